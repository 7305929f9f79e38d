/*
 * Supplies RmsHandler with the RMS engine, per-session policies, cache files, file copies and the
 * progress UI. getEngine creates the engine on first use and attaches a CancelAction listener.
 * Encryption and decryption look up the policy stored under the session id in a SparseArray that
 * is also created on first use. A static session count, shared by all instances and guarded by the
 * class lock, goes up in beginDecrypt and down in removePolicy. Messages go through a handler on
 * the main looper, and cache files live in the pfile folder of the app cache, which clearCache
 * removes as a whole.
 */
package com.zaltero.sdk.rms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaltero.sdk.PDFViewCtrl;
import com.microsoft.aad.adal.Logger;
import com.microsoft.rightsmanagement.UserPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

final class RmsHelper {
	/**
	 * These message codes are posted to handler: subscribe once at construction, show a message,
	 * and force-hide progress after a delay.
	 */
	static final int MSG_TYPE_SET_SUBSCRIBE = 3841;
	static final int MSG_TYPE_SHOW_MESSAGE = 3842;
	static final int MSG_TYPE_FORCE_HIDE_PROGRESS = 3843;

	/**
	 * Counts a new session and hands the license data to the engine. No
	 * result is produced here, so -1 is always returned.
	 */
	public int beginDecrypt(byte[] licenseData, EmptyHolder data) {
		// The count is static, so the class lock guards it across all helpers.
		synchronized (RmsHelper.class) {
			++sessionCount;
		}
		getEngine().loadLicense(licenseData);
		return -1;
	}

	public void clearCache() {
		// Removes the whole pfile folder, so every file made by createCacheFile or
		// createCacheFileForPath goes with it.
		File pfileCacheDir = new File(context.getCacheDir() + "/pfile");
		if (pfileCacheDir.exists()) {
			FileUtils.deleteRecursively(pfileCacheDir);
		}

	}

	public byte[] encryptWithPolicy(int sessionId, byte[] plainText) {
		// If no policy is stored under the id, SparseArray.get returns null, and that null policy
		// is passed to the engine as is.
		UserPolicy policy = (UserPolicy) getPolicies().get(sessionId);
		return getEngine().encrypt(policy, plainText);
	}

	public byte[] decryptWithPolicy(int sessionId, byte[] cipherText) {
		UserPolicy policy = (UserPolicy) getPolicies().get(sessionId);
		return getEngine().decrypt(policy, cipherText);
	}

	/**
	 * Policies keyed by session id, created on first use by getPolicies.
	 */
	private SparseArray policies;
	Context context;
	Toast toast;
	Handler handler;
	private static int sessionCount;
	private RmsEngine engine;
	private ProgressDialogFragment progressFragment;

	private Listener engineListener;
	private CancelAction cancelListener = new CancelAction(this);
	private PDFViewCtrl.IActivityResultListener activityResultListener;
	private RmsHandler rmsHandler;
	private PDFViewCtrl viewCtrl;

	public int removePolicy(int sessionId) {
		// Returns the session count after the decrement.
		getPolicies().remove(sessionId);
		synchronized (RmsHelper.class) {
			return --sessionCount;
		}
	}

	private SparseArray getPolicies() {
		if (policies == null) {
			policies = new SparseArray();
		}
		return policies;
	}


	public RmsHelper(Context context, PDFViewCtrl pdfViewCtrl, RmsHandler rmsHandler) {
		activityResultListener = new PDFViewCtrl.IActivityResultListener() {
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				try {
					// Creates the engine if it does not exist yet before the result is forwarded
					// to the engine's static handler; a failure here is logged, and the result is
					// still forwarded.
					getEngine().getAuthenticator();
				} catch (Exception e) {
					e.printStackTrace();
				}
				RmsEngine.onActivityResult(requestCode, resultCode, data);
			}
		};

		// Bound to the main looper, so messages are handled on the main thread whichever thread
		// posts them.
		handler = new HelperHandler(this, Looper.getMainLooper(),
				1);
		this.context = context;
		viewCtrl = pdfViewCtrl;
		this.rmsHandler = rmsHandler;

		// Turns off Android logging for both the ADAL logger and the rights-management UI logger.
		Logger adalLogger = Logger.getInstance();
		adalLogger.setAndroidLogEnabled(false);
		com.microsoft.rightsmanagement.ui.utils.Logger rmsUiLogger = com.microsoft.rightsmanagement.ui.utils.Logger
				.getInstance();
		rmsUiLogger.setAndroidLogEnabled(false);

