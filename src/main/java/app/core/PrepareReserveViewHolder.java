/*
 * Builds the scheduled departure-preparation list on the prepare-vehicle screen. The constructor
 * hides the title and list, then wires the RecyclerView to a lazily made ReserveItemAdapter with a
 * LinearLayoutManager. createReserveList turns a DeparturePlan into ReserveItem rows: it keeps
 * type 1 details, sorts them by two keys, fills defaults for missing fields, moves the first
 * active row to the end and records the count.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanDetail;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleReserveBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.ConfigData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class PrepareReserveViewHolder {

    public final PrepareVehicleActivity context;

    public final VehicleCtrlLayoutPrepareVehicleReserveBinding binding;

    public final String tag;

    /**
     * Created on its first getValue, which the constructor triggers whenever the list view exists.
     */
    public final SynchronizedLazy adapterLazy;

    /**
     * Row count from the last createReserveList call: 0 when that call returned null, and null
     * before any call.
     */
    public Integer reserveCount;

    public PrepareReserveViewHolder(PrepareVehicleActivity context, VehicleCtrlLayoutPrepareVehicleReserveBinding vehicleCtrlLayoutPrepareVehicleReserveBinding) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = vehicleCtrlLayoutPrepareVehicleReserveBinding;
        this.tag = "PrepareReserveVH";
        this.adapterLazy = LazyFactory.lazy(new ReserveAdapterFactory(this));
        // A null binding skips all view setup; createReserveList still works without it.
        if (vehicleCtrlLayoutPrepareVehicleReserveBinding != null) {
            // 8 is View.GONE; nothing in this class shows these views again.
            vehicleCtrlLayoutPrepareVehicleReserveBinding.tvTitle.setVisibility(8);
            vehicleCtrlLayoutPrepareVehicleReserveBinding.rcReserveList.setVisibility(8);
        }
        if (vehicleCtrlLayoutPrepareVehicleReserveBinding != null) {
            RecyclerView rcReserveList = vehicleCtrlLayoutPrepareVehicleReserveBinding.rcReserveList;
            if (rcReserveList != null) {
                rcReserveList.setAdapter((ReserveItemAdapter) this.adapterLazy.getValue());
                rcReserveList.setLayoutManager(new LinearLayoutManager(rcReserveList.getContext()));
            }
        }
    }

    /**
     * Returns null rather than an empty list when the plan or its detail list is null or empty. A
     * non-empty detail list with no type 1 entries gives an empty list instead.
     */
    public final ArrayList createReserveList(DeparturePlan departurePlan) {
        Logger2.INSTANCE.log(this.tag, new String[]{"createReserveList"});
        if (departurePlan != null) {
            List<DeparturePlanDetail> options = departurePlan.getDeparturePlanList();
            if (!(options == null || options.isEmpty())) {
                options = departurePlan.getDeparturePlanList();
                Intrinsics.checkNotNullExpressionValue(options, "departurePlan.departurePlanList");
                ArrayList destination = new ArrayList();
                for (DeparturePlanDetail element : options) {
                    Integer type = element.getType();
                    // Only type 1 details become rows; details with a null type are dropped.
                    if (type != null && type.intValue() == 1) {
                        destination.add(element);
                    }
                }
                // Sorted by the primary key, with ties broken by the secondary key; compareBy
                // orders null keys first.
                Function1[] selectors = new Function1[]{ReservePrimarySortKey.INSTANCE, ReserveSecondarySortKey.INSTANCE};
                Iterable<DeparturePlanDetail> plans = (Iterable) CollectionsKt.sortedWith(destination, ComparisonsKt.compareBy(selectors));
                // Presized to the sorted count; 10 is used only when the Iterable is not a
                // Collection.
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(plans, 10));
                for (DeparturePlanDetail selected : plans) {
                    Logger2.INSTANCE.log(this.tag, new String[]{"createReserveItem"});
                    // selected cannot be null here, because the filter already called getType on
                    // it, so the fallbacks below cover only null fields.
                    String planName = selected != null ? selected.getPlanName() : null;
                    if (planName == null) {
                        // Fixed default name used when the plan has none.
                        planName = "\u9884\u7ea6\u5907\u8f66";
                    }
                    Long planId = selected != null ? selected.getPlanId() : null;
                    // -1 marks a missing plan id.
                    long id = planId == null ? -1L : planId.longValue();
                    boolean isValid = false;
                    if (selected != null) {
                        isValid = selected.isValid();
                    }
                    Integer status;
                    // Active when the plan status is 0 or 2; any other or missing status is
                    // inactive. For status 2 the first test fails because 2 is not 0, so the
                    // second branch yields true.
                    boolean isActive = (selected == null || (status = selected.getPlanStatus()) == null || status.intValue() != 0)
                            ? selected != null && (status = selected.getPlanStatus()) != null && status.intValue() == 2
                            : true;
                    String cycleName = PrepareHelper.getCycleName(selected);
                    // Time text is the cycle name, a space, then the formatted start time.
                    String timeText = CommonUtils2.concatThree(cycleName, " ", AppHolder.formatTimeStr(selected != null ? selected.getStartTime() : null));
                    String configText = PrepareHelper.getPrepareConfigStr(selected, 1);
                    // Empty config text is replaced by the no-config label.
                    if (configText.length() == 0) {
                        configText = ConfigData.HAVE_NO_CONFIG.getConfigName();
                    }
                    result.add(new ReserveItem(planName, id, isValid, isActive, timeText, configText));
                }
                ReserveItem selectedReserve;
                // Picks the first active row in sorted order; any later active rows keep their
                // places.
                Iterator iterator1 = result.iterator();
                while (true) {
                    if (!iterator1.hasNext()) {
                        selectedReserve = null;
                        break;
                    } else {
                        ReserveItem next = (ReserveItem) iterator1.next();
                        if (next.active) {
                            selectedReserve = next;
                            break;
                        }
                    }
                }
                // For example, rows A, B (active), C become A, C, B, because the loop copies every
                // index except B's and B is then appended.
                if (selectedReserve != null) {
                    // Move the active reserve to the end of the list.
                    int index = result.indexOf(selectedReserve);
                    Collection oneAsList = (Collection) CollectionsKt.listOf(selectedReserve);
                    ArrayList destination1 = new ArrayList();
                    int i2 = 0;
                    for (Object item : result) {
                        int nextIndex = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (i2 != index) {
                            destination1.add(item);
                        }
                        i2 = nextIndex;
                    }
                    // The rebuilt list replaces result, so reserveCount below still counts every
                    // row.
                    result = new ArrayList(CollectionsKt.plus(destination1, oneAsList));
                }
                this.reserveCount = result.size();
                return result;
            }
        }
        // Reached only for a null plan or a null or empty detail list.
        this.reserveCount = 0;
        return null;
    }
}
