/*
 * Declares the commit button and the account and name fields of activity_bind_alipay, together
 * with two bindable references, a BindAllipayVm and its Handlers, and provides static inflate and
 * bind factories for that layout. The view model and handlers are written only by the abstract
 * setters, which a subclass implements, and read back by the getters. Factory overloads without a
 * component take the default component, while those with one go straight to inflateInternal or to
 * the casting bind call.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.capital.BindAllipayVm;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  /**
   * Null until setViewModel runs; the implementing class reads it on each binding pass and from
   * the text listeners.
   */
  @Bindable
  protected BindAllipayVm mViewModel;

  /**
   * The implementing class wires the commit button's click to these handlers; while this is null,
   * the button gets no listener.
   */
  @Bindable
  protected BindAllipayVm.Handlers mHandlers;

  /**
   * Stores the three views passed by the subclass; the local field count tells the parent how many
   * observables it must track.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etAccount, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etAccount = etAccount;
    this.etName = etName;
  }

  /**
   * The implementing class sets dirty flag 0x4 and notifies BR.viewModel.
   */
  public abstract void setViewModel(@Nullable BindAllipayVm viewModel);

  @Nullable
  public BindAllipayVm getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing class sets dirty flag 0x2 and notifies BR.handlers.
   */
  public abstract void setHandlers(@Nullable BindAllipayVm.Handlers handlers);

  @Nullable
  public BindAllipayVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding view to activity_bind_alipay is cast here, so view should be that
    // layout's root.
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
