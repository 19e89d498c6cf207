package com.elvatra.ads.qiankun.userservice.model;

/**
 * Request body carrying only the vehicle VIN.
 */
public class CheckParkingRightFreeEnableReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	private String vin;
	
	public CheckParkingRightFreeEnableReqBo(String vin) {
		this.vin = vin;
	}
	// end of [fields and constructors]
}
