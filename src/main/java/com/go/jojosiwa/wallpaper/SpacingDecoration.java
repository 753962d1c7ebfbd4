/*
 * Pads all four sides of every cell equally, whatever the cell's position.
 */
package com.go.jojosiwa.wallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Keeps the given spacing, in dp, around each cell. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int half;

    public SpacingDecoration(Context context, int spacingDp) {
        // Half the gap goes on each side, so two neighbours add up to the full spacing: 8 dp at
        // density 2.0 gives 16 px, 8 px a side.
        half = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
