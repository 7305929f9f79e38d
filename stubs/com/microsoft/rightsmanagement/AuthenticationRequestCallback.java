/*
 * Stand-in for the rights management SDK's sign-in callback type; the stand-in service refuses
 * before asking it for anything, so it has no members.
 */
package com.microsoft.rightsmanagement;

public interface AuthenticationRequestCallback {
}
