package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import com.elvatra.qiankun.model.explore.spacelink.AirConditionInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that shows the air-conditioning zone list anchored on the expand text view.
 */
public final class AirZoneClickListener extends Lambda implements Function1 {
    final ExpandTextView anchorView;
    final List<String> names;
    final List<AirConditionInfo> airInfos;
    final OperateListAdapter adapter;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = this.anchorView.getContext();
        // The popup and the pick callback share the names list, so a chosen position lines up
        // with airInfos.
        CommonUtils.showLocationPopup(context, this.anchorView, this.names, new AirConditionPickCallback(this.names, this.airInfos, this.adapter));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public AirZoneClickListener(ExpandTextView anchorView, List<String> names, List<AirConditionInfo> airInfos, OperateListAdapter adapter) {
        super(1);
        this.anchorView = anchorView;
        this.names = names;
        this.airInfos = airInfos;
        this.adapter = adapter;
    }
}
