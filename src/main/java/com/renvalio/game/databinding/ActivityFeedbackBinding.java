/*
 * Declares the typed binding for R.layout.activity_feedback. The constructor captures the four
 * views once. mViewModel and mHandlers start null, and a subclass fills them in through the
 * abstract setters. Every inflate overload funnels into inflateInternal with that layout id and
 * uses the default DataBindingComponent when none is given. bind casts the binding found for an
 * already inflated view.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.renvalio.game.capital.FeedbackVm;

/**
 * Typed access to activity_feedback views (content, counter, image list, phone) plus the view model
 * and the submit handlers.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvFeedbook;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected FeedbackVm mViewModel;

  @Bindable
  protected FeedbackVm.Handlers mHandlers;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * implementation may register.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etPhone, RecyclerView rvFeedbook, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.rvFeedbook = rvFeedbook;
    this.tvNumber = tvNumber;
  }

  public abstract void setViewModel(@Nullable FeedbackVm viewModel);

  @Nullable
  public FeedbackVm getViewModel() {
    // Returns mViewModel as the subclass last stored it, or null before any set.
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable FeedbackVm.Handlers handlers);

  @Nullable
  public FeedbackVm.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding created for view is not an ActivityFeedbackBinding.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
