// Stands in for the PDF engine's native array of rectangles.
package com.zaltero.sdk.common.fxcrt;

import android.graphics.RectF;

import com.zaltero.sdk.engine.Handles;

import java.util.List;

public class RectFArray {
    private transient long swigCPtr;

    /** The engine's rectangle arrays are handed out as views: this wrapper never frees one. */
    public RectFArray(long cPtr, boolean own) {
        swigCPtr = cPtr;
    }

    public static long getCPtr(RectFArray a) {
        return a == null ? 0 : a.swigCPtr;
    }

    private List<RectF> items() {
        return Handles.get(swigCPtr);
    }

    public RectF getAt(long index) {
        return new RectF(items().get((int) index));
    }

    public long getSize() {
        return items().size();
    }
}
