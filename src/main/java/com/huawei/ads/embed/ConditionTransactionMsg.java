/*
 * Extends a transaction message with a map info and a map state, which stay null until they are
 * set. convert copies only the status and message from a plain TransactionMsg, so callers attach
 * map data afterwards through the setters.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConditionTransactionMsg extends TransactionMsg {

    private MapInfo mMapInfo;

    private MapState mapState;


    public ConditionTransactionMsg(int status, @Nullable String msg) {
        super(status, msg);
    }

    @NonNull
    public static ConditionTransactionMsg convert(@NonNull TransactionMsg origin) {
        return new ConditionTransactionMsg(origin.getStatus(), origin.getMessage());
    }

    public MapInfo getMapInfo() {
        return mMapInfo;
    }

    public MapState getMapState() {
        return mapState;
    }

    public void setMapInfo(MapInfo mapInfo) {
        this.mMapInfo = mapInfo;
    }

    public void setMapState(MapState mapState) {
        this.mapState = mapState;
    }

    @Override
    public String toString() {
        // Prints both map fields, then appends the parent's own string form.
        return "ConditionTransactionMsg{" + "mMapInfo=" + mMapInfo + ", mapState=" + mapState + "} " + super.toString();
    }
}
