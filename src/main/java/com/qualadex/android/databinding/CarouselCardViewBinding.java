/*
 * Binds the carousel_card_view tree: a FrameLayout root holding a color FrameLayout, a CardView, a
 * lock ImageView, a subtitle TextView and a title holder FrameLayout. inflate builds the tree and
 * passes it to bind, which looks up all five children by id and stores them in final fields. bind
 * throws as soon as one is missing, so a returned binding is always complete.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CarouselCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardColor;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView subtitle;

  /**
   * A container FrameLayout, separate from any title view, so callers can place their own content
   * in it.
   */
  @NonNull
  public final FrameLayout titleHolder;

  private CarouselCardViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardColor,
      @NonNull CardView cardView, @NonNull ImageView imgLock, @NonNull TextView subtitle,
      @NonNull FrameLayout titleHolder) {
    this.rootView = rootView;
    this.cardColor = cardColor;
    this.cardView = cardView;
    this.imgLock = imgLock;
    this.subtitle = subtitle;
    this.titleHolder = titleHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselCardViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the catch-all path below can report exactly which id
    // failed.
    int id;
    // Breaking out of this labeled block skips the return; the only way to reach the throw is a
    // null lookup.
    missingId: {
      // Order matters only for error reporting: with both card_color and subtitle missing, the
      // exception names card_color because it is checked first.
      id = R.id.card_color;
      FrameLayout cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_holder;
      FrameLayout titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // Casts the root only once all five children exist; a root other than a FrameLayout throws
      // ClassCastException.
      return new CarouselCardViewBinding((FrameLayout) rootView, cardColor, cardView, imgLock,
          subtitle, titleHolder);
    }
    // Resolves the numeric id to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
