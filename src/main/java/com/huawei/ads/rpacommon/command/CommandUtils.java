/*
 * Keeps one shared registry of vehicle commands, keyed by car type or, when no car type is set, by
 * project code. A signal definition JSON is read from assets and parsed with Gson, and its signals
 * are cached by alias. Each signal's byte index, start bit and end bit then become the layout of a
 * Command built for one of seven aliases. updateCommands queues the parse, the cache and the build
 * as three tasks on one single-thread executor, so they run in that order. Callers then fetch
 * commands by alias to send lock, power, drive and heartbeat data, and some of it is queued as
 * CommandData for a consumer to poll.
 */
package com.huawei.ads.rpacommon.command;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.SignalsSendEntity;
import com.huawei.ads.rpacommon.btdata.SignalsSendEntity.ValuesDTO.SignalsDTO;
import com.huawei.ads.rpacommon.command.authorize.RpaAuthorize;
import com.huawei.ads.rpacommon.command.authorize.RpaAuthorizeCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.heartbeat.HeartbeatCmd;
import com.huawei.ads.rpacommon.command.lock.LockCmd;
import com.huawei.ads.rpacommon.command.lock.LockStat;
import com.huawei.ads.rpacommon.command.operation.RpaOperationCmd;
import com.huawei.ads.rpacommon.command.pwr.PwrCmd;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.command.summondir.SummonDirCmd;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.constants.Constants;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.LiveDataBus;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 指令工具类
 *
 */
public class CommandUtils {


    private static final String TAG = "CommandUtils";

    /**
     * Created lazily by getInstance. The constructor registers a forever observer, so only one
     * instance should exist.
     */
    private static CommandUtils instance;
    /**
     * Command maps per car type; each inner map is keyed by a signal alias such as
     * "bleLockRequest" and is filled by addCommand.
     */
    private Map<CarType, Map<String, Command>> mCarCmdMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Same layout keyed by project code, used when VariableUtil reports no car type.
     */
    private Map<String, Map<String, Command>> mCarZeroCodeCmdMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * 新的发送信号队列
     */
    private final ConcurrentLinkedQueue<CommandData> commandQueue = new ConcurrentLinkedQueue<>();
    /**
     * Taken from the first values entry of the parsed signal file and passed to every command
     * built in updateCommandInner; it stays 0 until runReadSendDataFromEntity succeeds.
     */
    private int bodyLength;
    /**
     * Parsed signal files per car type. This is a plain HashMap, and it is read and written only
     * from tasks on signalSendThreadExecutor.
     */
    private Map<CarType, SignalsSendEntity> mSignalsSendEntityMap = new HashMap<>();

    /**
     * Parsed signal files per project code, with the same single-thread access.
     */
    private Map<String, SignalsSendEntity> mSignalsZeroCodeSendEntityMap = new HashMap<>();

    /**
     * Signal definitions by alias. Entries are only added or overwritten, never removed, so
     * aliases from an earlier entity stay until they are replaced.
     */
    private Map<String, SignalsSendEntity.ValuesDTO.SignalsDTO> signalsBeanMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Shared LiveData channel named "rpaCommandData" from LiveDataBus, exposed through
     * getRpaCommandData.
     */
    private final LiveDataBus.BusMutableLiveData<CommandData> rpaCommandData =
            LiveDataBus.get().with("rpaCommandData", CommandData.class);
    /**
     * One worker thread runs the parse, cache and build tasks in submission order, which lets each
     * later task rely on the ones before it.
     */
    public ExecutorService signalSendThreadExecutor = Executors.newSingleThreadExecutor();

    private CommandUtils() {
        // Registers the page-state observer once, for the life of the singleton.
        addObserver();
    }

    private void addObserver() {
        Observer<RpaPageState> rpaPageStateObserver = rpaPageState -> handlePageState(rpaPageState);
        // observeForever keeps the observer without a lifecycle owner, and nothing here removes
        // it.
        CoreObserverManager.getInstance().getRpaPageState().observeForever(rpaPageStateObserver);
    }

