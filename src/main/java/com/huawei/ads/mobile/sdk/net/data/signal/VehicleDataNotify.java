/*
 * Decodes a protobuf vehicle-data notification into one holder of typed vehicle messages. The
 * outer message carries a list of data ids, a list of lengths read in step with it, and one byte
 * payload in which the inner messages sit back to back. convertFromBytes walks the ids and lengths
 * together, slices each message out of the payload and offers the slice to every handle method;
 * each one parses the slice only when the id is its own and stores the result on the holder it is
 * given. The byte-array constructors decode into a scratch instance and then copy its fields onto
 * themselves. Parse failures are logged and leave the affected field as it was.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.sdk.mobile.net.proto.AdsVersion;
import com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.AvpMsg;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance;
import com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.ads.sdk.mobile.net.proto.DciTorInfo;
import com.huawei.ads.sdk.mobile.net.proto.DciVehicleState;
import com.huawei.ads.sdk.mobile.net.proto.FsmStateOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.VehicleLocationV2OuterClass;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VehicleDataNotify {
    public static final String TAG = "VehicleDataNotify";

    public FsmStateOuterClass.FsmState fsmState;
    public ApaPlanningOuterClass.ApaPlanning apaPlanning;
    public DciVehicleState.VehicleStateV2 basicState;
    public Location.VehicleLocation location;
    public VehicleLocationV2OuterClass.VehicleLocationV2 vehicleLocationV2;
    public List<AdsVersion.Version> versions = new ArrayList<>();
    /**
     * Starts as an empty built message rather than null, so a notification with no heartbeat entry
     * still gives a non-null value from getSsState.
     */
    public DciSsState.SsState ssState = (DciSsState.SsState) DciSsState.SsState.newBuilder().build();
    public DciApaPlanningRst.ApaPlanningRstV2 apaPlanningRstV2;
    public DciFeatureOperationState.FeatureOperationStateV2 featureOperationStateV2;
    public DciTorInfo.TorInfo torInfo;
    public AvpMsg.AvpPlanningRst avpPlanningRst;
    public AvpMsg.AvpGuideMatchResult avpGuideMatchResult;
    public DciLocalMapDistance.LocalMapDistance pdcData;
    public DciMultiIserLoginStatus.MultiUserLoginStatus userLoginStatus;

    /**
     * Decoding never sets this; it stays 0 unless the two-argument constructor supplies a time.
     */
    public long stamp;

    /**
     * Decodes the bytes into this object; stamp is left at 0.
     */
    public VehicleDataNotify(byte[] data) {
        handleNotifyData(data);
    }

    public VehicleDataNotify(byte[] value, long time) {
        handleNotifyData(value);
        // Assigned after decoding, so the caller's time is kept whatever the payload contained.
        this.stamp = time;
    }

    /**
     * Leaves every field at its initial value; convertFromBytes uses this form as a fresh target
     * for decoded messages.
     */
    public VehicleDataNotify() {
    }

    /**
     * Decodes into a separate instance and copies fields from it, because convertFromBytes returns
     * a new object rather than filling this one. Every decoded field is copied, but stamp is not.
     * versions takes over the other instance's list, replacing the list created by this object's
     * initializer.
     */
    private void handleNotifyData(byte[] value) {
        VehicleDataNotify notify = convertFromBytes(value);

        this.fsmState = notify.getFsmState();
        this.apaPlanning = notify.getApaPlanning();
        this.basicState = notify.getBasicState();
        this.location = notify.getLocation();
        this.versions = notify.getVersions();
        this.ssState = notify.getSsState();
        this.apaPlanningRstV2 = notify.getApaPlanningRstV2();
        this.featureOperationStateV2 = notify.getFeatureOperationStateV2();
        this.torInfo = notify.getTorInfo();
        this.vehicleLocationV2 = notify.getVehicleLocationV2();
        this.avpPlanningRst = notify.getAvpPlanningRst();
        this.avpGuideMatchResult = notify.getAvpGuideMatchResult();
        this.pdcData = notify.getPdcData();
        this.userLoginStatus = notify.getUserLoginStatus();
    }

    /**
     * Leaves this object untouched and returns a new one. If the outer message fails to parse, the
     * result still has an empty versions list and the default ssState.
     */
    public VehicleDataNotify convertFromBytes(byte[] value) {
        VehicleDataNotify dataNotify = new VehicleDataNotify();
        try {
            VehicleDataNotifyOuterClass.VehicleDataNotify notify =
                    VehicleDataNotifyOuterClass.VehicleDataNotify.parseFrom(value);
            if (notify == null) {
                return dataNotify;
            }
            // Function versions are appended to the new instance's own list, which starts empty,
            // so no earlier entries are mixed in.
            if (notify.getFunctionVersionList() != null && !notify.getFunctionVersionList().isEmpty()) {
                dataNotify.getVersions().addAll(notify.getFunctionVersionList());
            }

            // The payload holds the messages back to back; each id has its own length.
            byte[] oriData = notify.getData().toByteArray();
            // Byte offset of the next inner message in the payload; it grows by each message's
            // length.
            int dataIndex = 0;
            // The id count bounds the loop, and the i-th id is paired with the i-th length.
            for (int i = 0; i < notify.getDataIdsCount(); i++) {
                int dataLen = notify.getDatalens(i);
                // The bound is written as a subtraction so that dataIndex + dataLen is never
                // computed on bad input and cannot overflow. Example: with a 10-byte payload and
                // lengths 4 then 7, the first slice is bytes 0 to 4. The second check finds 7 > 10
                // - 4 = 6, so the loop stops, and the first message stays decoded. A negative
                // length also stops the loop.
                if (dataLen < 0 || dataLen > oriData.length - dataIndex) {
                    AdsLogUtil.e(TAG, "invalid data length.");
                    break;
                }
                // A zero length gives an empty array, which most handlers below turn into a null
                // field.
                byte[] data = Arrays.copyOfRange(oriData, dataIndex, dataIndex + dataLen);
                VehicleDataId dataId = VehicleDataId.convertVehicleDataId(notify.getDataIds(i));

                // Every handler sees every slice, and the id test inside each one selects which
                // applies. If an id repeats in one notification, the later slice overwrites the
                // earlier result.
                handleSsState(dataId, data, dataNotify);
                handleFsmState(dataId, data, dataNotify);
                handleApaPlanning(dataId, data, dataNotify);
                handleLocationState(dataId, data, dataNotify);
                handleBasicState(dataId, data, dataNotify);
                handleFsmStateV2(dataId, data, dataNotify);
                handleApaPlanningV2(dataId, data, dataNotify);
                handleTorInfo(dataId, data, dataNotify);
                handleLocationStateV2(dataId, data, dataNotify);
                handleAvpPlanningRst(dataId, data, dataNotify);
                handleAvpGuideMatchResult(dataId, data, dataNotify);
                handlePdcData(dataId, data, dataNotify);
                handleMultipleUserLogin(dataId, data, dataNotify);

                // Advanced after the handlers, so the next slice starts right after this one even
                // when no handler matched the id.
                dataIndex += dataLen;
            }
        } catch (InvalidProtocolBufferException ex) {
            // Only a failure to parse the outer message lands here, because each handler catches
            // its own parse errors.
            AdsLogUtil.e(TAG, ex.getMessage());
        }
        return dataNotify;
    }

    public FsmStateOuterClass.FsmState getFsmState() {
        return fsmState;
    }

    public ApaPlanningOuterClass.ApaPlanning getApaPlanning() {
        return apaPlanning;
    }

    public VehicleLocationV2OuterClass.VehicleLocationV2 getVehicleLocationV2() {
        return vehicleLocationV2;
    }

    public DciVehicleState.VehicleStateV2 getBasicState() {
        return basicState;
    }

    public Location.VehicleLocation getLocation() {
        return location;
    }

    public void setFsmState(FsmStateOuterClass.FsmState fsmState) {
        this.fsmState = fsmState;
    }

    public void setApaPlanning(ApaPlanningOuterClass.ApaPlanning apaPlanning) {
        this.apaPlanning = apaPlanning;
    }

    public void setVehicleLocationV2(VehicleLocationV2OuterClass.VehicleLocationV2 locationV2) {
        this.vehicleLocationV2 = locationV2;
    }

    public void setBasicState(DciVehicleState.VehicleStateV2 basicState) {
        this.basicState = basicState;
    }

    public void setLocation(Location.VehicleLocation location) {
        this.location = location;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through this
     * object.
     */
    public void setVersions(List<AdsVersion.Version> versions) {
        this.versions = versions;
    }

    /**
     * Returns the live list rather than a copy; convertFromBytes adds to it directly through this
     * getter.
     */
    public List<AdsVersion.Version> getVersions() {
        return this.versions;
    }

    public DciSsState.SsState getSsState() {
        return ssState;
    }

    public long getStamp() {
        return stamp;
    }

    public DciApaPlanningRst.ApaPlanningRstV2 getApaPlanningRstV2() {
        return apaPlanningRstV2;
    }

    public DciFeatureOperationState.FeatureOperationStateV2 getFeatureOperationStateV2() {
        return featureOperationStateV2;
    }

    public DciTorInfo.TorInfo getTorInfo() {
        return torInfo;
    }

    public AvpMsg.AvpPlanningRst getAvpPlanningRst() {
        return avpPlanningRst;
    }

    public AvpMsg.AvpGuideMatchResult getAvpGuideMatchResult() {
        return avpGuideMatchResult;
    }

    public DciLocalMapDistance.LocalMapDistance getPdcData() {
        return pdcData;
    }

    public DciMultiIserLoginStatus.MultiUserLoginStatus getUserLoginStatus() {
        return userLoginStatus;
    }

    public void setSsState(DciSsState.SsState ssState) {
        this.ssState = ssState;
    }

    public void setApaPlanningRstV2(DciApaPlanningRst.ApaPlanningRstV2 states) {
        this.apaPlanningRstV2 = states;
    }

    public void setFeatureOperationStateV2(DciFeatureOperationState.FeatureOperationStateV2 states) {
        this.featureOperationStateV2 = states;
    }

    public void setTorInfo(DciTorInfo.TorInfo torInfo) {
        this.torInfo = torInfo;
    }

    public void setAvpPlanningRst(AvpMsg.AvpPlanningRst avpPlanningRst) {
        this.avpPlanningRst = avpPlanningRst;
    }

    public void setAvpGuideMatchResult(AvpMsg.AvpGuideMatchResult avpGuideMatchResult) {
        this.avpGuideMatchResult = avpGuideMatchResult;
    }

    public void setPdcData(DciLocalMapDistance.LocalMapDistance pdcData) {
        this.pdcData = pdcData;
    }

    public void setUserLoginStatus(DciMultiIserLoginStatus.MultiUserLoginStatus userLoginStatus) {
        this.userLoginStatus = userLoginStatus;
    }

    public void handleSsState(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            // There is no empty-slice check here. Protobuf parsing of zero bytes yields the
            // default message, so an empty heartbeat gives a default SsState, not null.
            if (VehicleDataId.VDID_SYSTEM_HEARTBEAT == dataId) {
                dataNotify.setSsState(DciSsState.SsState.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse fsm state failed.");
        }
    }

    public void handleFsmState(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_FSM_STATE == dataId) {
                // An empty slice stores null, clearing any value set earlier in the same
                // notification. When parsing throws, the setter is never reached, so the field
                // keeps its previous value.
                dataNotify.setFsmState(data.length == 0 ? null : FsmStateOuterClass.FsmState.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse fsmState failed.");
        }
    }

    public void handleApaPlanning(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_APA_PLANNING == dataId) {
                // Same empty and failure rules as the FSM state handler; the result goes to
                // apaPlanning.
                dataNotify.setApaPlanning(data.length == 0 ? null : ApaPlanningOuterClass.ApaPlanning.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse apaPlanning failed.");
        }
    }

    public void handleLocationState(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_LOCATION == dataId) {
                // Fills location, which is kept apart from the V2 location that has its own id and
                // field.
                dataNotify.setLocation(data.length == 0 ? null : Location.VehicleLocation.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse locationState failed.");
        }
    }

    public void handleLocationStateV2(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_LOCATION_V2 == dataId) {
                // A V2 location entry fills vehicleLocationV2 and leaves location alone, so both
                // can be present on one holder.
                dataNotify.setVehicleLocationV2(
                        data.length == 0 ? null : VehicleLocationV2OuterClass.VehicleLocationV2.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse locationStateV2 failed.");
        }
    }

    public void handleBasicState(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            // Both basic state ids are parsed as the same VehicleStateV2 type into one field. If
            // both appear in a notification, the one later in the id list wins.
            if (VehicleDataId.VDID_BASIC_STATE == dataId || VehicleDataId.VDID_BASIC_STATE_V2 == dataId) {
                dataNotify.setBasicState(
                        data.length == 0 ? null : DciVehicleState.VehicleStateV2.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse vehichleInfo failed.");
        }
    }

    public void handleFsmStateV2(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_FSM_STATE_V2 == dataId) {
                // The FSM V2 id fills featureOperationStateV2, not fsmState, so the two FSM ids
                // never overwrite each other.
                dataNotify.setFeatureOperationStateV2(
                        data.length == 0 ? null : DciFeatureOperationState.FeatureOperationStateV2.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse fsmStateV2 failed.");
        }
    }

    public void handleApaPlanningV2(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_APA_PLANNING_V2 == dataId) {
                // The APA V2 id fills apaPlanningRstV2, a separate field of a different type from
                // apaPlanning.
                dataNotify.setApaPlanningRstV2(
                        data.length == 0 ? null : DciApaPlanningRst.ApaPlanningRstV2.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse apaPlanningV2 failed.");
        }
    }

    public void handleTorInfo(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            // An empty slice stores null, and a failed parse keeps the previous torInfo.
            if (VehicleDataId.VDID_TOR_INFO == dataId) {
                dataNotify.setTorInfo(data.length == 0 ? null : DciTorInfo.TorInfo.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse torInfo failed.");
        }
    }

    public void handleAvpPlanningRst(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_AVP_PLANNING == dataId) {
                // AVP planning results go to avpPlanningRst. This is separate from both APA
                // planning fields.
                dataNotify.setAvpPlanningRst(data.length == 0 ? null : AvpMsg.AvpPlanningRst.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse torInfo failed.");
        }
    }

    public void handleAvpGuideMatchResult(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_AVP_GUIDE_MATCH_RESULT == dataId) {
                // The guide match result shares the AvpMsg message file with the planning result
                // but is stored in its own field.
                dataNotify.setAvpGuideMatchResult(
                        data.length == 0 ? null : AvpMsg.AvpGuideMatchResult.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse torInfo failed.");
        }
    }

    public void handlePdcData(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_PDCDTA_V2 == dataId) {
                // This id's LocalMapDistance message is stored in pdcData. As in the other
                // handlers, an empty slice sets the field to null.
                dataNotify.setPdcData(data.length == 0 ? null : DciLocalMapDistance.LocalMapDistance.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse pdfInfo failed.");
        }
    }

    public void handleMultipleUserLogin(VehicleDataId dataId, byte[] data, VehicleDataNotify dataNotify) {
        try {
            if (VehicleDataId.VDID_MULTIUSER_LOGIN_STATUS == dataId) {
                // Last handler in the dispatch order. An empty slice clears userLoginStatus, and a
                // parse failure leaves it unchanged.
                dataNotify.setUserLoginStatus(
                        data.length == 0 ? null : DciMultiIserLoginStatus.MultiUserLoginStatus.parseFrom(data));
            }
        } catch (InvalidProtocolBufferException ex) {
            AdsLogUtil.e(TAG, "parse MultipleUserLogin failed.");
        }
    }
}
