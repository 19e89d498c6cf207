/*
 * Holds one fixed set of code-string lists and number groups for a vehicle configuration and hands
 * them out through the single INSTANCE, since the private constructor allows no other instance.
 * Every getter returns the stored static field itself, so all callers share the same objects. No
 * method takes input or changes state, so calls may come in any order.
 */
package com.elvatra.qiankun.model.vehicleconfig.config;

import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import java.util.List;

public final class DHConfigList {
   /**
    * INSTANCE is built before the fields below it. That is harmless only while the constructor
    * stays empty, because a constructor that read them would see null.
    */
   public static final DHConfigList INSTANCE = new DHConfigList();
   /**
    * Twelve codes. listOf keeps the written order, so any caller that iterates sees this sequence.
    */
   private static final List<String> quickCtrlConfig = CollectionsKt.listOf(new String[]{"0101", "6001", "0301", "6301", "0201", "6101", "0601", "0801", "6201", "0701", "0802", "6202"});
   /**
    * Eleven entries, mixing two-character and four-character strings. The list is identical in
    * every config class shown.
    */
   private static final List<String> funcModuleConfig = CollectionsKt.listOf(new String[]{"12", "0E", "0F", "13", "0A", "18", "1801", "19", "15", "0C", "0D"});
   /**
    * DefaultConfigList's HVAC list minus its leading "1222" and "1401".
    */
   private static final List<String> hvacConfig = CollectionsKt.listOf(new String[]{"1203", "1204", "1205", "1201", "1202"});
   private static final List<String> seatConfig = CollectionsKt.listOf(new String[]{"4011", "4101", "4102", "4201", "4202", "4301", "4302", "4401", "4402", "1601"});
   private static final List<String> chargeConfig = CollectionsKt.listOf(new String[]{"1302", "1303", "1301"});
   /**
    * Unlike DefaultConfigList, this list includes "0A32" and omits "0A11", "0A13", "0A15" and
    * "0A16".
    */
   private static final List<String> nowDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A12", "0A14", "0A17", "0A18", "0A19", "0A20", "0A21", "0A22", "0A23", "0A24", "0A32", "0A31"});
   private static final List<String> reserveDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A41", "0A42", "0A44", "0A47", "0A48", "0A49", "0A50", "0A51", "0A52", "0A53", "0A54", "0A61", "0A63", "0A64"});
   private static final List<String> vehicleConditionConfig = CollectionsKt.listOf(new String[]{"2021", "0C21", "0B21", "0B23", "1221", "0C22", "0C23", "0422", "1321"});
   /**
    * Triple takes a lower bound, an upper bound and a flag; the bounds here are 160 and 320, and
    * the flag is FALSE, as in most of these lists.
    */
   private static final Triple hvacTempRange = new Triple(160, 320, Boolean.FALSE);
   /**
    * Four ints in constructor order. Only the second, 10, differs from DefaultConfigList's -6, 20,
    * 35, 50.
    */
   private static final CoolHeatBoxTemp coolHeatBoxTempRange = new CoolHeatBoxTemp(-6, 10, 35, 50);
   /**
    * 60 here against 50 in DefaultConfigList, with 100 the same.
    */
   private static final ChargeLimit chargeLimit = new ChargeLimit(60, 100);

   private DHConfigList() {}

   public final List<String> getQuickCtrlConfig() {
      return quickCtrlConfig;
   }

   public final List<String> getFuncModuleConfig() {
      return funcModuleConfig;
   }

   public final List<String> getHvacConfig() {
      return hvacConfig;
   }

   /**
    * The raw Triple carries no generic types, so callers must cast each component themselves:
    * Integer, Integer, then Boolean, as autoboxed from the initializer.
    */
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
      // Hands back the same nine-code list object on every call, not a copy.
      return vehicleConditionConfig;
   }
}
