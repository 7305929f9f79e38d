/*
 * Wraps a native choice option made of a label string and a selected flag, reading and writing
 * both through XFAModuleJNI. The set method changes both in one native call.
 */
package com.zaltero.sdk.addon.xfa;

public class WidgetChoiceOption {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * cMemoryOwn decides whether delete frees cPtr, so pass false for addresses owned elsewhere.
   */
  public WidgetChoiceOption(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(WidgetChoiceOption obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected final void finalize() {
    delete();
  }
  
  /**
   * Releases the native option only when owned, dropping ownership first. Repeated calls and the
   * later finalize find address 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        XFAModuleJNI.delete_WidgetChoiceOption(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void set(String option_label, boolean selected) {
    XFAModuleJNI.WidgetChoiceOption_set(swigCPtr, this, option_label, selected);
  }
  
  public void setOption_label(String value) {
    XFAModuleJNI.WidgetChoiceOption_option_label_set(swigCPtr, this, value);
  }
  
  public String getOption_label() {
    return XFAModuleJNI.WidgetChoiceOption_option_label_get(swigCPtr, this);
  }
  
  public void setSelected(boolean value) {
    XFAModuleJNI.WidgetChoiceOption_selected_set(swigCPtr, this, value);
  }
  
  public boolean getSelected() {
    return XFAModuleJNI.WidgetChoiceOption_selected_get(swigCPtr, this);
  }
  
  public WidgetChoiceOption() {
    this(XFAModuleJNI.new_WidgetChoiceOption__SWIG_0(), true);
  }
  
  public WidgetChoiceOption(String option_label, boolean selected) {
    this(XFAModuleJNI.new_WidgetChoiceOption__SWIG_1(option_label, selected), true);
  }
  
  public WidgetChoiceOption(WidgetChoiceOption rhs) {
    // Copies rhs into a new native option owned by this wrapper, and a null rhs passes address 0.
    this(XFAModuleJNI.new_WidgetChoiceOption__SWIG_2(WidgetChoiceOption.getCPtr(rhs), rhs), true);
  }
  
}
