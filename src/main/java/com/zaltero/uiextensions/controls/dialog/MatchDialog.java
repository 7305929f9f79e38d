/*
 * Declares two callbacks: a result carrying a long button type or a back click, and a dismissal.
 */
package com.zaltero.uiextensions.controls.dialog;

public class MatchDialog {
    public interface DialogListener {
        void onResult(long btType);

        void onBackClick();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
