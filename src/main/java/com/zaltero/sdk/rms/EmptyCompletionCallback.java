/*
 * Declares a CompletionCallback with no behaviour of its own.
 */
package com.zaltero.sdk.rms;

import com.microsoft.rightsmanagement.ui.CompletionCallback;

final class EmptyCompletionCallback implements CompletionCallback {
  public EmptyCompletionCallback() {}
}