    private int getBitLength(String name) {
        // An unknown alias yields 0 instead of failing, so getPosition still returns a triple.
        SignalsDTO signalsBean = signalsBeanMap.get(name);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getBitLength signalsBean is null.");
            return 0;
        }
        return signalsBean.getBitLength();
    }

    private int getEndBit(String name, int bitLength) {

        SignalsDTO signalsBean = signalsBeanMap.get(name);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getEndBit signalsBean is null.");
            return 0;
        }
        // Turns the file's start bit into a bit index, finds the end index for bitLength bits from
        // there, then converts that back to the file's end-bit numbering.
        int startBitIndex = ByteUtils.getStartBitIndex(getStartBit(name));
        int endBitIndexMSB = ByteUtils.getEndBitIndexMSB(startBitIndex, bitLength);
        return ByteUtils.getEndBit(endBitIndexMSB);
    }

    /**
     * 获取指令变量单实例
     */
    public static synchronized CommandUtils getInstance() {
        // Lazy creation under the class lock, so concurrent first calls still build one instance
        // and register one observer.
        if (instance == null) {
            instance = new CommandUtils();
        }
        return instance;
    }

    /**
     * 根据序列化后的值获取泊车方向
     *
     * @param serializeDirection 序列化的值
     * @param mapValueMapping 方向信号的值映射
     * @return 泊车方向
     */
    public static int getParkDirection(int serializeDirection, Map<Integer, Integer> mapValueMapping) {
        // With no mapping, the serialized value is returned unchanged.
        if (mapValueMapping == null || mapValueMapping.isEmpty()) {
            AdsLogUtil.d(TAG, "getParkDirection ValueMapping is empty.");
            return serializeDirection;
        }
        // Example: with mapping {1=3}, input 1 returns 3; input 2 has no entry and returns 2.
        Integer mappedDirection = mapValueMapping.get(serializeDirection);
        if (mappedDirection != null) {
            serializeDirection = mappedDirection;
        }
        return serializeDirection;
    }

    private int[] getPosition(String name) {
        // Index 0 is the byte index derived from the start bit, index 1 the raw start bit and
        // index 2 the end bit. updateCommandInner passes them in this order to each command
        // constructor. For an unknown alias the start and end bits are 0.
        return new int[] {ByteUtils.getByteOrderIndex(getStartBit(name)), getStartBit(name), getEndBit(name, getBitLength(name))};
    }

    private int getStartBit(String name) {

        SignalsDTO signalsBean = signalsBeanMap.get(name);
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "getStartBit signalsBean is null.");
            return 0;
        }
        return signalsBean.getStartBit();
    }

    private static void handlePageState(RpaPageState pageState) {
        // LiveData calls this for each page-state change, and only STANDBY acts. It sends the
        // phone-authorized confirmation through bleParkAuthnCfm, but only if commands have been
        // built for the current key.
        if (pageState == RpaPageState.STANDBY) {
            //发送停车授权确认指令
            Command command = CommandUtils.getInstance().getCommand("bleParkAuthnCfm");
            if (command != null) {
                command.sendCommand(RpaAuthorize.PHONE_AUTHORIZED_CONFIRM.getValue());
            }
        }
    }

    /**
     * 解析数据
     */
    private void runReadSendDataFromEntity(CarType carType, String projectCode) {
        // Reads the entity cached by runSignalsJsonToObjects for the key captured at submission.
        // This task runs after that one on the same executor, so the parse has already finished or
        // failed.
        SignalsSendEntity signalsSendEntity;
        if (carType != null) {
            signalsSendEntity = mSignalsSendEntityMap.get(carType);
        } else {
            signalsSendEntity = mSignalsZeroCodeSendEntityMap.get(projectCode);
        }
        //缓存values值
        if (signalsSendEntity == null || signalsSendEntity.getValues() == null || signalsSendEntity.getValues().isEmpty()) {
            // An entity that failed to parse or has no values leaves bodyLength and the signal
            // cache as they were.
            AdsLogUtil.e(TAG, "readSendDataFromEntity signalsSendEntity not init completed.");
            return;
        }

        // Only the first values entry is used, both for the body length and for the signal list.
        bodyLength = signalsSendEntity.getValues().get(0).getBodyLength();
        List<SignalsDTO> signals = signalsSendEntity.getValues().get(0).getSignals();
        //缓存values下面的signals值
        for (int i = 0; i < signals.size(); i++) {
            // A later signal with the same alias overwrites an earlier one.
            signalsBeanMap.put(signals.get(i).getAlias(), signals.get(i));
        }
        //缓存byteOrder字段
        VariableUtil.setByteOrder(signalsSendEntity.getValues().get(0).getSignals().get(0).getByteOrder());

        //缓存锁车状态
        SignalsDTO lockBean = signalsBeanMap.get("bleLockRequest");
        // The byte order set above comes from the first signal, so the first values entry must
        // list at least one. Lock and unlock values come from the bleLockRequest value mapping,
        // looked up by the Constants keys, when that mapping exists; otherwise they come from the
        // LockStat defaults.
        Map<Integer, Integer> valueMapping = lockBean == null ? null : lockBean.getValueMapping();
        if (valueMapping != null) {
            VariableUtil.setUnLockStatus(valueMapping.get(Constants.VALUE_MAPPING_UNLOCK));
            VariableUtil.setLockStatus(valueMapping.get(Constants.VALUE_MAPPING_LOCK));
        } else {
            VariableUtil.setUnLockStatus(LockStat.getUnLockStatus());
            VariableUtil.setLockStatus(LockStat.getLockStatus());
        }
    }

    /**
     * 信号JSON转对象
     */
    private void runSignalsJsonToObjects(CarType carType, String projectCode) {
        // Parses the signal file at most once per key, and the result stays cached in the matching
        // map.
        String signalSendFilePath;
        Gson gson = new GsonBuilder().create();
        String jsonFile;
        // Already parsed for this car type, so nothing is read again.
        if (carType != null && mSignalsSendEntityMap.get(carType) != null) {
            AdsLogUtil.i(TAG, "signalsJsonToObjects carType:" + carType + " jsonObj exit");
            return;
        }

        if (carType == null && mSignalsZeroCodeSendEntityMap.get(projectCode) != null) {
            AdsLogUtil.i(TAG, "signalsJsonToObjects projectCode:" + projectCode + " jsonObj exit");
            return;
        }

        // The path comes from VariableUtil. Only the project-code case falls back to the default
        // asset path when it is empty.
        signalSendFilePath = VariableUtil.getSignalSendFilePath();
        if (carType == null && TextUtils.isEmpty(signalSendFilePath)) {
            AdsLogUtil.i(TAG, "signalSendFilePath is empty need make path:ads_ble_protocol/default/S.json");
            signalSendFilePath = "ads_ble_protocol/default/S.json";
        }
        AdsLogUtil.i(TAG, "send JSON file path:" + signalSendFilePath);
        jsonFile = AssetsUtil.readJsonFromAssets(ContextUtil.getApplicationContext(), signalSendFilePath);
        AdsLogUtil.i(TAG, "send JSON file:" + jsonFile);
        // An empty read caches nothing, so the next call tries again.
        if (TextUtils.isEmpty(jsonFile)) {
            AdsLogUtil.i(TAG, "read send json empty");
            return;
        }
        // On JsonSyntaxException nothing is cached for the key, so the following read task finds
        // no entity.
        try {

            if (carType != null) {
                mSignalsSendEntityMap.put(carType, gson.fromJson(jsonFile, SignalsSendEntity.class));
            } else {
                mSignalsZeroCodeSendEntityMap.put(projectCode, gson.fromJson(jsonFile, SignalsSendEntity.class));
            }
        } catch (JsonSyntaxException e) {
            AdsLogUtil.e(TAG, "Failed to convert the signal JSON file to be sent.");
        }
        AdsLogUtil.i(TAG, "The signal JSON file to be sent is converted successfully.");
    }

    /**
     * 更新指令工作
     */
    public static void runUpdateCommandInner(CommandUtils commandUtils) {
        // Static entry that runs the command build for the given instance on the calling thread.
        commandUtils.runUpdateCommandInner();
    }

    private void runUpdateCommandInner() {
        updateCommandInner();
    }

    /**
     * 更新指令
     */
    private void updateCommandInner() {
        {
            // Each block looks up one alias's position and registers a command with the shared
            // bodyLength, passing null as the final argument to every constructor. Because
            // addCommand ignores names already present, running this again keeps the first
            // commands built for the key.
            int[] position = this.getPosition("bleRemPwrOnOffReq");
            this.addCommand("bleRemPwrOnOffReq", new PwrCmd(this.bodyLength, position[0], position[1], position[2], null));
        }

        {
            int[] position = this.getPosition("bleParkAuthnCfm");
            this.addCommand("bleParkAuthnCfm", new RpaAuthorizeCmd(this.bodyLength, position[0], position[1], position[2],null));
        }

        {
            int[] position = this.getPosition("bleRpaRemDrvgReq");
            this.addCommand("bleRpaRemDrvgReq", new DriveCmd(this.bodyLength, position[0], position[1], position[2], null));
        }

        {
            int[] position = this.getPosition("bleReqtPolicyInfo");
            this.addCommand("bleReqtPolicyInfo", new RpaOperationCmd(this.bodyLength, position[0], position[1], position[2], null));
        }

        {
            int[] position = this.getPosition("bleParkDirSel");
            this.addCommand("bleParkDirSel", new SummonDirCmd(this.bodyLength, position[0], position[1], position[2], null));
        }

        {
            int[] position = this.getPosition("bleLockRequest");
            this.addCommand("bleLockRequest", new LockCmd(this.bodyLength, position[0], position[1], position[2], null));
        }

        {
            int[] position = this.getPosition("blePhoneRPAOnlineOrNot");
            this.addCommand("blePhoneRPAOnlineOrNot", new HeartbeatCmd(this.bodyLength, position[0], position[1], position[2], null));
        }
    }

    /**
     * 添加指令
     *
     * @param name 指令名称
     * @param command 指令
     */
    public void addCommand(String name, Command command) {
        // An empty or null name is rejected before any map is created.
        if (TextUtils.isEmpty(name)) {
            AdsLogUtil.w(TAG, "addCommand Failed! command name is maybe empty.");
            return;
        }
        // The key is read from VariableUtil when this runs, not when updateCommands was called.
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        Map<String, Command> commandMap;
        if (carType != null) {
            commandMap = mCarCmdMap.get(carType);
        } else {
            commandMap = mCarZeroCodeCmdMap.get(projectCode);
        }
        // The first command for a key creates that key's synchronized map.
        if (commandMap == null) {
            commandMap = Collections.synchronizedMap(new HashMap<>());
            AdsLogUtil.i(TAG, "addCommand add commandMap");
            if (carType != null) {
                mCarCmdMap.put(carType, commandMap);
            } else {
                mCarZeroCodeCmdMap.put(projectCode, commandMap);
            }
        }
        // Duplicates are ignored, so the first command registered under a name wins.
        if (commandMap.containsKey(name)) {
            AdsLogUtil.w(TAG, "addCommand is added:" + name);
            return;
        }
        AdsLogUtil.i(TAG, "this command addCommand command:" + command + " carType:" + carType + " projectCode" + projectCode);
        commandMap.put(name, command);
        // The same map is stored under both the car type and the project code, so a lookup by
        // either key finds these commands.
        mCarCmdMap.put(carType, commandMap);
        mCarZeroCodeCmdMap.put(projectCode, commandMap);
    }
    /**
     * 添加通道指令
     *
     * @param powerData 通道信息
     */
    public void appendChannelCommand(byte[] powerData) {
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        Map<String, Command> commandMap;

        if (carType != null) {
            commandMap = mCarCmdMap.get(carType);
        } else {
            commandMap = mCarZeroCodeCmdMap.get(projectCode);
        }
    }

    /**
     * 添加上电指令
     *
     * @param powerData 业务请求信息
     */
    public void appendPowerOn(byte[] powerData) {
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        Map<String, Command> commandMap;

        if (carType != null) {
            commandMap = mCarCmdMap.get(carType);
        } else {
            commandMap = mCarZeroCodeCmdMap.get(projectCode);
        }

        // Expects commands to exist for the current key. A missing map or bleRemPwrOnOffReq entry
        // raises NullPointerException, and an entry of another type raises ClassCastException.
        PwrCmd cmdRequesData = (PwrCmd) commandMap.get("bleRemPwrOnOffReq");
        cmdRequesData.appendPwrOnCmd(powerData);
    }

    public void clearCommandQueue() {
        // Drops every queued CommandData that has not been polled yet.
        commandQueue.clear();
    }

    /**
     * 根据指令名称获取指令
     *
     * @param commandName 获取指令
     */
    public Command getCommand(String commandName) {
        Map<String, Command> commandMap;
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        // Picks the key the same way addCommand does: car type when set, else project code. The
        // method returns null when nothing is registered for the key or the alias.
        if (carType != null) {
            commandMap = mCarCmdMap.get(carType);
        } else {
            commandMap = mCarZeroCodeCmdMap.get(projectCode);
        }

        if (commandMap == null) {
            return null;
        }
        Command command = commandMap.get(commandName);
        if (command == null) {
            AdsLogUtil.e(TAG, "getCommand Failed! command not found: " + commandName);
        }
        return command;
    }

    /**
     * 获取心跳信息
     *
     * @param onlineFlag 上线标识
     */
    public byte[] getCommandBase(int onlineFlag) {
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        Map<String, Command> commandMap;
        if (carType != null) {
            commandMap = mCarCmdMap.get(carType);
        } else {
            commandMap = mCarZeroCodeCmdMap.get(projectCode);
        }
        // Like appendPowerOn, this needs the heartbeat command built for the current key. The
        // returned bytes come from HeartbeatCmd for the given online flag.
        HeartbeatCmd cmd = (HeartbeatCmd) commandMap.get("blePhoneRPAOnlineOrNot");
        return cmd.appendHeartbeatCmd(onlineFlag);
    }

    /**
     * 获取车型的方向
     */
    public Map<Integer, Integer> getDirMap() {
        // Returns an empty map instead of null when the direction signal or its mapping is
        // missing, and getParkDirection treats that as no mapping.
        SignalsDTO signalsDirectionBean = signalsBeanMap.get("bleParkDirSel");
        if (signalsDirectionBean == null) {
            AdsLogUtil.d(TAG, "getDirMap signalsDirectionBean is null.");
            return new HashMap<>();
        }
        if (signalsDirectionBean.getValueMapping() == null
                || signalsDirectionBean.getValueMapping().isEmpty()) {
            AdsLogUtil.d(TAG, "getDirMap ValueMapping is empty.");
            return new HashMap<>();
        }
        return signalsDirectionBean.getValueMapping();
    }

    /**
     * 获取指令数据的LiveData
     */
    public LiveDataBus.BusMutableLiveData<CommandData> getRpaCommandData() {
        return rpaCommandData;
    }

    /**
     * 锁车并下电
     */
    public void lockCarAndPwrOff(int lockValue) {
        Command lockCmd = getInstance().getCommand("bleLockRequest");
        Command pwrCmd = getInstance().getCommand("bleRemPwrOnOffReq");
        // Both commands must resolve, or neither is sent.
        if (lockCmd == null || pwrCmd == null) {
            AdsLogUtil.e(TAG, "lockCarAndPwrOff command is null");
            return;
        }
        // 锁车
        lockCmd.sendCommand(lockValue, false);
        // 下电
        pwrCmd.sendCommand((PwrStatus.POWER_OFF.getValue()), false);
        // Lock is sent before power-off. The relay-finish-with-lock flag is set only after both
        // sends return.
        AdsLogUtil.i(TAG, "send command lock car: " + lockValue + ",send command power off: " + PwrStatus.POWER_OFF.getValue());
        VariableUtil.setIsRelayFinishWithLock(true);
    }

    public void offerCommand(CommandData commandData) {
        // The queue is unbounded and non-blocking, so producers on any thread add without waiting.
        commandQueue.offer(commandData);
    }

    /**
     * 发送队列
     */
    public CommandData pollCommand() {
        // Entries come out in the order they were offered, and the call returns null when the
        // queue is empty.
        return commandQueue.poll();
    }

    /**
     * 读取发送JSON文件
     */
    public final void readSendDataFromEntity() {
        // The key is captured now, so the task reads the entity for the key current at this call
        // even if VariableUtil changes before it runs.
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        signalSendThreadExecutor.execute(() -> runReadSendDataFromEntity(carType, projectCode));
    }

    /**
     * 发送单条遥控上下电指令
     *
     * @param powerValue 上下电动作
     * @param commandType 发送指令的数量
     */
    public void sendPowerCommand(int powerValue, int commandType) {
        AdsLogUtil.d(TAG, "send command power on value=" + powerValue + ",times=" + commandType);
        // The power value and count go straight to PwrCmd.sendCommand. A missing command is logged
        // and nothing is sent.
        PwrCmd cmdLock = (PwrCmd) getInstance().getCommand("bleRemPwrOnOffReq");
        if (cmdLock == null) {
            AdsLogUtil.e(TAG, "cmdLock is null");
            return;
        }
        cmdLock.sendCommand(powerValue, commandType);
    }

    /**
     * 发送带有遥控驾驶功能的上下电指令
     *
     * @param powerValue 上下电动作
     * @param driveCmd 发送遥控驾驶指令
     * @param commandType 发送指令
     */
    public void sendPowerCommandAndDriveCommand(int powerValue, int driveCmd, int commandType) {


        // The instanceof checks also reject a missing command, so nothing is queued unless both
        // the drive and power commands exist with the expected types.
        if (getInstance().getCommand("bleRpaRemDrvgReq") instanceof DriveCmd) {
            DriveCmd cmdLock = (DriveCmd) getInstance().getCommand("bleRpaRemDrvgReq");
            if (cmdLock == null) {
                AdsLogUtil.e(TAG, "cmdLock is null");
                return;
            }
            // The drive payload is packed without a header using the current online flag, and the
            // power command then wraps it with its header and the power value.
            byte[] drivingCmd = cmdLock.packCommandNoHeader(driveCmd, VariableUtil.isIsOnline());
            if (getInstance().getCommand("bleRemPwrOnOffReq") instanceof PwrCmd) {
                byte[] cmdRequesOnData = ((PwrCmd) getInstance().getCommand("bleRemPwrOnOffReq")).packCommandDataAppendHeader(drivingCmd, powerValue);
                // Example: commandType 3 queues the same array three times, and each CommandData
                // also carries 3; zero or less queues nothing.
                for (int j = 0; j < commandType; j++) {
                    getInstance().offerCommand(new CommandData(cmdRequesOnData, commandType));
                }
            }
        }

    }

    /**
     * 发送带有驾驶功能的解锁指令
     *
     * @param lockValue 锁车动作
     * @param driveCmd 发送遥控驾驶指令
     * @param commandType 发送指令
     */
    public void sendUnLockAndDriveCommand(int lockValue, int driveCmd, int commandType) {
        // Follows the same flow as the power variant, but wraps the drive payload with the lock
        // command and the lock value.
        if (getInstance().getCommand("bleRpaRemDrvgReq") instanceof DriveCmd) {
            DriveCmd cmdLock = (DriveCmd) getInstance().getCommand("bleRpaRemDrvgReq");
            if (cmdLock == null) {
                AdsLogUtil.e(TAG, "cmdLock is null");
                return;
            }
            byte[] drivingCmd = cmdLock.packCommandNoHeader(driveCmd, VariableUtil.isIsOnline());
            if (getInstance().getCommand("bleLockRequest") instanceof LockCmd) {
                byte[] cmdRequesOnData = ((LockCmd) getInstance().getCommand("bleLockRequest")).packCommandDataAppendHeader(drivingCmd, lockValue);
                for (int j = 0; j < commandType; j++) {
                    getInstance().offerCommand(new CommandData(cmdRequesOnData, commandType));
                }
            }
        }

    }

    /**
     * 发送单条解锁指令
     *
     * @param lockValue 解锁动作
     * @param commandType 发送解锁的数量
     */
    public void sendUnlockCommand(int lockValue, int commandType) {
        AdsLogUtil.i(TAG, "send command unlock: " + lockValue);
        // The cast fails if bleLockRequest holds another Command type. A missing entry is logged
        // and nothing is sent.
        LockCmd cmdLock = (LockCmd) getInstance().getCommand("bleLockRequest");
        if (cmdLock == null) {
            AdsLogUtil.e(TAG, "cmdLock is null");
            return;
        }
        cmdLock.sendCommand(lockValue, commandType);
    }

    /**
     * 信号JSON转对象
     */
    public final void signalsJsonToObjects() {
        CarType carType = VariableUtil.getCarType();
        String projectCode = VariableUtil.getProjectCode();
        // Submits the parse, then readSendDataFromEntity submits the cache step, and the single
        // worker runs them in that order.
        signalSendThreadExecutor.execute(() -> runSignalsJsonToObjects(carType, projectCode));
        // 解析数据
        this.readSendDataFromEntity();
    }

    /**
     * 更新指令
     */
    public void updateCommands() {
        AdsLogUtil.i(TAG, "updateCommands in.");
        signalsJsonToObjects();
        // Queued after the two tasks from signalsJsonToObjects, so commands are built from the
        // freshly cached signals and bodyLength.
        signalSendThreadExecutor.execute(() -> runUpdateCommandInner());
    }
}
