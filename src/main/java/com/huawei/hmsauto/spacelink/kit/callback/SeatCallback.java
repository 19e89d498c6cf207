package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId;

/**
 * Receives seat state reports; every callback carries the seat zone, and each level or mode is a
 * plain int.
 */
public interface SeatCallback {
    /**
     * Seat heating execution level callback
     *
     * @param zoneId: seat position
     * @param level: execution level
     */
    void onSeatHeatLevel(ZoneId zoneId, int level);

    /**
     * Seat ventilation level callback
     *
     * @param zoneId: Seat Position
     * @param level: Execution level
     */
    void onSeatVentLevel(ZoneId zoneId, int level);

    /**
     * Seat massage level callback
     *
     * @param zoneId: Seat Position
     * @param level: Execution level
     */
    void onSeatMassageLevel(ZoneId zoneId, int level);

    /**
     * Seat massage mode callback
     *
     * @param zoneId: Seat Position
     * @param intensity: massage mode
     */
    void onSeatMassageMode(ZoneId zoneId, int intensity);
}
