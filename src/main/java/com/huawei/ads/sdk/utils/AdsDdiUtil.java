/*
 * Builds the questionnaire feedback bean from the vehicle's details and the paths of three log
 * files, each taken from its own logger.
 */
package com.huawei.ads.sdk.utils;

import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;

import java.util.HashMap;

/**
 *  Ddi tools
 */
public class AdsDdiUtil {
    /**
     * 获取ddi问卷信息
     *
     * @param vehicleInfo 车辆信息
     * @return  问卷信息
     */
    public static DdiFeedbackBean getDdiFeedbackBean(VehicleInfo vehicleInfo) {
        VehicleBean vehicleBean = new VehicleBean();
        vehicleBean.setuToken(vehicleInfo.getToken());
        // Source is held as a string but the bean takes an int. Integer.parseInt throws
        // NumberFormatException for null or non-numeric text, and nothing here catches it.
        vehicleBean.setSource(Integer.parseInt(vehicleInfo.getSource()));
        vehicleBean.setEnv(vehicleInfo.getEnv());
        vehicleBean.setVehicleId(vehicleInfo.getVehicleId());
        vehicleBean.setVehicleType(vehicleInfo.getVehicleType());

        String vpdLogPath = FileLogger.getPath();
        // The map holds one entry per log type, with each key mapping to that log's current file
        // path.
        HashMap<DdiFeedbackBean.DdiLogPathType, String> logPath = new HashMap<>();
        logPath.put(DdiFeedbackBean.DdiLogPathType.RDA_LOG, AdsLogUtil.getFilePath());
        logPath.put(DdiFeedbackBean.DdiLogPathType.VPD_LOG, vpdLogPath);
        logPath.put(DdiFeedbackBean.DdiLogPathType.PDR_LOG, AdsLogUtil.getPdrLogPath());
        return new DdiFeedbackBean(logPath, vehicleBean);
    }
}
