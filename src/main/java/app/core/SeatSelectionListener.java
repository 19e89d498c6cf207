/*
 * Handles a seat popup choice by logging it and selecting the matching seat in the adapter's view
 * model.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.SeatInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatSelectionListener extends Lambda implements Function1 {
    final List<String> names;
    final List<SeatInfo> seatInfos;
    final OperateListAdapter adapter;

    public final void invoke(int index) {
        Logger2.instance.log("OperateListAdapter", "seat popup onClick: " + index + ", " + names);
        // Bounds come from seatInfos only, e.g. with 3 seats an index of 3 or -1 is logged but
        // ignored; names is used only in the log.
        if (index >= 0 && index < seatInfos.size()) {
            adapter.viewModel.selectSeat(seatInfos.get(index));
        }
    }

    public SeatSelectionListener(List<String> names, List<SeatInfo> seatInfos, OperateListAdapter adapter) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.names = names;
        this.seatInfos = seatInfos;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object p1) {
        // Accepts any Number and truncates it to int.
        this.invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
