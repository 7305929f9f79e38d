// Stands in for the PDF engine's native array of rectangles.
package com.zaltero.sdk.common.fxcrt;

import android.graphics.RectF;

import com.zaltero.sdk.engine.Handles;

import java.util.ArrayList;
import java.util.List;

public class RectFArray {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public RectFArray(long cPtr, boolean own) {
        swigCMemOwn = own;
        swigCPtr = cPtr;
    }

    public RectFArray() {
        this(Handles.put(new ArrayList<RectF>()), true);
    }

    public static long getCPtr(RectFArray a) {
        return a == null ? 0 : a.swigCPtr;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                Handles.free(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    private List<RectF> items() {
        return Handles.get(swigCPtr);
    }

    public void add(RectF rect) {
        items().add(new RectF(rect));
    }

    public RectF getAt(long index) {
        return new RectF(items().get((int) index));
    }

    public long getSize() {
        return items().size();
    }
}
