package com.huawei.ads.uavp.controlcommon.bean.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.Poolable;
import com.huawei.ads.uavp.controlcommon.bean.enums.NonVpdRealState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;

import java.util.Arrays;
import java.util.List;

/**
 * 车辆相关的状态信息
 */
public class VehicleStateInfo implements Parcelable, Poolable {
    public static final Parcelable.Creator<VehicleStateInfo> CREATOR =
        new Parcelable.Creator<VehicleStateInfo>() {
            @Override
            @NonNull
            public VehicleStateInfo createFromParcel(Parcel in) {
                return new VehicleStateInfo(in);
            }

            @NonNull
            @Override
            public VehicleStateInfo[] newArray(int size) {
                return new VehicleStateInfo[size];
            }
        };
    /**
     * Upper bound on how many warnings the Parcel constructor keeps.
     */
    private static final int LIMITED_SIZE = 50;
    /**
     * 云状态,uavp状态，具体为那些状态，请参考UAVPRealState
     */
    private NonVpdRealState mNonVpdState;

    /**
     * UAVP命令回复
     */
    private Integer mUAvpCommand;

    /**
     * 需要接管的TOR警告类型ID
     */
    private Integer mTorId;

    /**
     * UAVP实际状态
     */
    private UAvpRealState mRealState;

    /**
     * AVP预警事件列表
     */
    private List<AvpPncWarnInfo> mAvpWarningList;

    /**
     * 车位相关信息
     */
    private SlotInfo mSlotInfo;

    /**
     * SS状态
     */
    private SsStateDto mSsStateDto;

    /**
     * EPD是否有任务在运行中
     */
    private Boolean mIsEPDTaskRunning;

    /**
     * Leaves every field null, which is the same state onRecycle restores.
     */
    public VehicleStateInfo() {

    }

    /**
     * Instantiates a new Vehicle state info.
     *
     * @param in the in parcel
     */
    public VehicleStateInfo(@NonNull Parcel in) {
        // Every nullable field is preceded by a presence byte: 0 means null, anything else means
        // the value follows. The read order here must mirror writeToParcel exactly, or every later
        // field is misread.
        if (in.readByte() == 0) {
            mNonVpdState = null;
        } else {
            // valueOf throws IllegalArgumentException if the sender's enum has a name this side
            // does not know. Both ends need the same NonVpdRealState constants.
            mNonVpdState = NonVpdRealState.valueOf(in.readString());
        }
        if (in.readByte() == 0) {
            mUAvpCommand = null;
        } else {
            mUAvpCommand = in.readInt();
        }
        if (in.readByte() == 0) {
            mTorId = null;
        } else {
            mTorId = in.readInt();
        }
        if (in.readByte() == 0) {
            mRealState = null;
        } else {
            // The state travels by name, not ordinal, so reordering UAvpRealState constants does
            // not change the meaning. Renaming or removing a constant does.
            mRealState = UAvpRealState.valueOf(in.readString());
        }
        if (in.readByte() == 0) {
            mIsEPDTaskRunning = null;
        } else {
            // Any nonzero int reads as true. writeToParcel only ever writes 1 or 0.
            mIsEPDTaskRunning = in.readInt() != 0;
        }

        // The warning array is read after the five flagged scalar fields, matching the position
        // writeToParcel writes it at.
        Parcelable[] paraList =
            in.readParcelableArray(AvpPncWarnInfo.class.getClassLoader());
        if (paraList != null) {
            // 最多保留 LIMITED_SIZE 条预警
            int avpWarningListSize = (paraList.length > LIMITED_SIZE) ? LIMITED_SIZE : paraList.length;
            mAvpWarningList = Arrays.asList(
                Arrays.copyOf(paraList, avpWarningListSize, AvpPncWarnInfo[].class));
        }
        // The slot info follows the warning array. The write side in
        // writeToParcel must produce the same layout for this to stay aligned.
        mSlotInfo = in.readParcelable(SlotInfo.class.getClassLoader());
        mSsStateDto = (SsStateDto) in.readSerializable();
    }

