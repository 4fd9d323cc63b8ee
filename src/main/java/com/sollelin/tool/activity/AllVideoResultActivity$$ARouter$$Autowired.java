/*
 * ARouter injector for AllVideoResultActivity: it reads the "videoData" Serializable intent extra
 * into the activity's videoData field. It runs when the activity calls
 * ARouter.getInstance().inject.
 */
package com.sollelin.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllVideoResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllVideoResultActivity substitute = (AllVideoResultActivity)target;
    // A missing extra leaves the field null, and the cast fails if the extra holds another type.
    substitute.videoData = (com.sollelin.tool.domain.AllVideoBean.AllVideo) substitute.getIntent().getSerializableExtra("videoData");
  }
}
