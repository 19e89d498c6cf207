/*
 * Singleton facade that connects the space-link discovery, communication, authentication and
 * controller singletons for a phone or tablet, and passes their results on to registered
 * HSListener objects. Most calls rely on state that init sets: the context, device type and host
 * package. init also registers the inner HsConnectCallback with HSController and publishes a BLE
 * advertisement. Connection states, messages and events come back through HsConnectCallback. It
 * records the current device and state, builds the car-control service when the configuration
 * message arrives, creates the assist manager on request and completes a pending device switch.
 * Outgoing calls delegate to HSController, or to a message service looked up by message type.
 */
package com.huawei.hmsauto.spacelink.kit.manager;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.connectivity.common.ControlMessageEventEnum;
import com.huawei.hmsauto.feeler.connectivity.open.ControllerManager;
import com.huawei.hmsauto.feeler.connectivity.open.IControllerTransferManager;
import com.huawei.hmsauto.feeler.connectivity.open.IHSCallback;
import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage;
import com.huawei.hmsauto.feeler.utils.LogSecFilter;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.manager.AuthenticationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.HSController;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.advinfo.SpaceLinkAdvInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceException;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceFactory;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.ControlMessageEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.ControlService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.SpaceConnectEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.entity.FileInfo;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BitFlagUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.spacelink.kit.R;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistManager;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistResult;
import com.huawei.hmsauto.spacelink.kit.assistance.AssistState;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.config.CarControlCapAnalyst;
import com.huawei.hmsauto.spacelink.kit.carcontrol.analysis.utils.CfgWordUtils;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.AirConditionController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.IController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.LightController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.MediaController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.NaviInfoController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.SeatController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.manager.ConnCtrlHandler;
import com.huawei.hmsauto.spacelink.kit.manager.constants.enums.CardType;
import com.huawei.hmsauto.spacelink.kit.open.CarControlService;
import com.huawei.hmsauto.spacelink.kit.open.ConnectInfo;
import com.huawei.hmsauto.spacelink.kit.open.HSListener;
import com.huawei.hmsauto.spacelink.kit.service.floatwindow.manager.FloatingWindowManager;
import com.huawei.hmsauto.spacelink.kit.service.notification.KeepAliveService;
import com.huawei.hmsauto.spacelink.kit.share.utils.MediaUtils;
import com.huawei.hmsauto.spacelink.kit.share.view.MediaSelectorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Connection state is written by HsConnectCallback and read by the public API, so those fields are
 * volatile. The listener list is copy-on-write, so a listener registered or removed during a
 * dispatch does not disturb the iteration already in progress.
 */
public class HSManager {
    private static final String TAG = "HSManager";
    /**
     * Created eagerly, so getInstance returns the same object from any thread without locking.
     */
    private static final HSManager INSTANCE = new HSManager();

    /**
     * Written as the OS app type in the advertisement only when the host package equals
     * QK_PACKAGE_NAME; any other package advertises APP_TYPE_ERROR instead.
     */
    private static final byte ANDROID_QK = 3;

    private static final String QK_PACKAGE_NAME = "com.elvatra.qiankunapp";

    private static final byte APP_TYPE_ERROR = -1;

    /**
     * Passed to ThreadPoolUtil.waitForPrepare on the pool thread before the second connect of a
     * device switch is issued.
     */
    private static final int SWITCH_CONNECT_DELAY = 500;

    // bit 5 (space link) | bit 0 (mirror control)
    private static final int CAPABILITY = 33;

    /**
     * Receives found devices, forwarded connection states and events that are not handled
     * internally; duplicates are rejected in registerHSListener.
     */
    private final List<HSListener> mHsExtManagerListenerList = new CopyOnWriteArrayList<>();

    /**
     * The single callback instance that init registers with HSController, so all controller
     * notifications flow through it.
     */
    private final HsConnectCallback mConnectCallback = new HsConnectCallback();

    private DeviceType mDeviceType;

    /**
     * Captured from HSController when state 4 arrives, and handed later to
     * AssistManager.prepareStart when a SpaceConnectEvent with id 4 is received.
     */
    private byte[] workKey;

