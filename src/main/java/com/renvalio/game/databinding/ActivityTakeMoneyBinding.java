/*
 * Declares the binding type for activity_take_money. It has no bindable variables and exposes no
 * child views, only the root through getRoot. The inflate overloads build the tree from the
 * layout, and bind wraps a tree that is already inflated.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;

/**
 * Binding base for activity_take_money, a screen that holds only the included toolbar.
 */
public abstract class ActivityTakeMoneyBinding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields, because this binding has nothing to observe.
   */
  protected ActivityTakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeMoneyBinding>inflateInternal(inflater, R.layout.activity_take_money, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: root is null and attachToRoot is false, so the caller must add
   * getRoot to its window or parent.
   */
  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeMoneyBinding>inflateInternal(inflater, R.layout.activity_take_money, null, false, component);
  }

  public static ActivityTakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to the base bind, then casts the result to this type.
   */
  @Deprecated
  public static ActivityTakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeMoneyBinding)bind(component, view, R.layout.activity_take_money);
  }
}
