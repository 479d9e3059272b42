/*
 * A contract extending IBase that supplies a phone value and gets a success or fail call with no
 * argument.
 */
package com.brisaria.qctorg.workbench.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;

public interface IFacilitatorBasic extends IBase{
    void getCodeSuccess();

    void getCodeFail();

    String getPhone();
}
