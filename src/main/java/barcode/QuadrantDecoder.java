/*
 * Tries the delegate on each quarter in turn, top-left, top-right, bottom-left, bottom-right, then
 * on a centred crop of the same size, and returns the first result. Result points are shifted back
 * into full-image coordinates. Only NotFoundException moves on to the next region; format and
 * checksum errors reach the caller at once, as does a NotFoundException from the centre.
 */
package barcode;

import com.google.zxing.ChecksumException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantDecoder implements Reader {

    public final Reader delegate;

    public QuadrantDecoder(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Replaces array entries in place; a null array and null entries are skipped.
     */
    public static void offsetPoints(ResultPoint[] points, int offsetX, int offsetY) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                ResultPoint point = points[i];
                if (point != null) {
                    points[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
                }
            }
        }
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        int width = image.getWidth();
        int height = image.getHeight();
        // Integer division: for a 101x81 image each quadrant is 50x40 and the centre crop starts
        // at (25,20).
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        try {
            // The top-left crop starts at the origin, so its points need no offset.
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) {
            /* do nothing */
        }

        try {
            Result result = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            offsetPoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (NotFoundException ignored) {
            /* do nothing */
        }

        try {
            Result result = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            offsetPoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
            /* do nothing */
        }

        try {
            Result result = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            offsetPoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
            /* do nothing */
        }

        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result result = delegate.decode(center, hints);
        offsetPoints(result.getResultPoints(), quarterWidth, quarterHeight);
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image)
            throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    /**
     * Holds no state of its own and only resets the delegate.
     */
    @Override
    public void reset() {
        delegate.reset();
    }
}
