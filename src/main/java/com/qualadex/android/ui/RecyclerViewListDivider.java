/*
 * Reserves a gap below every row but the last and paints a small-stroke rectangle in it, inset by
 * the list's horizontal padding. getItemOffsets and onDraw both go through hasDividerBelow, so the
 * reserved gap and the drawn line always agree.
 */
package com.qualadex.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualadex.android.R;

/**
 * A thin line between the rows of a vertical list, none after the last row.
 */
public class RecyclerViewListDivider extends RecyclerView.ItemDecoration {

    @NonNull
    private final Paint mPaint = new Paint();
    private final int mHeight;

    public RecyclerViewListDivider(@NonNull Context context) {
        mPaint.setColor(context.getColor(R.color.day_night_border_secondary));
        mHeight = context.getResources().getDimensionPixelSize(R.dimen.stroke_width_small);
    }

    /**
     * Changes only the paint, so the new colour appears on the list's next draw.
     */
    public void setDividerTint(@ColorInt int color) {
        mPaint.setColor(color);
    }

    private boolean hasDividerBelow(@NonNull View child, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // Rows without an adapter position get no divider. The count comes from the state, not the
        // children, so the last visible child still gets one when more rows follow off screen.
        // With 5 items, positions 0 to 3 get a divider and 4 does not.
        return position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDividerBelow(view, parent, state) ? mHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDividerBelow(child, parent, state)) {
                // Adding translationY keeps the line under a row while it is moved by an
                // animation; child.getBottom() excludes the offset, so the line fills the reserved
                // gap.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeight, mPaint);
            }
        }
    }
}
