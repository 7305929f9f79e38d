// Stands in for the PDF engine's library entry: keeps the security callbacks registered by filter.
package com.zaltero.sdk.common;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.RMSSecurityCallback;

import java.util.HashMap;
import java.util.Map;

public class Library {
    private static final Map<String, RMSSecurityCallback> callbacks = new HashMap<>();

    /** False when a callback is already registered under the filter. */
    public static synchronized boolean registerSecurityCallback(String filter, RMSSecurityCallback cb) {
        if (filter == null || cb == null) throw new PDFException(8); // parameter error
        return callbacks.putIfAbsent(filter, cb) == null;
    }

    public static synchronized void unregisterSecurityCallback(String filter) {
        if (filter == null) throw new PDFException(8);
        callbacks.remove(filter);
    }
}
