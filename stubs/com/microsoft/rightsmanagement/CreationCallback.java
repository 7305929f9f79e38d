/*
 * Stand-in for the rights management SDK's callback that receives the service's answer to a
 * policy request. The stand-in service never grants one, so only the failure is reported.
 */
package com.microsoft.rightsmanagement;

public interface CreationCallback {
    void onFailure(String message);
}
