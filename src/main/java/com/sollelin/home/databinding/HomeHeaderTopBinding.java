/*
 * Binds the home_header_top layout. It exposes the title, search and tutorial text views, four
 * FrameLayouts and four RelativeLayout entries as final fields, plus the bound HomeViewModel. A
 * concrete subclass fills these fields from the inflated tree and wires the clickable ones to view
 * model methods; this class only stores the references and the view model. Instances come from the
 * inflate overloads, which build the tree from R.layout.home_header_top, or from bind, which wraps
 * a view already inflated from that layout.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.R;
import com.sollelin.home.viewmodel.HomeViewModel;

public abstract class HomeHeaderTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tutorialView;

  @NonNull
  public final FrameLayout tv01;

  @NonNull
  public final FrameLayout tv02;

  @NonNull
  public final FrameLayout tv03;

  @NonNull
  public final FrameLayout tv04;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewAllDownload;

  @NonNull
  public final RelativeLayout viewDocExtract;

  @NonNull
  public final RelativeLayout viewMd5Edit;

  @NonNull
  public final RelativeLayout viewRemoveWater;

  /**
   * Backing field for getViewModel. The subclass's click handlers read it when a tap happens, not
   * when it is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is zero because the
   * subclass watches no observable fields.
   */
  protected HomeHeaderTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tutorialView, FrameLayout tv01, FrameLayout tv02, FrameLayout tv03,
      FrameLayout tv04, TextView tvSearch, TextView tvTitle, RelativeLayout viewAllDownload,
      RelativeLayout viewDocExtract, RelativeLayout viewMd5Edit, RelativeLayout viewRemoveWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialView = tutorialView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewAllDownload = viewAllDownload;
    this.viewDocExtract = viewDocExtract;
    this.viewMd5Edit = viewMd5Edit;
    this.viewRemoveWater = viewRemoveWater;
  }

  /**
   * The subclass stores the value and requests a rebind. Its click handlers use the new value on
   * their next tap.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderTopBinding>inflateInternal(inflater, R.layout.home_header_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static HomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderTopBinding>inflateInternal(inflater, R.layout.home_header_top, null, false, component);
  }

  /**
   * The view must have been inflated from home_header_top.
   */
  public static HomeHeaderTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHeaderTopBinding)bind(component, view, R.layout.home_header_top);
  }
}
