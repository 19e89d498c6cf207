/*
 * Decodes a received Bluetooth frame into a fresh BtRawData snapshot and passes it to
 * DataProcessor. setBluetoothData checks the frame with checkDataAvailable, runs unpackFrame, then
 * notifies DataProcessor of an RPA or RDA frame and sets the Bluetooth status to CONNECTED.
 * unpackFrame first loads a JSON asset of signal descriptors (start bit, bit length, resolution,
 * offset, optional value mapping). It caches them per car type or, when the car type is null, per
 * project code, then decodes each field by alias through getFloat or getInteger. Frame checking,
 * byte indexing, sub-frame extraction and raw bit reading are public methods a subclass can
 * override.
 */
package com.huawei.ads.rpacommon.btdata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.ParkInMod;
import com.huawei.ads.rpacommon.btdata.datatype.PwrStat;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.utils.AssetsUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import app.core.SignalCollector;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: 蓝牙数据拆包基类
 */
public class DataUnpackBase {
    private static final String TAG = "DataUnpack";

    /**
     * Parsed signal file per car type, filled by initJsonObj; together with signalsBeanMap it
     * tells whether that car type is already loaded.
     */
    private final Map<CarType, SignalsReceivedEntity> mSignalsReceivedEntity = new HashMap<>();
    /**
     * Same as mSignalsReceivedEntity but keyed by project code, used only while VariableUtil
     * reports no car type.
     */
    private final Map<String, SignalsReceivedEntity> mSignalsZeroCodeReceivedEntity = new HashMap<>();

    /**
     * 用于数据接收处理的线程池
     */
    public ExecutorService signalReceivedThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Alias-to-descriptor lookup per car type, built by flattening every group of the parsed file;
     * unpackFrame reads its table from here.
     */
    private final Map<CarType, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO>> signalsBeanMap = new HashMap<>();
    /**
     * Alias-to-descriptor lookup keyed by project code, used when the car type is null.
     */
    private final Map<String, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO>> signalsZeroCodeBeanMap = new HashMap<>();

