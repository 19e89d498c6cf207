/*
 * Holds three lists of parking-function messages and exposes the first entry of each, substituting
 * a neutral default when a list gives nothing. clone copies each list into a fresh ArrayList, so
 * adding or removing entries on the copy leaves this instance's lists unchanged, while the enum
 * entries themselves are shared.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息数据
 *
 */
public class MsgData implements Cloneable {
    public List<FctUnavl> rpaFctUnavlMsg = new ArrayList<>();

    public List<RpaCncl> rpaCnclMsg = new ArrayList<>();

    public List<RpaPause> rpaPauseMsg = new ArrayList<>();

    @Override
    public MsgData clone() {
        MsgData msgData = new MsgData();
        msgData.rpaFctUnavlMsg.addAll(this.rpaFctUnavlMsg);
        msgData.rpaCnclMsg.addAll(this.rpaCnclMsg);
        msgData.rpaPauseMsg.addAll(this.rpaPauseMsg);
        return msgData;
    }

    /**
     * RpaCncl
     * 
     * @return RpaCncl
     */
    public RpaCncl getCnclMsg() {
        // Reads index 0 of a copy of the list: an empty list yields NONE, and an exception during
        // the read also yields NONE; with [WARN_DOOR_OPEN, ERROR_ADS_SYS] the result is
        // WARN_DOOR_OPEN. getPauseMsg and getUnavlMsg follow the same steps, with NONE and
        // FCT_NORMAL as their defaults.
        List<RpaCncl> cnclMsgs = new ArrayList<>(rpaCnclMsg);
        if (rpaCnclMsg == null || rpaCnclMsg.isEmpty()) {
            return RpaCncl.NONE;
        } else {
            try {
                return cnclMsgs.get(0);
            } catch (Exception e) {
                return RpaCncl.NONE;
            }
        }
    }

    public RpaPause getPauseMsg() {
        List<RpaPause> pauseMsgs = new ArrayList<>(rpaPauseMsg);
        if (rpaPauseMsg == null || rpaPauseMsg.isEmpty()) {
            return RpaPause.NONE;
        } else {
            try {
                return pauseMsgs.get(0);
            } catch (Exception e) {
                return RpaPause.NONE;
            }
        }
    }

    public FctUnavl getUnavlMsg() {
        List<FctUnavl> unavlMsgs = new ArrayList<>(rpaFctUnavlMsg);
        if (rpaFctUnavlMsg == null || rpaFctUnavlMsg.isEmpty()) {
            return FctUnavl.FCT_NORMAL;
        } else {
            try {
                return unavlMsgs.get(0);
            } catch (Exception e) {
                return FctUnavl.FCT_NORMAL;
            }
        }
    }
}
