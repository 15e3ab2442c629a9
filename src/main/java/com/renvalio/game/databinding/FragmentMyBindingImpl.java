/*
 * Binds the views of a scrolling profile layout to three variables: an avatar image URL string, a
 * click-handler object, and a view model whose userInfo LiveData supplies the texts, icons and one
 * visibility. Each setter, and the LiveData change callback, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the view groups tied to them. Clicks go through small cached wrapper listeners,
 * one per handler method, which hold the current handler object and forward each click to it.
 * Views are looked up once in the constructor from the mapped bindings array and kept in final
 * fields.
 */
package com.renvalio.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvalio.game.BR;
import com.renvalio.game.R;

/**
 * The layout holds 24 bound views. Slots 0 to 21, except 7, are kept here as mboundView fields,
 * while slots 7, 22 and 23 go to the superclass.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Lists the views found by resource id rather than by binding tag, keyed to their slot in
        // the bindings array. iv_singpo goes to slot 22 and pb_vip_level to slot 23, and the
        // constructor passes both slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_singpo, 22);
        sViewsWithIds.put(R.id.pb_vip_level, 23);
    }

    /**
     * Caches one listener wrapper per handler method. Each is created the first time a non-null
     * handlers object is bound, then reused with only its target replaced, so rebinding does not
     * allocate new listeners.
     */
    private OnClickListenerImpl2 mHandlersOnOrgClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnQuestionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnNickNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersOnPropertyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlersOnMessageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlersOnTaskClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlersOnFeedbackClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes, read and cleared by executeBindings: 0x1 userInfo LiveData
     * content, 0x2 headtest111, 0x4 handlers, 0x8 viewModel, 0x10 full invalidation. It starts at
     * -1 (every bit set) until the constructor's invalidateAll replaces it with 0x10, and every
     * access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TableRow mboundView16;
    @NonNull
    private final TableRow mboundView17;
    @NonNull
    private final TableRow mboundView18;
    @NonNull
    private final TableRow mboundView19;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final TableRow mboundView20;
    @NonNull
    private final TableRow mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private OnClickListenerImpl mHandlersOnHeadClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mHandlersOnSignClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mHandlersOnBindAlipayClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl10 mHandlersOnSettingClickAndroidViewViewOnClickListener;
    @NonNull
    private final ImageView mboundView1;

    /**
     * mapBindings walks the root view tree and fills a 24-slot array, using sViewsWithIds for
     * slots 22 and 23. The private constructor then casts each slot to its view type.
     */
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type the layout places at that slot; a mismatch fails here
     * with ClassCastException.
     */
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only the userInfo
        // LiveData, at local id 0, as used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[22]
                , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[23]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag each view carried for lookup once the view has been captured; the same
        // step follows every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TableRow) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TableRow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TableRow) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TableRow) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TableRow) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The slot-7 view is held by the superclass as tvVipLevel, and its tag is cleared like the
        // others.
        this.tvVipLevel.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay unbound until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.headtest111 == variableId) {
            setHeadtest111((String) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((com.renvalio.game.homepage.MyVm.Handlers) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.renvalio.game.homepage.MyVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadtest111(@Nullable String Headtest111) {
        this.mHeadtest111 = Headtest111;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headtest111);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable com.renvalio.game.homepage.MyVm.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renvalio.game.homepage.MyVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so a rebind
     * follows. Any other field id returns false and changes nothing.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.UserInfoBean> ViewModelUserInfo, int fieldId) {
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
        // The flags are copied and the shared field zeroed inside one lock. A setter that runs
        // during this pass therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A missing view model, LiveData or bean then
        // leaves the texts null and sign false, and the null orgName takes the empty-org branch
        // below.
        java.lang.String viewModelUserInfoAmount = null;
        java.lang.String headtest111 = mHeadtest111;
        java.lang.String viewModelUserInfoGradeName = null;
        androidx.lifecycle.MutableLiveData<com.renvalio.game.bean.UserInfoBean> viewModelUserInfo = null;
        java.lang.String viewModelUserInfoTodayAmount = null;
        java.lang.String viewModelUserInfoNeedScore = null;
        OnClickListenerImpl2 mHandlersOnOrgClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoGradeLevel = null;
        com.renvalio.game.bean.UserInfoBean viewModelUserInfoValue = null;
        OnClickListenerImpl1 mHandlersOnQuestionClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 mHandlersOnNickNameClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 mHandlersOnPropertyClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoSignText = null;
        com.renvalio.game.homepage.MyVm.Handlers handlers = mHandlers;
        java.lang.String viewModelUserInfoNickname = null;
        OnClickListenerImpl5 mHandlersOnMessageClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoOrgName = null;
        OnClickListenerImpl6 mHandlersOnTaskClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoOrgNameIsEmptyMboundView5AndroidStringNoOrg = null;
        com.renvalio.game.homepage.MyVm viewModel = mViewModel;
        OnClickListenerImpl7 mHandlersOnFeedbackClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoNextGradeLevel = null;
        OnClickListenerImpl mHandlersOnHeadClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl8 mHandlersOnSignClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl9 mHandlersOnBindAlipayClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl10 mHandlersOnSettingClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String viewModelUserInfoGradeIcon = null;
        java.lang.String viewModelUserInfoSignTextMboundView10AndroidStringStrUpdatePointViewModelUserInfoNeedScore = null;
        int viewModelUserInfoIsEmptyViewViewVisible = 0;
        boolean viewModelUserInfoSign = false;

        // Mask 0x19 is userInfo content (0x1), viewModel (0x8) and full invalidation (0x10).
        // Example: after only setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so this block
        // runs while the handler block (mask 0x14) is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.getUserInfo();
            }
            // Runs even when viewModelUserInfo is null. Registration slot 0 is switched to the
            // current LiveData, or cleared, so changes from a replaced view model no longer reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelUserInfo);


            // getValue may still return null before the LiveData is first set; that case leaves
            // every text null.
            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                viewModelUserInfoValue = viewModelUserInfo.getValue();
            }


            // Copies each displayed property out of the bean once, so the view updates below read
            // only these locals.
            if (viewModelUserInfoValue != null) {
                // read viewModel.userInfo.getValue().gradeName
                viewModelUserInfoGradeName = viewModelUserInfoValue.getGradeName();
                // read viewModel.userInfo.getValue().sign
                viewModelUserInfoSign = viewModelUserInfoValue.getSign();
                // read viewModel.userInfo.getValue().amount
                viewModelUserInfoAmount = viewModelUserInfoValue.getAmount();
                // read viewModel.userInfo.getValue().needScore
                viewModelUserInfoNeedScore = viewModelUserInfoValue.getNeedScore();
                // read viewModel.userInfo.getValue().currentGradeLevel
                viewModelUserInfoGradeLevel = viewModelUserInfoValue.getCurrentGradeLevel();
                // read viewModel.userInfo.getValue().todayAmount
                viewModelUserInfoTodayAmount = viewModelUserInfoValue.getTodayAmount();
                // read viewModel.userInfo.getValue().orgName
                viewModelUserInfoOrgName = viewModelUserInfoValue.getOrgName();
                // read viewModel.userInfo.getValue().nextGradeLevel
                viewModelUserInfoNextGradeLevel = viewModelUserInfoValue.getNextGradeLevel();
                // read viewModel.userInfo.getValue().gradeIcon
                viewModelUserInfoGradeIcon = viewModelUserInfoValue.getGradeIcon();
                // read viewModel.userInfo.getValue().nickname
                viewModelUserInfoNickname = viewModelUserInfoValue.getNickname();
            }

            // Records the sign branch in the local flags only: 0x40 when signed, 0x20 otherwise.
            // The slot-3 label then picks one of two fixed strings from the same flag, and a null
            // bean gives sign false and so the second string. needScore is passed as the format
            // argument of the str_update_point resource shown in slot 10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelUserInfoSign) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // label depending on viewModel.userInfo.getValue().sign
            viewModelUserInfoSignText = ((viewModelUserInfoSign) ? ("\u5df2\u7b7e") : ("\u7b7e\u5230"));
            // read @string/str_update_point, viewModel.userInfo.getValue().needScore
            viewModelUserInfoSignTextMboundView10AndroidStringStrUpdatePointViewModelUserInfoNeedScore = mboundView10.getResources().getString(R.string.str_update_point, viewModelUserInfoNeedScore);


            // read android.text.TextUtils.isEmpty(viewModel.userInfo.getValue().orgName)
            boolean viewModelUserInfoOrgNameIsEmpty = android.text.TextUtils.isEmpty(viewModelUserInfoOrgName);
            // Records the orgName branch the same way: 0x100 and 0x400 when empty, 0x80 and 0x200
            // otherwise. TextUtils.isEmpty treats null and "" alike, so a missing bean counts as
            // empty: slot 6 becomes VISIBLE and slot 5 shows the no_org resource string. A
            // non-empty name is shown in slot 5, and slot 6 is set to GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelUserInfoOrgNameIsEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            // read android.text.TextUtils.isEmpty(viewModel.userInfo.getValue().orgName) ? View.VISIBLE : View.GONE
            viewModelUserInfoIsEmptyViewViewVisible = ((viewModelUserInfoOrgNameIsEmpty) ? (View.VISIBLE) : (View.GONE));
            // read android.text.TextUtils.isEmpty(viewModel.userInfo.getValue().orgName) ? @string/no_org : viewModel.userInfo.getValue().orgName
            viewModelUserInfoOrgNameIsEmptyMboundView5AndroidStringNoOrg = ((viewModelUserInfoOrgNameIsEmpty) ? (mboundView5.getResources().getString(R.string.no_org)) : (viewModelUserInfoOrgName));
        }
        // Mask 0x14 is handlers (0x4) and full invalidation (0x10). When handlers is null the
        // listener values stay null, so the listener block below detaches every click listener.
        if ((dirtyFlags & 0x14L) != 0) {

            // Each wrapper is created on first use and afterwards only retargeted through
            // setValue, which returns the wrapper itself because handlers is non-null here.
            if (handlers != null) {
                // read (handlers)::onHeadClick
                mHandlersOnHeadClickAndroidViewViewOnClickListenerValue = ((mHandlersOnHeadClickAndroidViewViewOnClickListener == null) ? (mHandlersOnHeadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnHeadClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onPropertyClick
                mHandlersOnPropertyClickAndroidViewViewOnClickListenerValue = ((mHandlersOnPropertyClickAndroidViewViewOnClickListener == null) ? (mHandlersOnPropertyClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersOnPropertyClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onSignClick
                mHandlersOnSignClickAndroidViewViewOnClickListenerValue = ((mHandlersOnSignClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSignClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlersOnSignClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onBindAlipayClick
                mHandlersOnBindAlipayClickAndroidViewViewOnClickListenerValue = ((mHandlersOnBindAlipayClickAndroidViewViewOnClickListener == null) ? (mHandlersOnBindAlipayClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlersOnBindAlipayClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onOrgClick
                mHandlersOnOrgClickAndroidViewViewOnClickListenerValue = ((mHandlersOnOrgClickAndroidViewViewOnClickListener == null) ? (mHandlersOnOrgClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnOrgClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onTaskClick
                mHandlersOnTaskClickAndroidViewViewOnClickListenerValue = ((mHandlersOnTaskClickAndroidViewViewOnClickListener == null) ? (mHandlersOnTaskClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlersOnTaskClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onMessageClick
                mHandlersOnMessageClickAndroidViewViewOnClickListenerValue = ((mHandlersOnMessageClickAndroidViewViewOnClickListener == null) ? (mHandlersOnMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlersOnMessageClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onQuestionClick
                mHandlersOnQuestionClickAndroidViewViewOnClickListenerValue = ((mHandlersOnQuestionClickAndroidViewViewOnClickListener == null) ? (mHandlersOnQuestionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnQuestionClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onFeedbackClick
                mHandlersOnFeedbackClickAndroidViewViewOnClickListenerValue = ((mHandlersOnFeedbackClickAndroidViewViewOnClickListener == null) ? (mHandlersOnFeedbackClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlersOnFeedbackClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onNickNameClick
                mHandlersOnNickNameClickAndroidViewViewOnClickListenerValue = ((mHandlersOnNickNameClickAndroidViewViewOnClickListener == null) ? (mHandlersOnNickNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersOnNickNameClickAndroidViewViewOnClickListener).setValue(handlers);
                // read (handlers)::onSettingClick
                mHandlersOnSettingClickAndroidViewViewOnClickListenerValue = ((mHandlersOnSettingClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mHandlersOnSettingClickAndroidViewViewOnClickListener).setValue(handlers);
            }
        }
        // Mask 0x12 is headtest111 (0x2) and full invalidation (0x10), and only the avatar image
        // depends on it. Example: after only setHeadtest111 the flags are 0x2, so just this call
        // runs.
        if ((dirtyFlags & 0x12L) != 0) {
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.circleImageUrl(mboundView1, headtest111);
        }
        // Pushes the values computed in the first block; the same mask means it runs exactly when
        // they were computed. Slot 9 and tvVipLevel both show currentGradeLevel, and slot 12 loads
        // gradeIcon through the project's imageUrl adapter.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelUserInfoSignTextMboundView10AndroidStringStrUpdatePointViewModelUserInfoNeedScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUserInfoNextGradeLevel);
            com.renvalio.game.utils.bindadapter.CustomBindAdapter.imageUrl(this.mboundView12, viewModelUserInfoGradeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUserInfoAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUserInfoTodayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserInfoSignText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoOrgNameIsEmptyMboundView5AndroidStringNoOrg);
            // read android.text.TextUtils.isEmpty(viewModel.userInfo.getValue().orgName) ? View.VISIBLE : View.GONE
            this.mboundView6.setVisibility(viewModelUserInfoIsEmptyViewViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserInfoGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUserInfoGradeLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, viewModelUserInfoGradeLevel);
        }
        // Attaches the listeners built above. Slot 6, the view shown only when orgName is empty,
        // receives onOrgClick, and slot 4, the nickname text, receives onNickNameClick.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(mHandlersOnHeadClickAndroidViewViewOnClickListenerValue);
            this.mboundView13.setOnClickListener(mHandlersOnPropertyClickAndroidViewViewOnClickListenerValue);
            this.mboundView16.setOnClickListener(mHandlersOnTaskClickAndroidViewViewOnClickListenerValue);
            this.mboundView17.setOnClickListener(mHandlersOnMessageClickAndroidViewViewOnClickListenerValue);
            this.mboundView18.setOnClickListener(mHandlersOnBindAlipayClickAndroidViewViewOnClickListenerValue);
            this.mboundView19.setOnClickListener(mHandlersOnFeedbackClickAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(mHandlersOnSignClickAndroidViewViewOnClickListenerValue);
            this.mboundView20.setOnClickListener(mHandlersOnQuestionClickAndroidViewViewOnClickListenerValue);
            this.mboundView21.setOnClickListener(mHandlersOnSettingClickAndroidViewViewOnClickListenerValue);
            this.mboundView4.setOnClickListener(mHandlersOnNickNameClickAndroidViewViewOnClickListenerValue);
            this.mboundView6.setOnClickListener(mHandlersOnOrgClickAndroidViewViewOnClickListenerValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The Handlers object that clicks are forwarded to; it is replaced on every handler
         * rebind.
         */
        private com.renvalio.game.homepage.MyVm.Handlers value;

        /**
         * Forwards to onHeadClick. The listener is attached only after setValue received a
         * non-null object, so value is set whenever a click arrives through the binding.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadClick(arg0);
        }

        /**
         * Returns this for a non-null target and null otherwise, so the result can go straight to
         * setOnClickListener, and a null handlers object detaches the listener.
         */
        public OnClickListenerImpl setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onQuestionClick; executeBindings attaches it to the table
     * row in slot 20.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuestionClick(arg0);
        }

        public OnClickListenerImpl1 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onSettingClick; executeBindings attaches it to the table
     * row in slot 21.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }

        public OnClickListenerImpl10 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onOrgClick; executeBindings attaches it to the text in
     * slot 6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrgClick(arg0);
        }

        public OnClickListenerImpl2 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onNickNameClick; executeBindings attaches it to the
     * nickname text in slot 4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNickNameClick(arg0);
        }

        public OnClickListenerImpl3 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onPropertyClick; executeBindings attaches it to the
     * relative layout in slot 13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPropertyClick(arg0);
        }

        public OnClickListenerImpl4 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onMessageClick; executeBindings attaches it to the table
     * row in slot 17.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0);
        }

        public OnClickListenerImpl5 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onTaskClick; executeBindings attaches it to the table row
     * in slot 16.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTaskClick(arg0);
        }

        public OnClickListenerImpl6 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onFeedbackClick; executeBindings attaches it to the table
     * row in slot 19.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0);
        }

        public OnClickListenerImpl7 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onSignClick; executeBindings attaches it to the CardView
     * in slot 2.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignClick(arg0);
        }

        public OnClickListenerImpl8 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same wrapper, forwarding clicks to onBindAlipayClick; executeBindings attaches it to the
     * table row in slot 18.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.renvalio.game.homepage.MyVm.Handlers value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBindAlipayClick(arg0);
        }

        /**
         * Like each setValue here, returns null for a null target so that the view's listener is
         * cleared rather than left pointing at a null object.
         */
        public OnClickListenerImpl9 setValue(com.renvalio.game.homepage.MyVm.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
