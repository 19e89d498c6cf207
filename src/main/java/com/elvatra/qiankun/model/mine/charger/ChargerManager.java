/*
 * Holds the process-wide flag that decides whether the charger entrance is available.
 * initChargeEntrance queries the server only when the charger_entrance_enabled config reads
 * exactly "true" and the user is logged in; otherwise it clears the flag. The query callback sets
 * the flag later and asynchronously, and resetChargeEntrance clears it again.
 */
package com.elvatra.qiankun.model.mine.charger;

import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.mine.impl.MineApiFactory;

import app.core.ConfigReader;
import kotlin.jvm.internal.Intrinsics;
import app.core.Logger2;

public final class ChargerManager {
    
    private static final String TAG = "ChargerManager";
    
    
    public static final ChargerManager INSTANCE = new ChargerManager();
    
    /**
     * The flag is static, so it is shared through INSTANCE. It starts as false, and because it is
     * a boxed Boolean, setEntranceFlag(null) would store null.
     */
    private static Boolean entranceFlag = false;

    private ChargerManager() {
    }

    public final Boolean getEntranceFlag() {
        return entranceFlag;
    }

    public final void setEntranceFlag(Boolean value) {
        entranceFlag = value;
    }

    public final void initChargeEntrance() {
        if (Intrinsics.areEqual(ConfigReader.getConfigValue("charger_entrance_enabled"), "true") && AccountApi.INSTANCE.havaLogin()) {
            Logger2.INSTANCE.debug(TAG, "ready to queryMineChargerEntrance");
            // This branch does not clear the flag first, so it keeps its previous value until the
            // callback arrives.
            this.queryMineChargerEntrance();
        } else {
            entranceFlag = false;
        }
    }

    public final void queryMineChargerEntrance() {
        MineApiFactory.INSTANCE.getHomeChargeApi().queryMyHomeCharger(new ChargerManager$queryMineChargerEntrance$1());
    }

    public final void resetChargeEntrance() {
        Logger2.INSTANCE.debug(TAG, "resetChargeEntrance, data = false");
        entranceFlag = false;
    }
}
