package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RtsaRmtCtrlTaskReq {
    private RtsaRmtCtrlTaskReq() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public interface RmtCtrlTaskReqOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        boolean getSwitchTask();

        int getTargetTask();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class RmtCtrlTaskReq extends GeneratedMessageLite<RmtCtrlTaskReq, RmtCtrlTaskReq.Builder> implements RmtCtrlTaskReqOrBuilder {
        private static final RmtCtrlTaskReq DEFAULT_INSTANCE = new RmtCtrlTaskReq();
        public static final int SWITCHTASK_FIELD_NUMBER = 1;
        private static volatile Parser<RmtCtrlTaskReq> PARSER = null;
        public static final int TARGETTASK_FIELD_NUMBER = 2;
        private boolean switchTask_;
        private int targetTask_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RmtCtrlTaskReq.class, DEFAULT_INSTANCE);
        }

        private RmtCtrlTaskReq() {
        }

        private void clearSwitchTask() {
            this.switchTask_ = false;
        }

        private void clearTargetTask() {
            this.targetTask_ = 0;
        }

        public static RmtCtrlTaskReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RmtCtrlTaskReq rmtCtrlTaskReq) {
            return DEFAULT_INSTANCE.createBuilder(rmtCtrlTaskReq);
        }

        public static RmtCtrlTaskReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RmtCtrlTaskReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static RmtCtrlTaskReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RmtCtrlTaskReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static RmtCtrlTaskReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RmtCtrlTaskReq parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static RmtCtrlTaskReq parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static RmtCtrlTaskReq parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static RmtCtrlTaskReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RmtCtrlTaskReq parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static RmtCtrlTaskReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static RmtCtrlTaskReq parseFrom(byte[] bytes, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, emptyRegistryHolder);
        }

        public static Parser<RmtCtrlTaskReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSwitchTask(boolean switchTask) {
            this.switchTask_ = switchTask;
        }

        private void setTargetTask(int targetTask) {
            this.targetTask_ = targetTask;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RmtCtrlTaskReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b", new Object[]{"switchTask_", "targetTask_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RmtCtrlTaskReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RmtCtrlTaskReq.class) {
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

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskReq.RmtCtrlTaskReqOrBuilder
        public boolean getSwitchTask() {
            return this.switchTask_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskReq.RmtCtrlTaskReqOrBuilder
        public int getTargetTask() {
            return this.targetTask_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RmtCtrlTaskReq, Builder> implements RmtCtrlTaskReqOrBuilder {
            private Builder() {
                super(RmtCtrlTaskReq.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskReq.RmtCtrlTaskReqOrBuilder
            public boolean getSwitchTask() {
                return this.instance.getSwitchTask();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskReq.RmtCtrlTaskReqOrBuilder
            public int getTargetTask() {
                return this.instance.getTargetTask();
            }

            public Builder clearSwitchTask() {
                copyOnWrite();
                this.instance.clearSwitchTask();
                return this;
            }

            public Builder clearTargetTask() {
                copyOnWrite();
                this.instance.clearTargetTask();
                return this;
            }

            public Builder setSwitchTask(boolean switchTask) {
                copyOnWrite();
                this.instance.setSwitchTask(switchTask);
                return this;
            }

            public Builder setTargetTask(int targetTask) {
                copyOnWrite();
                this.instance.setTargetTask(targetTask);
                return this;
            }
        }
    }
}
