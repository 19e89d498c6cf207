/*
 * Lists discovered SpaceLinkDevice entries and reports the first tapped row to an
 * ItemClickListener. addNewItem appends a device only if its id is not yet in deviceIdSet, so no
 * id appears twice in the list. A tap sets isClickItem and clickedPosition, shows a connecting
 * label on the row and calls the listener. Because holders are recycled, onBindViewHolder
 * re-applies that label only at clickedPosition and restores the layout's default status on every
 * other row.
 */
package com.huawei.hmsauto.spacelink.kit.share.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.spacelink.kit.R;

import java.util.ArrayList;
import java.util.HashSet;

public class SpaceLinkDeviceAdapter extends RecyclerView.Adapter<SpaceLinkDeviceAdapter.ScanViewHolder> {

    private static final String TAG = "CabinConn_DeviceAdapter";
    private final Context context;
    private ArrayList<SpaceLinkDevice> devices;
    /**
     * Ids of the devices already in the list; addNewItem checks it to drop repeats.
     */
    private HashSet<String> deviceIdSet;
    private ItemClickListener itemClickListener;
    /**
     * Set on the first row tap and checked before any later tap is handled; nothing in this
     * adapter clears it.
     */
    private boolean isClickItem;
    /**
     * Adapter position of the tapped row, or NO_POSITION before any tap.
     */
    private int clickedPosition = RecyclerView.NO_POSITION;

    public class ScanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvSheetName;
        ImageView ivSheetIcon;
        TextView tvSheetStatus;
        /**
         * The status text from the inflated layout, captured before any binding so rows can be
         * reset to it.
         */
        CharSequence defaultStatus;


        public ScanViewHolder(View itemView) {
            super(itemView);
            ivSheetIcon = itemView.findViewById(R.id.iv_spaceLink_sheet_icon);
            tvSheetName =  itemView.findViewById(R.id.tv_spaceLink_sheet_name);
            tvSheetStatus = itemView.findViewById(R.id.tv_spacelink_sheet_status);
            defaultStatus = tvSheetStatus.getText();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Later taps are logged and ignored while isClickItem is true, so the listener is
            // called at most once per adapter instance.
            if (isClickItem) {
                LogUtil.info(TAG, "Item has clicked");
                return;
            }
            isClickItem = true;
            // The same layout position is stored here and passed to the listener.
            clickedPosition = getLayoutPosition();
            LogUtil.info(TAG, "CabinConn_DeviceAdapter {} onClick position:{}", tvSheetName.toString(), getLayoutPosition());
            tvSheetStatus.setText(R.string.spacelink_connecting);
            itemClickListener.onItemClick(getLayoutPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.spacelink_item_device, parent, false);
        return new ScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScanViewHolder holder, final int position) {
        LogUtil.info(TAG, "CabinConn_DeviceAdapter devices position:{}, tvSheetName:{}, tip:{}",
                position, LogSecFilter.maskString(holder.tvSheetName.getText().toString()), holder.tvSheetStatus.getText());
        SpaceLinkDevice device = devices.get(position);
        holder.tvSheetName.setText(device.getDeviceName());
        // Without this branch, a recycled holder could show the connecting label on the wrong
        // device or lose it after scrolling.
        if (position == clickedPosition) {
            holder.tvSheetStatus.setText(R.string.spacelink_connecting);
        } else {
            holder.tvSheetStatus.setText(holder.defaultStatus);
        }
        Integer capability = device.getCapability();
        LogUtil.info(TAG, "capabilityStr:{}, position:{}", capability, position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Both collections are held by reference, so the caller's list and set grow as items are
     * added.
     */
    public SpaceLinkDeviceAdapter(Context context, ArrayList<SpaceLinkDevice> devices, HashSet<String> deviceIdsSet) {
        this.context = context;
        this.devices = devices;
        this.deviceIdSet = deviceIdsSet;
        this.isClickItem = false;
    }

    public void addNewItem(SpaceLinkDevice device) {
        // If either collection is null, both are replaced with empty ones, which drops any entries
        // the other one had.
        if (devices == null || deviceIdSet == null) {
            LogUtil.error(TAG, "devices is null");
            devices = new ArrayList<>();
            deviceIdSet = new HashSet<>();
        }
        LogUtil.info(TAG,
                "DeviceAdapter devicename:{}",
                LogSecFilter.maskString(device.getDeviceName()));
        // Example: adding two devices with id "A" stores the first and returns early for the
        // second, so the item count stays the same.
        if (deviceIdSet != null && deviceIdSet.contains(device.getDeviceId())) {
            return;
        }
        deviceIdSet.add(device.getDeviceId());
        devices.add(device);
        LogUtil.info(TAG, "getItemCount:{}", getItemCount());
        notifyItemInserted(getItemCount() - 1);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
