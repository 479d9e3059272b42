/*
 * Shows a merchant's settlement card and sends edits back through MchSettlementPresenter, which
 * calls back into the IMchSettlement methods here. On view creation it requests the bank list and
 * the current settlement, and the settlement result fills bankCode, branchCode, bankCardFront and
 * the inputs. Photographing the card face runs a chain: compress the picked image, upload it, read
 * the card number by OCR, look up the card BIN, then call setBank, which clears the branch
 * whenever the bank changes. The branch comes either as an activity result or over EventBus, and
 * getMap packs the state for editSettlement.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.bean.OCRBank;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.dialog.CameraDialog;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.utils.CameraUtil;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.CardBin;
import com.brisaria.qctorg.workbench.model.bean.Settlement;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.presenter.MchSettlementPresenter;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;
import com.brisaria.qctorg.workbench.view.dialog.SpinnerPopuwindow;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchSettlement;
import com.brisaria.qctorg.workbench.view.widget.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * 商户结算信息：查看并修改结算卡。拍卡面上传后识别卡号，卡号经卡BIN识别出开户行，支行从支行选择页选取或手动输入
 */
public class MchSettlementInfoFragment extends BaseFragment implements IMchSettlement {

    @BindView(R.id.mchsettlement_bank_front)
    ImageView mchsettlementBankFront;
    @BindView(R.id.mchsettlement_bank_num)
    EditText mchsettlementBankNum;
    @BindView(R.id.mchsettlement_bank_name_tv)
    TextView mchsettlementBankNameTv;
    @BindView(R.id.settlement_bank_subname_tv)
    TextView settlementBankSubnameTv;
    @BindView(R.id.mchsettlement_account_ll)
    LinearLayout mchsettlementAccountLl;
    @BindView(R.id.mchsettlement_account_name)
    EditText mchsettlementAccountName;
    @BindView(R.id.mchsettlement_account_cardid_et)
    EditText mchsettlementAccountCardidEt;
    @BindView(R.id.mchsettlement_account_phone_et)
    EditText mchsettlementAccountPhoneEt;
    @BindView(R.id.mchsettlement_btn)
    TextView mchsettlementBtn;
    @BindView(R.id.mchsettlement_bank_front_old)
    ImageView mchsettlementBankFrontOld;
    Unbinder unbinder;

    private CustomScrollViewPager pager;
    /**
     * The pager and position are set only by the three-argument constructor; after the system
     * recreates the fragment through the empty constructor they stay null and 0, and only mchNo is
     * restored from the saved state.
     */
    private int position;
    private String mchNo;
    private MchSettlementPresenter presenter;
    private CameraUtil cameraUtil;

    private SpinnerPopuwindow bankPopuwindow;
    private List<Bank> banks = new ArrayList<>();
    /**
     * bankCode and branchCode are the codes sent on save; the bank and branch TextViews hold only
     * display names.
     */
    private String bankCode;
    private String branchCode;
    /**
     * File id of the card-face image: the saved one at first, replaced by the id returned from a
     * new upload; getFileId and getMap both send it.
     */
    private String bankCardFront;
    /**
     * Local path of the compressed photo, read by the presenter through getUrl for the upload and
     * shown after the upload succeeds.
     */
    private String fileurl;

    public MchSettlementInfoFragment(CustomScrollViewPager pager, int position, String mchNo) {
        this.pager = pager;
        this.position = position;
        this.mchNo = mchNo;
    }

