/*
 * Declares the binding type for fragment_discover_1 and exposes its five named views: two Banner
 * widgets, a ConstraintLayout, a LinearLayout and the discover RecyclerView. The layout has no
 * bindable variables, so the type only hands out views. The inflate overloads build the tree from
 * the layout, and bind wraps a tree that is already inflated.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.youth.banner.Banner;

/**
 * Binding base for fragment_discover_1: the banner and notice strips (hidden until data
 * arrive) above the discover list.
 */
public abstract class FragmentDiscover1Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; nothing in this binding sets data on
   * it, so callers configure it directly.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final LinearLayout llNotices;

  /**
   * A second Banner, separate from banner; the two occupy different slots in the subclass's
   * bindings array.
   */
  @NonNull
  public final Banner notice;

  @NonNull
  public final RecyclerView rvDiscover;

  /**
   * Takes the views in field order, which differs from their slot order in the subclass; for
   * example, banner is slot 2 while clBanner is slot 1.
   */
  protected FragmentDiscover1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clBanner, LinearLayout llNotices, Banner notice,
      RecyclerView rvDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBanner = clBanner;
    this.llNotices = llNotices;
    this.notice = notice;
    this.rvDiscover = rvDiscover;
  }

  /**
   * Passing the container lets its layout params apply to the root; attachToRoot decides whether
   * the root is also added to the container.
   */
  @NonNull
  public static FragmentDiscover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscover1Binding>inflateInternal(inflater, R.layout.fragment_discover_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscover1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscover1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscover1Binding>inflateInternal(inflater, R.layout.fragment_discover_1, null, false, component);
  }

  public static FragmentDiscover1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscover1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscover1Binding)bind(component, view, R.layout.fragment_discover_1);
  }
}
