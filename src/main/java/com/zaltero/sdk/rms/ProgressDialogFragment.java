/*
 * Shows a ProgressDialog whose message and cancelability come from the fragment arguments or,
 * after recreation, from saved state, and passes a user cancel on to a CancelListener. The same
 * two bundle keys serve both arguments and saved state.
 */
package com.zaltero.sdk.rms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private String message;
    private boolean cancelable;
    /**
     * Not kept in the saved state, so after recreation no one is notified until setListener is
     * called again.
     */
    private CancelListener listener;

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set before the fragment is created, holding the message and
        // cancelable keys.
        Bundle args = getArguments();
        message = args.getString("BUNDLE_KEY_MESSAGE");
        cancelable = args.getBoolean("BUNDLE_KEY_CANCELABLE");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Saved state wins over the arguments when the fragment is being recreated.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("BUNDLE_KEY_MESSAGE");
            cancelable = savedInstanceState.getBoolean("BUNDLE_KEY_CANCELABLE");
        }
        Context context = getActivity();
        ProgressDialog dlg = new ProgressDialog(context, 0);
        dlg.setMessage(message);
        dlg.setCancelable(cancelable);
        return dlg;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreate and onCreateDialog read.
        outState.putString("BUNDLE_KEY_MESSAGE", message);
        outState.putBoolean("BUNDLE_KEY_CANCELABLE", cancelable);
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    public final void setListener(CancelListener listener) {
        this.listener = listener;
    }
}
