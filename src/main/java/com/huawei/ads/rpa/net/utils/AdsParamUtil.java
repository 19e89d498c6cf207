/*
 * Holds process-wide static flags, version thresholds and the shared RPA callback that other code
 * reads and sets directly. The only logic is the version gate, which decides from a vehicle's
 * reported mobile-network versions whether remote RPA or RDA over the network should be refused.
 */
package com.huawei.ads.rpa.net.utils;

import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpacommon.btdata.FeatureType;

/**
 * 标志位参数定义类
 */
public class AdsParamUtil {
    public static String supportAdsRdaVersion = "1.0";
    public static String supportAdsRpaVersion = "1.0";
    public static FeatureType featureType = FeatureType.RPA;

    /**
     * 自动泊车指令帧序号
     */
    public static int commandSeqNum = 0;

    /**
     * 是否加入房间
     */
    public static boolean joinRoomSuccess = false;

    /**
     * 是否选择会话模式
     */
    public static boolean isLock = false;

    /**
     * 回调
     */
    public static AdsRpaCallback adsRpaListener;

    /**
     * 是否开启版本切换功能
     * ads和手机连接后以手机的车机版本进行切换能力
     */
    public static boolean isOpenVersionSwitch = false;

    /**
     * 判断网络模式下不支持ads rpa/rda功能
     *
     * @param from        区分发起端
     */
    public static boolean isNotSupportWifiRpa(VehicleData vehicleData, FeatureType from) {
        // With the switch off every vehicle passes. Otherwise a null vehicle is refused, and from
        // equal to RPA checks the RPA version while any other value, null included, checks the RDA
        // one. The check is a lexicographic String compareTo against "1.0": "0.9" is refused,
        // while "1.0" and "2.0" pass.
        if (!isOpenVersionSwitch) {
            return false;
        }
        if (vehicleData == null) {
            return true;
        }

        if (FeatureType.RPA.equals(from)) {
            if (vehicleData.getRpaMobileNetworkVersion() == null || supportAdsRpaVersion.compareTo(vehicleData.getRpaMobileNetworkVersion()) > 0) {
                return true;
            }
        } else {
            if (vehicleData.getRdaMobileNetworkVersion() == null || supportAdsRdaVersion.compareTo(vehicleData.getRdaMobileNetworkVersion()) > 0) {
                return true;
            }
        }

        return false;
    }


    /**
     * 设置ads rpa回调
     */
    public static void setAdsRpaListener(AdsRpaCallback adsRpaListener) {
        AdsParamUtil.adsRpaListener = adsRpaListener;
    }

}
