/*
 * Abstract binding for the item_discover_1000 layout. It holds the inner RecyclerView rv1000 and
 * the DiscoverBean being shown. Every static inflate and bind overload ends in the data binding
 * library with R.layout.item_discover_1000, which builds the concrete subclass. Overloads without
 * a component pass DataBindingUtil's default component, and the deprecated ones take it as a plain
 * Object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.renvalio.game.bean.DiscoverBean;

/**
 * Binding base for item_discover_1000; the bind logic is in ItemDiscover1000BindingImpl.
 */
public abstract class ItemDiscover1000Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv1000;

  @Bindable
  protected DiscoverBean mItemData;

  protected ItemDiscover1000Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv1000) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1000 = rv1000;
  }

  public abstract void setItemData(@Nullable DiscoverBean itemData);

  @Nullable
  public DiscoverBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDiscover1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscover1000Binding>inflateInternal(inflater, R.layout.item_discover_1000, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscover1000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover1000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscover1000Binding>inflateInternal(inflater, R.layout.item_discover_1000, null, false, component);
  }

  public static ItemDiscover1000Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscover1000Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_discover_1000; the library's result is
    // cast to this type.
    return (ItemDiscover1000Binding)bind(component, view, R.layout.item_discover_1000);
  }
}
