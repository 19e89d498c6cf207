package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciFeatureOperationState {
    private DciFeatureOperationState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public enum E_AvpState implements EnumLite {
        AVP_STATE_OFF(0),
        AVP_STATE_STANDBY(1),
        AVP_STATE_ROUTING(2),
        AVP_STATE_ROUTE_FAIL(3),
        AVP_STATE_CRUISE(4),
        AVP_STATE_CRUISE_FINISH(5),
        AVP_STATE_APA_SUSPEND(6),
        AVP_STATE_APA_SEARCH(7),
        AVP_STATE_APA_STANDBY(8),
        AVP_STATE_APA_PARK_OUT(9),
        AVP_STATE_APA_PARK_IN(10),
        AVP_STATE_APA_FINISH(11),
        AVP_STATE_APA_PARK_OUT_FINISH(12),
        AVP_STATE_APA_PARK_IN_FINISH(13),
        AVP_STATE_RPA_PARK_OUT_FINISH(14),
        AVP_STATE_RPA_PARK_IN_FINISH(15),
        AVP_STATE_APA_ABORT(16),
        AVP_STATE_RPA_ABORT(17),
        AVP_STATE_RPA_PARK_OUT(18),
        AVP_STATE_RPA_PARK_IN(19),
        APA_PRE_ACTIVE(20),
        AVP_PRE_ACTIVE(21),
        RDA_STATE_STANDBY(22),
        RDA_STATE_FORWARD(23),
        RDA_STATE_BACKWARD(24),
        RDA_STATE_ABORT(25),
        RDA_STATE_FINISH(26),
        AVP_STATE_EXTRICATION(27),
        AVP_STATE_PAUSE_STILL(28),
        AVP_STATE_PAUSE_STILL_WAIT(29),
        AVP_STATE_AVP_ABORT(30),
        UNRECOGNIZED(-1);
        
        public static final int APA_PRE_ACTIVE_VALUE = 20;
        public static final int AVP_PRE_ACTIVE_VALUE = 21;
        public static final int AVP_STATE_APA_ABORT_VALUE = 16;
        public static final int AVP_STATE_APA_FINISH_VALUE = 11;
        public static final int AVP_STATE_APA_PARK_IN_FINISH_VALUE = 13;
        public static final int AVP_STATE_APA_PARK_IN_VALUE = 10;
        public static final int AVP_STATE_APA_PARK_OUT_FINISH_VALUE = 12;
        public static final int AVP_STATE_APA_PARK_OUT_VALUE = 9;
        public static final int AVP_STATE_APA_SEARCH_VALUE = 7;
        public static final int AVP_STATE_APA_STANDBY_VALUE = 8;
        public static final int AVP_STATE_APA_SUSPEND_VALUE = 6;
        public static final int AVP_STATE_AVP_ABORT_VALUE = 30;
        public static final int AVP_STATE_CRUISE_FINISH_VALUE = 5;
        public static final int AVP_STATE_CRUISE_VALUE = 4;
        public static final int AVP_STATE_EXTRICATION_VALUE = 27;
        public static final int AVP_STATE_OFF_VALUE = 0;
        public static final int AVP_STATE_PAUSE_STILL_VALUE = 28;
        public static final int AVP_STATE_PAUSE_STILL_WAIT_VALUE = 29;
        public static final int AVP_STATE_ROUTE_FAIL_VALUE = 3;
        public static final int AVP_STATE_ROUTING_VALUE = 2;
        public static final int AVP_STATE_RPA_ABORT_VALUE = 17;
        public static final int AVP_STATE_RPA_PARK_IN_FINISH_VALUE = 15;
        public static final int AVP_STATE_RPA_PARK_IN_VALUE = 19;
        public static final int AVP_STATE_RPA_PARK_OUT_FINISH_VALUE = 14;
        public static final int AVP_STATE_RPA_PARK_OUT_VALUE = 18;
        public static final int AVP_STATE_STANDBY_VALUE = 1;
        public static final int RDA_STATE_ABORT_VALUE = 25;
        public static final int RDA_STATE_BACKWARD_VALUE = 24;
        public static final int RDA_STATE_FINISH_VALUE = 26;
        public static final int RDA_STATE_FORWARD_VALUE = 23;
        public static final int RDA_STATE_STANDBY_VALUE = 22;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_AvpState findValueByNumber(int i) {
                return E_AvpState.forNumber(i);
            }
        };
        private final int value;

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_AvpStateVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpState valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpState forNumber(int i) {
            if (i != 30) {
                switch (i) {
                    case 0:
                        return AVP_STATE_OFF;
                    case 1:
                        return AVP_STATE_STANDBY;
                    case 2:
                        return AVP_STATE_ROUTING;
                    case 3:
                        return AVP_STATE_ROUTE_FAIL;
                    case 4:
                        return AVP_STATE_CRUISE;
                    case 5:
                        return AVP_STATE_CRUISE_FINISH;
                    case 6:
                        return AVP_STATE_APA_SUSPEND;
                    case 7:
                        return AVP_STATE_APA_SEARCH;
                    case 8:
                        return AVP_STATE_APA_STANDBY;
                    case 9:
                        return AVP_STATE_APA_PARK_OUT;
                    case 10:
                        return AVP_STATE_APA_PARK_IN;
                    case 11:
                        return AVP_STATE_APA_FINISH;
                    case 12:
                        return AVP_STATE_APA_PARK_OUT_FINISH;
                    case 13:
                        return AVP_STATE_APA_PARK_IN_FINISH;
                    case 14:
                        return AVP_STATE_RPA_PARK_OUT_FINISH;
                    case 15:
                        return AVP_STATE_RPA_PARK_IN_FINISH;
                    case 16:
                        return AVP_STATE_APA_ABORT;
                    case 17:
                        return AVP_STATE_RPA_ABORT;
                    case 18:
                        return AVP_STATE_RPA_PARK_OUT;
                    case 19:
                        return AVP_STATE_RPA_PARK_IN;
                    case 20:
                        return APA_PRE_ACTIVE;
                    case 21:
                        return AVP_PRE_ACTIVE;
                    case 22:
                        return RDA_STATE_STANDBY;
                    case 23:
                        return RDA_STATE_FORWARD;
                    case 24:
                        return RDA_STATE_BACKWARD;
                    case 25:
                        return RDA_STATE_ABORT;
                    case 26:
                        return RDA_STATE_FINISH;
                    case 27:
                        return AVP_STATE_EXTRICATION;
                    case 28:
                        return AVP_STATE_PAUSE_STILL;
                    case 29:
                        return AVP_STATE_PAUSE_STILL_WAIT;
                    default:
                        return null;
                }
            } else {
                return AVP_STATE_AVP_ABORT;
            }
        }

        public static final class E_AvpStateVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_AvpStateVerifier();

            private E_AvpStateVerifier() {
            }

            public boolean isInRange(int i) {
                return E_AvpState.forNumber(i) != null;
            }
        }

        private E_AvpState(int i) {
            this.value = i;
        }
    }

    public enum E_AvpCoopdrive implements EnumLite {
        AVP_COOPDRIVE_NONE(0),
        AVP_COOPDRIVE_LGT_OVERRIDE(1),
        AVP_COOPDRIVE_LAT_OVERRIDE(2),
        AVP_COOPDRIVE_BOTH_OVERRIDE(3),
        AVP_COOPDRIVE_INTERRUPT(4),
        AVP_COOPDRIVE_PAUSE(5),
        AVP_COOPDRIVE_THROTTLE(6),
        AVP_COOPDRIVE_UNMAN_LOWSPEED(7),
        UNRECOGNIZED(-1);
        
        public static final int AVP_COOPDRIVE_BOTH_OVERRIDE_VALUE = 3;
        public static final int AVP_COOPDRIVE_INTERRUPT_VALUE = 4;
        public static final int AVP_COOPDRIVE_LAT_OVERRIDE_VALUE = 2;
        public static final int AVP_COOPDRIVE_LGT_OVERRIDE_VALUE = 1;
        public static final int AVP_COOPDRIVE_NONE_VALUE = 0;
        public static final int AVP_COOPDRIVE_PAUSE_VALUE = 5;
        public static final int AVP_COOPDRIVE_THROTTLE_VALUE = 6;
        public static final int AVP_COOPDRIVE_UNMAN_LOWSPEED_VALUE = 7;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_AvpCoopdrive findValueByNumber(int i) {
                return E_AvpCoopdrive.forNumber(i);
            }
        };
        private final int value;

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_AvpCoopdriveVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpCoopdrive valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpCoopdrive forNumber(int i) {
            switch (i) {
                case 0:
                    return AVP_COOPDRIVE_NONE;
                case 1:
                    return AVP_COOPDRIVE_LGT_OVERRIDE;
                case 2:
                    return AVP_COOPDRIVE_LAT_OVERRIDE;
                case 3:
                    return AVP_COOPDRIVE_BOTH_OVERRIDE;
                case 4:
                    return AVP_COOPDRIVE_INTERRUPT;
                case 5:
                    return AVP_COOPDRIVE_PAUSE;
                case 6:
                    return AVP_COOPDRIVE_THROTTLE;
                case 7:
                    return AVP_COOPDRIVE_UNMAN_LOWSPEED;
                default:
                    return null;
            }
        }

        public static final class E_AvpCoopdriveVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_AvpCoopdriveVerifier();

            private E_AvpCoopdriveVerifier() {
            }

            public boolean isInRange(int i) {
                return E_AvpCoopdrive.forNumber(i) != null;
            }
        }

        private E_AvpCoopdrive(int i) {
            this.value = i;
        }
    }

    public enum E_AvpMode implements EnumLite {
        MODE_NONE(0),
        MODE_AVP(1),
        MODE_APA_IN(2),
        MODE_APA_OUT(3),
        UNRECOGNIZED(-1);
        
        public static final int MODE_APA_IN_VALUE = 2;
        public static final int MODE_APA_OUT_VALUE = 3;
        public static final int MODE_AVP_VALUE = 1;
        public static final int MODE_NONE_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_AvpMode findValueByNumber(int i) {
                return E_AvpMode.forNumber(i);
            }
        };
        private final int value;

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_AvpModeVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpMode valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpMode forNumber(int i) {
            if (i == 0) {
                return MODE_NONE;
            }
            if (i == 1) {
                return MODE_AVP;
            }
            if (i == 2) {
                return MODE_APA_IN;
            }
            if (i != 3) {
                return null;
            }
            return MODE_APA_OUT;
        }

        public static final class E_AvpModeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_AvpModeVerifier();

            private E_AvpModeVerifier() {
            }

            public boolean isInRange(int i) {
                return E_AvpMode.forNumber(i) != null;
            }
        }

        private E_AvpMode(int i) {
            this.value = i;
        }
    }

    public enum E_AvpCommand implements EnumLite {
        AVP_NONE(0),
        AVP_DESIGNATION(1),
        AVP_SITE(2),
        AVP_ROAM(3),
        AVP_SUMMON(4),
        UNRECOGNIZED(-1);
        
        public static final int AVP_DESIGNATION_VALUE = 1;
        public static final int AVP_NONE_VALUE = 0;
        public static final int AVP_ROAM_VALUE = 3;
        public static final int AVP_SITE_VALUE = 2;
        public static final int AVP_SUMMON_VALUE = 4;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_AvpCommand findValueByNumber(int i) {
                return E_AvpCommand.forNumber(i);
            }
        };
        private final int value;

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_AvpCommandVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpCommand valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpCommand forNumber(int i) {
            if (i == 0) {
                return AVP_NONE;
            }
            if (i == 1) {
                return AVP_DESIGNATION;
            }
            if (i == 2) {
                return AVP_SITE;
            }
            if (i == 3) {
                return AVP_ROAM;
            }
            if (i != 4) {
                return null;
            }
            return AVP_SUMMON;
        }

        private E_AvpCommand(int i) {
            this.value = i;
        }

        public static final class E_AvpCommandVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_AvpCommandVerifier();

            private E_AvpCommandVerifier() {
            }

            public boolean isInRange(int i) {
                return E_AvpCommand.forNumber(i) != null;
            }
        }
    }

    public enum E_AvpMission implements EnumLite {
        AVP_MISSION_UNKNOWN(0),
        AVP_MISSION_MAN(1),
        AVP_MISSION_UNMAN(2),
        UNRECOGNIZED(-1);
        
        public static final int AVP_MISSION_MAN_VALUE = 1;
        public static final int AVP_MISSION_UNKNOWN_VALUE = 0;
        public static final int AVP_MISSION_UNMAN_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_AvpMission findValueByNumber(int i) {
                return E_AvpMission.forNumber(i);
            }
        };
        private final int value;

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_AvpMissionVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpMission valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpMission forNumber(int i) {
            if (i == 0) {
                return AVP_MISSION_UNKNOWN;
            }
            if (i == 1) {
                return AVP_MISSION_MAN;
            }
            if (i != 2) {
                return null;
            }
            return AVP_MISSION_UNMAN;
        }

        public static final class E_AvpMissionVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_AvpMissionVerifier();

            private E_AvpMissionVerifier() {
            }

            public boolean isInRange(int i) {
                return E_AvpMission.forNumber(i) != null;
            }
        }

        private E_AvpMission(int i) {
            this.value = i;
        }
    }

    public interface FeatureOperationStateOrBuilder extends MessageLiteOrBuilder {
        int getAvpCommand();

        int getAvpCoopDriveState();

        int getAvpMission();

        int getAvpMode();

        int getAvpState();

        DciFaultState.FaultState getCruiseFaultState(int i);

        int getCruiseFaultStateCount();

        List<DciFaultState.FaultState> getCruiseFaultStateList();

        MessageLite getDefaultInstanceForType();

        DciHeader.Header getHeader();

        DciPncWarning.PncWarning getPncWarningList(int i);

        int getPncWarningListCount();

        List<DciPncWarning.PncWarning> getPncWarningListList();

        int getRaState();

        int getVpdFsmAuthorized();

        boolean hasHeader();

        boolean isInitialized();
    }

    public interface FeatureOperationStateV2OrBuilder extends MessageLiteOrBuilder {
        int getAvpCommandCode();

        int getAvpMission();

        DciFaultState.FaultState getCruiseFaultState(int i);

        int getCruiseFaultStateCount();

        List<DciFaultState.FaultState> getCruiseFaultStateList();

        int getEpaAuthorized();

        int getFuncCnclReasions(int i);

        int getFuncCnclReasionsCount();

        List<Integer> getFuncCnclReasionsList();

        int getFuncPauseReason(int i);

        int getFuncPauseReasonCount();

        List<Integer> getFuncPauseReasonList();

        FunctionState getFuncStates(int i);

        int getFuncStatesCount();

        List<FunctionState> getFuncStatesList();

        int getFuncUnavlReasons(int i);

        int getFuncUnavlReasonsCount();

        List<Integer> getFuncUnavlReasonsList();

        int getHasNaviPath();

        MessageLite getDefaultInstanceForType();

        DciPncWarning.PncWarning getPncWarningList(int i);

        int getPncWarningListCount();

        List<DciPncWarning.PncWarning> getPncWarningListList();

        String getSessionId();

        ByteString getSessionIdBytes();

        int getVpdFsmAuthorized();

        boolean isInitialized();
    }

    public interface FunctionStateOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getFuncId();

        int getState();

        int getSubState();

        boolean isInitialized();
    }

    public static final class FeatureOperationState extends GeneratedMessageLite implements FeatureOperationStateOrBuilder {
        public static final int AVPCOMMAND_FIELD_NUMBER = 18;
        public static final int AVPCOOPDRIVESTATE_FIELD_NUMBER = 5;
        public static final int AVPMISSION_FIELD_NUMBER = 34;
        public static final int AVPMODE_FIELD_NUMBER = 17;
        public static final int AVPSTATE_FIELD_NUMBER = 4;
        private static final FeatureOperationState DEFAULT_INSTANCE = new FeatureOperationState();
        public static final int CRUISEFAULTSTATE_FIELD_NUMBER = 13;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int PNCWARNINGLIST_FIELD_NUMBER = 20;
        public static final int RASTATE_FIELD_NUMBER = 37;
        public static final int VPDFSMAUTHORIZED_FIELD_NUMBER = 47;
        private int avpCommand_;
        private int avpCoopDriveState_;
        private int avpMission_;
        private int avpMode_;
        private int avpState_;
        private ProtobufList cruiseFaultState_ = GeneratedMessageLite.emptyProtobufList();
        private DciHeader.Header header_;
        private ProtobufList pncWarningList_ = GeneratedMessageLite.emptyProtobufList();
        private int raState_;
        private int vpdFsmAuthorized_;

        private FeatureOperationState() {
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public int getAvpState() {
            return this.avpState_;
        }

        public int getAvpCoopDriveState() {
            return this.avpCoopDriveState_;
        }

        public int getRaState() {
            return this.raState_;
        }

        public int getVpdFsmAuthorized() {
            return this.vpdFsmAuthorized_;
        }

        public int getAvpMission() {
            return this.avpMission_;
        }

        public int getAvpMode() {
            return this.avpMode_;
        }

        public int getAvpCommand() {
            return this.avpCommand_;
        }

        private void setAvpState(int i) {
            this.avpState_ = i;
        }

        private void clearAvpState() {
            this.avpState_ = 0;
        }

        private void setAvpCoopDriveState(int i) {
            this.avpCoopDriveState_ = i;
        }

        private void clearAvpCoopDriveState() {
            this.avpCoopDriveState_ = 0;
        }

        private void setRaState(int i) {
            this.raState_ = i;
        }

        private void clearRaState() {
            this.raState_ = 0;
        }

        private void setVpdFsmAuthorized(int i) {
            this.vpdFsmAuthorized_ = i;
        }

        private void clearVpdFsmAuthorized() {
            this.vpdFsmAuthorized_ = 0;
        }

        private void setAvpMission(int i) {
            this.avpMission_ = i;
        }

        private void clearAvpMission() {
            this.avpMission_ = 0;
        }

        private void setAvpMode(int i) {
            this.avpMode_ = i;
        }

        private void clearAvpMode() {
            this.avpMode_ = 0;
        }

        private void setAvpCommand(int i) {
            this.avpCommand_ = i;
        }

        private void clearAvpCommand() {
            this.avpCommand_ = 0;
        }

        public List<DciFaultState.FaultState> getCruiseFaultStateList() {
            return this.cruiseFaultState_;
        }

        public List<? extends DciFaultState.FaultStateOrBuilder> getCruiseFaultStateOrBuilderList() {
            return this.cruiseFaultState_;
        }

        public int getCruiseFaultStateCount() {
            return this.cruiseFaultState_.size();
        }

        public DciFaultState.FaultState getCruiseFaultState(int i) {
            return (DciFaultState.FaultState) this.cruiseFaultState_.get(i);
        }

        public DciFaultState.FaultStateOrBuilder getCruiseFaultStateOrBuilder(int i) {
            return (DciFaultState.FaultStateOrBuilder) this.cruiseFaultState_.get(i);
        }

        private void ensureCruiseFaultStateIsMutable() {
            if (!this.cruiseFaultState_.isModifiable()) {
                this.cruiseFaultState_ = GeneratedMessageLite.mutableCopy(this.cruiseFaultState_);
            }
        }

        private void setCruiseFaultState(int i, DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.set(i, faultState);
        }

        private void addCruiseFaultState(DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.add(faultState);
        }

        private void addCruiseFaultState(int i, DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.add(i, faultState);
        }

        private void addAllCruiseFaultState(Iterable<? extends DciFaultState.FaultState> iterable) {
            ensureCruiseFaultStateIsMutable();
            AbstractMessageLite.addAll(iterable, this.cruiseFaultState_);
        }

        private void clearCruiseFaultState() {
            this.cruiseFaultState_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeCruiseFaultState(int i) {
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.remove(i);
        }

        public List<DciPncWarning.PncWarning> getPncWarningListList() {
            return this.pncWarningList_;
        }

        public List<? extends DciPncWarning.PncWarningOrBuilder> getPncWarningListOrBuilderList() {
            return this.pncWarningList_;
        }

        public int getPncWarningListCount() {
            return this.pncWarningList_.size();
        }

        public DciPncWarning.PncWarning getPncWarningList(int i) {
            return (DciPncWarning.PncWarning) this.pncWarningList_.get(i);
        }

        public DciPncWarning.PncWarningOrBuilder getPncWarningListOrBuilder(int i) {
            return (DciPncWarning.PncWarningOrBuilder) this.pncWarningList_.get(i);
        }

        private void ensurePncWarningListIsMutable() {
            if (!this.pncWarningList_.isModifiable()) {
                this.pncWarningList_ = GeneratedMessageLite.mutableCopy(this.pncWarningList_);
            }
        }

        private void setPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.set(i, pncWarning);
        }

        private void addPncWarningList(DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.add(pncWarning);
        }

        private void addPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.add(i, pncWarning);
        }

        private void addAllPncWarningList(Iterable<? extends DciPncWarning.PncWarning> iterable) {
            ensurePncWarningListIsMutable();
            AbstractMessageLite.addAll(iterable, this.pncWarningList_);
        }

        private void clearPncWarningList() {
            this.pncWarningList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePncWarningList(int i) {
            ensurePncWarningListIsMutable();
            this.pncWarningList_.remove(i);
        }

        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            return header == null ? DciHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(DciHeader.Header header) {
            header.getClass();
            this.header_ = header;
        }

        private void mergeHeader(DciHeader.Header header) {
            header.getClass();
            DciHeader.Header header2 = this.header_;
            if (header2 == null || header2 == DciHeader.Header.getDefaultInstance()) {
                this.header_ = header;
            } else {
                this.header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(this.header_).mergeFrom(header)).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        public static FeatureOperationState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static FeatureOperationState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static FeatureOperationState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FeatureOperationState parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static FeatureOperationState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FeatureOperationState parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static FeatureOperationState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FeatureOperationState parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FeatureOperationState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FeatureOperationState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FeatureOperationState parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static FeatureOperationState parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FeatureOperationState featureOperationState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(featureOperationState);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeatureOperationState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001/\n\0\u0002\0\u0001\t\u0004\u000b\u0005\u000b\r\u001b\u0011\u000b\u0012\u000b\u0014\u001b\"\u000b%\u000b/\u000b", new Object[]{"header_", "avpState_", "avpCoopDriveState_", "cruiseFaultState_", DciFaultState.FaultState.class, "avpMode_", "avpCommand_", "pncWarningList_", DciPncWarning.PncWarning.class, "avpMission_", "raState_", "vpdFsmAuthorized_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FeatureOperationState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FeatureOperationState.class, DEFAULT_INSTANCE);
        }

        public static FeatureOperationState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements FeatureOperationStateOrBuilder {
            public Builder addCruiseFaultState(DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addCruiseFaultState(faultState);
                return this;
            }

            public Builder addCruiseFaultState(int i, DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addCruiseFaultState(i, faultState);
                return this;
            }

            public Builder addPncWarningList(DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addPncWarningList(pncWarning);
                return this;
            }

            public Builder addPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addPncWarningList(i, pncWarning);
                return this;
            }

            public Builder setCruiseFaultState(int i, DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setCruiseFaultState(i, faultState);
                return this;
            }

            public Builder setHeader(DciHeader.Header header) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setHeader(header);
                return this;
            }

            public Builder setPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setPncWarningList(i, pncWarning);
                return this;
            }

            private Builder() {
                super(FeatureOperationState.DEFAULT_INSTANCE);
            }

            public boolean hasHeader() {
                return ((FeatureOperationState) this.instance).hasHeader();
            }

            public int getAvpState() {
                return ((FeatureOperationState) this.instance).getAvpState();
            }

            public int getAvpCoopDriveState() {
                return ((FeatureOperationState) this.instance).getAvpCoopDriveState();
            }

            public int getRaState() {
                return ((FeatureOperationState) this.instance).getRaState();
            }

            public int getVpdFsmAuthorized() {
                return ((FeatureOperationState) this.instance).getVpdFsmAuthorized();
            }

            public int getAvpMission() {
                return ((FeatureOperationState) this.instance).getAvpMission();
            }

            public int getAvpMode() {
                return ((FeatureOperationState) this.instance).getAvpMode();
            }

            public int getAvpCommand() {
                return ((FeatureOperationState) this.instance).getAvpCommand();
            }

            public Builder setAvpState(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setAvpState(i);
                return this;
            }

            public Builder clearAvpState() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearAvpState();
                return this;
            }

            public Builder setAvpCoopDriveState(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setAvpCoopDriveState(i);
                return this;
            }

            public Builder clearAvpCoopDriveState() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearAvpCoopDriveState();
                return this;
            }

            public Builder setRaState(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setRaState(i);
                return this;
            }

            public Builder clearRaState() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearRaState();
                return this;
            }

            public Builder setVpdFsmAuthorized(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setVpdFsmAuthorized(i);
                return this;
            }

            public Builder clearVpdFsmAuthorized() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearVpdFsmAuthorized();
                return this;
            }

            public Builder setAvpMission(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setAvpMission(i);
                return this;
            }

            public Builder clearAvpMission() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearAvpMission();
                return this;
            }

            public Builder setAvpMode(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setAvpMode(i);
                return this;
            }

            public Builder clearAvpMode() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearAvpMode();
                return this;
            }

            public Builder setAvpCommand(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setAvpCommand(i);
                return this;
            }

            public Builder clearAvpCommand() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearAvpCommand();
                return this;
            }

            public List<DciFaultState.FaultState> getCruiseFaultStateList() {
                return Collections.unmodifiableList(((FeatureOperationState) this.instance).getCruiseFaultStateList());
            }

            public int getCruiseFaultStateCount() {
                return ((FeatureOperationState) this.instance).getCruiseFaultStateCount();
            }

            public DciFaultState.FaultState getCruiseFaultState(int i) {
                return ((FeatureOperationState) this.instance).getCruiseFaultState(i);
            }

            public Builder addAllCruiseFaultState(Iterable<? extends DciFaultState.FaultState> iterable) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addAllCruiseFaultState(iterable);
                return this;
            }

            public Builder clearCruiseFaultState() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearCruiseFaultState();
                return this;
            }

            public Builder removeCruiseFaultState(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).removeCruiseFaultState(i);
                return this;
            }

            public List<DciPncWarning.PncWarning> getPncWarningListList() {
                return Collections.unmodifiableList(((FeatureOperationState) this.instance).getPncWarningListList());
            }

            public int getPncWarningListCount() {
                return ((FeatureOperationState) this.instance).getPncWarningListCount();
            }

            public DciPncWarning.PncWarning getPncWarningList(int i) {
                return ((FeatureOperationState) this.instance).getPncWarningList(i);
            }

            public Builder addAllPncWarningList(Iterable<? extends DciPncWarning.PncWarning> iterable) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addAllPncWarningList(iterable);
                return this;
            }

            public Builder clearPncWarningList() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearPncWarningList();
                return this;
            }

            public Builder removePncWarningList(int i) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).removePncWarningList(i);
                return this;
            }

            public DciHeader.Header getHeader() {
                return ((FeatureOperationState) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setHeader((DciHeader.Header) builder.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header header) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).mergeHeader(header);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((FeatureOperationState) this.instance).clearHeader();
                return this;
            }

            public Builder setCruiseFaultState(int i, DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setCruiseFaultState(i, builder.build());
                return this;
            }

            public Builder addCruiseFaultState(DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addCruiseFaultState(builder.build());
                return this;
            }

            public Builder addCruiseFaultState(int i, DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addCruiseFaultState(i, builder.build());
                return this;
            }

            public Builder setPncWarningList(int i, DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).setPncWarningList(i, (DciPncWarning.PncWarning) builder.build());
                return this;
            }

            public Builder addPncWarningList(DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addPncWarningList((DciPncWarning.PncWarning) builder.build());
                return this;
            }

            public Builder addPncWarningList(int i, DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationState) this.instance).addPncWarningList(i, (DciPncWarning.PncWarning) builder.build());
                return this;
            }
        }
    }

    public static final class FeatureOperationStateV2 extends GeneratedMessageLite implements FeatureOperationStateV2OrBuilder {
        public static final int AVPCOMMANDCODE_FIELD_NUMBER = 10;
        public static final int AVPMISSION_FIELD_NUMBER = 4;
        private static final FeatureOperationStateV2 DEFAULT_INSTANCE = new FeatureOperationStateV2();
        public static final int CRUISEFAULTSTATE_FIELD_NUMBER = 5;
        public static final int EPAAUTHORIZED_FIELD_NUMBER = 3;
        public static final int FUNCCNCLREASIONS_FIELD_NUMBER = 8;
        public static final int FUNCPAUSEREASON_FIELD_NUMBER = 9;
        public static final int FUNCSTATES_FIELD_NUMBER = 1;
        public static final int FUNCUNAVLREASONS_FIELD_NUMBER = 7;
        public static final int HASNAVIPATH_FIELD_NUMBER = 11;
        private static volatile Parser PARSER = null;
        public static final int PNCWARNINGLIST_FIELD_NUMBER = 6;
        public static final int SESSIONID_FIELD_NUMBER = 12;
        public static final int VPDFSMAUTHORIZED_FIELD_NUMBER = 2;
        private int avpCommandCode_;
        private int avpMission_;
        private ProtobufList cruiseFaultState_ = GeneratedMessageLite.emptyProtobufList();
        private int epaAuthorized_;
        private int funcCnclReasionsMemoizedSerializedSize = -1;
        private IntList funcCnclReasions_ = GeneratedMessageLite.emptyIntList();
        private int funcPauseReasonMemoizedSerializedSize = -1;
        private IntList funcPauseReason_ = GeneratedMessageLite.emptyIntList();
        private ProtobufList funcStates_ = GeneratedMessageLite.emptyProtobufList();
        private int funcUnavlReasonsMemoizedSerializedSize = -1;
        private IntList funcUnavlReasons_ = GeneratedMessageLite.emptyIntList();
        private int hasNaviPath_;
        private ProtobufList pncWarningList_ = GeneratedMessageLite.emptyProtobufList();
        private String sessionId_ = "";
        private int vpdFsmAuthorized_;

        private FeatureOperationStateV2() {
        }

        public List<FunctionState> getFuncStatesList() {
            return this.funcStates_;
        }

        public List<? extends FunctionStateOrBuilder> getFuncStatesOrBuilderList() {
            return this.funcStates_;
        }

        public int getFuncStatesCount() {
            return this.funcStates_.size();
        }

        public FunctionState getFuncStates(int i) {
            return (FunctionState) this.funcStates_.get(i);
        }

        public FunctionStateOrBuilder getFuncStatesOrBuilder(int i) {
            return (FunctionStateOrBuilder) this.funcStates_.get(i);
        }

        private void ensureFuncStatesIsMutable() {
            if (!this.funcStates_.isModifiable()) {
                this.funcStates_ = GeneratedMessageLite.mutableCopy(this.funcStates_);
            }
        }

        private void setFuncStates(int i, FunctionState functionState) {
            functionState.getClass();
            ensureFuncStatesIsMutable();
            this.funcStates_.set(i, functionState);
        }

        private void addFuncStates(FunctionState functionState) {
            functionState.getClass();
            ensureFuncStatesIsMutable();
            this.funcStates_.add(functionState);
        }

        private void addFuncStates(int i, FunctionState functionState) {
            functionState.getClass();
            ensureFuncStatesIsMutable();
            this.funcStates_.add(i, functionState);
        }

        private void addAllFuncStates(Iterable<? extends FunctionState> iterable) {
            ensureFuncStatesIsMutable();
            AbstractMessageLite.addAll(iterable, this.funcStates_);
        }

        private void clearFuncStates() {
            this.funcStates_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeFuncStates(int i) {
            ensureFuncStatesIsMutable();
            this.funcStates_.remove(i);
        }

        public int getEpaAuthorized() {
            return this.epaAuthorized_;
        }

        private void setEpaAuthorized(int i) {
            this.epaAuthorized_ = i;
        }

        private void clearEpaAuthorized() {
            this.epaAuthorized_ = 0;
        }

        public int getVpdFsmAuthorized() {
            return this.vpdFsmAuthorized_;
        }

        private void setVpdFsmAuthorized(int i) {
            this.vpdFsmAuthorized_ = i;
        }

        private void clearVpdFsmAuthorized() {
            this.vpdFsmAuthorized_ = 0;
        }

        public int getAvpMission() {
            return this.avpMission_;
        }

        private void setAvpMission(int i) {
            this.avpMission_ = i;
        }

        private void clearAvpMission() {
            this.avpMission_ = 0;
        }

        public List<DciFaultState.FaultState> getCruiseFaultStateList() {
            return this.cruiseFaultState_;
        }

        public List<? extends DciFaultState.FaultStateOrBuilder> getCruiseFaultStateOrBuilderList() {
            return this.cruiseFaultState_;
        }

        public int getCruiseFaultStateCount() {
            return this.cruiseFaultState_.size();
        }

        public DciFaultState.FaultState getCruiseFaultState(int i) {
            return (DciFaultState.FaultState) this.cruiseFaultState_.get(i);
        }

        public DciFaultState.FaultStateOrBuilder getCruiseFaultStateOrBuilder(int i) {
            return (DciFaultState.FaultStateOrBuilder) this.cruiseFaultState_.get(i);
        }

        private void ensureCruiseFaultStateIsMutable() {
            if (!this.cruiseFaultState_.isModifiable()) {
                this.cruiseFaultState_ = GeneratedMessageLite.mutableCopy(this.cruiseFaultState_);
            }
        }

        private void setCruiseFaultState(int i, DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.set(i, faultState);
        }

        private void addCruiseFaultState(DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.add(faultState);
        }

        private void addCruiseFaultState(int i, DciFaultState.FaultState faultState) {
            faultState.getClass();
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.add(i, faultState);
        }

        private void addAllCruiseFaultState(Iterable<? extends DciFaultState.FaultState> iterable) {
            ensureCruiseFaultStateIsMutable();
            AbstractMessageLite.addAll(iterable, this.cruiseFaultState_);
        }

        private void clearCruiseFaultState() {
            this.cruiseFaultState_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeCruiseFaultState(int i) {
            ensureCruiseFaultStateIsMutable();
            this.cruiseFaultState_.remove(i);
        }

        public List<DciPncWarning.PncWarning> getPncWarningListList() {
            return this.pncWarningList_;
        }

        public List<? extends DciPncWarning.PncWarningOrBuilder> getPncWarningListOrBuilderList() {
            return this.pncWarningList_;
        }

        public int getPncWarningListCount() {
            return this.pncWarningList_.size();
        }

        public DciPncWarning.PncWarning getPncWarningList(int i) {
            return (DciPncWarning.PncWarning) this.pncWarningList_.get(i);
        }

        public DciPncWarning.PncWarningOrBuilder getPncWarningListOrBuilder(int i) {
            return (DciPncWarning.PncWarningOrBuilder) this.pncWarningList_.get(i);
        }

        private void ensurePncWarningListIsMutable() {
            if (!this.pncWarningList_.isModifiable()) {
                this.pncWarningList_ = GeneratedMessageLite.mutableCopy(this.pncWarningList_);
            }
        }

        private void setPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.set(i, pncWarning);
        }

        private void addPncWarningList(DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.add(pncWarning);
        }

        private void addPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
            pncWarning.getClass();
            ensurePncWarningListIsMutable();
            this.pncWarningList_.add(i, pncWarning);
        }

        private void addAllPncWarningList(Iterable<? extends DciPncWarning.PncWarning> iterable) {
            ensurePncWarningListIsMutable();
            AbstractMessageLite.addAll(iterable, this.pncWarningList_);
        }

        private void clearPncWarningList() {
            this.pncWarningList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePncWarningList(int i) {
            ensurePncWarningListIsMutable();
            this.pncWarningList_.remove(i);
        }

        public List<Integer> getFuncUnavlReasonsList() {
            return this.funcUnavlReasons_;
        }

        public int getFuncUnavlReasonsCount() {
            return this.funcUnavlReasons_.size();
        }

        public int getFuncUnavlReasons(int i) {
            return this.funcUnavlReasons_.getInt(i);
        }

        private void ensureFuncUnavlReasonsIsMutable() {
            if (!((ProtobufList) this.funcUnavlReasons_).isModifiable()) {
                this.funcUnavlReasons_ = GeneratedMessageLite.mutableCopy(this.funcUnavlReasons_);
            }
        }

        private void setFuncUnavlReasons(int i, int i2) {
            ensureFuncUnavlReasonsIsMutable();
            this.funcUnavlReasons_.setInt(i, i2);
        }

        private void addFuncUnavlReasons(int i) {
            ensureFuncUnavlReasonsIsMutable();
            this.funcUnavlReasons_.addInt(i);
        }

        private void addAllFuncUnavlReasons(Iterable<? extends Integer> iterable) {
            ensureFuncUnavlReasonsIsMutable();
            AbstractMessageLite.addAll(iterable, this.funcUnavlReasons_);
        }

        private void clearFuncUnavlReasons() {
            this.funcUnavlReasons_ = GeneratedMessageLite.emptyIntList();
        }

        public List<Integer> getFuncCnclReasionsList() {
            return this.funcCnclReasions_;
        }

        public int getFuncCnclReasionsCount() {
            return this.funcCnclReasions_.size();
        }

        public int getFuncCnclReasions(int i) {
            return this.funcCnclReasions_.getInt(i);
        }

        private void ensureFuncCnclReasionsIsMutable() {
            if (!((ProtobufList) this.funcCnclReasions_).isModifiable()) {
                this.funcCnclReasions_ = GeneratedMessageLite.mutableCopy(this.funcCnclReasions_);
            }
        }

        private void setFuncCnclReasions(int i, int i2) {
            ensureFuncCnclReasionsIsMutable();
            this.funcCnclReasions_.setInt(i, i2);
        }

        private void addFuncCnclReasions(int i) {
            ensureFuncCnclReasionsIsMutable();
            this.funcCnclReasions_.addInt(i);
        }

        private void addAllFuncCnclReasions(Iterable<? extends Integer> iterable) {
            ensureFuncCnclReasionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.funcCnclReasions_);
        }

        private void clearFuncCnclReasions() {
            this.funcCnclReasions_ = GeneratedMessageLite.emptyIntList();
        }

        public List<Integer> getFuncPauseReasonList() {
            return this.funcPauseReason_;
        }

        public int getFuncPauseReasonCount() {
            return this.funcPauseReason_.size();
        }

        public int getFuncPauseReason(int i) {
            return this.funcPauseReason_.getInt(i);
        }

        private void ensureFuncPauseReasonIsMutable() {
            if (!((ProtobufList) this.funcPauseReason_).isModifiable()) {
                this.funcPauseReason_ = GeneratedMessageLite.mutableCopy(this.funcPauseReason_);
            }
        }

        private void setFuncPauseReason(int i, int i2) {
            ensureFuncPauseReasonIsMutable();
            this.funcPauseReason_.setInt(i, i2);
        }

        private void addFuncPauseReason(int i) {
            ensureFuncPauseReasonIsMutable();
            this.funcPauseReason_.addInt(i);
        }

        private void addAllFuncPauseReason(Iterable<? extends Integer> iterable) {
            ensureFuncPauseReasonIsMutable();
            AbstractMessageLite.addAll(iterable, this.funcPauseReason_);
        }

        private void clearFuncPauseReason() {
            this.funcPauseReason_ = GeneratedMessageLite.emptyIntList();
        }

        public int getAvpCommandCode() {
            return this.avpCommandCode_;
        }

        private void setAvpCommandCode(int i) {
            this.avpCommandCode_ = i;
        }

        private void clearAvpCommandCode() {
            this.avpCommandCode_ = 0;
        }

        public int getHasNaviPath() {
            return this.hasNaviPath_;
        }

        private void setHasNaviPath(int i) {
            this.hasNaviPath_ = i;
        }

        private void clearHasNaviPath() {
            this.hasNaviPath_ = 0;
        }

        public String getSessionId() {
            return this.sessionId_;
        }

        public ByteString getSessionIdBytes() {
            return ByteString.copyFromUtf8(this.sessionId_);
        }

        private void setSessionId(String str) {
            str.getClass();
            this.sessionId_ = str;
        }

        private void clearSessionId() {
            this.sessionId_ = getDefaultInstance().getSessionId();
        }

        private void setSessionIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sessionId_ = byteString.toStringUtf8();
        }

        public static FeatureOperationStateV2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static FeatureOperationStateV2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static FeatureOperationStateV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FeatureOperationStateV2 parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static FeatureOperationStateV2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FeatureOperationStateV2 parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static FeatureOperationStateV2 parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FeatureOperationStateV2 parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FeatureOperationStateV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FeatureOperationStateV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FeatureOperationStateV2 parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static FeatureOperationStateV2 parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FeatureOperationStateV2 featureOperationStateV2) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(featureOperationStateV2);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeatureOperationStateV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\u0006\0\u0001\u001b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u001b\u0007+\b+\t+\n\u000b\u000b\u000b\f\u0208", new Object[]{"funcStates_", FunctionState.class, "vpdFsmAuthorized_", "epaAuthorized_", "avpMission_", "cruiseFaultState_", DciFaultState.FaultState.class, "pncWarningList_", DciPncWarning.PncWarning.class, "funcUnavlReasons_", "funcCnclReasions_", "funcPauseReason_", "avpCommandCode_", "hasNaviPath_", "sessionId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FeatureOperationStateV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FeatureOperationStateV2.class, DEFAULT_INSTANCE);
        }

        public static FeatureOperationStateV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements FeatureOperationStateV2OrBuilder {
            public Builder addCruiseFaultState(DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addCruiseFaultState(faultState);
                return this;
            }

            public Builder addCruiseFaultState(int i, DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addCruiseFaultState(i, faultState);
                return this;
            }

            public Builder addFuncStates(FunctionState functionState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncStates(functionState);
                return this;
            }

            public Builder addFuncStates(int i, FunctionState functionState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncStates(i, functionState);
                return this;
            }

            public Builder addPncWarningList(DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addPncWarningList(pncWarning);
                return this;
            }

            public Builder addPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addPncWarningList(i, pncWarning);
                return this;
            }

            public Builder setCruiseFaultState(int i, DciFaultState.FaultState faultState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setCruiseFaultState(i, faultState);
                return this;
            }

            public Builder setFuncStates(int i, FunctionState functionState) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setFuncStates(i, functionState);
                return this;
            }

            public Builder setPncWarningList(int i, DciPncWarning.PncWarning pncWarning) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setPncWarningList(i, pncWarning);
                return this;
            }

            private Builder() {
                super(FeatureOperationStateV2.DEFAULT_INSTANCE);
            }

            public List<FunctionState> getFuncStatesList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getFuncStatesList());
            }

            public int getFuncStatesCount() {
                return ((FeatureOperationStateV2) this.instance).getFuncStatesCount();
            }

            public FunctionState getFuncStates(int i) {
                return ((FeatureOperationStateV2) this.instance).getFuncStates(i);
            }

            public Builder addAllFuncStates(Iterable<? extends FunctionState> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllFuncStates(iterable);
                return this;
            }

            public Builder clearFuncStates() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearFuncStates();
                return this;
            }

            public Builder removeFuncStates(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).removeFuncStates(i);
                return this;
            }

            public int getEpaAuthorized() {
                return ((FeatureOperationStateV2) this.instance).getEpaAuthorized();
            }

            public Builder setEpaAuthorized(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setEpaAuthorized(i);
                return this;
            }

            public Builder clearEpaAuthorized() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearEpaAuthorized();
                return this;
            }

            public int getVpdFsmAuthorized() {
                return ((FeatureOperationStateV2) this.instance).getVpdFsmAuthorized();
            }

            public Builder setVpdFsmAuthorized(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setVpdFsmAuthorized(i);
                return this;
            }

            public Builder clearVpdFsmAuthorized() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearVpdFsmAuthorized();
                return this;
            }

            public int getAvpMission() {
                return ((FeatureOperationStateV2) this.instance).getAvpMission();
            }

            public Builder setAvpMission(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setAvpMission(i);
                return this;
            }

            public Builder clearAvpMission() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearAvpMission();
                return this;
            }

            public List<DciFaultState.FaultState> getCruiseFaultStateList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getCruiseFaultStateList());
            }

            public int getCruiseFaultStateCount() {
                return ((FeatureOperationStateV2) this.instance).getCruiseFaultStateCount();
            }

            public DciFaultState.FaultState getCruiseFaultState(int i) {
                return ((FeatureOperationStateV2) this.instance).getCruiseFaultState(i);
            }

            public Builder addAllCruiseFaultState(Iterable<? extends DciFaultState.FaultState> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllCruiseFaultState(iterable);
                return this;
            }

            public Builder clearCruiseFaultState() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearCruiseFaultState();
                return this;
            }

            public Builder removeCruiseFaultState(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).removeCruiseFaultState(i);
                return this;
            }

            public List<DciPncWarning.PncWarning> getPncWarningListList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getPncWarningListList());
            }

            public int getPncWarningListCount() {
                return ((FeatureOperationStateV2) this.instance).getPncWarningListCount();
            }

            public DciPncWarning.PncWarning getPncWarningList(int i) {
                return ((FeatureOperationStateV2) this.instance).getPncWarningList(i);
            }

            public Builder addAllPncWarningList(Iterable<? extends DciPncWarning.PncWarning> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllPncWarningList(iterable);
                return this;
            }

            public Builder clearPncWarningList() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearPncWarningList();
                return this;
            }

            public Builder removePncWarningList(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).removePncWarningList(i);
                return this;
            }

            public List<Integer> getFuncUnavlReasonsList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getFuncUnavlReasonsList());
            }

            public int getFuncUnavlReasonsCount() {
                return ((FeatureOperationStateV2) this.instance).getFuncUnavlReasonsCount();
            }

            public int getFuncUnavlReasons(int i) {
                return ((FeatureOperationStateV2) this.instance).getFuncUnavlReasons(i);
            }

            public Builder setFuncUnavlReasons(int i, int i2) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setFuncUnavlReasons(i, i2);
                return this;
            }

            public Builder addFuncUnavlReasons(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncUnavlReasons(i);
                return this;
            }

            public Builder addAllFuncUnavlReasons(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllFuncUnavlReasons(iterable);
                return this;
            }

            public Builder clearFuncUnavlReasons() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearFuncUnavlReasons();
                return this;
            }

            public List<Integer> getFuncCnclReasionsList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getFuncCnclReasionsList());
            }

            public int getFuncCnclReasionsCount() {
                return ((FeatureOperationStateV2) this.instance).getFuncCnclReasionsCount();
            }

            public int getFuncCnclReasions(int i) {
                return ((FeatureOperationStateV2) this.instance).getFuncCnclReasions(i);
            }

            public Builder setFuncCnclReasions(int i, int i2) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setFuncCnclReasions(i, i2);
                return this;
            }

            public Builder addFuncCnclReasions(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncCnclReasions(i);
                return this;
            }

            public Builder addAllFuncCnclReasions(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllFuncCnclReasions(iterable);
                return this;
            }

            public Builder clearFuncCnclReasions() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearFuncCnclReasions();
                return this;
            }

            public List<Integer> getFuncPauseReasonList() {
                return Collections.unmodifiableList(((FeatureOperationStateV2) this.instance).getFuncPauseReasonList());
            }

            public int getFuncPauseReasonCount() {
                return ((FeatureOperationStateV2) this.instance).getFuncPauseReasonCount();
            }

            public int getFuncPauseReason(int i) {
                return ((FeatureOperationStateV2) this.instance).getFuncPauseReason(i);
            }

            public Builder setFuncPauseReason(int i, int i2) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setFuncPauseReason(i, i2);
                return this;
            }

            public Builder addFuncPauseReason(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncPauseReason(i);
                return this;
            }

            public Builder addAllFuncPauseReason(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addAllFuncPauseReason(iterable);
                return this;
            }

            public Builder clearFuncPauseReason() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearFuncPauseReason();
                return this;
            }

            public int getAvpCommandCode() {
                return ((FeatureOperationStateV2) this.instance).getAvpCommandCode();
            }

            public Builder setAvpCommandCode(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setAvpCommandCode(i);
                return this;
            }

            public Builder clearAvpCommandCode() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearAvpCommandCode();
                return this;
            }

            public int getHasNaviPath() {
                return ((FeatureOperationStateV2) this.instance).getHasNaviPath();
            }

            public Builder setHasNaviPath(int i) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setHasNaviPath(i);
                return this;
            }

            public Builder clearHasNaviPath() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearHasNaviPath();
                return this;
            }

            public String getSessionId() {
                return ((FeatureOperationStateV2) this.instance).getSessionId();
            }

            public ByteString getSessionIdBytes() {
                return ((FeatureOperationStateV2) this.instance).getSessionIdBytes();
            }

            public Builder setSessionId(String str) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setSessionId(str);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).clearSessionId();
                return this;
            }

            public Builder setSessionIdBytes(ByteString byteString) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setSessionIdBytes(byteString);
                return this;
            }

            public Builder setCruiseFaultState(int i, DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setCruiseFaultState(i, builder.build());
                return this;
            }

            public Builder addCruiseFaultState(DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addCruiseFaultState(builder.build());
                return this;
            }

            public Builder addCruiseFaultState(int i, DciFaultState.FaultState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addCruiseFaultState(i, builder.build());
                return this;
            }

            public Builder setFuncStates(int i, FunctionState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setFuncStates(i, (FunctionState) builder.build());
                return this;
            }

            public Builder addFuncStates(FunctionState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncStates((FunctionState) builder.build());
                return this;
            }

            public Builder addFuncStates(int i, FunctionState.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addFuncStates(i, (FunctionState) builder.build());
                return this;
            }

            public Builder setPncWarningList(int i, DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).setPncWarningList(i, (DciPncWarning.PncWarning) builder.build());
                return this;
            }

            public Builder addPncWarningList(DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addPncWarningList((DciPncWarning.PncWarning) builder.build());
                return this;
            }

            public Builder addPncWarningList(int i, DciPncWarning.PncWarning.Builder builder) {
                copyOnWrite();
                ((FeatureOperationStateV2) this.instance).addPncWarningList(i, (DciPncWarning.PncWarning) builder.build());
                return this;
            }
        }
    }

    public static final class FunctionState extends GeneratedMessageLite implements FunctionStateOrBuilder {
        public static final int FUNCID_FIELD_NUMBER = 1;
        private static final FunctionState DEFAULT_INSTANCE = new FunctionState();
        private static volatile Parser PARSER = null;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int SUBSTATE_FIELD_NUMBER = 3;
        private int funcId_;
        private int state_;
        private int subState_;

        private FunctionState() {
        }

        public int getFuncId() {
            return this.funcId_;
        }

        private void setFuncId(int i) {
            this.funcId_ = i;
        }

        private void clearFuncId() {
            this.funcId_ = 0;
        }

        public int getState() {
            return this.state_;
        }

        private void setState(int i) {
            this.state_ = i;
        }

        private void clearState() {
            this.state_ = 0;
        }

        public int getSubState() {
            return this.subState_;
        }

        private void setSubState(int i) {
            this.subState_ = i;
        }

        private void clearSubState() {
            this.subState_ = 0;
        }

        public static FunctionState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static FunctionState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static FunctionState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FunctionState parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static FunctionState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FunctionState parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static FunctionState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FunctionState parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FunctionState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FunctionState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FunctionState parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static FunctionState parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FunctionState functionState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(functionState);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FunctionState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"funcId_", "state_", "subState_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FunctionState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FunctionState.class, DEFAULT_INSTANCE);
        }

        public static FunctionState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements FunctionStateOrBuilder {
            private Builder() {
                super(FunctionState.DEFAULT_INSTANCE);
            }

            public int getFuncId() {
                return ((FunctionState) this.instance).getFuncId();
            }

            public Builder setFuncId(int i) {
                copyOnWrite();
                ((FunctionState) this.instance).setFuncId(i);
                return this;
            }

            public Builder clearFuncId() {
                copyOnWrite();
                ((FunctionState) this.instance).clearFuncId();
                return this;
            }

            public int getState() {
                return ((FunctionState) this.instance).getState();
            }

            public Builder setState(int i) {
                copyOnWrite();
                ((FunctionState) this.instance).setState(i);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((FunctionState) this.instance).clearState();
                return this;
            }

            public int getSubState() {
                return ((FunctionState) this.instance).getSubState();
            }

            public Builder setSubState(int i) {
                copyOnWrite();
                ((FunctionState) this.instance).setSubState(i);
                return this;
            }

            public Builder clearSubState() {
                copyOnWrite();
                ((FunctionState) this.instance).clearSubState();
                return this;
            }
        }
    }
}
