/*
 * Abstract binding for item_feedback, a layout with one ImageView, ivImage, and no data variable.
 * Its static inflate and bind overloads resolve through the data binding library with
 * R.layout.item_feedback. They use DataBindingUtil's default component unless a component is
 * passed.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;

/**
 * Binding base for item_feedback; the bind logic is in ItemFeedbackBindingImpl.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_feedback.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
