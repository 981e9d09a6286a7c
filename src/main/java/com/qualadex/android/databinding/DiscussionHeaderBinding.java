/*
 * Wraps the views of the discussion_header layout in typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and callers that already hold an
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and builds the object only when every one is found. Otherwise it throws, naming the first id
 * that was missing. The discussionHeader field holds the root itself, so it and getRoot return the
 * same view.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class DiscussionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addComment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ConstraintLayout discussionHeader;

  @NonNull
  public final TextView discussions;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final ConstraintLayout sortContainer;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument.
   */
  private DiscussionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addComment, @NonNull TextView commentCount,
      @NonNull ConstraintLayout discussionHeader, @NonNull TextView discussions,
      @NonNull TextView filterName, @NonNull TextView sortBy,
      @NonNull ConstraintLayout sortContainer) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.commentCount = commentCount;
    this.discussionHeader = discussionHeader;
    this.discussions = discussions;
    this.filterName = filterName;
    this.sortBy = sortBy;
    this.sortContainer = sortContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view is left detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when the caller asked to attach, because the add
    // happens in the next step. A non-null parent still lets the inflater build layout params for
    // the root. The caller must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionHeaderBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after a break it names
    // exactly the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw after the
    // block.
    missingId: {
      id = R.id.add_comment;
      TextView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      // No lookup is needed for the root, only a cast. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-id error.
      ConstraintLayout discussionHeader = (ConstraintLayout) rootView;

      id = R.id.discussions;
      TextView discussions = ViewBindings.findChildViewById(rootView, id);
      if (discussions == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.sort_by;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sort_container;
      ConstraintLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      return new DiscussionHeaderBinding((ConstraintLayout) rootView, addComment, commentCount,
          discussionHeader, discussions, filterName, sortBy, sortContainer);
    }
    // Suppose add_comment is found but comment_count is not. The break leaves id at
    // R.id.comment_count, and getResourceName turns it into the full resource name, ending in
    // id/comment_count, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
