/*
 * Renders text as a QR code bitmap with its white margin cropped, optionally scaled back to the
 * requested size with a drawable logo drawn in the centre.
 */
package com.brarofen.master.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import app.AppContext;

import app.di.CipherHelper;

import androidx.annotation.DrawableRes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

import androidx.core.content.res.ResourcesCompat;

public class QrCodeUtils {
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    /**
     * A logoId of 0 skips the logo and returns the cropped bitmap, whose side can be smaller than
     * size.
     */
    public static Bitmap createQrCode(String content, int size, @DrawableRes int logoId) throws WriterException {
        Map<EncodeHintType, Object> hint = null;
        // A character set hint is passed to the encoder only when the text needs one.
        String encoding = getCharsetHint(content);
        if (encoding != null) {
            hint = new EnumMap<>(EncodeHintType.class);
            hint.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        com.google.zxing.common.BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hint);
        int squareSize = bitMatrix.getWidth();
        int[] data = new int[squareSize * bitMatrix.getHeight()];
        // Track where the dark modules start and how far they reach, to crop the white margin
        int left = -1, top = -1, width = -1, height = -1;
        for (int y = 0; y < bitMatrix.getHeight(); y++) {
            for (int x = 0; x < squareSize; x++) {
                int color = bitMatrix.get(x, y) ? BLACK : WHITE;
                data[y * squareSize + x] = color;
                if (color == BLACK) {
                    if (left == -1) left = x;
                    if (top == -1) top = y;
                    // Width comes from the first dark row and height from the first dark column;
                    // for example, if dark modules start at (4, 4), the last dark pixel on row 4
                    // is at x = 24 and the last on column 4 is at y = 24, then width and height
                    // are both 21.
                    if (y == top) width = x - left + 1;
                    if (x == left) height = y - top + 1;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Offset top * squareSize + left with stride squareSize copies only the cropped rectangle
        // out of the full matrix array.
        bitmap.setPixels(data, top * squareSize + left, squareSize, 0, 0, width, height);
        if (logoId == 0) return bitmap;
        try {
            Drawable logo = ResourcesCompat.getDrawable(AppContext.getContext().getResources(), logoId, null);
            if (logo == null) return bitmap;
            Bitmap dest = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dest);
            Matrix matrix = new Matrix();
            // Stretches the cropped code back to size by size, so the logo version keeps the
            // requested dimensions.
            matrix.setScale((float) size / (float) width, (float) size / (float) height);
            canvas.drawBitmap(bitmap, matrix, null);
            // The logo side is size / 4.3; for size 430 it is 100, centred at 215, giving bounds
            // 165 to 265 on both axes.
            int side = (int) ((float) size / 4.3F);
            int pos = size / 2;
            logo.setBounds(pos - side / 2, pos - side / 2, pos + side / 2, pos + side / 2);
            logo.draw(canvas);
            canvas.setBitmap(null);
            // The cropped bitmap is recycled only after it has been drawn into dest.
            bitmap.recycle();
            return dest;
        } catch (Exception e) {
            // Any failure while loading or drawing the logo falls back to the plain cropped code.
            return bitmap;
        }
    }

    /**
     * Returns a CipherHelper charset name as soon as any character is above 255, and null when
     * every character fits in one byte.
     */
    public static String getCharsetHint(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 255) {
                return CipherHelper.encryptPair("", "");
            }
        }
        return null;
    }

}
