/*
 * Holds one engine outcome: a code and label fixed at construction, plus a package-visible success
 * flag.
 */
package com.zaltero.sdk.rms;

public final class Outcome {
  private int code;
  
  private String label;
  
  boolean success;
  
  Outcome(int code, String label, boolean success) {
    this.label = label;
    this.code = code;
    this.success = success;
  }
  
  public final String getLabel() {
    return this.label;
  }
  
  public final int getCode() {
    return this.code;
  }
}
