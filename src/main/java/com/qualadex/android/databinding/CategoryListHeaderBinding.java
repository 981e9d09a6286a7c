/*
 * Wraps the inflated category list header and holds typed references to its quick-start button,
 * progress meter, title and progress texts, header container, tags description and a nested
 * tags-bar binding. Callers either inflate the layout with one of the inflate methods or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each required child by id and
 * throws on the first one it cannot find. The tags child is handed on to
 * CategoryTagsBarBinding.bind, so the requirements of that nested layout apply here too.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.ProgressMeter;

public final class CategoryListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuickStart;

  @NonNull
  public final ProgressMeter scenarioHeaderProgressMeter;

  @NonNull
  public final TextView scenarioHeaderProgressText;

  @NonNull
  public final TextView scenarioHeaderTitle;

  @NonNull
  public final ConstraintLayout scenarioHeaderView;

  /**
   * This is the wrapper that CategoryTagsBarBinding.bind builds over the tags child, not the raw
   * view.
   */
  @NonNull
  public final CategoryTagsBarBinding tags;

  @NonNull
  public final TextView tagsDescription;

  private CategoryListHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuickStart,
      @NonNull ProgressMeter scenarioHeaderProgressMeter,
      @NonNull TextView scenarioHeaderProgressText, @NonNull TextView scenarioHeaderTitle,
      @NonNull ConstraintLayout scenarioHeaderView, @NonNull CategoryTagsBarBinding tags,
      @NonNull TextView tagsDescription) {
    this.rootView = rootView;
    this.btnQuickStart = btnQuickStart;
    this.scenarioHeaderProgressMeter = scenarioHeaderProgressMeter;
    this.scenarioHeaderProgressText = scenarioHeaderProgressText;
    this.scenarioHeaderTitle = scenarioHeaderTitle;
    this.scenarioHeaderView = scenarioHeaderView;
    this.tags = tags;
    this.tagsDescription = tagsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the header root itself rather than
    // the parent. The parent still supplies layout params, and attaching is done separately by
    // addView just below.
    View root = inflater.inflate(R.layout.category_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view. For example, if the title is absent, id is
    // R.id.scenario_header_title and every later lookup is skipped.
    missingId: {
      id = R.id.btn_quick_start;
      Button btnQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickStart == null) {
        break missingId;
      }

      id = R.id.scenario_header_progress_meter;
      ProgressMeter scenarioHeaderProgressMeter = ViewBindings.findChildViewById(rootView, id);
      if (scenarioHeaderProgressMeter == null) {
        break missingId;
      }

      id = R.id.scenario_header_progress_text;
      TextView scenarioHeaderProgressText = ViewBindings.findChildViewById(rootView, id);
      if (scenarioHeaderProgressText == null) {
        break missingId;
      }

      id = R.id.scenario_header_title;
      TextView scenarioHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenarioHeaderTitle == null) {
        break missingId;
      }

      id = R.id.scenario_header_view;
      ConstraintLayout scenarioHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scenarioHeaderView == null) {
        break missingId;
      }

      id = R.id.tags;
      View tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }
      // Binding the tags child can throw on its own when a view inside that nested layout is
      // missing, before tags_description is ever checked.
      CategoryTagsBarBinding binding_tags = CategoryTagsBarBinding.bind(tags);

      id = R.id.tags_description;
      TextView tagsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagsDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new CategoryListHeaderBinding((LinearLayout) rootView, btnQuickStart,
          scenarioHeaderProgressMeter, scenarioHeaderProgressText, scenarioHeaderTitle,
          scenarioHeaderView, binding_tags, tagsDescription);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
