/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs): checks that need no value to compare.
 */
package com.github.yoojia.inputs;

public final class StaticScheme {

    private StaticScheme() {
    }

    /** The value must hold something other than white space. */
    public static Scheme Required() {
        return new Scheme() {
            @Override
            public boolean test(String value) {
                return value != null && value.trim().length() > 0;
            }
        };
    }
}
