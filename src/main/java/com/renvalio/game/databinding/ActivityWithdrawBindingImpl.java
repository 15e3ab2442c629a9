/*
 * Binds the withdraw amount both ways. executeBindings pushes the amount of viewModel.requestBean
 * into etMoney, and a text-change listener writes what the user types back through setAmount on
 * the same bean. It also wires two views to the Handlers' onTakeAllClick and onCommintClick
 * through reused listener objects. Setters and the LiveData callback only set bits in mDirtyFlags
 * and request a rebind: 0x1 for the LiveData value, 0x2 for handlers, 0x4 for the view model and
 * 0x8 for a full refresh. executeBindings then updates only the parts whose masks match: 0xa for
 * the listeners, 0xd for the text and 0x8 for attaching the watcher.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_money, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mHandlersOnTakeAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnCommintClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestBean.amount
            //         is viewModel.requestBean.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel.requestBean.getValue()
            com.renvalio.game.bean.request.WithdrawRequestBean viewModelRequestBeanValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvalio.game.capital.WithdrawVM viewModel = mViewModel;
            // viewModel.requestBean
            androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.WithdrawRequestBean> viewModelRequestBean = null;
            // viewModel.requestBean != null
            boolean viewModelRequestBeanJavaLangObjectNull = false;
            // viewModel.requestBean.getValue() != null
            boolean viewModelRequestBeanValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestBean = viewModel.getRequestBean();

                viewModelRequestBeanJavaLangObjectNull = (viewModelRequestBean) != (null);
                if (viewModelRequestBeanJavaLangObjectNull) {




                    viewModelRequestBeanValue = viewModelRequestBean.getValue();

                    viewModelRequestBeanValueJavaLangObjectNull = (viewModelRequestBeanValue) != (null);
                    if (viewModelRequestBeanValueJavaLangObjectNull) {




                        // The LiveData is not re-posted here, so typing does not fire the slot 0
                        // observer.
                        viewModelRequestBeanValue.setAmount(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, etMoney, the two clickable views, and the two views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the requestBean LiveData; the views passed up come from
        // slots 1, 5 and 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts a full pass, so the text watcher gets attached (that needs 0x8) and the current
        // amount is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watcher, and it lies inside both 0xa
                // and 0xd, so a full pass redoes every part.
                mDirtyFlags = 0x8L;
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
        // Ids other than handlers and viewModel return false, so a caller can tell that this
        // layout does not use the variable.
        if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.capital.WithdrawVM.Handlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.WithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.renvalio.game.capital.WithdrawVM.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 lies only in 0xa, so new handlers rewire the click listeners without touching
            // the amount text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvalio.game.capital.WithdrawVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in 0xd, so a new view model rereads the amount and re-registers the
            // LiveData but leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.WithdrawRequestBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.WithdrawRequestBean> ViewModelRequestBean, int fieldId) {
        // BR._all is the LiveData value change; it sets flag 0x1, inside the 0xd mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so a change made during this pass sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlers
        com.renvalio.game.capital.WithdrawVM.Handlers handlers = mHandlers;
        // viewModel
        com.renvalio.game.capital.WithdrawVM viewModel = mViewModel;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.requestBean.getValue()
        com.renvalio.game.bean.request.WithdrawRequestBean viewModelRequestBeanValue = null;
        // viewModel
        com.renvalio.game.capital.WithdrawVM viewModelGetViewModel = null;
        // viewModel.requestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.WithdrawRequestBean> viewModelRequestBean = null;
        // viewModel.requestBean.amount
        java.lang.String viewModelRequestBeanAmount = null;
        // handlers::onTakeAllClick
        OnClickListenerImpl handlersOnTakeAllClickAndroidViewViewOnClickListener = null;
        // handlers::onCommintClick
        OnClickListenerImpl1 handlersOnCommintClickAndroidViewViewOnClickListener = null;

        // Runs only when handlers changed or on a full pass; with null handlers both locals stay
        // null, and the views end up with no click listener.
        if ((dirtyFlags & 0xaL) != 0) {



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // Reuses the cached instance and repoints it at the current handlers; setValue
                    // returns the listener itself because handlers is non-null here.
                    handlersOnTakeAllClickAndroidViewViewOnClickListener = (((mHandlersOnTakeAllClickAndroidViewViewOnClickListener == null) ? (mHandlersOnTakeAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnTakeAllClickAndroidViewViewOnClickListener).setValue(handlers));


                    handlersOnCommintClickAndroidViewViewOnClickListener = (((mHandlersOnCommintClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCommintClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnCommintClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Example: the LiveData posts a new bean, so only 0x1 is set; 0x1 & 0xd is nonzero and the
        // amount is reread, while 0x1 & 0xa is zero and the listener step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel
                viewModelGetViewModel = viewModel;


                viewModelJavaLangObjectNull = (viewModelGetViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRequestBean = viewModelGetViewModel.getRequestBean();
                }
                // Runs even when viewModelRequestBean is null, so the observer leaves an old
                // LiveData and moves to a new instance.
                updateLiveDataRegistration(0, viewModelRequestBean);


                if (viewModelRequestBean != null) {
                    // read viewModel.requestBean.getValue()
                    viewModelRequestBeanValue = viewModelRequestBean.getValue();
                }


                if (viewModelRequestBeanValue != null) {
                    // read viewModel.requestBean.amount
                    viewModelRequestBeanAmount = viewModelRequestBeanValue.getAmount();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // echoing back what the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelRequestBeanAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full passes attach the watcher; the inverse listener is a fixed field, so
            // attaching it once per invalidateAll is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setOnClickListener(handlersOnTakeAllClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlersOnCommintClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.WithdrawVM.Handlers value;
        /**
         * Returns null for null handlers, so setOnClickListener receives null instead of a
         * listener with no target.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.capital.WithdrawVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onTakeAllClick on the handlers most recently set.
            this.value.onTakeAllClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvalio.game.capital.WithdrawVM.Handlers value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the onCommintClick view.
         */
        public OnClickListenerImpl1 setValue(com.renvalio.game.capital.WithdrawVM.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
