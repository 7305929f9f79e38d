/*
 * Declares the native functions behind the XFA choice-option and choice-option-array wrappers.
 * Each constructor entry returns the address of a new native object as a long, and the matching
 * delete entry frees the object at that address. The other entries act on the object at the
 * address they are given and also take the wrapper object that holds it.
 */
package com.zaltero.sdk.addon.xfa;

/**
 * Static native entry points for the XFA choice-option wrappers; each takes the raw native address
 * followed by the owning Java object, so the object stays reachable while the native call runs.
 */
public class XFAModuleJNI {
  /**
   * Sets the label and the selected flag in one call; the array test builds an option with the
   * no-argument constructor and then sets "green", true this way.
   */
  public final static native void WidgetChoiceOption_set(long jarg1, WidgetChoiceOption jarg1_, String jarg2, boolean jarg3);
  public final static native void WidgetChoiceOption_option_label_set(long jarg1, WidgetChoiceOption jarg1_, String jarg2);
  public final static native String WidgetChoiceOption_option_label_get(long jarg1, WidgetChoiceOption jarg1_);
  public final static native void WidgetChoiceOption_selected_set(long jarg1, WidgetChoiceOption jarg1_, boolean jarg2);
  public final static native boolean WidgetChoiceOption_selected_get(long jarg1, WidgetChoiceOption jarg1_);
  /**
   * Three constructors: an empty option, one built from a label and a selected flag, and a copy of
   * the option at the given address.
   */
  public final static native long new_WidgetChoiceOption__SWIG_0();
  public final static native long new_WidgetChoiceOption__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_WidgetChoiceOption__SWIG_2(long jarg1, WidgetChoiceOption jarg1_);
  public final static native void delete_WidgetChoiceOption(long jarg1);
  /**
   * The second constructor builds a new array from the array at the given address, so the two can
   * be changed separately.
   */
  public final static native long new_WidgetChoiceOptionArray__SWIG_0();
  public final static native long new_WidgetChoiceOptionArray__SWIG_1(long jarg1, WidgetChoiceOptionArray jarg1_);
  public final static native void delete_WidgetChoiceOptionArray(long jarg1);
  public final static native void WidgetChoiceOptionArray_add(long jarg1, WidgetChoiceOptionArray jarg1_, long jarg2, WidgetChoiceOption jarg2_);
  public final static native void WidgetChoiceOptionArray_insertAt(long jarg1, WidgetChoiceOptionArray jarg1_, long jarg2, long jarg3, WidgetChoiceOption jarg3_);
  public final static native void WidgetChoiceOptionArray_removeAt(long jarg1, WidgetChoiceOptionArray jarg1_, long jarg2);
  public final static native void WidgetChoiceOptionArray_removeAll(long jarg1, WidgetChoiceOptionArray jarg1_);
  /**
   * Returns the element at the given index as an address, not as a Java object; the index and the
   * size are longs.
   */
  public final static native long WidgetChoiceOptionArray_getAt(long jarg1, WidgetChoiceOptionArray jarg1_, long jarg2);
  public final static native long WidgetChoiceOptionArray_getSize(long jarg1, WidgetChoiceOptionArray jarg1_);
}
