package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.embed.Geometry.Point3d;
import com.huawei.ads.embed.Geometry.Point3dOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        boolean isInitialized();
    }

    public interface PoleOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getType();

        boolean isInitialized();
    }

    public static final class Pole extends GeneratedMessageLite implements PoleOrBuilder {
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final Pole DEFAULT_INSTANCE = new Pole();
        private int height_;
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Pole.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PoleOrBuilder {
            public Builder(Builder give) {
                this();
            }

            public Builder addPoints(Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).setPoints(index, value);
                return this;
            }

            private Builder() {
                super(Pole.DEFAULT_INSTANCE);
            }

            public int getHeight() {
                return ((Pole) this.instance).getHeight();
            }

            public long getId() {
                return ((Pole) this.instance).getId();
            }

            public int getLayers(int index) {
                return ((Pole) this.instance).getLayers(index);
            }

            public int getLayersCount() {
                return ((Pole) this.instance).getLayersCount();
            }

            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Pole) this.instance).getLayersList());
            }

            public Point3d getPoints(int index) {
                return ((Pole) this.instance).getPoints(index);
            }

            public int getPointsCount() {
                return ((Pole) this.instance).getPointsCount();
            }

            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((Pole) this.instance).getPointsList());
            }

            public int getType() {
                return ((Pole) this.instance).getType();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((Pole) this.instance).setHeight(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Pole) this.instance).setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Pole) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((Pole) this.instance).setType(value);
                return this;
            }

            public Builder addPoints(int index, Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).setPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).addPoints((Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Pole) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((Pole) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Pole) this.instance).addLayers(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((Pole) this.instance).clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Pole) this.instance).clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Pole) this.instance).clearLayers();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Pole) this.instance).clearPoints();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Pole) this.instance).clearType();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Pole) this.instance).removePoints(index);
                return this;
            }
        }

        private Pole() {
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll((Iterable) values, this.layers_);
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll((Iterable) values, this.points_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((IntList) this.layers_).addInt(value);
        }

        private void addPoints(int index, Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addPoints(Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void ensureLayersIsMutable() {
            IntList tmp = this.layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = this.points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static Pole getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setHeight(int value) {
            this.height_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((IntList) this.layers_).setInt(index, value);
        }

        private void setPoints(int index, Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void setType(int value) {
            this.type_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Pole prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Pole parseDelimitedFrom(InputStream input) throws IOException {
            return (Pole) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Pole) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pole parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(InputStream input) throws IOException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pole parseFrom(CodedInputStream input) throws IOException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Pole) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pole();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005'", new Object[]{"id_", "points_", Point3d.class, "height_", "type_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Pole.class) {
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

        public int getHeight() {
            return this.height_;
        }

        public long getId() {
            return this.id_;
        }

        public int getLayers(int index) {
            return ((IntList) this.layers_).getInt(index);
        }

        public int getLayersCount() {
            return this.layers_.size();
        }

        public List<Integer> getLayersList() {
            return this.layers_;
        }

        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        public int getPointsCount() {
            return this.points_.size();
        }

        public List<Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public int getType() {
            return this.type_;
        }
    }

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int i);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        boolean isInitialized();
    }
}
