package ui.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Corner treatment that creates rounded corners through simple arc rendering. */
public class RoundedCornerTreatment extends CornerTreatment {

  public float cornerSize = -1;

  public RoundedCornerTreatment() {}

  /**
   * @deprecated the size stored here is not used when drawing the corner.
   */
  @Deprecated
  public RoundedCornerTreatment(float size) {
    this.cornerSize = size;
  }

  @Override
  public void getCornerPath(
      @NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
    // The corner is created by just a simple arc.
    shapePath.reset(0, radius * interpolation, 180, 180 - angle);
    shapePath.addArc(0, 0, 2 * radius * interpolation, 2 * radius * interpolation, 180, angle);
  }
}
