/*
 * Binds the activity_my_capital view tree. mapBindings fills a five-slot array, and the
 * constructor stores the views and schedules a first pass. Setting handlers sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under a lock. Then, if bit 0x1 or
 * the catch-all 0x4 is set, it gives the button a cached OnClickListenerImpl wrapping the current
 * handlers, or null when there are none.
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
 * Wires the withdraw button to Handlers.onCommintClick; the total is written by the
 * activity and the view model is stored only.
 */
public class ActivityMyCapitalBindingImpl extends ActivityMyCapitalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 belong to the root and the button, so the id-mapped views start at 2 and
        // must match the casts below.
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersOnCommintClickAndroidViewViewOnClickListener;

    public ActivityMyCapitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root, button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCapitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass runs the listener branch even if setHandlers is never
        // called; the button then gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the catch-all 0x4, which the 0x5 mask in executeBindings
                // accepts.
                mDirtyFlags = 0x4L;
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
        // handlers and viewModel are the only recognised ids; others return false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.MyCapitalVM.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.MyCapitalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.MyCapitalVM.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 is what executeBindings tests, through mask 0x5, to refresh the button's
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding for BR.handlers, before the pass is
        // scheduled.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.capital.MyCapitalVM ViewModel) {
        // Stores only: bit 0x2 is never set here and lies outside mask 0x5, so a new view model
        // starts no pass.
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handlers
        com.renvalio.game.capital.MyCapitalVM.Handlers handlers = mHandlers;
        // handlers::onCommintClick
        OnClickListenerImpl handlersOnCommintClickAndroidViewViewOnClickListener = null;

        // 0x5 is the handlers bit 0x1 plus the catch-all 0x4. After setHandlers(h) the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the listener is rebuilt; flags of only 0x2 give 0 and skip
        // it.
        if ((dirtyFlags & 0x5L) != 0) {

                // One OnClickListenerImpl is created on first use and reused; setValue only swaps
                // its target.
                if (handlers != null) {
                    // read handlers::onCommintClick
                    handlersOnCommintClickAndroidViewViewOnClickListener = (((mHandlersOnCommintClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCommintClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnCommintClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With null handlers the local stays null, so any earlier listener is removed from the
            // button.
            this.mboundView1.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.MyCapitalVM.Handlers value;
        /**
         * Returning null for a null target makes the caller install no listener instead of one
         * that holds nothing.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.MyCapitalVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue is only
            // called with non-null handlers.
            this.value.onCommintClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
