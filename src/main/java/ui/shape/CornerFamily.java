package ui.shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The family for a shape's corners. */
@Retention(RetentionPolicy.SOURCE)
public @interface CornerFamily {

  /** A corner of rounded shape. */
  int ROUNDED = 0;

  /** A corner of cut shape. */
  int CUT = 1;
}
