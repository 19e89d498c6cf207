/*
 * Shows a bottom-anchored dialog holding a vertical RecyclerView of devices. The device list and
 * id set it uses are created empty here and handed to SpaceLinkDeviceAdapter. onCreate inflates
 * the layout, wires the list in initView, then resizes the window in selfAdaptionDialog. Item
 * clicks come back to onItemClick, which only logs the position.
 */
package com.huawei.hmsauto.spacelink.kit.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.share.view.SpaceLinkDeviceAdapter;

import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Bottom dialog that shows a list of SpaceLink devices.
 */
public class SpaceLinkDeviceDialog extends Dialog implements SpaceLinkDeviceAdapter.ItemClickListener {
    private static final String TAG = "DeviceSearchDialog";

    private Context mContext;

    private RecyclerView deviceList;

    /**
     * Passed to the adapter in initView together with deviceIdSet below; both start empty.
     */
    private ArrayList<SpaceLinkDevice> devices = new ArrayList<>();

    private HashSet<String> deviceIdSet = new HashSet<>();

    private SpaceLinkDeviceAdapter deviceAdapter;

    public SpaceLinkDeviceDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
    }

    private void initView(View rootView) {
        deviceList = rootView.findViewById(R.id.rv_spacelink_device_list);

        deviceAdapter = new SpaceLinkDeviceAdapter(mContext, devices, deviceIdSet);

        deviceAdapter.setOnItemClickListener(this);

        // Must be set before setAdapter, because RecyclerView refuses a stable-id change once the
        // adapter has registered observers.
        deviceAdapter.setHasStableIds(true);

        deviceList.setLayoutManager(new LinearLayoutManager(mContext));

        deviceList.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Swaps the decoration's default divider for the app's own drawable.
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.recyclerview_divider));
        deviceList.addItemDecoration(divider);

        deviceList.setAdapter(deviceAdapter);
    }

    /**
     * Sizes the window to the screen width minus 16dp and raises it 8dp, since with Gravity.BOTTOM
     * lp.y offsets from the bottom edge. For a 1080-pixel screen at density 2, the width is 1080 -
     * 32 = 1048 pixels and y is 16. Without a window manager, gravity and animation are still set
     * but the size is not.
     */
    private void selfAdaptionDialog() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        if (window.getWindowManager() != null) {
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            lp.width = dm.widthPixels - DensityUtil.dp2px(mContext, 16.0f);
            lp.y = DensityUtil.dp2px(mContext, 8.0f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied; the window size comes from selfAdaptionDialog instead.
        View rootView = inflater.inflate(R.layout.spacelink_dialog_content_device, null);

        setContentView(rootView);

        initView(rootView);

        selfAdaptionDialog();

        // Touches outside the dialog do not close it; the back key still cancels it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onItemClick(int position) {
        LogUtil.info(TAG, StringFormatter.concat("Clicked item position: ", position));
    }
}
