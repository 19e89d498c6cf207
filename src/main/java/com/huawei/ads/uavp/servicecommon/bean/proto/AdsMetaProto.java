package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.Builder;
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
import java.util.Objects;

public final class AdsMetaProto {

    public interface AdsMetaOrBuilder extends MessageLiteOrBuilder {
        public String getAccoutId();

        public ByteString getAccoutIdBytes();

        @Override
        public MessageLite getDefaultInstanceForType();

        public String getFrameId();

        public ByteString getFrameIdBytes();

        public int getSeq();

        public long getStamp();

        public String getUuid();

        public ByteString getUuidBytes();

        @Override
        public boolean isInitialized();
    }

    private AdsMetaProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class AdsMeta extends GeneratedMessageLite implements AdsMetaOrBuilder {
        private static final AdsMeta DEFAULT_INSTANCE = new AdsMeta();
        public static final int ACCOUTID_FIELD_NUMBER = 5;
        public static final int FRAME_ID_FIELD_NUMBER = 3;
        private static volatile Parser PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int STAMP_FIELD_NUMBER = 2;
        public static final int UUID_FIELD_NUMBER = 4;
        private String accoutId_ = "";
        private String frameId_ = "";
        private int seq_;
        private long stamp_;
        private String uuid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(AdsMeta.class, DEFAULT_INSTANCE);
        }

        private AdsMeta() {
        }

        private void clearAccoutId() {
            this.accoutId_ = getDefaultInstance().getAccoutId();
        }

        private void clearFrameId() {
            this.frameId_ = getDefaultInstance().getFrameId();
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

        public static AdsMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AdsMetaBuilder newBuilder() {
            return (AdsMetaBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AdsMetaBuilder newBuilder(AdsMeta prototype) {
            return (AdsMetaBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AdsMeta parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdsMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsMeta parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdsMeta parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setAccoutId(String value) {
            Objects.requireNonNull(value);
            this.accoutId_ = value;
        }

        private void setAccoutIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.accoutId_ = value.toStringUtf8();
        }

        private void setFrameId(String value) {
            Objects.requireNonNull(value);
            this.frameId_ = value;
        }

        private void setFrameIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.frameId_ = value.toStringUtf8();
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void setStamp(long value) {
            this.stamp_ = value;
        }

        private void setUuid(String value) {
            Objects.requireNonNull(value);
            this.uuid_ = value;
        }

        private void setUuidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uuid_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdsMeta();
                case NEW_BUILDER:
                    return new AdsMetaBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"seq_", "stamp_", "frameId_", "uuid_", "accoutId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AdsMeta.class) {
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

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public String getAccoutId() {
            return this.accoutId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public ByteString getAccoutIdBytes() {
            return ByteString.copyFromUtf8(this.accoutId_);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public String getFrameId() {
            return this.frameId_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public ByteString getFrameIdBytes() {
            return ByteString.copyFromUtf8(this.frameId_);
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public int getSeq() {
            return this.seq_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public long getStamp() {
            return this.stamp_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public String getUuid() {
            return this.uuid_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        public static final class AdsMetaBuilder extends Builder implements AdsMetaOrBuilder {
            // Entry point used by NEW_BUILDER, which passes null.
            public AdsMetaBuilder(Object x0) {
                this();
            }

            private AdsMetaBuilder() {
                super(AdsMeta.DEFAULT_INSTANCE);
            }

            public AdsMetaBuilder clearAccoutId() {
                copyOnWrite();
                ((AdsMeta) this.instance).clearAccoutId();
                return this;
            }

            public AdsMetaBuilder clearFrameId() {
                copyOnWrite();
                ((AdsMeta) this.instance).clearFrameId();
                return this;
            }

            public AdsMetaBuilder clearSeq() {
                copyOnWrite();
                ((AdsMeta) this.instance).clearSeq();
                return this;
            }

            public AdsMetaBuilder clearStamp() {
                copyOnWrite();
                ((AdsMeta) this.instance).clearStamp();
                return this;
            }

            public AdsMetaBuilder clearUuid() {
                copyOnWrite();
                ((AdsMeta) this.instance).clearUuid();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public String getAccoutId() {
                return ((AdsMeta) this.instance).getAccoutId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public ByteString getAccoutIdBytes() {
                return ((AdsMeta) this.instance).getAccoutIdBytes();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public String getFrameId() {
                return ((AdsMeta) this.instance).getFrameId();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public ByteString getFrameIdBytes() {
                return ((AdsMeta) this.instance).getFrameIdBytes();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public int getSeq() {
                return ((AdsMeta) this.instance).getSeq();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public long getStamp() {
                return ((AdsMeta) this.instance).getStamp();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public String getUuid() {
                return ((AdsMeta) this.instance).getUuid();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsMetaProto.AdsMetaOrBuilder
            public ByteString getUuidBytes() {
                return ((AdsMeta) this.instance).getUuidBytes();
            }

            public AdsMetaBuilder setAccoutId(String value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setAccoutId(value);
                return this;
            }

            public AdsMetaBuilder setAccoutIdBytes(ByteString value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setAccoutIdBytes(value);
                return this;
            }

            public AdsMetaBuilder setFrameId(String value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setFrameId(value);
                return this;
            }

            public AdsMetaBuilder setFrameIdBytes(ByteString value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setFrameIdBytes(value);
                return this;
            }

            public AdsMetaBuilder setSeq(int value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setSeq(value);
                return this;
            }

            public AdsMetaBuilder setStamp(long value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setStamp(value);
                return this;
            }

            public AdsMetaBuilder setUuid(String value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setUuid(value);
                return this;
            }

            public AdsMetaBuilder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((AdsMeta) this.instance).setUuidBytes(value);
                return this;
            }
        }
    }
}
