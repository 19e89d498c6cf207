package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * What a vehicle-control item shows and the vehicle state it last reported: its adapter position,
 * label, colour and icon, the control type, the reported status (lock, open, window degree, seat or
 * heating level as the vehicle sends it) and the flags the adapters draw from.
 */
public final class ActionState {
    public final int position;
    public int textRes;
    public int colorRes;
    public int iconRes;
    /** Icons a multi-level button cycles through on each tap (seat and steering-wheel heating). */
    public Integer[] imageRes;
    public VehicleControlType type;
    public int status;
    /** Level shown by a multi-level button: 3, 2, 1 for reported levels 1, 2, 3, 0 when off. */
    public int level;
    /** Index into imageRes of the icon now shown. */
    public int index;
    public boolean active;
    public boolean loading;
    /** The digital-key (Bluetooth) link to the car is up, so the item shows the Bluetooth mark. */
    public boolean bluetoothVisible;
    /** Icon and colour drawn in repair mode: the item's icon and colour as first built. */
    public final int repairImgClosed;
    public final int repairColor;

    /** defaults marks the arguments a caller left at their defaults; given values are kept. */
    public ActionState(int position, int textRes, int colorRes, int iconRes, Integer[] imageRes,
            VehicleControlType type, int defaults) {
        this.position = position;
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.imageRes = imageRes;
        this.type = type;
        this.repairImgClosed = iconRes;
        this.repairColor = colorRes;
    }
}
