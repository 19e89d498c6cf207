/*
 * Carries energy use for a month and year, with nested totals of average and total fuel and power
 * use, all kept in public string fields.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class VehicleEnergyInfoResp implements Serializable {
    public String month;
    public String year;
    public VehicleEnergyTotalResp total;

    public static class VehicleEnergyTotalResp implements Serializable {
        public String avgFuelConsum;
        public String avgPowerConsum;
        public String totalFuelConsum;
        public String totalPowerConsum;
    }
}
