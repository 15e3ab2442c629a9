/*
 * Refresh-list variant of the lazy fragment: initData() runs once, on the first call where the
 * page is visible and isInit is set, from either onActivityCreated or setUserVisibleHint.
 * Visibility changes after creation send page start and end events to AnalyzeTools.
 */
package com.renvalio.core.base;

import android.os.Bundle;

import com.renvalio.core.adapter.recycleview.BaseQuickAdapter;
import com.renvalio.core.common.analyze.AnalyzeTools;

/**
 * getUserVisibleHint===true代表的Fragment对用户可见
 * getUserVisibleHint===false代表的Fragment对用户不可见
 * FragmentPagerAdapter会调用Fragment的setUserVisibleHint()方法
 */
public abstract class BaseLazyRefleshFragment<T extends BaseQuickAdapter> extends BaseRefleshFragment<T> {
    protected boolean isDataInitiated = false;


    //FragmentPagerAdapter/FragmentStatePagerAdapter 与 ViewPager 一起使用式，setUserVisibleHint() 在 onCreateView()
    //之前调用，所以在onActivityCreated()中调用
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Cleared before calling super, so the parent's onActivityCreated already sees needAnalyze
        // as false.
        needAnalyze = false;
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    /**
     * 判断是否对用户可见，可见的情况下再调用lazyLoad()从而实现懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //页面统计埋点
        if (isCreated) {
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
        // A hint that arrives before isInit is ignored here; the call from onActivityCreated loads
        // instead, and isDataInitiated stops any second load.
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
