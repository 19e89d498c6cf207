/*
 * Builds the quick remote control grid for the air conditioner panel in one pass, during
 * construction. It reads the vehicle's HVAC config codes and keeps those that have a known item
 * factory. It asks each factory for an item keyed by its position, then sizes the grid and shows
 * or hides the list. Finally it records the items and hands them to a lazily created adapter that
 * it attaches to the recycler view.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.util.GridSpacingItemDecoration;
import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager;
import com.elvatra.qiankun.model.vehicleconfig.config.DefaultConfigList;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerActionBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import io.opentelemetry.api.trace.Span;

public final class QuickControlBinder {
    /**
     * The adapter is created on the first getValue call, and both lookups below share that one
     * adapter.
     */
    public final SynchronizedLazy adapterHolder;
    public final VehicleCtrlLayoutAirConditionerActionBinding binding;
    public final ArrayList quickItems;

    public QuickControlBinder(VehicleCtrlLayoutAirConditionerActionBinding vehicleCtrlLayoutAirConditionerActionBinding) {
        this.binding = vehicleCtrlLayoutAirConditionerActionBinding;
        this.adapterHolder = LazyFactory.lazy(QuickAdapterInitializer.INSTANCE);
        ArrayList arrayList = new ArrayList();
        this.quickItems = arrayList;
        // One refresher, tied to this binder, is shared by every item factory.
        RemoteItemRefresher callback = new RemoteItemRefresher(this);
        VehicleConfigManager instance = VehicleConfigManager.INSTANCE;
        List<String> hvacConfigList = instance.vehicleConfig().hvacConfig();
        // If the vehicle's list is null, the default HVAC codes are used instead.
        if (hvacConfigList == null) {
            hvacConfigList = DefaultConfigList.INSTANCE.getHvacConfig();
        }

        // Maps each HVAC config code to the factory building its quick control item
        ObjectPair[] pairs = new ObjectPair[5];
        pairs[0] = new ObjectPair("1203", new HvacItemFactory1203(callback));
        pairs[1] = new ObjectPair("1204", new HvacItemFactory1204(callback));
        pairs[2] = new ObjectPair("1205", new HvacItemFactory1205(callback));
        pairs[3] = new ObjectPair("1201", new RefreshItemFactory(callback));
        pairs[4] = new ObjectPair("1202", new RefreshRequestFactory(callback));
        Map pairMap = MapUtils.mapOfPairs(pairs);
        List<String> filteredList = new ArrayList<>();
        // Keeps the config order and any duplicates but drops unknown codes, so [1201, 9999, 1203]
        // becomes [1201, 1203].
        Iterator iterator = hvacConfigList.iterator();

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (pairMap.containsKey((String) obj)) {
                filteredList.add((String) obj);
            }
        }

        List<AirCycleViewHolder> quickRemoteCtrlItems = new ArrayList<>();
        int i = 0;
        for (Object type : filteredList) {
            // The index is the position in the filtered list, so in that example 1203 gets 1. A
            // negative value only appears after int overflow.
            int index = i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Function1 factory = (Function1) pairMap.get((String) type);

            AirCycleViewHolder item;
            if (factory != null) {
                item = (AirCycleViewHolder) factory.invoke(Integer.valueOf(index));
            } else {
                item = null;
            }

            // A factory may return null. Such codes are skipped, so later items keep their
            // original index and gaps can appear.
            if (item != null) {
                quickRemoteCtrlItems.add(item);
            }
        }

        RecyclerView recyclerQuickRc;

        GridLayoutManager gridLayoutManager;
        // Span sizing needs a GridLayoutManager, and any other or missing manager skips it.
        if (this.binding != null && (recyclerQuickRc = this.binding.recyclerQuickRc) != null) {
            RecyclerView.LayoutManager layoutManager = recyclerQuickRc.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            } else {
                gridLayoutManager = null;
            }
        } else {
            gridLayoutManager = null;
        }

        VehicleCtrlLayoutAirConditionerActionBinding currentBinding = this.binding;
        if (currentBinding != null) {
            int j = 0;
            // The list is hidden entirely when no item was built.
            currentBinding.recyclerQuickRc.setVisibility(quickRemoteCtrlItems.isEmpty() ? View.GONE : View.VISIBLE);

            if (gridLayoutManager != null) {
                // The span count is the item count clamped to 1..4: 0 items gives 1, 3 gives 3,
                // and 6 gives 4.
                if (quickRemoteCtrlItems.size() < 4) {
                    if (quickRemoteCtrlItems.isEmpty()) {
                        j = 1;
                    } else {
                        j = quickRemoteCtrlItems.size();
                    }
                } else {
                    j = 4;
                }

                gridLayoutManager.setSpanCount(j);
                // Spacing is added only when the view's context is a BaseActivity.
                if (currentBinding.getRoot().getContext() instanceof BaseActivity) {
                    Context context = this.binding.getRoot().getContext();
                    int densityDp;
                    if (context != null && context.getResources() != null) {
                        // Converts 16dp to pixels with rounding. For example, density 2.0 gives 32
                        // + 0.5 = 32.5, which truncates to 32.
                        densityDp = (int) (16.0F * context.getResources().getDisplayMetrics().density + 0.5F);
                    } else {
                        densityDp = 0;
                    }

                    currentBinding.recyclerQuickRc.addItemDecoration(new GridSpacingItemDecoration(j, densityDp));
                }
            }
        }

        // quickItems and the adapter receive the same built items.
        this.quickItems.addAll(quickRemoteCtrlItems);
        ((QuickRemoteCtrlAdapter) this.adapterHolder.getValue()).replaceItems(quickRemoteCtrlItems, true);
        VehicleCtrlLayoutAirConditionerActionBinding adapterBinding = this.binding;
        RecyclerView viewQuickRc;
        if (adapterBinding != null) {
            viewQuickRc = adapterBinding.recyclerQuickRc;
        } else {
            viewQuickRc = null;
        }

        // Without a binding, the adapter is still filled but never attached.
        if (viewQuickRc != null) {
            viewQuickRc.setAdapter((QuickRemoteCtrlAdapter) this.adapterHolder.getValue());
        }

    }
}
