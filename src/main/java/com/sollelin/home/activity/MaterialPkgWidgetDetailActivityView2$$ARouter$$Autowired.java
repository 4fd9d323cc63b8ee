/*
 * Copies intent extras into a MaterialPkgWidgetDetailActivityView2 when ARouter injection is
 * requested. The "id" extra goes into id_2 and the "homeItemBean" extra into homeItemBean.
 */
package com.sollelin.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.common.domain.HomeItemBean;

public class MaterialPkgWidgetDetailActivityView2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialPkgWidgetDetailActivityView2 substitute = (MaterialPkgWidgetDetailActivityView2)target;
    // Passing id_2 as the default keeps its current value when the intent carries no "id" extra;
    // that value is 0 unless it was set earlier.
    substitute.id_2 = substitute.getIntent().getIntExtra("id", substitute.id_2);
    substitute.homeItemBean = (HomeItemBean)substitute.getIntent().getSerializableExtra("homeItemBean");
  }
}
