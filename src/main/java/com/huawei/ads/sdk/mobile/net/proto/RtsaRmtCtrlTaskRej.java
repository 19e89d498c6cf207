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

public final class RtsaRmtCtrlTaskRej {
    private RtsaRmtCtrlTaskRej() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class RmtCtrlTaskRej extends GeneratedMessageLite implements RmtCtrlTaskRejOrBuilder {
        public static final int CURRENTTASK_FIELD_NUMBER = 1;
        private static final RmtCtrlTaskRej DEFAULT_INSTANCE = new RmtCtrlTaskRej();
        private static volatile Parser PARSER;
        public static final int REJECTREASON_FIELD_NUMBER = 3;
        public static final int TARGETTASK_FIELD_NUMBER = 2;
        private int currentTask_;
        private int rejectReason_;
        private int targetTask_;

        private RmtCtrlTaskRej() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
        public int getCurrentTask() {
            return this.currentTask_;
        }

        private void setCurrentTask(int i) {
            this.currentTask_ = i;
        }

        private void clearCurrentTask() {
            this.currentTask_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
        public int getTargetTask() {
            return this.targetTask_;
        }

        private void setTargetTask(int i) {
            this.targetTask_ = i;
        }

        private void clearTargetTask() {
            this.targetTask_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
        public int getRejectReason() {
            return this.rejectReason_;
        }

        private void setRejectReason(int i) {
            this.rejectReason_ = i;
        }

        private void clearRejectReason() {
            this.rejectReason_ = 0;
        }

        public static RmtCtrlTaskRej parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RmtCtrlTaskRej parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static RmtCtrlTaskRej parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RmtCtrlTaskRej parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static RmtCtrlTaskRej parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RmtCtrlTaskRej parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RmtCtrlTaskRej parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RmtCtrlTaskRej parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static RmtCtrlTaskRej parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RmtCtrlTaskRej parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static RmtCtrlTaskRej parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RmtCtrlTaskRej parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RmtCtrlTaskRej rej) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(rej);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements RmtCtrlTaskRejOrBuilder {
            private Builder() {
                super(RmtCtrlTaskRej.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
            public int getCurrentTask() {
                return ((RmtCtrlTaskRej) this.instance).getCurrentTask();
            }

            public Builder setCurrentTask(int i) {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).setCurrentTask(i);
                return this;
            }

            public Builder clearCurrentTask() {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).clearCurrentTask();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
            public int getTargetTask() {
                return ((RmtCtrlTaskRej) this.instance).getTargetTask();
            }

            public Builder setTargetTask(int i) {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).setTargetTask(i);
                return this;
            }

            public Builder clearTargetTask() {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).clearTargetTask();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlTaskRej.RmtCtrlTaskRejOrBuilder
            public int getRejectReason() {
                return ((RmtCtrlTaskRej) this.instance).getRejectReason();
            }

            public Builder setRejectReason(int i) {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).setRejectReason(i);
                return this;
            }

            public Builder clearRejectReason() {
                copyOnWrite();
                ((RmtCtrlTaskRej) this.instance).clearRejectReason();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RmtCtrlTaskRej();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"currentTask_", "targetTask_", "rejectReason_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RmtCtrlTaskRej.class) {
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
            GeneratedMessageLite.registerDefaultInstance(RmtCtrlTaskRej.class, DEFAULT_INSTANCE);
        }

        public static RmtCtrlTaskRej getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RmtCtrlTaskRejOrBuilder extends MessageLiteOrBuilder {
        int getCurrentTask();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getRejectReason();

        int getTargetTask();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
