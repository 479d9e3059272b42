/*
 * Shows a merchant's terminals in a list and runs two flows on them through MchTerminalPresenter.
 * Adding starts at the add button. The entered or scanned SN is kept, and the policy step may ask
 * whether activation is needed. The face status then decides between adding at once and running a
 * face verification SDK first; a passed verification leads to a status check and then to the add.
 * Unbinding starts from a list row and keeps the terminal id and the entered code. Inputs live in
 * fields exposed through the IMchTerminal getters, results arrive through its success and fail
 * methods, and each successful change reloads the list.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.sand.facebodywill.api.FaceBodyVerifySdk;
import com.sand.facebodywill.api.FaceWillVerifySdk;
import com.sand.facebodywill.api.SandFaceBodyCheckListener;
import com.sand.facebodywill.api.SandFaceWillListener;
import com.sand.facebodywill.utils.LogUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.C;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.FaceParam;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.presenter.MchTerminalPresenter;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;
import com.brisaria.qctorg.workbench.view.adapter.MchTerminalAdapter;
import com.brisaria.qctorg.workbench.view.dialog.AddTerminalDialog;
import com.brisaria.qctorg.workbench.view.dialog.JoinPolicyMsgDialog;
import com.brisaria.qctorg.workbench.view.dialog.UnBindTerminalDialog;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchTerminal;

import java.util.List;

public class MchTerminalFragment extends BaseFragment implements IMchTerminal
{

    @BindView(R.id.mchterminal_lv)
    ListView              mchterminalLv;
    Unbinder              unbinder;
    private MchTerminalAdapter   terminalAdapter;
    private MchTerminalPresenter presenter;
    private AddTerminalDialog    addTerminalDialog;
    /**
     * SN taken from the add dialog; it is stored before joinPolicy is requested and stays in place
     * for the later add.
     */
    private String deviceSn;
    /**
     * Id of the terminal whose row asked for unbinding; it is stored before the unbind dialog
     * opens.
     */
    private int    deviceId;
    private UnBindTerminalDialog   unBindTerminalDialog;
    private JoinPolicyMsgDialog    joinPolicyMsgDialog;
    /**
     * Either the answer from JoinPolicyMsgDialog or "Y" when no policy is chosen; it is set before
     * getFaceStatus is requested.
     */
    private String                 needActivate;
    /**
     * Verification code typed in the unbind dialog, stored just before unBindTerminal is
     * requested.
     */
    private String                 simCode;
    private ProgressDialog         progressDlg;
    /**
     * Verification parameters from the latest certified face status; null until
     * getFaceStatusSuccess sees a certified face, so getOrderNo and the three SDK launchers depend
     * on that call having run.
     */
    private FaceParam              param;
    /**
     * Only the three-argument constructor sets pager, position and mchNo. A fragment re-created
     * through the no-argument constructor has no pager, and its mchNo comes back from the saved
     * state.
     */
    private CustomScrollViewPager pager;
    private int    position;
    private String mchNo;

    public MchTerminalFragment(CustomScrollViewPager pager, int position, String mchNo)
    {
        this.pager = pager;
        this.position = position;
        this.mchNo = mchNo;
    }

    /**
     * Used when the framework re-creates the fragment; it leaves pager, position and mchNo unset.
     */
    public MchTerminalFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores only when no merchant number came from the constructor, so a value passed in
        // directly wins over the saved one.
        if (savedInstanceState != null && mchNo == null)
        {
            mchNo = savedInstanceState.getString("mchNo");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("mchNo", mchNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_mchterminal, null, false);
        // Registers this page's view with the pager at its index; skipped when re-created without
        // a pager.
        if (pager != null)
        {
            pager.setObjectForPosition(view, position);
        }
        // Binding must come before initLrev, which sets the adapter on mchterminalLv.
        unbinder = ButterKnife.bind(this, view);
        initLrev();
        initPresenter();
        initProgress();
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Reloads the terminals each time the fragment starts, including on return from the scan
        // screen.
        presenter.getMchTerminal();
    }

    private void initPresenter()
    {
        presenter = new MchTerminalPresenter(this);
    }

    private void initLrev()
    {
        terminalAdapter = new MchTerminalAdapter(getContext());
        terminalAdapter.setListener(new MchTerminalAdapter.OnClickListener()
        {
            @Override
            public void unBind(int tid)
            {
                // Saved first so the unbind request made later from this dialog refers to the
                // tapped row's terminal.
                deviceId = tid;
                unBindTerminalDialog = new UnBindTerminalDialog(getContext(), R.style.dialog, new UnBindTerminalDialog.OnCloseListener()
                {
                    @Override
                    public void onClick(String code)
                    {
                        // Stored before unBindTerminal so the code is available through getSimCode
                        // when that request runs.
                        simCode = code;
                        presenter.unBindTerminal();
                    }

                    @Override
                    public void getCode()
                    {
                        presenter.getUnBindCode();
                    }
                });
                unBindTerminalDialog.show();
            }
        });
        mchterminalLv.setAdapter(terminalAdapter);
        // Sizes the list to its items; it is repeated after every data load because the height
        // depends on the item count.
        Utils.setListViewHeightBasedOnChildren(mchterminalLv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request started from scanSn, and 1000 is the result code required from
        // the scan screen, with the SN in the sncode extra. addTerminalDialog is already set
        // because the scan is only launched from that dialog.
        if (requestCode == 1001 && resultCode == 1000 && data != null)
        {
            addTerminalDialog.setSn(data.getStringExtra("sncode"));
        }
    }

    @OnClick(R.id.mchterminal_btn)
    public void mchterminalBtn()
    {
        addTerminalDialog = new AddTerminalDialog(getContext(), R.style.dialog, new AddTerminalDialog.OnCloseListener()
        {
            @Override
            public void onClick(String sncode)
            {
                // Only the SN is kept here; the terminal is added after the policy and face steps
                // succeed.
                deviceSn = sncode;
                presenter.joinPolicy();
            }

            @Override
            public void scanSn()
            {
                Intent intent = new Intent(getContext(), CodeScanActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        addTerminalDialog.show();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getDeviceId()
    {
        return deviceId;
    }

    @Override
    public String getMchNo()
    {
        return mchNo;
    }

    @Override
    public String getDeviceSn()
    {
        return deviceSn;
    }

    @Override
    public String getNeedActivate()
    {
        return needActivate;
    }

    @Override
    public String getSimCode()
    {
        return simCode;
    }

    @Override
    public String getOrderNo()
    {
        // Reads from param, so it returns a value only after a certified face status has set
        // param.
        return param.getOutTradeNo();
    }

    @Override
    public void getMchTerminalSuccess(List<Terminal> terminals)
    {
        terminalAdapter.setTerminals(terminals);
        terminalAdapter.notifyDataSetChanged();
        Utils.setListViewHeightBasedOnChildren(mchterminalLv);
    }

    @Override
    public void getMchTerminalFail()
    {

    }

    @Override
    public void addTerminalSuccess()
    {
        PromptToast.makeText(getContext(), "添加成功", true).show();
        // The dialog is dismissed only on success, so a failed add leaves the entered SN in place
        // for another try.
        addTerminalDialog.dismiss();
        presenter.getMchTerminal();
    }

    @Override
    public void addTerminalFail()
    {
        PromptToast.makeText(getContext(), "添加失败", false).show();
    }

    @Override
    public void unBindSuccess()
    {
        PromptToast.makeText(getContext(), "解绑成功", true).show();
        presenter.getMchTerminal();
    }

    @Override
    public void unBindFail()
    {
        PromptToast.makeText(getContext(), "解绑失败", false).show();
    }

    @Override
    public void joinPolicySuccess(Terminal terminal)
    {
        // "Y" lets the user choose in JoinPolicyMsgDialog, and that answer becomes needActivate.
        // Any other value, null included, sets needActivate to "Y" directly. Both paths then
        // request the face status.
        if ("Y".equals(terminal.getHasChoosePolicy()))
        {
            joinPolicyMsgDialog = new JoinPolicyMsgDialog(getContext(), new JoinPolicyMsgDialog.OnCloseListener()
            {
                @Override
                public void onClick(String need)
                {
                    needActivate = need;
                    presenter.getFaceStatus();
                }
            });
            joinPolicyMsgDialog.show();
        }
        else
        {
            needActivate = "Y";
            presenter.getFaceStatus();
        }
    }

    @Override
    public void joinPolicyFail()
    {

    }

    @Override
    public void getUnbindCodeSuccess()
    {
        PromptToast.makeText(getContext(), "验证码已发送", true).show();
        // unBindTerminalDialog exists here because the code request only comes from that dialog's
        // getCode.
        unBindTerminalDialog.strateThread();
    }

    @Override
    public void getUnbindCodeFail()
    {

    }

    @Override
    public void getFaceStatusSuccess(Face face)
    {
        // An uncertified face adds the terminal at once. For a certified one the will number picks
        // the SDK: "1" and "21" to "24" start will verification, and "2" starts the body check.
        // Null, a single space or any other value starts neither, and no add follows.
        if (face.isCert())
        {
            param = face.getInit();
            if (!" ".equals(face.getWillNumber()) && face.getWillNumber() != null)
            {
                if ("1".equals(face.getWillNumber()) || "21".equals(face.getWillNumber()) || "22".equals(face.getWillNumber()) || "23".equals(face.getWillNumber()) || "24".equals(face.getWillNumber()))
                {
                    openFaceWillVerify();
                }
                else if ("2".equals(face.getWillNumber()))
                {
                    openFaceBodyCheck();
                }
            }
        }
        else
        {
            presenter.addTerminal();
        }
    }

    @Override
    public void getFaceStatusFail()
    {

    }

    @Override
    public void checkFaceStatusSuccess()
    {
        PromptToast.makeText(getContext(), "认证成功！", true).show();
        // Last step of the add flow: a passed verification leads to addTerminal, whose outcome
        // arrives in addTerminalSuccess or addTerminalFail.
        presenter.addTerminal();
    }

    @Override
    public void checkFaceStatusFail()
    {

    }

    public void openCloudFaceService()
    {
        Bundle faceData = new Bundle();
        // Builds the SDK input from param's ids, nonce and signature in GRADE mode, so param must
        // already hold a certified face status.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(param.getFaceId(),
                param.getTradeNo(), param.getAppId(), "1.0.0",
                param.getNonce(), param.getUserId(), param.getOpenApiSign(), FaceVerifyStatus.Mode.GRADE, "YOUR_FACE_LICENSE");
        //插入用户人脸信息
        faceData.putSerializable("inputData", inputData);
        //是否上传视频
        faceData.putBoolean("videoUpload", true);
        //是否播放语音
        faceData.putBoolean("playVoice", true);
        //是否录制意愿视频
        faceData.putBoolean("recordWillVideo", true);
        //启用意愿视频
        faceData.putBoolean("checkWillVideo", true);
        //是否启用sdk日志
        faceData.putBoolean("isEnableLog", false);
        // startWbFaceVerifySdk runs only inside onLoginSuccess, so a failed login never opens the
        // verification screen.
        WbCloudFaceVerifySdk.getInstance().initWillSdk(getContext(), faceData, new WbCloudFaceVerifyLoginListener()
        {
            @Override
            public void onLoginSuccess()
            {
                //调用刷脸sdk
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(getContext(), new WbCloudFaceVerifyResultListener()
                {
                    @Override
                    public void onFinish(WbFaceVerifyResult result)
                    {
                        if (result != null)
                        {
                            if (result.isSuccess())
                            {
                                presenter.checkFaceStatus();
                            }
                            else
                            {
                                PromptToast.makeText(getContext(), result.getError().getReason(), false).show();
                            }
                        }
                        // Release runs after every finish, whether the result was null, a success
                        // or a failure.
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error)
            {
                // Both branches show the error description; a null error shows nothing.
                if (error != null)
                {
                    if (error.getDomain().equals("WBFaceErrorDomainParams"))
                    {
                        PromptToast.makeText(getContext(), error.getDesc(), false).show();
                    }
                    else
                    {
                        PromptToast.makeText(getContext(), error.getDesc(), false).show();
                    }
                }
            }
        });
    }

    public void openFaceBodyCheck()
    {
        Bundle bundle = new Bundle();
        //传入参数
        FaceBodyVerifySdk.InputData inputData = new FaceBodyVerifySdk.InputData(param.getOutTradeNo(), "YOUR_APP_ID",
                "YOUR_FACE_LICENSE");
        bundle.putSerializable("face_body_inputData", inputData);
        //设置颜色模式
        bundle.putString("face_body_color_mode", "black" );
        //是否支持语音
        bundle.putBoolean("face_body_playVoice", false);
        //自定义刷脸界面提示信息（广告语）
        bundle.putString("face_body_customerTipsInLive", "正在进行人脸核身！");
        //自定义上传界面提示信息
        bundle.putString("face_body_customerTipsInUpload", "正在上传!");
        //自定义长文件提示信息
        bundle.putString("face_body_customerLongTip", " ");
        //设置是否接入正式环境
        bundle.putBoolean("face_body_isProduction", C.Base.isRelease);
        //启动核身sdk
        FaceBodyVerifySdk.initSandFaceBodyVerifySdk((Activity) getContext(),bundle,new SandFaceBodyCheckListener(){

            @Override
            public void onLoginError(String merchno, WbFaceError wbFaceError) {
                // Every callback dismisses the progress dialog first, so it never stays open after
                // the SDK returns.
                hideLoading();
                // Login errors in the body check are only logged, and no toast is shown.
                if (wbFaceError != null) {
                    LogUtil.e("登录失败！domain=" + wbFaceError.getDomain()
                            + " ;code= " + wbFaceError.getCode()
                            + " ;desc=" + wbFaceError.getDesc()
                            + ";reason=" + wbFaceError.getReason());
                    if (wbFaceError.getDomain().equals("WBFaceErrorDomainParams")) {
                        //传入参数有误！
                        LogUtil.e("传入参数有误！" +wbFaceError.getDesc());
                    } else {
                        LogUtil.e("登录刷脸sdk失败！"+wbFaceError.getDesc());
                    }
                } else {
                    LogUtil.e("sdk返回error为空！");
                }
            }

            @Override
            public void onFaceVerifyResult(String message) {
                hideLoading();
                LogUtil.d("人脸核身后台查询结果  "+message);
                    //解析返回结果集
                    JSONObject  resMessage = JSONObject.parseObject(message);
                    String msgResult=   (String) resMessage.get("biz_content");
                    JSONObject  msgObject = JSONObject.parseObject(msgResult);

                    String msg = (String)msgObject.get("msg");
                    String code = (String)msgObject.get("code");
                    if("0".equals(code) && "SUCCESS".equals(msg)){
                        //刷脸成功
                        presenter.checkFaceStatus();
                    }else {
                        PromptToast.makeText(getContext(), msg, false).show();
                    }
            }

            @Override
            public void onError(String s, String s1) {
                // The dialog is dismissed and nothing is shown to the user.
                hideLoading();
                //调用服务器接口错误，以及业务的错误返回
            }
        });
    }

    public void openFaceWillVerify(){
        Bundle bundle = new Bundle();
        //传入参数
        FaceWillVerifySdk.InputData inputData = new FaceWillVerifySdk.InputData(param.getOutTradeNo(),"YOUR_APP_ID",
                "YOUR_FACE_LICENSE");
        bundle.putSerializable("face_inputData",inputData);
        //是否支持语音
        bundle.putBoolean("face_playVoice", false);
        //自定义刷脸界面提示信息（广告语）
        bundle.putString("face_customerTipsInLive",  "正在进行意愿核身！");
        //自定义上传界面提示信息
        bundle.putString("face_customerTipsInUpload","正在上传！");
        //自定义长文件提示信息
        bundle.putString("face_customerLongTip", " ");
        //设置是否接入正式环境
        bundle.putBoolean("face_isProduction", C.Base.isRelease);
        // Mirrors openFaceBodyCheck with the will SDK's bundle keys; a pass also leads to
        // checkFaceStatus.
        FaceWillVerifySdk.initSandFaceWillSdk((Activity) getContext(), bundle, new SandFaceWillListener() {
            @Override
            public void onLoginError(String merchNo, WbFaceError wbFaceError) {
                hideLoading();
                if (wbFaceError != null) {
                    LogUtil.e("登录失败！domain=" + wbFaceError.getDomain()
                            + " ;code= " + wbFaceError.getCode()
                            + " ;desc=" + wbFaceError.getDesc()
                            + ";reason=" + wbFaceError.getReason());
                    if (wbFaceError.getDomain().equals("WBFaceErrorDomainParams")) {
                        //传入参数有误！
                        LogUtil.e("传入参数有误！" +wbFaceError.getDesc());
                    } else {
                        LogUtil.e("登录刷脸sdk失败！"+wbFaceError.getDesc());
                    }
                } else {
                    LogUtil.e("sdk返回error为空！");
                }
                // Unlike the body check, a login error here is also shown to the user.
                if (wbFaceError != null) {
                    PromptToast.makeText(getContext(), wbFaceError.toString(), false).show();
                }
            }

            @Override
            public void onFaceVerifyResult(String message) {
                hideLoading();
                LogUtil.d("意愿性刷脸后台查询结果  "+message);
                    //解析返回结果集
                    JSONObject  resMessage = JSONObject.parseObject(message);
                    String msgResult=   (String) resMessage.get("biz_content");
                    JSONObject  msgObject = JSONObject.parseObject(msgResult);

                    String msg = (String)msgObject.get("msg");
                    String code = (String)msgObject.get("code");
                    if("0".equals(code) && "SUCCESS".equals(msg)){
                        presenter.checkFaceStatus();
                    }else {
                        PromptToast.makeText(getContext(), msg, false).show();
                    }
            }

            @Override
            public void onError(String faceId, String message) {
                // Unlike the body check, the SDK's message is shown to the user here.
                hideLoading();
                //调用服务器接口错误，以及业务的错误返回
                PromptToast.makeText(getContext(), message, false).show();
            }
        });
    }

    private void initProgress()
    {

        // Dismisses any earlier dialog before replacing the reference.
        if (progressDlg != null)
        {
            progressDlg.dismiss();
        }
        // Both branches build the same dialog; below Ice Cream Sandwich the background is also
        // forced inverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            progressDlg = new ProgressDialog(getContext());
        }
        else
        {
            progressDlg = new ProgressDialog(getContext());
            progressDlg.setInverseBackgroundForced(true);
        }
        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        // Neither back nor an outside touch closes it, so only hideLoading dismisses it.
        progressDlg.setCancelable(false);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    public void hideLoading()
    {
        // Does nothing if initProgress has not yet created the dialog.
        if (null != progressDlg)
        {
            progressDlg.dismiss();
        }
    }
}
