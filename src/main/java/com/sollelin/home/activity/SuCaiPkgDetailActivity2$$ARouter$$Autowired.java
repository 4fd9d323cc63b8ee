/*
 * Copies the "id" int extra from the launching Intent into SuCaiPkgDetailActivity2.id_2 when
 * ARouter injects that activity. If the extra is absent, the field keeps the value it already
 * holds.
 */
package com.sollelin.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuCaiPkgDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuCaiPkgDetailActivity2 substitute = (SuCaiPkgDetailActivity2)target;
    substitute.id_2 = substitute.getIntent().getIntExtra("id", substitute.id_2);
  }
}
