package com.aldenor.pandaapp.util;

/**
 * Standard Base64 using '+', '/' and '=' padding.
 */
public class Base64
{
	private Base64()
	{
	}

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private static final char[] ALPHABET = new char[64];
	static
	{
		int pos = 0;
		for (char c = 'A'; c <= 'Z'; c++)
			ALPHABET[pos++] = c;
		for (char c = 'a'; c <= 'z'; c++)
			ALPHABET[pos++] = c;
		for (char c = '0'; c <= '9'; c++)
			ALPHABET[pos++] = c;
		ALPHABET[pos++] = '+';
		ALPHABET[pos++] = '/';
	}

	/**
	 * Maps ASCII codes to 6-bit values; -1 marks characters outside the alphabet.
	 */
	private static final byte[] DECODE_TABLE = new byte[128];
	static
	{
		for (int i = 0; i < DECODE_TABLE.length; i++)
			DECODE_TABLE[i] = -1;
		for (int i = 0; i < ALPHABET.length; i++)
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
	}

	public static char[] encodeToChars(byte[] input)
	{
		return encodeToChars(input, 0, input.length);
	}

	public static char[] encodeToChars(byte[] input, int inputLength)
	{
		return encodeToChars(input, 0, inputLength);
	}

	public static char[] encodeToChars(byte[] input, int offset, int inputLength)
	{
		// Example: 5 input bytes give (5 + 2) / 3 * 4 = 8 output chars.
		char[] output = new char[((inputLength + 2) / 3) * 4];

		char b1, b2, b3;
		int remaining = inputLength;
		int inputEnd = offset + inputLength;
		int outPos = 0;
		while (remaining >= 3)
		{
			b1 = (char) (input[offset++] & 0xFF);
			b2 = (char) (input[offset++] & 0xFF);
			b3 = (char) (input[offset++] & 0xFF);
			remaining -= 3;

			// Each 3 bytes are split into four 6-bit alphabet indexes.
			output[outPos++] = ALPHABET[b1 >>> 2];
			output[outPos++] = ALPHABET[((b1 & 0x3) << 4) | (b2 >>> 4)];
			output[outPos++] = ALPHABET[((b2 & 0xf) << 2) | (b3 >>> 6)];
			output[outPos++] = ALPHABET[b3 & 0x3f];
		}

		// One or two leftover bytes are zero-filled and padded with '=' to a full four-char group.
		switch (remaining)
		{
			case 2:
				b1 = (char) (input[offset++] & 0xFF);
				b2 = (char) (offset < inputEnd ? (input[offset++] & 0xFF) : 0);
				output[outPos++] = ALPHABET[b1 >>> 2];
				output[outPos++] = ALPHABET[((b1 & 0x3) << 4) | (b2 >>> 4)];
				output[outPos++] = ALPHABET[(b2 & 0xf) << 2];
				output[outPos++] = '=';
				break;

			case 1:
				b1 = (char) (input[offset++] & 0xFF);
				output[outPos++] = ALPHABET[b1 >>> 2];
				output[outPos++] = ALPHABET[(b1 & 0x3) << 4];
				output[outPos++] = '=';
				output[outPos++] = '=';
				break;

			default:
				break;
		}

		return output;
	}

	public static String encodeString(final String s)
	{
		// Uses the platform default charset.
		return new String(encodeToChars(s.getBytes()));
	}

	public static String encodeChunked(final byte[] input)
	{
		// 76 chars per line. Every line, including the last, ends with the separator.
		return encodeChunkedWith(input, 0, input.length, 76, LINE_SEPARATOR);
	}

	public static String encodeChunkedWith(byte[] input, int offset, int inputLength,
			int maxLineLength, String lineSeparator)
	{
		StringBuilder buf;
		// Example: 76 * 3 / 4 = 57 input bytes per line, which encode to exactly 76 chars. A
		// maxLineLength of 1 gives 0 and is rejected.
		int rem = maxLineLength * 3 / 4;
		if (rem <= 0)
			throw new IllegalArgumentException();
		int lines = (inputLength + rem - 1) / rem;
		int outLength = ((inputLength + 2) / 3) * 4;
		// Sized for all encoded chars plus one separator per line.
		buf = new StringBuilder(lines * lineSeparator.length() + outLength);

		int pos = 0;
		while (pos < inputLength)
		{
			int size = Math.min(inputLength - pos, rem);
			char[] encodedLine = encodeToChars(input, offset + pos, size);
			buf.append(encodedLine);
			buf.append(lineSeparator);
			pos += size;
		}

		return buf.toString();
	}

	public static byte[] decodeIgnoringWhitespace(String str)
	{
		char[] data = new char[str.length()];
		int off = 0;
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			// Only space, CR, LF and tab are removed; any other character reaches the decoder.
			if (c != ' ' && c != '\r' && c != '\n' && c != '\t')
				data[off++] = c;
		}
		return Base64.decodeRange(data, 0, off);
	}

	public static byte[] decode(char[] input)
	{
		return decodeRange(input, 0, input.length);
	}

	public static byte[] decodeRange(char[] input, int offset, int count)
	{
		int sLen = count;
		// The length is checked with padding included, before any '=' is stripped.
		if (sLen % 4 != 0)
		{
			throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
		}

		// All trailing '=' characters are stripped.
		while (sLen > 0 && input[offset+sLen-1] == '=')
			sLen--;

		// Example: "QUI=" leaves sLen 3, so len = 9 / 4 = 2 bytes.
		int len = (sLen * 3) / 4;
		byte[] dst = new byte[len];
		char c0, c1, c2, c3;
		byte b0, b1, b2, b3;
		int d, i;
		int inputEnd = offset + sLen;
		int outPos = 0;
		while (offset < inputEnd)
		{
			c0 = input[offset++];
			c1 = input[offset++];
			// Missing chars in the last group count as 'A' (value 0); the bytes they would add are
			// skipped below by the len checks.
			c2 = offset < inputEnd ? input[offset++] : 'A';
			c3 = offset < inputEnd ? input[offset++] : 'A';
			// Checked first, because the decode table has only 128 entries.
			if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127)
			{
				throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
			}
			b0 = DECODE_TABLE[c0];
			b1 = DECODE_TABLE[c1];
			b2 = DECODE_TABLE[c2];
			b3 = DECODE_TABLE[c3];

			if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0)
			{
				throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
			}

			d = (b0 << 2) | (b1 >>> 4);
			i = ((b1 & 0xf) << 4) | (b2 >>> 2);
			int t = ((b2 & 0x3) << 6) | b3;
			dst[outPos++] = (byte) d;
			if (outPos < len)
				dst[outPos++] = (byte) i;
			if (outPos < len)
				dst[outPos++] = (byte) t;
		}
		return dst;
	}

	public static byte[] decodeToBytes(String str)
	{
		return decode(str.toCharArray());
	}

	public static String decodeToString(String str)
	{
		// Uses the platform default charset.
		return new String(decodeToBytes(str));
	}

}