    /**
     * 从对象池中获取一个实例
     *
     * @return 返回对象池中的对象，若对象池空，则返回新建的对象
     */
    @NonNull
    public static VehicleStateInfo obtain() {
        // Reuses a pooled instance when one is available. A reused instance has been cleared by
        // onRecycle, so all fields start out null, just like a new one.
        VehicleStateInfo vehicleStateInfo = ObjectPoolFactory.obtain(VehicleStateInfo.class);
        if (vehicleStateInfo == null) {
            return new VehicleStateInfo();
        } else {
            return vehicleStateInfo;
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
     * Gets avp warning list.
     *
     * @return the avp warning list
     */
    public List<AvpPncWarnInfo> getAvpWarningList() {
        return mAvpWarningList;
    }

    /**
     * Gets EPD task running.
     *
     * @return the EPD task running
     */
    public Boolean getEPDTaskRunning() {
        return mIsEPDTaskRunning;
    }

    /**
     * Gets non vpd state.
     *
     * @return the non vpd state
     */
    public NonVpdRealState getNonVpdState() {
        return mNonVpdState;
    }

    /**
     * Gets real state.
     *
     * @return the real state
     */
    public UAvpRealState getRealState() {
        return mRealState;
    }

    /**
     * getter
     *
     * @return the mSlotInfo
     */
    public SlotInfo getSlotInfo() {
        return mSlotInfo;
    }

    /**
     * Gets ss state.
     *
     * @return the ss state
     */
    public SsStateDto getSsState() {
        return mSsStateDto;
    }

    /**
     * getter
     *
     * @return the mTorId
     */
    public Integer getTorId() {
        return mTorId;
    }

    /**
     * Gets u avp command.
     *
     * @return the u avp command
     */
    public Integer getUAvpCommand() {
        return mUAvpCommand;
    }

    /**
     * Clears every field before the instance returns to the pool, so a later obtain() never sees
     * values from a previous use.
     */
    @Override
    public void onRecycle() {
        this.mUAvpCommand = null;
        this.mTorId = null;
        this.mRealState = null;
        this.mAvpWarningList = null;
        this.mNonVpdState = null;
        this.mSlotInfo = null;
        this.mSsStateDto = null;
        this.mIsEPDTaskRunning = null;
    }

    /**
     * Sets avp warning list.
     *
     * @param warningList the warning list
     */
    public void setAvpWarningList(List<AvpPncWarnInfo> warningList) {
        this.mAvpWarningList = warningList;
    }

    /**
     * Sets EPD task running.
     *
     * @param taskRunning the EPD task running state
     */
    public void setEPDTaskRunning(Boolean taskRunning) {
        this.mIsEPDTaskRunning = taskRunning;
    }

    /**
     * Sets non vpd state.
     *
     * @param nonVpdState the non vpd state
     */
    public void setNonVpdState(NonVpdRealState nonVpdState) {
        this.mNonVpdState = nonVpdState;
    }

    /**
     * Sets real state.
     *
     * @param realState the real state
     */
    public void setRealState(UAvpRealState realState) {
        this.mRealState = realState;
    }

    /**
     * setter
     *
     * @param slotInfo the mSlotInfo to set
     */
    public void setSlotInfo(SlotInfo slotInfo) {
        this.mSlotInfo = slotInfo;
    }

    /**
     * Sets ss state.
     *
     * @param ssState the ss state
     */
    public void setSsState(SsStateDto ssState) {
        this.mSsStateDto = ssState;
    }

    /**
     * setter
     *
     * @param torId the mTorId to set
     */
    public void setTorId(Integer torId) {
        this.mTorId = torId;
    }

    /**
     * Sets u avp command.
     *
     * @param uAvpCommand the u avp command
     */
    public void setUAvpCommand(Integer uAvpCommand) {
        this.mUAvpCommand = uAvpCommand;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Field order and presence bytes must stay in step with the Parcel constructor. Adding a
        // field means adding it at the same position in both.
        if (mNonVpdState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(mNonVpdState.name());
        }
        if (mUAvpCommand == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mUAvpCommand);
        }
        if (mTorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mTorId);
        }
        if (mRealState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(mRealState.name());
        }
        if (mIsEPDTaskRunning == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // A Boolean is written as an int 1 or 0 behind its presence byte.
            dest.writeInt(mIsEPDTaskRunning ? 1 : 0);
        }

        if (mAvpWarningList == null) {
            dest.writeParcelableArray(null, flags);
        } else {
            // The list is written as a Parcelable array, so the reader gets AvpPncWarnInfo
            // elements back in the same order.
            dest.writeParcelableArray(mAvpWarningList.toArray(
                new AvpPncWarnInfo[mAvpWarningList.size()]), flags);
        }
        dest.writeParcelable(mSlotInfo, 0);
        dest.writeSerializable(mSsStateDto);
    }
}
