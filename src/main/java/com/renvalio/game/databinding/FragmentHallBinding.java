/*
 * Holds typed references to the tab strip and the ViewPager2 of the fragment_hall layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin then asks ViewDataBinding to inflate
 * R.layout.fragment_hall and return the concrete binding. The bind pair does the same for an
 * existing view, and both view fields are set once in the constructor.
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
 * Binding base for fragment_hall: the task type tabs and their pager.
 */
public abstract class FragmentHallBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlOrderNumberReview;

  @NonNull
  public final ViewPager2 vpOrderNumberReview;

  /**
   * Subclasses pass in the views they located in the inflated tree, and _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlOrderNumberReview, ViewPager2 vpOrderNumberReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlOrderNumberReview = tlOrderNumberReview;
    this.vpOrderNumberReview = vpOrderNumberReview;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHallBinding>inflateInternal(inflater, R.layout.fragment_hall, null, false, component);
  }

  public static FragmentHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, tells ViewDataBinding which binding class to build for this
    // view.
    return (FragmentHallBinding)bind(component, view, R.layout.fragment_hall);
  }
}
