/*
 * doInBackground does the work for one mode and returns one of three result codes, and
 * onPostExecute, on the main thread, turns that code into calls on the framework callback passed
 * to the constructor and on the adapter's optional result callback. Each task reads and writes
 * fields of the shared XfaPrintAdapter. A write pass draws into adapter.pdfDocument, and in this
 * class only the layout pass creates that document.
 */
package com.zaltero.uiextensions.modules.print;

import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;

/**
 * Runs one pass of XfaPrintAdapter off the main thread: MODE_LAYOUT lays the document out for the
 * new attributes, MODE_WRITE draws every XFA page into the printed document and writes it to the
 * destination. The outcome goes to the framework's callback, and to the adapter's result callback
 * where the print job ends.
 */
final class XfaPrintTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Any mode value other than MODE_LAYOUT is handled as a write, in doInBackground and in
     * onPostExecute alike.
     */
    static final int MODE_LAYOUT = 2;
    static final int MODE_WRITE = 3;
    /**
     * Result codes handed from doInBackground to onPostExecute.
     */
    private static final int RESULT_FINISHED = 0;
    private static final int RESULT_CANCELLED = 1;
    private static final int RESULT_FAILED = 2;

    private final XfaPrintAdapter adapter;
    private final CancellationSignal cancellationSignal;
    private final int mode;
    private PrintAttributes attributes;
    private PrintDocumentAdapter.LayoutResultCallback layoutCallback;
    private ParcelFileDescriptor destination;
    private PrintDocumentAdapter.WriteResultCallback writeCallback;
    private String error;

    /**
     * Layout constructor: destination and writeCallback stay unset, and the write branch reads
     * both.
     */
    XfaPrintTask(XfaPrintAdapter adapter, CancellationSignal cancellationSignal, PrintAttributes attributes,
            PrintDocumentAdapter.LayoutResultCallback callback, int mode) {
        this.adapter = adapter;
        this.cancellationSignal = cancellationSignal;
        this.attributes = attributes;
        this.layoutCallback = callback;
        this.mode = mode;
    }

    /**
     * Write constructor: attributes and layoutCallback stay unset, and the layout branch reads
     * both.
     */
    XfaPrintTask(XfaPrintAdapter adapter, CancellationSignal cancellationSignal, ParcelFileDescriptor destination,
            PrintDocumentAdapter.WriteResultCallback callback, int mode) {
        this.adapter = adapter;
        this.cancellationSignal = cancellationSignal;
        this.destination = destination;
        this.writeCallback = callback;
        this.mode = mode;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            // The page count is read first in both modes, so if it throws, the task fails before
            // any layout or drawing.
            int pageCount = adapter.xfaDoc.getPageCount();
            if (mode == MODE_LAYOUT) {
                // Each layout replaces the adapter's printed document with a new one built for the
                // new attributes; the next write draws into that document.
                adapter.pdfDocument = new PrintedPdfDocument(adapter.context, attributes);
                // A null or empty name gets a default first, because PrintDocumentInfo.Builder
                // does not accept an empty name.
                if (adapter.outputName == null || adapter.outputName.isEmpty())
                    XfaPrintAdapter.useDefaultOutputName(adapter);
                adapter.printInfo = new PrintDocumentInfo.Builder(adapter.outputName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(pageCount)
                        .build();
            } else {
                for (int i = 0; i < pageCount; i++) {
                    // Checked before each page, so a cancel stops between pages. Pages already
                    // drawn have been finished, and nothing is written to the destination.
                    if (cancellationSignal.isCanceled())
                        return RESULT_CANCELLED;
                    PdfDocument.Page page = adapter.pdfDocument.startPage(i);
                    // Page i of the XFA document is drawn onto the canvas of printed page i, using
                    // the adapter's withAnnots flag.
                    adapter.xfaDoc.drawPage(i, page.getCanvas(), adapter.withAnnots);
                    adapter.pdfDocument.finishPage(page);
                }
                // try-with-resources closes the stream on the destination descriptor after
                // writeTo, even if writeTo throws.
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    adapter.pdfDocument.writeTo(out);
                }
            }
        } catch (Exception e) {
            // Any exception in either mode becomes RESULT_FAILED, and its text is kept for
            // onLayoutFailed or onWriteFailed.
            error = e.toString();
            return RESULT_FAILED;
        }
        // A cancel that arrives after the work is done still reports RESULT_CANCELLED; in layout
        // mode this is the only cancel check.
        return cancellationSignal.isCanceled() ? RESULT_CANCELLED : RESULT_FINISHED;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (mode == MODE_LAYOUT) {
            // A successful layout always reports the layout as changed, along with the document
            // info built in doInBackground.
            if (result == RESULT_FINISHED)
                layoutCallback.onLayoutFinished(adapter.printInfo, true);
            else if (result == RESULT_CANCELLED)
                layoutCallback.onLayoutCancelled();
            else
                layoutCallback.onLayoutFailed(error);
        } else {
            // On success the whole document is reported as written, whatever page ranges the
            // framework asked for.
            if (result == RESULT_FINISHED)
                writeCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            else if (result == RESULT_CANCELLED)
                writeCallback.onWriteCancelled();
            else
                writeCallback.onWriteFailed(error);
        }
        // With no result callback set, only the framework callback hears the outcome.
        IPrintResultCallback resultCallback = adapter.resultCallback;
        if (resultCallback == null)
            return;
        // Cancel and failure reach this callback from either mode, but success only from a write,
        // so a finished layout reports nothing here. Example: a finished layout followed by a
        // finished write gives exactly one printFinished call.
        if (result == RESULT_CANCELLED)
            resultCallback.printCancelled();
        else if (result == RESULT_FAILED)
            resultCallback.printFailed();
        else if (mode != MODE_LAYOUT)
            resultCallback.printFinished();
    }
}
