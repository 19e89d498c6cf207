/*
 * Runnable that passes its RoomTrackingLiveData to one of two static hooks chosen by a type code
 * fixed at construction: 0 calls b and any other value calls a.
 */
package app.core;

import androidx.room.RoomTrackingLiveData;

public final class TrackingTask implements Runnable {

    public final int type;

    public final RoomTrackingLiveData liveData;

    public TrackingTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        RoomTrackingLiveData roomTrackingLiveData = this.liveData;
        switch (i) {
            case 0:
                RoomTrackingLiveData.b(roomTrackingLiveData);
                return;
            // Every type other than 0, including negative values, runs the a hook.
            default:
                RoomTrackingLiveData.a(roomTrackingLiveData);
                return;
        }
    }
}
