/*
 * Shows HTML content as styled text in a single full-width TextView inside a frame, and keeps the
 * raw HTML string so getText returns the markup rather than the rendered text.
 */
package com.qualadex.android.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.Debug;
import com.qualadex.android.model.BaseAsset;

/**
 * Shows an asset's HTML content as text.
 */
public class ContentSmartView extends FrameLayout {

    /**
     * The frame's only child, with match-parent width and wrap-content height so the frame grows
     * with the text.
     */
    @NonNull
    private final TextView mTextView;
    @Nullable
    private String mContent;

    public ContentSmartView(@NonNull Context context) {
        this(context, null);
    }

    public ContentSmartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(@Nullable BaseAsset asset, @Nullable String content) {
        // The asset is only logged; the shown text comes from content alone.
        Debug.v("asset: %s", asset);
        mContent = content;
        // A null content clears the text. Compact mode separates block elements with single line
        // breaks.
        mTextView.setText(content != null ? Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT) : null);
    }

    /** The content as given to setContent, HTML included, so another view can show it alike. */
    @Nullable
    public String getText() {
        return mContent;
    }
}
