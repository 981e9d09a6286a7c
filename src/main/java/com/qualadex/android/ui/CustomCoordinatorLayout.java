package com.qualadex.android.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;

import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.model.AnnotationAsset;

/**
 * The screens' coordinator layout, which can also show an annotation over the screen.
 */
public class CustomCoordinatorLayout extends CoordinatorLayout {

    public CustomCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the annotated text and the annotation's content on a card over a scrim, in place of
     * any annotation already shown; a tap on the overlay removes it.
     */
    public void showAnnotationOverlay(@NonNull AnnotationAsset annotationAsset, @Nullable String annotatedText) {
        Debug.v("annotationId: %d, annotatedText: %s", annotationAsset.getId(), annotatedText);
        View previous = findViewById(R.id.annotation_overlay);
        if (previous != null) {
            removeView(previous);
        }

        View overlay = LayoutInflater.from(getContext()).inflate(R.layout.view_annotation_overlay, this, false);
        TextView annotated = overlay.findViewById(R.id.annotated_text);
        annotated.setText(annotatedText);
        annotated.setVisibility(TextUtils.isEmpty(annotatedText) ? View.GONE : View.VISIBLE);
        String content = annotationAsset.getContent();
        ((TextView) overlay.findViewById(R.id.annotation_text))
                .setText(content != null ? HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
        overlay.setOnClickListener(this::removeView);
        addView(overlay);
    }
}
