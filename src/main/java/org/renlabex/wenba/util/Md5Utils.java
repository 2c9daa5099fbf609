/*
 * Computes MD5 digests of strings and of file contents as 32-character lowercase hex strings; each
 * method hashes with MessageDigest and formats the digest through byte2hexString, and caught
 * failures yield null.
 */
package org.renlabex.wenba.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
	
	/**
	 * Hashes the UTF-8 bytes, so it returns the same hex as getMD5(String); any exception,
	 * including a null origin, leaves null as the result.
	 */
	public static String MD5Encode(String origin) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            resultString = byte2hexString(md.digest(resultString.getBytes("UTF-8")));
        } catch (Exception ex) {
        }
        return resultString;
    }
    
    public final static String byte2hexString(byte[] bytes) {
        StringBuffer bf = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns signed bytes into 0–255, and values under 16 get a leading
            // zero so each byte is exactly two digits: 0x0A gives "0a", -1 gives "ff".
            if ((bytes[i] & 0xFF) < 16)
                bf.append("0");
            bf.append(Long.toString(bytes[i] & 0xFF, 16));
        } return bf.toString();
    } /**
         * 生成文件的md5校验值
         */
    public static String getMD5(File file) {
        FileInputStream fis = null;
        String md5Str = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            // Reads in 2048-byte chunks so memory use stays fixed whatever the file size.
            byte[] buffer = new byte[2048];
            int length = -1;
            long s = System.currentTimeMillis();
            while ((length = fis.read(buffer)) != -1) {
                md.update(buffer, 0, length);
            }
            byte[] b = md.digest();
            md5Str = byte2hexString(b);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when reading or hashing throws.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return md5Str;
    }
    
    /**
     * 对参数进行md5加密
     * @param str 要加密字符串串
     * @return md5加密后的字符串
     */
    public static String getMD5(String str) {
        String md5Result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null str throws here uncaught, since only the two checked exceptions are handled.
            byte[] b = md.digest(str.getBytes("utf-8"));
            md5Result = byte2hexString(b);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return md5Result;
    }

    public static void main(String[] args) {
        File file = new File("D:\\zip\\M4H00458.MP4");
        String md5 = Md5Utils.getMD5(file);
        System.out.println(md5);
    }
}
