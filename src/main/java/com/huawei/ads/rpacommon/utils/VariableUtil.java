/*
 * Holds process-wide state in static fields, each with a plain getter and setter and no
 * synchronization, so every reader sees whatever value was written last. UiUtil.initCarInfo and
 * initDefaultCarInfo fill the asset paths, project code and scratch-warning flag. The other flags,
 * lock values, park-out settings, key type and interface instance change only through their
 * setters or direct assignment. Many fields are public, so direct assignment bypasses the setters
 * with the same effect. Fields without an initializer start at false, 0 or null until set.
 */
package com.huawei.ads.rpacommon.utils;

import android.text.TextUtils;

import com.huawei.ads.rpacommon.command.summondir.SummonDir;
import com.huawei.ads.rpacommon.constants.CarKeyType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;

/**
 * extract a common set of variable to provide access
 */
public class VariableUtil {
    private static boolean isOnline;
    /**
     * 车型
     */
    public static String projectCode;
    /**
     * 车型
     */
    private static CarType carType;

    /**
     * 车身架构从左到右各个字节顺序
     */
    public static String byteOrder;
    /**
     * Starts false; like the other private flags here it is reachable only through its isIs getter
     * and setter.
     */
    private static boolean isRelayFinishWithLock;
    /**
     * 是否跳转至RDA
     */
    private static boolean isJumpRda;
    /**
     * 是否从自动泊车进入到遥控停车
     */
    private static boolean isForwardIgnore;
    /**
     * 是否从遥控停车跳转至自动泊车
     */
    private static boolean isBackwardIgnore;
    /**
     * 是否rda所在activity是否处于sleep状态
     */
    private static boolean isRdaBackground;
    /**
     * 记录rda按下状态
     */
    private static boolean isRdaButtonDown;
    /**
     * 车锁关闭状态
     */
    public static int lockStatus;
    /**
     * 车锁打开状态
     */
    public static int unLockStatus;
    /**
     * 动画图片路径（assets目录）
     */
    public static String animImgPath;
    /**
     * 编码成的动画图片路径（assets目录）
     */
    public static String animJsonPath;
    /**
     * 水滴协议文件路径（assets目录）
     */
    public static String signalReceivedFilePath;
    /**
     * CANFD协议文件路径（assets目录）
     */
    public static String signalSendFilePath;
    /**
     * 车模文件路径（assets目录）
     */
    public static String carModelFilePath;
    /**
     * epa车模文件路径（assets目录）
     */
    public static String carModelFilePathEpa;

    /**
     * that selects the channel currently used
     */
    public static ChannelEnum selectedChannel = ChannelEnum.UNKNOWN;

    /**
     * 是否支持底盘擦碰告警
     */
    public static boolean supportScratchWarning;
    /**
     * Null until a caller sets it; no empty default is substituted, unlike getByteOrder.
     */
    public static String oneKeyParkOutType = null;
    /**
     * Stored as the raw int of a SummonDir constant, so the initial value equals
     * SummonDir.UNKNOWN.getValue() and any int can be written later.
     */
    public static int oneKeyParkOutDirAction = SummonDir.UNKNOWN.getValue();
    /**
     * Defaults to GD rather than null, so getCarKeyType returns a constant even if the setter is
     * never called.
     */
    private static CarKeyType carKeyType = CarKeyType.GD;
    /**
     * Null until setAdsRpaInterface or a direct assignment stores an instance; the field and the
     * accessor pair below read and write the same slot.
     */
    public static AdsRpaInterface adsRpaInterface;
    public static boolean isRpaPage = false;

    public static AdsRpaInterface getAdsRpaInterface() {
        return adsRpaInterface;
    }

    public static void setAdsRpaInterface(AdsRpaInterface adsRpaInterface) {
        VariableUtil.adsRpaInterface = adsRpaInterface;
    }


    /**
     * Boolean getters use an isIs prefix formed from the field names.
     */
    public static boolean isIsOnline() {
        return isOnline;
    }

    public static void setIsOnline(boolean isOnline) {
        VariableUtil.isOnline = isOnline;
    }

    public static String getProjectCode() {
        return projectCode;
    }

    public static void setProjectCode(String projectCode) {
        VariableUtil.projectCode = projectCode;
    }

    /**
     * Normalises a null or empty byte order to "", so callers never receive null; the setter still
     * stores whatever is passed, null included.
     */
    public static String getByteOrder() {
        if (TextUtils.isEmpty(byteOrder)) {
            return "";
        }
        return byteOrder;
    }

    public static void setByteOrder(String byteOrder) {
        VariableUtil.byteOrder = byteOrder;
    }

    public static boolean isIsRelayFinishWithLock() {
        return isRelayFinishWithLock;
    }

    public static void setIsRelayFinishWithLock(boolean isRelayFinishWithLock) {
        VariableUtil.isRelayFinishWithLock = isRelayFinishWithLock;
    }

    public static boolean isIsJumpRda() {
        return isJumpRda;
    }

