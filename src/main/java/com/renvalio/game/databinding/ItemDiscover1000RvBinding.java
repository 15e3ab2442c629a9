/*
 * Abstract binding for item_discover_1000_rv. It holds the Button btnDiscover and the
 * DiscoverItemBean being shown. The static inflate and bind overloads all end in the data binding
 * library with R.layout.item_discover_1000_rv. They use DataBindingUtil's default component unless
 * one is passed, and the subclass supplies setItemData.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.DiscoverItemBean;

/**
 * Binding base for item_discover_1000_rv; the bind logic is in ItemDiscover1000RvBindingImpl.
 */
public abstract class ItemDiscover1000RvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDiscover;

  @Bindable
  protected DiscoverItemBean mItemData;

  protected ItemDiscover1000RvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscover = btnDiscover;
  }

  public abstract void setItemData(@Nullable DiscoverItemBean itemData);

  @Nullable
  public DiscoverItemBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDiscover1000RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover1000RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which concrete binding the library builds and returns.
    return ViewDataBinding.<ItemDiscover1000RvBinding>inflateInternal(inflater, R.layout.item_discover_1000_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscover1000RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover1000RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscover1000RvBinding>inflateInternal(inflater, R.layout.item_discover_1000_rv, null, false, component);
  }

  public static ItemDiscover1000RvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscover1000RvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_discover_1000_rv.
    return (ItemDiscover1000RvBinding)bind(component, view, R.layout.item_discover_1000_rv);
  }
}
