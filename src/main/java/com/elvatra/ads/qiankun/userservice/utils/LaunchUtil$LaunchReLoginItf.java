/*
 * A callback that receives a Context in launchReLogin; the implementer decides what starting it
 * does.
 */
package com.elvatra.ads.qiankun.userservice.utils;

import android.content.Context;

public interface LaunchUtil$LaunchReLoginItf {

    void launchReLogin(Context context);
}
