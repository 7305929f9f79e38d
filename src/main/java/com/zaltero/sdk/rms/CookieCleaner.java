/*
 * Clears session cookies as a side effect of construction. createInstance runs first because
 * CookieSyncManager.getInstance fails until an instance exists.
 */
package com.zaltero.sdk.rms;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.microsoft.rightsmanagement.AuthenticationRequestCallback;

final class CookieCleaner implements AuthenticationRequestCallback {
  CookieCleaner(Context context) {
    CookieSyncManager.createInstance(context);
    CookieManager.getInstance().removeSessionCookie();
    CookieSyncManager.getInstance().sync();
  }
}
