// Stands in for the PDF engine's document. Its native object (in Handles) is the file's bytes, which
// PDFBox reads without decrypting, so documents under an unknown security handler still open.
//
// Wrapper documents (this stand-in's own convention): the inner document's bytes come first, then an
// appended incremental-update section (an empty xref table and a trailer that repeats the inner
// trailer with /Prev) whose trailer also carries /Wrapper << /Type /<wrapper type> /P <user
// permissions> /Offset <length of the inner document> >>; the inner document is bytes [0, Offset).
// Payload documents follow the PDF 2.0 unencrypted wrapper: a collection whose embedded file has
// /AFRelationship /EncryptedPayload and /EP << /Type /EncryptedPayload /Subtype /<crypto filter>
// /Version (<version>) >>.
package com.zaltero.sdk.pdf;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.common.Base;
import com.zaltero.sdk.common.Progressive;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.common.fxcrt.FileWriterCallback;
import com.zaltero.sdk.engine.Handles;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdfparser.PDFParser;
import org.apache.pdfbox.pdfwriter.COSWriter;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

public class PDFDoc extends Base {
    private static final COSName WRAPPER = COSName.getPDFName("Wrapper");
    private static final COSName EP = COSName.getPDFName("EP");
    private static final COSName ENCRYPTED_PAYLOAD = COSName.getPDFName("EncryptedPayload");
    private transient long swigCPtr;

    public PDFDoc(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public PDFDoc(String path) {
        this(Handles.put(check(readFile(path))), true);
    }

    /** Reads getSize() bytes through readBlock, so the reader's size is all the engine sees. */
    public PDFDoc(FileReaderCallback reader, boolean detachOnRelease) {
        this(Handles.put(check(readAll(reader))), true);
    }

    public PDFDoc(PDFDoc other) {
        this(Handles.put(other.bytes()), true);
    }

    public static long getCPtr(PDFDoc d) {
        return d == null ? 0 : d.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        swigCPtr = 0;
        super.delete();
    }

    private byte[] bytes() {
        return Handles.get(swigCPtr);
    }

    private static byte[] readFile(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            throw new PDFException(1); // file error
        }
    }

    private static byte[] readAll(FileReaderCallback reader) {
        int size = reader.getSize();
        byte[] out = new byte[size];
        byte[] chunk = new byte[Math.min(size, 65536)];
        for (int pos = 0; pos < size; pos += chunk.length) {
            int n = Math.min(chunk.length, size - pos);
            if (!reader.readBlock(chunk, pos, n)) throw new PDFException(1);
            System.arraycopy(chunk, 0, out, pos, n);
        }
        return out;
    }

    private static byte[] check(byte[] data) {
        parse(data).close();
        return data;
    }

    /** Parses without decrypting: /Encrypt is kept as it stands and no security handler is asked. */
    public static Parsed parse(byte[] data) {
        try {
            PDFParser parser = new PDFParser(new RandomAccessReadBuffer(data)) {
                @Override
                protected void prepareDecryption() {
                }
            };
            return new Parsed(parser.parse());
        } catch (IOException e) {
            throw new PDFException(2); // format error
        }
    }

    /** A parsed document, closed after use. */
    public static final class Parsed implements AutoCloseable {
        public final PDDocument doc;

        Parsed(PDDocument doc) {
            this.doc = doc;
        }

        COSDictionary trailer() {
            return doc.getDocument().getTrailer();
        }

        COSDictionary wrapper() {
            return trailer().getCOSDictionary(WRAPPER);
        }

        PDComplexFileSpecification payload() throws IOException {
            if (doc.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.COLLECTION) == null)
                return null;
            PDDocumentNameDictionary names = doc.getDocumentCatalog().getNames();
            return names == null ? null : find(names.getEmbeddedFiles());
        }

        private static PDComplexFileSpecification find(PDNameTreeNode<PDComplexFileSpecification> node)
                throws IOException {
            if (node == null) return null;
            if (node.getNames() != null) {
                for (PDComplexFileSpecification fs : node.getNames().values()) {
                    COSDictionary d = fs.getCOSObject();
                    if (ENCRYPTED_PAYLOAD.equals(d.getCOSName(COSName.getPDFName("AFRelationship")))
                            && d.getCOSDictionary(EP) != null)
                        return fs;
                }
            }
            List<PDNameTreeNode<PDComplexFileSpecification>> kids = node.getKids();
            for (PDNameTreeNode<PDComplexFileSpecification> kid : kids == null
                    ? Collections.<PDNameTreeNode<PDComplexFileSpecification>>emptyList() : kids) {
                PDComplexFileSpecification fs = find(kid);
                if (fs != null) return fs;
            }
            return null;
        }

