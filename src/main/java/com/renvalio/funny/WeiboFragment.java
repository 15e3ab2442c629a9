/*
 * Hosts two tabbed pages in a ViewPager2: a news list at position 0 and the TiktokFragment card
 * feed at position 1. init builds both fragments, hands them to the pager adapter and attaches tab
 * titles through TabLayoutMediator. Each page selection is stored under WEIBO_TAB and logged as an
 * event. A double click from the parent is forwarded to the fragment of the current page.
 */
package com.renvalio.funny;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renvalio.core.base.BaseLazyFragment;
import com.renvalio.core.base.XBaseFragment;
import com.renvalio.core.common.analyze.AnalyzeTools;
import com.renvalio.core.util.SpUtils;
import com.renvalio.funny.adapter.WeiboPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeiboFragment extends BaseLazyFragment {
    ViewPager2 viewPager;
    TabLayout tabLayout;

    private WeiboPageAdapter pagerAdapter;
    SimpleNewsFragment newsFragment;
    TiktokFragment publishFragment;
    @Override
    public int setBaseContentView() {
        return R.layout.fragment_weibo;
    }

    @Override
    public void init() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);

        pagerAdapter = new WeiboPageAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Titles follow the order of the list passed to setData below: the news fragment first,
        // the card feed second.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        if(position ==0) {
                            tab.setText("资讯");
                        }else if(position ==1) {
                            tab.setText("娱乐");
                        }
                    }
                }
        ).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is stored on every selection, including the first one made by the
                // pager.
                SpUtils.getInstance().addOrUpdateIntNumber("WEIBO_TAB",position);
                AnalyzeTools.getInstance().onEvent(getContext(),"WEIBO_TAB","tab_"+position);

            }
        });

        newsFragment = SimpleNewsFragment.newInstance();
        publishFragment = TiktokFragment.newInstance();
        List<XBaseFragment> list = new ArrayList<>();
        list.add(newsFragment);
        list.add(publishFragment);
        pagerAdapter.setData(list);


        SpUtils.getInstance().findIntByKey("WEIBO_TAB",1);

        viewPager.setCurrentItem(0);
        // An offscreen limit of 2 keeps both pages alive, so the card feed keeps its loaded cards
        // across tab switches.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void OnParentDoubleClick() {
        super.OnParentDoubleClick();
        // init has not run yet, so neither fragment exists to receive the click.
        if(viewPager ==null) {
            return;
        }
        // Any page other than 0 is taken to be the card feed.
        if(viewPager.getCurrentItem()==0) {
            newsFragment.OnParentDoubleClick();
        }else{
            publishFragment.OnParentDoubleClick();
        }
    }
}
