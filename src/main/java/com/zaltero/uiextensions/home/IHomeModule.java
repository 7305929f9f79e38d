/*
 * Declares a callback that receives a file item's extra string and its path.
 */
package com.zaltero.uiextensions.home;

public interface IHomeModule {
    interface onFileItemEventListener {
        void onFileItemClicked(String fileExtra, String filePath);
    }
}
