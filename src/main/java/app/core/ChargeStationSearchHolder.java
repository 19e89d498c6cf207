/*
 * Mutable holder pairing a charge-station listener with a result; it has no behavior of its own.
 */
package app.core;

import com.amap.api.services.auto.AutoTChargeStationResult;
import com.amap.api.services.auto.AutoTSearch;

public final class ChargeStationSearchHolder {
   public AutoTSearch.OnChargeStationListener listener;
   public AutoTChargeStationResult result;
}
