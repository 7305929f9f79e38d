package com.zaltero.sdk.rms;

import com.microsoft.rightsmanagement.CreationCallback;

/**
 * Holds an owner reference and declares no methods of its own.
 */
final class RmsManager$2 implements CreationCallback {
  final Object owner;
  
  public RmsManager$2(Object owner) {
    this.owner = owner;
  }
}
