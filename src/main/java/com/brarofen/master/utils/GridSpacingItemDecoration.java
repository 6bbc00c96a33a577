/*
 * Sets per-item offsets for a grid RecyclerView. Columns are separated by a gap and each row gets
 * a bottom gap, and both are fractions of the parent's measured width. The column is taken as
 * adapter position modulo spanCount and is only used for items whose span size is 1. Items with
 * any other span size get zero offsets on every side.
 */
package com.brarofen.master.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 用于 GridLayoutManager 的间距 ItemDecoration
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    // 水平间隔占可用宽度百分比
    public final float horizontalSpacing;
    // 竖直间隔占可用宽度百分比
    public final float verticalSpacing;
    // 最后一行是否保留间隔
    public boolean includeEdge = true;

    public GridSpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing) {
        // Delegates with includeEdge true, so every single-span item keeps its bottom gap.
        this(spanCount, horizontalSpacing, verticalSpacing, true);
    }

    public GridSpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, and every side is then set explicitly below.
        super.getItemOffsets(outRect, view, parent, state);

        // 水平间距(以像素为单位)
        int horizontalGap = (int) (parent.getMeasuredWidth() * horizontalSpacing);
        // 竖直间距(以像素为单位)
        int verticalGap = (int) (parent.getMeasuredWidth() * verticalSpacing);

        // 你应该强制转换为GridLayoutManager.LayoutParams
        GridLayoutManager.LayoutParams lp = ((GridLayoutManager.LayoutParams) view.getLayoutParams());
        // The cast requires GridLayoutManager layout params; any other params class throws
        // ClassCastException.
        int span = lp.getSpanSize();
        // 列之间的间距(以像素为单位)
        int columnGap = (spanCount - 1) * horizontalGap / spanCount;

        // 从0开始的项目程序
        int adapterPosition = parent.getChildAdapterPosition(view);
        // 从0开始的列程序
        int columnPos = adapterPosition % spanCount;

        // No top gap
        outRect.top = 0;
        // In this branch span is 1, so with includeEdge false the test itemCount - 1 <= position
        // removes the bottom gap from the final adapter position only.
        if (span == 1) {
            // 除了最后一行，每个项目都有垂直底部间距的偏移量
            if (!includeEdge && (parent.getAdapter() != null && parent.getAdapter().getItemCount() - span <= adapterPosition)) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = verticalGap;
            }

            // 意味着每列有以下几种情况
            // 一列最左边
            // 中间一些
            // 最右边一列
            outRect.left = 0;
            outRect.right = 0;
            // Example: width 1000, spanCount 3, horizontalSpacing 0.03 gives horizontalGap 30 and
            // columnGap 2*30/3 = 20. Column 0 gets right 20, column 1 gets left 10 and right 10,
            // and column 2 gets left 20. Every column then loses 20 px, so all columns keep equal
            // width.
            if (columnPos != 0) {
                if (columnPos == spanCount - 1) {
                    outRect.left = columnGap;
                } else {
                    outRect.left = columnGap / 2;
                    outRect.right = columnGap / 2;
                }
            } else {
                outRect.right = columnGap;
            }
        } else {
            // Items wider than one span, including full-width ones, get no spacing at all.
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }
    }
}
