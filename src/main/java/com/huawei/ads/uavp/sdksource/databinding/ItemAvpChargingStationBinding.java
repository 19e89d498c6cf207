/*
 * Binds the item_avp_charging_station layout to a holder of typed references, so callers reach
 * each child view through a final field instead of repeated ID lookups. Both inflate overloads
 * inflate the layout, may add it to a parent, and then call bind. bind looks up every required
 * child under the given root and throws if any is absent. Only bind calls the private constructor,
 * and only after all lookups succeed, so every field of a returned instance refers to a view found
 * under that root. Instances hold no state beyond these view references.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * Implements ViewBinding, so getRoot gives generic code the inflated root without knowing the
 * concrete layout type.
 */
public final class ItemAvpChargingStationBinding implements ViewBinding {
    /**
     * Each public field is final and set once from the constructor, so the references never change
     * for the life of the binding; the caller updates the views' contents, not the fields.
     */
    @NonNull
    public final TextView btnToCharge;
    @NonNull
    public final TextView chargeStationArtiInfoView;
    @NonNull
    public final LinearLayout chargeStationArtiTypeLl;
    @NonNull
    public final AppCompatImageView chargeStationArtiTypeView;
    @NonNull
    public final TextView chargeStationAutoInfoView;
    @NonNull
    public final LinearLayout chargeStationAutoTypeLl;
    @NonNull
    public final AppCompatImageView chargeStationAutoTypeView;
    @NonNull
    public final AppCompatImageView discountIcon;
    @NonNull
    public final LinearLayout discountInfoLl;
    @NonNull
    public final TextView discountInfoText;
    @NonNull
    public final LinearLayout fastLl;
    @NonNull
    public final LinearLayout fastLlNum;
    @NonNull
    public final AppCompatImageView ivChargingIcon;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout slowLl;
    @NonNull
    public final LinearLayout slowLlNum;
    @NonNull
    public final TextView tvChargingDistance;
    @NonNull
    public final TextView tvChargingName;
    @NonNull
    public final TextView tvElecprice;
    @NonNull
    public final LinearLayout tvElecpriceLl;
    /**
     * The fast and slow groups mirror each other field for field, each with a free count, a slot
     * count, a state label and three numbered wait views, so a change to one group's layout
     * usually needs the same change in the other.
     */
    @NonNull
    public final TextView tvFastFreeSlotNum;
    @NonNull
    public final TextView tvFastSlotNum;
    @NonNull
    public final TextView tvFastSlotState;
    @NonNull
    public final TextView tvFastWaitNum1;
    @NonNull
    public final TextView tvFastWaitNum2;
    @NonNull
    public final TextView tvFastWaitNum3;
    @NonNull
    public final TextView tvSlowFreeSlotNum;
    @NonNull
    public final TextView tvSlowSlotNum;
    @NonNull
    public final TextView tvSlowSlotState;
    @NonNull
    public final TextView tvSlowWaitNum1;
    @NonNull
    public final TextView tvSlowWaitNum2;
    @NonNull
    public final TextView tvSlowWaitNum3;

