/*
 * A single Function whose behaviour is fixed by the selector given at construction, so one class
 * serves many mapping call sites. Selectors 0 to 28 each pick one conversion: WorkManager
 * file-entity queries, id extraction and identity on cloud-light items, getters on beans, a new
 * CloudLiveHelper around a Long, fresh ConcurrentHashMaps, CalibrationManager.convert or integer
 * parsing. Any other selector returns a Vehicle's id.
 */
package app.core;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.database.entry.dashcam.DashCamMedia;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.business.cloudlight.work.model.CldVideoInfo;
import com.huawei.business.cloudlive.api.CloudLiveHelper;
import com.huawei.business.cloudlive.bean.CloudLiveReadyStateRsp;
import com.huawei.business.cloudlive.listener.CloudLiveStateChangedListener;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ItemMapper implements Function {

    public final int selector;

    public ItemMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to the type its case expects, so pairing a selector with the wrong
        // input throws ClassCastException when apply runs.
        switch (selector) {
            case 0:
                return WorkManager.queryPreviewFileEntity((ItemEntity) obj);
            case 1:
                return WorkManager.queryThumbnailFileEntity((ItemEntity) obj);
            case 2:
                return WorkManager.queryZipFileEntity((ItemEntity) obj);
            case 3:
                return WorkManager.extractResourceIds((List) obj);
            case 4:
                return ((ItemEntity) obj).getItemId();
            case 5:
                return ((CldVideoInfo) obj).getResourceId();
            case 6:
                return WorkManager.identityCldVideoInfo((CldVideoInfo) obj);
            // Selectors 7 through 20 all build the same kind of CloudLiveHelper from the Long
            // argument.
            case 7:
                return new CloudLiveHelper((Long) obj);
            case 8:
                return new CloudLiveHelper((Long) obj);
            case 9:
                return new CloudLiveHelper((Long) obj);
            case 10:
                return new CloudLiveHelper((Long) obj);
            case 11:
                return new CloudLiveHelper((Long) obj);
            case 12:
                return new CloudLiveHelper((Long) obj);
            case 13:
                return new CloudLiveHelper((Long) obj);
            case 14:
                return new CloudLiveHelper((Long) obj);
            case 15:
                return new CloudLiveHelper((Long) obj);
            case 16:
                return new CloudLiveHelper((Long) obj);
            case 17:
                return new CloudLiveHelper((Long) obj);
            case 18:
                return new CloudLiveHelper((Long) obj);
            case 19:
                return new CloudLiveHelper((Long) obj);
            case 20:
                return new CloudLiveHelper((Long) obj);
            case 21:
                return ((CloudLiveReadyStateRsp.VehicleFaultCode) obj).getFaultCode();
            case 22:
                return ((CloudLiveStateChangedListener.CommandResultData) obj).getResult();
            case 23:
                return ((DashCamMedia) obj).getShootTime();
            // Selectors 24 and 25 ignore the argument and return a new empty map on every call, so
            // no two callers share one.
            case 24:
                return new ConcurrentHashMap<>();
            case 25:
                return new ConcurrentHashMap<>();
            case 26:
                return CalibrationManager.convert((String) obj);
            // Selectors 27 and 28 throw NumberFormatException for text that is not a decimal int.
            // For example, "42" gives 42 but "4.2" throws.
            case 27:
                return Integer.parseInt((String) obj);
            case 28:
                return Integer.parseInt((String) obj);
            // Reached by every selector outside 0 to 28, including negative ones.
            default:
                return ((Vehicle) obj).getVehicleId();
        }
    }
}
