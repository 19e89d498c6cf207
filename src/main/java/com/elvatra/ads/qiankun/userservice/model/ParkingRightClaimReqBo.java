/*
 * Request value holding userId, rightCode, phoneNo, licensePlateNo and vin, all set once by the
 * constructor with no getters or setters.
 */
package com.elvatra.ads.qiankun.userservice.model;

public class ParkingRightClaimReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	private String userId;
	private String rightCode;
	private String phoneNo;
	private String licensePlateNo;
	private String vin;
	
	public ParkingRightClaimReqBo(String userId, String rightCode, String phoneNo, String licensePlateNo, String vin) {
		this.userId = userId;
		this.rightCode = rightCode;
		this.phoneNo = phoneNo;
		this.licensePlateNo = licensePlateNo;
		this.vin = vin;
	}
	// end of [fields and constructors]
}
