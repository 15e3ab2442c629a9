/*
 * Abstract typed binding for the activity_join_org layout. No view in the layout has an id, so it
 * exposes no view fields, only the view model and handlers that a subclass fills through its
 * setters. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component pass DataBindingUtil's default component.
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
import com.renvalio.game.capital.JoinOrgVM;

/**
 * Binding base for activity_join_org; no view has an id, so it holds only the view model and the
 * handlers.
 */
public abstract class ActivityJoinOrgBinding extends ViewDataBinding {
  @Bindable
  protected JoinOrgVM mViewModel;

  /**
   * Null until setHandlers runs; getHandlers returns it as stored.
   */
  @Bindable
  protected JoinOrgVM.Handlers mHandlers;

  /**
   * No views are passed up; the subclass keeps the tagged views it needs itself.
   */
  protected ActivityJoinOrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides which dirty bits a new view model sets.
   */
  public abstract void setViewModel(@Nullable JoinOrgVM viewModel);

  @Nullable
  public JoinOrgVM getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable JoinOrgVM.Handlers handlers);

  @Nullable
  public JoinOrgVM.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityJoinOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through, so a null component means no custom binding adapters.
    return ViewDataBinding.<ActivityJoinOrgBinding>inflateInternal(inflater, R.layout.activity_join_org, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityJoinOrgBinding>inflateInternal(inflater, R.layout.activity_join_org, null, false, component);
  }

  public static ActivityJoinOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from activity_join_org.
    return (ActivityJoinOrgBinding)bind(component, view, R.layout.activity_join_org);
  }
}
