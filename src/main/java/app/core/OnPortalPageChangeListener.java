package app.core;

import com.elvatra.qiankun.vehicle.SmartPortal;

/** Told by SmartPortal which poster position it now shows. */
public interface OnPortalPageChangeListener {
    void onPageChanged(int position, SmartPortal portal);
}
