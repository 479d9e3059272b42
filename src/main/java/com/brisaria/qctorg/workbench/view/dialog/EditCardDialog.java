/*
 * Asks for confirmation in a two-button dialog. Cancel just closes it, while submit opens the
 * /qctorg/add_facilitator_card route through ARouter and then closes.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;

public class EditCardDialog extends Dialog {
    private TextView cancel;
    private TextView submit;
    public EditCardDialog(Context context) {
        super(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_card);
        initView();
    }

    private void initView() {
        // The views are looked up only after setContentView in onCreate, because a Dialog's
        // findViewById searches its content.
        cancel = findViewById(R.id.cancel);
        submit = findViewById(R.id.submit);
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        submit.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/qctorg/add_facilitator_card")
                    .navigation();
            dismiss();
        });
    }

}
