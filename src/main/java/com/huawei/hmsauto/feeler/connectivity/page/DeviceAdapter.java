/*
 * Shows the discovered peer devices as rows with a name and a status line. addDevice appends each
 * new device once and dedupes by id through the shared id set. A row click first sets that row's
 * status to connecting and then passes the row's layout position to the registered listener. The
 * activity uses that position to index the same list.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.connectivity.R;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * List of devices found by discovery in CabinConnActivity's bottom dialog. The list and the id set
 * are shared with the activity, which indexes the same list by the clicked position.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    private static final String TAG = "CabinConn_DeviceAdapter";
    private final Context context;
    /**
     * Untyped list: onBindViewHolder casts every element to PeerDevice, so only PeerDevice objects
     * may be put in it.
     */
    private final ArrayList devices;
    /**
     * Holds the ids of the devices in the list; addDevice checks it before adding, so the list and
     * the set must be changed together.
     */
    private final HashSet deviceIds;
    private OnItemClickListener onItemClickListener;

    public DeviceAdapter(Context context, ArrayList devices, HashSet deviceIds) {
        this.context = context;
        this.devices = devices;
        this.deviceIds = deviceIds;
    }

    public interface OnItemClickListener {
        void onItemClick(int groupPosition);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        TextView statusView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_spaceLink_sheet_name);
            statusView = itemView.findViewById(R.id.tv_spacelink_sheet_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The status changes as soon as the row is tapped, even when no listener is set.
            statusView.setText(R.string.spacelink_connecting);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Adds a found device once; a device id already in the set is ignored.
     *
     * @param device found device
     */
    public void addDevice(PeerDevice device) {
        // A null device is ignored, and so is one whose id is already in the set, so a device
        // found again does not add a second row.
        if (device == null || deviceIds.contains(device.getDeviceId())) {
            return;
        }
        LogUtil.info(TAG, "addDevice:{}", LogSecFilter.maskString(device.getDeviceName()));
        deviceIds.add(device.getDeviceId());
        devices.add(device);
        // Only the new last row is announced, which fits because devices are only appended.
        notifyItemInserted(devices.size() - 1);
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.spacelink_item_device, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        PeerDevice device = (PeerDevice) devices.get(position);
        holder.nameView.setText(device.getDeviceName());
        // Clears the status on every bind, so a recycled row does not keep the connecting text
        // from an earlier click.
        holder.statusView.setText("");
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Rows are only ever appended, so a row's position stays its id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
