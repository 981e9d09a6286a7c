/*
 * Loads the flashcard whose id is the navigation item's resource id, then fills the inflated
 * layout: the question view, the rationale card with the flashcard's category once the card has
 * been laid out, and one inflated row per attachment. Clicking a row opens a bottom sheet for that
 * attachment's id. If no flashcard is found, the layout stays as inflated.
 */
package com.qualadex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.AssetHelper;
import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.dialog.FlashcardAttachmentBottomSheetDialogFragment;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.CategoryAsset;
import com.qualadex.android.model.FlashcardAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.ui.ContentSmartView;
import com.qualadex.android.ui.RationaleCard;

/**
 * The "flashcard" destination (the navigation item's resource id names the flashcard): its
 * question, its rationale card, and one row per attachment that opens the attachment sheet.
 */
public class FlashcardFragment extends BaseFragment {

    @NonNull
    public static FlashcardFragment newInstance(@NonNull NavigationItemAsset navigationItemAsset) {
        Debug.v("navigationItemAsset: %s", navigationItemAsset);
        // The item travels in the arguments so BaseFragment.onCreate reads it back, also after the
        // system recreates the fragment.
        final Bundle args = new Bundle();
        args.putParcelable("key_navigation_item_asset", navigationItemAsset);

        final FlashcardFragment fragment = new FlashcardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_flashcard, container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FlashcardAsset flashcardAsset = AssetHelper.loadFlashcard(activityContext, navigationItemAsset.getResourceId(),
                0, false, false, false, true);
        Debug.v("flashcardAsset: %s", flashcardAsset);
        // No flashcard for the id: the view keeps no question, rationale or attachment rows.
        if (flashcardAsset == null) {
            return;
        }
        ((ContentSmartView) view.findViewById(R.id.question)).setContent(flashcardAsset, flashcardAsset.getQuestion());

        // The card measures its content at its own width, so it is filled once it has been laid out.
        final CategoryAsset categoryAsset = AssetHelper.loadCategory(activityContext, flashcardAsset.getCategoryId(), false, false);
        final RationaleCard rationaleCard = view.findViewById(R.id.rationale_card);
        rationaleCard.post(() -> rationaleCard.setContent(flashcardAsset, flashcardAsset.getRationale(), categoryAsset));

        final LinearLayout attachmentsView = view.findViewById(R.id.attachments);
        for (AttachmentAsset attachmentAsset : flashcardAsset.getAttachments()) {
            // Inflated against the attachments list so its layout parameters fit that parent, but
            // not attached yet; addView below appends the rows in attachment order.
            final TextView rowView = (TextView) getLayoutInflater().inflate(R.layout.item_flashcard_attachment, attachmentsView, false);
            rowView.setText(attachmentAsset.getTitle());
            // Each click builds a new sheet for this attachment's id and shows it in the child
            // manager, tagged with the sheet's class name.
            rowView.setOnClickListener(v -> FlashcardAttachmentBottomSheetDialogFragment.newInstance(attachmentAsset.getId())
                    .show(getChildFragmentManager(), FlashcardAttachmentBottomSheetDialogFragment.class.getSimpleName()));
            attachmentsView.addView(rowView);
        }
    }
}
