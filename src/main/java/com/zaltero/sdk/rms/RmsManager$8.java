package com.zaltero.sdk.rms;

/**
 * Delivers an outcome to the manager's listener, which is assumed to be the UI listener.
 */
final class RmsManager$8 implements Runnable {
  final RmsEngine owner;
  
  final Outcome outcome;
  
  RmsManager$8(RmsEngine manager, Outcome result) {
    this.owner = manager;
    this.outcome = result;
  }
  
  @Override
  public final void run() {
    if (this.owner.listener != null) {
      this.owner.getClass();
      Listener listener = this.owner.listener;
      Outcome result = this.outcome;
      CancelAction uiListener = (CancelAction)listener;
      uiListener.getClass();
      // Outcome codes 1 or 2 show the progress label, 3 or 4 finish, and 5 finishes and then
      // notifies.
      switch (result.getCode()) {
        case 1:
        case 2:
          uiListener.helper.showProgress(result.getLabel());
          break;
        case 3:
        case 4:
          uiListener.helper.dismissProgress();
          break;
        case 5:
          uiListener.helper.dismissProgress();
          RmsHelper.showMessage(uiListener.helper, result.getLabel());
          break;
        default:
          break;
      } 
      uiListener.helper.getEngine().getClass();
      RmsEngine.reset();
    } else {
      this.owner.getClass();
    } 
  }
}
