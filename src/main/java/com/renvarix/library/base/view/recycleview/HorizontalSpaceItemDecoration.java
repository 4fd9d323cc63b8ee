/*
 * Puts a left offset of the given dp before every item except the first in a RecyclerView, so
 * space appears only between items.
 */
package com.renvarix.library.base.view.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarix.library.base.utils.Utils;

/**
 * A gap of space dp between the items of a horizontal list.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalSpaceItemDecoration(int space, Context context) {
        // Converted once to px with the given context's density.
        this.space = Utils.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, an item being removed) get no offset, so three items get
        // two gaps.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
