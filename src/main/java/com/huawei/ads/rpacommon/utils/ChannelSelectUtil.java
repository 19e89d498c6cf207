package com.huawei.ads.rpacommon.utils;

import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.constants.SelectChannelEnum;

/**
 * Derives channel-selection UI decisions from the currently selected channel and from two public
 * flags that say whether Wi-Fi and BLE are available.
 */
public class ChannelSelectUtil {
    public static boolean isWifiAvailable;
    public static boolean isBleAvailable;

    public static int getBleSelectedChannel() {
        // Maps the selection to a value for the BLE option: SELECTED when BLE is chosen,
        // UNSELECTED when Wi-Fi is chosen, and UNKNOWN otherwise. The Wi-Fi method below mirrors
        // this.
        return (ChannelEnum.WIFI.equals(VariableUtil.selectedChannel)
                ? SelectChannelEnum.UNSELECTED
                : (ChannelEnum.BLE.equals(VariableUtil.selectedChannel) ? SelectChannelEnum.SELECTED : SelectChannelEnum.UNKNOWN)
        ).getVal();
    }

    public static int getWifiSelectedChannel() {
        return (ChannelEnum.BLE.equals(VariableUtil.selectedChannel)
                ? SelectChannelEnum.UNSELECTED
                : (ChannelEnum.WIFI.equals(VariableUtil.selectedChannel) ? SelectChannelEnum.SELECTED : SelectChannelEnum.UNKNOWN)
        ).getVal();
    }

    public static boolean isNeedSelected() {
        // A choice is asked for only when both channels are available and none has been picked
        // yet.
        return isWifiAvailable && isBleAvailable && ChannelEnum.UNKNOWN.equals(VariableUtil.selectedChannel);
    }

    public static boolean showBLEDisConnectDialog() {
        return (!isWifiAvailable && ChannelEnum.UNKNOWN.equals(VariableUtil.selectedChannel))
                || ChannelEnum.BLE.equals(VariableUtil.selectedChannel);
    }

    public static boolean showWifiTipDialog() {
        return (!isBleAvailable && ChannelEnum.UNKNOWN.equals(VariableUtil.selectedChannel))
                || ChannelEnum.WIFI.equals(VariableUtil.selectedChannel);
    }
}
