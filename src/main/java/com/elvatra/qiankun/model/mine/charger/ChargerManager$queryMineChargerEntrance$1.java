/*
 * Handles the reply to the home-charger query started by ChargerManager.queryMineChargerEntrance
 * and writes the result into ChargerManager's shared entranceFlag. The flag becomes true when at
 * least one bound charger has brand code "mhero" in any letter case. It becomes false for a null
 * list, an empty list, a list with no match, or any failure.
 */
package com.elvatra.qiankun.model.mine.charger;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.mine.resp.BindEVChargerInfoRsp;

import app.core.Logger2;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class ChargerManager$queryMineChargerEntrance$1 implements com.elvatra.qiankun.model.base.Callback<List<BindEVChargerInfoRsp>> {
    /**
     * These overloads go to the interface defaults and leave the flag untouched.
     */
    @Override
    public void onSuccessWithHashCode(List<BindEVChargerInfoRsp> result, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, result, hashCode);
    }

    @Override
    public void onSuccess(List<BindEVChargerInfoRsp> result, boolean z) {
        Callback.DefaultImpls.onSuccess(this, result, z);
    }

     @Override
    public void onSuccess(List<BindEVChargerInfoRsp> result) {
        ChargerManager manager = ChargerManager.INSTANCE;
        boolean finalResult = false;
        // 列表中有品牌为 "mhero" 的充电桩时才打开入口
        if (result != null && !result.isEmpty()) {
            // The scan stops at the first match. For example, brand codes ["xyz", "MHERO"] set
            // true at the second item, while ["xyz", null] leaves the flag false.
            Iterator<BindEVChargerInfoRsp> iterator = result.iterator();

            while (iterator.hasNext()) {
                BindEVChargerInfoRsp item = iterator.next();
                // Because the literal comes first and ignoreCase is true, a null brand code simply
                // fails to match instead of throwing.
                if (StringsKt.equals("mhero", item.getBrandCode(), true)) {
                    finalResult = true;
                    break;
                }
            }
        } else {
            finalResult = false;
        }

        manager.setEntranceFlag(finalResult);
        Logger2.INSTANCE.debug("ChargerManager", "ChargerManager: entranceFlag set to " + manager.getEntranceFlag());
    }

     /**
      * A failure forces the flag to false, so a true value left by an earlier successful query
      * does not survive.
      */
     @Override
    public void onFailure(String resultCode, String resultMsg) {
        ChargerManager.INSTANCE.setEntranceFlag(false);
        Logger2.INSTANCE.warn("ChargerManager", "ChargerManager: query failed, entranceFlag set to false, resultCode: " + resultCode + ", resultMsg: " + resultMsg);
    }
}
