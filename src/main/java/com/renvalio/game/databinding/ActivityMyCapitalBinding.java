/*
 * Declares the view references, the view model and the click-handler slots for the
 * activity_my_capital layout, and static factories that inflate that layout or bind an existing
 * tree. Each inflate and bind overload ends in ViewDataBinding's shared routine with
 * R.layout.activity_my_capital; the subclass supplies the views through the protected constructor
 * and implements both setters.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.game.R;
import com.renvalio.game.capital.MyCapitalVM;

/**
 * Binding base for activity_my_capital: the total income text and the income list, plus
 * the view model and the withdraw click handlers.
 */
public abstract class ActivityMyCapitalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected MyCapitalVM mViewModel;

  /**
   * Protected so the subclass setter can write it; the subclass wraps it in the click listener of
   * the button at slot 1.
   */
  @Bindable
  protected MyCapitalVM.Handlers mHandlers;

  /**
   * _localFieldCount is how many observable fields are watched; the three views are assigned once
   * and never replaced.
   */
  protected ActivityMyCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
    this.tvMoney = tvMoney;
  }

  public abstract void setViewModel(@Nullable MyCapitalVM viewModel);

  @Nullable
  public MyCapitalVM getViewModel() {
    // Null until setViewModel runs, directly or through setVariable.
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable MyCapitalVM.Handlers handlers);

  @Nullable
  public MyCapitalVM.Handlers getHandlers() {
    // Null until setHandlers runs; while null the button carries no click listener.
    return mHandlers;
  }

  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_my_capital under root and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyCapitalBinding>inflateInternal(inflater, R.layout.activity_my_capital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<ActivityMyCapitalBinding>inflateInternal(inflater, R.layout.activity_my_capital, null, false, component);
  }

  public static ActivityMyCapitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCapitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_capital layout.
    return (ActivityMyCapitalBinding)bind(component, view, R.layout.activity_my_capital);
  }
}
