/*
 * View contract for a withdrawal screen. It receives settlement data as a Facilitator and amounts
 * as RedMoneyNumber, and it is told when a withdrawal succeeds or when the request fails.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public interface IRedWithDrawal extends IBase {

    void getRedFail();

    void getSettlementSuccess(Facilitator facilitator);

    void getRedSuccess(RedMoneyNumber redMoneyNumber);

    void getNumberSuccess(RedMoneyNumber redMoneyNumber);

    void getdrawalSuccess();

    /**
     * Takes and returns a boxed Integer, so either value may be null.
     */
    Integer disButton(Integer b);

}
