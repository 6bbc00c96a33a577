package barcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Contract for decoding every barcode in one image, optionally guided by hints; NotFoundException
 * means none was found.
 */
public interface MultiReader {

    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException;

}
