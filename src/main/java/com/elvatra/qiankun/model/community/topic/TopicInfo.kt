/*
 * Parcelable topic summary with name, subtitle, participant and preview counts, and hot and
 * activity flags, so it can pass between Android components.
 */
package com.elvatra.qiankun.model.community.topic

import android.os.Parcel
import android.os.Parcelable

data class TopicInfo(
    var topicId: Int,
    var topicName: String?,
    var topicSubName: String?,
    var topicParticipateCnt: Int = 0,  // 参与人数
    var previewCount: Int = 0,  // 被预览数
    var hotFlag: Boolean = false, // 热门标识
    var activityFlag: Boolean = false // 活动标识
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and any nonzero int reads as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(topicId)
        dest.writeString(topicName)
        dest.writeString(topicSubName)
        dest.writeInt(topicParticipateCnt)
        dest.writeInt(previewCount)
        // Each flag is written as 1 or 0, which the != 0 check in the parcel constructor reads
        // back.
        dest.writeInt(if (hotFlag) 1 else 0)
        dest.writeInt(if (activityFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the unparcelling factory through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TopicInfo> {
        override fun createFromParcel(parcel: Parcel): TopicInfo {
            return TopicInfo(parcel)
        }

        override fun newArray(size: Int): Array<TopicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
