// Stands in for the PDF engine's codec helpers: base64 and flate, done by the JDK.
package com.zaltero.sdk.common;

import com.zaltero.sdk.PDFException;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class Codec {
    public static byte[] base64Decode(byte[] data) {
        try {
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new PDFException(2); // format error
        }
    }

    public static byte[] flateDecompress(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                    throw new PDFException(2);
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new PDFException(2);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
