/*
 * Abstract binding for item_discover_3000. It holds three ImageViews and the DiscoverBean being
 * shown. All the static inflate and bind overloads resolve through the data binding library with
 * R.layout.item_discover_3000, using DataBindingUtil's default component unless one is passed. The
 * subclass implements setItemData and writes the images.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.DiscoverBean;

/**
 * Binding base for item_discover_3000; the bind logic is in ItemDiscover3000BindingImpl.
 */
public abstract class ItemDiscover3000Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @Bindable
  protected DiscoverBean mItemData;

  protected ItemDiscover3000Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
  }

  public abstract void setItemData(@Nullable DiscoverBean itemData);

  @Nullable
  public DiscoverBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDiscover3000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover3000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemDiscover3000Binding>inflateInternal(inflater, R.layout.item_discover_3000, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscover3000Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscover3000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscover3000Binding>inflateInternal(inflater, R.layout.item_discover_3000, null, false, component);
  }

  public static ItemDiscover3000Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscover3000Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_discover_3000.
    return (ItemDiscover3000Binding)bind(component, view, R.layout.item_discover_3000);
  }
}
