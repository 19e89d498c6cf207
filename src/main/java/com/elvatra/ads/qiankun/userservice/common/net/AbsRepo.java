/*
 * Gives repositories a Clearable whose onCleared does nothing until overridden.
 */
package com.elvatra.ads.qiankun.userservice.common.net;

import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;

public abstract class AbsRepo implements Clearable {

    @Override
    public void onCleared() {
    }
}
