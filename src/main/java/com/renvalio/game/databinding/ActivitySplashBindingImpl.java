/*
 * Keeps the splash image in step with the view model. Setting a SplashVm, or a change in its
 * splashBean LiveData, marks a dirty bit and requests a rebind. executeBindings then reads
 * viewmodel.splashBean.getValue().img and passes it to the image adapter. Bit 0x1 is the LiveData,
 * 0x2 the view model and 0x4 the bit set by invalidateAll. The setters and the rebind pass change
 * mDirtyFlags only under the object's lock.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;

/**
 * Loads viewmodel.splashBean.img into the splash image, observing the LiveData so the picture
 * appears once the start-up request answers.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 holds the root FrameLayout and index 1 the
        // ImageView, both found by binding tag because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, slot 0, for the observed splashBean LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit, so the first pass runs the image adapter even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x4 on its own still passes
                // the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // The lower-case viewmodel variable, not BR.viewModel.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.renvalio.game.splash.SplashVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.renvalio.game.splash.SplashVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets the bit before requesting a rebind so the scheduled pass sees it; for example,
            // setViewmodel(vm) gives flags 0x2, and 0x2 & 0x7 is non-zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSplashBean((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.SplashBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSplashBean(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.SplashBean> ViewmodelSplashBean, int fieldId) {
        // Acts only on whole-object change notices; returning true makes the base class schedule a
        // rebind that rereads img.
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
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        com.renvalio.game.splash.SplashVm viewmodel = mViewmodel;
        // viewmodel.splashBean
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.SplashBean> viewmodelSplashBean = null;
        // viewmodel.splashBean.getValue()
        com.renvalio.game.bean.SplashBean viewmodelSplashBeanGetValue = null;
        // viewmodel.splashBean.getValue().img
        java.lang.String viewmodelSplashBeanImg = null;

        // Every bit leads to the same full reread of the chain; any null link leaves img null, and
        // that null is still passed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.splashBean
                    viewmodelSplashBean = viewmodel.getSplashBean();
                }
                // Registers even with null so the old view model's LiveData stops being observed.
                updateLiveDataRegistration(0, viewmodelSplashBean);


                // getValue returns what the LiveData holds right now, which is null before any
                // value has been set.
                if (viewmodelSplashBean != null) {
                    // read viewmodel.splashBean.getValue()
                    viewmodelSplashBeanGetValue = viewmodelSplashBean.getValue();
                }


                if (viewmodelSplashBeanGetValue != null) {
                    // read viewmodel.splashBean.getValue().img
                    viewmodelSplashBeanImg = viewmodelSplashBeanGetValue.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvalio.game.utils.bindadapter.CustomBindAdapter.imageUrl(this.mboundView1, viewmodelSplashBeanImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.splashBean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
