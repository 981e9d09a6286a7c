/*
 * Holds typed references to the views of the flashcard_question layout, so callers reach them
 * without repeated lookups. A caller either uses an inflate method, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree it already has. bind looks up all ten
 * child views by ID and throws a NullPointerException naming the first one it cannot find. When
 * every lookup succeeds, bind passes the views to the private constructor, and the resulting
 * instance never changes.
 */
package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.AssetAssociationFlexboxLayout;
import com.qualadex.android.ui.ContentSmartView;
import com.qualadex.android.ui.QuestionInfoView;
import com.qualadex.android.ui.ScenarioBoxView;

public final class FlashcardQuestionBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot, so callers add or remove the whole tree as
   * one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetAssociationFlexboxLayout associationsHolder;

  @NonNull
  public final LinearLayout attachmentsHolder;

  @NonNull
  public final Button btnExhibit;

  @NonNull
  public final FrameLayout embedBeforeHolder;

  @NonNull
  public final TextView highlightAnswerLegend;

  @NonNull
  public final ContentSmartView question;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final QuestionInfoView questionInfoView;

  @NonNull
  public final ScenarioBoxView scenarioBox;

  @NonNull
  public final LinearLayout selectAllThatApply;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the tree.
   */
  private FlashcardQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AssetAssociationFlexboxLayout associationsHolder,
      @NonNull LinearLayout attachmentsHolder, @NonNull Button btnExhibit,
      @NonNull FrameLayout embedBeforeHolder, @NonNull TextView highlightAnswerLegend,
      @NonNull ContentSmartView question, @NonNull LinearLayout questionContainer,
      @NonNull QuestionInfoView questionInfoView, @NonNull ScenarioBoxView scenarioBox,
      @NonNull LinearLayout selectAllThatApply) {
    this.rootView = rootView;
    this.associationsHolder = associationsHolder;
    this.attachmentsHolder = attachmentsHolder;
    this.btnExhibit = btnExhibit;
    this.embedBeforeHolder = embedBeforeHolder;
    this.highlightAnswerLegend = highlightAnswerLegend;
    this.question = question;
    this.questionContainer = questionContainer;
    this.questionInfoView = questionInfoView;
    this.scenarioBox = scenarioBox;
    this.selectAllThatApply = selectAllThatApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to become LayoutParams,
    // so use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so that inflate returns the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.flashcard_question, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardQuestionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of the labeled block, it still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.associations_holder;
      // findChildViewById searches the views beneath rootView, not rootView itself; a null result
      // means this tree lacks the view.
      AssetAssociationFlexboxLayout associationsHolder = ViewBindings.findChildViewById(rootView, id);
      if (associationsHolder == null) {
        break missingId;
      }

      id = R.id.attachments_holder;
      LinearLayout attachmentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsHolder == null) {
        break missingId;
      }

      id = R.id.btn_exhibit;
      Button btnExhibit = ViewBindings.findChildViewById(rootView, id);
      if (btnExhibit == null) {
        break missingId;
      }

      id = R.id.embed_before_holder;
      FrameLayout embedBeforeHolder = ViewBindings.findChildViewById(rootView, id);
      if (embedBeforeHolder == null) {
        break missingId;
      }

      id = R.id.highlight_answer_legend;
      TextView highlightAnswerLegend = ViewBindings.findChildViewById(rootView, id);
      if (highlightAnswerLegend == null) {
        break missingId;
      }

      id = R.id.question;
      ContentSmartView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_info_view;
      QuestionInfoView questionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoView == null) {
        break missingId;
      }

      id = R.id.scenario_box;
      ScenarioBoxView scenarioBox = ViewBindings.findChildViewById(rootView, id);
      if (scenarioBox == null) {
        break missingId;
      }

      id = R.id.select_all_that_apply;
      LinearLayout selectAllThatApply = ViewBindings.findChildViewById(rootView, id);
      if (selectAllThatApply == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; passing a root of any other type
      // to bind throws ClassCastException.
      return new FlashcardQuestionBinding((LinearLayout) rootView, associationsHolder,
          attachmentsHolder, btnExhibit, embedBeforeHolder, highlightAnswerLegend, question,
          questionContainer, questionInfoView, scenarioBox, selectAllThatApply);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view. Because lookups run in a fixed order
    // and stop at the first gap, only one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
