package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.sdk.mobile.net.proto.DciBodyReport.BodyReport;
import com.huawei.ads.sdk.mobile.net.proto.DciHeader.Header;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState.SsState;
import com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovariance;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciVehicleState {

    private DciVehicleState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryholder) {
    }

    public enum RoadId implements EnumLite {
        ROAD_ID_VALID(0),
        ROAD_ID_UNCERTAIN(1),
        ROAD_ID_NULL(2),
        ROAD_ID_HISTORY(3),
        UNRECOGNIZED(-1);
        public static final int ROAD_ID_HISTORY_VALUE = 3;
        public static final int ROAD_ID_NULL_VALUE = 2;
        public static final int ROAD_ID_UNCERTAIN_VALUE = 1;
        public static final int ROAD_ID_VALID_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public RoadId findValueByNumber(int i) {
                return RoadId.forNumber(i);
            }
        };
        private final int value;

        @Deprecated
        public static RoadId valueOf(int i) {
            return forNumber(i);
        }

        public static RoadId forNumber(int i) {
            if (i == 0) {
                return ROAD_ID_VALID;
            }
            if (i == 1) {
                return ROAD_ID_UNCERTAIN;
            }
            if (i == 2) {
                return ROAD_ID_NULL;
            }
            if (i != 3) {
                return null;
            }
            return ROAD_ID_HISTORY;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return RoadIdVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class RoadIdVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new RoadIdVerifier();

            private RoadIdVerifier() {
            }

            public boolean isInRange(int i) {
                return RoadId.forNumber(i) != null;
            }
        }

        private RoadId(int i) {
            this.value = i;
        }
    }

    public static final class VehicleState extends GeneratedMessageLite implements VehicleStateOrBuilder {
        public static final int AVPLAYERS_FIELD_NUMBER = 12;
        public static final int AVPLAYER_FIELD_NUMBER = 11;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static final VehicleState DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int POSELLA_FIELD_NUMBER = 5;
        public static final int POSEMAP_FIELD_NUMBER = 3;
        public static final int ROADIDCURRENT_FIELD_NUMBER = 4;
        public static final int ROADIDSTATE_FIELD_NUMBER = 7;
        public static final int WORKSTATE_FIELD_NUMBER = 2;
        private int avpLayer_;
        private IntList avpLayers_;
        private int avpLayersMemoizedSerializedSize;
        private Header header_;
        private PoseWithCovariance poseLLA_;
        private PoseWithCovariance poseMap_;
        private long roadIdCurrent_;
        private int roadIdState_;
        private int workState_;

        public enum WorkState implements EnumLite {
            WORK_STATE_PREPARATION(0),
            WORK_STATE_ALIGNMENT(1),
            WORK_STATE_NORMAL_NAV(2),
            WORK_STATE_BACKUP_NAV(3),
            WORK_STATE_FAULT(4),
            UNRECOGNIZED(-1);
            public static final int WORK_STATE_ALIGNMENT_VALUE = 1;
            public static final int WORK_STATE_BACKUP_NAV_VALUE = 3;
            public static final int WORK_STATE_FAULT_VALUE = 4;
            public static final int WORK_STATE_NORMAL_NAV_VALUE = 2;
            public static final int WORK_STATE_PREPARATION_VALUE = 0;
            private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
                public WorkState findValueByNumber(int i) {
                    return WorkState.forNumber(i);
                }
            };
            private final int value;

            public static final class WorkStateVerifier implements EnumVerifier {
                public static final EnumVerifier INSTANCE = new WorkStateVerifier();

                private WorkStateVerifier() {
                }

                public boolean isInRange(int i) {
                    return WorkState.forNumber(i) != null;
                }
            }

            @Deprecated
            public static WorkState valueOf(int i) {
                return forNumber(i);
            }

            public static WorkState forNumber(int i) {
                if (i == 0) {
                    return WORK_STATE_PREPARATION;
                }
                if (i == 1) {
                    return WORK_STATE_ALIGNMENT;
                }
                if (i == 2) {
                    return WORK_STATE_NORMAL_NAV;
                }
                if (i == 3) {
                    return WORK_STATE_BACKUP_NAV;
                }
                if (i != 4) {
                    return null;
                }
                return WORK_STATE_FAULT;
            }

            public static EnumLiteMap internalGetValueMap() {
                return internalValueMap;
            }

            public static EnumVerifier internalGetVerifier() {
                return WorkStateVerifier.INSTANCE;
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            private WorkState(int i) {
                this.value = i;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements VehicleStateOrBuilder {
            public Builder addAllAvpLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((VehicleState) this.instance).addAllAvpLayers(iterable);
                return this;
            }

            public Builder addAvpLayers(int i) {
                copyOnWrite();
                ((VehicleState) this.instance).addAvpLayers(i);
                return this;
            }

            public Builder clearAvpLayer() {
                copyOnWrite();
                ((VehicleState) this.instance).clearAvpLayer();
                return this;
            }

            public Builder clearAvpLayers() {
                copyOnWrite();
                ((VehicleState) this.instance).clearAvpLayers();
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleState) this.instance).clearHeader();
                return this;
            }

            public Builder clearPoseLLA() {
                copyOnWrite();
                ((VehicleState) this.instance).clearPoseLLA();
                return this;
            }

            public Builder clearPoseMap() {
                copyOnWrite();
                ((VehicleState) this.instance).clearPoseMap();
                return this;
            }

            public Builder clearRoadIdCurrent() {
                copyOnWrite();
                ((VehicleState) this.instance).clearRoadIdCurrent();
                return this;
            }

            public Builder clearRoadIdState() {
                copyOnWrite();
                ((VehicleState) this.instance).clearRoadIdState();
                return this;
            }

            public Builder clearWorkState() {
                copyOnWrite();
                ((VehicleState) this.instance).clearWorkState();
                return this;
            }

            public int getAvpLayer() {
                return ((VehicleState) this.instance).getAvpLayer();
            }

            public int getAvpLayers(int i) {
                return ((VehicleState) this.instance).getAvpLayers(i);
            }

            public int getAvpLayersCount() {
                return ((VehicleState) this.instance).getAvpLayersCount();
            }

            public List<Integer> getAvpLayersList() {
                return Collections.unmodifiableList(((VehicleState) this.instance).getAvpLayersList());
            }

            public Header getHeader() {
                return ((VehicleState) this.instance).getHeader();
            }

            public PoseWithCovariance getPoseLLA() {
                return ((VehicleState) this.instance).getPoseLLA();
            }

            public PoseWithCovariance getPoseMap() {
                return ((VehicleState) this.instance).getPoseMap();
            }

            public long getRoadIdCurrent() {
                return ((VehicleState) this.instance).getRoadIdCurrent();
            }

            public int getRoadIdState() {
                return ((VehicleState) this.instance).getRoadIdState();
            }

            public WorkState getWorkState() {
                return ((VehicleState) this.instance).getWorkState();
            }

            public int getWorkStateValue() {
                return ((VehicleState) this.instance).getWorkStateValue();
            }

            public boolean hasHeader() {
                return ((VehicleState) this.instance).hasHeader();
            }

            public boolean hasPoseLLA() {
                return ((VehicleState) this.instance).hasPoseLLA();
            }

            public boolean hasPoseMap() {
                return ((VehicleState) this.instance).hasPoseMap();
            }

            public Builder mergeHeader(Header header) {
                copyOnWrite();
                ((VehicleState) this.instance).mergeHeader(header);
                return this;
            }

            public Builder mergePoseLLA(PoseWithCovariance poseWithCovariance) {
                copyOnWrite();
                ((VehicleState) this.instance).mergePoseLLA(poseWithCovariance);
                return this;
            }

            public Builder mergePoseMap(PoseWithCovariance poseWithCovariance) {
                copyOnWrite();
                ((VehicleState) this.instance).mergePoseMap(poseWithCovariance);
                return this;
            }

            public Builder setAvpLayer(int i) {
                copyOnWrite();
                ((VehicleState) this.instance).setAvpLayer(i);
                return this;
            }

            public Builder setAvpLayers(int i, int i2) {
                copyOnWrite();
                ((VehicleState) this.instance).setAvpLayers(i, i2);
                return this;
            }

            public Builder setHeader(Header.Builder builder) {
                copyOnWrite();
                ((VehicleState) this.instance).setHeader((Header) builder.build());
                return this;
            }

            public Builder setHeader(Header header) {
                copyOnWrite();
                ((VehicleState) this.instance).setHeader(header);
                return this;
            }

            public Builder setPoseLLA(PoseWithCovariance.Builder builder) {
                copyOnWrite();
                ((VehicleState) this.instance).setPoseLLA((PoseWithCovariance) builder.build());
                return this;
            }

            public Builder setPoseLLA(PoseWithCovariance poseWithCovariance) {
                copyOnWrite();
                ((VehicleState) this.instance).setPoseLLA(poseWithCovariance);
                return this;
            }

            public Builder setPoseMap(PoseWithCovariance.Builder builder) {
                copyOnWrite();
                ((VehicleState) this.instance).setPoseMap((PoseWithCovariance) builder.build());
                return this;
            }

            public Builder setPoseMap(PoseWithCovariance poseWithCovariance) {
                copyOnWrite();
                ((VehicleState) this.instance).setPoseMap(poseWithCovariance);
                return this;
            }

            public Builder setRoadIdCurrent(long j) {
                copyOnWrite();
                ((VehicleState) this.instance).setRoadIdCurrent(j);
                return this;
            }

            public Builder setRoadIdState(int i) {
                copyOnWrite();
                ((VehicleState) this.instance).setRoadIdState(i);
                return this;
            }

            public Builder setWorkState(WorkState workState) {
                copyOnWrite();
                ((VehicleState) this.instance).setWorkState(workState);
                return this;
            }

            public Builder setWorkStateValue(int i) {
                copyOnWrite();
                ((VehicleState) this.instance).setWorkStateValue(i);
                return this;
            }

            private Builder() {
                super(VehicleState.DEFAULT_INSTANCE);
            }
        }

        private VehicleState() {
            this.avpLayersMemoizedSerializedSize = -1;
            this.avpLayers_ = GeneratedMessageLite.emptyIntList();
        }

        private void addAllAvpLayers(Iterable<? extends Integer> iterable) {
            ensureAvpLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.avpLayers_);
        }

        private void addAvpLayers(int i) {
            ensureAvpLayersIsMutable();
            this.avpLayers_.addInt(i);
        }

        private void clearAvpLayer() {
            this.avpLayer_ = 0;
        }

        private void clearAvpLayers() {
            this.avpLayers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearPoseLLA() {
            this.poseLLA_ = null;
        }

        private void clearPoseMap() {
            this.poseMap_ = null;
        }

        private void clearRoadIdCurrent() {
            this.roadIdCurrent_ = 0;
        }

        private void clearRoadIdState() {
            this.roadIdState_ = 0;
        }

        private void clearWorkState() {
            this.workState_ = 0;
        }

        private void ensureAvpLayersIsMutable() {
            IntList intList = this.avpLayers_;
            if (!intList.isModifiable()) {
                this.avpLayers_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public static VehicleState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeader(Header header) {
            header.getClass();
            Header header2 = this.header_;
            if (header2 == null || header2 == Header.getDefaultInstance()) {
                this.header_ = header;
            } else {
                this.header_ = (Header) ((Header.Builder) Header.newBuilder(this.header_).mergeFrom(header)).buildPartial();
            }
        }

        private void mergePoseLLA(PoseWithCovariance poseWithCovariance) {
            poseWithCovariance.getClass();
            PoseWithCovariance poseWithCovariance2 = this.poseLLA_;
            if (poseWithCovariance2 == null || poseWithCovariance2 == PoseWithCovariance.getDefaultInstance()) {
                this.poseLLA_ = poseWithCovariance;
            } else {
                this.poseLLA_ = (PoseWithCovariance) ((Location.PoseWithCovariance.Builder) PoseWithCovariance.newBuilder(this.poseLLA_).mergeFrom(poseWithCovariance)).buildPartial();
            }
        }

        private void mergePoseMap(PoseWithCovariance poseWithCovariance) {
            poseWithCovariance.getClass();
            PoseWithCovariance poseWithCovariance2 = this.poseMap_;
            if (poseWithCovariance2 == null || poseWithCovariance2 == PoseWithCovariance.getDefaultInstance()) {
                this.poseMap_ = poseWithCovariance;
            } else {
                this.poseMap_ = (PoseWithCovariance) ((Location.PoseWithCovariance.Builder) PoseWithCovariance.newBuilder(this.poseMap_).mergeFrom(poseWithCovariance)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VehicleState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(VehicleState vehicleState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleState);
        }

        public static VehicleState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryholder);
        }

        public static VehicleState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryholder);
        }

        public static VehicleState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static VehicleState parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryholder);
        }

        public static VehicleState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static VehicleState parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryholder);
        }

        public static VehicleState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleState parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryholder);
        }

        public static VehicleState parseFrom(CodedInputStream codedinput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinput);
        }

        public static VehicleState parseFrom(CodedInputStream codedinput, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinput, emptyRegistryholder);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvpLayer(int i) {
            this.avpLayer_ = i;
        }

        private void setAvpLayers(int i, int i2) {
            ensureAvpLayersIsMutable();
            this.avpLayers_.setInt(i, i2);
        }

        private void setHeader(Header header) {
            header.getClass();
            this.header_ = header;
        }

        private void setPoseLLA(PoseWithCovariance poseWithCovariance) {
            poseWithCovariance.getClass();
            this.poseLLA_ = poseWithCovariance;
        }

        private void setPoseMap(PoseWithCovariance poseWithCovariance) {
            poseWithCovariance.getClass();
            this.poseMap_ = poseWithCovariance;
        }

        private void setRoadIdCurrent(long j) {
            this.roadIdCurrent_ = j;
        }

        private void setRoadIdState(int i) {
            this.roadIdState_ = i;
        }

        private void setWorkState(WorkState workState) {
            this.workState_ = workState.getNumber();
        }

        private void setWorkStateValue(int i) {
            this.workState_ = i;
        }

        public int getAvpLayer() {
            return this.avpLayer_;
        }

        public int getAvpLayers(int i) {
            return this.avpLayers_.getInt(i);
        }

        public int getAvpLayersCount() {
            return this.avpLayers_.size();
        }

        public List<Integer> getAvpLayersList() {
            return this.avpLayers_;
        }

        public Header getHeader() {
            Header header = this.header_;
            return header == null ? Header.getDefaultInstance() : header;
        }

        public PoseWithCovariance getPoseLLA() {
            PoseWithCovariance poseWithCovariance = this.poseLLA_;
            return poseWithCovariance == null ? PoseWithCovariance.getDefaultInstance() : poseWithCovariance;
        }

        public PoseWithCovariance getPoseMap() {
            PoseWithCovariance poseWithCovariance = this.poseMap_;
            return poseWithCovariance == null ? PoseWithCovariance.getDefaultInstance() : poseWithCovariance;
        }

        public long getRoadIdCurrent() {
            return this.roadIdCurrent_;
        }

        public int getRoadIdState() {
            return this.roadIdState_;
        }

        public WorkState getWorkState() {
            WorkState forNumber = WorkState.forNumber(this.workState_);
            return forNumber == null ? WorkState.UNRECOGNIZED : forNumber;
        }

        public int getWorkStateValue() {
            return this.workState_;
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public boolean hasPoseLLA() {
            return this.poseLLA_ != null;
        }

        public boolean hasPoseMap() {
            return this.poseMap_ != null;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new VehicleState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\f\b\u0000\u0001\u0000\u0001\t\u0002\f\u0003\t\u0004\u0003\u0005\t\u0007\u000b\u000b\u000b\f'", new Object[]{"header_", "workState_", "poseMap_", "roadIdCurrent_", "poseLLA_", "roadIdState_", "avpLayer_", "avpLayers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            VehicleState vehicleState = new VehicleState();
            DEFAULT_INSTANCE = vehicleState;
            GeneratedMessageLite.registerDefaultInstance(VehicleState.class, vehicleState);
        }
    }

    public interface VehicleStateOrBuilder extends MessageLiteOrBuilder {
        int getAvpLayer();

        int getAvpLayers(int i);

        int getAvpLayersCount();

        List<Integer> getAvpLayersList();

        MessageLite getDefaultInstanceForType();

        Header getHeader();

        PoseWithCovariance getPoseLLA();

        PoseWithCovariance getPoseMap();

        long getRoadIdCurrent();

        int getRoadIdState();

        VehicleState.WorkState getWorkState();

        int getWorkStateValue();

        boolean hasHeader();

        boolean hasPoseLLA();

        boolean hasPoseMap();

        boolean isInitialized();
    }

    public static final class VehicleStateV2 extends GeneratedMessageLite implements VehicleStateV2OrBuilder {
        public static final int BODYREPORT_FIELD_NUMBER = 3;
        private static final VehicleStateV2 DEFAULT_INSTANCE;
        public static final int GEAR_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        public static final int SPEED_FIELD_NUMBER = 1;
        public static final int SS_FIELD_NUMBER = 4;
        private BodyReport bodyReport_;
        private int gear_;
        private float speed_;
        private SsState ss_;

        public static final class Builder extends GeneratedMessageLite.Builder implements VehicleStateV2OrBuilder {
            public Builder clearBodyReport() {
                copyOnWrite();
                ((VehicleStateV2) this.instance).clearBodyReport();
                return this;
            }

            public Builder clearGear() {
                copyOnWrite();
                ((VehicleStateV2) this.instance).clearGear();
                return this;
            }

            public Builder clearSpeed() {
                copyOnWrite();
                ((VehicleStateV2) this.instance).clearSpeed();
                return this;
            }

            public Builder clearSs() {
                copyOnWrite();
                ((VehicleStateV2) this.instance).clearSs();
                return this;
            }

            public BodyReport getBodyReport() {
                return ((VehicleStateV2) this.instance).getBodyReport();
            }

            public int getGear() {
                return ((VehicleStateV2) this.instance).getGear();
            }

            public float getSpeed() {
                return ((VehicleStateV2) this.instance).getSpeed();
            }

            public SsState getSs() {
                return ((VehicleStateV2) this.instance).getSs();
            }

            public boolean hasBodyReport() {
                return ((VehicleStateV2) this.instance).hasBodyReport();
            }

            public boolean hasSs() {
                return ((VehicleStateV2) this.instance).hasSs();
            }

            public Builder mergeBodyReport(BodyReport bodyReport) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).mergeBodyReport(bodyReport);
                return this;
            }

            public Builder mergeSs(SsState ssState) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).mergeSs(ssState);
                return this;
            }

            public Builder setBodyReport(BodyReport.Builder builder) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setBodyReport((BodyReport) builder.build());
                return this;
            }

            public Builder setBodyReport(BodyReport bodyReport) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setBodyReport(bodyReport);
                return this;
            }

            public Builder setGear(int i) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setGear(i);
                return this;
            }

            public Builder setSpeed(float f) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setSpeed(f);
                return this;
            }

            public Builder setSs(SsState.Builder builder) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setSs((SsState) builder.build());
                return this;
            }

            public Builder setSs(SsState ssState) {
                copyOnWrite();
                ((VehicleStateV2) this.instance).setSs(ssState);
                return this;
            }

            private Builder() {
                super(VehicleStateV2.DEFAULT_INSTANCE);
            }
        }

        private VehicleStateV2() {
        }

        private void clearBodyReport() {
            this.bodyReport_ = null;
        }

        private void clearGear() {
            this.gear_ = 0;
        }

        private void clearSpeed() {
            this.speed_ = 0.0f;
        }

        private void clearSs() {
            this.ss_ = null;
        }

        public static VehicleStateV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBodyReport(BodyReport bodyReport) {
            bodyReport.getClass();
            BodyReport bodyReport2 = this.bodyReport_;
            if (bodyReport2 == null || bodyReport2 == BodyReport.getDefaultInstance()) {
                this.bodyReport_ = bodyReport;
            } else {
                this.bodyReport_ = (BodyReport) ((BodyReport.Builder) BodyReport.newBuilder(this.bodyReport_).mergeFrom(bodyReport)).buildPartial();
            }
        }

        private void mergeSs(SsState ssState) {
            ssState.getClass();
            SsState ssState2 = this.ss_;
            if (ssState2 == null || ssState2 == SsState.getDefaultInstance()) {
                this.ss_ = ssState;
            } else {
                this.ss_ = (SsState) ((SsState.Builder) SsState.newBuilder(this.ss_).mergeFrom(ssState)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VehicleStateV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleStateV2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBodyReport(BodyReport bodyReport) {
            bodyReport.getClass();
            this.bodyReport_ = bodyReport;
        }

        private void setGear(int i) {
            this.gear_ = i;
        }

        private void setSpeed(float f) {
            this.speed_ = f;
        }

        private void setSs(SsState ssState) {
            ssState.getClass();
            this.ss_ = ssState;
        }

        public BodyReport getBodyReport() {
            BodyReport bodyReport = this.bodyReport_;
            return bodyReport == null ? BodyReport.getDefaultInstance() : bodyReport;
        }

        public int getGear() {
            return this.gear_;
        }

        public float getSpeed() {
            return this.speed_;
        }

        public SsState getSs() {
            SsState ssState = this.ss_;
            return ssState == null ? SsState.getDefaultInstance() : ssState;
        }

        public boolean hasBodyReport() {
            return this.bodyReport_ != null;
        }

        public boolean hasSs() {
            return this.ss_ != null;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new VehicleStateV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u000b\u0003\t\u0004\t", new Object[]{"speed_", "gear_", "bodyReport_", "ss_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleStateV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            VehicleStateV2 vehicleStateV2 = new VehicleStateV2();
            DEFAULT_INSTANCE = vehicleStateV2;
            GeneratedMessageLite.registerDefaultInstance(VehicleStateV2.class, vehicleStateV2);
        }

        public static Builder newBuilder(VehicleStateV2 vehicleStateV2) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleStateV2);
        }

        public static VehicleStateV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryholder);
        }

        public static VehicleStateV2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryholder);
        }

        public static VehicleStateV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static VehicleStateV2 parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryholder);
        }

        public static VehicleStateV2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static VehicleStateV2 parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryholder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryholder);
        }

        public static VehicleStateV2 parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleStateV2 parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryholder);
        }

        public static VehicleStateV2 parseFrom(CodedInputStream codedinput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinput);
        }

        public static VehicleStateV2 parseFrom(CodedInputStream codedinput, ExtensionRegistryLite emptyRegistryholder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinput, emptyRegistryholder);
        }
    }

    public interface VehicleStateV2OrBuilder extends MessageLiteOrBuilder {
        BodyReport getBodyReport();

        MessageLite getDefaultInstanceForType();

        int getGear();

        float getSpeed();

        SsState getSs();

        boolean hasBodyReport();

        boolean hasSs();

        boolean isInitialized();
    }
}
