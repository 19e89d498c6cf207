package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MapAttributes {

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        List<Point3dProto.Point3d> getPointsList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Strength> getStrengthsList();

        Strength getStrengths(int index);

        int getStrengthsCount();

        int getStrength();

        double getWidth();

        double getLength();

        int getLayer();

        @Override
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        List<Point3dProto.Point3d> getPointsList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        int getType();

        String getText();

        ByteString
                getTextBytes();

        List<Integer> getLayersList();

        int getLayers(int index);

        int getLayersCount();

        @Override
        boolean isInitialized();
    }

    public interface GateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        List<Point3dProto.Point3d> getPointsList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        int getWidth();

        float getHeading();

        List<Integer> getLayersList();

        int getLayers(int index);

        int getLayersCount();

        @Override
        boolean isInitialized();
    }

    public static final class Gate extends GeneratedMessageLite implements GateOrBuilder {
        private Gate() {
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private ProtobufList points_ =
                GeneratedMessageLite.emptyProtobufList();

        @Override
        public java.util.List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }

        public java.util.List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }

        @Override
        public int getPointsCount() {
            return points_.size();
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) points_.get(index);
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
                int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }

        // Replaces a shared, immutable list by a mutable copy before it is changed.
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!tmp.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
                Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            ias.s1.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private int width_;

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {

            width_ = value;
        }

        private void clearWidth() {

            width_ = 0;
        }

        public static final int HEADING_FIELD_NUMBER = 4;
        private float heading_;

        @Override
        public float getHeading() {
            return heading_;
        }

        private void setHeading(float value) {

            heading_ = value;
        }

        private void clearHeading() {

            heading_ = 0F;
        }

        public static final int LAYERS_FIELD_NUMBER = 5;
        private IntList layers_ =
                GeneratedMessageLite.emptyIntList();

        @Override
        public java.util.List<Integer>
        getLayersList() {
            return layers_;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private int layersMemoizedSerializedSize = -1;

        // Replaces a shared, immutable list by a mutable copy before it is changed.
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            ias.s1.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static Gate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Gate parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Gate parseFrom(
                ias.ph input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseFrom(
                ias.ph input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Gate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(ByteBuffer data,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Gate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements GateOrBuilder {
            // Construct using Gate.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return ((Gate) instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Gate) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Gate) instance).clearId();
                return this;
            }

            @Override
            public java.util.List<Point3dProto.Point3d> getPointsList() {
                return java.util.Collections.unmodifiableList(
                        ((Gate) instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Gate) instance).getPointsCount();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Gate) instance).getPoints(index);
            }

            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).setPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).addPoints(value);
                return this;
            }

            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).addPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Gate) instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Gate) instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Gate) instance).removePoints(index);
                return this;
            }

            @Override
            public int getWidth() {
                return ((Gate) instance).getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                ((Gate) instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((Gate) instance).clearWidth();
                return this;
            }

            @Override
            public float getHeading() {
                return ((Gate) instance).getHeading();
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                ((Gate) instance).setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((Gate) instance).clearHeading();
                return this;
            }

            @Override
            public java.util.List<Integer>
            getLayersList() {
                return java.util.Collections.unmodifiableList(
                        ((Gate) instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((Gate) instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((Gate) instance).getLayers(index);
            }

            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((Gate) instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Gate) instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Gate) instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Gate) instance).clearLayers();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Gate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "width_",
                            "heading_",
                            "layers_",
                    };
                    // Encoded field layout read by the protobuf runtime.
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002"
                                    + "\u001b\u0003\u000b\u0004\u0001\u0005'";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Gate.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Gate DEFAULT_INSTANCE;
        static {
            Gate defaultInstance = new Gate();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Gate.class, defaultInstance);
        }

        public static Gate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
