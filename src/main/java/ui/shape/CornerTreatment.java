package ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Base corner treatment that appends a corner to a {@link ShapePath}. */
public class CornerTreatment {

  /**
   * Legacy form of the corner path; does nothing by default.
   *
   * @deprecated override {@link #getCornerPath(ShapePath, float, float, float)} instead.
   */
  @Deprecated
  public void getLegacyCornerPath(float angle, float interpolation, @NonNull ShapePath shapePath) {}

  /** Appends the corner for the given size; by default delegates to the legacy form. */
  public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float size) {
    getLegacyCornerPath(angle, interpolation, shapePath);
  }

  /**
   * Appends the corner, computing its size from the given bounds.
   *
   * @param shapePath target path to append the corner shape to.
   * @param angle the angle of the corner
   * @param interpolation the interpolation applied to the corner
   * @param bounds the bounds the corner size is computed from
   * @param cornerSize the CornerSize that computes the final size from the bounds
   */
  public void getCornerPathForBounds(
      @NonNull ShapePath shapePath,
      float angle,
      float interpolation,
      @NonNull RectF bounds,
      @NonNull CornerSize cornerSize) {
    getCornerPath(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
  }
}
