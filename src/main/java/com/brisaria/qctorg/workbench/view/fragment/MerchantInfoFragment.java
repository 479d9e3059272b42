/*
 * Every input ends up in basicInfo: picker results and upload callbacks write to it at once, and
 * submit copies the typed fields in before BasicInfoPresenter reads it as JSON through getMchJson.
 * Uploads share one path, and signUpload tells getUrl and upLoadSuccess whether the file is the
 * signature or an ID photo. An ID photo upload is followed by OCR, whose result fills the text
 * fields. When an application number already exists, the saved step data is read back and replaces
 * basicInfo, and a successful save stores the returned number and tells the host to advance.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.GsonBuilder;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.addresschoose.ProviceSelectView;
import com.brisaria.qctorg.common.addresschoose.ProviceViewImpl;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.common.bean.OCRCard;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.workbench.model.bean.BasicInfo;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.BasicInfoPresenter;
import com.brisaria.qctorg.workbench.presenter.MerchantInfoPresenter;
import com.brisaria.qctorg.workbench.view.activity.MCCActivity;
import com.brisaria.qctorg.workbench.view.activity.MchAgreementActivity;
import com.brisaria.qctorg.workbench.view.adapter.MCCRevAdapter;
import com.brisaria.qctorg.workbench.view.fragment.i.IBasicInfo;
import com.brisaria.qctorg.workbench.view.fragment.i.IMerchantInfo;
import com.brisaria.qctorg.workbench.view.widget.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加商户第一步，基本信息：法人身份证（拍照后识别姓名、证号、有效期）、商户类型、名称、经营类目、
 * 经营地区和地址、手机号、协议签名。保存后得到进件编号。
 * 保存、读取和推荐MCC经BasicInfoPresenter，照片上传和身份证识别经MerchantInfoPresenter
 */
public class MerchantInfoFragment extends MerchantStepFragment implements IMerchantInfo, IBasicInfo, ProviceViewImpl {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the results apart by these
     * together with each page's result code.
     */
    private static final int REQUEST_MCC = 2;
    private static final int REQUEST_SIGN = 3;

    private CertificateCard cardFront, cardBack;
    private EditText nameEt, cardIdEt, startEt, endEt, mchNameEt, shortNameEt, addressEt, phoneEt;
    private TextView mccTv, areaTv, signTv;
    private View categoryAb, categoryC;

    private BasicInfoPresenter presenter;
    private MerchantInfoPresenter infoPresenter;
    private ProviceSelectView proviceSelectView;
    private MCCRevAdapter mccRevAdapter;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private final List<MCC> reMccs = new ArrayList<>();

