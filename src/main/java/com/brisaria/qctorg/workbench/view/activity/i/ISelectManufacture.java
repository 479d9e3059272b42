/*
 * Supplies a status string as the only filter and receives the list of Manufacturer entries or a
 * no-argument failure.
 */
package com.brisaria.qctorg.workbench.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.workbench.model.bean.Manufacturer;

import java.util.List;

/**
 * SelectManufactureActivity的接口回调
 */
public interface ISelectManufacture extends IBase {
    String getManufactureStatus();

    void getManufacturerListSuccess(List<Manufacturer> manufacturerList);

    void getManufacturerListFail();
}
