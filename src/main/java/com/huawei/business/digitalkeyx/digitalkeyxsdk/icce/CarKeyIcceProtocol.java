/*
 * Car-key variant of the ICCE protocol: configure keeps the base setup but installs a notify
 * callback that starts the shared auto-connect strategy whenever a reported auth state equals 1.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.autoconnect.AutoConnectStrategy;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;

/**
 * 车钥匙 ICCE 协议
 */
public class CarKeyIcceProtocol extends IcceProtocol {
    @Override
    public void configure(@NonNull String linkId, @NonNull String subTypeId, @NonNull String version) {
        super.configure(linkId, subTypeId, version);
        // Must follow super.configure, which installs a plain NotifyCallback that
        // handleNotifyCommand would otherwise use.
        notifyCallback = new CarKeyIcceProtocol.CarKeyNotifyCallback(this);
    }

    /**
     * 鉴权状态为1时额外触发处理的callback
     */
    public static class CarKeyNotifyCallback extends NotifyCallback {
        public CarKeyNotifyCallback(IcceProtocol icceProtocol) {
            super(icceProtocol);
        }

        @Override
        public void onNotifyInterface(int error, int errorCode, int atc, @Nullable byte[] sa, @Nullable IcceMessage message) {
            super.onNotifyInterface(error, errorCode, atc, sa, message);
            // Checked after super, which has already stored the reported auth state.
            if (protocol.authState == 1) {
                AutoConnectStrategy.getInstance().start();
            }
        }
    }
}
