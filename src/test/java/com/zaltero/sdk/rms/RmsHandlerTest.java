/*
 * Tests RmsHandler and RmsDecryptCallback under Robolectric with documents that PDFBox builds in
 * the app's files folder: wrapper files, payload files, and files whose trailer carries an
 * /Encrypt dictionary. It checks how the security type and IRM version are read, how the inner
 * document of a wrapper or payload is opened from a path, a buffer or a reader, what
 * decryptLicense does when the service refuses, how saveAs writes each form, that release cleans
 * up, and what the decrypt callback returns when no policy is granted.
 */
package com.zaltero.sdk.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.common.Library;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.WrapperData;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdfwriter.compress.CompressParameters;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.Deflater;

@RunWith(RobolectricTestRunner.class)
public class RmsHandlerTest {
    private Context context;
    private RmsHandler handler;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        handler = new RmsHandler(new PDFViewCtrl(context));
    }

    private static byte[] pdf(int pages) throws Exception {
        try (PDDocument d = new PDDocument()) {
            for (int i = 0; i < pages; i++) d.addPage(new PDPage());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            d.save(out, CompressParameters.NO_COMPRESSION);
            return out.toByteArray();
        }
    }

    /** A one-page document whose /Encrypt names filter, with a version entry and licence data. */
    private static byte[] protectedPdf(String filter, String versionKey, int version, String dataKey,
            String data) throws Exception {
        COSDictionary e = new COSDictionary();
        e.setName(COSName.FILTER, filter);
        e.setInt(versionKey, version);
        e.setString(dataKey, data);
        return PDFDoc.appendTrailer(pdf(1), COSName.ENCRYPT, e);
    }

    private File file(String name, byte[] data) throws Exception {
        // Files.write replaces any earlier file of the same name, and the helpers below reuse
        // names such as e.pdf, w.pdf and p.pdf from one call to the next.
        File f = new File(context.getFilesDir(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    private PDFDoc wrapper(String type, byte[] inner) throws Exception {
        String path = new File(context.getFilesDir(), "w.pdf").getPath();
        // Saves the inner document as a wrapper of the given type into w.pdf and reopens it, so
        // tests can also read w.pdf directly by path.
        new PDFDoc(file("inner.pdf", inner).getPath()).saveAsWrapperFile(path, new WrapperData(type), -4, null);
        return new PDFDoc(path);
    }

    private PDFDoc payload(String filter, byte[] inner) throws Exception {
        String path = new File(context.getFilesDir(), "p.pdf").getPath();
        // Builds a one-page cover document that carries the inner file as its payload under the
        // given crypto filter; resume is called once to carry out the save.
        new PDFDoc(file("cover.pdf", pdf(1)).getPath()).startSaveAsPayloadFile(path,
                file("payload.pdf", inner).getPath(), filter, "protected", 2f, 0, null).resume();
        return new PDFDoc(path);
    }

    /**
     * Probes the registration: if registering succeeds, nothing held the filter, so the probe
     * undoes its own registration and returns false. If registering fails, a callback is already
     * in place.
     */
    private static boolean registered(String filter) {
        if (Library.registerSecurityCallback(filter, new RmsDecryptCallback(null))) {
            Library.unregisterSecurityCallback(filter);
            return false;
        }
        return true;
    }

    @Test
    public void securityTypeFollowsWrapperPayloadAndFilterVersion() throws Exception {
        // A wrapper of the IRM-services type gives 0, a wrapper of the V2 type gives 1, payloads
        // under the IRM-services filter and the RMS filter give 2 and 3, and an unknown payload
        // filter gives -1.
        assertEquals(0, RmsHandler.getSecurityType(wrapper("MicrosoftIRMServices", pdf(1))));
        assertEquals(1, RmsHandler.getSecurityType(wrapper("ZalteroRMSV2", pdf(1))));
        assertEquals(2, RmsHandler.getSecurityType(payload("MicrosoftIRMServices", pdf(1))));
        assertEquals(3, RmsHandler.getSecurityType(payload("ZalteroRMS", pdf(1))));
        assertEquals(-1, RmsHandler.getSecurityType(payload("Other", pdf(1))));
        // Each row holds a filter, a version key, a version and the expected type. The RMS filter
        // gives 3 for version 4 and 1 for version 3, the IRM-services filter gives 2 for version 2
        // and 0 for version 1, and a Standard filter gives -1.
        String[][] cases = {{"ZalteroRMS", "ZalteroIRMVersion", "4", "3"}, {"ZalteroRMS", "ZalteroIRMVersion", "3", "1"},
                {"MicrosoftIRMServices", "MicrosoftIRMVersion", "2", "2"},
                {"MicrosoftIRMServices", "MicrosoftIRMVersion", "1", "0"}, {"Standard", "V", "4", "-1"}};
        for (String[] c : cases) {
            PDFDoc doc = new PDFDoc(file("e.pdf", protectedPdf(c[0], c[1], Integer.parseInt(c[2]), "X", "x")).getPath());
            // The message joins filter and version, so a failure names its row.
            assertEquals(c[0] + c[2], Integer.parseInt(c[3]), RmsHandler.getSecurityType(doc));
            // getIrmVersion returns the version entry for the two rights filters and 0 for
            // Standard.
            assertEquals(c[0].equals("Standard") ? 0 : Integer.parseInt(c[2]), RmsHandler.getIrmVersion(doc));
        }
        PDFDoc plain = new PDFDoc(file("plain.pdf", pdf(1)).getPath());
        // A document with no /Encrypt entry is type -1 with version 0.
        assertEquals(-1, RmsHandler.getSecurityType(plain));
        assertEquals(0, RmsHandler.getIrmVersion(plain));
    }

    @Test
    public void innerDocumentOfAWrapperFromPathBufferAndReader() throws Exception {
        PDFDoc doc = wrapper("ZalteroRMS", pdf(3));
        // The security mode is set from the document's detected type before any openDocument call.
        handler.setSecurityMode(RmsHandler.getSecurityType(doc));
        File w = new File(context.getFilesDir(), "w.pdf");
        // Given the wrapper file by path and then as bytes, each call yields the three-page inner
        // document, which is no longer a wrapper (type 0).
        for (PDFDoc inner : new PDFDoc[] {handler.openDocument(doc, w.getPath(), null, null),
                handler.openDocument(doc, null, Files.readAllBytes(w.toPath()), null)}) {
            assertEquals(0, inner.getWrapperType());
            assertEquals(3, inner.getPageCount());
        }
        // With only a reader, the result follows the reader's bytes, a plain two-page document,
        // not the three-page inner one.
        assertEquals(2, handler.openDocument(doc, null, null, new MemoryFileReader(pdf(2), 1 << 20)).getPageCount());
        // No source, or no document, gives null rather than an exception.
        assertNull(handler.openDocument(doc, null, null, null));
        assertNull(handler.openDocument(null, w.getPath(), null, null));
    }

    @Test
    public void innerDocumentOfAPayloadFromPathBufferAndReader() throws Exception {
        PDFDoc doc = payload("MicrosoftIRMServices", pdf(4));
        handler.setSecurityMode(RmsHandler.getSecurityType(doc));
        File p = new File(context.getFilesDir(), "p.pdf");
        PDFDoc fromPath = handler.openDocument(doc, p.getPath(), null, null);
        // From a path, the payload is extracted into the cache folder's pfile directory under the
        // file name of the outer document, and getLastFilePath reports that file.
        assertEquals(new File(context.getCacheDir(), "pfile/p.pdf").getPath(), handler.getLastFilePath());
        PDFDoc fromBuffer = handler.openDocument(doc, null, Files.readAllBytes(p.toPath()), null);
        // A buffer has no file name, so only the .pdf ending of the extracted file is checked.
        assertTrue(handler.getLastFilePath().endsWith(".pdf"));
        PDFDoc fromReader = handler.openDocument(doc, null, null, new MemoryFileReader(p.getPath(), 1 << 20));
        for (PDFDoc inner : new PDFDoc[] {fromPath, fromBuffer, fromReader}) {
            assertEquals(4, inner.getPageCount());
            assertEquals(0, inner.getWrapperType());
        }
        PDFDoc plain = new PDFDoc(file("plain.pdf", pdf(1)).getPath());
        try {
            // A plain document with no payload makes openDocument throw a PDFException with error
            // 6.
            handler.openDocument(plain, p.getPath(), null, null);
            fail();
        } catch (PDFException e) {
            assertEquals(6, e.getLastError());
        }
    }

    @Test
    public void decryptLicenseRegistersDecodesAndIsRefused() throws Exception {
        Deflater deflater = new Deflater();
        deflater.setInput("<licence/>".getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        byte[] z = new byte[100];
        // The first row's licence data is "<licence/>" deflated and then Base64 encoded. deflate
        // returns the number of bytes written into the 100-byte buffer, and copyOf trims the
        // buffer to that count.
        String packed = Base64.getEncoder().encodeToString(java.util.Arrays.copyOf(z, deflater.deflate(z)));
        // Each row holds a security mode, a filter, a licence key, licence data and the expected
        // error. Every row ends in a PDFException: only the second row expects 2, and the rest
        // expect 6.
        Object[][] cases = {{RmsHandler.SEC_ZALTERO_RMS, "ZalteroRMS", "ZalteroRMSData", packed, 6},
                {RmsHandler.SEC_ZALTERO_MICROSOFT_IRM, "MicrosoftIRMServices", "PublishingLicense", "plain?", 2},
                {RmsHandler.SEC_MICROSOFT_IRM, "MicrosoftIRMServices", "PublishingLicense", "plain?", 6},
                {RmsHandler.SEC_ZALTERO_RMS2, "ZalteroRMS", "ZalteroRMSData", "plain?", 6}};
        for (Object[] c : cases) {
            String filter = (String) c[1];
            PDFDoc doc = new PDFDoc(file("e.pdf", protectedPdf(filter, "V", 1, (String) c[2], (String) c[3])).getPath());
            handler.setSecurityMode((Integer) c[0]);
            try {
                handler.decryptLicense(doc);
                fail();
            } catch (PDFException e) {
                assertEquals(filter + c[0], c[4], e.getLastError());
            }
            // Even a failed decryptLicense leaves a security callback registered for the filter.
            assertTrue(registered(filter));
        }
        // The main looper's pending tasks are run before the latest toast is read, and that toast
        // mentions the refusal.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
        try {
            // A fresh handler given a document with no /Encrypt entry also fails, with error 6.
            new RmsHandler(new PDFViewCtrl(context)).decryptLicense(new PDFDoc(file("plain.pdf", pdf(1)).getPath()));
            fail();
        } catch (PDFException e) {
            assertEquals(6, e.getLastError());
        }
    }

    @Test
    public void saveAsWrapperAndPayloadModes() throws Exception {
        PDFDoc w = wrapper("MicrosoftIRMServices", pdf(2));
        handler.setSecurityMode(RmsHandler.getSecurityType(w));
        // saveAs returns true even though nothing has been opened to save.
        assertTrue(handler.saveAs(0, new File(context.getFilesDir(), "none.pdf").getPath())); // nothing opened
        handler.openDocument(w, new File(context.getFilesDir(), "w.pdf").getPath(), null, null);
        File out = new File(context.getFilesDir(), "out.pdf");
        // After the open, the saved file is a wrapper of the original type again, and it holds the
        // two inner pages.
        assertTrue(handler.saveAs(0, out.getPath()));
        PDFDoc saved = new PDFDoc(out.getPath());
        assertEquals("MicrosoftIRMServices", saved.getWrapperData().getType());
        assertEquals(2, saved.getPageCount());

        RmsHandler payloadHandler = new RmsHandler(new PDFViewCtrl(context));
        PDFDoc p = payload("ZalteroRMSV2", pdf(1));
        payloadHandler.setSecurityMode(RmsHandler.getSecurityType(p));
        payloadHandler.openDocument(p, new File(context.getFilesDir(), "p.pdf").getPath(), null, null);
        // Kept so the test can check, after release, that the extracted payload file is gone.
        File extracted = new File(payloadHandler.getLastFilePath());
        byte[] inner = pdf(5);
        // dest already holds a plain five-page PDF, and saveAs turns it into the payload of a new
        // file at the same path under the V2 filter.
        File dest = file("dest.pdf", inner);
        assertTrue(payloadHandler.saveAs(0, dest.getPath()));
        // Saving leaves no extracted copy of dest in the cache folder.
        assertFalse(new File(context.getCacheDir(), "pfile/dest.pdf").exists());
        payloadHandler.release(); // the extracted payload is still the handler's to delete
        assertFalse(extracted.exists());
        PDFDoc wrapped = new PDFDoc(dest.getPath());
        assertEquals("ZalteroRMSV2", wrapped.getPayLoadData().getCrypto_filter());
        // Reopening the saved file yields the five pages that were in dest, so the payload came
        // from dest's earlier content.
        assertEquals(5, payloadHandler.openDocument(wrapped, dest.getPath(), null, null).getPageCount());
    }

    @Test
    public void releaseUnregistersTheCallbackAndRemovesTheCacheFile() throws Exception {
        PDFDoc doc = payload("MicrosoftIRMServices", pdf(1));
        handler.setSecurityMode(RmsHandler.getSecurityType(doc));
        handler.openDocument(doc, new File(context.getFilesDir(), "p.pdf").getPath(), null, null);
        File cached = new File(handler.getLastFilePath());
        // The call is expected to throw; it runs only so that a callback is registered before
        // release.
        try {
            handler.decryptLicense(new PDFDoc(file("e.pdf",
                    protectedPdf("MicrosoftIRMServices", "V", 2, "PublishingLicense", "l")).getPath()));
        } catch (PDFException expected) {
        }
        // Before release, both the cached payload file and the registration exist; the assertions
        // after release show that both are removed.
        assertTrue(cached.exists() && registered("MicrosoftIRMServices"));
        handler.release();
        assertFalse(cached.exists());
        assertFalse(registered("MicrosoftIRMServices"));
    }

    @Test
    public void decryptCallbackRulesWithNoPolicyGranted() throws Exception {
        handler.setSecurityMode(RmsHandler.SEC_MICROSOFT_IRM);
        RmsDecryptCallback cb = new RmsDecryptCallback(handler);
        // The context is created from an id and a filter with no licence data, and the decryptor
        // is started from it.
        Object decryptor = cb.startDecryptor(cb.createContext("id", "MicrosoftIRMServices", null), 1, 2);
        // With no policy granted, decryptData returns null for this five-byte block.
        assertNull(cb.decryptData(decryptor, new byte[] {0, 0, 0, 1, 9}));
        assertNull(cb.finishDecryptor(decryptor)); // no policy: nothing decrypts
        // Encryption does nothing either: size 0 for empty input, and false from both encryptData
        // calls.
        assertEquals(0, cb.getEncryptedSize(null, 0, 0, new byte[0]));
        assertFalse(cb.encryptData(null, 0, 0, new byte[0], new byte[4]));
        assertFalse(cb.encryptData(null, 0, 0, new byte[] {1}, new byte[5])); // no cached bytes
        // The engine asks for the permissions of the opened document: print and extract.
        handler.setSecurityMode(RmsHandler.SEC_ZALTERO_RMS);
        // The callback was built on this handler, so the permissions read after this open reflect
        // the document's P entry of 0x14.
        handler.openDocument(new PDFDoc(file("e.pdf", protectedPdf("ZalteroRMS", "P", 0x14, "X", "x")).getPath()),
                null, null, new MemoryFileReader(pdf(1), 1 << 20));
        // The expected value is 0x14 | 0x210 | 0x804, which is 0xA14.
        assertEquals(0x14 | 0x210 | 0x804, cb.getUserPermissions(decryptor, 0));
        // Without a granted policy the user is not reported as the owner.
        assertFalse(cb.isOwner(decryptor));
    }
}
