/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The UTF-8 bytes of one
 * password serve as the key, and through the private helpers the same password also serves as the
 * IV. The public methods convert text to bytes and back; the private ones check the key, build the
 * cipher and run it.
 */
package com.brisaria.qctorg.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 *
 */
public class AesUtil {

    private static final String AES_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    /**
     * AES/CBC/PKCS5Padding加密，密钥同时用作IV
     *
     * @param input
     * @param password
     * @return
     * @throws Exception
     */
    public static byte[] aesEncrypt(String input, String password) throws Exception {
        byte[] aes = aesEncrypt(getUTF8Bytes(input),
                getUTF8Bytes(password), ALGORITHM, AES_ALGORITHM,password);

        return aes;
    }

    /**
     * AES加密
     *
     * @param content
     *            待加密内容
     * @param keyBytes
     *            加密密钥
     * @return 加密后的字节数组
     */
    private static byte[] aesEncrypt(byte[] content, byte[] keyBytes,
                                          String algorithm, String AES_ALGORITHM,String IV) throws Exception {
        // The check admits only 16, 24 or 32 bytes, matching AES-128, 192 and 256. It counts UTF-8
        // bytes, so 16 ASCII characters pass, but 6 three-byte characters (18 bytes) throw.
        if (keyBytes.length % 8 != 0 || keyBytes.length < 16
                || keyBytes.length > 32) {
            throw new RuntimeException("AES密钥长度不合法");
        }

        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);// 创建密码器
        Key key = new SecretKeySpec(keyBytes, algorithm); // 构造密钥
        // The public callers pass the already checked password, so for them this branch does not
        // run and the IV path is taken.
        if (IV == null || "".equals(IV)){
            cipher.init(Cipher.ENCRYPT_MODE, key);
        }else{
            // Only the first 16 bytes of the IV string are used, the AES block size. A 32-byte
            // password therefore yields an IV equal to its first half.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(), 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, key,ivParameterSpec);
        }
        return cipher.doFinal(content);// 加密
    }

    /**
     * AES解密
     *
     * @param encodeStr 已经加密的密文
     * @param password
     * @return
     */
    public static String aesDecrypt(byte[] encodeStr,String password) throws Exception {
        byte[]aes =  aesDecrypt(encodeStr,
                getUTF8Bytes(password),ALGORITHM, AES_ALGORITHM,password);
        // The decrypted bytes are read back as UTF-8, mirroring getUTF8Bytes in aesEncrypt.
        return new String(aes, StandardCharsets.UTF_8);
    }

    /**
     * AES解密
     *
     * @param encodedContent
     *            已加密
     * @param keyBytes
     *            加密密钥
     * @return 明文
     */
    private static byte[] aesDecrypt(byte[] encodedContent, byte[] keyBytes,
                                          String algorithm, String AES_ALGORITHM,String IV) throws Exception {
        // Same key-length rule as encryption; a password that would be rejected there is rejected
        // here too.
        if (keyBytes.length % 8 != 0 || keyBytes.length < 16
                || keyBytes.length > 32) {
            throw new RuntimeException("AES密钥长度不合法");
        }

            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);// 创建密码器
            Key key = new SecretKeySpec(keyBytes, algorithm); // 构造密钥

        if (IV == null || "".equals(IV)){
            cipher.init(Cipher.DECRYPT_MODE, key);
        }else{
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(), 0, 16);
            cipher.init(Cipher.DECRYPT_MODE, key,ivParameterSpec);
        }
        return cipher.doFinal(encodedContent);
    }

    /**
     * 将字符串以UTF-8编码成字节数组.
     */
    public static byte[] getUTF8Bytes(String input) {
        return input.getBytes(StandardCharsets.UTF_8);
    }
}
