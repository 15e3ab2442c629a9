package com.renvalio.funny.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renvalio.core.base.XBaseFragment;

import java.util.List;

/**
 * ViewPager2 adapter that hands out fragment instances supplied by setData, not creating new ones.
 */
public class WeiboPageAdapter extends FragmentStateAdapter {
    private List<XBaseFragment> newsTabFragments;

    public WeiboPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * The list is kept by reference and all pages are refreshed: each fragment is its own item id,
     * so fragments left out of a new list are removed and the new ones are shown.
     */
    public void setData(List<XBaseFragment> newsTabFragments) {
        this.newsTabFragments = newsTabFragments;
        notifyDataSetChanged();
    }

    public XBaseFragment getItemFragment(int position) {
        // Only the upper bound is checked, so a negative position still throws. When no list is
        // set the count is 0 and null is returned.
        if (position < getItemCount()) {
            return newsTabFragments.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return newsTabFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return newsTabFragments != null ? newsTabFragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return newsTabFragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
