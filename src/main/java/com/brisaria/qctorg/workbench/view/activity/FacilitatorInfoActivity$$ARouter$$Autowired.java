/*
 * Runs when ARouter.inject is called on a FacilitatorInfoActivity and copies the launching
 * intent's extras into its @Autowired fields. A missing string extra leaves the field null.
 */
package com.brisaria.qctorg.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FacilitatorInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FacilitatorInfoActivity substitute = (FacilitatorInfoActivity)target;
    substitute.facilitatorId = substitute.getIntent().getStringExtra("facilitatorId");
    substitute.agentId = substitute.getIntent().getStringExtra("agentId");
    // The field's current value is the default, so if the extra is absent, isPerfect stays false.
    substitute.isPerfect = substitute.getIntent().getBooleanExtra("isPerfect", substitute.isPerfect);
  }
}
