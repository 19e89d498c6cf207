/*
 * Observer that turns seat status updates into the display state of one seat item. On each
 * non-null update it picks the seat by position (0 left front, 1 right front, 2 left back, 3 right
 * back) and reads either its ventilation or its heating status. It writes the raw status, a
 * display level and an icon resource into the holder's state, then calls the refresh callback. A
 * null update is ignored and leaves the state unchanged.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Observer;

import com.huawei.business.basebiz.bean.VehicleInfo;

public final class SeatStatusObserver implements Observer {
    public final int position;
    public final boolean isVentilation;
    public final AirCycleViewHolder holder;
    public final Function0 refreshItem;
    public final SeatControlHelper helper;

    public SeatStatusObserver(int i, boolean z, AirCycleViewHolder airCycleViewHolder, Function0 valueSupplier3, SeatControlHelper seatControlHelper) {
        this.position = i;
        this.isVentilation = z;
        this.holder = airCycleViewHolder;
        this.refreshItem = valueSupplier3;
        this.helper = seatControlHelper;
    }

    @Override
    public final void onChanged(Object t) {
        int i;
        VehicleInfo.Seat seat = (VehicleInfo.Seat) t;
        AirCycleViewHolder airCycleViewHolder = this.holder;
        // Fails fast if the holder, the refresh callback or the helper is null, before any state
        // changes.
        Intrinsics.checkNotNullParameter(airCycleViewHolder, "$this_apply");
        Function0 valueSupplier3 = this.refreshItem;
        Intrinsics.checkNotNullParameter(valueSupplier3, "$refreshItem");
        SeatControlHelper seatControlHelper = this.helper;
        Intrinsics.checkNotNullParameter(seatControlHelper, "this$0");
        if (seat != null) {
            int i2 = this.position;
            boolean z = this.isVentilation;
            int i3 = 0;
            // A position outside 0..3, or a missing seat entry for that position, yields status 0.
            if (i2 != 0) {
                if (i2 == 1) {
                    if (seat.getRightFront() != null) {
                        VehicleInfo.Seat.SeatStatus rightFront = seat.getRightFront();
                        i = z ? rightFront.getVentStatus() : rightFront.getHeatStatus();
                    } else {
                        i = 0;
                    }
                } else if (i2 != 2) {
                    if (i2 == 3 && seat.getRightBack() != null) {
                        VehicleInfo.Seat.SeatStatus rightBack = seat.getRightBack();
                        i = z ? rightBack.getVentStatus() : rightBack.getHeatStatus();
                    } else {
                        i = 0;
                    }
                } else {
                    if (seat.getLeftBack() != null) {
                        VehicleInfo.Seat.SeatStatus leftBack = seat.getLeftBack();
                        i = z ? leftBack.getVentStatus() : leftBack.getHeatStatus();
                    } else {
                        i = 0;
                    }
                }
            } else if (seat.getLeftFront() != null) {
                VehicleInfo.Seat.SeatStatus leftFront = seat.getLeftFront();
                i = z ? leftFront.getVentStatus() : leftFront.getHeatStatus();
            } else {
                i = 0;
            }
            Logger2 logger2 = Logger2.INSTANCE;
            logger2.infoArgs("SeatItem", "data changed, position: " + i2 + ", isVentilation: " + z + ", seatStatus: " + i);
            ActionState actionState = airCycleViewHolder.state;
            // The raw status is stored before conversion, so the state keeps the unmapped value
            // alongside the level.
            actionState.status = i;
            Integer valueOf = Integer.valueOf(i);
            // status 1..3 maps to level 3..1
            if (i != 0) {
                if (i == 1) {
                    i3 = 3;
                } else if (i != 2) {
                    if (i == 3) {
                        i3 = 1;
                    }
                } else {
                    i3 = 2;
                }
                logger2.infoArgs("SeatControlHelper", "[convertLevel] levelOrIndex: " + valueOf + ", res: " + i3);
            }
            actionState.level = i3;
            // Icons follow the raw status, not the level. Status 1 uses the level-3 icon, 2 the
            // level-2 icon, 3 the level-1 icon, and anything else the default. For example, a heat
            // status of 1 gives level 3 and heatLevel3Res.
            int i4 = z ? SeatControlHelper.ventDefaultRes : SeatControlHelper.heatDefaultRes;
            int i5 = z ? SeatControlHelper.ventLevel3Res : SeatControlHelper.heatLevel3Res;
            int i6 = z ? SeatControlHelper.ventLevel2Res : SeatControlHelper.heatLevel2Res;
            int i7 = z ? SeatControlHelper.ventLevel1Res : SeatControlHelper.heatLevel1Res;
            if (i == 1) {
                i4 = i5;
            } else if (i == 2) {
                i4 = i6;
            } else if (i == 3) {
                i4 = i7;
            }
            actionState.iconRes = i4;
            // The refresh runs only after the status, level and icon are all set, so the redraw
            // sees a fully updated state.
            valueSupplier3.invoke();
        }
    }
}