        @Override
        public void close() {
            try {
                doc.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int getPageCount() {
        try (Parsed p = parse(bytes())) {
            return p.doc.getNumberOfPages();
        }
    }

    /** The /P of /Encrypt, or all bits when the document is not encrypted. */
    public int getUserPermissions() {
        PDFDictionary dict = getEncryptDict();
        return dict == null || dict.getElement("P") == null ? -1 : dict.getElement("P").getInteger();
    }

    /** 0 none, 1 wrapper document, 2 payload document. */
    public int getWrapperType() {
        try (Parsed p = parse(bytes())) {
            if (p.wrapper() != null) return 1;
            return p.payload() != null ? 2 : 0;
        } catch (IOException e) {
            throw new PDFException(2);
        }
    }

    public WrapperData getWrapperData() {
        try (Parsed p = parse(bytes())) {
            COSDictionary w = p.wrapper();
            return w == null ? null : new WrapperData(w.getNameAsString(COSName.TYPE));
        }
    }

    public int getWrapperOffset() {
        try (Parsed p = parse(bytes())) {
            COSDictionary w = p.wrapper();
            return w == null ? 0 : w.getInt(COSName.getPDFName("Offset"), 0);
        }
    }

    public PayLoadData getPayLoadData() {
        try (Parsed p = parse(bytes())) {
            PDComplexFileSpecification fs = p.payload();
            if (fs == null) return null;
            COSDictionary ep = fs.getCOSObject().getCOSDictionary(EP);
            String version = ep.getString(COSName.VERSION);
            return new PayLoadData(ep.getNameAsString(COSName.SUBTYPE), fs.getFileDescription(),
                    version == null ? 0f : Float.parseFloat(version));
        } catch (IOException | NumberFormatException e) {
            throw new PDFException(2);
        }
    }

    /** The trailer's /Encrypt, read without decrypting; null when there is none. */
    public PDFDictionary getEncryptDict() {
        // Left open: the dictionary's indirect entries are read on demand.
        COSDictionary enc = parse(bytes()).trailer().getCOSDictionary(COSName.ENCRYPT);
        return enc == null ? null : new PDFDictionary(enc);
    }

    /** Writes the payload document's embedded payload through writer. */
    public Progressive startGetPayloadFile(final FileWriterCallback writer, Object pause) {
        final byte[] data = bytes();
        return new Progressive(() -> {
            byte[] payload;
            try (Parsed p = parse(data)) {
                PDComplexFileSpecification fs = p.payload();
                if (fs == null || fs.getEmbeddedFile() == null) return false;
                payload = fs.getEmbeddedFile().toByteArray();
            } catch (IOException e) {
                return false;
            }
            return writeAll(writer, payload);
        });
    }

    /** Writes data through writer's writeBlock, chunk by chunk, then flushes. */
    public static boolean writeAll(FileWriterCallback writer, byte[] data) {
        byte[] chunk = new byte[65536];
        for (int pos = 0; pos < data.length; pos += chunk.length) {
            int n = Math.min(chunk.length, data.length - pos);
            System.arraycopy(data, pos, chunk, 0, n);
            if (!writer.writeBlock(chunk, pos, n)) return false;
        }
        return writer.flush();
    }

    /**
     * Writes the inner document (this one, or this wrapper's inner part) followed by the wrapper
     * section. The stand-in writes no security handler, so ownerPassword is not used.
     */
    public boolean saveAsWrapperFile(String path, WrapperData data, int userPermissions, String ownerPassword) {
        byte[] all = bytes();
        int offset = getWrapperOffset();
        byte[] inner = offset > 0 ? java.util.Arrays.copyOf(all, offset) : all;
        COSDictionary w = new COSDictionary();
        w.setName(COSName.TYPE, data.getType());
        w.setInt(COSName.P, userPermissions);
        w.setInt(COSName.getPDFName("Offset"), inner.length);
        try (OutputStream out = Files.newOutputStream(Paths.get(path))) {
            out.write(appendTrailer(inner, WRAPPER, w));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Appends an incremental-update section whose trailer adds key = value to the document's. */
    public static byte[] appendTrailer(byte[] inner, COSName key, COSBase value) throws IOException {
        COSDictionary trailer = new COSDictionary();
        long prev;
        try (Parsed p = parse(inner)) {
            trailer.addAll(p.trailer());
            prev = p.doc.getDocument().getStartXref();
        }
        for (COSName k : new COSName[] {COSName.TYPE, COSName.W, COSName.INDEX, COSName.LENGTH,
                COSName.FILTER, COSName.DECODE_PARMS, COSName.XREF_STM, COSName.DL, WRAPPER})
            trailer.removeItem(k);
        trailer.setLong(COSName.PREV, prev);
        trailer.setItem(key, value);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(inner);
        if (inner.length == 0 || inner[inner.length - 1] != '\n') out.write('\n');
        int xref = out.size();
        out.write("xref\n0 1\n0000000000 65535 f\r\ntrailer\n".getBytes(StandardCharsets.ISO_8859_1));
        write(trailer, out);
        out.write(("\nstartxref\n" + xref + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    private static void write(COSBase v, OutputStream out) throws IOException {
        if (v instanceof COSObject) {
            COSObject r = (COSObject) v;
            out.write((r.getObjectNumber() + " " + r.getGenerationNumber() + " R").getBytes(StandardCharsets.ISO_8859_1));
        } else if (v instanceof COSDictionary) {
            out.write("<<".getBytes(StandardCharsets.ISO_8859_1));
            for (java.util.Map.Entry<COSName, COSBase> e : ((COSDictionary) v).entrySet()) {
                e.getKey().writePDF(out);
                out.write(' ');
                write(e.getValue(), out);
            }
            out.write(">>".getBytes(StandardCharsets.ISO_8859_1));
        } else if (v instanceof COSArray) {
            out.write('[');
            for (COSBase e : (COSArray) v) {
                write(e, out);
                out.write(' ');
            }
            out.write(']');
        } else if (v instanceof COSString) {
            COSWriter.writeString((COSString) v, out);
        } else if (v instanceof COSName) {
            ((COSName) v).writePDF(out);
        } else if (v instanceof COSInteger) {
            ((COSInteger) v).writePDF(out);
        } else if (v instanceof COSFloat) {
            ((COSFloat) v).writePDF(out);
        } else if (v instanceof COSBoolean) {
            ((COSBoolean) v).writePDF(out);
        } else {
            out.write("null".getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /**
     * Saves this document as a PDF 2.0 unencrypted wrapper at path, carrying the file at
     * payloadPath as its encrypted payload. The stand-in always writes a full save, whatever flags.
     */
    public Progressive startSaveAsPayloadFile(final String path, final String payloadPath, final String cryptoFilter,
            final String description, final float version, int flags, Object pause) {
        final byte[] data = bytes();
        return new Progressive(() -> {
            try (Parsed p = parse(data)) {
                String name = new File(payloadPath).getName();
                PDEmbeddedFile ef = new PDEmbeddedFile(p.doc,
                        new ByteArrayInputStream(Files.readAllBytes(Paths.get(payloadPath))));
                ef.setSubtype("application/pdf");
                PDComplexFileSpecification fs = new PDComplexFileSpecification();
                fs.setFile(name);
                fs.setFileUnicode(name);
                fs.setEmbeddedFile(ef);
                fs.setFileDescription(description);
                COSDictionary ep = new COSDictionary();
                ep.setItem(COSName.TYPE, ENCRYPTED_PAYLOAD);
                ep.setName(COSName.SUBTYPE, cryptoFilter);
                ep.setString(COSName.VERSION, Float.toString(version));
                fs.getCOSObject().setItem(COSName.getPDFName("AFRelationship"), ENCRYPTED_PAYLOAD);
                fs.getCOSObject().setItem(EP, ep);
                PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
                tree.setNames(Collections.singletonMap(name, fs));
                PDDocumentNameDictionary names = new PDDocumentNameDictionary(p.doc.getDocumentCatalog());
                names.setEmbeddedFiles(tree);
                COSDictionary catalog = p.doc.getDocumentCatalog().getCOSObject();
                catalog.setItem(COSName.NAMES, names);
                COSArray af = new COSArray();
                af.add(fs);
                catalog.setItem(COSName.AF, af);
                COSDictionary collection = new COSDictionary();
                collection.setItem(COSName.TYPE, COSName.COLLECTION);
                collection.setName(COSName.VIEW, "H");
                collection.setString(COSName.D, name);
                catalog.setItem(COSName.COLLECTION, collection);
                p.doc.setVersion(2.0f);
                p.doc.save(new File(path));
                return true;
            } catch (IOException e) {
                return false;
            }
        });
    }
}
