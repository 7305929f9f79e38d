/*
 * Tests ConnectedPDF under Robolectric against a two-page document that PDFBox writes into a
 * temporary folder. One test covers what works without a server: the values passed to the
 * constructor, the copy constructor, the state checks, and saveAs, with the document URI read back
 * from the saved file. The other test expects every server request to fail.
 */
package com.zaltero.sdk.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaltero.sdk.pdf.PDFDoc;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConnectedPDFTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ConnectedPDF cpdf;

    @Before
    public void setUp() throws Exception {
        File f = tmp.newFile("doc.pdf");
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            d.addPage(new PDPage());
            d.save(f);
        }
        // The URI and endpoint given here are asserted back below, and the document must still
        // hold the two pages just saved.
        cpdf = new ConnectedPDF("doc-uri-1", "https://cpdf.example", "client", 2, new PDFDoc(f.getPath()));
    }

    @Test
    public void localPartsWorkOnWhatWasHandedIn() throws Exception {
        assertEquals("doc-uri-1", cpdf.getDocURI());
        assertEquals("https://cpdf.example", cpdf.getEndpoint());
        cpdf.setUserToken("token");
        // The copy constructor carries over the user token set on the line before.
        assertEquals("token", new ConnectedPDF(cpdf).getUserToken());
        assertFalse(cpdf.isEmpty());
        assertTrue(cpdf.isCPDF());
        assertFalse(cpdf.isCDRM());
        assertEquals(2, cpdf.getDocument().getPageCount());

        File out = new File(tmp.getRoot(), "saved.pdf");
        assertTrue(cpdf.saveAs(out.getPath()));
        // The static getDocURI reads the URI back from the saved path, so saveAs stores it in the
        // file, and the two pages survive the save.
        assertEquals("doc-uri-1", ConnectedPDF.getDocURI(out.getPath()));
        assertEquals(2, new PDFDoc(out.getPath()).getPageCount());

        // The cast selects the PDFDoc constructor for a null document; with no document the object
        // is empty and saveAs returns false.
        ConnectedPDF none = new ConnectedPDF("u", "h", "c", 0, (PDFDoc) null);
        assertTrue(none.isEmpty());
        assertFalse(none.saveAs(new File(tmp.getRoot(), "none.pdf").getPath()));
    }

    @Test
    public void rightsServerRefusesEveryRequest() {
        ConnectedPDF.ClientInfo info = new ConnectedPDF.ClientInfo();
        assertNull(ConnectedPDF.getClientIDFromServer("https://cpdf.example", info));
        assertNull(ConnectedPDF.getUserTokenFromServer("https://cpdf.example", "client", new byte[] {1}));
        cpdf.setUserToken("token");
        assertNotEquals(0, cpdf.convertToCPDF("work", "out.cpdf"));
        assertNotEquals(0, cpdf.setACL("acl"));
        assertNull(cpdf.refreshVersionID());
        assertNull(cpdf.getContentKey());
        assertFalse(cpdf.isOwner());
    }
}
