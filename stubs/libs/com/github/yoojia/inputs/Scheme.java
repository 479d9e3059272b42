/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs): one check of an input's value and the
 * message shown when it fails.
 */
package com.github.yoojia.inputs;

public abstract class Scheme {

    private String message;

    public Scheme msg(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    /**
     * @return true when the value passes this check
     */
    public abstract boolean test(String value);
}
