/*
 * Declares callbacks that mirror an Activity's lifecycle, each given the Activity, plus a
 * hidden-state change and activity results carrying the request code, result code and Intent.
 */
package com.zaltero.uiextensions.pdfreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface ILifecycleEventListener {
    void onCreate(Activity act, Bundle savedInstanceState);

    void onStart(Activity act);

    void onPause(Activity act);

    void onResume(Activity act);

    void onStop(Activity act);

    void onDestroy(Activity act);

    void onSaveInstanceState(Activity act, Bundle bundle);

    void onHiddenChanged(boolean hidden);

    void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);
}
