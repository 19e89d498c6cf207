/*
 * Forwards the boolean result of a request callback to DdiPermissionUtils as the phone-state
 * permission result.
 */
package app.core;

import com.huawei.ads.ddi.dialog.utils.DdiPermissionUtils;
import com.huawei.ads.embed.RequestListener2;

public final class DdiPermissionCallback2 implements RequestListener2 {
    @Override
    public final void onRequest(boolean z) {
        DdiPermissionUtils.onPhoneStatePermissionResult(z);
    }
}
