/*
 * Wraps the tags bar layout, which is made of filter buttons, their tag texts and three section
 * containers, and exposes fifteen views; the root is also exposed as tags. It is either inflated
 * directly or reached through CategoryListHeaderBinding, which passes its tags child to bind. bind
 * looks up fourteen children by id in field order and throws a NullPointerException naming the
 * first id it cannot find. Every one of these ids must therefore stay under the root.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class CategoryTagsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnFilterBookmark;

  @NonNull
  public final FrameLayout btnFilterDontknow;

  @NonNull
  public final FrameLayout btnFilterKnow;

  @NonNull
  public final FrameLayout btnFilterSomewhatknow;

  @NonNull
  public final FrameLayout btnFilterUnanswered;

  @NonNull
  public final ImageView graphicUnanswered;

  @NonNull
  public final TextView tagTextBookmark;

  @NonNull
  public final TextView tagTextDontKnow;

  @NonNull
  public final TextView tagTextKnow;

  @NonNull
  public final TextView tagTextSomewhatKnow;

  @NonNull
  public final TextView tagTextUnanswered;

  /**
   * Same object as rootView; bind assigns it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final LinearLayout tagsDontknowSection;

  @NonNull
  public final LinearLayout tagsKnowSection;

  @NonNull
  public final LinearLayout tagsSomewhatknowSection;

  private CategoryTagsBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnFilterBookmark, @NonNull FrameLayout btnFilterDontknow,
      @NonNull FrameLayout btnFilterKnow, @NonNull FrameLayout btnFilterSomewhatknow,
      @NonNull FrameLayout btnFilterUnanswered, @NonNull ImageView graphicUnanswered,
      @NonNull TextView tagTextBookmark, @NonNull TextView tagTextDontKnow,
      @NonNull TextView tagTextKnow, @NonNull TextView tagTextSomewhatKnow,
      @NonNull TextView tagTextUnanswered, @NonNull LinearLayout tags,
      @NonNull LinearLayout tagsDontknowSection, @NonNull LinearLayout tagsKnowSection,
      @NonNull LinearLayout tagsSomewhatknowSection) {
    this.rootView = rootView;
    this.btnFilterBookmark = btnFilterBookmark;
    this.btnFilterDontknow = btnFilterDontknow;
    this.btnFilterKnow = btnFilterKnow;
    this.btnFilterSomewhatknow = btnFilterSomewhatknow;
    this.btnFilterUnanswered = btnFilterUnanswered;
    this.graphicUnanswered = graphicUnanswered;
    this.tagTextBookmark = tagTextBookmark;
    this.tagTextDontKnow = tagTextDontKnow;
    this.tagTextKnow = tagTextKnow;
    this.tagTextSomewhatKnow = tagTextSomewhatKnow;
    this.tagTextUnanswered = tagTextUnanswered;
    this.tags = tags;
    this.tagsDontknowSection = tagsDontknowSection;
    this.tagsKnowSection = tagsKnowSection;
    this.tagsSomewhatknowSection = tagsSomewhatknowSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the bar root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTagsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the bar root, which bind then receives.
    // Attaching to the parent happens afterwards through addView.
    View root = inflater.inflate(R.layout.category_tags_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTagsBarBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks straight to the throw below. For example, if tag_text_know is
    // absent, the lookups from btn_filter_bookmark through tag_text_dont_know succeed, id becomes
    // R.id.tag_text_know, and the three section lookups never run.
    missingId: {
      id = R.id.btn_filter_bookmark;
      FrameLayout btnFilterBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBookmark == null) {
        break missingId;
      }

      id = R.id.btn_filter_dontknow;
      FrameLayout btnFilterDontknow = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDontknow == null) {
        break missingId;
      }

      id = R.id.btn_filter_know;
      FrameLayout btnFilterKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterKnow == null) {
        break missingId;
      }

      id = R.id.btn_filter_somewhatknow;
      FrameLayout btnFilterSomewhatknow = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSomewhatknow == null) {
        break missingId;
      }

      id = R.id.btn_filter_unanswered;
      FrameLayout btnFilterUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterUnanswered == null) {
        break missingId;
      }

      id = R.id.graphic_unanswered;
      ImageView graphicUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (graphicUnanswered == null) {
        break missingId;
      }

      id = R.id.tag_text_bookmark;
      TextView tagTextBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tagTextBookmark == null) {
        break missingId;
      }

      id = R.id.tag_text_dont_know;
      TextView tagTextDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (tagTextDontKnow == null) {
        break missingId;
      }

      id = R.id.tag_text_know;
      TextView tagTextKnow = ViewBindings.findChildViewById(rootView, id);
      if (tagTextKnow == null) {
        break missingId;
      }

      id = R.id.tag_text_somewhat_know;
      TextView tagTextSomewhatKnow = ViewBindings.findChildViewById(rootView, id);
      if (tagTextSomewhatKnow == null) {
        break missingId;
      }

      id = R.id.tag_text_unanswered;
      TextView tagTextUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tagTextUnanswered == null) {
        break missingId;
      }

      // Taken from the root by a cast between lookups. id is not changed here, and each following
      // lookup sets id again before its check, so a later failure still reports its own id.
      LinearLayout tags = (LinearLayout) rootView;

      id = R.id.tags_dontknow_section;
      LinearLayout tagsDontknowSection = ViewBindings.findChildViewById(rootView, id);
      if (tagsDontknowSection == null) {
        break missingId;
      }

      id = R.id.tags_know_section;
      LinearLayout tagsKnowSection = ViewBindings.findChildViewById(rootView, id);
      if (tagsKnowSection == null) {
        break missingId;
      }

      id = R.id.tags_somewhatknow_section;
      LinearLayout tagsSomewhatknowSection = ViewBindings.findChildViewById(rootView, id);
      if (tagsSomewhatknowSection == null) {
        break missingId;
      }

      // The root must be a LinearLayout and is passed twice, once as rootView and once as tags.
      return new CategoryTagsBarBinding((LinearLayout) rootView, btnFilterBookmark,
          btnFilterDontknow, btnFilterKnow, btnFilterSomewhatknow, btnFilterUnanswered,
          graphicUnanswered, tagTextBookmark, tagTextDontKnow, tagTextKnow, tagTextSomewhatKnow,
          tagTextUnanswered, tags, tagsDontknowSection, tagsKnowSection, tagsSomewhatknowSection);
    }
    // Turns the last id tried into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
