/*
 * Binding base for fragment_news that gives typed access to a banner, three RecyclerViews and two
 * TextViews, and declares no bindable variables. The constructor receives the views already
 * located by the subclass and stores them in final fields. The inflate and bind factories route
 * through ViewDataBinding with R.layout.fragment_news. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.youth.banner.Banner;

/**
 * Binding base for fragment_news: the banner, the two titled news lists and the third list.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerNews;

  @NonNull
  public final RecyclerView rvNews1;

  @NonNull
  public final RecyclerView rvNews2;

  @NonNull
  public final RecyclerView rvNews3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The parameter order puts the lists before the labels, which is not the layout order, so the
   * subclass must cast each array slot to match this order.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerNews, RecyclerView rvNews1, RecyclerView rvNews2, RecyclerView rvNews3,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNews = bannerNews;
    this.rvNews1 = rvNews1;
    this.rvNews2 = rvNews2;
    this.rvNews3 = rvNews3;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved until it is added
    // somewhere.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
