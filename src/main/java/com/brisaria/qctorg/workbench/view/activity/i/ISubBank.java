/*
 * Supplies a bank short number, city code and search keyword for the branch list, and receives the
 * SubBank list or a failure. The search method takes a list of SubBankParam results rather than
 * SubBank, so filtered results use a different type from the loaded list.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.SubBankParam;

import java.util.List;

/**
 * SubBankActivity的接口回调
 */
public interface ISubBank extends IBase {
    /**
     * 获取支行列表参数
     *
     * @return 银行编号
     */
    String getBankShortNo();

    /**
     * 获取支行列表参数
     *
     * @return 城市代码
     */
    String getCityCode();

    /**
     * 获取支行列表参数
     *
     * @return 关键字
     */
    String getSearchName();

    void getSubBankSuccess(List<SubBank> subBankList);

    void getSubBankFail();

    /**
     * 本地查询结果
     *
     * @param searchBankList 查询结果
     */
    void search(List<SubBankParam> searchBankList);
}
