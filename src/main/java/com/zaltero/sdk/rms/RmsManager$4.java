package com.zaltero.sdk.rms;

import com.microsoft.rightsmanagement.ui.CompletionCallback;

final class RmsManager$4 implements CompletionCallback {
  /**
   * Has no state.
   */
  public RmsManager$4() {}
}
