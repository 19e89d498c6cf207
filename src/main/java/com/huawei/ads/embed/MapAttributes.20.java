package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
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

    public static final class RoadSection extends GeneratedMessageLite<RoadSection, RoadSection.Builder> implements RoadSectionOrBuilder {
        public static final int DATASOURCE_FIELD_NUMBER = 4;
        private static final RoadSection DEFAULT_INSTANCE = new RoadSection();
        public static final int ENDLENGTH_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int MAXSPEED_FIELD_NUMBER = 3;
        private static volatile Parser<RoadSection> PARSER = null;
        public static final int STARTLENGTH_FIELD_NUMBER = 1;
        private int dataSource_;
        private int endLength_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int maxSpeed_;
        private int startLength_;

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSection, Builder> implements RoadSectionOrBuilder {
            public /* synthetic */ Builder(BuilderMarkerPlaceholder marker) {
                this();
            }

            private Builder() {
                super(RoadSection.DEFAULT_INSTANCE);
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((RoadSection) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((RoadSection) this.instance).addLayers(value);
                return this;
            }

            public Builder clearDataSource() {
                copyOnWrite();
                ((RoadSection) this.instance).clearDataSource();
                return this;
            }

            public Builder clearEndLength() {
                copyOnWrite();
                ((RoadSection) this.instance).clearEndLength();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((RoadSection) this.instance).clearLayers();
                return this;
            }

            public Builder clearMaxSpeed() {
                copyOnWrite();
                ((RoadSection) this.instance).clearMaxSpeed();
                return this;
            }

            public Builder clearStartLength() {
                copyOnWrite();
                ((RoadSection) this.instance).clearStartLength();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getDataSource() {
                return ((RoadSection) this.instance).getDataSource();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getEndLength() {
                return ((RoadSection) this.instance).getEndLength();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getLayers(int index) {
                return ((RoadSection) this.instance).getLayers(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getLayersCount() {
                return ((RoadSection) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((RoadSection) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getMaxSpeed() {
                return ((RoadSection) this.instance).getMaxSpeed();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getStartLength() {
                return ((RoadSection) this.instance).getStartLength();
            }

            public Builder setDataSource(int value) {
                copyOnWrite();
                ((RoadSection) this.instance).setDataSource(value);
                return this;
            }

            public Builder setEndLength(int value) {
                copyOnWrite();
                ((RoadSection) this.instance).setEndLength(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((RoadSection) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setMaxSpeed(int value) {
                copyOnWrite();
                ((RoadSection) this.instance).setMaxSpeed(value);
                return this;
            }

            public Builder setStartLength(int value) {
                copyOnWrite();
                ((RoadSection) this.instance).setStartLength(value);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoadSection prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RoadSection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private RoadSection() {}

        private void setStartLength(int value) {
            this.startLength_ = value;
        }

        private void clearStartLength() {
            this.startLength_ = 0;
        }

        private void setEndLength(int value) {
            this.endLength_ = value;
        }

        private void clearEndLength() {
            this.endLength_ = 0;
        }

        private void setMaxSpeed(int value) {
            this.maxSpeed_ = value;
        }

        private void clearMaxSpeed() {
            this.maxSpeed_ = 0;
        }

        private void setDataSource(int value) {
            this.dataSource_ = value;
        }

        private void clearDataSource() {
            this.dataSource_ = 0;
        }

        private void ensureLayersIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).g(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).c(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getStartLength() {
            return this.startLength_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getEndLength() {
            return this.endLength_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getMaxSpeed() {
            return this.maxSpeed_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getDataSource() {
            return this.dataSource_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getLayers(int index) {
            return ((com.google.protobuf.Internal.IntList) this.layers_).f(index);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadSection();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[5];
                    objects[0] = "startLength_";
                    objects[1] = "endLength_";
                    objects[2] = "maxSpeed_";
                    objects[3] = "dataSource_";
                    objects[4] = "layers_";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadSection> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadSection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.registerDefaultInstance(RoadSection.class, DEFAULT_INSTANCE);
        }

        public static RoadSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoadSectionOrBuilder extends MessageLiteOrBuilder {
        int getDataSource();

        @Override
        MessageLite getDefaultInstanceForType();

        int getEndLength();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMaxSpeed();

        int getStartLength();

        @Override
        boolean isInitialized();
    }

    public static final class Road extends GeneratedMessageLite<Road, Road.Builder> implements RoadOrBuilder {
        public static final int CROSSWALKSID_FIELD_NUMBER = 13;
        private static final Road DEFAULT_INSTANCE = new Road();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONOPPOSITEROADSID_FIELD_NUMBER = 12;
        public static final int ISBOTHWAY_FIELD_NUMBER = 8;
        public static final int LANESID_FIELD_NUMBER = 15;
        public static final int LAYERS_FIELD_NUMBER = 17;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 5;
        public static final int LENGTH_FIELD_NUMBER = 7;
        public static final int NEXTROADSID_FIELD_NUMBER = 10;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 11;
        public static final int PARKINGSPOTSID_FIELD_NUMBER = 16;
        private static volatile Parser<Road> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 9;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 6;
        public static final int ROADCLASS_FIELD_NUMBER = 4;
        public static final int ROADTYPE_FIELD_NUMBER = 3;
        public static final int TOLLAREASID_FIELD_NUMBER = 14;
        public static final int VECTORROADSID_FIELD_NUMBER = 18;
        private int crosswalksIdMemoizedSerializedSize = -1;
        private LongList crosswalksId_ = GeneratedMessageLite.emptyLongList();
        private long id_;
        private int intersectionOppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList intersectionOppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private boolean isBothway_;
        private int lanesIdMemoizedSerializedSize = -1;
        private LongList lanesId_ = GeneratedMessageLite.emptyLongList();
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private long leftBoundId_;
        private long length_;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int parkingspotsIdMemoizedSerializedSize = -1;
        private LongList parkingspotsId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList<Point3dProto.Point3d> points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private long rightBoundId_;
        private long roadClass_;
        private int roadType_;
        private long tollareasId_;
        private int vectorRoadsIdMemoizedSerializedSize = -1;
        private LongList vectorRoadsId_ = GeneratedMessageLite.emptyLongList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Road.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Road prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Road parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Road parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Road parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private Road() {}

        private void clearId() {
            this.id_ = 0;
        }

        private void ensurePointsIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.points_).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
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

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        private void clearRoadClass() {
            this.roadClass_ = 0;
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearIsBothway() {
            this.isBothway_ = false;
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            ((LongList) this.prevRoadsId_).c(value);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> values) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevRoadsId_);
        }

        private void clearPrevRoadsId() {
            this.prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureNextRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.nextRoadsId_).isModifiable()) {
                this.nextRoadsId_ = GeneratedMessageLite.mutableCopy(this.nextRoadsId_);
            }
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            ((LongList) this.nextRoadsId_).c(value);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> values) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextRoadsId_);
        }

        private void clearNextRoadsId() {
            this.nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureOppositeRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.oppositeRoadsId_).isModifiable()) {
                this.oppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.oppositeRoadsId_);
            }
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            ((LongList) this.oppositeRoadsId_).c(value);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            this.oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureIntersectionOppositeRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.intersectionOppositeRoadsId_).isModifiable()) {
                this.intersectionOppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.intersectionOppositeRoadsId_);
            }
        }

        private void addIntersectionOppositeRoadsId(long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            ((LongList) this.intersectionOppositeRoadsId_).c(value);
        }

        private void addAllIntersectionOppositeRoadsId(Iterable<? extends Long> values) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.intersectionOppositeRoadsId_);
        }

        private void clearIntersectionOppositeRoadsId() {
            this.intersectionOppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureCrosswalksIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.crosswalksId_).isModifiable()) {
                this.crosswalksId_ = GeneratedMessageLite.mutableCopy(this.crosswalksId_);
            }
        }

        private void addCrosswalksId(long value) {
            ensureCrosswalksIdIsMutable();
            ((LongList) this.crosswalksId_).c(value);
        }

        private void addAllCrosswalksId(Iterable<? extends Long> values) {
            ensureCrosswalksIdIsMutable();
            AbstractMessageLite.addAll(values, this.crosswalksId_);
        }

        private void clearCrosswalksId() {
            this.crosswalksId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTollareasId() {
            this.tollareasId_ = 0;
        }

        private void ensureLanesIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.lanesId_).isModifiable()) {
                this.lanesId_ = GeneratedMessageLite.mutableCopy(this.lanesId_);
            }
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            ((LongList) this.lanesId_).c(value);
        }

        private void addAllLanesId(Iterable<? extends Long> values) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.lanesId_);
        }

        private void clearLanesId() {
            this.lanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureParkingspotsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.parkingspotsId_).isModifiable()) {
                this.parkingspotsId_ = GeneratedMessageLite.mutableCopy(this.parkingspotsId_);
            }
        }

        private void addParkingspotsId(long value) {
            ensureParkingspotsIdIsMutable();
            ((LongList) this.parkingspotsId_).c(value);
        }

        private void addAllParkingspotsId(Iterable<? extends Long> values) {
            ensureParkingspotsIdIsMutable();
            AbstractMessageLite.addAll(values, this.parkingspotsId_);
        }

        private void clearParkingspotsId() {
            this.parkingspotsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureLayersIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).c(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void addVectorRoadsId(long value) {
            ensureVectorRoadsIdIsMutable();
            ((LongList) this.vectorRoadsId_).c(value);
        }

        private void addAllVectorRoadsId(Iterable<? extends Long> values) {
            ensureVectorRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.vectorRoadsId_);
        }

        private void clearVectorRoadsId() {
            this.vectorRoadsId_ = GeneratedMessageLite.emptyLongList();
        }
    }
}
