/*
 * Stand-in for the sign-in library's prompt choice (when the user is asked to sign in).
 */
package com.microsoft.aad.adal;

public enum PromptBehavior {
    Auto
}
