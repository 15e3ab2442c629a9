/*
 * Gives typed access to the activity_withdraw layout. It exposes the money input, the logo and the
 * total-money views, plus two bindable slots, the WithdrawVM and its Handlers, whose setters a
 * subclass implements. The inflate and bind helpers create or attach the binding through
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.capital.WithdrawVM;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Read by getViewModel and null until setViewModel runs; the amount shown in etMoney is taken
   * from it.
   */
  @Bindable
  protected WithdrawVM mViewModel;

  /**
   * Source of the click callbacks for two views in the layout; when it is null, those views get no
   * click listener.
   */
  @Bindable
  protected WithdrawVM.Handlers mHandlers;

  /**
   * Only the three views with ids come up to this class; the subclass keeps the other bound views
   * itself.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, ImageView ivLogo, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivLogo = ivLogo;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable WithdrawVM.Handlers handlers);

  @Nullable
  public WithdrawVM.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view must be the root of an activity_withdraw layout.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
