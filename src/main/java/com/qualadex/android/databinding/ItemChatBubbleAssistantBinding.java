/*
 * Turns the assistant chat bubble layout into typed references: a FrameLayout root holding a
 * WebView for the message and a ProgressBar. Both inflate overloads end in bind, which finds each
 * child by ID and throws if one is absent, so a constructed instance never holds a null view.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ItemChatBubbleAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView chatBubbleText;

  @NonNull
  public final ProgressBar progressBar;

  private ItemChatBubbleAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull WebView chatBubbleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chatBubbleText = chatBubbleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBubbleAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBubbleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but the view is never attached there, so the inflater
    // can size the root with the parent's layout params. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_bubble_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBubbleAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view that was missing. For example,
    // if chat_bubble_text is found but progress_bar is not, the message names progress_bar.
    missingId: {
      id = R.id.chat_bubble_text;
      WebView chatBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemChatBubbleAssistantBinding((FrameLayout) rootView, chatBubbleText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
