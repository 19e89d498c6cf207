package app.core;

import android.content.Context;
import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;

/** The car's info panel on the location screen: its address and its distance from the user. */
public final class CarMarkerHelper {
    public final Context context;
    public final VehicleCtrlLayoutLocationInfoBinding binding;

    public CarMarkerHelper(Context context, VehicleCtrlLayoutLocationInfoBinding binding) {
        this.context = context;
        this.binding = binding;
        if (binding != null) {
            binding.clLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setDistance(String distance) {
        if (this.binding != null) {
            this.binding.tvDistance.setText(distance);
        }
    }

    /** A null address (no geocode result) shows "--". */
    public final void setAddress(String address) {
        if (this.binding != null) {
            this.binding.tvAddress.setText(address != null ? address : "--");
        }
    }
}
