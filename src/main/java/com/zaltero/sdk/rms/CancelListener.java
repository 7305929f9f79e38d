/*
 * Callback that ProgressDialogFragment runs when its dialog is cancelled.
 */
package com.zaltero.sdk.rms;

public interface CancelListener {
    void onCancel();
}
