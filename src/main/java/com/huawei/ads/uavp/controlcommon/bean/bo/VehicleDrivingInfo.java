package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.Poolable;

/**
 * 车辆行驶所需信息
 */
public class VehicleDrivingInfo implements Parcelable, Poolable {
    /**
     * Recreates instances through the Parcel constructor. newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<VehicleDrivingInfo> CREATOR =
        new Parcelable.Creator<VehicleDrivingInfo>() {
            @Override
            public VehicleDrivingInfo createFromParcel(Parcel in) {
                return new VehicleDrivingInfo(in);
            }

            @Override
            public VehicleDrivingInfo[] newArray(int size) {
                return new VehicleDrivingInfo[size];
            }
        };

    /**
     * Route path Id
     */
    private Long mRoutePathId;

    /**
     * distance between target park slot and routePath at the point where the target park slot is performed
     */
    private Double mDistanceRouteOffsetToStart;

    /**
     * 档位
     */
    private String mGear;

    /**
     * 速度
     */
    private Double mSpeed;

    /**
     * 总剩余距离
     */
    private Double mLeftDistance;

    /**
     * 当前路段剩余距离
     */
    private Double mRemainDistanceCurrent;

    /**
     * 服务器统计信息
     */
    private TaskStatisticsDto mRemoteStatistics;

    /**
     * Delegates with every argument null, giving the same all-null state that onRecycle leaves.
     */
    public VehicleDrivingInfo() {
        this(null,
            null,
            null,
            null,
            null,
            null,
            null,
            null);
    }

    /**
     * Instantiates a new Vehicle driving info.
     *
     * @param routePathId                 the route path id
     * @param distanceRouteOffsetToStart  the distance route offset to start
     * @param gear                        the gear
     * @param speed                       the speed
     * @param leftDistance                the left distance
     * @param remainDistanceCurrent       the remain distance current
     * @param taskSimpleRp                the task simple rp
     * @param statisticsDto               the statistics dto
     */
    public VehicleDrivingInfo(Long routePathId,
        Double distanceRouteOffsetToStart,
        String gear,
        Double speed,
        Double leftDistance,
        Double remainDistanceCurrent,
        TaskStatisticsDto taskSimpleRp,
        TaskStatisticsDto statisticsDto) {
        // Of the two TaskStatisticsDto arguments, only statisticsDto is stored, as the remote
        // statistics.
        this.mRoutePathId = routePathId;
        this.mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
        this.mGear = gear;
        this.mSpeed = speed;
        this.mLeftDistance = leftDistance;
        this.mRemainDistanceCurrent = remainDistanceCurrent;
        this.mRemoteStatistics = statisticsDto;
    }

    /**
     * Instantiates a new Vehicle driving info.
     *
     * @param in the in
     */
    public VehicleDrivingInfo(Parcel in) {
        // Each boxed number is preceded by a presence byte: 0 means null, otherwise the primitive
        // value follows. The reads must stay in the same order as writeToParcel, because a Parcel
        // has no field names and any shift corrupts every later field.
        if (in.readByte() == 0) {
            mRoutePathId = null;
        } else {
            mRoutePathId = in.readLong();
        }
        if (in.readByte() == 0) {
            mDistanceRouteOffsetToStart = null;
        } else {
            mDistanceRouteOffsetToStart = in.readDouble();
        }
        // The gear string carries no presence byte, because readString already returns null for a
        // null string written by writeString.
        mGear = in.readString();
        if (in.readByte() == 0) {
            mSpeed = null;
        } else {
            mSpeed = in.readDouble();
        }
        if (in.readByte() == 0) {
            mLeftDistance = null;
        } else {
            mLeftDistance = in.readDouble();
        }
        if (in.readByte() == 0) {
            mRemainDistanceCurrent = null;
        } else {
            mRemainDistanceCurrent = in.readDouble();
        }
        // The statistics object is read last, with its own class loader, matching the final
        // writeParcelable call.
        mRemoteStatistics = in.readParcelable(TaskStatisticsDto.class.getClassLoader());
    }

    /**
     * Obtains an instance from the object pool, or creates a new one if the pool is empty.
     *
     * @return the vehicle driving info
     */
    @NonNull
    public static VehicleDrivingInfo obtain() {
        // Hands back a pooled instance when there is one. Pooled instances were cleared by
        // onRecycle, so callers always start from all-null fields whichever path is taken.
        VehicleDrivingInfo vehicleDrivingInfo = ObjectPoolFactory.obtain(VehicleDrivingInfo.class);
        if (vehicleDrivingInfo == null) {
            return new VehicleDrivingInfo();
        } else {
            return vehicleDrivingInfo;
        }
    }

