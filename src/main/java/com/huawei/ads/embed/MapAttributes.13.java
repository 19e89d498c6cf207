package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {
    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Geometry.Point3d getPoints(int i);

        int getPointsCount();

        List<Geometry.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int i);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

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

        Geometry.Point3d getPoints(int i);

        int getPointsCount();

        List<Geometry.Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public interface ObstacleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMovable();

        Geometry.Point3d getPoints(int i);

        int getPointsCount();

        List<Geometry.Point3d> getPointsList();

        long getRelatedIntersectionId(int i);

        int getRelatedIntersectionIdCount();

        List<Long> getRelatedIntersectionIdList();

        long getRelatedLaneId(int i);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        boolean getTraversable();

        @Override
        boolean isInitialized();
    }

    public static final class Obstacle extends GeneratedMessageLite implements ObstacleOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 7;
        public static final int MOVABLE_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private static final Obstacle DEFAULT_INSTANCE = new Obstacle();
        private long id_;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private int movable_;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private LongList relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
        private int relatedIntersectionIdMemoizedSerializedSize = -1;
        private LongList relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private boolean traversable_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Obstacle.class, DEFAULT_INSTANCE);
        }

        private Obstacle() {}

        private void addPoints(Geometry.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(int index, Geometry.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void addAllPoints(Iterable<? extends Geometry.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void addAllRelatedIntersectionId(Iterable<? extends Long> values) {
            ensureRelatedIntersectionIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedIntersectionId_);
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLaneId_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((IntList) layers_).addInt(value);
        }

        private void addRelatedIntersectionId(long value) {
            ensureRelatedIntersectionIdIsMutable();
            ((LongList) relatedIntersectionId_).addLong(value);
        }

        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            ((LongList) relatedLaneId_).addLong(value);
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearMovable() {
            movable_ = 0;
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearRelatedLaneId() {
            relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTraversable() {
            traversable_ = false;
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

        private void ensureRelatedIntersectionIdIsMutable() {
            LongList tmp = this.relatedIntersectionId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.relatedIntersectionId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureRelatedLaneIdIsMutable() {
            LongList tmp = this.relatedLaneId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((IntList) layers_).setInt(index, value);
        }

        private void setMovable(int value) {
            this.movable_ = value;
        }

        private void setPoints(int index, Geometry.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void setRelatedIntersectionId(int index, long value) {
            ensureRelatedIntersectionIdIsMutable();
            ((LongList) relatedIntersectionId_).setLong(index, value);
        }

        private void setRelatedLaneId(int index, long value) {
            ensureRelatedLaneIdIsMutable();
            ((LongList) relatedLaneId_).setLong(index, value);
        }

        private void setTraversable(boolean value) {
            this.traversable_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Obstacle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Obstacle parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Obstacle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(Obstacle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Obstacle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Obstacle();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007'", new Object[]{"id_", "points_", Geometry.Point3d.class, "traversable_", "movable_", "relatedIntersectionId_", "relatedLaneId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Obstacle.class) {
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

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public Geometry.Point3d getPoints(int index) {
            return (Geometry.Point3d) this.points_.get(index);
        }

        @Override
        public boolean getTraversable() {
            return this.traversable_;
        }

        @Override
        public int getMovable() {
            return this.movable_;
        }

        @Override
        public long getRelatedIntersectionId(int index) {
            return ((LongList) this.relatedIntersectionId_).getLong(index);
        }

        @Override
        public int getRelatedIntersectionIdCount() {
            return this.relatedIntersectionId_.size();
        }

        @Override
        public List<Long> getRelatedIntersectionIdList() {
            return this.relatedIntersectionId_;
        }

        @Override
        public long getRelatedLaneId(int index) {
            return ((LongList) this.relatedLaneId_).getLong(index);
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getLayers(int index) {
            return ((IntList) this.layers_).getInt(index);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Geometry.Point3d> getPointsList() {
            return this.points_;
        }

        public Geometry.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Geometry.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Geometry.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ObstacleOrBuilder {
            // Access constructor used by dynamicMethod when a new builder is requested.
            public Builder(MapAttributes$Builder give) {
                this();
            }

            public Builder addPoints(Geometry.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Geometry.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).setPoints(index, value);
                return this;
            }

            private Builder() {
                super(Obstacle.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Geometry.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).setPoints(index, (Geometry.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).addPoints((Geometry.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(index, (Geometry.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllLayers(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Geometry.Point3d> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllPoints(values);
                return this;
            }

            public Builder addAllRelatedIntersectionId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllRelatedIntersectionId(values);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllRelatedLaneId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Obstacle) instance).addLayers(value);
                return this;
            }

            public Builder addRelatedIntersectionId(long value) {
                copyOnWrite();
                ((Obstacle) instance).addRelatedIntersectionId(value);
                return this;
            }

            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                ((Obstacle) instance).addRelatedLaneId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Obstacle) instance).clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Obstacle) instance).clearLayers();
                return this;
            }

            public Builder clearMovable() {
                copyOnWrite();
                ((Obstacle) instance).clearMovable();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Obstacle) instance).clearPoints();
                return this;
            }

            public Builder clearRelatedIntersectionId() {
                copyOnWrite();
                ((Obstacle) instance).clearRelatedIntersectionId();
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                ((Obstacle) instance).clearRelatedLaneId();
                return this;
            }

            public Builder clearTraversable() {
                copyOnWrite();
                ((Obstacle) instance).clearTraversable();
                return this;
            }

            @Override
            public long getId() {
                return ((Obstacle) instance).getId();
            }

            @Override
            public int getLayers(int index) {
                return ((Obstacle) instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((Obstacle) instance).getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Obstacle) instance).getLayersList());
            }

            @Override
            public int getMovable() {
                return ((Obstacle) instance).getMovable();
            }

            @Override
            public Geometry.Point3d getPoints(int index) {
                return ((Obstacle) instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((Obstacle) instance).getPointsCount();
            }

            @Override
            public List<Geometry.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Obstacle) instance).getPointsList());
            }

            @Override
            public long getRelatedIntersectionId(int index) {
                return ((Obstacle) instance).getRelatedIntersectionId(index);
            }

            @Override
            public int getRelatedIntersectionIdCount() {
                return ((Obstacle) instance).getRelatedIntersectionIdCount();
            }

            @Override
            public List<Long> getRelatedIntersectionIdList() {
                return Collections.unmodifiableList(((Obstacle) instance).getRelatedIntersectionIdList());
            }

            @Override
            public long getRelatedLaneId(int index) {
                return ((Obstacle) instance).getRelatedLaneId(index);
            }

            @Override
            public int getRelatedLaneIdCount() {
                return ((Obstacle) instance).getRelatedLaneIdCount();
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(((Obstacle) instance).getRelatedLaneIdList());
            }

            @Override
            public boolean getTraversable() {
                return ((Obstacle) instance).getTraversable();
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Obstacle) instance).removePoints(index);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Obstacle) instance).setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Obstacle) instance).setLayers(index, value);
                return this;
            }

            public Builder setMovable(int value) {
                copyOnWrite();
                ((Obstacle) instance).setMovable(value);
                return this;
            }

            public Builder setRelatedIntersectionId(int index, long value) {
                copyOnWrite();
                ((Obstacle) instance).setRelatedIntersectionId(index, value);
                return this;
            }

            public Builder setRelatedLaneId(int index, long value) {
                copyOnWrite();
                ((Obstacle) instance).setRelatedLaneId(index, value);
                return this;
            }

            public Builder setTraversable(boolean value) {
                copyOnWrite();
                ((Obstacle) instance).setTraversable(value);
                return this;
            }
        }
    }
}
