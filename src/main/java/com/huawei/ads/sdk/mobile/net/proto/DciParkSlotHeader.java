package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciParkSlotHeader {
    private DciParkSlotHeader() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class HeaderV2 extends GeneratedMessageLite<HeaderV2, HeaderV2.Builder> implements HeaderV2OrBuilder {
        public static final int ACCOUTID_FIELD_NUMBER = 5;
        private static volatile Parser PARSER;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int STAMP_FIELD_NUMBER = 2;
        public static final int UUID_FIELD_NUMBER = 4;
        private static final HeaderV2 DEFAULT_INSTANCE = new HeaderV2();
        private long seq_;
        private long stamp_;
        private String uuid_ = "";
        private String accoutId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<HeaderV2, Builder> implements HeaderV2OrBuilder {
            private Builder() {
                super(HeaderV2.DEFAULT_INSTANCE);
            }

            public Builder clearAccoutId() {
                copyOnWrite();
                this.instance.clearAccoutId();
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                this.instance.clearSeq();
                return this;
            }

            public Builder clearStamp() {
                copyOnWrite();
                this.instance.clearStamp();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                this.instance.clearUuid();
                return this;
            }

            @Override
            public String getAccoutId() {
                return this.instance.getAccoutId();
            }

            @Override
            public ByteString getAccoutIdBytes() {
                return this.instance.getAccoutIdBytes();
            }

            @Override
            public long getSeq() {
                return this.instance.getSeq();
            }

            @Override
            public long getStamp() {
                return this.instance.getStamp();
            }

            @Override
            public String getUuid() {
                return this.instance.getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return this.instance.getUuidBytes();
            }

            public Builder setAccoutId(String str) {
                copyOnWrite();
                this.instance.setAccoutId(str);
                return this;
            }

            public Builder setAccoutIdBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setAccoutIdBytes(byteString);
                return this;
            }

            public Builder setSeq(long j) {
                copyOnWrite();
                this.instance.setSeq(j);
                return this;
            }

            public Builder setStamp(long j) {
                copyOnWrite();
                this.instance.setStamp(j);
                return this;
            }

            public Builder setUuid(String str) {
                copyOnWrite();
                this.instance.setUuid(str);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setUuidBytes(byteString);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(HeaderV2.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static HeaderV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HeaderV2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Builder newBuilder(HeaderV2 headerV2) {
            return DEFAULT_INSTANCE.createBuilder(headerV2);
        }

        public static HeaderV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static HeaderV2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static HeaderV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static HeaderV2 parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static HeaderV2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static HeaderV2 parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static HeaderV2 parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static HeaderV2 parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static HeaderV2 parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static HeaderV2 parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        private HeaderV2() {
        }

        private void clearAccoutId() {
            this.accoutId_ = getDefaultInstance().getAccoutId();
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        private void clearStamp() {
            this.stamp_ = 0;
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        public static HeaderV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HeaderV2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAccoutId(String str) {
            str.getClass();
            this.accoutId_ = str;
        }

        private void setAccoutIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.accoutId_ = byteString.toStringUtf8();
        }

        private void setSeq(long j) {
            this.seq_ = j;
        }

        private void setStamp(long j) {
            this.stamp_ = j;
        }

        private void setUuid(String str) {
            str.getClass();
            this.uuid_ = str;
        }

        private void setUuidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.uuid_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new HeaderV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0004\u0208\u0005\u0208", new Object[]{"seq_", "stamp_", "uuid_", "accoutId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser marker17 = PARSER;
                    if (marker17 == null) {
                        synchronized (HeaderV2.class) {
                            marker17 = PARSER;
                            if (marker17 == null) {
                                marker17 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = marker17;
                            }
                        }
                    }
                    return marker17;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAccoutId() {
            return this.accoutId_;
        }

        @Override
        public ByteString getAccoutIdBytes() {
            return ByteString.copyFromUtf8(this.accoutId_);
        }

        @Override
        public long getSeq() {
            return this.seq_;
        }

        @Override
        public long getStamp() {
            return this.stamp_;
        }

        @Override
        public String getUuid() {
            return this.uuid_;
        }

        @Override
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }
    }

    public interface HeaderV2OrBuilder extends MessageLiteOrBuilder {
        String getAccoutId();

        ByteString getAccoutIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getSeq();

        long getStamp();

        String getUuid();

        ByteString getUuidBytes();

        @Override
        boolean isInitialized();
    }
}
