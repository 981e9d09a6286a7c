/*
 * Binds the user chat bubble layout, a FrameLayout root with a single TextView for the message, to
 * typed fields. Inflating goes through bind, which requires that TextView among the root's
 * descendants and otherwise throws an error naming its ID.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class ItemChatBubbleUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatBubbleText;

  private ItemChatBubbleUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatBubbleText) {
    this.rootView = rootView;
    this.chatBubbleText = chatBubbleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBubbleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBubbleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and addView does the attaching, so calling with
    // attachToParent true and a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_chat_bubble_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBubbleUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_bubble_text;
      TextView chatBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleText == null) {
        break missingId;
      }

      return new ItemChatBubbleUserBinding((FrameLayout) rootView, chatBubbleText);
    }
    // This is reached only through the break above. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
