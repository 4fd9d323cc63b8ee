/*
 * Adds the document group's three routes to a caller-supplied map: two Fragment routes and one
 * Activity route. None of them lists parameters, so each passes null for the type table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sollelin.module.doc.activity.DocSearchActivity;
import com.sollelin.module.doc.fragment.DocFragment;
import com.sollelin.module.doc.fragment.DocItemFragment;

import java.util.Map;

public class ARouter$$Group$$document implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map is keyed by the mixed-case path, but RouteMeta stores the lowercased copy, so edit
    // the two together. The last two arguments, -1 and Integer.MIN_VALUE (-2147483648), are the
    // priority and the extra int, which are the same for every route here.
    atlas.put("/document/documentFrag", RouteMeta.build(RouteType.FRAGMENT, DocFragment.class, "/document/documentfrag", "document", null, -1, -2147483648));
    atlas.put("/document/documentFrag/itemFrag", RouteMeta.build(RouteType.FRAGMENT, DocItemFragment.class, "/document/documentfrag/itemfrag", "document", null, -1, -2147483648));
    atlas.put("/document/documentSearch", RouteMeta.build(RouteType.ACTIVITY, DocSearchActivity.class, "/document/documentsearch", "document", null, -1, -2147483648));
  }
}
