/*
 * Configuration record filled by Gson: one EnvUrl for each of the pro, pre and gamma environments,
 * plus four standalone strings for a question page, a driving guide and two parking pages. Nothing
 * in the class assigns the fields, so any key missing from the JSON leaves its getter returning
 * null.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

public class HostConfig {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("pro")
	private EnvUrl pro;
	@SerializedName("pre")
	private EnvUrl pre;
	@SerializedName("gamma")
	private EnvUrl gamma;
	/**
	 * These entries sit beside the three EnvUrl objects rather than inside them, so one value
	 * serves every environment.
	 */
	@SerializedName("safeScoreCommonQuestion")
	private String safeScoreCommonQuestion;
	@SerializedName("smartDrivingGuideUrl")
	private String smartDrivingGuideUrl;
	@SerializedName("parkingRightServiceUrl")
	private String parkingRightServiceUrl;
	@SerializedName("parkingPrivacyPolicyUrl")
	private String parkingPrivacyPolicyUrl;
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public EnvUrl getGamma() {
		return gamma;
	}
	
	public String getParkingPrivacyPolicyUrl() {
		return parkingPrivacyPolicyUrl;
	}
	
	public String getParkingRightServiceUrl() {
		return parkingRightServiceUrl;
	}
	
	public EnvUrl getPre() {
		return pre;
	}
	
	public EnvUrl getPro() {
		return pro;
	}
	
	public String getSafeScoreCommonQuestion() {
		return safeScoreCommonQuestion;
	}
	
	public String getSmartDrivingGuideUrl() {
		return smartDrivingGuideUrl;
	}
	// end of [getter]
}
