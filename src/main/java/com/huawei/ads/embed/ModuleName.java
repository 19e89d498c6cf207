/*
 * Lists the module name strings as a StringDef, so lint can check that String values annotated
 * with ModuleName are one of these eight. Each value is the same text as its constant's name. With
 * SOURCE retention, nothing of the annotation remains at runtime.
 */
package com.huawei.ads.embed;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {ModuleName.MODULE_MAP_INFO, ModuleName.MODULE_VEHICLE_INFO, ModuleName.MODULE_COMMON_STATICS,
        ModuleName.MODULE_PARK_PAYMENT, ModuleName.MODULE_VALET_CHARGE, ModuleName.MODULE_RPA, ModuleName.MODULE_VPD,
        ModuleName.MODULE_SVS})
@Retention(RetentionPolicy.SOURCE)
public @interface ModuleName {
    String MODULE_MAP_INFO = "MODULE_MAP_INFO";
    String MODULE_VEHICLE_INFO = "MODULE_VEHICLE_INFO";
    String MODULE_COMMON_STATICS = "MODULE_COMMON_STATICS";
    String MODULE_PARK_PAYMENT = "MODULE_PARK_PAYMENT";
    String MODULE_VALET_CHARGE = "MODULE_VALET_CHARGE";
    String MODULE_RPA = "MODULE_RPA";
    String MODULE_VPD = "MODULE_VPD";
    String MODULE_SVS = "MODULE_SVS";
}
