/*
 * Fills EditFacilitatorBasicActivity's facilitator field from the intent that started it. inject
 * looks up the SerializationService registered with ARouter and uses it to parse the "facilitator"
 * string extra into a Facilitator. When no such service is registered, the field is left as it was
 * and only an error is logged.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public class EditFacilitatorBasicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditFacilitatorBasicActivity substitute = (EditFacilitatorBasicActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type Facilitator available at
      // runtime, so the service knows which class to build from the string.
      substitute.facilitator = serializationService.parseObject(substitute.getIntent().getStringExtra("facilitator"), new TypeWrapper<Facilitator>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'facilitator' in class 'EditFacilitatorBasicActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
