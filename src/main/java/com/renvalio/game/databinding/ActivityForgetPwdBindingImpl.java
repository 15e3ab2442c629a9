/*
 * Connects a password-recovery screen's phone, auth-code and password fields and its buttons to a
 * ForgetPwdVm and its Handlers. Setters and LiveData changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the parts whose
 * bits are set. Text moves both ways: executeBindings copies phone, auth code and password from
 * the FindPwdRequestBean held in the view model's LiveData into the fields, and three
 * InverseBindingListener objects copy typed text back into that same bean. Clicks go through two
 * cached listener wrappers that forward to the current Handlers.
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
 * The superclass constructor receives the card view, the password EditText and the send-SMS
 * TextView, which are used here as cardview, etPwd and tvSendSms. The remaining bound views are
 * kept in the private fields below.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Maps R.id.cardview to slot 7 of the bindings array, so mapBindings finds that view by
        // id. The other slots hold views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Phone input; mboundView1androidTextAttrChanged copies its text back through setPhone.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Auth-code input; mboundView2androidTextAttrChanged copies its text back through setAuthCode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener;
    /**
     * Both wrappers are created on the first bind that has non-null handlers and are reused
     * afterwards. Later binds only swap the Handlers they point at.
     */
    private OnClickListenerImpl1 mHandlersOnCommintClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdRequestBean.pwd
            //         is viewModel.findPwdRequestBean.setPwd(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.findPwdRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean> viewModelFindPwdRequestBean = null;
            // viewModel
            com.renvalio.game.login.ForgetPwdVm viewModel = mViewModel;
            // viewModel.findPwdRequestBean != null
            boolean viewModelFindPwdRequestBeanJavaLangObjectNull = false;
            // viewModel.findPwdRequestBean.getValue()
            com.renvalio.game.bean.FindPwdRequestBean viewModelFindPwdRequestBeanGetValue = null;



            // Each link of the chain viewModel, LiveData, current bean is null-checked; if any
            // link is missing, the typed text is dropped silently. The text goes into the bean
            // object through setPwd, and no setValue is called on the LiveData, so nothing here
            // sets a dirty flag or schedules a rebind.
            viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFindPwdRequestBeanJavaLangObjectNull) {


                viewModelFindPwdRequestBean = viewModel.getFindPwdRequestBean();

                viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBean) != (null);
                if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                    viewModelFindPwdRequestBeanGetValue = viewModelFindPwdRequestBean.getValue();

                    viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBeanGetValue) != (null);
                    if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                        viewModelFindPwdRequestBeanGetValue.setPwd(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdRequestBean.phone
            //         is viewModel.findPwdRequestBean.setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.findPwdRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean> viewModelFindPwdRequestBean = null;
            // viewModel
            com.renvalio.game.login.ForgetPwdVm viewModel = mViewModel;
            // viewModel.findPwdRequestBean != null
            boolean viewModelFindPwdRequestBeanJavaLangObjectNull = false;
            // viewModel.findPwdRequestBean.getValue()
            com.renvalio.game.bean.FindPwdRequestBean viewModelFindPwdRequestBeanGetValue = null;



            // Same null-checked chain as the password listener, ending in setPhone on the current
            // bean.
            viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFindPwdRequestBeanJavaLangObjectNull) {


                viewModelFindPwdRequestBean = viewModel.getFindPwdRequestBean();

                viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBean) != (null);
                if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                    viewModelFindPwdRequestBeanGetValue = viewModelFindPwdRequestBean.getValue();

                    viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBeanGetValue) != (null);
                    if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                        viewModelFindPwdRequestBeanGetValue.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPwdRequestBean.authCode
            //         is viewModel.findPwdRequestBean.setAuthCode(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.findPwdRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean> viewModelFindPwdRequestBean = null;
            // viewModel
            com.renvalio.game.login.ForgetPwdVm viewModel = mViewModel;
            // viewModel.findPwdRequestBean != null
            boolean viewModelFindPwdRequestBeanJavaLangObjectNull = false;
            // viewModel.findPwdRequestBean.getValue()
            com.renvalio.game.bean.FindPwdRequestBean viewModelFindPwdRequestBeanGetValue = null;



            // Same null-checked chain again, ending in setAuthCode on the current bean.
            viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFindPwdRequestBeanJavaLangObjectNull) {


                viewModelFindPwdRequestBean = viewModel.getFindPwdRequestBean();

                viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBean) != (null);
                if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                    viewModelFindPwdRequestBeanGetValue = viewModelFindPwdRequestBean.getValue();

                    viewModelFindPwdRequestBeanJavaLangObjectNull = (viewModelFindPwdRequestBeanGetValue) != (null);
                    if (viewModelFindPwdRequestBeanJavaLangObjectNull) {




                        viewModelFindPwdRequestBeanGetValue.setAuthCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Bit 0x1 is the LiveData value, 0x2 handlers, 0x4 viewModel and 0x8 a full refresh. The
     * starting value -1L sets every bit, but the constructor's invalidateAll immediately replaces
     * it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested, indexes 0 to 7, which the private constructor below casts to
        // the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with the
        // findPwdRequestBean LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These setTag(null) calls clear the tags that mapBindings used to locate each view.
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSendSms.setTag(null);
        setRootTag(root);
        // Sets 0x8, which matches every mask in executeBindings (0xa, 0xd and 0x8). The first pass
        // therefore binds the listeners, the texts and the text watchers once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already selects every section of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any pending bit, including 0x1 set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.handlers and BR.viewModel is rejected with false.
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.login.ForgetPwdVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.login.ForgetPwdVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.login.ForgetPwdVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 only falls inside mask 0xa, so a new Handlers rebinds the click listeners
            // and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.login.ForgetPwdVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd. A new view model may carry a different LiveData,
            // which must be re-registered and its text reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the superclass; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFindPwdRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFindPwdRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean> ViewModelFindPwdRequestBean, int fieldId) {
        // BR._all is the whole LiveData value changing; any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind, and bit 0x1 falls
                    // inside mask 0xd, so the three texts are reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setter that runs during this pass
        // sets fresh bits in mDirtyFlags. That triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFindPwdRequestBeanAuthCode = null;
        com.renvalio.game.bean.FindPwdRequestBean viewModelFindPwdRequestBeanGetValue = null;
        java.lang.String viewModelFindPwdRequestBeanPwd = null;
        com.renvalio.game.login.ForgetPwdVm.Handlers handlers = mHandlers;
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.FindPwdRequestBean> viewModelFindPwdRequestBean = null;
        java.lang.String viewModelFindPwdRequestBeanPhone = null;
        com.renvalio.game.login.ForgetPwdVm viewModel = mViewModel;
        OnClickListenerImpl handlersOnSendAuoCodeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlersOnCommintClickAndroidViewViewOnClickListener = null;

        // 0xa is handlers (0x2) or full refresh (0x8). For example, after only setHandlers,
        // dirtyFlags is 0x2: 0x2&0xa=2 rebinds the listeners, while 0x2&0xd=0 skips the texts.
        if ((dirtyFlags & 0xaL) != 0) {

                // With null handlers both locals stay null, so the setOnClickListener calls below
                // clear click handling on all three views.
                if (handlers != null) {
                    // the listener objects are cached and only rebound to the current handlers
                    if (mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener == null) {
                        mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlersOnSendAuoCodeClickAndroidViewViewOnClickListener = mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener.setValue(handlers);
                    if (mHandlersOnCommintClickAndroidViewViewOnClickListener == null) {
                        mHandlersOnCommintClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlersOnCommintClickAndroidViewViewOnClickListener = mHandlersOnCommintClickAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        // 0xd is the LiveData value (0x1), viewModel (0x4) or full refresh (0x8). For example,
        // after setViewModel, dirtyFlags is 0x4: 0x4&0xd=4 refreshes the texts, while 0x4&0xa=0
        // leaves the listeners untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.findPwdRequestBean
                    viewModelFindPwdRequestBean = viewModel.getFindPwdRequestBean();
                }
                // This runs even when the LiveData is null. It moves slot 0 to the current
                // LiveData or unregisters it, so a replaced view model stops driving this binding.
                // LiveData updates only arrive once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelFindPwdRequestBean);


                if (viewModelFindPwdRequestBean != null) {
                    // read viewModel.findPwdRequestBean.getValue()
                    viewModelFindPwdRequestBeanGetValue = viewModelFindPwdRequestBean.getValue();
                }


                // Without a current bean all three strings stay null, and the fields are then set
                // with null.
                if (viewModelFindPwdRequestBeanGetValue != null) {
                    // read viewModel.findPwdRequestBean.authCode
                    viewModelFindPwdRequestBeanAuthCode = viewModelFindPwdRequestBeanGetValue.getAuthCode();
                    // read viewModel.findPwdRequestBean.pwd
                    viewModelFindPwdRequestBeanPwd = viewModelFindPwdRequestBeanGetValue.getPwd();
                    // read viewModel.findPwdRequestBean.phone
                    viewModelFindPwdRequestBeanPhone = viewModelFindPwdRequestBeanGetValue.getPhone();
                }
        }
        // Uses the same mask as the read block above, so the texts are written exactly when they
        // were reread.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelFindPwdRequestBeanPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFindPwdRequestBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFindPwdRequestBeanAuthCode);
        }
        // Only the full-refresh bit matches here. The text watchers that feed edits into the three
        // inverse listeners are therefore installed on the first bind and after invalidateAll, not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Applies the cached wrappers, or null when handlers is null. tvSendSms gets the send-code
        // wrapper, and both buttons get the commit wrapper.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView5.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
            this.tvSendSms.setOnClickListener(handlersOnSendAuoCodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.login.ForgetPwdVm.Handlers value;
        public OnClickListenerImpl setValue(com.renvalio.game.login.ForgetPwdVm.Handlers value) {
            this.value = value;
            // Returning null for null handlers lets the caller pass the result straight to
            // setOnClickListener. Returning this lets the same instance be reused across binds.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the Handlers stored by the last setValue; the wrapper holds that
            // reference, not the binding.
            this.value.onSendAuoCodeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.login.ForgetPwdVm.Handlers value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, otherwise the
         * reused instance.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.login.ForgetPwdVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommintClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.findPwdRequestBean
        flag 1 (0x2L): handlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
