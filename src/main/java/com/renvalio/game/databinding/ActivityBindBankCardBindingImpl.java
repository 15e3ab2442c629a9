/*
 * Keeps the bank-card screen and its view model in step through one dirty-bit mask guarded by this
 * object's lock. Setters, and LiveData changes reported through onFieldChange, OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the mask in one locked
 * step. It then re-reads only the branches whose bits are set, refreshes the LiveData
 * registrations and pushes text and click listeners into the views. Edits flow back through three
 * text watchers that write into whatever bean requestBean holds at that moment. Construction must
 * end with invalidateAll so the first pass reads everything and installs those watchers.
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
 * Two-way binds card number, holder name and auth code to viewModel.requestBean, shows the chosen
 * bank from viewModel.bannerInfo and wires the send-code and commit clicks to the handlers.
 */
public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are bound views found by tag; the auth-code row is reached by id only.
        sViewsWithIds.put(R.id.rl_auth_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnSendSmsClickAndroidViewViewOnClickListener;
    /**
     * Both click adapters are created lazily on the first pass with non-null handlers and then
     * reused; later passes only repoint them at the current handlers.
     */
    private OnClickListenerImpl1 mHandlersOnBindClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after each text change on etAccount once the full bind has installed the watcher;
        // a null at any step from mViewModel through requestBean to its value drops the edit
        // without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.bankNo
            //         is viewModel.requestBean.setBankNo(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.capital.BindBankCardVm viewModel = mViewModel;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.BindBankCardRequestBean viewModelRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanGetValueJavaLangObjectNull = false;



            // The steps are checked one by one because setViewModel accepts null and requestBean
            // may hold no value, yet the watcher keeps firing on edits.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData and its value are looked up on every edit, so after requestBean
                // receives a new bean, later typing lands in that new bean.
                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {


                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanGetValueJavaLangObjectNull = (viewModelRequestBeanGetValue) != (null);
                    if (viewModelRequestBeanGetValueJavaLangObjectNull) {


                        // Writes into the bean without setValue, so typing does not trigger a
                        // rebind.
                        viewModelRequestBeanGetValue.setBankNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the card number listener, for the auth code field and setAuthCode.
     */
    private InverseBindingListener etAutoCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.authCode
            //         is viewModel.requestBean.setAuthCode(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAutoCode);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.capital.BindBankCardVm viewModel = mViewModel;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.BindBankCardRequestBean viewModelRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads mViewModel at edit time, so a view model swapped in by setViewModel
                // receives typing even before the next pass runs.
                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {


                    viewModelRequestBeanGetValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanGetValueJavaLangObjectNull = (viewModelRequestBeanGetValue) != (null);
                    // If requestBean has no value yet, the typed code is simply discarded; nothing
                    // creates a bean here.
                    if (viewModelRequestBeanGetValueJavaLangObjectNull) {


                        viewModelRequestBeanGetValue.setAuthCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the card number listener, for the holder name field and setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.name
            //         is viewModel.requestBean.setName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.renvalio.game.capital.BindBankCardVm viewModel = mViewModel;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.BindBankCardRequestBean viewModelRequestBeanGetValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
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


                        viewModelRequestBeanGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns an array of 8 views indexed by slot,
     * which the private constructor unpacks.
     */
    public ActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout: 0 the root LinearLayout, 1 etAccount, 2 etName, 3 etBankName,
     * 4 etAutoCode, 5 tvSendSms, 6 btnCommit, 7 the auth-code row.
     */
    private ActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes viewModel.requestBean, slot 1 viewModel.bannerInfo.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The tags mapBindings matched on are cleared once each view is captured, so they do not
        // linger on the views.
        this.btnCommit.setTag(null);
        this.etAccount.setTag(null);
        this.etAutoCode.setTag(null);
        this.etBankName.setTag(null);
        this.etName.setTag(null);
        // Slot 0 is the root layout itself, kept here only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendSms.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Without this first full pass no watcher is installed and no field shows view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask, dropping finer bits because the full pass covers them
        // all.
        synchronized(this) {
                // 0x10 is the "all" flag, inside every mask of executeBindings.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules the pass rather than binding at once, so several changes made
        // before it runs merge into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the mask drops to zero only when a
            // pass takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id; ids other than handlers and viewModel return false and
     * change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.BindBankCardVm.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.BindBankCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.BindBankCardVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Only bit 0x4 is set, so the next pass rewires the two click listeners without
            // re-reading requestBean or bannerInfo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.capital.BindBankCardVm ViewModel) {
        // The field changes at once, outside the lock; only the dirty bit is guarded, and the
        // views follow on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks both LiveData branches stale; each looks its LiveData up again.
            mDirtyFlags |= 0x8L;
        }
        // Reports the property change to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when LiveData registered in slot 0 or 1 changes; returning true
     * makes it request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerInfo((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.BankInfoBean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeViewModelRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean> ViewModelRequestBean, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerInfo(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.BankInfoBean> ViewModelBannerInfo, int fieldId) {
        // A newly chosen bank replaces the LiveData value and lands here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a bit set while this pass runs
        // starts a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.capital.BindBankCardVm.Handlers handlers = mHandlers;
        // viewModel
        com.renvalio.game.capital.BindBankCardVm viewModel = mViewModel;
        // viewModel.requestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.BindBankCardRequestBean> viewModelRequestBean = null;
        // viewModel.requestBean.getValue()
        com.renvalio.game.bean.request.BindBankCardRequestBean viewModelRequestBeanGetValue = null;
        // viewModel.requestBean.bankNo
        java.lang.String viewModelRequestBeanBankNo = null;
        // viewModel.requestBean.name
        java.lang.String viewModelRequestBeanName = null;
        // viewModel.requestBean.authCode
        java.lang.String viewModelRequestBeanAuthCode = null;
        // viewModel.bannerInfo
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.BankInfoBean> viewModelBannerInfo = null;
        // viewModel.bannerInfo.getValue()
        com.renvalio.game.bean.BankInfoBean viewModelBannerInfoGetValue = null;
        // viewModel.bannerInfo.name
        java.lang.String viewModelBannerInfoName = null;
        // handlers::onSendSmsClick
        OnClickListenerImpl handlersOnSendSmsClickAndroidViewViewOnClickListener = null;
        // handlers::onBindClick
        OnClickListenerImpl1 handlersOnBindClickAndroidViewViewOnClickListener = null;

        // 0x14 is handlers (0x4) or all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // When handlers is null both locals stay null, and the listener block below clears
                // the clicks on btnCommit and tvSendSms.
                if (handlers != null) {
                    // read handlers::onSendSmsClick
                    handlersOnSendSmsClickAndroidViewViewOnClickListener = (((mHandlersOnSendSmsClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSendSmsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSendSmsClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onBindClick
                    handlersOnBindClickAndroidViewViewOnClickListener = (((mHandlersOnBindClickAndroidViewViewOnClickListener == null) ? (mHandlersOnBindClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnBindClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0x1b is requestBean (0x1), bannerInfo (0x2), viewModel (0x8) or all (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is requestBean (0x1), viewModel (0x8) or all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null viewModel leaves every value below null, so the three text fields end
                    // up empty.
                    if (viewModel != null) {
                        // read viewModel.requestBean
                        viewModelRequestBean = viewModel.getRequestBean();
                    }
                    // Registers even with null so an old view model's LiveData stops being
                    // observed.
                    updateLiveDataRegistration(0, viewModelRequestBean);


                    if (viewModelRequestBean != null) {
                        // read viewModel.requestBean.getValue()
                        viewModelRequestBeanGetValue = viewModelRequestBean.getValue();
                    }


                    // A requestBean with no value likewise leaves bankNo, name and authCode null,
                    // emptying the fields while the LiveData stays registered for a later value.
                    if (viewModelRequestBeanGetValue != null) {
                        // read viewModel.requestBean.getValue().bankNo
                        viewModelRequestBeanBankNo = viewModelRequestBeanGetValue.getBankNo();
                        // read viewModel.requestBean.getValue().name
                        viewModelRequestBeanName = viewModelRequestBeanGetValue.getName();
                        // read viewModel.requestBean.getValue().authCode
                        viewModelRequestBeanAuthCode = viewModelRequestBeanGetValue.getAuthCode();
                    }
            }
            // 0x1a is bannerInfo (0x2), viewModel (0x8) or all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    // Re-read here so a replaced viewModel also switches which bannerInfo LiveData
                    // is observed in slot 1.
                    if (viewModel != null) {
                        // read viewModel.bannerInfo
                        viewModelBannerInfo = viewModel.getBannerInfo();
                    }
                    updateLiveDataRegistration(1, viewModelBannerInfo);


                    // The value is read only during a pass; between passes, changes are tracked
                    // solely by the slot 1 registration made above.
                    if (viewModelBannerInfo != null) {
                        // read viewModel.bannerInfo.getValue()
                        viewModelBannerInfoGetValue = viewModelBannerInfo.getValue();
                    }


                    // With no chosen bank the bank name field is cleared.
                    if (viewModelBannerInfoGetValue != null) {
                        // read viewModel.bannerInfo.getValue().name
                        viewModelBannerInfoName = viewModelBannerInfoGetValue.getName();
                    }
            }
        }
        // Applied for handlers changes and the full bind; because the adapters are cached, a new
        // handlers object is picked up without creating new listeners.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnCommit.setOnClickListener(handlersOnBindClickAndroidViewViewOnClickListener);
            this.tvSendSms.setOnClickListener(handlersOnSendSmsClickAndroidViewViewOnClickListener);
        }
        // Example: requestBean.setValue(bean) sets only 0x1, so 0x1 & 0x19 is non-zero and the
        // three fields are refreshed, while 0x1 & 0x14 and 0x1 & 0x1a are zero, leaving the
        // listeners and bank name alone.
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips unchanged text, so the inverse listeners do not echo back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelRequestBeanBankNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoCode, viewModelRequestBeanAuthCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelRequestBeanName);
        }
        // Installed after the setText calls above, so the first pass fills the fields without
        // writing their text back into the bean.
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are installed once, on the full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Example: a new bank in bannerInfo sets 0x2; 0x2 & 0x1a is non-zero, so only etBankName
        // is rewritten, and 0x2 & 0x19 is zero, so the typed fields keep their text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, viewModelBannerInfoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handlers this adapter forwards to; each setValue on the cached instance replaces
         * them.
         */
        private com.renvalio.game.capital.BindBankCardVm.Handlers value;
        /**
         * Returns null for null handlers, so a caller that sets the result as the click listener
         * removes it.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.BindBankCardVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handlers from the last setValue; the view holds
            // this adapter only while those handlers are non-null.
            this.value.onSendSmsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.BindBankCardVm.Handlers value;
        /**
         * Same null rule as the send-code adapter, so btnCommit loses its listener whenever
         * handlers is null on a pass.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.capital.BindBankCardVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the commit click to onBindClick of the stored handlers.
            this.value.onBindClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.requestBean
        flag 1 (0x2L): viewModel.bannerInfo
        flag 2 (0x4L): handlers
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
