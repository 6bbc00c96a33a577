package ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * A {@link CornerSize} implementation which stores a size and clamps it to half of the smaller
 * side of the bounds.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RelativeCornerSize implements CornerSize {

  public final float percent;

  /** Creates a RelativeCornerSize with the given size. */
  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  /** Creates a RelativeCornerSize from an AbsoluteCornerSize. */
  @NonNull
  public static RelativeCornerSize create(@NonNull AbsoluteCornerSize absoluteCornerSize) {
    return new RelativeCornerSize(absoluteCornerSize.getSize());
  }

  /** Returns half of the smaller of the width and height of the bounding rectangle. */
  public static float getMaxCornerSize(@NonNull RectF bounds) {
    return Math.min(bounds.width() / 2, bounds.height() / 2);
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    float maxCornerSize = getMaxCornerSize(bounds);
    return Math.min(percent, maxCornerSize);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }

    RelativeCornerSize that = (RelativeCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }
}
