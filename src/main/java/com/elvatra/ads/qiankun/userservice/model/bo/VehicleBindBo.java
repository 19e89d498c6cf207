/*
 * Holds a vehicle company name and a list of BindCarBo entries; the company can only be set, while
 * the list can be both set and read.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

import java.util.List;

public class VehicleBindBo {
    private String vehicleCompany;

    private List<BindCarBo> vehicleList;

    public List<BindCarBo> getVehicleList(){
        return vehicleList;
    }
    public void setVehicleCompany(String vehicleCompany){
        this.vehicleCompany=vehicleCompany;
    }
    public void setVehicleList(List<BindCarBo> vehicleList){
        this.vehicleList=vehicleList;
    }
}
