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

public final class AvpAppHeartbeatOuterClass {
    private AvpAppHeartbeatOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class AvpAppHeartbeat extends GeneratedMessageLite implements AvpAppHeartbeatOrBuilder {
        private static final AvpAppHeartbeat DEFAULT_INSTANCE = new AvpAppHeartbeat();
        public static final int HEADER_FIELD_NUMBER = 3;
        public static final int MOBILESTATUS_FIELD_NUMBER = 7;
        private static volatile Parser PARSER = null;
        public static final int ROLLINGCOUNTER_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private DciHeader.Header header_;
        private int mobileStatus_;
        private int rollingcounter_;
        private long timestamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AvpAppHeartbeat.class, DEFAULT_INSTANCE);
        }

        private AvpAppHeartbeat() {
        }

        public int getRollingcounter() {
            return this.rollingcounter_;
        }

        private void setRollingcounter(int value) {
            this.rollingcounter_ = value;
        }

        private void clearRollingcounter() {
            this.rollingcounter_ = 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        public boolean hasHeader() {
            return this.header_ != null;
        }

        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            if (header == null) {
                return DciHeader.Header.getDefaultInstance();
            }
            return header;
        }

        private void setHeader(DciHeader.Header value) {
            if (value != null) {
                this.header_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeHeader(DciHeader.Header value) {
            if (value == null) {
                throw new NullPointerException();
            }
            DciHeader.Header header = this.header_;
            if (header == null || header == DciHeader.Header.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(this.header_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        private void clearMobileStatus() {
            this.mobileStatus_ = 0;
        }

        public int getMobileStatus() {
            return this.mobileStatus_;
        }

        private void setMobileStatus(int value) {
            this.mobileStatus_ = value;
        }

        public static AvpAppHeartbeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpAppHeartbeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpAppHeartbeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpAppHeartbeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpAppHeartbeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpAppHeartbeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpAppHeartbeat parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpAppHeartbeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpAppHeartbeat parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpAppHeartbeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpAppHeartbeat parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpAppHeartbeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements AvpAppHeartbeatOrBuilder {
            private Builder() {
                super(AvpAppHeartbeat.DEFAULT_INSTANCE);
            }

            public int getRollingcounter() {
                return ((AvpAppHeartbeat) this.instance).getRollingcounter();
            }

            public Builder setRollingcounter(int value) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).setRollingcounter(value);
                return this;
            }

            public Builder clearRollingcounter() {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).clearRollingcounter();
                return this;
            }

            public long getTimestamp() {
                return ((AvpAppHeartbeat) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).clearTimestamp();
                return this;
            }

            public boolean hasHeader() {
                return ((AvpAppHeartbeat) this.instance).hasHeader();
            }

            public DciHeader.Header getHeader() {
                return ((AvpAppHeartbeat) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builderForValue) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).setHeader((DciHeader.Header) builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).clearHeader();
                return this;
            }

            public int getMobileStatus() {
                return ((AvpAppHeartbeat) this.instance).getMobileStatus();
            }

            public Builder setMobileStatus(int value) {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).setMobileStatus(value);
                return this;
            }

            public Builder clearMobileStatus() {
                copyOnWrite();
                ((AvpAppHeartbeat) this.instance).clearMobileStatus();
                return this;
            }
        }

        public static Builder newBuilder(AvpAppHeartbeat prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AvpAppHeartbeat();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0007\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\t\u0007\u000b", new Object[]{"rollingcounter_", "timestamp_", "header_", "mobileStatus_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created with double-checked locking
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AvpAppHeartbeat.class) {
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

        public static AvpAppHeartbeat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AvpAppHeartbeatOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        DciHeader.Header getHeader();

        int getMobileStatus();

        int getRollingcounter();

        long getTimestamp();

        boolean hasHeader();

        boolean isInitialized();
    }
}
