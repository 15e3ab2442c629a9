/*
 * Hosts the main screen as a four-tab bottom navigation bar, each tab backed by one fragment.
 * setBaseContentView registers with EventBus before returning the layout, init builds the tabs,
 * and onDestroy unregisters. A tab tap checks for a double tap, stores the position under LASTPAGE
 * and posts a TabChangeEvent. A tap on tab 3 with no stored token opens LoginActivity instead.
 * UserChangeEvent and ExitAppEvent arrive on the main thread and either return the bar to tab 0 or
 * finish the activity.
 */
package com.renvalio.game;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvalio.core.base.XBaseActivity;
import com.renvalio.core.base.XBaseFragment;
import com.renvalio.core.util.SpUtils;
import com.renvalio.core.widget.navigation.EasyNavigationBar;
import com.renvalio.funny.TiktokFragment;
import com.renvalio.game.event.ExitAppEvent;
import com.renvalio.game.event.TabChangeEvent;
import com.renvalio.game.event.UserChangeEvent;
import com.renvalio.game.homepage.MyFragment;
import com.renvalio.game.homepage.TaskHallFragment;
import com.renvalio.game.login.LoginActivity;
import com.renvalio.game.old.NewsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MainActivity extends XBaseActivity{

    private EasyNavigationBar navigationBar;

    private String[] tabText;
    private int[] normalIcon;
    private int[] selectIcon;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the previously tapped tab, compared with lastClickTs to detect a double tap on the
     * same tab; starts at 0, matching the tab selected at startup.
     */
    private int lastIndex=0;
    /**
     * Last tab whose tap passed the login check; it is only assigned after that check, so a
     * refused tap on tab 3 leaves it unchanged.
     */
    private int currenPostion;

    @Override
    public int setBaseContentView() {
        // The isRegistered guard keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        initNav();
        initPush();
    }

    /**
     * The three arrays and the list are index-aligned, so position n uses tabText[n],
     * normalIcon[n], selectIcon[n] and fragments.get(n); index 3 is MyFragment, the login-guarded
     * tab. Fragments are appended, so a second call would leave eight fragments for four titles.
     */
    private void initFragments() {
        tabText = new String[]{"首页", "大厅","发现", "我的" };
        normalIcon = new int[]{R.mipmap.home_tab_main, R.mipmap.home_tab_discover, R.mipmap.home_tab_order,R.mipmap.home_tab_my};
        selectIcon = new int[]{R.mipmap.home_tab_main_selected, R.mipmap.home_tab_discover_selected,R.mipmap.home_tab_order_selected, R.mipmap.home_tab_my_selected };

        fragments.add(new NewsFragment());
        fragments.add(new TaskHallFragment());
        fragments.add(new TiktokFragment());
        fragments.add(new MyFragment());
    }

    private void initNav() {
        initFragments();
        navigationBar = findViewById(R.id.navigationBar);

        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(32)
                .tabTextSize(12)
                .normalTextColor(getResources().getColor(R.color.color_9b9b9b))    //未选中文字的颜色
                .selectTextColor(getResources().getColor(R.color.colorTheme))
                .navigationBackground(getResources().getColor(R.color.colorBotBarBack))
                .lineColor(getResources().getColor(R.color.colorTopLine))
                .smoothScroll(false)//是否平滑滚动
                .canScroll(false)//不需要左右滑动
                .hintPointLeft(-3)
                .hintPointTop(-7)
                .hintPointSize(6)
                .msgPointLeft(-10)
                .msgPointTop(-15)
                .msgPointTextSize(9)
                .msgPointSize(18)
                .onTabClickListener((view, position)->{
                    // The double-tap check, the LASTPAGE write and the TabChangeEvent all run
                    // before the login check, so a refused tap on tab 3 is still saved and posted.
                    handleTabClick(view,position);
                    SpUtils.getInstance().addOrUpdateIntNumber("LASTPAGE",position);
                    EventBus.getDefault().post(new TabChangeEvent(position));
                    // "我的" (index 3) needs a logged-in user.
                    if (position == 3) {
                        if (!GoonyApp.getInstance().isUserLogged()) {
                            // Returns true after opening the login screen without touching
                            // currenPostion; every other tap returns false.
                            startActivity(new Intent(this, LoginActivity.class));
                            return true;
                        }
                    }
                    currenPostion = position;
                    return false;
                })
                .build();

        // With four fragments the limit is 4, more than the three other pages, so each tab's
        // fragment is kept once created.
        navigationBar.getViewPager().setOffscreenPageLimit(fragments.size());//保留所有页面，不随切换销毁
        navigationBar.selectTab(0);
    }

    /**
     * Time in milliseconds of the previous tab tap; at 0 the first tap's gap is far above 320, so
     * it never counts as a double tap.
     */
    long lastClickTs = 0;//上一回点击时间

    private void handleTabClick(View view,int index) {
        long now = System.currentTimeMillis();
        // Example: taps on tab 1 at 1000 ms and 1250 ms are 250 apart, under 320, so the fragment
        // gets OnParentDoubleClick; a third tap at 1400 is 150 after the second and triggers it
        // again, because each tap resets the reference time.
        if (lastIndex==index&&(now - lastClickTs) < 320) {//双击
            // The instanceof test also excludes null, and only XBaseFragment tabs receive the
            // double-tap call.
            Fragment fragment = fragments.get(index);
            if (fragment != null && fragment instanceof XBaseFragment) {
                ((XBaseFragment) fragment).OnParentDoubleClick();
            }
        }
        // Both values update on every tap, double taps included, after the comparison has used the
        // previous ones.
        lastClickTs = now;
        lastIndex = index;
    }

    private void initPush() {
    }

    @Override
    public void onPermissionSuccess() {
        super.onPermissionSuccess();

    }


    @Override
    public void onPermissionsDenied(String[] deniedPermissions) {
        super.onPermissionsDenied(deniedPermissions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in setBaseContentView; the guard skips unregistering when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 消息events
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserChangeEvent event) {
        // Leaves the protected tab when the user logs out.
        if (!event.isUserLogged()&&currenPostion==3) {//切换用户时
            // Runs only when the event reports no logged-in user and the last accepted tap was tab
            // 3, moving the bar back to the first tab.
            navigationBar.selectTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExitAppEvent event) {
        // The isFinishing check avoids calling finish on an activity that is already finishing.
        if (!isFinishing()) {
            finish();
        }

    }




}
