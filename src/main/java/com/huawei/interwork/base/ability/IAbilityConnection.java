/*
 * Callback for connection results; connect reports the element, the remote binder and a result
 * code.
 */
package com.huawei.interwork.base.ability;

import android.os.IBinder;

import com.huawei.interwork.base.bundle.ElementName;

public interface IAbilityConnection {

    void onAbilityConnectDone(ElementName elementName, IBinder remote, int resultCode);

    void onAbilityDisconnectDone(ElementName elementName, int resultCode);
}
