package datamatrix;

import de.f_2;
import de.g_2;
import de.v_2;

import java.nio.charset.Charset;
import java.util.Map;

import pe.e_2;
import pe.i_2;
import pe.j_2;
import pe.k_2;
import pe.l_2;
import pe.m_2;

/**
 * This object encodes contents as a Data Matrix code and renders it into a bit matrix.
 */
public final class DataMatrixWriter implements v_2 {

  public static je.b_2 renderBitMatrix(hf.b_2 bitMatrix, int width, int height) {
    int matrixWidth = bitMatrix.e();
    int matrixHeight = bitMatrix.d();
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    je.b_2 allOutput;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      allOutput = new je.b_2(matrixWidth, matrixHeight);
    } else {
      allOutput = new je.b_2(width, height);
    }

    allOutput.b();
    for (int y = 0, outputY = topPadding; y < matrixHeight; y++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int x = 0, outputX = leftPadding; x < matrixWidth; x++, outputX += multiple) {
        if (bitMatrix.b(x, y) == 1) {
          allOutput.t(outputX, outputY, multiple, multiple);
        }
      }
    }
    return allOutput;
  }

  @Override
  public je.b_2 a(String contents,
                                 de.a_2 format,
                                 int width,
                                 int height) {
    return b(contents, format, width, height, null);
  }

  @Override
  public je.b_2 b(String contents,
                                 de.a_2 format,
                                 int width,
                                 int height,
                                 Map<g_2,?> hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != de.a_2.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + "" + height);
    }

    // Try to get force shape & min / max size
    m_2 shape = m_2.FORCE_NONE;
    f_2 minSize = null;
    f_2 maxSize = null;
    if (hints != null) {
      m_2 requestedShape = (m_2) hints.get(g_2.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      f_2 requestedMinSize = (f_2) hints.get(g_2.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      f_2 requestedMaxSize = (f_2) hints.get(g_2.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded;

    boolean hasCompactionHint = hints != null && hints.containsKey(g_2.DATA_MATRIX_COMPACT) &&
        Boolean.parseBoolean(hints.get(g_2.DATA_MATRIX_COMPACT).toString());
    if (hasCompactionHint) {
      boolean hasGS1FormatHint = hints.containsKey(g_2.GS1_FORMAT) &&
          Boolean.parseBoolean(hints.get(g_2.GS1_FORMAT).toString());
      Charset charset = null;
      boolean hasEncodingHint = hints.containsKey(g_2.CHARACTER_SET);
      if (hasEncodingHint) {
        charset = Charset.forName(hints.get(g_2.CHARACTER_SET).toString());
      }
      encoded = k_2.i(contents, charset, hasGS1FormatHint ? 0x1D : -1, shape);
    } else {
      boolean hasForceC40Hint =
          hints != null && hints.containsKey(g_2.FORCE_C40) &&
          Boolean.parseBoolean(hints.get(g_2.FORCE_C40).toString());
      encoded = j_2.d(contents, shape, minSize, maxSize, hasForceC40Hint);
    }

    l_2 symbolInfo = l_2.o(
        encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = i_2.b(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    e_2 placement =
        new e_2(codewords, symbolInfo.i(), symbolInfo.h());
    placement.k();

    //4. step: low-level encoding
    return placeCodewords(placement, symbolInfo, width, height);
  }

  public static je.b_2 placeCodewords(e_2 placement,
                                              l_2 symbolInfo,
                                              int width,
                                              int height) {
    int symbolWidth = symbolInfo.i();
    int symbolHeight = symbolInfo.h();

    hf.b_2 matrix =
        new hf.b_2(symbolInfo.k(),
            symbolInfo.j());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.e) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.k(); x++) {
          matrix.h(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.d) == 0) {
          matrix.h(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.h(matrixX, matrixY, placement.e(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.d) == symbolInfo.d - 1) {
          matrix.h(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.e) == symbolInfo.e - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.k(); x++) {
          matrix.h(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return renderBitMatrix(matrix, width, height);
  }

}
