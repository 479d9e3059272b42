/*
 * Shows the step-4 photos of a record picked out by model and no: card front and back, a hand-held
 * photo, up to three agreement photos, the license, cashier desk, business scene, door and other
 * photos. getInstance stores model and no in the arguments. onCreateView binds the views, rounds
 * the eleven photo frames and creates a SeeQualificationPresenter, which is asked for data each
 * time the page becomes visible. The success callback parses the step JSON into a Qualification
 * and loads each image from a fixed file host prefix plus the stored path, with a drawable shown
 * when loading fails.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.Qualification;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.SeeQualificationPresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeQualification;

/**
 * 商户资质
 */
public class SeeQualificationInfoFragment extends BaseFragment implements ISeeQualification {


    /**
     * Each of these frames holds one photo; initView gives all eleven the same corner radius and
     * shadow.
     */
    @BindView(R.id.img_card_front_ql)
    QMUILinearLayout imgCardFrontQl;
    @BindView(R.id.img_card_back_ql)
    QMUILinearLayout imgCardBackQl;
    @BindView(R.id.img_card_head_ql)
    QMUILinearLayout imgCardHeadQl;
    @BindView(R.id.img_protocol1_ql)
    QMUILinearLayout imgProtocol1Ql;
    @BindView(R.id.img_protocol2_ql)
    QMUILinearLayout imgProtocol2Ql;
    @BindView(R.id.img_protocol3_ql)
    QMUILinearLayout imgProtocol3Ql;
    @BindView(R.id.img_license_ql)
    QMUILinearLayout imgLicenseQl;
    @BindView(R.id.img_checkstand_ql)
    QMUILinearLayout imgCheckstandQl;
    @BindView(R.id.img_business_ql)
    QMUILinearLayout imgBusinessQl;
    @BindView(R.id.img_sign_ql)
    QMUILinearLayout imgSignQl;
    @BindView(R.id.img_other_ql)
    QMUILinearLayout imgOtherQl;
    @BindView(R.id.img_card_head)
    ImageView imgCardHead;
    @BindView(R.id.img_card_front_iv)
    ImageView imgCardFrontIv;
    @BindView(R.id.img_card_back_iv)
    ImageView imgCardBackIv;
    @BindView(R.id.img_protocol1_iv)
    ImageView imgProtocol1Iv;
    @BindView(R.id.img_protocol2_iv)
    ImageView imgProtocol2Iv;
    @BindView(R.id.img_protocol3_iv)
    ImageView imgProtocol3Iv;
    @BindView(R.id.qualification_tv)
    TextView qualificationTv;
    @BindView(R.id.img_license_iv)
    ImageView imgLicenseIv;
    @BindView(R.id.img_checkstand_iv)
    ImageView imgCheckstandIv;
    @BindView(R.id.img_business_iv)
    ImageView imgBusinessIv;
    @BindView(R.id.img_sign_iv)
    ImageView imgSignIv;
    @BindView(R.id.img_other_iv)
    ImageView imgOtherIv;


    private String model;
    private String no;
    private SeeQualificationPresenter presenter;

    /**
     * Starts as an empty Qualification and is replaced by the parsed step data on each successful
     * load.
     */
    private Qualification qualification = new Qualification();
    Unbinder unbinder;

