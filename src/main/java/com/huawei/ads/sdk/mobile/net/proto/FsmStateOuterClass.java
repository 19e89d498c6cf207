package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * The vehicle's FSM state frame (VehicleDataNotify's FSM_STATE data id): RPA/RDA state machines,
 * authorisation, EPA mode, parking mode and result, and the function unavailable, cancel and pause
 * reason codes. All fields are uint32, the reason lists packed.
 */
public final class FsmStateOuterClass {
    private FsmStateOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class FsmState extends GeneratedMessageLite<FsmState, FsmState.Builder> {
        public static final int RPASTATE_FIELD_NUMBER = 1;
        public static final int RDASTATE_FIELD_NUMBER = 2;
        public static final int RPAAUTHORIZED_FIELD_NUMBER = 3;
        public static final int ISEPAMODE_FIELD_NUMBER = 4;
        public static final int PARKINGMODE_FIELD_NUMBER = 5;
        public static final int PARKINGRESULT_FIELD_NUMBER = 6;
        public static final int FUNCUNAVLREASONS_FIELD_NUMBER = 7;
        public static final int FUNCCNCLREASONS_FIELD_NUMBER = 8;
        public static final int FUNCPAUSEREASONS_FIELD_NUMBER = 9;
        private static final FsmState DEFAULT_INSTANCE = new FsmState();
        private static volatile Parser<FsmState> PARSER = null;
        private int rpaState_;
        private int rdaState_;
        private int rpaAuthorized_;
        private int isEpaMode_;
        private int parkingMode_;
        private int parkingResult_;
        private IntList funcUnavlReasons_ = emptyIntList();
        private IntList funcCnclReasons_ = emptyIntList();
        private IntList funcPauseReasons_ = emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(FsmState.class, DEFAULT_INSTANCE);
        }

        private FsmState() {
        }

        public int getRpaState() {
            return this.rpaState_;
        }

        public int getRdaState() {
            return this.rdaState_;
        }

        public int getRpaAuthorized() {
            return this.rpaAuthorized_;
        }

        public int getIsEpaMode() {
            return this.isEpaMode_;
        }

        public int getParkingMode() {
            return this.parkingMode_;
        }

        public int getParkingResult() {
            return this.parkingResult_;
        }

        public List<Integer> getFuncUnavlReasonsList() {
            return this.funcUnavlReasons_;
        }

        public List<Integer> getFuncCnclReasonsList() {
            return this.funcCnclReasons_;
        }

        public List<Integer> getFuncPauseReasonsList() {
            return this.funcPauseReasons_;
        }

        public static FsmState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FsmState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FsmState, Builder> {
            private Builder() {
                super(FsmState.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FsmState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0003\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007+\b+\t+", new Object[]{"rpaState_", "rdaState_", "rpaAuthorized_", "isEpaMode_", "parkingMode_", "parkingResult_", "funcUnavlReasons_", "funcCnclReasons_", "funcPauseReasons_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FsmState> parser = PARSER;
                    if (parser == null) {
                        synchronized (FsmState.class) {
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
    }
}
