/*
 * A view contract extending IBase. It supplies terminal inputs through getters: merchant number,
 * device SN and id, SIM code, activation flag and order number. It takes back terminal list,
 * policy join, face status, unbind code, unbind, add terminal and face check outcomes through
 * paired success and fail callbacks.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Face;
import com.brisaria.qctorg.workbench.model.bean.Terminal;

import java.util.List;

public interface IMchTerminal extends IBase{
    String getMchNo();

    void getMchTerminalSuccess(List<Terminal> data);

    void getMchTerminalFail();

    /**
     * This success callback gets a single Terminal, while the callbacks for unbinding and adding
     * take no argument.
     */
    void joinPolicySuccess(Terminal terminal);

    void joinPolicyFail();

    String getDeviceSn();

    void getFaceStatusSuccess(Face face);

    void getFaceStatusFail();

    void getUnbindCodeSuccess();

    void getUnbindCodeFail();

    void unBindSuccess();

    void unBindFail();

    /**
     * This is the only getter here that returns int; every other getter returns a String.
     */
    int getDeviceId();

    String getSimCode();

    String getNeedActivate();

    String getOrderNo();

    void addTerminalSuccess();

    void addTerminalFail();

    void checkFaceStatusSuccess();

    void checkFaceStatusFail();
}
