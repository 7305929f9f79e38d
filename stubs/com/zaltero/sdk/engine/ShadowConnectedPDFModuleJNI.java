// Stands in for the PDF engine's native Connected PDF module. The document-local parts work on what
// was handed in (doc URI, hosting URI as endpoint, user token, the document). Every request to the
// Connected PDF service goes to the rights server, whose stand-in here always refuses: null for
// text, false for yes/no, REFUSED for result codes. No setting makes it accept.
package com.zaltero.sdk.engine;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.addon.ConnectedPDF;
import com.zaltero.sdk.addon.ConnectedPDFModuleJNI;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.common.fxcrt.FileWriterCallback;
import com.zaltero.sdk.pdf.PDFDoc;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * A Cpdf record holds the doc URI, hosting URI, user token and document bytes. The first three
 * constructors differ only in how they get the bytes: opening a path, reading through a reader
 * callback, or sharing a PDFDoc's byte array. A document that fails to open leaves the bytes null,
 * which makes isEmpty true and saveAs return false. saveAs writes the bytes with the doc URI and
 * endpoint in an appended trailer entry, which the static getDocURI reads back from a file.
 * ClientInfo is a string map keyed by field name.
 */
@Implements(ConnectedPDFModuleJNI.class)
public class ShadowConnectedPDFModuleJNI {
    /** Result code of every request the rights server refuses. */
    public static final int REFUSED = 7;
    private static final COSName CPDF = COSName.getPDFName("ConnectedPDF");
    private static final COSName DOC_URI = COSName.getPDFName("DocURI");

    static final class Cpdf {
        String docUri, hostingUri, userToken;
        byte[] doc; // null when no document could be had
    }

