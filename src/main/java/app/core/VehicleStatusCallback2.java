/*
 * Acts as one Consumer for several callbacks. The type field picks a branch, and the accepted
 * value is combined with the captured receiver and argument, each cast to what that branch needs.
 * Branches pass work to vehicle status, certificate, package and HTTP request classes.
 */
package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.business.remotecontrol.protect.RemoteCertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.core.base.utils.Logger;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.modules.WmPackageImpl;
import com.huawei.mag.romapi.exporter.RomaHttpSender;
import com.elvatra.qiankun.model.vehiclecontrol.vm.DefaultVehicleStatusViewModel;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class VehicleStatusCallback2 implements Consumer {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public VehicleStatusCallback2(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Fixes type 1 and stores the parameters crosswise: the list becomes argument and the manager
     * becomes receiver, the roles case 1 reads.
     */
    public VehicleStatusCallback2(List list, RemoteCertificateManager remoteCertificateManager) {
        this.type = 1;
        this.argument = list;
        this.receiver = remoteCertificateManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.receiver;
        Object obj3 = this.argument;
        switch (i) {
            // Here the accepted value is the listener; it receives the helper's vehicleInfo and
            // the captured list.
            case 0:
                ((VehicleStatusHelper.GetVehicleDataListener) obj).onDataUpdate(((VehicleStatusHelper) obj2).vehicleInfo, (List) obj3);
                return;
            case 1:
                // The accepted value arrives as a Long and is passed last.
                RemoteProtectManager.removeStaleVehicle((List) obj3, (RemoteCertificateManager) obj2, (Long) obj);
                return;
            case 2:
                ((WmPackageImpl) obj2).saveAppInfo((String) obj3, (WmAppInfo) obj);
                return;
            // Ignores the argument and passes null as the second parameter.
            case 3:
                ((WmPackageImpl) obj2).updateWmCodeDetail((WmAppInfo) obj, null);
                return;
            case 4:
                ((WmPackageImpl) obj2).processBatchUpdateResult((Map) obj3, (List) obj);
                return;
            case 5:
                WmPackageImpl.addRequestToList((WmPkgDbManager) obj2, (List) obj3, (String) obj);
                return;
            case 6:
                RomaHttpSender.setMaxRequestNum((Request.Builder) obj2, (String) obj3, (String) obj);
                return;
            case 7:
                {
                    // The accepted value is a listener entry; its inner listener is updated with
                    // the tracker's current vehicleInfo and the list, then the entry is logged.
                    AttributeStatusTracker multiVehicleStatusHelper = (AttributeStatusTracker) obj2;
                    List list = (List) obj3;
                    core.VehicleInfoListener entry = (core.VehicleInfoListener) obj;
                    VehicleInfo vehicleInfo = multiVehicleStatusHelper.vehicleInfo;
                    DefaultVehicleStatusViewModel.onVehicleInfoChanged(entry.listener, vehicleInfo, list);
                    Logger.i("MultiVehicleStatusHelper", "[notifyDataListener] listener= " + entry);
                    return;
                }
            // Every type from 8 up and every negative type adds a request header: the argument is
            // the name and the accepted value is the header value.
            default:
                ((Request.Builder) obj2).addHeader((String) obj3, (String) obj);
                return;
        }
    }
}
