/*
 * Works with RSA public keys given as Base64 X.509 data: encrypts strings in blocks sized to the
 * key, decrypts data made with the matching private key, and checks SHA256withRSA signatures. Each
 * call decodes the key again and no state is kept between calls.
 */
package com.brisaria.qctorg.common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA：公钥分段加密请求、公钥解密与验签响应，密文与签名均为Base64
 */
public class RASUtil {
    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private static PublicKey publicKey(String key) throws Exception {
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * Runs the cipher over the data in slices of block bytes and joins the outputs; each doFinal
     * resets the cipher, so every slice is handled on its own.
     */
    private static byte[] doFinal(Cipher cipher, byte[] data, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static int keyBytes(PublicKey key) {
        // Key size in bytes: a 2048-bit modulus gives 256.
        return ((java.security.interfaces.RSAPublicKey) key).getModulus().bitLength() / 8;
    }

    public static String encryptByPublicKey(String data, String key) throws Exception {
        PublicKey publicKey = publicKey(key);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding uses 11 bytes per block, so a 2048-bit key takes 245 bytes each; 600
        // bytes of input go as 245, 245 and 110 and give three 256-byte blocks, 768 bytes before
        // Base64.
        byte[] encrypted = doFinal(cipher, data.getBytes(StandardCharsets.UTF_8), keyBytes(publicKey) - 11);
        // NO_WRAP keeps the Base64 text on a single line.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decryptByPublicKey(String data, String key) throws Exception {
        PublicKey publicKey = publicKey(key);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // Each encrypted block is exactly key-size bytes long, so the decoded input is cut into
        // key-size slices; 768 bytes give three blocks.
        byte[] decrypted = doFinal(cipher, Base64.decode(data, Base64.DEFAULT), keyBytes(publicKey));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static boolean verify(String data, String key, String sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey(key));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.decode(sign, Base64.DEFAULT));
    }
}
