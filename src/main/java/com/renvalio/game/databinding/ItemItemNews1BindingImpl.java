/*
 * Binds one NewsBean to an icon image and a name label under a root that the base class exposes as
 * clRoot. setNews and invalidateAll set bits 0x1 and 0x2 of a lock-guarded dirty mask and request
 * a rebind. executeBindings snapshots and clears that mask; when either bit is set, it reads icon
 * and name from the bean and pushes them to CustomBindAdapter.radioImageUrl and
 * TextViewBindingAdapter.setText. The root itself receives no data.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Grid cell of the news page: game icon and name; News1Adapter sets the root width.
 */
public class ItemItemNews1BindingImpl extends ItemItemNews1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemItemNews1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, handed up as clRoot; 1 is the icon; 2 is the name. No ids are
        // mapped, so all three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemItemNews1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's binding tag is cleared through clRoot, since no separate root field is kept
        // here.
        this.clRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start mask with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.news == variableId) {
            setNews((com.renvalio.game.old.bean.NewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.renvalio.game.old.bean.NewsBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        // Example: a second setNews before the pass runs only ORs 0x1 in again, so the two calls
        // lead to one refresh, which reads the latest mNews.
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
        com.renvalio.game.old.bean.NewsBean news = mNews;
        java.lang.String newsIcon = null;
        java.lang.String newsName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and the adapters are still called with
                // those nulls rather than skipped.
                if (news != null) {
                    // read news.icon
                    newsIcon = news.getIcon();
                    // read news.name
                    newsName = news.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.mboundView1, newsIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
