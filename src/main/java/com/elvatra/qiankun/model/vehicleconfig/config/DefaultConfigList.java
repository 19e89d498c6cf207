/*
 * Holds the fullest set of codes among the config classes shown: each of its lists is at least as
 * long as the matching list in any of the other five. Like them, it exposes static lists, a raw
 * Triple, a CoolHeatBoxTemp and a ChargeLimit through the single INSTANCE. Each getter returns its
 * stored field unchanged, and nothing depends on call order.
 */
package com.elvatra.qiankun.model.vehicleconfig.config;

import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import java.util.List;

public final class DefaultConfigList {
   public static final DefaultConfigList INSTANCE = new DefaultConfigList();
   /**
    * Twenty codes, including both "0302" and "0301". SGMWConfigList has only the first and
    * DHConfigList only the second.
    */
   private static final List<String> quickCtrlConfig = CollectionsKt.listOf(new String[]{"0101", "6001", "0302", "0301", "6301", "0401", "6401", "0201", "6101", "0501", "0601", "0901", "6501", "1001", "1101", "0801", "6201", "0701", "0802", "6202"});
   private static final List<String> funcModuleConfig = CollectionsKt.listOf(new String[]{"12", "0E", "0F", "13", "0A", "18", "1801", "19", "15", "0C", "0D"});
   private static final List<String> hvacConfig = CollectionsKt.listOf(new String[]{"1222", "1401", "1203", "1204", "1205", "1201", "1202"});
   private static final List<String> seatConfig = CollectionsKt.listOf(new String[]{"4011", "4101", "4102", "4201", "4202", "4301", "4302", "4401", "4402", "1601", "1602"});
   /**
    * Five codes, of which DHConfigList keeps only "1302", "1303" and "1301".
    */
   private static final List<String> chargeConfig = CollectionsKt.listOf(new String[]{"1302", "1303", "1305", "1301", "1304"});
   private static final List<String> nowDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A11", "0A12", "0A13", "0A14", "0A15", "0A16", "0A17", "0A18", "0A19", "0A20", "0A21", "0A22", "0A23", "0A24", "0A31"});
   private static final List<String> reserveDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A41", "0A42", "0A43", "0A44", "0A45", "0A46", "0A47", "0A48", "0A49", "0A50", "0A51", "0A52", "0A53", "0A54", "0A61", "0A62", "0A63", "0A64"});
   /**
    * Sixteen codes, the most of any vehicle-condition list here. It carries "0421" where
    * DHConfigList and DHYPConfigList carry "0422".
    */
   private static final List<String> vehicleConditionConfig = CollectionsKt.listOf(new String[]{"2021", "0C21", "0B21", "0B23", "1221", "0C22", "1021", "0921", "0C23", "2121", "2122", "1321", "0421", "1721", "1722", "1121"});
   /**
    * A raw Triple of Integer 160, Integer 320 and Boolean.FALSE. GACHWConfigList lowers the second
    * value to 310, and SGMWConfigList uses 170, 330 and TRUE.
    */
   private static final Triple hvacTempRange = new Triple(160, 320, Boolean.FALSE);
   /**
    * Four ints in constructor order: -6, 20, 35, 50. GACHWConfigList and MHEROConfigList repeat
    * these values.
    */
   private static final CoolHeatBoxTemp coolHeatBoxTempRange = new CoolHeatBoxTemp(-6, 20, 35, 50);
   /**
    * 50 and 100. DHConfigList and DHYPConfigList raise the first value to 60.
    */
   private static final ChargeLimit chargeLimit = new ChargeLimit(50, 100);

   private DefaultConfigList() {}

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
    * The return type is the raw Triple, so getFirst() yields an Object that callers cast to
    * Integer before comparing.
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
      // Returns the same object on every call; nothing is built or copied per request.
      return vehicleConditionConfig;
   }
}
