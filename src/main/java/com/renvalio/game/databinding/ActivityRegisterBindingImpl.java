/*
 * Keeps the registration form in sync with a RegisterVm in both directions. setViewModel,
 * setHandlers and the registered LiveData each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and, by mask, pushes the bean's
 * values into the fields, attaches the change watchers and installs click listeners built from the
 * handlers. User edits travel back through the inverse listeners, which write into whatever bean
 * the LiveData holds at that moment. executeBindings reads the view model and handlers only from
 * the fields, so both setters must have run for the form to show data and react to clicks.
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
 * Two-way binds phone, auth code, password, nickname and org code text and the agreement check
 * box to viewModel.registerRequestBean, and wires send-code, agreement and register clicks to
 * the handlers.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id rather than by binding tag; the card is the only one, placed at
        // the last slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is where the private constructor reads the card for the base class field.
        sViewsWithIds.put(R.id.cardview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array, kept so executeBindings can
     * set its text, checked state or click listener.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * The check box is bound two-way to agreeUserAgreement; the slot 8 text and slot 9 button only
     * receive click listeners.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener;
    /**
     * These stubs are created on the first bind that has handlers and then reused, each time with
     * the current handlers set into them.
     */
    private OnClickListenerImpl1 mHandlersOnAgreementClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnRegisterClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    /**
     * Each text listener writes the field straight into the current request bean, without
     * posting the LiveData; a null view model, LiveData or bean drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher attached on the full bind; it reads the phone field's current
        // text and resolves the bean afresh on every change, so a bean replaced in the LiveData
        // receives later edits.
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.phone
            //         is viewModel.registerRequestBean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        // Changes the bean in place; this edit sets no dirty bit, so it schedules
                        // no rebind that would rewrite the field.
                        viewModelRegisterRequestBeanGetValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the phone listener, for the auth code field at slot 2, ending in setAuthCode.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.authCode
            //         is viewModel.registerRequestBean.setAuthCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        viewModelRegisterRequestBeanGetValue.setAuthCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the password field, which the base class exposes as etPwd at slot 4.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.pwd
            //         is viewModel.registerRequestBean.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        viewModelRegisterRequestBeanGetValue.setPwd(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the nickname field at slot 5.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.nickname
            //         is viewModel.registerRequestBean.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        viewModelRegisterRequestBeanGetValue.setNickname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk for the org code field at slot 6.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.orgCode
            //         is viewModel.registerRequestBean.setOrgCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        viewModelRegisterRequestBeanGetValue.setOrgCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Checked-state counterpart of the text listeners: it fires when the check box at slot 7
     * toggles.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerRequestBean.agreeUserAgreement
            //         is viewModel.registerRequestBean.setAgreeUserAgreement((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.login.RegisterVm viewModel = mViewModel;
            // viewModel.registerRequestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
            // viewModel.registerRequestBean.getValue()
            com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;



            if ((viewModel) != (null)) {


                viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                if ((viewModelRegisterRequestBean) != (null)) {


                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                    if ((viewModelRegisterRequestBeanGetValue) != (null)) {


                        viewModelRegisterRequestBeanGetValue.setAgreeUserAgreement(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once, placing tagged views at their tag's slot and the
     * card at the slot sViewsWithIds gives it.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, nine expression views and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type; the slot numbers must match the layout's tags, or a cast
     * fails during construction.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the requestBean LiveData at slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find this view; each bound view below is
        // handled the same way.
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // tvSendSms is cleared too, since its click listener comes from the bindings like the
        // other tagged views.
        this.tvSendSms.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first bind with flag 3 set, so the first executeBindings pass covers every
        // mask, including the one-time watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already satisfies the 0xa, 0xd and 0x8 checks
                // in executeBindings, for example 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from a setter or LiveData change until executeBindings clears them.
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
            setHandlers((com.renvalio.game.login.RegisterVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.login.RegisterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2). Example: with only 0x2 pending, executeBindings matches 0xa and
     * reinstalls the three click listeners, but 0x2 & 0xd = 0, so the text fields keep their
     * content.
     */
    public void setHandlers(@Nullable com.renvalio.game.login.RegisterVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the handlers property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * Marks flag 2 (0x4), which only the 0xd mask covers: the next pass re-reads the LiveData,
     * re-registers it and rewrites every field from the bean.
     */
    public void setViewModel(@Nullable com.renvalio.game.login.RegisterVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> ViewModelRegisterRequestBean, int fieldId) {
        // Only a whole-object notification marks flag 0; any other field id returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the same lock the setters use, so a change
            // arriving mid-pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.login.RegisterVm.Handlers handlers = mHandlers;
        // viewModel
        com.renvalio.game.login.RegisterVm viewModel = mViewModel;
        // viewModel.registerRequestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.login.RegisterRequestBean> viewModelRegisterRequestBean = null;
        // viewModel.registerRequestBean.getValue()
        com.renvalio.game.login.RegisterRequestBean viewModelRegisterRequestBeanGetValue = null;
        // These defaults are used whenever a link in viewModel.registerRequestBean.getValue() is
        // null: the text fields receive null and the check box false.
        java.lang.String viewModelRegisterRequestBeanPhone = null;
        java.lang.String viewModelRegisterRequestBeanAuthCode = null;
        java.lang.String viewModelRegisterRequestBeanPwd = null;
        java.lang.String viewModelRegisterRequestBeanNickname = null;
        java.lang.String viewModelRegisterRequestBeanOrgCode = null;
        boolean viewModelRegisterRequestBeanAgreeUserAgreement = false;
        // handlers::onSendAuoCodeClick
        OnClickListenerImpl handlersOnSendAuoCodeClickAndroidViewViewOnClickListener = null;
        // handlers::onAgreementClick
        OnClickListenerImpl1 handlersOnAgreementClickAndroidViewViewOnClickListener = null;
        // handlers::onRegisterClick
        OnClickListenerImpl2 handlersOnRegisterClickAndroidViewViewOnClickListener = null;

        // 0xa is handlers (0x2) or a full bind (0x8); a view model change alone skips the listener
        // rebuild.
        if ((dirtyFlags & 0xaL) != 0) {

                // With null handlers the three locals stay null, so the views below get null click
                // listeners.
                if (handlers != null) {
                    // read handlers::onSendAuoCodeClick
                    handlersOnSendAuoCodeClickAndroidViewViewOnClickListener = (((mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSendAuoCodeClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onAgreementClick
                    handlersOnAgreementClickAndroidViewViewOnClickListener = (((mHandlersOnAgreementClickAndroidViewViewOnClickListener == null) ? (mHandlersOnAgreementClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnAgreementClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onRegisterClick
                    handlersOnRegisterClickAndroidViewViewOnClickListener = (((mHandlersOnRegisterClickAndroidViewViewOnClickListener == null) ? (mHandlersOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnRegisterClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0xd is the bean LiveData (0x1), the view model (0x4) or a full bind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerRequestBean
                    viewModelRegisterRequestBean = viewModel.getRegisterRequestBean();
                }
                // Registers even with null so the old view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelRegisterRequestBean);


                // A LiveData holding no value leaves the defaults above in place.
                if (viewModelRegisterRequestBean != null) {
                    // read viewModel.registerRequestBean.getValue()
                    viewModelRegisterRequestBeanGetValue = viewModelRegisterRequestBean.getValue();
                }


                if (viewModelRegisterRequestBeanGetValue != null) {
                    // read viewModel.registerRequestBean.getValue().phone, authCode, pwd, nickname,
                    // orgCode and agreeUserAgreement
                    viewModelRegisterRequestBeanPhone = viewModelRegisterRequestBeanGetValue.getPhone();
                    // Each getter is read once per pass, and the values are applied together after
                    // the batch.
                    viewModelRegisterRequestBeanAuthCode = viewModelRegisterRequestBeanGetValue.getAuthCode();
                    viewModelRegisterRequestBeanPwd = viewModelRegisterRequestBeanGetValue.getPwd();
                    viewModelRegisterRequestBeanNickname = viewModelRegisterRequestBeanGetValue.getNickname();
                    viewModelRegisterRequestBeanOrgCode = viewModelRegisterRequestBeanGetValue.getOrgCode();
                    viewModelRegisterRequestBeanAgreeUserAgreement = viewModelRegisterRequestBeanGetValue.getAgreeUserAgreement();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapters skip unchanged values, so the inverse listeners do not echo back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelRegisterRequestBeanPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRegisterRequestBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegisterRequestBeanAuthCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRegisterRequestBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRegisterRequestBeanOrgCode);
            // The check box gets false whenever the bean is absent, in step with the text fields
            // receiving null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelRegisterRequestBeanAgreeUserAgreement);
        }
        // Only invalidateAll sets 0x8, so watchers are hooked up on the constructor's first pass
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached once, on the full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // Passes no user listener, only the inverse listener, so toggling the box writes
            // agreeUserAgreement and does nothing else here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        // Installs the listeners computed above: the slot 8 text calls onAgreementClick, the slot
        // 9 button onRegisterClick, and the send-code text onSendAuoCodeClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView8.setOnClickListener(handlersOnAgreementClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlersOnRegisterClickAndroidViewViewOnClickListener);
            this.tvSendSms.setOnClickListener(handlersOnSendAuoCodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.login.RegisterVm.Handlers value;
        /**
         * Stores the handlers and returns this stub, or null for null handlers, so the caller
         * installs either a live listener or none.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.login.RegisterVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored handlers; the stub is installed only after setValue
            // returned this, which needs non-null handlers.
            this.value.onSendAuoCodeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.login.RegisterVm.Handlers value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding to onAgreementClick.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.login.RegisterVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvalio.game.login.RegisterVm.Handlers value;
        /**
         * Same pattern, forwarding to onRegisterClick.
         */
        public OnClickListenerImpl2 setValue(com.renvalio.game.login.RegisterVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerRequestBean
        flag 1 (0x2L): handlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
