/*
 * Specialises the ICCE protocol for card authentication: after the base configuration it installs
 * a FlaggedAuthParam as the session, then routes auth data of type 1 and notify data of type 2
 * through that session together with the matching callback, and hands every other type to the
 * parent class.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthDispatcher;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.MHeroNotifyUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.FlaggedAuthParam;

/**
 * 基础认证会话相关操作
 */
public class CardAuthSession extends CarKeyIcceProtocol {

    @Override
    public void configure(@NonNull String certFingerPrint, @NonNull String keyId, @NonNull String pwd) {
        super.configure(certFingerPrint, keyId, pwd);
        // Assigned after super.configure, so this FlaggedAuthParam is the session object that the
        // type 1 and type 2 handlers below pass on.
        session = new FlaggedAuthParam(certFingerPrint, pwd);
    }

    @Override
    public void dispatchAuth(int type, @NonNull byte[] data) {
        if (type == 1) {
            AuthDispatcher.dispatchRaw(data, session, authCallback);
        } else {
            super.dispatchAuth(type, data);
        }
    }

    @Override
    public void handleNotifyCommand(int type, byte[] data) {
        if (type == 2) {
            MHeroNotifyUtil.handleAuthNotify(data, notifyCallback, isCarKey, session);
        } else {
            super.handleNotifyCommand(type, data);
        }
    }
}
