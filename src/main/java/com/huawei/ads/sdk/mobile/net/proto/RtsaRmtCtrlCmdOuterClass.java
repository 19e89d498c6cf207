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

public final class RtsaRmtCtrlCmdOuterClass {
    private RtsaRmtCtrlCmdOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class RtsaRmtCtrlCmd extends GeneratedMessageLite<RtsaRmtCtrlCmd, RtsaRmtCtrlCmd.Builder> implements RtsaRmtCtrlCmdOrBuilder {
        public static final int ACCESSID_FIELD_NUMBER = 6;
        public static final int CHANNELSELECTION_FIELD_NUMBER = 3;
        private static final RtsaRmtCtrlCmd DEFAULT_INSTANCE = new RtsaRmtCtrlCmd();
        public static final int HEARTBEATCNT_FIELD_NUMBER = 5;
        public static final int HEARTBEAT_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int RDACTRLCMD_FIELD_NUMBER = 2;
        public static final int RPACTRLCMD_FIELD_NUMBER = 1;
        private int accessId_;
        private int channelSelection_;
        private int heartBeat_;
        private int heartbeatCnt_;
        private RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd_;
        private RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd_;

        private RtsaRmtCtrlCmd() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public boolean hasRpaCtrlCmd() {
            return this.rpaCtrlCmd_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public RtsaRpaCtrlCmd.RpaCtrlCmd getRpaCtrlCmd() {
            RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd = this.rpaCtrlCmd_;
            return rpaCtrlCmd == null ? RtsaRpaCtrlCmd.RpaCtrlCmd.getDefaultInstance() : rpaCtrlCmd;
        }

        private void setRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd) {
            if (rpaCtrlCmd != null) {
                this.rpaCtrlCmd_ = rpaCtrlCmd;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd) {
            if (rpaCtrlCmd != null) {
                RtsaRpaCtrlCmd.RpaCtrlCmd current = this.rpaCtrlCmd_;
                if (current == null || current == RtsaRpaCtrlCmd.RpaCtrlCmd.getDefaultInstance()) {
                    this.rpaCtrlCmd_ = rpaCtrlCmd;
                } else {
                    this.rpaCtrlCmd_ = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder(this.rpaCtrlCmd_).mergeFrom(rpaCtrlCmd).buildPartial();
                }
            } else {
                throw new NullPointerException();
            }
        }

        private void clearRpaCtrlCmd() {
            this.rpaCtrlCmd_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public boolean hasRdaCtrlCmd() {
            return this.rdaCtrlCmd_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public RtsaRdaCtrlCmd.RdaCtrlCmd getRdaCtrlCmd() {
            RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd = this.rdaCtrlCmd_;
            return rdaCtrlCmd == null ? RtsaRdaCtrlCmd.RdaCtrlCmd.getDefaultInstance() : rdaCtrlCmd;
        }

        private void setRdaCtrlCmd(RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd) {
            if (rdaCtrlCmd != null) {
                this.rdaCtrlCmd_ = rdaCtrlCmd;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeRdaCtrlCmd(RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd) {
            if (rdaCtrlCmd != null) {
                RtsaRdaCtrlCmd.RdaCtrlCmd current = this.rdaCtrlCmd_;
                if (current == null || current == RtsaRdaCtrlCmd.RdaCtrlCmd.getDefaultInstance()) {
                    this.rdaCtrlCmd_ = rdaCtrlCmd;
                } else {
                    this.rdaCtrlCmd_ = RtsaRdaCtrlCmd.RdaCtrlCmd.newBuilder(this.rdaCtrlCmd_).mergeFrom(rdaCtrlCmd).buildPartial();
                }
            } else {
                throw new NullPointerException();
            }
        }

        private void clearRdaCtrlCmd() {
            this.rdaCtrlCmd_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getChannelSelection() {
            return this.channelSelection_;
        }

        private void setChannelSelection(int i) {
            this.channelSelection_ = i;
        }

        private void clearChannelSelection() {
            this.channelSelection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getHeartBeat() {
            return this.heartBeat_;
        }

        private void setHeartBeat(int i) {
            this.heartBeat_ = i;
        }

        private void clearHeartBeat() {
            this.heartBeat_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getHeartbeatCnt() {
            return this.heartbeatCnt_;
        }

        private void setHeartbeatCnt(int i) {
            this.heartbeatCnt_ = i;
        }

        private void clearHeartbeatCnt() {
            this.heartbeatCnt_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
        public int getAccessId() {
            return this.accessId_;
        }

        private void setAccessId(int i) {
            this.accessId_ = i;
        }

        private void clearAccessId() {
            this.accessId_ = 0;
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RtsaRmtCtrlCmd parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static RtsaRmtCtrlCmd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RtsaRmtCtrlCmd parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static RtsaRmtCtrlCmd parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RtsaRmtCtrlCmd parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static RtsaRmtCtrlCmd parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RtsaRmtCtrlCmd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static RtsaRmtCtrlCmd parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RtsaRmtCtrlCmd parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RtsaRmtCtrlCmd cmd) {
            return DEFAULT_INSTANCE.createBuilder(cmd);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RtsaRmtCtrlCmd, Builder> implements RtsaRmtCtrlCmdOrBuilder {
            private Builder() {
                super(RtsaRmtCtrlCmd.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public boolean hasRpaCtrlCmd() {
                return this.instance.hasRpaCtrlCmd();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public RtsaRpaCtrlCmd.RpaCtrlCmd getRpaCtrlCmd() {
                return this.instance.getRpaCtrlCmd();
            }

            public Builder setRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd) {
                copyOnWrite();
                this.instance.setRpaCtrlCmd(rpaCtrlCmd);
                return this;
            }

            public Builder setRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd.Builder builder) {
                copyOnWrite();
                this.instance.setRpaCtrlCmd(builder.build());
                return this;
            }

            public Builder mergeRpaCtrlCmd(RtsaRpaCtrlCmd.RpaCtrlCmd rpaCtrlCmd) {
                copyOnWrite();
                this.instance.mergeRpaCtrlCmd(rpaCtrlCmd);
                return this;
            }

            public Builder clearRpaCtrlCmd() {
                copyOnWrite();
                this.instance.clearRpaCtrlCmd();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public boolean hasRdaCtrlCmd() {
                return this.instance.hasRdaCtrlCmd();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public RtsaRdaCtrlCmd.RdaCtrlCmd getRdaCtrlCmd() {
                return this.instance.getRdaCtrlCmd();
            }

            public Builder setRdaCtrlCmd(RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd) {
                copyOnWrite();
                this.instance.setRdaCtrlCmd(rdaCtrlCmd);
                return this;
            }

            public Builder setRdaCtrlCmd(RtsaRdaCtrlCmd.RdaCtrlCmd.Builder builder) {
                copyOnWrite();
                this.instance.setRdaCtrlCmd(builder.build());
                return this;
            }

            public Builder mergeRdaCtrlCmd(RtsaRdaCtrlCmd.RdaCtrlCmd rdaCtrlCmd) {
                copyOnWrite();
                this.instance.mergeRdaCtrlCmd(rdaCtrlCmd);
                return this;
            }

            public Builder clearRdaCtrlCmd() {
                copyOnWrite();
                this.instance.clearRdaCtrlCmd();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getChannelSelection() {
                return this.instance.getChannelSelection();
            }

            public Builder setChannelSelection(int i) {
                copyOnWrite();
                this.instance.setChannelSelection(i);
                return this;
            }

            public Builder clearChannelSelection() {
                copyOnWrite();
                this.instance.clearChannelSelection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getHeartBeat() {
                return this.instance.getHeartBeat();
            }

            public Builder setHeartBeat(int i) {
                copyOnWrite();
                this.instance.setHeartBeat(i);
                return this;
            }

            public Builder clearHeartBeat() {
                copyOnWrite();
                this.instance.clearHeartBeat();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getHeartbeatCnt() {
                return this.instance.getHeartbeatCnt();
            }

            public Builder setHeartbeatCnt(int i) {
                copyOnWrite();
                this.instance.setHeartbeatCnt(i);
                return this;
            }

            public Builder clearHeartbeatCnt() {
                copyOnWrite();
                this.instance.clearHeartbeatCnt();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmdOrBuilder
            public int getAccessId() {
                return this.instance.getAccessId();
            }

            public Builder setAccessId(int i) {
                copyOnWrite();
                this.instance.setAccessId(i);
                return this;
            }

            public Builder clearAccessId() {
                copyOnWrite();
                this.instance.clearAccessId();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RtsaRmtCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002\t\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", new Object[]{"rpaCtrlCmd_", "rdaCtrlCmd_", "channelSelection_", "heartBeat_", "heartbeatCnt_", "accessId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RtsaRmtCtrlCmd.class) {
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
            GeneratedMessageLite.registerDefaultInstance(RtsaRmtCtrlCmd.class, DEFAULT_INSTANCE);
        }

        public static RtsaRmtCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RtsaRmtCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getAccessId();

        int getChannelSelection();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getHeartBeat();

        int getHeartbeatCnt();

        RtsaRdaCtrlCmd.RdaCtrlCmd getRdaCtrlCmd();

        RtsaRpaCtrlCmd.RpaCtrlCmd getRpaCtrlCmd();

        boolean hasRdaCtrlCmd();

        boolean hasRpaCtrlCmd();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
