/*
 * Wraps a native connected-document object for Java callers. Each public constructor calls a
 * static native factory whose returned pointer is kept in swigCPtr, and whose base-class form goes
 * to Base. Every instance method then passes swigCPtr and the wrapper itself to a matching
 * ConnectedPDFModuleJNI function and returns its result unchanged, so Java holds no state beyond
 * the pointer and the ownership flag. The nested ClientInfo wraps a second native record the same
 * way and is the input to getClientIDFromServer. After delete the pointer is 0, and any later call
 * hands 0 to the native side.
 */
package com.zaltero.sdk.addon;

import com.zaltero.sdk.common.Base;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.common.fxcrt.FileWriterCallback;
import com.zaltero.sdk.pdf.PDFDoc;

public class ConnectedPDF extends Base {
    /**
     * Pointer used for this class's own native calls; transient, so it is never written out by
     * Java serialization.
     */
    private transient long swigCPtr;

    public ConnectedPDF(long cPtr, boolean cMemoryOwn) {
        // The pointer goes through ConnectedPDF_SWIGUpcast before reaching Base, while the
        // unconverted value stays here for this class's own calls.
        super(ConnectedPDFModuleJNI.ConnectedPDF_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(ConnectedPDF obj) {
        // A null wrapper maps to 0, so callers can pass null straight through to a native
        // function.
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected final void finalize() {
        // Finalization reuses delete, and delete's zero check makes this harmless when delete was
        // already called explicitly.
        delete();
    }

    @Override
    public final synchronized void delete() {
        if (swigCPtr != 0) {
            // The ownership flag is cleared before the native free, so a second delete (for
            // example from finalize) cannot free the same memory twice; synchronized keeps two
            // threads from racing here.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                ConnectedPDFModuleJNI.delete_ConnectedPDF(swigCPtr);
            }
            // The pointer is zeroed even for a non-owning wrapper, so it stops referring to memory
            // it never owned.
            swigCPtr = 0;
        }
        // Base then releases whatever it holds for the upcast pointer.
        super.delete();
    }

    public ConnectedPDF(String doc_uri, String hosting_uri, String clientID, int count_page, String data_uri) {
        // Every public constructor passes true, so the new wrapper owns and later frees the native
        // object.
        this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_0(doc_uri, hosting_uri, clientID, count_page, data_uri), true);
    }

    public ConnectedPDF(String doc_uri, String hosting_uri, String clientID, int count_page, FileReaderCallback reader) {
        // The reader goes over both as its raw pointer and as the Java object, matching the native
        // signature.
        this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_1(doc_uri, hosting_uri, clientID, count_page, FileReaderCallback.getCPtr(reader), reader), true);
    }

    /**
     * Static form: works from a source path alone, with no wrapper instance needed.
     */
    public static String getDocURI(String source_path) {
        return ConnectedPDFModuleJNI.ConnectedPDF_getDocURI__SWIG_0(source_path);
    }

    public String getDocURI() {
        // Passing this along with the pointer keeps the wrapper reachable, and so not finalized,
        // while the native call runs.
        return ConnectedPDFModuleJNI.ConnectedPDF_getDocURI__SWIG_1(swigCPtr, this);
    }

