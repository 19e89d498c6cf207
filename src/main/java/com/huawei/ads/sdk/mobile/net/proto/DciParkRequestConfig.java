package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciParkRequestConfig {
    private DciParkRequestConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class ParkRequestConfig extends GeneratedMessageLite implements ParkRequestConfigOrBuilder {
        public static final int ENABLEVALID_FIELD_NUMBER = 3;
        public static final int ENABLE_FIELD_NUMBER = 4;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int MODEVALID_FIELD_NUMBER = 5;
        public static final int MODE_FIELD_NUMBER = 6;
        public static final int MSGID_FIELD_NUMBER = 2;
        public static final int PARKSIDETYPEVALID_FIELD_NUMBER = 17;
        public static final int PARKSIDETYPE_FIELD_NUMBER = 18;
        private static volatile Parser PARSER = null;
        public static final int SUMMONACTIVETYPE_FIELD_NUMBER = 19;
        public static final int TARGETSLOTVALID_FIELD_NUMBER = 11;
        public static final int TARGETSLOT_FIELD_NUMBER = 12;
        public static final int UNDOVALID_FIELD_NUMBER = 9;
        public static final int UNDO_FIELD_NUMBER = 10;
        private static final ParkRequestConfig DEFAULT_INSTANCE = new ParkRequestConfig();
        private boolean enableValid_;
        private boolean enable_;
        private DciHeader.Header header_;
        private boolean modeValid_;
        private int mode_;
        private int msgId_;
        private int parkSideTypeValid_;
        private int parkSideType_;
        private int summonActiveType_;
        private boolean targetSlotValid_;
        private DciParkingSlot.ParkingSlotV2 targetSlot_;
        private boolean undoValid_;
        private int undo_;

        private ParkRequestConfig() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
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
                return;
            }
            this.header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(this.header_).mergeFrom(header)).buildPartial();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getMsgId() {
            return this.msgId_;
        }

        private void setMsgId(int value) {
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean getEnableValid() {
            return this.enableValid_;
        }

        private void setEnableValid(boolean value) {
            this.enableValid_ = value;
        }

        private void clearEnableValid() {
            this.enableValid_ = false;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean getEnable() {
            return this.enable_;
        }

        private void setEnable(boolean value) {
            this.enable_ = value;
        }

        private void clearEnable() {
            this.enable_ = false;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean getModeValid() {
            return this.modeValid_;
        }

        private void setModeValid(boolean value) {
            this.modeValid_ = value;
        }

        private void clearModeValid() {
            this.modeValid_ = false;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getModeValue() {
            return this.mode_;
        }

        private void setModeValue(int value) {
            this.mode_ = value;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public ParkingMode getMode() {
            ParkingMode forNumber = ParkingMode.forNumber(this.mode_);
            return forNumber == null ? ParkingMode.UNRECOGNIZED : forNumber;
        }

        private void setMode(ParkingMode value) {
            this.mode_ = value.getNumber();
        }

        private void clearMode() {
            this.mode_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean getUndoValid() {
            return this.undoValid_;
        }

        private void setUndoValid(boolean value) {
            this.undoValid_ = value;
        }

        private void clearUndoValid() {
            this.undoValid_ = false;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getUndoValue() {
            return this.undo_;
        }

        private void setUndoValue(int value) {
            this.undo_ = value;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public ParkingUndo getUndo() {
            ParkingUndo forNumber = ParkingUndo.forNumber(this.undo_);
            return forNumber == null ? ParkingUndo.UNRECOGNIZED : forNumber;
        }

        private void setUndo(ParkingUndo value) {
            this.undo_ = value.getNumber();
        }

        private void clearUndo() {
            this.undo_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean getTargetSlotValid() {
            return this.targetSlotValid_;
        }

        private void setTargetSlotValid(boolean value) {
            this.targetSlotValid_ = value;
        }

        private void clearTargetSlotValid() {
            this.targetSlotValid_ = false;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public boolean hasTargetSlot() {
            return this.targetSlot_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public DciParkingSlot.ParkingSlotV2 getTargetSlot() {
            DciParkingSlot.ParkingSlotV2 parkingSlotV2 = this.targetSlot_;
            return parkingSlotV2 == null ? DciParkingSlot.ParkingSlotV2.getDefaultInstance() : parkingSlotV2;
        }

        private void setTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
            value.getClass();
            this.targetSlot_ = value;
        }

        private void mergeTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
            value.getClass();
            DciParkingSlot.ParkingSlotV2 parkingSlotV2 = this.targetSlot_;
            if (parkingSlotV2 == null || parkingSlotV2 == DciParkingSlot.ParkingSlotV2.getDefaultInstance()) {
                this.targetSlot_ = value;
                return;
            }
            this.targetSlot_ = (DciParkingSlot.ParkingSlotV2) ((DciParkingSlot.ParkingSlotV2.Builder) DciParkingSlot.ParkingSlotV2.newBuilder(this.targetSlot_).mergeFrom(value)).buildPartial();
        }

        private void clearTargetSlot() {
            this.targetSlot_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getParkSideTypeValid() {
            return this.parkSideTypeValid_;
        }

        private void setParkSideTypeValid(int value) {
            this.parkSideTypeValid_ = value;
        }

        private void clearParkSideTypeValid() {
            this.parkSideTypeValid_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getParkSideType() {
            return this.parkSideType_;
        }

        private void setParkSideType(int value) {
            this.parkSideType_ = value;
        }

        private void clearParkSideType() {
            this.parkSideType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
        public int getSummonActiveType() {
            return this.summonActiveType_;
        }

        private void setSummonActiveType(int value) {
            this.summonActiveType_ = value;
        }

        private void clearSummonActiveType() {
            this.summonActiveType_ = 0;
        }

        public static ParkRequestConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkRequestConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkRequestConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkRequestConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkRequestConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkRequestConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkRequestConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkRequestConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkRequestConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkRequestConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkRequestConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkRequestConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkRequestConfigOrBuilder {
            private Builder() {
                super(ParkRequestConfig.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean hasHeader() {
                return ((ParkRequestConfig) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public DciHeader.Header getHeader() {
                return ((ParkRequestConfig) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builderForValue) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setHeader((DciHeader.Header) builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearHeader();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getMsgId() {
                return ((ParkRequestConfig) this.instance).getMsgId();
            }

            public Builder setMsgId(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearMsgId();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean getEnableValid() {
                return ((ParkRequestConfig) this.instance).getEnableValid();
            }

            public Builder setEnableValid(boolean value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setEnableValid(value);
                return this;
            }

            public Builder clearEnableValid() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearEnableValid();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean getEnable() {
                return ((ParkRequestConfig) this.instance).getEnable();
            }

            public Builder setEnable(boolean value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setEnable(value);
                return this;
            }

            public Builder clearEnable() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearEnable();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean getModeValid() {
                return ((ParkRequestConfig) this.instance).getModeValid();
            }

            public Builder setModeValid(boolean value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setModeValid(value);
                return this;
            }

            public Builder clearModeValid() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearModeValid();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getModeValue() {
                return ((ParkRequestConfig) this.instance).getModeValue();
            }

            public Builder setModeValue(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setModeValue(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public ParkingMode getMode() {
                return ((ParkRequestConfig) this.instance).getMode();
            }

            public Builder setMode(ParkingMode value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setMode(value);
                return this;
            }

            public Builder clearMode() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearMode();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean getUndoValid() {
                return ((ParkRequestConfig) this.instance).getUndoValid();
            }

            public Builder setUndoValid(boolean value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setUndoValid(value);
                return this;
            }

            public Builder clearUndoValid() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearUndoValid();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getUndoValue() {
                return ((ParkRequestConfig) this.instance).getUndoValue();
            }

            public Builder setUndoValue(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setUndoValue(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public ParkingUndo getUndo() {
                return ((ParkRequestConfig) this.instance).getUndo();
            }

            public Builder setUndo(ParkingUndo value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setUndo(value);
                return this;
            }

            public Builder clearUndo() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearUndo();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean getTargetSlotValid() {
                return ((ParkRequestConfig) this.instance).getTargetSlotValid();
            }

            public Builder setTargetSlotValid(boolean value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setTargetSlotValid(value);
                return this;
            }

            public Builder clearTargetSlotValid() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearTargetSlotValid();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public boolean hasTargetSlot() {
                return ((ParkRequestConfig) this.instance).hasTargetSlot();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public DciParkingSlot.ParkingSlotV2 getTargetSlot() {
                return ((ParkRequestConfig) this.instance).getTargetSlot();
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setTargetSlot(value);
                return this;
            }

            public Builder setTargetSlot(DciParkingSlot.ParkingSlotV2.Builder builderForValue) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setTargetSlot((DciParkingSlot.ParkingSlotV2) builderForValue.build());
                return this;
            }

            public Builder mergeTargetSlot(DciParkingSlot.ParkingSlotV2 value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).mergeTargetSlot(value);
                return this;
            }

            public Builder clearTargetSlot() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearTargetSlot();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getParkSideTypeValid() {
                return ((ParkRequestConfig) this.instance).getParkSideTypeValid();
            }

            public Builder setParkSideTypeValid(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setParkSideTypeValid(value);
                return this;
            }

            public Builder clearParkSideTypeValid() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearParkSideTypeValid();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getParkSideType() {
                return ((ParkRequestConfig) this.instance).getParkSideType();
            }

            public Builder setParkSideType(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setParkSideType(value);
                return this;
            }

            public Builder clearParkSideType() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearParkSideType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkRequestConfig.ParkRequestConfigOrBuilder
            public int getSummonActiveType() {
                return ((ParkRequestConfig) this.instance).getSummonActiveType();
            }

            public Builder setSummonActiveType(int value) {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).setSummonActiveType(value);
                return this;
            }

            public Builder clearSummonActiveType() {
                copyOnWrite();
                ((ParkRequestConfig) this.instance).clearSummonActiveType();
                return this;
            }
        }

        public static Builder newBuilder(ParkRequestConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkRequestConfig();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout followed by the backing field names in declaration order
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\u0013\r\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0007\u0004\u0007\u0005\u0007\u0006\f\t\u0007\n\f\u000b\u0007\f\t\u0011\u000b\u0012\u000b\u0013\u000b", new Object[]{"header_", "msgId_", "enableValid_", "enable_", "modeValid_", "mode_", "undoValid_", "undo_", "targetSlotValid_", "targetSlot_", "parkSideTypeValid_", "parkSideType_", "summonActiveType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkRequestConfig.class) {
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

        public static ParkRequestConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkRequestConfig.class, DEFAULT_INSTANCE);
        }
    }

    public interface ParkRequestConfigOrBuilder extends MessageLiteOrBuilder {
        boolean getEnable();

        boolean getEnableValid();

        DciHeader.Header getHeader();

        ParkingMode getMode();

        boolean getModeValid();

        int getModeValue();

        int getMsgId();

        @Override
        MessageLite getDefaultInstanceForType();

        int getParkSideType();

        int getParkSideTypeValid();

        int getSummonActiveType();

        DciParkingSlot.ParkingSlotV2 getTargetSlot();

        boolean getTargetSlotValid();

        ParkingUndo getUndo();

        boolean getUndoValid();

        int getUndoValue();

        boolean hasHeader();

        boolean hasTargetSlot();

        @Override
        boolean isInitialized();
    }

    public enum ParkingMode implements EnumLite {
        PARKING_MODE_PARKIN(0),
        PARKING_MODE_PARKOUT(1),
        PARKING_MODE_AVP(2),
        PARKING_MODE_UNKNOWN(255),
        UNRECOGNIZED(-1);

        public static final int PARKING_MODE_AVP_VALUE = 2;
        public static final int PARKING_MODE_PARKIN_VALUE = 0;
        public static final int PARKING_MODE_PARKOUT_VALUE = 1;
        public static final int PARKING_MODE_UNKNOWN_VALUE = 255;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public ParkingMode findValueByNumber(int number) {
                return ParkingMode.forNumber(number);
            }
        };
        private final int value;

        public static final class ParkingModeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ParkingModeVerifier();

            private ParkingModeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ParkingMode.forNumber(number) != null;
            }
        }

        @Deprecated
        public static ParkingMode valueOf(int i) {
            return forNumber(i);
        }

        ParkingMode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ParkingMode forNumber(int number) {
            if (number == 0) {
                return PARKING_MODE_PARKIN;
            }
            if (number == 1) {
                return PARKING_MODE_PARKOUT;
            }
            if (number == 2) {
                return PARKING_MODE_AVP;
            }
            if (number != 255) {
                return null;
            }
            return PARKING_MODE_UNKNOWN;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return ParkingModeVerifier.INSTANCE;
        }
    }

    public enum ParkingUndo implements EnumLite {
        PARKING_UNDO_ON(0),
        PARKING_UNDO_OFF(1),
        PARKING_UNDO_UNKNOWN(255),
        UNRECOGNIZED(-1);

        public static final int PARKING_UNDO_OFF_VALUE = 1;
        public static final int PARKING_UNDO_ON_VALUE = 0;
        public static final int PARKING_UNDO_UNKNOWN_VALUE = 255;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public ParkingUndo findValueByNumber(int number) {
                return ParkingUndo.forNumber(number);
            }
        };
        private final int value;

        public static final class ParkingUndoVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ParkingUndoVerifier();

            private ParkingUndoVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ParkingUndo.forNumber(number) != null;
            }
        }

        @Deprecated
        public static ParkingUndo valueOf(int i) {
            return forNumber(i);
        }

        ParkingUndo(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static ParkingUndo forNumber(int number) {
            if (number == 0) {
                return PARKING_UNDO_ON;
            }
            if (number == 1) {
                return PARKING_UNDO_OFF;
            }
            if (number != 255) {
                return null;
            }
            return PARKING_UNDO_UNKNOWN;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return ParkingUndoVerifier.INSTANCE;
        }
    }

    public enum SummonType implements EnumLite {
        SUMMON_TYPE_PARALLEL(0),
        SUMMON_TYPE_VERTICAL(1),
        SUMMON_TYPE_UNKNOWN(255),
        UNRECOGNIZED(-1);

        public static final int SUMMON_TYPE_PARALLEL_VALUE = 0;
        public static final int SUMMON_TYPE_UNKNOWN_VALUE = 255;
        public static final int SUMMON_TYPE_VERTICAL_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public SummonType findValueByNumber(int number) {
                return SummonType.forNumber(number);
            }
        };
        private final int value;

        public static final class SummonTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new SummonTypeVerifier();

            private SummonTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return SummonType.forNumber(number) != null;
            }
        }

        @Deprecated
        public static SummonType valueOf(int i) {
            return forNumber(i);
        }

        SummonType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static SummonType forNumber(int number) {
            if (number == 0) {
                return SUMMON_TYPE_PARALLEL;
            }
            if (number == 1) {
                return SUMMON_TYPE_VERTICAL;
            }
            if (number != 255) {
                return null;
            }
            return SUMMON_TYPE_UNKNOWN;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return SummonTypeVerifier.INSTANCE;
        }
    }

    public enum SummonDirection implements EnumLite {
        SUMMON_DIRECTION_RIGHT(0),
        SUMMON_DIRECTION_LEFT(1),
        SUMMON_DIRECTION_STRAIGHT(2),
        SUMMON_DIRECTION_UNKNOWN(255),
        UNRECOGNIZED(-1);

        public static final int SUMMON_DIRECTION_LEFT_VALUE = 1;
        public static final int SUMMON_DIRECTION_RIGHT_VALUE = 0;
        public static final int SUMMON_DIRECTION_STRAIGHT_VALUE = 2;
        public static final int SUMMON_DIRECTION_UNKNOWN_VALUE = 255;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public SummonDirection findValueByNumber(int number) {
                return SummonDirection.forNumber(number);
            }
        };
        private final int value;

        public static final class SummonDirectionVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new SummonDirectionVerifier();

            private SummonDirectionVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return SummonDirection.forNumber(number) != null;
            }
        }

        @Deprecated
        public static SummonDirection valueOf(int i) {
            return forNumber(i);
        }

        SummonDirection(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static SummonDirection forNumber(int number) {
            if (number == 0) {
                return SUMMON_DIRECTION_RIGHT;
            }
            if (number == 1) {
                return SUMMON_DIRECTION_LEFT;
            }
            if (number == 2) {
                return SUMMON_DIRECTION_STRAIGHT;
            }
            if (number != 255) {
                return null;
            }
            return SUMMON_DIRECTION_UNKNOWN;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return SummonDirectionVerifier.INSTANCE;
        }
    }
}
