/*
 * Kotlin lambda that supplies a SelectCarListView's list adapter; every invoke builds a new
 * adapter for the stored context.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.elvatra.qiankun.explore.spacelink.CarListAdapter;
import com.elvatra.qiankun.explore.spacelink.widget.SelectCarListView;

/** Makes the car list's adapter; a tap on a device row goes to DeviceClickHandler. */
public final class CarListAdapterFactory extends Lambda implements ValueSupplier3 {
    final Context context;
    final SelectCarListView view;

    @Override
    public final CarListAdapter invoke() {
        CarListAdapter adapter = new CarListAdapter(this.context);
        // The click handler is attached before the adapter is returned, so the list never gets an
        // adapter without one.
        adapter.onItemClickListener = new DeviceClickHandler(adapter, this.view, this.context);
        return adapter;
    }

    public CarListAdapterFactory(Context context, SelectCarListView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
