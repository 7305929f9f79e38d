/*
 * Declares a callback that receives the path of a clicked file.
 */
package com.zaltero.uiextensions.controls.dialog.fileselect;

public class UIFileSelectDialog {
    public interface OnFileClickedListener {
        void onFileClicked(String filepath);
    }
}
