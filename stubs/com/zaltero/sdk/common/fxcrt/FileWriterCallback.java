// Stands in for the PDF engine's file-writer director class that apps extend to receive output.
package com.zaltero.sdk.common.fxcrt;

import com.zaltero.sdk.engine.Handles;

public abstract class FileWriterCallback {
    private transient long swigCPtr;

    public static synchronized long getCPtr(FileWriterCallback w) {
        if (w == null) return 0;
        if (w.swigCPtr == 0) w.swigCPtr = Handles.put(w);
        return w.swigCPtr;
    }

    public abstract int getSize();

    /** Writes buffer[0..size) at position offset of the target. */
    public abstract boolean writeBlock(byte[] buffer, int offset, long size);

    public abstract boolean flush();

    public abstract void release();
}
