package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 电梯（停车场地图元素）: its outline points, its floor and the text shown on its marker.
 */
public class ElevatorPoint extends BaseElementMap {
    private final String mText;

    public ElevatorPoint(long id, @NonNull List<UAvpPoint> points, int floor, String text) {
        super(id, points);
        setFloor(floor);
        mText = text;
    }

    /** An elevator without marker text; the floor is set afterwards with setFloor. */
    public ElevatorPoint(long id, @NonNull List<UAvpPoint> points) {
        this(id, points, 0, null);
    }

    /** The text shown beside the elevator icon. */
    public String getText() {
        return mText;
    }

    @Override
    @NonNull
    public String getDesc() {
        return "电梯";
    }
}
