/*
 * Fills the routed fields of MaterialDetailActivity from the intent that launched it: material
 * from the serializable extra "material", and type from the int extra "type", which keeps type's
 * current value when that extra is absent.
 */
package com.sollelin.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.module.common.domain.HomeItemBean;

public class MaterialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialDetailActivity substitute = (MaterialDetailActivity)target;
    // The cast assumes the extra holds a HomeItemBean; when the extra is missing, material becomes
    // null.
    substitute.material = (HomeItemBean) substitute.getIntent().getSerializableExtra("material");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
