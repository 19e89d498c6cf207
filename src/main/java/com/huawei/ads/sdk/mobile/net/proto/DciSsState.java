package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciSsState {

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    private DciSsState() {
    }

    public static final class SsState extends GeneratedMessageLite implements SsStateOrBuilder {
        public static final int ADS_MODE_FIELD_NUMBER = 3;
        private static final SsState DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int SS_STATE_FIELD_NUMBER = 2;
        public static final int VEHICLE_POWERMODE_FIELD_NUMBER = 1;
        private int adsMode_;
        private int ssState_;
        private int vehiclePowermode_;

        private SsState() {
        }

        public int getVehiclePowermode() {
            return this.vehiclePowermode_;
        }

        private void setVehiclePowermode(int i) {
            this.vehiclePowermode_ = i;
        }

        private void clearVehiclePowermode() {
            this.vehiclePowermode_ = 0;
        }

        public int getSsState() {
            return this.ssState_;
        }

        private void setSsState(int i) {
            this.ssState_ = i;
        }

        private void clearSsState() {
            this.ssState_ = 0;
        }

        public int getAdsMode() {
            return this.adsMode_;
        }

        private void setAdsMode(int i) {
            this.adsMode_ = i;
        }

        private void clearAdsMode() {
            this.adsMode_ = 0;
        }

        public static SsState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SsState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static SsState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SsState parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static SsState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SsState parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static SsState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SsState parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static SsState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SsState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static SsState parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static SsState parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SsState ssState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(ssState);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements SsStateOrBuilder {
            private Builder() {
                super(SsState.DEFAULT_INSTANCE);
            }

            public int getVehiclePowermode() {
                return ((SsState) this.instance).getVehiclePowermode();
            }

            public Builder setVehiclePowermode(int i) {
                copyOnWrite();
                ((SsState) this.instance).setVehiclePowermode(i);
                return this;
            }

            public Builder clearVehiclePowermode() {
                copyOnWrite();
                ((SsState) this.instance).clearVehiclePowermode();
                return this;
            }

            public int getSsState() {
                return ((SsState) this.instance).getSsState();
            }

            public Builder setSsState(int i) {
                copyOnWrite();
                ((SsState) this.instance).setSsState(i);
                return this;
            }

            public Builder clearSsState() {
                copyOnWrite();
                ((SsState) this.instance).clearSsState();
                return this;
            }

            public int getAdsMode() {
                return ((SsState) this.instance).getAdsMode();
            }

            public Builder setAdsMode(int i) {
                copyOnWrite();
                ((SsState) this.instance).setAdsMode(i);
                return this;
            }

            public Builder clearAdsMode() {
                copyOnWrite();
                ((SsState) this.instance).clearAdsMode();
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SsState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"vehiclePowermode_", "ssState_", "adsMode_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SsState.class) {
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
            SsState ssState = new SsState();
            DEFAULT_INSTANCE = ssState;
            GeneratedMessageLite.registerDefaultInstance(SsState.class, ssState);
        }

        public static SsState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SsStateOrBuilder extends MessageLiteOrBuilder {
        int getAdsMode();

        MessageLite getDefaultInstanceForType();

        int getSsState();

        int getVehiclePowermode();

        boolean isInitialized();
    }
}