    // 当前业务
    private BusinessType mBusinessType = BusinessType.EXTENDED_SCREEN;

    // 当前连接的设备
    private volatile SpaceLinkDevice mConnectDevice;

    /**
     * Target of a pending switchConnect. switchConnect sets it before disconnecting, and the
     * callback clears it when state 0 arrives.
     */
    private volatile SpaceLinkDevice mOtherDevice;

    /**
     * Last state reported through onConnectionStateChanged with a non-null device; it stays 0
     * until the first report.
     */
    private volatile int mConnectionState = 0;

    /**
     * Created once by prepareAssist and reused afterwards; disconnect paths only call stop on it.
     */
    private AssistManager mAssistManager;

    /**
     * Built by createCarControlService when the car-control message arrives and reset to null on
     * state 0; getCarControlService hides the null case from callers.
     */
    private CarControlService mCarControlService;

    private Context mContext;

    private String mPkg;

    /**
     * Set only after every init step succeeds; init is synchronized, so two concurrent calls
     * cannot both run the setup.
     */
    private boolean mHasInit = false;

    /**
     * Gate for forwarding onFound results: startScan sets it and stopScan clears it.
     */
    private volatile boolean mIsNeedReportDevice = false;

    /**
     * Created and initialised lazily by prepareAssist, then shared with the AssistManager it
     * constructs.
     */
    private FloatingWindowManager mFloatingWindowManager;

    /**
     * Non-null only while a screen receiver is registered; handleDisconnectedState uses that to
     * decide whether to unregister.
     */
    private BroadcastReceiver mScreenBroadcastReceiver;

    private HSManager() {
    }

    public static HSManager getInstance() {
        return INSTANCE;
    }

    public boolean hasBondedDevice() {
        return AuthenticationManager.getInstance().hasBondedDevice();
    }

    public void setPin(String pin) {
        LogUtil.info(TAG, "setPin");
        HSController.getInstance().setPin(pin);
    }

    public void cancelConfirm() {
        LogUtil.info(TAG, "cancelConfirm");
        HSController.getInstance().cancelConfirm();
    }

    public boolean startBackgroundScan() {
        return false;
    }

    /**
     * The flag is cleared before discovery stops, so devices reported late by discovery are no
     * longer passed to listeners.
     */
    public void stopScan() {
        LogUtil.info(TAG, "stopScan");
        mIsNeedReportDevice = false;
        HSController.getInstance().stopDiscovery();
    }

    /**
     * Rejects a null info, a null device or device id, or a null business type, and returns false
     * in each case; an empty id is not checked here. On success it returns HSController's own
     * result.
     */
    public boolean connect(ConnectInfo connectInfo) {
        if (connectInfo == null) {
            LogUtil.error(TAG, "connect failed: info is null");
            return false;
        }

        SpaceLinkDevice deviceInfo = connectInfo.getSpaceLinkDevice();
        if (deviceInfo == null || deviceInfo.getDeviceId() == null) {
            LogUtil.error(TAG, "connect failed: device is null");
            return false;
        }

        if (connectInfo.getBusinessType() == null) {
            LogUtil.error(TAG, "connect failed: BusinessType is null");
            return false;
        }

        // Stored before the connect starts, because handleConnectStateChange reads it on state 4
        // to decide whether negotiation is needed.
        mBusinessType = connectInfo.getBusinessType();
        LogUtil.info(TAG, "connect device: {}, businessType: {}", deviceInfo.toString(),
            connectInfo.getBusinessType());
        return HSController.getInstance().connect(deviceInfo, connectInfo.getBusinessType());
    }

    public boolean reconnect() {
        LogUtil.info(TAG, "reconnect");
        return HSController.getInstance().reconnect();
    }

    public boolean restoreConnection() {
        LogUtil.info(TAG, "restoreConnection");
        return HSController.getInstance().restoreConnection();
    }

    /**
     * The assist manager is stopped before HSController disconnects, so assist work ends even if
     * the disconnect callback is slow or never comes.
     */
    public void disconnect(SpaceLinkDevice device) {
        LogUtil.info(TAG, "disconnect");
        if (mAssistManager != null) {
            mAssistManager.stop();
        }
        HSController.getInstance().disconnect(device);
    }

