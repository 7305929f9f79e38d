// Stands in for the PDF engine's exception: unchecked, carrying the engine's error code.
package com.zaltero.sdk;

public class PDFException extends RuntimeException {
    private final int errorCode;

    public PDFException(int errorCode) {
        super("PDF engine error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getLastError() {
        return errorCode;
    }
}
