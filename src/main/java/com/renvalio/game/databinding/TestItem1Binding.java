/*
 * Base type for the test_item_1 layout. It holds the bound NewsBean in mNews and provides static
 * factories that inflate the layout or bind an existing view. It exposes no views and leaves
 * setNews to a subclass. getNews returns the last stored value, possibly null.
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
 * Binding base for test_item_1; the bind logic is in TestItem1BindingImpl.
 */
public abstract class TestItem1Binding extends ViewDataBinding {
  @Bindable
  protected NewsBean mNews;

  protected TestItem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNews(@Nullable NewsBean news);

  @Nullable
  public NewsBean getNews() {
    return mNews;
  }

  @NonNull
  public static TestItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // test_item_1 decides the binding created; root and attachToRoot follow LayoutInflater.
    return ViewDataBinding.<TestItem1Binding>inflateInternal(inflater, R.layout.test_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static TestItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is not attached and gets no container layout params.
    return ViewDataBinding.<TestItem1Binding>inflateInternal(inflater, R.layout.test_item_1, null, false, component);
  }

  public static TestItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from test_item_1.
    return (TestItem1Binding)bind(component, view, R.layout.test_item_1);
  }
}
