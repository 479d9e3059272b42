/*
 * Shows a QR code for one of two share links, chosen with a pair of tab buttons, and lets the user
 * send the current link to WeChat or save the code panel as an image. SharePresenter serves the
 * merchant tab and RecruitPresenter the agent tab. Both report to the one getShareSuccess, which
 * satisfies both interfaces, stores the share and encodes its URL. Choosing a tab shows the
 * img_kzb placeholder and starts that tab's fetch, and onStart returns to the merchant tab and
 * fetches again. Whichever result arrives last sets the share that the WeChat buttons send.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Share;
import com.brisaria.qctorg.workbench.presenter.RecruitPresenter;
import com.brisaria.qctorg.workbench.presenter.SharePresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IRecruit;
import com.brisaria.qctorg.workbench.view.activity.i.IShare;
import com.brisaria.qctorg.wxapi.WeChatUtil;

public class ShareActivity extends BaseActivity implements IShare, IRecruit {

    @BindView(R.id.share_head)
    HeadView shareHead;
    @BindView(R.id.share_merchant_btn)
    Button shareMerchantBtn;
    @BindView(R.id.recruit_agent_btn)
    Button recruitAgentBtn;
    @BindView(R.id.share_code_iv)
    ImageView shareCodeIv;
    @BindView(R.id.share_code_ll)
    LinearLayout shareCodeLl;
    /**
     * Fetches the merchant-tab share, both on tab clicks and in onStart.
     */
    private SharePresenter presenter;
    private Share share;
    /**
     * Fetches the agent-tab share; it is built with this as its IRecruit view, so its result also
     * lands in getShareSuccess.
     */
    private RecruitPresenter recruitPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.color.orangeF6).init();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initView();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resets the highlight to match the merchant fetch below, so coming back to the screen
        // always shows tab 0.
        setTab(0);
        presenter.getShare();
    }

    private void initView() {
        shareHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

    }

    private void initPresenter() {
        presenter = new SharePresenter(this);
        recruitPresenter = new RecruitPresenter(this);
    }

    /**
     * Handles both tab buttons by id: the highlight moves, the QR image goes back to the
     * placeholder until the new result arrives, and that tab's presenter fetches.
     */
    @OnClick({R.id.recruit_agent_btn, R.id.share_merchant_btn})
    public void loginUser(View view) {
        switch (view.getId()) {
            case R.id.share_merchant_btn:
                setTab(0);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_kzb, null);
                shareCodeIv.setImageBitmap(bitmap);
                presenter.getShare();
                break;
            case R.id.recruit_agent_btn:
                setTab(1);
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.img_kzb, null);
                shareCodeIv.setImageBitmap(bitmap1);
                recruitPresenter.getShare();
                break;
        }
    }

    /**
     * Deselects both buttons, then selects the one for i; any value other than 0 or 1 leaves
     * neither selected.
     */
    private void setTab(int i) {
        shareMerchantBtn.setSelected(false);
        recruitAgentBtn.setSelected(false);
        switch (i) {
            case 0:
                shareMerchantBtn.setSelected(true);
                break;
            case 1:
                recruitAgentBtn.setSelected(true);
                break;
        }
    }


    @OnClick(R.id.share_wechat_ll)
    public void onShareWechatLlClicked() {
        // Nothing is sent before the first share arrives; after that, the last result received is
        // sent, with img_kzb passed as the image resource.
        if (share == null) {
            return;
        }
        new WeChatUtil(this).wxShareUrl(0,
                share.getShareUrl(),
                share.getShareTitle(),
                share.getShareContent(),
                R.drawable.img_kzb);
    }

    @OnClick(R.id.share_friend_ll)
    public void onShareFriendLlClicked() {
        if (share == null) {
            return;
        }
        // Works like the WeChat button but uses target 1.
        new WeChatUtil(this).wxShareUrl(1,
                share.getShareUrl(),
                share.getShareTitle(),
                share.getShareContent(),
                R.drawable.img_kzb);
    }

    @OnClick(R.id.share_save_ll)
    public void onShareSaveLlClicked() {
        // Renders the panel as it is drawn now, which may still show the placeholder if no result
        // has arrived.
        Bitmap bit = QMUIDrawableHelper.createBitmapFromView(shareCodeLl);
        String url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            url = FileUtils.saveSignImage(ShareActivity.this, bit);
        } else {
            url = FileUtils.addImageAsApplication(ShareActivity.this, bit);
        }
        if (url != null) {
            PromptToast.makeText(ShareActivity.this,
                    "图片已保存！", true).show();
        } else {
            PromptToast.makeText(ShareActivity.this,
                    "图片保存失败！", false).show();
        }
    }


    @Override
    public void getShareSuccess(Share share) {
        this.share = share;
        // img_kzb is given to the encoder as the logo for the 442-pixel code.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_kzb, null);
        Bitmap popBitMap = QRCodeEncoder.syncEncodeQRCode(share.getShareUrl(), 442, Color.BLACK, Color.WHITE, bitmap);
        shareCodeIv.setImageBitmap(popBitMap);
    }

    @Override
    public void getShareFail() {

    }
}
