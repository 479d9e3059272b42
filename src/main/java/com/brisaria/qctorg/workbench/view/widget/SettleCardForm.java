/*
 * Drives one settlement card form for the service-provider pages. The host passes in its views and
 * a BIN lookup callback, forwards activity results to onPhotoResult and onBankResult, uploads
 * getPhoto itself and reports the server path to setUploaded. Bank code, province, city, branch
 * number, account type and image paths are kept in fields rather than in the views, and getInfo
 * validates the views and copies both into a Facilitator. The host must register this object with
 * EventBus so that onSubBank receives the branch chosen on SubBankActivity.
 */
package com.brisaria.qctorg.workbench.view.widget;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.brisaria.qctorg.common.addresschoose.ProviceSelectView;
import com.brisaria.qctorg.common.addresschoose.ProviceViewImpl;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.dialog.CameraDialog;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.view.activity.BankActivity;
import com.brisaria.qctorg.workbench.view.activity.SubBankActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * 服务商结算卡表单：添加服务商的结算信息页、编辑结算卡、完善结算卡三个界面共用。
 * 卡照片（拍照后上传）、卡号（输满16位查卡bin带出开户行）、开户行（BankActivity）、城市（省市选择）、
 * 支行（SubBankActivity经EventBus回传）、对公/对私（对私才填身份证号和手机号）、户名。
 */
public class SettleCardForm implements ProviceViewImpl {

    /**
     * The host should start bankIntent with this code, because onBankResult ignores every other
     * request code.
     */
    public static final int REQUEST_BANK = 100;

    private BaseActivity activity;
    private CertificateCard front, back;
    private EditText cardNo, accountName, idNumber, mobile;
    private TextView bankName, city, branchName;
    private LinearLayout typePublic, typePrivate, accountLl;

    private CameraUtil cameraUtil;
    private ProviceSelectView proviceSelectView;
    private AndroidNextInputs inputs;

    private String bankCode, provinceName, cityName, branchNo;
    private String accountType = "PRIVATE";
    private String frontImg, backImg;
    /**
     * Set on each tap so that setUploaded knows which side the finished upload belongs to; one
     * side's upload must finish before the other side is picked.
     */
    private boolean frontSide;// 正在上传的是否正面照
    private String photo;// 待上传的本地图片

