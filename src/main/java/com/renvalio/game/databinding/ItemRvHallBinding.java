/*
 * Base type for a hall list row. It holds the bound TaskBean in mOrder and provides static
 * factories that inflate item_rv_hall or bind an existing view of it. setOrder is left to the
 * subclass, which stores the bean and schedules a rebind. getOrder returns whatever was last
 * stored, including null.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.TaskBean;

/**
 * Binding base for item_rv_hall; the bind logic is in ItemRvHallBindingImpl.
 */
public abstract class ItemRvHallBinding extends ViewDataBinding {
  @Bindable
  protected TaskBean mOrder;

  protected ItemRvHallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean here and requests a rebind, so the row's views follow it.
   */
  public abstract void setOrder(@Nullable TaskBean order);

  @Nullable
  public TaskBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemRvHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding is created; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ItemRvHallBinding>inflateInternal(inflater, R.layout.item_rv_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvHallBinding>inflateInternal(inflater, R.layout.item_rv_hall, null, false, component);
  }

  public static ItemRvHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated overload supplies DataBindingUtil's default component here.
    return (ItemRvHallBinding)bind(component, view, R.layout.item_rv_hall);
  }
}
