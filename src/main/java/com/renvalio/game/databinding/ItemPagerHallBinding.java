/*
 * Holds the RecyclerView of the hall page and offers static factories that either inflate
 * item_pager_hall or bind an existing view of it. Each factory returns the concrete binding typed
 * as this class. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;

/**
 * Binding base for item_pager_hall; the bind logic is in ItemPagerHallBindingImpl.
 */
public abstract class ItemPagerHallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  protected ItemPagerHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    // The binding itself never writes to this list, so its layout manager and adapter must come
    // from the caller.
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static ItemPagerHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root supplies layout params and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerHallBinding>inflateInternal(inflater, R.layout.item_pager_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPagerHallBinding>inflateInternal(inflater, R.layout.item_pager_hall, null, false, component);
  }

  public static ItemPagerHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (ItemPagerHallBinding)bind(component, view, R.layout.item_pager_hall);
  }
}
