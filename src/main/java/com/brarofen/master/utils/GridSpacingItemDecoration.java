package com.brarofen.master.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.o0_2;

/**
 * 用于 GridLayoutManager 的间距 ItemDecoration
 */
public class GridSpacingItemDecoration extends RecyclerView.o_2 {
    public final int spanCount;
    // 水平间隔占可用宽度百分比
    public final float horizontalSpacing;
    // 竖直间隔占可用宽度百分比
    public final float verticalSpacing;
    // 最后一行是否保留间隔
    public boolean includeEdge = true;

    public GridSpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing) {
        this(spanCount, horizontalSpacing, verticalSpacing, true);
    }

    public GridSpacingItemDecoration(int spanCount, float horizontalSpacing, float verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void g(@o0_2 Rect outRect, @o0_2 View view, @o0_2 RecyclerView parent, @o0_2 RecyclerView.c0_2 state) {
        super.g(outRect, view, parent, state);

        // 水平间距(以像素为单位)
        int horizontalGap = (int) (parent.getMeasuredWidth() * horizontalSpacing);
        // 竖直间距(以像素为单位)
        int verticalGap = (int) (parent.getMeasuredWidth() * verticalSpacing);

        // 你应该强制转换为GridLayoutManager.LayoutParams
        GridLayoutManager.b_2 lp = ((GridLayoutManager.b_2) view.getLayoutParams());
        int span = lp.k();
        // 列之间的间距(以像素为单位)
        int columnGap = (spanCount - 1) * horizontalGap / spanCount;

        // 从0开始的项目程序
        int adapterPosition = parent.s0(view);
        // 从0开始的列程序
        int columnPos = adapterPosition % span;

        // No top gap
        outRect.top = 0;
        if (span == 1) {
            // 除了最后一行，每个项目都有垂直底部间距的偏移量
            if (!includeEdge && (parent.getAdapter() != null && parent.getAdapter().g() - span <= adapterPosition)) {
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
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }
    }
}
