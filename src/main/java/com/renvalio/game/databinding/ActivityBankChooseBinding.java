/*
 * Holds the three views of the activity_bank_choose layout and a bindable BankChooseVM reference,
 * and offers static inflate and bind factories for that layout. The inflate overloads without a
 * component pass the default one on, while those with a component call inflateInternal directly;
 * bind casts its result to this type. Storing the view model is left to the subclass through the
 * abstract setter, and the getter only reads the protected field.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.renvalio.game.capital.BankChooseVM;

public abstract class ActivityBankChooseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass setter stores a value; getViewModel returns whatever is held here.
   */
  @Bindable
  protected BankChooseVM mViewModel;

  protected ActivityBankChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvOrder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
  }

  /**
   * Being abstract, this leaves it to each implementation whether assigning the model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BankChooseVM viewModel);

  @Nullable
  public BankChooseVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankChooseBinding>inflateInternal(inflater, R.layout.activity_bank_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityBankChooseBinding>inflateInternal(inflater, R.layout.activity_bank_choose, null, false, component);
  }

  public static ActivityBankChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to bind is activity_bank_choose, so view should be the root of that
    // layout before the cast.
    return (ActivityBankChooseBinding)bind(component, view, R.layout.activity_bank_choose);
  }
}
