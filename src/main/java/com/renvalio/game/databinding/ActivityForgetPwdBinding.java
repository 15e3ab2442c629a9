/*
 * Abstract typed binding for the activity_forget_pwd layout. It holds the form card, the
 * new-password field and the send-code text, plus view model and handlers fields that a subclass
 * fills through its setters. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.login.ForgetPwdVm;

/**
 * Typed access to activity_forget_pwd views (the form card, the new password field and the
 * send-code text) plus the view model and the click handlers.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvSendSms;

  @Bindable
  protected ForgetPwdVm mViewModel;

  /**
   * Set through setHandlers; the getter only reads it, and it is null until a setter runs.
   */
  @Bindable
  protected ForgetPwdVm.Handlers mHandlers;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located by mapBindings.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, EditText etPwd, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.etPwd = etPwd;
    this.tvSendSms = tvSendSms;
  }

  /**
   * Implemented by the subclass, which decides whether a new view model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable ForgetPwdVm viewModel);

  @Nullable
  public ForgetPwdVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable ForgetPwdVm.Handlers handlers);

  @Nullable
  public ForgetPwdVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on untouched, so a null component means no custom binding
    // adapters.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_forget_pwd, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_forget_pwd, so the layout lookup returns
    // this binding type.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
