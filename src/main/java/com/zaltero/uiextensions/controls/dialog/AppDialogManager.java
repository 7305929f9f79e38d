/*
 * Declares a callback interface with one no-argument cancel method.
 */
package com.zaltero.uiextensions.controls.dialog;

public class AppDialogManager {
    public interface CancelListener {
        void cancel();
    }
}
