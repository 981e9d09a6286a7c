/*
 * Shows one rationale card full-screen. It reads the title, body text, asset and icon resource
 * from the bundle stored under the intent's "key_intent_extra" extra and fills the title and
 * content views. After the content view's posted callback runs, it fades the close button, back
 * link and content in together. For a FlashcardAsset whose question type is "Matrix Grid", it also
 * shows a divided answer list, which FlashcardAssetViewModel fills each time its LiveData emits a
 * non-null flashcard.
 */
package com.qualadex.android.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.qualadex.android.R;
import com.qualadex.android.adapter.MatrixGridAnswerAdapter;
import com.qualadex.android.model.BaseAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.ui.ContentSmartView;
import com.qualadex.android.ui.RecyclerViewListDivider;
import com.qualadex.android.viewmodel.FlashcardAssetViewModel;

public class RationaleCardExpandedActivity extends BaseActivity {

    /**
     * Bundle keys shared with RationaleCard, which writes all four values before starting this
     * activity.
     */
    public static final String KEY_CARD_TITLE = "args_title";
    public static final String KEY_CARD_CONTENT = "args_content";
    public static final String KEY_CARD_ASSET = "args_asset";
    public static final String KEY_CARD_ICON = "args_icon";

    // Activity Variables
    private String mTitle;
    private String mContent;
    private BaseAsset mAsset;
    /**
     * Drawable resource for the title's start icon. Bundle.getInt gives 0 when the key is absent,
     * and 0 passed to setCompoundDrawablesWithIntrinsicBounds means no drawable.
     */
    private int mIconResId;

    // Matrix Grid
    private RecyclerView mRecyclerView;
    private MatrixGridAnswerAdapter mMatrixGridAnswerAdapter;
    private FlashcardAssetViewModel mFlashcardAssetViewModel;

    @Override
    public int getContentView() {
        return R.layout.activity_rationale_card_expanded;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no bundle, every field keeps its default (null or 0), so the title is empty and the
        // content view receives a null asset and null text.
        final Bundle bundle = getIntent().getBundleExtra("key_intent_extra");
        if (bundle != null) {
            mTitle = bundle.getString(KEY_CARD_TITLE);
            mContent = bundle.getString(KEY_CARD_CONTENT);
            mAsset = bundle.getParcelable(KEY_CARD_ASSET);
            mIconResId = bundle.getInt(KEY_CARD_ICON);
        }

        // Close button
        final CardView closeView = findViewById(R.id.close);
        // Starts fully transparent so the fade-in below is visible; the content and back views are
        // set up the same way.
        closeView.setAlpha(0f);
        closeView.setOnClickListener(v -> finish());

        final TextView titleView = findViewById(R.id.title);
        titleView.setText(mTitle);
        titleView.setCompoundDrawablesWithIntrinsicBounds(mIconResId, 0, 0, 0);

        // Fill content
        final ContentSmartView contentView = findViewById(R.id.content);
        contentView.setAlpha(0f);
        contentView.setContent(mAsset, mContent);

        final TextView backView = findViewById(R.id.back_to_question);
        backView.setAlpha(0f);
        backView.setOnClickListener(v -> finish());

        // Posting queues the animation on the view's message queue, so it is built and started
        // after onCreate has returned rather than during it.
        contentView.post(() -> {
            final ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(closeView, View.ALPHA, 1f);
            final ObjectAnimator backAnimator = ObjectAnimator.ofFloat(backView, View.ALPHA, 1f);
            final ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f);

            final int animationDuration = getResources().getInteger(R.integer.rationale_card_animation);
            final AnimatorSet animatorSet = new AnimatorSet();
            // One integer resource serves as both start delay and duration. For example, a value
            // of 300 waits 300 ms and then fades the three views over another 300 ms.
            animatorSet.setStartDelay(animationDuration);
            animatorSet.setDuration(animationDuration);

            // Fade in close, back and content views together
            animatorSet.playTogether(closeAnimator, backAnimator, contentAnimator);

            animatorSet.start();
        });

        // If matrix grid question, populate answers in the list
        if (mAsset instanceof FlashcardAsset && "Matrix Grid".equals(((FlashcardAsset) mAsset).getQuestionType())) {
            mMatrixGridAnswerAdapter = new MatrixGridAnswerAdapter(mContext);

            final RecyclerViewListDivider itemDecoration = new RecyclerViewListDivider(mContext);
            itemDecoration.setDividerTint(ContextCompat.getColor(mContext, R.color.mastery_grey_xlight));

            mRecyclerView = findViewById(R.id.matrix_grid_answers);
            mRecyclerView.addItemDecoration(itemDecoration);
            mRecyclerView.setAdapter(mMatrixGridAnswerAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The provider is scoped to this activity, so the same view model instance is returned
            // across configuration changes. Observing with this as owner ties the callbacks to the
            // activity lifecycle.
            mFlashcardAssetViewModel = new ViewModelProvider(this).get(FlashcardAssetViewModel.class);
            mFlashcardAssetViewModel.setArguments(mAsset.getId(), 0, "internal_matrix_grid_explanation", true, false);
            mFlashcardAssetViewModel.getData().observe(this, flashcardAsset -> {
                // Null emissions are ignored, which leaves the adapter's previous answers in
                // place.
                if (flashcardAsset != null) {
                    mMatrixGridAnswerAdapter.updateAnswers(flashcardAsset.getAnswers());
                }
            });
            mFlashcardAssetViewModel.loadData(mContext);
        }
    }
}
