/*
 * Maps the mine module's layouts to their binding classes for the data binding library.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids from InnerBrLookup, and collectDependencies
 * returns the mappers of the libraries this module builds on, so their layouts and ids can be
 * resolved as well.
 */
package com.sollelin.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.databinding.ActivityAboutUsBindingImpl;
import com.sollelin.mine.databinding.ActivityMoreSettingBindingImpl;
import com.sollelin.mine.databinding.ActivityUserPersonBindingImpl;
import com.sollelin.mine.databinding.ActivityVipItemBindingImpl;
import com.sollelin.mine.databinding.CancelAccountLayoutBindingImpl;
import com.sollelin.mine.databinding.LoginActivityBindingImpl;
import com.sollelin.mine.databinding.LoginPhoneLayoutBindingImpl;
import com.sollelin.mine.databinding.LoginWxLayoutBindingImpl;
import com.sollelin.mine.databinding.MineActivityLocationRecordItemBindingImpl;
import com.sollelin.mine.databinding.MineFragmentBindingImpl;
import com.sollelin.mine.databinding.MineMaterialItemBindingImpl;
import com.sollelin.mine.databinding.MineMyCollectionActivityBindingImpl;
import com.sollelin.mine.databinding.MineMyMaterialListActivityBindingImpl;
import com.sollelin.mine.databinding.VipActivityLayoutBindingImpl;
import com.sollelin.mine.databinding.VipActivityLayout2BindingImpl;
import com.sollelin.mine.databinding.VipActivityLayoutIncludeBindingImpl;
import com.sollelin.mine.databinding.VipActivityLayoutItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root tags to their binding classes; other layouts get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get answers 0 for a missing key, so 0
   * can only mean a layout not listed here.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYMORESETTING = 2;

  private static final int LAYOUT_ACTIVITYUSERPERSON = 3;

  private static final int LAYOUT_ACTIVITYVIPITEM = 4;

  private static final int LAYOUT_CANCELACCOUNTLAYOUT = 5;

  private static final int LAYOUT_LOGINACTIVITY = 6;

  private static final int LAYOUT_LOGINPHONELAYOUT = 7;

  private static final int LAYOUT_LOGINWXLAYOUT = 8;

  private static final int LAYOUT_MINEACTIVITYLOCATIONRECORDITEM = 9;

  private static final int LAYOUT_MINEFRAGMENT = 10;

  private static final int LAYOUT_MINEMATERIALITEM = 11;

  private static final int LAYOUT_MINEMYMATERIALLISTACTIVITY = 12;

  private static final int LAYOUT_VIPACTIVITYLAYOUT = 13;

  private static final int LAYOUT_VIPACTIVITYLAYOUT2 = 14;

  private static final int LAYOUT_VIPACTIVITYLAYOUTINCLUDE = 15;

  private static final int LAYOUT_VIPACTIVITYLAYOUTITEM = 16;

  /**
   * Its value is 17, the highest, and it is also the last entry in each table; lookups do not
   * depend on entry order.
   */
  private static final int LAYOUT_MINEMYCOLLECTIONACTIVITY = 17;

  /**
   * Sized for the 17 layouts; each layout resource id maps to exactly one local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_person, LAYOUT_ACTIVITYUSERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_item, LAYOUT_ACTIVITYVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_account_layout, LAYOUT_CANCELACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_layout, LAYOUT_LOGINPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_wx_layout, LAYOUT_LOGINWXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_location_record_item, LAYOUT_MINEACTIVITYLOCATIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_material_item, LAYOUT_MINEMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_material_list_activity, LAYOUT_MINEMYMATERIALLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_layout, LAYOUT_VIPACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_layout2, LAYOUT_VIPACTIVITYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_layout_include, LAYOUT_VIPACTIVITYLAYOUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity_layout_item, LAYOUT_VIPACTIVITYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_my_collection_activity, LAYOUT_MINEMYCOLLECTIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 when layoutId is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout not listed here skips the switch and ends with null.
    if(localizedLayoutId > 0) {
      // Each layout listed here expects its root tagged "layout/<name>_0". A missing tag throws
      // RuntimeException, and a tag that does not match the layout throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns its binding or throws, so falling out of the switch is impossible
      // for a listed layout.
      switch(localizedLayoutId) {
        // Each case accepts only the "_0" tag of its own layout, so one layout file always yields
        // one binding class.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSON: {
          if("layout/activity_user_person_0".equals(tag)) {
            return new ActivityUserPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPITEM: {
          if("layout/activity_vip_item_0".equals(tag)) {
            return new ActivityVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELACCOUNTLAYOUT: {
          if("layout/cancel_account_layout_0".equals(tag)) {
            return new CancelAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINPHONELAYOUT: {
          if("layout/login_phone_layout_0".equals(tag)) {
            return new LoginPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINWXLAYOUT: {
          if("layout/login_wx_layout_0".equals(tag)) {
            return new LoginWxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_wx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOCATIONRECORDITEM: {
          if("layout/mine_activity_location_record_item_0".equals(tag)) {
            return new MineActivityLocationRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_location_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMATERIALITEM: {
          if("layout/mine_material_item_0".equals(tag)) {
            return new MineMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYMATERIALLISTACTIVITY: {
          if("layout/mine_my_material_list_activity_0".equals(tag)) {
            return new MineMyMaterialListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_material_list_activity is invalid. Received: " + tag);
        }
        // vip_activity_layout and vip_activity_layout2 are separate layouts with separate
        // constants and tags; the tag "layout/vip_activity_layout_0" is accepted only here.
        case  LAYOUT_VIPACTIVITYLAYOUT: {
          if("layout/vip_activity_layout_0".equals(tag)) {
            return new VipActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIVITYLAYOUT2: {
          if("layout/vip_activity_layout2_0".equals(tag)) {
            return new VipActivityLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIVITYLAYOUTINCLUDE: {
          if("layout/vip_activity_layout_include_0".equals(tag)) {
            return new VipActivityLayoutIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_layout_include is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIVITYLAYOUTITEM: {
          if("layout/vip_activity_layout_item_0".equals(tag)) {
            return new VipActivityLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYCOLLECTIONACTIVITY: {
          if("layout/mine_my_collection_activity_0".equals(tag)) {
            return new MineMyCollectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_collection_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so this form always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    // An exact string match, for example "layout/mine_fragment_0" gives R.layout.mine_fragment;
    // any other string, including another module's tag, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example 9 gives "sucaiDetail"; an id outside 0 to 11 gives null, since SparseArray.get
    // answers null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 for the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Covers the base adapters of the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvarix.library.base.DataBinderMapperImpl());
    // The two binding collection adapter mappers cover the item bindings used for lists.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same names and ids as com.sollelin.mine.BR.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the twelve ids 0 to 11.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 17 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag instead of
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
      sKeys.put("layout/activity_user_person_0", R.layout.activity_user_person);
      sKeys.put("layout/activity_vip_item_0", R.layout.activity_vip_item);
      sKeys.put("layout/cancel_account_layout_0", R.layout.cancel_account_layout);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_phone_layout_0", R.layout.login_phone_layout);
      sKeys.put("layout/login_wx_layout_0", R.layout.login_wx_layout);
      sKeys.put("layout/mine_activity_location_record_item_0", R.layout.mine_activity_location_record_item);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_material_item_0", R.layout.mine_material_item);
      sKeys.put("layout/mine_my_material_list_activity_0", R.layout.mine_my_material_list_activity);
      sKeys.put("layout/vip_activity_layout_0", R.layout.vip_activity_layout);
      sKeys.put("layout/vip_activity_layout2_0", R.layout.vip_activity_layout2);
      sKeys.put("layout/vip_activity_layout_include_0", R.layout.vip_activity_layout_include);
      sKeys.put("layout/vip_activity_layout_item_0", R.layout.vip_activity_layout_item);
      sKeys.put("layout/mine_my_collection_activity_0", R.layout.mine_my_collection_activity);
    }
  }
}
