/*
 * Copies the launching intent's "url" string extra into MaterialResultActivity.url when ARouter
 * injects into that activity.
 */
package com.sollelin.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialResultActivity substitute = (MaterialResultActivity)target;
    // The field is null when the intent carries no such extra.
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
