/*
 * Renders one GuideBean into an icon image and a name label, choosing which icon address to load
 * from the bean's selected state. setItemData or invalidateAll marks the low bits of a shared
 * dirty mask and requests a rebind. executeBindings then snapshots the mask under the lock, reads
 * name and selected, and adds a branch bit, 0x4 or 0x8, that decides whether selectIcon or icon is
 * fetched. Both results go out through CustomBindAdapter.imageUrl and
 * TextViewBindingAdapter.setText in a single step.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * One interest on the guide page: the selected or normal icon by itemData.selected, and the
 * name.
 */
public class ItemGuideBindingImpl extends ItemGuideBinding  {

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

    public ItemGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and asks for a first pass, so the views are
        // bound once even if setItemData is never called.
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
        if (BR.itemData == variableId) {
            setItemData((com.renvalio.game.bean.GuideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.renvalio.game.bean.GuideBean ItemData) {
        // Only the reference is kept. Edits made to the bean afterwards reach the views only on a
        // later setItemData or invalidateAll, because onFieldChange ignores every field.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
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
        com.renvalio.game.bean.GuideBean itemData = mItemData;
        java.lang.String itemDataName = null;
        java.lang.String itemDataIcon = null;
        java.lang.String itemDataSelectIcon = null;
        boolean itemDataSelected = false;
        java.lang.String itemDataSelectedItemDataSelectIconItemDataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null itemData leaves name null and selected false, so the false branch is
                // taken and the icon address also stays null.
                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                    // read itemData.selected
                    itemDataSelected = itemData.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Only the icon of the taken branch is read below.
                if(itemDataSelected) {
                        // Example: with selected true, the local mask goes from 0x1 to 0x5, so the
                        // 0x4 block fetches selectIcon while icon stays null.
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a bean with selected false turns an incoming 0x1 into 0x9, so only getIcon
        // runs.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemData != null) {
                    // read itemData.icon
                    itemDataIcon = itemData.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (itemData != null) {
                    // read itemData.selectIcon
                    itemDataSelectIcon = itemData.getSelectIcon();
                }
        }

        // The ternary repeats the earlier test; the branch value that was not read is null, but it
        // is never the one chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemData.selected ? itemData.selectIcon : itemData.icon
                itemDataSelectedItemDataSelectIconItemDataIcon = ((itemDataSelected) ? (itemDataSelectIcon) : (itemDataIcon));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls take their values from the same local itemData snapshot, so the image and
            // the text describe one bean.
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.imageUrl(this.mboundView1, itemDataSelectedItemDataSelectIconItemDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): itemData.selected ? itemData.selectIcon : itemData.icon
        flag 3 (0x8L): itemData.selected ? itemData.selectIcon : itemData.icon
    flag mapping end*/
}
