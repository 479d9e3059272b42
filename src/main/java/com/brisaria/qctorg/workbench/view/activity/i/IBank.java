/*
 * Receives the loaded list of Bank entries or a no-argument failure; it asks for no parameters.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Bank;

import java.util.List;

/**
 * BankActivity的接口回调
 */
public interface IBank extends IBase {
    void getBankSuccess(List<Bank> bankList);

    void getBankFail();
}
