/*
 * Shows the success screen after a round. Its header's left button and back_main_btn both close
 * this screen and the RoundActivity instance held in that class's static field. Unlike the error
 * screen, it leaves back-key handling at the defaults.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.widget.HeadView;

public class AddTerSuccessActivity extends BaseActivity{
    @BindView(R.id.back_main_btn)
    TextView back_main_btn;
    @BindView(R.id.addSuccess_head)
    HeadView addSuccess_head;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_terminal_success);
        ButterKnife.bind(this);
        addSuccess_head.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTerSuccessActivity.this.finish();
                // Depends on RoundActivity.onCreate having set the static field before this screen
                // opens.
                RoundActivity.roundActivity.finish();
            }
        }).setUI();

        back_main_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTerSuccessActivity.this.finish();
                RoundActivity.roundActivity.finish();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Delegates to the ViewManager singleton; nothing in this class calls it.
     */
    public void finishActivity(){
        ViewManager.getInstance().findActivitys();
    }
}
