/*
 * getItemOffsets works out each item's column from its adapter position. It then gives the item
 * left and right offsets that add up, across a row, to the gaps wanted. It also adds a top offset,
 * and with edges a bottom one, between rows. It assumes every item takes one span and that items
 * are laid out row by row.
 */
package com.mb.bestanswer.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (or, with one span, the rows of a list): spacing pixels
 * between neighbouring cells, and round the outside as well when includeEdge is true.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same share of the gaps, so the cells stay equally wide.
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30. Every gap is then 30 and every cell loses 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and
            // 20/0. Inner gaps are 30, the outer edges get none, and every cell loses 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
