/*
 * Lambda with no arguments that builds a log message reporting the unbound-vehicle list size when
 * invoked.
 */
package app.core;

import com.elvatra.qiankun.model.mine.resp.QueryUnboundVehiclesResp;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnboundVehiclesSizeMessage extends Lambda implements Function0 {

    final List<QueryUnboundVehiclesResp> resultData;

    public UnboundVehiclesSizeMessage(List<QueryUnboundVehiclesResp> list) {
        super(0);
        this.resultData = list;
    }

    @Override
    public final String invoke() {
        List<QueryUnboundVehiclesResp> it = this.resultData;
        // The size is read at invoke time, not at construction. A null list passes null to
        // concatInteger.
        return StringFormatter.concatInteger("queryUnboundVehicles size", it != null ? Integer.valueOf(it.size()) : null);
    }
}
