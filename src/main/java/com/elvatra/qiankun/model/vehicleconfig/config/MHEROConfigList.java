/*
 * Supplies the shortest code lists of the config classes shown: kind by kind, none of its lists is
 * longer than the matching list elsewhere. Its numeric values match DefaultConfigList. Everything
 * is reached through the single INSTANCE, and each getter returns the stored static field.
 */
package com.elvatra.qiankun.model.vehicleconfig.config;

import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import java.util.List;

public final class MHEROConfigList {
   /**
    * Built first during class initialization, before any list field is assigned.
    */
   public static final MHEROConfigList INSTANCE = new MHEROConfigList();
   /**
    * Seven codes, with none of the "6101", "6201" or "6202" entries that every other class's list
    * carries.
    */
   private static final List<String> quickCtrlConfig = CollectionsKt.listOf(new String[]{"0101", "6001", "0201", "0501", "0801", "0701", "0802"});
   private static final List<String> funcModuleConfig = CollectionsKt.listOf(new String[]{"12", "0E", "0F", "13", "0A", "18", "1801", "19", "15", "0C", "0D"});
   /**
    * Declared ahead of hvacConfig, unlike in the other classes. Each static initializer stands
    * alone, so this order changes no value.
    */
   private static final List<String> chargeConfig = CollectionsKt.listOf(new String[]{"1302", "1303", "1301"});
   private static final List<String> hvacConfig = CollectionsKt.listOf(new String[]{"1222", "1203", "1204", "1205"});
   /**
    * Seven codes. Compared with DefaultConfigList, "4011", "4302", "4402" and "1602" are absent.
    */
   private static final List<String> seatConfig = CollectionsKt.listOf(new String[]{"4101", "4102", "4201", "4202", "4301", "4401", "1601"});
   /**
    * Eight codes, the fewest of any now-departure list here.
    */
   private static final List<String> nowDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A12", "0A17", "0A18", "0A19", "0A20", "0A21", "0A23", "0A31"});
   private static final List<String> reserveDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A41", "0A42", "0A47", "0A48", "0A49", "0A50", "0A51", "0A53", "0A61", "0A64"});
   private static final List<String> vehicleConditionConfig = CollectionsKt.listOf(new String[]{"2021", "0C21", "0C22", "0C23", "2121", "2122", "1321"});
   /**
    * Same Integer 160, Integer 320 and Boolean.FALSE as DefaultConfigList. The raw type leaves
    * casting to callers.
    */
   private static final Triple hvacTempRange = new Triple(160, 320, Boolean.FALSE);
   /**
    * Matches DefaultConfigList: -6, 20, 35, 50, with a charge limit of 50 and 100 below.
    */
   private static final CoolHeatBoxTemp coolHeatBoxTempRange = new CoolHeatBoxTemp(-6, 20, 35, 50);
   private static final ChargeLimit chargeLimit = new ChargeLimit(50, 100);

   private MHEROConfigList() {}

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
      // Returns the seven-code list itself rather than a new list per call.
      return vehicleConditionConfig;
   }
}
