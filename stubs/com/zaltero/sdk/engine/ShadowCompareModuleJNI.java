// Stands in for the PDF engine's native comparison module: results, arrays and records are Java
// objects in Handles (a by-value field is a handle owned by its parent and freed with it), and
// doCompare compares two documents page by page by their text, read with PDFBox.
package com.zaltero.sdk.engine;

import android.graphics.RectF;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.addon.comparison.CompareModuleJNI;
import com.zaltero.sdk.addon.comparison.CompareResultInfo;
import com.zaltero.sdk.addon.comparison.CompareResultInfoArray;
import com.zaltero.sdk.addon.comparison.CompareResults;
import com.zaltero.sdk.addon.comparison.Comparison;
import com.zaltero.sdk.common.fxcrt.RectFArray;
import com.zaltero.sdk.pdf.PDFDoc;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.text.PDFTextStripper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each record lives in Handles under its own address, and the free helpers release a parent
 * together with what it owns: an Info its rectangle list, an array its Info addresses, a Results
 * its two arrays. Adding or inserting stores a copy, and getAt returns a fresh copy the caller
 * must delete, while the field getters return the owned handle itself. Field setters copy the
 * incoming value before freeing the old one. doCompare fills an empty Results page by page,
 * skipping pages whose text matches, and deletes it again if reading fails.
 */
@Implements(CompareModuleJNI.class)
public class ShadowCompareModuleJNI {
    /** Result types: a page whose text differs on both sides, or a page only on one side. */
    public static final int TYPE_CHANGED = 1, TYPE_ADDED = 2, TYPE_REMOVED = 3;

    static final class Info {
        int type;
        long rects; // owned RectFArray, 0 when none
        String contents;
    }

    static final class Results {
        long base, compared; // owned CompareResultInfoArray handles, 0 when none
    }

    static final class Docs {
        byte[] base, compared;
    }

    private static long copyRects(long p) {
        if (p == 0) return 0;
        List<RectF> out = new ArrayList<>();
        for (RectF r : Handles.<List<RectF>>get(p)) out.add(new RectF(r));
        return Handles.put(out);
    }

    private static long newInfo(int type, long rects, String contents) {
        Info i = new Info();
        i.type = type;
        i.rects = copyRects(rects);
        i.contents = contents;
        return Handles.put(i);
    }

    private static long copyInfo(long p) {
        Info i = Handles.get(p);
        return newInfo(i.type, i.rects, i.contents);
    }

    private static void freeInfo(long p) {
        Info i = Handles.free(p);
        if (i.rects != 0) Handles.free(i.rects);
    }

    private static List<Long> arr(long p) {
        return Handles.get(p);
    }

    private static long copyArray(long p) {
        if (p == 0) return 0;
        List<Long> out = new ArrayList<>();
        for (long e : arr(p)) out.add(copyInfo(e));
        return Handles.put(out);
    }

    private static void freeArray(long p) {
        if (p == 0) return;
        for (long e : arr(p)) freeInfo(e);
        Handles.free(p);
    }

    private static Info info(long p) {
        return Handles.get(p);
    }

    private static Results res(long p) {
        return Handles.get(p);
    }

    @Implementation
    protected static void CompareResultInfoArray_add(long p, CompareResultInfoArray a, long e, CompareResultInfo o) {
        arr(p).add(copyInfo(e));
    }

    @Implementation
    protected static long CompareResultInfoArray_getAt(long p, CompareResultInfoArray a, long i) {
        return copyInfo(arr(p).get((int) i));
    }

    @Implementation
    protected static long CompareResultInfoArray_getSize(long p, CompareResultInfoArray a) {
        return arr(p).size();
    }

    @Implementation
    protected static void CompareResultInfoArray_insertAt(long p, CompareResultInfoArray a, long i, long e,
            CompareResultInfo o) {
        arr(p).add((int) i, copyInfo(e));
    }

    @Implementation
    protected static void CompareResultInfoArray_removeAll(long p, CompareResultInfoArray a) {
        for (long e : arr(p)) freeInfo(e);
        arr(p).clear();
    }

    @Implementation
    protected static void CompareResultInfoArray_removeAt(long p, CompareResultInfoArray a, long i) {
        freeInfo(arr(p).remove((int) i));
    }

    @Implementation
    protected static long new_CompareResultInfoArray__SWIG_0() {
        return Handles.put(new ArrayList<Long>());
    }

    @Implementation
    protected static long new_CompareResultInfoArray__SWIG_1(long p, CompareResultInfoArray a) {
        return copyArray(p);
    }

    @Implementation
    protected static void delete_CompareResultInfoArray(long p) {
        freeArray(p);
    }

    @Implementation
    protected static String CompareResultInfo_diff_contents_get(long p, CompareResultInfo o) {
        return info(p).contents;
    }

    @Implementation
    protected static void CompareResultInfo_diff_contents_set(long p, CompareResultInfo o, String v) {
        info(p).contents = v;
    }

    @Implementation
    protected static long CompareResultInfo_rect_array_get(long p, CompareResultInfo o) {
        return info(p).rects;
    }

    @Implementation
    protected static void CompareResultInfo_rect_array_set(long p, CompareResultInfo o, long v, RectFArray a) {
        Info i = info(p);
        long old = i.rects;
        i.rects = copyRects(v);
        if (old != 0) Handles.free(old);
    }

    @Implementation
    protected static int CompareResultInfo_type_get(long p, CompareResultInfo o) {
        return info(p).type;
    }

