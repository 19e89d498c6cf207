package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The remote-drive control command (field 2 of RtsaRmtCtrlCmd), laid out like its parking sibling
 * RtsaRpaCtrlCmd: one command code.
 */
public final class RtsaRdaCtrlCmd {
    private RtsaRdaCtrlCmd() {
    }

    public interface RdaCtrlCmdOrBuilder extends MessageLiteOrBuilder {
        int getCmdCode();
    }

    public static final class RdaCtrlCmd extends GeneratedMessageLite<RdaCtrlCmd, RdaCtrlCmd.Builder> implements RdaCtrlCmdOrBuilder {
        public static final int CMDCODE_FIELD_NUMBER = 1;
        private static final RdaCtrlCmd DEFAULT_INSTANCE = new RdaCtrlCmd();
        private static volatile Parser<RdaCtrlCmd> PARSER = null;
        private int cmdCode_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RdaCtrlCmd.class, DEFAULT_INSTANCE);
        }

        private RdaCtrlCmd() {
        }

        public static RdaCtrlCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RdaCtrlCmd prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private void setCmdCode(int cmdCode) {
            this.cmdCode_ = cmdCode;
        }

        @Override
        public int getCmdCode() {
            return this.cmdCode_;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RdaCtrlCmd();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"cmdCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RdaCtrlCmd> parser = PARSER;
                    if (parser == null) {
                        synchronized (RdaCtrlCmd.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<RdaCtrlCmd, Builder> implements RdaCtrlCmdOrBuilder {
            private Builder() {
                super(RdaCtrlCmd.DEFAULT_INSTANCE);
            }

            @Override
            public int getCmdCode() {
                return this.instance.getCmdCode();
            }

            public Builder setCmdCode(int cmdCode) {
                copyOnWrite();
                this.instance.setCmdCode(cmdCode);
                return this;
            }
        }
    }
}
