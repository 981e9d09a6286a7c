/*
 * Displays one attachment in a bottom sheet. newInstance stores only the attachment id. onCreate
 * loads the AttachmentAsset from that id, wraps it in a NavigationItemAsset, and starts two view
 * models, one for the attachment's content source and one for its asset views. onViewCreated
 * always puts an AssetDescriptionFragment in the content container and, for audio or video, a
 * PlayerFragment in the player container. Each view-model emission goes to whatever fragment sits
 * in the content container at that moment, and is dropped if that is not an
 * AssetDescriptionFragment.
 */
package com.qualadex.android.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qualadex.android.AssetHelper;
import com.qualadex.android.MediaHelper;
import com.qualadex.android.R;
import com.qualadex.android.fragment.AssetDescriptionFragment;
import com.qualadex.android.fragment.PlayerFragment;
import com.qualadex.android.model.AssetViewAsset;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.ContentSourceAsset;
import com.qualadex.android.model.NavigationItemAsset;
import com.qualadex.android.viewmodel.AssetViewViewModel;
import com.qualadex.android.viewmodel.ContentSourceViewModel;

public class FlashcardAttachmentBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Only the id travels in the arguments; the full asset is reloaded from it in onCreate,
     * including after the fragment is recreated.
     */
    private static final String ARGS_ATTACHMENT_ID = "args_attachment_id";

    private AttachmentAsset mAttachmentAsset;

    // Content Source
    private ContentSourceViewModel mContentSourceViewModel;

    // Asset Views
    private AssetViewViewModel mAssetViewViewModel;

    /**
     * Arguments are used instead of a constructor parameter because the framework recreates
     * fragments through the no-argument constructor and restores their arguments bundle.
     */
    public static FlashcardAttachmentBottomSheetDialogFragment newInstance(int attachmentId) {
        final Bundle args = new Bundle();
        args.putInt(ARGS_ATTACHMENT_ID, attachmentId);

        final FlashcardAttachmentBottomSheetDialogFragment fragment = new FlashcardAttachmentBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = getContext();
        final Bundle bundle = getArguments();
        if (context != null && bundle != null) {
            // Bundle.getInt returns 0 if the key is missing.
            final int attachmentId = bundle.getInt(ARGS_ATTACHMENT_ID);
            mAttachmentAsset = AssetHelper.loadAttachment(context, attachmentId);

            // mNavigationItemAsset is inherited from BaseBottomSheetDialogFragment. The attachment
            // goes into its extra bundle, and this same object is later handed to both child
            // fragments in onViewCreated.
            mNavigationItemAsset = new NavigationItemAsset();
            mNavigationItemAsset.getExtraBundle().putParcelable("key_extra_bundle_asset", mAttachmentAsset);
        }

        // Both view models come from one provider scoped to this fragment, so they keep their
        // state across configuration changes.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(this);

        // Content Source
        mContentSourceViewModel = viewModelProvider.get(ContentSourceViewModel.class);
        // Each view model receives its key before observing and loading. The observers use this
        // fragment as lifecycle owner, so callbacks stop once it is destroyed.
        mContentSourceViewModel.setContentSourceId(mAttachmentAsset.getContentSourceId());
        mContentSourceViewModel.getData().observe(this, this::updateContentSource);
        mContentSourceViewModel.loadData(context);

        // Asset Views
        mAssetViewViewModel = viewModelProvider.get(AssetViewViewModel.class);
        mAssetViewViewModel.setAssetIdAndType(mAttachmentAsset.getId(), mAttachmentAsset.getType());
        mAssetViewViewModel.getData().observe(this, this::updateAssetView);
        mAssetViewViewModel.loadData(context);
    }

    @Override
    int getContainerView() {
        return R.layout.fragment_flashcard_attachment;
    }

    @Override
    void onViewCreated(@NonNull View view) {
        final View frameLayout = view.findViewById(R.id.container_player);
        // Audio or video attachments get a visible player container; any other type hides it with
        // GONE so it takes no space.
        if (MediaHelper.isAttachmentMediaTypeAudioVideo(mAttachmentAsset)) {
            // Show and set player fragment
            frameLayout.setVisibility(View.VISIBLE);
            final PlayerFragment playerFragment = PlayerFragment.newInstance(mNavigationItemAsset);

            // replace swaps out any fragment already in the container instead of stacking another,
            // with the class's simple name as tag. commitAllowingStateLoss lets the commit run
            // even after state was saved, but the transaction may then be lost on restore.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_player, playerFragment, playerFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            frameLayout.setVisibility(View.GONE);
        }

        final AssetDescriptionFragment attachmentFragment = AssetDescriptionFragment.newInstance(mNavigationItemAsset);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container_content, attachmentFragment, attachmentFragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private void updateContentSource(ContentSourceAsset contentSourceAsset) {
        // Looks the fragment up by container id at call time, so an emission that arrives before
        // the description fragment is attached is dropped, not queued.
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_content);
        if (fragment instanceof AssetDescriptionFragment) {
            ((AssetDescriptionFragment) fragment).contentSourceUpdated(contentSourceAsset);
        }
    }

    private void updateAssetView(AssetViewAsset updatedAssetView) {
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container_content);
        // Passes mAttachmentAsset together with the new views data.
        if (fragment instanceof AssetDescriptionFragment) {
            ((AssetDescriptionFragment) fragment).assetViewsUpdated(mAttachmentAsset, updatedAssetView);
        }
    }
}
