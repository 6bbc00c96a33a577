package ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** A {@link CornerSize} implementation which supports storing an absolute value for the corner. */
public final class AbsoluteCornerSize implements CornerSize {

  public final float size;

  /** Creates an AbsoluteCornerSize with the given size. */
  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return size;
  }

  /** Returns the absolute size of the corner. */
  public float getSize() {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }

    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    return size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
