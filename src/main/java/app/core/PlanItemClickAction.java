/*
 * A one-argument Kotlin function object that a row click hands its view to; it holds the row's
 * item, adapter and holder from when it was made and passes them on unchanged.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a reserve plan row: opens the reserve config screen for that plan (ExploreTaskRunnable
 * kind 2).
 */
public final class PlanItemClickAction extends Lambda implements Function1 {
    final Object item;
    final ReserveItemAdapter adapter;
    final BaseViewHolder holder;

    public PlanItemClickAction(Object item, ReserveItemAdapter adapter, BaseViewHolder holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is ignored; each click builds a fresh task from the three captured
        // values.
        new ExploreTaskRunnable(holder, 2, item, adapter).execute();
        return Unit.INSTANCE;
    }
}
