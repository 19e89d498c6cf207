/*
 * Carries one parking task's statistics, such as driving distance and time, parking time, task id,
 * type, downgrade reason and floor data, as an immutable value that can travel in an Android
 * Parcel. Values enter through the full constructor or through the Parcel constructor.
 * writeToParcel and the Parcel constructor must handle the eight fields in the same order and with
 * the same types, or later fields are read from the wrong bytes.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 泊车任务统计信息
 *
 */
public class TaskStatisticsDto implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor, and
     * size typed arrays for parcelled lists.
     */
    public static final Creator<TaskStatisticsDto> CREATOR = new Creator<TaskStatisticsDto>() {
        @Override
        public TaskStatisticsDto createFromParcel(Parcel in) {
            return new TaskStatisticsDto(in);
        }

        @Override
        public TaskStatisticsDto[] newArray(int size) {
            return new TaskStatisticsDto[size];
        }
    };

    /**
     * 车辆总行驶距离
     */
    private final int mTotalDistance;


    /**
     * 车辆总行驶时间
     */
    private final long mTotalTime;

    /**
     * 泊车时间
     */
    private final long mParkTime;

    /**
     * 任务id
     */
    private final String mTaskId;

    /**
     * 统计类型
     */
    private final int mStaticType;

    /**
     * 降级原因
     */
    private final int mDowngradeReason;

    /**
     * 跨层信息
     */
    private final int mCrossLayer;

    /**
     * 楼层信息是否有效
     * */
    private final int mIsLayerValid;

    /**
     * All eight fields are final and set only here or in the Parcel constructor, so an instance
     * never changes after construction.
     */
    public TaskStatisticsDto(int totalDistance, long totalTime, long parkTime, String taskId
            , int staticType, int downgradeReason, int crossLayer, int isLayerValid) {
        mTotalDistance = totalDistance;
        mTotalTime = totalTime;
        mParkTime = parkTime;
        mTaskId = taskId;
        mStaticType = staticType;
        mDowngradeReason = downgradeReason;
        mCrossLayer = crossLayer;
        mIsLayerValid = isLayerValid;
    }

    /**
     * Reads int, long, long, String and then four ints, the exact sequence writeToParcel writes;
     * reordering either side corrupts every field after the change.
     */
    public TaskStatisticsDto(Parcel in) {
        mTotalDistance = in.readInt();
        mTotalTime = in.readLong();
        mParkTime = in.readLong();
        mTaskId = in.readString();
        mStaticType = in.readInt();
        mDowngradeReason = in.readInt();
        mCrossLayer = in.readInt();
        mIsLayerValid = in.readInt();
    }

    /**
     * 默认试实现
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public int getCrossLayer() {
        return mCrossLayer;
    }

    /**
     * 返回当前泊车降级原因
     *
     * @return 降级原因
     */
    public int getDowngradeReason() {
        return mDowngradeReason;
    }

    /**
     * 获取楼层信息是否有效
     *
     * @return 楼层信息是否有效
     */
    public int getIsLayerValid() {
        return mIsLayerValid;
    }


    /**
     * 获取驻车时间
     *
     * @return 驻车时间
     */
    public long getParkTime() {
        return mParkTime;
    }

    /**
     * 获取统计类型
     *
     * @return 统计类型
     */
    public int getStaticType() {
        return mStaticType;
    }

    /**
     * 泊车任务id
     *
     * @return 任务id
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * 获取本次泊车中车辆行驶总距离
     *
     * @return 行驶总距离
     */
    public int getTotalDistance() {
        return mTotalDistance;
    }

    /**
     * 获取本次泊车中车辆行驶的总时间
     *
     * @return 行驶总时间
     */
    public long getTotalTime() {
        return mTotalTime;
    }

    /**
     * Prints every field, the task id included, for logging.
     */
    @NonNull
    @Override
    public String toString() {
        return "TaskStatisticsDto{"
                + "mTotalDistance=" + mTotalDistance
                + ", mTotalTime=" + mTotalTime
                + ", mParkTime=" + mParkTime
                + ", mTaskId=" + mTaskId
                + ", mStaticType=" + mStaticType
                + ", mDowngradeReason=" + mDowngradeReason
                + ", mCrossLayer=" + mCrossLayer
                + ", mIsLayerValid=" + mIsLayerValid
                + '}';
    }

    /**
     * 写入parcel对象
     *
     * @param dest  目的parcel对象
     * @param flags 序列化标志
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here defines the wire layout the Parcel constructor reads back.
        dest.writeInt(mTotalDistance);
        dest.writeLong(mTotalTime);
        dest.writeLong(mParkTime);
        dest.writeString(mTaskId);
        dest.writeInt(mStaticType);
        dest.writeInt(mDowngradeReason);
        dest.writeInt(mCrossLayer);
        dest.writeInt(mIsLayerValid);
    }
}
