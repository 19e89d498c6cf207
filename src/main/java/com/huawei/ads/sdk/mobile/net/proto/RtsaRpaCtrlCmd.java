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

public final class RtsaRpaCtrlCmd {
    private RtsaRpaCtrlCmd() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public interface RpaCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getCmdCode();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getParkoutDir();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class RpaCtrlCmd extends GeneratedMessageLite<RpaCtrlCmd, RpaCtrlCmd.Builder> implements RpaCtrlCmdOrBuilder {
        public static final int CMDCODE_FIELD_NUMBER = 1;
        private static final RpaCtrlCmd DEFAULT_INSTANCE = new RpaCtrlCmd();
        public static final int PARKOUTDIR_FIELD_NUMBER = 2;
        private static volatile Parser<RpaCtrlCmd> PARSER = null;
        private int cmdCode_;
        private int parkoutDir_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RpaCtrlCmd.class, DEFAULT_INSTANCE);
        }

        private RpaCtrlCmd() {
        }

        private void clearCmdCode() {
            this.cmdCode_ = 0;
        }

        private void clearParkoutDir() {
            this.parkoutDir_ = 0;
        }

        public static RpaCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RpaCtrlCmd rpaCtrlCmd) {
            return DEFAULT_INSTANCE.createBuilder(rpaCtrlCmd);
        }

        public static RpaCtrlCmd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RpaCtrlCmd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static RpaCtrlCmd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RpaCtrlCmd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static RpaCtrlCmd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RpaCtrlCmd parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static RpaCtrlCmd parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static RpaCtrlCmd parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static RpaCtrlCmd parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RpaCtrlCmd parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static RpaCtrlCmd parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static RpaCtrlCmd parseFrom(byte[] bytes, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, emptyRegistryHolder);
        }

        public static Parser<RpaCtrlCmd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCmdCode(int cmdCode) {
            this.cmdCode_ = cmdCode;
        }

        private void setParkoutDir(int parkoutDir) {
            this.parkoutDir_ = parkoutDir;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RpaCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"cmdCode_", "parkoutDir_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RpaCtrlCmd> parser = PARSER;
                    if (parser == null) {
                        synchronized (RpaCtrlCmd.class) {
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

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
        public int getCmdCode() {
            return this.cmdCode_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
        public int getParkoutDir() {
            return this.parkoutDir_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RpaCtrlCmd, Builder> implements RpaCtrlCmdOrBuilder {
            private Builder() {
                super(RpaCtrlCmd.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
            public int getCmdCode() {
                return this.instance.getCmdCode();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmdOrBuilder
            public int getParkoutDir() {
                return this.instance.getParkoutDir();
            }

            public Builder clearCmdCode() {
                copyOnWrite();
                this.instance.clearCmdCode();
                return this;
            }

            public Builder clearParkoutDir() {
                copyOnWrite();
                this.instance.clearParkoutDir();
                return this;
            }

            public Builder setCmdCode(int cmdCode) {
                copyOnWrite();
                this.instance.setCmdCode(cmdCode);
                return this;
            }

            public Builder setParkoutDir(int parkoutDir) {
                copyOnWrite();
                this.instance.setParkoutDir(parkoutDir);
                return this;
            }
        }
    }
}
