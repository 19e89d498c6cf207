/*
 * Parking right entry for one vehicle, read from JSON by Gson, passed between components as a
 * Parcelable, and turned into display text. The two long timestamps become formatted dates through
 * the shared DateFormats.dateFormat, and the plate gets a separator dot inserted. Parcel reads and
 * writes follow one fixed field order.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.DateFormats;

import java.util.Date;

public class ParkingRightFreeVo implements Parcelable {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("vin")
	private String vin;
	
	/** @see com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus */
	@SerializedName("status")
	private int    status;
	
	/**
	 * startTime and expiredTime are passed straight to new Date(long), so they are treated as
	 * milliseconds since the epoch.
	 */
	@SerializedName("startTime")
	private long   startTime;
	@SerializedName("expiredTime")
	private long   expiredTime;
	@SerializedName("licensePlateNo")
	private String licensePlate;
	
	public ParkingRightFreeVo(String vin, int status, long startTime, long expiredTime, String licensePlate) {
		this.vin = vin;
		this.status = status;
		this.startTime = startTime;
		this.expiredTime = expiredTime;
		this.licensePlate = licensePlate;
	}
	
	public ParkingRightFreeVo(Parcel in) {
		// Reads vin, status, startTime, expiredTime, licensePlate in exactly the order
		// writeToParcel writes them; any change must be made on both sides.
		this.vin = in.readString();
		this.status = in.readInt();
		this.startTime = in.readLong();
		this.expiredTime = in.readLong();
		this.licensePlate = in.readString();
	}
	
	public static final Creator<ParkingRightFreeVo> CREATOR = new Creator<ParkingRightFreeVo>() {
		@Override
		public ParkingRightFreeVo createFromParcel(Parcel in) {
			return new ParkingRightFreeVo(in);
		}
		
		@Override
		public ParkingRightFreeVo[] newArray(int size) {
			return new ParkingRightFreeVo[size];
		}
	};
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public String getDate() {
		// Builds a range text from the two formatted dates separated by " ~ "; the exact date
		// layout comes from DateFormats.dateFormat.
		return getStartTimeDate() + " ~ " + getExpiredTimeDate();
	}
	
	public String getExpiredTimeDate() {
		// A zero expiredTime, as left by JSON without that key, formats as the epoch date rather
		// than as empty text.
		return DateFormats.dateFormat.format(new Date(expiredTime));
	}
	
	public String getLicensePlate() {
		return licensePlate;
	}
	
	public String getLicensePlateFormat() {
		return formatLicensePlate(licensePlate);
	}
	
	public String getStartTimeDate() {
		return DateFormats.dateFormat.format(new Date(startTime));
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getVin() {
		return vin;
	}
	// end of [getter]
	
	// -------------------------- private methods --------------------------
	private String formatLicensePlate(String licensePlate) {
		// 格式化车牌号
		if (TextUtils.isEmpty(licensePlate)) {
			// Null or empty input is returned unchanged, so a missing plate stays null.
			return licensePlate;
		}
		// A plate of one or two characters has nothing after the prefix, so no dot is added.
		if (licensePlate.length() <= 2) {
			return licensePlate;
		}
		StringBuilder sb = new StringBuilder();
		// Puts a middle dot after the first two characters; for example, AB12345 becomes AB·12345.
		sb.append(licensePlate, 0, 2).append("·");
		sb.append(licensePlate.substring(2));
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	// end of [private methods]
	
	// -------------------------------- other override methods --------------------------------
	@NonNull
	@Override
	public String toString() {
		// Masks vin through AppUtil.maskString and leaves out the plate and times, printing only
		// status as is.
		return "{vin(" + AppUtil.maskString(vin, 3, "***", 3) + ") status(" + status + ")}";
	}
	// end of [other override methods]
	
	// -------------------------- setter --------------------------
	
	public void setExpiredTime(int expiredTime) {
		this.expiredTime = expiredTime;
	}
	
	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}
	
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setVin(String vin) {
		this.vin = vin;
	}
	// end of [setter]
	
	// -------------------------------- override and implement methods of Parcelable --------------------------------
	
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.vin);
		dest.writeInt(this.status);
		dest.writeLong(this.startTime);
		dest.writeLong(this.expiredTime);
		dest.writeString(this.licensePlate);
	}
	// end of [override and implement methods of Parcelable]
}
