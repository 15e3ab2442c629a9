/*
 * Drives each page through inflate, init and teardown, and keeps the root view for lookups plus
 * two flags that record how far that has gone. It also reports page start and end to AnalyzeTools
 * in onResume and onPause, holds at most one loading dialog, and passes back presses down to child
 * pages that handle them.
 */
package com.renvalio.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renvalio.core.common.analyze.AnalyzeTools;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.ToastUtils;

/**
 * Base page: inflates setBaseContentView(), then runs init() once the view exists.
 */
public abstract class XBaseFragment extends Fragment implements HandleBackInterface {

    /**
     * Set in onCreateView and not cleared in onDestroyView, so findViewById returns null only
     * before the first inflate.
     */
    protected View mRootView;
    /**
     * True once the content view has been inflated.
     */
    protected boolean isCreated;
    /**
     * True once init() has run on the current view.
     */
    protected boolean isInit;
    /**
     * Page start/end records in onResume/onPause; subclasses that record the page themselves
     * clear it.
     */
    protected boolean needAnalyze = true;

    private QMUITipDialog mLoadingDialog;

    public abstract int setBaseContentView();

    public abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setBaseContentView(), container, false);
        // isInit is reset in onDestroyView and isCreated is not, so a page whose view was
        // destroyed reads isCreated true and isInit false.
        isCreated = true;
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs for each new view, so a page whose view is recreated runs init again.
        init();
        isInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same test, so while needAnalyze and the hint hold, each start gets
        // a matching end.
        if (needAnalyze && getUserVisibleHint()) {
            AnalyzeTools.getInstance().onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (needAnalyze && getUserVisibleHint()) {
            AnalyzeTools.getInstance().onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed with the view, so it does not outlive the page.
        closeLoadingDialog();
        isInit = false;
        super.onDestroyView();
    }

    public <T extends View> T findViewById(int id) {
        if (mRootView == null) {
            return null;
        }
        return mRootView.findViewById(id);
    }

    public <T extends View> T findViewById(View parent, int id) {
        return parent.findViewById(id);
    }

    public <T extends View> T findViewWithClick(int id, View.OnClickListener listener) {
        T view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog(String msg) {
        if (getContext() == null) {
            return;
        }
        // Closing first keeps one dialog at a time; with no Context, nothing is shown.
        closeLoadingDialog();
        mLoadingDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        mLoadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * Offers the back press to the visible child pages first; true when one of them consumed it.
     */
    @Override
    public boolean onBackPressed() {
        // A page that is not added has no child fragments to ask, and getChildFragmentManager
        // would throw.
        if (!isAdded()) {
            return false;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Unlike the activity, this check does not test the user-visible hint; the first child
            // that returns true stops the search.
            if (fragment instanceof HandleBackInterface && fragment.isResumed() && fragment.isVisible()
                    && ((HandleBackInterface) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when the tab hosting this page is tapped twice; pages override it to refresh.
     */
    public void OnParentDoubleClick() {
        LogUtils.i("XX", getClass().getSimpleName() + " OnParentDoubleClick");
    }
}
