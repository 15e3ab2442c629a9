/*
 * Abstract typed binding for the activity_login layout. It holds the form card plus view model and
 * handlers fields that a subclass fills through its setters. The phone, password and clickable
 * texts are kept by the subclass instead. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.login.LoginVm;

/**
 * Typed access to the activity_login form card plus the view model and the login, register and
 * forgot-password handlers.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The only view with an id that this base class exposes; it wraps the input fields.
   */
  @NonNull
  public final CardView cardview;

  @Bindable
  protected LoginVm mViewModel;

  /**
   * Null until setHandlers runs; getHandlers returns it as stored.
   */
  @Bindable
  protected LoginVm.Handlers mHandlers;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; cardview comes from
   * mapBindings.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * The subclass decides which dirty bits a new view model sets.
   */
  public abstract void setViewModel(@Nullable LoginVm viewModel);

  @Nullable
  public LoginVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable LoginVm.Handlers handlers);

  @Nullable
  public LoginVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through, so a null component means no custom binding adapters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
