// Stands in for the PDF engine's XFA document; drawing is the renderer's, so a page is drawn blank.
package com.zaltero.sdk.addon.xfa;

import android.graphics.Canvas;
import android.graphics.Color;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFDoc;

public class XFADoc {
    private final PDFDoc doc;

    public XFADoc(PDFDoc doc) {
        this.doc = doc;
    }

    public int getPageCount() {
        return doc.getPageCount();
    }

    public void drawPage(int index, Canvas canvas, boolean withAnnots) {
        if (index < 0 || index >= getPageCount()) throw new PDFException(8);
        canvas.drawColor(Color.WHITE);
    }
}
