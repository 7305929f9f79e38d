/*
 * Stand-in for the rights management UI's completion callback type (the UI that asks for the
 * user's e-mail); the stand-ins never show that UI, so it has no members.
 */
package com.microsoft.rightsmanagement.ui;

public interface CompletionCallback {
}
