package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base addresses for one environment, filled from JSON by Gson.
 */
public class EnvUrl {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("baseUrl")
	private String  baseUrl;
	@SerializedName("vbpsUrl")
	private String  vbpsUrl;
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public String getBaseUrl() {
		return baseUrl;
	}
	
	public String getVbpsUrl() {
		return vbpsUrl;
	}
	// end of [getter]
}
