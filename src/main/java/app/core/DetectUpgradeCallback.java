/*
 * Receives the result of an app upgrade query and publishes it. A non-null success response sets
 * DetectUpgradeManager.upgradeInfo to a Triple of its detect-new-version, force-upgrade and
 * upgrade-tips values. A failure logs the result code. The other two success overloads delegate to
 * Callback.DefaultImpls.
 */
package app.core;

import kotlin.Triple;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.AppPublishForAppResp;
import kotlin.jvm.internal.Intrinsics;

public final class DetectUpgradeCallback implements Callback<AppPublishForAppResp> {
    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(AppPublishForAppResp appPublishForAppResp) {
        // A null response is ignored, leaving the previous upgradeInfo value in place.
        if (appPublishForAppResp != null) {
            DetectUpgradeManager.upgradeInfo.setValue(new Triple(appPublishForAppResp.getDetectNewVersion(), appPublishForAppResp.getForceUpgrade(), appPublishForAppResp.getUpgradeTips()));
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(AppPublishForAppResp obj, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, obj, flag);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String resultCode, String message) {
        // A null resultCode throws here, so nothing is logged.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Logger2.INSTANCE.error("DetectUpgradeManager", "queryAppUpgradeInfo error, resultCode:".concat(resultCode));
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(AppPublishForAppResp obj, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, obj, hashCode);
    }
}
