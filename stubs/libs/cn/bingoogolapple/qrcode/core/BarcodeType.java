/*
 * Stand-in for cn.bingoogolapple:bga-qrcode-zxing (no reachable registry serves it): the kinds of
 * code the scanner can be told to read.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
