package com.aldenor.pandaapp.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

/**
 * A Class for encrypting and decrypting strings using DES encryption.
 */
public class Crypto {
	/**
	 * The parts are always joined as head, part2, part3, tail. Changing any part changes every
	 * derived key, and earlier output can no longer be decrypted.
	 */
	private static final String keyTail = "KEY4";
	private static final String keyPart2 = "KEY2";
	private static final String keyPart3 = "KEY3";
	private static final String keyHead = "KEY1";

	public static String baseKey() {
		return String.format("%s%s%s%s", keyHead, keyPart2, keyPart3, keyTail);
	}

	/**
	 * The password comes first. A null password is formatted as the text "null".
	 */
	public static String saltedKey(String password) {
		return String.format("%s%s%s%s%s", password, keyHead, keyPart2, keyPart3, keyTail);
	}

	/**
	 * Encrypt a string with a password.
	 * 
	 * @param unencrypted The unencrypted string
	 * @param password The password
	 * @return The encrypted string
	 * @throws UnsupportedEncodingException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String encrypt(String unencrypted, String password) throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Null or empty input returns "" without encrypting, and decrypt maps "" back to "".
		if (unencrypted == null || unencrypted.length() == 0)
			return "";

		// A salted key of exactly 24 chars selects 3DES, any other length selects single DES.
		// keyFromPassword applies the same rule, so cipher and key types always match.
		String algorithm = saltedKey(password).length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, keyFromPassword(password));
		// The plaintext is taken as UTF-8, and the output is Base64 in 76-char lines with the
		// platform line separator.
		byte[] encryptedWithoutB64 = cipher.doFinal(unencrypted.getBytes("UTF8"));
		byte[] encrypted = Base64.encodeChunked(encryptedWithoutB64).getBytes();
		return new String(encrypted);
	}

	/**
	 * Decrypt a string with a password.
	 * 
	 * @param encrypted The encrypted string.
	 * @param password The password.
	 * @return The decrypted string.
	 * @throws UnsupportedEncodingException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String decrypt(String encrypted, String password) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Empty input returns "", mirroring encrypt.
		if (encrypted == null || encrypted.length() == 0)
			return "";

		String algorithm = saltedKey(password).length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.DECRYPT_MODE, keyFromPassword(password));
		// Whitespace, including the line breaks encrypt adds, is stripped before decoding.
		byte[] enc = Base64.decodeIgnoringWhitespace(encrypted);
		// A wrong key or altered data may throw BadPaddingException here.
		byte[] utf8 = cipher.doFinal(enc);
		return new String(utf8, "UTF8");
	}

	/**
	 * Key constructor.
	 * 
	 * @return A key.
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public static Key defaultSecretKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		// Same length rule as keyFromPassword, applied to the base key alone.
		return baseKey().length() == 24 ? desedeKey(baseKey()) : desKey(baseKey());
	}

	/**
	 * Key maker, build a key from a password.
	 * 
	 * @param password The password.
	 * @return A key.
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public static Key keyFromPassword(String password) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		return saltedKey(password).length() == 24 ? desedeKey(saltedKey(password)) : desKey(saltedKey(password));
	}

	/**
	 * Turn a string into a DES key.
	 * 
	 * @param userSuppliedKey The password.
	 * @return A Key object.
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public static Key desKey(String userSuppliedKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		// DESKeySpec uses the first 8 bytes of the platform-default encoding and throws
		// InvalidKeyException if there are fewer.
		DESKeySpec dks = new DESKeySpec(userSuppliedKey.getBytes());
		return SecretKeyFactory.getInstance("DES").generateSecret(dks);
	}

	/**
	 * Turn a string into a 3DES key.
	 * 
	 * @param userSuppliedKey The password.
	 * @return The key object.
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public static Key desedeKey(String userSuppliedKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		// DESedeKeySpec uses the first 24 bytes and throws InvalidKeyException if there are fewer.
		DESedeKeySpec dks = new DESedeKeySpec(userSuppliedKey.getBytes());
		return SecretKeyFactory.getInstance("DESede").generateSecret(dks);
	}

	/**
	 * Encrypt a string with a fixed, internal key.
	 * 
	 * @param unencrypted the unencrypted string.
	 * @return the encrypted string.
	 * @throws UnsupportedEncodingException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String encryptWithDefault(String unencrypted) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Null or empty input returns "" without encrypting.
		if (unencrypted == null || unencrypted.length() == 0)
			return "";

		// Must match the rule in defaultSecretKey so the cipher and key types agree.
		String algorithm = baseKey().length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, defaultSecretKey());
		byte[] encryptedWithoutB64 = cipher.doFinal(unencrypted.getBytes("UTF8"));
		byte[] encrypted = Base64.encodeChunked(encryptedWithoutB64).getBytes();
		return new String(encrypted);
	}

	/**
	 * Decrypt a string with a fixed, internal key.
	 * 
	 * @param encrypted the encrypted string.
	 * @return the unencrypted string.
	 * @throws UnsupportedEncodingException
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 */
	public static String decryptWithDefault(String encrypted) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		if (encrypted == null || encrypted.length() == 0)
			return "";

		String algorithm = baseKey().length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.DECRYPT_MODE, defaultSecretKey());
		// Whitespace, including the line breaks encryptWithDefault adds, is stripped before
		// decoding.
		byte[] enc = Base64.decodeIgnoringWhitespace(encrypted);
		byte[] utf8 = cipher.doFinal(enc);
		return new String(utf8, "UTF8");
	}
}
