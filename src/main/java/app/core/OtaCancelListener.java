/*
 * Dialog click listener for an OtaActivity that dismisses the dialog and clears the activity's
 * reference to it. Id 0 handles the cancel dialog and any other id handles the delay dialog. For
 * id 0 it also stores the current task id, marked as canceled, in the "com.qiankun.ota" shared
 * preferences under a per-vehicle key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.OtaBaseFragment;
import kotlin.Lazy;

public final class OtaCancelListener implements DialogInterface.OnClickListener {
    public final int id;
    public final OtaActivity activity;

    public OtaCancelListener(OtaActivity otaActivity, int i) {
        this.id = i;
        this.activity = otaActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.id;
        OtaActivity otaActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = OtaActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                dialogInterface.dismiss();
                otaActivity.cancelDialog = null;
                Application application = AppHolder.application;
                // AppHolder.application must already be set. Otherwise throwUninitializedProperty
                // throws for mApplication, and the throw null after it is never reached.
                if (application != null) {
                    // The preferences object is created lazily through SharedPrefsInit and read
                    // once below through getValue.
                    Lazy lazyPreferences = ArrayUtils2.lazyOf(new SharedPrefsInit(application, "com.qiankun.ota"));
                    Vehicle vehicle = otaActivity.vehicle;
                    // The vehicle id falls back to 0 when no vehicle is set, so every cancel
                    // without a vehicle shares one key.
                    String key = StringFormatter.concat("cache_task_id_of_finally_", vehicle != null ? vehicle.getVehicleId() : 0L);
                    String str = null;
                    OtaBaseFragment otaBaseFragment = otaActivity.currentFragment;
                    if (otaBaseFragment != null) {
                        OtaStatusBean otaStatusBean = otaBaseFragment.getOtaStatusBean();
                        if (otaStatusBean != null) {
                            QueryUpgradeStatusResp otaStatus = otaStatusBean.getOtaStatus();
                            if (otaStatus != null) {
                                str = otaStatus.getTaskId();
                            }
                        }
                    }
                    // If any link from the fragment to the task id is missing, str stays null, and
                    // Java string concatenation then stores "null_canceled".
                    String str2 = str + "_canceled";
                    Intrinsics.checkNotNullParameter(key, "key");
                    Object value = lazyPreferences.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
                    SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                    // apply() writes asynchronously, so the click returns before the value reaches
                    // disk.
                    edit.putString(key, str2).apply();
                    return;
                }
                Intrinsics.throwUninitializedProperty("mApplication");
                throw null;
            default:
                int i4 = OtaActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(otaActivity, "this$0");
                dialogInterface.dismiss();
                otaActivity.delayDialog = null;
                return;
        }
    }
}
