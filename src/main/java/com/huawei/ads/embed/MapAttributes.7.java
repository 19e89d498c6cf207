package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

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

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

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

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int index);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

    public interface TrafficSignOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getHeight();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

        long getRelatedLaneId(int index);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class TrafficSign extends GeneratedMessageLite implements TrafficSignOrBuilder {
        private static final TrafficSign DEFAULT_INSTANCE = new TrafficSign();
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 6;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int height_;
        private long id_;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private LongList relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private int type_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TrafficSignOrBuilder {
            private Builder() {
                super(TrafficSign.DEFAULT_INSTANCE);
            }

            @Override
            public int getHeight() {
                return ((TrafficSign) this.instance).getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearHeight();
                return this;
            }

            @Override
            public long getId() {
                return ((TrafficSign) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearId();
                return this;
            }

            @Override
            public List<RoadNetwork.Point3d> getPointsList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((TrafficSign) this.instance).getPointsCount();
            }

            @Override
            public RoadNetwork.Point3d getPoints(int index) {
                return ((TrafficSign) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, RoadNetwork.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).setPoints(index, (RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(RoadNetwork.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, RoadNetwork.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints((RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(index, (RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends RoadNetwork.Point3d> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((TrafficSign) this.instance).removePoints(index);
                return this;
            }

            @Override
            public int getType() {
                return ((TrafficSign) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearType();
                return this;
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getRelatedLaneIdList());
            }

            @Override
            public int getRelatedLaneIdCount() {
                return ((TrafficSign) this.instance).getRelatedLaneIdCount();
            }

            @Override
            public long getRelatedLaneId(int index) {
                return ((TrafficSign) this.instance).getRelatedLaneId(index);
            }

            public Builder setRelatedLaneId(int index, long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setRelatedLaneId(index, value);
                return this;
            }

            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addRelatedLaneId(value);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllRelatedLaneId(values);
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearRelatedLaneId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((TrafficSign) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((TrafficSign) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearLayers();
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TrafficSign.class, DEFAULT_INSTANCE);
        }

        private TrafficSign() {}

        public static TrafficSign getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        private void setHeight(int value) {
            this.height_ = value;
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public List<RoadNetwork.Point3d> getPointsList() {
            return this.points_;
        }

        public List<? extends RoadNetwork.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public RoadNetwork.Point3d getPoints(int index) {
            return (RoadNetwork.Point3d) this.points_.get(index);
        }

        public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (RoadNetwork.Point3dOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = this.points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, RoadNetwork.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw null;
        }

        private void addPoints(RoadNetwork.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw null;
        }

        private void addPoints(int index, RoadNetwork.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAllPoints(Iterable<? extends RoadNetwork.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public long getRelatedLaneId(int index) {
            return ((LongList) this.relatedLaneId_).getLong(index);
        }

        private void setRelatedLaneId(int index, long value) {
            ensureRelatedLaneIdIsMutable();
            ((LongList) this.relatedLaneId_).setLong(index, value);
        }

        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            ((LongList) this.relatedLaneId_).appendLong(value);
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLaneId_);
        }

        private void clearRelatedLaneId() {
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureRelatedLaneIdIsMutable() {
            LongList mapEventListener = this.relatedLaneId_;
            if (!((ProtobufList) mapEventListener).isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(mapEventListener);
            }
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
            return ((com.google.protobuf.Internal.IntList) this.layers_).getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).appendInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            IntList tmp = this.layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static TrafficSign parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficSign parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficSign parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrafficSign prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        // Answers the runtime's requests for instances, builders, schema info and the shared parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrafficSign();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"id_", "points_", RoadNetwork.Point3d.class, "height_", "type_",
                                "relatedLaneId_", "layers_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\u0003\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005&\u0006'",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (TrafficSign.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
