/*
 * Fills the rate screen's fields from the Intent that opened it. The "facilitator" string extra is
 * parsed into a Facilitator through ARouter's SerializationService, and the "isPerfect" boolean
 * extra is read directly.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public class EditFacilitatorRateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditFacilitatorRateActivity substitute = (EditFacilitatorRateActivity)target;
    // With no SerializationService registered, facilitator keeps its current value, null on a
    // fresh activity, and only an error is logged.
    if (null != serializationService) {
      substitute.facilitator = serializationService.parseObject(substitute.getIntent().getStringExtra("facilitator"), new TypeWrapper<Facilitator>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'facilitator' in class 'EditFacilitatorRateActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so a missing extra leaves isPerfect false.
    substitute.isPerfect = substitute.getIntent().getBooleanExtra("isPerfect", substitute.isPerfect);
  }
}
