/*
 * Shows the user's head image and mobile number and lets the user replace either. onCreate asks
 * BaseInfoPresenter for the profile, whose result fills baseInfo and the views. A new head image
 * goes through three asynchronous steps: the file is compressed into fileurl, UserInfoPresenter
 * uploads it and returns a path kept in headImg, and a second call saves that path to the profile.
 * Changing the phone runs through ExchangeDialog, whose callbacks store the number and code in
 * fields that the presenter reads back through the IUserInfo getters.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.dialog.CameraDialog;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.mine.presenter.UserInfoPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IUserInfo;
import com.brisaria.qctorg.mine.view.dialog.ExchangeDialog;

/**
 * 用户信息
 * 1.可修改头像
 * 2.可更换手机号
 */
public class UserInfoActivity extends BaseActivity implements IUserInfo,IBaseInfo{

    @BindView(R.id.userinfo_head)
    HeadView userinfoHead;
    @BindView(R.id.userinfo_headimg_iv)
    ImageView userinfoHeadimgIv;
    @BindView(R.id.userinfo_phone_tv)
    TextView userinfoPhoneTv;

    //服务器对象
    private UserInfoPresenter presenter;
    /**
     * Used both at start and after each successful change, so the shown data is reloaded from the
     * profile.
     */
    private BaseInfoPresenter baseInfoPresenter;

    //头像相机
    private CameraUtil cameraUtil;
    //图片url
    private String fileurl;
    //人员头像
    private String headImg;

    /**
     * Created on each phone-row click; getCodeSuccess and modifyTelSuccess act on the latest
     * dialog.
     */
    private ExchangeDialog exchangeDialog;
    /**
     * Set by the dialog callbacks before each presenter call, so getTelephone returns the number
     * from the most recent action.
     */
    private String phone;
    private String inputCode;
    //当前用户的基础信息
    private BaseInfo baseInfo = new BaseInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
        initPresenter();

        // Runs after initPresenter, which creates baseInfoPresenter.
        baseInfoPresenter.getBaseInfo();

    }

    private void initView() {
        userinfoHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // Built once here; userinfoHeadimg reconfigures it on every click.
        cameraUtil = new CameraUtil(this);
        cameraUtil.initCameraDialog();//初始化相机
    }

    private void initPresenter() {
        //实例presenter
        presenter = new UserInfoPresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends here with no upload.
        if(data != null){
            // The gallery returns a content Uri that is compressed to a local file; a null path
            // stops with a toast and no upload.
            if(requestCode==1001){//相册
                fileurl = FileUtils.compressImage(this,data.getData());
                if(fileurl==null){
                    PromptToast.makeText(this,"图片压缩错误",false).show();
                    return;
                }
            }else if(requestCode==1000){//相机
                // The camera result carries a path under the "url" extra, which is compressed in
                // the same way.
                fileurl = FileUtils.compressUrl(this,data.getStringExtra("url"));
            }
            // The upload reads the path through getUrl and the folder through getFileType; its
            // result arrives at upLoadSuccess or upLoadFail.
            presenter.imgUpLoad();
        }
    }

    @OnClick(R.id.userinfo_headimg)
    public void userinfoHeadimg() {
        // A null baseInfo, or a null or empty image URL, offers only type T; otherwise the current
        // URL is passed on and both types T and C are offered.
        String url = baseInfo==null?null:baseInfo.getHeadImg();
        if(url==null || "".equals(url)){
            cameraUtil.setType(CameraDialog.Type.T);
        }else {
            cameraUtil.setUrl(url);
            cameraUtil.setType(CameraDialog.Type.T, CameraDialog.Type.C);
        }
        cameraUtil.showCameraDialog(userinfoHeadimgIv);
    }

    @OnClick(R.id.userinfo_phone)
    public void userinfoPhone() {
        // onClick keeps the number and code, then submits the change; getCode keeps only the
        // number and requests a code for it.
        exchangeDialog = new ExchangeDialog(this, R.style.dialog,new ExchangeDialog.OnCloseListener() {
            @Override
            public void onClick(String mAccount, String mCode) {
                phone = mAccount;
                inputCode = mCode;
                presenter.ModifyTel();
            }

            @Override
            public void getCode(String mAccount) {
                phone = mAccount;
                presenter.getModifyTelCode();
            }
        });
        exchangeDialog.show();
    }


    @Override
    public String getTelephone() {
        return phone;
    }

    @Override
    public String getHeadImg() {
        return headImg;
    }

    @Override
    public String getInputCode() {
        return inputCode;
    }

    @Override
    public String getFileType() {//上传文件到子目录 用户类型 sales or agent
        // Reads the stored User; an app type exactly equal to "SALES" gives "sales", and anything
        // else, null included, gives "agent".
        User openUser = (User) ObjectUtils.getObject(new User());
        if("SALES".equals(openUser.getAppType())){
            return "sales";
        }
        return "agent";
    }

    @Override
    public String getUrl() {
        return fileurl;
    }

    @Override
    public void modifyHeadImgSuccess() {
        PromptToast.makeText(this,"修改成功",true).show();
        // The saved server path is appended to a fixed prefix to build the image URL.
        ImageUtils.loadCircleImage("https://cdn.example/qct-file"+headImg, R.drawable.my_ico_head, userinfoHeadimgIv);
        // Reloads the profile so userinfoHeadimg offers the new head image.
        baseInfoPresenter.getBaseInfo();
    }

    @Override
    public void modifyHeadImgFail() {
        PromptToast.makeText(this,"修改失败",false).show();
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> url) {
        // Keeps the uploaded file's path, then saves it to the profile; modifyHeadImg reads it
        // back through getHeadImg.
        headImg = url.getData();
        presenter.modifyHeadImg();
    }

    @Override
    public void upLoadFail() {
        PromptToast.makeText(this,"图片上传失败",false).show();
    }

    @Override
    public void getCodeSuccess() {
        PromptToast.makeText(this,"验证码已发送",true).show();
        // Starts the dialog's countdown only once the code has been sent.
        exchangeDialog.startTime();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(this,"获取验证码失败",false).show();
    }

    @Override
    public void modifyTelSuccess() {
        PromptToast.makeText(this,"手机号已更换",true).show();
        // Dismissing and reloading the profile makes the new number show in userinfoPhoneTv.
        exchangeDialog.dismiss();
        baseInfoPresenter.getBaseInfo();
    }

    @Override
    public void modifyTelFail() {
        PromptToast.makeText(this,"更换失败",false).show();
    }

    /**
     * 获取个人信息
     * @param data
     */
    @Override
    public void getBaseInfoSuccess(BaseInfo data) {
        // Kept so userinfoHeadimg can decide which dialog options to offer.
        baseInfo = data;
        ImageUtils.loadCircleImage("https://cdn.example/qct-file"+data.getHeadImg(),
                R.drawable.my_ico_head, userinfoHeadimgIv);
        userinfoPhoneTv.setText(data.getMobile());
    }

    @Override
    public void getBaseInfFail() {
        // Replaces any earlier profile with an empty object, so userinfoHeadimg does not reuse
        // stale data.
        baseInfo = new BaseInfo();
    }
}
