/*
 * Declares the typed binding for item_item_news_1, exposing the root ConstraintLayout as clRoot
 * and holding one NewsBean in mNews. The subclass supplies clRoot from slot 0 of its bindings
 * array and implements setNews. Callers reach an instance only through the static inflate and bind
 * factories, each of which resolves to item_item_news_1.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.old.bean.NewsBean;

/**
 * Binding base for item_item_news_1; the bind logic is in ItemItemNews1BindingImpl.
 */
public abstract class ItemItemNews1Binding extends ViewDataBinding {
  /**
   * Public and final so callers can change the root's size or listeners directly; the subclass
   * fills it from slot 0, the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @Bindable
  protected NewsBean mNews;

  protected ItemItemNews1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  public abstract void setNews(@Nullable NewsBean news);

  @Nullable
  public NewsBean getNews() {
    return mNews;
  }

  @NonNull
  public static ItemItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItemNews1Binding>inflateInternal(inflater, R.layout.item_item_news_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemItemNews1Binding>inflateInternal(inflater, R.layout.item_item_news_1, null, false, component);
  }

  public static ItemItemNews1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemNews1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItemNews1Binding)bind(component, view, R.layout.item_item_news_1);
  }
}
