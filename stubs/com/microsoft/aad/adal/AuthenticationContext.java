/*
 * Stand-in for the sign-in library's entry point, which takes back the results of its sign-in
 * activity. The stand-in sign-in service refuses every request without starting an activity, so
 * no sign-in ever waits for a result and one handed in is dropped.
 */
package com.microsoft.aad.adal;

import android.content.Intent;

public final class AuthenticationContext {
    private AuthenticationContext() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
