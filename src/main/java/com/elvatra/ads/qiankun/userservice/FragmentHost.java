/*
 * Wraps a new DialogParams whose fragmentManager is set from the constructor argument.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.fragment.app.FragmentManager;

public final class FragmentHost {
    public final DialogParams host = new DialogParams();

    public FragmentHost(FragmentManager fragmentManager) {
        this.host.fragmentManager = fragmentManager;
    }
}