    /**
     * First half of a two-step switch. For example, with A connected, switchConnect(B) stores B
     * and disconnects A. When A's state 0 arrives, the callback clears the target and, after
     * SWITCH_CONNECT_DELAY, calls connect(B) with EXTENDED_SCREEN, whatever business type was used
     * before.
     */
    public void switchConnect(SpaceLinkDevice otherDevice) {
        if (otherDevice == null || TextUtils.isEmpty(otherDevice.getDeviceId())) {
            LogUtil.error(TAG, "switchConnect failed: device illegal");
            return;
        }

        if (mConnectDevice == null) {
            LogUtil.error(TAG, "switchConnect failed: have no connectedDevice");
            return;
        }

        // Compares ids rather than objects, so a different SpaceLinkDevice instance that describes
        // the current device is still rejected.
        if (otherDevice.getDeviceId().equals(mConnectDevice.getDeviceId())) {
            LogUtil.error(TAG, "switchConnect failed: targetDevice = connectedDevice");
            return;
        }

        LogUtil.info(TAG, "switchConnect");
        // Must be set before disconnect is called; otherwise the state 0 callback could arrive
        // without a target and the switch would not continue.
        mOtherDevice = otherDevice;
        disconnect(mConnectDevice);
    }

    /**
     * Refuses to start while an assist manager exists whose state is not DISCONNECTED, and shows a
     * toast in that case. Otherwise it adapts the ControlService to ControllerManager and starts
     * it with the connected device's local IP. It returns false only when the control service
     * lookup throws.
     */
    public boolean startMirrorControl() {
        LogUtil.info(TAG, "startMirrorControl");
        // With no assist manager there is no assist session to conflict with, so the state check
        // is skipped.
        if (mAssistManager != null) {
            if (!mAssistManager.getAssistState().equals(AssistState.DISCONNECTED)) {
                LogUtil.error(TAG, "assist state in: {}", mAssistManager.getAssistState().name());
                Context appContext = mContext;
                ViewUtil.showToast(appContext,
                    appContext.getResources().getText(R.string.unable_control_when_assist).toString());
                return false;
            }
        }

        try {
            ControlService controlService = MessageServiceFactory.getInstance()
                    .getService(
                        "com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage", ControlService.class);
            // Register and unregister are no-ops and the action callback is ignored. Only the
            // session key and outgoing messages are routed, and both are read from the
            // ControlService at each call.
            ControllerManager.getInstance().setControllerTransferManager(new IControllerTransferManager() {
                @Override
                public void registerTransferCallback(ITransferCallback iTransferCallback) {
                }

                @Override
                public void unregisterTransferCallback(ITransferCallback iTransferCallback) {
                }

                @Override
                public byte[] getSessionKey() {
                    return controlService.getWorkKey();
                }

                @Override
                public void sendMessage(CommonMessage commonMessage, IActionCallback iActionCallback) {
                    controlService.sendMessage(commonMessage);
                }
            });
            ControllerManager.getInstance().start(mContext, ControllerManager.ControllerEvent.QianKunTheme,
                mConnectDevice.getLocalIp());
            return true;
        } catch (MessageServiceException e) {
            LogUtil.error(TAG, "getControlService error: {}", e.getMessage());
            return false;
        }
    }

    /**
     * The channel becomes the intent action that KeepAliveService receives; an empty or null
     * channel starts nothing.
     */
    public void startKeepAliveService(String channel) {
        if (TextUtils.isEmpty(channel)) {
            LogUtil.error(TAG, "startKeepAliveService failed: action is null");
            return;
        }

        LogUtil.info(TAG, "startKeepAliveService: action = {}", channel);
        Intent intent = new Intent(mContext, KeepAliveService.class);
        intent.setAction(channel);
        mContext.startForegroundService(intent);
    }

    /**
     * The flag is set before discovery starts, so devices found right away are forwarded.
     * businessType is only logged.
     */
    public void startScan(BusinessType businessType) {
        LogUtil.info(TAG, "startScan: businessType = {}", businessType.name());
        mIsNeedReportDevice = true;
        HSController.getInstance().startDiscovery();
    }

