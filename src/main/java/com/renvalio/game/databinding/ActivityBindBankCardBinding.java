/*
 * Declares the seven views of activity_bind_bank_card: btnCommit, etAccount, etAutoCode,
 * etBankName, etName, rlAuthCode and tvSendSms. It also holds bindable BindBankCardVm and Handlers
 * references and gives static inflate and bind factories for that layout. The subclass fills the
 * references through the abstract setters, and the getters read them back. Overloads without a
 * component pass the default component on, while those with a component call inflateInternal or
 * the casting bind directly.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.capital.BindBankCardVm;

public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAutoCode;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout rlAuthCode;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Null until a subclass setter stores it; getViewModel returns it as is.
   */
  @Bindable
  protected BindBankCardVm mViewModel;

  @Bindable
  protected BindBankCardVm.Handlers mHandlers;

  /**
   * Each view parameter is stored once in its final field. _localFieldCount goes to the parent,
   * which sizes its table of observed fields from it.
   */
  protected ActivityBindBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etAccount, EditText etAutoCode, TextView etBankName,
      EditText etName, LinearLayout rlAuthCode, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etAccount = etAccount;
    this.etAutoCode = etAutoCode;
    this.etBankName = etBankName;
    this.etName = etName;
    this.rlAuthCode = rlAuthCode;
    this.tvSendSms = tvSendSms;
  }

  public abstract void setViewModel(@Nullable BindBankCardVm viewModel);

  @Nullable
  public BindBankCardVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable BindBankCardVm.Handlers handlers);

  @Nullable
  public BindBankCardVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ActivityBindBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_bank_card, null, false, component);
  }

  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given is activity_bind_bank_card, so view should be the root of that layout
    // before the result is cast.
    return (ActivityBindBankCardBinding)bind(component, view, R.layout.activity_bind_bank_card);
  }
}
