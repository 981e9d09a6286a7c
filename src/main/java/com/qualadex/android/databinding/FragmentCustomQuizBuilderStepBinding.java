/*
 * Binds the custom quiz builder step layout: a ConstraintLayout root with a header and a
 * continue-button area that are wrapped in their own bindings, plus a progress bar, a
 * RecyclerView, a NestedScrollView and two ViewStubs. inflate creates the tree, and bind walks it
 * in a fixed order. bind wraps each nested view through that type's bind before the private
 * constructor stores everything. A missing id at this level throws a NullPointerException, and an
 * exception from a nested bind propagates, so in either case no binding is returned.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;

public final class FragmentCustomQuizBuilderStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must still be a ViewStub when bind runs, because inflating a stub
   * replaces it in the tree with the inflated content.
   */
  @NonNull
  public final ViewStub additionalOptions;

  @NonNull
  public final CustomQuizBuilderContinueButtonBinding continueButtonHolder;

  @NonNull
  public final CustomQuizBuilderHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewStub testNameHolder;

  private FragmentCustomQuizBuilderStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub additionalOptions,
      @NonNull CustomQuizBuilderContinueButtonBinding continueButtonHolder,
      @NonNull CustomQuizBuilderHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ViewStub testNameHolder) {
    this.rootView = rootView;
    this.additionalOptions = additionalOptions;
    this.continueButtonHolder = continueButtonHolder;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.testNameHolder = testNameHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomQuizBuilderStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomQuizBuilderStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_quiz_builder_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomQuizBuilderStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_options;
      ViewStub additionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptions == null) {
        break missingId;
      }

      id = R.id.continue_button_holder;
      // Found as a plain View and then handed to the nested binding's bind below. The null check
      // here covers only the outer id, and views inside that layout are resolved by the nested
      // bind.
      View continueButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonHolder == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from inside this nested layout
      // surfaces ahead of any later missing id, such as progress_bar.
      CustomQuizBuilderContinueButtonBinding binding_continueButtonHolder = CustomQuizBuilderContinueButtonBinding.bind(continueButtonHolder);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CustomQuizBuilderHeaderBinding binding_header = CustomQuizBuilderHeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_name_holder;
      ViewStub testNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (testNameHolder == null) {
        break missingId;
      }

      // Nested bindings are stored in place of their raw views, so callers reach the header and
      // continue-button children through these objects.
      return new FragmentCustomQuizBuilderStepBinding((ConstraintLayout) rootView, additionalOptions,
          binding_continueButtonHolder, binding_header, progressBar, recyclerView, scrollView,
          testNameHolder);
    }
    // If continue_button_holder is absent, id still holds that value here and the message names
    // it. header is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
