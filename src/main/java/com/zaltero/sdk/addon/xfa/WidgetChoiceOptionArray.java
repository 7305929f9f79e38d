/*
 * Wraps a native list of WidgetChoiceOption entries addressed by long indexes. add appends and
 * insertAt places an entry at an index, while removeAt, removeAll, getAt and getSize read or
 * change the same native list.
 */
package com.zaltero.sdk.addon.xfa;

public class WidgetChoiceOptionArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public WidgetChoiceOptionArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(WidgetChoiceOptionArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit call and finalize cannot both free the list. The address is zeroed
   * even when the list is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        XFAModuleJNI.delete_WidgetChoiceOptionArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public WidgetChoiceOptionArray(WidgetChoiceOptionArray arr) {
    this(XFAModuleJNI.new_WidgetChoiceOptionArray__SWIG_1(WidgetChoiceOptionArray.getCPtr(arr), arr), true);
  }
  
  public WidgetChoiceOptionArray() {
    this(XFAModuleJNI.new_WidgetChoiceOptionArray__SWIG_0(), true);
  }
  
  public void add(WidgetChoiceOption newElement) {
    // The element is passed by its native address, or 0 when newElement is null.
    XFAModuleJNI.WidgetChoiceOptionArray_add(swigCPtr, this, WidgetChoiceOption.getCPtr(newElement), newElement);
  }
  
  public void insertAt(long nIndex, WidgetChoiceOption newElement) {
    XFAModuleJNI.WidgetChoiceOptionArray_insertAt(swigCPtr, this, nIndex, WidgetChoiceOption.getCPtr(newElement), newElement);
  }
  
  public void removeAt(long nIndex) {
    XFAModuleJNI.WidgetChoiceOptionArray_removeAt(swigCPtr, this, nIndex);
  }
  
  public void removeAll() {
    XFAModuleJNI.WidgetChoiceOptionArray_removeAll(swigCPtr, this);
  }
  
  public WidgetChoiceOption getAt(long nIndex) {
    // The result owns the address it wraps, so its delete or finalize calls
    // delete_WidgetChoiceOption on it.
    return new WidgetChoiceOption(XFAModuleJNI.WidgetChoiceOptionArray_getAt(swigCPtr, this, nIndex), true);
  }
  
  public long getSize() {
    return XFAModuleJNI.WidgetChoiceOptionArray_getSize(swigCPtr, this);
  }
  
}
