/*
 * Shows a trade-record screen whose layout is inflated and bound with ButterKnife, and which acts
 * as the view for a MchTerminalPresenter. On creation it builds the presenter and a loading
 * dialog, then asks for the face status. A certified result stores its init parameters in param,
 * and getOrderNo later reads the trade number from them. The identifier getters hand the presenter
 * fixed values, and every other presenter callback is left empty.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.FaceParam;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.presenter.MchTerminalPresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchTerminal;

import java.util.List;

public class TradeRecordFragment extends BaseFragment implements IMchTerminal {

    /**
     * Set only by getFaceStatusSuccess when the returned Face is certified, so it stays null until
     * such a result arrives.
     */
    private FaceParam param;

    private MchTerminalPresenter presenter;

    private ProgressDialog progressDlg;

    private Boolean isRelease = false;

    public static TradeRecordFragment getInstance() {
        return new TradeRecordFragment();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Integer integer = getArguments().getInt("type");
            System.out.println(integer);
        }
        // Order matters: getFaceStatus below calls into the presenter created here.
        initPresenter();
        initProgress();
        presenter.getFaceStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trade_record_fragment, null, false);
        ButterKnife.bind(this,view);
        return view;
    }

    private void initPresenter() {
        presenter = new MchTerminalPresenter(this);
    }

    @Override
    public void addTerminalFail() {

    }

    @Override
    public void addTerminalSuccess() {

    }

    @Override
    public String getMchNo() {
        // The merchant number and device serial are fixed strings returned unchanged; getSimCode
        // gives null and getDeviceId gives zero.
        return "2105270000000018";
    }

    @Override
    public String getDeviceSn() {
        return "500000000001";
    }

    @Override
    public String getSimCode() {
        return null;
    }

    @Override
    public String getNeedActivate() {
        return "Y";
    }

    @Override
    public int getDeviceId() {
        return 0;
    }

    @Override
    public void getMchTerminalSuccess(List<Terminal> data) {

    }

    @Override
    public void getMchTerminalFail() {

    }

    @Override
    public String getOrderNo() {
        // Throws NullPointerException if called before a certified face status has set param.
        return param.getOutTradeNo();
    }

    @Override
    public void getFaceStatusSuccess(Face data) {
        // A result that is not certified leaves any earlier param in place.
        if (data.isCert()) {
            param = data.getInit();
        }
    }

    @Override
    public void getFaceStatusFail() {

    }

    @Override
    public void checkFaceStatusSuccess() {

    }

    @Override
    public void checkFaceStatusFail() {

    }


    @Override
    public void joinPolicySuccess(Terminal data) {

    }

    @Override
    public void joinPolicyFail() {

    }

    @Override
    public void unBindSuccess() {

    }

    @Override
    public void unBindFail() {

    }

    @Override
    public void getUnbindCodeSuccess() {

    }

    @Override
    public void getUnbindCodeFail() {

    }


    private void initProgress() {
        // Dismisses a dialog left from an earlier call before it is replaced.
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
        // Both branches build the same dialog; only below Ice Cream Sandwich is the inverse
        // background forced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            progressDlg = new ProgressDialog(getContext());
        } else {
            progressDlg = new ProgressDialog(getContext());
            progressDlg.setInverseBackgroundForced(true);
        }
        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        // With both cancel paths disabled, the back key and outside touches cannot close it, so
        // only hideLoading dismisses it.
        progressDlg.setCancelable(false);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void hideLoading() {
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
    }
}
