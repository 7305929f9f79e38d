// Stands in for the PDF engine's custom security-handler callback (the RMS flavour).
package com.zaltero.sdk.pdf;

public abstract class RMSSecurityCallback {
    public abstract void release();

    public abstract int getSecurityType();

    public abstract int getCipher(Object encryptContext);

    public abstract Object createContext(String docId, String filterName, String meta);

    public abstract boolean releaseContext(Object encryptContext);

    public abstract byte[] getEncryptKey(Object encryptContext);

    public abstract Object startDecryptor(Object encryptContext, int documentID, int objectNumber);

    public abstract byte[] decryptData(Object decryptor, byte[] bytes);

    public abstract byte[] finishDecryptor(Object decryptor);

    public abstract int getDecryptedSize(Object encryptContext, int encryptedSize);

    public abstract boolean encryptData(Object encryptor, int type, int objectData, byte[] data, byte[] output);

    public abstract int getEncryptedSize(Object encryptor, int type, int objectData, byte[] data);

    public abstract int getUserPermissions(Object decryptor, int permission);

    public abstract boolean isOwner(Object decryptor);
}
