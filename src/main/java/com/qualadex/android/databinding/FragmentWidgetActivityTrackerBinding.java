/*
 * Gives typed access to the fragment_widget_activity_tracker layout, a ConstraintLayout holding
 * cards, texts, images, a button, a RecyclerView, a ProgressRing and an included header. inflate
 * builds the tree and calls bind. bind finds each of the sixteen children by ID, binds the header
 * through WidgetHeaderBinding, and only then calls the private constructor, so every field is set
 * and final for the binding's life. The first missing ID in lookup order stops binding with a
 * NullPointerException naming it. getRoot returns the ConstraintLayout that was bound.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressRing;

public final class FragmentWidgetActivityTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed only as View, so callers get View methods on it and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailTitle;

  /**
   * A nested binding for the included header layout; its own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final CardView progressCard;

  @NonNull
  public final CardView progressHolder;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final CardView rateLimitCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView streak;

  @NonNull
  public final TextView text;

  private FragmentWidgetActivityTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull MaterialButton button, @NonNull View colorBar,
      @NonNull TextView count, @NonNull TextView detailDescription, @NonNull TextView detailTitle,
      @NonNull WidgetHeaderBinding header, @NonNull CardView progressCard,
      @NonNull CardView progressHolder, @NonNull TextView progressNumber,
      @NonNull ProgressRing progressRing, @NonNull CardView rateLimitCard,
      @NonNull RecyclerView recyclerView, @NonNull ImageView statusIcon, @NonNull TextView streak,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.colorBar = colorBar;
    this.count = count;
    this.detailDescription = detailDescription;
    this.detailTitle = detailTitle;
    this.header = header;
    this.progressCard = progressCard;
    this.progressHolder = progressHolder;
    this.progressNumber = progressNumber;
    this.progressRing = progressRing;
    this.rateLimitCard = rateLimitCard;
    this.recyclerView = recyclerView;
    this.statusIcon = statusIcon;
    this.streak = streak;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the root is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_activity_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetActivityTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id names the first child not
    // found; e.g. if background, button and color_bar exist but count does not, the message names
    // count.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.color_bar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View so that WidgetHeaderBinding can bind its
      // contents on the next step.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header runs before the remaining lookups, so anything thrown inside it
      // surfaces before later IDs such as progress_card are checked.
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      id = R.id.progress_card;
      CardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progress_holder;
      CardView progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.rate_limit_card;
      CardView rateLimitCard = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.streak;
      TextView streak = ViewBindings.findChildViewById(rootView, id);
      if (streak == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout; a root of another type throws
      // ClassCastException even after all sixteen lookups succeeded.
      return new FragmentWidgetActivityTrackerBinding((ConstraintLayout) rootView, background,
          button, colorBar, count, detailDescription, detailTitle, binding_header, progressCard,
          progressHolder, progressNumber, progressRing, rateLimitCard, recyclerView, statusIcon,
          streak, text);
    }
    // Reached only through a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
