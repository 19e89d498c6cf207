/*
 * Holds the verification code for unbinding a vehicle and, optionally, an account number type.
 */
package com.huawei.business.vehmgmt.entity.request;

/**
 * 解绑车辆的请求参数
 *
 */
public class VehicleUnbindReq {

	/**
	 * 校验码
	 */
	private String verifyCode;

	private String accountNumberType;

	/**
	 * Because both constructors are declared, Java supplies no no-argument constructor, so every
	 * instance starts with a verification code; this one leaves accountNumberType null.
	 */
	public VehicleUnbindReq(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public VehicleUnbindReq(String verifyCode, String accountNumberType) {
		this.verifyCode = verifyCode;
		this.accountNumberType = accountNumberType;
	}

	public String getAccountNumberType() {
		return accountNumberType;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setAccountNumberType(String accountNumberType) {
		this.accountNumberType = accountNumberType;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
