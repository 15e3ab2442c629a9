package com.renvalio.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.renvalio.game.R;
import com.renvalio.game.old.bean.NewsBean;

/**
 * ActivityGameDetailBinding  扩展了 ViewDataBinding *
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnStartGame; /** QMUIRoundButton 类型的 btnStartGame 变量 */
  @NonNull
  public final ConstraintLayout clGameNature; /** ConstraintLayout 类型的 clGameNature 变量 */
  @NonNull
  public final FrameLayout flBottom; /** FrameLayout 类型的 flBottom 变量 */
  @NonNull
  public final Guideline gl5; /** Guideline 类型的 gl5 变量 */
  @NonNull
  public final ImageView ivGameIcon; /** ImageView 类型的 ivGameIcon 变量 */
  @NonNull
  public final RecyclerView recyclerView; /** RecyclerView 类型的 recyclerView 变量 */
  @NonNull
  public final TextView tvGameBrief; /** TextView 类型的 tvGameBrief 变量 */
  @NonNull
  public final TextView tvGameContent; /** TextView 类型的 tvGameContent 变量 */
  @NonNull
  public final TextView tvGameContentHint; /** TextView 类型的 tvGameContentHint 变量 */
  @NonNull
  public final TextView tvGameType; /** TextView 类型的 tvGameType 变量 */
  @NonNull
  public final TextView tvGameTypeHint; /** TextView 类型的 tvGameTypeHint 变量 */
  @NonNull
  public final View vLine; /** View 类型的 vLine 变量 */
  /**
   * Read by executeBindings in the subclass; change it only through setGamedetail so the dirty
   * flag and rebind follow.
   */
  @Bindable
  protected NewsBean mGamedetail; /** NewsBean 类型的 mGamedetail 变量 */

  /**
   * ActivityGameDetailBinding
   *
   * @param _bindingComponent  _bindingComponent
   * @param _root  _root
   * @param _localFieldCount  _localFieldCount
   * @param btnStartGame  btnStartGame
   * @param clGameNature  clGameNature
   * @param flBottom  flBottom
   * @param gl5  gl5
   * @param ivGameIcon  ivGameIcon
   * @param recyclerView  recyclerView
   * @param tvGameBrief  tvGameBrief
   * @param tvGameContent  tvGameContent
   * @param tvGameContentHint  tvGameContentHint
   * @param tvGameType  tvGameType
   * @param tvGameTypeHint  tvGameTypeHint
   * @param vLine  vLine
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnStartGame, ConstraintLayout clGameNature, FrameLayout flBottom,
      Guideline gl5, ImageView ivGameIcon, RecyclerView recyclerView, TextView tvGameBrief,
      TextView tvGameContent, TextView tvGameContentHint, TextView tvGameType,
      TextView tvGameTypeHint, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartGame = btnStartGame;
    this.clGameNature = clGameNature;
    this.flBottom = flBottom;
    this.gl5 = gl5;
    this.ivGameIcon = ivGameIcon;
    this.recyclerView = recyclerView;
    this.tvGameBrief = tvGameBrief;
    this.tvGameContent = tvGameContent;
    this.tvGameContentHint = tvGameContentHint;
    this.tvGameType = tvGameType;
    this.tvGameTypeHint = tvGameTypeHint;
    this.vLine = vLine;
  }

  /**
   * @return NewsBean getGamedetail() 获取
   */
  public NewsBean getGamedetail() {
    return mGamedetail;
  }

  /**
   * @param inflater 填充类
   * @param root 根容器
   * @param attachToRoot 是否加载 根容器
   * @return ActivityGameDetailBinding inflate() 获取
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater 填充类
   * @param root 根容器
   * @param attachToRoot 是否加载 根容器
   * @param bindingComponent bindingComponent
   * @return ActivityGameDetailBinding inflate() 获取
   */
  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource must be one whose generated binding is this class, or the cast fails at
    // runtime.
    return (ActivityGameDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater 填充类
   * @return ActivityGameDetailBinding inflate() 获取
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater 填充类
   * @param bindingComponent bindingComponent
   * @return ActivityGameDetailBinding inflate() 获取
   */
  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached with no parent, so layout params from a parent are not applied.
    return (ActivityGameDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, null, false, bindingComponent);
  }

  /**
   * @param view view
   * @return ActivityGameDetailBinding  获取
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view view
   * @param bindingComponent bindingComponent
   * @return ActivityGameDetailBinding  获取
   */
  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view was inflated from a different layout's binding.
    return (ActivityGameDetailBinding)bind(bindingComponent, view, R.layout.activity_game_detail);
  }

  /**
   * @param gamedetail 设置
   */
  public abstract void setGamedetail(@Nullable NewsBean gamedetail);
}
