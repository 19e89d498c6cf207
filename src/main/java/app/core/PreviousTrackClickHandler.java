/*
 * Click callback for the previous-track button: it logs the tap, then asks the adapter's view
 * model to change track.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PreviousTrackClickHandler extends Lambda implements Function1 {
    final OperateListAdapter adapter;

    public PreviousTrackClickHandler(OperateListAdapter operateListAdapter) {
        super(1);
        this.adapter = operateListAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Logger2.INSTANCE.infoArgs("OperateListAdapter", "music ivPre onclick");
        // false is the value this handler passes for the previous-track direction, matching the
        // "ivPre" log tag.
        this.adapter.viewModel.playPreOrNext(false);
    }
}
