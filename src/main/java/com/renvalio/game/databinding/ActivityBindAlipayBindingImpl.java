/*
 * Two-way binding for activity_bind_alipay. executeBindings copies the account and name from the
 * view model's request bean LiveData into the two fields and hooks the commit button to
 * Handlers.onBindClick, while the two inverse listeners copy typed text back into the same bean.
 * Setters and the LiveData observer raise bits in mDirtyFlags and request a rebind;
 * executeBindings reads and clears those bits and uses them to choose which views to refresh. The
 * LiveData occupies observed slot 0 and is re-registered on each text pass, so a new bean value
 * sets bit 0x1.
 */
package com.renvalio.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id table is given, so mapBindings receives null and fills the four slots without one.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes. It walks viewModel, then requestBean, then
        // its value, and silently drops the edit if any of them is null. The text is written into
        // the bean in place rather than through setValue, so the LiveData does not notify and the
        // fields are not rebound.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.getAccount()
            //         is viewModel.requestBean.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.capital.BindAllipayVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindAlipayRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.BindAlipayRequestBean viewModelRequestBeanGetValue = null;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanGetValueJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {


                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanGetValueJavaLangObjectNull = (viewModelRequestBeanGetValue) != (null);
                    if (viewModelRequestBeanGetValueJavaLangObjectNull) {


                        viewModelRequestBeanGetValue.setAccount(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the account listener, writing the name field's text into the bean's name; a
        // null model, LiveData or value discards the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.getName()
            //         is viewModel.requestBean.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.BindAlipayRequestBean viewModelRequestBeanGetValue = null;
            // viewModel
            com.renvalio.game.capital.BindAllipayVm viewModel = mViewModel;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanGetValueJavaLangObjectNull = false;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindAlipayRequestBean> viewModelRequestBean = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {


                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanGetValueJavaLangObjectNull = (viewModelRequestBeanGetValue) != (null);
                    if (viewModelRequestBeanGetValueJavaLangObjectNull) {


                        viewModelRequestBeanGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Cached click adapter. It is created on the first pass that has non-null handlers and
     * afterwards reused by retargeting it.
     */
    private OnClickListenerImpl mHandlersClickListener;

    public ActivityBindAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBindAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the requestBean LiveData;
        // bindings[1] and bindings[2] are the account and name fields, and bindings[3] is the
        // button.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
        );
        this.btnCommit.setTag(null);
        this.etAccount.setTag(null);
        this.etName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is also the only bit that attaches the two text watchers, so only a full
            // invalidate re-attaches them.
            mDirtyFlags = 0x8L;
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
        // Handlers is checked first, then viewModel; any other id returns false and changes
        // nothing.
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.BindAllipayVm.Handlers) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.BindAllipayVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.BindAllipayVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // In executeBindings, 0x2 selects the click-listener branch through the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.renvalio.game.capital.BindAllipayVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // In executeBindings, 0x4 selects the text branch through the mask 0xd, which re-reads
            // requestBean and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindAlipayRequestBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindAlipayRequestBean> ViewModelRequestBean, int fieldId) {
        // BR._all means the whole LiveData value changed, so both texts must be re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestBeanAccount = null;
        com.renvalio.game.bean.request.BindAlipayRequestBean viewModelRequestBeanGetValue = null;
        com.renvalio.game.capital.BindAllipayVm.Handlers handlers = mHandlers;
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindAlipayRequestBean> viewModelRequestBean = null;
        java.lang.String viewModelRequestBeanName = null;
        com.renvalio.game.capital.BindAllipayVm viewModel = mViewModel;
        OnClickListenerImpl handlersClickListener = null;

        // 0xa means handlers (0x2) or a full invalidate (0x8). For example, flags 0x4 from
        // setViewModel give 0x4 & 0xa = 0, so the button is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null handlers the listener stays null, so the button later loses its click
                // listener.
                if (handlers != null) {
                    // read handlers::onBindClick
                    handlersClickListener = mHandlersClickListener;
                    if (handlersClickListener == null) {
                        handlersClickListener = new OnClickListenerImpl();
                        mHandlersClickListener = handlersClickListener;
                    }
                    // setValue returns null when given null; otherwise it returns the same
                    // adapter, now pointing at the new handlers.
                    handlersClickListener = handlersClickListener.setValue(handlers);
                }
        }
        // 0xd covers a requestBean change (0x1), viewModel (0x4) and a full invalidate (0x8);
        // flags 0x4 give 0x4 & 0xd = 0x4, so the texts are refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestBean
                    viewModelRequestBean = viewModel.getRequestBean();
                }
                // This runs even with a null LiveData, so the slot 0 observer moves off the bean
                // of a replaced model. It must come before the value is read so that later changes
                // reach onFieldChange.
                updateLiveDataRegistration(0, viewModelRequestBean);


                if (viewModelRequestBean != null) {
                    // read viewModel.requestBean.getValue()
                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();
                }


                // If any link in the chain is null, both fields are set to null text.
                if (viewModelRequestBeanGetValue != null) {
                    // read viewModel.requestBean.getValue().getAccount()
                    viewModelRequestBeanAccount = viewModelRequestBeanGetValue.getAccount();
                    // read viewModel.requestBean.getValue().getName()
                    viewModelRequestBeanName = viewModelRequestBeanGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCommit.setOnClickListener(handlersClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelRequestBeanAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelRequestBeanName);
        }
        // Only the full-invalidate bit attaches the watchers, and it is raised at construction
        // through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etAccountTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , etNameTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.BindAllipayVm.Handlers value;
        public OnClickListenerImpl setValue(com.renvalio.game.capital.BindAllipayVm.Handlers value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onBindClick of the handlers last set.
            this.value.onBindClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestBean
        flag 1 (0x2L): handlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
