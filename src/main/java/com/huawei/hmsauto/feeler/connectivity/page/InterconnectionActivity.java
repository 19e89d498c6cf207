/*
 * Screen for a connected device. It shows or hides the mirror-control entry from a capability bit
 * mask, opens a popup menu whose single entry removes the device record and disconnects, and
 * starts a reverse-control flow through PreConnectServiceActivity. A failure tip dialog is the
 * shared piece of UI state: it is raised when DeviceManager reports link state 306 or when the
 * Wi-Fi P2P group query in onResume returns no group, and it is dismissed on state 500. onCreate
 * runs first: it reads the deviceId and capability extras, sets up the P2P manager and channel,
 * and registers the link listener with DeviceManager. onDestroy tears down the transfer session
 * and DeviceManager, and the dialog button closes the SDK activities.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feeler.client.SeamlessTransferManager;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.connectivity.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import com.huawei.hmsauto.feeler.channel.ChannelManager;
import com.huawei.hmsauto.feeler.connectivity.cast.util.CommonUtil;
import com.huawei.hmsauto.feeler.connectivity.open.ControllerManager;
import com.huawei.hmsauto.feeler.connectivity.open.IControllerTransferManager;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.feeler.utils.FinishActivityManager;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.WifiP2pTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are registered with FinishActivityManager in onCreate. The back button, back press and
 * menu delete all close the screen through that manager rather than by calling finish() here.
 */
public class InterconnectionActivity extends AppCompatActivity {
    private static final String TAG = "CabinConn_Interconnection";
    private BroadcastReceiver receiver = null;
    private TextView textControl;
    private Dialog tipDialog;
    /**
     * Id of the connected device, taken from the launching intent and possibly null. When it is
     * null, deleting from the menu skips removeRecord but still disconnects.
     */
    private String deviceId;
    private View interconnectionView;
    private DeviceManager deviceManager;
    private HwImageView moreButton;
    private HwImageView backButton;
    /**
     * Bit mask from the "capability" extra, default 1. Only bit 0 is read, to decide whether
     * mirror control is shown.
     */
    private int capability;
    /**
     * Set only by initWifiP2p. It stays null when the location permission is missing or the
     * service is not a WifiP2pManager, and requestWifiGroupInfo then only logs.
     */
    private WifiP2pManager wifiP2pManager;
    private WifiP2pManager.Channel channel;
    /**
     * Registered with DeviceManager in initDeviceManager and unregistered in onDestroy. It
     * forwards each state code to onInterconnectLinkStateChange.
     */
    private DeviceManagerListener onInterconnectLinkListener = new DeviceManagerListener() {
        @Override
        public void onLinkStateChange(int state) {
            InterconnectionActivity.dispatchLinkState(InterconnectionActivity.this, state);
        }
    };

    @Override // androidx.appcompat.app.AppCompatActivity
    public void attachBaseContext(Context context) {
        // Resources for this activity are resolved through the context that
        // CommonUtil.getConfigurationContext builds from the base context.
        super.attachBaseContext(CommonUtil.getConfigurationContext(context));
    }

    /**
     * Item listener for the more menu. It keeps val$menu so the menu can be dismissed after the
     * choice, and val$dataList only to log the chosen text.
     */
    class MoreItemClickListener implements AdapterView.OnItemClickListener {
        final  ListPopupWindow val$menu;
        final  List val$dataList;

        MoreItemClickListener(List list, ListPopupWindow listPopupWindow) {
            this.val$dataList = list;
            this.val$menu = listPopupWindow;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes the same list the adapter draws from, so get(position) matches the
            // tapped row.
            LogUtil.info(InterconnectionActivity.TAG, "you click position : {} dataList[position] is {}", Integer.valueOf(position), this.val$dataList.get(position));
            InterconnectionActivity.dispatchMoreItemSelected(InterconnectionActivity.this, this.val$menu, position);
        }
    }

