/*
 * Binding base for item_capital that holds one bindable IncomeDetailBean and exposes no views by
 * id. setItemData is left to the concrete binding. getItemData returns the stored mItemData, which
 * is null until a bean has been set. Inflation and binding go through ViewDataBinding with
 * R.layout.item_capital, and the overloads without a component argument use DataBindingUtil's
 * default component.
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
import com.renvalio.game.bean.IncomeDetailBean;

/**
 * Binding base for item_capital; the bind logic is in ItemCapitalBindingImpl.
 */
public abstract class ItemCapitalBinding extends ViewDataBinding {
  @Bindable
  protected IncomeDetailBean mItemData;

  /**
   * Only the root and the local field count are passed on, since the layout exposes no views by
   * id.
   */
  protected ItemCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable IncomeDetailBean itemData);

  @Nullable
  public IncomeDetailBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<ItemCapitalBinding>inflateInternal(inflater, R.layout.item_capital, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is detached and its layout parameters are resolved
    // only once it is added.
    return ViewDataBinding.<ItemCapitalBinding>inflateInternal(inflater, R.layout.item_capital, null, false, component);
  }

  public static ItemCapitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCapitalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCapitalBinding)bind(component, view, R.layout.item_capital);
  }
}
