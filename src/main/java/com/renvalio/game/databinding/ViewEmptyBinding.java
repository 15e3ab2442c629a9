/*
 * Base binding for layout view_empty that exposes its logo image, hint text and reload text as
 * public fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_empty. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass locates the views and hands them
 * to the protected constructor.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;

/**
 * Binding base for view_empty; the bind logic is in ViewEmptyBindingImpl.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyReload;

  /**
   * The three views arrive already resolved by the subclass; this class only stores them.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyLogo, TextView tvEmptyHint, TextView tvEmptyReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyLogo = ivEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyReload = tvEmptyReload;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_empty; the generic result is cast back to this type.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
