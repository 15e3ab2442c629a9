/*
 * Declares the tab strip and pager references for the activity_my_task layout, with no bindable
 * variables, and static factories that inflate that layout or bind an existing tree. All of them
 * end in ViewDataBinding's shared inflate or bind routine with R.layout.activity_my_task, and the
 * subclass passes the mapped views to the protected constructor.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvalio.game.R;

/**
 * Binding base for activity_my_task: the state tabs and the pager of task lists.
 */
public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlOrderNumberReview;

  @NonNull
  public final ViewPager2 vpOrderNumberReview;

  /**
   * _localFieldCount is how many observable fields the binding watches; the tab layout and pager
   * are assigned once and stay fixed.
   */
  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlOrderNumberReview, ViewPager2 vpOrderNumberReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlOrderNumberReview = tlOrderNumberReview;
    this.vpOrderNumberReview = vpOrderNumberReview;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_my_task under root and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, null, false, component);
  }

  public static ActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_task layout; the general result is cast
    // to this type.
    return (ActivityMyTaskBinding)bind(component, view, R.layout.activity_my_task);
  }
}
