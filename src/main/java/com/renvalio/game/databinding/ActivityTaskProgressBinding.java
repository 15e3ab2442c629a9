/*
 * Gives typed access to the activity_task_progress layout. It exposes four views that have ids as
 * final fields, plus a bindable TaskProgressVM slot whose setter a subclass supplies. Every
 * inflate and bind helper ends in ViewDataBinding: either it inflates the layout fresh, or it
 * attaches to a view already inflated from it. The shorter overloads pass DataBindingUtil's
 * default component; the deprecated ones take an explicit component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.game.R;
import com.renvalio.game.capital.TaskProgressVM;

public abstract class ActivityTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llEndDate;

  @NonNull
  public final RelativeLayout llStartDate;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * In the shown code only the subclass's setViewModel writes this, so getViewModel returns null
   * until a view model is set.
   */
  @Bindable
  protected TaskProgressVM mViewModel;

  /**
   * The subclass resolves these views from its bindings array and passes them in already cast;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llEndDate, RelativeLayout llStartDate, RecyclerView rvOrder,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable TaskProgressVM viewModel);

  @Nullable
  public TaskProgressVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskProgressBinding>inflateInternal(inflater, R.layout.activity_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated and never attached, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ActivityTaskProgressBinding>inflateInternal(inflater, R.layout.activity_task_progress, null, false, component);
  }

  public static ActivityTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view must be the root of an activity_task_progress
    // layout.
    return (ActivityTaskProgressBinding)bind(component, view, R.layout.activity_task_progress);
  }
}
