/*
 * Hashes the UTF-8 bytes of a string with a MessageDigest algorithm and returns the digest as hex
 * text, or null on any failure.
 */
package com.brisaria.qctorg.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 摘要：encName 为算法名（MD5、SHA-1、SHA-256），为空时用 SHA-256，结果为十六进制小写
 */
public class StringEncrypt {

    public static String Encrypt(String strSrc, String encName) {
        try {
            if (encName == null || "".equals(encName)) {
                encName = "SHA-256";
            }
            MessageDigest md = MessageDigest.getInstance(encName);
            byte[] digest = md.digest(strSrc.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps each byte unsigned, so -1 prints as "ff" and 10 as "0a";
                // SHA-256 gives 64 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
