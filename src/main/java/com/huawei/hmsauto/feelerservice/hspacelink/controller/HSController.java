/*
 * Coordinates a space-link session between a phone and a car as a single process-wide object.
 * After init it registers its inner callbacks with the discovery, communication and authentication
 * managers. It then routes each public call to one of three state machines: a server machine
 * created at init on the car (VEHICLE), or a client or reverse-control (P2P) machine created on
 * demand on the phone. State changes and events come back from the machines through one inner
 * callback, which on the phone starts message services and heartbeats, tracks connected devices
 * and tears the machines down, then forwards everything to externally registered callbacks. Raw
 * payloads from the peer are parsed and handed to the phone's client message handler or to the
 * car's peer message handler.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.controller;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.AuthCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.callback.MsgHandler;
import com.huawei.hmsauto.feelerservice.hspacelink.authentication.manager.AuthenticationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.callback.HSCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.manager.CommunicationManager;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSClientStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.HSServerStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.controller.statemachine.ReverseControlStateMachine;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.callback.DiscoveryCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryAdapter;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.BusinessType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DeviceType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.ConnectionEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.EventListener;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.define.MessageEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceException;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.factory.MessageServiceFactory;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.HeartBeatEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.HeartBeatService;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.SpaceConnectEvent;
import com.huawei.hmsauto.feelerservice.hspacelink.messageservice.implement.SpaceConnectService;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BaseInfoAgent;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.BitFlagUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.MsgUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SpUtil;

import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * HSController
 *
 */
public class HSController {
    /**
     * Created eagerly, so every caller shares this one instance and init, release and all session
     * state act process-wide.
     */
    private static final HSController INSTANCE = new HSController();

    private static final String TAG = "HSController";

    // control state machine in client, only for phone
    @Nullable
    private HSClientStateMachine mHSClientStateMachine;

    // control state machine in reverse control client, only for phone
    @Nullable
    private ReverseControlStateMachine mReverseControlStateMachine;

    // control state machine in server, only for car
    @Nullable
    private HSServerStateMachine mHSServerStateMachine;

    // message handler in phone
    @Nullable
    private HSClientMsgHandler mClientMsgHandler;

    /**
     * Set only through registerAuthHandler; on the car it receives every parsed phone message
     * except RegisterMessage, plus authentication requests, and while it is null those messages
     * are dropped.
     */
    @Nullable
    private MsgHandler mPeerMsgHandler;

    /**
     * Assigned in init and not cleared by release; used to build state machines, start message
     * services and read the stored device id.
     */
    private Context mContext;

    /**
     * Drives every car-or-phone routing choice: VEHICLE selects the car path, and any other value
     * is treated as the phone.
     */
    private DeviceType mDeviceType;

    /**
     * The inner callbacks are held in final fields so that release unregisters the exact instances
     * that init registered.
     */
    private final DiscoveryCallback mDiscoveryCallback = new DiscoveryCallbackImpl();

    private final CommunicationCallback mCommunicationCallback = new CommunicationCallbackImpl();

    private final HSCallback mInnerHSCallback = new HSCallbackImpl();

    private final EventListener mServiceListener = new ServiceListener();

    private final AuthCallback mAuthCallback = new AuthCallbackImpl();

    /**
     * External listeners; a concurrent key set lets callbacks be added or removed while a forEach
     * notification is running, and registering the same callback twice keeps one entry.
     */
    private final Set<HSCallback> mOuterHSCallbackSet =
            ConcurrentHashMap.newKeySet(); // support iterator and concurrent

    /**
     * Keyed by device id; the phone adds a device when its state reaches 4 and removes it at state
     * 0, while the car path never touches the map.
     */
    private final Map<String, SpaceLinkDevice> mConnectedDeviceMap = new ConcurrentHashMap<>();

    // init success
    private boolean mIsInitSuccess = false;

    /**
     * Private so getInstance is the only way to reach the controller.
     */
    private HSController() {
    }

