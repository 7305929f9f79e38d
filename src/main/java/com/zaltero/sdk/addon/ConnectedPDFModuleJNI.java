/*
 * Declares the native entry points that ConnectedPDF and ConnectedPDF.ClientInfo call. Native
 * objects are identified by long pointers: the new_ functions return a fresh pointer, and the
 * delete_ functions free one. Instance calls take the pointer and then the wrapper object (jarg1
 * and jarg1_), and object arguments appear the same way as a pointer plus its wrapper. All
 * functions are static and hold no state, so the wrappers' pointers are the only link between
 * calls.
 */
package com.zaltero.sdk.addon;

import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.common.fxcrt.FileWriterCallback;
import com.zaltero.sdk.pdf.PDFDoc;

public class ConnectedPDFModuleJNI {
  /**
   * Frees the native object at the given pointer; ConnectedPDF.delete calls it only once, and only
   * for an owning wrapper.
   */
  public final static native void delete_ConnectedPDF(long jarg1);
  /**
   * The four new_ConnectedPDF variants each return a pointer that the calling constructor wraps
   * with ownership true.
   */
  public final static native long new_ConnectedPDF__SWIG_0(String jarg1, String jarg2, String jarg3, int jarg4, String jarg5);
  /**
   * jarg5 is the reader's pointer from FileReaderCallback.getCPtr and jarg5_ is the same reader
   * object.
   */
  public final static native long new_ConnectedPDF__SWIG_1(String jarg1, String jarg2, String jarg3, int jarg4, long jarg5, FileReaderCallback jarg5_);
  public final static native String ConnectedPDF_getDocURI__SWIG_0(String jarg1);
  /**
   * Instance form of getDocURI; the static form above takes only a path.
   */
  public final static native String ConnectedPDF_getDocURI__SWIG_1(long jarg1, ConnectedPDF jarg1_);
  public final static native long new_ConnectedPDF__SWIG_2(String jarg1, String jarg2, String jarg3, int jarg4, long jarg5, PDFDoc jarg5_);
  /**
   * Copy constructor entry; jarg1 is 0 when ConnectedPDF is given a null source.
   */
  public final static native long new_ConnectedPDF__SWIG_3(long jarg1, ConnectedPDF jarg1_);
  /**
   * jarg2 and jarg2_ are the ClientInfo pointer and object; the pointer is 0 for a null
   * ClientInfo.
   */
  public final static native String ConnectedPDF_getClientIDFromServer(String jarg1, long jarg2, ConnectedPDF.ClientInfo jarg2_);
  /**
   * The license code is passed as a raw byte array, not as a pointer.
   */
  public final static native String ConnectedPDF_getUserTokenFromServer(String jarg1, String jarg2, byte[] jarg3);
  public final static native int ConnectedPDF_convertToCDRM__SWIG_0(long jarg1, ConnectedPDF jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native int ConnectedPDF_convertToCDRM__SWIG_1(long jarg1, ConnectedPDF jarg1_, String jarg2, long jarg3, FileReaderCallback jarg3_, String jarg4);
  public final static native int ConnectedPDF_convertToCPDF(long jarg1, ConnectedPDF jarg1_, String jarg2, String jarg3);
  public final static native boolean ConnectedPDF_isCDRM(long jarg1, ConnectedPDF jarg1_);
  public final static native boolean ConnectedPDF_isCPDF(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getVersionID(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_refreshVersionID(long jarg1, ConnectedPDF jarg1_);
  public final static native int ConnectedPDF_removeCDRM(long jarg1, ConnectedPDF jarg1_);
  public final static native int ConnectedPDF_setACL(long jarg1, ConnectedPDF jarg1_, String jarg2);
  public final static native String ConnectedPDF_getACL(long jarg1, ConnectedPDF jarg1_);
  public final static native boolean ConnectedPDF_isOwner(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getOwnerEmail(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getOwnerName(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getContentKey(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getEndpoint(long jarg1, ConnectedPDF jarg1_);
  /**
   * Returns a pointer that ConnectedPDF.getDocument wraps in a new owning PDFDoc.
   */
  public final static native long ConnectedPDF_getDocument(long jarg1, ConnectedPDF jarg1_);
  public final static native String ConnectedPDF_getUserToken(long jarg1, ConnectedPDF jarg1_);
  public final static native void ConnectedPDF_setUserToken(long jarg1, ConnectedPDF jarg1_, String jarg2);
  public final static native boolean ConnectedPDF_saveAs__SWIG_0(long jarg1, ConnectedPDF jarg1_, String jarg2);
  /**
   * The writer is passed as pointer plus object, mirroring the reader arguments.
   */
  public final static native boolean ConnectedPDF_saveAs__SWIG_1(long jarg1, ConnectedPDF jarg1_, long jarg2, FileWriterCallback jarg2_);
  public final static native boolean ConnectedPDF_isEmpty(long jarg1, ConnectedPDF jarg1_);
  /**
   * Maps a ConnectedPDF pointer to the form handed to the Base constructor.
   */
  public final static native long ConnectedPDF_SWIGUpcast(long jarg1);
  /**
   * Creates and frees the native record behind ConnectedPDF.ClientInfo, which tracks its own
   * ownership.
   */
  public final static native long new_ConnectedPDF_ClientInfo();
  public final static native void delete_ConnectedPDF_ClientInfo(long jarg1);
  /**
   * Each ClientInfo field has a set and get pair keyed by the record pointer; setters return
   * nothing and getters return the field as a String.
   */
  public final static native void ConnectedPDF_ClientInfo_device_id_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_device_id_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_device_model_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_device_model_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_device_name_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_device_name_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_mac_address_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_mac_address_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_os_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_os_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_product_language_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_product_language_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_product_name_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_product_name_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_product_vendor_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_product_vendor_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
  public final static native void ConnectedPDF_ClientInfo_product_version_set(long jarg1, ConnectedPDF.ClientInfo jarg1_, String jarg2);
  public final static native String ConnectedPDF_ClientInfo_product_version_get(long jarg1, ConnectedPDF.ClientInfo jarg1_);
}
