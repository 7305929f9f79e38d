/*
 * Declares a callback interface with one no-argument method for a panel being shown.
 */
package com.zaltero.uiextensions.modules.panel;

public interface IPanelManager {
    interface OnShowPanelListener {
        void onShow();
    }
}
