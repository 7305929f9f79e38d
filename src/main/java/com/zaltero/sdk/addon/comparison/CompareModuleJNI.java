/*
 * Declares the native entry points that the comparison wrapper classes call. Each wrapper keeps a
 * native address in a long and forwards every operation through one of these static methods. Most
 * methods take that address followed by the wrapper object itself. Setters and constructors that
 * receive another wrapper take its address plus that object. Methods returning long hand back a
 * native address that the caller wraps, and the caller chooses whether the new wrapper owns it.
 */
package com.zaltero.sdk.addon.comparison;

import com.zaltero.sdk.common.fxcrt.RectFArray;
import com.zaltero.sdk.pdf.PDFDoc;

public class CompareModuleJNI {
  /**
   * The wrapper object is passed next to its address so it stays held as a JNI local reference for
   * the whole native call, and its finalizer cannot release the address mid-call.
   */
  public final static native void CompareResultInfoArray_add(long jarg1, CompareResultInfoArray jarg1_, long jarg2, CompareResultInfo jarg2_);
  public final static native long CompareResultInfoArray_getAt(long jarg1, CompareResultInfoArray jarg1_, long jarg2);
  public final static native long CompareResultInfoArray_getSize(long jarg1, CompareResultInfoArray jarg1_);
  public final static native void CompareResultInfoArray_insertAt(long jarg1, CompareResultInfoArray jarg1_, long jarg2, long jarg3, CompareResultInfo jarg3_);
  public final static native void CompareResultInfoArray_removeAll(long jarg1, CompareResultInfoArray jarg1_);
  public final static native void CompareResultInfoArray_removeAt(long jarg1, CompareResultInfoArray jarg1_, long jarg2);
  public final static native long new_CompareResultInfoArray__SWIG_0();
  public final static native long new_CompareResultInfoArray__SWIG_1(long jarg1, CompareResultInfoArray jarg1_);
  public final static native void delete_CompareResultInfoArray(long jarg1);
  public final static native String CompareResultInfo_diff_contents_get(long jarg1, CompareResultInfo jarg1_);
  public final static native void CompareResultInfo_diff_contents_set(long jarg1, CompareResultInfo jarg1_, String jarg2);
  public final static native long CompareResultInfo_rect_array_get(long jarg1, CompareResultInfo jarg1_);
  public final static native void CompareResultInfo_rect_array_set(long jarg1, CompareResultInfo jarg1_, long jarg2, RectFArray jarg2_);
  public final static native int CompareResultInfo_type_get(long jarg1, CompareResultInfo jarg1_);
  public final static native void CompareResultInfo_type_set(long jarg1, CompareResultInfo jarg1_, int jarg2);
  /**
   * Takes the type, the rectangle array's address with its wrapper, and the content string in that
   * order, matching the three-argument CompareResultInfo constructor.
   */
  public final static native long new_CompareResultInfo__SWIG_0(int jarg1, long jarg2, RectFArray jarg2_, String jarg3);
  public final static native long new_CompareResultInfo__SWIG_1();
  public final static native long new_CompareResultInfo__SWIG_2(long jarg1, CompareResultInfo jarg1_);
  public final static native void delete_CompareResultInfo(long jarg1);
  public final static native long CompareResults_base_doc_results_get(long jarg1, CompareResults jarg1_);
  public final static native void CompareResults_base_doc_results_set(long jarg1, CompareResults jarg1_, long jarg2, CompareResultInfoArray jarg2_);
  public final static native long CompareResults_compared_doc_results_get(long jarg1, CompareResults jarg1_);
  public final static native void CompareResults_compared_doc_results_set(long jarg1, CompareResults jarg1_, long jarg2, CompareResultInfoArray jarg2_);
  public final static native void CompareResults_clear(long jarg1, CompareResults jarg1_);
  public final static native long new_CompareResults__SWIG_0(long jarg1, CompareResultInfoArray jarg1_, long jarg2, CompareResultInfoArray jarg2_);
  public final static native long new_CompareResults__SWIG_1();
  public final static native long new_CompareResults__SWIG_2(long jarg1, CompareResults jarg1_);
  public final static native void delete_CompareResults(long jarg1);
  public final static native boolean Comparison_isEmpty(long jarg1, Comparison jarg1_);
  /**
   * Returns the address of a new results object, and the three ints are forwarded unchanged from
   * Comparison.doCompare.
   */
  public final static native long Comparison_doCompare(long jarg1, Comparison jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long new_Comparison__SWIG_0(long jarg1, PDFDoc jarg1_, long jarg2, PDFDoc jarg2_);
  public final static native long new_Comparison__SWIG_1(long jarg1, Comparison jarg1_);
  public final static native void delete_Comparison(long jarg1);
  /**
   * Converts a Comparison address into the address Base expects. Comparison's constructor hands
   * the converted value to super and keeps the original for its own calls.
   */
  public final static native long Comparison_SWIGUpcast(long jarg1);
}
