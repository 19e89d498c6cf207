/*
 * Packs many unrelated filter tests into one java.util.function.Predicate class, selected by the
 * kind given at construction. test casts its argument to the type that kind expects, then either
 * calls a static helper elsewhere or checks the value inline. Callers must pair each kind with
 * elements of the matching type, because a mismatch fails with ClassCastException at test time.
 */
package app.core;

import com.huawei.ads.embed.FrequentPlaceItem;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.StateWarningStrategy;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.sdk.mobile.net.proto.DciPncWarning;
import com.huawei.ads.uavp.controlcommon.UAvpManagement$ParkingAreasCallback;
import com.huawei.ads.uavp.sdksource.widget.FrequentPlaceSheetCollectionWidget;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.retrofit.TrustPrivateManager;
import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.SeatBody;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.carcontrol.TemperatureBody;
import com.huawei.it.wmbridge.common.WmObserverPool;
import com.huawei.it.wmbridge.jsobject.file.WMFileJSBridge;
import com.huawei.it.wmbridge.permission.WmPermissionStorage;
import com.huawei.it.wmcore.beans.WmPreviewMediaParams;
import com.huawei.it.wmcore.utils.WmUriUtil;
import com.huawei.it.wmpackage.modules.WmPackageImpl;
import com.huawei.it.wmpackage.utils.WmPackageUtil;
import com.elvatra.ads.qiankun.userservice.model.VocBo;
import com.elvatra.ads.qiankun.userservice.ui.fragments.VocListFragment;
import com.elvatra.ivcs.sentryvideo.SentryVideoPreviewActivity;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class PredicateDispatcher implements Predicate {
    /**
     * Chosen once in the constructor; 0 to 27 pick a specific test, and any other value, negatives
     * included, uses the default branch.
     */
    public final int kind;

    public PredicateDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 call static helpers for FrequentPlaceItem, PncWarning and
                // UAvpParkingAreaInfo elements; 0 and 4 both take FrequentPlaceItem but call
                // different helpers.
                return ParkingElementHelper.isNotFrequentPlace((FrequentPlaceItem) obj);
            case 1:
                return StateWarningStrategy.isTakeoverWarning((DciPncWarning.PncWarning) obj);
            case 2:
                return StateWarningStrategy.isTakeoverRemind((DciPncWarning.PncWarning) obj);
            case 3:
                return UAvpManagement$ParkingAreasCallback.isAvailableLayerNotEmpty((UAvpParkingAreaInfo) obj);
            case 4:
                return FrequentPlaceSheetCollectionWidget.isShownItem((FrequentPlaceItem) obj);
            case 5:
                // Kind 5 keeps only X509TrustManager instances; a null element gives false because
                // instanceof is false for null.
                return ((TrustManager) obj) instanceof X509TrustManager;
            case 6:
                // Kinds 6 and 18 both test for non-null. Kind 6 first casts to String, which
                // succeeds for null, so the two differ only in the ClassCastException that 6
                // raises for a non-String.
                return Objects.nonNull((String) obj);
            case 7:
                // Kinds 7 to 12 all take ItemEntity.SubmitInfo, and each calls a different
                // WorkManager check.
                return WorkManager.isThumbnailObsUrlValid((ItemEntity.SubmitInfo) obj);
            case 8:
                return WorkManager.isPreviewObsUrlValid((ItemEntity.SubmitInfo) obj);
            case 9:
                return WorkManager.isPreviewObsUploadValid((ItemEntity.SubmitInfo) obj);
            case 10:
                return WorkManager.isThumbnailObsUploadValid((ItemEntity.SubmitInfo) obj);
            case 11:
                return WorkManager.isVideoObsUrlValid((ItemEntity.SubmitInfo) obj);
            case 12:
                return WorkManager.isVideoObsUploadValid((ItemEntity.SubmitInfo) obj);
            case 13:
                // Kind 13 calls the element's own isDefaultVehicle, so a null Vehicle throws
                // NullPointerException instead of returning false.
                return ((Vehicle) obj).isDefaultVehicle();
            case 14:
                // Kinds 14 to 16 take SeatBody and kind 17 takes TemperatureBody, each answered by
                // CarControlCapAnalyst.
                return CarControlCapAnalyst.checkSeatHeatUnsupported((SeatBody) obj);
            case 15:
                return CarControlCapAnalyst.checkSeatVentUnsupported((SeatBody) obj);
            case 16:
                return CarControlCapAnalyst.checkSeatMassUnsupported((SeatBody) obj);
            case 17:
                return CarControlCapAnalyst.checkAcZoneUnsupported((TemperatureBody) obj);
            case 18:
                return Objects.nonNull(obj);
            case 19:
                // Kinds 19 to 25 pass strings, media file info, map entries and files to the
                // WMFileJSBridge, WmPermissionStorage, WmUriUtil, WmPackageImpl and WmPackageUtil
                // helpers.
                return WMFileJSBridge.isNonEmptyText((String) obj);
            case 20:
                return WMFileJSBridge.isValidImageSource((WmPreviewMediaParams.PreviewMediaFileInfo) obj);
            case 21:
                return WmPermissionStorage.isTrueEntry((Map.Entry) obj);
            case 22:
                return WmUriUtil.isWildcard((String) obj);
            case 23:
                return WmUriUtil.isWildcardSegment((String) obj);
            case 24:
                return WmPackageImpl.checkAppIdNotEmpty((String) obj);
            case 25:
                return WmPackageUtil.hasValidVersionName((File) obj);
            case 26:
                // Kinds 26 and 27 take VocBo; the default branch takes VideoPosInfo.
                return VocListFragment.isStatusZero((VocBo) obj);
            case 27:
                return VocListFragment.isStatusOne((VocBo) obj);
            default:
                return SentryVideoPreviewActivity.isVideoPosSelected((VideoPosInfo) obj);
        }
    }
}
