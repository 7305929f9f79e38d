// Stands in for the PDF engine's dictionary object, read over a PDFBox COSDictionary.
package com.zaltero.sdk.pdf.objects;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;

public class PDFDictionary extends PDFObject {
    private final COSDictionary dict;

    public PDFDictionary(COSDictionary dict) {
        super(dict);
        this.dict = dict;
    }

    /** The element under key, or null when there is none. */
    public PDFObject getElement(String key) {
        COSBase v = dict.getDictionaryObject(key);
        if (v == null) return null;
        return v instanceof COSDictionary ? new PDFDictionary((COSDictionary) v) : new PDFObject(v);
    }
}
