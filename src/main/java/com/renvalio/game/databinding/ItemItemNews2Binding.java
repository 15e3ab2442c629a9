/*
 * Declares the typed binding for item_item_news_2, holding one NewsBean in mNews for the subclass
 * to show; it exposes no views as fields. Every static factory resolves to item_item_news_2,
 * through ViewDataBinding.inflateInternal for inflation or ViewDataBinding.bind for an existing
 * view. The overloads without a component use DataBindingUtil's default.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.old.bean.NewsBean;

/**
 * Binding base for item_item_news_2; the bind logic is in ItemItemNews2BindingImpl.
 */
public abstract class ItemItemNews2Binding extends ViewDataBinding {
  @Bindable
  protected NewsBean mNews;

  protected ItemItemNews2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(@Nullable NewsBean news);

  @Nullable
  public NewsBean getNews() {
    return mNews;
  }

  @NonNull
  public static ItemItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root is only
    // used to build layout params.
    return ViewDataBinding.<ItemItemNews2Binding>inflateInternal(inflater, R.layout.item_item_news_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemNews2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the row to a container itself.
    return ViewDataBinding.<ItemItemNews2Binding>inflateInternal(inflater, R.layout.item_item_news_2, null, false, component);
  }

  public static ItemItemNews2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemNews2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItemNews2Binding)bind(component, view, R.layout.item_item_news_2);
  }
}
