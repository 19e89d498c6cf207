package app.core;

import java.util.List;

/**
 * The log line of the unbound vehicles that a bind query returned, built only when it is logged.
 */
public final class VehicleListSummary implements ValueSupplier3<String> {
    public final List list;

    public VehicleListSummary(List list) {
        this.list = list;
    }

    @Override
    public String invoke() {
        return "queryUnboundVehicles onSuccess: " + this.list;
    }
}