    /**
     * disconnect
     *
     * @param device
     * @return boolean
     */
    public boolean disconnect(@NonNull SpaceLinkDevice device) {
        // The init check runs first, so before init even a null device returns false with the "not
        // init" log.
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not init");
            return false;
        }
        if (device == null) {
            HSLog.error(TAG, "disconnect failed: device is null");
            return false;
        }
        HSLog.info(TAG, "disconnect by device");
        // On the car the server machine built in init is used; on the phone the client machine
        // wins over the reverse-control machine when both exist, and 0 is passed through to the
        // client disconnect.
        if (mDeviceType == DeviceType.VEHICLE) {
            return mHSServerStateMachine.disconnect();
        } else if (mHSClientStateMachine != null) {
            return mHSClientStateMachine.disconnect(0);
        } else if (mReverseControlStateMachine != null) {
            return mReverseControlStateMachine.disconnect();
        }
        return false;
    }

    /**
     * HSController disconnect
     *
     * @param deviceId
     */
    public void disconnect(@NonNull String deviceId) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "disconnect failed: not init");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            HSLog.error(TAG, "disconnect failed: deviceId is empty");
            return;
        }
        HSLog.info(TAG, "disconnect by deviceId");
        // The id is only checked for emptiness and is not passed on; only the server machine is
        // asked to disconnect, so on the phone this call logs and does nothing else.
        if (mHSServerStateMachine != null) {
            mHSServerStateMachine.disconnect();
        }
    }

    /**
     * Destroys and nulls both phone machines, so the next connect or reconnect builds fresh ones
     * through the init methods; reached on connection state 0 and on connection event 4.
     */
    private void destroyStateMachineInPhone() {
        if (mHSClientStateMachine != null) {
            mHSClientStateMachine.destroy();
            mHSClientStateMachine = null;
        }
        if (mReverseControlStateMachine != null) {
            mReverseControlStateMachine.destroy();
            mReverseControlStateMachine = null;
        }
    }

    public static HSController getInstance() {
        return INSTANCE;
    }

    /**
     * The handler and the message services are created together only while the handler is null;
     * later connections just refresh the key, session id and mid on the existing handler.
     */
    private void handleConnectedInPhone(SpaceLinkDevice peerDevice, int state) {
        if (mClientMsgHandler == null) {
            mClientMsgHandler = new HSClientMsgHandler();
            startServices(peerDevice);
        }
        // A P2P session keeps its own key material in the reverse-control machine, so it is read
        // from there; otherwise it comes from AuthenticationManager.
        if (mReverseControlStateMachine != null) {
            // p2p
            mClientMsgHandler.updateInfo(mReverseControlStateMachine.getWorkKey(),
                    mReverseControlStateMachine.getSessionId(), mReverseControlStateMachine.getMid(), peerDevice, state);
        } else {
            AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
            mClientMsgHandler.updateInfo(authenticationManager.getWorkKey(), authenticationManager.getSessionId(),
                    authenticationManager.getMid(), peerDevice, state);
        }
    }

    /**
     * Event id 4 tears down the phone machines before the peer-device null check, so teardown
     * happens even when no device is attached; ids other than 3, 4, 5 and 6 do nothing here.
     */
    private void handleConnectionEvent(@NonNull ConnectionEvent connectionEvent) {
        if (connectionEvent.getEventId() == 4) {
            destroyStateMachineInPhone();
            return;
        }
        final SpaceLinkDevice peerDevice = connectionEvent.getPeerDevice();
        if (peerDevice == null) {
            HSLog.warn(TAG, "handleConnectionEvent: peerDevice is null");
            return;
        }

        // Id 6 stops the heartbeat on the Wi-Fi channel derived from the peer's discovery type,
        // the same derivation id 5 uses to start it.
        if (connectionEvent.getEventId() == 6) {
            final ChannelType channelType = BaseInfoAgent.getInstance().getWifiChannelType(peerDevice.getDiscoveryType());
            stopHeartBeat(channelType);
            return;
        }
        // Ids 3 and 5 make sure the handler and services exist, then refresh its keys with -1 in
        // place of a connection state.
        if (connectionEvent.getEventId() == 3 || connectionEvent.getEventId() == 5) {
            if (mClientMsgHandler == null) {
                mClientMsgHandler = new HSClientMsgHandler();
                startServices(peerDevice);
            }
            final AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
            mClientMsgHandler.updateInfo(authenticationManager.getWorkKey(), authenticationManager.getSessionId(),
                    authenticationManager.getMid(), peerDevice, -1);
        }
        // Id 3 runs the heartbeat over GATT; id 5 runs it over the Wi-Fi channel for the discovery
        // type.
        if (connectionEvent.getEventId() == 3) {
            startHeartBeat(peerDevice, ChannelType.GATT);
        } else if (connectionEvent.getEventId() == 5) {
            final ChannelType channelType = BaseInfoAgent.getInstance().getWifiChannelType(peerDevice.getDiscoveryType());
            startHeartBeat(peerDevice, channelType);
        }
    }

    /**
     * Only event id 3 is acted on here, by unbinding the peer; ServiceListener still forwards
     * every space-connect event to outer callbacks afterwards.
     */
    private void handleSpaceConnectEvent(@NonNull SpaceConnectEvent spaceConnectEvent) {
        if (spaceConnectEvent.getEventId() == 3) {
            handleUnbindEvent();
        }
    }

    /**
     * Intentionally empty: car-side state changes are only forwarded to outer callbacks by
     * HSCallbackImpl.
     */
    private void handleStateChangedInCar(int state, @NonNull SpaceLinkDevice device) {
    }

    /**
     * called in phone
     * handle connection state changes, init client msg handler
     *
     * @param state        connection state
     * @param peerDevice   peer car device
     */
    private void handleStateChangedInPhone(int state, @NonNull SpaceLinkDevice peerDevice) {
        // The handler learns the new state before the connect or teardown work below, so
        // handleConnectedInPhone refreshes it with the state already applied.
        if (mClientMsgHandler != null) {
            mClientMsgHandler.changeState(state);
        }
        // State 4 records the device and sets up the handler and services; state 0 removes it,
        // stops heartbeats on all channels and destroys both phone machines; other states only
        // update the handler.
        if (state == 4) {
            mConnectedDeviceMap.put(peerDevice.getDeviceId(), peerDevice);
            handleConnectedInPhone(peerDevice, state);
        } else if (state == 0) {
            mConnectedDeviceMap.remove(peerDevice.getDeviceId());
            stopHeartBeat(ChannelType.ALL);
            destroyStateMachineInPhone();
        }
    }

    private void handleUnbindEvent() {
        HSLog.info(TAG, "handleUnbindEvent");
        if (mHSClientStateMachine != null) {
            mHSClientStateMachine.unbindPeer();
        }
    }

    /**
     * Each machine runs on its own HandlerThread looper; the null guard makes repeated connect or
     * reconnect calls reuse one machine.
     */
    private void initHSClientStateMachine() {
        if (mHSClientStateMachine == null) {
            HSLog.info(TAG, "initHSClientStateMachine");
            final HandlerThread mHandlerThread = new HandlerThread("HSClientSM");
            mHandlerThread.start();
            mHSClientStateMachine = new HSClientStateMachine(mHandlerThread.getLooper(), "HSClientSM");
            mHSClientStateMachine.init(mContext, mInnerHSCallback, mDeviceType);
        }
    }

    /**
     * Same lazy pattern as the client machine, but used for P2P devices, and its init takes no
     * device type.
     */
    private void initReverseControlStateMachine() {
        if (mReverseControlStateMachine == null) {
            HSLog.info(TAG, "initReverseControlStateMachine");
            final HandlerThread mHandlerThread = new HandlerThread("HSReverseControlSM");
            mHandlerThread.start();
            mReverseControlStateMachine = new ReverseControlStateMachine(mHandlerThread.getLooper(), "HSReverseControlSM");
            mReverseControlStateMachine.init(mContext, mInnerHSCallback);
        }
    }

    /**
     * Has no null guard and is called only from init, so each successful init on the car creates a
     * new server machine on a thread from ListUtils.
     */
    private void initServerStateMachine() {
        final HandlerThread mHandlerThread = ListUtils.newHandlerThread("HSServerSM");
        mHSServerStateMachine = new HSServerStateMachine(mHandlerThread.getLooper(), "HSServerSM");
        mHSServerStateMachine.init(mContext, mInnerHSCallback, mDeviceType);
    }

    /**
     * called in phone
     *
     * @param channelType
     * @param payload
     */
    private void onMsgReceivedFromCar(@NonNull ChannelType channelType, @NonNull byte[] payload) {
        // A payload that fails to parse, or parses without a CommonMessage, is logged and dropped
        // before any handler or listener sees it.
        final Optional<InnerMessage> innerMessageOptional = MsgUtil.getMessageFromRawData(payload);
        if (!innerMessageOptional.isPresent()) {
            HSLog.error(TAG, "onMsgReceivedFromCar error: Parse payload to InnerMessage failed");
            return;
        }
        final CommonMessage message = innerMessageOptional.get().getMessage();
        if (message == null) {
            HSLog.error(TAG, "onMsgReceivedFromCar error: CommonMessage is null");
            return;
        }

        HSLog.info(TAG, "onMsgReceivedFromCar: messageType: {}", message.getType());
        // The handler exists only after a connection has been set up; outer callbacks receive the
        // same message whether or not it does.
        if (mClientMsgHandler != null) {
            mClientMsgHandler.dispatch(message, channelType);
        }

        mOuterHSCallbackSet.forEach(new Consumer<HSCallback>() {
            @Override
            public void accept(HSCallback mHSCallback) {
                mHSCallback.onReceiveMessage(message);
            }
        });
    }

    /**
     * called in car
     *
     * @param channelType
     * @param payload
     */
    private void onMsgReceivedFromPhone(@NonNull ChannelType channelType, @NonNull byte[] payload) {
        final Optional<InnerMessage> innerMessageOptional = MsgUtil.getMessageFromRawData(payload);
        if (!innerMessageOptional.isPresent()) {
            HSLog.error(TAG, "onMsgReceivedFromPhone error: Parse payload to InnerMessage failed");
            return;
        }
        final InnerMessage innerMessage = innerMessageOptional.get();
        // RegisterMessage is filtered before the endpoint is stamped, so the peer handler never
        // sees it.
        if (innerMessageOptional.get().getMessage() instanceof RegisterMessage) {
            // RegisterMessage is not passed to the peer handler
            return;
        }

        // Records in the message which transport carried it: GATT gives 1 and any other channel
        // gives 3, so a payload over a Wi-Fi channel arrives with endpoint 3.
        int srcEndPoint;
        if (channelType == ChannelType.GATT) {
            srcEndPoint = 1;
        } else {
            srcEndPoint = 3;
        }
        innerMessage.setSrcEndPoint(srcEndPoint);
        if (mPeerMsgHandler != null) {
            mPeerMsgHandler.handleMessage(innerMessage);
        }
    }

    /**
     * The heartbeat service is looked up in the factory by message class name; a
     * MessageServiceException is logged and swallowed, so the caller continues without a
     * heartbeat.
     */
    private void startHeartBeat(@NonNull SpaceLinkDevice peerDevice, ChannelType channelType) {
        try {
            HeartBeatService service = MessageServiceFactory.getInstance().getService(
                "com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage", HeartBeatService.class);
            service.start(channelType, peerDevice);
        } catch (MessageServiceException e) {
            HSLog.error(TAG, "start heartbeat service error: {}", e.getMessage());
        }
    }

    private void startServices(@NonNull SpaceLinkDevice peerDevice) {
        // get services from device capability
        final List<Integer> capabilityList = BitFlagUtil.getSetBits(peerDevice.getCapability());

        ArrayList<String> serviceList = new ArrayList<>();
        for (Integer capability : capabilityList) {
            if (0 == capability) {
                serviceList.add("com.huawei.hmsauto.feeler.connectivity.msg.ControlMessage");
            }
            if (5 == capability) {
                serviceList.add("com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage");
            }
        }

        // Heartbeat is added whatever the capability, since startHeartBeat and stopHeartBeat look
        // it up on every connection.
        serviceList.add("com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage");

        try {
            // Callers assign mClientMsgHandler just before this call, so the factory receives the
            // new handler; a failure is logged and the services stay unstarted.
            MessageServiceFactory.getInstance().init(mContext, serviceList, mServiceListener, mClientMsgHandler);
        } catch (MessageServiceException e) {
            HSLog.error(TAG, "startServices error :{}", e.getMessage());
        }
    }

    /**
     * Uses the same factory lookup as startHeartBeat; ChannelType.ALL is passed on full disconnect
     * and a single channel otherwise.
     */
    private void stopHeartBeat(ChannelType channelType) {
        try {
            HeartBeatService service = MessageServiceFactory.getInstance().getService(
                "com.huawei.hmsauto.feeler.entity.message.HeartbeatMessage", HeartBeatService.class);
            service.stop(channelType);
        } catch (MessageServiceException e) {
            HSLog.error(TAG, "start heartbeat service error: {}", e.getMessage());
        }
    }

    /**
     * Only the client machine supports cancelling confirmation; without one the call only logs.
     */
    public void cancelConfirm() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "cancelConfirm failed: not init");
            return;
        }
        HSLog.info(TAG, "cancelConfirm");
        if (mHSClientStateMachine != null) {
            mHSClientStateMachine.cancelConfirm();
        }
    }

    /**
     * connect
     *
     * @param device
     * @param businessType
     * @return boolean
     */
    public boolean connect(@NonNull SpaceLinkDevice device, @NonNull BusinessType businessType) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "connect failed: not init");
            return false;
        }
        if (device == null) {
            HSLog.error(TAG, "connect failed: device is null");
            return false;
        }

        // P2P devices always go to the reverse-control machine, even on the car, because this
        // check runs before the device-type branch.
        if (device.getDiscoveryType().equals(DiscoveryType.P2P)) {
            initReverseControlStateMachine();
            return mReverseControlStateMachine.connect(device);
        }

        // The car reuses the server machine from init; the phone creates its client machine on
        // first connect.
        if (mDeviceType == DeviceType.VEHICLE) {
            return mHSServerStateMachine.connect(device, businessType);
        } else {
            initHSClientStateMachine();
            return mHSClientStateMachine.connect(device, businessType);
        }
    }

    /**
     * getLastConnectedDeviceId
     *
     * @return String
     */
    public String getLastConnectedDeviceId() {
        // Reads "lastDeviceId" from the "space_link_info" store; unlike most public methods it
        // does not check init.
        return SpUtil.readString(mContext, "space_link_info", "lastDeviceId");
    }

    /**
     * getWorkKey
     *
     * @return byte[]
     */
    public byte[] getWorkKey() {
        // The key comes from AuthenticationManager only while a client machine exists; otherwise a
        // new one-byte array is returned, so this method never returns null.
        if (mHSClientStateMachine != null) {
            return AuthenticationManager.getInstance().getWorkKey();
        }
        return new byte[]{0};
    }

    /**
     * Repeat calls return true without changing the context or device type; the init flag is set
     * last, so a failed validation leaves the controller unusable.
     */
    public boolean init(@NonNull Context context, @NonNull DeviceType deviceType) {
        if (mIsInitSuccess) {
            HSLog.warn(TAG, "already init");
            return true;
        }
        if (context == null) {
            HSLog.error(TAG, "init failed: context is null");
            return false;
        }
        if (deviceType == null) {
            HSLog.error(TAG, "init failed: deviceType is null");
            return false;
        }
        mContext = context;
        mDeviceType = deviceType;

        // 注册能力回调
        DiscoveryAdapter.getInstance().registerCallback(mDiscoveryCallback);
        // Registration comes before the server machine is built, so callbacks raised during
        // machine init reach this controller.
        CommunicationManager.getInstance().registerCallback(mCommunicationCallback);
        AuthenticationManager.getInstance().registerCallback(mAuthCallback);

        // Only the car creates a machine here; phone machines are built on demand by connect or
        // reconnect.
        if (deviceType == DeviceType.VEHICLE) {
            initServerStateMachine();
        }
        HSLog.info(TAG, "init success: deviceType: {}", deviceType.name());
        mIsInitSuccess = true;
        return true;
    }

    /**
     * Always uses the client machine, creating it if needed, even when the last session went
     * through P2P.
     */
    public boolean reconnect() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "reconnect failed: not init");
            return false;
        }
        HSLog.info(TAG, "reconnect");

        initHSClientStateMachine();

        return mHSClientStateMachine.reconnect();
    }

    /**
     * Replaces any earlier handler; there is no init check, so it can be set before init.
     */
    public void registerAuthHandler(@NonNull MsgHandler innerMessageHandler) {
        if (innerMessageHandler == null) {
            HSLog.error(TAG, "registerAuthCallback failed: handler is null");
            return;
        }
        mPeerMsgHandler = innerMessageHandler;
    }

    /**
     * Adding the same callback again has no effect because the set holds one entry per callback.
     */
    public void registerHSCallback(@NonNull HSCallback hsCallback) {
        if (hsCallback == null) {
            HSLog.error(TAG, "registerHSCallback failed: callback is null");
            return;
        }
        mOuterHSCallbackSet.add(hsCallback);
    }

    /**
     * Outer callbacks, the connected-device map and any phone machines are left as they are; only
     * the manager registrations and the server machine are released.
     */
    public void release() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "release failed: not initialized");
            return;
        }
        HSLog.info(TAG, "release");
        DiscoveryAdapter.getInstance().unregisterCallback(mDiscoveryCallback);
        CommunicationManager.getInstance().unregisterCallback(mCommunicationCallback);
        AuthenticationManager.getInstance().unregisterCallback(mAuthCallback);

        // the server state machine only exists on the car side
        if (mHSServerStateMachine != null) {
            // The reference is kept after destroy, and the next init replaces it with a new
            // machine.
            mHSServerStateMachine.destroy();
        }
        // Clearing the flag lets a later init run its full setup again.
        mIsInitSuccess = false;
    }

    /**
     * Unlike reconnect, this does not create the client machine and fails when none exists.
     */
    public boolean restoreConnection() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "restoreConnection failed: not init");
            return false;
        }
        if (mHSClientStateMachine == null) {
            HSLog.error(TAG, "restoreConnection failed: HSClientStateMachine is null");
            return false;
        }
        HSLog.info(TAG, "restoreConnection");
        return mHSClientStateMachine.restoreConnection();
    }

    /**
     * The client machine takes precedence and receives 9 as a second argument; without either
     * machine the pin is discarded.
     */
    public void setPin(String pin) {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "setPin failed: not init");
            return;
        }
        HSLog.info(TAG, "setPin");

        if (mHSClientStateMachine != null) {
            mHSClientStateMachine.setPin(pin, 9);
        } else if (mReverseControlStateMachine != null) {
            mReverseControlStateMachine.setPin(pin);
        }

    }

    /**
     * Discovery runs over both SPACE_LINK_BLE and P2P; List.of is wrapped in an ArrayList to give
     * the adapter a mutable list.
     */
    public void startDiscovery() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "startDiscovery failed: not init");
            return;
        }
        HSLog.info(TAG, "startDiscovery");
        DiscoveryAdapter.getInstance().startDiscovery(
                new ArrayList<>(List.of(DiscoveryType.SPACE_LINK_BLE, DiscoveryType.P2P)));
    }

    /**
     * No init check; the space-connect service is registered by startServices only when the peer
     * advertises capability 5, and a MessageServiceException from the lookup is logged.
     */
    public void startNegotiation(SpaceLinkDevice connectingDevice) {
        if (connectingDevice == null) {
            HSLog.error(TAG, "startNegotiation failed: device is null");
            return;
        }
        try {
            HSLog.info(TAG, "startNegotiation");
            SpaceConnectService mMessageService;
            mMessageService = MessageServiceFactory.getInstance().getService(
                    "com.huawei.hmsauto.feeler.entity.message.SpaceConnectMessage", SpaceConnectService.class);
            mMessageService.startNegotiation(connectingDevice);
        } catch (MessageServiceException e) {
            HSLog.error(TAG, "startNegotiation exception: {}", e.getMessage());
        }
    }

    /**
     * Stops the same two discovery types that startDiscovery starts.
     */
    public void stopDiscovery() {
        if (!mIsInitSuccess) {
            HSLog.error(TAG, "stopDiscovery failed: not init");
            return;
        }
        HSLog.info(TAG, "stopDiscovery");
        DiscoveryAdapter.getInstance().stopDiscovery(
                new ArrayList<>(List.of(DiscoveryType.SPACE_LINK_BLE, DiscoveryType.P2P)));
    }

    public void unregisterHSCallback(@NonNull HSCallback hsCallback) {
        if (hsCallback == null) {
            HSLog.error(TAG, "unregisterHSCallback failed: callback is null");
            return;
        }
        // Removing a callback that was never registered has no effect.
        mOuterHSCallbackSet.remove(hsCallback);
    }

    /**
     * DiscoveryCallbackImpl
     *
     */
    private class DiscoveryCallbackImpl implements DiscoveryCallback {
        /**
         * Each found device goes to all outer callbacks; the discovery type is not forwarded.
         */
        @Override
        public void onDeviceFound(@NonNull DiscoveryType type, @NonNull SpaceLinkDevice linkDevice) {
            mOuterHSCallbackSet.forEach(callback -> callback.onFound(linkDevice));
        }
    }

    /**
     * CommunicationCallbackImpl
     *
     */
    private class CommunicationCallbackImpl implements CommunicationCallback {
        /**
         * Link up and down are no-ops here; connection state reaches this controller only through
         * the state machines via HSCallbackImpl.
         */
        @Override
        public void onConnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice peerDevice) {
        }

        /**
         * Routing depends on the local device type, not on which direction delivered the data: the
         * car treats every payload as coming from a phone, the phone as coming from a car.
         */
        @Override
        public void onDataReceivedFromClient(@NonNull ChannelType channelType,
            @NonNull ClientOperator clientOperator, @NonNull byte[] payload) {
            if (mDeviceType == DeviceType.VEHICLE) {
                onMsgReceivedFromPhone(channelType, payload);
            } else {
                onMsgReceivedFromCar(channelType, payload);
            }
        }

        @Override
        public void onDataReceivedFromServer(@NonNull ChannelType channelType, SpaceLinkDevice peerDevice, @NonNull byte[] payload) {
            if (mDeviceType == DeviceType.VEHICLE) {
                onMsgReceivedFromPhone(channelType, payload);
            } else {
                onMsgReceivedFromCar(channelType, payload);
            }
        }

        @Override
        public void onDisconnected(@NonNull ChannelType channelType, @NonNull SpaceLinkDevice peerDevice, int state) {
        }
    }

    /**
     * AuthCallbackImpl
     *
     */
    private class AuthCallbackImpl implements AuthCallback {
        /**
         * Requests are handed to the peer handler with true as the second argument, and are
         * dropped when no handler is registered.
         */
        @Override
        public void onAuthenticationRequest(@NonNull InnerMessage innerMessage) {
            HSLog.info(TAG, "onAuthenticationRequest");
            if (mPeerMsgHandler != null) {
                mPeerMsgHandler.handleMessage(innerMessage, true);
            }
        }

        @Override
        public void onAuthenticationResult(@NonNull ChannelType channelType, @NonNull ResultMessage resultMessage) {
        }
    }

    /**
     * HSCallbackImpl
     *
     */
    private class HSCallbackImpl implements HSCallback {
        /**
         * A null device ends the call, so outer callbacks are not told about that state change.
         */
        @Override
        public void onConnectionStateChanged(int state, SpaceLinkDevice peerDevice, int reason) {
            if (peerDevice == null) {
                return;
            }
            HSLog.info(TAG, "onConnectionStateChanged: state: {}, device: {}, reason: {}",
                    state, peerDevice.toString(), reason);
            // Internal handling runs before outer callbacks, so listeners see the connected-device
            // map and phone machines already updated.
            if (mDeviceType == DeviceType.VEHICLE) {
                handleStateChangedInCar(state, peerDevice);
            } else {
                handleStateChangedInPhone(state, peerDevice);
            }

            mOuterHSCallbackSet.forEach(callback -> callback.onConnectionStateChanged(state, peerDevice, reason));
        }

        /**
         * Connection events are handled internally first, and then every non-null event reaches
         * outer callbacks whatever its type.
         */
        @Override
        public void onEvent(HSEvent event) {
            if (event == null) {
                return;
            }
            HSLog.info(TAG, "onEvent: eventId: {}, eventType: {}", event.getEventId(), event.getEventType());
            if (event instanceof ConnectionEvent) {
                final ConnectionEvent connectionEvent = (ConnectionEvent) event;
                handleConnectionEvent(connectionEvent);
            }

            mOuterHSCallbackSet.forEach(callback -> callback.onEvent(event));
        }

        /**
         * Intentionally empty: discovered devices reach outer callbacks through
         * DiscoveryCallbackImpl.
         */
        @Override
        public void onFound(SpaceLinkDevice mDevice) {
        }
    }

    /**
     * ServiceListener
     *
     */
    private class ServiceListener implements EventListener {
        /**
         * On the phone with a client machine, a heartbeat event goes to that machine, stops the
         * heartbeat on its channel and is not forwarded; with no client machine it falls through
         * and is forwarded like other events.
         */
        @Override
        public void onEvent(MessageEvent event) {
            HSLog.info(TAG, "onMessageEvent: eventId: {}, eventType: {}", event.getEventId(), event.getEventType());
            if (event instanceof HeartBeatEvent && mHSClientStateMachine != null) {
                HeartBeatEvent heartBeatEvent = (HeartBeatEvent) event;
                mHSClientStateMachine.receiveHeartBeatEvent(heartBeatEvent);
                stopHeartBeat(heartBeatEvent.getChannel());
                return;
            } else if (event instanceof SpaceConnectEvent) {
                handleSpaceConnectEvent((SpaceConnectEvent) event);
            }

            mOuterHSCallbackSet.forEach(callback -> callback.onEvent(event));
        }
    }
}
