package app.core;

import com.huawei.ads.uavp.sdksource.view.adpter.CommonOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;

import java.util.function.Function;

/**
 * Stream mapper from charge task records to order list rows; kind 0 is the only mapping.
 */
public final class ChargeOrderMapper implements Function<AvpChargeTaskInfoRes, CommonOrderDto> {
    public final int kind;

    public ChargeOrderMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CommonOrderDto apply(AvpChargeTaskInfoRes order) {
        if (kind != 0) {
            throw new IllegalStateException("unknown mapper kind " + kind);
        }
        return CommonOrderDto.convertFromChargeTaskInfo(order);
    }
}
