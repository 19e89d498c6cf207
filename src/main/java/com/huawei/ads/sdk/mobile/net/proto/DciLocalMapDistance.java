package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciLocalMapDistance {
    private DciLocalMapDistance() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface LocalMapDistanceOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        DciHeader.Header getHeader();

        long getTimeStamp();

        long getUssDistanceCountList(int i);

        int getUssDistanceCountListCount();

        List<Long> getUssDistanceCountListList();

        double getUssDistanceList(int i);

        int getUssDistanceListCount();

        List<Double> getUssDistanceListList();

        boolean hasHeader();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class LocalMapDistance extends GeneratedMessageLite implements LocalMapDistanceOrBuilder {
        private static final LocalMapDistance DEFAULT_INSTANCE = new LocalMapDistance();
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int USSDISTANCECOUNTLIST_FIELD_NUMBER = 4;
        public static final int USSDISTANCELIST_FIELD_NUMBER = 3;
        private DciHeader.Header header_;
        private long timeStamp_;
        private int ussDistanceListMemoizedSerializedSize = -1;
        private int ussDistanceCountListMemoizedSerializedSize = -1;
        private DoubleList ussDistanceList_ = GeneratedMessageLite.emptyDoubleList();
        private LongList ussDistanceCountList_ = GeneratedMessageLite.emptyLongList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LocalMapDistance.class, DEFAULT_INSTANCE);
        }

        private LocalMapDistance() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements LocalMapDistanceOrBuilder {
            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public boolean hasHeader() {
                return ((LocalMapDistance) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public DciHeader.Header getHeader() {
                return ((LocalMapDistance) this.instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builderForValue) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).setHeader((DciHeader.Header) builderForValue.build());
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public long getTimeStamp() {
                return ((LocalMapDistance) this.instance).getTimeStamp();
            }

            public Builder setTimeStamp(long value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).setTimeStamp(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public List<Double> getUssDistanceListList() {
                return Collections.unmodifiableList(((LocalMapDistance) this.instance).getUssDistanceListList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public int getUssDistanceListCount() {
                return ((LocalMapDistance) this.instance).getUssDistanceListCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public double getUssDistanceList(int index) {
                return ((LocalMapDistance) this.instance).getUssDistanceList(index);
            }

            public Builder setUssDistanceList(int index, double value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).setUssDistanceList(index, value);
                return this;
            }

            public Builder addAllUssDistanceList(Iterable<? extends Double> values) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).addAllUssDistanceList(values);
                return this;
            }

            public Builder clearUssDistanceList() {
                copyOnWrite();
                ((LocalMapDistance) this.instance).clearUssDistanceList();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public List<Long> getUssDistanceCountListList() {
                return Collections.unmodifiableList(((LocalMapDistance) this.instance).getUssDistanceCountListList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public int getUssDistanceCountListCount() {
                return ((LocalMapDistance) this.instance).getUssDistanceCountListCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
            public long getUssDistanceCountList(int index) {
                return ((LocalMapDistance) this.instance).getUssDistanceCountList(index);
            }

            public Builder setUssDistanceCountList(int index, long value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).setUssDistanceCountList(index, value);
                return this;
            }

            public Builder addAllUssDistanceCountList(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).addAllUssDistanceCountList(values);
                return this;
            }

            public Builder clearUssDistanceCountList() {
                copyOnWrite();
                ((LocalMapDistance) this.instance).clearUssDistanceCountList();
                return this;
            }

            private Builder() {
                super(LocalMapDistance.DEFAULT_INSTANCE);
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((LocalMapDistance) this.instance).clearHeader();
                return this;
            }

            public Builder clearTimeStamp() {
                copyOnWrite();
                ((LocalMapDistance) this.instance).clearTimeStamp();
                return this;
            }

            public Builder addUssDistanceList(double value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).addUssDistanceList(value);
                return this;
            }

            public Builder addUssDistanceCountList(long value) {
                copyOnWrite();
                ((LocalMapDistance) this.instance).addUssDistanceCountList(value);
                return this;
            }
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public DciHeader.Header getHeader() {
            DciHeader.Header header = this.header_;
            return header == null ? DciHeader.Header.getDefaultInstance() : header;
        }

        private void setHeader(DciHeader.Header value) {
            value.getClass();
            this.header_ = value;
        }

        private void mergeHeader(DciHeader.Header value) {
            value.getClass();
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

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        private void setTimeStamp(long value) {
            this.timeStamp_ = value;
        }

        private void clearTimeStamp() {
            this.timeStamp_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public List<Double> getUssDistanceListList() {
            return this.ussDistanceList_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public int getUssDistanceListCount() {
            return this.ussDistanceList_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public double getUssDistanceList(int index) {
            return this.ussDistanceList_.getDouble(index);
        }

        private void ensureUssDistanceListIsMutable() {
            DoubleList tmp = this.ussDistanceList_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.ussDistanceList_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setUssDistanceList(int index, double value) {
            ensureUssDistanceListIsMutable();
            this.ussDistanceList_.setDouble(index, value);
        }

        private void addUssDistanceList(double value) {
            ensureUssDistanceListIsMutable();
            this.ussDistanceList_.addDouble(value);
        }

        private void addAllUssDistanceList(Iterable<? extends Double> values) {
            ensureUssDistanceListIsMutable();
            AbstractMessageLite.addAll(values, this.ussDistanceList_);
        }

        private void clearUssDistanceList() {
            this.ussDistanceList_ = GeneratedMessageLite.emptyDoubleList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public List<Long> getUssDistanceCountListList() {
            return this.ussDistanceCountList_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public int getUssDistanceCountListCount() {
            return this.ussDistanceCountList_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciLocalMapDistance.LocalMapDistanceOrBuilder
        public long getUssDistanceCountList(int index) {
            return this.ussDistanceCountList_.getLong(index);
        }

        private void ensureUssDistanceCountListIsMutable() {
            LongList tmp = this.ussDistanceCountList_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.ussDistanceCountList_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setUssDistanceCountList(int index, long value) {
            ensureUssDistanceCountListIsMutable();
            this.ussDistanceCountList_.setLong(index, value);
        }

        private void addUssDistanceCountList(long value) {
            ensureUssDistanceCountListIsMutable();
            this.ussDistanceCountList_.addLong(value);
        }

        private void addAllUssDistanceCountList(Iterable<? extends Long> values) {
            ensureUssDistanceCountListIsMutable();
            AbstractMessageLite.addAll(values, this.ussDistanceCountList_);
        }

        private void clearUssDistanceCountList() {
            this.ussDistanceCountList_ = GeneratedMessageLite.emptyLongList();
        }

        public static LocalMapDistance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalMapDistance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalMapDistance parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalMapDistance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalMapDistance parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalMapDistance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalMapDistance parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMapDistance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalMapDistance parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMapDistance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalMapDistance parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMapDistance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LocalMapDistance prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocalMapDistance();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"header_", "timeStamp_", "ussDistanceList_", "ussDistanceCountList_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\t\u0002\u0003\u0003#\u0004&", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LocalMapDistance.class) {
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

        public static LocalMapDistance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
