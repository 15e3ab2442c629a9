/*
 * Binds a TaskProgressBean to a progress row, writing its count and amount strings into two
 * TextViews. Construction maps four slots, clears the bound views' tags and sets the full-rebind
 * flag. setItemData or setVariable store the bean, set bit 0x1, notify BR.itemData listeners and
 * request a rebind. executeBindings snapshots and clears the flags under the lock and writes both
 * texts whenever either bit is set.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

/**
 * One day of task progress: count and amount; TaskProgressAdapter writes the date into tvTime.
 */
public class ItemTaskProgressBindingImpl extends ItemTaskProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTime has an id but no expression, so it is found by id and placed in slot 3, after the
        // root and the two bound texts.
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTaskProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs even if no item is set, and both texts are then cleared because
        // their values are null.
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
        // Only itemData is accepted; another id returns false, and a value of another type throws
        // ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.renvalio.game.bean.TaskProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.renvalio.game.bean.TaskProgressBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Example: the flags are 0x2 after construction and become 0x3 here, and 0x3 & 0x3 !=
            // 0 makes the next pass rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the bean shows only after another
        // setItemData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means this pass does not wipe out a bit
            // a later setter sets.
            mDirtyFlags = 0;
        }
        com.renvalio.game.bean.TaskProgressBean itemData = mItemData;
        java.lang.String itemDataCount = null;
        java.lang.String itemDataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves count and amount null, which clears both texts.
                if (itemData != null) {
                    // read itemData.count
                    itemDataCount = itemData.getCount();
                    // read itemData.amount
                    itemDataAmount = itemData.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
