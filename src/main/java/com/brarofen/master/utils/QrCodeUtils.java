package com.brarofen.master.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import app.AppContext;

import app.di.CipherHelper;

import d.v_2;

import de.a_2;
import de.g_2;
import de.l_2;
import de.w_2;

import java.util.EnumMap;
import java.util.Map;

import o0.i_2;

public class QrCodeUtils {
    public static final int BLACK = 0xFF000000;
    public static final int WHITE = 0xFFFFFFFF;

    public static Bitmap createQrCode(String content, int size, @v_2 int logoId) throws w_2 {
        Map<g_2, Object> hint = null;
        String encoding = getCharsetHint(content);
        if (encoding != null) {
            hint = new EnumMap<>(g_2.class);
            hint.put(g_2.CHARACTER_SET, encoding);
        }
        je.b_2 bitMatrix = new l_2().b(content, a_2.QR_CODE, size, size, hint);
        int squareSize = bitMatrix.m();
        int[] data = new int[squareSize * bitMatrix.i()];
        // Track where the dark modules start and how far they reach, to crop the white margin
        int left = -1, top = -1, right = -1, bottom = -1;
        for (int y = 0; y < bitMatrix.i(); y++) {
            for (int x = 0; x < squareSize; x++) {
                int color = bitMatrix.f(x, y) ? BLACK : WHITE;
                data[y * squareSize + x] = color;
                if (color == BLACK) {
                    if (left == -1) left = x;
                    if (top == -1) top = y;
                    if (y == top) right = x - left;
                    if (x == left) bottom = y - top;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(right, bottom, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(data, top * squareSize + left, squareSize, 0, 0, right, bottom);
        if (logoId == 0) return bitmap;
        try {
            Drawable logo = i_2.g(AppContext.get().getResources(), logoId, null);
            if (logo == null) return bitmap;
            Bitmap dest = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dest);
            Matrix matrix = new Matrix();
            matrix.setScale((float) size / (float) right, (float) size / (float) bottom);
            canvas.drawBitmap(bitmap, matrix, null);
            int side = (int) ((float) size / 4.3F);
            int pos = size / 2;
            logo.setBounds(pos - side / 2, pos - side / 2, pos + side / 2, pos + side / 2);
            logo.draw(canvas);
            canvas.setBitmap(null);
            bitmap.recycle();
            return dest;
        } catch (Exception e) {
            return bitmap;
        }
    }

    public static String getCharsetHint(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 255) {
                return CipherHelper.encryptPair("", "");
            }
        }
        return null;
    }

}
