/*
 * Callback bound to a DKHomeActivity that reloads the activity's auto-calibration data after a
 * failure and after a plain success. The other two success variants go to the interface's default
 * implementations once the result is cast to Unit.
 */
package app.core;

import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Result;

public final class DKHomeCallback3 implements Callback {
    public final DKHomeActivity activity;

    public DKHomeCallback3(DKHomeActivity dKHomeActivity) {
        this.activity = dKHomeActivity;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String resultCode, String str) {
        // A null resultCode throws here, before any refresh; the message in str plays no part.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        int i = DKHomeActivity.ZERO;
        DKHomeActivity dKHomeActivity = this.activity;
        dKHomeActivity.updateAutoCaliData();
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object obj, boolean z) {
        // obj must be Unit or null, or the cast throws ClassCastException.
        Callback.DefaultImpls.onSuccess(this, (Unit) obj, z);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(Object obj, String str) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (Unit) obj, str);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object obj) {
        int i = DKHomeActivity.ZERO;
        DKHomeActivity dKHomeActivity = this.activity;
        // Same refresh as onFailure, so the data is reloaded whatever the outcome.
        dKHomeActivity.updateAutoCaliData();
    }
}
