package com.elvatra.ads.qiankun.userservice.model;

/**
 * Request body carrying only the vehicle VIN.
 */
public class ParkingRightFreeInfoReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	private String vin;
	
	public ParkingRightFreeInfoReqBo(String vin) {
		this.vin = vin;
	}
	// end of [fields and constructors]
}
