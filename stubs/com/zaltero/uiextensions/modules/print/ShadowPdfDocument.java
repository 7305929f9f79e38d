/*
 * Stand-in for Android's native PDF writer (android.graphics.pdf.PdfDocument), which Robolectric
 * does not implement: a shadow that keeps the size of each finished page and writes them as a
 * PDF of blank pages with PDFBox. What was drawn on a page's canvas is not kept.
 */
package com.zaltero.uiextensions.modules.print;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        try {
            Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
            page.setAccessible(true);
            return page.newInstance(new Canvas(), pageInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike Android, which throws IllegalStateException, this stub accepts a page already
     * finished or not current.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (PdfDocument.PageInfo info : pages)
                document.addPage(new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight())));
            document.save(out);
        }
    }

    @Implementation
    protected void close() {
        pages.clear();
    }
}
