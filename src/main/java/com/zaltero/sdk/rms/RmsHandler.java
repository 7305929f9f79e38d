/*
 * Drives opening, saving and releasing of rights-managed PDF documents for one view.
 * getSecurityType sorts a document into wrapper modes (SEC_ZALTERO_MICROSOFT_IRM, SEC_ZALTERO_RMS)
 * or payload modes (SEC_MICROSOFT_IRM, SEC_ZALTERO_RMS2), and setSecurityMode stores a mode with
 * its filter name and license key. decryptLicense registers an RmsDecryptCallback under that
 * filter. openDocument builds the inner document, either by reading it from the wrapper or by
 * extracting the payload into a cache file. The handler keeps a copy of the opened document, its
 * permissions and the last cache path for saveAs and release, and it encrypts and decrypts through
 * RmsHelper using session id 0.
 */
package com.zaltero.sdk.rms;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.SettingsStore;
import com.zaltero.sdk.common.Codec;
import com.zaltero.sdk.common.Library;
import com.zaltero.sdk.common.Progressive;
import com.zaltero.sdk.common.fxcrt.FileReaderCallback;
import com.zaltero.sdk.pdf.PDFDoc;
import com.zaltero.sdk.pdf.PayLoadData;
import com.zaltero.sdk.pdf.RMSSecurityCallback;
import com.zaltero.sdk.pdf.WrapperData;
import com.zaltero.sdk.pdf.objects.PDFDictionary;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public final class RmsHandler {

	/** Microsoft IRM (wrapper document or version below 2) */
	static final int SEC_ZALTERO_MICROSOFT_IRM = 0;
	/** Zaltero RMS (wrapper document or version below 4) */
	static final int SEC_ZALTERO_RMS = 1;
	/** Microsoft IRM (payload document or version 2 and above) */
	static final int SEC_MICROSOFT_IRM = 2;
	/** Zaltero RMS (payload document or version 4 and above) */
	static final int SEC_ZALTERO_RMS2 = 3;

	private RMSSecurityCallback securityCallback = null;
	private PDFDoc document = null;
	private int userPermissions;
	/**
	 * Defaults to 0, which is SEC_ZALTERO_MICROSOFT_IRM, until setSecurityMode is called.
	 */
	private int securityMode;
	/**
	 * Both this and dataKey stay null until setSecurityMode is called; decryptLicense throws while
	 * filterName is null, and dataKey names the encrypt-dictionary entry that holds the license.
	 */
	private String filterName;
	private String dataKey;
	RmsHelper helper;
	/**
	 * Set by openPpdf. In this mode saveAs copies files instead of re-saving the document, and
	 * release keeps session 0's policy.
	 */
	private boolean ppdfMode = false;
	/**
	 * Cache file made by openDocument in payload modes; release deletes it.
	 */
	private String lastFilePath = "";
	private SettingsStore settings;

	public RmsHandler(PDFViewCtrl pdfViewCtrl) {
		helper = new RmsHelper(pdfViewCtrl.getContext(), pdfViewCtrl, this);
		// Activity results delivered to the view are forwarded through the helper's listener to
		// the RMS engine.
		pdfViewCtrl.registerActivityResultListener(helper.getActivityResultListener());
	}

	/** Open ppdf file */
	public final void openPpdf(String filePath) {
		// Example: "/docs/report.PPDF" gives ext "PPDF", which matches case-insensitively; a null
		// path or a path with no dot returns at once.
		String ext = "";
		if (filePath != null) {
			int idx = filePath.lastIndexOf(".");
			if (idx != -1)
				ext = filePath.substring(idx + 1);
		}

		if (!"PPDF".equalsIgnoreCase(ext))
			return;

		// The flag is set before the cache file is made, so it stays set even if the cache file
		// cannot be created below.
		ppdfMode = true;
		String newFilePath = helper.createCacheFileForPath(filePath);
		if (FileUtils.isEmpty(newFilePath)) {
			return;
		}

		// If the checked copy cannot start, the task clears the whole pfile cache, which also
		// removes the cache file just created.
		try {
			final CleanupTask fileTask = new CleanupTask(this, newFilePath, filePath,
					CleanupTask.JOB_FILE_CLEANUP);

			helper.copyFileChecked(filePath, newFilePath, fileTask);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Handle the open operation */
	public final PDFDoc openDocument(PDFDoc doc, String cacheFile, byte[] memBuffer,
			FileReaderCallback callback) throws PDFException {
		PDFDoc newDoc = null;

		// Returns null when there is no document, or no file, memory buffer or reader callback to
		// read the inner document from.
		if (null == doc || (null == cacheFile && null == memBuffer && null == callback))
			return newDoc;

		// The copy is kept for saveAs and freed by release; the permissions are captured now for
		// getUserPermissionBits and for wrapper saves.
		document = new PDFDoc(doc);
		userPermissions = doc.getUserPermissions();

		// Wrapper modes read the inner document straight from the source; a reader callback takes
		// priority over a buffer or a file.
		if (securityMode == SEC_ZALTERO_MICROSOFT_IRM
				|| securityMode == SEC_ZALTERO_RMS) {
			if (null != callback) {
				// Create doc from reader callback.
				newDoc = new PDFDoc(callback, false);
			} else {
				// Create doc from file path or memory buffer.
				int doc_offset = doc.getWrapperOffset();
				MemoryFileReader reader = null;
				if (null != memBuffer) {
					// The wrapper offset is the inner document's length, so the reader is capped
					// there.
					reader = new MemoryFileReader(memBuffer, doc_offset);
				} else if (null != cacheFile) {
					reader = new MemoryFileReader(cacheFile, doc_offset);
				}
				newDoc = new PDFDoc(reader, false);
			}
		} else if (securityMode == SEC_ZALTERO_RMS2
				|| securityMode == SEC_MICROSOFT_IRM) {
			// Payload modes extract the payload into a cache file and then open the document from
			// that file.
			String outFile;
			if (null == memBuffer && null == callback) {
				if (null == cacheFile) {
					outFile = "";
				} else {
					// The cache file is named after the source file; if cache creation fails, the
					// output path becomes null.
					lastFilePath = helper.createCacheFileForPath(cacheFile);
					outFile = FileUtils.isEmpty(lastFilePath) ? null : lastFilePath;
				}
			} else { // memBuffer or file from reader.
				// Memory and callback sources have no file name, so a random UUID gives each
				// extraction its own cache file.
				String fileName = UUID.randomUUID().toString() + ".pdf";
				lastFilePath = helper.createCacheFile(fileName);
				outFile = FileUtils.isEmpty(lastFilePath) ? null : lastFilePath;
			}

			FileWriterImpl fileWriter = new FileWriterImpl(outFile);
			// The progressive extraction is resumed until it stops reporting e_ToBeContinued, and
			// e_Error becomes PDFException(6).
			int idx = Progressive.e_ToBeContinued;
			Progressive progressive = doc.startGetPayloadFile(fileWriter,
					null);
			while (idx == Progressive.e_ToBeContinued)
				idx = progressive.resume();

			if (idx == Progressive.e_Error)
				throw new PDFException(6);

			// Recorded so that release deletes the extracted file.
			lastFilePath = outFile;
			newDoc = new PDFDoc(outFile);
		}

		return newDoc;
	}

	/** Decrypt the license for rights management document */
	public final void decryptLicense(PDFDoc doc) throws PDFException {
		// Reading the license needs the filter and key chosen by setSecurityMode; without them,
		// opening fails at once.
		if (filterName != null) {
			securityCallback = new RmsDecryptCallback(this);
			// The callback is registered under filterName, which is the same name that release and
			// setSecurityMode use to unregister it.
			Library.registerSecurityCallback(filterName,
					securityCallback);

			PDFDictionary dict = doc.getEncryptDict();
			String key_data = dict.getElement(dataKey).getString();
			byte[] bytes = null;
			try {
				// In payload modes the license string is used directly as UTF-8 bytes. In wrapper
				// modes it is stored base64-encoded and flate-compressed, so it is decoded and
				// decompressed first.
				if (securityMode == SEC_ZALTERO_RMS2
						|| securityMode == SEC_MICROSOFT_IRM) {
					bytes = key_data.getBytes("UTF-8");
				} else {
					bytes = Codec.base64Decode(key_data
							.getBytes("UTF-8"));
					// Flate decompress
					bytes = Codec.flateDecompress(bytes);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// This counts a new session in the helper; release balances the count through
			// removePolicy when not in ppdf mode.
			helper.beginDecrypt(bytes, new EmptyHolder());
			// The license is not resolved here, so opening always fails.
			throw new PDFException(6);
		} else {
			throw new PDFException(6);
		}
	}

	/** Release the handler */
	public final void release() {
		if (securityCallback != null) {
			Library.unregisterSecurityCallback(filterName);
			securityCallback = null;
		}
		if (!ppdfMode) {
			helper.removePolicy(0);
		}
		if (document != null) {
			document.delete();
			document = null;
		}
		// Only a path longer than one character is deleted.
		if (lastFilePath != null && lastFilePath.length() > 1) {
			FileUtils.delete(lastFilePath);
		}
	}

	/** Get security mode */
	public final int getSecurityMode() {
		return securityMode;
	}

	/** Get security type */
	public static int getSecurityType(PDFDoc pdfDoc) {
		// Stays -1 when no known RMS or IRM type is found, and also when reading the document
		// throws.
		int security_type = -1;
		try {
			int wrapper_type = pdfDoc.getWrapperType();
			if (wrapper_type == 2) { // payload document
				PayLoadData payload = pdfDoc.getPayLoadData();
				// Payload documents are classified by the payload's crypto filter, and both RMS
				// filter names map to SEC_ZALTERO_RMS2.
				String payload_name = payload.getCrypto_filter();
				if (payload_name
						.equalsIgnoreCase("MicrosoftIRMServices")) {
					security_type = SEC_MICROSOFT_IRM;
				} else if (payload_name
						.equalsIgnoreCase("ZalteroRMS")
						|| payload_name
								.equalsIgnoreCase("ZalteroRMSV2")) {
					security_type = SEC_ZALTERO_RMS2;
				}
			} else if (wrapper_type == 1) { // Zaltero wrapper document
				WrapperData wrapper = pdfDoc.getWrapperData();
				// Wrapper documents are classified by the wrapper type string, which gives one of
				// the two wrapper modes.
				String wrapper_name = wrapper.getType();
				if (wrapper_name.equalsIgnoreCase("MicrosoftIRMServices")) {
					security_type = SEC_ZALTERO_MICROSOFT_IRM;
				} else if (wrapper_name.equalsIgnoreCase("ZalteroRMS")
						|| wrapper_name.equalsIgnoreCase("ZalteroRMSV2")) {
					security_type = SEC_ZALTERO_RMS;
				}
			} else {
				// Not a wrapper or payload document: the type comes from the encrypt filter plus
				// its version entry. For example, ZalteroRMS with version 4 maps to SEC_ZALTERO_RMS2,
				// and MicrosoftIRMServices with version 1 maps to SEC_ZALTERO_MICROSOFT_IRM.
				boolean is_drm = false;
				try {
					PDFDictionary dict = pdfDoc.getEncryptDict();
					if (null != dict && dict.getElement("Filter").getString()
							.equalsIgnoreCase("ZalteroRMS")) {
						is_drm = true;
					}
				} catch (PDFException e) {
					e.printStackTrace();
				}
				// The version thresholds differ by filter: RMS needs version 4 or more and IRM
				// needs version 2 or more to count as a payload mode.
				if (is_drm) {
					if (getIrmVersion(pdfDoc) >= 4) {
						security_type = SEC_ZALTERO_RMS2;
					} else {
						security_type = SEC_ZALTERO_RMS;
					}
				} else {
					try {
						PDFDictionary dict = pdfDoc.getEncryptDict();
						if (null != dict
								&& dict.getElement("Filter")
										.getString()
										.equalsIgnoreCase(
												"MicrosoftIRMServices")) {
							is_drm = true;
						}
					} catch (PDFException e) {
						e.printStackTrace();
					}
					if (is_drm) {
						if (getIrmVersion(pdfDoc) >= 2) {
							security_type = SEC_MICROSOFT_IRM;
						} else {
							security_type = SEC_ZALTERO_MICROSOFT_IRM;
						}
					}
				}
			}
		} catch (PDFException e) {
			e.printStackTrace();
		}
		return security_type;
	}

	/** Get the RMS e-mail from the settings */
	protected final String getRmsEmail() {
		// With no settings store set, the result is an empty string.
		String email = "";
		if (null != settings)
			email = settings.getString("Settings",
					"RMS_EMAIL_KEY","");
		return email;
	}

	/**
	 * Reads the version entry that matches the encrypt filter. A missing dictionary, any other
	 * filter or a read error gives 0, which getSecurityType treats as the older wrapper mode.
	 */
	protected static int getIrmVersion(PDFDoc pdfDoc) {
		int version = 0;
		try {
			PDFDictionary dict = pdfDoc.getEncryptDict();
			if (null == dict) {
				return 0;
			}
			String filter = dict.getElement("Filter").getString();
			if (filter
					.equalsIgnoreCase("MicrosoftIRMServices")) {
				version = dict.getElement("MicrosoftIRMVersion").getInteger();
			} else if (filter
					.equalsIgnoreCase("ZalteroRMS")) {
				version = dict.getElement("ZalteroIRMVersion").getInteger();
			}
		} catch (PDFException e) {
			e.printStackTrace();
		}
		return version;
	}

	/** Handle encryption */
	public final byte[] encryptBytes(byte[] bytes) {
		byte[] resultByte = null;
		// Null or empty input returns null without reaching the engine; otherwise session 0's
		// policy encrypts the bytes.
		if (bytes != null && bytes.length > 0) {
			resultByte = helper.encryptWithPolicy(0, bytes);
		}
		return resultByte;
	}

	/** Handle decryption */
	public final byte[] decryptBytes(byte[] data) {
		byte[] resultByte = null;
		// Null or empty input returns null; otherwise session 0's policy decrypts the bytes.
		if (data != null && data.length > 0) {
			resultByte = helper.decryptWithPolicy(0, data);
		}

		return resultByte;
	}

	/** Save the document to specified path */
	public final boolean saveAs(int flags, String destPath) {
		boolean result = false;
		if (ppdfMode) {
			// In ppdf mode, what is at destPath is copied to a unique path derived from it, and
			// the task deletes that new file if the copy fails. The result is true once copyFile
			// returns, because copyFile handles its own errors.
			String realDest = FileUtils.uniqueFileName(destPath);
			File file = new File(realDest);
			final CleanupTask fileTask = new CleanupTask(this, destPath,
					file, CleanupTask.JOB_DELETE_FILE);
			helper.copyFile(destPath, file.getPath(), fileTask);
			result = true;
		} else {
			if (securityMode == SEC_ZALTERO_RMS
					|| securityMode == SEC_ZALTERO_MICROSOFT_IRM) {
				// Wrapper modes re-save using the stored document's wrapper data and the
				// permissions captured at open; with no opened document there is nothing to write,
				// and true is returned.
				if (document != null) {
					WrapperData wrapper = document
							.getWrapperData();
					result = document.saveAsWrapperFile(destPath, wrapper,
							userPermissions, null);
				} else {
					result = true;
				}
			} else if (securityMode == SEC_ZALTERO_RMS2 || securityMode == SEC_MICROSOFT_IRM) {
				if (document != null) {
					PayLoadData payloadData = document.getPayLoadData();
					// The payload is first saved to a cache file named after destPath, and it is
					// copied over destPath only when the progressive save finishes. The cache file
					// is deleted whatever the outcome.
					String cachePath = helper.createCacheFileForPath(destPath);
					String destFile = FileUtils.isEmpty(cachePath) ? null : cachePath;
					File file = new File(destFile);

					// The crypto filter, description and version are taken from the opened
					// document's payload, so the saved file keeps the same payload settings.
					Progressive progressive = document.startSaveAsPayloadFile(
							destFile, destPath, payloadData.getCrypto_filter(),
							payloadData.getDescription(), payloadData
							.getVersion(), flags, null);
					int ret = Progressive.e_ToBeContinued;
					while (ret == Progressive.e_ToBeContinued) {
						ret = progressive.resume();
					}
					if (ret == Progressive.e_Finished) {
						result = FileUtils.copyFile(file, new File(destPath));
					}

					if (file.exists()) {
						file.delete();
					}
				} else {
					result = true;
				}
			}
		}
		return result;
	}

	/** Get crypto type: 1 for wrapper modes, 2 for payload modes, 0 otherwise */
	public final int getCryptoType() {
		int crypto_type = 0;
		if (securityMode == SEC_ZALTERO_MICROSOFT_IRM
				|| securityMode == SEC_ZALTERO_RMS) {
			crypto_type = 1;
		} else if (securityMode == SEC_ZALTERO_RMS2
				|| securityMode == SEC_MICROSOFT_IRM) {
			crypto_type = 2;
		}
		return crypto_type;
	}

	public final void setSecurityMode(int mode) {
		// Also picks the filter name and license key for the mode; an unknown mode leaves them as
		// they were.
		this.securityMode = mode;

		switch (mode) {
		case SEC_ZALTERO_RMS:
			filterName = "ZalteroRMS";
			dataKey = "ZalteroRMSData";
			break;
		case SEC_ZALTERO_RMS2:
			filterName = "ZalteroRMS";
			dataKey = "ZalteroRMSData";
			break;
		case SEC_MICROSOFT_IRM:
			filterName = "MicrosoftIRMServices";
			dataKey = "PublishingLicense";
			break;
		case SEC_ZALTERO_MICROSOFT_IRM:
			filterName = "MicrosoftIRMServices";
			dataKey = "PublishingLicense";
			break;
		}
		try {
			// Removes any callback still registered for the filter; a PDFException raised here is
			// ignored.
			Library.unregisterSecurityCallback(filterName);
		} catch (PDFException ignored) {
		}
	}

	/** Get save flag */
	public final int getSaveFlags() {
		return 0;
	}

	/** Whether the current user is the document owner */
	public final boolean isOwner() {
		return false;
	}

	/** Get permission bits */
	public final int getUserPermissionBits() {
		if (isOwner()) {
			return -1;
		}

		// The opened document's permissions, each widened to the bits that go with it.
		int permissionBits = 0;
		if ((userPermissions & 8) != 0) {
			permissionBits |= 0x528;
		}

		if ((userPermissions & 0x10) != 0) {
			permissionBits |= 0x210;
		}

		if ((userPermissions & 4) != 0) {
			permissionBits |= 0x804;
		}
		// Example: userPermissions 0x0C has bits 8 and 4 set, so permissionBits is 0x528 | 0x804 =
		// 0xD2C, and the result is 0x0C | 0xD2C = 0xD2C. Bits of the stored value above 0xFFFF are
		// dropped.
		return (userPermissions & 0xFFFF) | permissionBits;
	}

	public final String getLastFilePath() {
		return lastFilePath;
	}

	public final void setSettings(SettingsStore settings) {
		this.settings = settings;
	}

	public final SettingsStore getSettings() {
		return settings;
	}
}
