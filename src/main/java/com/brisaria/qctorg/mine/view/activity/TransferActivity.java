/*
 * Lets the user enter a range of device serial numbers and pick a receiving agent, then hands the
 * request to TransferPresenter. Serials come from typing or from CodeScanActivity, and the agent
 * comes from AgentActivity. Both pickers return through onActivityResult, which fills the fields
 * and userId. On submit the three fields are checked as required. Only if all pass does the
 * presenter run, reading its inputs back through getStartSn, getEndSn and getDestinationUserId and
 * answering with transferSuccess or transferFail.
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
import com.brisaria.qctorg.mine.presenter.TransferPresenter;
import com.brisaria.qctorg.mine.view.activity.i.ITransfer;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;

/**
 * 设备划拨
 */
public class TransferActivity extends BaseActivity implements ITransfer{

    @BindView(R.id.transfer_head)
    HeadView transferHead;
    @BindView(R.id.transfer_start_et)
    EditText transferStartEt;
    @BindView(R.id.transfer_end_et)
    EditText transferEndEt;
    @BindView(R.id.transfer_touser)
    TextView transferTouser;

    /**
     * Rebuilt on every submit click by inputsCheck, so it holds the rules from the most recent
     * check.
     */
    private AndroidNextInputs inputs;

    //划拨对象id
    private String userId;
    /**
     * Created in onCreate after the views are bound; the presenter calls back into this activity
     * through ITransfer.
     */
    private TransferPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        // Binding must come before initView, which dereferences transferHead.
        ButterKnife.bind(this);
        // Injects route extras into ARouter-annotated fields when the activity is opened through
        // ARouter.
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
        initPresenter();
    }

    private void initView() {
        transferHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
    }

    private void initPresenter(){
        this.presenter = new TransferPresenter(this);
    }

    /**
     * Each rule pairs a view with a required-value check and the toast text shown when it fails;
     * the agent rule checks the name text set by onActivityResult, not userId itself.
     */
    private void inputsCheck(){
        inputs = new AndroidNextInputs();
        inputs.add(transferStartEt, StaticScheme.Required().msg("请输入起始序列号"));
        inputs.add(transferEndEt, StaticScheme.Required().msg("请输入结束序列号"));
        inputs.add(transferTouser, StaticScheme.Required().msg("请选择划拨对象"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String msg) {
                PromptToast.makeText(TransferActivity.this,msg,false).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data!=null){
            // An AgentActivity result needs both request and result code 2000; the agent's name is
            // shown and its id kept in userId for the presenter, and any other result code leaves
            // the previous choice in place.
            if(requestCode==2000 && resultCode==2000){//选定划拨对象
                Agent agent = (Agent) data.getSerializableExtra("agent");
                transferTouser.setText(agent.getAgentName());
                userId = agent.getAgentId();
            }else if(requestCode==1001){
                String sncode = data.getStringExtra("sncode");
                transferStartEt.setText(sncode);
            }else if(requestCode==1002){
                String sncode = data.getStringExtra("sncode");
                transferEndEt.setText(sncode);
            }
        }

        // A null Intent skips every branch, so cancelling a picker leaves the fields unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.transfer_start_et_scan)
    public void onTransferStartEtScanClicked() {
        // Request code 1001 routes the scan result to the start field in onActivityResult.
        startActivityForResult(new Intent(this,CodeScanActivity.class),1001);
    }

    @OnClick(R.id.transfer_end_et_scan)
    public void onTransferEndEtScanClicked() {
        // Request code 1002 routes the scan result to the end field.
        startActivityForResult(new Intent(this,CodeScanActivity.class),1002);
    }

    @OnClick(R.id.transfer_touser_ll)
    public void onTransferTouserLlClicked() {
        // 2000 must match the result code that onActivityResult checks for the returned agent.
        startActivityForResult(new Intent(this,AgentActivity.class),2000);
    }

    @OnClick(R.id.transfer_btn)
    public void onTransferBtnClicked() {
        // Inputs are rebuilt before each test, and a failing rule shows its message through the
        // MessageDisplay set above instead of calling the presenter.
        inputsCheck();
        if (inputs.test()) {
            presenter.transfer();
        }
    }

    @Override
    public String getStartSn() {
        // Trimmed so surrounding spaces from typing or scanning are not sent.
        return transferStartEt.getText().toString().trim();
    }

    @Override
    public String getEndSn() {
        return transferEndEt.getText().toString().trim();
    }

    @Override
    public String getDestinationUserId() {
        // Null until an agent has been picked; the required check on the agent TextView runs
        // before the presenter asks for this.
        return userId;
    }

    @Override
    public void transferSuccess() {
        PromptToast.makeText(this,"划拨成功",true).show();
        // Closes the screen only on success; on failure the entered values stay for a retry.
        finish();
    }

    @Override
    public void transferFail() {
        PromptToast.makeText(this,"划拨失败",false).show();
    }
}
