/*
 * Extends VehicleDayChargeBrief with a charge count and a list of VehicleChargeDetail records, and
 * makes the whole object Parcelable. writeToParcel writes the parent fields first, then the count,
 * then the list. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电记录概要
 */
public class DayChargeRangeDto extends VehicleDayChargeBrief {
    /**
     * CREATOR lets Android rebuild instances from a Parcel, including as elements of
     * DayChargeRangeRsp's typed list.
     */
    public static final Parcelable.Creator<DayChargeRangeDto> CREATOR =
            new Parcelable.Creator<DayChargeRangeDto>() {
                public DayChargeRangeDto createFromParcel(Parcel in) {
                    return new DayChargeRangeDto(in);
                }

                public DayChargeRangeDto[] newArray(int size) {
                    return new DayChargeRangeDto[size];
                }
            };

    /**
     * 充电次数
     */
    private int chargeCount;

    /**
     * 详细充电记录
     */
    private List<VehicleChargeDetail> chargeDetail = new ArrayList<>();

    /**
     * 构造方法
     */
    public DayChargeRangeDto() {
        super();
    }

    /**
     * 构造方法
     *
     * @param in 解析内容
     */
    public DayChargeRangeDto(Parcel in) {
        // The parent's fields come first in the stream, so super(in) must run before the reads
        // below.
        super(in);
        chargeCount = in.readInt();
        // Replaces the default empty list, and a null list written by writeTypedList comes back as
        // null rather than empty.
        chargeDetail = in.createTypedArrayList(VehicleChargeDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public int getChargeCount() {
        return chargeCount;
    }

    public List<VehicleChargeDetail> getChargeDetail() {
        return chargeDetail;
    }

    public void setChargeCount(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    public void setChargeDetail(List<VehicleChargeDetail> chargeDetail) {
        this.chargeDetail = chargeDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.chargeCount);
        dest.writeTypedList(this.chargeDetail);
    }
}
