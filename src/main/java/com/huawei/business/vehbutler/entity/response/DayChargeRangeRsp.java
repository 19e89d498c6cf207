/*
 * Parcelable response holding a list of DayChargeRangeDto day summaries. writeToParcel writes only
 * that list, and the Parcel constructor reads only that list, with each element going through
 * DayChargeRangeDto's own writeToParcel and CREATOR.
 */
package com.huawei.business.vehbutler.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询充电记录请求结果
 */
public class DayChargeRangeRsp implements Parcelable {
    public static final Parcelable.Creator<DayChargeRangeRsp> CREATOR =
            new Parcelable.Creator<DayChargeRangeRsp>() {
                public DayChargeRangeRsp createFromParcel(Parcel in) {
                    return new DayChargeRangeRsp(in);
                }

                public DayChargeRangeRsp[] newArray(int size) {
                    return new DayChargeRangeRsp[size];
                }
            };

    /**
     * Starts empty for a new instance, but the Parcel constructor and the setter can replace it,
     * including with null.
     */
    private List<DayChargeRangeDto> dayChargeLists = new ArrayList<>();

    /**
     * 构造方法
     */
    public DayChargeRangeRsp() {
        super();
    }

    /**
     * 构造方法
     *
     * @param in 解析内容
     */
    public DayChargeRangeRsp(Parcel in) {
        dayChargeLists = in.createTypedArrayList(DayChargeRangeDto.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public List<DayChargeRangeDto> getDayChargeLists() {
        return dayChargeLists;
    }

    public void setDayChargeLists(List<DayChargeRangeDto> dayChargeLists) {
        this.dayChargeLists = dayChargeLists;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.dayChargeLists);
    }
}
