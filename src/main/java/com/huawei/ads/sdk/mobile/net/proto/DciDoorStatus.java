package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciDoorStatus {
    private DciDoorStatus() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public interface DoorStatusOrBuilder extends MessageLiteOrBuilder {
        int getChargingPortStatus();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class DoorStatus extends GeneratedMessageLite<DoorStatus, DoorStatus.Builder> implements DoorStatusOrBuilder {
        public static final int CHARGINGPORTSTATUS_FIELD_NUMBER = 1;
        private static final DoorStatus DEFAULT_INSTANCE = new DoorStatus();
        private static volatile Parser<DoorStatus> PARSER = null;
        private int chargingPortStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(DoorStatus.class, DEFAULT_INSTANCE);
        }

        private DoorStatus() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciDoorStatus.DoorStatusOrBuilder
        public int getChargingPortStatus() {
            return this.chargingPortStatus_;
        }

        private void setChargingPortStatus(int i) {
            this.chargingPortStatus_ = i;
        }

        private void clearChargingPortStatus() {
            this.chargingPortStatus_ = 0;
        }

        public static DoorStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DoorStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static DoorStatus parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
        }

        public static DoorStatus parseFrom(ByteString byteSequence, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, emptyRegistryHolder);
        }

        public static DoorStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static DoorStatus parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static DoorStatus parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DoorStatus parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static DoorStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DoorStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static DoorStatus parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static DoorStatus parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DoorStatus status) {
            return DEFAULT_INSTANCE.createBuilder(status);
        }

        public static DoorStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DoorStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DoorStatus, Builder> implements DoorStatusOrBuilder {
            private Builder() {
                super(DoorStatus.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciDoorStatus.DoorStatusOrBuilder
            public int getChargingPortStatus() {
                return this.instance.getChargingPortStatus();
            }

            public Builder setChargingPortStatus(int i) {
                copyOnWrite();
                this.instance.setChargingPortStatus(i);
                return this;
            }

            public Builder clearChargingPortStatus() {
                copyOnWrite();
                this.instance.clearChargingPortStatus();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DoorStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"chargingPortStatus_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DoorStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (DoorStatus.class) {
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
    }
}
