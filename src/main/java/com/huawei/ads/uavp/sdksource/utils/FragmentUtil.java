package com.huawei.ads.uavp.sdksource.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment page switching of the parking SDK: pages are put into a container of the hosting
 * activity or fragment, optionally on the back stack, and popped on back.
 */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    /**
     * How a page takes back presses: a page that uses the default is popped from its manager.
     */
    public interface FragmentBackMode {
        boolean useDefaultFragmentBack();
    }

    /**
     * Where and how a page is put.
     */
    public static class Args {
        public final int containerId;

        public final String tag;

        /** Runs the transaction at once instead of on the next frame. */
        public final boolean commitNow;

        public final boolean addToBackStack;

        public Args(int containerId, String tag, boolean commitNow, boolean addToBackStack) {
            this.containerId = containerId;
            this.tag = tag;
            this.commitNow = commitNow;
            this.addToBackStack = addToBackStack;
        }
    }

    /**
     * Opens a page in the container over the current one, which is hidden (its view and state kept until back),
     * on the back stack, tagged by its class name.
     */
    public static void customGoto(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentById(containerId);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        commit(fragmentManager, transaction, new Args(containerId, fragment.getClass().getSimpleName(), false, true));
    }

    public static void replace(FragmentManager fragmentManager, Fragment fragment, Args args) {
        if (fragmentManager == null || fragment == null || args == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(args.containerId, fragment, args.tag);
        commit(fragmentManager, transaction, args);
    }

    public static void remove(FragmentManager fragmentManager, Fragment fragment, Args args) {
        if (fragmentManager == null || fragment == null || args == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        commit(fragmentManager, transaction, args);
    }

    /**
     * Adds a page over the container's current one, with custom animations when any is given.
     */
    public static void add(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag,
        boolean addToBackStack, int enter, int exit, int popEnter, int popExit) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (enter != 0 || exit != 0 || popEnter != 0 || popExit != 0) {
            transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        }
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            commitWithBackStackName(transaction, tag);
        } else {
            commitWithTag(transaction, tag);
        }
    }

    /**
     * Pops the top page of the manager's back stack, when there is one and the state allows it.
     */
    public static void pop(FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        fragmentManager.popBackStack();
    }

    /**
     * @return the manager's fragments in the order they were added; empty for no manager
     */
    public static List<Fragment> getFragments(FragmentManager fragmentManager) {
        return fragmentManager == null ? new ArrayList<>() : new ArrayList<>(fragmentManager.getFragments());
    }

    /**
     * @return whether the topmost visible child page of host is a clazz
     */
    public static boolean isFragmentTopShow(Fragment host, Class<? extends Fragment> clazz) {
        if (host == null || !host.isAdded()) {
            return false;
        }
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return clazz.isInstance(fragment);
            }
        }
        return false;
    }

    public static void addFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.add(fragment, fragment.getClass().getSimpleName());
    }

    public static void showFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.show(fragment);
    }

    public static void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.hide(fragment);
    }

    /** Commits a transaction whose fragment was added under tag, without back stack. */
    public static void commitWithTag(FragmentTransaction transaction, String tag) {
        transaction.commitAllowingStateLoss();
    }

    /** Commits a transaction onto the back stack under name. */
    public static void commitWithBackStackName(FragmentTransaction transaction, String name) {
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
    }

    /** Commits a transaction and runs it at once in its manager. */
    public static void commitWithManager(FragmentTransaction transaction, FragmentManager fragmentManager) {
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private static void commit(FragmentManager fragmentManager, FragmentTransaction transaction, Args args) {
        if (args.addToBackStack) {
            transaction.addToBackStack(args.tag);
        }
        if (args.commitNow) {
            commitWithManager(transaction, fragmentManager);
        } else {
            transaction.commitAllowingStateLoss();
        }
    }
}
