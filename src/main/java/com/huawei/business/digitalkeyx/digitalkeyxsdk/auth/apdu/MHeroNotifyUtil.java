package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.icce.IcceListeners;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.AuthParam;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.FlaggedAuthParam;

/**
 * Auth notification of the card-auth (MHero) session: parsed as NotifyUtil does, and a flagged
 * session also records whether the car reports it authenticated (state 1).
 */
public class MHeroNotifyUtil {

    public static void handleAuthNotify(@NonNull byte[] data, @Nullable IcceListeners.NotifyListener listener,
        boolean isSecurityFlag, @Nullable AuthParam session) {
        if (session instanceof FlaggedAuthParam) {
            for (TLV tlv : TLV.parseTLVListData(data)) {
                if (tlv.getTag() == 0x01) {
                    Integer authState = NotifyUtil.toInt(tlv.getValue());
                    ((FlaggedAuthParam) session).setFlag(authState != null && authState == 1);
                }
            }
        }
        NotifyUtil.parseAuthNotify(data, listener, isSecurityFlag);
    }
}
