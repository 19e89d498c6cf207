/*
 * Creates ViewPager2 page fragments through the subclass hook newPageFragment and stamps each one
 * with its page index under the "position" argument key. findFragmentByPosition later relies on
 * that stamp to pick a page out of the host fragment's child fragment manager. Lookups therefore
 * only match fragments built by createFragment.
 */
package com.elvatra.qiankun.base.viewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;
import java.util.ListIterator;

/**
 * 用于 {@link ViewPager2} 的 {@link Adapter}，需要创建的 {@link Fragment} 通过 {@link #newPageFragment(int)} 创建。
 */
public abstract class FragmentPagerAdapter extends FragmentStateAdapter
{
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(Fragment fragment)
    {
        super(fragment);
        // A FragmentStateAdapter built from a Fragment adds its pages to that fragment's child
        // manager, so the lookup searches here.
        fragmentManager = fragment.getChildFragmentManager();
    }

    public final Fragment findFragmentByPosition(int position)
    {
        // 从最后添加的 Fragment 开始向前查找
        List<Fragment> fragments = fragmentManager.getFragments();
        // Scanning from the end means the most recently added fragment wins if several carry the
        // same position. Fragments without arguments are skipped, and the -1 default never equals
        // a valid position, so the result is null when nothing matches.
        ListIterator<Fragment> iterator = fragments.listIterator(fragments.size());
        while (iterator.hasPrevious())
        {
            Fragment fragment = iterator.previous();
            Bundle arguments = fragment.getArguments();
            if (arguments != null && arguments.getInt("position", -1) == position)
            {
                return fragment;
            }
        }
        return null;
    }

    public abstract Fragment newPageFragment(int position);

    @Override
    public final Fragment createFragment(int position)
    {
        Fragment fragment = newPageFragment(position);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // setArguments replaces any bundle the subclass attached inside newPageFragment.
        fragment.setArguments(bundle);
        return fragment;
    }
}
