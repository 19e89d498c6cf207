package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciApaPlanningRst {
    private DciApaPlanningRst() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ApaPlanningRst extends GeneratedMessageLite implements ApaPlanningRstOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int NARROWTARGETSLOTWARNING_FIELD_NUMBER = 15;
        public static final int PARALLELSLOTDIRECTION_FIELD_NUMBER = 26;
        public static final int PARKINGABORTWARNING_FIELD_NUMBER = 13;
        public static final int PARKINGMODE_FIELD_NUMBER = 3;
        public static final int PARKINGPAUSEWARNING_FIELD_NUMBER = 12;
        public static final int PARKINGPROCESSEVENT_FIELD_NUMBER = 14;
        public static final int PARKINGSTATE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        public static final int REMAINDISTANCECURRENT_FIELD_NUMBER = 8;
        public static final int REMAINDISTANCETOTAL_FIELD_NUMBER = 9;
        public static final int REMAINPERCENTCURRENT_FIELD_NUMBER = 10;
        public static final int REMAINPERCENTTOTAL_FIELD_NUMBER = 11;
        public static final int TARGETDIRECTION_FIELD_NUMBER = 4;
        public static final int TARGETSLOT_FIELD_NUMBER = 5;
        private static final ApaPlanningRst DEFAULT_INSTANCE = new ApaPlanningRst();
        private DciHeader.Header header_;
        private int narrowTargetSlotWarning_;
        private int parallelSlotDirection_;
        private int parkingAbortWarning_;
        private int parkingMode_;
        private int parkingPauseWarning_;
        private int parkingProcessEvent_;
        private int parkingState_;
        private double remainDistanceCurrent_;
        private double remainDistanceTotal_;
        private double remainPercentCurrent_;
        private double remainPercentTotal_;
        private int targetDirection_;
        private DciParkingSlot.ParkingSlot targetSlot_;

        private ApaPlanningRst() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ApaPlanningRstOrBuilder {
            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public boolean hasHeader() {
                return ((ApaPlanningRst) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public DciHeader.Header getHeader() {
                return ((ApaPlanningRst) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setHeader((DciHeader.Header) builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearHeader();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParkingState() {
                return ((ApaPlanningRst) this.instance).getParkingState();
            }

            public Builder setParkingState(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParkingState(value);
                return this;
            }

            public Builder clearParkingState() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParkingState();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParkingMode() {
                return ((ApaPlanningRst) this.instance).getParkingMode();
            }

            public Builder setParkingMode(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParkingMode(value);
                return this;
            }

            public Builder clearParkingMode() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParkingMode();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getTargetDirection() {
                return ((ApaPlanningRst) this.instance).getTargetDirection();
            }

            public Builder setTargetDirection(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setTargetDirection(value);
                return this;
            }

            public Builder clearTargetDirection() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearTargetDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public boolean hasTargetSlot() {
                return ((ApaPlanningRst) this.instance).hasTargetSlot();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public DciParkingSlot.ParkingSlot getTargetSlot() {
                return ((ApaPlanningRst) this.instance).getTargetSlot();
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlot value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setTargetSlot(value);
                return this;
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlot.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setTargetSlot((DciParkingSlot.ParkingSlot) builderForValue.build());
                return this;
            }

            public Builder mergeTargetSlot(DciParkingSlot.ParkingSlot value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).mergeTargetSlot(value);
                return this;
            }

            public Builder clearTargetSlot() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearTargetSlot();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public double getRemainDistanceCurrent() {
                return ((ApaPlanningRst) this.instance).getRemainDistanceCurrent();
            }

            public Builder setRemainDistanceCurrent(double value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setRemainDistanceCurrent(value);
                return this;
            }

            public Builder clearRemainDistanceCurrent() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearRemainDistanceCurrent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public double getRemainDistanceTotal() {
                return ((ApaPlanningRst) this.instance).getRemainDistanceTotal();
            }

            public Builder setRemainDistanceTotal(double value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setRemainDistanceTotal(value);
                return this;
            }

            public Builder clearRemainDistanceTotal() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearRemainDistanceTotal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public double getRemainPercentCurrent() {
                return ((ApaPlanningRst) this.instance).getRemainPercentCurrent();
            }

            public Builder setRemainPercentCurrent(double value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setRemainPercentCurrent(value);
                return this;
            }

            public Builder clearRemainPercentCurrent() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearRemainPercentCurrent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public double getRemainPercentTotal() {
                return ((ApaPlanningRst) this.instance).getRemainPercentTotal();
            }

            public Builder setRemainPercentTotal(double value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setRemainPercentTotal(value);
                return this;
            }

            public Builder clearRemainPercentTotal() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearRemainPercentTotal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParkingPauseWarning() {
                return ((ApaPlanningRst) this.instance).getParkingPauseWarning();
            }

            public Builder setParkingPauseWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParkingPauseWarning(value);
                return this;
            }

            public Builder clearParkingPauseWarning() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParkingPauseWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParkingAbortWarning() {
                return ((ApaPlanningRst) this.instance).getParkingAbortWarning();
            }

            public Builder setParkingAbortWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParkingAbortWarning(value);
                return this;
            }

            public Builder clearParkingAbortWarning() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParkingAbortWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParkingProcessEvent() {
                return ((ApaPlanningRst) this.instance).getParkingProcessEvent();
            }

            public Builder setParkingProcessEvent(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParkingProcessEvent(value);
                return this;
            }

            public Builder clearParkingProcessEvent() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParkingProcessEvent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getNarrowTargetSlotWarning() {
                return ((ApaPlanningRst) this.instance).getNarrowTargetSlotWarning();
            }

            public Builder setNarrowTargetSlotWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setNarrowTargetSlotWarning(value);
                return this;
            }

            public Builder clearNarrowTargetSlotWarning() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearNarrowTargetSlotWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
            public int getParallelSlotDirection() {
                return ((ApaPlanningRst) this.instance).getParallelSlotDirection();
            }

            public Builder setParallelSlotDirection(int value) {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).setParallelSlotDirection(value);
                return this;
            }

            public Builder clearParallelSlotDirection() {
                copyOnWrite();
                ((ApaPlanningRst) this.instance).clearParallelSlotDirection();
                return this;
            }

            private Builder() {
                super(ApaPlanningRst.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new ApaPlanningRst();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"header_", "parkingState_", "parkingMode_", "targetDirection_", "targetSlot_", "remainDistanceCurrent_", "remainDistanceTotal_", "remainPercentCurrent_", "remainPercentTotal_", "parkingPauseWarning_", "parkingAbortWarning_", "parkingProcessEvent_", "narrowTargetSlotWarning_", "parallelSlotDirection_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u001a\u000e\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u000b\u0005\t\b\u0000\t\u0000\n\u0000\u000b\u0000\f\u000b\r\u000b\u000e\u000b\u000f\u000b\u001a\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ApaPlanningRst.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            return header == null ? DciHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(DciHeader.Header value) {
            if (value != null) {
                this.header_ = value;
                return;
            }
            throw null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParkingState() {
            return this.parkingState_;
        }

        private void setParkingState(int value) {
            this.parkingState_ = value;
        }

        private void clearParkingState() {
            this.parkingState_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParkingMode() {
            return this.parkingMode_;
        }

        private void setParkingMode(int value) {
            this.parkingMode_ = value;
        }

        private void clearParkingMode() {
            this.parkingMode_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getTargetDirection() {
            return this.targetDirection_;
        }

        private void setTargetDirection(int value) {
            this.targetDirection_ = value;
        }

        private void clearTargetDirection() {
            this.targetDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public boolean hasTargetSlot() {
            return this.targetSlot_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public DciParkingSlot.ParkingSlot getTargetSlot() {
            DciParkingSlot.ParkingSlot parkingSlot = this.targetSlot_;
            return parkingSlot == null ? DciParkingSlot.ParkingSlot.getDefaultInstance() : parkingSlot;
        }

        private void setTargetSlot(DciParkingSlot.ParkingSlot value) {
            if (value != null) {
                this.targetSlot_ = value;
                return;
            }
            throw null;
        }

        private void clearTargetSlot() {
            this.targetSlot_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public double getRemainDistanceCurrent() {
            return this.remainDistanceCurrent_;
        }

        private void setRemainDistanceCurrent(double value) {
            this.remainDistanceCurrent_ = value;
        }

        private void clearRemainDistanceCurrent() {
            this.remainDistanceCurrent_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public double getRemainDistanceTotal() {
            return this.remainDistanceTotal_;
        }

        private void setRemainDistanceTotal(double value) {
            this.remainDistanceTotal_ = value;
        }

        private void clearRemainDistanceTotal() {
            this.remainDistanceTotal_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public double getRemainPercentCurrent() {
            return this.remainPercentCurrent_;
        }

        private void setRemainPercentCurrent(double value) {
            this.remainPercentCurrent_ = value;
        }

        private void clearRemainPercentCurrent() {
            this.remainPercentCurrent_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public double getRemainPercentTotal() {
            return this.remainPercentTotal_;
        }

        private void setRemainPercentTotal(double value) {
            this.remainPercentTotal_ = value;
        }

        private void clearRemainPercentTotal() {
            this.remainPercentTotal_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParkingPauseWarning() {
            return this.parkingPauseWarning_;
        }

        private void setParkingPauseWarning(int value) {
            this.parkingPauseWarning_ = value;
        }

        private void clearParkingPauseWarning() {
            this.parkingPauseWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParkingAbortWarning() {
            return this.parkingAbortWarning_;
        }

        private void setParkingAbortWarning(int value) {
            this.parkingAbortWarning_ = value;
        }

        private void clearParkingAbortWarning() {
            this.parkingAbortWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParkingProcessEvent() {
            return this.parkingProcessEvent_;
        }

        private void setParkingProcessEvent(int value) {
            this.parkingProcessEvent_ = value;
        }

        private void clearParkingProcessEvent() {
            this.parkingProcessEvent_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getNarrowTargetSlotWarning() {
            return this.narrowTargetSlotWarning_;
        }

        private void setNarrowTargetSlotWarning(int value) {
            this.narrowTargetSlotWarning_ = value;
        }

        private void clearNarrowTargetSlotWarning() {
            this.narrowTargetSlotWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstOrBuilder
        public int getParallelSlotDirection() {
            return this.parallelSlotDirection_;
        }

        private void setParallelSlotDirection(int value) {
            this.parallelSlotDirection_ = value;
        }

        private void clearParallelSlotDirection() {
            this.parallelSlotDirection_ = 0;
        }

        public static ApaPlanningRst getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ApaPlanningRst prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ApaPlanningRst parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRst parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRst parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRst parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRst parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRst parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRst parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRst parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ApaPlanningRst parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRst parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ApaPlanningRst parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRst parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void mergeHeader(DciHeader.Header value) {
            if (value != null) {
                DciHeader.Header header = this.header_;
                if (header == null || header == DciHeader.Header.getDefaultInstance()) {
                    this.header_ = value;
                } else {
                    this.header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
                }
            } else {
                throw null;
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void mergeTargetSlot(DciParkingSlot.ParkingSlot value) {
            if (value != null) {
                DciParkingSlot.ParkingSlot parkingSlot = this.targetSlot_;
                if (parkingSlot == null || parkingSlot == DciParkingSlot.ParkingSlot.getDefaultInstance()) {
                    this.targetSlot_ = value;
                } else {
                    this.targetSlot_ = (DciParkingSlot.ParkingSlot) ((DciParkingSlot.ParkingSlot.Builder) DciParkingSlot.ParkingSlot.newBuilder(this.targetSlot_).mergeFrom(value)).buildPartial();
                }
            } else {
                throw null;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ApaPlanningRst.class, DEFAULT_INSTANCE);
        }
    }

    public interface ApaPlanningRstOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        DciHeader.Header getHeader();

        int getNarrowTargetSlotWarning();

        int getParallelSlotDirection();

        int getParkingAbortWarning();

        int getParkingMode();

        int getParkingPauseWarning();

        int getParkingProcessEvent();

        int getParkingState();

        double getRemainDistanceCurrent();

        double getRemainDistanceTotal();

        double getRemainPercentCurrent();

        double getRemainPercentTotal();

        int getTargetDirection();

        DciParkingSlot.ParkingSlot getTargetSlot();

        boolean hasHeader();

        boolean hasTargetSlot();

        @Override
        boolean isInitialized();
    }

    public enum E_ParkingAbort implements EnumLite {
        PARKING_ABORT_NULL(0),
        PARKING_ABORT_USER_INTERVENE(1),
        PARKING_ABORT_TIMEOUT(2),
        PARKING_ABORT_ABNORMAL_SLOT(3),
        PARKING_ABORT_OBJECT(4),
        PARKING_ABORT_PLANNING_FAILED(5),
        PARKING_ABORT_OTHER(6),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_ABORT_ABNORMAL_SLOT_VALUE = 3;
        public static final int PARKING_ABORT_NULL_VALUE = 0;
        public static final int PARKING_ABORT_OBJECT_VALUE = 4;
        public static final int PARKING_ABORT_OTHER_VALUE = 6;
        public static final int PARKING_ABORT_PLANNING_FAILED_VALUE = 5;
        public static final int PARKING_ABORT_TIMEOUT_VALUE = 2;
        public static final int PARKING_ABORT_USER_INTERVENE_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_ParkingAbort findValueByNumber(int number) {
                return E_ParkingAbort.forNumber(number);
            }
        };
        private final int value;

        public static final class E_ParkingAbortVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_ParkingAbortVerifier();

            private E_ParkingAbortVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_ParkingAbort.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_ParkingAbort valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_ParkingAbort forNumber(int value2) {
            switch (value2) {
                case 0:
                    return PARKING_ABORT_NULL;
                case 1:
                    return PARKING_ABORT_USER_INTERVENE;
                case 2:
                    return PARKING_ABORT_TIMEOUT;
                case 3:
                    return PARKING_ABORT_ABNORMAL_SLOT;
                case 4:
                    return PARKING_ABORT_OBJECT;
                case 5:
                    return PARKING_ABORT_PLANNING_FAILED;
                case 6:
                    return PARKING_ABORT_OTHER;
                default:
                    return null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return E_ParkingAbortVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_ParkingAbort(int value2) {
            this.value = value2;
        }
    }

    public enum E_ParkingEvent implements EnumLite {
        PARKING_EVENT_NULL(0),
        PARKING_EVENT_STOP_CAR(1),
        PARKING_EVENT_STOP_PEDESTRIAN(2),
        PARKING_EVENT_STOP_CYCLIST(3),
        PARKING_EVENT_STOP_OTHER(4),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_EVENT_NULL_VALUE = 0;
        public static final int PARKING_EVENT_STOP_CAR_VALUE = 1;
        public static final int PARKING_EVENT_STOP_CYCLIST_VALUE = 3;
        public static final int PARKING_EVENT_STOP_OTHER_VALUE = 4;
        public static final int PARKING_EVENT_STOP_PEDESTRIAN_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_ParkingEvent findValueByNumber(int number) {
                return E_ParkingEvent.forNumber(number);
            }
        };
        private final int value;

        public static final class E_ParkingEventVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_ParkingEventVerifier();

            private E_ParkingEventVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_ParkingEvent.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_ParkingEvent valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_ParkingEvent forNumber(int value2) {
            if (value2 == 0) {
                return PARKING_EVENT_NULL;
            }
            if (value2 == 1) {
                return PARKING_EVENT_STOP_CAR;
            }
            if (value2 == 2) {
                return PARKING_EVENT_STOP_PEDESTRIAN;
            }
            if (value2 == 3) {
                return PARKING_EVENT_STOP_CYCLIST;
            }
            if (value2 != 4) {
                return null;
            }
            return PARKING_EVENT_STOP_OTHER;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_ParkingEventVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_ParkingEvent(int value2) {
            this.value = value2;
        }
    }

    public enum E_ParkingOperationType implements EnumLite {
        TYPE_PARKING_OPERATION_PARK(0),
        TYPE_PARKING_OPERATION_SUMMON(1),
        TYPE_PARKING_OPERATION_UNKNOWN(2),
        UNRECOGNIZED(-1);
        
        public static final int TYPE_PARKING_OPERATION_PARK_VALUE = 0;
        public static final int TYPE_PARKING_OPERATION_SUMMON_VALUE = 1;
        public static final int TYPE_PARKING_OPERATION_UNKNOWN_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_ParkingOperationType findValueByNumber(int number) {
                return E_ParkingOperationType.forNumber(number);
            }
        };
        private final int value;

        public static final class E_ParkingOperationTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_ParkingOperationTypeVerifier();

            private E_ParkingOperationTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_ParkingOperationType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_ParkingOperationType valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_ParkingOperationType forNumber(int value2) {
            if (value2 == 0) {
                return TYPE_PARKING_OPERATION_PARK;
            }
            if (value2 == 1) {
                return TYPE_PARKING_OPERATION_SUMMON;
            }
            if (value2 != 2) {
                return null;
            }
            return TYPE_PARKING_OPERATION_UNKNOWN;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_ParkingOperationTypeVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_ParkingOperationType(int value2) {
            this.value = value2;
        }
    }

    public enum E_ParkingPause implements EnumLite {
        PARKING_PAUSE_NULL(0),
        PARKING_PAUSE_USER_INTERVENE(1),
        PARKING_PAUSE_OBJECT(2),
        PARKING_PAUSE_OTHER(3),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_PAUSE_NULL_VALUE = 0;
        public static final int PARKING_PAUSE_OBJECT_VALUE = 2;
        public static final int PARKING_PAUSE_OTHER_VALUE = 3;
        public static final int PARKING_PAUSE_USER_INTERVENE_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_ParkingPause findValueByNumber(int number) {
                return E_ParkingPause.forNumber(number);
            }
        };
        private final int value;

        public static final class E_ParkingPauseVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_ParkingPauseVerifier();

            private E_ParkingPauseVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_ParkingPause.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_ParkingPause valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_ParkingPause forNumber(int value2) {
            if (value2 == 0) {
                return PARKING_PAUSE_NULL;
            }
            if (value2 == 1) {
                return PARKING_PAUSE_USER_INTERVENE;
            }
            if (value2 == 2) {
                return PARKING_PAUSE_OBJECT;
            }
            if (value2 != 3) {
                return null;
            }
            return PARKING_PAUSE_OTHER;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_ParkingPauseVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_ParkingPause(int value2) {
            this.value = value2;
        }
    }

    public enum E_ParkingType implements EnumLite {
        PARKING_INIT(0),
        PARKING_READY(1),
        PARKING_RUN(2),
        PARKING_PAUSE(3),
        PARKING_FINISH(4),
        PARKING_ABORT(5),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_ABORT_VALUE = 5;
        public static final int PARKING_FINISH_VALUE = 4;
        public static final int PARKING_INIT_VALUE = 0;
        public static final int PARKING_PAUSE_VALUE = 3;
        public static final int PARKING_READY_VALUE = 1;
        public static final int PARKING_RUN_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_ParkingType findValueByNumber(int number) {
                return E_ParkingType.forNumber(number);
            }
        };
        private final int value;

        public static final class E_ParkingTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_ParkingTypeVerifier();

            private E_ParkingTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_ParkingType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_ParkingType valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_ParkingType forNumber(int value2) {
            if (value2 == 0) {
                return PARKING_INIT;
            }
            if (value2 == 1) {
                return PARKING_READY;
            }
            if (value2 == 2) {
                return PARKING_RUN;
            }
            if (value2 == 3) {
                return PARKING_PAUSE;
            }
            if (value2 == 4) {
                return PARKING_FINISH;
            }
            if (value2 != 5) {
                return null;
            }
            return PARKING_ABORT;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_ParkingTypeVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_ParkingType(int value2) {
            this.value = value2;
        }
    }

    public enum E_SummonDirectionType implements EnumLite {
        SUMMON_DIRECTION_PERPENDICULAR_LEFT(0),
        SUMMON_DIRECTION_PERPENDICULAR_RIGHT(1),
        SUMMON_DIRECTION_PERPENDICULAR_STRAIGHT(2),
        SUMMON_DIRECTION_PARALLEL_LEFT(3),
        SUMMON_DIRECTION_PARALLEL_RIGHT(4),
        UNRECOGNIZED(-1);
        
        public static final int SUMMON_DIRECTION_PARALLEL_LEFT_VALUE = 3;
        public static final int SUMMON_DIRECTION_PARALLEL_RIGHT_VALUE = 4;
        public static final int SUMMON_DIRECTION_PERPENDICULAR_LEFT_VALUE = 0;
        public static final int SUMMON_DIRECTION_PERPENDICULAR_RIGHT_VALUE = 1;
        public static final int SUMMON_DIRECTION_PERPENDICULAR_STRAIGHT_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_SummonDirectionType findValueByNumber(int number) {
                return E_SummonDirectionType.forNumber(number);
            }
        };
        private final int value;

        public static final class E_SummonDirectionTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_SummonDirectionTypeVerifier();

            private E_SummonDirectionTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_SummonDirectionType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static E_SummonDirectionType valueOf(int value2) {
            return forNumber(value2);
        }

        public static E_SummonDirectionType forNumber(int value2) {
            if (value2 == 0) {
                return SUMMON_DIRECTION_PERPENDICULAR_LEFT;
            }
            if (value2 == 1) {
                return SUMMON_DIRECTION_PERPENDICULAR_RIGHT;
            }
            if (value2 == 2) {
                return SUMMON_DIRECTION_PERPENDICULAR_STRAIGHT;
            }
            if (value2 == 3) {
                return SUMMON_DIRECTION_PARALLEL_LEFT;
            }
            if (value2 != 4) {
                return null;
            }
            return SUMMON_DIRECTION_PARALLEL_RIGHT;
        }

        public static EnumVerifier internalGetVerifier() {
            return E_SummonDirectionTypeVerifier.INSTANCE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private E_SummonDirectionType(int value2) {
            this.value = value2;
        }
    }

    public static final class RoadPoint extends GeneratedMessageLite implements RoadPointOrBuilder {
        private static volatile Parser PARSER = null;
        public static final int THETA_FIELD_NUMBER = 4;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private static final RoadPoint DEFAULT_INSTANCE = new RoadPoint();
        private float theta_;
        private double x_;
        private double y_;
        private double z_;

        private RoadPoint() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements RoadPointOrBuilder {
            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
            public double getX() {
                return ((RoadPoint) this.instance).getX();
            }

            public Builder setX(double value) {
                copyOnWrite();
                ((RoadPoint) this.instance).setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((RoadPoint) this.instance).clearX();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
            public double getY() {
                return ((RoadPoint) this.instance).getY();
            }

            public Builder setY(double value) {
                copyOnWrite();
                ((RoadPoint) this.instance).setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((RoadPoint) this.instance).clearY();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
            public double getZ() {
                return ((RoadPoint) this.instance).getZ();
            }

            public Builder setZ(double value) {
                copyOnWrite();
                ((RoadPoint) this.instance).setZ(value);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                ((RoadPoint) this.instance).clearZ();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
            public float getTheta() {
                return ((RoadPoint) this.instance).getTheta();
            }

            public Builder setTheta(float value) {
                copyOnWrite();
                ((RoadPoint) this.instance).setTheta(value);
                return this;
            }

            public Builder clearTheta() {
                copyOnWrite();
                ((RoadPoint) this.instance).clearTheta();
                return this;
            }

            private Builder() {
                super(RoadPoint.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new RoadPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"x_", "y_", "z_", "theta_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
        public double getX() {
            return this.x_;
        }

        private void setX(double value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
        public double getY() {
            return this.y_;
        }

        private void setY(double value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
        public double getZ() {
            return this.z_;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        private void clearZ() {
            this.z_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.RoadPointOrBuilder
        public float getTheta() {
            return this.theta_;
        }

        private void setTheta(float value) {
            this.theta_ = value;
        }

        private void clearTheta() {
            this.theta_ = 0.0f;
        }

        public static RoadPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RoadPoint.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoadPoint prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RoadPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadPoint parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RoadPointOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        float getTheta();

        double getX();

        double getY();

        double getZ();

        @Override
        boolean isInitialized();
    }

    public static final class ApaPlanningRstV2 extends GeneratedMessageLite implements ApaPlanningRstV2OrBuilder {
        public static final int AVAILABLEPARKOUTDIRS_FIELD_NUMBER = 9;
        public static final int CURRENTPARKINDIR_FIELD_NUMBER = 7;
        public static final int CURRENTPARKOUTDIR_FIELD_NUMBER = 8;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int NARROWTARGETSLOTWARNING_FIELD_NUMBER = 17;
        public static final int PARALLELSLOTDIRECTION_FIELD_NUMBER = 18;
        public static final int PARKINGABORTWARNING_FIELD_NUMBER = 15;
        public static final int PARKINGMODE_FIELD_NUMBER = 3;
        public static final int PARKINGPAUSEWARNING_FIELD_NUMBER = 14;
        public static final int PARKINGPROCESSEVENT_FIELD_NUMBER = 16;
        public static final int PARKINGSTATE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER = null;
        public static final int PARKINTERRUPTDURATION_FIELD_NUMBER = 6;
        public static final int REMAINDISTANCECURRENT_FIELD_NUMBER = 10;
        public static final int REMAINDISTANCETOTAL_FIELD_NUMBER = 11;
        public static final int REMAINPERCENTCURRENT_FIELD_NUMBER = 12;
        public static final int REMAINPERCENTTOTAL_FIELD_NUMBER = 13;
        public static final int ROADPOINTS_FIELD_NUMBER = 19;
        public static final int TARGETDIRECTION_FIELD_NUMBER = 4;
        public static final int TARGETSLOT_FIELD_NUMBER = 5;
        public static final int VALIDSELECTSLOTS_FIELD_NUMBER = 20;
        private static final ApaPlanningRstV2 DEFAULT_INSTANCE = new ApaPlanningRstV2();
        private int availableParkoutDirs_;
        private int currentParkinDir_;
        private int currentParkoutDir_;
        private DciHeader.Header header_;
        private int narrowTargetSlotWarning_;
        private int parallelSlotDirection_;
        private float parkInterruptDuration_;
        private int parkingAbortWarning_;
        private int parkingMode_;
        private int parkingPauseWarning_;
        private int parkingProcessEvent_;
        private int parkingState_;
        private double remainDistanceCurrent_;
        private double remainDistanceTotal_;
        private double remainPercentCurrent_;
        private double remainPercentTotal_;
        private int targetDirection_;
        private DciParkingSlot.ParkingSlotV2 targetSlot_;
        private ProtobufList roadPoints_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList validSelectSlots_ = GeneratedMessageLite.emptyProtobufList();

        private ApaPlanningRstV2() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ApaPlanningRstV2OrBuilder {
            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public boolean hasHeader() {
                return ((ApaPlanningRstV2) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public DciHeader.Header getHeader() {
                return ((ApaPlanningRstV2) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setHeader((DciHeader.Header) builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearHeader();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParkingState() {
                return ((ApaPlanningRstV2) this.instance).getParkingState();
            }

            public Builder setParkingState(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkingState(value);
                return this;
            }

            public Builder clearParkingState() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkingState();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParkingMode() {
                return ((ApaPlanningRstV2) this.instance).getParkingMode();
            }

            public Builder setParkingMode(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkingMode(value);
                return this;
            }

            public Builder clearParkingMode() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkingMode();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getTargetDirection() {
                return ((ApaPlanningRstV2) this.instance).getTargetDirection();
            }

            public Builder setTargetDirection(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setTargetDirection(value);
                return this;
            }

            public Builder clearTargetDirection() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearTargetDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public boolean hasTargetSlot() {
                return ((ApaPlanningRstV2) this.instance).hasTargetSlot();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public DciParkingSlot.ParkingSlotV2 getTargetSlot() {
                return ((ApaPlanningRstV2) this.instance).getTargetSlot();
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setTargetSlot(value);
                return this;
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlotV2.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setTargetSlot((DciParkingSlot.ParkingSlotV2) builderForValue.build());
                return this;
            }

            public Builder mergeTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).mergeTargetSlot(value);
                return this;
            }

            public Builder clearTargetSlot() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearTargetSlot();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public float getParkInterruptDuration() {
                return ((ApaPlanningRstV2) this.instance).getParkInterruptDuration();
            }

            public Builder setParkInterruptDuration(float value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkInterruptDuration(value);
                return this;
            }

            public Builder clearParkInterruptDuration() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkInterruptDuration();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getCurrentParkinDir() {
                return ((ApaPlanningRstV2) this.instance).getCurrentParkinDir();
            }

            public Builder setCurrentParkinDir(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setCurrentParkinDir(value);
                return this;
            }

            public Builder clearCurrentParkinDir() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearCurrentParkinDir();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getCurrentParkoutDir() {
                return ((ApaPlanningRstV2) this.instance).getCurrentParkoutDir();
            }

            public Builder setCurrentParkoutDir(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setCurrentParkoutDir(value);
                return this;
            }

            public Builder clearCurrentParkoutDir() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearCurrentParkoutDir();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getAvailableParkoutDirs() {
                return ((ApaPlanningRstV2) this.instance).getAvailableParkoutDirs();
            }

            public Builder setAvailableParkoutDirs(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setAvailableParkoutDirs(value);
                return this;
            }

            public Builder clearAvailableParkoutDirs() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearAvailableParkoutDirs();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public double getRemainDistanceCurrent() {
                return ((ApaPlanningRstV2) this.instance).getRemainDistanceCurrent();
            }

            public Builder setRemainDistanceCurrent(double value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRemainDistanceCurrent(value);
                return this;
            }

            public Builder clearRemainDistanceCurrent() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearRemainDistanceCurrent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public double getRemainDistanceTotal() {
                return ((ApaPlanningRstV2) this.instance).getRemainDistanceTotal();
            }

            public Builder setRemainDistanceTotal(double value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRemainDistanceTotal(value);
                return this;
            }

            public Builder clearRemainDistanceTotal() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearRemainDistanceTotal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public double getRemainPercentCurrent() {
                return ((ApaPlanningRstV2) this.instance).getRemainPercentCurrent();
            }

            public Builder setRemainPercentCurrent(double value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRemainPercentCurrent(value);
                return this;
            }

            public Builder clearRemainPercentCurrent() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearRemainPercentCurrent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public double getRemainPercentTotal() {
                return ((ApaPlanningRstV2) this.instance).getRemainPercentTotal();
            }

            public Builder setRemainPercentTotal(double value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRemainPercentTotal(value);
                return this;
            }

            public Builder clearRemainPercentTotal() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearRemainPercentTotal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParkingPauseWarning() {
                return ((ApaPlanningRstV2) this.instance).getParkingPauseWarning();
            }

            public Builder setParkingPauseWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkingPauseWarning(value);
                return this;
            }

            public Builder clearParkingPauseWarning() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkingPauseWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParkingAbortWarning() {
                return ((ApaPlanningRstV2) this.instance).getParkingAbortWarning();
            }

            public Builder setParkingAbortWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkingAbortWarning(value);
                return this;
            }

            public Builder clearParkingAbortWarning() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkingAbortWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParkingProcessEvent() {
                return ((ApaPlanningRstV2) this.instance).getParkingProcessEvent();
            }

            public Builder setParkingProcessEvent(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParkingProcessEvent(value);
                return this;
            }

            public Builder clearParkingProcessEvent() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParkingProcessEvent();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getNarrowTargetSlotWarning() {
                return ((ApaPlanningRstV2) this.instance).getNarrowTargetSlotWarning();
            }

            public Builder setNarrowTargetSlotWarning(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setNarrowTargetSlotWarning(value);
                return this;
            }

            public Builder clearNarrowTargetSlotWarning() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearNarrowTargetSlotWarning();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getParallelSlotDirection() {
                return ((ApaPlanningRstV2) this.instance).getParallelSlotDirection();
            }

            public Builder setParallelSlotDirection(int value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setParallelSlotDirection(value);
                return this;
            }

            public Builder clearParallelSlotDirection() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearParallelSlotDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public List<RoadPoint> getRoadPointsList() {
                return Collections.unmodifiableList(((ApaPlanningRstV2) this.instance).getRoadPointsList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getRoadPointsCount() {
                return ((ApaPlanningRstV2) this.instance).getRoadPointsCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public RoadPoint getRoadPoints(int index) {
                return ((ApaPlanningRstV2) this.instance).getRoadPoints(index);
            }

            public Builder setRoadPoints(int index, RoadPoint value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRoadPoints(index, value);
                return this;
            }

            public Builder setRoadPoints(int index, RoadPoint.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setRoadPoints(index, (RoadPoint) builderForValue.build());
                return this;
            }

            public Builder addRoadPoints(RoadPoint value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addRoadPoints(value);
                return this;
            }

            public Builder addRoadPoints(int index, RoadPoint value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addRoadPoints(index, value);
                return this;
            }

            public Builder addRoadPoints(RoadPoint.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addRoadPoints((RoadPoint) builderForValue.build());
                return this;
            }

            public Builder addRoadPoints(int index, RoadPoint.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addRoadPoints(index, (RoadPoint) builderForValue.build());
                return this;
            }

            public Builder addAllRoadPoints(Iterable<? extends RoadPoint> values) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addAllRoadPoints(values);
                return this;
            }

            public Builder clearRoadPoints() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearRoadPoints();
                return this;
            }

            public Builder removeRoadPoints(int index) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).removeRoadPoints(index);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public List<DciParkingSlot.ParkingSlotV2> getValidSelectSlotsList() {
                return Collections.unmodifiableList(((ApaPlanningRstV2) this.instance).getValidSelectSlotsList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public int getValidSelectSlotsCount() {
                return ((ApaPlanningRstV2) this.instance).getValidSelectSlotsCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
            public DciParkingSlot.ParkingSlotV2 getValidSelectSlots(int index) {
                return ((ApaPlanningRstV2) this.instance).getValidSelectSlots(index);
            }

            public Builder setValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setValidSelectSlots(index, value);
                return this;
            }

            public Builder setValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).setValidSelectSlots(index, (DciParkingSlot.ParkingSlotV2) builderForValue.build());
                return this;
            }

            public Builder addValidSelectSlots(DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addValidSelectSlots(value);
                return this;
            }

            public Builder addValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addValidSelectSlots(index, value);
                return this;
            }

            public Builder addValidSelectSlots(DciParkingSlot.ParkingSlotV2.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addValidSelectSlots((DciParkingSlot.ParkingSlotV2) builderForValue.build());
                return this;
            }

            public Builder addValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2.Builder builderForValue) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addValidSelectSlots(index, (DciParkingSlot.ParkingSlotV2) builderForValue.build());
                return this;
            }

            public Builder addAllValidSelectSlots(Iterable<? extends DciParkingSlot.ParkingSlotV2> values) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).addAllValidSelectSlots(values);
                return this;
            }

            public Builder clearValidSelectSlots() {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).clearValidSelectSlots();
                return this;
            }

            public Builder removeValidSelectSlots(int index) {
                copyOnWrite();
                ((ApaPlanningRstV2) this.instance).removeValidSelectSlots(index);
                return this;
            }

            private Builder() {
                super(ApaPlanningRstV2.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new ApaPlanningRstV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"header_", "parkingState_", "parkingMode_", "targetDirection_", "targetSlot_", "parkInterruptDuration_", "currentParkinDir_", "currentParkoutDir_", "availableParkoutDirs_", "remainDistanceCurrent_", "remainDistanceTotal_", "remainPercentCurrent_", "remainPercentTotal_", "parkingPauseWarning_", "parkingAbortWarning_", "parkingProcessEvent_", "narrowTargetSlotWarning_", "parallelSlotDirection_", "roadPoints_", RoadPoint.class, "validSelectSlots_", DciParkingSlot.ParkingSlotV2.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0002\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u000b\u0005\t\u0006\u0001\u0007\u000b\b\u000b\t\u000b\n\u0000\u000b\u0000\f\u0000\r\u0000\u000e\u000b\u000f\u000b\u0010\u000b\u0011\u000b\u0012\u000b\u0013\u001b\u0014\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ApaPlanningRstV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            return header == null ? DciHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(DciHeader.Header value) {
            if (value != null) {
                this.header_ = value;
                return;
            }
            throw null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParkingState() {
            return this.parkingState_;
        }

        private void setParkingState(int value) {
            this.parkingState_ = value;
        }

        private void clearParkingState() {
            this.parkingState_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParkingMode() {
            return this.parkingMode_;
        }

        private void setParkingMode(int value) {
            this.parkingMode_ = value;
        }

        private void clearParkingMode() {
            this.parkingMode_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getTargetDirection() {
            return this.targetDirection_;
        }

        private void setTargetDirection(int value) {
            this.targetDirection_ = value;
        }

        private void clearTargetDirection() {
            this.targetDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public boolean hasTargetSlot() {
            return this.targetSlot_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public DciParkingSlot.ParkingSlotV2 getTargetSlot() {
            DciParkingSlot.ParkingSlotV2 parkingSlotV2 = this.targetSlot_;
            return parkingSlotV2 == null ? DciParkingSlot.ParkingSlotV2.getDefaultInstance() : parkingSlotV2;
        }

        private void setTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
            if (value != null) {
                this.targetSlot_ = value;
                return;
            }
            throw null;
        }

        private void clearTargetSlot() {
            this.targetSlot_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public float getParkInterruptDuration() {
            return this.parkInterruptDuration_;
        }

        private void setParkInterruptDuration(float value) {
            this.parkInterruptDuration_ = value;
        }

        private void clearParkInterruptDuration() {
            this.parkInterruptDuration_ = 0.0f;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getCurrentParkinDir() {
            return this.currentParkinDir_;
        }

        private void setCurrentParkinDir(int value) {
            this.currentParkinDir_ = value;
        }

        private void clearCurrentParkinDir() {
            this.currentParkinDir_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getCurrentParkoutDir() {
            return this.currentParkoutDir_;
        }

        private void setCurrentParkoutDir(int value) {
            this.currentParkoutDir_ = value;
        }

        private void clearCurrentParkoutDir() {
            this.currentParkoutDir_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getAvailableParkoutDirs() {
            return this.availableParkoutDirs_;
        }

        private void setAvailableParkoutDirs(int value) {
            this.availableParkoutDirs_ = value;
        }

        private void clearAvailableParkoutDirs() {
            this.availableParkoutDirs_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public double getRemainDistanceCurrent() {
            return this.remainDistanceCurrent_;
        }

        private void setRemainDistanceCurrent(double value) {
            this.remainDistanceCurrent_ = value;
        }

        private void clearRemainDistanceCurrent() {
            this.remainDistanceCurrent_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public double getRemainDistanceTotal() {
            return this.remainDistanceTotal_;
        }

        private void setRemainDistanceTotal(double value) {
            this.remainDistanceTotal_ = value;
        }

        private void clearRemainDistanceTotal() {
            this.remainDistanceTotal_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public double getRemainPercentCurrent() {
            return this.remainPercentCurrent_;
        }

        private void setRemainPercentCurrent(double value) {
            this.remainPercentCurrent_ = value;
        }

        private void clearRemainPercentCurrent() {
            this.remainPercentCurrent_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public double getRemainPercentTotal() {
            return this.remainPercentTotal_;
        }

        private void setRemainPercentTotal(double value) {
            this.remainPercentTotal_ = value;
        }

        private void clearRemainPercentTotal() {
            this.remainPercentTotal_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParkingPauseWarning() {
            return this.parkingPauseWarning_;
        }

        private void setParkingPauseWarning(int value) {
            this.parkingPauseWarning_ = value;
        }

        private void clearParkingPauseWarning() {
            this.parkingPauseWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParkingAbortWarning() {
            return this.parkingAbortWarning_;
        }

        private void setParkingAbortWarning(int value) {
            this.parkingAbortWarning_ = value;
        }

        private void clearParkingAbortWarning() {
            this.parkingAbortWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParkingProcessEvent() {
            return this.parkingProcessEvent_;
        }

        private void setParkingProcessEvent(int value) {
            this.parkingProcessEvent_ = value;
        }

        private void clearParkingProcessEvent() {
            this.parkingProcessEvent_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getNarrowTargetSlotWarning() {
            return this.narrowTargetSlotWarning_;
        }

        private void setNarrowTargetSlotWarning(int value) {
            this.narrowTargetSlotWarning_ = value;
        }

        private void clearNarrowTargetSlotWarning() {
            this.narrowTargetSlotWarning_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getParallelSlotDirection() {
            return this.parallelSlotDirection_;
        }

        private void setParallelSlotDirection(int value) {
            this.parallelSlotDirection_ = value;
        }

        private void clearParallelSlotDirection() {
            this.parallelSlotDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public List<RoadPoint> getRoadPointsList() {
            return this.roadPoints_;
        }

        public List<? extends RoadPointOrBuilder> getRoadPointsOrBuilderList() {
            return this.roadPoints_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getRoadPointsCount() {
            return this.roadPoints_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public RoadPoint getRoadPoints(int index) {
            return (RoadPoint) this.roadPoints_.get(index);
        }

        public RoadPointOrBuilder getRoadPointsOrBuilder(int index) {
            return (RoadPointOrBuilder) this.roadPoints_.get(index);
        }

        private void ensureRoadPointsIsMutable() {
            ProtobufList roadPoints = this.roadPoints_;
            if (!roadPoints.isModifiable()) {
                this.roadPoints_ = GeneratedMessageLite.mutableCopy(roadPoints);
            }
        }

        private void setRoadPoints(int index, RoadPoint value) {
            if (value != null) {
                ensureRoadPointsIsMutable();
                this.roadPoints_.set(index, value);
                return;
            }
            throw null;
        }

        private void addRoadPoints(RoadPoint value) {
            if (value != null) {
                ensureRoadPointsIsMutable();
                this.roadPoints_.add(value);
                return;
            }
            throw null;
        }

        private void addRoadPoints(int index, RoadPoint value) {
            if (value != null) {
                ensureRoadPointsIsMutable();
                this.roadPoints_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAllRoadPoints(Iterable<? extends RoadPoint> values) {
            ensureRoadPointsIsMutable();
            AbstractMessageLite.addAll(values, this.roadPoints_);
        }

        private void clearRoadPoints() {
            this.roadPoints_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeRoadPoints(int index) {
            ensureRoadPointsIsMutable();
            this.roadPoints_.remove(index);
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public List<DciParkingSlot.ParkingSlotV2> getValidSelectSlotsList() {
            return this.validSelectSlots_;
        }

        public List<? extends DciParkingSlot.ParkingSlotV2OrBuilder> getValidSelectSlotsOrBuilderList() {
            return this.validSelectSlots_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public int getValidSelectSlotsCount() {
            return this.validSelectSlots_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst.ApaPlanningRstV2OrBuilder
        public DciParkingSlot.ParkingSlotV2 getValidSelectSlots(int index) {
            return (DciParkingSlot.ParkingSlotV2) this.validSelectSlots_.get(index);
        }

        public DciParkingSlot.ParkingSlotV2OrBuilder getValidSelectSlotsOrBuilder(int index) {
            return (DciParkingSlot.ParkingSlotV2OrBuilder) this.validSelectSlots_.get(index);
        }

        private void ensureValidSelectSlotsIsMutable() {
            ProtobufList validSelectSlots = this.validSelectSlots_;
            if (!validSelectSlots.isModifiable()) {
                this.validSelectSlots_ = GeneratedMessageLite.mutableCopy(validSelectSlots);
            }
        }

        private void setValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2 value) {
            if (value != null) {
                ensureValidSelectSlotsIsMutable();
                this.validSelectSlots_.set(index, value);
                return;
            }
            throw null;
        }

        private void addValidSelectSlots(DciParkingSlot.ParkingSlotV2 value) {
            if (value != null) {
                ensureValidSelectSlotsIsMutable();
                this.validSelectSlots_.add(value);
                return;
            }
            throw null;
        }

        private void addValidSelectSlots(int index, DciParkingSlot.ParkingSlotV2 value) {
            if (value != null) {
                ensureValidSelectSlotsIsMutable();
                this.validSelectSlots_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAllValidSelectSlots(Iterable<? extends DciParkingSlot.ParkingSlotV2> values) {
            ensureValidSelectSlotsIsMutable();
            AbstractMessageLite.addAll(values, this.validSelectSlots_);
        }

        private void clearValidSelectSlots() {
            this.validSelectSlots_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeValidSelectSlots(int index) {
            ensureValidSelectSlotsIsMutable();
            this.validSelectSlots_.remove(index);
        }

        public static ApaPlanningRstV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ApaPlanningRstV2 prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ApaPlanningRstV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRstV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRstV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRstV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRstV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApaPlanningRstV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ApaPlanningRstV2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRstV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ApaPlanningRstV2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRstV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ApaPlanningRstV2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ApaPlanningRstV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void mergeHeader(DciHeader.Header value) {
            if (value != null) {
                DciHeader.Header header = this.header_;
                if (header == null || header == DciHeader.Header.getDefaultInstance()) {
                    this.header_ = value;
                } else {
                    this.header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
                }
            } else {
                throw null;
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void mergeTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
            if (value != null) {
                DciParkingSlot.ParkingSlotV2 parkingSlotV2 = this.targetSlot_;
                if (parkingSlotV2 == null || parkingSlotV2 == DciParkingSlot.ParkingSlotV2.getDefaultInstance()) {
                    this.targetSlot_ = value;
                } else {
                    this.targetSlot_ = (DciParkingSlot.ParkingSlotV2) ((DciParkingSlot.ParkingSlotV2.Builder) DciParkingSlot.ParkingSlotV2.newBuilder(this.targetSlot_).mergeFrom(value)).buildPartial();
                }
            } else {
                throw null;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ApaPlanningRstV2.class, DEFAULT_INSTANCE);
        }
    }

    public interface ApaPlanningRstV2OrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getAvailableParkoutDirs();

        int getCurrentParkinDir();

        int getCurrentParkoutDir();

        DciHeader.Header getHeader();

        int getNarrowTargetSlotWarning();

        int getParallelSlotDirection();

        float getParkInterruptDuration();

        int getParkingAbortWarning();

        int getParkingMode();

        int getParkingPauseWarning();

        int getParkingProcessEvent();

        int getParkingState();

        double getRemainDistanceCurrent();

        double getRemainDistanceTotal();

        double getRemainPercentCurrent();

        double getRemainPercentTotal();

        RoadPoint getRoadPoints(int index);

        int getRoadPointsCount();

        List<RoadPoint> getRoadPointsList();

        int getTargetDirection();

        DciParkingSlot.ParkingSlotV2 getTargetSlot();

        DciParkingSlot.ParkingSlotV2 getValidSelectSlots(int index);

        int getValidSelectSlotsCount();

        List<DciParkingSlot.ParkingSlotV2> getValidSelectSlotsList();

        boolean hasHeader();

        boolean hasTargetSlot();

        @Override
        boolean isInitialized();
    }
}
