/*
 * Routes guide-match and parking-planning vehicle messages to a MsgListener. A guide-match result
 * arrives either as an AvpMsgDto parsed from JSON or inside a VehicleDataNotify converted from
 * protobuf, and both paths bump one shared counter before forwarding a dto. When
 * VpdUtils.isSupportSlotV2 is set, the planning result is forwarded first. Change tracking then
 * updates mPreParkingSlot and the mPre* fields, which hold the last logged target slot, so
 * printOriginalSlotInfo logs a slot only when checkIsTargetChanged sees a difference. This
 * tracking carries over between calls and drives only logging.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.AvpMsg;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgApaPlanRstV2;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

import java.util.List;

/**
 * 引导结果、泊车规划结果数据处理类
 */
public class GuideMatchResultStrategy implements VehicleMessageDispatcher {
    /**
     * 日志TAG。
     */
    public static final String TAG = "GuideMatchResultStrategy";

    /**
     * 引导匹配结果消息计数。
     */
    private long mGuideMatchIndexCount;

    /**
     * PS2规划结果消息计数。
     */
    private long mApaPlanningRstV2Count;
    /**
     * Target slot stored with the last logged slot snapshot; its header seq shows whether the
     * target moved. It is cleared when a new target loses its seq, so the next target is logged as
     * new.
     */
    private DciParkingSlot.ParkingSlotV2 mPreParkingSlot = null;
    /**
     * With the six fields below, this holds the values of the last logged list slot, or null
     * before any snapshot or when that slot was null; any null makes checkIsTargetChanged report a
     * change.
     */
    private Integer mPreOccupiedStatus = null; //车位占用状态
    private Integer mPreAvailableParkDirection = null; //车位停入方向
    private Integer mPreTailInSelectParkSide = null; //选择尾入侧方
    private Integer mPreTailInAvailableParkSide = null; //尾入可停侧方
    private Integer mPreHeadInAvailableParkSide = null; //车头可停侧方
    private Integer mPreHeadInSelectParkSide = null; //选择车头侧方
    private Integer mPreHmiSelectedParkInDirection = null; // hmi选择停车方向

