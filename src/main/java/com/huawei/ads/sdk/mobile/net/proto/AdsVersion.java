package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdsVersion {

    public interface VersionOrBuilder extends MessageLiteOrBuilder {
        String getBizType();

        ByteString getBizTypeBytes();

        MessageLite getDefaultInstanceForType();

        int getMaxMajorVer();

        int getMaxMinorVer();

        int getMinMajorVer();

        int getMinMinorVer();

        boolean isInitialized();
    }

    private AdsVersion() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class Version extends GeneratedMessageLite<Version, Version.Builder> implements VersionOrBuilder {
        public static final int BIZTYPE_FIELD_NUMBER = 1;
        public static final int MAXMAJORVER_FIELD_NUMBER = 2;
        public static final int MAXMINORVER_FIELD_NUMBER = 3;
        public static final int MINMAJORVER_FIELD_NUMBER = 4;
        public static final int MINMINORVER_FIELD_NUMBER = 5;
        private static volatile Parser<Version> PARSER;
        private static final Version DEFAULT_INSTANCE;
        private String bizType_ = "";
        private int maxMajorVer_;
        private int maxMinorVer_;
        private int minMajorVer_;
        private int minMinorVer_;

        private Version() {
        }

        private void clearBizType() {
            this.bizType_ = getDefaultInstance().getBizType();
        }

        private void clearMaxMajorVer() {
            this.maxMajorVer_ = 0;
        }

        private void clearMaxMinorVer() {
            this.maxMinorVer_ = 0;
        }

        private void clearMinMajorVer() {
            this.minMajorVer_ = 0;
        }

        private void clearMinMinorVer() {
            this.minMinorVer_ = 0;
        }

        public static Version getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Version message) {
            return DEFAULT_INSTANCE.createBuilder(message);
        }

        public static Version parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Version parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Version parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Version parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Version parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Version parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Version parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Version> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBizType(String value) {
            value.getClass();
            this.bizType_ = value;
        }

        private void setBizTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bizType_ = value.toStringUtf8();
        }

        private void setMaxMajorVer(int value) {
            this.maxMajorVer_ = value;
        }

        private void setMaxMinorVer(int value) {
            this.maxMinorVer_ = value;
        }

        private void setMinMajorVer(int value) {
            this.minMajorVer_ = value;
        }

        private void setMinMinorVer(int value) {
            this.minMinorVer_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Version();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"bizType_", "maxMajorVer_", "maxMinorVer_", "minMajorVer_", "minMinorVer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Version> parser = PARSER;
                    if (parser == null) {
                        synchronized (Version.class) {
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

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public String getBizType() {
            return this.bizType_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public ByteString getBizTypeBytes() {
            return ByteString.copyFromUtf8(this.bizType_);
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public int getMaxMajorVer() {
            return this.maxMajorVer_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public int getMaxMinorVer() {
            return this.maxMinorVer_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public int getMinMajorVer() {
            return this.minMajorVer_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
        public int getMinMinorVer() {
            return this.minMinorVer_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Version, Builder> implements VersionOrBuilder {
            private Builder() {
                super(Version.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public String getBizType() {
                return this.instance.getBizType();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public ByteString getBizTypeBytes() {
                return this.instance.getBizTypeBytes();
            }

            public Builder setBizType(String value) {
                copyOnWrite();
                this.instance.setBizType(value);
                return this;
            }

            public Builder clearBizType() {
                copyOnWrite();
                this.instance.clearBizType();
                return this;
            }

            public Builder setBizTypeBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBizTypeBytes(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public int getMaxMajorVer() {
                return this.instance.getMaxMajorVer();
            }

            public Builder setMaxMajorVer(int value) {
                copyOnWrite();
                this.instance.setMaxMajorVer(value);
                return this;
            }

            public Builder clearMaxMajorVer() {
                copyOnWrite();
                this.instance.clearMaxMajorVer();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public int getMaxMinorVer() {
                return this.instance.getMaxMinorVer();
            }

            public Builder setMaxMinorVer(int value) {
                copyOnWrite();
                this.instance.setMaxMinorVer(value);
                return this;
            }

            public Builder clearMaxMinorVer() {
                copyOnWrite();
                this.instance.clearMaxMinorVer();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public int getMinMajorVer() {
                return this.instance.getMinMajorVer();
            }

            public Builder setMinMajorVer(int value) {
                copyOnWrite();
                this.instance.setMinMajorVer(value);
                return this;
            }

            public Builder clearMinMajorVer() {
                copyOnWrite();
                this.instance.clearMinMajorVer();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.AdsVersion.VersionOrBuilder
            public int getMinMinorVer() {
                return this.instance.getMinMinorVer();
            }

            public Builder setMinMinorVer(int value) {
                copyOnWrite();
                this.instance.setMinMinorVer(value);
                return this;
            }

            public Builder clearMinMinorVer() {
                copyOnWrite();
                this.instance.clearMinMinorVer();
                return this;
            }
        }

        static {
            Version defaultInstance = new Version();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Version.class, defaultInstance);
        }
    }
}
