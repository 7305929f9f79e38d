/*
 * Holds a pair of CompareResultInfoArray lists in a native object, one for the base document and
 * one for the compared document. Comparison.doCompare returns one of these, and its getters hand
 * out non-owning wrappers of the native lists.
 */
package com.zaltero.sdk.addon.comparison;

public class CompareResults {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public CompareResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CompareResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  /**
   * Same release rule as the other wrappers: it frees only if owned, then zeroes the address so
   * repeated calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CompareModuleJNI.delete_CompareResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBase_doc_results(CompareResultInfoArray value) {
    CompareModuleJNI.CompareResults_base_doc_results_set(swigCPtr, this, CompareResultInfoArray.getCPtr(value), value);
  }
  
  public CompareResultInfoArray getBase_doc_results() {
    long cPtr = CompareModuleJNI.CompareResults_base_doc_results_get(swigCPtr, this);
    // A 0 address yields null. Otherwise the wrapper is non-owning, so calling delete on it does
    // not free the list.
    return (cPtr == 0) ? null : new CompareResultInfoArray(cPtr, false);
  }
  
  public void setCompared_doc_results(CompareResultInfoArray value) {
    CompareModuleJNI.CompareResults_compared_doc_results_set(swigCPtr, this, CompareResultInfoArray.getCPtr(value), value);
  }
  
  public CompareResultInfoArray getCompared_doc_results() {
    long cPtr = CompareModuleJNI.CompareResults_compared_doc_results_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CompareResultInfoArray(cPtr, false);
  }
  
  public void clear() {
    CompareModuleJNI.CompareResults_clear(swigCPtr, this);
  }
  
  public CompareResults(CompareResultInfoArray base_doc_diffs, CompareResultInfoArray compared_doc_diffs) {
    // Either argument may be null, and address 0 is then passed for it.
    this(CompareModuleJNI.new_CompareResults__SWIG_0(CompareResultInfoArray.getCPtr(base_doc_diffs), base_doc_diffs, CompareResultInfoArray.getCPtr(compared_doc_diffs), compared_doc_diffs), true);
  }
  
  public CompareResults() {
    this(CompareModuleJNI.new_CompareResults__SWIG_1(), true);
  }
  
  public CompareResults(CompareResults rhs) {
    this(CompareModuleJNI.new_CompareResults__SWIG_2(CompareResults.getCPtr(rhs), rhs), true);
  }
  
}
