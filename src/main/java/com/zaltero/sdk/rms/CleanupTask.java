/*
 * Holds one cleanup step that the copy helpers in RmsHelper run when a copy fails.
 * JOB_FILE_CLEANUP clears the whole pfile cache directory; any other kind casts target to a File
 * and deletes it.
 */
package com.zaltero.sdk.rms;

import java.io.File;

final class CleanupTask {
	/** Clears the pfile cache directory */
	static final int JOB_FILE_CLEANUP = 0;
	/** Deletes the target file */
	static final int JOB_DELETE_FILE = 1;

	final RmsHandler owner;
	final int kind;
	final Object target;

	public CleanupTask(RmsHandler owner, String label, Object data, int type) {
		kind = type;
		this.owner = owner;
		target = data;
	}

	public final void execute() {
		switch (kind) {
		case JOB_FILE_CLEANUP:
			owner.helper.clearCache();
			break;
		default:
			((File) target).delete();
			break;
		}
	}
}
