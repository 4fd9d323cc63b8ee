/*
 * Maps views inflated from this module's layouts to their matching binding classes for the data
 * binding runtime. A layout resource id is first reduced to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag string against the
 * exact tag expected for that layout and constructs the binding, throwing if the tag is missing or
 * different. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies names mappers from
 * other packages, so layouts declared there can be bound as well.
 */
package com.sollelin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.databinding.HomeBannerItemBindingImpl;
import com.sollelin.home.databinding.HomeFragmentBindingImpl;
import com.sollelin.home.databinding.HomeFragmentItem2BindingImpl;
import com.sollelin.home.databinding.HomeFragmentItemBindingImpl;
import com.sollelin.home.databinding.HomeFragmentItemBottomBindingImpl;
import com.sollelin.home.databinding.HomeFragmentItemLayoutBindingImpl;
import com.sollelin.home.databinding.HomeHeaderTopBindingImpl;
import com.sollelin.home.databinding.HomeHeaderTopBindingV26Impl;
import com.sollelin.home.databinding.HomeInfoImagesItemBindingImpl;
import com.sollelin.home.databinding.HomeMaterialDetailActivityBindingImpl;
import com.sollelin.home.databinding.HomeSearchMaterialBindingImpl;
import com.sollelin.home.databinding.HomeSearchMaterialItemBindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgBillActivityBindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivity2BindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivity3BindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivityBindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgDetailHeader2BindingImpl;
import com.sollelin.home.databinding.HomeSucaiPkgDetailHeaderBindingImpl;
import com.sollelin.home.databinding.HomeSucaiRecommendItemBindingImpl;
import com.sollelin.home.databinding.SucaiPkgBillDetailBindingImpl;
import com.sollelin.home.databinding.SucaiPkgBillHeaderLayoutBindingImpl;
import com.sollelin.home.databinding.SucaiPkgBillPaytypeLayoutBindingImpl;
import com.sollelin.home.databinding.SucaiPkgDetailSnapshotLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_HOMEBANNERITEM = 1;

  private static final int LAYOUT_HOMEFRAGMENT = 2;

  private static final int LAYOUT_HOMEFRAGMENTITEM = 3;

  private static final int LAYOUT_HOMEFRAGMENTITEM2 = 4;

  private static final int LAYOUT_HOMEFRAGMENTITEMBOTTOM = 5;

  private static final int LAYOUT_HOMEFRAGMENTITEMLAYOUT = 6;

  private static final int LAYOUT_HOMEHEADERTOP = 7;

  private static final int LAYOUT_HOMEINFOIMAGESITEM = 8;

  private static final int LAYOUT_HOMEMATERIALDETAILACTIVITY = 9;

  private static final int LAYOUT_HOMESEARCHMATERIAL = 10;

  private static final int LAYOUT_HOMESEARCHMATERIALITEM = 11;

  private static final int LAYOUT_HOMESUCAIPKGBILLACTIVITY = 12;

  private static final int LAYOUT_HOMESUCAIPKGDETAILACTIVITY = 13;

  private static final int LAYOUT_HOMESUCAIPKGDETAILACTIVITY2 = 14;

  private static final int LAYOUT_HOMESUCAIPKGDETAILACTIVITY3 = 15;

  private static final int LAYOUT_HOMESUCAIPKGDETAILHEADER = 16;

  private static final int LAYOUT_HOMESUCAIPKGDETAILHEADER2 = 17;

  private static final int LAYOUT_HOMESUCAIRECOMMENDITEM = 18;

  private static final int LAYOUT_SUCAIPKGBILLDETAIL = 19;

  private static final int LAYOUT_SUCAIPKGBILLHEADERLAYOUT = 20;

  private static final int LAYOUT_SUCAIPKGBILLPAYTYPELAYOUT = 21;

  private static final int LAYOUT_SUCAIPKGDETAILSNAPSHOTLAYOUT = 22;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the initial capacity of
   * 22 matches the 22 layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once when the class is loaded. A layout left out here makes both getDataBinder
    // overloads return null for it, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item, LAYOUT_HOMEFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item2, LAYOUT_HOMEFRAGMENTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_bottom, LAYOUT_HOMEFRAGMENTITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_item_layout, LAYOUT_HOMEFRAGMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_top, LAYOUT_HOMEHEADERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_info_images_item, LAYOUT_HOMEINFOIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_material_detail_activity, LAYOUT_HOMEMATERIALDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_material, LAYOUT_HOMESEARCHMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_material_item, LAYOUT_HOMESEARCHMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_bill_activity, LAYOUT_HOMESUCAIPKGBILLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_detail_activity, LAYOUT_HOMESUCAIPKGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_detail_activity2, LAYOUT_HOMESUCAIPKGDETAILACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_detail_activity3, LAYOUT_HOMESUCAIPKGDETAILACTIVITY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_detail_header, LAYOUT_HOMESUCAIPKGDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_pkg_detail_header2, LAYOUT_HOMESUCAIPKGDETAILHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sucai_recommend_item, LAYOUT_HOMESUCAIRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sucai_pkg_bill_detail, LAYOUT_SUCAIPKGBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sucai_pkg_bill_header_layout, LAYOUT_SUCAIPKGBILLHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sucai_pkg_bill_paytype_layout, LAYOUT_SUCAIPKGBILLPAYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sucai_pkg_detail_snapshot_layout, LAYOUT_SUCAIPKGDETAILSNAPSHOTLAYOUT);
  }

  /**
   * Returns null for layouts outside this module, so the caller can ask another mapper. For a
   * known layout, the root tag must equal "layout/<name>_0". For example, a view from
   * home_fragment tagged "layout/home_fragment_0" gets a HomeFragmentBindingImpl, while the same
   * layout id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not in this module's table, and the method skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag chooses the binding class. A null tag cannot select one, so it fails with a
      // RuntimeException instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string written in it and compares with
      // "literal".equals(tag), so a tag that is not a String never matches. Adding a layout means
      // adding a constant, a lookup entry, a case here and a tag in InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEBANNERITEM: {
          if("layout/home_banner_item_0".equals(tag)) {
            return new HomeBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTITEM: {
          if("layout/home_fragment_item_0".equals(tag)) {
            return new HomeFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTITEM2: {
          if("layout/home_fragment_item2_0".equals(tag)) {
            return new HomeFragmentItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTITEMBOTTOM: {
          if("layout/home_fragment_item_bottom_0".equals(tag)) {
            return new HomeFragmentItemBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_item_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTITEMLAYOUT: {
          if("layout/home_fragment_item_layout_0".equals(tag)) {
            return new HomeFragmentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_item_layout is invalid. Received: " + tag);
        }
        // This is the only layout with two accepted tags, and each tag builds a different binding
        // class for the same layout id.
        case  LAYOUT_HOMEHEADERTOP: {
          if("layout/home_header_top_0".equals(tag)) {
            return new HomeHeaderTopBindingImpl(component, view);
          }
          // API 26+ devices inflate the layout-v26 variant of this layout
          if("layout-v26/home_header_top_0".equals(tag)) {
            return new HomeHeaderTopBindingV26Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_top is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINFOIMAGESITEM: {
          if("layout/home_info_images_item_0".equals(tag)) {
            return new HomeInfoImagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_info_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMATERIALDETAILACTIVITY: {
          if("layout/home_material_detail_activity_0".equals(tag)) {
            return new HomeMaterialDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_material_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHMATERIAL: {
          if("layout/home_search_material_0".equals(tag)) {
            return new HomeSearchMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_material is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHMATERIALITEM: {
          if("layout/home_search_material_item_0".equals(tag)) {
            return new HomeSearchMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGBILLACTIVITY: {
          if("layout/home_sucai_pkg_bill_activity_0".equals(tag)) {
            return new HomeSucaiPkgBillActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_bill_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGDETAILACTIVITY: {
          if("layout/home_sucai_pkg_detail_activity_0".equals(tag)) {
            return new HomeSucaiPkgDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGDETAILACTIVITY2: {
          if("layout/home_sucai_pkg_detail_activity2_0".equals(tag)) {
            return new HomeSucaiPkgDetailActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_detail_activity2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGDETAILACTIVITY3: {
          if("layout/home_sucai_pkg_detail_activity3_0".equals(tag)) {
            return new HomeSucaiPkgDetailActivity3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_detail_activity3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGDETAILHEADER: {
          if("layout/home_sucai_pkg_detail_header_0".equals(tag)) {
            return new HomeSucaiPkgDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIPKGDETAILHEADER2: {
          if("layout/home_sucai_pkg_detail_header2_0".equals(tag)) {
            return new HomeSucaiPkgDetailHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_pkg_detail_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUCAIRECOMMENDITEM: {
          if("layout/home_sucai_recommend_item_0".equals(tag)) {
            return new HomeSucaiRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sucai_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCAIPKGBILLDETAIL: {
          if("layout/sucai_pkg_bill_detail_0".equals(tag)) {
            return new SucaiPkgBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sucai_pkg_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCAIPKGBILLHEADERLAYOUT: {
          if("layout/sucai_pkg_bill_header_layout_0".equals(tag)) {
            return new SucaiPkgBillHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sucai_pkg_bill_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCAIPKGBILLPAYTYPELAYOUT: {
          if("layout/sucai_pkg_bill_paytype_layout_0".equals(tag)) {
            return new SucaiPkgBillPaytypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sucai_pkg_bill_paytype_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCAIPKGDETAILSNAPSHOTLAYOUT: {
          if("layout/sucai_pkg_detail_snapshot_layout_0".equals(tag)) {
            return new SucaiPkgDetailSnapshotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sucai_pkg_detail_snapshot_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. A null or empty array returns null
   * before any lookup. For a known layout, only views[0] must carry a tag. Because the switch has
   * no cases, every layout of this module ends at null once the tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a missing tag still throws even though no
      // case could use it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // no layout of this module binds to multiple root views
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag or an unknown tag gives 0, the
   * same miss value INTERNAL_LAYOUT_ID_LOOKUP uses. Both home_header_top tags resolve to one id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class, so its map is filled on the
    // first call here and not when this class loads. Unboxing happens only after the null check,
    // which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, or null when nothing is stored under
   * that id, since that is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with five new mapper instances on every call, covering the data binding base
   * adapters, the two com.* packages and the two bindingcollectionadapter2 mappers. Order follows
   * the add calls, and no instance is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollelin.module.common.DataBinderMapperImpl());
    result.add(new com.renvarix.library.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for variable ids, with 0 holding "_all". It sits in a nested class, so it is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven put calls below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "homeItemBean");
      sKeys.put(4, "listener");
      sKeys.put(5, "recommend_item");
      sKeys.put(6, "snapshotUrl");
      sKeys.put(7, "suCaiPkgDetail");
      sKeys.put(8, "sucaiDetail");
      sKeys.put(9, "url");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. It has 23 entries against 22 layouts because
   * home_header_top has both a layout tag and a layout-v26 tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/home_banner_item_0", R.layout.home_banner_item);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment_item_0", R.layout.home_fragment_item);
      sKeys.put("layout/home_fragment_item2_0", R.layout.home_fragment_item2);
      sKeys.put("layout/home_fragment_item_bottom_0", R.layout.home_fragment_item_bottom);
      sKeys.put("layout/home_fragment_item_layout_0", R.layout.home_fragment_item_layout);
      sKeys.put("layout/home_header_top_0", R.layout.home_header_top);
      // This second key for the same resource id lets a tag from the v26 variant resolve to
      // home_header_top too.
      sKeys.put("layout-v26/home_header_top_0", R.layout.home_header_top);
      sKeys.put("layout/home_info_images_item_0", R.layout.home_info_images_item);
      sKeys.put("layout/home_material_detail_activity_0", R.layout.home_material_detail_activity);
      sKeys.put("layout/home_search_material_0", R.layout.home_search_material);
      sKeys.put("layout/home_search_material_item_0", R.layout.home_search_material_item);
      sKeys.put("layout/home_sucai_pkg_bill_activity_0", R.layout.home_sucai_pkg_bill_activity);
      sKeys.put("layout/home_sucai_pkg_detail_activity_0", R.layout.home_sucai_pkg_detail_activity);
      sKeys.put("layout/home_sucai_pkg_detail_activity2_0", R.layout.home_sucai_pkg_detail_activity2);
      sKeys.put("layout/home_sucai_pkg_detail_activity3_0", R.layout.home_sucai_pkg_detail_activity3);
      sKeys.put("layout/home_sucai_pkg_detail_header_0", R.layout.home_sucai_pkg_detail_header);
      sKeys.put("layout/home_sucai_pkg_detail_header2_0", R.layout.home_sucai_pkg_detail_header2);
      sKeys.put("layout/home_sucai_recommend_item_0", R.layout.home_sucai_recommend_item);
      sKeys.put("layout/sucai_pkg_bill_detail_0", R.layout.sucai_pkg_bill_detail);
      sKeys.put("layout/sucai_pkg_bill_header_layout_0", R.layout.sucai_pkg_bill_header_layout);
      sKeys.put("layout/sucai_pkg_bill_paytype_layout_0", R.layout.sucai_pkg_bill_paytype_layout);
      sKeys.put("layout/sucai_pkg_detail_snapshot_layout_0", R.layout.sucai_pkg_detail_snapshot_layout);
    }
  }
}
