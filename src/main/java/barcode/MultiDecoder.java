/*
 * Finds several barcodes in one image: it decodes once with a single-result Reader, then
 * recursively decodes the strips left of, above, right of and below the found code. collectResults
 * adds into one shared list, skips texts already found, and shifts points by the crop offset into
 * full-image coordinates. Recursion stops past MAX_DEPTH or when a strip would be MIN_DIMENSION
 * pixels or less. decodeMultiple throws NotFoundException when the list stays empty.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiDecoder implements MultiReader {

    public static final Result[] EMPTY_RESULTS = new Result[0];
    public static final int MIN_DIMENSION = 100;
    public static final int MAX_DEPTH = 4;
    public final Reader delegate;

    public MultiDecoder(Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds a new Result instead of changing the old one; null points stay null and metadata is
     * copied. Example: point (10,20) with offset (150,0) becomes (160,20).
     */
    public static Result offsetResult(Result result, int offsetX, int offsetY) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null) return result;
        ResultPoint[] newPoints = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            ResultPoint point = points[i];
            if (point != null) {
                newPoints[i] = new ResultPoint(point.getX() + offsetX, point.getY() + offsetY);
            }
        }
        Result newResult = new Result(result.getText(), result.getRawBytes(), result.getNumBits(), newPoints, result.getBarcodeFormat(),
                result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }

    /**
     * depth starts at 0, so at most five levels run. A decode failure ends only this branch. A
     * duplicate text is not added again, but its surroundings are still searched.
     */
    public final void collectResults(
            BinaryBitmap image, Map<DecodeHintType, ?> hints,
            List<Result> results, int offsetX, int offsetY, int depth) {
        if (depth > MAX_DEPTH) return;
        Result result;
        try {
            result = delegate.decode(image, hints);
        } catch (ReaderException re) {
            return;
        }
        boolean alreadyFound = false;
        for (Result existingResult : results) {
            if (existingResult.getText().equals(result.getText())) {
                alreadyFound = true;
                break;
            }
        }
        if (!alreadyFound) {
            results.add(offsetResult(result, offsetX, offsetY));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }
        // minX and minY start at the far edges and the maxima at 0; if every point is null, no
        // strip passes its test.
        int width = image.getWidth();
        int height = image.getHeight();
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
            if (point == null) continue;
            float x = point.getX();
            float y = point.getY();
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        // Example: width 640, code points spanning x 200 to 300. The left strip is 200 wide (over
        // 100), so it is searched at the same offset; 300 < 540, so the right strip, 340 wide, is
        // searched with offsetX + 300.
        if (minX > MIN_DIMENSION) {
            collectResults(image.crop(0, 0, (int) minX, height), hints, results, offsetX, offsetY, depth + 1);
        }
        if (minY > MIN_DIMENSION) {
            collectResults(image.crop(0, 0, width, (int) minY), hints, results, offsetX, offsetY, depth + 1);
        }
        if (maxX < width - MIN_DIMENSION) {
            collectResults(image.crop((int) maxX, 0, width - (int) maxX, height), hints, results, offsetX + (int) maxX, offsetY, depth + 1);
        }
        if (maxY < height - MIN_DIMENSION) {
            collectResults(image.crop(0, (int) maxY, width, height - (int) maxY), hints, results, offsetX, offsetY + (int) maxY, depth + 1);
        }
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image)
            throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        List<Result> results = new ArrayList<>();
        collectResults(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Passing the empty array lets toArray allocate one sized to the list.
        return results.toArray(EMPTY_RESULTS);
    }
}
