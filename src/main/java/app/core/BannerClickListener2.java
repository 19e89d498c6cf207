/*
 * Click handler for one vehicle-page banner slot: a tap reads the item at the stored index from
 * the banner adapter and routes to its URI from the holder's item context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.base.widget.Banner;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.vehicle.poster.BannerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a vehicle page banner opens the banner's target; a missing banner opens nothing. */
public final class BannerClickListener2 extends Lambda implements Function1 {
    final BaseViewHolder holder;
    final Banner.BannerAdapter adapter;
    final int index;

    public final void invoke(View it) {
        // The index is fixed when the listener is built, so the item is whatever the adapter holds
        // at that index when the tap happens.
        BannerData banner = (BannerData) this.adapter.getItem(this.index);
        if (banner != null) {
            Router.INSTANCE.navigation(this.holder.getItemContext(), banner.getRouterUri(), null);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Kotlin entry: casts the argument to View and returns Unit.
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public BannerClickListener2(BaseViewHolder holder, Banner.BannerAdapter adapter, int index) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.index = index;
    }
}
