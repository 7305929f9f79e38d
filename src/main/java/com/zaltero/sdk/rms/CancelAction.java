/*
 * Resets the RMS engine through its static reset whenever a cancel is reported.
 */
package com.zaltero.sdk.rms;

final class CancelAction implements Listener,
		CancelListener {

	final RmsHelper helper;

	public CancelAction(RmsHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onCancel() {
		RmsEngine.reset();
	}
}
