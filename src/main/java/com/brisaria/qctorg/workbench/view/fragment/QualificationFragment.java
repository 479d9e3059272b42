/*
 * Runs the qualification step of adding a merchant. Each certificate card opens the shared photo
 * picker, the picked photo is uploaded, and the upload callback writes the returned id and
 * relative path into the Qualification bean by the id of the tapped card. Loading fetches the
 * saved step data and the server-made agreement photos, which may arrive in either order, and
 * downloads the saved portrait side so that a retaken hand-held photo can be checked. The
 * hand-held photo must pass a liveness check against the portrait side before submit sends the
 * bean as JSON; a successful save moves the host to the next step.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.google.gson.GsonBuilder;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.Alive;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.widget.CertificateCard;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.AgreementPhoto;
import com.brisaria.qctorg.workbench.model.bean.Qualification;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.QualificationPresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.IQualification;
import com.brisaria.qctorg.workbench.view.widget.PhotoPicker;

/**
 * 添加商户的资质信息（第4步）：法人身份证两面、手持身份证、营业执照（有执照的AB类商户）、收银台、
 * 营业场景、门头和其他照片；协议照片由签名生成，从服务器读取。手持身份证照上传后与人像面做活体检测
 */
public class QualificationFragment extends MerchantStepFragment implements IQualification {

    private CertificateCard cardFront, cardBack, cardHead, license, checkstand, business, doorSign, other;
    /**
     * Up to three agreement images, filled by position from the comma-separated agreement path.
     */
    private ImageView[] protocols;

    private QualificationPresenter presenter;

