/*
 * Handles a click by showing a location popup anchored on the held ExpandTextView and listing the
 * held names. A SeatSelectionListener built from the same names, the seat infos and the adapter is
 * handed to the popup to act on a pick. The clicked view is only null-checked, so the popup
 * anchors on anchorView whichever view was clicked. The generic invoke casts its argument to View
 * and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.SeatInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatNamesClickListener extends Lambda implements Function1 {
    final ExpandTextView anchorView;
    final List<String> names;
    final List<SeatInfo> seatInfos;
    final OperateListAdapter adapter;

    public final void invoke(View to) {
        Intrinsics.checkNotNullParameter(to, "it");
        Context context = this.anchorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ExpandTextView this_seatNamesClick = this.anchorView;
        Intrinsics.checkNotNullExpressionValue(this_seatNamesClick, "this");
        CommonUtils.showLocationPopup(context, this_seatNamesClick, this.names, new SeatSelectionListener(this.names, this.seatInfos, this.adapter));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public SeatNamesClickListener(ExpandTextView anchorView, List<String> names, List<SeatInfo> seatInfos, OperateListAdapter adapter) {
        super(1);
        this.anchorView = anchorView;
        this.names = names;
        this.seatInfos = seatInfos;
        this.adapter = adapter;
    }
}
