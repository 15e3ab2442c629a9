/*
 * Binding base for item_bank_choose that holds one bindable BankInfoBean and exposes no views by
 * id. The concrete binding implements setItemData and stores the bean in mItemData. getItemData
 * returns that field, which is null before the first set. The static factories inflate or wrap
 * R.layout.item_bank_choose through ViewDataBinding, with DataBindingUtil's default component when
 * none is given.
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
import com.renvalio.game.bean.BankInfoBean;

/**
 * Binding base for item_bank_choose; the bind logic is in ItemBankChooseBindingImpl.
 */
public abstract class ItemBankChooseBinding extends ViewDataBinding {
  @Bindable
  protected BankInfoBean mItemData;

  /**
   * The row has no views with ids, so only the root and the field count are passed on.
   */
  protected ItemBankChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable BankInfoBean itemData);

  @Nullable
  public BankInfoBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root but still uses root's layout
    // parameters.
    return ViewDataBinding.<ItemBankChooseBinding>inflateInternal(inflater, R.layout.item_bank_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankChooseBinding>inflateInternal(inflater, R.layout.item_bank_choose, null, false, component);
  }

  public static ItemBankChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBankChooseBinding)bind(component, view, R.layout.item_bank_choose);
  }
}
