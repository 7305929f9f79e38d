package com.zaltero.uiextensions.modules.print;

/**
 * Told how a print job ended; the caller hands it to XfaPrintAdapter.
 */
public interface IPrintResultCallback {
    /**
     * XfaPrintTask calls at most one per run, and printFinished only after a write.
     */
    void printFinished();

    void printFailed();

    void printCancelled();
}
