/*
 * Receives a loaded Policy object on success, or a bare failure call when loading fails.
 */
package com.brisaria.qctorg.mine.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.mine.model.bean.Policy;

public interface IPolicy extends IBase {
    void getPolicySuccess(Policy data);

    void getPolicyFail();
}
