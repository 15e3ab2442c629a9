/*
 * Shows the start and end dates of the view model's taskDetailRequestBean in two TextViews that
 * have no id. Changes only set bits in mDirtyFlags under a lock and request a rebind: setViewModel
 * sets 0x2, a LiveData value change sets 0x1 and invalidateAll sets 0x4. executeBindings later
 * takes and clears those bits. If any is set, it rereads the chain viewModel,
 * taskDetailRequestBean, value, dates and writes both texts. The LiveData is observed through
 * local field slot 0, which each pass re-registers, so a replaced view model or LiveData is
 * followed.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

public class ActivityTaskProgressBindingImpl extends ActivityTaskProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_start_date, 3);
        sViewsWithIds.put(R.id.ll_end_date, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_order, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTaskProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two bound TextViews, and the four views with ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTaskProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed LiveData; the base constructor takes the end
        // date view before the start date view, so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, now that the field holds
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first pass so the texts are written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests the 0x7 mask, so 0x4 alone
                // triggers a full reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock pairs with every writer
            // of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.capital.TaskProgressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvalio.game.capital.TaskProgressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 and rebinds even when the same instance is passed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the taskDetailRequestBean LiveData registered in executeBindings; a
                // true result makes the base class schedule a rebind.
                return onChangeViewModelTaskDetailRequestBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.TaskDetailRequestBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskDetailRequestBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.TaskDetailRequestBean> ViewModelTaskDetailRequestBean, int fieldId) {
        // BR._all means the LiveData value itself changed; other ids are ignored.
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
            // Snapshot and clear under one lock, so a change that arrives during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.renvalio.game.capital.TaskProgressVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.taskDetailRequestBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.request.TaskDetailRequestBean> viewModelTaskDetailRequestBean = null;
        // viewModel.taskDetailRequestBean.endDate
        java.lang.String viewModelTaskDetailRequestBeanEndDate = null;
        // viewModel.taskDetailRequestBean.startDate
        java.lang.String viewModelTaskDetailRequestBeanStartDate = null;
        // viewModel.taskDetailRequestBean.getValue()
        com.renvalio.game.bean.request.TaskDetailRequestBean viewModelTaskDetailRequestBean1 = null;

        // All three bits share one mask, so any change rereads the whole chain; for example, with
        // only 0x1 set (the LiveData posted a new bean), getTaskDetailRequestBean is still called
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTaskDetailRequestBean = viewModel.getTaskDetailRequestBean();
            }
            // Called even with null, so the observer leaves an old LiveData once the view model or
            // its LiveData is gone, and moves over when the instance changes.
            updateLiveDataRegistration(0, viewModelTaskDetailRequestBean);


            if (viewModelTaskDetailRequestBean != null) {
                // read viewModel.taskDetailRequestBean.getValue()
                viewModelTaskDetailRequestBean1 = viewModelTaskDetailRequestBean.getValue();
            }


            // A null bean leaves both dates null, which sets both TextViews to null text.
            if (viewModelTaskDetailRequestBean1 != null) {
                // read viewModel.taskDetailRequestBean.endDate
                viewModelTaskDetailRequestBeanEndDate = viewModelTaskDetailRequestBean1.getEndDate();
                // read viewModel.taskDetailRequestBean.startDate
                viewModelTaskDetailRequestBeanStartDate = viewModelTaskDetailRequestBean1.getStartDate();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskDetailRequestBeanStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTaskDetailRequestBeanEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taskDetailRequestBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
