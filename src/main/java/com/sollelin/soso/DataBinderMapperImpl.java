/*
 * Maps this module's two data-bound layouts to their generated binding classes, and resolves
 * binding tags and BR ids. For any other layout, collectDependencies returns the mappers of the
 * other modules and libraries, which the data binding runtime consults as well. A layout is
 * resolved in two steps. First its resource id is translated to a local constant, then the root
 * view's tag must equal "layout/<name>_0" before a binding is created.
 */
package com.sollelin.soso;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.soso.databinding.AdViewBindingImpl;
import com.sollelin.soso.databinding.AppDialogPrivacyFullBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADVIEW = 1;

  private static final int LAYOUT_APPDIALOGPRIVACYFULL = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local constants start at 1, so 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_view, LAYOUT_ADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_privacy_full, LAYOUT_APPDIALOGPRIVACYFULL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.ad_view maps to 1, and a view tagged "layout/ad_view_0" yields an
    // AdViewBindingImpl. An unregistered layout id maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADVIEW: {
          if ("layout/ad_view_0".equals(tag)) {
            return new AdViewBindingImpl(component, view);
          }
          // A tag that does not match throws and reports the received tag.
          throw new IllegalArgumentException("The tag for ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGPRIVACYFULL: {
          if ("layout/app_dialog_privacy_full_0".equals(tag)) {
            return new AppDialogPrivacyFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_privacy_full is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. After that check, this method returns null for every
    // layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 11 give the names listed in BR. Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollelin.home.DataBinderMapperImpl());
    result.add(new com.sollelin.mine.DataBinderMapperImpl());
    result.add(new com.sollelin.module.common.DataBinderMapperImpl());
    result.add(new com.sollelin.module.doc.DataBinderMapperImpl());
    result.add(new com.sollelin.tool.DataBinderMapperImpl());
    result.add(new com.renvarix.library.base.DataBinderMapperImpl());
    result.add(new com.renvarix.library.photo.DataBinderMapperImpl());
    result.add(new com.renvarix.module.main.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily loaded holder that maps BR ids back to variable names. The entries must match the BR
   * constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "docAdapter");
      sKeys.put(4, "homeItemBean");
      sKeys.put(5, "listener");
      sKeys.put(6, "recommend_item");
      sKeys.put(7, "snapshotUrl");
      sKeys.put(8, "suCaiPkgDetail");
      sKeys.put(9, "sucaiDetail");
      sKeys.put(10, "url");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Keys are the root view tags that the two layouts carry, and values are their resource ids.
   * getLayoutId reads this map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ad_view_0", R.layout.ad_view);
      sKeys.put("layout/app_dialog_privacy_full_0", R.layout.app_dialog_privacy_full);
    }
  }
}
