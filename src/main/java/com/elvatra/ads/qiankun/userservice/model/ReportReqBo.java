package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Report query; reportType cannot change after construction.
 */
public class ReportReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("startDate")
	private long       startDate;
	@SerializedName("reportType")
	private final int  reportType;
	
	public ReportReqBo(int reportType, long startDate) {
		this.reportType = reportType;
		this.startDate = startDate;
	}
	
	/**
	 * Leaves startDate at 0, which is sent as is.
	 */
	public ReportReqBo(int reportType) {
		this.reportType = reportType;
	}
	// end of [fields and constructors]
	
	// -------------------------------- other override methods --------------------------------
	@Override
	public String toString() {
		return "ReportReqBo{" +
				" reportType=" + reportType +
				", startDate=" + startDate +
				'}';
	}
	// end of [other override methods]
}
