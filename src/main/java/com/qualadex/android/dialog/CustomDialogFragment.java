/*
 * Builds and shows a message dialog whose contents a Builder writes directly into the fields of a
 * new fragment. create finds the FragmentActivity behind the builder's context and marks the
 * fragment built, and show adds it to that activity's FragmentManager under a fixed tag. onCreate
 * retains the instance and dismisses any copy that was never built. onCreateDialog then reads the
 * fields, fills the dialog_custom layout and wraps it in an AlertDialog with the chosen buttons.
 */
package com.qualadex.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qualadex.android.Debug;
import com.qualadex.android.R;

/**
 * The app's message dialog: an icon, a title, an HTML subtitle, up to three buttons and an
 * optional close icon, set up through {@link Builder}. The values live in fields, so the
 * fragment is retained across configuration changes; one restored after process death has lost
 * them and closes itself.
 */
public class CustomDialogFragment extends DialogFragment {

    private static final String TAG = "custom_dialog_fragment";

    /**
     * create sets this, and show clears it once it has the FragmentManager, so it is non-null only
     * between those calls; it also stays null when the context has no FragmentActivity.
     */
    @Nullable
    private FragmentActivity mActivity;
    /**
     * This is true only on an instance returned by create; an instance the framework recreates
     * through the default constructor keeps false, and onCreate uses that to dismiss it.
     */
    private boolean mBuilt;
    @Nullable
    private String mTitle;
    @Nullable
    private String mSubTitle;
    /**
     * An icon of 0 means none, and a height of 0 keeps the layout's own height; otherwise the
     * height is a dimension resource converted to pixels.
     */
    @DrawableRes
    private int mIcon;
    @DimenRes
    private int mIconHeight;
    private int mTextGravity = Gravity.CENTER;
    private boolean mCloseIconVisible;
    @Nullable
    private String mPositiveText, mNegativeText, mNeutralText;
    @Nullable
    private DialogInterface.OnClickListener mPositiveListener, mNegativeListener, mNeutralListener;

    public static class Builder {

        @NonNull
        private final Context mContext;
        /**
         * Each builder writes into one fragment, so calling create twice returns the same
         * instance.
         */
        @NonNull
        private final CustomDialogFragment mFragment = new CustomDialogFragment();

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * The string is resolved at once with the builder's context, so the title is stored as
         * plain text.
         */
        public Builder setTitle(@StringRes int title) {
            return setTitle(mContext.getString(title));
        }

        public Builder setTitle(@Nullable String title) {
            mFragment.mTitle = title;
            return this;
        }

        /** The subtitle may hold HTML. */
        public Builder setSubTitle(@Nullable String subTitle) {
            mFragment.mSubTitle = subTitle;
            return this;
        }

        public Builder setSubTitle(@StringRes int subTitle) {
            return setSubTitle(mContext.getString(subTitle));
        }

        public Builder setIcon(@DrawableRes int icon) {
            mFragment.mIcon = icon;
            return this;
        }

        public Builder setIconHeight(@DimenRes int iconHeight) {
            mFragment.mIconHeight = iconHeight;
            return this;
        }

        /**
         * A button appears only when its text is set; with a null listener the button still shows
         * and just closes the dialog.
         */
        public Builder setPositiveButton(@StringRes int text, @Nullable DialogInterface.OnClickListener listener) {
            mFragment.mPositiveText = mContext.getString(text);
            mFragment.mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text, @Nullable DialogInterface.OnClickListener listener) {
            mFragment.mNegativeText = mContext.getString(text);
            mFragment.mNegativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(@StringRes int text, @Nullable DialogInterface.OnClickListener listener) {
            mFragment.mNeutralText = mContext.getString(text);
            mFragment.mNeutralListener = listener;
            return this;
        }

        /** The gravity of the title and subtitle, centred by default. */
        public Builder setTextGravity(int gravity) {
            mFragment.mTextGravity = gravity;
            return this;
        }

        /** Whether the close icon shows; hidden by default. */
        public Builder setCloseIconVisibility(boolean visible) {
            mFragment.mCloseIconVisible = visible;
            return this;
        }

        @NonNull
        public CustomDialogFragment create() {
            // findActivity may return null, in which case show logs a warning and shows nothing.
            mFragment.mActivity = findActivity(mContext);
            mFragment.mBuilt = true;
            return mFragment;
        }
    }

    /** Shows the dialog on the activity the builder was built with. */
    public void show() {
        Debug.v("title: %s", mTitle);
        if (mActivity == null) {
            Debug.w("The builder's context is no FragmentActivity, dialog not shown");
            return;
        }
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // The retained fragment must not keep the activity past a configuration change.
        mActivity = null;
        // Committing after onSaveInstanceState throws IllegalStateException, so the dialog is
        // dropped instead.
        if (fragmentManager.isStateSaved()) {
            Debug.w("The activity's state is saved, dialog not shown");
            return;
        }
        show(fragmentManager, TAG);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this same object, with its fields, across configuration changes, and
        // that is what lets the fields carry the dialog's values.
        setRetainInstance(true);
        if (!mBuilt) {
            Debug.w("Restored without its values, closing");
            // Without a dialog to show, onCreateDialog is not called to build one from empty
            // fields.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_custom, null);

        ImageView icon = view.findViewById(R.id.custom_dialog_icon);
        if (mIcon != 0) {
            icon.setImageResource(mIcon);
            if (mIconHeight != 0) {
                // The icon's layout params come from its parent in dialog_custom, so they exist
                // even though the root was inflated without a parent.
                icon.getLayoutParams().height = getResources().getDimensionPixelSize(mIconHeight);
            }
            icon.setVisibility(View.VISIBLE);
        }

        TextView title = view.findViewById(R.id.custom_dialog_title);
        title.setText(mTitle);
        title.setGravity(mTextGravity);
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        TextView subTitle = view.findViewById(R.id.custom_dialog_subtitle);
        subTitle.setText(mSubTitle != null ? HtmlCompat.fromHtml(mSubTitle, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
        subTitle.setMovementMethod(LinkMovementMethod.getInstance());
        subTitle.setGravity(mTextGravity);
        // Visibility tests the raw string, so a subtitle made only of tags, such as "<br>", still
        // shows the view.
        subTitle.setVisibility(TextUtils.isEmpty(mSubTitle) ? View.GONE : View.VISIBLE);

        View close = view.findViewById(R.id.custom_dialog_close);
        close.setVisibility(mCloseIconVisible ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());

        // AlertDialog calls a button's listener, then dismisses the dialog (and so this fragment).
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(view);
        if (mPositiveText != null) {
            builder.setPositiveButton(mPositiveText, mPositiveListener);
        }
        if (mNegativeText != null) {
            builder.setNegativeButton(mNegativeText, mNegativeListener);
        }
        if (mNeutralText != null) {
            builder.setNeutralButton(mNeutralText, mNeutralListener);
        }
        return builder.create();
    }

    /**
     * Unwraps ContextWrapper layers until it meets a FragmentActivity, so a theme wrapper around
     * an activity yields that activity; a context that is not a wrapper ends the loop and returns
     * null.
     */
    @Nullable
    private static FragmentActivity findActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