    public SettleCardForm(BaseActivity activity, CertificateCard front, CertificateCard back, EditText cardNo,
                          TextView bankName, TextView city, TextView branchName, LinearLayout typePublic,
                          LinearLayout typePrivate, LinearLayout accountLl, EditText accountName,
                          EditText idNumber, EditText mobile, final Runnable cardBin) {
        this.activity = activity;
        this.front = front;
        this.back = back;
        this.cardNo = cardNo;
        this.bankName = bankName;
        this.city = city;
        this.branchName = branchName;
        this.typePublic = typePublic;
        this.typePrivate = typePrivate;
        this.accountLl = accountLl;
        this.accountName = accountName;
        this.idNumber = idNumber;
        this.mobile = mobile;
        cameraUtil = new CameraUtil(activity);
        cameraUtil.initCameraDialog();
        front.setOnClickListener(v -> takePhoto(true, v));
        back.setOnClickListener(v -> takePhoto(false, v));
        cardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 卡号输满16位后查卡bin
                if (s.length() >= 16) {
                    cardBin.run();
                }
            }
        });
        // Starts as private, so the view state and the account type agree from the start.
        setPublic(false);
    }

    private void takePhoto(boolean frontSide, View view) {
        this.frontSide = frontSide;
        cameraUtil.setType(CameraDialog.Type.T);
        cameraUtil.showCameraDialog(view);
    }

    /**
     * 相机、相册的结果：压缩成功返回true，此时可以上传getPhoto()
     */
    public boolean onPhotoResult(int requestCode, Intent data) {
        // Unlike PhotoPicker.onResult there is no tapped-card check here; frontSide alone decides
        // where the result goes.
        if (data == null || !PhotoPicker.isPhoto(requestCode)) return false;
        photo = PhotoPicker.compress(activity, requestCode, data);
        return photo != null;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * 上传成功：记下服务器地址，卡片显示本地图片
     */
    public void setUploaded(String path) {
        if (frontSide) {
            // The server path is kept for getInfo, while the card shows the local compressed file.
            frontImg = path;
            front.setImage(photo);
        } else {
            backImg = path;
            back.setImage(photo);
        }
    }

    public void onBankResult(int requestCode, int resultCode, Intent data) {
        // Only a result with code 2000 that carries data is used; any other return leaves the bank
        // unchanged.
        if (requestCode == REQUEST_BANK && resultCode == 2000 && data != null) {
            Bank bank = (Bank) data.getSerializableExtra("bank");
            setBank(bank.getBankName(), bank.getBankCode());
        }
    }

    public Intent bankIntent() {
        return new Intent(activity, BankActivity.class);
    }

    public void setCardBin(CardBin cardBin) {
        setBank(cardBin.getBankName(), cardBin.getBankCode());
    }

    /**
     * 换了开户行，已选的支行作废
     */
    private void setBank(String name, String code) {
        // The branch is dropped only when an earlier bank exists and the code differs: the first
        // choice keeps the empty branch, switching from code A to B clears it, and choosing A
        // again keeps it.
        if (bankCode != null && !bankCode.equals(code)) {
            branchName.setText("");
            branchNo = null;
        }
        bankCode = code;
        bankName.setText(name);
    }

    public void showCity(View view) {
        // The selector is built on first use and reused for later taps.
        if (proviceSelectView == null) {
            proviceSelectView = new ProviceSelectView(activity, this);
        }
        proviceSelectView.showAtLocation(view);
    }

    @Override
    public void setAddress(City selectProvice, City selectCity) {
        provinceName = selectProvice.getName();
        cityName = selectCity.getName();
        // Names are joined without a separator, and show() rebuilds the same text shape.
        city.setText(provinceName + cityName);
    }

    /**
     * 选支行要先有开户行和城市，没有时提示并返回null
     */
    public Intent subBankIntent() {
        // Returns null, so the caller must not start an activity; the bank is checked before the
        // city.
        if (bankCode == null) {
            PromptToast.makeText(activity, "请先选择开户银行", false).show();
            return null;
        }
        if (cityName == null) {
            PromptToast.makeText(activity, "请先选择开户城市", false).show();
            return null;
        }
        // The province and city names are passed under the code keys.
        return new Intent(activity, SubBankActivity.class)
                .putExtra("bankCode", bankCode)
                .putExtra("provinceCode", provinceName)
                .putExtra("cityCode", cityName);
    }

    @Subscribe
    public void onSubBank(SubBank subBank) {
        branchName.setText(subBank.getBankName());
        branchNo = subBank.getPayBankNo();
    }

    public void setPublic(boolean isPublic) {
        accountType = isPublic ? "PUBLIC" : "PRIVATE";
        typePublic.setSelected(isPublic);
        typePrivate.setSelected(!isPublic);
        // getInfo drops the ID and phone for public accounts, whatever the hidden views still
        // hold.
        accountLl.setVisibility(isPublic ? View.GONE : View.VISIBLE);
    }

    public String getCardNo() {
        return cardNo.getText().toString().trim();
    }

    /**
     * 回显已有的结算卡
     */
    public void show(Facilitator facilitator) {
        // A saved number of 16 or more characters runs the BIN lookup through the text watcher.
        cardNo.setText(facilitator.getBankNo());
        bankName.setText(facilitator.getBankName());
        bankCode = facilitator.getBankCode();
        provinceName = facilitator.getBankProvinceName();
        cityName = facilitator.getBankCityName();
        // City text is built only when a city name exists; a missing province becomes an empty
        // prefix.
        if (cityName != null) {
            city.setText((provinceName == null ? "" : provinceName) + cityName);
        }
        branchName.setText(facilitator.getBranchName());
        branchNo = facilitator.getBranchNo();
        frontImg = facilitator.getBankCardFrontImg();
        backImg = facilitator.getBankCardBackImg();
        // Restores the account type together with its view state; the saved image paths are kept
        // for getInfo but are not drawn on the cards.
        setPublic("PUBLIC".equals(facilitator.getAccountType()));
        accountName.setText(facilitator.getAccountName());
        idNumber.setText(facilitator.getSettleIdNumber());
        mobile.setText(facilitator.getSettleMobile());
    }

    /**
     * 检查后把结算卡写进facilitator；有未填项时提示并返回null
     */
    public Facilitator getInfo(Facilitator facilitator) {
        if (facilitator == null) return null;
        // The rules are rebuilt on each call, so the ID and phone checks follow the current
        // account type; the account name is required for both types.
        inputs = new AndroidNextInputs();
        inputs.add(cardNo, StaticScheme.Required().msg("请输入银行卡号"));
        inputs.add(bankName, StaticScheme.Required().msg("请选择开户银行"));
        inputs.add(city, StaticScheme.Required().msg("请选择开户城市"));
        inputs.add(branchName, StaticScheme.Required().msg("请选择开户支行"));
        inputs.add(accountName, StaticScheme.Required().msg("请输入开户名"));
        boolean isPrivate = "PRIVATE".equals(accountType);
        if (isPrivate) {
            inputs.add(idNumber, StaticScheme.Required().msg("请输入身份证号"));
            inputs.add(mobile, StaticScheme.Required().msg("请输入预留手机号"));
        }
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(activity, message, false).show();
            }
        });
        // After showing the first failing rule's message, returns null and leaves the facilitator
        // unchanged.
        if (!inputs.test()) return null;
        facilitator.setBankNo(getCardNo());
        facilitator.setBankName(bankName.getText().toString());
        facilitator.setBankCode(bankCode);
        facilitator.setBankProvinceName(provinceName);
        facilitator.setBankCityName(cityName);
        facilitator.setBranchName(branchName.getText().toString());
        facilitator.setBranchNo(branchNo);
        facilitator.setAccountType(accountType);
        facilitator.setAccountName(accountName.getText().toString().trim());
        facilitator.setSettleIdNumber(isPrivate ? idNumber.getText().toString().trim() : null);
        facilitator.setSettleMobile(isPrivate ? mobile.getText().toString().trim() : null);
        // Image paths are not checked here and stay null when no photo was uploaded or shown.
        facilitator.setBankCardFrontImg(frontImg);
        facilitator.setBankCardBackImg(backImg);
        return facilitator;
    }
}
