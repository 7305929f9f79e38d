/*
 * Wraps one native comparison entry holding an int type, a rectangle array and a text string.
 * Every getter and setter reads or writes the native fields through CompareModuleJNI rather than
 * keeping Java copies.
 */
package com.zaltero.sdk.addon.comparison;

import com.zaltero.sdk.common.fxcrt.RectFArray;

public class CompareResultInfo {
  /**
   * Native address of the entry. It is 0 once delete has run, and 0 is also what getCPtr reports
   * for a null wrapper.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public CompareResultInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CompareResultInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when this wrapper owns it, clearing the flag first so a later
   * call from finalize does nothing. It is synchronized so finalize and an explicit call cannot
   * both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CompareModuleJNI.delete_CompareResultInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setDiff_contents(String value) {
    CompareModuleJNI.CompareResultInfo_diff_contents_set(swigCPtr, this, value);
  }
  
  public String getDiff_contents() {
    return CompareModuleJNI.CompareResultInfo_diff_contents_get(swigCPtr, this);
  }
  
  public void setRect_array(RectFArray value) {
    CompareModuleJNI.CompareResultInfo_rect_array_set(swigCPtr, this, RectFArray.getCPtr(value), value);
  }
  
  public RectFArray getRect_array() {
    long cPtr = CompareModuleJNI.CompareResultInfo_rect_array_get(swigCPtr, this);
    // The returned wrapper is built with ownership false, so calling delete on it leaves the array
    // inside this entry alone.
    return (cPtr == 0) ? null : new RectFArray(cPtr, false);
  }
  
  public void setType(int value) {
    CompareModuleJNI.CompareResultInfo_type_set(swigCPtr, this, value);
  }
  
  public int getType() {
    return CompareModuleJNI.CompareResultInfo_type_get(swigCPtr, this);
  }
  
  public CompareResultInfo(int type, RectFArray rect_array, String diff_contents) {
    this(CompareModuleJNI.new_CompareResultInfo__SWIG_0(type, RectFArray.getCPtr(rect_array), rect_array, diff_contents), true);
  }
  
  public CompareResultInfo() {
    this(CompareModuleJNI.new_CompareResultInfo__SWIG_1(), true);
  }
  
  public CompareResultInfo(CompareResultInfo rhs) {
    this(CompareModuleJNI.new_CompareResultInfo__SWIG_2(CompareResultInfo.getCPtr(rhs), rhs), true);
  }
  
}
