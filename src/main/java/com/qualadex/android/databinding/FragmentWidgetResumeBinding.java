/*
 * Binds the card, the graphic, the lock icon, the progress meter, the text views and the header of
 * the fragment_widget_resume layout to fields. inflate builds the tree, optionally attaches it,
 * and then calls bind. bind checks eight required children in a fixed order, building the header's
 * nested binding along the way. It throws at the first one that is missing, so a fully built
 * instance always holds all eight non-null references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressMeter;

public final class FragmentWidgetResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView graphic;

  @NonNull
  public final CardView graphicHolder;

  @NonNull
  public final WidgetHeaderBinding header;

  @NonNull
  public final ImageView lockIcon;

  /**
   * ProgressMeter comes from the app's ui package. The generic lookup casts to it on assignment,
   * so a same-ID view of another class fails with ClassCastException.
   */
  @NonNull
  public final ProgressMeter progressMeter;

  @NonNull
  public final TextView progressText;

  /**
   * Several parameters share a type: two CardViews, three ImageViews (counting graphic and
   * lockIcon) and two TextViews. Passing them out of order still compiles, so argument order must
   * match the field list.
   */
  private FragmentWidgetResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView categoryName, @NonNull ImageView graphic,
      @NonNull CardView graphicHolder, @NonNull WidgetHeaderBinding header,
      @NonNull ImageView lockIcon, @NonNull ProgressMeter progressMeter,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryName = categoryName;
    this.graphic = graphic;
    this.graphicHolder = graphicHolder;
    this.header = header;
    this.lockIcon = lockIcon;
    this.progressMeter = progressMeter;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_widget_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetResumeBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw with id holding the lookup that failed. For example, if
    // card_view, category_name and graphic are found but graphic_holder is not, id is
    // R.id.graphic_holder.
    missingId: {
      // The order of lookups decides which missing view is reported. Only the first gap in the
      // sequence card_view … progress_text is ever named.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.graphic;
      ImageView graphic = ViewBindings.findChildViewById(rootView, id);
      if (graphic == null) {
        break missingId;
      }

      id = R.id.graphic_holder;
      CardView graphicHolder = ViewBindings.findChildViewById(rootView, id);
      if (graphicHolder == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      // Unlike the nested style of some other bindings, a missing header here breaks out
      // explicitly with id = R.id.header.
      if (header == null) {
        break missingId;
      }
      // The header is bound before lock_icon, progress_meter and progress_text are checked. A
      // failure inside that nested bind escapes from this call, before those three are checked.
      WidgetHeaderBinding binding_header = WidgetHeaderBinding.bind(header);

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.progress_meter;
      ProgressMeter progressMeter = ViewBindings.findChildViewById(rootView, id);
      if (progressMeter == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast requires a ConstraintLayout root.
      return new FragmentWidgetResumeBinding((ConstraintLayout) rootView, cardView, categoryName,
          graphic, graphicHolder, binding_header, lockIcon, progressMeter, progressText);
    }
    // The resource name of the failing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
