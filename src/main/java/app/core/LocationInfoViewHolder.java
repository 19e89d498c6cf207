package app.core;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;
import com.elvatra.qiankun.vehiclectrl.location.adapter.LocRemoteCtrlAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The car's info panel on the location screen: its address, its distance from the user, and the
 * quick controls (flash/honk and send) shown while the car is parked or getting ready.
 */
public final class LocationInfoViewHolder {
    public final Context owner;
    public final VehicleCtrlLayoutLocationInfoBinding binding;
    private final LocRemoteCtrlAdapter adapter = new LocRemoteCtrlAdapter();
    public final List defaultItems = new ArrayList();

    public LocationInfoViewHolder(Context owner, VehicleCtrlLayoutLocationInfoBinding binding) {
        this.owner = owner;
        this.binding = binding;
        // A flash/honk item tells the adapter which of its rows changed.
        defaultItems.add(FlashHonkControls.createFlashHonkControl(0, position -> {
            adapter.notifyItemChanged(((Number) position).intValue());
            return Unit.INSTANCE;
        }, true));
        defaultItems.add(new LocationSendButtonFactory().buildSendButton(owner));
        if (binding != null) {
            binding.clLayout.setVisibility(View.VISIBLE);
            binding.recyclerQuickRc.setLayoutManager(new LinearLayoutManager(owner, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public final LocRemoteCtrlAdapter getAdapter() {
        return this.adapter;
    }

    public final void setDistance(String distance) {
        if (this.binding != null) {
            this.binding.tvDistance.setText(distance);
        }
    }

    public final void setAddress(String address) {
        if (this.binding != null) {
            this.binding.tvAddress.setText(address);
        }
    }
}
