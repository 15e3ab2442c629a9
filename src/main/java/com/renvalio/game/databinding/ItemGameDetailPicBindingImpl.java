/*
 * Keeps one ImageView in step with mImaUrl through a two-bit dirty mask guarded by this object's
 * lock. setImaUrl sets bit 0x1 and invalidateAll sets bit 0x2, and each then asks the library for
 * a rebind. executeBindings later takes and clears the mask under the lock; if either bit is set,
 * it passes the current address to CustomBindAdapter.radioImageUrl. Only the image view receives
 * data; the frame root is just tagged and held.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * One screenshot of the game detail page, loaded from imaUrl with rounded corners.
 */
public class ItemGameDetailPicBindingImpl extends ItemGameDetailPicBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemGameDetailPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array that mapBindings fills: index 0 is the root frame and
        // index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameDetailPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones start value with 0x2
        // and schedules the first bind before any URL is set.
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
        if (BR.imaUrl == variableId) {
            setImaUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImaUrl(@Nullable java.lang.String ImaUrl) {
        this.mImaUrl = ImaUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imaUrl);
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
            // Reading and zeroing the mask under one lock means a setter that runs during the pass
            // sets its bit again and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String imaUrl = mImaUrl;
        if ((dirtyFlags & 0x3L) != 0) {

            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.mboundView1, imaUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imaUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
