/*
 * Pager adapter that serves fragments from a list the caller supplies, with only the visible page
 * taken to the resumed state.
 */
package com.elvatra.ads.qiankun.userservice.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;
    public TabPagerAdapter(FragmentManager fm, ArrayList fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }
    @Override
    public final int getCount() {
        return fragments.size();
    }
    @Override
    public final Fragment getItem(int i) {
        // The pager asks only for indexes below getCount. Each element must be a Fragment, or the
        // cast fails.
        return (Fragment) fragments.get(i);
    }
}
