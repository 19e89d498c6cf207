package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.embed.Geometry.Point3d;
import com.huawei.ads.embed.Geometry.Point3dOrBuilder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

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

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int index);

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

    public interface VectorLaneOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        long getRoadId();

        @Override
        boolean isInitialized();
    }

    public static final class LaneData extends GeneratedMessageLite implements VectorLaneOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LANETYPE_FIELD_NUMBER = 5;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int NEXTLANESID_FIELD_NUMBER = 8;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 7;
        public static final int ROADID_FIELD_NUMBER = 6;
        private static final LaneData DEFAULT_INSTANCE = new LaneData();
        private long id_;
        private int laneType_;
        private long length_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int nextLanesIdMemoizedSerializedSize = -1;
        private LongList nextLanesId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevLanesIdMemoizedSerializedSize = -1;
        private LongList prevLanesId_ = GeneratedMessageLite.emptyLongList();
        private long roadId_;

        public static final class Builder extends GeneratedMessageLite.Builder implements VectorLaneOrBuilder {
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllNextLanesId(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((LaneData) this.instance).addLayers(value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).addNextLanesId(value);
                return this;
            }

            public Builder addPoints(Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(point3d);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).addPrevLanesId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((LaneData) this.instance).clearId();
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((LaneData) this.instance).clearLaneType();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((LaneData) this.instance).clearLayers();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((LaneData) this.instance).clearLength();
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((LaneData) this.instance).clearNextLanesId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((LaneData) this.instance).clearPoints();
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((LaneData) this.instance).clearPrevLanesId();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((LaneData) this.instance).clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getId() {
                return ((LaneData) this.instance).getId();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLaneType() {
                return ((LaneData) this.instance).getLaneType();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLayers(int index) {
                return ((LaneData) this.instance).getLayers(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLayersCount() {
                return ((LaneData) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getLength() {
                return ((LaneData) this.instance).getLength();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getNextLanesId(int index) {
                return ((LaneData) this.instance).getNextLanesId(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getNextLanesIdCount() {
                return ((LaneData) this.instance).getNextLanesIdCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getNextLanesIdList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public Point3d getPoints(int index) {
                return ((LaneData) this.instance).getPoints(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getPointsCount() {
                return ((LaneData) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getPrevLanesId(int index) {
                return ((LaneData) this.instance).getPrevLanesId(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getPrevLanesIdCount() {
                return ((LaneData) this.instance).getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getPrevLanesIdList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getRoadId() {
                return ((LaneData) this.instance).getRoadId();
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((LaneData) this.instance).removePoints(index);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setId(value);
                return this;
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                ((LaneData) this.instance).setLaneType(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((LaneData) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setLength(value);
                return this;
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((LaneData) this.instance).setNextLanesId(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).setPoints(index, point3d);
                return this;
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((LaneData) this.instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setRoadId(value);
                return this;
            }

            private Builder() {
                super(LaneData.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(index, point3d);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).setPoints(index, (Point3d) builder.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints((Point3d) builder.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(index, (Point3d) builder.build());
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LaneData.class, DEFAULT_INSTANCE);
        }

        private void setPoints(int index, Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            ias.s1.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            ias.s1.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            ias.s1.addAll(values, this.nextLanesId_);
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            ias.s1.addAll(values, this.prevLanesId_);
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        public static LaneData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LaneData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", Point3d.class, "layers_", "length_",
                            "laneType_", "roadId_", "prevLanesId_", "nextLanesId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\u0004\0\u0001\u0002\u0002\u001b\u0003'\u0004\u0002\u0005\u000b\u0006\u0002\u0007%\b%",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created parser, double-checked under the class lock
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LaneData.class) {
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

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getNextLanesId(int index) {
            return this.nextLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Point3d> getPointsList() {
            return this.points_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getPrevLanesId(int index) {
            return this.prevLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LaneData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static LaneData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void ensurePointsIsMutable() {
            ProtobufList pointsList = this.points_;
            if (!pointsList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(pointsList);
            }
        }

        private void ensureLayersIsMutable() {
            IntList layersList = this.layers_;
            if (!layersList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(layersList);
            }
        }

        private void ensureNextLanesIdIsMutable() {
            LongList nextLanesIdList = this.nextLanesId_;
            if (!nextLanesIdList.isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(nextLanesIdList);
            }
        }

        private void ensurePrevLanesIdIsMutable() {
            LongList prevLanesIdList = this.prevLanesId_;
            if (!prevLanesIdList.isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(prevLanesIdList);
            }
        }

        public static LaneData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaneData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LaneData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        private LaneData() {
        }

        public static LaneData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaneData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LaneData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaneData parseFrom(ias.ph input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaneData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(ias.ph input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class RoadListData extends GeneratedMessageLite implements RoadOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISBOTHWAY_FIELD_NUMBER = 4;
        public static final int LANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int NEXTROADSID_FIELD_NUMBER = 8;
        public static final int NEXTROADSTURNTYPE_FIELD_NUMBER = 14;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 9;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 7;
        public static final int PREVROADSTURNTYPE_FIELD_NUMBER = 13;
        public static final int RELATEDROADMARKINGSID_FIELD_NUMBER = 11;
        public static final int ROADCLASS_FIELD_NUMBER = 12;
        public static final int ROADTYPE_FIELD_NUMBER = 6;
        private static final RoadListData DEFAULT_INSTANCE = new RoadListData();
        private long id_;
        private boolean isBothWay_;
        private int lanesIdMemoizedSerializedSize = -1;
        private LongList lanesId_ = GeneratedMessageLite.emptyLongList();
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private long length_;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int nextRoadsTurnTypeMemoizedSerializedSize = -1;
        private IntList nextRoadsTurnType_ = GeneratedMessageLite.emptyIntList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int prevRoadsTurnTypeMemoizedSerializedSize = -1;
        private IntList prevRoadsTurnType_ = GeneratedMessageLite.emptyIntList();
        private int relatedRoadMarkingsIdMemoizedSerializedSize = -1;
        private IntList relatedRoadMarkingsId_ = GeneratedMessageLite.emptyIntList();
        private int roadClass_;
        private int roadType_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RoadListData.class, DEFAULT_INSTANCE);
        }

        private void addPoints(Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RoadListData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RoadListData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }
}