    /**
     * Adapter for the more menu. It gives the first row extra top padding, the last row extra
     * bottom padding, and a divider under every row except the last.
     */
    public class ConnectionMoreAdapter extends ArrayAdapter<String> {
        /**
         * Start padding in dp, converted to pixels by DensityUtil.dp2px on each getView call.
         */
        private final float startPadding = 10.0f;
        /**
         * End padding in dp. It is also the top padding of the first row and the bottom padding of
         * the last row.
         */
        private final float edgePadding = 5.0f;
        private Context mContext;
        private List<String> mDataList;

        public ConnectionMoreAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
            this.mContext = context;
            this.mDataList = objects;
        }

        @Override
        public int getCount() {
            return this.mDataList.size();
        }

        @Override
        public String getItem(int pos) {
            return this.mDataList.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return (long) pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // Reuses the recycled row when the list hands one back, and inflates item_conn_more
            // only otherwise.
            if (convertView != null) {
                view = convertView;
            } else {
                view = LayoutInflater.from(this.mContext).inflate(R.layout.item_conn_more, parent, false);
            }
            ((TextView) view.findViewById(R.id.conn_item_more_list)).setText(this.mDataList.get(position));
            // The first-row check comes before the last-row check. With a single item, as
            // showMoreMenu builds, that row gets top padding and no bottom padding.
            if (position == 0) {
                view.setPadding(DensityUtil.dp2px(this.mContext, this.startPadding), DensityUtil.dp2px(this.mContext, this.edgePadding), DensityUtil.dp2px(this.mContext, this.edgePadding), 0);
            } else if (position == getCount() - 1) {
                view.setPadding(DensityUtil.dp2px(this.mContext, this.startPadding), 0, DensityUtil.dp2px(this.mContext, this.edgePadding), DensityUtil.dp2px(this.mContext, this.edgePadding));
            } else {
                // 水平偏移参数需要转换
                int moveX = DensityUtil.dp2px(this.mContext, this.startPadding);
                int moveY = DensityUtil.dp2px(this.mContext, this.edgePadding);
                // padding 内偏移
                view.setPadding(moveX, 0, moveY, 0);
            }
            // With three items, positions 0 and 1 show the divider and position 2 does not. A
            // single item shows none.
            if (position < getCount() - 1) {
                View divider = view.findViewById(R.id.conn_item_divider);
                divider.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    /**
     * Closing goes through FinishActivityManager, which is given the class rather than this
     * instance.
     */
    private static void onBackClick(View view) {
        FinishActivityManager.getManager().finishActivity(InterconnectionActivity.class);
    }


    /**
     * Static forwarders used by the listeners and lambdas in this class. Each one only calls the
     * matching instance method.
     */
    public static void dispatchBackClick(View view) {
        onBackClick(view);
    }

    public static void dispatchDialogButtonClick(InterconnectionActivity mView, View view) {
        mView.onDialogButtonClick(view);
    }

    public static void dispatchLinkState(InterconnectionActivity mView, int state) {
        mView.onInterconnectLinkStateChange(state);
    }

    public static void dispatchMoreItemSelected(InterconnectionActivity mView, ListPopupWindow popup, int position) {
        mView.onMoreItemSelected(popup, position);
    }

    public static void onMoreButtonClick(InterconnectionActivity view) {
        view.showMoreMenu();
    }

    /**
     * Also called from ConnectFailRunnable and the 306 branch. Both reach it through
     * runOnUiThread, because showTipDialog builds and shows a Dialog.
     */
    public static void showDialogFromActivity(InterconnectionActivity activity, String content) {
        activity.showTipDialog(content);
    }


    /**
     * Drops the connection and closes every tracked activity. The SDK session is destroyed whether
     * disconnect reports success or failure.
     */
    private void disconnectDevice() {
        SeamlessTransferManager.getInstance().disconnect(new IActionCallback() {

            @Override // com.huawei.hmsauto.feeler.client.callback.IActionCallback
            public void onSuccess() {
                LogUtil.info(InterconnectionActivity.TAG, "disconnect success");
                SeamlessTransferManager.getInstance().destroy();
            }

            @Override // com.huawei.hmsauto.feeler.client.callback.IActionCallback
            public void onFailure(int error) {
                LogUtil.info(InterconnectionActivity.TAG, "disconnect fail:{}", Integer.valueOf(error));
                SeamlessTransferManager.getInstance().destroy();
            }
        });
        // These run right after disconnect returns, not inside its callback, so closing the
        // screens does not wait on the disconnect result.
        FinishActivityManager.getManager().finishAllActivity();
        FinishActivityManager.getManager().destory();
    }

    /**
     * Runs once per activity instance. The null check prevents a second init and a duplicate
     * listener registration, and onDestroy sets the field back to null.
     */
    private void initDeviceManager() {
        LogUtil.info(TAG, "initDeviceManager :{}", Boolean.valueOf(this.deviceManager == null));
        if (this.deviceManager == null) {
            this.deviceManager = DeviceManager.getInstance();
            this.deviceManager.init(this);
            this.deviceManager.registerDmListener(this.onInterconnectLinkListener);
        }
    }

    private void initWifiP2p() {
        // If fine location is anything other than granted, wifiP2pManager and channel stay null.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            LogUtil.error(TAG, "wifiP2p Permission ACCESS_FINE_LOCATION is not granted ");
            return;
        }
        // The instanceof check covers both a null return and a service of another type.
        Object systemService = getSystemService("wifip2p");
        if (systemService instanceof WifiP2pManager) {
            this.wifiP2pManager = (WifiP2pManager) systemService;
            LogUtil.info(TAG, "wifiP2pManager is exist");
        } else {
            LogUtil.error(TAG, "wifiP2pManager is null");
            return;
        }
        // This line only runs once getSystemService has returned a WifiP2pManager, so
        // wifiP2pManager is non-null by this point.
        this.channel = this.wifiP2pManager.initialize(getApplicationContext(), getMainLooper(), null);
        if (this.channel == null) {
            LogUtil.error(TAG, "channel is null");
        }
    }

    private void onInterconnectLinkStateChange(int newCode) {
        LogUtil.info(TAG, "linkStateDeal:{}", Integer.valueOf(newCode));
        // State 500 hides any open tip dialog, 306 shows the connect-failure tip, and any other
        // code is only logged.
        if (newCode == 500) {
            LogUtil.info(TAG, "CarLinkListener callback:  connect success");
            dismissDialog();
        } else if (newCode == 306) {
            // The dialog work is posted with runOnUiThread, so it is built on the main thread
            // whatever thread delivers the state. The 500 branch calls dismissDialog directly.
            runOnUiThread(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    InterconnectionActivity.showDialogFromActivity(InterconnectionActivity.this, InterconnectionActivity.this.getString(R.string.connect_fail_tip));
                }
            });
        } else {
            LogUtil.error(TAG, "CarLinkListener callback: new state code:{}", Integer.valueOf(newCode));
        }
    }

    /**
     * Only a null group is acted on: no P2P group exists, so the failure tip is shown. When a
     * group exists nothing happens here.
     */
    private void onGroupInfoAvailable(WifiP2pGroup group) {
        if (group == null) {
            runOnUiThread(new ConnectFailRunnable(this));
        }
    }

    /**
     * Called on every onResume. The permission is checked again because onResume runs each time
     * the screen returns, not only after onCreate.
     */
    private void requestWifiGroupInfo() {
        if (this.wifiP2pManager == null) {
            LogUtil.warn(TAG, "mWifiP2pManager is null");
        } else if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            LogUtil.error(TAG, "wifiP2p Permission ACCESS_FINE_LOCATION is not granted ");
        } else {
            this.wifiP2pManager.requestGroupInfo(this.channel, group -> onGroupInfoAvailable(group));
        }
    }

    private void updateControlVisibility(int deviceModel) {

        // Bit 0 enables mirror control. Capability 3 gives 3 & 1 = 1, so Mirror_control shows;
        // capability 2 gives 2 & 1 = 0, so blank_tip shows instead.
        boolean control = (deviceModel & 1) != 0;
        LogUtil.info(TAG, "dynamicShowReControl:{}", control);

        // These lookups need the layout set, which onCreate does before calling this method.
        View mirrorControl = findViewById(R.id.Mirror_control);
        View blankTip = findViewById(R.id.blank_tip);
        // 按位求与计算，用于判断镜像能力是否存在
        if (control) {
            mirrorControl.setVisibility(View.VISIBLE);
            blankTip.setVisibility(View.GONE);

        } else {
            mirrorControl.setVisibility(View.GONE);
            blankTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position 0 is the only entry showMoreMenu adds (delete device); any other position only
     * logs. The menu is dismissed in both cases.
     */
    private void onMoreItemSelected(ListPopupWindow menu, int position) {
        if (position == 0) {
            // 点击【删除设备】
            LogUtil.info(TAG, "handle remove device");
            if (this.deviceId != null) {
                SeamlessTransferManager.getInstance().removeRecord(this.deviceId);
            } else {
                LogUtil.error(TAG, "deviceId is null");
            }
            // Disconnect runs even when deviceId is null, so the screens close either way.
            disconnectDevice();
        } else {
            LogUtil.info(TAG, "handle about");
        }
        menu.dismiss();
    }



    /**
     * Returns early if the activity is finishing or a tip is already on screen. Two failure
     * reports, one from the link state and one from the group query, therefore show only one
     * dialog.
     */
    private void showTipDialog(String str) {
        String str2;
        String str3 = TAG;
        if (isFinishing() || (this.tipDialog != null && this.tipDialog.isShowing())) {
            LogUtil.warn(str3, "activity is finish or dialog is showing,do not need show");
            return;
        }
        // A new Dialog is built each time. tipDialog keeps the latest one so the showing check,
        // dismissDialog and the button handler can all reach it.
        this.tipDialog = new Dialog(this, R.style.commonDialog);
        this.tipDialog.setContentView(R.layout.dialog_content_attention);
        HwTextView textView = (HwTextView) this.tipDialog.findViewById(R.id.user_guide_button);
        HwTextView textView2 = (HwTextView) this.tipDialog.findViewById(R.id.user_guide_content);
        textView2.setGravity(1);
        textView2.setText(str);
        // Touches outside the dialog are ignored (set below), so this button is the user's way to
        // close it.
        textView.setOnClickListener(view -> dispatchDialogButtonClick(this, view));
        WindowManager.LayoutParams attributes = this.tipDialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width is the screen width less 16 dp, and the window is offset 8 dp on y.
        attributes.width = displayMetrics.widthPixels - DensityUtil.dp2px(this, 16.0f);
        attributes.y = DensityUtil.dp2px(this, 8.0f);
        this.tipDialog.getWindow().setAttributes(attributes);
        this.tipDialog.setCanceledOnTouchOutside(false);
        this.tipDialog.create();
        str2 = "Interconnection-disconnect show";
        LogUtil.info(str3, str2);
        this.tipDialog.show();
        this.tipDialog.getWindow().setGravity(80);
    }

    /**
     * Leaves tipDialog set but no longer showing, so the guard in showTipDialog still lets a later
     * tip appear. It then asks DeviceManager to close the SDK activities.
     */
    private void onDialogButtonClick(View view) {
        this.tipDialog.dismiss();
        this.tipDialog.cancel();
        DeviceManager.getInstance().closeSdkActivities();
    }

    /**
     * Clears the field after cancel so the next showTipDialog builds a fresh dialog. It does
     * nothing when no dialog was ever shown, for example in onDestroy.
     */
    private void dismissDialog() {
        if (this.tipDialog != null) {
            this.tipDialog.cancel();
            this.tipDialog = null;
        }
    }

    /**
     * Builds a new modal popup on each tap of the more button, anchored to moreButton, with one
     * delete-device entry.
     */
    private void showMoreMenu() {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        // 160 dp wide. The -140 dp horizontal offset below shifts it 140 dp left of where it would
        // align with the anchor.
        listPopupWindow.setWidth(DensityUtil.dp2px(this, 160.0f));
        listPopupWindow.setHeight(-2);
        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_mirror));
        listPopupWindow.setModal(true);

        // init data
        final ArrayList<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.interconnection_more_text_delete_device));

        // init adapter
        listPopupWindow.setAdapter(new ConnectionMoreAdapter(this, R.layout.item_conn_more, dataList));

        // The listener gets the same list object the adapter shows, so positions agree.
        listPopupWindow.setOnItemClickListener(new MoreItemClickListener(dataList, listPopupWindow));

        // set the cornor of drop
        listPopupWindow.setAnchorView(moreButton);

        listPopupWindow.setHorizontalOffset(DensityUtil.dp2px(this, -140.0f));
        listPopupWindow.show();
    }

    /**
     * Does not call super. Like the back button, it closes the screen through
     * FinishActivityManager.
     */
    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "Interconnection-onBackPressed");
        FinishActivityManager.getManager().finishActivity(InterconnectionActivity.class);
    }

    /**
     * Handles a tap on Mirror_control. The text is changed and the view disabled before the Wi-Fi
     * check, and only onResume restores both, so the early return when Wi-Fi is off leaves them as
     * set.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.Mirror_control) {
            LogUtil.info(TAG, "Mirror_title click");
            // 修改text
            this.textControl.setText(R.string.reverse_control_projecting);
            if (this.interconnectionView == null) {
                LogUtil.error(TAG, "interconnection is null");
                return;
            }
            // 按钮不可再点击
            this.interconnectionView.setEnabled(false);
            LogUtil.info(TAG, "loading animation");
            // Installs an adapter so ControllerManager reaches the transfer session through
            // SeamlessTransferManager and gets the session key from ChannelManager. It is set
            // before the pre-connect activity is started.
            ControllerManager.getInstance().setControllerTransferManager(new IControllerTransferManager() {

                @Override
                public void registerTransferCallback(ITransferCallback iTransferCallback) {
                    SeamlessTransferManager.getInstance().registerTransferCallback(iTransferCallback);
                }

                @Override
                public void unregisterTransferCallback(ITransferCallback iTransferCallback) {
                    SeamlessTransferManager.getInstance().unregisterTransferCallback(iTransferCallback);
                }

                @Override
                public void sendMessage(CommonMessage commonMessage, IActionCallback iActionCallback) {
                    SeamlessTransferManager.getInstance().sendMessage(commonMessage, iActionCallback);
                }

                @Override
                public byte[] getSessionKey() {
                    return ChannelManager.getInstance().getSessionKey();
                }
            });
            Context applicationContext = getApplicationContext();
            ControllerManager.ControllerEvent theme = ControllerManager.ControllerEvent.ReverseMirrorDefaultTheme;
            // When Wi-Fi is off, a toast asks the user to turn it on and nothing is launched.
            boolean wifiEnabled = WifiP2pTools.isWiFiEnabled(applicationContext);
            if (!wifiEnabled) {
                LogUtil.error("ControllerManager", "wifi switch closed, please open");
                new Activity().runOnUiThread(() -> ViewUtil.showToast(applicationContext,
                    applicationContext.getResources().getString(R.string.openWifi)));
                return;
            }
            LogUtil.info("ControllerManager", "wifi switch open");
            // Starts PreConnectServiceActivity by explicit component in this app's package. The
            // ReverseMirrorDefaultTheme event code goes in the "controllerEvent" extra, and the
            // start comes from the application context with the flags set below.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(applicationContext.getPackageName(),
                    "com.huawei.hmsauto.feeler.connectivity.page.PreConnectServiceActivity"));
            intent.putExtra("controllerEvent", theme.getControllerEvent());
            intent.addFlags(268500992);
            applicationContext.startActivity(intent);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.appcompat.app.AppCompatActivity
    public void onConfigurationChanged(Configuration newConfig) {
        String str;
        String str2 = TAG;
        str = "Interconnection-onConfigurationChanged";
        LogUtil.info(str2, str);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String str;
        String str2 = TAG;
        // Order matters here: the activity is registered with FinishActivityManager and the layout
        // is set before updateControlVisibility looks up its views.
        super.onCreate(savedInstanceState);
        str = "Interconnection-onCreate";
        LogUtil.info(str2, str);
        FinishActivityManager.getManager().addActivity(this);
        setContentView(R.layout.activity_interconnection);
        Intent intent = getIntent();
        this.deviceId = intent.getStringExtra("deviceId");
        // A missing capability extra defaults to 1, which has bit 0 set, so mirror control shows.
        this.capability = intent.getIntExtra("capability", 1);
        LogUtil.info(str2, "capability:{}", Integer.valueOf(this.capability));
        updateControlVisibility(this.capability);
        this.textControl = (TextView) findViewById(R.id.text_control);
        // The P2P manager and channel set up here are what requestWifiGroupInfo uses on each
        // resume. The DeviceManager link listener is registered right after.
        initWifiP2p();
        initDeviceManager();
        this.interconnectionView = findViewById(R.id.interconnection);
        this.backButton = (HwImageView) findViewById(R.id.conn_back_btn);
        this.backButton.setOnClickListener(view -> dispatchBackClick(view));
        this.moreButton = (HwImageView) findViewById(R.id.conn_more_btn);
        // The more button opens a freshly built popup menu on every tap.
        this.moreButton.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                InterconnectionActivity.onMoreButtonClick(InterconnectionActivity.this);
            }
        });
    }

    /**
     * Ends the transfer session, which is destroyed on success or failure. It then disconnects,
     * releases and unregisters from DeviceManager, and closes any open tip.
     */
    @Override
    public void onDestroy() {
        String str;
        String str2 = TAG;
        super.onDestroy();
        str = "Interconnection-onDestroy";
        LogUtil.info(str2, str);
        SeamlessTransferManager.getInstance().disconnect(new IActionCallback() {

            @Override // com.huawei.hmsauto.feeler.client.callback.IActionCallback
            public void onSuccess() {
                LogUtil.info(InterconnectionActivity.TAG, "onSuccess");
                SeamlessTransferManager.getInstance().destroy();
            }

            @Override // com.huawei.hmsauto.feeler.client.callback.IActionCallback
            public void onFailure(int error) {
                LogUtil.info(InterconnectionActivity.TAG, "onFailure");
                SeamlessTransferManager.getInstance().destroy();
            }
        });
        // deviceManager is null only if initDeviceManager never ran, so this block is skipped in
        // that case.
        if (this.deviceManager != null) {
            this.deviceManager.disconnect();
            // release the device manager: wlan state observer, receiver and link hub
            this.deviceManager.release();
            this.deviceManager.unRegisterDmListener(this.onInterconnectLinkListener);
            this.deviceManager = null;
        }
        dismissDialog();
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }


    /**
     * Undoes what onClick does on Mirror_control: the text goes back to rear_display_control and
     * the interconnection view is enabled again. Then the P2P group is queried.
     */
    @Override // android.app.Activity
    public void onResume() {
        LogUtil.info(TAG, "Interconnection-resume");
        super.onResume();
        if (this.textControl == null) {
            this.textControl = (TextView) findViewById(R.id.text_control);
        }
        // 修改text
        this.textControl.setText(R.string.rear_display_control);
        if (this.interconnectionView == null) {
            this.textControl = (TextView) findViewById(R.id.interconnection);
        }
        // 按钮恢复可点击
        this.interconnectionView.setEnabled(true);
        // Each resume can raise the failure tip if no P2P group exists at that moment.
        requestWifiGroupInfo();
        LogUtil.info(TAG, "capability:{}", Integer.valueOf(this.capability));
    }

    @Override // android.app.Activity
    public void onStart() {
        LogUtil.info(TAG, "Interconnection-onStart");
        super.onStart();

    }

    @Override // android.app.Activity
    public void onStop() {
        LogUtil.info(TAG, "Interconnection-onStop");
        super.onStop();
    }
}
