/*
 * Declares the task detail binding type and the views a caller reaches directly: the grab button,
 * the order RecyclerView and its SwipeRefreshLayout. It holds one bindable TaskDetailVM.Handlers
 * object. The subclass implements the setter and turns a grab click into a call on that object.
 * The inflate overloads build the tree from activity_task_detail, and bind wraps a tree that is
 * already inflated.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.game.R;
import com.renvalio.game.capital.TaskDetailVM;

/**
 * Binding base for activity_task_detail: the step list, its refresh layout and the grab
 * button, plus the grab click handlers.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; its click listener is replaced on each binding pass that
   * runs with a dirty bit set.
   */
  @NonNull
  public final TextView floatbutton;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setHandlers runs; while it is null, the grab button gets no click listener when
   * bindings execute.
   */
  @Bindable
  protected TaskDetailVM.Handlers mHandlers;

  /**
   * Takes the three views in the order floatbutton, rvOrder, swipeRefresh; the subclass picks them
   * from its bindings array by index.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floatbutton, RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatbutton = floatbutton;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setHandlers(@Nullable TaskDetailVM.Handlers handlers);

  @Nullable
  public TaskDetailVM.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  /**
   * The tree is not attached to any parent, so the caller must attach getRoot.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