    /**
     * Private so that instances can only come from bind, which guarantees every argument is
     * non-null before this runs.
     */
    private ItemAvpChargingStationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToCharge, @NonNull TextView 
    chargeStationArtiInfoView, @NonNull LinearLayout chargeStationArtiTypeLl, @NonNull AppCompatImageView chargeStationArtiTypeView, @NonNull TextView 
    chargeStationAutoInfoView, @NonNull LinearLayout chargeStationAutoTypeLl, @NonNull AppCompatImageView chargeStationAutoTypeView, @NonNull AppCompatImageView 
    discountIcon, @NonNull LinearLayout discountInfoLl, @NonNull TextView discountInfoText, @NonNull LinearLayout fastLl, @NonNull 
    LinearLayout fastLlNum, @NonNull AppCompatImageView ivChargingIcon, @NonNull LinearLayout slowLl, @NonNull LinearLayout 
    slowLlNum, @NonNull TextView tvChargingDistance, @NonNull TextView tvChargingName, @NonNull TextView tvElecprice, @NonNull LinearLayout tvElecpriceLl, @NonNull 
    TextView tvFastFreeSlotNum, @NonNull TextView tvFastSlotNum, @NonNull TextView tvFastSlotState, @NonNull TextView tvFastWaitNum1, @NonNull TextView tvFastWaitNum2, @NonNull 
    TextView tvFastWaitNum3, @NonNull TextView tvSlowFreeSlotNum, @NonNull TextView tvSlowSlotNum, @NonNull TextView tvSlowSlotState, @NonNull TextView tvSlowWaitNum1, @NonNull 
    TextView tvSlowWaitNum2, @NonNull TextView tvSlowWaitNum3) {
        // The root is stored separately from the children because bind passes it as the view it
        // was searching, not as a looked-up child.
        this.rootView = rootView;
        this.btnToCharge = btnToCharge;
        this.chargeStationArtiInfoView = chargeStationArtiInfoView;
        this.chargeStationArtiTypeLl = chargeStationArtiTypeLl;
        this.chargeStationArtiTypeView = chargeStationArtiTypeView;
        this.chargeStationAutoInfoView = chargeStationAutoInfoView;
        this.chargeStationAutoTypeLl = chargeStationAutoTypeLl;
        this.chargeStationAutoTypeView = chargeStationAutoTypeView;
        this.discountIcon = discountIcon;
        this.discountInfoLl = discountInfoLl;
        this.discountInfoText = discountInfoText;
        this.fastLl = fastLl;
        this.fastLlNum = fastLlNum;
        this.ivChargingIcon = ivChargingIcon;
        this.slowLl = slowLl;
        this.slowLlNum = slowLlNum;
        this.tvChargingDistance = tvChargingDistance;
        this.tvChargingName = tvChargingName;
        this.tvElecprice = tvElecprice;
        this.tvElecpriceLl = tvElecpriceLl;
        this.tvFastFreeSlotNum = tvFastFreeSlotNum;
        this.tvFastSlotNum = tvFastSlotNum;
        this.tvFastSlotState = tvFastSlotState;
        this.tvFastWaitNum1 = tvFastWaitNum1;
        this.tvFastWaitNum2 = tvFastWaitNum2;
        this.tvFastWaitNum3 = tvFastWaitNum3;
        this.tvSlowFreeSlotNum = tvSlowFreeSlotNum;
        this.tvSlowSlotNum = tvSlowSlotNum;
        this.tvSlowSlotState = tvSlowSlotState;
        this.tvSlowWaitNum1 = tvSlowWaitNum1;
        this.tvSlowWaitNum2 = tvSlowWaitNum2;
        this.tvSlowWaitNum3 = tvSlowWaitNum3;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, so it is the view a caller adds to or
     * already finds in the hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form for when the caller will attach the view itself, such as returning it from
     * an adapter or a dialog.
     */
    @NonNull
    public static ItemAvpChargingStationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false means the inflated root gets no layout params from a
        // parent, and nothing is added anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * A true attachToParent requires a non-null viewGroup, because the addView call below is made
     * on it directly.
     */
    @NonNull
    public static ItemAvpChargingStationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is still passed with attach set to false so the inflater can build layout
        // params suited to that parent, while the actual attach happens below under this method's
        // control.
        View root = layoutInflater.inflate(R.layout.item_avp_charging_station, viewGroup, false);
        // Adding the view here rather than inside inflate keeps the returned root as the item
        // itself; an inflate that attaches would return the parent instead.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The same bind path serves views inflated here and views inflated elsewhere, so the
        // lookup rules apply either way.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID, and fails with a ClassCastException
     * if the root is not a LinearLayout or a child has a different widget type than its field.
     */
    @NonNull
    public static ItemAvpChargingStationBinding bind(@NonNull View view) {
        // These locals are declared without values; the compiler accepts their use in the
        // constructor call because that call is reachable only when every assignment in the
        // condition below has run.
        TextView tvSlowWaitNum3;
        TextView chargeStationArtiInfoView;
        LinearLayout chargeStationArtiTypeLl;
        AppCompatImageView chargeStationArtiTypeView;
        TextView chargeStationAutoInfoView;
        LinearLayout chargeStationAutoTypeLl;
        AppCompatImageView chargeStationAutoTypeView;
        AppCompatImageView discountIcon;
        LinearLayout discountInfoLl;
        TextView discountInfoText;
        LinearLayout fastLl;
        LinearLayout fastLlNum;
        AppCompatImageView ivChargingIcon;
        LinearLayout slowLl;
        LinearLayout slowLlNum;
        TextView tvChargingDistance;
        TextView tvChargingName;
        TextView tvElecprice;
        LinearLayout tvElecpriceLl;
        TextView tvFastFreeSlotNum;
        TextView tvFastSlotNum;
        TextView tvFastSlotState;
        TextView tvFastWaitNum1;
        TextView tvFastWaitNum2;
        TextView tvFastWaitNum3;
        TextView tvSlowFreeSlotNum;
        TextView tvSlowSlotNum;
        TextView tvSlowSlotState;
        TextView tvSlowWaitNum1;
        TextView tvSlowWaitNum2;
        // id always holds the ID of the lookup being tried, so when the chain stops it names the
        // view that failed.
        int id = R.id.btn_to_charge;
        TextView btnToCharge = (TextView) ViewBindings.findChildViewById(view, id);
        // The short-circuit OR chain assigns each local and tests it in order, stopping at the
        // first null. For example, if btn_to_charge is found but charge_station_arti_info_view is
        // not, id has just been set to R.id.charge_station_arti_info_view, no later lookups run,
        // and that ID reaches the error message.
        if (btnToCharge == null || (chargeStationArtiInfoView = (TextView) ViewBindings.findChildViewById(view, (id = R.id.charge_station_arti_info_view))) == null || (chargeStationArtiTypeLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.charge_station_arti_type_ll))) == null || (chargeStationArtiTypeView = (AppCompatImageView) ViewBindings.findChildViewById(view, (id = R.id.charge_station_arti_type_view))) == null || (chargeStationAutoInfoView = (TextView) ViewBindings.findChildViewById(view, (id = R.id.charge_station_auto_info_view))) == null || (chargeStationAutoTypeLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.charge_station_auto_type_ll))) == null || (chargeStationAutoTypeView = (AppCompatImageView) ViewBindings.findChildViewById(view, (id = R.id.charge_station_auto_type_view))) == null || (discountIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, (id = R.id.discount_icon))) == null || (discountInfoLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.discount_info_ll))) == null || (discountInfoText = (TextView) ViewBindings.findChildViewById(view, (id = R.id.discount_info_text))) == null || (fastLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.fast_ll))) == null || (fastLlNum = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.fast_ll_num))) == null || (ivChargingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, (id = R.id.iv_charging_icon))) == null || (slowLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.slow_ll))) == null || (slowLlNum = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.slow_ll_num))) == null || (tvChargingDistance = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_charging_distance))) == null || (tvChargingName = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_charging_name))) == null || (tvElecprice = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_elecprice))) == null || (tvElecpriceLl = (LinearLayout) ViewBindings.findChildViewById(view, (id = R.id.tv_elecprice_ll))) == null || (tvFastFreeSlotNum = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_free_slot_num))) == null || (tvFastSlotNum = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_slot_num))) == null || (tvFastSlotState = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_slot_state))) == null || (tvFastWaitNum1 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_wait_num_1))) == null || (tvFastWaitNum2 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_wait_num_2))) == null || (tvFastWaitNum3 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_fast_wait_num_3))) == null || (tvSlowFreeSlotNum = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_free_slot_num))) == null || (tvSlowSlotNum = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_slot_num))) == null || (tvSlowSlotState = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_slot_state))) == null || (tvSlowWaitNum1 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_wait_num_1))) == null || (tvSlowWaitNum2 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_wait_num_2))) == null || 
        (tvSlowWaitNum3 = (TextView) ViewBindings.findChildViewById(view, (id = R.id.tv_slow_wait_num_3))) == null) {
            // Converts the numeric ID into its full resource name so the exception identifies the
            // missing view in readable form.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when every lookup returned a view; the root itself is cast because the
        // layout's top element is expected to be the LinearLayout that getRoot returns.
        return new ItemAvpChargingStationBinding((LinearLayout) view, btnToCharge, chargeStationArtiInfoView, chargeStationArtiTypeLl, chargeStationArtiTypeView, chargeStationAutoInfoView, chargeStationAutoTypeLl, chargeStationAutoTypeView, discountIcon, discountInfoLl, discountInfoText, fastLl, fastLlNum, ivChargingIcon, slowLl, slowLlNum, tvChargingDistance, tvChargingName, tvElecprice, tvElecpriceLl, tvFastFreeSlotNum, tvFastSlotNum, tvFastSlotState, tvFastWaitNum1, tvFastWaitNum2, tvFastWaitNum3, tvSlowFreeSlotNum, tvSlowSlotNum, tvSlowSlotState, tvSlowWaitNum1, tvSlowWaitNum2, tvSlowWaitNum3);
    }
}
