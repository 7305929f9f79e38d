package com.zaltero.sdk.rms;

import com.microsoft.rightsmanagement.CreationCallback;

/**
 * Reports the service's answer to the owning engine.
 */
final class PolicyCreationCallback implements CreationCallback {
  final RmsEngine owner;
  
  public PolicyCreationCallback(RmsEngine owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(String message) {
    // A failure becomes outcome 5, which dismisses progress and shows the message.
    this.owner.post(new Outcome(5, message, false));
  }
}
