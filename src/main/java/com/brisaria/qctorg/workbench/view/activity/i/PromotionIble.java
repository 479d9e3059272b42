/*
 * View contract that receives a list of ShareText entries on success, or a failure callback.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.ShareText;

import java.util.List;

public interface PromotionIble extends IBase {
    void getShareTextSeccess(List<ShareText> data);
    void getShareTextFail();
}
