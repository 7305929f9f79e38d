/*
 * Binds a base PDFDoc and a compared PDFDoc into a native comparison object and runs the
 * comparison through doCompare. doCompare returns a CompareResults that the caller owns.
 */
package com.zaltero.sdk.addon.comparison;

import com.zaltero.sdk.common.Base;
import com.zaltero.sdk.pdf.PDFDoc;

public class Comparison extends Base {
  private transient long swigCPtr;
  
  public Comparison(long cPtr, boolean cMemoryOwn) {
    // Base receives the upcast address while this class keeps the original for its own native
    // calls. The ownership flag is the inherited one, shared by both.
    super(CompareModuleJNI.Comparison_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Comparison obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  @Override
  public final synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CompareModuleJNI.delete_Comparison(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public boolean isEmpty() {
    return CompareModuleJNI.Comparison_isEmpty(swigCPtr, this);
  }
  
  public CompareResults doCompare(int diff_options, int base_doc_process_range, int compared_doc_process_range) {
    return new CompareResults(CompareModuleJNI.Comparison_doCompare(swigCPtr, this, diff_options, base_doc_process_range, compared_doc_process_range), true);
  }
  
  public Comparison(PDFDoc base_doc, PDFDoc compared_doc) {
    this(CompareModuleJNI.new_Comparison__SWIG_0(PDFDoc.getCPtr(base_doc), base_doc, PDFDoc.getCPtr(compared_doc), compared_doc), true);
  }
  
  public Comparison(Comparison rhs) {
    this(CompareModuleJNI.new_Comparison__SWIG_1(Comparison.getCPtr(rhs), rhs), true);
  }
  
}