    /**
     * Starts at -1, a size no list can have, so the first message always logs its size; later a
     * size is logged only when it differs from the last one. The road point count below follows
     * the same rule.
     */
    private int mValidSelectSlotsListSize = -1; //可选泊车目标位列表大小
    private int mRoadPointsListSize = -1; // 规划路径点数

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        // When VpdUtils.useRtcV2 is set this path returns at once, as it does for null input; the
        // VehicleDataNotify overload does not check that flag.
        if (avpMsg == null || msgListener == null || VpdUtils.useRtcV2) {
            LogUtil2.w(TAG,"onMessage avpMsg null", (avpMsg == null)
                    , ", msgListener null", (msgListener == null));
            return;
        }
        // Counter shared with dispatchAvpGuideMatchResult, so both input paths add to the one
        // count handed to filterCount.
        mGuideMatchIndexCount++;
        LogUtil2.filterCount("i", mGuideMatchIndexCount, TAG, "onMessage GUIDE_MATCH_RESULT ", avpMsg);
        AvpGuideMatchResultDto dto = GsonUtil.parseAvpMsg(avpMsg, AvpGuideMatchResultDto.class);
        // A null dto means the message could not be parsed into a guide-match result, and nothing
        // is forwarded.
        if (dto == null) {
            LogUtil2.w(TAG, "onMessage guideMatchResult null");
            return;
        }
        msgListener.onUpdateAvpGuideMatchResult(dto);
    }

    @Override
    public void dispatch(VehicleDataNotify dataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        if (dataNotify == null || msgListener == null) {
            return;
        }
        // The planning result, when supported, is handled before the guide-match result; the
        // guide-match step runs either way.
        if (VpdUtils.isSupportSlotV2) {
            dispatchApaPlanningRstV2(dataNotify, msgListener);
        }
        dispatchAvpGuideMatchResult(dataNotify, msgListener);
    }

    /**
     * 判断规划信息是否更新。
     *
     * @param targetSlot target slot.
     * @param otherSlot  other slot.
     * @return true if is target changed.
     */
    private boolean checkIsTargetChanged(DciParkingSlot.ParkingSlotV2 targetSlot, DciParkingSlot.ParkingSlotV2 otherSlot) {
        // Returns true on the first difference found: seq first, then seven field checks in order.
        // Seq is compared only if both the stored and the new target carry a header; otherwise the
        // field checks alone decide. Example: stored seq 5 and new seq 7 gives true at once;
        // stored seq 5, new seq 5, stored occupied status 1 and otherSlot status 2 fails the first
        // field check and also gives true.
        boolean isSeqValid = mPreParkingSlot != null && mPreParkingSlot.getHeader() != null
                && targetSlot != null && targetSlot.getHeader() != null;
        boolean isTargetChanged = isSeqValid
                && (mPreParkingSlot.getHeader().getSeq() != targetSlot.getHeader().getSeq());
        if (isTargetChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isTargetChanged!");
            return true;
        }

        // 车位占用状态
        boolean isStatusChanged = mPreOccupiedStatus != null && (otherSlot == null || mPreOccupiedStatus == otherSlot.getOccupiedStatusValue());
        if (!isStatusChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isStatusChanged!");
            return true;
        }
        // 车位停入方向
        boolean isAvailableParkDirectionsChanged = mPreAvailableParkDirection != null && (otherSlot == null || mPreAvailableParkDirection == otherSlot.getAvailableParkinDirection());
        if (!isAvailableParkDirectionsChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isAvailableParkDirectionsChanged!");
            return true;
        }
        // 选择尾入侧方
        boolean isTailInSelectParkSideChanged = mPreTailInSelectParkSide != null && (otherSlot == null || mPreTailInSelectParkSide == otherSlot.getTailInSelectParkSideType());
        if (!isTailInSelectParkSideChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isTailInSelectParkSideChanged!");
            return true;
        }
        // 尾入可停侧方
        boolean isTailInAvailableParkSideChanged = mPreTailInAvailableParkSide != null && (otherSlot == null || mPreTailInAvailableParkSide == otherSlot.getTailInAvailableParkSideType());
        if (!isTailInAvailableParkSideChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isTailInAvailableParkSideChanged!");
            return true;
        }
        // 车头可停侧方
        boolean isHeadInAvailableParkSideChanged = mPreHeadInAvailableParkSide != null && (otherSlot == null || mPreHeadInAvailableParkSide == otherSlot.getHeadInAvailableParkSideType());
        if (!isHeadInAvailableParkSideChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isHeadInAvailableParkSideChanged!");
            return true;
        }
        // 选择车头侧方
        boolean isHeadInSelectParkSideChanged = mPreHeadInSelectParkSide != null && (otherSlot == null || mPreHeadInSelectParkSide == otherSlot.getHeadInSelectParkSideType());
        if (!isHeadInSelectParkSideChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isHeadInSelectParkSideChanged!");
            return true;
        }
        // hmi选择停车方向
        boolean isHmiSelectedParkInDirectionChanged = mPreHmiSelectedParkInDirection != null && (otherSlot == null || mPreHmiSelectedParkInDirection.intValue() == otherSlot.getHMIselectedParkinDirection());
        if (!isHmiSelectedParkInDirectionChanged) {
            LogUtil2.i("GuideMatchResultStrategy[PS2]", "dispatchApaPlanningRstV2 checkIsTargetChanged ==> isHmiSelectedParkInDirectionChanged!");
            return true;
        }


        return false;
    }

    /**
     * 分发AvpApaPlanningRst信息。
     *
     * @param dataNotify  pb信息
     * @param msgListener AvpMsgDispatcher.MessageListener
     */
    private void dispatchApaPlanningRstV2(VehicleDataNotify dataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        DciApaPlanningRst.ApaPlanningRstV2 apaPlanningRstV2 = dataNotify.getApaPlanningRstV2();
        // The message is dropped when it has neither a selectable slot nor a target.
        if (apaPlanningRstV2 == null
                || (ValidationUtils.isEmpty(apaPlanningRstV2.getValidSelectSlotsList()) && apaPlanningRstV2.getTargetSlot() == null)) {
            return;
        }
        mApaPlanningRstV2Count++;
        LogUtil2.filterCount("i", 30, mApaPlanningRstV2Count, TAG + "[PS2]", "onMessage APA_PLAN_RST_V2 receive!");
        List<DciParkingSlot.ParkingSlotV2> validSelectSlots = apaPlanningRstV2.getValidSelectSlotsList();
        DciParkingSlot.ParkingSlotV2 targetSlot = apaPlanningRstV2.getTargetSlot();
        List<DciApaPlanningRst.RoadPoint> roadPoints = apaPlanningRstV2.getRoadPointsList();
        // The listener gets every accepted message before any tracking; the steps below only log
        // and update the snapshot.
        msgListener.onUpdateApaPlanRstV2(new AvpMsgApaPlanRstV2(validSelectSlots, targetSlot, roadPoints));

        if (mValidSelectSlotsListSize != (ValidationUtils.isEmpty(validSelectSlots) ? 0 : validSelectSlots.size())) {
            mValidSelectSlotsListSize = (ValidationUtils.isEmpty(validSelectSlots) ? 0 : validSelectSlots.size());
            LogUtil2.i(TAG + "[PS2]", "dispatchApaPlanningRstV2 original ValidSelectSlotsList size = ", mValidSelectSlotsListSize);
        }
        if (mRoadPointsListSize != (ValidationUtils.isEmpty(roadPoints) ? 0 : roadPoints.size())) {
            mRoadPointsListSize = (ValidationUtils.isEmpty(roadPoints) ? 0 : roadPoints.size());
            LogUtil2.i(TAG + "[PS2]", "dispatchApaPlanningRstV2 original RoadPointsList = ", mRoadPointsListSize);
        }

        // If the last logged target had a non-zero seq and the new target is missing, has no
        // header or has seq 0, the stored target is logged once more and cleared. The next real
        // target then passes printOriginalSlotInfo as a first sighting. Example: stored seq 12 and
        // new seq 0 clears it.
        if (mPreParkingSlot != null && mPreParkingSlot.getHeader() != null && mPreParkingSlot.getHeader().getSeq() != 0
                && (targetSlot == null || targetSlot.getHeader() == null || targetSlot.getHeader().getSeq() == 0)) {
            LogUtil2.i(TAG + "[PS2]", "dispatchApaPlanningRstV2 original mPreTargetSlot size = "
                    , LogUtil2.filterSensitiveKey(mPreParkingSlot, ParkSlotParser.getPrintKey()));
            mPreParkingSlot = null;
        }

        printOriginalSlotInfo(validSelectSlots, targetSlot);
    }

    /**
     * 分发AvpGuideMatchResult信息。
     *
     * @param dataNotify  pb信息
     * @param msgListener AvpMsgDispatcher.MessageListener
     */
    private void dispatchAvpGuideMatchResult(VehicleDataNotify dataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        AvpMsg.AvpGuideMatchResult avpGuideMatchResult = dataNotify.getAvpGuideMatchResult();
        if (dataNotify.getAvpGuideMatchResult() == null) {
            return;
        }
        mGuideMatchIndexCount++;
        LogUtil2.filterCount("i", mGuideMatchIndexCount, TAG, "onMessage GUIDE_MATCH_RESULT ", avpGuideMatchResult);
        // Converts the protobuf result into the same dto type the JSON path produces, so the
        // listener gets one shape from both.
        AvpGuideMatchResultDto resultDto = new AvpGuideMatchResultDto().convertGuideResultPb(avpGuideMatchResult);
        msgListener.onUpdateAvpGuideMatchResult(resultDto);
    }

    private void printOriginalSlotInfo(List<DciParkingSlot.ParkingSlotV2> parkingSlotV2List, DciParkingSlot.ParkingSlotV2 targetSlot) {
        for (DciParkingSlot.ParkingSlotV2 parkingSlotV2 : parkingSlotV2List) {
            // 跳过与目标车位不对应的车位，以及信息未变化的车位
            if (parkingSlotV2 != null && parkingSlotV2.getHeader() != null
                    && targetSlot != null && targetSlot.getHeader() != null
                    && (targetSlot.getHeader().getSeq() == 0 || targetSlot.getHeader().getSeq() != parkingSlotV2.getHeader().getSeq())
                    || !(mPreParkingSlot == null && targetSlot != null) && !checkIsTargetChanged(targetSlot, parkingSlotV2)) {
                // && binds tighter than ||, so a slot is skipped when (a) it and the target both
                // carry headers and the target seq is 0 or differs from the slot's, or (b) this is
                // not the first target since a reset and checkIsTargetChanged reports no change.
                // With target seq 7 and slots seq 3 and 7, slot 3 is skipped by (a); slot 7 is
                // recorded at once if mPreParkingSlot is null, and otherwise only if something
                // changed.
                continue;
            }
            // The target, not the list slot, becomes mPreParkingSlot, so the next seq check
            // compares target with target while the field checks use the list slot's values.
            mPreParkingSlot = targetSlot;
            // 车位占用状态
            mPreOccupiedStatus = parkingSlotV2 == null ? null : parkingSlotV2.getOccupiedStatusValue();

            // 车位停入方向
            mPreAvailableParkDirection = parkingSlotV2 == null ? null : parkingSlotV2.getAvailableParkinDirection();

            // 选择尾入侧方
            mPreTailInSelectParkSide = parkingSlotV2 == null ? null : parkingSlotV2.getTailInSelectParkSideType();

            // 尾入可停侧方
            mPreTailInAvailableParkSide = parkingSlotV2 == null ? null : parkingSlotV2.getTailInAvailableParkSideType();

            // 车头可停侧方
            mPreHeadInAvailableParkSide = parkingSlotV2 == null ? null : parkingSlotV2.getHeadInAvailableParkSideType();

            // 选择车头侧方
            mPreHeadInSelectParkSide = parkingSlotV2 == null ? null : parkingSlotV2.getHeadInSelectParkSideType();
            // hmi选择停车方向
            mPreHmiSelectedParkInDirection = parkingSlotV2 == null ? null : parkingSlotV2.getHMIselectedParkinDirection();

            LogUtil2.i(TAG + "[PS2]", "dispatchApaPlanningRstV2 original slotV2 = "
                    , LogUtil2.filterSensitiveKey(parkingSlotV2, ParkSlotParser.getPrintKey()));
            LogUtil2.i(TAG + "[PS2]", "dispatchApaPlanningRstV2 original targetSlot = "
                    , LogUtil2.filterSensitiveKey(targetSlot, ParkSlotParser.getPrintKey()));
        }
    }
}
