/*
 * Stand-in for the SDK's document view, a renderer that these machines lack: a plain Android
 * View that knows the activity it was made in and keeps the activity result listeners handed to
 * it. It renders nothing.
 */
package com.zaltero.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PDFViewCtrl extends View {
    private final List<IActivityResultListener> activityResultListeners = new ArrayList<>();

    public PDFViewCtrl(Context context) {
        super(context);
    }

    public Activity getAttachedActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public void registerActivityResultListener(IActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public interface IActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface IPageEventListener {
        void onPageChanged(int oldPageIndex, int curPageIndex);

        void onPageInvisible(int index);

        void onPageJumped();

        void onPageMoved(boolean success, int index, int dstIndex);

        void onPageVisible(int index);

        void onPageWillMove(int index, int dstIndex);

        void onPagesInserted(boolean success, int dstIndex, int[] range);

        void onPagesRemoved(boolean success, int[] pageIndexes);

        void onPagesRotated(boolean success, int[] pageIndexes, int rotation);

        void onPagesWillInsert(int dstIndex, int[] range);

        void onPagesWillRemove(int[] pageIndexes);

        void onPagesWillRotate(int[] pageIndexes, int rotation);
    }

    public interface IRecoveryEventListener {
        void onRecovered();

        void onWillRecover();
    }

    public interface IScaleGestureEventListener {
        boolean onScale(ScaleGestureDetector detector);

        boolean onScaleBegin(ScaleGestureDetector detector);

        void onScaleEnd(ScaleGestureDetector detector);
    }

    public interface ITouchEventListener {
        boolean onTouchEvent(MotionEvent event);
    }
}
