/*
 * Tests Comparison under Robolectric with small PDFs that PDFBox builds, one line of Helvetica
 * text per page. One test compares documents page by page and checks the list of changes kept for
 * each side. The other test checks the ownership rules of the native wrappers: deleting twice,
 * getter views that don't own, copies from getAt, clear, and null wrappers.
 */
package com.zaltero.sdk.addon.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.zaltero.sdk.engine.ShadowCompareModuleJNI;
import com.zaltero.sdk.pdf.PDFDoc;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ComparisonTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each string becomes one default-size page of 612 by 792 points, with the text at (72, 700).
     * tmp.newFile gives a fresh file on each call, so documents never overwrite each other.
     */
    private PDFDoc pdf(String... pages) throws Exception {
        File f = tmp.newFile();
        try (PDDocument d = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                d.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(d, page)) {
                    cs.beginText();
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    cs.newLineAtOffset(72, 700);
                    cs.showText(text);
                    cs.endText();
                }
            }
            d.save(f);
        }
        return new PDFDoc(f.getPath());
    }

    @Test
    public void doCompareReportsChangedAddedAndRemovedPagesOnEachSide() throws Exception {
        Comparison cmp = new Comparison(pdf("same", "old text", "gone"), pdf("same", "new text"));
        CompareResults results = cmp.doCompare(0, 0, 0);

        CompareResultInfoArray base = results.getBase_doc_results();
        // Page 1 reads "same" on both sides and gives no entry. Page 2 differs, and page 3 exists
        // only in the base, so the base gets 2 entries while the compared side gets just the
        // changed page 2.
        assertEquals(2, base.getSize());
        CompareResultInfo changed = base.getAt(0);
        assertEquals(ShadowCompareModuleJNI.TYPE_CHANGED, changed.getType());
        assertEquals("old text", changed.getDiff_contents().trim());
        RectF box = changed.getRect_array().getAt(0);
        // The changed rectangle covers the whole 612 by 792 page, with top 792 and bottom 0,
        // because y grows upwards in PDF space.
        assertEquals(new RectF(0, 792, 612, 0), box);
        assertEquals(ShadowCompareModuleJNI.TYPE_REMOVED, base.getAt(1).getType());
        assertEquals("gone", base.getAt(1).getDiff_contents().trim());

        CompareResultInfoArray compared = results.getCompared_doc_results();
        assertEquals(1, compared.getSize());
        assertEquals(ShadowCompareModuleJNI.TYPE_CHANGED, compared.getAt(0).getType());
        assertEquals("new text", compared.getAt(0).getDiff_contents().trim());

        // When the compared side is the longer one, its extra page is reported as added on that
        // side, and the base gets nothing because page "a" matches.
        CompareResults reversed = new Comparison(pdf("a"), pdf("a", "b")).doCompare(0, 0, 0);
        assertEquals(0, reversed.getBase_doc_results().getSize());
        assertEquals(ShadowCompareModuleJNI.TYPE_ADDED, reversed.getCompared_doc_results().getAt(0).getType());
    }

    @Test
    public void ownershipRules() throws Exception {
        // delete frees the native object once, also through the Base part of a derived wrapper
        // (a second native free of the same address fails).
        CompareResultInfo info = new CompareResultInfo(1, null, "x");
        info.delete();
        info.delete();
        Comparison cmp = new Comparison(pdf("a"), pdf("b"));
        cmp.delete();
        cmp.delete();

        // Views returned by getters don't own: deleting them leaves the owner's data alive.
        CompareResults results = new CompareResults();
        CompareResultInfoArray array = new CompareResultInfoArray();
        array.add(new CompareResultInfo(2, null, "y"));
        results.setBase_doc_results(array);
        // A fresh view fetched after the delete still reports size 1, so the array stored in
        // results survived.
        results.getBase_doc_results().delete();
        assertEquals(1, results.getBase_doc_results().getSize());
        // getAt hands out a separate owning copy each call.
        CompareResultInfo first = results.getBase_doc_results().getAt(0);
        // Changing and then deleting the copy leaves element 0 in results reading "y".
        first.setDiff_contents("changed");
        first.delete();
        assertEquals("y", results.getBase_doc_results().getAt(0).getDiff_contents());
        // clear empties the stored lists, so a fresh view reports size 0.
        results.clear();
        assertEquals(0, results.getBase_doc_results().getSize());

        // A null wrapper passes pointer 0.
        assertNull(new CompareResultInfo(3, null, "z").getRect_array());
        // Two null documents give an empty comparison rather than an error.
        assertTrue(new Comparison(null, null).isEmpty());
        // Setting null and reading it back gives null, not an empty array.
        results.setCompared_doc_results(null);
        assertNull(results.getCompared_doc_results());
    }
}
