package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One PNC warning as the parking screens hold it: level, TOR warning id, its data items, the
 * reminder text, and the error codes of the message it came with.
 */
public class AvpPncWarnInfo implements Parcelable {
    public static final Creator<AvpPncWarnInfo> CREATOR = new Creator<AvpPncWarnInfo>() {
        @Override
        public AvpPncWarnInfo createFromParcel(Parcel in) {
            return new AvpPncWarnInfo(in);
        }

        @Override
        public AvpPncWarnInfo[] newArray(int size) {
            return new AvpPncWarnInfo[size];
        }
    };

    private int mWarningLevel;

    private long mWarningId;

    private List<String> mDatas;

    private String mRemindStr;

    private int[] mErrorCodes;

    public AvpPncWarnInfo(int level, long id, List<String> data, String remindStr) {
        mWarningLevel = level;
        mWarningId = id;
        mDatas = data;
        mRemindStr = remindStr;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AvpPncWarnInfo(Parcel in) {
        mWarningLevel = in.readInt();
        mWarningId = in.readLong();
        mDatas = in.createStringArrayList();
        mRemindStr = in.readString();
        mErrorCodes = in.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWarningLevel() {
        return mWarningLevel;
    }

    public long getWarningId() {
        return mWarningId;
    }

    /** The TOR id of a warning is its warning id. */
    public long getTorId() {
        return mWarningId;
    }

    public List<String> getDatas() {
        return mDatas;
    }

    public String getRemindStr() {
        return mRemindStr;
    }

    /** The warning's message is its reminder text. */
    public String getPncWarnMsg() {
        return mRemindStr;
    }

    public int[] getErrorCodes() {
        return mErrorCodes;
    }

    public void setErrorCodes(int[] errorCodes) {
        mErrorCodes = errorCodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWarningLevel);
        dest.writeLong(mWarningId);
        dest.writeStringList(mDatas);
        dest.writeString(mRemindStr);
        dest.writeIntArray(mErrorCodes);
    }
}
