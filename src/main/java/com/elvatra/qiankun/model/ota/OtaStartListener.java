/*
 * Receives upgrade-status results for one vehicle and turns each into an OtaStatusBean, which it
 * stores in OtaFactory's per-vehicle map and publishes through the factory's LiveData. Each
 * callback first checks the manager's isStarted: only TRUE publishes, null (a stop is pending)
 * discards the result, and FALSE discards it after calling stopManager. Publishing is posted to
 * the factory's main-thread handler, so these map writes run on the same thread as the factory's
 * execute-state updates.
 */
package com.elvatra.qiankun.model.ota;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.elvatra.qiankun.model.ota.bean.OtaManager;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;

import app.core.Logger;
import app.core.StringConcat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 监听者 {@link IUpgradeStatusListener}
 */
public final class OtaStartListener implements IUpgradeStatusListener {
    final OtaManager manager;
    final OtaFactory factory;
    /**
     * Used only for masked log text; the map key and the stopManager argument come from
     * manager.getVehicleId().
     */
    final Long vehicleId;

    public OtaStartListener(OtaFactory otaFactory, OtaManager otaManager, Long l) {
        this.factory = otaFactory;
        this.manager = otaManager;
        this.vehicleId = l;
    }

    /**
     * All three store methods do the same work: put the bean under the manager's vehicle id,
     * replacing any earlier bean, then post the whole map. They run only inside handler tasks.
     */
    public static final void storeBusinessErrorStatus(OtaFactory OtaFactory, OtaManager OtaManager, OtaStatusBean OtaStatusBean) {
        OtaFactory.otaStatusBeanMap.put(OtaManager.getVehicleId(), OtaStatusBean);
        OtaFactory.getOtaStatusBeanLiveData().postValue(OtaFactory.otaStatusBeanMap);
    }

    public static final void storeNetworkErrorStatus(OtaFactory OtaFactory, OtaManager OtaManager, OtaStatusBean OtaStatusBean) {
        OtaFactory.otaStatusBeanMap.put(OtaManager.getVehicleId(), OtaStatusBean);
        OtaFactory.getOtaStatusBeanLiveData().postValue(OtaFactory.otaStatusBeanMap);
    }

    public static final void storeSuccessStatus(OtaFactory OtaFactory, OtaManager OtaManager, OtaStatusBean OtaStatusBean) {
        OtaFactory.otaStatusBeanMap.put(OtaManager.getVehicleId(), OtaStatusBean);
        OtaFactory.getOtaStatusBeanLiveData().postValue(OtaFactory.otaStatusBeanMap);
    }


    @Override
    public void onBusinessError(BasicError basicError) {
        Logger.logger.error("OtaFactory", StringConcat.concatThree(factory.getSafeVehicleId(manager.getVehicleId()),
                " otaStatus onBusinessError:", new Gson().toJson(basicError)));
        // In the FALSE case, stopManager itself acts only on TRUE, so this call logs and returns
        // without scheduling anything.
        if (!Objects.equals(manager.isStarted(), Boolean.TRUE)) {
            if (Objects.equals(manager.isStarted(), Boolean.FALSE)) {
                Logger.logger.info("OtaFactory", StringConcat.concatTwo(factory.getSafeVehicleId(vehicleId), " manager is not started, interrupt listener"));
                factory.stopManager(manager.getVehicleId());
                return;
            }
            // Null means a stop is pending, so results are ignored until startManager sets the
            // state back to TRUE.
            return;
        }
        //业务错误时，通过handler更新状态
        OtaStatusBean otaStatusBean = new OtaStatusBean();
        otaStatusBean.setResult(false);
        otaStatusBean.setOtaStatus(null);
        otaStatusBean.setError(basicError);
        otaStatusBean.setNetworkError(false);
        if (factory.handler != null) {
            factory.handler.post(() -> storeBusinessErrorStatus(factory, manager, otaStatusBean));
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Logger.logger.error("OtaFactory", StringConcat.concatTwo(factory.getSafeVehicleId(manager.getVehicleId()), " otaStatus onNetworkError"));
        // Same start-state gate as onBusinessError.
        if (!Objects.equals(manager.isStarted(), Boolean.TRUE)) {
            if (Objects.equals(manager.isStarted(), Boolean.FALSE)) {
                Logger.logger.info("OtaFactory", StringConcat.concatTwo(factory.getSafeVehicleId(vehicleId), " manager is not started, interrupt listener"));
                factory.stopManager(manager.getVehicleId());
                return;
            }
            return;
        }
        //网络异常时，通过handler更新状态
        OtaStatusBean otaStatusBean = new OtaStatusBean();
        otaStatusBean.setResult(false);
        otaStatusBean.setOtaStatus(null);
        otaStatusBean.setError(null);
        otaStatusBean.setNetworkError(true);
        if (factory.handler != null) {
            factory.handler.post(() -> storeNetworkErrorStatus(factory, manager, otaStatusBean));
        }
    }

    @Override
    public void onSuccess(QueryUpgradeStatusResp queryUpgradeStatusResp) {
        // 去掉 00000000
        List<String> errorCodes = queryUpgradeStatusResp != null ? queryUpgradeStatusResp.getErrorCodes() : null;
        if (errorCodes == null) errorCodes = new ArrayList<>();
        errorCodes.remove("00000000");
        if (queryUpgradeStatusResp != null) {
            queryUpgradeStatusResp.setErrorCodes(errorCodes);
        }

        // The log is written after filtering, so it shows the cleaned list; Gson writes a null
        // response as "null".
        Logger.logger.info("OtaFactory", StringConcat.concatThree(factory.getSafeVehicleId(manager.getVehicleId()),
                " otaStatus resp:", new Gson().toJson(queryUpgradeStatusResp)));
        // Same start-state gate as the error callbacks, applied after the list is filtered.
        if (!Objects.equals(manager.isStarted(), Boolean.TRUE)) {
            if (Objects.equals(manager.isStarted(), Boolean.FALSE)) {
                Logger.logger.info("OtaFactory", StringConcat.concatTwo(factory.getSafeVehicleId(vehicleId), " manager is not started, interrupt listener"));
                factory.stopManager(manager.getVehicleId());
                return;
            }
            return;
        }
        //查询成功时，通过handler更新状态
        OtaStatusBean otaStatusBean = new OtaStatusBean();
        otaStatusBean.setResult(true);
        otaStatusBean.setOtaStatus(queryUpgradeStatusResp);
        otaStatusBean.setError(null);
        otaStatusBean.setNetworkError(false);
        if (factory.handler != null) {
            factory.handler.post(() -> storeSuccessStatus(factory, manager, otaStatusBean));
        }
    }
}
