/*
 * Shows a progress dialog the user cannot close, with a message taken from its arguments, and
 * closes it on request. newInstance stores the message. show(Context) unwraps the context to a
 * FragmentActivity and, in one transaction, removes any fragment already under the tag and adds
 * this one. cancel dismisses the dialog only if this instance was shown.
 */
package com.qualadex.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualadex.android.Debug;
import com.qualadex.android.R;

/**
 * A dialog the user cannot close: a progress indicator and a message, shown while the app works
 * and closed by {@link #cancel()}.
 */
public class LoadingDialogFragment extends DialogFragment {

    private static final String TAG = "loading_dialog_fragment";
    private static final String ARGS_MESSAGE = "args_message";

    /**
     * show sets this and cancel clears it, so a second cancel, or a cancel without a show, does
     * nothing.
     */
    private boolean mShown;

    @NonNull
    public static LoadingDialogFragment newInstance(@Nullable String message) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the dialog on the given FragmentActivity, in place of one left by a recreated activity. */
    public void show(@NonNull Context context) {
        Debug.v();
        // The loop stops at the first FragmentActivity; an application context unwinds to its base
        // context and fails the check below.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            Debug.w("The context is no FragmentActivity, dialog not shown");
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            Debug.w("The activity's state is saved, dialog not shown");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment previous = fragmentManager.findFragmentByTag(TAG);
        // Removing and adding in the same transaction leaves a single fragment under TAG in this
        // manager.
        if (previous != null) {
            transaction.remove(previous);
        }
        // Because the dialog is not cancelable, the back key and touches outside it do not close
        // it, which leaves cancel() as the way out.
        setCancelable(false);
        show(transaction, TAG);
        mShown = true;
    }

    /** Closes the dialog, even after the activity's state was saved. */
    public void cancel() {
        Debug.v("shown: %b", mShown);
        if (mShown) {
            mShown = false;
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        TextView message = view.findViewById(R.id.loading_message);
        // requireArguments throws if the fragment was not made through newInstance, and a null
        // message shows empty text.
        message.setText(requireArguments().getString(ARGS_MESSAGE));
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
