/*
 * Declares the typed binding for the item_game_detail_pic layout. Callers inflate or bind through
 * the static factories, then pass the picture address to setImaUrl, whose body lives in the
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and both bind overloads go through ViewDataBinding.bind, so the library's mapper creates the
 * concrete subclass. mImaUrl is the only state; the subclass reads it when it refreshes the view.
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

/**
 * Binding base for item_game_detail_pic; the bind logic is in ItemGameDetailPicBindingImpl.
 */
public abstract class ItemGameDetailPicBinding extends ViewDataBinding {
  @Bindable
  protected String mImaUrl;

  protected ItemGameDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImaUrl(@Nullable String imaUrl);

  @Nullable
  public String getImaUrl() {
    return mImaUrl;
  }

  @NonNull
  public static ItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameDetailPicBinding>inflateInternal(inflater, R.layout.item_game_detail_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return ViewDataBinding.<ItemGameDetailPicBinding>inflateInternal(inflater, R.layout.item_game_detail_pic, null, false, component);
  }

  public static ItemGameDetailPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameDetailPicBinding)bind(component, view, R.layout.item_game_detail_pic);
  }
}