    private static Cpdf cpdf(long p) {
        return Handles.get(p);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> info(long p) {
        return Handles.get(p);
    }

    /** The bytes of a document the engine opened, or null when it can't be opened. */
    private static byte[] take(java.util.function.Supplier<PDFDoc> open) {
        try {
            PDFDoc d = open.get();
            byte[] b = Handles.get(PDFDoc.getCPtr(d));
            d.delete();
            return b;
        } catch (PDFException e) {
            return null;
        }
    }

    private static long create(String docUri, String hostingUri, byte[] doc) {
        Cpdf c = new Cpdf();
        c.docUri = docUri;
        c.hostingUri = hostingUri;
        c.doc = doc;
        return Handles.put(c);
    }

    @Implementation
    protected static void delete_ConnectedPDF(long p) {
        Handles.free(p);
    }

    @Implementation
    protected static long new_ConnectedPDF__SWIG_0(String docUri, String hostingUri, String clientID, int count,
            String dataUri) {
        return create(docUri, hostingUri, dataUri == null ? null : take(() -> new PDFDoc(dataUri)));
    }

    @Implementation
    protected static long new_ConnectedPDF__SWIG_1(String docUri, String hostingUri, String clientID, int count,
            long r, FileReaderCallback reader) {
        return create(docUri, hostingUri, r == 0 ? null
                : take(() -> new PDFDoc(Handles.<FileReaderCallback>get(r), false)));
    }

    @Implementation
    protected static long new_ConnectedPDF__SWIG_2(String docUri, String hostingUri, String clientID, int count,
            long d, PDFDoc doc) {
        return create(docUri, hostingUri, d == 0 ? null : Handles.get(d));
    }

    @Implementation
    protected static long new_ConnectedPDF__SWIG_3(long p, ConnectedPDF o) {
        Cpdf s = cpdf(p);
        long c = create(s.docUri, s.hostingUri, s.doc);
        cpdf(c).userToken = s.userToken;
        return c;
    }

    /** The doc URI that saveAs recorded in the file at source_path; "" when there is none. */
    @Implementation
    protected static String ConnectedPDF_getDocURI__SWIG_0(String path) {
        try (PDFDoc.Parsed p = PDFDoc.parse(Files.readAllBytes(Paths.get(path)))) {
            COSDictionary c = p.doc.getDocument().getTrailer().getCOSDictionary(CPDF);
            return c == null || c.getString(DOC_URI) == null ? "" : c.getString(DOC_URI);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    @Implementation
    protected static String ConnectedPDF_getDocURI__SWIG_1(long p, ConnectedPDF o) {
        return cpdf(p).docUri;
    }

    @Implementation
    protected static boolean ConnectedPDF_isCPDF(long p, ConnectedPDF o) {
        return cpdf(p).doc != null && cpdf(p).docUri != null && !cpdf(p).docUri.isEmpty();
    }

    /** A Connected PDF whose document is under a security handler. */
    @Implementation
    protected static boolean ConnectedPDF_isCDRM(long p, ConnectedPDF o) {
        if (!ConnectedPDF_isCPDF(p, o)) return false;
        try (PDFDoc.Parsed d = PDFDoc.parse(cpdf(p).doc)) {
            return d.doc.getDocument().getTrailer().getCOSDictionary(COSName.ENCRYPT) != null;
        }
    }

    @Implementation
    protected static String ConnectedPDF_getEndpoint(long p, ConnectedPDF o) {
        return cpdf(p).hostingUri;
    }

    @Implementation
    protected static long ConnectedPDF_getDocument(long p, ConnectedPDF o) {
        return cpdf(p).doc == null ? 0 : Handles.put(cpdf(p).doc);
    }

    @Implementation
    protected static String ConnectedPDF_getUserToken(long p, ConnectedPDF o) {
        return cpdf(p).userToken;
    }

    @Implementation
    protected static void ConnectedPDF_setUserToken(long p, ConnectedPDF o, String token) {
        cpdf(p).userToken = token;
    }

    /** The document with the doc URI and endpoint recorded in an appended trailer. */
    private static byte[] saved(Cpdf c) throws IOException {
        COSDictionary id = new COSDictionary();
        id.setString(DOC_URI, c.docUri == null ? "" : c.docUri);
        id.setString(COSName.getPDFName("Endpoint"), c.hostingUri == null ? "" : c.hostingUri);
        return PDFDoc.appendTrailer(c.doc, CPDF, id);
    }

    @Implementation
    protected static boolean ConnectedPDF_saveAs__SWIG_0(long p, ConnectedPDF o, String path) {
        if (cpdf(p).doc == null) return false;
        try {
            Files.write(Paths.get(path), saved(cpdf(p)));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean ConnectedPDF_saveAs__SWIG_1(long p, ConnectedPDF o, long w, FileWriterCallback writer) {
        if (cpdf(p).doc == null || w == 0) return false;
        try {
            return PDFDoc.writeAll(Handles.get(w), saved(cpdf(p)));
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean ConnectedPDF_isEmpty(long p, ConnectedPDF o) {
        return cpdf(p).doc == null;
    }

    @Implementation
    protected static long ConnectedPDF_SWIGUpcast(long p) {
        return p;
    }

    // Requests to the Connected PDF service: the rights server's stand-in refuses each of them.

    @Implementation
    protected static String ConnectedPDF_getClientIDFromServer(String url, long p, ConnectedPDF.ClientInfo o) {
        return null;
    }

    @Implementation
    protected static String ConnectedPDF_getUserTokenFromServer(String url, String clientID, byte[] license) {
        return null;
    }

    @Implementation
    protected static int ConnectedPDF_convertToCDRM__SWIG_0(long p, ConnectedPDF o, String ws, String asset, String tag) {
        return REFUSED;
    }

    @Implementation
    protected static int ConnectedPDF_convertToCDRM__SWIG_1(long p, ConnectedPDF o, String name, long r,
            FileReaderCallback reader, String path) {
        return REFUSED;
    }

    @Implementation
    protected static int ConnectedPDF_convertToCPDF(long p, ConnectedPDF o, String workPath, String cpdfPath) {
        return REFUSED;
    }

    @Implementation
    protected static String ConnectedPDF_getVersionID(long p, ConnectedPDF o) {
        return null;
    }

    @Implementation
    protected static String ConnectedPDF_refreshVersionID(long p, ConnectedPDF o) {
        return null;
    }

    @Implementation
    protected static int ConnectedPDF_removeCDRM(long p, ConnectedPDF o) {
        return REFUSED;
    }

    @Implementation
    protected static int ConnectedPDF_setACL(long p, ConnectedPDF o, String acl) {
        return REFUSED;
    }

    @Implementation
    protected static String ConnectedPDF_getACL(long p, ConnectedPDF o) {
        return null;
    }

    @Implementation
    protected static boolean ConnectedPDF_isOwner(long p, ConnectedPDF o) {
        return false;
    }

    @Implementation
    protected static String ConnectedPDF_getOwnerEmail(long p, ConnectedPDF o) {
        return null;
    }

    @Implementation
    protected static String ConnectedPDF_getOwnerName(long p, ConnectedPDF o) {
        return null;
    }

    @Implementation
    protected static String ConnectedPDF_getContentKey(long p, ConnectedPDF o) {
        return null;
    }

    // ClientInfo: a record of the fields set on it.

    @Implementation
    protected static long new_ConnectedPDF_ClientInfo() {
        return Handles.put(new HashMap<String, String>());
    }

    @Implementation
    protected static void delete_ConnectedPDF_ClientInfo(long p) {
        Handles.free(p);
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_device_id_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("device_id", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_device_id_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("device_id");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_device_model_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("device_model", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_device_model_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("device_model");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_device_name_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("device_name", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_device_name_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("device_name");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_mac_address_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("mac_address", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_mac_address_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("mac_address");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_os_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("os", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_os_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("os");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_product_language_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("product_language", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_product_language_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("product_language");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_product_name_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("product_name", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_product_name_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("product_name");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_product_vendor_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("product_vendor", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_product_vendor_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("product_vendor");
    }

    @Implementation
    protected static void ConnectedPDF_ClientInfo_product_version_set(long p, ConnectedPDF.ClientInfo o, String v) {
        info(p).put("product_version", v);
    }

    @Implementation
    protected static String ConnectedPDF_ClientInfo_product_version_get(long p, ConnectedPDF.ClientInfo o) {
        return info(p).get("product_version");
    }
}
