package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto.AdsPoint;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PbAvpGuidePathResult {
    private PbAvpGuidePathResult() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class Path extends GeneratedMessageLite
            implements PathOrBuilder {
        public static final int DIST_FIELD_NUMBER = 2;
        public static final int ETA_FIELD_NUMBER = 3;
        public static final int MAPID_FIELD_NUMBER = 5;
        public static final int MAPVERSION_FIELD_NUMBER = 6;
        private static final Path DEFAULT_INSTANCE = new Path();
        public static final int PATHID_FIELD_NUMBER = 1;
        public static final int PATHTYPE_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int SECTIONS_FIELD_NUMBER = 7;
        private int dist_;
        private int eta_;
        private String mapId_ = "";
        private String mapVersion_ = "";
        private int pathId_;
        private int pathType_;
        private ProtobufList sections_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Path.class, DEFAULT_INSTANCE);
        }

        private Path() {
        }

        @Override
        public int getPathId() {
            return this.pathId_;
        }

        private void setPathId(int value) {
            this.pathId_ = value;
        }

        private void clearPathId() {
            this.pathId_ = 0;
        }

        @Override
        public int getDist() {
            return this.dist_;
        }

        private void setDist(int value) {
            this.dist_ = value;
        }

        private void clearDist() {
            this.dist_ = 0;
        }

        @Override
        public int getEta() {
            return this.eta_;
        }

        private void setEta(int value) {
            this.eta_ = value;
        }

        private void clearEta() {
            this.eta_ = 0;
        }

        @Override
        public int getPathType() {
            return this.pathType_;
        }

        private void setPathType(int value) {
            this.pathType_ = value;
        }

        private void clearPathType() {
            this.pathType_ = 0;
        }

        @Override
        public String getMapId() {
            return this.mapId_;
        }

        @Override
        public ByteString getMapIdBytes() {
            return ByteString.copyFromUtf8(this.mapId_);
        }

        private void setMapId(String str) {
            str.getClass();
            this.mapId_ = str;
        }

        private void clearMapId() {
            this.mapId_ = getDefaultInstance().getMapId();
        }

        private void setMapIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mapId_ = byteString.toStringUtf8();
        }

        @Override
        public String getMapVersion() {
            return this.mapVersion_;
        }

        @Override
        public ByteString getMapVersionBytes() {
            return ByteString.copyFromUtf8(this.mapVersion_);
        }

        private void setMapVersion(String str) {
            str.getClass();
            this.mapVersion_ = str;
        }

        private void clearMapVersion() {
            this.mapVersion_ = getDefaultInstance().getMapVersion();
        }

        private void setMapVersionBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mapVersion_ = byteString.toStringUtf8();
        }

        @Override
        public List<Section> getSectionsList() {
            return this.sections_;
        }

        public List<? extends SectionOrBuilder> getSectionsOrBuilderList() {
            return this.sections_;
        }

        @Override
        public int getSectionsCount() {
            return this.sections_.size();
        }

        @Override
        public Section getSections(int index) {
            return (Section) this.sections_.get(index);
        }

        public SectionOrBuilder getSectionsOrBuilder(int index) {
            return (SectionOrBuilder) this.sections_.get(index);
        }

        private void ensureSectionsIsMutable() {
            ProtobufList messageList = this.sections_;
            if (!messageList.isModifiable()) {
                this.sections_ = GeneratedMessageLite.mutableCopy(messageList);
            }
        }

        private void setSections(int index, Section section) {
            section.getClass();
            ensureSectionsIsMutable();
            this.sections_.set(index, section);
        }

        private void addSections(Section section) {
            section.getClass();
            ensureSectionsIsMutable();
            this.sections_.add(section);
        }

        private void addSections(int index, Section section) {
            section.getClass();
            ensureSectionsIsMutable();
            this.sections_.add(index, section);
        }

        private void addAllSections(Iterable<? extends Section> iterable) {
            ensureSectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.sections_);
        }

        private void removeSections(int index) {
            ensureSectionsIsMutable();
            this.sections_.remove(index);
        }

        private void clearSections() {
            this.sections_ = emptyProtobufList();
        }

        public static Path parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Path parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Path parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Path parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Path parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Path parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Path parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Path parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Path parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Path parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Path parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static Path parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Path guidePathResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(guidePathResult);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Path();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u001b", new Object[]{"pathId_", "dist_", "eta_", "pathType_", "mapId_", "mapVersion_", "sections_", Section.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (Path.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Path getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements PathOrBuilder {

            @Override
            public int getPathId() {
                return ((Path) this.instance).getPathId();
            }

            public Builder setPathId(int value) {
                copyOnWrite();
                ((Path) this.instance).setPathId(value);
                return this;
            }

            public Builder clearPathId() {
                copyOnWrite();
                ((Path) this.instance).clearPathId();
                return this;
            }

            @Override
            public int getDist() {
                return ((Path) this.instance).getDist();
            }

            public Builder setDist(int value) {
                copyOnWrite();
                ((Path) this.instance).setDist(value);
                return this;
            }

            public Builder clearDist() {
                copyOnWrite();
                ((Path) this.instance).clearDist();
                return this;
            }

            @Override
            public int getEta() {
                return ((Path) this.instance).getEta();
            }

            public Builder setEta(int value) {
                copyOnWrite();
                ((Path) this.instance).setEta(value);
                return this;
            }

            public Builder clearEta() {
                copyOnWrite();
                ((Path) this.instance).clearEta();
                return this;
            }

            @Override
            public int getPathType() {
                return ((Path) this.instance).getPathType();
            }

            public Builder setPathType(int value) {
                copyOnWrite();
                ((Path) this.instance).setPathType(value);
                return this;
            }

            public Builder clearPathType() {
                copyOnWrite();
                ((Path) this.instance).clearPathType();
                return this;
            }

            @Override
            public String getMapId() {
                return ((Path) this.instance).getMapId();
            }

            @Override
            public ByteString getMapIdBytes() {
                return ((Path) this.instance).getMapIdBytes();
            }

            public Builder setMapId(String str) {
                copyOnWrite();
                ((Path) this.instance).setMapId(str);
                return this;
            }

            public Builder clearMapId() {
                copyOnWrite();
                ((Path) this.instance).clearMapId();
                return this;
            }

            public Builder setMapIdBytes(ByteString byteString) {
                copyOnWrite();
                ((Path) this.instance).setMapIdBytes(byteString);
                return this;
            }

            @Override
            public String getMapVersion() {
                return ((Path) this.instance).getMapVersion();
            }

            @Override
            public ByteString getMapVersionBytes() {
                return ((Path) this.instance).getMapVersionBytes();
            }

            public Builder setMapVersion(String str) {
                copyOnWrite();
                ((Path) this.instance).setMapVersion(str);
                return this;
            }

            public Builder clearMapVersion() {
                copyOnWrite();
                ((Path) this.instance).clearMapVersion();
                return this;
            }

            public Builder setMapVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((Path) this.instance).setMapVersionBytes(byteString);
                return this;
            }

            @Override
            public List<Section> getSectionsList() {
                return Collections.unmodifiableList(((Path) this.instance).getSectionsList());
            }

            @Override
            public int getSectionsCount() {
                return ((Path) this.instance).getSectionsCount();
            }

            @Override
            public Section getSections(int index) {
                return ((Path) this.instance).getSections(index);
            }

            public Builder setSections(int index, Section section) {
                copyOnWrite();
                ((Path) this.instance).setSections(index, section);
                return this;
            }

            public Builder setSections(int index, Section.Builder builder) {
                copyOnWrite();
                ((Path) this.instance).setSections(index, (Section) builder.build());
                return this;
            }

            public Builder addSections(Section section) {
                copyOnWrite();
                ((Path) this.instance).addSections(section);
                return this;
            }

            public Builder addSections(int index, Section section) {
                copyOnWrite();
                ((Path) this.instance).addSections(index, section);
                return this;
            }

            public Builder addSections(Section.Builder builder) {
                copyOnWrite();
                ((Path) this.instance).addSections((Section) builder.build());
                return this;
            }

            public Builder addSections(int index, Section.Builder builder) {
                copyOnWrite();
                ((Path) this.instance).addSections(index, (Section) builder.build());
                return this;
            }

            public Builder addAllSections(Iterable<? extends Section> iterable) {
                copyOnWrite();
                ((Path) this.instance).addAllSections(iterable);
                return this;
            }

            public Builder removeSections(int index) {
                copyOnWrite();
                ((Path) this.instance).removeSections(index);
                return this;
            }

            public Builder clearSections() {
                copyOnWrite();
                ((Path) this.instance).clearSections();
                return this;
            }

            private Builder() {
                super(Path.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PathOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getDist();

        int getEta();

        String getMapId();

        ByteString getMapIdBytes();

        String getMapVersion();

        ByteString getMapVersionBytes();

        int getPathId();

        int getPathType();

        Section getSections(int index);

        int getSectionsCount();

        List<Section> getSectionsList();

        @Override
        boolean isInitialized();
    }

    public static final class Section extends GeneratedMessageLite implements SectionOrBuilder {
        public static final int ENDLINKIDX_FIELD_NUMBER = 2;
        public static final int ENDPOINT_FIELD_NUMBER = 9;
        public static final int GOALOFFSET_FIELD_NUMBER = 4;
        private static final Section DEFAULT_INSTANCE = new Section();
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 6;
        public static final int ROADIDS_FIELD_NUMBER = 7;
        public static final int ROADS_FIELD_NUMBER = 5;
        public static final int STARTLINKIDX_FIELD_NUMBER = 1;
        public static final int STARTOFFSET_FIELD_NUMBER = 3;
        public static final int STARTPOINT_FIELD_NUMBER = 8;
        private int endLinkIdx_;
        private AdsPoint endPoint_;
        private int goalOffset_;
        private ProtobufList points_ = emptyProtobufList();
        private LongList roadIds_ = emptyLongList();
        private int roadIdsMemoizedSerializedSize = -1;
        private ProtobufList roads_ = emptyProtobufList();
        private int startLinkIdx_;
        private int startOffset_;
        private AdsPoint startPoint_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Section.class, DEFAULT_INSTANCE);
        }

        private Section() {
        }

        @Override
        public int getStartLinkIdx() {
            return this.startLinkIdx_;
        }

        private void setStartLinkIdx(int value) {
            this.startLinkIdx_ = value;
        }

        private void clearStartLinkIdx() {
            this.startLinkIdx_ = 0;
        }

        @Override
        public int getEndLinkIdx() {
            return this.endLinkIdx_;
        }

        private void setEndLinkIdx(int value) {
            this.endLinkIdx_ = value;
        }

        private void clearEndLinkIdx() {
            this.endLinkIdx_ = 0;
        }

        @Override
        public int getStartOffset() {
            return this.startOffset_;
        }

        private void setStartOffset(int value) {
            this.startOffset_ = value;
        }

        private void clearStartOffset() {
            this.startOffset_ = 0;
        }

        @Override
        public int getGoalOffset() {
            return this.goalOffset_;
        }

        private void setGoalOffset(int value) {
            this.goalOffset_ = value;
        }

        private void clearGoalOffset() {
            this.goalOffset_ = 0;
        }

        @Override
        public List<Road> getRoadsList() {
            return this.roads_;
        }

        public List<? extends RoadOrBuilder> getRoadsOrBuilderList() {
            return this.roads_;
        }

        @Override
        public int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public Road getRoads(int index) {
            return (Road) this.roads_.get(index);
        }

        public RoadOrBuilder getRoadsOrBuilder(int index) {
            return (RoadOrBuilder) this.roads_.get(index);
        }

        private void ensureRoadsIsMutable() {
            ProtobufList messageList = this.roads_;
            if (!messageList.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(messageList);
            }
        }

        private void setRoads(int index, Road road) {
            road.getClass();
            ensureRoadsIsMutable();
            this.roads_.set(index, road);
        }

        private void addRoads(Road road) {
            road.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(road);
        }

        private void addRoads(int index, Road road) {
            road.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(index, road);
        }

        private void addAllRoads(Iterable<? extends Road> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void removeRoads(int index) {
            ensureRoadsIsMutable();
            this.roads_.remove(index);
        }

        private void clearRoads() {
            this.roads_ = emptyProtobufList();
        }

        @Override
        public List<RoutePoint> getPointsList() {
            return this.points_;
        }

        public List<? extends RoutePointOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public RoutePoint getPoints(int index) {
            return (RoutePoint) this.points_.get(index);
        }

        public RoutePointOrBuilder getPointsOrBuilder(int index) {
            return (RoutePointOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList messageList = this.points_;
            if (!messageList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(messageList);
            }
        }

        private void setPoints(int index, RoutePoint routePoint) {
            routePoint.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, routePoint);
        }

        private void addPoints(RoutePoint routePoint) {
            routePoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(routePoint);
        }

        private void addPoints(int index, RoutePoint routePoint) {
            routePoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, routePoint);
        }

        private void addAllPoints(Iterable<? extends RoutePoint> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        @Override
        public List<Long> getRoadIdsList() {
            return this.roadIds_;
        }

        @Override
        public int getRoadIdsCount() {
            return this.roadIds_.size();
        }

        @Override
        public long getRoadIds(int index) {
            return this.roadIds_.getLong(index);
        }

        private void ensureRoadIdsIsMutable() {
            LongList longList = this.roadIds_;
            if (!((ProtobufList) longList).isModifiable()) {
                this.roadIds_ = GeneratedMessageLite.mutableCopy(longList);
            }
        }

        private void setRoadIds(int index, long value) {
            ensureRoadIdsIsMutable();
            this.roadIds_.setLong(index, value);
        }

        private void addRoadIds(long value) {
            ensureRoadIdsIsMutable();
            this.roadIds_.addLong(value);
        }

        private void addAllRoadIds(Iterable<? extends Long> iterable) {
            ensureRoadIdsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadIds_);
        }

        private void clearRoadIds() {
            this.roadIds_ = emptyLongList();
        }

        @Override
        public boolean hasStartPoint() {
            return this.startPoint_ != null;
        }

        @Override
        public AdsPoint getStartPoint() {
            AdsPoint adsPoint = this.startPoint_;
            return adsPoint == null ? AdsPoint.getDefaultInstance() : adsPoint;
        }

        private void setStartPoint(AdsPoint adsPoint) {
            adsPoint.getClass();
            this.startPoint_ = adsPoint;
        }

        private void mergeStartPoint(AdsPoint adsPoint) {
            adsPoint.getClass();
            AdsPoint adsPoint2 = this.startPoint_;
            if (adsPoint2 == null || adsPoint2 == AdsPoint.getDefaultInstance()) {
                this.startPoint_ = adsPoint;
            } else {
                this.startPoint_ = (AdsPoint) AdsPoint.newBuilder(this.startPoint_).mergeFrom(adsPoint).buildPartial();
            }
        }

        private void clearStartPoint() {
            this.startPoint_ = null;
        }

        @Override
        public boolean hasEndPoint() {
            return this.endPoint_ != null;
        }

        @Override
        public AdsPoint getEndPoint() {
            AdsPoint adsPoint = this.endPoint_;
            return adsPoint == null ? AdsPoint.getDefaultInstance() : adsPoint;
        }

        private void setEndPoint(AdsPoint adsPoint) {
            adsPoint.getClass();
            this.endPoint_ = adsPoint;
        }

        private void mergeEndPoint(AdsPoint adsPoint) {
            adsPoint.getClass();
            AdsPoint adsPoint2 = this.endPoint_;
            if (adsPoint2 == null || adsPoint2 == AdsPoint.getDefaultInstance()) {
                this.endPoint_ = adsPoint;
            } else {
                this.endPoint_ = (AdsPoint) AdsPoint.newBuilder(this.endPoint_).mergeFrom(adsPoint).buildPartial();
            }
        }

        private void clearEndPoint() {
            this.endPoint_ = null;
        }

        public static Section parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Section parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Section parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Section parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Section parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Section parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Section parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Section parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Section parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Section parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Section parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static Section parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Section section) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(section);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Section();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0003\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u001b\u0007&\b\t\t\t", new Object[]{"startLinkIdx_", "endLinkIdx_", "startOffset_", "goalOffset_", "roads_", Road.class, "points_", RoutePoint.class, "roadIds_", "startPoint_", "endPoint_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (Section.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Section getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements SectionOrBuilder {

            @Override
            public int getStartLinkIdx() {
                return ((Section) this.instance).getStartLinkIdx();
            }

            public Builder setStartLinkIdx(int value) {
                copyOnWrite();
                ((Section) this.instance).setStartLinkIdx(value);
                return this;
            }

            public Builder clearStartLinkIdx() {
                copyOnWrite();
                ((Section) this.instance).clearStartLinkIdx();
                return this;
            }

            @Override
            public int getEndLinkIdx() {
                return ((Section) this.instance).getEndLinkIdx();
            }

            public Builder setEndLinkIdx(int value) {
                copyOnWrite();
                ((Section) this.instance).setEndLinkIdx(value);
                return this;
            }

            public Builder clearEndLinkIdx() {
                copyOnWrite();
                ((Section) this.instance).clearEndLinkIdx();
                return this;
            }

            @Override
            public int getStartOffset() {
                return ((Section) this.instance).getStartOffset();
            }

            public Builder setStartOffset(int value) {
                copyOnWrite();
                ((Section) this.instance).setStartOffset(value);
                return this;
            }

            public Builder clearStartOffset() {
                copyOnWrite();
                ((Section) this.instance).clearStartOffset();
                return this;
            }

            @Override
            public int getGoalOffset() {
                return ((Section) this.instance).getGoalOffset();
            }

            public Builder setGoalOffset(int value) {
                copyOnWrite();
                ((Section) this.instance).setGoalOffset(value);
                return this;
            }

            public Builder clearGoalOffset() {
                copyOnWrite();
                ((Section) this.instance).clearGoalOffset();
                return this;
            }

            @Override
            public List<Road> getRoadsList() {
                return Collections.unmodifiableList(((Section) this.instance).getRoadsList());
            }

            @Override
            public int getRoadsCount() {
                return ((Section) this.instance).getRoadsCount();
            }

            @Override
            public Road getRoads(int index) {
                return ((Section) this.instance).getRoads(index);
            }

            public Builder setRoads(int index, Road road) {
                copyOnWrite();
                ((Section) this.instance).setRoads(index, road);
                return this;
            }

            public Builder setRoads(int index, Road.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).setRoads(index, (Road) builder.build());
                return this;
            }

            public Builder addRoads(Road road) {
                copyOnWrite();
                ((Section) this.instance).addRoads(road);
                return this;
            }

            public Builder addRoads(int index, Road road) {
                copyOnWrite();
                ((Section) this.instance).addRoads(index, road);
                return this;
            }

            public Builder addRoads(Road.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).addRoads((Road) builder.build());
                return this;
            }

            public Builder addRoads(int index, Road.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).addRoads(index, (Road) builder.build());
                return this;
            }

            public Builder addAllRoads(Iterable<? extends Road> iterable) {
                copyOnWrite();
                ((Section) this.instance).addAllRoads(iterable);
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((Section) this.instance).clearRoads();
                return this;
            }

            public Builder removeRoads(int index) {
                copyOnWrite();
                ((Section) this.instance).removeRoads(index);
                return this;
            }

            @Override
            public List<RoutePoint> getPointsList() {
                return Collections.unmodifiableList(((Section) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Section) this.instance).getPointsCount();
            }

            @Override
            public RoutePoint getPoints(int index) {
                return ((Section) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, RoutePoint routePoint) {
                copyOnWrite();
                ((Section) this.instance).setPoints(index, routePoint);
                return this;
            }

            public Builder setPoints(int index, RoutePoint.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).setPoints(index, (RoutePoint) builder.build());
                return this;
            }

            public Builder addPoints(RoutePoint routePoint) {
                copyOnWrite();
                ((Section) this.instance).addPoints(routePoint);
                return this;
            }

            public Builder addPoints(int index, RoutePoint routePoint) {
                copyOnWrite();
                ((Section) this.instance).addPoints(index, routePoint);
                return this;
            }

            public Builder addPoints(RoutePoint.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).addPoints((RoutePoint) builder.build());
                return this;
            }

            public Builder addPoints(int index, RoutePoint.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).addPoints(index, (RoutePoint) builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends RoutePoint> iterable) {
                copyOnWrite();
                ((Section) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Section) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Section) this.instance).removePoints(index);
                return this;
            }

            @Override
            public List<Long> getRoadIdsList() {
                return Collections.unmodifiableList(((Section) this.instance).getRoadIdsList());
            }

            @Override
            public int getRoadIdsCount() {
                return ((Section) this.instance).getRoadIdsCount();
            }

            @Override
            public long getRoadIds(int index) {
                return ((Section) this.instance).getRoadIds(index);
            }

            public Builder setRoadIds(int index, long value) {
                copyOnWrite();
                ((Section) this.instance).setRoadIds(index, value);
                return this;
            }

            public Builder addRoadIds(long value) {
                copyOnWrite();
                ((Section) this.instance).addRoadIds(value);
                return this;
            }

            public Builder addAllRoadIds(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Section) this.instance).addAllRoadIds(iterable);
                return this;
            }

            public Builder clearRoadIds() {
                copyOnWrite();
                ((Section) this.instance).clearRoadIds();
                return this;
            }

            @Override
            public boolean hasStartPoint() {
                return ((Section) this.instance).hasStartPoint();
            }

            @Override
            public AdsPoint getStartPoint() {
                return ((Section) this.instance).getStartPoint();
            }

            public Builder setStartPoint(AdsPoint adsPoint) {
                copyOnWrite();
                ((Section) this.instance).setStartPoint(adsPoint);
                return this;
            }

            public Builder setStartPoint(AdsPoint.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).setStartPoint((AdsPoint) builder.build());
                return this;
            }

            public Builder mergeStartPoint(AdsPoint adsPoint) {
                copyOnWrite();
                ((Section) this.instance).mergeStartPoint(adsPoint);
                return this;
            }

            public Builder clearStartPoint() {
                copyOnWrite();
                ((Section) this.instance).clearStartPoint();
                return this;
            }

            @Override
            public boolean hasEndPoint() {
                return ((Section) this.instance).hasEndPoint();
            }

            @Override
            public AdsPoint getEndPoint() {
                return ((Section) this.instance).getEndPoint();
            }

            public Builder setEndPoint(AdsPoint adsPoint) {
                copyOnWrite();
                ((Section) this.instance).setEndPoint(adsPoint);
                return this;
            }

            public Builder setEndPoint(AdsPoint.Builder builder) {
                copyOnWrite();
                ((Section) this.instance).setEndPoint((AdsPoint) builder.build());
                return this;
            }

            public Builder mergeEndPoint(AdsPoint adsPoint) {
                copyOnWrite();
                ((Section) this.instance).mergeEndPoint(adsPoint);
                return this;
            }

            public Builder clearEndPoint() {
                copyOnWrite();
                ((Section) this.instance).clearEndPoint();
                return this;
            }

            private Builder() {
                super(Section.DEFAULT_INSTANCE);
            }
        }
    }

    public interface SectionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getEndLinkIdx();

        AdsPoint getEndPoint();

        int getGoalOffset();

        RoutePoint getPoints(int index);

        int getPointsCount();

        List<RoutePoint> getPointsList();

        long getRoadIds(int index);

        int getRoadIdsCount();

        List<Long> getRoadIdsList();

        Road getRoads(int index);

        int getRoadsCount();

        List<Road> getRoadsList();

        int getStartLinkIdx();

        int getStartOffset();

        AdsPoint getStartPoint();

        boolean hasEndPoint();

        boolean hasStartPoint();

        @Override
        boolean isInitialized();
    }

    public static final class RoutePoint extends GeneratedMessageLite implements RoutePointOrBuilder {
        public static final int COORD_FIELD_NUMBER = 1;
        private static final RoutePoint DEFAULT_INSTANCE = new RoutePoint();
        private static volatile Parser PARSER = null;
        public static final int ROADID_FIELD_NUMBER = 2;
        private AdsPoint coord_;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RoutePoint.class, DEFAULT_INSTANCE);
        }

        private RoutePoint() {
        }

        @Override
        public boolean hasCoord() {
            return this.coord_ != null;
        }

        @Override
        public AdsPoint getCoord() {
            AdsPoint adsPoint = this.coord_;
            return adsPoint == null ? AdsPoint.getDefaultInstance() : adsPoint;
        }

        private void setCoord(AdsPoint adsPoint) {
            adsPoint.getClass();
            this.coord_ = adsPoint;
        }

        private void mergeCoord(AdsPoint adsPoint) {
            adsPoint.getClass();
            AdsPoint adsPoint2 = this.coord_;
            if (adsPoint2 == null || adsPoint2 == AdsPoint.getDefaultInstance()) {
                this.coord_ = adsPoint;
            } else {
                this.coord_ = (AdsPoint) AdsPoint.newBuilder(this.coord_).mergeFrom(adsPoint).buildPartial();
            }
        }

        private void clearCoord() {
            this.coord_ = null;
        }

        @Override
        public long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        public static RoutePoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RoutePoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static RoutePoint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RoutePoint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static RoutePoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoutePoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoutePoint parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RoutePoint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RoutePoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RoutePoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RoutePoint parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static RoutePoint parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoutePoint routePoint) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(routePoint);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements RoutePointOrBuilder {

            @Override
            public boolean hasCoord() {
                return ((RoutePoint) this.instance).hasCoord();
            }

            @Override
            public AdsPoint getCoord() {
                return ((RoutePoint) this.instance).getCoord();
            }

            public Builder setCoord(AdsPoint adsPoint) {
                copyOnWrite();
                ((RoutePoint) this.instance).setCoord(adsPoint);
                return this;
            }

            public Builder setCoord(AdsPoint.Builder builder) {
                copyOnWrite();
                ((RoutePoint) this.instance).setCoord((AdsPoint) builder.build());
                return this;
            }

            public Builder mergeCoord(AdsPoint adsPoint) {
                copyOnWrite();
                ((RoutePoint) this.instance).mergeCoord(adsPoint);
                return this;
            }

            public Builder clearCoord() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearCoord();
                return this;
            }

            @Override
            public long getRoadId() {
                return ((RoutePoint) this.instance).getRoadId();
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setRoadId(value);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearRoadId();
                return this;
            }

            private Builder() {
                super(RoutePoint.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoutePoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0003", new Object[]{"coord_", "roadId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (RoutePoint.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RoutePoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoutePointOrBuilder extends MessageLiteOrBuilder {
        AdsPoint getCoord();

        @Override
        MessageLite getDefaultInstanceForType();

        long getRoadId();

        boolean hasCoord();

        @Override
        boolean isInitialized();
    }

    public static final class Road extends GeneratedMessageLite implements RoadOrBuilder {
        public static final int LAYER_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 2;
        private static final Road DEFAULT_INSTANCE = new Road();
        private static volatile Parser PARSER = null;
        public static final int ROADID_FIELD_NUMBER = 1;
        private int layer_;
        private int length_;
        private long roadId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Road.class, DEFAULT_INSTANCE);
        }

        private Road() {
        }

        @Override
        public long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        @Override
        public int getLength() {
            return this.length_;
        }

        private void setLength(int value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        @Override
        public int getLayer() {
            return this.layer_;
        }

        private void setLayer(int value) {
            this.layer_ = value;
        }

        private void clearLayer() {
            this.layer_ = 0;
        }

        public static Road parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Road parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Road parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Road parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static Road parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Road parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Road parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Road parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Road parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Road parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static Road parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Road road) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(road);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements RoadOrBuilder {

            @Override
            public long getRoadId() {
                return ((Road) this.instance).getRoadId();
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((Road) this.instance).setRoadId(value);
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((Road) this.instance).clearRoadId();
                return this;
            }

            @Override
            public int getLength() {
                return ((Road) this.instance).getLength();
            }

            public Builder setLength(int value) {
                copyOnWrite();
                ((Road) this.instance).setLength(value);
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((Road) this.instance).clearLength();
                return this;
            }

            @Override
            public int getLayer() {
                return ((Road) this.instance).getLayer();
            }

            public Builder setLayer(int value) {
                copyOnWrite();
                ((Road) this.instance).setLayer(value);
                return this;
            }

            public Builder clearLayer() {
                copyOnWrite();
                ((Road) this.instance).clearLayer();
                return this;
            }

            private Builder() {
                super(Road.DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Road();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0003\u0002\u000b\u0003\u000b", new Object[]{"roadId_", "length_", "layer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (Road.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Road getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoadOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getLayer();

        int getLength();

        long getRoadId();

        @Override
        boolean isInitialized();
    }

    public enum E_AvpGuidePathType implements EnumLite {
        PATH_TYPE_AVP(0),
        PATH_TYPE_URBUN_AVP_START(1),
        PATH_TYPE_URBUN_AVP_GOAL(2),
        PATH_TYPE_URBUN_AVP_MIDDLE(3),
        UNRECOGNIZED(-1);

        public static final int PATH_TYPE_AVP_VALUE = 0;
        public static final int PATH_TYPE_URBUN_AVP_GOAL_VALUE = 2;
        public static final int PATH_TYPE_URBUN_AVP_MIDDLE_VALUE = 3;
        public static final int PATH_TYPE_URBUN_AVP_START_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            @Override
            public E_AvpGuidePathType findValueByNumber(int number) {
                return E_AvpGuidePathType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static E_AvpGuidePathType valueOf(int value) {
            return forNumber(value);
        }

        public static E_AvpGuidePathType forNumber(int value) {
            if (value == 0) {
                return PATH_TYPE_AVP;
            }
            if (value == 1) {
                return PATH_TYPE_URBUN_AVP_START;
            }
            if (value == 2) {
                return PATH_TYPE_URBUN_AVP_GOAL;
            }
            if (value != 3) {
                return null;
            }
            return PATH_TYPE_URBUN_AVP_MIDDLE;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return PathTypeVerifier.INSTANCE;
        }

        public static final class PathTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new PathTypeVerifier();

            private PathTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuidePathType.forNumber(number) != null;
            }
        }

        private E_AvpGuidePathType(int value) {
            this.value = value;
        }
    }
}
