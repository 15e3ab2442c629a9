/*
 * Connects the grab button to the handlers object. setHandlers marks bit 0x1. The rebind pass then
 * points one cached OnClickListenerImpl at the current handlers and installs it on floatbutton, so
 * a tap calls onGrabClick with the tapped view. Nothing is observed, so only setHandlers and
 * invalidateAll cause work; bit 0x2 is the one invalidateAll sets.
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
 * Wires the grab button to TaskDetailVM.Handlers.onGrabClick; its text, size and state are
 * set by the activity.
 */
public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and placed at fixed slots:
        // swipe_refresh at 2 and rv_order at 3. The root at 0 and floatbutton at 1 are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_order, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnGrabClickAndroidViewViewOnClickListener;

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields. The views are cast from the four-slot array in the order the
        // base constructor expects, so bindings[3] goes to rvOrder and bindings[2] to
        // swipeRefresh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.floatbutton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.TaskDetailVM.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.TaskDetailVM.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handlers
        com.renvalio.game.capital.TaskDetailVM.Handlers handlers = mHandlers;
        // handlers::onGrabClick
        OnClickListenerImpl handlersOnGrabClickAndroidViewViewOnClickListener = null;

        // Either bit re-decides the listener; for example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null handlers the local stays null, so setOnClickListener(null) removes any
                // listener installed by an earlier pass.
                if (handlers != null) {
                    // read handlers::onGrabClick
                    handlersOnGrabClickAndroidViewViewOnClickListener = (((mHandlersOnGrabClickAndroidViewViewOnClickListener == null) ? (mHandlersOnGrabClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnGrabClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.floatbutton.setOnClickListener(handlersOnGrabClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.TaskDetailVM.Handlers value;
        /**
         * Returns null for a null value, so a listener built from it never runs with nothing to
         * call. The same instance is retargeted on each pass instead of a new one being created.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.TaskDetailVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged to the handlers.
            this.value.onGrabClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
