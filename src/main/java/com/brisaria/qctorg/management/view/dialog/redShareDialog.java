/*
 * Dialog that shows a sign-in banner image fetched through HomePresenter, acting as the
 * presenter's IHome view. onCreate sets the layout, wires the close button and an invisible
 * full-area button, and creates the presenter. Each onStart asks the presenter for the banner.
 * getSignBannerSuccess then either loads the image and shows the controls or hides everything, and
 * it is the only callback here that changes the view.
 */
package com.brisaria.qctorg.management.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.Img;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.management.presenter.HomePresenter;
import com.brisaria.qctorg.management.view.activity.i.IHome;
import com.brisaria.qctorg.mine.model.bean.Notice;

import java.util.List;

public class redShareDialog extends Dialog implements IHome {

    private View mShareClose;
    private ImageView homeBannerSign;
    private HomePresenter presenter;

    /**
     * Applies the dialogred style; all view setup waits until onCreate.
     */
    public redShareDialog(Context context) {
        super(context,R.style.dialogred);
    }

    private void initPresenter() {
        presenter = new HomePresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_share);
        // Binding must follow setContentView, because the ids only exist once the layout is
        // inflated.
        bindView(this.getWindow().getDecorView());

        // The presenter is created here because onStart, which runs after onCreate when the dialog
        // is shown, uses it.
        initPresenter();

        Button transparentButton = findViewById(R.id.transparentButton);

        // With alpha 0 the button is invisible but still receives taps. A tap closes the dialog
        // and then routes to the red-share screen through ARouter.
        transparentButton.setAlpha(0f);
        transparentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ARouter.getInstance().build("/qctorg/redShare").navigation();
            }
        });

        // Touches outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);

    }

    private void onShareCloseClicked() {
        dismiss();
    }

    private void bindView(View view) {
        homeBannerSign = findViewById(R.id.red_image);
        mShareClose = view.findViewById(R.id.share_close);
        mShareClose.setOnClickListener(view1 -> {
            onShareCloseClicked();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the banner is requested again each time the dialog is
        // shown.
        presenter.getSignBanner();
    }

    @Override
    public void dissLoad() {

    }

    @Override
    public void initLoad() {

    }

    @Override
    public void showLoad() {

    }

    @Override
    public void showFail(String message) {

    }

    @Override
    public void httmError(Throwable e) {

    }

    @Override
    public void getBannerFail() {
    }

    @Override
    public void getSignBannerSuccess(Img img) {
        ImageView homeBannerSign = findViewById(R.id.red_image);
        ImageButton imageView = findViewById(R.id.share_close);
        Button transparentButton = findViewById(R.id.transparentButton);

        // With no image, the banner and both buttons are hidden, and so is this dialog.
        if (img == null) {
            homeBannerSign.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            transparentButton.setVisibility(View.GONE);
            // hide() takes the window off screen without dismissing the dialog.
            hide();
        } else {
            // An empty photo path falls back to the bundled red drawable. Otherwise the path is
            // appended to a fixed base address and loaded through ImageUtils.
            if(RxDataTool.isNullString(img.getAppPhoto())){
                homeBannerSign.setImageResource(R.drawable.red);
            }
            else{
                ImageUtils.loadImageView("https://cdn.example/file" + img.getAppPhoto(), homeBannerSign);
            }
            // The banner and both buttons are made visible again in this branch, which undoes an
            // earlier null result that hid them.
            homeBannerSign.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            transparentButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNoticeSuccess(List<Notice> noticeList) {

    }

    @Override
    public void getNoticeFail() {

    }

    @Override
    public void getSignBannerFail() {
    }
}