    /**
     * description:获取 RpaCncl 信号值
     *
     * @param signalBuffer 拆包数据
     * @return List<Integer> 信号集合
     */
    private List<Integer> getRpaCnclMsgs(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean) {
        // Because setRpaCnclMsgs maps list position i to code i+1, the order of these calls
        // decides which code each cancel alias can produce.
        List<Integer> signals = new ArrayList<>();
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg1"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg2"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg3"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg4"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg5"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg6"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg7"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg8"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg9"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg10"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg11"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg12"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg13"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg14"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg15"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg16"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg17"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg18"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg19"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPACnclMsg20"), signals);
        return signals;
    }

    /**
     * description: 获取 RpaFctUnavl 信号值
     *
     * @param signalBuffer 拆包数据
     * @return List<Integer> 信号集合
     */
    private List<Integer> getRpaFctUnavlMsg(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean) {
        List<Integer> signals = new ArrayList<>();
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg1"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg2"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg3"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg4"), signals);
        // Message 5 is appended through getInteger directly, so it always takes a list entry, and
        // an alias missing from the table gives 0 there.
        signals.add(getInteger(signalBuffer, signalsBean.get("adsRPAFctUnavlMsg5")));
        // A constant 0 fills the position after message 5; message 6 is not read from the frame,
        // and this 0 never yields a code in setRpaFctUnavlMsgs.
        signals.add(0);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg7"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg8"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg9"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg10"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg11"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg12"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg13"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg14"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg15"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg16"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg17"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg18"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg19"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg20"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg21"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg22"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg23"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg24"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAFctUnavlMsg25"), signals);
        return signals;
    }

    /**
     * description:获取 RpaPause 信号值
     *
     * @param signalBuffer 拆包数据
     * @return List<Integer> 信号集合
     */
    private List<Integer> getRpaPauseMsgs(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean) {
        List<Integer> signals = new ArrayList<>();
        // Ten pause aliases in order; setRpaPauseMsgs maps list position i to code i+1, so the
        // call order matters here too.
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg1"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg2"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg3"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg4"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg5"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg6"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg7"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg8"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg9"), signals);
        SignalCollector.addSignal(this, signalBuffer, signalsBean.get("adsRPAPauseMsg10"), signals);
        return signals;
    }

    /**
     * description:读取信号json文件路径
     *
     * @return json 文件路径
     */
    private String getSignalsJsonPath() {
        // The path comes from VariableUtil on every call; initJsonObj logs it and then reads the
        // asset at that path.
        return VariableUtil.getSignalReceivedFilePath();
    }

    /**
     * description:读取接收的信号json文件
     */
    private void initJsonObj() {
        // The car type selects the cache: a non-null car type uses the per-car-type maps, a null
        // one falls back to the maps keyed by projectCode.
        CarType carType = VariableUtil.getCarType();

        String projectCode = VariableUtil.getProjectCode();
        // 信号文件只加载一次
        if (carType != null && mSignalsReceivedEntity.get(carType) != null && signalsBeanMap.get(carType) != null) {
            // Reloading is skipped only when both the parsed entity and its alias table exist for
            // this key, so an earlier failed load is retried on the next frame.
            AdsLogUtil.i(TAG, "signalsReceivedEntity already init");
            return;
        } else if (carType == null && mSignalsZeroCodeReceivedEntity.get(projectCode) != null && signalsZeroCodeBeanMap.get(projectCode) != null) {
            AdsLogUtil.i(TAG, "signalsZeroReceivedEntity already init");
            return;
        }
        AdsLogUtil.i(TAG, "json file:" + getSignalsJsonPath());
        // The asset is read through the application context on each load; both branches below
        // parse it the same way and differ only in which cache receives it.
        String json = AssetsUtil.readJsonFromAssets(ContextUtil.getApplicationContext(), getSignalsJsonPath());
        Gson gson = new GsonBuilder().create();
        SignalsReceivedEntity signalsReceivedEntity = null;
        try {
            if (carType != null) {
                signalsReceivedEntity = gson.fromJson(json, SignalsReceivedEntity.class);
                mSignalsReceivedEntity.put(carType, signalsReceivedEntity);
            } else {
                signalsReceivedEntity = gson.fromJson(json, SignalsReceivedEntity.class);
                mSignalsZeroCodeReceivedEntity.put(projectCode, signalsReceivedEntity);
            }
        } catch (JsonSyntaxException e) {
            // On malformed JSON nothing is cached and signalsReceivedEntity stays null, so the
            // null check below ends the load.
            AdsLogUtil.e(TAG, "Failed to convert the signal JSON file to be received.");
        }

        Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean = new HashMap<>();
        if (signalsReceivedEntity == null) {
            AdsLogUtil.e(TAG, "initJsonObj signalsReceivedEntity is null.");
            // Returning here leaves no alias table for the key, so unpackFrame skips the frame and
            // the next call tries the file again.
            return;
        }
        List<SignalsReceivedEntity.ValuesDTO> valuesBean = signalsReceivedEntity.getValues();
        // Flattens all groups into one alias map; if two signals share an alias, the later one in
        // file order replaces the earlier.
        for (int i = 0; i < valuesBean.size(); i++) {
            List<SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsList = valuesBean.get(i).getSignals();
            for (int j = 0; j < signalsList.size(); j++) {
                signalsBean.put(signalsList.get(j).getAlias(), signalsList.get(j));
            }
        }
        if (carType != null) {
            // The alias table is stored last; its presence together with the entity is what the
            // early-return check tests.
            signalsBeanMap.put(carType, signalsBean);
        } else {
            signalsZeroCodeBeanMap.put(projectCode, signalsBean);
        }
    }

    /**
     * description: CarData拆包
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @param mBtRawData   封装类
     */
    private void unpackCarData(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean, BtRawData mBtRawData) {
        // Both vehPowerMode and vehGear must exist in the table, since getValueMapping is called
        // on them without a null check.
        Map<Integer, Integer> powerMode = signalsBean.get("vehPowerMode").getValueMapping();
        Map<Integer, Integer> gear = signalsBean.get("vehGear").getValueMapping();
        // Without a value mapping the raw decoded value goes to PwrStat.getPower; with one, the
        // raw value is looked up and pwrStats is true only for a mapped value of 1, e.g. mapping
        // {2=1, 0=0}: raw 2 gives true, raw 0 gives false.
        if (powerMode == null) {
            mBtRawData.getCarData().pwrStats = PwrStat.getPower(getInteger(signalBuffer, signalsBean.get("vehPowerMode")));
        } else {
            Integer pwrStats = powerMode.get(getInteger(signalBuffer, signalsBean.get("vehPowerMode")));
            // A raw value absent from the mapping leaves pwrStats at whatever the new BtRawData
            // holds.
            if (pwrStats != null) {
                mBtRawData.getCarData().pwrStats = (pwrStats == 1);
            }
        }

        mBtRawData.getCarData().driverDoorLockSts = getInteger(signalBuffer, signalsBean.get("vehLockStatus"));
        // Gear follows the same rule: no mapping uses Gear.getGear on the raw value, a mapping
        // stores the mapped value as is, and an unmapped raw value leaves gearPosn unchanged.
        if (gear == null) {
            mBtRawData.getCarData().gearPosn = Gear.getGear(getInteger(signalBuffer, signalsBean.get("vehGear"))).getValue();
        } else {
            Integer gearPosn = gear.get(getInteger(signalBuffer, signalsBean.get("vehGear")));
            if (gearPosn != null) {
                mBtRawData.getCarData().gearPosn = gearPosn;
            }
        }
        //接口协议版本
        mBtRawData.getCarData().mdcInterfaceVersionM = getInteger(signalBuffer, signalsBean.get("adsMdcInterfaceVersionM"));
        mBtRawData.getCarData().mdcInterfaceVersionS = getInteger(signalBuffer, signalsBean.get("adsMdcInterfaceVersionS"));
    }

    /**
     * description: MsgData拆包
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @param mBtRawData   封装类
     */
    private void unpackMsgData(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean, BtRawData mBtRawData) {
        // Each list is decoded and then converted to enum codes; the three lists read only the
        // buffer and table, so their order here does not matter.
        mBtRawData.getMsgData().rpaFctUnavlMsg = setRpaFctUnavlMsgs(getRpaFctUnavlMsg(signalBuffer, signalsBean));
        mBtRawData.getMsgData().rpaCnclMsg = setRpaCnclMsgs(getRpaCnclMsgs(signalBuffer, signalsBean));
        mBtRawData.getMsgData().rpaPauseMsg = setRpaPauseMsgs(getRpaPauseMsgs(signalBuffer, signalsBean));
    }

    /**
     * description: RpaData拆包
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @param mBtRawData   封装类
     */
    private void unpackRpaData(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean, BtRawData mBtRawData) {
        // These fields are read with getInteger, which truncates the scaled value toward zero; an
        // alias missing from the table yields 0.
        mBtRawData.getRpaData().parkAuth = getInteger(signalBuffer, signalsBean.get("adsRpaParkAuthn"));
        mBtRawData.getRpaData().parkProgress = getInteger(signalBuffer, signalsBean.get("adsParkProgs"));
        mBtRawData.getRpaData().parkStateMac = getInteger(signalBuffer, signalsBean.get("adsParkStMac"));
        mBtRawData.getRpaData().parkPatternSelect = getInteger(signalBuffer, signalsBean.get("adsRemParkPatSel"));
        // Remaining distance keeps its fractional part, so it uses getFloat.
        mBtRawData.getRpaData().parkRemainDistance = getFloat(signalBuffer, signalsBean.get("adsParkRmngDst"));
        mBtRawData.getRpaData().isEpa = getInteger(signalBuffer, signalsBean.get("adsEpaMode"));
        mBtRawData.getRpaData().parkOutDirConfirm = getInteger(signalBuffer, signalsBean.get("adsParkDirCfm"));
        mBtRawData.getRpaData().parkOutDirParallelLeft = getInteger(signalBuffer, signalsBean.get("adsParkOutDirParaLe"));
        mBtRawData.getRpaData().parkOutDirParallelRight = getInteger(signalBuffer, signalsBean.get("adsParkOutDirParaRi"));
        mBtRawData.getRpaData().parkOutDirPerpendicularForward = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpFwd"));
        mBtRawData.getRpaData().parkOutDirPerpendicularLeftForward = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpLeFwd"));
        mBtRawData.getRpaData().parkOutDirPerpendicularRightForward = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpRiFwd"));
        mBtRawData.getRpaData().parkOutDirPerpendicularBack = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpBack"));
        mBtRawData.getRpaData().parkOutDirPerpendicularLeftBack = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpLeBack"));
        mBtRawData.getRpaData().parkOutDirPerpendicularRightBack = getInteger(signalBuffer, signalsBean.get("adsParkOutDirPerpRiBack"));
        mBtRawData.getRpaData().parkInterruptDuration = getInteger(signalBuffer, signalsBean.get("adsParkInterruptDuration"));
        mBtRawData.getRpaData().vehParkMod = getInteger(signalBuffer, signalsBean.get("adsVehParkMod"));

        // Runs only after every direction field of this frame has been assigned above.
        mBtRawData.getRpaData().updateSummonDirsSet();
    }

    /**
     * description: SlotData拆包
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @param mBtRawData   封装类
     */
    private void unpackSlotData(byte[] signalBuffer, Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean, BtRawData mBtRawData) {
        Slot slot1 = new Slot();
        // Corner coordinates are scaled by 100 and truncated toward zero, e.g. 2.5 becomes 250 and
        // -1.25 becomes -125.
        slot1.setAdsParkRelPos1x1((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1x1")) * 100));
        slot1.setAdsParkRelPos1y1((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1y1")) * 100));
        slot1.setAdsParkRelPos1x2((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1x2")) * 100));
        slot1.setAdsParkRelPos1y2((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1y2")) * 100));
        slot1.setAdsParkRelPos1x3((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1x3")) * 100));
        slot1.setAdsParkRelPos1y3((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1y3")) * 100));
        slot1.setAdsParkRelPos1x4((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1x4")) * 100));
        slot1.setAdsParkRelPos1y4((int) (getFloat(signalBuffer, signalsBean.get("adsParkRelPos1y4")) * 100));
        // Search position and target state are stored as plain integers without the 100 scale.
        slot1.setAdsParkChkSrcPosn1(getInteger(signalBuffer, signalsBean.get("adsParkChkSrcPosn1")));
        slot1.setAdsTarParkStPosn1(getInteger(signalBuffer, signalsBean.get("adsTarParkStPosn1")));
        // Reads vehParkMod, so unpackRpaData must run before this method for the same frame.
        mBtRawData.getRpaData().isParkInMod = ParkInMod.getParkInMod(slot1.getAdsTarParkStPosn1(), mBtRawData.getRpaData().vehParkMod);
        mBtRawData.getSlotData().slot1 = slot1;
    }

    /**
     * description: 判断包头帧头是否合法
     *
     * @return boolean true 合法/false 不合法
     */
    public boolean checkDataAvailable(byte[] dataPack) {
        // The base accepts every frame, null included; a subclass that needs a header or length
        // check overrides this.
        return true;
    }

    /**
     * description: 此处开始各个子类对接口进行实现
     *
     * @param startBitIndex 起始位id
     * @return int 各个子类下的字节序
     */
    public int getByteOrder(int startBitIndex) {
        // Maps a bit index to the byte that holds it, e.g. bit 13 is in byte 1; the bit readers
        // below use it for their byte bounds.
        return startBitIndex / 8;
    }

    /**
     * description: 获取子数据包，根据公式进行微调修改
     *
     * @param dataPack
     * @return byte[]
     */
    public byte[] getDataBytes(byte[] dataPack) {
        // Returns the same array, not a copy, so decoding reads the frame as received.
        return dataPack;
    }

    /**
     * description: 数据拆包，按精度和偏移取值
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @return float 拆包后的值
     */
    public float getFloat(byte[] signalBuffer, SignalsReceivedEntity.ValuesDTO.SignalsDTO signalsBean) {
        // A descriptor missing from the alias table decodes as 0 after an error log rather than
        // throwing, so any absent alias reads as 0.
        if (signalsBean == null) {
            AdsLogUtil.e(TAG, "signal is null and please recheck");
            return 0.0f;
        }
        int startBit = signalsBean.getStartBit();
        // ByteUtils turns the start bit and bit length into the end bit handed to getSignalBuffer,
        // which a subclass may override for its bit layout; the raw value is then scaled by
        // getSignal.
        int byteOrder = ByteUtils.getStartBitIndex(startBit);
        int endBitIndexMSB = ByteUtils.getEndBitIndexMSB(byteOrder, signalsBean.getBitLength());
        int endBit = ByteUtils.getEndBit(endBitIndexMSB);
        long signalBufferValue = getSignalBuffer(signalBuffer, startBit, endBit);
        float resolution = signalsBean.getResolution();
        float offset = signalsBean.getOffset();
        return getSignal(signalBufferValue, resolution, offset);
    }

    /**
     * description:数据值取值，取整
     *
     * @param signalBuffer 拆包数据
     * @param signalsBean  信号
     * @return int 拆包后的值
     */
    public int getInteger(byte[] signalBuffer, SignalsReceivedEntity.ValuesDTO.SignalsDTO signalsBean) {
        // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return (int) getFloat(signalBuffer, signalsBean);
    }

    /**
     * description: 数据值取值，有取值公式
     *
     * @param signalBufferValue 拆包初始数据值
     * @param resolution        精度
     * @param offset            偏移
     * @return float 取值后的结果
     */
    public float getSignal(long signalBufferValue, float resolution, float offset) {
        // Computes raw * resolution + offset with exact BigDecimal multiply and add and rounds
        // only at floatValue, e.g. raw 200, resolution 0.5, offset -10 gives 90.0.
        BigDecimal bigDecimal = BigDecimal.valueOf(signalBufferValue);
        bigDecimal = bigDecimal.multiply(BigDecimal.valueOf(resolution));
        bigDecimal = bigDecimal.add(BigDecimal.valueOf(offset));
        return bigDecimal.floatValue();
    }

    /**
     * description:获取信号的初始值
     *
     * @param signalBuffer 拆包数据
     * @param startBit     起始位id
     * @param endBit       结束位id
     * @return long 信号的初始值
     */
    public long getSignalBuffer(byte[] signalBuffer, int startBit, int endBit) {
        // The base reads bits with the LSB layout; a subclass replaces this to use another layout.
        return getSignalBufferLSB(signalBuffer, startBit, endBit);
    }

    /**
     * description: 数据拆包,Intel适用
     *
     * @param signalBuffer 拆包数据
     * @param startBit     起始位id
     * @param endBit       结束位id
     * @return long 信号的初始值
     */
    public long getSignalBufferIntel(byte[] signalBuffer, int startBit, int endBit) {
        int i = getByteOrder(startBit);
        int j = getByteOrder(endBit);
        // Bytes are read from j down to i, so byte j is most significant; shifting left by shiftL
        // puts endBit on bit 63 and the right shift drops bits below startBit. Example startBit 4,
        // endBit 11: i=0, j=1, shiftL=64-3-8-1=52, l=buf[1]<<8|buf[0], and l<<52>>>56 keeps bits
        // 4..11, eight bits.
        long shiftL = (64 - (endBit % 8)) - (j - i) * 8 - 1;
        long l = 0;

        // An end byte before the start byte yields 0.
        if (j < i) {
            return l;
        }
        int byteNum = (j - i) + 1;
        // More than eight bytes, or an end byte past the buffer, skips the read and leaves l at 0,
        // so the result is 0.
        if ((byteNum) * 8 <= 64 && signalBuffer.length > j) {
            for (int n = j; n >= i; n--) {
                l = l << 8 | signalBuffer[n] & 0xFF;
            }
        }

        // A signal inside one byte uses the same shifts: startBit 2, endBit 5 gives shiftL
        // 64-5-0-1=58, and l<<58>>>60 keeps bits 2..5.
        if (i == j && (startBit < endBit)) {
            l = l << shiftL >>> (shiftL + startBit % 8);
            return l;
        }
        l = l << shiftL >>> ((startBit % 8) + shiftL);
        return l;
    }

    /**
     * description:数据拆包，LSB
     *
     * @param signalBuffer 拆包数据
     * @param startBit     startBit
     * @param endBit       endBit
     * @return long 信号的初始值
     */
    public long getSignalBufferLSB(byte[] signalBuffer, int startBit, int endBit) {
        long b = 0xff;
        int i = getByteOrder(startBit);
        // j adds endBit to startBit, so endBit acts as a bit count here; k is the first byte read,
        // as far below i as j's byte lies above it. Example startBit 12, endBit 8: i=1, j=19, k=0.
        int j = endBit + startBit - 1;
        int k = i - (getByteOrder(j) - i);
        // k exceeds i only when endBit is below 1 and j falls into an earlier byte; that case, and
        // a start or first byte outside the buffer, yields 0.
        if (i < k) {
            return 0;
        }
        if (!isValidByteIndex(signalBuffer.length, i) || !isValidByteIndex(signalBuffer.length, k)) {
            return 0;
        }
        // The shifts through the 0xff mask clear the bits of byte k above j%8; in the example
        // lShift=4 keeps bits 0..3 of byte 0.
        int lShift = 7 - j % 8;
        long c = (((((signalBuffer[k] & b) << lShift) & b)) >> lShift) & b;
        long d = c;
        int e = i - k + 1;
        // Bytes k+1..i are appended as lower bytes, so byte i is least significant; a span over
        // eight bytes skips the loop and keeps only the masked byte k.
        if (e * 8 <= 64) {
            while (++k <= i) {
                d = (d << 8) | signalBuffer[k] & b;
            }
        }
        // Dropping startBit%8 low bits finishes the read: the example's 12-bit d shifted right by
        // 4 leaves 8 bits, the low four of byte 0 above the high four of byte 1.
        return (d >> (startBit % 8));
    }

    /**
     * description:数据拆包,Motorola适用
     *
     * @param signalBuffer 拆包数据
     * @param startBit     起始位id
     * @param endBit       结束位id
     * @return long 信号的初始值
     */
    public long getSignalBufferMSB(byte[] signalBuffer, int startBit, int endBit) {
        int i = getByteOrder(startBit);
        int j = getByteOrder(endBit);
        int k = j - i;
        long l = 0;

        // An end byte before the start byte yields 0, as do more than eight bytes or an end byte
        // past the buffer, which leave l at 0.
        if (j < i) {
            return l;
        }

        if ((k + 1) * 8 <= 64 && signalBuffer.length > j) {
            for (int n = i; n <= j; n++) {
                l = l << 8 | signalBuffer[n] & 0xFF;
            }
        }
        // Bytes i..j are read with byte i most significant; shiftL puts bit startBit%8 of byte i
        // on bit 63, and the right shift removes bits below endBit%8 of byte j. Example startBit
        // 3, endBit 12: k=1, shiftL=64-3-8-1=52, and l<<52>>>56 keeps bits 3..0 of byte 0 and 7..4
        // of byte 1.
        int shiftL = ((64 - (startBit % 8)) - (k * 8)) - 1;
        l = l << shiftL >>> (shiftL + endBit % 8);
        return l;
    }

    /**
     * description: 获得一个处理线程执行器
     *
     * @return ExecutorService 线程池
     */
    public ExecutorService getSignalReceivedThreadExecutor() {
        // The single-thread executor runs submitted tasks one at a time in submission order; this
        // getter and the public field give the same instance.
        return signalReceivedThreadExecutor;
    }

    /**
     * description: 是否为合适的索引
     *
     * @param length
     * @param num
     * @return boolean true 合法/false 不合法
     */
    public boolean isValidByteIndex(int length, int num) {
        // True only for 0 <= num < length, e.g. length 8 accepts 0..7.
        return num >= 0 && num < length;
    }

    /**
     * description:接入蓝牙服务元素
     *
     * @param signalBuffer 解析数据
     * @param featureType  业务类型
     */
    public void setBluetoothData(byte[] signalBuffer, FeatureType featureType) {
        //校验数据合法
        if (checkDataAvailable(signalBuffer)) {
            AdsLogUtil.i(TAG, "setBluetoothData in.");
            //数据拆包
            unpackFrame(signalBuffer);
            // The feature notification and the CONNECTED status follow unpackFrame whether or not
            // it found a signal table and passed data to DataProcessor.
            switch (featureType){
                case RPA:
                    DataProcessor.getInstance().notifyRpaFrame();
                    break;
                case RDA:
                    DataProcessor.getInstance().notifyRdaFrame();
                    break;
                // Any other feature type still unpacks the frame and updates the status but
                // notifies no listener.
                default:
                    break;
            }
            BluetoothManager.getInstance().setBluetoothStatus(BluetoothStatus.CONNECTED);
        }
    }

    /**
     * description: 生成RpaCncl
     *
     * @param rpaCncl 数据集合
     * @return List<RpaCncl> 数据集合
     */
    public List<RpaCncl> setRpaCnclMsgs(List<Integer> rpaCncl) {
        // Position i with a value of exactly 1 becomes code i+1 and other values are skipped, e.g.
        // [0,1,0,1] gives the codes for 2 and 4.
        List<RpaCncl> rpaCnclList = new ArrayList<>();
        for (int i = 0; i < rpaCncl.size(); i++) {
            if (rpaCncl.get(i) == 1) {
                rpaCnclList.add(RpaCncl.getEnum(i + 1));
            }
        }
        return rpaCnclList;
    }

    /**
     * description: 生成RpaFctUnavl
     *
     * @param rpaFctUnavl 数据集合
     * @return List<FctUnavl> 数据集合
     */
    public List<FctUnavl> setRpaFctUnavlMsgs(List<Integer> rpaFctUnavl) {
        // Same position-to-code rule as setRpaCnclMsgs, applied to FctUnavl.
        List<FctUnavl> rpaCnclList = new ArrayList<>();
        for (int i = 0; i < rpaFctUnavl.size(); i++) {
            if (rpaFctUnavl.get(i) == 1) {
                rpaCnclList.add(FctUnavl.getEnum(i + 1));
            }
        }
        return rpaCnclList;
    }

    /**
     * description: 生成RpaPause
     *
     * @param rpaPause 数据集合
     * @return List<RpaPause> 数据集合
     */
    public List<RpaPause> setRpaPauseMsgs(List<Integer> rpaPause) {
        // Same position-to-code rule, applied to RpaPause.
        List<RpaPause> rpaPauseList = new ArrayList<>();
        for (int i = 0; i < rpaPause.size(); i++) {
            if (rpaPause.get(i) == 1) {
                rpaPauseList.add(RpaPause.getEnum(i + 1));
            }
        }
        return rpaPauseList;
    }

    /**
     * description: 拆包
     *
     * @param frameBuf 拆包初始数据
     */
    public void unpackFrame(byte[] frameBuf) {
        // Loading comes first so that the alias table for the current car type or project code
        // exists before it is looked up.
        initJsonObj();
        // getDataBytes lets a subclass cut the signal area out of the frame; the base passes the
        // frame through unchanged.
        byte[] signalBuffer = getDataBytes(frameBuf);
        // Each frame fills a new BtRawData. The steps below run RpaData before SlotData because
        // unpackSlotData reads vehParkMod set by unpackRpaData; the receive time is stamped last
        // and the snapshot then goes to DataProcessor.updateBtRawData.
        BtRawData mBtRawData = new BtRawData();
        Map<String, SignalsReceivedEntity.ValuesDTO.SignalsDTO> signalsBean = null;
        // Uses the same key choice as initJsonObj: the car type when set, otherwise the project
        // code.
        if (VariableUtil.getCarType() != null) {
            signalsBean = signalsBeanMap.get(VariableUtil.getCarType());
        } else {
            signalsBean = signalsZeroCodeBeanMap.get(VariableUtil.getProjectCode());
        }
        // 判空
        if (signalsBean == null) {
            // With no table for the key, for example after a failed parse, the frame is dropped
            // and DataProcessor is not updated.
            return;
        }

        // RpaData拆包
        unpackRpaData(signalBuffer, signalsBean, mBtRawData);
        // CarData拆包
        unpackCarData(signalBuffer, signalsBean, mBtRawData);
        // SlotData拆包
        unpackSlotData(signalBuffer, signalsBean, mBtRawData);
        // MsgData拆包
        unpackMsgData(signalBuffer, signalsBean, mBtRawData);
        // 数据上报时间
        mBtRawData.getRpaData().getSignalTime = System.currentTimeMillis();
        //数据加工入缓冲区
        DataProcessor.getInstance().updateBtRawData(mBtRawData);
    }

}
