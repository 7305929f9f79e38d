/*
 * Plugs whole-buffer RMS and IRM encryption and decryption into the PDF library's security
 * callback, and leaves the cryptography itself to the owning RmsHandler. Decryption is buffered:
 * startDecryptor hands out an empty ByteArrayOutputStream, decryptData appends each chunk to it,
 * and finishDecryptor decrypts all the collected bytes in one call. For the two IRM modes,
 * finishDecryptor also strips a 4-byte big-endian length prefix. Encryption takes two calls that
 * share securityData: getEncryptedSize encrypts and stores the result, then encryptData copies it
 * out once and clears it, so the size call must come first. Permissions and ownership come from
 * the handler.
 */
package com.zaltero.sdk.rms;

import com.zaltero.sdk.pdf.RMSSecurityCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class RmsDecryptCallback extends RMSSecurityCallback {
	private byte[] securityData = null;
	private RmsHandler owner;

	public RmsDecryptCallback(RmsHandler owner) {
		this.owner = owner;
	}

	@Override
	public void release() {
	}

	@Override
	public final int getSecurityType() {
		return 5;
	}

	@Override
	public final int getCipher(Object encryptContext) {
		return 0;
	}

	@Override
	public final Object createContext(String docId, String filterName, String meta) {
		return 123;
	}

	@Override
	public final boolean releaseContext(Object encryptContext) {
		return true;
	}

	@Override
	public final byte[] getEncryptKey(Object encryptContext) {
		return null;
	}

	@Override
	public final Object startDecryptor(Object encryptContext, int documentID, int objectNumber) {
		// Each call creates its own buffer, so the chunks of one object collect apart from those
		// of any other decryptor.
		return new ByteArrayOutputStream();
	}

	@Override
	public final byte[] decryptData(Object decryptor, byte[] bytes) {
		// Chunks are only collected here and null is returned, because the data can only be
		// decrypted as one block in finishDecryptor.
		if (bytes != null && bytes.length != 0) {
			try {
				ByteArrayOutputStream outStream = (ByteArrayOutputStream) decryptor;
				outStream.write(bytes);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}

	@Override
	public final byte[] finishDecryptor(Object decryptor) {
		ByteArrayOutputStream outStream = (ByteArrayOutputStream) decryptor;
		// The whole buffered ciphertext goes to the handler at once; if the result is null or
		// empty, the method ends in null below.
		byte[] output = owner.decryptBytes(outStream.toByteArray());
		try {
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (output != null && output.length != 0) {
			// Example: decrypted bytes 00 00 00 0A followed by 16 more bytes give length 10 and
			// newLength 16, so only the first 10 bytes after the prefix are returned. A prefix of
			// 16 returns all 16 bytes, and a prefix above 16 returns null.
			if (owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_MICROSOFT_IRM
					|| owner.getSecurityMode() == RmsHandler.SEC_MICROSOFT_IRM) {
				// Microsoft IRM data starts with a 4 bytes integer holding the actual length of bytes.
				int length = ((output[0] & 0xFF) << 24)
						| ((output[1] & 0xFF) << 16)
						| ((output[2] & 0xFF) << 8)
						| (output[3] & 0xFF);
				// A negative length, or one longer than the bytes that follow the prefix, cannot
				// describe this block, so nothing is returned.
				if (length < 0 || length > (output.length - 4))
					return null;
				
				int newLength = output.length - 4;
				// A block that holds only the 4-byte prefix has no payload and falls through to
				// null.
				if (newLength > 0) {
					byte[] temp = new byte[newLength];
					System.arraycopy(output, 4, temp, 0, newLength);
					if (newLength - length > 0) {
						byte[] result = new byte[length];
						System.arraycopy(temp, 0, result, 0, length);
						return result;
					}
					return temp;
				}
			} else if (owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_RMS
					|| owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_RMS2) {
				// RMS modes carry no length prefix, so the decrypted bytes are returned as they
				// are.
				return output;
			}
		}
		return null;
	}

	@Override
	public final int getDecryptedSize(Object encryptContext, int encryptedSize) {
		return encryptedSize;
	}

	@Override
	public final boolean encryptData(Object encryptor, int type, int objectData, byte[] data, byte[] output) {
		if (data == null || data.length == 0) {
			return false;
		}

		// Only a result stored by the preceding getEncryptedSize call, and sized exactly like
		// output, is copied. It is cleared after one use, so a repeated call returns false.
		if (securityData != null && securityData.length != 0) {
			if (output.length == securityData.length) {
				System.arraycopy(securityData, 0, output, 0, output.length);
				securityData = null;
				return true;
			}
		}
		return false;
	}

	@Override
	public final int getEncryptedSize(Object encryptor, int type, int objectData, byte[] data) {
		if (data == null || data.length == 0)
			return 0;

		byte[] output = null;

		if (owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_MICROSOFT_IRM
				|| owner.getSecurityMode() == RmsHandler.SEC_MICROSOFT_IRM) {
			// Example: 300 bytes of data become 304 bytes headed by 00 00 01 2C, which is the
			// prefix that finishDecryptor reads back and strips.
			byte[] tmp = new byte[4 + data.length];
			// Microsoft IRM data starts with a 4 bytes integer holding the actual length of bytes.
			tmp[0] = (byte) ((data.length >> 24) & 0xFF);
			tmp[1] = (byte) ((data.length >> 16) & 0xFF);
			tmp[2] = (byte) ((data.length >> 8) & 0xFF);
			tmp[3] = (byte) (data.length & 0xFF);

			System.arraycopy(data, 0, tmp, 4, data.length);
			output = owner.encryptBytes(tmp);
		} else if (owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_RMS
				|| owner.getSecurityMode() == RmsHandler.SEC_ZALTERO_RMS2) {
			output = owner.encryptBytes(data);
		}

		// The ciphertext is kept so that encryptData can copy it into the buffer sized from this
		// return value.
		securityData = new byte[output.length];
		System.arraycopy(output, 0, securityData, 0, output.length);
		return output.length;
	}

	@Override
	public final int getUserPermissions(Object decryptor, int permission) {
		return owner.getUserPermissionBits();
	}

	@Override
	public final boolean isOwner(Object decryptor) {
		return owner.isOwner();
	}
}
