package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Point3dProto {
    private Point3dProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface Point3dOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getX();

        double getY();

        double getZ();

        @Override
        boolean isInitialized();
    }

    public static final class Point3d extends GeneratedMessageLite
            implements Point3dOrBuilder {
        private static volatile Parser PARSER;
        private static final Point3d DEFAULT_INSTANCE;

        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private double x_;
        private double y_;
        private double z_;

        static {
            Point3d Point3d = new Point3d();
            DEFAULT_INSTANCE = Point3d;
            GeneratedMessageLite.registerDefaultInstance(Point3d.class, Point3d);
        }

        private Point3d() {
        }

        private void clearX() {
            x_ = 0.0D;
        }

        private void clearY() {
            y_ = 0.0D;
        }

        private void clearZ() {
            z_ = 0.0D;
        }

        public static Point3d getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Point3d point3d) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(point3d);
        }

        public static Point3d parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Point3d parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Point3d parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Point3d parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Point3d parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Point3d parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Point3d parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Point3d parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Point3d parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Point3d parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Point3d parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Point3d parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setX(double d) {
            x_ = d;
        }

        private void setY(double d) {
            y_ = d;
        }

        private void setZ(double d) {
            z_ = d;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Point3d();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000", new Object[]{"x_", "y_", "z_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Point3d.class) {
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

        @Override
        public double getX() {
            return x_;
        }

        @Override
        public double getY() {
            return y_;
        }

        @Override
        public double getZ() {
            return z_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements Point3dOrBuilder {
            private Builder() {
                super(Point3d.DEFAULT_INSTANCE);
            }

            public Builder clearX() {
                copyOnWrite();
                ((Point3d) instance).clearX();
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((Point3d) instance).clearY();
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                ((Point3d) instance).clearZ();
                return this;
            }

            @Override
            public double getX() {
                return ((Point3d) instance).getX();
            }

            @Override
            public double getY() {
                return ((Point3d) instance).getY();
            }

            @Override
            public double getZ() {
                return ((Point3d) instance).getZ();
            }

            public Builder setX(double d) {
                copyOnWrite();
                ((Point3d) instance).setX(d);
                return this;
            }

            public Builder setY(double d) {
                copyOnWrite();
                ((Point3d) instance).setY(d);
                return this;
            }

            public Builder setZ(double d) {
                copyOnWrite();
                ((Point3d) instance).setZ(d);
                return this;
            }
        }
    }
}
