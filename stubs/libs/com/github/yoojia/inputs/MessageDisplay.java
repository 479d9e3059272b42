/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs): reports the first failed check.
 */
package com.github.yoojia.inputs;

public interface MessageDisplay {

    void show(Input input, String message);
}
