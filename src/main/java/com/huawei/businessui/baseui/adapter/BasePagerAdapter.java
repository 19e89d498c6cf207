package com.huawei.businessui.baseui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 基础PagerApter
 *
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * 构造函数
     *
     * @param fm fm
     * @param fragments fragments
     */
    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page being shown is resumed; the others stay at most started while attached.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    /**
     * 构造函数
     *
     * @param fm fm
     * @param fragments fragments
     * @param titles titles
     */
    public BasePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // With no list the count is zero, so the pager asks for no item and null is never handed
        // out.
        if (mFragments == null) {
            return null;
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are only set by the three-argument constructor; with the two-argument one there
        // is no title.
        if (mTitles == null) {
            return null;
        }
        return mTitles.get(position);
    }

    /**
     * Leaving out the super call keeps each page's fragment attached once created, so it is not
     * rebuilt when swiped back to.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面，保留已创建的Fragment
    }
}
