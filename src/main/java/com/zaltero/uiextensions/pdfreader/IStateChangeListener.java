/*
 * Declares a callback that receives the old and the new int state.
 */
package com.zaltero.uiextensions.pdfreader;

public interface IStateChangeListener {
    void onStateChanged(int oldState, int newState);
}
