/*
 * Connects an XFA document to Android's print framework. onLayout and onWrite each check the
 * cancellation signal first, then hand the request to an XfaPrintTask run on the shared AsyncTask
 * thread pool. Each task gets this adapter, the signal, either the new attributes or the
 * destination descriptor, the framework callback and a mode. The fields are package-visible state
 * that classes in this package can reach. The framework calls onFinish last, which closes and
 * drops any PrintedPdfDocument held in pdfDocument.
 */
package com.zaltero.uiextensions.modules.print;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import com.zaltero.sdk.addon.xfa.XFADoc;

public final class XfaPrintAdapter extends PrintDocumentAdapter {
    public static final int initFlag = 0;
    XFADoc xfaDoc;
    String outputName;
    Context context;
    PrintedPdfDocument pdfDocument;
    PrintDocumentInfo printInfo;
    boolean withAnnots;
    IPrintResultCallback resultCallback;

    public XfaPrintAdapter(Context context, XFADoc xfaDoc, String outputName, boolean withAnnots, IPrintResultCallback resultCallback) {
        this.context = context;
        this.xfaDoc = xfaDoc;
        this.outputName = outputName;
        this.resultCallback = resultCallback;
        this.withAnnots = withAnnots;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A request that is already cancelled is answered at once, without starting a task; the
        // optional result callback also hears of the cancel and is skipped when null.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            if (this.resultCallback != null)
                this.resultCallback.printCancelled();
            return;
        }
        // Running on THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
        // queueing behind them on the serial default executor.
        new XfaPrintTask(this, cancellationSignal, newAttributes, callback, XfaPrintTask.MODE_LAYOUT).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        if (cancellationSignal.isCanceled()) {
            callback.onWriteCancelled();
            if (this.resultCallback != null)
                this.resultCallback.printCancelled();
            return;
        }
        // Same as layout but in write mode, passing the destination descriptor in place of the
        // attributes.
        new XfaPrintTask(this, cancellationSignal, destination, callback, XfaPrintTask.MODE_WRITE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        // After one call the field is null, so a second onFinish closes nothing.
        if (this.pdfDocument != null) {
            this.pdfDocument.close();
            this.pdfDocument = null;
        }
    }

    /**
     * Static, but it resets the given adapter's output name to a fixed fallback.
     */
    static void useDefaultOutputName(XfaPrintAdapter adapter) {
        adapter.outputName = "print_output";
    }
}
