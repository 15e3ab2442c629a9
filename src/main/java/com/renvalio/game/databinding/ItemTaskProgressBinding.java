/*
 * Base type for a task progress row. It exposes tvTime as a public view, holds the bound
 * TaskProgressBean in mItemData and provides static factories that inflate item_task_progress or
 * bind an existing view. setItemData is implemented by the subclass, which stores the bean and
 * schedules a rebind. getItemData returns the last stored value, possibly null.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.TaskProgressBean;

/**
 * Binding base for item_task_progress; the bind logic is in ItemTaskProgressBindingImpl.
 */
public abstract class ItemTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TaskProgressBean mItemData;

  protected ItemTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The binding's executeBindings never writes to tvTime, so its text comes only from code
    // outside the binding.
    this.tvTime = tvTime;
  }

  public abstract void setItemData(@Nullable TaskProgressBean itemData);

  @Nullable
  public TaskProgressBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_task_progress decides which binding is created; root and attachToRoot follow
    // LayoutInflater.
    return ViewDataBinding.<ItemTaskProgressBinding>inflateInternal(inflater, R.layout.item_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no container layout params yet.
    return ViewDataBinding.<ItemTaskProgressBinding>inflateInternal(inflater, R.layout.item_task_progress, null, false, component);
  }

  public static ItemTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated rather than inflating a new one.
    return (ItemTaskProgressBinding)bind(component, view, R.layout.item_task_progress);
  }
}