		// Posted after every field is set; the message is handled later, on the main looper.
		handler.obtainMessage(MSG_TYPE_SET_SUBSCRIBE)
				.sendToTarget();
	}

	static void showMessage(RmsHelper helper, String message) {
		// Removing any pending show request first keeps only the newest message queued; a
		// force-hide of progress is also scheduled 6000 ms (6 s) later.
		helper.handler.removeMessages(
				MSG_TYPE_SHOW_MESSAGE);
		Message msg = helper.handler.obtainMessage(
				MSG_TYPE_SHOW_MESSAGE);
		Bundle bundle = new Bundle();
		bundle.putCharSequence("message", message);
		bundle.putInt("mode", 2);
		msg.setData(bundle);
		msg.sendToTarget();
		helper.handler.sendEmptyMessageDelayed(
				MSG_TYPE_FORCE_HIDE_PROGRESS, 6000L);
	}

	final RmsEngine getEngine() {
		if (engine == null) {
			engine = new RmsEngine(context, viewCtrl, rmsHandler);
			// The listener is made once and reused if the engine is created again.
			if (engineListener == null)
				engineListener = new CancelAction(this);
			engine.setListener(engineListener);
		}
		return engine;
	}

	public PDFViewCtrl.IActivityResultListener getActivityResultListener() {
		return activityResultListener;
	}

	public void showProgress(String message) {
		FragmentActivity activity = (FragmentActivity) viewCtrl.getAttachedActivity(); // get the real activity.
		// Without an attached activity there is nothing to show the dialog in, so the method
		// returns.
		if (activity == null) {
			return;
		}
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Any earlier dialog under the same tag is removed in the same transaction, so a new call
		// replaces the old dialog.
		Fragment prev = fragmentManager.findFragmentByTag("TAG_FRAGMENT_PROGRESS");
		if (prev != null) {
			fragmentTransaction.remove(prev);
		}
		ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putString("BUNDLE_KEY_MESSAGE", message);
        args.putBoolean("BUNDLE_KEY_CANCELABLE", false);
		progressDialogFragment.setArguments(args);
		progressDialogFragment.setCancelable(false);
		progressDialogFragment.setListener(cancelListener);
		fragmentTransaction.add(progressDialogFragment, "TAG_FRAGMENT_PROGRESS");
		// commitAllowingStateLoss lets the dialog be added even after the activity has saved its
		// state.
		fragmentTransaction.commitAllowingStateLoss();
		progressFragment = progressDialogFragment;
	}

	public void dismissProgress() {
		FragmentActivity activity = (FragmentActivity) viewCtrl.getAttachedActivity(); // get the real activity.
		if (activity == null) {
			return;
		}
		FragmentManager fm = activity.getSupportFragmentManager();
		// The fragment found by tag is preferred, and progressFragment is used only when the
		// lookup finds nothing.
		ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm
				.findFragmentByTag("TAG_FRAGMENT_PROGRESS");
		if (progressDialogFragment != null) {
			// A detached fragment returns early, which leaves progressFragment set.
			if (progressDialogFragment.isDetached())
				return;
			progressDialogFragment.dismissAllowingStateLoss();
		} else {
			if (progressFragment != null) {
				if (progressFragment.isDetached())
					return;
				progressFragment.dismissAllowingStateLoss();
			}
		}
		progressFragment = null;
	}

	public String createCacheFileForPath(String filePath) {
		String destPath = context.getCacheDir() + "/pfile";
		File file = new File(destPath);
		if (!file.exists()) {
			file.mkdirs();
		}

		if (file.exists()) {
			// Only the name after the last '/' is kept, so "/sdcard/docs/a.ppdf" becomes
			// pfile/a.ppdf in the cache; two sources with the same name share one cache path.
			int idx = filePath.lastIndexOf('/');
			if (idx >= 0)
				filePath = filePath.substring(idx + 1);

			File fileObject = new File(file, filePath);
			// An old file is deleted so that createNewFile returns a fresh empty file; null means
			// the folder or the file could not be created.
			if (fileObject.exists()) {
				fileObject.delete();
			}
			try {
				if (fileObject.createNewFile()) {
					return fileObject.getPath();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public String createCacheFile(String fileName) {
		String destPath = context.getCacheDir() + "/pfile";
		File file = new File(destPath);
		if (!file.exists()) {
			file.mkdirs();
		}

		if (file.exists()) {
			// Unlike createCacheFileForPath, fileName is used as given, with no directory part
			// stripped.
			File fileObject = new File(file, fileName);
			if (fileObject.exists()) {
				fileObject.delete();
			}
			try {
				if (fileObject.createNewFile()) {
					return fileObject.getPath();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public void copyFileChecked(String filePath, String destPath,
			CleanupTask task) {
		try {
			RmsEngine engine = getEngine();
			// Opening and closing both files checks that the source can be read and creates or
			// truncates the destination before the engine copy begins; any failure runs the task.
			new FileInputStream(filePath).close();
			new FileOutputStream(destPath).close();
			engine.beginCopy();
		} catch (Exception e) {
			e.printStackTrace();
			task.execute();
		}
	}

	public void copyFile(String filePath, String destPath, CleanupTask task) {
		FileInputStream in = null;
		try {
			RmsEngine engine = getEngine();
			in = new FileInputStream(filePath);
			FileOutputStream out = new FileOutputStream(destPath);
			// The streams and the task go to the engine; if an exception occurs before or during
			// this call, the input is closed and the task runs.
			engine.copyStream(in, out, task);
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (in != null)
					in.close();
			} catch (Exception ignored) {
			}
			task.execute();
		}
	}

}
