package com.zaltero.sdk.rms;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.microsoft.aad.adal.AuthenticationContext;
import com.microsoft.rightsmanagement.AuthenticationRequestCallback;
import com.microsoft.rightsmanagement.UserPolicy;
import com.zaltero.sdk.PDFViewCtrl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Drives the rights management service and the sign-in library, reporting each step to its
 * listener as an Outcome delivered on the main looper: 1 and 2 in progress, 3 and 4 done, 5 failed.
 */
final class RmsEngine {
  /** Sign-in callback of the pending work; reset drops it, so the next sign-in starts afresh. */
  private static AuthenticationRequestCallback authenticator;

  private final Context context;
  private final RmsHandler rmsHandler;
  /**
   * Id 0 runs the Runnable carried in each message, here on the main thread.
   */
  private final HelperHandler handler = new HelperHandler(this, Looper.getMainLooper(), 0);
  Listener listener;

  RmsEngine(Context context, PDFViewCtrl viewCtrl, RmsHandler rmsHandler) {
    this.context = context;
    this.rmsHandler = rmsHandler;
  }

  void setListener(Listener listener) {
    this.listener = listener;
  }

  AuthenticationRequestCallback getAuthenticator() {
    // Static and made lazily: the context of the first engine to ask is kept until reset.
    if (authenticator == null)
      authenticator = new CookieCleaner(context);
    return authenticator;
  }

  static void onActivityResult(int requestCode, int resultCode, Intent data) {
    AuthenticationContext.onActivityResult(requestCode, resultCode, data);
  }

  static void reset() {
    authenticator = null;
  }

  /** Delivers the outcome to the listener on the main looper. */
  void post(Outcome outcome) {
    // what 0 with a Runnable in obj is the form HelperHandler id 0 expects.
    handler.obtainMessage(0, new OutcomeDelivery(this, outcome)).sendToTarget();
  }

  /** Asks the service for the user's policy for a document licence. */
  void loadLicense(byte[] licence) {
    post(new Outcome(1, "Acquiring the licence", false));
    // The in-progress outcome is posted before the service is asked.
    UserPolicy.acquire(licence, rmsHandler.getRmsEmail(), getAuthenticator(), new PolicyCreationCallback(this));
  }

  /** Opens a protected (.ppdf) file: the service is asked for the user's policy for it. */
  void beginCopy() {
    post(new Outcome(2, "Opening the protected file", false));
    UserPolicy.acquire(null, rmsHandler.getRmsEmail(), getAuthenticator(), new PolicyCreationCallback(this));
  }

  /** Copies the whole input to the output and closes both; a failure runs the cleanup task. */
  void copyStream(InputStream in, OutputStream out, CleanupTask task) {
    try (InputStream is = in; OutputStream os = out) {
      // 64 * 1024 gives a 65536-byte buffer.
      byte[] buf = new byte[64 * 1024];
      int len;
      // read returns -1 only at the end; a zero-length read just loops again.
      while ((len = is.read(buf)) >= 0)
        os.write(buf, 0, len);
    } catch (IOException e) {
      // Errors while closing either stream land here too, and both are closed before the task
      // runs.
      e.printStackTrace();
      task.execute();
    }
  }

  /** With no policy there is nothing to apply, and the result is null. */
  byte[] encrypt(UserPolicy policy, byte[] data) {
    return policy == null ? null : policy.encrypt(data);
  }

  byte[] decrypt(UserPolicy policy, byte[] data) {
    return policy == null ? null : policy.decrypt(data);
  }
}
