/*
 * Binds a DiscoverBean to the item_discover_3000 row. Its name goes to the header text view, and
 * the icons of the first three DiscoverItemBeans in its data list go through
 * CustomBindAdapter.radioImageUrl to iv1, iv2 and iv3. A null bean, a null or short list, or a
 * null entry leaves the matching strings null instead of failing. Dirty bit 0x1 comes from
 * setItemData and 0x2 from invalidateAll, and executeBindings consumes both together under the
 * object's lock.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Discover section of type 3000: the section name and the icons of its first three entries.
 */
public class ItemDiscover3000BindingImpl extends ItemDiscover3000Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because all five views carry binding tags, so mapBindings reaches
        // each of them without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDiscover3000BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the title, and 2 to 4 the images handed to the base class as
        // iv1 to iv3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDiscover3000BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The images are stored by the base constructor, which only assigns fields, so their
        // binding tags are cleared here after super returns.
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // A non-null value that is not a DiscoverBean throws ClassCastException at this cast.
            setItemData((com.renvalio.game.bean.DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.renvalio.game.bean.DiscoverBean ItemData) {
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
        // mItemData is read once into a local so that the name and the list in this pass come from
        // the same bean.
        com.renvalio.game.bean.DiscoverBean itemData = mItemData;
        java.lang.String itemDataName = null;
        java.util.List<com.renvalio.game.bean.DiscoverItemBean> itemDataData = null;
        com.renvalio.game.bean.DiscoverItemBean itemDataDataGetInt0 = null;
        com.renvalio.game.bean.DiscoverItemBean itemDataDataGetInt1 = null;
        com.renvalio.game.bean.DiscoverItemBean itemDataDataGetInt2 = null;
        java.lang.String itemDataDataGetInt0Icon = null;
        java.lang.String itemDataDataGetInt1Icon = null;
        java.lang.String itemDataDataGetInt2Icon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    // read itemData.name
                    itemDataName = itemData.getName();
                    // read itemData.data
                    itemDataData = itemData.getData();
                }

                // read itemData.data[0]
                itemDataDataGetInt0 = getFromList(itemDataData, 0);

                // read itemData.data[1]
                itemDataDataGetInt1 = getFromList(itemDataData, 1);

                // read itemData.data[2]
                itemDataDataGetInt2 = getFromList(itemDataData, 2);

                // A list entry that is itself null is skipped the same way, leaving its icon
                // string null.
                if (itemDataDataGetInt0 != null) {
                    // read itemData.data[0].icon
                    itemDataDataGetInt0Icon = itemDataDataGetInt0.getIcon();
                }

                if (itemDataDataGetInt1 != null) {
                    // read itemData.data[1].icon
                    itemDataDataGetInt1Icon = itemDataDataGetInt1.getIcon();
                }

                if (itemDataDataGetInt2 != null) {
                    // read itemData.data[2].icon
                    itemDataDataGetInt2Icon = itemDataDataGetInt2.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            // All four views are rewritten together on any pass with bit 0x1 or 0x2 set, with
            // data[0] to data[2] going to iv1 to iv3 in order.
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.iv1, itemDataDataGetInt0Icon);
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.iv2, itemDataDataGetInt1Icon);
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.radioImageUrl(this.iv3, itemDataDataGetInt2Icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
