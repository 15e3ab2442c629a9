/*
 * Builds a bottom-navigation screen in code. The setters only store values; build() clears any
 * earlier content, stacks a pager of the given fragments, a one-pixel line and a row of
 * equal-width tabs, then marks tab 0. tabIcons and tabTexts are filled in tab order, so a list
 * index, a tab index and a page position all mean the same tab. Tab clicks go through selectTab to
 * the pager, and swipes reach the tabs through the page listener; both paths end in updateTabs.
 * getViewPager and selectTab need build() to have run.
 */
package com.renvalio.core.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvalio.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation: a ViewPager holding the fragment list above a row of tabs (icon over title).
 * Configure with the chained setters, then build(). The selected tab shows its select icon and
 * colour; a tab click first goes to the OnTabClickListener, whose true return keeps the current
 * tab.
 */
public class EasyNavigationBar extends LinearLayout {
    /**
     * Its length sets the number of tabs built; both icon arrays are read at the same indexes, so
     * they need at least as many entries.
     */
    private String[] titleItems;
    private int[] normalIconItems;
    private int[] selectIconItems;
    /**
     * Pages by position; the adapter's count comes from this list, not from titleItems.
     */
    private List<Fragment> fragmentList;
    /**
     * Handed to the FragmentPagerAdapter, so it must be set before build().
     */
    private FragmentManager fragmentManager;
    private int iconSize;
    private int tabTextSize;
    /**
     * Colour values passed to setTextColor, not resource ids.
     */
    private int normalTextColor;
    private int selectTextColor;
    /**
     * A colour value for the tab row, as lineColor is for the divider.
     */
    private int navigationBackground;
    private int lineColor;
    /**
     * Read only by selectTab, so it can change after build().
     */
    private boolean smoothScroll;
    /**
     * Copied into the pager by build(); a later change needs another build() to take effect.
     */
    private boolean canScroll;
    // Offsets and sizes (dp/sp) of the hint dot and message count on a tab icon; no page here
    // shows either, so only the values are kept.
    private int hintPointLeft;
    private int hintPointTop;
    private int hintPointSize;
    private int msgPointLeft;
    private int msgPointTop;
    private int msgPointTextSize;
    private int msgPointSize;
    /**
     * May be null; then every click selects its tab.
     */
    private OnTabClickListener onTabClickListener;

    /**
     * A new pager for each build(); null before the first one.
     */
    private NavViewPager viewPager;
    /**
     * Parallel lists, one entry per tab, rebuilt by each build().
     */
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the pager, line and tab row stack top to bottom.
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * Icon edge in dp.
     */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /**
     * Title size in sp.
     */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    /**
     * Colour of the thin line between the pages and the tab row.
     */
    public EasyNavigationBar lineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /**
     * Whether switching tabs animates the page change.
     */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /**
     * Whether pages can also be switched by swiping.
     */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar hintPointLeft(int hintPointLeft) {
        this.hintPointLeft = hintPointLeft;
        return this;
    }

    public EasyNavigationBar hintPointTop(int hintPointTop) {
        this.hintPointTop = hintPointTop;
        return this;
    }

    public EasyNavigationBar hintPointSize(int hintPointSize) {
        this.hintPointSize = hintPointSize;
        return this;
    }

    public EasyNavigationBar msgPointLeft(int msgPointLeft) {
        this.msgPointLeft = msgPointLeft;
        return this;
    }

    public EasyNavigationBar msgPointTop(int msgPointTop) {
        this.msgPointTop = msgPointTop;
        return this;
    }

    public EasyNavigationBar msgPointTextSize(int msgPointTextSize) {
        this.msgPointTextSize = msgPointTextSize;
        return this;
    }

    public EasyNavigationBar msgPointSize(int msgPointSize) {
        this.msgPointSize = msgPointSize;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /**
     * Builds the pages and the tab row from the values set, with the first tab selected.
     */
    public EasyNavigationBar build() {
        // Clearing the views and lists first lets build() run again without doubling the tabs.
        removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        Context context = getContext();

        viewPager = new NavViewPager(context);
        // The pager needs an id, because FragmentPagerAdapter names its fragments after the
        // container's id.
        viewPager.setId(R.id.nav_view_pager);
        viewPager.canScroll = canScroll;
        // The visibility-hint behaviour: lazy fragments load when setUserVisibleHint(true) comes.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Keeps the tabs in step with pages that change by swiping.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Height 0 with weight 1: the pager takes whatever height the line and tab row leave.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        View line = new View(context);
        line.setBackgroundColor(lineColor);
        // The height 1 is in pixels, not dp, so the line is one physical pixel on any screen.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(navigationBackground);
        int iconPx = dp(iconSize);
        int padding = dp(4);
        for (int i = 0; i < titleItems.length; i++) {
            // A final copy of i for the click lambda, which cannot capture the loop variable.
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> {
                // A true return from the listener ends the click here, so neither the page nor the
                // tabs change.
                if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, index)) {
                    return;
                }
                selectTab(index);
            });

            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(iconPx, iconPx));

            TextView title = new TextView(context);
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            tabIcons.add(icon);
            tabTexts.add(title);
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The pager starts at page 0, so marking tab 0 keeps the two in agreement.
        updateTabs(0);
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Shows the page at position and marks its tab, without asking the OnTabClickListener.
     */
    public void selectTab(int position) {
        // When the page really changes, setCurrentItem also fires onPageSelected, so updateTabs
        // may run twice; it only sets images and colours, so repeating it changes nothing.
        viewPager.setCurrentItem(position, smoothScroll);
        updateTabs(position);
    }

    /**
     * Sets each tab from the arrays at its own index; a selected value outside 0 to size-1 leaves
     * every tab in its normal look.
     */
    private void updateTabs(int selected) {
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean isSelected = i == selected;
            tabIcons.get(i).setImageResource(isSelected ? selectIconItems[i] : normalIconItems[i]);
            tabTexts.get(i).setTextColor(isSelected ? selectTextColor : normalTextColor);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.0, which casts
        // to 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabClickListener {
        /**
         * @return true to keep the current tab
         */
        boolean onTabClickEvent(View view, int position);
    }

    /**
     * ViewPager that takes swipes only when canScroll is set.
     */
    private static class NavViewPager extends ViewPager {
        boolean canScroll;

        NavViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With canScroll false both handlers return false, so the pager never drags on a swipe
            // and touches are left to its pages; setCurrentItem still switches pages.
            return canScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return canScroll && super.onTouchEvent(ev);
        }
    }
}
