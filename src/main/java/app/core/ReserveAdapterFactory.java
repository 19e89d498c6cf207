package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;

/**
 * Builds the departure plan list's adapter for the holder's screen, on first use.
 */
public final class ReserveAdapterFactory extends Lambda implements ValueSupplier3 {
    final PrepareReserveViewHolder holder;

    public ReserveAdapterFactory(PrepareReserveViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return new ReserveItemAdapter(this.holder.context);
    }
}
