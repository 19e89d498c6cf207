package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciFaultState {
    private DciFaultState() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public interface FaultStateOrBuilder extends MessageLiteOrBuilder {
        int getErrorCode(int i);

        int getErrorCodeCount();

        List<Integer> getErrorCodeList();

        int getFeature();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getState();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public enum E_FeatureFaultState implements EnumLite {
        FEATURE_FAULT_STATE_NORMAL(0),
        FEATURE_FAULT_STATE_IMMEDIATE_EXIT(1),
        FEATURE_FAULT_STATE_GRACEFUL_EXIT(2),
        FEATURE_FAULT_STATE_KEEP_BUSINESS(3),
        UNRECOGNIZED(-1);
        
        public static final int FEATURE_FAULT_STATE_GRACEFUL_EXIT_VALUE = 2;
        public static final int FEATURE_FAULT_STATE_IMMEDIATE_EXIT_VALUE = 1;
        public static final int FEATURE_FAULT_STATE_KEEP_BUSINESS_VALUE = 3;
        public static final int FEATURE_FAULT_STATE_NORMAL_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public EnumLite findValueByNumber(int i) {
                return findFaultStateByNumber(i);
            }

            public E_FeatureFaultState findFaultStateByNumber(int i) {
                return E_FeatureFaultState.forNumber(i);
            }
        };
        private final int value;

        @Deprecated
        public static E_FeatureFaultState valueOf(int i) {
            return forNumber(i);
        }

        public static E_FeatureFaultState forNumber(int i) {
            if (i == 0) {
                return FEATURE_FAULT_STATE_NORMAL;
            }
            if (i == 1) {
                return FEATURE_FAULT_STATE_IMMEDIATE_EXIT;
            }
            if (i == 2) {
                return FEATURE_FAULT_STATE_GRACEFUL_EXIT;
            }
            if (i != 3) {
                return null;
            }
            return FEATURE_FAULT_STATE_KEEP_BUSINESS;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static EnumVerifier internalGetVerifier() {
            return E_FeatureFaultStateVerifier.INSTANCE;
        }

        public static final class E_FeatureFaultStateVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_FeatureFaultStateVerifier();

            private E_FeatureFaultStateVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return E_FeatureFaultState.forNumber(i) != null;
            }
        }

        private E_FeatureFaultState(int i) {
            this.value = i;
        }
    }

    public enum E_FeatureId implements EnumLite {
        FEATURE_ID_ACC(0),
        FEATURE_ID_ICA(1),
        FEATURE_ID_NCA(2),
        FEATURE_ID_APA(3),
        FEATURE_ID_AEB(4),
        FEATURE_ID_RAEB(5),
        FEATURE_ID_LKA(6),
        FEATURE_ID_NCA_LITE(7),
        FEATURE_ID_RA(8),
        FEATURE_ID_ELKA(9),
        UNRECOGNIZED(-1);
        
        public static final int FEATURE_ID_ACC_VALUE = 0;
        public static final int FEATURE_ID_AEB_VALUE = 4;
        public static final int FEATURE_ID_APA_VALUE = 3;
        public static final int FEATURE_ID_ELKA_VALUE = 9;
        public static final int FEATURE_ID_ICA_VALUE = 1;
        public static final int FEATURE_ID_LKA_VALUE = 6;
        public static final int FEATURE_ID_NCA_LITE_VALUE = 7;
        public static final int FEATURE_ID_NCA_VALUE = 2;
        public static final int FEATURE_ID_RAEB_VALUE = 5;
        public static final int FEATURE_ID_RA_VALUE = 8;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public EnumLite findValueByNumber(int i) {
                return findFeatureIdByNumber(i);
            }

            public E_FeatureId findFeatureIdByNumber(int i) {
                return E_FeatureId.forNumber(i);
            }
        };
        private final int value;

        @Deprecated
        public static E_FeatureId valueOf(int i) {
            return forNumber(i);
        }

        public static E_FeatureId forNumber(int i) {
            switch (i) {
                case 0:
                    return FEATURE_ID_ACC;
                case 1:
                    return FEATURE_ID_ICA;
                case 2:
                    return FEATURE_ID_NCA;
                case 3:
                    return FEATURE_ID_APA;
                case 4:
                    return FEATURE_ID_AEB;
                case 5:
                    return FEATURE_ID_RAEB;
                case 6:
                    return FEATURE_ID_LKA;
                case 7:
                    return FEATURE_ID_NCA_LITE;
                case 8:
                    return FEATURE_ID_RA;
                case 9:
                    return FEATURE_ID_ELKA;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static EnumVerifier internalGetVerifier() {
            return E_FeatureIdVerifier.INSTANCE;
        }

        public static final class E_FeatureIdVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_FeatureIdVerifier();

            private E_FeatureIdVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return E_FeatureId.forNumber(i) != null;
            }
        }

        private E_FeatureId(int i) {
            this.value = i;
        }
    }

    public static final class FaultState extends GeneratedMessageLite<FaultState, FaultState.Builder> implements FaultStateOrBuilder {
        public static final int ERRORCODE_FIELD_NUMBER = 3;
        public static final int FEATURE_FIELD_NUMBER = 1;
        private static final FaultState DEFAULT_INSTANCE = new FaultState();
        private static volatile Parser<FaultState> PARSER = null;
        public static final int STATE_FIELD_NUMBER = 2;
        private int errorCodeMemoizedSerializedSize = -1;
        private IntList errorCode_ = emptyIntList();
        private int feature_;
        private int state_;

        static {
            GeneratedMessageLite.registerDefaultInstance(FaultState.class, DEFAULT_INSTANCE);
        }

        private FaultState() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
        public int getFeature() {
            return this.feature_;
        }

        private void setFeature(int i) {
            this.feature_ = i;
        }

        private void clearFeature() {
            this.feature_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
        public int getState() {
            return this.state_;
        }

        private void setState(int i) {
            this.state_ = i;
        }

        private void clearState() {
            this.state_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
        public List<Integer> getErrorCodeList() {
            return this.errorCode_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
        public int getErrorCodeCount() {
            return this.errorCode_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
        public int getErrorCode(int i) {
            return this.errorCode_.getInt(i);
        }

        private void ensureErrorCodeIsMutable() {
            if (!((ProtobufList) this.errorCode_).isModifiable()) {
                this.errorCode_ = GeneratedMessageLite.mutableCopy(this.errorCode_);
            }
        }

        private void setErrorCode(int i, int i2) {
            ensureErrorCodeIsMutable();
            this.errorCode_.setInt(i, i2);
        }

        private void addErrorCode(int i) {
            ensureErrorCodeIsMutable();
            this.errorCode_.addInt(i);
        }

        private void addAllErrorCode(Iterable<? extends Integer> iterable) {
            ensureErrorCodeIsMutable();
            AbstractMessageLite.addAll(iterable, this.errorCode_);
        }

        private void clearErrorCode() {
            this.errorCode_ = emptyIntList();
        }

        public static FaultState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static FaultState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static FaultState parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
        }

        public static FaultState parseFrom(ByteString byteSequence, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, emptyRegistryHolder);
        }

        public static FaultState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FaultState parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static FaultState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FaultState parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FaultState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FaultState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static FaultState parseFrom(CodedInputStream inputReader) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader);
        }

        public static FaultState parseFrom(CodedInputStream inputReader, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputReader, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FaultState state) {
            return DEFAULT_INSTANCE.createBuilder(state);
        }

        public static FaultState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FaultState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FaultState, Builder> implements FaultStateOrBuilder {
            private Builder() {
                super(FaultState.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
            public int getFeature() {
                return this.instance.getFeature();
            }

            public Builder setFeature(int i) {
                copyOnWrite();
                this.instance.setFeature(i);
                return this;
            }

            public Builder clearFeature() {
                copyOnWrite();
                this.instance.clearFeature();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
            public int getState() {
                return this.instance.getState();
            }

            public Builder setState(int i) {
                copyOnWrite();
                this.instance.setState(i);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                this.instance.clearState();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
            public List<Integer> getErrorCodeList() {
                return Collections.unmodifiableList(this.instance.getErrorCodeList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
            public int getErrorCodeCount() {
                return this.instance.getErrorCodeCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciFaultState.FaultStateOrBuilder
            public int getErrorCode(int i) {
                return this.instance.getErrorCode(i);
            }

            public Builder setErrorCode(int i, int i2) {
                copyOnWrite();
                this.instance.setErrorCode(i, i2);
                return this;
            }

            public Builder addErrorCode(int i) {
                copyOnWrite();
                this.instance.addErrorCode(i);
                return this;
            }

            public Builder addAllErrorCode(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                this.instance.addAllErrorCode(iterable);
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                this.instance.clearErrorCode();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FaultState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003+", new Object[]{"feature_", "state_", "errorCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FaultState> parser = PARSER;
                    if (parser == null) {
                        synchronized (FaultState.class) {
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
