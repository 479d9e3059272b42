/*
 * Shows a read-only view of the step-1 basic details of a record picked out by model and no. When
 * the view is created, ButterKnife binds ten TextViews to it. Each time the page becomes visible,
 * the fragment builds a SeeBasicInfoPresenter around itself and asks it for the basic info. That
 * presenter can read model, no and the step through the ISeeBasicInfo getters. The success
 * callback parses the step JSON into a BasicInfo and fills the fields.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.BasicInfo;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.SeeBasicInfoPresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeBasicInfo;

public class SeeBasicInfoFragment extends BaseFragment implements ISeeBasicInfo {


    @BindView(R.id.seebasicinfo_name)
    TextView seebasicinfoName;
    @BindView(R.id.seebasicinfo_card_id)
    TextView seebasicinfoCardId;
    @BindView(R.id.seebasicinfo_card_statr_date_tv)
    TextView seebasicinfoCardStatrDateTv;
    @BindView(R.id.seebasicinfo_card_end_date_tv)
    TextView seebasicinfoCardEndDateTv;
    @BindView(R.id.seebasicinfo_mchname)
    TextView seebasicinfoMchname;
    @BindView(R.id.seebasicinfo_short_mchname)
    TextView seebasicinfoShortMchname;
    @BindView(R.id.seebasicinfo_mcc_tv)
    TextView seebasicinfoMccTv;
    @BindView(R.id.seebasicinfo_mch_address_tv)
    TextView seebasicinfoMchAddressTv;
    @BindView(R.id.seebasicinfo_mch_address_et)
    TextView seebasicinfoMchAddressEt;
    @BindView(R.id.seebasicinfo_phone)
    TextView seebasicinfoPhone;


    /**
     * These are the key values of the record to show. The two-argument constructor sets them, and
     * onCreate restores them after the fragment is recreated.
     */
    private String model;
    private String no;


    private SeeBasicInfoPresenter presenter;
    Unbinder unbinder;


    /**
     * The framework recreates fragments through the no-argument constructor, so values passed here
     * survive recreation only because onSaveInstanceState writes them out and onCreate reads them
     * back.
     */
    public SeeBasicInfoFragment(String model,String no) {
        this.no = no;
        this.model = model;
    }

    public SeeBasicInfoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and not attached here; the framework adds the
        // returned view to its container.
        View view = inflater.inflate(R.layout.fragment_seebasicinfo, null, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields when the view is
        // destroyed but the fragment object lives on.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A new presenter is built and a new request is made every time the page turns visible, so
        // switching back to this page reloads the data.
        if (isVisibleToUser) {
            initPresenter();
            presenter.getBasicInfo();
        }
    }

    private void initPresenter(){
        presenter = new SeeBasicInfoPresenter(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public int getStep() {
        return 1;
    }

    @Override
    public void getBasicInfoSuccess(UnfinishedInfo unfinishedInfo) {
        Gson gson = new GsonBuilder().create();
        // stepData is a JSON string; Gson maps it onto BasicInfo, whose getters feed the text
        // fields below.
        BasicInfo basicInfo = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<BasicInfo>(){}.getType());
        // The name, the certificate number and the phone go through RxDataTool helpers before
        // display; the dates and merchant fields are shown as they arrive.
        seebasicinfoName.setText(RxDataTool.formatName(basicInfo.getLegalName()));
        seebasicinfoCardId.setText(RxDataTool.formatCertificateNo(basicInfo.getLegalCertificateNo()));
        seebasicinfoCardStatrDateTv.setText(basicInfo.getLegalCertificateBegin());
        seebasicinfoCardEndDateTv.setText(basicInfo.getLegalCertificateEnd());
        seebasicinfoMchname.setText(basicInfo.getMchName());
        seebasicinfoShortMchname.setText(basicInfo.getMchShortName());
        seebasicinfoMccTv.setText(basicInfo.getMccName());
        // The province and city names are joined with no separator, so province P and city C show
        // as PC.
        seebasicinfoMchAddressTv.setText(basicInfo.getMchProvinceName()+basicInfo.getMchCityName());
        seebasicinfoMchAddressEt.setText(basicInfo.getBusinessAddress());
        seebasicinfoPhone.setText(RxDataTool.hideMobilePhone4(basicInfo.getUserMobile()));
    }

    @Override
    public void getBasicInfoFail() {

    }
}
