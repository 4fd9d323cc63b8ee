/*
 * Maps the group name "tool" to the ARouter$$Group$$tool class. Storing the class instead of its
 * routes means they enter an atlas only when that class's loadInto is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_tool implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tool", ARouter$$Group$$tool.class);
  }
}
