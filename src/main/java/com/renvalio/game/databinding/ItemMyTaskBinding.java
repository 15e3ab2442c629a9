/*
 * Declares the typed binding for item_my_task. It exposes two buttons and an image view as public
 * fields and holds one TaskBean in mOrder through the @Bindable property order. The subclass
 * passes the three views into the constructor and implements setOrder. Callers obtain instances
 * only through the static inflate and bind factories, all of which resolve to item_my_task and
 * fall back to DataBindingUtil's default component when none is given.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.TaskBean;

/**
 * Binding base for item_my_task; the bind logic is in ItemMyTaskBindingImpl.
 */
public abstract class ItemMyTaskBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so a binding stays tied to
   * the views it was created with.
   */
  @NonNull
  public final Button btnTaskDetail;

  @NonNull
  public final Button btnTaskProgress;

  @NonNull
  public final ImageView ivQrCode;

  @Bindable
  protected TaskBean mOrder;

  protected ItemMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTaskDetail, Button btnTaskProgress, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTaskDetail = btnTaskDetail;
    this.btnTaskProgress = btnTaskProgress;
    this.ivQrCode = ivQrCode;
  }

  public abstract void setOrder(@Nullable TaskBean order);

  @Nullable
  public TaskBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTaskBinding>inflateInternal(inflater, R.layout.item_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the root itself.
    return ViewDataBinding.<ItemMyTaskBinding>inflateInternal(inflater, R.layout.item_my_task, null, false, component);
  }

  public static ItemMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyTaskBinding)bind(component, view, R.layout.item_my_task);
  }
}
