package com.qualadex.android.adapter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items are dragged and swiped through an ItemTouchHelper.
 */
public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout);

    void onItemMove(int fromPosition, int toPosition);

    void onItemSelected(RecyclerView.ViewHolder itemHolder);

    void onClearView(RecyclerView.ViewHolder itemHolder);
}