    private Qualification qualification = new Qualification();
    private String idPhotoBase64, dataPhotoBase64;// 活体检测用的人像面、手持照

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qualification, null, false);
        cardFront = view.findViewById(R.id.qualification_card_front);
        cardBack = view.findViewById(R.id.qualification_card_back);
        cardHead = view.findViewById(R.id.qualification_card_head);
        license = view.findViewById(R.id.qualification_license);
        checkstand = view.findViewById(R.id.qualification_checkstand);
        business = view.findViewById(R.id.qualification_business);
        doorSign = view.findViewById(R.id.qualification_sign);
        other = view.findViewById(R.id.qualification_other);
        protocols = new ImageView[]{view.findViewById(R.id.qualification_protocol1),
                view.findViewById(R.id.qualification_protocol2), view.findViewById(R.id.qualification_protocol3)};

        photoPicker = new PhotoPicker(getHoldingActivity());
        // All cards share one picker, so the picker remembers which card was tapped and
        // upLoadSuccess switches on that card's id.
        for (View card : new View[]{cardFront, cardBack, cardHead, license, checkstand, business, doorSign, other}) {
            card.setOnClickListener(v -> photoPicker.take(v));
        }
        view.findViewById(R.id.qualification_btn).setOnClickListener(v -> submit());
        presenter = new QualificationPresenter(this);
        return view;
    }

    @Override
    public void setData() {
        // Takes the entry number from the host, since it exists only after the basic-info step
        // saves; the two loads then run independently.
        no = host().getNo();
        presenter.getQualification();
        presenter.getAgreement();
    }

    /**
     * Only category AB merchants have a business licence; for them the licence card is shown and
     * required, otherwise it is hidden and submit skips it.
     */
    private boolean licensed() {
        return "AB".equals(unfinishedInfo.getMchCategory());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uploads only when compression produced a local file; other request codes and cancelled
        // picks do nothing here.
        if (photoPicker.onResult(requestCode, data)) {
            presenter.imgUpLoad();
        }
    }

    private void submit() {
        // Checks run in form order and only the first missing item is shown; other photos are
        // optional. A hand-held photo with no liveSsn means no liveness pass since the last
        // portrait or hand-held upload.
        String msg = null;
        if (qualification.getCertificateFront() == null) {
            msg = "请上传身份证人像面";
        } else if (qualification.getCertificateReverse() == null) {
            msg = "请上传身份证国徽面";
        } else if (qualification.getHandHeldPhoto() == null) {
            msg = "请上传手持身份证照片";
        } else if (qualification.getLiveSsn() == null) {
            msg = "手持身份证照片未通过活体检测，请重新拍摄";
        } else if (licensed() && qualification.getLicensePhoto() == null) {
            msg = "请上传营业执照";
        } else if (qualification.getCashierDesk() == null) {
            msg = "请上传收银台照片";
        } else if (qualification.getBizScenario() == null) {
            msg = "请上传营业场景照片";
        } else if (qualification.getDoorPhoto() == null) {
            msg = "请上传门头照片";
        } else if (qualification.getAgreementPhoto() == null) {
            msg = "协议照片未生成，请先在基本信息中签署协议";
        }
        if (msg != null) {
            showFail(msg);
            return;
        }
        // The presenter sends getMchInJson, and auditQualificationSuccess then advances the host.
        presenter.auditQualification();
    }

    @Override
    public int getStep() {
        return 4;
    }

    @Override
    public void getQualificationSuccess(UnfinishedInfo unfinishedInfo) {
        this.unfinishedInfo = unfinishedInfo;
        // Licence visibility depends only on the category, so it is set even when nothing has been
        // saved yet.
        license.setVisibility(licensed() ? View.VISIBLE : View.GONE);
        if (unfinishedInfo.getStepData() == null || "".equals(unfinishedInfo.getStepData())) return;
        // The agreement photo may have arrived before this callback, and parsing the step data
        // replaces the whole bean, so the agreement is set aside first and put back afterwards. If
        // it arrives later, getAgreeSuccess writes it into the new bean instead.
        AgreementPhoto agreement = new AgreementPhoto();
        agreement.setAgreementPhoto(qualification.getAgreementPhoto());
        agreement.setAgreementPhotoPath(qualification.getAgreementPhotoPath());
        qualification = new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), Qualification.class);
        // 协议照片以服务器按签名生成的为准
        if (agreement.getAgreementPhoto() != null) {
            getAgreeSuccess(agreement);
        }
        PhotoPicker.show(cardFront, qualification.getCertificateFrontPath());
        PhotoPicker.show(cardBack, qualification.getCertificateReversePath());
        PhotoPicker.show(cardHead, qualification.getHandHeldPhotoPath());
        PhotoPicker.show(license, qualification.getLicensePhotoPath());
        PhotoPicker.show(checkstand, qualification.getCashierDeskPath());
        PhotoPicker.show(business, qualification.getBizScenarioPath());
        PhotoPicker.show(doorSign, qualification.getDoorPhotoPath());
        // Paths that the saved data leaves null keep the card's sample picture.
        PhotoPicker.show(other, qualification.getOtherPhotosPaths());
        // 已保存的人像面下载下来，重拍手持照时做活体检测
        if (qualification.getCertificateFrontPath() != null) {
            // The download result lands in dowmImgSeccess as idPhotoBase64, so alive() can run
            // without a new portrait upload.
            presenter.imgDown(PhotoPicker.FILE_HOST + qualification.getCertificateFrontPath());
        }
    }

    @Override
    public void getQualificationFail() {

    }

    @Override
    public String getMchInJson() {
        return JSON.toJSONString(qualification);
    }

    @Override
    public void auditQualificationSuccess() {
        host().next();
    }

    @Override
    public void auditQualificationFail() {
        showFail("保存失败");
    }

    @Override
    public void dowmImgSeccess(String path) {
        idPhotoBase64 = path;
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> msg) {
        // Shows the local photo on the tapped card; the first value is the file id kept in the
        // bean, and the second is the relative path later used for display.
        photoPicker.uploaded();
        String id = msg.getData();
        String path = msg.getOthers();
        switch (photoPicker.current()) {
            case R.id.qualification_card_front:
                qualification.setCertificateFront(id);
                qualification.setCertificateFrontPath(path);
                // A new portrait side replaces the comparison image and voids any earlier liveness
                // result, so the hand-held photo has to be checked again before submit passes.
                idPhotoBase64 = photoPicker.base64();
                qualification.setLiveSsn(null);
                break;
            case R.id.qualification_card_back:
                qualification.setCertificateReverse(id);
                qualification.setCertificateReversePath(path);
                break;
            case R.id.qualification_card_head:
                qualification.setHandHeldPhoto(id);
                qualification.setHandHeldPhotoPath(path);
                qualification.setLiveSsn(null);
                // The liveness check starts right after the hand-held upload; its callback either
                // sets liveSsn or leaves it null.
                alive();
                break;
            case R.id.qualification_license:
                qualification.setLicensePhoto(id);
                qualification.setLicensePhotoPath(path);
                break;
            case R.id.qualification_checkstand:
                qualification.setCashierDesk(id);
                qualification.setCashierDeskPath(path);
                break;
            case R.id.qualification_business:
                qualification.setBizScenario(id);
                qualification.setBizScenarioPath(path);
                break;
            case R.id.qualification_sign:
                qualification.setDoorPhoto(id);
                qualification.setDoorPhotoPath(path);
                break;
            // Any other card id, which here is the other-photos card, lands in this branch.
            default:
                qualification.setOtherPhotos(id);
                qualification.setOtherPhotosPaths(path);
                break;
        }
    }

    /**
     * 手持身份证照与人像面比对，比对前要有人像面
     */
    private void alive() {
        // idPhotoBase64 comes either from a fresh portrait upload or from the downloaded saved
        // portrait; without either, the hand-held photo stays unchecked and submit blocks.
        if (idPhotoBase64 == null) {
            showFail("请先上传身份证人像面");
            return;
        }
        // Reads the picker's latest compressed file, which is the hand-held photo just uploaded.
        dataPhotoBase64 = photoPicker.base64();
        presenter.alive();
    }

    @Override
    public void getAgreeSuccess(AgreementPhoto agreementPhoto) {
        qualification.setAgreementPhoto(agreementPhoto.getAgreementPhoto());
        qualification.setAgreementPhotoPath(agreementPhoto.getAgreementPhotoPath());
        // Paths pair with images and sample drawables by position; for example, two paths fill the
        // first two images, and paths beyond the third are ignored.
        String[] paths = agreementPhoto.getAgreementPhotoPath().split(",");
        int[] samples = {R.drawable.img_protocol, R.drawable.img_protocol2, R.drawable.img_protocol3};
        for (int i = 0; i < protocols.length && i < paths.length; i++) {
            ImageUtils.loadImageWithError(PhotoPicker.FILE_HOST + paths[i], samples[i], protocols[i]);
        }
    }

    @Override
    public void getAgreeFail() {

    }

    @Override
    public void aliveSuccess(Alive alive) {
        // Only the flag Y counts as a pass; any other value leaves liveSsn null, so submit keeps
        // asking for a new hand-held photo.
        if ("Y".equals(alive.getLiveCheckFlag())) {
            qualification.setLiveSsn(alive.getLiveSsn());
            PromptToast.makeText(getContext(), "活体检测通过", true).show();
        } else {
            showFail("活体检测未通过，请重新拍摄手持身份证照片");
        }
    }

    @Override
    public void aliveFail() {
        showFail("活体检测失败");
    }

    @Override
    public String getCertNo() {
        return unfinishedInfo.getLegalCertificateNo();
    }

    @Override
    public String getRealName() {
        return unfinishedInfo.getLegalName();
    }

    @Override
    public String getDataPhotoImgBase64() {
        return dataPhotoBase64;
    }

    @Override
    public String getIdPhotoImgBase64() {
        return idPhotoBase64;
    }
}
