package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.game.R;
import com.renvalio.game.guide.GuideVm;

/**
 * ActivityGuideBinding  扩展了 ViewDataBinding *
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit; /** Button 类型的 btnCommit 变量 */
  @NonNull
  public final RecyclerView rvGlide; /** RecyclerView 类型的 rvGlide 变量 */
  @NonNull
  public final TextView tvHint1; /** TextView 类型的 tvHint1 变量 */
  @NonNull
  public final TextView tvHint2; /** TextView 类型的 tvHint2 变量 */
  /**
   * Read by the generated subclass; assign only through setViewModel so the change is flagged and
   * rebound.
   */
  @Bindable
  protected GuideVm mViewModel; /** GuideVm 类型的 mViewModel 变量 */
  /**
   * Read by the generated subclass; assign only through setHandlers so the click listeners are
   * rebound.
   */
  @Bindable
  protected GuideVm.Handlers mHandlers; /** GuideVm.Handlers 类型的 mHandlers 变量 */

  /**
   * ActivityGuideBinding
   *
   * @param _bindingComponent  _bindingComponent
   * @param _root  _root
   * @param _localFieldCount  _localFieldCount
   * @param btnCommit  btnCommit
   * @param rvGlide  rvGlide
   * @param tvHint1  tvHint1
   * @param tvHint2  tvHint2
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, RecyclerView rvGlide, TextView tvHint1, TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.rvGlide = rvGlide;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  /**
   * @return GuideVm getViewModel() 获取
   */
  public GuideVm getViewModel() {
    return mViewModel;
  }

    /**
     * @return Handlers getHandlers() 获取
     */
  public GuideVm.Handlers getHandlers() {
    return mHandlers;
  }

  /**
   * @param inflater 填充类
   * @param root 根容器
   * @param attachToRoot 是否加载 根容器
   * @return ActivityGuideBinding inflate() 获取
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater 填充类
   * @param root 根容器
   * @param attachToRoot 是否加载 根容器
   * @param bindingComponent bindingComponent
   * @return ActivityGuideBinding inflate() 获取
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource must be one whose generated binding is this class, or the cast fails at
    // runtime.
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater 填充类
   * @return ActivityGuideBinding inflate() 获取
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater 填充类
   * @param bindingComponent bindingComponent
   * @return ActivityGuideBinding inflate() 获取
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  /**
   * @param view view
   * @return ActivityGuideBinding  获取
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view view
   * @param bindingComponent bindingComponent
   * @return ActivityGuideBinding  获取
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view was inflated from a different layout's binding.
    return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
  }

  /**
   * @param viewModel viewModel
   */
  public abstract void setViewModel(@Nullable GuideVm viewModel);

  /**
   * @param handlers handlers
   */
  public abstract void setHandlers(@Nullable GuideVm.Handlers handlers);

}
