/*
 * Collects a start serial number, an end serial number and a destination agent, then asks
 * BackTransferPresenter to perform the transfer back. Serial numbers can be typed or filled from
 * CodeScanActivity (request codes 1001 and 1002, extra "sncode"). The agent comes from
 * AgentActivity (request code 2000, extra "agent"), and onActivityResult routes each result to its
 * field. The transfer button checks that all three inputs are filled, showing errors as a toast.
 * Only then does it call presenter.backTransfer, which reads the values through getStartSn,
 * getEndSn and getDestinationUserId.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.mine.model.bean.Agent;
import com.brisaria.qctorg.mine.presenter.BackTransferPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IBackTransfer;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;

public class BackTransferActivity extends BaseActivity implements IBackTransfer {

    @BindView(R.id.transfer_head)
    HeadView transferHead;

    @BindView(R.id.transfer_start_et)
    EditText transferStartEt;
    @BindView(R.id.transfer_end_et)
    EditText transferEndEt;
    @BindView(R.id.transfer_touser)
    TextView transferTouser;

    private BackTransferPresenter presenter;
    /**
     * Set only when an agent is picked, so it stays null until then.
     */
    private String userId;//被回拨人Id
    private AndroidNextInputs inputs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backtransfer);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(BackTransferActivity.this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
    }


    private void initView() {
        transferHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
    }
    private void initPresenter() {
        presenter = new BackTransferPresenter(this);
    }

    /**
     * 是否必填
     */
    private void inputsCheck(){
        // A fresh validator set is built on each click, so rules never pile up across repeated
        // presses.
        inputs = new AndroidNextInputs();
        inputs.add(transferStartEt, StaticScheme.Required().msg("请输入起始序列号"));
        inputs.add(transferEndEt, StaticScheme.Required().msg("请输入结束序列号"));
        // This checks the displayed agent name rather than userId. The two are set together in
        // onActivityResult, so a shown name implies a userId.
        inputs.add(transferTouser, StaticScheme.Required().msg("请选择回拨对象"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String error) {
                PromptToast.makeText(BackTransferActivity.this,error,false).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null){
            // The agent branch requires both codes to be 2000, matching AgentActivity's setResult.
            // The scan branches check only the request code, and a null Intent, such as from
            // backing out, changes nothing.
            if (requestCode == 2000 && resultCode == 2000){
                Agent agent = (Agent) data.getSerializableExtra("agent");
                transferTouser.setText(agent.getAgentName());
                userId = agent.getAgentId();
            }else if (requestCode == 1001){
                String code = data.getStringExtra("sncode");
                transferStartEt.setText(code);
            }else if (requestCode == 1002){
                String code = data.getStringExtra("sncode");
                transferEndEt.setText(code);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.transfer_start_et_scan)
    public void onTransferStartEtScanClicked() {
        Intent intent = new Intent(this,CodeScanActivity.class);
        startActivityForResult(intent,1001);
    }

    @OnClick(R.id.transfer_end_et_scan)
    public void onTransferEndEtScanClicked() {
        Intent intent = new Intent(this,CodeScanActivity.class);
        startActivityForResult(intent,1002);
    }

    @OnClick(R.id.transfer_touser_ll)
    public void onTransferTouserLlClicked() {
        Intent intent = new Intent(this,AgentActivity.class);
        startActivityForResult(intent,2000);
    }

    @OnClick(R.id.transfer_btn)
    public void onTransferBtnClicked() {
        inputsCheck();
        // test returns true only when every required rule passes. Otherwise the message display
        // has already shown the error.
        if (inputs.test()){
            presenter.backTransfer();
        }
    }

    @Override
    public String getStartSn() {
        // Trimmed so stray spaces around a typed or scanned serial number are not sent.
        return transferStartEt.getText().toString().trim();
    }

    @Override
    public String getEndSn() {
        return transferEndEt.getText().toString().trim();
    }

    @Override
    public String getDestinationUserId() {
        return userId;
    }

    @Override
    public void backTransferSuccess() {
        PromptToast.makeText(this,"回拨成功",true).show();
        finish();
    }

    @Override
    public void backTransferFail() {
        PromptToast.makeText(this,"回拨失败",false).show();
    }
}
