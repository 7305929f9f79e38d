/*
 * Stand-in for the rights management SDK's user policy and the licence server that grants it.
 * The server always refuses: acquire reports a failure to the callback, no UserPolicy is ever
 * made, and nothing (setting, caller or test) can change that.
 */
package com.microsoft.rightsmanagement;

public final class UserPolicy {
    private UserPolicy() {
    }

    public static void acquire(byte[] licence, String email, AuthenticationRequestCallback authenticator,
            CreationCallback callback) {
        callback.onFailure("The rights management service refused the request: no user policy was granted.");
    }

    /** Applies this policy's key; as none is ever granted, there is no key and no result. */
    public byte[] encrypt(byte[] data) {
        return null;
    }

    public byte[] decrypt(byte[] data) {
        return null;
    }
}
