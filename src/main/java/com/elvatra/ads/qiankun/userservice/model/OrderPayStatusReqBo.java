/*
 * Request body for querying an order's payment status, mapped to snake_case JSON keys through
 * SerializedName. Callers fill vin and orderId through setters, while clientChannel starts with a
 * fixed default.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;

import java.util.Locale;

public class OrderPayStatusReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("vin")
	private String  vin;
	/** 订单ID */
	@SerializedName("order_id")
	private String  orderId;
	@SerializedName("client_channel")
	private String  clientChannel = "QianKun";
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public String getClientChannel() {
		return clientChannel;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public String getVin() {
		return vin;
	}
	// end of [getter]
	
	// -------------------------------- other override methods --------------------------------
	@NonNull
	@Override
	public String toString() {
		// vin and orderId go through AppUtil.maskString with 3, "***", 3 rather than being printed
		// directly, and clientChannel is left out. Locale.ENGLISH keeps the formatting independent
		// of the device locale.
		return String.format(Locale.ENGLISH, "OrderPayStatusReqBo: vin(%s) orderId(%s)",
				AppUtil.maskString(vin, 3, "***", 3),
				AppUtil.maskString(orderId, 3, "***", 3));
	}
	// end of [other override methods]
	
	// --------------- setter ---------------
	
	public void setClientChannel(String clientChannel) {
		this.clientChannel = clientChannel;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setVin(String vin) {
		this.vin = vin;
	}
	// end of [setter]
}
