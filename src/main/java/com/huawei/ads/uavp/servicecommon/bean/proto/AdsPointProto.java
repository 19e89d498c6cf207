package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AdsPointProto {

    public interface AdsPointOrBuilder extends MessageLiteOrBuilder {
        @Override
        public MessageLite getDefaultInstanceForType();

        public ByteString getEncryptXYZ();

        public ByteString getIV();

        public double getX();

        public double getY();

        public double getZ();

        @Override
        public boolean isInitialized();
    }

    private AdsPointProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class AdsPoint extends GeneratedMessageLite implements AdsPointOrBuilder {
        public static final int ENCRYPTXYZ_FIELD_NUMBER = 5;
        public static final int IV_FIELD_NUMBER = 4;
        private static final AdsPoint DEFAULT_INSTANCE = new AdsPoint();
        private static volatile Parser PARSER = null;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private double x_;
        private double y_;
        private double z_;
        private ByteString iV_ = ByteString.EMPTY;
        private ByteString encryptXYZ_ = this.iV_;

        static {
            GeneratedMessageLite.registerDefaultInstance(AdsPoint.class, DEFAULT_INSTANCE);
        }

        private AdsPoint() {
        }

        private void clearEncryptXYZ() {
            this.encryptXYZ_ = getDefaultInstance().getEncryptXYZ();
        }

        private void clearIV() {
            this.iV_ = getDefaultInstance().getIV();
        }

        private void clearX() {
            this.x_ = 0.0d;
        }

        private void clearY() {
            this.y_ = 0.0d;
        }

        private void clearZ() {
            this.z_ = 0.0d;
        }

        public static AdsPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AdsPointBuilder newBuilder() {
            return (AdsPointBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AdsPointBuilder newBuilder(AdsPoint prototype) {
            return (AdsPointBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AdsPoint parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdsPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdsPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdsPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdsPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdsPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setEncryptXYZ(ByteString value) {
            Objects.requireNonNull(value);
            this.encryptXYZ_ = value;
        }

        private void setIV(ByteString value) {
            Objects.requireNonNull(value);
            this.iV_ = value;
        }

        private void setX(double value) {
            this.x_ = value;
        }

        private void setY(double value) {
            this.y_ = value;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdsPoint();
                case NEW_BUILDER:
                    return new AdsPointBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\0\u0002\0\u0003\0\u0004\n\u0005\n", new Object[]{"x_", "y_", "z_", "iV_", "encryptXYZ_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AdsPoint.class) {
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

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
        public ByteString getEncryptXYZ() {
            return this.encryptXYZ_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
        public ByteString getIV() {
            return this.iV_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
        public double getX() {
            return this.x_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
        public double getY() {
            return this.y_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
        public double getZ() {
            return this.z_;
        }

        public static final class AdsPointBuilder extends Builder implements AdsPointOrBuilder {
            // Entry point used by NEW_BUILDER, which passes null.
            public AdsPointBuilder(Object x0) {
                this();
            }

            private AdsPointBuilder() {
                super(AdsPoint.DEFAULT_INSTANCE);
            }

            public AdsPointBuilder clearEncryptXYZ() {
                copyOnWrite();
                ((AdsPoint) this.instance).clearEncryptXYZ();
                return this;
            }

            public AdsPointBuilder clearIV() {
                copyOnWrite();
                ((AdsPoint) this.instance).clearIV();
                return this;
            }

            public AdsPointBuilder clearX() {
                copyOnWrite();
                ((AdsPoint) this.instance).clearX();
                return this;
            }

            public AdsPointBuilder clearY() {
                copyOnWrite();
                ((AdsPoint) this.instance).clearY();
                return this;
            }

            public AdsPointBuilder clearZ() {
                copyOnWrite();
                ((AdsPoint) this.instance).clearZ();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
            public ByteString getEncryptXYZ() {
                return ((AdsPoint) this.instance).getEncryptXYZ();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
            public ByteString getIV() {
                return ((AdsPoint) this.instance).getIV();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
            public double getX() {
                return ((AdsPoint) this.instance).getX();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
            public double getY() {
                return ((AdsPoint) this.instance).getY();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPointOrBuilder
            public double getZ() {
                return ((AdsPoint) this.instance).getZ();
            }

            public AdsPointBuilder setEncryptXYZ(ByteString value) {
                copyOnWrite();
                ((AdsPoint) this.instance).setEncryptXYZ(value);
                return this;
            }

            public AdsPointBuilder setIV(ByteString value) {
                copyOnWrite();
                ((AdsPoint) this.instance).setIV(value);
                return this;
            }

            public AdsPointBuilder setX(double value) {
                copyOnWrite();
                ((AdsPoint) this.instance).setX(value);
                return this;
            }

            public AdsPointBuilder setY(double value) {
                copyOnWrite();
                ((AdsPoint) this.instance).setY(value);
                return this;
            }

            public AdsPointBuilder setZ(double value) {
                copyOnWrite();
                ((AdsPoint) this.instance).setZ(value);
                return this;
            }
        }
    }
}
