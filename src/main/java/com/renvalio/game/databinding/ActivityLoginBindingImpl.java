/*
 * Binds the login screen. Phone and password are two-way bound to viewModel.loginRequestBean, and
 * the login button, register text and forgot-password text call three handler methods. Dirty bits
 * are 0x1 for a change in the observed LiveData, 0x2 for handlers, 0x4 for the view model and 0x8
 * for a full bind. Setters and the LiveData observer set bits and ask for a rebind, and
 * executeBindings takes the bits and refreshes only the views whose mask matches. Typing in either
 * field runs its inverse listener, which writes into the current bean.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

/**
 * Two-way binds phone and password to viewModel.loginRequestBean and wires the login, register and
 * forgot-password clicks to the handlers.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card is the only id-mapped view, in slot 6; it goes to the base class.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the bound views inside the card, found by their binding tags.
        sViewsWithIds.put(R.id.cardview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mHandlersOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnRegisterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnForgetPwdClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the phone field's text watcher. It follows viewModel, loginRequestBean and its
        // value, and if any link is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginRequestBean.phone
            //         is viewModel.loginRequestBean.setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.LoginVm viewModel = mViewModel;
            // viewModel.loginRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.LoginRequestBean> viewModelLoginRequestBean = null;
            // viewModel.loginRequestBean.getValue()
            com.renvalio.game.login.LoginRequestBean viewModelLoginRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginRequestBean != null
            boolean viewModelLoginRequestBeanJavaLangObjectNull = false;
            // viewModel.loginRequestBean.getValue() != null
            boolean viewModelLoginRequestBeanGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read at the time of typing, so text goes to whichever view model is set now.
                viewModelLoginRequestBean = viewModel.getLoginRequestBean();

                viewModelLoginRequestBeanJavaLangObjectNull = (viewModelLoginRequestBean) != (null);
                if (viewModelLoginRequestBeanJavaLangObjectNull) {


                    viewModelLoginRequestBeanGetValue = viewModelLoginRequestBean.getValue();

                    viewModelLoginRequestBeanGetValueJavaLangObjectNull = (viewModelLoginRequestBeanGetValue) != (null);
                    if (viewModelLoginRequestBeanGetValueJavaLangObjectNull) {


                        // Writes into the bean without setValue, so typing does not trigger a
                        // rebind.
                        viewModelLoginRequestBeanGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the phone listener, for the password field and setPwd.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginRequestBean.pwd
            //         is viewModel.loginRequestBean.setPwd(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.LoginVm viewModel = mViewModel;
            // viewModel.loginRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.LoginRequestBean> viewModelLoginRequestBean = null;
            // viewModel.loginRequestBean.getValue()
            com.renvalio.game.login.LoginRequestBean viewModelLoginRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginRequestBean != null
            boolean viewModelLoginRequestBeanJavaLangObjectNull = false;
            // viewModel.loginRequestBean.getValue() != null
            boolean viewModelLoginRequestBeanGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Follows the same null chain as the phone listener, so the password is dropped
                // when the view model, LiveData or bean is null.
                viewModelLoginRequestBean = viewModel.getLoginRequestBean();

                viewModelLoginRequestBeanJavaLangObjectNull = (viewModelLoginRequestBean) != (null);
                if (viewModelLoginRequestBeanJavaLangObjectNull) {


                    viewModelLoginRequestBeanGetValue = viewModelLoginRequestBean.getValue();

                    viewModelLoginRequestBeanGetValueJavaLangObjectNull = (viewModelLoginRequestBeanGetValue) != (null);
                    if (viewModelLoginRequestBeanGetValueJavaLangObjectNull) {


                        viewModelLoginRequestBeanGetValue.setPwd(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 phone, 2 password, 3 login button, 4 register text, 5
        // forgot-password text, 6 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes viewModel.loginRequestBean.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags only served to locate the views, so each is cleared after its field is
        // set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding for later lookups from that view.
        setRootTag(root);
        // Schedules the first full pass, which installs both text watchers and all three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so the next pass sets texts, watchers
                // and listeners.
                mDirtyFlags = 0x8L;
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
            setHandlers((com.renvalio.game.login.LoginVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.login.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.login.LoginVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so new handlers rebuild the three listeners without
            // resetting the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.login.LoginVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads loginRequestBean and moves the
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than binding at once; setters called in a row share it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot is tracked.
                return onChangeViewModelLoginRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.login.LoginRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.login.LoginRequestBean> ViewModelLoginRequestBean, int fieldId) {
        // The LiveData observer reports with the _all field id. Other ids return false and cause
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind that re-reads phone and pwd
            // from the new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.login.LoginVm.Handlers handlers = mHandlers;
        // viewModel
        com.renvalio.game.login.LoginVm viewModel = mViewModel;
        // viewModel.loginRequestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.login.LoginRequestBean> viewModelLoginRequestBean = null;
        // viewModel.loginRequestBean.getValue()
        com.renvalio.game.login.LoginRequestBean viewModelLoginRequestBeanGetValue = null;
        // viewModel.loginRequestBean.phone
        java.lang.String viewModelLoginRequestBeanPhone = null;
        // viewModel.loginRequestBean.pwd
        java.lang.String viewModelLoginRequestBeanPwd = null;
        // handlers::onLoginClick
        OnClickListenerImpl handlersOnLoginClickAndroidViewViewOnClickListener = null;
        // handlers::onRegisterClick
        OnClickListenerImpl1 handlersOnRegisterClickAndroidViewViewOnClickListener = null;
        // handlers::onForgetPwdClick
        OnClickListenerImpl2 handlersOnForgetPwdClickAndroidViewViewOnClickListener = null;

        // 0xa is handlers (0x2) or all (0x8). For example, after only setHandlers the bits are
        // 0x2: the listeners are rebuilt, and 0x2 & 0xd is 0, so the typed texts stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each click target has its own listener class because each calls a different
                // handler method. All three wrap the same handlers object, and null handlers leave
                // all three null.
                if (handlers != null) {
                    // read handlers::onLoginClick
                    handlersOnLoginClickAndroidViewViewOnClickListener = (((mHandlersOnLoginClickAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnLoginClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onRegisterClick
                    handlersOnRegisterClickAndroidViewViewOnClickListener = (((mHandlersOnRegisterClickAndroidViewViewOnClickListener == null) ? (mHandlersOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnRegisterClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onForgetPwdClick
                    handlersOnForgetPwdClickAndroidViewViewOnClickListener = (((mHandlersOnForgetPwdClickAndroidViewViewOnClickListener == null) ? (mHandlersOnForgetPwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnForgetPwdClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0xd is loginRequestBean (0x1), viewModel (0x4) or all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginRequestBean
                    viewModelLoginRequestBean = viewModel.getLoginRequestBean();
                }
                // Registers even with null so an old view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelLoginRequestBean);


                // A null LiveData or a null value leaves phone and pwd null, and both fields are
                // then given null text.
                if (viewModelLoginRequestBean != null) {
                    // read viewModel.loginRequestBean.getValue()
                    viewModelLoginRequestBeanGetValue = viewModelLoginRequestBean.getValue();
                }


                if (viewModelLoginRequestBeanGetValue != null) {
                    // read viewModel.loginRequestBean.getValue().phone
                    viewModelLoginRequestBeanPhone = viewModelLoginRequestBeanGetValue.getPhone();
                    // read viewModel.loginRequestBean.getValue().pwd
                    viewModelLoginRequestBeanPwd = viewModelLoginRequestBeanGetValue.getPwd();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both fields refresh together, since one bean supplies both values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginRequestBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginRequestBeanPwd);
        }
        // Only the full-bind bit installs the watchers, so later passes do not add them again.
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are installed once, on the full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With null handlers all three clicks are removed together.
            this.mboundView3.setOnClickListener(handlersOnLoginClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlersOnRegisterClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlersOnForgetPwdClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.login.LoginVm.Handlers value;
        /**
         * Returns null for null handlers, so the login button gets no listener instead of one that
         * fails on click.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.login.LoginVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is on a view, since it is handed out only
            // after a non-null setValue.
            this.value.onLoginClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.login.LoginVm.Handlers value;
        /**
         * Same contract as the login listener, for the register text.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.login.LoginVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvalio.game.login.LoginVm.Handlers value;
        /**
         * Same contract as the login listener, for the forgot-password text.
         */
        public OnClickListenerImpl2 setValue(com.renvalio.game.login.LoginVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetPwdClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginRequestBean
        flag 1 (0x2L): handlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
