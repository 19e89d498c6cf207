/*
 * Names a vehicle by its id, held as a string, and an int query type for a device-information
 * lookup; it is Serializable with a fixed serialVersionUID.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * 查询车辆设备信息请求
 *
 */
public class VehicleDeviceInfoReq implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -2166815561717631699L;

	/**
	 * 车辆ID
	 */
	private String vehicleId;

	/**
	 * 查询类型
	 */
	private int type;

	/**
	 * An unset type reads as 0.
	 */
	public int getType() {
		return type;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
}
