/*
 * Sets DocExtraActivity.type from the launching intent's "type" int extra, keeping the field's
 * current value when the extra is absent; it runs when the activity calls ARouter inject.
 */
package com.sollelin.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocExtraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocExtraActivity substitute = (DocExtraActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
