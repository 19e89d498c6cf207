package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AvpPncWarnDto
 */
public class AvpPncWarnDto implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, which reads fields in the
     * order writeToParcel writes them.
     */
    public static final Creator<AvpPncWarnDto> CREATOR = new Creator<AvpPncWarnDto>() {
        @Override
        public AvpPncWarnDto createFromParcel(Parcel in) {
            return new AvpPncWarnDto(in);
        }

        @Override
        public AvpPncWarnDto[] newArray(int size) {
            return new AvpPncWarnDto[size];
        }
    };

    @SerializedName("warningLevel")
    private int mWarningLevel;

    @SerializedName("warningId")
    private long mWarningId;

    @SerializedName("data")
    private List<String> mDatas;

    @SerializedName("remindStr")
    private String mRemindStr;

    /**
     * AvpPncWarnDto
     *
     * @param level    level
     * @param id       id
     * @param data     data
     * @param remindStr remindStr
     */
    public AvpPncWarnDto(int level, int id, List<String> data, String remindStr) {
        mWarningLevel = level;
        // The int id widens to the long field with no loss.
        mWarningId = id;
        mDatas = data;
        mRemindStr = remindStr;
    }

    /**
     * Reads level as int, then id as long, then the string list, then the remind string; this order must match
     * writeToParcel exactly or later fields shift.
     */
    public AvpPncWarnDto(Parcel in) {
        mWarningLevel = in.readInt();
        mWarningId = in.readLong();
        mDatas = in.createStringArrayList();
        mRemindStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getDatas() {
        return mDatas;
    }

    public String getRemindStr() {
        return mRemindStr;
    }

    public long getWarningId() {
        return mWarningId;
    }

    public int getWarningLevel() {
        return mWarningLevel;
    }

    /**
     * Writes level, id, the string list and the remind string in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWarningLevel);
        dest.writeLong(mWarningId);
        dest.writeStringList(mDatas);
        dest.writeString(mRemindStr);
    }
}
