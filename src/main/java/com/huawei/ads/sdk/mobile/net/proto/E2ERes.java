package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class E2ERes {
    private E2ERes() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public enum CloudResponseErrorCode implements EnumLite {
        CERT_SUCCESS(0),
        CERT_VERIFY_FAIL(1),
        CERT_VIN_NOT_MATCH(2),
        CERT_SIG_VERIFY_FAIL(3),
        CERT_TS_VERIFY_FAIL(4),
        CERT_ABNORMAL(5),
        CERT_OTHER(6),
        CERT_TIME_OUT(7),
        SUCCESS_WITH_VIDEO_FLAG(8),
        CERT_RESERVED(9),
        REMOTE_OK(10),
        REMOTE_NOT_SUPPORT(11),
        REMOTE_INVALID_ID(12),
        REMOTE_FAIL(13),
        REMOTE_TIME_OUT(14),
        REMOTE_NO_PRIVACY(15),
        REMOTE_DRIVER_INCONSISTANT(16),
        REMOTE_RESERVED(17),
        UNRECOGNIZED(-1);
        
        public static final int CERT_ABNORMAL_VALUE = 5;
        public static final int CERT_OTHER_VALUE = 6;
        public static final int CERT_RESERVED_VALUE = 9;
        public static final int CERT_SIG_VERIFY_FAIL_VALUE = 3;
        public static final int CERT_SUCCESS_VALUE = 0;
        public static final int CERT_TIME_OUT_VALUE = 7;
        public static final int CERT_TS_VERIFY_FAIL_VALUE = 4;
        public static final int CERT_VERIFY_FAIL_VALUE = 1;
        public static final int CERT_VIN_NOT_MATCH_VALUE = 2;
        public static final int REMOTE_DRIVER_INCONSISTANT_VALUE = 16;
        public static final int REMOTE_FAIL_VALUE = 13;
        public static final int REMOTE_INVALID_ID_VALUE = 12;
        public static final int REMOTE_NOT_SUPPORT_VALUE = 11;
        public static final int REMOTE_NO_PRIVACY_VALUE = 15;
        public static final int REMOTE_OK_VALUE = 10;
        public static final int REMOTE_RESERVED_VALUE = 17;
        public static final int REMOTE_TIME_OUT_VALUE = 14;
        public static final int SUCCESS_WITH_VIDEO_FLAG_VALUE = 8;
        
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public CloudResponseErrorCode findErrorCodeByNumber(int number) {
                return CloudResponseErrorCode.forNumber(number);
            }

            public EnumLite findValueByNumber(int number) {
                return findErrorCodeByNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static CloudResponseErrorCode valueOf(int value) {
            return forNumber(value);
        }

        private CloudResponseErrorCode(int value) {
            this.value = value;
        }

        public static CloudResponseErrorCode forNumber(int value) {
            switch (value) {
                case 0:
                    return CERT_SUCCESS;
                case 1:
                    return CERT_VERIFY_FAIL;
                case 2:
                    return CERT_VIN_NOT_MATCH;
                case 3:
                    return CERT_SIG_VERIFY_FAIL;
                case 4:
                    return CERT_TS_VERIFY_FAIL;
                case 5:
                    return CERT_ABNORMAL;
                case 6:
                    return CERT_OTHER;
                case 7:
                    return CERT_TIME_OUT;
                case 8:
                    return SUCCESS_WITH_VIDEO_FLAG;
                case 9:
                    return CERT_RESERVED;
                case 10:
                    return REMOTE_OK;
                case 11:
                    return REMOTE_NOT_SUPPORT;
                case 12:
                    return REMOTE_INVALID_ID;
                case 13:
                    return REMOTE_FAIL;
                case 14:
                    return REMOTE_TIME_OUT;
                case 15:
                    return REMOTE_NO_PRIVACY;
                case 16:
                    return REMOTE_DRIVER_INCONSISTANT;
                case 17:
                    return REMOTE_RESERVED;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return CloudResponseErrorCodeVerifier.INSTANCE;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class CloudResponseErrorCodeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new CloudResponseErrorCodeVerifier();

            private CloudResponseErrorCodeVerifier() {
            }

            public boolean isInRange(int number) {
                return CloudResponseErrorCode.forNumber(number) != null;
            }
        }
    }

    public interface CloudResponseOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getErrorCode();

        String getIndex();

        ByteString getIndexBytes();

        int getMessageId();

        int getRemoteErrorCode();

        String getResultStatus();

        ByteString getResultStatusBytes();

        String getTransId();

        ByteString getTransIdBytes();

        String getType();

        ByteString getTypeBytes();

        boolean isInitialized();
    }

    public static final class CloudResponse extends GeneratedMessageLite implements CloudResponseOrBuilder {
        public static final int ERRORCODE_FIELD_NUMBER = 5;
        public static final int INDEX_FIELD_NUMBER = 4;
        public static final int MESSAGEID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int REMOTEERRORCODE_FIELD_NUMBER = 6;
        public static final int RESULTSTATUS_FIELD_NUMBER = 3;
        public static final int TRANSID_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final CloudResponse DEFAULT_INSTANCE;

        private int errorCode_;
        private String index_;
        private int messageId_;
        private int remoteErrorCode_;
        private String resultStatus_;
        private String transId_;
        private String type_;

        public static final class Builder extends GeneratedMessageLite.Builder implements CloudResponseOrBuilder {
            private Builder() {
                super(CloudResponse.DEFAULT_INSTANCE);
            }

            public int getMessageId() {
                return ((CloudResponse) this.instance).getMessageId();
            }

            public Builder setMessageId(int value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setMessageId(value);
                return this;
            }

            public Builder clearMessageId() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearMessageId();
                return this;
            }

            public String getType() {
                return ((CloudResponse) this.instance).getType();
            }

            public ByteString getTypeBytes() {
                return ((CloudResponse) this.instance).getTypeBytes();
            }

            public Builder setType(String value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearType();
                return this;
            }

            public Builder setTypeBytes(ByteString value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setTypeBytes(value);
                return this;
            }

            public String getResultStatus() {
                return ((CloudResponse) this.instance).getResultStatus();
            }

            public ByteString getResultStatusBytes() {
                return ((CloudResponse) this.instance).getResultStatusBytes();
            }

            public Builder setResultStatus(String value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setResultStatus(value);
                return this;
            }

            public Builder clearResultStatus() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearResultStatus();
                return this;
            }

            public Builder setResultStatusBytes(ByteString value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setResultStatusBytes(value);
                return this;
            }

            public String getIndex() {
                return ((CloudResponse) this.instance).getIndex();
            }

            public ByteString getIndexBytes() {
                return ((CloudResponse) this.instance).getIndexBytes();
            }

            public Builder setIndex(String value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearIndex();
                return this;
            }

            public Builder setIndexBytes(ByteString value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setIndexBytes(value);
                return this;
            }

            public int getErrorCode() {
                return ((CloudResponse) this.instance).getErrorCode();
            }

            public Builder setErrorCode(int value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setErrorCode(value);
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearErrorCode();
                return this;
            }

            public int getRemoteErrorCode() {
                return ((CloudResponse) this.instance).getRemoteErrorCode();
            }

            public Builder setRemoteErrorCode(int value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setRemoteErrorCode(value);
                return this;
            }

            public Builder clearRemoteErrorCode() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearRemoteErrorCode();
                return this;
            }

            public String getTransId() {
                return ((CloudResponse) this.instance).getTransId();
            }

            public ByteString getTransIdBytes() {
                return ((CloudResponse) this.instance).getTransIdBytes();
            }

            public Builder setTransId(String value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setTransId(value);
                return this;
            }

            public Builder clearTransId() {
                copyOnWrite();
                ((CloudResponse) this.instance).clearTransId();
                return this;
            }

            public Builder setTransIdBytes(ByteString value) {
                copyOnWrite();
                ((CloudResponse) this.instance).setTransIdBytes(value);
                return this;
            }
        }

        public static CloudResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CloudResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CloudResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloudResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CloudResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloudResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CloudResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CloudResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CloudResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CloudResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CloudResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CloudResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CloudResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            CloudResponse defaultInstance = new CloudResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CloudResponse.class, defaultInstance);
        }

        private CloudResponse() {
            String str = "";
            this.type_ = str;
            this.resultStatus_ = str;
            this.index_ = str;
            this.transId_ = str;
        }

        public int getMessageId() {
            return this.messageId_;
        }

        private void setMessageId(int value) {
            this.messageId_ = value;
        }

        private void clearMessageId() {
            this.messageId_ = 0;
        }

        public String getType() {
            return this.type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        private void setType(String value) {
            value.getClass();
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = getDefaultInstance().getType();
        }

        private void setTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
        }

        public String getResultStatus() {
            return this.resultStatus_;
        }

        public ByteString getResultStatusBytes() {
            return ByteString.copyFromUtf8(this.resultStatus_);
        }

        private void setResultStatus(String value) {
            value.getClass();
            this.resultStatus_ = value;
        }

        private void clearResultStatus() {
            this.resultStatus_ = getDefaultInstance().getResultStatus();
        }

        private void setResultStatusBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.resultStatus_ = value.toStringUtf8();
        }

        public String getIndex() {
            return this.index_;
        }

        public ByteString getIndexBytes() {
            return ByteString.copyFromUtf8(this.index_);
        }

        private void setIndex(String value) {
            value.getClass();
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = getDefaultInstance().getIndex();
        }

        private void setIndexBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.index_ = value.toStringUtf8();
        }

        public int getErrorCode() {
            return this.errorCode_;
        }

        private void setErrorCode(int value) {
            this.errorCode_ = value;
        }

        private void clearErrorCode() {
            this.errorCode_ = 0;
        }

        public int getRemoteErrorCode() {
            return this.remoteErrorCode_;
        }

        private void setRemoteErrorCode(int value) {
            this.remoteErrorCode_ = value;
        }

        private void clearRemoteErrorCode() {
            this.remoteErrorCode_ = 0;
        }

        public String getTransId() {
            return this.transId_;
        }

        public ByteString getTransIdBytes() {
            return ByteString.copyFromUtf8(this.transId_);
        }

        private void setTransId(String value) {
            value.getClass();
            this.transId_ = value;
        }

        private void clearTransId() {
            this.transId_ = getDefaultInstance().getTransId();
        }

        private void setTransIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.transId_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CloudResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006\u000b\u0007Ȉ", new Object[]{"messageId_", "type_", "resultStatus_", "index_", "errorCode_", "remoteErrorCode_", "transId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CloudResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static CloudResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
