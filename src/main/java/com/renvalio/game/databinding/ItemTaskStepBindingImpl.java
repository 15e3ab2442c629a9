/*
 * Binds a TaskStep to a step row. It writes the step's content text into a TextView and passes its
 * explain image URL to the image view held by the base class. Construction maps three slots,
 * clears tags and sets the full-rebind flag. setItemData or setVariable store the step, set bit
 * 0x1 and request a rebind. executeBindings snapshots and clears the flags under the lock and
 * rewrites both views when either bit is set.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * One task step: its text and the explaining image, which opens large on tap.
 */
public class ItemTaskStepBindingImpl extends ItemTaskStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both child views carry expressions, so neither is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTaskStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivTaskDetailStep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures a first pass even with no step set; the text is then cleared and the image
        // adapter receives null.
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
        // Other ids return false and change nothing; a value that is not a TaskStep throws
        // ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.renvalio.game.bean.TaskStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.renvalio.game.bean.TaskStep ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR keeps any pending 0x2, so 0x2 becomes 0x3 and the next pass still rebinds both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so editing the step in place needs another setItemData
        // call before it shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters keeps a bit set afterwards for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.renvalio.game.bean.TaskStep itemData = mItemData;
        java.lang.String itemDataContent = null;
        java.lang.String itemDataExplainImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null step both values stay null: the text is cleared and null goes to the
                // image adapter.
                if (itemData != null) {
                    // read itemData.content
                    itemDataContent = itemData.getContent();
                    // read itemData.explainImg
                    itemDataExplainImg = itemData.getExplainImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataContent);
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.imageUrl(this.ivTaskDetailStep, itemDataExplainImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