    public ConnectedPDF(String doc_uri, String hosting_uri, String clientID, int count_page, PDFDoc pdfDoc) {
        this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_2(doc_uri, hosting_uri, clientID, count_page, PDFDoc.getCPtr(pdfDoc), pdfDoc), true);
    }

    public ConnectedPDF(ConnectedPDF rhs) {
        // Copy constructor; a null rhs is passed as pointer 0 through getCPtr.
        this(ConnectedPDFModuleJNI.new_ConnectedPDF__SWIG_3(getCPtr(rhs), rhs), true);
    }

    public static String getClientIDFromServer(String url, ConnectedPDF.ClientInfo clientInfo) {
        // A null clientInfo is sent as pointer 0.
        return ConnectedPDFModuleJNI.ConnectedPDF_getClientIDFromServer(url, ConnectedPDF.ClientInfo.getCPtr(clientInfo), clientInfo);
    }

    public static String getUserTokenFromServer(String url, String clientID, byte[] license_code) {
        return ConnectedPDFModuleJNI.ConnectedPDF_getUserTokenFromServer(url, clientID, license_code);
    }

    public int convertToCDRM(String workspace_id, String asset_id, String asset_tag) {
        // The int result comes straight from the native call and is not interpreted in Java; the
        // same holds for the other int-returning methods.
        return ConnectedPDFModuleJNI.ConnectedPDF_convertToCDRM__SWIG_0(swigCPtr, this, workspace_id, asset_id, asset_tag);
    }

    public int convertToCDRM(String name, FileReaderCallback reader, String path) {
        return ConnectedPDFModuleJNI.ConnectedPDF_convertToCDRM__SWIG_1(swigCPtr, this, name, FileReaderCallback.getCPtr(reader), reader, path);
    }

    public int convertToCPDF(String work_path, String cpdf_path) {
        return ConnectedPDFModuleJNI.ConnectedPDF_convertToCPDF(swigCPtr, this, work_path, cpdf_path);
    }

    public boolean isCDRM() {
        return ConnectedPDFModuleJNI.ConnectedPDF_isCDRM(swigCPtr, this);
    }

    public boolean isCPDF() {
        return ConnectedPDFModuleJNI.ConnectedPDF_isCPDF(swigCPtr, this);
    }

    public String getVersionID() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getVersionID(swigCPtr, this);
    }

    public String refreshVersionID() {
        return ConnectedPDFModuleJNI.ConnectedPDF_refreshVersionID(swigCPtr, this);
    }

    public int removeCDRM() {
        return ConnectedPDFModuleJNI.ConnectedPDF_removeCDRM(swigCPtr, this);
    }

    public int setACL(String acl_ver_id) {
        return ConnectedPDFModuleJNI.ConnectedPDF_setACL(swigCPtr, this, acl_ver_id);
    }

    public String getACL() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getACL(swigCPtr, this);
    }

    public PDFDoc getDocument() {
        // Each call builds a fresh owning PDFDoc wrapper around the returned pointer, so each
        // returned PDFDoc frees its own pointer on delete.
        return new PDFDoc(ConnectedPDFModuleJNI.ConnectedPDF_getDocument(swigCPtr, this), true);
    }

    public boolean isOwner() {
        return ConnectedPDFModuleJNI.ConnectedPDF_isOwner(swigCPtr, this);
    }

    public String getOwnerEmail() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getOwnerEmail(swigCPtr, this);
    }

    public String getOwnerName() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getOwnerName(swigCPtr, this);
    }

    public String getContentKey() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getContentKey(swigCPtr, this);
    }

    public String getEndpoint() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getEndpoint(swigCPtr, this);
    }

    public String getUserToken() {
        return ConnectedPDFModuleJNI.ConnectedPDF_getUserToken(swigCPtr, this);
    }

    public void setUserToken(String token) {
        ConnectedPDFModuleJNI.ConnectedPDF_setUserToken(swigCPtr, this, token);
    }

    public boolean saveAs(String file_path) {
        return ConnectedPDFModuleJNI.ConnectedPDF_saveAs__SWIG_0(swigCPtr, this, file_path);
    }

    public boolean saveAs(FileWriterCallback connectedPDF_file_writer) {
        // The writer travels as pointer plus object, like the reader in the constructors.
        return ConnectedPDFModuleJNI.ConnectedPDF_saveAs__SWIG_1(swigCPtr, this, FileWriterCallback.getCPtr(connectedPDF_file_writer), connectedPDF_file_writer);
    }

    public boolean isEmpty() {
        return ConnectedPDFModuleJNI.ConnectedPDF_isEmpty(swigCPtr, this);
    }

    /**
     * Does not extend Base, so it keeps its own ownership flag and pointer and releases only its
     * own native record.
     */
    public static class ClientInfo {
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public ClientInfo(long cPtr, boolean cMemoryOwn) {
            // Ownership is decided by the caller; the no-argument constructor below passes true.
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        public static long getCPtr(ClientInfo obj) {
            return obj == null ? 0 : obj.swigCPtr;
        }

        @Override
        protected final void finalize() {
            delete();
        }

        public synchronized void delete() {
            if (swigCPtr != 0) {
                // Same guard as the outer delete: clear the flag first, free once, then zero the
                // pointer.
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    ConnectedPDFModuleJNI.delete_ConnectedPDF_ClientInfo(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        public ClientInfo() {
            this(ConnectedPDFModuleJNI.new_ConnectedPDF_ClientInfo(), true);
        }

        public void setDevice_id(String value) {
            // Each setter writes straight to the native field and each getter reads it back, so
            // nothing is cached in Java.
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_id_set(swigCPtr, this, value);
        }

        public String getDevice_id() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_id_get(swigCPtr, this);
        }

        public void setDevice_model(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_model_set(swigCPtr, this, value);
        }

        public String getDevice_model() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_model_get(swigCPtr, this);
        }

        public void setDevice_name(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_name_set(swigCPtr, this, value);
        }

        public String getDevice_name() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_device_name_get(swigCPtr, this);
        }

        public void setMac_address(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_mac_address_set(swigCPtr, this, value);
        }

        public String getMac_address() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_mac_address_get(swigCPtr, this);
        }

        public void setOs(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_os_set(swigCPtr, this, value);
        }

        public String getOs() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_os_get(swigCPtr, this);
        }

        public void setProduct_language(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_language_set(swigCPtr, this, value);
        }

        public String getProduct_language() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_language_get(swigCPtr, this);
        }

        public void setProduct_name(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_name_set(swigCPtr, this, value);
        }

        public String getProduct_name() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_name_get(swigCPtr, this);
        }

        public void setProduct_vendor(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_vendor_set(swigCPtr, this, value);
        }

        public String getProduct_vendor() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_vendor_get(swigCPtr, this);
        }

        public void setProduct_version(String value) {
            ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_version_set(swigCPtr, this, value);
        }

        public String getProduct_version() {
            return ConnectedPDFModuleJNI.ConnectedPDF_ClientInfo_product_version_get(swigCPtr, this);
        }

    }

}
