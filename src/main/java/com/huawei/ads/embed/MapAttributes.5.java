package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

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

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int i);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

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

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class Building extends GeneratedMessageLite implements BuildingOrBuilder {
        private static final Building DEFAULT_INSTANCE;
        public static final int FLOORS_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private long id_;
        private int type_;
        private int floorsMemoizedSerializedSize = -1;
        private ProtobufList points_ = emptyProtobufList();
        private IntList floors_ = emptyIntList();

        private Building() {
        }

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        public static BuildingBuilder newBuilder() {
            return (BuildingBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BuildingBuilder newBuilder(Building prototype) {
            return (BuildingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Building parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Building parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Building parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addAllFloors(Iterable<? extends Integer> values) {
            ensureFloorsIsMutable();
            AbstractMessageLite.addAll(values, this.floors_);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void addFloors(int value) {
            ensureFloorsIsMutable();
            ((com.google.protobuf.Internal.IntList) this.floors_).addInt(value);
        }

        private void clearFloors() {
            this.floors_ = emptyIntList();
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public int getFloorsCount() {
            return this.floors_.size();
        }

        @Override
        public int getFloors(int index) {
            return ((com.google.protobuf.Internal.IntList) this.floors_).getInt(index);
        }

        // Copies the list before the first write while it is still immutable.
        private void ensurePointsIsMutable() {
            ProtobufList current = this.points_;
            if (!((ProtobufList) current).isModifiable()) {
                this.points_ = mutableCopy(current);
            }
        }

        // Copies the list before the first write while it is still immutable.
        private void ensureFloorsIsMutable() {
            IntList current = this.floors_;
            if (!((ProtobufList) current).isModifiable()) {
                this.floors_ = mutableCopy(current);
            }
        }

        public static Building getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setFloors(int index, int value) {
            ensureFloorsIsMutable();
            ((com.google.protobuf.Internal.IntList) this.floors_).setInt(index, value);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void setType(int value) {
            this.type_ = value;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<Integer> getFloorsList() {
            return this.floors_;
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static final class BuildingBuilder extends Builder implements BuildingOrBuilder {
            public BuildingBuilder(BuilderMarker givenBuilder) {
                this();
            }

            private BuildingBuilder() {
                super(Building.DEFAULT_INSTANCE);
            }

            @Override
            public List<Integer> getFloorsList() {
                return Collections.unmodifiableList(((Building) this.instance).getFloorsList());
            }

            @Override
            public int getFloorsCount() {
                return ((Building) this.instance).getFloorsCount();
            }

            @Override
            public int getFloors(int index) {
                return ((Building) this.instance).getFloors(index);
            }

            public BuildingBuilder setFloors(int index, int value) {
                copyOnWrite();
                ((Building) this.instance).setFloors(index, value);
                return this;
            }

            public BuildingBuilder addFloors(int value) {
                copyOnWrite();
                ((Building) this.instance).addFloors(value);
                return this;
            }

            public BuildingBuilder addAllFloors(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Building) this.instance).addAllFloors(values);
                return this;
            }

            public BuildingBuilder clearFloors() {
                copyOnWrite();
                ((Building) this.instance).clearFloors();
                return this;
            }

            @Override
            public long getId() {
                return ((Building) this.instance).getId();
            }

            public BuildingBuilder setId(long value) {
                copyOnWrite();
                ((Building) this.instance).setId(value);
                return this;
            }

            public BuildingBuilder clearId() {
                copyOnWrite();
                ((Building) this.instance).clearId();
                return this;
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Building) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Building) this.instance).getPointsCount();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Building) this.instance).getPoints(index);
            }

            public BuildingBuilder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).setPoints(index, value);
                return this;
            }

            public BuildingBuilder setPoints(int index, Point3dProto.Point3d.Point3dBuilder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).addPoints(value);
                return this;
            }

            public BuildingBuilder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).addPoints(index, value);
                return this;
            }

            public BuildingBuilder addPoints(Point3dProto.Point3d.Point3dBuilder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addPoints(int index, Point3dProto.Point3d.Point3dBuilder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Building) this.instance).addAllPoints(values);
                return this;
            }

            public BuildingBuilder removePoints(int index) {
                copyOnWrite();
                ((Building) this.instance).removePoints(index);
                return this;
            }

            public BuildingBuilder clearPoints() {
                copyOnWrite();
                ((Building) this.instance).clearPoints();
                return this;
            }

            @Override
            public int getType() {
                return ((Building) this.instance).getType();
            }

            public BuildingBuilder setType(int value) {
                copyOnWrite();
                ((Building) this.instance).setType(value);
                return this;
            }

            public BuildingBuilder clearType() {
                copyOnWrite();
                ((Building) this.instance).clearType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Building();
                case NEW_BUILDER:
                    return new BuildingBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004+", new Object[]{"id_", "points_", Point3dProto.Point3d.class, "type_", "floors_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Building.class) {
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
            Building defaultInstance = new Building();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(Building.class, defaultInstance);
        }
    }

    public interface BuildingOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getFloors(int i);

        int getFloorsCount();

        List<Integer> getFloorsList();

        long getId();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class DisplayConfig extends GeneratedMessageLite implements DisplayConfigOrBuilder {
        private static final DisplayConfig DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int ZOOMOUTDISPLAYFLOOR_FIELD_NUMBER = 2;
        private long id_;
        private int zoomOutDisplayFloor_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = emptyIntList();

        private DisplayConfig() {
        }

        public static DisplayConfigBuilder newBuilder() {
            return (DisplayConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DisplayConfigBuilder newBuilder(DisplayConfig prototype) {
            return (DisplayConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DisplayConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisplayConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisplayConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).addInt(value);
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearZoomOutDisplayFloor() {
            this.zoomOutDisplayFloor_ = 0;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return ((com.google.protobuf.Internal.IntList) this.layers_).getInt(index);
        }

        // Copies the list before the first write while it is still immutable.
        private void ensureLayersIsMutable() {
            IntList current = this.layers_;
            if (!((ProtobufList) current).isModifiable()) {
                this.layers_ = mutableCopy(current);
            }
        }

        public static DisplayConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).setInt(index, value);
        }

        private void setZoomOutDisplayFloor(int value) {
            this.zoomOutDisplayFloor_ = value;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getZoomOutDisplayFloor() {
            return this.zoomOutDisplayFloor_;
        }

        public static final class DisplayConfigBuilder extends Builder implements DisplayConfigOrBuilder {
            public DisplayConfigBuilder(BuilderMarker givenBuilder) {
                this();
            }

            private DisplayConfigBuilder() {
                super(DisplayConfig.DEFAULT_INSTANCE);
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((DisplayConfig) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((DisplayConfig) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((DisplayConfig) this.instance).getLayers(index);
            }

            public DisplayConfigBuilder setLayers(int index, int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setLayers(index, value);
                return this;
            }

            public DisplayConfigBuilder addLayers(int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).addLayers(value);
                return this;
            }

            public DisplayConfigBuilder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((DisplayConfig) this.instance).addAllLayers(values);
                return this;
            }

            public DisplayConfigBuilder clearLayers() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearLayers();
                return this;
            }

            @Override
            public long getId() {
                return ((DisplayConfig) this.instance).getId();
            }

            public DisplayConfigBuilder setId(long value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setId(value);
                return this;
            }

            public DisplayConfigBuilder clearId() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearId();
                return this;
            }

            @Override
            public int getZoomOutDisplayFloor() {
                return ((DisplayConfig) this.instance).getZoomOutDisplayFloor();
            }

            public DisplayConfigBuilder setZoomOutDisplayFloor(int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setZoomOutDisplayFloor(value);
                return this;
            }

            public DisplayConfigBuilder clearZoomOutDisplayFloor() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearZoomOutDisplayFloor();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisplayConfig();
                case NEW_BUILDER:
                    return new DisplayConfigBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u000b\u0003'", new Object[]{"id_", "zoomOutDisplayFloor_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DisplayConfig.class) {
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
            DisplayConfig defaultInstance = new DisplayConfig();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(DisplayConfig.class, defaultInstance);
        }
    }

    public interface DisplayConfigOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getZoomOutDisplayFloor();

        @Override
        boolean isInitialized();
    }
}
