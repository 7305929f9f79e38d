/*
 * Wraps a native list of CompareResultInfo entries indexed by long. The add, insert, remove and
 * read operations all act on the native list directly.
 */
package com.zaltero.sdk.addon.comparison;

public class CompareResultInfoArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public CompareResultInfoArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CompareResultInfoArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CompareModuleJNI.delete_CompareResultInfoArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Copy constructor: the new wrapper owns the native array built from arr's address, and a null
   * arr passes address 0.
   */
  public CompareResultInfoArray(CompareResultInfoArray arr) {
    this(CompareModuleJNI.new_CompareResultInfoArray__SWIG_1(CompareResultInfoArray.getCPtr(arr), arr), true);
  }
  
  public CompareResultInfoArray() {
    this(CompareModuleJNI.new_CompareResultInfoArray__SWIG_0(), true);
  }
  
  public void add(CompareResultInfo newElement) {
    CompareModuleJNI.CompareResultInfoArray_add(swigCPtr, this, CompareResultInfo.getCPtr(newElement), newElement);
  }
  
  public void insertAt(long nIndex, CompareResultInfo newElement) {
    CompareModuleJNI.CompareResultInfoArray_insertAt(swigCPtr, this, nIndex, CompareResultInfo.getCPtr(newElement), newElement);
  }
  
  public void removeAt(long nIndex) {
    CompareModuleJNI.CompareResultInfoArray_removeAt(swigCPtr, this, nIndex);
  }
  
  public void removeAll() {
    CompareModuleJNI.CompareResultInfoArray_removeAll(swigCPtr, this);
  }
  
  public CompareResultInfo getAt(long nIndex) {
    // Wraps the returned address with ownership true, so deleting or finalizing the returned
    // wrapper calls delete_CompareResultInfo on that address.
    return new CompareResultInfo(CompareModuleJNI.CompareResultInfoArray_getAt(swigCPtr, this, nIndex), true);
  }
  
  public long getSize() {
    // Size is read from the native list on each call, and nothing is cached on the Java side.
    return CompareModuleJNI.CompareResultInfoArray_getSize(swigCPtr, this);
  }
  
}
