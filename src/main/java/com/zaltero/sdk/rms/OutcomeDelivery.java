/*
 * Applies one Outcome to the engine's listener by driving its helper's progress and message
 * display according to the outcome code, then resets the engine. When the listener is null,
 * nothing happens, and the engine is not reset.
 */
package com.zaltero.sdk.rms;

final class OutcomeDelivery implements Runnable {
  final RmsEngine owner;
  
  final Outcome outcome;
  
  OutcomeDelivery(RmsEngine manager, Outcome result) {
    this.owner = manager;
    this.outcome = result;
  }
  
  @Override
  public final void run() {
    if (this.owner.listener != null) {
      // The listener must be a CancelAction; any other type throws ClassCastException.
      CancelAction uiListener = (CancelAction)this.owner.listener;
      // Outcome codes 1 or 2 show the progress label, 3 or 4 finish, and 5 finishes and then
      // notifies.
      switch (outcome.getCode()) {
        case 1:
        case 2:
          uiListener.helper.showProgress(outcome.getLabel());
          break;
        case 3:
        case 4:
          uiListener.helper.dismissProgress();
          break;
        case 5:
          uiListener.helper.dismissProgress();
          RmsHelper.showMessage(uiListener.helper, outcome.getLabel());
          break;
        default:
          break;
      } 
      // The reset runs for every code, unknown codes included, whenever a listener is set.
      RmsEngine.reset();
    } 
  }
}
