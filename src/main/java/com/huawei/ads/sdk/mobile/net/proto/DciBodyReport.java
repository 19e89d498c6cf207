package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatus;
import com.huawei.ads.sdk.mobile.net.proto.DciDoorStatus.DoorStatus;
import com.huawei.ads.sdk.mobile.net.proto.DciHeader.Header;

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

public final class DciBodyReport {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface BodyReportOrBuilder extends MessageLiteOrBuilder {
        CommonStatus getCommonStatus();

        @Override
        MessageLite getDefaultInstanceForType();

        DoorStatus getDoorStatus();

        Header getHeader();

        boolean hasCommonStatus();

        boolean hasDoorStatus();

        boolean hasHeader();

        @Override
        boolean isInitialized();
    }

    public static final class BodyReport extends GeneratedMessageLite implements BodyReportOrBuilder {
        public static final int COMMONSTATUS_FIELD_NUMBER = 3;
        private static final BodyReport DEFAULT_INSTANCE = new BodyReport();
        public static final int DOORSTATUS_FIELD_NUMBER = 2;
        public static final int HEADER_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private CommonStatus commonStatus_;
        private DoorStatus doorStatus_;
        private Header header_;

        private BodyReport() {
        }

        @Override
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override
        public Header getHeader() {
            Header header = this.header_;
            return header == null ? Header.getDefaultInstance() : header;
        }

        private void setHeader(Header header) {
            header.getClass();
            this.header_ = header;
        }

        private void mergeHeader(Header header) {
            header.getClass();
            Header currentHeader = this.header_;
            if (currentHeader == null || currentHeader == Header.getDefaultInstance()) {
                this.header_ = header;
                return;
            }
            this.header_ = (Header) ((Header.Builder) Header.newBuilder(this.header_).mergeFrom(header)).buildPartial();
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override
        public boolean hasDoorStatus() {
            return this.doorStatus_ != null;
        }

        @Override
        public DoorStatus getDoorStatus() {
            DoorStatus doorStatus = this.doorStatus_;
            return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
        }

        private void setDoorStatus(DoorStatus doorStatus) {
            doorStatus.getClass();
            this.doorStatus_ = doorStatus;
        }

        private void mergeDoorStatus(DoorStatus doorStatus) {
            doorStatus.getClass();
            DoorStatus currentDoorStatus = this.doorStatus_;
            if (currentDoorStatus == null || currentDoorStatus == DoorStatus.getDefaultInstance()) {
                this.doorStatus_ = doorStatus;
                return;
            }
            this.doorStatus_ = DoorStatus.newBuilder(this.doorStatus_).mergeFrom(doorStatus).buildPartial();
        }

        private void clearDoorStatus() {
            this.doorStatus_ = null;
        }

        @Override
        public boolean hasCommonStatus() {
            return this.commonStatus_ != null;
        }

        @Override
        public CommonStatus getCommonStatus() {
            CommonStatus commonStatus = this.commonStatus_;
            return commonStatus == null ? CommonStatus.getDefaultInstance() : commonStatus;
        }

        private void setCommonStatus(CommonStatus commonStatus) {
            commonStatus.getClass();
            this.commonStatus_ = commonStatus;
        }

        private void mergeCommonStatus(CommonStatus commonStatus) {
            commonStatus.getClass();
            CommonStatus currentCommonStatus = this.commonStatus_;
            if (currentCommonStatus == null || currentCommonStatus == CommonStatus.getDefaultInstance()) {
                this.commonStatus_ = commonStatus;
                return;
            }
            this.commonStatus_ = CommonStatus.newBuilder(this.commonStatus_).mergeFrom(commonStatus).buildPartial();
        }

        private void clearCommonStatus() {
            this.commonStatus_ = null;
        }

        public static BodyReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BodyReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BodyReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BodyReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BodyReport parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static BodyReport parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static BodyReport parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BodyReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BodyReport parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BodyReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BodyReport parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BodyReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BodyReport bodyReport) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(bodyReport);
        }

        public static BodyReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements BodyReportOrBuilder {
            private Builder() {
                super(BodyReport.DEFAULT_INSTANCE);
            }

            @Override
            public Header getHeader() {
                return ((BodyReport) this.instance).getHeader();
            }

            public Builder setHeader(Header header) {
                copyOnWrite();
                ((BodyReport) this.instance).setHeader(header);
                return this;
            }

            public Builder setHeader(com.huawei.ads.sdk.mobile.net.proto.DciHeader.Header.Builder header) {
                copyOnWrite();
                ((BodyReport) this.instance).setHeader((Header) header.build());
                return this;
            }

            public Builder mergeHeader(Header header) {
                copyOnWrite();
                ((BodyReport) this.instance).mergeHeader(header);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((BodyReport) this.instance).clearHeader();
                return this;
            }

            @Override
            public boolean hasHeader() {
                return ((BodyReport) this.instance).hasHeader();
            }

            public Builder setDoorStatus(DoorStatus value) {
                copyOnWrite();
                ((BodyReport) this.instance).setDoorStatus(value);
                return this;
            }

            public Builder setDoorStatus(com.huawei.ads.sdk.mobile.net.proto.DciDoorStatus.DoorStatus.Builder builderForValue) {
                copyOnWrite();
                ((BodyReport) this.instance).setDoorStatus(builderForValue.build());
                return this;
            }

            public Builder mergeDoorStatus(DoorStatus value) {
                copyOnWrite();
                ((BodyReport) this.instance).mergeDoorStatus(value);
                return this;
            }

            public Builder clearDoorStatus() {
                copyOnWrite();
                ((BodyReport) this.instance).clearDoorStatus();
                return this;
            }

            @Override
            public DoorStatus getDoorStatus() {
                return ((BodyReport) this.instance).getDoorStatus();
            }

            @Override
            public boolean hasDoorStatus() {
                return ((BodyReport) this.instance).hasDoorStatus();
            }

            public Builder setCommonStatus(CommonStatus value) {
                copyOnWrite();
                ((BodyReport) this.instance).setCommonStatus(value);
                return this;
            }

            public Builder setCommonStatus(com.huawei.ads.sdk.mobile.net.proto.DciCommonStatus.CommonStatus.Builder builderForValue) {
                copyOnWrite();
                ((BodyReport) this.instance).setCommonStatus(builderForValue.build());
                return this;
            }

            public Builder mergeCommonStatus(CommonStatus value) {
                copyOnWrite();
                ((BodyReport) this.instance).mergeCommonStatus(value);
                return this;
            }

            public Builder clearCommonStatus() {
                copyOnWrite();
                ((BodyReport) this.instance).clearCommonStatus();
                return this;
            }

            @Override
            public CommonStatus getCommonStatus() {
                return ((BodyReport) this.instance).getCommonStatus();
            }

            @Override
            public boolean hasCommonStatus() {
                return ((BodyReport) this.instance).hasCommonStatus();
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BodyReport();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"header_", "doorStatus_", "commonStatus_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (BodyReport.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(BodyReport.class, DEFAULT_INSTANCE);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    private DciBodyReport() {
    }
}
