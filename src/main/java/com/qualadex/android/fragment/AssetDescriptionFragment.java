/*
 * Shows an attachment's title and description from the navigation item's extra bundle. Two more
 * lines, the content source and the view count, are updated when the owner calls the two update
 * methods. Those methods find their views through mainView, which onCreateView sets, and return
 * early while it is null, so calls made before the view exists change nothing.
 */
package com.qualadex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.model.AssetViewAsset;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.ContentSourceAsset;
import com.qualadex.android.model.NavigationItemAsset;

/**
 * An attachment's title and description (the navigation item's "key_extra_bundle_asset"), with
 * its content source and the user's views of it as they load.
 */
public class AssetDescriptionFragment extends BaseFragment {

    @NonNull
    public static AssetDescriptionFragment newInstance(@NonNull NavigationItemAsset navigationItemAsset) {
        final Bundle args = new Bundle();
        // The navigation item is the fragment's only argument.
        args.putParcelable("key_navigation_item_asset", navigationItemAsset);

        final AssetDescriptionFragment fragment = new AssetDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mainView keeps the root so the update methods can reach its views after onViewCreated
        // has run.
        mainView = inflater.inflate(R.layout.fragment_asset_description, container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AttachmentAsset attachmentAsset = navigationItemAsset.getExtraBundle().getParcelable("key_extra_bundle_asset");
        // Without an attachment, the title and description keep whatever the layout shows.
        if (attachmentAsset != null) {
            ((TextView) view.findViewById(R.id.display_title)).setText(attachmentAsset.getTitle());
            ((TextView) view.findViewById(R.id.display_description)).setText(attachmentAsset.getDescription());
        }
    }

    /** Shows the content source's name, or hides the line without one. */
    public void contentSourceUpdated(@Nullable ContentSourceAsset contentSourceAsset) {
        Debug.v("contentSourceAsset: %s", contentSourceAsset);
        if (mainView == null) {
            return;
        }
        final TextView contentSourceView = mainView.findViewById(R.id.content_source_name);
        // A source whose name is null counts as no source and hides the line.
        if (contentSourceAsset != null && contentSourceAsset.getName() != null) {
            contentSourceView.setText(getString(R.string.asset_description_content_source, contentSourceAsset.getName()));
            contentSourceView.setVisibility(View.VISIBLE);
        } else {
            contentSourceView.setVisibility(View.GONE);
        }
    }

    /** Shows how many times the user viewed the attachment, or hides the line without a record of it. */
    public void assetViewsUpdated(@NonNull AttachmentAsset attachmentAsset, @Nullable AssetViewAsset assetViewAsset) {
        Debug.v("attachmentAsset: %d, assetViewAsset: %s", attachmentAsset.getId(), assetViewAsset);
        if (mainView == null) {
            return;
        }
        final TextView assetViewsView = mainView.findViewById(R.id.asset_views);
        // The record counts only when its asset id matches this attachment's id, so a record for
        // another attachment hides the line.
        if (assetViewAsset != null && assetViewAsset.getAssetId() == attachmentAsset.getId()) {
            // getQuantityString picks the plural form from the count and also formats the count
            // into it, so with 1 view the singular form is used.
            assetViewsView.setText(getResources().getQuantityString(R.plurals.asset_description_views,
                    assetViewAsset.getViews(), assetViewAsset.getViews()));
            assetViewsView.setVisibility(View.VISIBLE);
        } else {
            assetViewsView.setVisibility(View.GONE);
        }
    }
}
