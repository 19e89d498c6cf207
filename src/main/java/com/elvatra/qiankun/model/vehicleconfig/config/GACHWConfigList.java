/*
 * Provides the code lists and number groups for one vehicle configuration through the single
 * INSTANCE, with getters that return each static field unchanged. Most lists are
 * DefaultConfigList's with a few codes removed, and the only added entry is "0A32". The HVAC
 * Triple is the only one whose second value is 310.
 */
package com.elvatra.qiankun.model.vehicleconfig.config;

import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import java.util.List;

public final class GACHWConfigList {
   /**
    * Initialized before the static lists, which stays harmless while the constructor is empty.
    */
   public static final GACHWConfigList INSTANCE = new GACHWConfigList();
   /**
    * Seventeen codes: DefaultConfigList's list without "0302", "0501" and "1001".
    */
   private static final List<String> quickCtrlConfig = CollectionsKt.listOf(new String[]{"0101", "6001", "0301", "6301", "0401", "6401", "0201", "6101", "0601", "0901", "6501", "1101", "0801", "6201", "0701", "0802", "6202"});
   private static final List<String> funcModuleConfig = CollectionsKt.listOf(new String[]{"12", "0E", "0F", "13", "0A", "18", "1801", "19", "15", "0C", "0D"});
   /**
    * Same seven codes, in the same order, as DefaultConfigList. The seat list below matches it
    * too.
    */
   private static final List<String> hvacConfig = CollectionsKt.listOf(new String[]{"1222", "1401", "1203", "1204", "1205", "1201", "1202"});
   private static final List<String> seatConfig = CollectionsKt.listOf(new String[]{"4011", "4101", "4102", "4201", "4202", "4301", "4302", "4401", "4402", "1601", "1602"});
   /**
    * Four codes, dropping "1305" from DefaultConfigList's five.
    */
   private static final List<String> chargeConfig = CollectionsKt.listOf(new String[]{"1302", "1303", "1301", "1304"});
   /**
    * Fourteen codes. Compared with DefaultConfigList, this list lacks "0A11" and "0A15" and adds
    * "0A32".
    */
   private static final List<String> nowDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A12", "0A13", "0A14", "0A16", "0A17", "0A18", "0A19", "0A20", "0A21", "0A22", "0A23", "0A24", "0A32", "0A31"});
   /**
    * Sixteen codes: DefaultConfigList's list without "0A45" and "0A61".
    */
   private static final List<String> reserveDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A41", "0A42", "0A43", "0A44", "0A46", "0A47", "0A48", "0A49", "0A50", "0A51", "0A52", "0A53", "0A54", "0A62", "0A63", "0A64"});
   /**
    * Thirteen codes: DefaultConfigList's list without "0B21", "0B23" and "1321".
    */
   private static final List<String> vehicleConditionConfig = CollectionsKt.listOf(new String[]{"2021", "0C21", "1221", "0C22", "1021", "0921", "0C23", "2121", "2122", "0421", "1721", "1722", "1121"});
   /**
    * The components stay Integer, Integer and Boolean for callers that cast them. Only the second
    * value, 310 instead of 320, departs from DefaultConfigList.
    */
   private static final Triple hvacTempRange = new Triple(160, 310, Boolean.FALSE);
   /**
    * This value and the charge limit below repeat DefaultConfigList: -6, 20, 35, 50 and 50, 100.
    */
   private static final CoolHeatBoxTemp coolHeatBoxTempRange = new CoolHeatBoxTemp(-6, 20, 35, 50);
   private static final ChargeLimit chargeLimit = new ChargeLimit(50, 100);

   private GACHWConfigList() {}

   public final List<String> getQuickCtrlConfig() {
      return quickCtrlConfig;
   }

   public final List<String> getFuncModuleConfig() {
      return funcModuleConfig;
   }

   public final List<String> getHvacConfig() {
      return hvacConfig;
   }

   public final Triple getHvacTempRange() {
      return hvacTempRange;
   }

   public final CoolHeatBoxTemp getCoolHeatBoxTempRange() {
      return coolHeatBoxTempRange;
   }

   public final List<String> getSeatConfig() {
      return seatConfig;
   }

   public final List<String> getChargeConfig() {
      return chargeConfig;
   }

   public final ChargeLimit getChargeLimit() {
      return chargeLimit;
   }

   public final List<String> getNowDeparturePlanConfig() {
      return nowDeparturePlanConfig;
   }

   public final List<String> getReserveDeparturePlanConfig() {
      return reserveDeparturePlanConfig;
   }

   public final List<String> getVehicleConditionConfig() {
      // Returns the shared thirteen-code list; callers all receive this one object.
      return vehicleConditionConfig;
   }
}
