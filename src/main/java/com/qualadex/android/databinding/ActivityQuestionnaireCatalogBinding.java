package com.qualadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualadex.android.R;
import com.qualadex.android.ui.CustomCoordinatorLayout;

/**
 * A view binding class for the layout file {@code activity_questionnaire_catalog.xml}.
 */
public final class ActivityQuestionnaireCatalogBinding implements ViewBinding {

    // MARK: - Properties --------------------------------------------------------------------------

    /**
     * The aliasing view.
     */
    @NonNull
    private final CustomCoordinatorLayout rootView;

    /**
     * The view with the ID "container".
     */
    @NonNull
    public final ContentMainBinding container;

    /**
     * The view with the ID "coordinator_layout".
     */
    @NonNull
    public final CustomCoordinatorLayout coordinatorLayout;

    /**
     * The view with the ID "progress_bar".
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The view with the ID "questionnaire_view".
     */
    @NonNull
    public final FrameLayout questionnaireView;

    // MARK: - Initialization ----------------------------------------------------------------------

    /**
     * A constructor.
     *
     * @param rootView The aliasing view.
     * @param container The view with the ID "container".
     * @param coordinatorLayout The view with the ID "coordinator_layout".
     * @param progressBar The view with the ID "progress_bar".
     * @param questionnaireView The view with the ID "questionnaire_view".
     */
    private ActivityQuestionnaireCatalogBinding(
        @NonNull CustomCoordinatorLayout rootView,
        @NonNull ContentMainBinding container,
        @NonNull CustomCoordinatorLayout coordinatorLayout,
        @NonNull ProgressBar progressBar,
        @NonNull FrameLayout questionnaireView)
    {
        // rootView and coordinatorLayout are the same root. container holds a nested binding, not
        // a raw view.
        this.rootView = rootView;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.questionnaireView = questionnaireView;
    }

    // MARK: - Factories ---------------------------------------------------------------------------

    /**
     * Create an instance of the view binding class by binding to an already-inflated view.
     *
     * @param rootView The already-inflated view.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityQuestionnaireCatalogBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the view that was not found. Lookups run in
        // field order, so only the first missing one is reported.
        missingId:
        {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // container is an included layout, so it is exposed through its own binding. That
            // binding is built before progress_bar and questionnaire_view are checked, so any
            // failure inside it surfaces first.
            ContentMainBinding containerBinding = ContentMainBinding.bind(container);

            // The root carries coordinator_layout itself and is cast, because findChildViewById
            // never matches the root. A wrong root type throws ClassCastException.
            CustomCoordinatorLayout coordinatorLayout = (CustomCoordinatorLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.questionnaire_view;
            FrameLayout questionnaireView = ViewBindings.findChildViewById(rootView, id);
            if (questionnaireView == null) {
                break missingId;
            }

            // The cast root fills both rootView and coordinatorLayout. The nested binding is
            // stored in place of the container view.
            return new ActivityQuestionnaireCatalogBinding(
                (CustomCoordinatorLayout) rootView,
                containerBinding,
                coordinatorLayout,
                progressBar,
                questionnaireView);
        }

        // This is reached only by a break, so id is container, progress_bar or questionnaire_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Create an instance of the view binding class by inflating it without a parent.
     *
     * @param layoutInflater A layout inflater within the activity.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityQuestionnaireCatalogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Create an instance of the view binding class by inflating it and (optionally) adding it to
     * the specified view group.
     *
     * @param layoutInflater A layout inflater within the activity.
     * @param viewGroup An optional view group to add the inflated view to.
     * @param attachViewGroup Indicates that the created view will be added to the view group.
     *
     * @return An instance of the view binding class.
     */
    @NonNull
    public static ActivityQuestionnaireCatalogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachViewGroup) {
        // attachToRoot is false so the parent only supplies layout params. A null viewGroup with
        // attachViewGroup true throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_questionnaire_catalog, viewGroup, false);
        if (attachViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    // MARK: - Protocol Implementations ------------------------------------------------------------
    // MARK: ViewBinding

    @NonNull
    @Override
    public CustomCoordinatorLayout getRoot() {
        return this.rootView;
    }
}
