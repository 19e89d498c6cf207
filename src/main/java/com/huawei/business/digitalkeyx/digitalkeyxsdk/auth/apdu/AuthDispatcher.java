/*
 * Routes an incoming authentication frame to the command handlers inherited from AuthUtil, or
 * sends raw bytes without a usable APDU to handleAuthBytes, which reports the failure. For a
 * FlaggedAuthParam, a shared tri-state flag decides whether commands are handled at all. If a
 * command with INS 128 arrives first, it sets the flag to true, and every later command is dropped
 * silently. If a command with INS 202 arrives first, it waits one second on the main thread and
 * then sets the flag to false, after which commands pass through.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.AuthParam;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.FlaggedAuthParam;

public class AuthDispatcher extends AuthUtil {

    public static void dispatchRaw(@NonNull byte[] dataBytes, @NonNull AuthParam authParam,
                                   @Nullable IcceListeners.AuthListener listener) {
        APDUReq apduReq = null;
        // Only the last TLV with tag 1 is kept. If there is none, apduReq stays null and the bytes
        // go to handleAuthBytes.
        for (TLV tlv : TLV.parseTLVListData(dataBytes)) {
            if (tlv.getTag() == 1) {
                apduReq = APDUReq.parseData(tlv.getValue(), 1, 1);
            }
        }
        boolean isGetProcessData = apduReq != null
                && (apduReq.getCla() == 0x00 || apduReq.getCla() == 0x80);
        if (isGetProcessData) {
            dispatchApdu(apduReq, authParam, listener);
        } else {
            handleAuthBytes(dataBytes, authParam, listener);
        }
    }

    public static void dispatchApdu(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                    @Nullable IcceListeners.AuthListener listener) {
        if (!(authParam instanceof FlaggedAuthParam)) {
            dispatchByIns(apduReq, authParam, listener);
            return;
        }
        // The delayed task keeps this request. If a command with INS 128 sets the flag during the
        // wait, the task finds it non-null and this request is never answered.
        if (apduReq.getIns() == 202 && ((FlaggedAuthParam) authParam).getFlag() == null) {
            // Auth type not decided yet: retry later, falling back to false if still undecided
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> applyAuthTypeFallback(authParam, apduReq, listener), 1000L);
            return;
        }
        // The INS 128 command that decides the type is not dispatched itself, and the listener is
        // not called for it.
        if (apduReq.getIns() == 128 && ((FlaggedAuthParam) authParam).getFlag() == null) {
            DKLog.i("AuthUtilMHero", "set authType true");
            ((FlaggedAuthParam) authParam).setFlag(Boolean.TRUE);
            return;
        }
        DKLog.i("AuthUtilMHero",
                "authType is " + ((FlaggedAuthParam) authParam).getFlag());
        if (Boolean.TRUE.equals(((FlaggedAuthParam) authParam).getFlag())) {
            return;
        }
        dispatchByIns(apduReq, authParam, listener);
    }

    private static void setAuthTypeFalse(AuthParam authParam, APDUReq apduReq,
                                         IcceListeners.AuthListener listener) {
        if (((FlaggedAuthParam) authParam).getFlag() == null) {
            DKLog.i("AuthUtilMHero", "set authType false");
            ((FlaggedAuthParam) authParam).setFlag(Boolean.FALSE);
            dispatchByIns(apduReq, authParam, listener);
        }
    }

    public static void applyAuthTypeFallback(AuthParam authParam, APDUReq apduReq,
                                             IcceListeners.AuthListener listener) {
        setAuthTypeFalse(authParam, apduReq, listener);
    }
}
