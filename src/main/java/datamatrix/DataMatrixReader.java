package datamatrix;

import de.c_2;
import de.e_2;
import de.h_2;
import de.m_2;
import de.p_2;
import de.r_2;
import de.s_2;
import de.t_2;

import java.util.List;
import java.util.Map;

import je.g_2;

import ne.d_2;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements p_2 {

  public static final t_2[] EMPTY_POINTS = new t_2[0];

  public final d_2 detector = new d_2();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result of the Data Matrix code
   */
  @Override
  public r_2 a(c_2 image, Map<e_2,?> hints)
      throws m_2, de.d_2, h_2 {
    je.e_2 decoderResult;
    t_2[] points;
    if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
      je.b_2 bits = extractPureBits(image.b());
      decoderResult = detector.b(bits);
      points = EMPTY_POINTS;
    } else {
      g_2 detectorResult = new oe.a_2(image.b()).b();
      decoderResult = detector.b(detectorResult.a());
      points = detectorResult.b();
    }
    r_2 result = new r_2(decoderResult.k(),
        decoderResult.g(),
        points,
        de.a_2.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.a();
    if (byteSegments != null) {
      result.j(s_2.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.b();
    if (ecLevel != null) {
      result.j(s_2.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    result.j(s_2.SYMBOLOGY_IDENTIFIER, androidx.activity.e_2.a("")
            .append(decoderResult.j()).toString());
    return result;
  }

  @Override
  public r_2 b(c_2 image)
      throws m_2, de.d_2, h_2 {
    return a(image, null);
  }

  @Override
  public void e() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  public static je.b_2 extractPureBits(je.b_2 image) throws m_2 {

    int[] leftTopBlack = image.l();
    int[] rightBottomBlack = image.g();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw m_2.b();
    }

    int moduleSize = computeModuleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw m_2.b();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = moduleSize / 2;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    je.b_2 bits = new je.b_2(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.f(left + x * moduleSize, iOffset)) {
          bits.s(x, y);
        }
      }
    }
    return bits;
  }

  public static int computeModuleSize(int[] leftTopBlack, je.b_2 image) throws m_2 {
    int width = image.m();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    while (x < width && image.f(x, y)) {
      x++;
    }
    if (x == width) {
      throw m_2.b();
    }
    int moduleSize = x - leftTopBlack[0];
    if (moduleSize == 0) {
      throw m_2.b();
    }
    return moduleSize;
  }

}
