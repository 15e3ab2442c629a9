/*
 * Fills a game-detail screen from a NewsBean, putting its icon, name, play count, brief, content
 * and property into six views. Only setGamedetail and invalidateAll set dirty bits. Whenever
 * either bit is set, executeBindings reads all six bean values and writes every one of those
 * views. No observable field is registered, so later changes inside the bean only appear after
 * setGamedetail or invalidateAll is called again.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are views located by id. Slots 0 to 6 are the root and the views that
        // receive data: icon 1, name 2, play count 3, brief 4, content 5, type 6.
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.cl_game_nature, 8);
        sViewsWithIds.put(R.id.gl_5, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.tv_game_content_hint, 11);
        sViewsWithIds.put(R.id.tv_game_type_hint, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.btn_start_game, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the bean's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the play count with its suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        this.ivGameIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGameBrief.setTag(null);
        this.tvGameContent.setTag(null);
        this.tvGameType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; it falls inside mask 0x3 like the gamedetail bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.gamedetail returns false.
        if (BR.gamedetail == variableId) {
            setGamedetail((com.renvalio.game.old.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGamedetail(@Nullable com.renvalio.game.old.bean.NewsBean Gamedetail) {
        this.mGamedetail = Gamedetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gamedetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvalio.game.old.bean.NewsBean gamedetail = mGamedetail;
        java.lang.String gamedetailPlays = null;
        java.lang.String gamedetailName = null;
        java.lang.String gamedetailIcon = null;
        java.lang.String gamedetailBrief = null;
        java.lang.String gamedetailContent = null;
        java.lang.String gamedetailPropertyJavaLangString = null;
        java.lang.String gamedetailProperty = null;

        // Mask 0x3 covers both bits, so any pending bind rereads and rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gamedetail != null) {
                    // read gamedetail.plays
                    gamedetailPlays = gamedetail.getPlays();
                    // read gamedetail.name
                    gamedetailName = gamedetail.getName();
                    // read gamedetail.icon
                    gamedetailIcon = gamedetail.getIcon();
                    // read gamedetail.brief
                    gamedetailBrief = gamedetail.getBrief();
                    // read gamedetail.content
                    gamedetailContent = gamedetail.getContent();
                    // read gamedetail.property
                    gamedetailProperty = gamedetail.getProperty();
                }


                // read (gamedetail.plays) + ("玩过")
                gamedetailPlays = (gamedetailPlays) + ("玩过");


                // read ("") + (gamedetail.property)
                gamedetailPropertyJavaLangString = ("") + (gamedetailProperty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string, possibly null, is handed to CustomBindAdapter.loadImage, which
            // decides how the image is shown.
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.loadImage(this.ivGameIcon, gamedetailIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gamedetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gamedetailPlays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameBrief, gamedetailBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameContent, gamedetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameType, gamedetailPropertyJavaLangString);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): gamedetail
        flag 1 (0x2L): null
    flag mapping end*/
}
