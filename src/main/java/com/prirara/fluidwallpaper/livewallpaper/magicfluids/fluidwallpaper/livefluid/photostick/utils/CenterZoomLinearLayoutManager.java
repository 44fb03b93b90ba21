package com.prirara.fluidwallpaper.livewallpaper.magicfluids.fluidwallpaper.livefluid.photostick.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that shows the child nearest the centre at full size and shrinks the
 * others by up to shrinkAmount, reached at shrinkDistance of the list width from the centre.
 */
public class CenterZoomLinearLayoutManager extends LinearLayoutManager {
    private final float shrinkAmount = 0.15f;
    private final float shrinkDistance = 0.9f;

    public CenterZoomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        // The home carousels scroll horizontally, so distances run along the width.
        float size = getWidth();
        // Not measured yet: nothing to compare against.
        if (size <= 0) {
            return;
        }
        float midpoint = size / 2f;
        float maxDistance = shrinkDistance * size;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(maxDistance, Math.abs(midpoint - childMid));
            float scale = 1f - shrinkAmount * distance / maxDistance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
