package com.zaltero.sdk.rms;

import androidx.constraintlayout.core.parser.CLParser$TYPE$EnumUnboxingSharedUtility;

/**
 * Delivers an outcome to the manager's listener, which is assumed to be the UI listener.
 */
final class RmsManager$8 implements Runnable {
  final RmsManager owner;
  
  final Outcome outcome;
  
  RmsManager$8(RmsManager manager, Outcome result) {
    this.owner = manager;
    this.outcome = result;
  }
  
  @Override
  public final void run() {
    if (this.owner.listener != null) {
      this.owner.getClass();
      Listener listener = this.owner.listener;
      Outcome result = this.outcome;
      RmsUi$1 uiListener = (RmsUi$1)listener;
      uiListener.getClass();
      // Outcome codes are mapped to UI actions: codes mapped to 1 or 2 show a message, codes
      // mapped to 3 or 4 finish, and a code mapped to 5 finishes and then notifies.
      switch (RmsUi$5.codeMap[CLParser$TYPE$EnumUnboxingSharedUtility.ordinal(result.getCode())]) {
        case 1:
        case 2:
          uiListener.ui.showMessage(result.getLabel());
          break;
        case 3:
        case 4:
          uiListener.ui.complete();
          break;
        case 5:
          uiListener.ui.complete();
          RmsUi.notifyMessage(uiListener.ui, result.getLabel());
          break;
        default:
          break;
      } 
      switch (RmsUi$5.stateMap[CLParser$TYPE$EnumUnboxingSharedUtility.ordinal(3)]) {
        case 1:
          uiListener.ui.getManager().getClass();
          RmsManager.reset();
          break;
        default:
          break;
      } 
    } else {
      this.owner.getClass();
    } 
  }
}
