/*
 * Keeps a four-column grid of fragrance level choices in step with vehicle HVAC data through a
 * single-selection adapter. The constructor hides the section when fragrance is unsupported.
 * Otherwise it sets up the grid, fills the adapter, applies the current HVAC value and registers
 * an observer on the HVAC LiveData tied to the fragment's lifecycle. updateUi turns the reported
 * status and level code into an adapter position through LEVEL_TO_INDEX and falls back to position
 * 0, the CLOSE entry.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.BaseSupportFragment;
import com.elvatra.qiankun.base.util.GridSpacingItemDecoration;
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerFragranceBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.SingleSelectAdapter;
import com.elvatra.qiankun.vehiclectrl.aircondition.entity.FragranceLevel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

public final class FragranceHolder {
    public final Context context;
    public final BaseSupportFragment fragment;
    /**
     * Display order of the choices; a level's index here is the adapter position selected for it,
     * so CLOSE sits at 0.
     */
    public static final List<FragranceLevel> FRAGRANCE_LEVELS = CollectionsKt.listOf(new FragranceLevel[]{FragranceLevel.CLOSE, FragranceLevel.LOW, FragranceLevel.MEDIUM, FragranceLevel.HIGH});
    public static final LinkedHashMap<FragranceLevel, Integer> LEVEL_TO_INDEX;

    // Maps each level to its position in FRAGRANCE_LEVELS.
    static {
        Iterable levels = FRAGRANCE_LEVELS;
        Intrinsics.checkNotNullParameter(levels, "<this>");
        Iterable<IndexedValue> indexed = CollectionsKt.withIndex(levels);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        // Capacity is never below 16; with four levels the computed capacity is well under that,
        // so 16 is used.
        int i = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(i);
        for (IndexedValue entry : indexed) {
            Object value = entry.getValue();
            Integer index = entry.getIndex();
            Pair pair = new Pair(value, index);
            // Insertion order follows FRAGRANCE_LEVELS, giving CLOSE to 0, LOW to 1, MEDIUM to 2
            // and HIGH to 3.
            map.put(pair.getFirst(), pair.getSecond());
        }
        LEVEL_TO_INDEX = map;
    }

    /**
     * Created on first access and then reused, so the constructor and updateUi act on the same
     * adapter.
     */
    public final SynchronizedLazy adapterLazy = ArrayUtils2.lazy(SingleSelectAdapterFactory.INSTANCE);
    public final SingleSelectAdapter getAdapter() {
        return (SingleSelectAdapter)this.adapterLazy.getValue();
    }

    /**
     * A null hvacData, a null status or any status other than 1 all select position 0.
     */
    public final void updateUi(VehicleInfo.Hvac hvacData) {
        if (hvacData != null) {
            Logger2.INSTANCE.infoArgs("FragranceLevelVH", new String[]{"updateUiByData fragranceStatus: " + hvacData.getFragranceStatus() + "; level:  " + hvacData.getFragranceLevel()});
            Integer status = hvacData.getFragranceStatus();
            if (status != null && status == 1) {
                FragranceControlHelper companion = FragranceLevel.Companion;
                Integer code = hvacData.getFragranceLevel();
                companion.getClass();
                FragranceLevel[] vals = FragranceLevel.values();
                FragranceLevel found = null;
                // Linear search over every FragranceLevel constant for one whose code equals the
                // reported level; a null code matches nothing.
                for (int i = 0, size = vals.length; i < size; i++) {
                    FragranceLevel e = vals[i];
                    if (code != null && e.getCode() == code) {
                        found = e;
                        break;
                    }
                }
                FragranceLevel fLevel = found;
                // An unmatched code falls back to CLOSE, so status 1 with an unknown level still
                // selects position 0.
                if (fLevel == null) {
                    fLevel = FragranceLevel.CLOSE;
                }

                // A level absent from LEVEL_TO_INDEX yields null here and therefore position 0.
                Integer index = LEVEL_TO_INDEX.get(fLevel);
                this.getAdapter().setSelected(index == null ? 0 : index);
            } else {
                this.getAdapter().setSelected(0);
            }
        } else {
            this.getAdapter().setSelected(0);
        }
    }

    public FragranceHolder(BaseSupportFragment fragment, FragmentActivity context, VehicleCtrlLayoutAirConditionerFragranceBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.context = context;

        // The item list is built by AdapterInitializer only when first read, which happens only
        // with fragrance support and a binding.
        final Lazy fragranceItems$delegate = LazyKt.lazy(new AdapterInitializer(this));

        if (binding != null) {
            View view = binding.rootView;
            if (view != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the whole section disappears when
                // fragrance is unsupported.
                view.setVisibility(VehicleConfigUtils.Hvac.INSTANCE.isSupportFragrance() ? 0 : 8);
            }
        }

        if (VehicleConfigUtils.Hvac.INSTANCE.isSupportFragrance()) {
            if (binding != null) {
                binding.configDetailList.setLayoutManager(new GridLayoutManager(context, 4));
                RecyclerView configDetailList = binding.configDetailList;
                // 8dp spacing converted to pixels
                int spacing = context.getResources() == null ? 0 : (int)(8.0F * context.getResources().getDisplayMetrics().density + 0.5F);
                // The decoration uses the same 4-column span; at density 2.0 the spacing is
                // (int)(16 + 0.5) = 16 pixels.
                configDetailList.addItemDecoration(new GridSpacingItemDecoration(4, spacing));
                binding.configDetailList.setAdapter(this.getAdapter());
                // Items are loaded before the first updateUi call below, so the selected position
                // refers to a filled list.
                this.getAdapter().replaceItems((List)fragranceItems$delegate.getValue(), false);
                this.getAdapter().clickListener = new DataHolder(this);
                // Applies any value the LiveData already holds; a null value skips this and leaves
                // the adapter's own default selection.
                VehicleInfo.Hvac data = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData().getValue();
                if (data != null) {
                    this.updateUi(data);
                }
            }

            // The observer is registered whenever fragrance is supported, even when binding is
            // null.
            LiveData hvacLiveData = VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getHvacLiveData();
            HvacChangeListener changeListener = new HvacChangeListener(this);
            hvacLiveData.observe(fragment, new FunctionObserver(changeListener, 5));
        }
    }
}
