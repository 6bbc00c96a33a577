package ui.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/**
 * A {@link CornerSize} implementation which supports applying an offset adjustment (positive or
 * negative) onto another CornerSize.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AdjustedCornerSize implements CornerSize {

  public final CornerSize cornerSize;
  public final float offset;

  /** Creates an AdjustedCornerSize from an offset adjustment and another CornerSize. */
  public AdjustedCornerSize(float offset, @NonNull CornerSize cornerSize) {
    while (cornerSize instanceof AdjustedCornerSize) {
      offset += ((AdjustedCornerSize) cornerSize).offset;
      cornerSize = ((AdjustedCornerSize) cornerSize).cornerSize;
    }
    this.cornerSize = cornerSize;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return Math.max(0, cornerSize.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AdjustedCornerSize)) {
      return false;
    }

    AdjustedCornerSize that = (AdjustedCornerSize) o;
    return cornerSize.equals(that.cornerSize) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize, offset});
  }
}
