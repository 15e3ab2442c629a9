/*
 * Fragment base that defers initData() until the page is both visible and initialized, running it
 * at most once per instance, and reports page start and end to AnalyzeTools when visibility
 * changes. Both onActivityCreated and setUserVisibleHint call lazyLoad, so whichever of the two
 * comes last triggers the load, and isDataInitiated keeps later visibility changes from loading
 * again.
 */
package com.renvalio.core.base;

import android.os.Bundle;

import com.renvalio.core.common.analyze.AnalyzeTools;
import com.renvalio.core.util.LogUtils;

/**
 * getUserVisibleHint===true代表的Fragment对用户可见
 * getUserVisibleHint===false代表的Fragment对用户不可见
 * FragmentPagerAdapter会调用Fragment的setUserVisibleHint()方法
 */
public abstract class BaseLazyFragment extends XBaseFragment {
    /**
     * Set after the first initData() call and never cleared here, so hiding and showing the page
     * does not reload.
     */
    protected boolean isDataInitiated = false;


    //FragmentPagerAdapter/FragmentStatePagerAdapter 与 ViewPager 一起使用式，setUserVisibleHint() 在 onCreateView()
    //之前调用，所以在onActivityCreated()中调用
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    /**
     * 判断是否对用户可见，可见的情况下再调用lazyLoad()从而实现懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.w("XX",this.getClass().getSimpleName()+"isVisibleToUser===="+isVisibleToUser);
        //页面统计埋点
    
        if (isCreated) {
            LogUtils.w("XX",this.getClass().getSimpleName()+"isVisibleToUser22===="+isVisibleToUser);
            if (isVisibleToUser)
                AnalyzeTools.getInstance().onPageStart(getClass().getSimpleName());
            else
                AnalyzeTools.getInstance().onPageEnd(getClass().getSimpleName());
        }
        lazyLoad();
    }

    /**
     * 可见且已初始化时只加载一次数据
     */
    private void lazyLoad() {
        // All three must hold; a visible hint before isInit is skipped here and retried from
        // onActivityCreated.
        if (getUserVisibleHint() && isInit && !isDataInitiated) {
            initData();
            isDataInitiated = true;
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();


}
