/*
 * Unchecked exception that DataLoad throws when a response reports a time-out, carrying the
 * response's description as its message.
 */
package com.brisaria.qctorg.common.http;

public class TimeOut extends RuntimeException {
    private String message;

    public TimeOut(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
