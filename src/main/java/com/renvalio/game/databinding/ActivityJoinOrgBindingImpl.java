/*
 * Binds the join-organisation layout. The invitation code field is two-way bound to
 * viewModel.requestBean.code, and the join button calls the handlers. Dirty bits are 0x1 for a
 * change in the observed LiveData, 0x2 for handlers, 0x4 for the view model and 0x8 for a full
 * bind. Setters and the LiveData observer set bits and ask for a rebind, and executeBindings takes
 * the bits and updates only the views whose mask matches. Typing runs the inverse listener, which
 * writes the text back into the current bean.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Two-way binds the invitation code field to viewModel.requestBean.code and wires the join button
 * to the handlers.
 */
public class ActivityJoinOrgBindingImpl extends ActivityJoinOrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; both views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mHandlersOnCommintClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.code
            //         is viewModel.requestBean.setCode(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.capital.JoinOrgVM viewModel = mViewModel;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.JoinOrgRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.JoinOrgRequestBean viewModelRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the view model's LiveData at the time of typing, so a swapped view model
                // gets the text.
                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {


                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanGetValueJavaLangObjectNull = (viewModelRequestBeanGetValue) != (null);
                    if (viewModelRequestBeanGetValueJavaLangObjectNull) {


                        // Writes into the bean without setValue, so typing does not trigger a
                        // rebind.
                        viewModelRequestBeanGetValue.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityJoinOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: 0 the root, 1 the code field, 2 the join button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJoinOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes viewModel.requestBean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags only served to find the views, so they are cleared now.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so the next pass sets text, watcher
                // and listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed.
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
            setHandlers((com.renvalio.game.capital.JoinOrgVM.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.JoinOrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.JoinOrgVM.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so a new handlers value rebuilds the click listener
            // without resetting the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.capital.JoinOrgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass looks up requestBean again and re-registers
            // the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; other slots do not exist
                // in this binding.
                return onChangeViewModelRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.JoinOrgRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.JoinOrgRequestBean> ViewModelRequestBean, int fieldId) {
        // The LiveData observer reports with the _all field id. Any other id is ignored, and false
        // means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which re-reads code from the
            // new value.
            return true;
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
        // localize variables for thread safety
        // handlers
        com.renvalio.game.capital.JoinOrgVM.Handlers handlers = mHandlers;
        // viewModel
        com.renvalio.game.capital.JoinOrgVM viewModel = mViewModel;
        // viewModel.requestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.JoinOrgRequestBean> viewModelRequestBean = null;
        // viewModel.requestBean.getValue()
        com.renvalio.game.bean.request.JoinOrgRequestBean viewModelRequestBeanGetValue = null;
        // viewModel.requestBean.code
        java.lang.String viewModelRequestBeanCode = null;
        // handlers::onCommintClick
        OnClickListenerImpl handlersOnCommintClickAndroidViewViewOnClickListener = null;

        // 0xa is handlers (0x2) or all (0x8). For example, after setHandlers alone the bits are
        // 0x2: 0x2 & 0xa is 2, so the listener is rebuilt, while 0x2 & 0xd is 0, so the text is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // Null handlers leave the listener null, so the button's click listener is removed
                // below.
                if (handlers != null) {
                    // read handlers::onCommintClick
                    handlersOnCommintClickAndroidViewViewOnClickListener = (((mHandlersOnCommintClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCommintClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnCommintClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0xd is requestBean (0x1), viewModel (0x4) or all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestBean
                    viewModelRequestBean = viewModel.getRequestBean();
                }
                // Registers even with null so an old view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelRequestBean);


                // A null LiveData or a null value leaves code null, and the field is then given
                // null text.
                if (viewModelRequestBean != null) {
                    // read viewModel.requestBean.getValue()
                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();
                }


                if (viewModelRequestBeanGetValue != null) {
                    // read viewModel.requestBean.getValue().code
                    viewModelRequestBeanCode = viewModelRequestBeanGetValue.getCode();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The field shows the current code. Because the inverse listener writes into the same
            // bean without setValue, typing by itself does not come back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRequestBeanCode);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, on the full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Same 0xa mask as the listener block above, so the button gets that pass's listener
            // or null.
            this.mboundView2.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers the join click goes to; each setValue call overwrites them.
         */
        private com.renvalio.game.capital.JoinOrgVM.Handlers value;
        public OnClickListenerImpl setValue(com.renvalio.game.capital.JoinOrgVM.Handlers value) {
            this.value = value;
            // Null handlers give a null listener, so the button is never left holding an instance
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is on the button, since it is handed out
            // only after a non-null setValue.
            this.value.onCommintClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestBean
        flag 1 (0x2L): handlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
