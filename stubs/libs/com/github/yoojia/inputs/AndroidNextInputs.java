/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs), which no reachable registry serves.
 * Inputs are checked in the order they were added, each input's schemes in their order; the first
 * failure goes to the MessageDisplay and stops the test.
 */
package com.github.yoojia.inputs;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AndroidNextInputs {

    private final List<Input> inputs = new ArrayList<>();
    private final List<Scheme[]> schemes = new ArrayList<>();
    private MessageDisplay messageDisplay;

    public AndroidNextInputs add(TextView view, Scheme... checks) {
        inputs.add(new Input(view));
        schemes.add(checks);
        return this;
    }

    public AndroidNextInputs setMessageDisplay(MessageDisplay messageDisplay) {
        this.messageDisplay = messageDisplay;
        return this;
    }

    public boolean test() {
        for (int i = 0; i < inputs.size(); i++) {
            Input input = inputs.get(i);
            for (Scheme scheme : schemes.get(i)) {
                if (!scheme.test(input.getValue())) {
                    if (messageDisplay != null) {
                        messageDisplay.show(input, scheme.getMessage());
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
