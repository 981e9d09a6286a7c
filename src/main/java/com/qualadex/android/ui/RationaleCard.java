/*
 * Card that shows a titled, possibly height-capped block of flashcard content. init inflates the
 * layout, applies padding and reads the XML attributes for background, icon, title and height
 * limit. With the limit on, tapping the "more" view opens RationaleCardExpandedActivity with the
 * card and its title as shared elements and logs an analytics event. setContent stores the
 * flashcard and category that this click handler later reads, then fills the content view. It
 * shows a fade-out overlay when the content reaches the maximum height, and defers that
 * measurement until the first layout if the card has no width yet.
 */
package com.qualadex.android.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualadex.android.FragmentFactory;
import com.qualadex.android.R;
import com.qualadex.android.activity.RationaleCardExpandedActivity;
import com.qualadex.android.analytics.Analytics;
import com.qualadex.android.model.CategoryAsset;
import com.qualadex.android.model.FlashcardAsset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RationaleCard extends ConstraintLayout {

    // Views
    private TextView mTitleView;
    private ContentSmartView mContentView;
    private View mFadeOutView;
    private View mMoreView;

    // Data
    private FlashcardAsset mFlashcardAsset;
    private CategoryAsset mCategoryAsset;

    /**
     * Every constructor routes to init. With null attrs, a card built in code gets only the
     * padding: no background, icon, title, height cap or "more" handler.
     */
    public RationaleCard(Context context) {
        super(context);
        init(context, null);
    }

    public RationaleCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RationaleCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        // Inflate layout
        View.inflate(context, R.layout.rationale_card, this);

        mTitleView = findViewById(R.id.title);
        mContentView = findViewById(R.id.content);
        mFadeOutView = findViewById(R.id.fade_out);
        mMoreView = findViewById(R.id.more);

        final Resources resources = context.getResources();
        final int paddingVertical = resources.getDimensionPixelSize(R.dimen.margin_20);
        final int paddingHorizontal = resources.getDimensionPixelSize(R.dimen.margin_16);

        // Set padding
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RationaleCard);
            // Falls back to bg_rationale_card when the attribute is absent; the zero check skips
            // setBackgroundResource for a zero resource id.
            final int backgroundResId = typedArray.getResourceId(R.styleable.RationaleCard_background, R.drawable.bg_rationale_card);
            if (backgroundResId != 0) {
                setBackgroundResource(backgroundResId);
            }

            // icon is captured by the click listener below, so the expanded activity shows the
            // same drawable.
            final int icon = typedArray.getResourceId(R.styleable.RationaleCard_icon, 0);
            if (icon != 0) {
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            }

            // title is read once and captured by the listener, so later setText calls on
            // mTitleView do not reach the expanded activity.
            final String title = typedArray.getString(R.styleable.RationaleCard_title);
            mTitleView.setText(title);

            final boolean heightLimited = typedArray.getBoolean(R.styleable.RationaleCard_height_limited, false);
            if (heightLimited) {
                // Only height-limited cards get a maximum height and a working "more" handler;
                // setContent compares its measurement against this cap.
                setMaxHeight(resources.getDimensionPixelSize(R.dimen.rationale_card_limited_height));

                mMoreView.setOnClickListener(v -> {
                    // Setup shared element activity here
                    final Bundle bundle = new Bundle();
                    bundle.putString(RationaleCardExpandedActivity.KEY_CARD_TITLE, title);
                    // Sends the content view's current text, not the raw string originally passed
                    // to setContent.
                    bundle.putString(RationaleCardExpandedActivity.KEY_CARD_CONTENT, mContentView.getText());
                    bundle.putParcelable(RationaleCardExpandedActivity.KEY_CARD_ASSET, mFlashcardAsset);
                    bundle.putInt(RationaleCardExpandedActivity.KEY_CARD_ICON, icon);

                    final List<Pair<View, String>> pairs = new ArrayList<>();
                    // The card and its title become shared elements, matched by their transition
                    // names in the new activity.
                    pairs.add(Pair.create(this, getTransitionName()));
                    pairs.add(Pair.create(mTitleView, mTitleView.getTransitionName()));

                    // The card's context must be an Activity for this cast to succeed, because
                    // makeSceneTransitionAnimation takes an Activity.
                    final Activity activity = (Activity) context;
                    FragmentFactory.startRationaleCardExpandedActivity(
                            activity, bundle, ActivityOptions.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[0])));

                    // Track analytics
                    if (mFlashcardAsset != null) {
                        final HashMap<String, String> properties = new HashMap<>();
                        properties.put(context.getString(R.string.property_asset_id), String.valueOf(mFlashcardAsset.getId()));
                        properties.put(context.getString(R.string.property_category_id), String.valueOf(mFlashcardAsset.getCategoryId()));

                        if (mCategoryAsset != null) {
                            properties.put(context.getString(R.string.property_category_name), mCategoryAsset.getName());
                        }

                        Analytics.getInstance().trackEvent(R.string.event_expanded_explanation, properties);
                    }
                });
            }

            // The listener captured plain values (title, icon), so it no longer needs the
            // TypedArray once it is recycled here.
            typedArray.recycle();
        }
    }

    /**
     * Measures at the current exact width with unbounded height. Before the first layout,
     * getWidth() is 0, so the measure waits for the card to be laid out.
     */
    public void setContent(FlashcardAsset flashcard, String content, CategoryAsset category) {
        mFlashcardAsset = flashcard;
        mCategoryAsset = category;
        mContentView.setContent(mFlashcardAsset, content);

        // Retries through a one-shot listener that removes itself before calling setContent again.
        // The repeat call stores the same values and measures once the width is known.
        if (getWidth() == 0) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    removeOnLayoutChangeListener(this);
                    setContent(flashcard, content, category);
                }
            });
            return;
        }

        // An exact current width with an unbounded height gives the content's natural height
        // before comparing. For example, 400 px against a 400 px cap shows the fade-out, while 300
        // px hides it with GONE.
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);

        if (getMeasuredHeight() >= getMaxHeight()) {
            mFadeOutView.setVisibility(VISIBLE);
        } else {
            mFadeOutView.setVisibility(GONE);
        }
    }
}
