package barcode;

import de.DecodeHintType;
import de.NotFoundException;
import de.BinaryBitmap;
import de.Result;

import java.util.Map;

public interface MultiReader {

    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException;

}
