/*
 * Routes many single-method callback interfaces to static helpers from one class, so one object
 * type can serve as a consumer, mapper, interpolator, bundle reader, map-element converter and
 * more. The int code given at construction is its only state, and each switching method reads it
 * on its own, so one code can mean different things per method: code 7 maps a StandardResponse in
 * apply but reads an AdPlaybackState in fromBundle. Methods without a switch ignore the code and
 * pass their arguments straight through. In each switch, any code not listed falls into the
 * default branch, whose cast throws ClassCastException if the argument has the wrong type.
 */
package app.core;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.RequestTool;
import com.huawei.ads.embed.AvpMapDataConvert;
import com.huawei.ads.embed.AvpMapDataConverter;
import com.huawei.ads.embed.ChargeManagement;
import com.huawei.ads.embed.Converter2;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.RxJavaUtil;
import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.embed.KpiSdkHelper;
import com.huawei.ads.embed.LogDeleter;
import com.huawei.ads.embed.MapAttributes;
import com.huawei.ads.embed.RoadMapProto;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.UserTokenManager;
import com.huawei.ads.embed.WebApiRepository;
import com.huawei.ads.kpilog.TokenCallBack;
import com.huawei.ads.location.listener.AvpSDDataRequest;
import com.huawei.ads.location.listener.ParkingAreaDataRequest;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

public final class CallbackDispatcher2 implements Consumer2, Callback2, LogDeleter, TokenCallBack, OnSubscribe, TransactionCallback, Converter2, ParkingAreaDataRequest, AvpSDDataRequest, Interpolator, DebugViewProvider {
    /**
     * Fixed for the object's life; nothing checks its range, so an unlisted code silently takes
     * each method's default branch.
     */
    public final int type;

    public CallbackDispatcher2(int type) {
        this.type = type;
    }

