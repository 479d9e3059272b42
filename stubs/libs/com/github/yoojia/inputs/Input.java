/*
 * Stand-in for NextInputs (com.github.yoojia:next-inputs), which no reachable registry serves:
 * only the members this app calls. An input is a text view whose value the schemes check.
 */
package com.github.yoojia.inputs;

import android.widget.TextView;

public class Input {

    private final TextView view;

    public Input(TextView view) {
        this.view = view;
    }

    public TextView getView() {
        return view;
    }

    public String getValue() {
        return view.getText() == null ? "" : view.getText().toString();
    }
}
