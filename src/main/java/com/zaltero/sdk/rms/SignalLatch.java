package com.zaltero.sdk.rms;

import java.util.concurrent.CountDownLatch;

/**
 * A one-shot latch; reset must be called before awaitSignal or signal, or the latch is null.
 */
final class SignalLatch {
  private CountDownLatch latch;
  
  public final void awaitSignal() {
    try {
      this.latch.await();
    } catch (InterruptedException interruptedException) {
      // An interrupt ends the wait early; the flag is set again for the caller to see.
      interruptedException.printStackTrace();
      Thread.currentThread().interrupt();
    } 
  }
  
  public final void reset() {
    // Count 1 means a single signal releases every waiting thread.
    this.latch = new CountDownLatch(1);
  }
  
  public final void signal() {
    this.latch.countDown();
  }
}
