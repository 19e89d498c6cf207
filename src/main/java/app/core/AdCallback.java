/*
 * Defers a certificate-sync step until a transaction message arrives. It captures a request, a
 * management object, an emitter and three flags at construction, then hands all of them, plus the
 * delivered message, to the static UAvpManagement.onOldVersionCertSynced handler.
 */
package app.core;

import com.huawei.ads.uavp.controlcommon.UAvpManagement;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.PathCalcRequest;
import com.huawei.ads.embed.TransactionMsg;

public final class AdCallback implements Callback3 {
    public final UAvpManagement give;
    public final Emitter certInfo;
    public final PathCalcRequest request;
    public final Boolean loggedIn;
    public final boolean oldVersion;
    public final boolean calcFlag;

    /**
     * The Boolean and the two booleans keep their positions; they are passed on unchanged as
     * loggedIn, oldVersion and calcFlag.
     */
    public AdCallback(PathCalcRequest request, UAvpManagement envHandler, Emitter certInfo, Boolean bool, boolean z, boolean z2) {
        this.give = envHandler;
        this.certInfo = certInfo;
        this.request = request;
        this.loggedIn = bool;
        this.oldVersion = z;
        this.calcFlag = z2;
    }

    @Override // com.huawei.ads.embed.Callback3
    public final void callback(Object obj) {
        // The callback argument must be a TransactionMsg, or the cast throws ClassCastException
        // before the handler runs.
        UAvpManagement.onOldVersionCertSynced(give, certInfo, request, loggedIn, oldVersion, calcFlag, (TransactionMsg) obj);
    }
}