    /**
     * There are no file descriptors in the parcelled content, so no special content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * distance between target park slot and routePath at the point where the target park slot is performed
     *
     * @return distance route offset to start
     */
    public Double getDistanceRouteOffsetToStart() {
        return mDistanceRouteOffsetToStart;
    }

    /**
     * Gets gear.
     *
     * @return the gear
     */
    public String getGear() {
        return mGear;
    }

    /**
     * Gets leftDistance.
     *
     * @return the leftDistance
     */
    public Double getLeftDistance() {
        return mLeftDistance;
    }

    /**
     * Gets remain distance current.
     *
     * @return the remain distance current
     */
    public Double getRemainDistanceCurrent() {
        return mRemainDistanceCurrent;
    }

    public TaskStatisticsDto getRemoteStatistics() {
        return mRemoteStatistics;
    }

    /**
     * Gets route path id.
     *
     * @return the route path id
     */
    public Long getRoutePathId() {
        return mRoutePathId;
    }

    /**
     * Gets speed.
     *
     * @return the speed
     */
    public Double getSpeed() {
        return mSpeed;
    }

    /**
     * Nulls every field when the instance goes back to the pool, so stale route, speed or
     * statistics values cannot leak into the next obtain().
     */
    @Override
    public void onRecycle() {
        this.mRoutePathId = null;
        this.mDistanceRouteOffsetToStart = null;
        this.mGear = null;
        this.mSpeed = null;
        this.mLeftDistance = null;
        this.mRemainDistanceCurrent = null;
        this.mRemoteStatistics = null;
    }

    /**
     * Sets distance route offset to start.
     *
     * @param distanceRouteOffsetToStart the distance route offset to start
     */
    public void setDistanceRouteOffsetToStart(Double distanceRouteOffsetToStart) {
        this.mDistanceRouteOffsetToStart = distanceRouteOffsetToStart;
    }

    /**
     * Sets gear.
     *
     * @param gear the gear
     */
    public void setGear(String gear) {
        this.mGear = gear;
    }

    /**
     * Sets leftDistance.
     *
     * @param leftDistance the leftDistance
     */
    public void setLeftDistance(Double leftDistance) {
        this.mLeftDistance = leftDistance;
    }

    /**
     * Sets remain distance current.
     *
     * @param remainDistanceCurrent the remain distance current
     */
    public void setRemainDistanceCurrent(Double remainDistanceCurrent) {
        this.mRemainDistanceCurrent = remainDistanceCurrent;
    }

    public void setRemoteStatistics(TaskStatisticsDto remoteStatistics) {
        this.mRemoteStatistics = remoteStatistics;
    }

    /**
     * Sets route path id.
     *
     * @param routePathId the route path id
     */
    public void setRoutePathId(Long routePathId) {
        this.mRoutePathId = routePathId;
    }

    /**
     * Sets speed.
     *
     * @param speed the speed
     */
    public void setSpeed(Double speed) {
        this.mSpeed = speed;
    }

    @NonNull
    @Override
    public String toString() {
        return "VehicleDrivingInfo{" + "mRoutePathId=" + mRoutePathId + ", mDistanceRouteOffsetToStart="
            + mDistanceRouteOffsetToStart + ", mGear='" + mGear + '\'' + ", mLeftDistance=" + mLeftDistance
            + ", mRemainDistanceCurrent=" + mRemainDistanceCurrent + ", mRemoteStatistics=" + mRemoteStatistics + '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Null boxed values cannot be unboxed into writeLong or writeDouble. A 0 byte marks null,
        // and a 1 byte marks that the value follows. This order is the wire contract with the
        // Parcel constructor.
        if (mRoutePathId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mRoutePathId);
        }
        if (mDistanceRouteOffsetToStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mDistanceRouteOffsetToStart);
        }
        // Strings go straight through because writeString encodes null itself. Adding a presence
        // byte here would shift the reader.
        dest.writeString(mGear);
        if (mSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mSpeed);
        }
        if (mLeftDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mLeftDistance);
        }
        if (mRemainDistanceCurrent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mRemainDistanceCurrent);
        }
        // Written last so the Parcel constructor can read it after all the scalar fields.
        dest.writeParcelable(mRemoteStatistics, 0);
    }
}
