package graphics;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Compatibility code for saving alpha layers on a {@link Canvas} across platform versions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    /**
     * An action based on the Canvas API
     */
    public interface DrawAction {

        /**
         * Draws into the given canvas.
         *
         * @param canvas The canvas to draw into for the operation
         */
        void draw(@NonNull Canvas canvas);
    }

    /**
     * Saves an alpha layer. Above API 21 {@link Canvas#saveLayerAlpha(float, float, float, float, int)}
     * is used, otherwise {@link Canvas#saveLayerAlpha(float, float, float, float, int, int)} with
     * {@link Canvas#ALL_SAVE_FLAG}.
     *
     * @param canvas The canvas to save the layer onto
     * @param l      Left bound of the layer
     * @param t      Top bound of the layer
     * @param r      Right bound of the layer
     * @param b      Bottom bound of the layer
     * @param alpha  Alpha value of paint used to draw layer
     * @return The save count returned by the canvas
     */
    public static int saveLayerAlphaCompat(@NonNull Canvas canvas, float l, float t, float r, float b, int alpha) {
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(l, t, r, b, alpha);
        } else {
            return canvas.saveLayerAlpha(l, t, r, b, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * Saves an alpha layer. Above API 21 {@link Canvas#saveLayerAlpha(RectF, int)} is used,
     * otherwise {@link Canvas#saveLayerAlpha(RectF, int, int)} with {@link Canvas#ALL_SAVE_FLAG}.
     *
     * @param canvas The canvas to save the layer onto
     * @param bounds Bounds of the layer
     * @param alpha  Alpha value of paint used to draw layer
     * @return The save count returned by the canvas
     */
    public static int saveLayerAlphaRectCompat(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(bounds, alpha);
        } else {
            return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
