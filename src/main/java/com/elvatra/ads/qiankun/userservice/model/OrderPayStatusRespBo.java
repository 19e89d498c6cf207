/*
 * Payment status response read from snake_case JSON by Gson and made Parcelable so it can travel
 * between Android components. The amount stays a String exactly as received, while payStatus and
 * accessType are ints. writeToParcel and the private Parcel constructor must handle the five
 * fields in one fixed order.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderPayStatusRespBo implements Parcelable {
	
	// -------------------------------- fields and constructors --------------------------------
	
	/** 下单ID */
	@SerializedName("order_id")
	private String  orderId;
	/** 订单支付金额 */
	@SerializedName("order_amount")
	private String  orderAmount;
	/**
	 * 交易流水号
	 */
	@SerializedName("trade_no")
	private String  tradeNo;
	/**
	 * 支付状态
	 */
	@SerializedName("pay_status")
	private int     payStatus;
	/**
	 * 业务类型
	 */
	@SerializedName("access_type")
	private int     accessType;
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public int getAccessType() {
		return accessType;
	}
	
	public String getOrderAmount() {
		return orderAmount;
	}
	
	public String getOrderId() {
		return orderId;
	}
	
	public int getPayStatus() {
		return payStatus;
	}
	
	public String getTradeNo() {
		return tradeNo;
	}
	// end of [getter]
	
	
	// -------------------------------- override and implement methods of Parcelable --------------------------------
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order orderId, orderAmount, tradeNo, payStatus, accessType must match the
		// reads in the Parcel constructor. Swapping two lines would put values into the wrong
		// fields or make the int reads land on string data.
		dest.writeString(this.orderId);
		dest.writeString(this.orderAmount);
		dest.writeString(this.tradeNo);
		dest.writeInt(this.payStatus);
		dest.writeInt(this.accessType);
	}
	// end of [override and implement methods of Parcelable]
	
	// --------------- setter ---------------
	
	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}
	
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public void setPayStatus(int payStatus) {
		this.payStatus = payStatus;
	}
	
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	// --------------- constructors ---------------
	public OrderPayStatusRespBo() {
	
	}
	
	/**
	 * Private, so only CREATOR rebuilds instances from a Parcel, reading the fields in the same
	 * order writeToParcel wrote them.
	 */
	private OrderPayStatusRespBo(Parcel in) {
		this.orderId = in.readString();
		this.orderAmount = in.readString();
		this.tradeNo = in.readString();
		this.payStatus = in.readInt();
		this.accessType = in.readInt();
	}
	
	/**
	 * Android looks up this public static CREATOR field to unparcel the type; without it, reading
	 * the object back from a Parcel fails.
	 */
	public static final Creator<OrderPayStatusRespBo> CREATOR = new Creator<OrderPayStatusRespBo>() {
		@Override
		public OrderPayStatusRespBo createFromParcel(Parcel source) {
			return new OrderPayStatusRespBo(source);
		}
		
		@Override
		public OrderPayStatusRespBo[] newArray(int size) {
			return new OrderPayStatusRespBo[size];
		}
	};
	// end of [constructors]
}
