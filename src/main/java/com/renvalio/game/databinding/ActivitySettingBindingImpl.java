/*
 * Binds activity_setting's four tappable views to SettingVM.Handlers. setHandlers or invalidateAll
 * set a dirty bit and request a rebind; executeBindings then takes the bits, refreshes one cached
 * stub per handler method with the current handlers, and installs the stubs as click listeners. No
 * view text is set and no observable field is watched, so the binding only tracks which handlers
 * object is current.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Wires the clear-cache, check-update, about and logout rows to SettingVM.Handlers; the
 * view model is stored only.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * There are no included layouts and no id-only views, so both lookup tables passed to
     * mapBindings are null.
     */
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
    /**
     * Slots 1 to 3 are text rows and slot 4 the button; each gets one click listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mHandlersOnClearCacheClickAndroidViewViewOnClickListener;
    /**
     * Like the clear-cache stub above, each of these is created on the first bind with handlers
     * and reused afterwards.
     */
    private OnClickListenerImpl1 mHandlersOnCheckUpdateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnAboutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnLoginOutClickAndroidViewViewOnClickListener;

    /**
     * Five slots: the root plus the four clickable views, all found by their layout tags.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to locate the view; each bound view below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 2 and schedules the first pass; a setHandlers call before that pass runs ORs
        // its bit into the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; it falls inside the 0x5 mask, so a full pass rebuilds
                // all four listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter's bit or the full-bind bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.SettingVM.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0 (0x1). Example: 0x1 & 0x5 = 0x1, so the next pass rebinds all four rows with
     * the new handlers, or clears their listeners when handlers is null.
     */
    public void setHandlers(@Nullable com.renvalio.game.capital.SettingVM.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the handlers property before the rebind is scheduled.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and schedules no rebind; executeBindings never reads mViewModel, so this
     * changes no view.
     */
    public void setViewModel(@Nullable com.renvalio.game.capital.SettingVM ViewModel) {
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
            // Takes and clears the bits under the setters' lock, so a setHandlers call during the
            // pass re-marks flag 0 for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handlers
        com.renvalio.game.capital.SettingVM.Handlers handlers = mHandlers;
        // handlers::onClearCacheClick
        OnClickListenerImpl handlersOnClearCacheClickAndroidViewViewOnClickListener = null;
        // handlers::onCheckUpdateClick
        OnClickListenerImpl1 handlersOnCheckUpdateClickAndroidViewViewOnClickListener = null;
        // handlers::onAboutClick
        OnClickListenerImpl2 handlersOnAboutClickAndroidViewViewOnClickListener = null;
        // handlers::onLoginOutClick
        OnClickListenerImpl3 handlersOnLoginOutClickAndroidViewViewOnClickListener = null;

        // 0x5 is handlers (0x1) or a full bind (0x4); the viewModel bit 0x2 lies outside the mask.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null handlers all four locals stay null, so the rows lose their click
                // listeners.
                if (handlers != null) {
                    // read handlers::onClearCacheClick
                    handlersOnClearCacheClickAndroidViewViewOnClickListener = (((mHandlersOnClearCacheClickAndroidViewViewOnClickListener == null) ? (mHandlersOnClearCacheClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClearCacheClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onCheckUpdateClick
                    handlersOnCheckUpdateClickAndroidViewViewOnClickListener = (((mHandlersOnCheckUpdateClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCheckUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnCheckUpdateClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onAboutClick
                    handlersOnAboutClickAndroidViewViewOnClickListener = (((mHandlersOnAboutClickAndroidViewViewOnClickListener == null) ? (mHandlersOnAboutClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnAboutClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onLoginOutClick
                    handlersOnLoginOutClickAndroidViewViewOnClickListener = (((mHandlersOnLoginOutClickAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersOnLoginOutClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Clear cache, check update and about go to the text rows at slots 1 to 3; logout goes
            // to the button at slot 4.
            this.mboundView1.setOnClickListener(handlersOnClearCacheClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlersOnCheckUpdateClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlersOnAboutClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlersOnLoginOutClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.SettingVM.Handlers value;
        /**
         * Stores the handlers and returns this stub, or null when they are null, so the caller
         * installs a listener only for non-null handlers.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.SettingVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue returned this, so value holds the handlers given on the
            // last rebuild.
            this.value.onClearCacheClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.SettingVM.Handlers value;
        /**
         * Same pattern, forwarding to onCheckUpdateClick.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.capital.SettingVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckUpdateClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.SettingVM.Handlers value;
        /**
         * Same pattern, forwarding to onAboutClick.
         */
        public OnClickListenerImpl2 setValue(com.renvalio.game.capital.SettingVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.SettingVM.Handlers value;
        /**
         * Same pattern, forwarding to onLoginOutClick.
         */
        public OnClickListenerImpl3 setValue(com.renvalio.game.capital.SettingVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginOutClick(arg0);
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
