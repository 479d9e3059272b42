/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs): checks against given values.
 */
package com.github.yoojia.inputs;

public final class ValueScheme {

    private ValueScheme() {
    }

    /** The value must be a number from min to max, both included; an empty value is left to Required. */
    public static Scheme rangeValue(final double min, final double max) {
        return new Scheme() {
            @Override
            public boolean test(String value) {
                if (value == null || value.trim().isEmpty()) {
                    return true;
                }
                try {
                    double number = Double.parseDouble(value.trim());
                    return number >= min && number <= max;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        };
    }
}
