/*
 * Click handler of the mirror card: a click asks HSExtManager to start mirror control on the
 * connected car and logs the boolean that the start call returns.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.huawei.hmsauto.spacelink.kit.open.HSExtManager;
import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the mirror card: it starts mirror control on the connected car.
 */
public final class MirrorClickListener extends Lambda implements Function1 {
    final OperateListAdapter adapter;

    public final void invoke(View view) {
        // A null view fails Kotlin's parameter check before mirror control starts.
        Intrinsics.checkNotNullParameter(view, "it");
        boolean started = HSExtManager.getInstance().startMirrorControl();
        Logger2.logger.info("OperateListAdapter", "mirror onclick, started: " + started);
    }

    /**
     * Generic Function1 entry point: it casts its argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public MirrorClickListener(OperateListAdapter adapter) {
        // Arity 1 tells Lambda this function takes one argument.
        super(1);
        this.adapter = adapter;
    }
}
