/*
 * Declares the typed binding for activity_register: three views as final fields, the RegisterVm
 * and its Handlers as bindable fields, and static factories that inflate the layout or attach to
 * an existing view. Subclasses implement the setters, which write the protected fields that the
 * getters return.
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
import com.renvalio.game.login.RegisterVm;

/**
 * Binding base for activity_register: the form card, the password field (length-checked by
 * the activity) and the send-code text, plus the view model and the click handlers.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Holds the last view model given to the subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected RegisterVm mViewModel;

  @Bindable
  protected RegisterVm.Handlers mHandlers;

  /**
   * Receives views the subclass has already located in the inflated tree; the count is how many
   * observable fields the subclass tracks.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, EditText etPwd, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.etPwd = etPwd;
    this.tvSendSms = tvSendSms;
  }

  public abstract void setViewModel(@Nullable RegisterVm viewModel);

  @Nullable
  public RegisterVm getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable RegisterVm.Handlers handlers);

  @Nullable
  public RegisterVm.Handlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds to a view inflated from activity_register; the cast in the two-argument form assumes
   * that layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