    @Override // app.core.Consumer2
    public void accept(Object obj) {
        // Only codes 0 and 2 get their own handling; every other code, including 1 and 3 used by
        // apply, treats the value as a Throwable for the error handler, so a plain result under
        // such a code throws ClassCastException.
        switch (type) {
            case 0:
                DdiRequestUtils.handleRegisterSuccess(obj);
                return;
            case 2:
                DdiRequestUtils.handleIgnoredResult(obj);
                return;
            default:
                RxJavaUtil.handleError((Throwable) obj);
                return;
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Codes 0 to 5 are Transition's ease-in-out, ease-in, ease-out, linear, bounce and
        // overshoot curves; every other value uses anticipate (6).
        int curve = type >= 0 && type <= 5 ? type : 6;
        // Example: code 3 passes through as 3, while code 9 or -1 becomes 6; the curve is looked
        // up again on every call rather than stored.
        return Transition.getInterpolator(curve, null).getInterpolation(f);
    }

    @Override // com.huawei.ads.location.listener.ParkingAreaDataRequest
    public void requestParkingAreas(String first, String second, int i, int j, AvpLatLng avpLatLng) {
        // Ignores the code and passes all five arguments through unchanged.
        UAvpModule.requestParkingAreas(first, second, i, j, avpLatLng);
    }

    @Override // com.huawei.ads.location.listener.AvpSDDataRequest
    public AbstractToggle requestRCData(String str) {
        return UAvpModule.requestAvpSDData(str);
    }

    @Override // app.core.Callback2
    public Object apply(Object obj) throws Throwable {
        // Cases 1, 3 and 4 parse a String, 7 and 8 read a StandardResponse, 11 a Throwable and 13
        // an ItemSource; any other code, such as 0 or 2, treats the value as a Throwable for the
        // token-refresh fallback.
        switch (type) {
            case 1:
                return DdiRequestUtils.mapRegisterResponse((String) obj);
            case 3:
                return DdiRequestUtils.mapFinishResponse((String) obj);
            case 4:
                return RequestTool.parseResult((String) obj);
            case 7:
                return WebApiRepository.onCommonPicObsInfo((StandardResponse) obj);
            case 8:
                return WebApiRepository.onAvpPicObsInfo((StandardResponse) obj);
            case 11:
                return ChargeManagement.retryChargeDetailRequest((Throwable) obj);
            case 13:
                return ChargeManagement.chargeDetailRetryWhen((ItemSource) obj);
            default:
                return UserTokenManager.refreshErrorFallback((Throwable) obj);
        }
    }

    /**
     * Not an interface method: it reads a Bundle into the media3 type picked by the code. There is
     * no case 11, so code 11, codes below 7 and codes above 28 all read a Player.PositionInfo.
     */
    public Object fromBundle(Bundle bundle) {
        switch (type) {
            case 7:
                return AdPlaybackState.fromBundle(bundle);
            case 8:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
            case 9:
                return AudioAttributes.fromBundle(bundle);
            case 10:
                return ColorInfo.fromBundle(bundle);
            case 12:
                return DeviceInfo.fromBundle(bundle);
            case 13:
                return Format.fromBundle(bundle);
            case 14:
                return HeartRating.fromBundle(bundle);
            case 15:
                return MediaItem.fromBundle(bundle);
            case 16:
                return MediaItem.AdsConfiguration.fromBundle(bundle);
            case 17:
                return MediaItem.ClippingConfiguration.fromBundle(bundle);
            case 18:
                return MediaItem.DrmConfiguration.fromBundle(bundle);
            case 19:
                return MediaItem.LiveConfiguration.fromBundle(bundle);
            case 20:
                return MediaItem.LocalConfiguration.fromBundle(bundle);
            case 21:
                return StreamKey.fromBundle(bundle);
            case 22:
                return MediaItem.RequestMetadata.fromBundle(bundle);
            case 23:
                return MediaItem.SubtitleConfiguration.fromBundle(bundle);
            case 24:
                return MediaMetadata.fromBundle(bundle);
            case 25:
                return PercentageRating.fromBundle(bundle);
            case 26:
                return PlaybackException.fromBundle(bundle);
            case 27:
                return PlaybackParameters.fromBundle(bundle);
            case 28:
                return Player.Commands.fromBundle(bundle);
            default:
                return Player.PositionInfo.fromBundle(bundle);
        }
    }

    /**
     * The code, not the argument type, picks the element: codes 17 and 21 both take a
     * RoadMapProto.Road but add it through different calls, and codes 22 and 24 both take an
     * Avpkeypoint, one as a toll area and one as a building.
     */
    @Override // com.huawei.ads.embed.Converter2
    public void convert(ElementFloor elementFloor, Object obj) {
        // Codes 16 to 21 use the RoadMapProto converter, 22 to 26 the MapAttributes one; any other
        // code expects RoadListData.
        switch (type) {
            case 16:
                AvpMapDataConvert.addRoadHump(elementFloor, (RoadMapProto.RoadMarking) obj);
                return;
            case 17:
                AvpMapDataConvert.addCalMapRoad(elementFloor, (RoadMapProto.Road) obj);
                return;
            case 18:
                AvpMapDataConvert.addObstacle(elementFloor, (RoadMapProto.Obstacle) obj);
                return;
            case 19:
                AvpMapDataConvert.addLane(elementFloor, (RoadMapProto.Lane) obj);
                return;
            case 20:
                AvpMapDataConvert.addTollArea(elementFloor, (RoadMapProto.TollArea) obj);
                return;
            case 21:
                AvpMapDataConvert.addMapRoad(elementFloor, (RoadMapProto.Road) obj);
                return;
            case 22:
                AvpMapDataConverter.addTollArea(elementFloor, (MapAttributes.Avpkeypoint) obj);
                return;
            case 23:
                AvpMapDataConverter.addRoadHump(elementFloor, (MapAttributes.RoadMarking) obj);
                return;
            case 24:
                AvpMapDataConverter.addBuilding(elementFloor, (MapAttributes.Avpkeypoint) obj);
                return;
            case 25:
                AvpMapDataConverter.addWall(elementFloor, (MapAttributes.Wall) obj);
                return;
            case 26:
                AvpMapDataConverter.addPillar(elementFloor, (MapAttributes.Pillar) obj);
                return;
            default:
                AvpMapDataConverter.addCalRoad(elementFloor, (MapAttributes.RoadListData) obj);
                return;
        }
    }

    @Override // app.core.OnSubscribe
    public void subscribe(Emitter resultEvent) {
        // Ignores the code and hands the emitter to the KPI helper to report its result.
        KpiSdkHelper.reportResultEvent(resultEvent);
    }

    @Override // com.huawei.ads.embed.LogDeleter
    public void deleteLog(String name, long start, long end) {
        // Ignores the code; the log name and the start and end values go unchanged to the logger's
        // flush call.
        FileLogger.flushBuffer(name, start, end);
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Delegates to the library's NONE provider, so whatever it returns for these dimensions is
        // returned here.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }

    @Override // com.huawei.ads.kpilog.TokenCallBack
    public Map onCallBack() {
        // The token map comes from the KPI helper on each callback; the code plays no part.
        return KpiSdkHelper.buildTokenMap();
    }

    @Override // com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
    public void onSuccess(Object obj) {
        int i = this.type;
        // The cast happens before the switch, so a non-String result throws ClassCastException
        // under any code.
        String str = (String) obj;
        // Code 12 updates vehicle info; all other codes apply static vehicle info, which the
        // charge management stores the same way.
        switch (i) {
            case 12:
                ChargeManagement.updateVehicleInfo(str);
                return;
            default:
                ChargeManagement.updateVehicleInfo(str);
                return;
        }
    }
}
