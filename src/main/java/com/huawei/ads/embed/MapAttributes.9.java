package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.huawei.ads.embed.TypeUtils.Point3d;
import com.huawei.ads.embed.TypeUtils.Point3dOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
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
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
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

        @Override
        boolean isInitialized();
    }

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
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

        @Override
        boolean isInitialized();
    }

    public interface WheelStopperOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }

    public static final class Wheelstopper extends GeneratedMessageLite implements WheelStopperOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        private static final Wheelstopper DEFAULT_INSTANCE = new Wheelstopper();
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private AbstractMessageLite.ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private AbstractMessageLite.IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Wheelstopper.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements WheelStopperOrBuilder {
            public Builder(ConstructorTag tag) {
                this();
            }

            private Builder() {
                super(Wheelstopper.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((Wheelstopper) this.instance).getId();
            }

            @Override
            public Point3d getPoints(int i) {
                return ((Wheelstopper) this.instance).getPoints(i);
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearId();
                return this;
            }

            @Override
            public int getPointsCount() {
                return ((Wheelstopper) this.instance).getPointsCount();
            }

            @Override
            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((Wheelstopper) this.instance).getPointsList());
            }

            public Builder addPoints(Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setPoints(index, value);
                return this;
            }

            public Builder addPoints(int index, Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints((Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Wheelstopper) this.instance).removePoints(index);
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Wheelstopper) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((Wheelstopper) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((Wheelstopper) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearLayers();
                return this;
            }
        }

        private Wheelstopper() {
        }

        public static Wheelstopper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        @Override
        public List<Point3d> getPointsList() {
            return this.points_;
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            if (!((ProtobufList) this.points_).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        private void setPoints(int index, Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int index, Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return ((IntList) this.layers_).getInt(index);
        }

        private void ensureLayersIsMutable() {
            if (!((ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((IntList) this.layers_).setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((IntList) this.layers_).addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static Wheelstopper parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wheelstopper parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wheelstopper parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Wheelstopper prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Wheelstopper();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003'", new Object[]{"id_", "points_", Point3d.class, "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (Wheelstopper.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    }
}
