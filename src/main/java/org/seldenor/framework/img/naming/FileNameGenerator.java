package org.seldenor.framework.img.naming;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the cached file of an image url: the MD5 of the url in hex.
 */
public final class FileNameGenerator {

	public final String generate(String url) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(url.getBytes("UTF-8"));
			StringBuilder name = new StringBuilder();
			for (byte b : bytes) {
				name.append(String.format("%02x", b & 0xff));
			}
			return name.toString();
		} catch (NoSuchAlgorithmException e) {
			return String.valueOf(url.hashCode());
		} catch (java.io.UnsupportedEncodingException e) {
			return String.valueOf(url.hashCode());
		}
	}
}
