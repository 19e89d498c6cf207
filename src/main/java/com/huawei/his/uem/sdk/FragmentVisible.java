package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.utils.FragSwitch;

/**
 * setUserVisibleHint changes of a fragment (ViewPager paging). A resumed fragment that becomes
 * visible gets a new page view; one that stops being visible reports its stay and load times.
 * Before resume nothing is recorded: trackPageView on resume does that.
 */
public class FragmentVisible {

    private FragmentVisible() {
    }

    /**
     * A root fragment is shown when it is visible to the user and not hidden.
     */
    public static void hintOpenFragParentNull(Object fragment, boolean isVisibleToUser) {
        onVisibleChanged(fragment, isVisibleToUser && !FragSwitch.isHidden(fragment));
    }

    /**
     * A nested fragment is shown only while its parent is shown too.
     */
    public static void hintOpenFragParent(Object fragment, boolean isVisibleToUser, Object parent) {
        boolean shown = isVisibleToUser && !FragSwitch.isHidden(fragment)
                && FragSwitch.getUserVisibleHint(parent) && !FragSwitch.isHidden(parent);
        onVisibleChanged(fragment, shown);
    }

    static void onVisibleChanged(Object fragment, boolean shown) {
        if (shown) {
            if (FragSwitch.isResumed(fragment)) {
                FragTracker.notResumeCreatePv(fragment, "visible " + FragTracker.getFragPath(fragment));
            }
        } else {
            FragTracker.entryFragInvisible(fragment);
        }
    }
}
