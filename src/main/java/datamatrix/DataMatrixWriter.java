/*
 * Turns a string into a Data Matrix symbol and returns it as a bit matrix. encode checks its
 * arguments, reads shape, size and encoder choices from the hints, encodes the text into
 * codewords, looks up a symbol size that fits them, appends error correction and places the
 * codewords into a grid of data modules. placeCodewords then adds the solid and alternating edge
 * lines around each data region, and renderBitMatrix scales the resulting module grid to the
 * requested pixel size. Each step consumes the previous step's output, so the order cannot change.
 */
package datamatrix;

import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.MinimalEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * This object encodes contents as a Data Matrix code and renders it into a bit matrix.
 */
public final class DataMatrixWriter implements Writer {

  /**
   * Scales the module grid by one whole-number factor that fits both axes and centres it. For
   * example, a 14x14 matrix with width 100 and height 80 gives multiple min(100/14, 80/14) =
   * min(7, 5) = 5, leftPadding (100 - 70) / 2 = 15 and topPadding (80 - 70) / 2 = 5.
   */
  public static com.google.zxing.common.BitMatrix renderBitMatrix(com.google.zxing.qrcode.encoder.ByteMatrix matrix, int width, int height) {
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    // Integer division, so leftover pixels that cannot hold a whole module become padding; it is
    // at least 1 because the output is never smaller than the matrix.
    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    com.google.zxing.common.BitMatrix allOutput;

    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      // In this branch one output dimension equals the matrix dimension, so multiple is 1 and the
      // result is exactly the symbol's own size without a margin.
      allOutput = new com.google.zxing.common.BitMatrix(matrixWidth, matrixHeight);
    } else {
      allOutput = new com.google.zxing.common.BitMatrix(width, height);
    }

    allOutput.clear();
    for (int y = 0, outputY = topPadding; y < matrixHeight; y++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int x = 0, outputX = leftPadding; x < matrixWidth; x++, outputX += multiple) {
        // Only cells holding 1 are drawn; every other cell stays unset in the output.
        if (matrix.get(x, y) == 1) {
          allOutput.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return allOutput;
  }

  @Override
  public com.google.zxing.common.BitMatrix encode(String contents,
                                 com.google.zxing.BarcodeFormat format,
                                 int width,
                                 int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public com.google.zxing.common.BitMatrix encode(String contents,
                                 com.google.zxing.BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map<EncodeHintType,?> hints) {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != com.google.zxing.BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is accepted; renderBitMatrix then treats it as too small and returns the symbol at one
    // pixel per module.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + "" + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    // Left null when the hints give no limit and passed unchanged to the encoder and to
    // SymbolInfo.lookup.
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded;

    // The hint value is read through toString and Boolean.parseBoolean, so a Boolean or a string
    // such as "TRUE" enables it and any other text disables it.
    boolean hasCompactionHint = hints != null && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT) &&
        Boolean.parseBoolean(hints.get(EncodeHintType.DATA_MATRIX_COMPACT).toString());
    if (hasCompactionHint) {
      boolean hasGS1FormatHint = hints.containsKey(EncodeHintType.GS1_FORMAT) &&
          Boolean.parseBoolean(hints.get(EncodeHintType.GS1_FORMAT).toString());
      Charset charset = null;
      boolean hasEncodingHint = hints.containsKey(EncodeHintType.CHARACTER_SET);
      if (hasEncodingHint) {
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      // This path ignores minSize, maxSize and FORCE_C40; the size limits still apply later in
      // SymbolInfo.lookup. The charset stays null unless CHARACTER_SET is given, and 0x1D is
      // passed only when GS1_FORMAT is true, otherwise -1.
      encoded = MinimalEncoder.encodeHighLevel(contents, charset, hasGS1FormatHint ? 0x1D : -1, shape);
    } else {
      boolean hasForceC40Hint =
          hints != null && hints.containsKey(EncodeHintType.FORCE_C40) &&
          Boolean.parseBoolean(hints.get(EncodeHintType.FORCE_C40).toString());
      encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize, hasForceC40Hint);
    }

    // Both encoder paths meet here: the symbol size is chosen from the number of encoded codewords
    // together with the shape and size limits.
    SymbolInfo symbolInfo = SymbolInfo.lookup(
        encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // place must run before placeCodewords, which only reads the placed bits through getBit.
    placement.place();

    //4. step: low-level encoding
    return placeCodewords(placement, symbolInfo, width, height);
  }

  /**
   * Builds the full module grid from the data-only grid by inserting edge lines at each data
   * region's borders. With a data area of 8x8 and matrixWidth and matrixHeight of 8, data row 0
   * first writes an alternating top row, each data row gets a solid column before x = 0 and an
   * alternating column after x = 7, and after row 7 a solid bottom row is added, so the loops
   * write 10 rows of 10 modules.
   */
  public static com.google.zxing.common.BitMatrix placeCodewords(DefaultPlacement placement,
                                              SymbolInfo symbolInfo,
                                              int width,
                                              int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    com.google.zxing.qrcode.encoder.ByteMatrix matrix =
        new com.google.zxing.qrcode.encoder.ByteMatrix(symbolInfo.getSymbolWidth(),
            symbolInfo.getSymbolHeight());

    // Tracks the output row apart from the data row y, because top and bottom edge rows are
    // inserted between data rows.
    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // Runs once before the first data row of each region; the top row starts on at x = 0 and
      // alternates across the full symbol width.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        // matrixX has already moved past any left edge column, so each data bit lands one column
        // right of its region's solid edge.
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == symbolInfo.matrixWidth - 1) {
          // The right edge alternates by data row parity, so rows with even y are on.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == symbolInfo.matrixHeight - 1) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    // The symbol's module grid is passed on for scaling to the caller's width and height.
    return renderBitMatrix(matrix, width, height);
  }

}
