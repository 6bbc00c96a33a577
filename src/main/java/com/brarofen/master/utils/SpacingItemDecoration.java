/*
 * Gives each RecyclerView item a bottom gap and column gaps, both as fractions of the parent's
 * measured width, with adapter position modulo spanCount as the column. It reads no span sizes and
 * casts no layout params. Its settings can be changed through setParams and setIncludeEdge, and
 * includeEdge starts false. spanCount must be above zero before offsets are computed, because both
 * the column gap and the column position divide by it.
 */
package com.brarofen.master.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    // 列数
    public int spanCount;
    // 水平间隔占可用宽度百分比
    public float horizontalSpacing;
    // 竖直间隔占可用宽度百分比
    public float verticalSpacing;
    // 最后一行是否保留间隔
    public boolean includeEdge;

    /**
     * Leaves spanCount at 0, so setParams must run before the first layout pass.
     */
    public SpacingItemDecoration() {
    }

    public SpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 水平间距(以像素为单位)
        int horizontalGap = (int) (parent.getMeasuredWidth() * horizontalSpacing);
        // 竖直间距(以像素为单位)
        int verticalGap = (int) (parent.getMeasuredWidth() * verticalSpacing);

        // 列之间的间距(以像素为单位)
        int columnGap = (spanCount - 1) * horizontalGap / spanCount;

        // 从0开始的项目程序
        int adapterPos = parent.getChildAdapterPosition(view);
        // 从0开始的列程序
        int columnPos = adapterPos % spanCount;

        // 没有顶部间距
        outRect.top = 0;
        // 除了最后一行，每个项目都有垂直底部间距的偏移量
        if (!includeEdge && (parent.getAdapter() != null && parent.getAdapter().getItemCount() - spanCount <= adapterPos)) {
            // With includeEdge false, positions from itemCount - spanCount on lose their bottom
            // gap; for example, with 10 items and spanCount 3, positions 7, 8 and 9.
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
        // Example: width 1000, spanCount 4, horizontalSpacing 0.04 gives horizontalGap 40 and
        // columnGap 3*40/4 = 30. The outer columns get 30 on their inner side and the middle
        // columns get 15 on each side, so each column loses 30.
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
    }

    /**
     * Leaves includeEdge unchanged; use setIncludeEdge for that.
     */
    public void setParams(int spanCount, float horizontalSpacing, float verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }
}
