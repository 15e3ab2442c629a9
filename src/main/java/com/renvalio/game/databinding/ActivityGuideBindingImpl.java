/*
 * Binds the guide layout. mapBindings fills a five-slot view array, passing the save button, the
 * interest recycler and two hint texts to the base class, and this class keeps only the root
 * layout. setHandlers sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock and sets one reused click listener, wrapping the handlers, on the
 * save button. setViewModel only stores its argument.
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
 * Wires the save button to the handlers; the view model is stored but no expression reads it, the
 * activity fills the interest list itself.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. For example, rv_glide lands in slot 4
     * and becomes the base class's recycler field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the save button, found by its binding tag.
        sViewsWithIds.put(R.id.tv_hint1, 2);
        sViewsWithIds.put(R.id.tv_hint2, 3);
        sViewsWithIds.put(R.id.rv_glide, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnSaveClickAndroidViewViewOnClickListener;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the tagged save button, and 2 to 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // btnCommit is a base-class field, already assigned by the super call, so its binding tag
        // can be cleared here.
        this.btnCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookups from that view.
        setRootTag(root);
        // The first full pass is scheduled here, so a listener set before the first frame is
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 mask, so the pass that follows resets the save
                // button's listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.guide.GuideVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.guide.GuideVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.guide.GuideVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handlers, so the next pass rebuilds the save listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // Schedules a pass rather than binding at once; setters called back to back share it.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.guide.GuideVm ViewModel) {
        // Only stores the value; no expression reads it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.guide.GuideVm.Handlers handlers = mHandlers;
        // handlers::onSaveClick
        OnClickListenerImpl handlersOnSaveClickAndroidViewViewOnClickListener = null;

        // 0x5 is handlers (0x1) or all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Null handlers leave the local listener null, so the save button's click listener
                // is removed below.
                if (handlers != null) {
                    // read handlers::onSaveClick
                    handlersOnSaveClickAndroidViewViewOnClickListener = (((mHandlersOnSaveClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSaveClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs whenever the block above ran, so the button always gets that pass's listener or
            // null.
            this.btnCommit.setOnClickListener(handlersOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers the save click goes to; each setValue call overwrites them.
         */
        private com.renvalio.game.guide.GuideVm.Handlers value;
        public OnClickListenerImpl setValue(com.renvalio.game.guide.GuideVm.Handlers value) {
            this.value = value;
            // Null handlers give a null listener instead of an instance that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is on the button, since it is handed out
            // only after a non-null setValue.
            this.value.onSaveClick(arg0); 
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
