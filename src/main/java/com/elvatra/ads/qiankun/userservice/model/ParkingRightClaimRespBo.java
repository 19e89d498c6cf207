package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;

/**
 * Claim response holding the issued benefit id.
 */
public class ParkingRightClaimRespBo {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("benefitId")
	private String benefitId;
	
	public ParkingRightClaimRespBo(String benefitId) {
		this.benefitId = benefitId;
	}
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public String getBenefitId() {
		return benefitId;
	}
	// end of [getter]
	
	// --------------- setter ---------------
	
	public void setBenefitId(String benefitId) {
		this.benefitId = benefitId;
	}
	// end of [setter]
	
	// -------------------------- other override methods --------------------------
	@Override
	@NonNull
	public String toString() {
		// benefitId is masked so logs keep only its first and last three characters.
		return "ParkingRightClaimRespBo{" +
				"benefitId='" +
				AppUtil.maskString(benefitId, 3, "***", 3) +
				'\'' +
				'}';
	}
	// end of [other override methods]
}