    public static void setIsJumpRda(boolean isJumpRda) {
        VariableUtil.isJumpRda = isJumpRda;
    }

    public static boolean isIsForwardIgnore() {
        return isForwardIgnore;
    }

    public static void setIsForwardIgnore(boolean isForwardIgnore) {
        VariableUtil.isForwardIgnore = isForwardIgnore;
    }

    public static boolean isIsBackwardIgnore() {
        return isBackwardIgnore;
    }

    public static void setIsBackwardIgnore(boolean isBackwardIgnore) {
        VariableUtil.isBackwardIgnore = isBackwardIgnore;
    }

    public static boolean isIsRdaBackground() {
        return isRdaBackground;
    }

    public static void setIsRdaBackground(boolean isRdaBackground) {
        VariableUtil.isRdaBackground = isRdaBackground;
    }

    public static boolean isIsRdaButtonDown() {
        return isRdaButtonDown;
    }

    public static void setIsRdaButtonDown(boolean isRdaButtonDown) {
        VariableUtil.isRdaButtonDown = isRdaButtonDown;
    }

    /**
     * lockStatus and unLockStatus are plain ints starting at 0, and their setters apply no range
     * check.
     */
    public static int getLockStatus() {
        return lockStatus;
    }

    public static void setLockStatus(int lockStatus) {
        VariableUtil.lockStatus = lockStatus;
    }

    public static int getUnLockStatus() {
        return unLockStatus;
    }

    public static void setUnLockStatus(int unLockStatus) {
        VariableUtil.unLockStatus = unLockStatus;
    }

    public static String getAnimImgPath() {
        return animImgPath;
    }

    public static void setAnimImgPath(String animImgPath) {
        VariableUtil.animImgPath = animImgPath;
    }

    public static String getAnimJsonPath() {
        return animJsonPath;
    }

    public static void setAnimJsonPath(String animJsonPath) {
        VariableUtil.animJsonPath = animJsonPath;
    }

    /**
     * Both signal paths are asset paths set by UiUtil, ending in "/R.json" and "/S.json" when
     * built from a CarType bean.
     */
    public static String getSignalReceivedFilePath() {
        return signalReceivedFilePath;
    }

    public static void setSignalReceivedFilePath(String signalReceivedFilePath) {
        VariableUtil.signalReceivedFilePath = signalReceivedFilePath;
    }

    public static String getSignalSendFilePath() {
        return signalSendFilePath;
    }

    public static void setSignalSendFilePath(String signalSendFilePath) {
        VariableUtil.signalSendFilePath = signalSendFilePath;
    }

    /**
     * Only setCarType writes this private field; the CarType passed to UiUtil.initCarInfo is not
     * stored here.
     */
    public static CarType getCarType() {
        return carType;
    }

    public static void setCarType(CarType carType) {
        VariableUtil.carType = carType;
    }

    /**
     * Filled by UiUtil from the bean's car model image path or from the JSON's car model path.
     */
    public static String getCarModelFilePath() {
        return carModelFilePath;
    }

    public static void setCarModelFilePath(String carModelFilePath) {
        VariableUtil.carModelFilePath = carModelFilePath;
    }


    /**
     * UiUtil's JSON branch and initDefaultCarInfo set this to the same value as carModelFilePath.
     */
    public static String getCarModelFilePathEpa() {
        return carModelFilePathEpa;
    }

    public static void setCarModelFilePathEpa(String carModelFilePathEpa) {
        VariableUtil.carModelFilePathEpa = carModelFilePathEpa;
    }

    /**
     * Set from the bean's chassis-warn flag or from a JSON integer equal to 1.
     */
    public static boolean isSupportScratchWarning() {
        return supportScratchWarning;
    }

    public static void setSupportScratchWarning(boolean supportScratchWarning) {
        VariableUtil.supportScratchWarning = supportScratchWarning;
    }

    public static String getOneKeyParkOutType() {
        return oneKeyParkOutType;
    }

    public static void setOneKeyParkOutType(String oneKeyParkOutType) {
        VariableUtil.oneKeyParkOutType = oneKeyParkOutType;
    }

    /**
     * Returns the raw int, not a SummonDir, so mapping it back to a constant is left to the
     * caller.
     */
    public static int getOneKeyParkOutDirAction() {
        return oneKeyParkOutDirAction;
    }

    public static void setOneKeyParkOutDirAction(int oneKeyParkOutDirAction) {
        VariableUtil.oneKeyParkOutDirAction = oneKeyParkOutDirAction;
    }

    public static CarKeyType getCarKeyType() {
        return carKeyType;
    }

    public static void setCarKeyType(CarKeyType carKeyType) {
        VariableUtil.carKeyType = carKeyType;
    }

    public static boolean isIsRpaPage() {
        return isRpaPage;
    }

    public static void setIsRpaPage(boolean isRpaPage) {
        VariableUtil.isRpaPage = isRpaPage;
    }
}
