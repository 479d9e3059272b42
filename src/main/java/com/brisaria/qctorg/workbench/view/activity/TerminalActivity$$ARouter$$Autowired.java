/*
 * Copies the "start", "end", "status" and "findType" string extras from the launching intent into
 * the matching public fields of a TerminalActivity. Any extra absent from the intent leaves its
 * field null.
 */
package com.brisaria.qctorg.workbench.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TerminalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TerminalActivity substitute = (TerminalActivity)target;
    // The "start" key feeds the field named statrDate.
    substitute.statrDate = substitute.getIntent().getStringExtra("start");
    substitute.endDate = substitute.getIntent().getStringExtra("end");
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.findType = substitute.getIntent().getStringExtra("findType");
  }
}
