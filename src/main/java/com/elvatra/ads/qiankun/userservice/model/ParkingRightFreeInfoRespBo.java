/*
 * Wraps the list of ParkingRightFreeVo entries that Gson reads from the parkingFreeVoList key and
 * makes that list Parcelable. Each element is written and rebuilt through ParkingRightFreeVo's own
 * parcel methods.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParkingRightFreeInfoRespBo implements Parcelable {
	
	// -------------------------------- fields and constructors --------------------------------
	@SerializedName("parkingFreeVoList")
	private List<ParkingRightFreeVo> parkingRightFreeVoList;
	// end of [fields and constructors]
	
	// -------------------------- getter --------------------------
	public List<ParkingRightFreeVo> getParkingRightFreeVoList() {
		return parkingRightFreeVoList;
	}
	// end of [getter]
	
	// --------------- constructors ---------------
	public ParkingRightFreeInfoRespBo(List<ParkingRightFreeVo> parkingRightFreeVoList) {
		// Keeps the caller's list reference as is.
		this.parkingRightFreeVoList = parkingRightFreeVoList;
	}
	
	public ParkingRightFreeInfoRespBo(Parcel in) {
		// createTypedArrayList applies ParkingRightFreeVo.CREATOR to each element and mirrors
		// writeTypedList below. A null list written there comes back as null here, not as an empty
		// list.
		this.parkingRightFreeVoList = in.createTypedArrayList(ParkingRightFreeVo.CREATOR);
	}
	
	public static final Creator<ParkingRightFreeInfoRespBo>
			                           CREATOR
			= new Creator<ParkingRightFreeInfoRespBo>() {
		@Override
		public ParkingRightFreeInfoRespBo createFromParcel(Parcel in) {
			return new ParkingRightFreeInfoRespBo(in);
		}
		
		@Override
		public ParkingRightFreeInfoRespBo[] newArray(int size) {
			return new ParkingRightFreeInfoRespBo[size];
		}
	};
	// end of [constructors]
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.parkingRightFreeVoList);
	}
}
