package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Merchant;

/**
 * MerchantActivity的接口回调
 */

public interface IMerchant extends IBase {
    /**
     * 获取查询商户列表参数
     *
     * @return pageNo
     */
    int getPageNo();

    /**
     * 获取查询商户列表参数
     *
     * @return pageSize
     */
    int getPageSize();

    /**
     * 获取查询商户列表参数
     *
     * @return mchCode
     */
    String getMchCode();

    /**
     * 获取查询商户列表参数
     *
     * @return mchSearchName
     */
    String getMchSearchName();

    /**
     * 获取查询商户列表参数
     *
     * @return strEnableSdk
     */
    String getEnableSdk();

    /**
     * 获取查询商户列表参数
     *
     * @return strEnableCombined
     */
    String getEnableCombined();

    /**
     * 获取查询商户列表参数
     *
     * @return startDate
     */
    String getStartDate();

    /**
     * 获取查询商户列表参数
     *
     * @return endDate
     */
    String getEndDate();

    /**
     * 获取查询商户列表参数
     *
     * @return startTime
     */
    String getBeginTime();

    /**
     * 获取查询商户列表参数
     *
     * @return endTime
     */
    String getEndTime();

    /**
     * 获取查询商户列表参数
     *
     * @return orderSort
     */
    String getOrderSort();

    /**
     * 获取商户号
     *
     * @return 商户号
     */
    String getMchNo();

    /**
     * Each request reports through its own success and fail pair.
     */
    void getMerchantListSuccess(ListData<Merchant> merchantList);

    void getMerchantListFail();

    /**
     * The count arrives as a String, not a number.
     */
    void getCountSuccess(String count);

    void getCountFail();

    /**
     * Result of changing the SDK setting; the list is not returned here.
     */
    void enableSdkAuthSuccess();

    void enableSdkAuthFail();

    /**
     * Result of the combined-setting change, reported apart from the list.
     */
    void modifyNableCombinedSuccess();

    void modifyNableCombinedFail();
}
