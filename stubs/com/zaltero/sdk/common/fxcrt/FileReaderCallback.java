// Stands in for the PDF engine's file-reader director class that apps extend to feed a document.
package com.zaltero.sdk.common.fxcrt;

import com.zaltero.sdk.engine.Handles;

public abstract class FileReaderCallback {
    private transient long swigCPtr;

    public static synchronized long getCPtr(FileReaderCallback r) {
        if (r == null) return 0;
        if (r.swigCPtr == 0) r.swigCPtr = Handles.put(r);
        return r.swigCPtr;
    }

    public abstract int getSize();

    /** Reads size bytes at offset of the source into buffer[0..size). */
    public abstract boolean readBlock(byte[] buffer, int offset, long size);

    public abstract void release();
}
