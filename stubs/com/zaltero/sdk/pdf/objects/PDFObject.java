// Stands in for the PDF engine's object handle, read over a PDFBox COS object.
package com.zaltero.sdk.pdf.objects;

import com.zaltero.sdk.PDFException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSString;

public class PDFObject {
    private final COSBase value;

    public PDFObject(COSBase value) {
        this.value = value;
    }

    /** A string's text, or a name's text. */
    public String getString() {
        if (value instanceof COSString) return ((COSString) value).getString();
        if (value instanceof COSName) return ((COSName) value).getName();
        throw new PDFException(9); // unsupported
    }

    public int getInteger() {
        if (value instanceof COSNumber) return ((COSNumber) value).intValue();
        throw new PDFException(9);
    }
}
