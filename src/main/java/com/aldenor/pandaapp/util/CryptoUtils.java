package com.aldenor.pandaapp.util;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
	/**
	 * Returns 32 lowercase hex chars, or null if MD5 is unavailable. Input bytes use the platform
	 * default charset.
	 */
	public static String md5(String input) {
		String md5 = null;

		try {
			MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			digest.update(input.getBytes());

			StringBuffer result = new StringBuffer();
			byte[] tmp = digest.digest();
			for (int i = 0; i < tmp.length; i++) {
				// Adding 0x100 forces three hex digits, and dropping the first keeps a leading
				// zero: 0x0a becomes "10a", then "0a".
				result.append(Integer.toString((tmp[i] & 0xff) + 0x100, 16).substring(1));
			}

			md5 = result.toString();
		} catch (NoSuchAlgorithmException e) {
		}

		return md5;
	}
	
	/**
	 * The key must be 16, 24 or 32 bytes or init throws InvalidKeyException. "AES" alone uses the
	 * provider's default mode and padding.
	 */
	public static byte[] aesEncrypt(byte[] key, byte[] cleartext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

		Cipher cipher = Cipher.getInstance("AES");

		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

		return cipher.doFinal(cleartext);
	}
	
	/**
	 * Decrypts only what aesEncrypt produced with the same key and provider defaults.
	 */
	public static byte[] aesDecrypt(byte[] key, byte[] ciphertext) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");

		Cipher cipher = Cipher.getInstance("AES");

		cipher.init(Cipher.DECRYPT_MODE, skeySpec);

		return cipher.doFinal(ciphertext);
	}
}
