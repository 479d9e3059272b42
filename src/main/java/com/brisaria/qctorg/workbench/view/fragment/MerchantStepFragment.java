/*
 * Base for the add-merchant step pages: it reads the entry mode and entry number from the fragment
 * arguments and keeps the step's loaded entry info, whose token goes out with the save. It also
 * holds the photo picker state that upload and recognition read through the public getters.
 * Subclasses create photoPicker in their views and set fileId after an upload.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;

import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.view.activity.AuthenticationActivity;
import com.brisaria.qctorg.workbench.view.widget.PhotoPicker;

/**
 * 添加商户各步共用：进件模式、进件编号，本步读回的进件信息（其中的token随本步保存一起提交），
 * 以及照片的拍摄、上传和识别用的参数
 */
public abstract class MerchantStepFragment extends BaseFragment {

    protected String model, no;
    /**
     * Starts as a fresh object and is replaced by the subclasses' load callbacks.
     */
    protected UnfinishedInfo unfinishedInfo = new UnfinishedInfo();
    protected PhotoPicker photoPicker;
    protected String fileId;// 刚上传的照片，供识别

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments bundle; subclasses later overwrite no from the host, because the
        // number exists only after the basic-info step has saved.
        model = getArguments().getString("model");
        no = getArguments().getString("no");
    }

    protected AuthenticationActivity host() {
        return (AuthenticationActivity) getActivity();
    }

    public String getNo() {
        return no;
    }

    public String getModel() {
        return model;
    }

    public String getToken() {
        return unfinishedInfo.getToken();
    }

    public String getUrl() {
        return photoPicker.getPhoto();
    }

    public String getFileType() {
        return "mch";
    }

    public String getUtk() {
        return ObjectUtils.getObject(new User()).getOcrKey();
    }

    public String getFileId() {
        return fileId;
    }

    public void upLoadFail() {
        showFail("上传失败");
    }
}
