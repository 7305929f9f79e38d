/*
 * Declares an empty public interface with no methods.
 */
package com.zaltero.sdk.rms;

public interface Listener {}
