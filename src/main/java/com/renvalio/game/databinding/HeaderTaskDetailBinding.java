/*
 * Binding base for header_task_detail: it keeps the end-time TextView and one bindable TaskBean
 * that the layout's expressions read. setItemData is abstract, and the concrete binding stores the
 * bean. getItemData returns whatever was stored last, which is null before any call. The static
 * factories inflate or bind R.layout.header_task_detail through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.R;
import com.renvalio.game.bean.TaskBean;

/**
 * Binding base for header_task_detail; the bind logic is in HeaderTaskDetailBindingImpl.
 */
public abstract class HeaderTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndTime;

  /**
   * The base class itself never assigns this field; HeaderTaskDetailBindingImpl.setItemData does.
   */
  @Bindable
  protected TaskBean mItemData;

  /**
   * Only tvEndTime is exposed; the icon, title and reward views stay private to the subclass.
   */
  protected HeaderTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndTime = tvEndTime;
  }

  public abstract void setItemData(@Nullable TaskBean itemData);

  @Nullable
  public TaskBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static HeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTaskDetailBinding>inflateInternal(inflater, R.layout.header_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot false.
    return ViewDataBinding.<HeaderTaskDetailBinding>inflateInternal(inflater, R.layout.header_task_detail, null, false, component);
  }

  public static HeaderTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderTaskDetailBinding)bind(component, view, R.layout.header_task_detail);
  }
}
