/*
 * Request value carrying vin, tspAccountId and tenantId, all fixed at construction; with no
 * getters, the fields can only be read reflectively.
 */
package com.elvatra.ads.qiankun.userservice.model;

public class HuaweiUnBindCarReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	private String vin;
	
	private String tspAccountId;
	
	private String tenantId;
	
    public HuaweiUnBindCarReqBo(String vin, String tspAccountId, String tenantId) {
        this.vin = vin;
	    this.tspAccountId = tspAccountId;
	    this.tenantId = tenantId;
    }
	// end of [fields and constructors]
}
