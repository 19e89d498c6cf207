/*
 * Maps one stream element to another, choosing the mapping by the kind number fixed at
 * construction, so one instance always applies the same mapping. Kinds 11 and 13 share one warning
 * conversion, and kinds absent from the switch throw. A separate static helper converts planned
 * road points to renderer coordinates.
 */
package app.core;

import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.StateWarningStrategy;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciFaultState;
import com.huawei.ads.sdk.mobile.net.proto.DciPncWarning;
import com.huawei.ads.uavp.controlcommon.bean.bo.AvpPncWarnInfo;
import com.huawei.ads.uavp.sdksource.view.adpter.CommonOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPncWarnDto;
import com.huawei.adshmi.infrastructure.msg.VectorObj;

import java.util.function.Function;

/**
 * One class stands in for many single-argument stream mappers; the constant passed at construction
 * picks which mapping apply() runs.
 */
public final class ValueMapper2 implements Function {
    /**
     * Only 4, 5, 10 to 14 and 23 are handled.
     */
    public final int kind;

    public ValueMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ((AvpPncWarnInfo) obj).getTorId();
            case 5:
                return ((AvpPncWarnInfo) obj).getPncWarnMsg();
            case 10:
                // String.valueOf turns a null element into the text "null" instead of throwing.
                return String.valueOf(obj);
            case 11:
            case 13:
                return StateWarningStrategy.toAvpPncWarn((DciPncWarning.PncWarning) obj);
            case 12:
                return ((AvpPncWarnDto) obj).getWarningId();
            case 14:
                return StateWarningStrategy.faultErrorCodesStream((DciFaultState.FaultState) obj);
            case 23:
                return CommonOrderDto.convertFrom((ParkingOrder) obj);
            default:
                // An unknown kind fails only when the first element is mapped, not when the mapper
                // is built.
                throw new IllegalStateException("unknown mapper kind " + this.kind);
        }
    }

    /**
     * Vehicle coordinates to renderer coordinates as (x, z, -y), the mapping of the planned road
     * points.
     */
    public static VectorObj.Vector3D mapRoadFreeSpaceLeftPoint(DciApaPlanningRst.RoadPoint point) {
        // Y and Z swap and Y is negated, so (1, 2, 3) becomes (1, 3, -2); the doubles are narrowed
        // to float.
        return new VectorObj.Vector3D((float) point.getX(), (float) point.getZ(), -(float) point.getY());
    }
}
