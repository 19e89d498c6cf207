/*
 * A callback that receives a Context in launchLogin; the implementer decides what starting it
 * does.
 */
package com.elvatra.ads.qiankun.userservice.utils;

import android.content.Context;

public interface LaunchUtil$LaunchLoginItf {
    void launchLogin(Context context);
}
