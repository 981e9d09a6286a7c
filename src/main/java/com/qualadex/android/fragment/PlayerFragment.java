/*
 * Builds an ExoPlayer each time the view is created, gives it the attachment's URL as its media
 * item when there is one, and binds it to the layout's PlayerView. onDestroyView releases it, so
 * the player lives exactly as long as the view.
 */
package com.qualadex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.qualadex.android.Debug;
import com.qualadex.android.R;
import com.qualadex.android.model.AttachmentAsset;
import com.qualadex.android.model.NavigationItemAsset;

/**
 * Plays an audio or video attachment (the navigation item's "key_extra_bundle_asset") from its
 * URL. The player loads the media when the user first presses play.
 */
public class PlayerFragment extends BaseFragment {

    /**
     * Set only between onViewCreated and onDestroyView; null outside that span.
     */
    @Nullable
    private ExoPlayer mPlayer;

    @NonNull
    public static PlayerFragment newInstance(@NonNull NavigationItemAsset navigationItemAsset) {
        final Bundle args = new Bundle();
        args.putParcelable("key_navigation_item_asset", navigationItemAsset);

        final PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_player, container, false);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AttachmentAsset attachmentAsset = navigationItemAsset.getExtraBundle().getParcelable("key_extra_bundle_asset");
        Debug.v("attachmentAsset: %s", attachmentAsset);

        mPlayer = new ExoPlayer.Builder(requireContext()).build();
        // With no attachment or no URL the player is still built and bound, but holds no media
        // item.
        if (attachmentAsset != null && attachmentAsset.getUrl() != null) {
            mPlayer.setMediaItem(MediaItem.fromUri(attachmentAsset.getUrl()));
        }
        final PlayerView playerView = view.findViewById(R.id.player_view);
        // Binding lets the view's controls drive this player.
        playerView.setPlayer(mPlayer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release frees the player's resources; clearing the field keeps the released player from
        // being used again, and the next view builds a new one.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
