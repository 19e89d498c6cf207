package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.IntList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciCommonStatus {
    private DciCommonStatus() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface CommonStatusOrBuilder extends MessageLiteOrBuilder {
        int getBatteryPackChrgDchrgPower();

        int getBatteryPackChrgDchrgTimeLength();

        int getBatteryPackChrgOptGuidePrompt();

        int getBatteryPackChrgStatusPrompt();

        int getBatteryPackChrgStopCausePrompt();

        int getBatteryPackChrgType();

        int getBleKeyPosition(int i);

        int getBleKeyPositionCount();

        List<Integer> getBleKeyPositionList();

        int getChargingStatus();

        @Override
        MessageLite getDefaultInstanceForType();

        int getIsValid();

        int getPowerSocStatus();

        int getRearViewMirrorStatus();

        @Override
        boolean isInitialized();
    }

    public static final class CommonStatus extends GeneratedMessageLite<CommonStatus, CommonStatus.Builder> implements CommonStatusOrBuilder {
        public static final int BATTERYPACKCHRGDCHRGPOWER_FIELD_NUMBER = 3;
        public static final int BATTERYPACKCHRGDCHRGTIMELENGTH_FIELD_NUMBER = 2;
        public static final int BATTERYPACKCHRGOPTGUIDEPROMPT_FIELD_NUMBER = 4;
        public static final int BATTERYPACKCHRGSTATUSPROMPT_FIELD_NUMBER = 6;
        public static final int BATTERYPACKCHRGSTOPCAUSEPROMPT_FIELD_NUMBER = 5;
        public static final int BATTERYPACKCHRGTYPE_FIELD_NUMBER = 1;
        public static final int BLEKEYPOSITION_FIELD_NUMBER = 9;
        public static final int CHARGINGSTATUS_FIELD_NUMBER = 8;
        public static final int ISVALID_FIELD_NUMBER = 11;
        private static final CommonStatus DEFAULT_INSTANCE = new CommonStatus();
        private static volatile Parser<CommonStatus> PARSER = null;
        public static final int POWERSOCSTATUS_FIELD_NUMBER = 7;
        public static final int REARVIEWMIRRORSTATUS_FIELD_NUMBER = 10;
        private int batteryPackChrgDchrgPower_;
        private int batteryPackChrgDchrgTimeLength_;
        private int batteryPackChrgOptGuidePrompt_;
        private int batteryPackChrgStatusPrompt_;
        private int batteryPackChrgStopCausePrompt_;
        private int batteryPackChrgType_;
        private int bleKeyPositionMemoizedSerializedSize = -1;
        private IntList bleKeyPosition_ = GeneratedMessageLite.emptyIntList();
        private int chargingStatus_;
        private int isValid_;
        private int powerSocStatus_;
        private int rearViewMirrorStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CommonStatus.class, DEFAULT_INSTANCE);
        }

        private CommonStatus() {
        }

        public static CommonStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<CommonStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void addAllBleKeyPosition(Iterable<? extends Integer> iterable) {
            ensureBleKeyPositionIsMutable();
            AbstractMessageLite.addAll(iterable, this.bleKeyPosition_);
        }

        private void addBleKeyPosition(int i) {
            ensureBleKeyPositionIsMutable();
            this.bleKeyPosition_.addInt(i);
        }

        private void clearBatteryPackChrgDchrgPower() {
            this.batteryPackChrgDchrgPower_ = 0;
        }

        private void clearBatteryPackChrgDchrgTimeLength() {
            this.batteryPackChrgDchrgTimeLength_ = 0;
        }

        private void clearBatteryPackChrgOptGuidePrompt() {
            this.batteryPackChrgOptGuidePrompt_ = 0;
        }

        private void clearBatteryPackChrgStatusPrompt() {
            this.batteryPackChrgStatusPrompt_ = 0;
        }

        private void clearBatteryPackChrgStopCausePrompt() {
            this.batteryPackChrgStopCausePrompt_ = 0;
        }

        private void clearBatteryPackChrgType() {
            this.batteryPackChrgType_ = 0;
        }

        private void clearBleKeyPosition() {
            this.bleKeyPosition_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearChargingStatus() {
            this.chargingStatus_ = 0;
        }

        private void clearIsValid() {
            this.isValid_ = 0;
        }

        private void clearPowerSocStatus() {
            this.powerSocStatus_ = 0;
        }

        private void clearRearViewMirrorStatus() {
            this.rearViewMirrorStatus_ = 0;
        }

        private void ensureBleKeyPositionIsMutable() {
            IntList intList = this.bleKeyPosition_;
            if (!((ProtobufList) intList).isModifiable()) {
                this.bleKeyPosition_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public static CommonStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CommonStatus commonStatus) {
            return DEFAULT_INSTANCE.createBuilder(commonStatus);
        }

        public static CommonStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CommonStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        private void setBatteryPackChrgDchrgPower(int i) {
            this.batteryPackChrgDchrgPower_ = i;
        }

        private void setBatteryPackChrgDchrgTimeLength(int i) {
            this.batteryPackChrgDchrgTimeLength_ = i;
        }

        private void setBatteryPackChrgOptGuidePrompt(int i) {
            this.batteryPackChrgOptGuidePrompt_ = i;
        }

        private void setBatteryPackChrgStatusPrompt(int i) {
            this.batteryPackChrgStatusPrompt_ = i;
        }

        private void setBatteryPackChrgStopCausePrompt(int i) {
            this.batteryPackChrgStopCausePrompt_ = i;
        }

        private void setBatteryPackChrgType(int i) {
            this.batteryPackChrgType_ = i;
        }

        private void setBleKeyPosition(int index, int value) {
            ensureBleKeyPositionIsMutable();
            this.bleKeyPosition_.setInt(index, value);
        }

        private void setChargingStatus(int i) {
            this.chargingStatus_ = i;
        }

        private void setIsValid(int i) {
            this.isValid_ = i;
        }

        private void setPowerSocStatus(int i) {
            this.powerSocStatus_ = i;
        }

        private void setRearViewMirrorStatus(int i) {
            this.rearViewMirrorStatus_ = i;
        }

        public static CommonStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CommonStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u0004\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t+\n\u000b\u000b\u000b", new Object[]{"batteryPackChrgType_", "batteryPackChrgDchrgTimeLength_", "batteryPackChrgDchrgPower_", "batteryPackChrgOptGuidePrompt_", "batteryPackChrgStopCausePrompt_", "batteryPackChrgStatusPrompt_", "powerSocStatus_", "chargingStatus_", "bleKeyPosition_", "rearViewMirrorStatus_", "isValid_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CommonStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (CommonStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgDchrgPower() {
            return this.batteryPackChrgDchrgPower_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgDchrgTimeLength() {
            return this.batteryPackChrgDchrgTimeLength_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgOptGuidePrompt() {
            return this.batteryPackChrgOptGuidePrompt_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgStatusPrompt() {
            return this.batteryPackChrgStatusPrompt_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgStopCausePrompt() {
            return this.batteryPackChrgStopCausePrompt_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBatteryPackChrgType() {
            return this.batteryPackChrgType_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBleKeyPosition(int i) {
            return this.bleKeyPosition_.getInt(i);
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getBleKeyPositionCount() {
            return this.bleKeyPosition_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public List<Integer> getBleKeyPositionList() {
            return this.bleKeyPosition_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getChargingStatus() {
            return this.chargingStatus_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getIsValid() {
            return this.isValid_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getPowerSocStatus() {
            return this.powerSocStatus_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
        public int getRearViewMirrorStatus() {
            return this.rearViewMirrorStatus_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CommonStatus, Builder> implements CommonStatusOrBuilder {
            private Builder() {
                super(CommonStatus.DEFAULT_INSTANCE);
            }

            public Builder addAllBleKeyPosition(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllBleKeyPosition(iterable);
                return this;
            }

            public Builder addBleKeyPosition(int i) {
                copyOnWrite();
                this.instance.addBleKeyPosition(i);
                return this;
            }

            public Builder clearBatteryPackChrgDchrgPower() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgDchrgPower();
                return this;
            }

            public Builder clearBatteryPackChrgDchrgTimeLength() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgDchrgTimeLength();
                return this;
            }

            public Builder clearBatteryPackChrgOptGuidePrompt() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgOptGuidePrompt();
                return this;
            }

            public Builder clearBatteryPackChrgStatusPrompt() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgStatusPrompt();
                return this;
            }

            public Builder clearBatteryPackChrgStopCausePrompt() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgStopCausePrompt();
                return this;
            }

            public Builder clearBatteryPackChrgType() {
                copyOnWrite();
                this.instance.clearBatteryPackChrgType();
                return this;
            }

            public Builder clearBleKeyPosition() {
                copyOnWrite();
                this.instance.clearBleKeyPosition();
                return this;
            }

            public Builder clearChargingStatus() {
                copyOnWrite();
                this.instance.clearChargingStatus();
                return this;
            }

            public Builder clearIsValid() {
                copyOnWrite();
                this.instance.clearIsValid();
                return this;
            }

            public Builder clearPowerSocStatus() {
                copyOnWrite();
                this.instance.clearPowerSocStatus();
                return this;
            }

            public Builder clearRearViewMirrorStatus() {
                copyOnWrite();
                this.instance.clearRearViewMirrorStatus();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgDchrgPower() {
                return this.instance.getBatteryPackChrgDchrgPower();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgDchrgTimeLength() {
                return this.instance.getBatteryPackChrgDchrgTimeLength();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgOptGuidePrompt() {
                return this.instance.getBatteryPackChrgOptGuidePrompt();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgStatusPrompt() {
                return this.instance.getBatteryPackChrgStatusPrompt();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgStopCausePrompt() {
                return this.instance.getBatteryPackChrgStopCausePrompt();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBatteryPackChrgType() {
                return this.instance.getBatteryPackChrgType();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBleKeyPosition(int i) {
                return this.instance.getBleKeyPosition(i);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getBleKeyPositionCount() {
                return this.instance.getBleKeyPositionCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public List<Integer> getBleKeyPositionList() {
                return Collections.unmodifiableList(this.instance.getBleKeyPositionList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getChargingStatus() {
                return this.instance.getChargingStatus();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getIsValid() {
                return this.instance.getIsValid();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getPowerSocStatus() {
                return this.instance.getPowerSocStatus();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatusOrBuilder
            public int getRearViewMirrorStatus() {
                return this.instance.getRearViewMirrorStatus();
            }

            public Builder setBatteryPackChrgDchrgPower(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgDchrgPower(i);
                return this;
            }

            public Builder setBatteryPackChrgDchrgTimeLength(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgDchrgTimeLength(i);
                return this;
            }

            public Builder setBatteryPackChrgOptGuidePrompt(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgOptGuidePrompt(i);
                return this;
            }

            public Builder setBatteryPackChrgStatusPrompt(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgStatusPrompt(i);
                return this;
            }

            public Builder setBatteryPackChrgStopCausePrompt(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgStopCausePrompt(i);
                return this;
            }

            public Builder setBatteryPackChrgType(int i) {
                copyOnWrite();
                this.instance.setBatteryPackChrgType(i);
                return this;
            }

            public Builder setBleKeyPosition(int index, int value) {
                copyOnWrite();
                this.instance.setBleKeyPosition(index, value);
                return this;
            }

            public Builder setChargingStatus(int i) {
                copyOnWrite();
                this.instance.setChargingStatus(i);
                return this;
            }

            public Builder setIsValid(int i) {
                copyOnWrite();
                this.instance.setIsValid(i);
                return this;
            }

            public Builder setPowerSocStatus(int i) {
                copyOnWrite();
                this.instance.setPowerSocStatus(i);
                return this;
            }

            public Builder setRearViewMirrorStatus(int i) {
                copyOnWrite();
                this.instance.setRearViewMirrorStatus(i);
                return this;
            }
        }

        public static CommonStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CommonStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static CommonStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CommonStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static CommonStatus parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static CommonStatus parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static CommonStatus parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CommonStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
    }
}
