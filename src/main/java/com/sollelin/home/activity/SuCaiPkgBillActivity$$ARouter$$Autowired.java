/*
 * Fills a SuCaiPkgBillActivity's package detail, countdown time and favorable rate from same-named
 * intent extras when ARouter injection is requested.
 */
package com.sollelin.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.domain.SuCaiPkgDetail;

public class SuCaiPkgBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SuCaiPkgBillActivity substitute = (SuCaiPkgBillActivity)target;
    substitute.sucaiPkgDetail = (SuCaiPkgDetail)substitute.getIntent().getSerializableExtra("sucaiPkgDetail");
    // For the long and int extras the field's current value is the fallback, so a missing extra
    // leaves countdownTime or favorableRate at 0 unless it was set earlier.
    substitute.countdownTime = substitute.getIntent().getLongExtra("countdownTime", substitute.countdownTime);
    substitute.favorableRate = substitute.getIntent().getIntExtra("favorableRate", substitute.favorableRate);
  }
}