    public MchSettlementInfoFragment() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mchNo", mchNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor value wins; the saved one is read only when the fragment was recreated
        // without arguments.
        if (savedInstanceState != null && mchNo == null) {
            mchNo = savedInstanceState.getString("mchNo");
        }
        // 手动输入的支行由 EditSubBankActivity 经 EventBus 送回
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mchsettlementinfo, null, false);
        // Hands the page view to the pager for this position; skipped when pager is null after
        // recreation.
        if (pager != null) {
            pager.setObjectForPosition(view, position);
        }
        unbinder = ButterKnife.bind(this, view);
        presenter = new MchSettlementPresenter(this);
        cameraUtil = new CameraUtil(getActivity());
        // The camera dialog is built once here and only reconfigured on each tap in
        // mchsettlementBankFront.
        cameraUtil.initCameraDialog();
        // 卡号输完离开输入框时识别开户行
        mchsettlementBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // An empty number (after space removal) skips the BIN lookup, so clearing the
                // field leaves the chosen bank as it was.
                if (!hasFocus && !"".equals(getCardNo())) {
                    presenter.getCardBin();
                }
            }
        });
        // Both requests go out together; the popup reads banks only when it is opened, so the list
        // just has to have arrived by then.
        presenter.getBanks();
        presenter.getMchSettlement();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for both the branch picker and the photo path.
        if (data == null) {
            return;
        }
        // 2001 is both the request code used in settlementBankSubnameLl and the result code this
        // handler expects from MchSubBankActivity.
        if (requestCode == 2001 && resultCode == 2001) {
            onSubBank((SubBank) data.getSerializableExtra("subBank"));
        } else if (PhotoPicker.isPhoto(requestCode)) {
            fileurl = PhotoPicker.compress(getContext(), requestCode, data);
            // A null path means compression produced nothing, so no upload is started.
            if (fileurl == null) {
                return;
            }
            presenter.imgUpLoad();
        }
    }

    /**
     * Called directly for the picker result and by EventBus for a manually entered branch; either
     * way only the branch name and code are replaced, and the bank code is left alone.
     */
    @Subscribe
    public void onSubBank(SubBank subBank) {
        settlementBankSubnameTv.setText(subBank.getBankName());
        branchCode = subBank.getPayBankNo();
    }

    @OnClick(R.id.mchsettlement_bank_front_rl)
    public void mchsettlementBankFront(View view) {
        cameraUtil.setType(CameraDialog.Type.T, CameraDialog.Type.C);
        cameraUtil.showCameraDialog(view);
    }

    @OnClick(R.id.mchsettlement_bank_name_ll)
    public void mchsettlementBankNameLl(View view) {
        // names is built in the same order as banks, so the index clicked in the popup picks the
        // matching Bank; with an empty list the popup shows no choices.
        List<String> names = new ArrayList<>();
        for (Bank bank : banks) {
            names.add(bank.getBankName());
        }
        bankPopuwindow = new SpinnerPopuwindow(getActivity(), mchsettlementBankNameTv.getText().toString(), names, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                setBank(banks.get(i).getBankCode(), banks.get(i).getBankName());
                bankPopuwindow.dismissPopupWindow();
            }
        });
        bankPopuwindow.showPopupWindow(view);
    }

    @OnClick(R.id.settlement_bank_subname_ll)
    public void settlementBankSubnameLl() {
        // Branches are listed per bank, so the picker opens only once a bank code exists.
        if (bankCode == null || "".equals(bankCode)) {
            PromptToast.makeText(getContext(), "请先选择开户银行", false).show();
            return;
        }
        Intent intent = new Intent(getContext(), MchSubBankActivity.class);
        intent.putExtra("bankCode", bankCode);
        startActivityForResult(intent, 2001);
    }

    @OnClick(R.id.mchsettlement_btn)
    public void mchsettlementBtn() {
        // Checks run card number, then bank, then branch, and show only the first failure; the
        // holder fields are not checked here.
        if ("".equals(getCardNo())) {
            PromptToast.makeText(getContext(), "请输入银行卡号", false).show();
        } else if (bankCode == null || "".equals(bankCode)) {
            PromptToast.makeText(getContext(), "请选择开户银行", false).show();
        } else if (branchCode == null || "".equals(branchCode)) {
            PromptToast.makeText(getContext(), "请选择开户支行", false).show();
        } else {
            presenter.editSettlement();
        }
    }

    /**
     * 换了开户行，原支行作废
     */
    private void setBank(String code, String name) {
        // Example: with bankCode A and a branch picked, choosing bank B clears the branch text and
        // code, while choosing A again keeps them. A null code skips the clearing but still sets
        // bankCode to null.
        if (code != null && !code.equals(bankCode)) {
            settlementBankSubnameTv.setText("");
            branchCode = null;
        }
        bankCode = code;
        mchsettlementBankNameTv.setText(name);
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public String getCardNo() {
        // Strips every space, so a number shown in groups such as "6222 0212 3456" is sent as
        // "622202123456".
        return mchsettlementBankNum.getText().toString().replace(" ", "");
    }

    @Override
    public void getCardBinSuccess(CardBin cardBin) {
        // Goes through setBank so that a BIN naming a different bank also clears the branch.
        setBank(cardBin.getBankCode(), cardBin.getBankName());
    }

    @Override
    public void getCardBinFaul() {

    }

    @Override
    public void getMchSettlementSuccess(Settlement data) {
        // Server values replace local state, including any unsaved bank or branch choice.
        bankCode = data.getBankCode();
        branchCode = data.getBranchCode();
        bankCardFront = data.getBankCardFront();
        mchsettlementBankNum.setText(data.getBankCardNo());
        mchsettlementBankNameTv.setText(data.getBankName());
        settlementBankSubnameTv.setText(data.getBranchName());
        ImageUtils.loadImageWithError("https://files.example/qct-file" + data.getBankCardFrontPath(), R.drawable.bank_front, mchsettlementBankFrontOld);
        // 对公账户不填持卡人信息
        if ("PUBLIC".equals(data.getAccountType())) {
            // Hiding the section also drops holder name, ID number and mobile from getMap, which
            // reads this visibility.
            mchsettlementAccountLl.setVisibility(View.GONE);
        } else {
            mchsettlementAccountLl.setVisibility(View.VISIBLE);
            mchsettlementAccountName.setText(data.getAccountName());
            mchsettlementAccountCardidEt.setText(data.getSettleIdNumber());
            mchsettlementAccountPhoneEt.setText(data.getSettleMobile());
        }
    }

    @Override
    public void getMchSettlementFail() {

    }

    @Override
    public Map<String, Object> getMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("mchNo", mchNo);
        map.put("bankCardNo", getCardNo());
        map.put("bankCode", bankCode);
        map.put("bankName", mchsettlementBankNameTv.getText().toString());
        map.put("branchCode", branchCode);
        map.put("branchName", settlementBankSubnameTv.getText().toString());
        map.put("bankCardFront", bankCardFront);
        // Holder fields are included only while the section is visible, which is when the loaded
        // account type was not PUBLIC.
        if (mchsettlementAccountLl.getVisibility() == View.VISIBLE) {
            map.put("accountName", mchsettlementAccountName.getText().toString().trim());
            map.put("settleIdNumber", mchsettlementAccountCardidEt.getText().toString().trim());
            map.put("settleMobile", mchsettlementAccountPhoneEt.getText().toString().trim());
        }
        return map;
    }

    @Override
    public void editSettlementSuccess() {
        PromptToast.makeText(getContext(), "修改成功", true).show();
        presenter.getMchSettlement();
    }

    @Override
    public void editSettlementFail() {
        PromptToast.makeText(getContext(), "修改失败", false).show();
    }

    @Override
    public void getBankSuccess(List<Bank> data) {
        // Replaces the list reference; the popup reads it each time it opens.
        banks = data;
    }

    @Override
    public void getBankFail() {

    }

    @Override
    public void bankOcrFail() {

    }

    @Override
    public void bankOcrSuccess(OCRBank head) {
        mchsettlementBankNum.setText(head.getBankCardNo());
        // The recognised number goes straight to the BIN lookup without waiting for the number
        // field to lose focus.
        presenter.getCardBin();
    }

    @Override
    public String getUrl() {
        return fileurl;
    }

    @Override
    public String getUtk() {
        return ObjectUtils.getObject(new User()).getOcrKey();
    }

    @Override
    public String getFileId() {
        return bankCardFront;
    }

    @Override
    public String getFileType() {
        // "sales" only for the SALES app type; any other type, including null, gives "agent".
        return "SALES".equals(ObjectUtils.getObject(new User()).getAppType()) ? "sales" : "agent";
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> msg) {
        // 新卡面上传后识别卡号
        bankCardFront = msg.getData();
        // The new card is shown from the local file, while the old-image view keeps the earlier
        // card until the settlement is reloaded.
        ImageUtils.loadImageView(fileurl, mchsettlementBankFront);
        presenter.bankCardOcr();
    }

    @Override
    public void upLoadFail() {
        PromptToast.makeText(getContext(), "上传失败", false).show();
    }
}
