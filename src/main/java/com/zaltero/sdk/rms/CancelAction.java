package com.zaltero.sdk.rms;

/**
 * A single object serves as both the engine listener and the progress-cancel listener.
 */
final class CancelAction implements RmsEngine.Listener,
		ProgressDialogFragment.CancelListener {

	final RmsHelper helper;

	public CancelAction(RmsHelper helper) {
		this.helper = helper;
	}
}
