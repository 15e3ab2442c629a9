/*
 * Concrete binding for activity_bank_choose. mapBindings fills four slots, with the root in slot 0
 * and the toolbar, search field and list in slots 1 to 3, and the private constructor hands those
 * to the parent fields. The view model is only stored, and executeBindings writes nothing to any
 * view, so the dirty flags serve only to report and clear pending work.
 */
package com.renvalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

public class ActivityBankChooseBindingImpl extends ActivityBankChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All three ids come from the game module's R and must be the ids used in the layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.renvalio.game.R.id.et_search, 2);
        sViewsWithIds.put(com.renvalio.game.R.id.rv_order, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBankChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBankChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as search field 2, list 3 and toolbar 1 to match the parent's parameter
        // order; a local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x2 bit is set here. The 0x1 bit listed for viewModel is never raised,
            // because setViewModel leaves the flags untouched.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, telling the caller that the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.BankChooseVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit, notifying or requesting a rebind, so the
     * views stay unchanged after a new model is set.
     */
    public void setViewModel(@Nullable com.renvalio.game.capital.BankChooseVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After the flags are cleared, hasPendingBindings reports false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
