/*
 * Smaller Parcelable topic reference that holds only the id, name and subtitle, where only the id
 * is required.
 */
package com.elvatra.qiankun.model.community.topic

import android.os.Parcel
import android.os.Parcelable

data class TopicVO(
    var topicId: Int,
    var topicName: String? = null,
    var topicSubName: String? = null
) : Parcelable {
    /**
     * Reads the id and then the two nullable strings in writeToParcel's order; changing only one
     * side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(topicId)
        dest.writeString(topicName)
        dest.writeString(topicSubName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicVO> {
        override fun createFromParcel(parcel: Parcel): TopicVO {
            return TopicVO(parcel)
        }

        override fun newArray(size: Int): Array<TopicVO?> {
            return arrayOfNulls(size)
        }
    }
}
