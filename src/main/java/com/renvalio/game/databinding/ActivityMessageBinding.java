/*
 * Declares the typed view references and the view-model slot for the activity_message layout, and
 * provides static factories that build that layout or attach to an existing view tree. Every
 * inflate and bind overload ends in ViewDataBinding's shared inflate or bind routine with
 * R.layout.activity_message, and the concrete subclass fills the fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvalio.game.R;
import com.renvalio.game.capital.MyMessageVM;

/**
 * Binding base for activity_message: the message list inside its pull-to-refresh layout,
 * plus the MyMessageVM variable.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected MyMessageVM mViewModel;

  /**
   * Called only by the subclass after the view tree has been mapped; _localFieldCount is how many
   * observable fields the binding watches, and both views become final references fixed for the
   * binding's life.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MyMessageVM viewModel);

  @Nullable
  public MyMessageVM getViewModel() {
    // Null until setViewModel runs, either directly or through setVariable.
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds R.layout.activity_message under root and returns the binding created for
    // it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_message layout; the general result is cast
    // to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
