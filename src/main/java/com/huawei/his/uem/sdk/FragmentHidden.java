package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.utils.FragSwitch;

/**
 * onHiddenChanged of a fragment (show/hide switching): shown again gives a new page view, hidden
 * reports its stay and load times.
 */
public class FragmentHidden {

    private FragmentHidden() {
    }

    public static void hiddenOpenFragParentNull(Object fragment, boolean hidden) {
        FragmentVisible.onVisibleChanged(fragment, !hidden && FragSwitch.getUserVisibleHint(fragment));
    }

    /**
     * A nested fragment counts as shown only while its parent is shown too.
     */
    public static void hiddenOpenFragParent(Object fragment, boolean hidden, Object parent) {
        boolean shown = !hidden && FragSwitch.getUserVisibleHint(fragment)
                && !FragSwitch.isHidden(parent) && FragSwitch.getUserVisibleHint(parent);
        FragmentVisible.onVisibleChanged(fragment, shown);
    }
}
