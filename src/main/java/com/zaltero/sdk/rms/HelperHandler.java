/*
 * Handles messages in one of two modes chosen by classId: 0 runs the Runnable carried in
 * message.obj, and any other value drives an RmsHelper's toast. For the toast, a subscribe message
 * creates it, show-message messages set its text and duration and show it, and force-hide messages
 * drop pending show messages and cancel it. A show-message message has no effect until a subscribe
 * message has created the toast.
 */
package com.zaltero.sdk.rms;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

final class HelperHandler extends Handler {
  public final int classId;
  
  final Object helper;
  
  public HelperHandler(Object helper, Looper looper, int classId) {
    super(looper);
    this.classId = classId;
    this.helper = helper;
  }
  
  @Override
  public final void handleMessage(Message message) {
    if (this.classId == 0) {
      super.handleMessage(message);
      // A message without an obj is a no-op.
      Runnable runnable = (Runnable)message.obj;
      if (runnable != null)
        runnable.run(); 
      return;
    } 
    int what = message.what;
    // MSG_TYPE_SET_SUBSCRIBE creates the toast, which later MSG_TYPE_SHOW_MESSAGE messages fill in
    // and show.
    if (what == RmsHelper.MSG_TYPE_SET_SUBSCRIBE) {
      RmsHelper ui = (RmsHelper)this.helper;
      ui.toast = Toast.makeText(ui.context, "", Toast.LENGTH_LONG);
    } else if (what == RmsHelper.MSG_TYPE_SHOW_MESSAGE) {
      RmsHelper ui = (RmsHelper)this.helper;
      if (ui.toast == null)
        return; 
      BaseBundle data = message.getData();
      if (data == null)
        return; 
      // The value may be an Integer string resource ID or a CharSequence; any other type leaves
      // the toast's earlier text.
      Object object = data.get("message");
      if (object == null)
        return; 
      try {
        if (object instanceof Integer) {
          ui.toast.setText((Integer)object);
        } else if (object instanceof CharSequence) {
          ui.toast.setText((CharSequence)object);
        } 
      } catch (Resources.NotFoundException notFoundException) {
        notFoundException.printStackTrace();
      } 
      // Mode defaults to 1. Modes other than 2 go straight to setDuration, so 0 and 1 match
      // Toast.LENGTH_SHORT and LENGTH_LONG.
      int mode = data.getInt("mode", 1);
      // Mode 2 reposts a copy every 3000 ms, so the toast keeps showing until a
      // MSG_TYPE_FORCE_HIDE_PROGRESS or another mode arrives.
      if (mode == 2) {
        // keep the toast visible by re-posting the same message
        ui.toast.setDuration(Toast.LENGTH_LONG);
        ui.toast.show();
        // A fresh Message is needed because the one being handled is recycled once handleMessage
        // returns.
        Message copy = Message.obtain();
        copy.copyFrom(message);
        ui.handler.sendMessageDelayed(copy, 3000L);
      } else {
        // Removing pending show messages ends any running mode 2 repeat before this one-off show.
        ui.handler.removeMessages(RmsHelper.MSG_TYPE_SHOW_MESSAGE);
        ui.toast.setDuration(mode);
        ui.toast.show();
      } 
    } else if (what == RmsHelper.MSG_TYPE_FORCE_HIDE_PROGRESS) {
      RmsHelper ui = (RmsHelper)this.helper;
      ui.handler.removeMessages(RmsHelper.MSG_TYPE_SHOW_MESSAGE);
      if (ui.toast != null)
        ui.toast.cancel(); 
    } 
  }
}
