/*
 * Defines the request and result shapes for device bridge calls: code scanning, phone calls,
 * network type, horizontal screen on and off, short and long vibration, total Tx and Rx bytes, and
 * keyboard mode. Each call has a Param class that binds WMBase.Option to its Option type, which
 * holds the parsed request fields. Each call also has a Result class for the reply. Several Option
 * and Result classes have no fields, so those calls carry no arguments or return an empty object.
 */
package com.huawei.it.wmbridge.jsobject.equipment;

import com.huawei.it.wmbridge.jsobject.base.WMBase;

/**
 * 设备信息接口
 */
public class WMEquipment {

    public static class ScanCodeParam extends WMBase.Option<ScanCodeOption> {

    }

    public static class ScanCodeOption {
        public boolean onlyFromCamera;
        /**
         * 是否多模式扫码，默认为false
         */
        public boolean enableMultiMode;
    }

    public static class ScanCodeResult {
        public String result;
        public String scanType;
    }

    public static class MakePhoneCallParam extends WMBase.Option<MakePhoneCallOption> {

    }

    public static class MakePhoneCallOption {
        public String phoneNumber;
    }

    /**
     * An empty result, so a successful call reports no fields.
     */
    public static class MakePhoneCallResult {

    }

    public static class GetNetworkTypeParam extends WMBase.Option<GetNetworkTypeOption> {
    }

    public static class GetNetworkTypeOption {
    }

    /**
     * The only constructor sets all three fields at once. Nothing here limits the range of
     * signalStrength.
     */
    public static class GetNetworkTypeResult {
        public String networkType;
        public int signalStrength;
        public boolean hasSystemProxy;

        public GetNetworkTypeResult(String networkType, int signalStrength, boolean hasSystemProxy) {
            this.networkType = networkType;
            this.signalStrength = signalStrength;
            this.hasSystemProxy = hasSystemProxy;
        }
    }

    /**
     * Pairs a signal strength with a message. It has only the all-fields constructor, so it cannot
     * be built without both values.
     */
    public static class GetNetworkTypeDetails {
        public int signalStrength;
        public String message;

        public GetNetworkTypeDetails(int signalStrength, String message) {
            this.signalStrength = signalStrength;
            this.message = message;
        }
    }

    public static class HorizontalScreenParam extends WMBase.Option<HorizontalScreenOption> {
    }

    public static class HorizontalScreenOption {
    }

    public static class HorizontalScreenResult {
    }

    public static class OffHorizontalScreenParam extends WMBase.Option<OffHorizontalScreenOption> {
    }

    public static class OffHorizontalScreenOption {
    }

    public static class OffHorizontalScreenResult {
    }

    public static class VibrateShortParam extends WMBase.Option<VibrateShortOption> {
    }

    public static class VibrateShortOption {
    }

    public static class VibrateShortResult {
    }

    public static class VibrateLongParam extends WMBase.Option<VibrateLongOption> {
    }

    public static class VibrateLongOption {
    }

    public static class VibrateLongResult {
    }

    public static class GetTotalTxBytesParam extends WMBase.Option<GetTotalTxBytesOption> {
    }

    public static class GetTotalTxBytesOption {
    }

    /**
     * Holds a single long, so byte totals beyond the int range still fit.
     */
    public static class GetTotalTxBytesResult {
        public long ttotalGprs;

        public GetTotalTxBytesResult(long ttotalGprs) {
            this.ttotalGprs = ttotalGprs;
        }
    }

    public static class GetTotalRxBytesParam extends WMBase.Option<GetTotalRxBytesOption> {
    }

    public static class GetTotalRxBytesOption {
    }

    /**
     * Mirrors GetTotalTxBytesResult, with the field rtotalGprs set by its only constructor.
     */
    public static class GetTotalRxBytesResult {
        public long rtotalGprs;

        public GetTotalRxBytesResult(long rtotalGprs) {
            this.rtotalGprs = rtotalGprs;
        }
    }

    public static class SetKeyboardModeParam extends WMBase.Option<SetKeyboardModeOption> {
    }

    /**
     * mode is a free string, and this class checks no allowed values.
     */
    public static class SetKeyboardModeOption {
        public String mode;
    }

    public static class SetKeyboardModeResult {
    }
}
