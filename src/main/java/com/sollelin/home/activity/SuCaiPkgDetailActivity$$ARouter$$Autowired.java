/*
 * Copies the int extra "id" from the target's launching intent into its id field, using the
 * field's current value as the default when the extra is missing. target must be a
 * SuCaiPkgDetailActivity, or the cast fails.
 */
package com.sollelin.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector in the form ARouter generates: fills id from the int extra "id". */
public class SuCaiPkgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuCaiPkgDetailActivity substitute = (SuCaiPkgDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
