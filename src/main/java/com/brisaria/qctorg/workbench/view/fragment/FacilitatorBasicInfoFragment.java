/*
 * Read-only page for a facilitator's basic data, with an edit button. setFacilitator stores the
 * object and fills the text views through initView; the edit button opens the edit route carrying
 * the stored object. onCreateView only binds the views and does not fill them, so the data appears
 * only when setFacilitator is called after binding.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public class FacilitatorBasicInfoFragment extends BaseFragment {

    @BindView(R.id.facilitator_info_name_tv)
    TextView facilitatorInfoNameTv;
    @BindView(R.id.facilitator_info_legal_name_tv)
    TextView facilitatorInfoLegalNameTv;
    @BindView(R.id.facilitator_info_legal_mobile_tv)
    TextView facilitatorInfoLegalMobileTv;
    @BindView(R.id.facilitator_info_legal_num_tv)
    TextView facilitatorInfoLegalNumTv;
    @BindView(R.id.facilitator_info_account_tv)
    TextView facilitatorInfoAccountTv;

    private Facilitator facilitator;
    public static FacilitatorBasicInfoFragment getInstance() {
        return new FacilitatorBasicInfoFragment();
    }

    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        // initView throws when the views are not bound yet or the facilitator is null; the
        // exception is swallowed and the object is still kept for the edit button.
        try {
            initView();
        }catch (Exception e){
            // views may not be bound yet
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView= inflater.inflate(R.layout.fragment_basicfacilitatorinfo,null,false);

        ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    /**
     * Optional legal-person fields show placeholder text when null or empty, and non-empty values
     * go through the RxDataTool helper for that field before display. Name and account are shown
     * as they are, with no empty check.
     */
    private void initView() {
        facilitatorInfoNameTv.setText(facilitator.getAgentName());
        String lname=facilitator.getLegalPerson();
        if(lname==null||"".equals(lname)){
            facilitatorInfoLegalNameTv.setText("未填写");
        }else {
            facilitatorInfoLegalNameTv.setText(RxDataTool.formatName(lname));
        }
        String cmobile=facilitator.getLegalMobile();
        if(cmobile==null|| "".equals(cmobile)){
            facilitatorInfoLegalMobileTv.setText("未填写");
        }else {
            facilitatorInfoLegalMobileTv.setText(RxDataTool.hideMobilePhone4(cmobile));
        }
        String clegalNum=facilitator.getLegalIdentityCard();
        if(clegalNum==null|| "".equals(clegalNum)){
            facilitatorInfoLegalNumTv.setText("未填写");
        }else {
            facilitatorInfoLegalNumTv.setText(RxDataTool.formatCertificateNo(clegalNum));
        }
        facilitatorInfoAccountTv.setText(facilitator.getAccount());
    }
    /**
     * The object passed is the one last given to setFacilitator, and it may be null if none was
     * given.
     */
    @OnClick(R.id.facilitator_info_btn)
    public void facilitatorInfoBtn() {
        ARouter.getInstance().build("/qctorg/editfacilitator")
                .withObject("facilitator",facilitator)
                .navigation();
    }
}
