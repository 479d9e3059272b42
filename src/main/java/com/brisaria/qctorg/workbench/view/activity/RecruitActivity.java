/*
 * Shows a QR code for a recruitment share link and lets the user send the link to WeChat or save
 * the code panel as an image. onStart asks RecruitPresenter for the share data, and
 * getShareSuccess stores it and encodes its URL as the QR image. The two share buttons go through
 * shareTo, which needs that stored data. Saving does not need it: it renders whatever
 * recruitCodeLl shows at that moment.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.brisaria.qctorg.workbench.view.activity.i.IRecruit;
import com.brisaria.qctorg.wxapi.WeChatUtil;

/**
 * 招募合伙人
 */
public class RecruitActivity extends BaseActivity implements IRecruit {

    /**
     * The panel that the save button renders to a bitmap.
     */
    private LinearLayout recruitCodeLl;
    private ImageView recruitCodeIv;
    private LinearLayout recruitWechatLl;
    private LinearLayout recruitFriendLl;
    private LinearLayout recruitSaveLl;
    /**
     * Null until the first successful fetch; shareTo does nothing until then.
     */
    private Share share;
    private HeadView recruitHead;
    private RecruitPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        // Orange status bar in dark mode, which makes its text and icons light.
        StatusBarUtils.with(this).setDrawable(R.color.orangeF6).init();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        initView();
        initPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched again each time the screen becomes visible, replacing the stored share and the
        // QR image.
        presenter.getShare();
    }

    private void initView() {
        recruitHead = findViewById(R.id.recruit_head);
        recruitCodeLl = findViewById(R.id.recruit_code_ll);
        recruitCodeIv = findViewById(R.id.recruit_code_iv);
        recruitWechatLl = findViewById(R.id.recruit_wechat_ll);
        recruitFriendLl = findViewById(R.id.recruit_friend_ll);
        recruitSaveLl = findViewById(R.id.recruit_save_ll);

        recruitHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // Targets 0 and 1 are passed unchanged to wxShareUrl.
        recruitWechatLl.setOnClickListener(v -> shareTo(0));

        recruitFriendLl.setOnClickListener(v -> shareTo(1));

        recruitSaveLl.setOnClickListener(v -> {
            // Captures the panel as it is drawn right now, so a save before getShareSuccess stores
            // whatever the panel showed then.
            Bitmap bit = QMUIDrawableHelper.createBitmapFromView(recruitCodeLl);
            String url;
            // On API 29 (Q) and later saveSignImage is used, before that addImageAsApplication; a
            // null result shows the failure toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                url = FileUtils.saveSignImage(RecruitActivity.this, bit);
            } else {
                url = FileUtils.addImageAsApplication(RecruitActivity.this, bit);
            }
            if (url != null) {
                PromptToast.makeText(RecruitActivity.this,
                        "图片已保存！", true).show();
            } else {
                PromptToast.makeText(RecruitActivity.this,
                        "图片保存失败！", false).show();
            }
        });
    }

    private void initPresenter() {
        presenter = new RecruitPresenter(this);
    }

    @Override
    public void getShareSuccess(Share share) {
        this.share = share;
        // The launcher icon is given to the encoder as the logo drawn in the middle of the
        // 442-pixel square code.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, null);
        Bitmap popBitMap = QRCodeEncoder.syncEncodeQRCode(share.getShareUrl(), 442, Color.BLACK,
                Color.WHITE, bitmap);
        recruitCodeIv.setImageBitmap(popBitMap);
    }

    @Override
    public void getShareFail() {

    }

    /** Sends the share link to WeChat target 0 or 1; nothing is sent before the link has arrived. */
    private void shareTo(int target) {
        if (share == null) {
            return;
        }
        new WeChatUtil(RecruitActivity.this).wxShareUrl(target,
                share.getShareUrl(),
                share.getShareTitle(),
                share.getShareContent(),
                R.mipmap.ic_launcher);
    }
}
