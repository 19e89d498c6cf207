/*
 * Holds the payload and result shapes for the classic Bluetooth bridge APIs. Each Param class
 * wraps its Option class for parseJsbOption. The device info types form a chain from
 * BaseBluetoothDeviceInfo to CBDeviceInfo to CBFoundDeviceInfo, and both CB types add the fixed
 * type tag "CB". Bond states use the PairState integers.
 */
package com.huawei.it.wmbridge.jsobject.bluetooth;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

import java.util.ArrayList;
import java.util.List;

public class WMBluetooth {

    public static class StartBluetoothDevicesDiscoveryParam extends WMBase.Option<StartBluetoothDevicesDiscoveryOption> {
    }

    public static class StartBluetoothDevicesDiscoveryOption {
        // 是否当蓝牙适配器进行设备搜索时上报重复的设备。
        public boolean allowDuplicatesKey = false;
        // 上报设备的间隔。
        public int interval = 0;
    }

    public static class CreateBondParam extends WMBase.Option<CreateBondOption> {
    }

    public static class CreateBondOption {
        public String deviceId = "";
    }

    public static class CreateBluetoothConnectionParam extends WMBase.Option<CreateBluetoothConnectionOption> {
    }

    public static class CreateBluetoothConnectionOption {
        public String deviceId = "";
        public String uuid = "";
        public boolean security = true;
        /**
         * Defaults are a secure connection and a timeout of 6000.
         */
        public int timeout = 6000;
    }

    public static class CloseBluetoothConnectionParam extends WMBase.Option<CloseBluetoothConnectionOption> {
    }

    public static class CloseBluetoothConnectionOption {
        public String deviceId = "";
    }

    public static class GetConnectedBluetoothDevicesResult {
        /**
         * Starts as an empty list, so a reply with no devices is never null.
         */
        public List<CBDeviceInfo> devices = new ArrayList<CBDeviceInfo>();
    }

    public static class WriteDataToBluetoothParam extends WMBase.Option<WriteDataToBluetoothOption> {
    }

    public static class WriteDataToBluetoothOption {
        public String deviceId = "";
        public String valueData = "";
    }

    public static class ReadBluetoothDataParam extends WMBase.Option<ReadBluetoothDataOption> {
    }

    public static class ReadBluetoothDataOption {
        public String deviceId = "";
    }

    public static class CBDeviceInfo extends BaseBluetoothDeviceInfo {
        /**
         * The fixed tag is inherited by CBFoundDeviceInfo.
         */
        public String type = "CB";
    }

    public static class CBConnectedInfo extends BaseBluetoothConnectedInfo {
        public String type = "CB";
    }

    public static class AdapterState {
        public boolean available = false;
        public boolean discovering = false;
    }

    public static class FoundDevices {
        public List<CBFoundDeviceInfo> devices;
    }

    public static class CBFoundDeviceInfo extends CBDeviceInfo {
        /**
         * Starts as unbound until a real bond state is set.
         */
        public int bondState = PairState.UNBOUND;
    }

    public static class PairState {
        /**
         * The values 10, 11 and 12 equal Android's BluetoothDevice.BOND_NONE, BOND_BONDING and
         * BOND_BONDED, so a raw getBondState result can be stored here directly.
         */
        public static final int UNBOUND = 10;
        public static final int BOUNDING = 11;
        public static final int BOUNDED = 12;
    }

    public static class PairInfo {
        public String deviceId = "";
        public int bondState = PairState.UNBOUND;
    }

    public static class BaseBluetoothDeviceInfo {
        public String name = "";
        public String deviceId = "";
    }

    public static class BaseBluetoothConnectedInfo {
        public String deviceId = "";
        public boolean connected = false;
    }

    public static class ValueChangeData {
        public String deviceId = "";
        public String value = "";
    }
}