    /**
     * Holds what gets saved; picker and upload setters fill it as the user goes, and
     * getBasicInfoSuccess swaps in a freshly parsed object.
     */
    private BasicInfo basicInfo = new BasicInfo();
    private String signPath, signBase64;// 本次签的名（本地文件、图片Base64），重签时带给签名页
    /**
     * getUrl and upLoadSuccess both branch on this, so it must be set before each imgUpLoad call.
     */
    private boolean signUpload;// 正在上传的是签名还是身份证照

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchantinfo, null, false);
        cardFront = view.findViewById(R.id.merchantinfo_card_front);
        cardBack = view.findViewById(R.id.merchantinfo_card_back);
        nameEt = view.findViewById(R.id.merchantinfo_name_et);
        cardIdEt = view.findViewById(R.id.merchantinfo_card_id_et);
        startEt = view.findViewById(R.id.merchantinfo_card_start_et);
        endEt = view.findViewById(R.id.merchantinfo_card_end_et);
        categoryAb = view.findViewById(R.id.merchantinfo_category_ab);
        categoryC = view.findViewById(R.id.merchantinfo_category_c);
        mchNameEt = view.findViewById(R.id.merchantinfo_mchname_et);
        shortNameEt = view.findViewById(R.id.merchantinfo_short_mchname_et);
        mccTv = view.findViewById(R.id.merchantinfo_mcc_tv);
        areaTv = view.findViewById(R.id.merchantinfo_area_tv);
        addressEt = view.findViewById(R.id.merchantinfo_address_et);
        phoneEt = view.findViewById(R.id.merchantinfo_phone_et);
        signTv = view.findViewById(R.id.merchantinfo_sign_tv);

        photoPicker = new PhotoPicker(getHoldingActivity());
        // Both ID card views share this listener and pass the tapped view to photoPicker;
        // upLoadSuccess and getSide later compare photoPicker.current() with the front card's ID.
        View.OnClickListener takePhoto = v -> {
            signUpload = false;
            photoPicker.take(v);
        };
        cardFront.setOnClickListener(takePhoto);
        cardBack.setOnClickListener(takePhoto);
        categoryAb.setOnClickListener(v -> setCategory("AB"));
        categoryC.setOnClickListener(v -> setCategory("C"));
        view.findViewById(R.id.merchantinfo_mcc_ll).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), MCCActivity.class), REQUEST_MCC));
        view.findViewById(R.id.merchantinfo_area_ll).setOnClickListener(v -> {
            // The province picker is built on the first tap and reused afterwards.
            if (proviceSelectView == null) {
                proviceSelectView = new ProviceSelectView(getHoldingActivity(), this);
            }
            proviceSelectView.showAtLocation(v);
        });
        view.findViewById(R.id.merchantinfo_sign_ll).setOnClickListener(v -> sign());
        view.findViewById(R.id.merchantinfo_btn).setOnClickListener(v -> submit());

        RecyclerView mccRv = view.findViewById(R.id.merchantinfo_mcc_rv);
        mccRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mccRevAdapter = new MCCRevAdapter(getContext(), reMccs);
        // The clicked position indexes reMccs, the list the adapter shows.
        mccRevAdapter.setSkuItemCliclLitener(position -> setMcc(reMccs.get(position)));
        mccRv.setAdapter(mccRevAdapter);

        presenter = new BasicInfoPresenter(this);
        infoPresenter = new MerchantInfoPresenter(this);
        // Recommendations load on every view creation.
        presenter.getReMcc();
        // 继续提交的进件读回已保存的基本信息
        if (no != null) {
            presenter.getBasicInfo();
        }
        return view;
    }

    private void setCategory(String category) {
        // Only "AB" and "C" come from the view; a restored value can be anything, and null or any
        // other value leaves both options unselected.
        basicInfo.setMchCategory(category);
        categoryAb.setSelected("AB".equals(category));
        categoryC.setSelected("C".equals(category));
    }

    private void setMcc(MCC mcc) {
        basicInfo.setMccCode(mcc.getMccCode());
        basicInfo.setMccName(mcc.getMccName());
        mccTv.setText(mcc.getMccName());
        // 推荐里有这个类目时选中它
        int position = -1;
        // Scans the whole list and keeps the last match, and -1 clears the highlight when the
        // category is not among the recommendations. Example: recommended codes X, Y, Z and a
        // chosen code Y give position 1.
        for (int i = 0; i < reMccs.size(); i++) {
            if (mcc.getMccCode().equals(reMccs.get(i).getMccCode())) {
                position = i;
            }
        }
        mccRevAdapter.setLastPosition(position);
        mccRevAdapter.notifyDataSetChanged();
    }

    private void sign() {
        Intent intent = new Intent(getContext(), MchAgreementActivity.class);
        // Only a signature made in this session is passed back; one restored from saved data has
        // no local copy here.
        if (signBase64 != null) {
            intent.putExtra("bitmap1", signBase64);
            intent.putExtra("fileUrlSign", signPath);
        }
        startActivityForResult(intent, REQUEST_SIGN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Checked in order: category picker, agreement page, then any result the photo picker
        // claims.
        if (requestCode == REQUEST_MCC && resultCode == 2001) {
            setMcc((MCC) data.getSerializableExtra("mcc"));
        } else if (requestCode == REQUEST_SIGN && resultCode == 1) {
            signPath = data.getStringExtra("filePath");
            signBase64 = data.getStringExtra("bitmap");
            // Set before imgUpLoad because the presenter reads the file path through getUrl, which
            // picks signPath while this flag is true.
            signUpload = true;
            infoPresenter.imgUpLoad();
        } else if (photoPicker.onResult(requestCode, data)) {
            // Reset here as well, so a photo result is never uploaded from the signature path.
            signUpload = false;
            infoPresenter.imgUpLoad();
        }
    }

    @Override
    public void setAddress(City selectProvice, City selectCity) {
        // Names are stored, not codes; the area text is the province followed by the city, with no
        // separator.
        basicInfo.setMchProvinceName(selectProvice.getName());
        basicInfo.setMchCityName(selectCity.getName());
        areaTv.setText(selectProvice.getName() + selectCity.getName());
    }

    private void submit() {
        // ID photos are checked first because their file ids are set only by upload callbacks, not
        // by any text field.
        if (basicInfo.getCertificateFront() == null) {
            showFail("请上传身份证人像面");
            return;
        }
        if (basicInfo.getCertificateReverse() == null) {
            showFail("请上传身份证国徽面");
            return;
        }
        AndroidNextInputs inputs = new AndroidNextInputs();
        inputs.add(nameEt, StaticScheme.Required().msg("请输入法人姓名"));
        inputs.add(cardIdEt, StaticScheme.Required().msg("请输入身份证号"));
        inputs.add(startEt, StaticScheme.Required().msg("请输入证件有效期起始日"));
        inputs.add(endEt, StaticScheme.Required().msg("请输入证件有效期截止日"));
        inputs.add(mchNameEt, StaticScheme.Required().msg("请输入商户名称"));
        inputs.add(shortNameEt, StaticScheme.Required().msg("请输入商户简称"));
        inputs.add(mccTv, StaticScheme.Required().msg("请选择经营类目"));
        inputs.add(areaTv, StaticScheme.Required().msg("请选择经营地区"));
        inputs.add(addressEt, StaticScheme.Required().msg("请输入详细地址"));
        inputs.add(phoneEt, StaticScheme.Required().msg("请输入手机号"));
        // Failures from the required-field rules are shown through the same showFail used by the
        // other checks.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                showFail(message);
            }
        });
        // mccTv and areaTv pass this check on their displayed text, while the values saved are the
        // ones already in basicInfo.
        if (!inputs.test()) return;
        if (basicInfo.getMchCategory() == null) {
            showFail("请选择商户类型");
            return;
        }
        if (basicInfo.getSignFileId() == null) {
            showFail("请签署商户协议");
            return;
        }
        // Text fields are copied in only after every check passes, and then the whole object is
        // saved.
        basicInfo.setLegalName(nameEt.getText().toString().trim());
        basicInfo.setLegalCertificateNo(cardIdEt.getText().toString().trim());
        basicInfo.setLegalCertificateBegin(startEt.getText().toString().trim());
        basicInfo.setLegalCertificateEnd(endEt.getText().toString().trim());
        basicInfo.setMchName(mchNameEt.getText().toString().trim());
        basicInfo.setMchShortName(shortNameEt.getText().toString().trim());
        basicInfo.setBusinessAddress(addressEt.getText().toString().trim());
        basicInfo.setUserMobile(phoneEt.getText().toString().trim());
        presenter.auditBasicInfo();
    }

    @Override
    public int getStep() {
        return 1;
    }

    @Override
    public String getMchJson() {
        // The saved JSON is read back with Gson in getBasicInfoSuccess, so field names must map
        // the same way in both libraries.
        return JSON.toJSONString(basicInfo);
    }

    @Override
    public void getBasicInfoSuccess(UnfinishedInfo unfinishedInfo) {
        // unfinishedInfo is kept even when it carries no step data; the early return then leaves
        // the current basicInfo and blank fields.
        this.unfinishedInfo = unfinishedInfo;
        if (unfinishedInfo.getStepData() == null || "".equals(unfinishedInfo.getStepData())) return;
        basicInfo = new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), BasicInfo.class);
        PhotoPicker.show(cardFront, basicInfo.getCertificateFrontPath());
        PhotoPicker.show(cardBack, basicInfo.getCertificateReversePath());
        nameEt.setText(basicInfo.getLegalName());
        cardIdEt.setText(basicInfo.getLegalCertificateNo());
        startEt.setText(basicInfo.getLegalCertificateBegin());
        endEt.setText(basicInfo.getLegalCertificateEnd());
        setCategory(basicInfo.getMchCategory());
        mchNameEt.setText(basicInfo.getMchName());
        shortNameEt.setText(basicInfo.getMchShortName());
        mccTv.setText(basicInfo.getMccName());
        // Skipped when no city was saved, so the area stays blank instead of showing text built
        // from null names.
        if (basicInfo.getMchCityName() != null) {
            areaTv.setText(basicInfo.getMchProvinceName() + basicInfo.getMchCityName());
        }
        addressEt.setText(basicInfo.getBusinessAddress());
        phoneEt.setText(basicInfo.getUserMobile());
        // Only the label is restored; signPath and signBase64 stay null, so signing again starts
        // without the old image.
        if (basicInfo.getSignFileId() != null) {
            signTv.setText("已签署");
        }
    }

    @Override
    public void getBasicInfoFail() {

    }

    @Override
    public void auditBasicInfoSuccess(String s) {
        // The returned string is the application number; it is kept locally and given to the host
        // before the host moves to the next step.
        no = s;
        host().setNo(s);
        host().next();
    }

    @Override
    public void auditBasicInfoFail() {
        showFail("保存失败");
    }

    @Override
    public void getCitySuccess(List<City> cities) {

    }

    @Override
    public void getCityFail() {

    }

    @Override
    public void getReMccSuccess(List<MCC> data) {
        reMccs.clear();
        reMccs.addAll(data);
        // -1 clears any highlight, since positions in the old list no longer apply.
        mccRevAdapter.setLastPosition(-1);
        mccRevAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReMccFail() {

    }

    @Override
    public String getUrl() {
        // Signature uploads send the local signature file; ID uploads send the picker's current
        // photo.
        return signUpload ? signPath : photoPicker.getPhoto();
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> msg) {
        if (signUpload) {
            // A signature upload stores only the file id, skips the photo bookkeeping and triggers
            // no OCR.
            basicInfo.setSignFileId(msg.getData());
            signTv.setText("已签署");
            return;
        }
        photoPicker.uploaded();
        fileId = msg.getData();
        // Any picker view other than the front card counts as the back; msg.getOthers() supplies
        // the stored path that getBasicInfoSuccess later uses to redisplay the photo.
        if (photoPicker.current() == R.id.merchantinfo_card_front) {
            basicInfo.setCertificateFront(fileId);
            basicInfo.setCertificateFrontPath(msg.getOthers());
        } else {
            basicInfo.setCertificateReverse(fileId);
            basicInfo.setCertificateReversePath(msg.getOthers());
        }
        // OCR runs after each ID photo upload; getSide tells the presenter which face it is.
        infoPresenter.certificateOcr();
    }

    @Override
    public void upLoadSuccess1(BaseResponse<String> msg) {

    }

    @Override
    public void upLoadFail1() {

    }

    @Override
    public String getSide() {
        // Uses the same front/back rule as upLoadSuccess, so the OCR side and the stored side
        // agree.
        return photoPicker.current() == R.id.merchantinfo_card_front ? "front" : "back";
    }

    @Override
    public String getHeadOption() {
        return null;
    }

    /**
     * 人像面带出姓名、证号，国徽面带出有效期（起始-截止）
     */
    @Override
    public void cardOcrSuccess(OCRCard card) {
        // Example: a back-side valid date "A-B" fills start with A and end with B. With more
        // hyphens only the first two pieces are used, and a value without a hyphen changes
        // nothing.
        if ("front".equals(getSide())) {
            nameEt.setText(card.getName());
            cardIdEt.setText(card.getIdNumber());
        } else if (card.getValidDate() != null && card.getValidDate().contains("-")) {
            String[] dates = card.getValidDate().split("-");
            startEt.setText(dates[0]);
            endEt.setText(dates[1]);
        }
    }

    @Override
    public void cardOcrFail() {
        // A recognition failure only shows a prompt; the uploaded file ids stay in basicInfo.
        showFail("身份证识别失败，请手动填写");
    }

    @Override
    public void dowmImgSeccess(String path) {

    }
}
