/*
 * Shows the saved settlement account for one merchant step as read-only text and images. When the
 * page becomes visible, SeeSettlementPresenter is asked for the step. Its success callback keeps
 * the returned UnfinishedInfo, parses the step's JSON into a Settlement and then calls initData.
 * initData chooses which rows to show from the merchant category, the account type, and whether
 * the settlement ID number matches the legal person's. It fills names, ID numbers and phones from
 * either the legal person or the settlement holder, and loads card and authorization images from
 * the file server with local fallback drawables. The model and no values passed to the constructor
 * survive recreation through the saved-state bundle.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.SeeSettlementPresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeSettlement;

public class SeeSettlementInfoFragment extends BaseFragment implements ISeeSettlement {
    private SeeSettlementPresenter presenter;

    @BindView(R.id.seesettlement_bank_front)
    ImageView seesettlementBankFront;
    @BindView(R.id.seesettlement_bank_name_tv)
    TextView seesettlementBankNameTv;
    @BindView(R.id.seesettlement_bank_subname_tv)
    TextView seesettlementBankSubnameTv;
    @BindView(R.id.seesettlement_bank_num)
    TextView seesettlementBankNum;
    @BindView(R.id.seesettlement_type_tv)
    TextView seesettlementTypeTv;
    @BindView(R.id.seesettlement_account_name)
    TextView seesettlementAccountName;
    @BindView(R.id.seesettlement_account_cardid_et)
    TextView seesettlementAccountCardidEt;
    @BindView(R.id.seesettlement_account_phone_et)
    TextView seesettlementAccountPhoneEt;
    @BindView(R.id.seesettlement_remark_et)
    TextView seesettlementRemarkEt;
    @BindView(R.id.seesettlement_card_front_iv)
    ImageView seesettlementCardFrontIv;
    @BindView(R.id.seesettlement_card_front_ql)
    QMUILinearLayout seesettlementCardFrontQl;
    @BindView(R.id.seesettlement_card_back_iv)
    ImageView seesettlementCardBackIv;
    @BindView(R.id.seesettlement_card_back_ql)
    QMUILinearLayout seesettlementCardBackQl;
    @BindView(R.id.seesettlement_authorization_iv)
    ImageView seesettlementAuthorizationIv;
    @BindView(R.id.seesettlement_authorization_ql)
    QMUILinearLayout seesettlementAuthorizationQl;
    @BindView(R.id.seesettlement_others_iv)
    ImageView seesettlementOthersIv;
    @BindView(R.id.seesettlement_others_ql)
    QMUILinearLayout seesettlementOthersQl;
    @BindView(R.id.seesettlement_account_ll)
    LinearLayout seesettlementAccountLl;
    @BindView(R.id.seesettlement_type_ll)
    LinearLayout seesettlementTypeLl;
    /**
     * Parsed in getSettlementSuccess and read by initData, which does nothing while this is still
     * null.
     */
    private Settlement settlement;
    Unbinder unbinder;
    /**
     * Set by the two-argument constructor, restored in onCreate, and returned by getModel and
     * getNo.
     */
    private String model;
    private String no;
    /**
     * Kept from the success callback because initData reads the merchant category and the legal
     * person's name, ID number and phone from it.
     */
    private UnfinishedInfo unfinishedInfo;
    @BindView(R.id.qualification_tv)
    TextView qualificationTv;
    @BindView(R.id.seesettlement_img_rl)
    RelativeLayout seesettlementImgRl;

    public SeeSettlementInfoFragment(String model, String no) {
        this.model = model;
        this.no = no;
    }

    /**
     * Used when the system recreates the fragment; model and no are then restored in onCreate.
     */
    public SeeSettlementInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so the constructor values are kept.
        if (savedInstanceState != null) {
            model = savedInstanceState.getString("model");
            no = savedInstanceState.getString("no");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("model", model);
        outState.putString("no", no);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seesettlementinfo, null, false);
        unbinder = ButterKnife.bind(this, view);
        // initView configures the bound card containers, so it must run after ButterKnife.bind has
        // filled those fields.
        initView();
        initPresenter();
        return view;
    }






    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The settlement is fetched again every time the page becomes visible. The presenter is
        // created in onCreateView, so this relies on the view having been built first.
        if (isVisibleToUser) {
            presenter.getSettlement();
        }
    }


    private void initView() {
        // The four image cards get a 10 dp corner radius and an 8 dp shadow at 0.45 alpha,
        // converted to pixels for the current screen density.
        int radius = QMUIDisplayHelper.dp2px(getContext(), 10);
        int shadow = QMUIDisplayHelper.dp2px(getContext(), 8);
        seesettlementCardFrontQl.setRadiusAndShadow(radius, shadow, 0.45f);
        seesettlementCardBackQl.setRadiusAndShadow(radius, shadow, 0.45f);
        seesettlementAuthorizationQl.setRadiusAndShadow(radius, shadow, 0.45f);
        seesettlementOthersQl.setRadiusAndShadow(radius, shadow, 0.45f);

    }

    private void initPresenter() {
        presenter = new SeeSettlementPresenter(this);
    }

    private void initData() {
        // initData can be reached only after settlement is parsed; the null check leaves the view
        // untouched if parsing produced nothing.
        if (settlement != null) {
            // Stored paths are appended to a fixed file-server prefix; the bank_front drawable is
            // shown if loading fails.
            ImageUtils.loadImageWithError("https://files.example/qct-file" + settlement.getBankCardFrontPath(), R.drawable.bank_front, seesettlementBankFront);
            seesettlementBankNum.setText(RxDataTool.formatCard(settlement.getBankCardNo()));
            seesettlementBankNameTv.setText(settlement.getBankName());
            seesettlementBankSubnameTv.setText(settlement.getBranchName());

            // Only category "AB" shows the account-type row and asks whether the account is
            // public; every other category goes to the else branch and always shows the legal
            // person's details.
            if ("AB".equals(unfinishedInfo.getMchCategory())) {
                seesettlementTypeLl.setVisibility(View.VISIBLE);
                seesettlementAccountName.setText(RxDataTool.formatName(unfinishedInfo.getLegalName()));

                // A "PUBLIC" account shows 是 (yes) and hides the personal account rows; any other
                // type shows 否 (no) and the personal rows below.
                if ("PUBLIC".equals(settlement.getAccountType())) {
                    seesettlementTypeTv.setText("是");
                    seesettlementAccountLl.setVisibility(View.GONE);

                } else {
                    seesettlementTypeTv.setText("否");

                    seesettlementAccountLl.setVisibility(View.VISIBLE);
                    // The settlement ID number is compared with the legal person's certificate
                    // number. On a match, the holder is the legal person, so the image area is
                    // hidden and the legal person's ID and phone are shown. Otherwise, the
                    // settlement holder's own ID, phone and ID images are shown.
                    if (unfinishedInfo.getLegalCertificateNo().equals(settlement.getSettleIdNumber())) {
                        seesettlementImgRl.setVisibility(View.GONE);

                        seesettlementAccountCardidEt.setEnabled(true);
                        seesettlementAccountCardidEt.setText(RxDataTool.formatCertificateNo(unfinishedInfo.getLegalCertificateNo()));
                        seesettlementAccountPhoneEt.setText(RxDataTool.hideMobilePhone4(unfinishedInfo.getUserMobile()));

                    } else {
                        seesettlementImgRl.setVisibility(View.VISIBLE);

                        seesettlementAccountCardidEt.setEnabled(true);
                        seesettlementAccountCardidEt.setText(RxDataTool.formatCertificateNo(settlement.getSettleIdNumber()));
                        seesettlementAccountPhoneEt.setText(RxDataTool.hideMobilePhone4(settlement.getSettleMobile()));
                        ImageUtils.loadImageWithError("https://files.example/qct-file" + settlement.getSettleIdFrontPath(), R.drawable.settlement_card_front, seesettlementCardFrontIv);
                        ImageUtils.loadImageWithError("https://files.example/qct-file" + settlement.getSettleIdReversePath(), R.drawable.settlement_card_back, seesettlementCardBackIv);
                        String authPath = settlement.getNoLegalAuthPath();
                        String authPath2 = settlement.getSettleAuthPath();
                        // The two authorization images are optional: each loads only when its path
                        // is non-null and non-empty, otherwise the layout's default image stays.
                        if (authPath != null && !"".equals(authPath)) {
                            ImageUtils.loadImageWithError("https://files.example/qct-file" + authPath, R.drawable.settlement_authorization, seesettlementAuthorizationIv);
                        }
                        if (authPath2 != null && !"".equals(authPath2)) {
                            ImageUtils.loadImageWithError("https://files.example/qct-file" + authPath2, R.drawable.settlement_others, seesettlementOthersIv);
                        }

                    }

                }

            } else {
                // Outside category "AB", the account-type row is hidden, and the name and ID
                // fields are disabled, showing the legal person's details.
                seesettlementTypeLl.setVisibility(View.GONE);
                seesettlementAccountLl.setVisibility(View.VISIBLE);
                seesettlementAccountName.setEnabled(false);
                seesettlementAccountName.setText(RxDataTool.formatName(unfinishedInfo.getLegalName()));
                seesettlementAccountCardidEt.setEnabled(false);
                seesettlementAccountCardidEt.setText(RxDataTool.formatCertificateNo(unfinishedInfo.getLegalCertificateNo()));
                seesettlementAccountPhoneEt.setText(RxDataTool.hideMobilePhone4(unfinishedInfo.getUserMobile()));


            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return no;
    }

    @Override
    public void getSettlementSuccess(UnfinishedInfo unfinishedInfo) {
        this.unfinishedInfo = unfinishedInfo;
        Gson gson = new GsonBuilder().create();

        // The settlement arrives as a JSON string in the step data and is parsed into a Settlement
        // here.
        settlement = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<Settlement>() {
        }.getType());
        // These first values are raw; initData replaces the card number with its formatted form
        // and the bank code with the bank name.
        seesettlementBankNum.setText(settlement.getBankCardNo());
        seesettlementBankNameTv.setText(settlement.getBankCode());
        seesettlementBankSubnameTv.setText(settlement.getBranchName());


        // Runs only after unfinishedInfo and settlement are both set above, because initData reads
        // both.
        initData();
    }

    @Override
    public void getSettlementFail() {

    }

    @Override
    public int getStep() {
        // Constant step index reported through ISeeSettlement; the rate fragment reports 3.
        return 2;
    }
}