    /**
     * model and no are set directly on the new instance and kept in the arguments bundle, which
     * onCreate reads back. The presenter reads them through getModel and getNo.
     */
    public static SeeQualificationInfoFragment getInstance(String model, String no) {
        SeeQualificationInfoFragment sf = new SeeQualificationInfoFragment();
        sf.model = model;
        sf.no = no;
        Bundle args = new Bundle();
        args.putString("model", model);
        args.putString("no", no);
        // The framework keeps the arguments bundle across recreation but not the fields set above,
        // so onCreate restores model and no from it.
        sf.setArguments(args);
        return sf;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = getArguments().getString("model");
            no = getArguments().getString("no");
        }
    }

    /**
     * Loads str[index] into an agreement slot, or shows errorRes when the list is too short. For
     * example, "a,b" splits into two parts: index 1 loads b and index 2 shows the placeholder.
     */
    private void loadProtocol(String[] str, int index, int errorRes, ImageView view) {
        if (index < str.length) {
            // errorRes is also the image shown if this load fails.
            ImageUtils.loadImageWithError("https://cdn.example/qct-file" + str[index], errorRes, view);
        } else {
            view.setImageResource(errorRes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seequalification, null, false);
        // initView must run after bind because it calls methods on the bound frames.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The presenter is created once per view and reused on every later change to visible.
        presenter = new SeeQualificationPresenter(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new request is made every time the page becomes visible, so returning to it
            // refreshes the photos.
            presenter.getQualification();
        }
    }

    private void initView() {
        // dp2px converts to pixels for the screen density; at a density of 2.0, 10 dp gives about
        // 20 px and 8 dp about 16 px.
        int radius = QMUIDisplayHelper.dp2px(getContext(), 10);
        int shadowElevation = QMUIDisplayHelper.dp2px(getContext(), 8);
        float shadowAlpha = (float) .45;
        imgCardFrontQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgCardBackQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgCardHeadQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgProtocol1Ql.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgProtocol2Ql.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgProtocol3Ql.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgLicenseQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgCheckstandQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgBusinessQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgSignQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
        imgOtherQl.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields so the destroyed view tree is no longer referenced
        // from the fragment.
        unbinder.unbind();
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getNo() {
        return this.no;
    }

    @Override
    public int getStep() {
        // Tells the presenter which step's data to fetch. This page reads step 4; step 3 is the rate.
        return 4;
    }

    @Override
    public void getQualificationSuccess(UnfinishedInfo unfinishedInfo) {
        Gson gson = new GsonBuilder().create();
        // stepData is a JSON string that Gson maps onto a Qualification, whose path getters feed
        // the image loads below.
        qualification = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<Qualification>() {
        }.getType());
        //正面
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getCertificateFrontPath(), R.drawable.img_card_front, imgCardFrontIv);
        //反面
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getCertificateReversePath(), R.drawable.img_card_back, imgCardBackIv);
        //手持照片
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getHandHeldPhotoPath(), R.drawable.img_card_head, imgCardHead);
        //协议照片
        String[] str = qualification.getAgreementPhotoPath().split(",");
        // agreementPhotoPath holds up to three comma-separated paths, one per protocol slot.
        // "a,b,c" gives str[0]="a", str[1]="b" and str[2]="c". Each path is appended to the fixed
        // file host prefix; a slot without a path shows its placeholder.
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + str[0], R.drawable.img_protocol, imgProtocol1Iv);
        loadProtocol(str, 1, R.drawable.img_protocol2, imgProtocol2Iv);
        loadProtocol(str, 2, R.drawable.img_protocol3, imgProtocol3Iv);
        //营业执照
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getLicensePhotoPath(), R.drawable.img_license, imgLicenseIv);
        //收银桌台
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getCashierDeskPath(), R.drawable.img_checkstand, imgCheckstandIv);
        //营业场景
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getBizScenarioPath(), R.drawable.img_business, imgBusinessIv);
        //门头照片
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getDoorPhotoPath(), R.drawable.img_sign, imgSignIv);
        //其它照片
        if (qualification.getOtherPhotosPaths() != null && !"".equals(qualification.getOtherPhotosPaths())) {
            // Only the first comma-separated path is shown. When the value is null or empty, this
            // view keeps whatever image the layout gives it.
            ImageUtils.loadImageWithError("https://cdn.example/qct-file" + qualification.getOtherPhotosPaths().split(",")[0], R.drawable.img_other, imgOtherIv);
        }
    }

    @Override
    public void getQualificationFail() {

    }

    @Override
    public void getAgreeSuccess(AgreementPhoto agreementPhoto) {
        // This applies the same three-slot rule as getQualificationSuccess to the AgreementPhoto's
        // path list. Whichever of the two callbacks runs last decides what the agreement slots
        // show.
        String[] str = agreementPhoto.getAgreementPhotoPath().split(",");
        ImageUtils.loadImageWithError("https://cdn.example/qct-file" + str[0], R.drawable.img_protocol, imgProtocol1Iv);
        loadProtocol(str, 1, R.drawable.img_protocol2, imgProtocol2Iv);
        loadProtocol(str, 2, R.drawable.img_protocol3, imgProtocol3Iv);
    }

    @Override
    public void getAgreeFail() {

    }
}
