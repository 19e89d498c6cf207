package app.core;

import android.view.View;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a departure plan row: opens the plan's reserve config screen (ExploreTaskRunnable kind 2).
 */
public final class PlanItemClickAction extends LambdaBase implements Function1 {
    final ReserveItem item;
    final ReserveItemAdapter adapter;
    final BaseViewHolder holder;

    public PlanItemClickAction(ReserveItem item, ReserveItemAdapter adapter, BaseViewHolder holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void invoke(View view) {
        new ExploreTaskRunnable(holder, 2, item, adapter).execute();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
