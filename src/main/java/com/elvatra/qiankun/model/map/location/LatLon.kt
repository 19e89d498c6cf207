/*
 * Holds a latitude/longitude pair that can be sent through a Parcel and can measure the
 * straight-line distance to another point with the AMap coordinate helper. writeToParcel writes
 * latitude and then longitude, and the secondary constructor reads them back in that same order.
 */
package com.elvatra.qiankun.model.map.location

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint

/**
 * 经纬度
 *
 * @param latitude 纬度
 * @param longitude 经度
 */
data class LatLon(val latitude : Double, val longitude : Double) : Parcelable {
	constructor(parcel : Parcel) : this(
		parcel.readDouble(),
		parcel.readDouble()
	)

	fun distance(latLon : LatLon) : Float {
		return CoordinateConverter.calculateLineDistance(DPoint(latLon.latitude, latLon.longitude)
			, DPoint(latitude, longitude))
	}//end fun

	override fun writeToParcel(dest : Parcel, flags : Int) {
		dest.writeDouble(latitude)
		dest.writeDouble(longitude)
	}//end fun

	override fun describeContents(): Int {
		return 0
	}//end fun

	companion object CREATOR : Parcelable.Creator<LatLon> {
		override fun createFromParcel(parcel : Parcel) : LatLon {
			return LatLon(parcel)
		}

		override fun newArray(size : Int) : Array<LatLon?> {
			return arrayOfNulls(size)
		}
	}
}//end class
