/*
 * Supplies page number and page size for paging and receives one ListData page of Selfmachine
 * entries or a no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.workbench.model.bean.Selfmachine;

/**
 * 自助机接口回调
 */
public interface ISelfmachine extends IBase {
    //TODO p层网络请求的参数
    int getPageNo();

    int getPageSize();

    //TODO modelP层网络返回的结果回调
    void getSelfmachineSuccess(ListData<Selfmachine> selfmachineList);

    void getSelfmachineFail();
}