    public SpaceLinkDevice getConnectDevice() {
        return mConnectDevice;
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    /**
     * Returns an empty list when no device is connected. MIRROR_CONTROL needs capability bit 0 and
     * a P2P, NSD or SPACE_LINK_BLE discovery type; EXTENDED_SCREEN needs bit 5. For example,
     * capability 33 from a BLE-found device yields MIRROR_CONTROL followed by EXTENDED_SCREEN.
     */
    public List<BusinessType> getBussinessList() {
        ArrayList<BusinessType> businessTypes = new ArrayList<>();
        if (mConnectDevice == null) {
            LogUtil.error(TAG, "getBusinessList error: mConnectDevice null");
            return businessTypes;
        }

        if (isSupportMirrorControl()) {
            businessTypes.add(BusinessType.MIRROR_CONTROL);
        }

        if (isSupportSpaceLink()) {
            businessTypes.add(BusinessType.EXTENDED_SCREEN);
        }

        return businessTypes;
    }

    /**
     * Callers always get an object: when nothing was built, or the built service has no cards, a
     * new empty service is returned, and the stored field is left unchanged.
     */
    public CarControlService getCarControlService() {
        if (mCarControlService == null || mCarControlService.getCardList().isEmpty()) {
            LogUtil.error(TAG, "getCarControlService error, service is null");
            return new CarControlService(new HashMap<>());
        }
        return mCarControlService;
    }

    /**
     * Returns true at once if already initialised. The steps run in order: discovery,
     * communication, authentication, controller, then base info. The first failure returns false
     * with mHasInit still false, so a later call retries all of them. mContext and mDeviceType are
     * already overwritten by then.
     */
    public synchronized boolean init(Context context, String pkg) {
        if (mHasInit) {
            LogUtil.warn(TAG, "already init");
            return true;
        }

        if (context == null) {
            LogUtil.error(TAG, "context is null");
            return false;
        }

        mContext = context;
        // The device type chosen here is passed to every subsystem init and also decides the
        // device-type byte in the advertisement.
        mDeviceType = CommonUtil.isPhone(context, true) ? DeviceType.PHONE : DeviceType.TABLET;

        if (!DiscoveryAdapter.getInstance().init(context, mDeviceType, new ArrayList<>(
                Arrays.asList(DiscoveryType.SPACE_LINK_BLE, DiscoveryType.NSD, DiscoveryType.P2P)))) {
            LogUtil.error(TAG, "init failed: DiscoveryManager init failed");
            return false;
        }

        if (!CommunicationManager.getInstance().init(context, mDeviceType, new ArrayList<>(
                Arrays.asList(ChannelType.GATT, ChannelType.WIFI_AP, ChannelType.WIFI_P2P,
                    ChannelType.WIFI_P2P_COAP, ChannelType.WIFI_AP_COAP)))) {
            LogUtil.error(TAG, "init failed: CommunicationManager init failed");
            return false;
        }

        if (!AuthenticationManager.getInstance().init(context, mDeviceType)) {
            LogUtil.error(TAG, "init failed: AuthenticationManager init failed");
            return false;
        }

        if (!HSController.getInstance().init(context, mDeviceType)) {
            LogUtil.error(TAG, "init failed: HSController init failed");
            return false;
        }

        if (!BaseInfoAgent.getInstance().initPhone(context)) {
            LogUtil.error(TAG, "init failed: BaseInfoAgent init failed");
            return false;
        }

        mPkg = pkg;

        // Registration and advertising happen only after every subsystem has initialised, and
        // happen once, because mHasInit blocks a second pass.
        HSController.getInstance().registerHSCallback(mConnectCallback);

        publishGattService();

        mHasInit = true;
        LogUtil.info(TAG, "init success");
        return true;
    }

    /**
     * The contains check keeps a listener from being added twice and therefore notified twice.
     */
    public void registerHSListener(HSListener hsListener) {
        if (mHsExtManagerListenerList.contains(hsListener)) {
            return;
        }

        LogUtil.info(TAG, "registerHSListener:{}", hsListener);
        mHsExtManagerListenerList.add(hsListener);
    }

    public void unregisterHSListener(HSListener hsListener) {
        LogUtil.info(TAG, "unregisterHSListener");
        mHsExtManagerListenerList.remove(hsListener);
    }

    public String getLastConnectedDeviceId() {
        return HSController.getInstance().getLastConnectedDeviceId();
    }

    public boolean isDeviceBonded(SpaceLinkDevice deviceInfo) {
        return AuthenticationManager.getInstance().isDeviceBonded(deviceInfo);
    }

    /**
     * On API 33 and later both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; on older
     * releases READ_EXTERNAL_STORAGE is enough. Missing permission is only logged, and nothing is
     * requested.
     */
    public void openMediaShare(Context context) {
        boolean hasMediaPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasMediaPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                == PackageManager.PERMISSION_GRANTED;
        } else {
            hasMediaPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (hasMediaPermission) {
            Intent intent = new Intent(context, MediaSelectorActivity.class);
            context.startActivity(intent);
        } else {
            LogUtil.error(TAG, "not have media permission.");
        }
    }

    /**
     * Only ACTION_SEND with one EXTRA_STREAM Uri, or ACTION_SEND_MULTIPLE with a Uri list, is
     * read, and both need a non-null MIME type. Any other intent leaves the list empty and returns
     * after logging.
     */
    public void handleShare(Intent intent) {
        LogUtil.info(TAG, "handleSharedIntent");
        if (intent == null) {
            LogUtil.error(TAG, "Shared intent is null");
            return;
        }

        List<Uri> fileUris = new ArrayList<>();
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            LogUtil.info(TAG, "Processing single file share");
            Uri fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (fileUri != null) {
                fileUris.add(fileUri);
                LogUtil.info(TAG, "Single file URI added: " + fileUri);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            List<Uri> multipleUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (multipleUris != null && !multipleUris.isEmpty()) {
                fileUris.addAll(multipleUris);
                LogUtil.info(TAG, "Multiple files added, count: " + multipleUris.size());
            }
        }

        if (fileUris.isEmpty()) {
            LogUtil.error(TAG, "No shared files found");
            return;
        }

        processSharedFiles(fileUris);
    }

    /**
     * The service is chosen by the message's own type. A lookup or send failure surfaced as
     * MessageServiceException is logged and not rethrown.
     */
    public void sendMessage(CommonMessage commonMessage) {
        if (commonMessage == null) {
            LogUtil.error(TAG, "sendMessage failed: message is null");
            return;
        }

        try {
            MessageServiceFactory.getInstance().getService(commonMessage.getType()).sendMessage(commonMessage);
        } catch (MessageServiceException e) {
            LogUtil.error(TAG, "sendMessage failed: exception: {}", e.getMessage());
        }
    }

    public void setAssistResult(AssistResult assistResult) {
        if (mAssistManager != null) {
            mAssistManager.setAssistResult(assistResult);
        }
    }

    public void setIsAssistDialogShowing(boolean isDialogShowing) {
        LogUtil.info(TAG, "setIsAssistDialogShowing: {}", isDialogShowing);
        if (mAssistManager != null) {
            mAssistManager.setIsAssistDialogShowing(isDialogShowing);
        }
    }

    /**
     * Media, navigation and light cards are always present. Air-condition and seat cards depend on
     * the CfgWordUtils ability checks. Each call replaces the previous service.
     */
    private void createCarControlService() {
        HashMap<CardType, IController> map = new HashMap<>();
        map.put(CardType.MEDIA, new MediaController());
        map.put(CardType.NAVIGATE, new NaviInfoController());
        map.put(CardType.LIGHT, new LightController());
        if (CfgWordUtils.isSupportHvacAbility()) {
            map.put(CardType.AIR_CONDITION, new AirConditionController());
        }
        if (CfgWordUtils.isSupportSeatAbility()) {
            map.put(CardType.SEAT, new SeatController());
        }
        mCarControlService = new CarControlService(map);
    }

    /**
     * Reads mConnectDevice without a null check, so it relies on getBussinessList having checked
     * it first.
     */
    private boolean isSupportMirrorControl() {
        return BitFlagUtil.isBitSet(mConnectDevice.getCapability(), 0)
                && (mConnectDevice.getDiscoveryType().equals(DiscoveryType.P2P) || mConnectDevice
                .getDiscoveryType().equals(DiscoveryType.NSD) || mConnectDevice.getDiscoveryType()
                .equals(DiscoveryType.SPACE_LINK_BLE));
    }

    private boolean isSupportSpaceLink() {
        return BitFlagUtil.isBitSet(mConnectDevice.getCapability(), 5);
    }

    /**
     * Starts the GATT server and then advertises over SPACE_LINK_BLE only. The device-type byte is
     * 2 for a phone and 3 otherwise. The capability carries bits 0 and 5, the same bits
     * getBussinessList tests on a peer.
     */
    private void publishGattService() {
        CommunicationManager.getInstance().startServer(ChannelType.GATT, "");
        SpaceLinkAdvInfo spaceLinkAdvInfo = new SpaceLinkAdvInfo();
        spaceLinkAdvInfo.setVersion((byte) 1);
        spaceLinkAdvInfo.setBusiness((byte) 3);
        spaceLinkAdvInfo.setBusinessVersion((byte) 1);
        spaceLinkAdvInfo.setBusinessMsgType((byte) 1);
        byte deviceType = mDeviceType == DeviceType.PHONE
                ? (byte) 2 : (byte) 3;
        spaceLinkAdvInfo.setDeviceType(deviceType);

        if (QK_PACKAGE_NAME.equals(mPkg)) {
            spaceLinkAdvInfo.setOsAppType(ANDROID_QK);
        } else {
            spaceLinkAdvInfo.setOsAppType(APP_TYPE_ERROR);
        }

        spaceLinkAdvInfo.setCapability(CAPABILITY);
        spaceLinkAdvInfo.setDeviceIdEightByte(BaseInfoAgent.getInstance().getDeviceId());
        spaceLinkAdvInfo.setDeviceName(BaseInfoAgent.getInstance().getDeviceName());
        DiscoveryAdapter.getInstance().publishService(Collections.singletonList(DiscoveryType.SPACE_LINK_BLE),
                spaceLinkAdvInfo);
    }

    /**
     * On state 4 the work key is saved. For EXTENDED_SCREEN over a non-P2P discovery, it registers
     * the screen receiver, starts negotiation and returns without notifying listeners. They hear
     * state 4 later, when the car-control message arrives. State 0 tears down; state 6 stops
     * assist.
     */
    private void handleConnectStateChange(int state, SpaceLinkDevice device, int errorCode) {
        if (state == 4) {
            workKey = HSController.getInstance().getWorkKey();
            if (mBusinessType == BusinessType.EXTENDED_SCREEN
                    && mConnectDevice.getDiscoveryType() != DiscoveryType.P2P) {
                LogUtil.info(TAG, "need negotiation");
                initScreenBroadcastReceiver();
                HSController.getInstance().startNegotiation(mConnectDevice);
                return;
            }
        } else if (state == 0) {
            handleDisconnectedState();
        } else if (state == 6 && mAssistManager != null) {
            mAssistManager.stop();
        }

        // States 3 and 5 are handled only by being recorded in the callback and are not forwarded
        // to listeners.
        if (state != 3 && state != 5) {
            mHsExtManagerListenerList.forEach(callback -> callback.onConnectionStateChanged(state, device, errorCode));
        }
    }

    /**
     * Stops the keep-alive service and assist, then unregisters the screen receiver only if one is
     * held. Unregistering a receiver that is not registered throws IllegalArgumentException, hence
     * the null check and the reset to null.
     */
    private void handleDisconnectedState() {
        Intent serviceIntent = new Intent(mContext, KeepAliveService.class);
        mContext.stopService(serviceIntent);
        if (mAssistManager != null) {
            mAssistManager.stop();
        }

        if (mScreenBroadcastReceiver != null) {
            mContext.unregisterReceiver(mScreenBroadcastReceiver);
            mScreenBroadcastReceiver = null;
        }

        CarControlCapAnalyst.getInstance().clear();
        mCarControlService = null;
    }

    /**
     * Id 2 loads the config words and prepares assist. Id 1 disconnects the device named by the
     * event. Id 4 passes the saved work key to an existing assist manager. Other ids are ignored.
     */
    private void handleSpaceConnectEvent(@NonNull SpaceConnectEvent spaceConnectEvent) {
        switch (spaceConnectEvent.getEventId()) {
            case 2:
                CfgWordUtils.loadConfigWords();
                prepareAssist(spaceConnectEvent);
                break;
            case 1:
                disconnect(spaceConnectEvent.getDevice());
                break;
            case 4:
                if (mAssistManager != null) {
                    // Dereferences mConnectDevice, so this relies on a connection state having
                    // been recorded first.
                    LogUtil.info(TAG, "prepareStart:{}", mConnectDevice.getRemoteOtaInfo());
                    mAssistManager.prepareStart(workKey);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the event does not support assist. Both managers are created at most once,
     * and the assist manager keeps the device that was current when it was built.
     */
    private void prepareAssist(SpaceConnectEvent spaceConnectEvent) {
        if (!spaceConnectEvent.isSupportAssist()) {
            LogUtil.warn(TAG, "not support assist");
            return;
        }

        if (mFloatingWindowManager == null) {
            mFloatingWindowManager = new FloatingWindowManager();
            mFloatingWindowManager.init(mContext);
        }

        if (mAssistManager == null) {
            mAssistManager = new AssistManager(mContext, mFloatingWindowManager, mConnectDevice);
            LogUtil.warn(TAG, "mAssistManager create");
        }
    }

    private void processSharedFiles(List<Uri> fileUris) {
        LogUtil.info(TAG, "processSharedFiles");
        List<FileInfo> fileList = new ArrayList<>();
        for (Uri uri : fileUris) {
            FileInfo fileInfo = MediaUtils.getMediaInfoFromUri(mContext, uri);
            // Entries with no info or an empty absolute path are dropped one by one, so one bad
            // Uri does not cancel the others.
            if (fileInfo != null && !TextUtils.isEmpty(fileInfo.getAbsolutePath())) {
                fileList.add(fileInfo);
            } else {
                LogUtil.error(TAG, "fileInfo is invalid");
            }
        }

        if (fileList.isEmpty()) {
            LogUtil.error(TAG, "fileList is empty");
            return;
        }

        receiveFileInfo(fileList);
    }

    /**
     * Ignores a null or empty list; otherwise it only writes the file details to the log.
     */
    public void receiveFileInfo(List<FileInfo> fileInfoLists) {
        if (fileInfoLists == null || fileInfoLists.isEmpty()) {
            return;
        }

        MediaUtils.printMediaLog(fileInfoLists);
        MediaUtils.printMediaListLog(fileInfoLists);
    }

    /**
     * Registers for screen on, screen off and user present, and turns each into a
     * SpaceConnectMessage sent in the system.spacelink.notice namespace. It returns early without
     * a context or for P2P discovery.
     */
    private void initScreenBroadcastReceiver() {
        LogUtil.info(TAG, "initScreenBroadcastReceiver");
        if (mContext == null) {
            LogUtil.error(TAG, "the context is null");
            return;
        }

        if (mConnectDevice.getDiscoveryType() == DiscoveryType.P2P) {
            LogUtil.error(TAG, "p2p found ,no init screen broadcast");
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        mScreenBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    LogUtil.error(TAG, "the intent or the action is null");
                    return;
                }

                // -1 marks an action that produces no message; the switch leaves it unchanged only
                // for unlisted actions.
                int event = -1;
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_ON:
                        LogUtil.info(TAG, "screen on");
                        event = 7;
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        LogUtil.info(TAG, "screen off");
                        event = 6;
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        LogUtil.info(TAG, "user present");
                        event = 10;
                        break;
                    default:
                        LogUtil.info(TAG, "not handle the action");
                        break;
                }

                if (event != -1) {
                    CommonMessage screenLockMsg = new SpaceConnectMessage(event);
                    screenLockMsg.setNamespace("system.spacelink.notice");
                    HSManager.this.sendMessage(screenLockMsg);
                }
            }
        };

        LogUtil.info(TAG, "register the receiver");
        mContext.registerReceiver(mScreenBroadcastReceiver, intentFilter);
    }

    /**
     * Receives discovery, connection, message and event callbacks from HSController and routes
     * each to internal handling or to the registered listeners.
     */
    public class HsConnectCallback implements HSCallback {
        @Override
        public void onFound(SpaceLinkDevice deviceInfo) {
            mHsExtManagerListenerList.forEach(new Consumer<HSListener>() {
                @Override
                public void accept(HSListener hsListener) {
                    if (mIsNeedReportDevice) {
                        hsListener.onFound(deviceInfo);
                    }
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, SpaceLinkDevice device, int errorCode) {
            // Reports with a null device are dropped whole, so neither mConnectDevice nor
            // mConnectionState changes.
            if (device == null) {
                return;
            }

            LogUtil.info(TAG, "onConnectionStateChanged state: {}, deviceName: {}, reason: {}",
                state, LogSecFilter.maskString(device.getDeviceName()), errorCode);
            // Both fields are updated before handling, because handleConnectStateChange and its
            // helpers read mConnectDevice.
            mConnectDevice = device;
            mConnectionState = state;
            handleConnectStateChange(state, device, errorCode);
            // When a switch is pending, state 0 from the old device starts the second half of
            // switchConnect. The target is taken and mOtherDevice cleared before the new
            // connection is queued on a pool thread to run after SWITCH_CONNECT_DELAY, so a
            // second state 0 cannot queue another connect to the same device.
            SpaceLinkDevice otherDevice = mOtherDevice;
            if (state == 0 && otherDevice != null) {
                mOtherDevice = null;
                ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(() -> {
                    ThreadPoolUtil.setThreadName("switch_connect");
                    ThreadPoolUtil.waitForPrepare(SWITCH_CONNECT_DELAY);
                    connect(new ConnectInfo(otherDevice, BusinessType.EXTENDED_SCREEN));
                });
            }
        }

        @Override
        public void onReceiveMessage(CommonMessage commonMessage) {
            if (commonMessage == null) {
                return;
            }

            if (commonMessage instanceof SpaceConnectMessage) {
                SpaceConnectMessage spaceConnectMessage = (SpaceConnectMessage) commonMessage;
                if (spaceConnectMessage.getEvent() == 12) {
                    LogUtil.info(TAG, "receive car control json");
                    CarControlCapAnalyst.getInstance().analyzeParams(spaceConnectMessage.getContent());
                    createCarControlService();
                    mHsExtManagerListenerList.forEach(
                        (callback) -> callback.onConnectionStateChanged(4, mConnectDevice, -1));

                    CommonMessage connectMessage = new SpaceConnectMessage(10);
                    connectMessage.setNamespace("system.spacelink.notice");
                    HSManager.this.sendMessage(connectMessage);
                    startKeepAliveService("connected_device");
                    if (mAssistManager != null) {
                        mAssistManager.startAssistDialogDelay();
                    }
                }
            } else {
                ConnCtrlHandler.getInstance().dispatchMessage(commonMessage);
            }
        }

        @Override
        public void onEvent(HSEvent event) {
            if (event == null) {
                return;
            }

            LogUtil.info(TAG, "onEvent: eventId: {}, eventType: {}", event.getEventId(), event.getEventType());
            if (event instanceof SpaceConnectEvent) {
                handleSpaceConnectEvent((SpaceConnectEvent) event);
            } else if (event instanceof ControlMessageEvent) {
                IHSCallback ihsCallback = ControllerManager.getInstance().getHSCallback();
                if (ihsCallback != null) {
                    ihsCallback.onEvent(ControlMessageEventEnum.valueOf(event.getEventId()));
                }
            } else {
                mHsExtManagerListenerList.forEach(callback -> callback.onEvent(event));
            }
        }
    }
}
