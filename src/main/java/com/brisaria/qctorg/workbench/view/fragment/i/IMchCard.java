/*
 * A contract extending IBase that supplies a merchant number and takes back a list of Card or a
 * failure call with no argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Card;

import java.util.List;

public interface IMchCard extends IBase{
    void getMchCardSuccess(List<Card> data);

    void getMchCardFail();

    String getMchNo();
}
