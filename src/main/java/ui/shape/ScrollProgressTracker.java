package ui.shape;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ScrollProgressTracker {

  public final int[] scrollViewLocation = new int[2];
  public final int[] childLocation = new int[2];

  public View view;
  public MaterialShapeDrawable callback;
  public ScrollView scrollView;

  public ScrollProgressTracker(View view,
      MaterialShapeDrawable callback,
      ScrollView scrollView) {
    this.view = view;
    this.callback = callback;
    this.scrollView = scrollView;
  }

  public void setScrollView(ScrollView scrollView) {
    this.scrollView = scrollView;
  }

  public void setCallback(MaterialShapeDrawable callback) {
    this.callback = callback;
  }

  public final ViewTreeObserver.OnScrollChangedListener scrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
          updateProgress();
        }
      };

  /** Registers the scroll listener on the given view tree observer. */
  public void attach(@NonNull ViewTreeObserver viewTreeObserver) {
    viewTreeObserver.addOnScrollChangedListener(scrollListener);
  }

  /** Removes the scroll listener from the given view tree observer. */
  public void detach(@NonNull ViewTreeObserver viewTreeObserver) {
    viewTreeObserver.removeOnScrollChangedListener(scrollListener);
  }

  /**
   * Calculates how much of the view lies within the visible area of the scroll view and passes
   * it to the callback as an interpolation between 0 and 1.
   */
  public void updateProgress() {
    if (scrollView == null) {
      return;
    }

    if (scrollView.getChildCount() == 0) {
      throw new IllegalStateException(
          "Scroll bar must contain a child to calculate interpolation.");
    }

    // scrollView will contain the target display bounds (we'll treat it as the window) and the child
    // of the scrollView will contain the view to display.
    scrollView.getLocationInWindow(scrollViewLocation);
    scrollView.getChildAt(0).getLocationInWindow(childLocation);

    int relativeTop = view.getTop() - scrollViewLocation[1] + childLocation[1];

    int viewHeight = view.getHeight();
    int windowHeight = scrollView.getHeight();
    if (relativeTop < 0) {
      // This means the view is being scrolled off.
      // E.g. Top at -10, bottom at 190, window height of 200.
      float interpolation = ((float) relativeTop / viewHeight) + 1f;
      callback.setInterpolation(Math.max(0, Math.min(1, interpolation)));
    } else {
      int relativeBottom = relativeTop + viewHeight;
      if (relativeBottom <= windowHeight) {
        // This means the view is on screen, so no shape changes should occur.
        // E.g. Top at 150, bottom at 190, window height at 200.

        if (callback.getInterpolation() == 1) {
          return;
        }

        callback.setInterpolation(1);
      } else {
        // This means the view is being scrolled on, so the shape should be changed.
        // E.g. Top at 150, bottom at 210, window height at 200.
        float interpolation = 1f - (float) (relativeBottom - windowHeight) / viewHeight;
        callback.setInterpolation(Math.max(0, Math.min(1, interpolation)));
      }
    }

    // Redraw the view with the new interpolation.
    view.invalidate();
  }
}
