/*
 * Holds the raw eligibility code that Gson reads from the isEligibleForParkingFree key and
 * translates it into a ParkingRightStatus value for callers. The code can also be set directly
 * through the setter.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus;

public class CheckParkingRightFreeEnableRespBo {
	/** @see ParkingRightStatus */
	@SerializedName("isEligibleForParkingFree")
	private int eligibility4RightStatus;
	
	// -------------------------------- getter --------------------------------
	public Integer getParkingRightCardStatus() {
		// Codes 1 and 2 map to AVAILABLE and AVAILABLE_AFTER_VPD; for example, a response carrying
		// 2 yields AVAILABLE_AFTER_VPD.
		switch (eligibility4RightStatus) {
			case 1:
				return ParkingRightStatus.AVAILABLE;
			case 2:
				return ParkingRightStatus.AVAILABLE_AFTER_VPD;
			// 0 and any unlisted code, such as 5, fall through to INELIGIBLE.
			case 0:
			default:
				return ParkingRightStatus.INELIGIBLE;
		}
	}
	
	public boolean hasEligibility4Right() {
		// Compares the stored raw code with INELIGIBLE directly rather than going through
		// getParkingRightCardStatus.
		return eligibility4RightStatus != ParkingRightStatus.INELIGIBLE;
	}
	
	// -------------------------------- other override methods --------------------------------
	@Override
	public String toString() {
		return "CheckParkingRightFreeEnableRespBo{eligibility4RightStatus=" + eligibility4RightStatus + '}';
	}
	// end of [other override methods]
	
	// -------------------------- setter --------------------------
	public void setEligibility4RightStatus(int eligibility4RightStatus) {
		this.eligibility4RightStatus = eligibility4RightStatus;
	}
	// end of [setter]
}
