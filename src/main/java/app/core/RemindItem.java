/*
 * Immutable value holding one reminder's title, message, reminder type and the vehicle control it
 * concerns; the constructor takes them in that order.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.status.entity.RemindType;

public final class RemindItem {

    public final VehicleControlType controlType;

    public final String message;

    public final RemindType remindType;

    public final String title;

    public RemindItem(String title, String message, RemindType remindType, VehicleControlType controlType) {
        this.title = title;
        this.message = message;
        this.remindType = remindType;
        this.controlType = controlType;
    }
}
