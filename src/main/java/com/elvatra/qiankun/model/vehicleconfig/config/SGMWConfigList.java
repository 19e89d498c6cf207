/*
 * Holds one vehicle configuration's code lists and number groups behind the single INSTANCE, whose
 * getters return their static fields as stored. Several of its values appear in no other class
 * shown: the TRUE flag and the 170 and 330 in its HVAC Triple, and the 0 that starts its
 * CoolHeatBoxTemp. A few codes present everywhere else are also missing from its lists.
 */
package com.elvatra.qiankun.model.vehicleconfig.config;

import com.elvatra.qiankun.model.vehicleconfig.entity.ChargeLimit;
import com.elvatra.qiankun.model.vehicleconfig.entity.CoolHeatBoxTemp;

import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import java.util.List;

public final class SGMWConfigList {
   /**
    * Created before the fields below it. This is safe only while the constructor reads none of
    * them.
    */
   public static final SGMWConfigList INSTANCE = new SGMWConfigList();
   /**
    * Ten codes. It carries "0302" and lacks the "0301" and "6301" present in DHConfigList.
    */
   private static final List<String> quickCtrlConfig = CollectionsKt.listOf(new String[]{"0101", "6001", "0302", "0201", "6101", "0801", "6201", "0701", "0802", "6202"});
   private static final List<String> funcModuleConfig = CollectionsKt.listOf(new String[]{"12", "0E", "0F", "13", "0A", "18", "1801", "19", "15", "0C", "0D"});
   private static final List<String> hvacConfig = CollectionsKt.listOf(new String[]{"1222", "1203", "1204", "1205", "1201"});
   /**
    * Ten codes: DefaultConfigList's eleven minus "4011", which MHEROConfigList also lacks.
    */
   private static final List<String> seatConfig = CollectionsKt.listOf(new String[]{"4101", "4102", "4201", "4202", "4301", "4302", "4401", "4402", "1601", "1602"});
   /**
    * Three codes. This is the only charge list shown without "1302".
    */
   private static final List<String> chargeConfig = CollectionsKt.listOf(new String[]{"1303", "1305", "1301"});
   private static final List<String> nowDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A11", "0A12", "0A13", "0A17", "0A18", "0A19", "0A20", "0A21", "0A22", "0A23", "0A24", "0A31"});
   /**
    * Eleven codes. This is the only reserve list here without "0A41".
    */
   private static final List<String> reserveDeparturePlanConfig = CollectionsKt.listOf(new String[]{"0A42", "0A43", "0A47", "0A48", "0A49", "0A50", "0A51", "0A52", "0A53", "0A54", "0A64"});
   private static final List<String> vehicleConditionConfig = CollectionsKt.listOf(new String[]{"2021", "0C21", "0B21", "0B23", "1221", "0C22", "1021", "0921", "0C23", "2121", "2122"});
   /**
    * The only Triple in these classes whose flag is Boolean.TRUE. Both numbers are 10 higher than
    * DefaultConfigList's 160 and 320, and callers still cast the components as Integer, Integer
    * and Boolean.
    */
   private static final Triple hvacTempRange = new Triple(170, 330, Boolean.TRUE);
   /**
    * The only CoolHeatBoxTemp here that does not start at -6: 0, 10, 30, 50 in constructor order.
    */
   private static final CoolHeatBoxTemp coolHeatBoxTempRange = new CoolHeatBoxTemp(0, 10, 30, 50);
   /**
    * Same 50 and 100 as DefaultConfigList.
    */
   private static final ChargeLimit chargeLimit = new ChargeLimit(50, 100);

   private SGMWConfigList() {}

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
      // Returns the shared eleven-code list; every call yields this same object.
      return vehicleConditionConfig;
   }
}
