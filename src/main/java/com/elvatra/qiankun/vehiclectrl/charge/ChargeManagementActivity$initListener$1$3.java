/*
 * Watches a map of item keys to loading flags. It shows the activity's refresh loading view while
 * any of seven charge operations is loading, and hides it otherwise. Each change is logged with
 * the computed flag under the activity's tag.
 */
package com.elvatra.qiankun.vehiclectrl.charge;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.BaseView;

import app.core.Logger2;
import app.core.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChargeManagementActivity$initListener$1$3 implements Observer<Map<String, Boolean>> {

    public final ChargeManagementActivity activity;

    public ChargeManagementActivity$initListener$1$3(ChargeManagementActivity chargeManagementActivity) {
        this.activity = chargeManagementActivity;
    }

    /**
     * Scans the entries until it finds a key in listZ whose value is true. For example,
     * {"power12V": true, "x": false} shows loading. An empty map, {"power12V": false}, or a true
     * value under an unlisted key all hide it.
     */
    @Override
    public final void onChanged(Map<String, Boolean> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only these keys drive the loading view; any other key is ignored even when its value is
        // true.
        List<String> listZ = CollectionsKt.listOf(new String[]{"addChargePlan", "updateChargePlan", "startOrStopCharge",
                "setChargePercentageMax", "setChargePlanValid", "power12V", "preserveHeat"});
        boolean boolValue = false;
        if (!value.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> it = value.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry<String, Boolean> next = it.next();
                    String key = next.getKey();
                    boolean loading = next.getValue();
                    if (listZ.contains(key) && loading) {
                        boolValue = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        Logger2 logger2 = Logger2.INSTANCE;
        String tag = this.activity.TAG;
        String strK = ListUtils.concatBoolean("loadingViewLiveData onChanged, isLoading: ", boolValue);
        String[] strArr = {strK};
        logger2.infoArgs(tag, strArr);
        // hideLoading runs on every change that has no matching entry, not only when the state
        // moves from loading to idle.
        if (boolValue) {
            this.activity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        } else {
            this.activity.hideLoading();
        }
    }
}
