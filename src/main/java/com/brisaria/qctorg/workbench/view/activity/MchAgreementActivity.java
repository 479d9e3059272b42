/*
 * Lets a merchant draw or redraw a signature and returns it to the screen that started this one.
 * onCreate can show a signature passed in as a Base64 string. The sign and re-sign buttons open
 * MchSignDialog, and its callback stores the newly drawn bitmap and file path. The confirm button
 * prefers the new signature over the passed-in one, encodes it as a Base64 PNG, returns it with
 * setResult and finishes.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.OCRCard;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.MerchantInfoPresenter;
import com.brisaria.qctorg.workbench.view.dialog.MchSignDialog;
import com.brisaria.qctorg.workbench.view.dialog.SignatureView;
import com.brisaria.qctorg.workbench.view.fragment.i.IMerchantInfo;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;

public class MchAgreementActivity extends BaseActivity implements IMerchantInfo {
    private LinearLayout signLayout;
    private ImageView signView;
    /**
     * filePath1 and bitmap1 hold the signature drawn in this session through MchSignDialog; they
     * stay null until the dialog reports one.
     */
    private String filePath1;
    /**
     * filePath2 and bitmap2 hold the signature passed in through the extras "fileUrlSign" and
     * "bitmap1"; the confirm button falls back to them when nothing new was drawn.
     */
    private String filePath2;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private MchSignDialog mchSignDialog;
    private SignatureView mView;
    private MerchantInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mch_agreement);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // An earlier signature arrives as Base64 text under "bitmap1". When it is present it is
        // decoded into a bitmap and shown, and the buttons switch to the state used after signing,
        // so confirm can return it without a redraw.
        if (intent.getStringExtra("bitmap1") != null) {
            byte[] byteArray = Base64.decode(intent.getStringExtra("bitmap1"), Base64.DEFAULT);
            bitmap2 = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            filePath2=intent.getStringExtra("fileUrlSign");
            signView=findViewById(R.id.mch_sign);
            signView.setImageBitmap(bitmap2);
            signLayout=findViewById(R.id.mch_sign_btn_two);
            TextView signBtn=findViewById(R.id.mch_sign_btn);
           // Shows the row with the re-sign and confirm buttons and hides the first sign button,
           // the same swap the dialog callback makes.
           signLayout.setVisibility(View.VISIBLE);
           signBtn.setVisibility(View.GONE);
        }
        Button suc =  findViewById(R.id.sign_suc_btn);
        suc.setOnClickListener(v -> {
            // A signature drawn in this session wins; the passed-in pair is returned only when
            // none was drawn.
            if (bitmap1 == null) {
                bitmap1=bitmap2;
                filePath1=filePath2;
            }
                Intent intent1 = new Intent(Utils.getContext(), AuthenticationActivity.class);
                intent1.putExtra("filePath", filePath1);
                // The bitmap becomes PNG bytes and then Base64 text so it can travel as a String
                // extra; PNG is lossless, so the quality value 100 does not change the output.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                String imageBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                intent1.putExtra("bitmap", imageBase64);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The calling screen receives result code 1 with the extras "filePath" and
                // "bitmap"; finish() right after closes this screen so the result is delivered.
                setResult(1,intent1);
                finish();
        });
    }

    @OnClick(R.id.authentication_head_break)
    public void authenticationHeadBreak() {
        finish();
    }

    @OnClick(R.id.authentication_head_close)
    public void authenticationHeadClose() {
        finish();
    }
    /**
     * Each tap builds a new MchSignDialog. Its onClick callback overwrites bitmap1 and filePath1,
     * so signing several times keeps only the latest drawing.
     */
    @OnClick(R.id.mch_sign_btn)
    public void userinfoPhone() {
        mchSignDialog = new MchSignDialog(MchAgreementActivity.this, R.style.dialog, new MchSignDialog.OnCloseListener() {
            @Override
            public void onClick(String filePath, Bitmap bitmap) {
                    bitmap1 = bitmap;
                 filePath1=filePath;
                signView=findViewById(R.id.mch_sign);
                signView.setImageBitmap(bitmap);
                signLayout=findViewById(R.id.mch_sign_btn_two);
                TextView signBtn=findViewById(R.id.mch_sign_btn);
                // The buttons switch only when the dialog returned a bitmap; with null, the image
                // is cleared but the sign button stays visible.
                if(bitmap1!=null){
                    signLayout.setVisibility(View.VISIBLE);
                    signBtn.setVisibility(View.GONE);

                }

            }

            @Override
            public void getCode(String phone) {

            }
        });
        mchSignDialog.show();
    }

    /**
     * The re-sign button does the same as the first sign button and opens a new dialog.
     */
    @OnClick(R.id.sign_re_btn)
    public void userinfoPhone1() {
        userinfoPhone();
            }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void getBasicInfoSuccess(UnfinishedInfo data) {

    }

    @Override
    public void getBasicInfoFail() {

    }

    @Override
    public void auditBasicInfoSuccess(String no) {

    }

    @Override
    public void auditBasicInfoFail() {

    }

    @Override
    public void upLoadSuccess(BaseResponse<String> no) {

    }

    @Override
    public void upLoadSuccess1(BaseResponse<String> no) {

    }

    @Override
    public void upLoadFail() {

    }

    @Override
    public void upLoadFail1() {

    }

    @Override
    public void dowmImgSeccess(String bitmap) {

    }

    @Override
    public void cardOcrSuccess(OCRCard ocrCard) throws JSONException {

    }

    @Override
    public void cardOcrFail() {

    }

    @Override
    public void getCitySuccess(List<City> city) {

    }

    @Override
    public void getCityFail() {

    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getNo() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getUtk() {
        return null;
    }

    @Override
    public String getFileId() {
        return null;
    }

    @Override
    public String getSide() {
        return null;
    }

    @Override
    public int getStep() {
        return 0;
    }

    @Override
    public String getHeadOption() {
        return null;
    }

    @Override
    public String getFileType() {
        return null;
    }

    @Override
    public String getMchJson() {
        return null;
    }
}
