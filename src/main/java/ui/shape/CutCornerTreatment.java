package ui.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Treatment that draws a straight line along the given size. */
public class CutCornerTreatment {

  /** Appends a straight line of the given size to the path. */
  public void getCornerPath(float size, float viewSize, float radius, @NonNull ShapePath shapePath) {
    shapePath.lineTo(size, 0);
  }

  /**
   * @deprecated calls {@link #getCornerPath(float, float, float, ShapePath)} with half the size as
   *     the second argument.
   */
  @Deprecated
  public void getLegacyCornerPath(float size, float scale, @NonNull ShapePath shapePath) {
    getCornerPath(size, size / 2, scale, shapePath);
  }

  /** Returns whether this treatment draws a rounded shape. */
  public boolean isRounded() {
    return false;
  }
}
