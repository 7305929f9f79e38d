/*
 * Declares a nested click callback that receives the clicked View.
 */
package com.zaltero.uiextensions.controls.toolbar;

import android.view.View;

public interface IBarsHandler {
    interface IItemClickListener {
        void onClick(View v);
    }
}
