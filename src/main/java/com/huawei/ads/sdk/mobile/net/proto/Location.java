package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Location {

    public interface OcrObjectOrBuilder extends MessageLiteOrBuilder {
        String getAreaInfo();

        ByteString getAreaInfoBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getFloorInfo();

        ByteString getFloorInfoBytes();

        String getSlotNum();

        ByteString getSlotNumBytes();

        @Override
        boolean isInitialized();
    }

    public interface PoseEncryptOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getEncryptXYZ();

        ByteString getIV();

        @Override
        boolean isInitialized();
    }

    public interface PoseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Quaternion getOrientation();

        Point getPosition();

        boolean hasOrientation();

        boolean hasPosition();

        @Override
        boolean isInitialized();
    }

    public interface PoseWithCovarianceOrBuilder extends MessageLiteOrBuilder {
        float getCovariance(int i);

        int getCovarianceCount();

        List<Float> getCovarianceList();

        @Override
        MessageLite getDefaultInstanceForType();

        Pose getPose();

        PoseEncrypt getPoseEncrypt();

        boolean hasPose();

        boolean hasPoseEncrypt();

        @Override
        boolean isInitialized();
    }

    public interface PointOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getX();

        double getY();

        double getZ();

        @Override
        boolean isInitialized();
    }

    public interface QuaternionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getW();

        double getX();

        double getY();

        double getZ();

        @Override
        boolean isInitialized();
    }

    public interface VehicleLocationOrBuilder extends MessageLiteOrBuilder {
        String getAvpMapString();

        ByteString getAvpMapStringBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        OcrObject getOcrText();

        PoseWithCovariance getPoseLLA();

        int getPoseLlaWorkState();

        PoseWithCovariance getPoseMap();

        int getPoseMapWorkState();

        String getUserToken();

        ByteString getUserTokenBytes();

        int getUserType();

        boolean hasOcrText();

        boolean hasPoseLLA();

        boolean hasPoseMap();

        @Override
        boolean isInitialized();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private Location() {
    }

    public static final class Point extends GeneratedMessageLite implements PointOrBuilder {
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private static final Point DEFAULT_INSTANCE = new Point();
        private static volatile Parser PARSER;
        private double x_;
        private double y_;
        private double z_;

        private Point() {
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
        public double getX() {
            return this.x_;
        }

        private void setX(double value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
        public double getY() {
            return this.y_;
        }

        private void setY(double value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
        public double getZ() {
            return this.z_;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        private void clearZ() {
            this.z_ = 0.0;
        }

        public static Point parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Point prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PointOrBuilder {
            private Builder() {
                super(Point.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
            public double getX() {
                return ((Point) this.instance).getX();
            }

            public Builder setX(double value) {
                copyOnWrite();
                ((Point) this.instance).setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((Point) this.instance).clearX();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
            public double getY() {
                return ((Point) this.instance).getY();
            }

            public Builder setY(double value) {
                copyOnWrite();
                ((Point) this.instance).setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((Point) this.instance).clearY();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PointOrBuilder
            public double getZ() {
                return ((Point) this.instance).getZ();
            }

            public Builder setZ(double value) {
                copyOnWrite();
                ((Point) this.instance).setZ(value);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                ((Point) this.instance).clearZ();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Point();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"x_", "y_", "z_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Point.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Quaternion extends GeneratedMessageLite implements QuaternionOrBuilder {
        public static final int W_FIELD_NUMBER = 4;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private static final Quaternion DEFAULT_INSTANCE = new Quaternion();
        private static volatile Parser PARSER;
        private double w_;
        private double x_;
        private double y_;
        private double z_;

        private Quaternion() {
        }

        public static Quaternion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
        public double getX() {
            return this.x_;
        }

        private void setX(double value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
        public double getY() {
            return this.y_;
        }

        private void setY(double value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
        public double getZ() {
            return this.z_;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        private void clearZ() {
            this.z_ = 0.0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
        public double getW() {
            return this.w_;
        }

        private void setW(double value) {
            this.w_ = value;
        }

        private void clearW() {
            this.w_ = 0.0;
        }

        public static Quaternion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Quaternion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Quaternion parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Quaternion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Quaternion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Quaternion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Quaternion parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Quaternion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Quaternion parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Quaternion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Quaternion parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Quaternion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Quaternion prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements QuaternionOrBuilder {
            private Builder() {
                super(Quaternion.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
            public double getX() {
                return ((Quaternion) this.instance).getX();
            }

            public Builder setX(double value) {
                copyOnWrite();
                ((Quaternion) this.instance).setX(value);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((Quaternion) this.instance).clearX();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
            public double getY() {
                return ((Quaternion) this.instance).getY();
            }

            public Builder setY(double value) {
                copyOnWrite();
                ((Quaternion) this.instance).setY(value);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((Quaternion) this.instance).clearY();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
            public double getZ() {
                return ((Quaternion) this.instance).getZ();
            }

            public Builder setZ(double value) {
                copyOnWrite();
                ((Quaternion) this.instance).setZ(value);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                ((Quaternion) this.instance).clearZ();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.QuaternionOrBuilder
            public double getW() {
                return ((Quaternion) this.instance).getW();
            }

            public Builder setW(double value) {
                copyOnWrite();
                ((Quaternion) this.instance).setW(value);
                return this;
            }

            public Builder clearW() {
                copyOnWrite();
                ((Quaternion) this.instance).clearW();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Quaternion();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"x_", "y_", "z_", "w_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Quaternion.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Quaternion.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Pose extends GeneratedMessageLite implements PoseOrBuilder {
        public static final int ORIENTATION_FIELD_NUMBER = 2;
        public static final int POSITION_FIELD_NUMBER = 1;
        private static final Pose DEFAULT_INSTANCE = new Pose();
        private static volatile Parser PARSER;
        private Quaternion orientation_;
        private Point position_;

        private Pose() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
        public boolean hasPosition() {
            return this.position_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
        public Point getPosition() {
            Point point = this.position_;
            return point == null ? Point.getDefaultInstance() : point;
        }

        private void setPosition(Point value) {
            value.getClass();
            this.position_ = value;
        }

        private void mergePosition(Point value) {
            value.getClass();
            Point point = this.position_;
            if (point == null || point == Point.getDefaultInstance()) {
                this.position_ = value;
            } else {
                this.position_ = (Point) ((Point.Builder) Point.newBuilder(this.position_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPosition() {
            this.position_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
        public boolean hasOrientation() {
            return this.orientation_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
        public Quaternion getOrientation() {
            Quaternion quaternion = this.orientation_;
            return quaternion == null ? Quaternion.getDefaultInstance() : quaternion;
        }

        private void setOrientation(Quaternion value) {
            value.getClass();
            this.orientation_ = value;
        }

        private void mergeOrientation(Quaternion value) {
            value.getClass();
            Quaternion quaternion = this.orientation_;
            if (quaternion == null || quaternion == Quaternion.getDefaultInstance()) {
                this.orientation_ = value;
            } else {
                this.orientation_ = (Quaternion) ((Quaternion.Builder) Quaternion.newBuilder(this.orientation_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearOrientation() {
            this.orientation_ = null;
        }

        public static Pose parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Pose prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Pose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PoseOrBuilder {
            private Builder() {
                super(Pose.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
            public boolean hasPosition() {
                return ((Pose) this.instance).hasPosition();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
            public Point getPosition() {
                return ((Pose) this.instance).getPosition();
            }

            public Builder setPosition(Point value) {
                copyOnWrite();
                ((Pose) this.instance).setPosition(value);
                return this;
            }

            public Builder setPosition(Point.Builder builderForValue) {
                copyOnWrite();
                ((Pose) this.instance).setPosition((Point) builderForValue.build());
                return this;
            }

            public Builder mergePosition(Point value) {
                copyOnWrite();
                ((Pose) this.instance).mergePosition(value);
                return this;
            }

            public Builder clearPosition() {
                copyOnWrite();
                ((Pose) this.instance).clearPosition();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
            public boolean hasOrientation() {
                return ((Pose) this.instance).hasOrientation();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseOrBuilder
            public Quaternion getOrientation() {
                return ((Pose) this.instance).getOrientation();
            }

            public Builder setOrientation(Quaternion value) {
                copyOnWrite();
                ((Pose) this.instance).setOrientation(value);
                return this;
            }

            public Builder setOrientation(Quaternion.Builder builderForValue) {
                copyOnWrite();
                ((Pose) this.instance).setOrientation((Quaternion) builderForValue.build());
                return this;
            }

            public Builder mergeOrientation(Quaternion value) {
                copyOnWrite();
                ((Pose) this.instance).mergeOrientation(value);
                return this;
            }

            public Builder clearOrientation() {
                copyOnWrite();
                ((Pose) this.instance).clearOrientation();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pose();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"position_", "orientation_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Pose.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(Pose.class, DEFAULT_INSTANCE);
        }
    }

    public static final class PoseWithCovariance extends GeneratedMessageLite implements PoseWithCovarianceOrBuilder {
        public static final int COVARIANCE_FIELD_NUMBER = 2;
        private static final PoseWithCovariance DEFAULT_INSTANCE = new PoseWithCovariance();
        private static volatile Parser PARSER = null;
        public static final int POSEENCRYPT_FIELD_NUMBER = 3;
        public static final int POSE_FIELD_NUMBER = 1;
        private int covarianceMemoizedSerializedSize = -1;
        private FloatList covariance_ = GeneratedMessageLite.emptyFloatList();
        private PoseEncrypt poseEncrypt_;
        private Pose pose_;

        private PoseWithCovariance() {
        }

        public static PoseWithCovariance getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public boolean hasPose() {
            return this.pose_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public Pose getPose() {
            Pose pose = this.pose_;
            return pose == null ? Pose.getDefaultInstance() : pose;
        }

        private void setPose(Pose value) {
            value.getClass();
            this.pose_ = value;
        }

        private void mergePose(Pose value) {
            value.getClass();
            Pose pose = this.pose_;
            if (pose == null || pose == Pose.getDefaultInstance()) {
                this.pose_ = value;
            } else {
                this.pose_ = (Pose) ((Pose.Builder) Pose.newBuilder(this.pose_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPose() {
            this.pose_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public List<Float> getCovarianceList() {
            return this.covariance_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public int getCovarianceCount() {
            return this.covariance_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public float getCovariance(int index) {
            return this.covariance_.getFloat(index);
        }

        private void ensureCovarianceIsMutable() {
            FloatList tmp = this.covariance_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.covariance_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setCovariance(int index, float value) {
            ensureCovarianceIsMutable();
            this.covariance_.setFloat(index, value);
        }

        private void addCovariance(float value) {
            ensureCovarianceIsMutable();
            this.covariance_.addFloat(value);
        }

        private void addAllCovariance(Iterable<? extends Float> values) {
            ensureCovarianceIsMutable();
            AbstractMessageLite.addAll(values, this.covariance_);
        }

        private void clearCovariance() {
            this.covariance_ = GeneratedMessageLite.emptyFloatList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public boolean hasPoseEncrypt() {
            return this.poseEncrypt_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
        public PoseEncrypt getPoseEncrypt() {
            PoseEncrypt poseEncrypt = this.poseEncrypt_;
            return poseEncrypt == null ? PoseEncrypt.getDefaultInstance() : poseEncrypt;
        }

        private void setPoseEncrypt(PoseEncrypt value) {
            value.getClass();
            this.poseEncrypt_ = value;
        }

        private void mergePoseEncrypt(PoseEncrypt value) {
            value.getClass();
            PoseEncrypt poseEncrypt = this.poseEncrypt_;
            if (poseEncrypt == null || poseEncrypt == PoseEncrypt.getDefaultInstance()) {
                this.poseEncrypt_ = value;
            } else {
                this.poseEncrypt_ = (PoseEncrypt) ((PoseEncrypt.Builder) PoseEncrypt.newBuilder(this.poseEncrypt_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPoseEncrypt() {
            this.poseEncrypt_ = null;
        }

        public static PoseWithCovariance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseWithCovariance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseWithCovariance parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseWithCovariance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseWithCovariance parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseWithCovariance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseWithCovariance parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseWithCovariance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseWithCovariance parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseWithCovariance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseWithCovariance parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseWithCovariance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PoseWithCovariance prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PoseWithCovarianceOrBuilder {
            private Builder() {
                super(PoseWithCovariance.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public boolean hasPose() {
                return ((PoseWithCovariance) this.instance).hasPose();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public Pose getPose() {
                return ((PoseWithCovariance) this.instance).getPose();
            }

            public Builder setPose(Pose value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).setPose(value);
                return this;
            }

            public Builder setPose(Pose.Builder builderForValue) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).setPose((Pose) builderForValue.build());
                return this;
            }

            public Builder mergePose(Pose value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).mergePose(value);
                return this;
            }

            public Builder clearPose() {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).clearPose();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public List<Float> getCovarianceList() {
                return Collections.unmodifiableList(((PoseWithCovariance) this.instance).getCovarianceList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public int getCovarianceCount() {
                return ((PoseWithCovariance) this.instance).getCovarianceCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public float getCovariance(int index) {
                return ((PoseWithCovariance) this.instance).getCovariance(index);
            }

            public Builder setCovariance(int index, float value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).setCovariance(index, value);
                return this;
            }

            public Builder addCovariance(float value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).addCovariance(value);
                return this;
            }

            public Builder addAllCovariance(Iterable<? extends Float> values) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).addAllCovariance(values);
                return this;
            }

            public Builder clearCovariance() {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).clearCovariance();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public boolean hasPoseEncrypt() {
                return ((PoseWithCovariance) this.instance).hasPoseEncrypt();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseWithCovarianceOrBuilder
            public PoseEncrypt getPoseEncrypt() {
                return ((PoseWithCovariance) this.instance).getPoseEncrypt();
            }

            public Builder setPoseEncrypt(PoseEncrypt value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).setPoseEncrypt(value);
                return this;
            }

            public Builder setPoseEncrypt(PoseEncrypt.Builder builderForValue) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).setPoseEncrypt((PoseEncrypt) builderForValue.build());
                return this;
            }

            public Builder mergePoseEncrypt(PoseEncrypt value) {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).mergePoseEncrypt(value);
                return this;
            }

            public Builder clearPoseEncrypt() {
                copyOnWrite();
                ((PoseWithCovariance) this.instance).clearPoseEncrypt();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PoseWithCovariance();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"pose_", "covariance_", "poseEncrypt_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002$\u0003\t", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PoseWithCovariance.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PoseWithCovariance.class, DEFAULT_INSTANCE);
        }
    }

    public static final class PoseEncrypt extends GeneratedMessageLite implements PoseEncryptOrBuilder {
        public static final int ENCRYPTXYZ_FIELD_NUMBER = 2;
        private static final PoseEncrypt DEFAULT_INSTANCE = new PoseEncrypt();
        public static final int IV_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private ByteString iV_ = ByteString.EMPTY;
        private ByteString encryptXYZ_ = ByteString.EMPTY;

        private PoseEncrypt() {
        }

        public static PoseEncrypt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseEncryptOrBuilder
        public ByteString getIV() {
            return this.iV_;
        }

        private void setIV(ByteString value) {
            value.getClass();
            this.iV_ = value;
        }

        private void clearIV() {
            this.iV_ = getDefaultInstance().getIV();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseEncryptOrBuilder
        public ByteString getEncryptXYZ() {
            return this.encryptXYZ_;
        }

        private void setEncryptXYZ(ByteString value) {
            value.getClass();
            this.encryptXYZ_ = value;
        }

        private void clearEncryptXYZ() {
            this.encryptXYZ_ = getDefaultInstance().getEncryptXYZ();
        }

        public static PoseEncrypt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseEncrypt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseEncrypt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseEncrypt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseEncrypt parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PoseEncrypt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PoseEncrypt parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseEncrypt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseEncrypt parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseEncrypt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseEncrypt parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PoseEncrypt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PoseEncrypt prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PoseEncryptOrBuilder {
            private Builder() {
                super(PoseEncrypt.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseEncryptOrBuilder
            public ByteString getIV() {
                return ((PoseEncrypt) this.instance).getIV();
            }

            public Builder setIV(ByteString value) {
                copyOnWrite();
                ((PoseEncrypt) this.instance).setIV(value);
                return this;
            }

            public Builder clearIV() {
                copyOnWrite();
                ((PoseEncrypt) this.instance).clearIV();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.PoseEncryptOrBuilder
            public ByteString getEncryptXYZ() {
                return ((PoseEncrypt) this.instance).getEncryptXYZ();
            }

            public Builder setEncryptXYZ(ByteString value) {
                copyOnWrite();
                ((PoseEncrypt) this.instance).setEncryptXYZ(value);
                return this;
            }

            public Builder clearEncryptXYZ() {
                copyOnWrite();
                ((PoseEncrypt) this.instance).clearEncryptXYZ();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PoseEncrypt();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"iV_", "encryptXYZ_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PoseEncrypt.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PoseEncrypt.class, DEFAULT_INSTANCE);
        }
    }

    public static final class VehicleLocation extends GeneratedMessageLite implements VehicleLocationOrBuilder {
        public static final int AVP_MAP_STRING_FIELD_NUMBER = 3;
        public static final int OCR_TEXT_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int POSELLAWORKSTATE_FIELD_NUMBER = 6;
        public static final int POSELLA_FIELD_NUMBER = 2;
        public static final int POSEMAPWORKSTATE_FIELD_NUMBER = 5;
        public static final int POSEMAP_FIELD_NUMBER = 1;
        public static final int USERTOKEN_FIELD_NUMBER = 8;
        public static final int USERTYPE_FIELD_NUMBER = 7;
        private static final VehicleLocation DEFAULT_INSTANCE = new VehicleLocation();
        private String avpMapString_ = "";
        private OcrObject ocrText_;
        private PoseWithCovariance poseLLA_;
        private int poseLlaWorkState_;
        private int poseMapWorkState_;
        private PoseWithCovariance poseMap_;
        private String userToken_ = "";
        private int userType_;

        private VehicleLocation() {
        }

        public static VehicleLocation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public boolean hasPoseMap() {
            return this.poseMap_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public PoseWithCovariance getPoseMap() {
            PoseWithCovariance poseWithCovariance = this.poseMap_;
            return poseWithCovariance == null ? PoseWithCovariance.getDefaultInstance() : poseWithCovariance;
        }

        private void setPoseMap(PoseWithCovariance value) {
            value.getClass();
            this.poseMap_ = value;
        }

        private void mergePoseMap(PoseWithCovariance value) {
            value.getClass();
            PoseWithCovariance poseWithCovariance = this.poseMap_;
            if (poseWithCovariance == null || poseWithCovariance == PoseWithCovariance.getDefaultInstance()) {
                this.poseMap_ = value;
            } else {
                this.poseMap_ = (PoseWithCovariance) ((PoseWithCovariance.Builder) PoseWithCovariance.newBuilder(this.poseMap_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPoseMap() {
            this.poseMap_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public boolean hasPoseLLA() {
            return this.poseLLA_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public PoseWithCovariance getPoseLLA() {
            PoseWithCovariance poseWithCovariance = this.poseLLA_;
            return poseWithCovariance == null ? PoseWithCovariance.getDefaultInstance() : poseWithCovariance;
        }

        private void setPoseLLA(PoseWithCovariance value) {
            value.getClass();
            this.poseLLA_ = value;
        }

        private void mergePoseLLA(PoseWithCovariance value) {
            value.getClass();
            PoseWithCovariance poseWithCovariance = this.poseLLA_;
            if (poseWithCovariance == null || poseWithCovariance == PoseWithCovariance.getDefaultInstance()) {
                this.poseLLA_ = value;
            } else {
                this.poseLLA_ = (PoseWithCovariance) ((PoseWithCovariance.Builder) PoseWithCovariance.newBuilder(this.poseLLA_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearPoseLLA() {
            this.poseLLA_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public String getAvpMapString() {
            return this.avpMapString_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public ByteString getAvpMapStringBytes() {
            return ByteString.copyFromUtf8(this.avpMapString_);
        }

        private void setAvpMapString(String value) {
            value.getClass();
            this.avpMapString_ = value;
        }

        private void setAvpMapStringBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.avpMapString_ = value.toStringUtf8();
        }

        private void clearAvpMapString() {
            this.avpMapString_ = getDefaultInstance().getAvpMapString();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public boolean hasOcrText() {
            return this.ocrText_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public OcrObject getOcrText() {
            OcrObject ocrObject = this.ocrText_;
            return ocrObject == null ? OcrObject.getDefaultInstance() : ocrObject;
        }

        private void setOcrText(OcrObject value) {
            value.getClass();
            this.ocrText_ = value;
        }

        private void mergeOcrText(OcrObject value) {
            value.getClass();
            OcrObject ocrObject = this.ocrText_;
            if (ocrObject == null || ocrObject == OcrObject.getDefaultInstance()) {
                this.ocrText_ = value;
            } else {
                this.ocrText_ = (OcrObject) ((OcrObject.Builder) OcrObject.newBuilder(this.ocrText_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearOcrText() {
            this.ocrText_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public int getPoseMapWorkState() {
            return this.poseMapWorkState_;
        }

        private void setPoseMapWorkState(int value) {
            this.poseMapWorkState_ = value;
        }

        private void clearPoseMapWorkState() {
            this.poseMapWorkState_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public int getPoseLlaWorkState() {
            return this.poseLlaWorkState_;
        }

        private void setPoseLlaWorkState(int value) {
            this.poseLlaWorkState_ = value;
        }

        private void clearPoseLlaWorkState() {
            this.poseLlaWorkState_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public int getUserType() {
            return this.userType_;
        }

        private void setUserType(int value) {
            this.userType_ = value;
        }

        private void clearUserType() {
            this.userType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public String getUserToken() {
            return this.userToken_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
        public ByteString getUserTokenBytes() {
            return ByteString.copyFromUtf8(this.userToken_);
        }

        private void setUserToken(String value) {
            value.getClass();
            this.userToken_ = value;
        }

        private void setUserTokenBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userToken_ = value.toStringUtf8();
        }

        private void clearUserToken() {
            this.userToken_ = getDefaultInstance().getUserToken();
        }

        public static VehicleLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleLocation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleLocation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleLocation parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleLocation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements VehicleLocationOrBuilder {
            private Builder() {
                super(VehicleLocation.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public boolean hasPoseMap() {
                return ((VehicleLocation) this.instance).hasPoseMap();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public PoseWithCovariance getPoseMap() {
                return ((VehicleLocation) this.instance).getPoseMap();
            }

            public Builder setPoseMap(PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseMap(value);
                return this;
            }

            public Builder setPoseMap(PoseWithCovariance.Builder builderForValue) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseMap((PoseWithCovariance) builderForValue.build());
                return this;
            }

            public Builder mergePoseMap(PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).mergePoseMap(value);
                return this;
            }

            public Builder clearPoseMap() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearPoseMap();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public boolean hasPoseLLA() {
                return ((VehicleLocation) this.instance).hasPoseLLA();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public PoseWithCovariance getPoseLLA() {
                return ((VehicleLocation) this.instance).getPoseLLA();
            }

            public Builder setPoseLLA(PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseLLA(value);
                return this;
            }

            public Builder setPoseLLA(PoseWithCovariance.Builder builderForValue) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseLLA((PoseWithCovariance) builderForValue.build());
                return this;
            }

            public Builder mergePoseLLA(PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).mergePoseLLA(value);
                return this;
            }

            public Builder clearPoseLLA() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearPoseLLA();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public String getAvpMapString() {
                return ((VehicleLocation) this.instance).getAvpMapString();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public ByteString getAvpMapStringBytes() {
                return ((VehicleLocation) this.instance).getAvpMapStringBytes();
            }

            public Builder setAvpMapString(String value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setAvpMapString(value);
                return this;
            }

            public Builder setAvpMapStringBytes(ByteString value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setAvpMapStringBytes(value);
                return this;
            }

            public Builder clearAvpMapString() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearAvpMapString();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public boolean hasOcrText() {
                return ((VehicleLocation) this.instance).hasOcrText();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public OcrObject getOcrText() {
                return ((VehicleLocation) this.instance).getOcrText();
            }

            public Builder setOcrText(OcrObject value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setOcrText(value);
                return this;
            }

            public Builder setOcrText(OcrObject.Builder builderForValue) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setOcrText((OcrObject) builderForValue.build());
                return this;
            }

            public Builder mergeOcrText(OcrObject value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).mergeOcrText(value);
                return this;
            }

            public Builder clearOcrText() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearOcrText();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public int getPoseMapWorkState() {
                return ((VehicleLocation) this.instance).getPoseMapWorkState();
            }

            public Builder setPoseMapWorkState(int value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseMapWorkState(value);
                return this;
            }

            public Builder clearPoseMapWorkState() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearPoseMapWorkState();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public int getPoseLlaWorkState() {
                return ((VehicleLocation) this.instance).getPoseLlaWorkState();
            }

            public Builder setPoseLlaWorkState(int value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setPoseLlaWorkState(value);
                return this;
            }

            public Builder clearPoseLlaWorkState() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearPoseLlaWorkState();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public int getUserType() {
                return ((VehicleLocation) this.instance).getUserType();
            }

            public Builder setUserType(int value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setUserType(value);
                return this;
            }

            public Builder clearUserType() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearUserType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public String getUserToken() {
                return ((VehicleLocation) this.instance).getUserToken();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.VehicleLocationOrBuilder
            public ByteString getUserTokenBytes() {
                return ((VehicleLocation) this.instance).getUserTokenBytes();
            }

            public Builder setUserToken(String value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setUserToken(value);
                return this;
            }

            public Builder setUserTokenBytes(ByteString value) {
                copyOnWrite();
                ((VehicleLocation) this.instance).setUserTokenBytes(value);
                return this;
            }

            public Builder clearUserToken() {
                copyOnWrite();
                ((VehicleLocation) this.instance).clearUserToken();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VehicleLocation();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"poseMap_", "poseLLA_", "avpMapString_", "ocrText_", "poseMapWorkState_", "poseLlaWorkState_", "userType_", "userToken_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208\u0004\t\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleLocation.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(VehicleLocation.class, DEFAULT_INSTANCE);
        }
    }

    public static final class OcrObject extends GeneratedMessageLite implements OcrObjectOrBuilder {
        public static final int AREAINFO_FIELD_NUMBER = 2;
        public static final int FLOORINFO_FIELD_NUMBER = 3;
        private static volatile Parser PARSER = null;
        public static final int SLOTNUM_FIELD_NUMBER = 1;
        private static final OcrObject DEFAULT_INSTANCE = new OcrObject();
        private String slotNum_ = "";
        private String areaInfo_ = "";
        private String floorInfo_ = "";

        private OcrObject() {
        }

        public static OcrObject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public String getSlotNum() {
            return this.slotNum_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public ByteString getSlotNumBytes() {
            return ByteString.copyFromUtf8(this.slotNum_);
        }

        private void setSlotNum(String value) {
            value.getClass();
            this.slotNum_ = value;
        }

        private void setSlotNumBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.slotNum_ = value.toStringUtf8();
        }

        private void clearSlotNum() {
            this.slotNum_ = getDefaultInstance().getSlotNum();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public String getAreaInfo() {
            return this.areaInfo_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public ByteString getAreaInfoBytes() {
            return ByteString.copyFromUtf8(this.areaInfo_);
        }

        private void setAreaInfo(String value) {
            value.getClass();
            this.areaInfo_ = value;
        }

        private void setAreaInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.areaInfo_ = value.toStringUtf8();
        }

        private void clearAreaInfo() {
            this.areaInfo_ = getDefaultInstance().getAreaInfo();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public String getFloorInfo() {
            return this.floorInfo_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
        public ByteString getFloorInfoBytes() {
            return ByteString.copyFromUtf8(this.floorInfo_);
        }

        private void setFloorInfo(String value) {
            value.getClass();
            this.floorInfo_ = value;
        }

        private void setFloorInfoBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.floorInfo_ = value.toStringUtf8();
        }

        private void clearFloorInfo() {
            this.floorInfo_ = getDefaultInstance().getFloorInfo();
        }

        public static OcrObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OcrObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OcrObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OcrObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OcrObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OcrObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OcrObject parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OcrObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OcrObject parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OcrObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OcrObject parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OcrObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(OcrObject prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements OcrObjectOrBuilder {
            private Builder() {
                super(OcrObject.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public String getSlotNum() {
                return ((OcrObject) this.instance).getSlotNum();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public ByteString getSlotNumBytes() {
                return ((OcrObject) this.instance).getSlotNumBytes();
            }

            public Builder setSlotNum(String value) {
                copyOnWrite();
                ((OcrObject) this.instance).setSlotNum(value);
                return this;
            }

            public Builder setSlotNumBytes(ByteString value) {
                copyOnWrite();
                ((OcrObject) this.instance).setSlotNumBytes(value);
                return this;
            }

            public Builder clearSlotNum() {
                copyOnWrite();
                ((OcrObject) this.instance).clearSlotNum();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public String getAreaInfo() {
                return ((OcrObject) this.instance).getAreaInfo();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public ByteString getAreaInfoBytes() {
                return ((OcrObject) this.instance).getAreaInfoBytes();
            }

            public Builder setAreaInfo(String value) {
                copyOnWrite();
                ((OcrObject) this.instance).setAreaInfo(value);
                return this;
            }

            public Builder setAreaInfoBytes(ByteString value) {
                copyOnWrite();
                ((OcrObject) this.instance).setAreaInfoBytes(value);
                return this;
            }

            public Builder clearAreaInfo() {
                copyOnWrite();
                ((OcrObject) this.instance).clearAreaInfo();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public String getFloorInfo() {
                return ((OcrObject) this.instance).getFloorInfo();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.Location.OcrObjectOrBuilder
            public ByteString getFloorInfoBytes() {
                return ((OcrObject) this.instance).getFloorInfoBytes();
            }

            public Builder setFloorInfo(String value) {
                copyOnWrite();
                ((OcrObject) this.instance).setFloorInfo(value);
                return this;
            }

            public Builder setFloorInfoBytes(ByteString value) {
                copyOnWrite();
                ((OcrObject) this.instance).setFloorInfoBytes(value);
                return this;
            }

            public Builder clearFloorInfo() {
                copyOnWrite();
                ((OcrObject) this.instance).clearFloorInfo();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OcrObject();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"slotNum_", "areaInfo_", "floorInfo_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (OcrObject.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(OcrObject.class, DEFAULT_INSTANCE);
        }
    }
}
