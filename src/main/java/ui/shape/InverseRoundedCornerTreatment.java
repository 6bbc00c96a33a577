/*
 * Draws a three-point peak centred on viewSize and sized by the stored radius; the size and
 * interpolatedSize arguments are not used.
 */
package ui.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Draws a pointed bump centred at {@code viewSize}, sized by the given radius. */
public final class InverseRoundedCornerTreatment extends CutCornerTreatment {
    public final float radius;

    public InverseRoundedCornerTreatment(float radius) {
        this.radius = radius - 0.001f;
    }

    @Override
    public boolean isRounded() {
        return true;
    }

    @Override
    public void getCornerPath(float size, float viewSize, float interpolatedSize, @NonNull ShapePath shapePath) {
        // x is radius·√2/2, and y works out to the same value, so both sides slope at 45 degrees
        // and the apex sits (√2−1)·radius above y = 0. For example, radius 10 is stored as 9.999,
        // giving x ≈ 7.07, an apex at (viewSize, −4.14) and side points at (viewSize ± 7.07,
        // 2.93).
        float x = (float) (Math.sqrt(2.0) * radius / 2);
        float y = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(x, 2.0));
        // reset begins a new path at the left side point, discarding any earlier segments.
        shapePath.reset(viewSize - x, -(float) (Math.sqrt(2.0) * radius - radius) + y);
        shapePath.lineTo(viewSize, -(float) (Math.sqrt(2.0) * radius - radius));
        shapePath.lineTo(viewSize + x, -(float) (Math.sqrt(2.0) * radius - radius) + y);
    }
}
