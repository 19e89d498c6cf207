/*
 * Click callback that logs the press and calls playPreOrNext with true on the adapter's view
 * model.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.elvatra.qiankun.explore.spacelink.OperateListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicNextClickListener extends Lambda implements Function1 {
    final OperateListAdapter adapter;

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Logger2.logger.info("OperateListAdapter", "music ivNext onclick");
        adapter.viewModel.playPreOrNext(true);
    }

    /**
     * The generic entry point casts its argument to View and returns Unit, as a one-argument
     * Kotlin function must.
     */
    @Override
    public Object invoke(Object value) {
        invoke((View) value);
        return Unit.INSTANCE;
    }

    public MusicNextClickListener(OperateListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
