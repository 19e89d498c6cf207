/*
 * Payment request body with snake_case JSON keys. Callers set orderId and vin, while source,
 * paySource and clientChannel start with fixed defaults that setters can replace.
 */
package com.elvatra.ads.qiankun.userservice.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;

import java.util.Locale;

public class PayRequestReqBo {
	
	// -------------------------------- fields and constructors --------------------------------
	/** 平台订单号 */
	@SerializedName("order_id")
	private String  orderId;
	@SerializedName("vin")
	private String  vin;
	/**
	 * These initializers run on construction, so a request built without the matching setters
	 * still carries all three values.
	 */
	@SerializedName("source")
	private String  source     = "NATIVE_APP";
	@SerializedName("pay_source")
	private String  paySource  = "ANDROID";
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
	
	public String getPaySource() {
		return paySource;
	}
	
	public String getSource() {
		return source;
	}
	
	public String getVin() {
		return vin;
	}
	// end of [getter]
	
	// -------------------------------- other override methods --------------------------------
	@NonNull
	@Override
	public String toString() {
		// vin and orderId pass through AppUtil.maskString with 3, "***", 3, source and paySource
		// print as they are, and clientChannel is left out.
		return String.format(Locale.ENGLISH, "PayRequestReqBo: vin(%s) orderId(%s) source(%s) paySource(%s)",
				AppUtil.maskString(vin, 3, "***", 3),
				AppUtil.maskString(orderId, 3, "***", 3),
				source, paySource);
	}
	// end of [other override methods]
	
	// --------------- setter ---------------
	
	public void setClientChannel(String clientChannel) {
		this.clientChannel = clientChannel;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setPaySource(String paySource) {
		this.paySource = paySource;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
	public void setVin(String vin) {
		this.vin = vin;
	}
	// end of [setter]
}
