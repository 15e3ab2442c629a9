/*
 * Binds the feedback layout. mapBindings fills a six-slot view array: the two edit texts, the
 * recycler and the number text go to the base class, and this class keeps the root layout and the
 * submit button. setHandlers sets dirty bit 0x1 and asks for a rebind. executeBindings then takes
 * and clears the dirty bits under the lock, wraps the handlers in one reused click listener and
 * puts it on the submit button. setViewModel sets no bit and schedules nothing.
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
 * Wires the submit button to the handlers; the view model is stored but no expression reads it,
 * since the activity reads content and phone from the views itself.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to the slot that mapBindings fills with that view. For example, et_content
     * goes to slot 2, and slot 2 is passed to the base class as the content field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the submit button, found by its binding tag.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.rv_feedbook, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersOnCommintClickAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the tagged submit button, and 2 to 5 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed to find the views, so they are cleared once the views
        // are in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so a later lookup from the root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them in. 0x4 alone matches the 0x5 mask, so
                // the next pass sets the button's listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a generic caller can
        // tell the value was not taken.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.FeedbackVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.FeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.FeedbackVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 marks the handlers, so the next pass rebuilds the button listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's handlers property about the change.
        notifyPropertyChanged(BR.handlers);
        // Schedules a pass instead of binding at once, so setters called in a row share one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.capital.FeedbackVm ViewModel) {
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
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.capital.FeedbackVm.Handlers handlers = mHandlers;
        // handlers::onCommintClick
        OnClickListenerImpl handlersOnCommintClickAndroidViewViewOnClickListener = null;

        // 0x5 is handlers (0x1) or all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With null handlers the local listener stays null, and the button's click
                // listener is cleared below.
                if (handlers != null) {
                    // read handlers::onCommintClick
                    handlersOnCommintClickAndroidViewViewOnClickListener = (((mHandlersOnCommintClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCommintClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnCommintClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the block above, so the listener set here is the one just
            // computed, null or not.
            this.mboundView1.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers this listener forwards to; each setValue call replaces them.
         */
        private com.renvalio.game.capital.FeedbackVm.Handlers value;
        /**
         * Returns the instance only for non-null handlers, so null handlers give a null listener.
         * The one instance held by the binding is reused across passes.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.FeedbackVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener sits on the button, because setValue hands the
            // instance out only after it receives non-null handlers.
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
