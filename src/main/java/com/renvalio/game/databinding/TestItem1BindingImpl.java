/*
 * Binds a NewsBean to a card of four views: a LinearLayout root, an ImageView and two TextViews,
 * all found by mapBindings from the layout's binding tags. setNews stores the bean, sets dirty
 * flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings then takes
 * and clears the flags under the object lock. If either flag is set, it reads image, name and
 * brief from the bean and passes them to CustomBindAdapter.radioImageUrl and
 * TextViewBindingAdapter.setText.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Card of the news page: game picture, name and brief.
 */
public class TestItem1BindingImpl extends TestItem1Binding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TestItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, index 0 to 3, one per tagged view. Since sViewsWithIds is null, no view is
        // found by resource id, so all four come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to locate the view; clearing it frees the view's tag once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are written even before setNews is
        // called, with null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. executeBindings tests mask 0x3, so 0x2 triggers a
                // full pass just as 0x1 does.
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
            // Any id other than BR.news returns false, so the caller can tell the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.renvalio.game.old.bean.NewsBean News) {
        this.mNews = News;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the next
            // executeBindings rewrites all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no bean field is observed; changes inside the bean
        // trigger no rebind, only setNews or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setNews that lands during the bind
            // sets fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvalio.game.old.bean.NewsBean news = mNews;
        java.lang.String newsImage = null;
        java.lang.String newsName = null;
        java.lang.String newsBrief = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three values stay null and are still handed to the
                // adapters.
                if (news != null) {
                    // read news.image
                    newsImage = news.getImage();
                    // read news.name
                    newsName = news.getName();
                    // read news.brief
                    newsBrief = news.getBrief();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.mboundView1, newsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsBrief);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
