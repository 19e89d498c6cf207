/*
 * Callbacks for the recorder WiFi link: connection status with an error code, an incoming put
 * message of offered media, transfer list changes, progress and a cancelled receive.
 */
package com.huawei.drivingrecord.Listener;

import com.huawei.drivingrecord.Model.TransferModel;

import org.json.JSONArray;

import java.util.List;

/**
 * Events of the recorder WiFi connection and its file transfers.
 */
public interface WiFiListener {
    void cancelReceive();

    void connectStatusChanged(int connectStatus, int errorCode);

    void receivedPutMessage(JSONArray medias, int totalFileNum, long totalFileSize, int resourceType);

    void transferListChanged(List<TransferModel> transferList);

    void transferProgressChanged(int progress);
}
