/*
 * Turns the social lobby widget's layout into typed view references, either by inflating it or by
 * binding a root that already exists. Both inflate overloads end in bind. bind checks the views in
 * a fixed order and binds the included stats card through its own binding. It then either builds
 * the instance or throws, naming the first missing id. The fields are final and set once, so the
 * binding stays valid for as long as its views do.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

/**
 * Binds R.layout.fragment_widget_social_lobby, the social lobby widget of a dashboard, with the
 * included stats card. bind needs a LinearLayout root that contains every listed view.
 */
public final class FragmentWidgetSocialLobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView friendsRecycler;

  @NonNull
  public final Button inviteButton;

  /**
   * This is a binding rather than a view, so the card's children are reached as fields of
   * myStatsCard.
   */
  @NonNull
  public final SocialLobbyStatsCardBinding myStatsCard;

  @NonNull
  public final RecyclerView pendingInvitesRecycler;

  @NonNull
  public final LinearLayout pendingInvitesSection;

  private FragmentWidgetSocialLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyState, @NonNull RecyclerView friendsRecycler,
      @NonNull Button inviteButton, @NonNull SocialLobbyStatsCardBinding myStatsCard,
      @NonNull RecyclerView pendingInvitesRecycler, @NonNull LinearLayout pendingInvitesSection) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.friendsRecycler = friendsRecycler;
    this.inviteButton = inviteButton;
    this.myStatsCard = myStatsCard;
    this.pendingInvitesRecycler = pendingInvitesRecycler;
    this.pendingInvitesSection = pendingInvitesSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSocialLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from until
    // the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSocialLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent, when given, only supplies layout
    // params. Attaching happens next through addView, so the returned root is the layout's own
    // root either way.
    View root = inflater.inflate(R.layout.fragment_widget_social_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSocialLobbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still holding the
    // id that failed. Only a full pass through every lookup reaches the return.
    missingId: {
      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.friends_recycler;
      RecyclerView friendsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (friendsRecycler == null) {
        break missingId;
      }

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.my_stats_card;
      // The included card is found as a plain View and handed to its own binding, which throws
      // naming one of its own ids if any child is missing.
      View myStatsCard = ViewBindings.findChildViewById(rootView, id);
      if (myStatsCard == null) {
        break missingId;
      }
      // This runs before the pending invite views are checked, so a card missing one of its
      // children throws first, even if those views are missing too.
      SocialLobbyStatsCardBinding binding_myStatsCard = SocialLobbyStatsCardBinding.bind(myStatsCard);

      id = R.id.pending_invites_recycler;
      RecyclerView pendingInvitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesRecycler == null) {
        break missingId;
      }

      id = R.id.pending_invites_section;
      LinearLayout pendingInvitesSection = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // only after every lookup has passed.
      return new FragmentWidgetSocialLobbyBinding((LinearLayout) rootView, emptyState,
          friendsRecycler, inviteButton, binding_myStatsCard, pendingInvitesRecycler,
          pendingInvitesSection);
    }
    // Example: if invite_button is absent, id still holds R.id.invite_button here. getResourceName
    // turns it into the full name ending in id/invite_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
