/*
 * Shows an error message taken from the launching Intent's "msg" extra. Its header's left button
 * and the re-add button both close this screen and the RoundActivity instance held in that class's
 * static field. Back presses are swallowed, so leaving goes through those two controls.
 */
package com.brisaria.qctorg.workbench.view.widget.roundUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.widget.HeadView;

public class AddTerErrorActivity extends BaseActivity {
    @BindView(R.id.re_add_terminal_tv)TextView reAddTerminalTv;
    @BindView(R.id.addError_head)HeadView addErrorHead;
    @BindView(R.id.error_msg)TextView errorMsgTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_terminal_error);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        String msg=intent.getStringExtra("msg");
        errorMsgTv.setText(msg);
        addErrorHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTerErrorActivity.this.finish();
                // Depends on RoundActivity.roundActivity, which RoundActivity.onCreate sets; it
                // must have been created in this process for this call to reach an instance.
                RoundActivity.roundActivity.finish();
            }
        }).setUI();
    }

    @OnClick(R.id.re_add_terminal_tv)
    public void reAddTerminalBtn(){
        AddTerErrorActivity.this.finish();
        RoundActivity.roundActivity.finish();
    }


    @Override
    public void onBackPressed() {
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                return super.onKeyDown(keyCode,event);
            default:
                return false;
        }
    }
}
