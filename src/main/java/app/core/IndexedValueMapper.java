/*
 * Maps one input to one output, with the mapping chosen once by the index given to the
 * constructor, so one class can act as many different Function objects. Because it implements the
 * raw Function, apply takes and returns Object, and each case casts its input to the type that
 * case expects; a wrong input type throws ClassCastException. Most cases either read one getter or
 * pass the input to a static helper, and several indices give identical mappings.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.huawei.ads.embed.AdsInfraNotifyUtil;
import com.huawei.ads.embed.AvpGuidePathResultParser;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.StateWarningStrategy;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.sdk.epa.view.fragment.v2.epa.EPARemoteVideoFragmentV2;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciFaultState;
import com.huawei.ads.sdk.mobile.net.proto.DciPncWarning;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingSlotV2;
import com.huawei.ads.uavp.sdksource.view.adpter.CommonOrderDto;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuidePathResult;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;
import com.huawei.business.basebiz.retrofit.util.StringUtil;

import java.util.function.Function;

public final class IndexedValueMapper implements Function {

    /**
     * Fixed at construction and read on every apply call. The values 0 to 28 select a case, and
     * any other value, including a negative one, falls to the default.
     */
    public final int caseIndex;

    public IndexedValueMapper(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object value) {
        // Some index groups behave identically: 3 and 19, 5 and 20, 8 and 10, 27 and 28, and also
        // 4, 21 and 22.
        switch (caseIndex) {
            case 0:
                return MaterialDynamicColors.r((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.D1((DynamicScheme) value);
            case 2:
                return AdsInfraNotifyUtil.convertRoadPoint((DciApaPlanningRst.RoadPoint) value);
            case 3:
                return ((DciApaPlanningRst.RoadPoint) value).getTheta();
            case 4:
                AvpPncWarnInfo avpPncWarnInfo = (AvpPncWarnInfo) value;
                return avpPncWarnInfo.getDatas();
            case 5:
                AvpPncWarnInfo avpPncWarnInfo2 = (AvpPncWarnInfo) value;
                return avpPncWarnInfo2.getWarningId();
            case 6:
                return AvpGuidePathResultParser.convertRoutePoint((PbAvpGuidePathResult.RoutePoint) value);
            case 7:
                return ((ParkingSlotV2) value).getParkingSlotId();
            case 8:
                // The argument is an Integer object, so String.valueOf(Object) is chosen rather
                // than valueOf(int): 42 gives "42", and a null input gives the text "null" rather
                // than an exception.
                return String.valueOf((Integer) value);
            case 9:
                // Cases 9 and 15 take a Class object and return whatever the named manager creates
                // for it.
                return CarStateTopicManager.createPublishSubject((Class) value);
            case 10:
                return String.valueOf((Integer) value);
            case 11:
                DciPncWarning.PncWarning pncWarning = (DciPncWarning.PncWarning) value;
                return pncWarning.getWarningId();
            case 12:
                // Unboxes the Integer and then widens it to a boxed Long, so 7 becomes 7L. A null
                // input throws NullPointerException at the unboxing.
                return (long) ((Integer) value).intValue();
            case 13:
                return StateWarningStrategy.convertPncWarning((DciPncWarning.PncWarning) value);
            case 14:
                return StateWarningStrategy.faultErrorCodesStream((DciFaultState.FaultState) value);
            case 15:
                return LocationCacheFromWebManager.createSubject((Class) value);
            case 16:
                return RpaState.isPause((RpaState) value);
            case 17:
                return RpaState.isActive((RpaState) value);
            case 18:
                return EPARemoteVideoFragmentV2.convertRoadPoint((DciApaPlanningRst.RoadPoint) value);
            case 19:
                return ((DciApaPlanningRst.RoadPoint) value).getTheta();
            case 20:
                AvpPncWarnInfo avpPncWarnInfo3 = (AvpPncWarnInfo) value;
                return avpPncWarnInfo3.getWarningId();
            case 21:
                AvpPncWarnInfo avpPncWarnInfo4 = (AvpPncWarnInfo) value;
                return avpPncWarnInfo4.getDatas();
            case 22:
                AvpPncWarnInfo avpPncWarnInfo5 = (AvpPncWarnInfo) value;
                return avpPncWarnInfo5.getDatas();
            case 23:
                return CommonOrderDto.convertFrom((ParkingOrder) value);
            case 24:
                Vehicle vehicle = (Vehicle) value;
                return vehicle.getCreateAt();
            case 25:
                return StringUtil.desensitizeIfNumeric((String) value);
            case 26:
                DKeyEventReportBean dKeyEventReportBean = (DKeyEventReportBean) value;
                return dKeyEventReportBean.getId();
            case 27:
                return ((HiEventReportBean.HiEventDataBean) value).getId();
            case 28:
                return ((HiEventReportBean.HiEventDataBean) value).getId();
            // Catches every index not listed above, so an out-of-range index still casts its input
            // to ItemEntity instead of failing right away.
            default:
                return ((ItemEntity) value).getResourceId();
        }
    }
}