    @Implementation
    protected static void CompareResultInfo_type_set(long p, CompareResultInfo o, int v) {
        info(p).type = v;
    }

    @Implementation
    protected static long new_CompareResultInfo__SWIG_0(int type, long rects, RectFArray a, String contents) {
        return newInfo(type, rects, contents);
    }

    @Implementation
    protected static long new_CompareResultInfo__SWIG_1() {
        return newInfo(0, 0, "");
    }

    @Implementation
    protected static long new_CompareResultInfo__SWIG_2(long p, CompareResultInfo o) {
        return copyInfo(p);
    }

    @Implementation
    protected static void delete_CompareResultInfo(long p) {
        freeInfo(p);
    }

    @Implementation
    protected static long CompareResults_base_doc_results_get(long p, CompareResults o) {
        return res(p).base;
    }

    @Implementation
    protected static void CompareResults_base_doc_results_set(long p, CompareResults o, long v, CompareResultInfoArray a) {
        long old = res(p).base;
        res(p).base = copyArray(v);
        freeArray(old);
    }

    @Implementation
    protected static long CompareResults_compared_doc_results_get(long p, CompareResults o) {
        return res(p).compared;
    }

    @Implementation
    protected static void CompareResults_compared_doc_results_set(long p, CompareResults o, long v,
            CompareResultInfoArray a) {
        long old = res(p).compared;
        res(p).compared = copyArray(v);
        freeArray(old);
    }

    @Implementation
    protected static void CompareResults_clear(long p, CompareResults o) {
        for (long a : new long[] {res(p).base, res(p).compared})
            if (a != 0) CompareResultInfoArray_removeAll(a, null);
    }

    private static long newResults(long base, long compared) {
        Results r = new Results();
        r.base = copyArray(base);
        r.compared = copyArray(compared);
        return Handles.put(r);
    }

    @Implementation
    protected static long new_CompareResults__SWIG_0(long b, CompareResultInfoArray ba, long c, CompareResultInfoArray ca) {
        return newResults(b, c);
    }

    @Implementation
    protected static long new_CompareResults__SWIG_1() {
        Results r = new Results();
        r.base = new_CompareResultInfoArray__SWIG_0();
        r.compared = new_CompareResultInfoArray__SWIG_0();
        return Handles.put(r);
    }

    @Implementation
    protected static long new_CompareResults__SWIG_2(long p, CompareResults o) {
        return newResults(res(p).base, res(p).compared);
    }

    @Implementation
    protected static void delete_CompareResults(long p) {
        Results r = Handles.free(p);
        freeArray(r.base);
        freeArray(r.compared);
    }

    @Implementation
    protected static boolean Comparison_isEmpty(long p, Comparison o) {
        Docs d = Handles.get(p);
        return d.base == null || d.compared == null;
    }

    /** One result per page that differs (on both sides) or exists on one side only. */
    @Implementation
    protected static long Comparison_doCompare(long p, Comparison o, int options, int baseRange, int comparedRange) {
        Docs d = Handles.get(p);
        if (d.base == null || d.compared == null) throw new PDFException(8);
        long out = new_CompareResults__SWIG_1();
        try (PDFDoc.Parsed a = PDFDoc.parse(d.base); PDFDoc.Parsed b = PDFDoc.parse(d.compared)) {
            int na = a.doc.getNumberOfPages(), nb = b.doc.getNumberOfPages();
            for (int i = 0; i < Math.max(na, nb); i++) {
                String ta = i < na ? text(a, i) : null, tb = i < nb ? text(b, i) : null;
                if (ta != null && ta.equals(tb)) continue;
                if (ta != null) add(res(out).base, tb == null ? TYPE_REMOVED : TYPE_CHANGED, a, i, ta);
                if (tb != null) add(res(out).compared, ta == null ? TYPE_ADDED : TYPE_CHANGED, b, i, tb);
            }
        } catch (IOException e) {
            delete_CompareResults(out);
            throw new PDFException(2);
        }
        return out;
    }

    private static String text(PDFDoc.Parsed d, int index) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(index + 1);
        stripper.setEndPage(index + 1);
        return stripper.getText(d.doc);
    }

    /** The page box goes in as one rectangle in PDF space (top is the upper y). */
    private static void add(long array, int type, PDFDoc.Parsed d, int index, String text) {
        PDRectangle box = d.doc.getPage(index).getMediaBox();
        List<RectF> rects = new ArrayList<>();
        rects.add(new RectF(box.getLowerLeftX(), box.getUpperRightY(), box.getUpperRightX(), box.getLowerLeftY()));
        long info = newInfo(type, 0, text);
        info(info).rects = Handles.put(rects);
        arr(array).add(info);
    }

    @Implementation
    protected static long new_Comparison__SWIG_0(long b, PDFDoc bd, long c, PDFDoc cd) {
        Docs d = new Docs();
        d.base = b == 0 ? null : Handles.get(b);
        d.compared = c == 0 ? null : Handles.get(c);
        return Handles.put(d);
    }

    @Implementation
    protected static long new_Comparison__SWIG_1(long p, Comparison o) {
        Docs s = Handles.get(p), d = new Docs();
        d.base = s.base;
        d.compared = s.compared;
        return Handles.put(d);
    }

    @Implementation
    protected static void delete_Comparison(long p) {
        Handles.free(p);
    }

    @Implementation
    protected static long Comparison_SWIGUpcast(long p) {
        return p;
    }
}
