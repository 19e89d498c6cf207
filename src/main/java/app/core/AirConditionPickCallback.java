/*
 * Turns a row index picked in the air-conditioner popup into a selection. The Kotlin Function1
 * entry point unboxes the index, logs it together with the whole name list, and passes the
 * AirConditionInfo at that index to the adapter's view model.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.AirConditionInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AirConditionPickCallback extends Lambda implements Function1 {
    final List<String> names;
    final List<AirConditionInfo> locationInfos;
    final OperateListAdapter adapter;

    public AirConditionPickCallback(List<String> list, List<AirConditionInfo> list2, OperateListAdapter operateListAdapter) {
        super(1);
        this.names = list;
        this.locationInfos = list2;
        this.adapter = operateListAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // The payload must be a Number, because the generic entry point unboxes it before doing
        // anything else.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        Logger2.INSTANCE.infoArgs("OperateListAdapter", "air condition popup onClick: " + position + ", " + this.names);
        // Only locationInfos bounds the index: -1 or size() is logged but selects nothing. The
        // names list is only logged and never indexed, so its length may differ.
        if (position >= 0 && position < this.locationInfos.size()) {
            this.adapter.viewModel.selectAirCondition(this.locationInfos.get(position));
        }
    }
}
