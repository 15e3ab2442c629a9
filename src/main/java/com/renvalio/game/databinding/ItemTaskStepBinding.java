/*
 * Base type for a task step row. It exposes the explaining ImageView as ivTaskDetailStep, holds
 * the bound TaskStep in mItemData and provides static factories that inflate item_task_step or
 * bind an existing view. The subclass implements setItemData to store the step and schedule a
 * rebind. getItemData returns the last stored step, possibly null.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.TaskStep;

/**
 * Binding base for item_task_step; the bind logic is in ItemTaskStepBindingImpl.
 */
public abstract class ItemTaskStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskDetailStep;

  @Bindable
  protected TaskStep mItemData;

  protected ItemTaskStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskDetailStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskDetailStep = ivTaskDetailStep;
  }

  public abstract void setItemData(@Nullable TaskStep itemData);

  @Nullable
  public TaskStep getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_task_step selects the binding created; root and attachToRoot follow LayoutInflater.
    return ViewDataBinding.<ItemTaskStepBinding>inflateInternal(inflater, R.layout.item_task_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.<ItemTaskStepBinding>inflateInternal(inflater, R.layout.item_task_step, null, false, component);
  }

  public static ItemTaskStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated elsewhere.
    return (ItemTaskStepBinding)bind(component, view, R.layout.item_task_step);
  }
}
