/*
 * Holds one point-of-interest search hit and passes it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and the secondary constructor reads
 * them back in that same order. CREATOR rebuilds items by handing each parcel to that constructor.
 */
package com.elvatra.qiankun.model.map.search

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.core.CommonUtils2.concatThree
import com.elvatra.qiankun.model.map.location.LatLon

data class PoiItem(
    val title: String,
    val point: LatLon,
    val provinceId: String,
    val province: String,
    val cityId: String,
    val city: String,
    val snippet: String
) : Parcelable {

    /**
     * Built from province, city and snippet on first access. As a body property it is not part of
     * equals, copy or toString, and it is not parcelled.
     */
    val address by lazy { concatThree(province, city, snippet) }

    /**
     * The reads must follow writeToParcel's order field by field, and a null string comes back as
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.point(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(point, flags)
        dest.writeString(provinceId)
        dest.writeString(province)
        dest.writeString(cityId)
        dest.writeString(city)
        dest.writeString(snippet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiItem> {
        override fun createFromParcel(parcel: Parcel): PoiItem {
            return PoiItem(parcel)
        }

        override fun newArray(size: Int): Array<PoiItem?> {
            return arrayOfNulls(size)
        }


        /**
         * From API 33 reading goes through the typed readParcelable; below that the untyped readParcelable is
         * used. A missing point throws.
         */
        private fun Parcel.point(): LatLon = if (Build.VERSION.SDK_INT < 33) {
            this.readParcelable(LatLon::class.java.classLoader)!!
        } else {
            this.readParcelable(LatLon::class.java.classLoader, LatLon::class.java)!!
        }
    }

}
