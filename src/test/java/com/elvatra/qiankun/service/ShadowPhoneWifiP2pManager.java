package com.elvatra.qiankun.service;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.util.Map;

/**
 * The phone's Wi-Fi P2P service as the interconnection screens use it: Robolectric's shadow answers group and connect
 * requests; the service-discovery and peer requests it leaves to the framework (whose channel it doesn't set up) are
 * accepted here as a phone's Wi-Fi service accepts them, with no car nearby. Counts the discoveries started.
 */
@Implements(WifiP2pManager.class)
public class ShadowPhoneWifiP2pManager extends ShadowWifiP2pManager {
    static int serviceDiscoveries;
    private static WifiP2pManager.DnsSdTxtRecordListener txtRecords;

    private static void accept(WifiP2pManager.ActionListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    @Implementation
    protected void addServiceRequest(WifiP2pManager.Channel channel, WifiP2pServiceRequest request, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void removeServiceRequest(WifiP2pManager.Channel channel, WifiP2pServiceRequest request, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void clearServiceRequests(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void discoverServices(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        serviceDiscoveries++;
        accept(listener);
    }

    @Implementation
    protected void setDnsSdResponseListeners(WifiP2pManager.Channel channel, WifiP2pManager.DnsSdServiceResponseListener services,
            WifiP2pManager.DnsSdTxtRecordListener txt) {
        txtRecords = txt;
    }

    /** A device near answers the service discovery: the Wi-Fi service hands its DNS-SD TXT record to the app's listener. */
    public static void answer(String fullDomainName, Map<String, String> txtRecord, WifiP2pDevice device) {
        new Handler(Looper.getMainLooper()).post(() -> txtRecords.onDnsSdTxtRecordAvailable(fullDomainName, txtRecord, device));
    }

    @Implementation
    protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void stopPeerDiscovery(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
        accept(listener);
    }

    @Implementation
    protected void requestPeers(WifiP2pManager.Channel channel, WifiP2pManager.PeerListListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPeersAvailable(new WifiP2pDeviceList()));
        }
    }
}
