// Stands in for the PDF engine's SWIG base class: holds the native address and frees it once.
package com.zaltero.sdk.common;

import com.zaltero.sdk.engine.Handles;

public class Base {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Base(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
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
}
