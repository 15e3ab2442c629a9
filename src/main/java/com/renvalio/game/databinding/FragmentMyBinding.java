/*
 * Binding base for fragment_my: it exposes three views and holds three bindable values that the
 * layout's expressions read: a head image string, a MyVm view model and its Handlers. The setters
 * are abstract and are implemented by a concrete subclass. The getters return the protected
 * fields, which stay null until something assigns them. The static inflate and bind methods
 * resolve R.layout.fragment_my through ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.renvalio.game.R;
import com.renvalio.game.homepage.MyVm;

/**
 * Binding base for fragment_my: the sign reminder, the VIP progress bar and level text, plus
 * the head image url, the view model and the eleven click handlers.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSingpo;

  @NonNull
  public final QMUIProgressBar pbVipLevel;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * Starts as null, and getHeadtest111 returns whatever a subclass last stored here.
   */
  @Bindable
  protected String mHeadtest111;

  @Bindable
  protected MyVm mViewModel;

  @Bindable
  protected MyVm.Handlers mHandlers;

  /**
   * Only the three views are filled here; the bindable fields keep their null defaults.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSingpo, QMUIProgressBar pbVipLevel, TextView tvVipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingpo = ivSingpo;
    this.pbVipLevel = pbVipLevel;
    this.tvVipLevel = tvVipLevel;
  }

  /**
   * A null value is allowed, and it is what getHeadtest111 reports before any call.
   */
  public abstract void setHeadtest111(@Nullable String headtest111);

  @Nullable
  public String getHeadtest111() {
    return mHeadtest111;
  }

  public abstract void setViewModel(@Nullable MyVm viewModel);

  @Nullable
  public MyVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable MyVm.Handlers handlers);

  @Nullable
  public MyVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation builds the concrete class registered for R.layout.fragment_my, because the
    // abstract type itself cannot be instantiated.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my, using the default component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
