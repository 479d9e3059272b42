/*
 * Carries a server error code and its message as an unchecked exception, so it can pass through an
 * Rx error channel without being declared; getMessage returns the stored message.
 */
package com.brisaria.qctorg.common.http;

/**
 * 服务端返回的业务错误：respCode 为错误码，respDesc 为提示信息
 */
public class Fault extends RuntimeException {
    private String errorCode;
    private String message;

    public Fault(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
