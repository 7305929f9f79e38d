/*
 * Declares a callback interface with one no-argument cancel method.
 */
package com.zaltero.uiextensions.controls.dialog.fileselect;

public class UISaveAsDialog {
    public interface ICancelListener {
        void onCancelListener();
    }
}
