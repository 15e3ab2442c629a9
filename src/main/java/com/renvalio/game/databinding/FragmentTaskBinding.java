/*
 * Binding base for fragment_task that exposes the task RecyclerView and the SwipeRefreshLayout,
 * with no bindable variables. Both views are handed in by the subclass constructor and kept in
 * final fields. The inflate and bind factories resolve R.layout.fragment_task through
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.game.R;

/**
 * Binding base for fragment_task: a task list inside its pull-to-refresh root.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh is the layout's root view, so it is the same object as the binding's root.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is inflated detached and the caller adds it to a container.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects which binding class is built.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
