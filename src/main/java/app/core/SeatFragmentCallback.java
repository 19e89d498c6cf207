/*
 * Holds a SeatFragment reference so it can serve as a ListenerMarker; it adds no behaviour of its
 * own.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.SeatFragment;

public final class SeatFragmentCallback implements ListenerMarker {
    public final SeatFragment seatFragment;

    public SeatFragmentCallback(SeatFragment fragment) {
        seatFragment = fragment;
    }
}
