package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MapAttributes {

    public static final class RoadListData extends GeneratedMessageLite<RoadListData, RoadListDataBuilder> implements RoadOrBuilder {
        private static volatile Parser<RoadListData> PARSER;
        private static final RoadListData DEFAULT_INSTANCE = new RoadListData();
        private long id_;

        private ProtobufList points_;

        private IntList layers_;

        private boolean isBothWay_;

        private long length_;

        private int roadType_;

        private LongList prevRoadsId_;

        private LongList nextRoadsId_;

        private LongList oppositeRoadsId_;

        private LongList lanesId_;

        private IntList relatedRoadMarkingsId_;

        private int roadClass_;

        private IntList prevRoadsTurnType_;

        private IntList nextRoadsTurnType_;

        private RoadListData() {
            points_ = emptyProtobufList();
            layers_ = emptyIntList();
            prevRoadsId_ = emptyLongList();
            nextRoadsId_ = emptyLongList();
            oppositeRoadsId_ = emptyLongList();
            lanesId_ = emptyLongList();
            relatedRoadMarkingsId_ = emptyIntList();
            prevRoadsTurnType_ = emptyIntList();
            nextRoadsTurnType_ = emptyIntList();
        }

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

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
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

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;

            if (!((ProtobufList) tmp).isModifiable()) {
                points_ = mutableCopy(tmp);
            }
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return ((com.google.protobuf.Internal.IntList) layers_).getInt(index);
        }

        private void ensureLayersIsMutable() {
            IntList tmp = layers_;

            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ = mutableCopy(tmp);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) layers_).setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) layers_).addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = emptyIntList();
        }

        @Override
        public boolean getIsBothWay() {
            return isBothWay_;
        }

        private void setIsBothWay(boolean value) {

            isBothWay_ = value;
        }

        private void clearIsBothWay() {

            isBothWay_ = false;
        }

        @Override
        public long getLength() {
            return length_;
        }

        private void setLength(long value) {

            length_ = value;
        }

        private void clearLength() {

            length_ = 0L;
        }

        @Override
        public int getRoadType() {
            return roadType_;
        }

        private void setRoadType(int value) {

            roadType_ = value;
        }

        private void clearRoadType() {

            roadType_ = 0;
        }

        @Override
        public List<Long> getPrevRoadsIdList() {
            return prevRoadsId_;
        }

        @Override
        public int getPrevRoadsIdCount() {
            return prevRoadsId_.size();
        }

        @Override
        public long getPrevRoadsId(int index) {
            return ((LongList) prevRoadsId_).getLong(index);
        }

        private void ensurePrevRoadsIdIsMutable() {
            LongList tmp = prevRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                prevRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setPrevRoadsId(int index, long value) {
            ensurePrevRoadsIdIsMutable();
            ((LongList) prevRoadsId_).setLong(index, value);
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            ((LongList) prevRoadsId_).addLong(value);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> values) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, prevRoadsId_);
        }

        private void clearPrevRoadsId() {
            prevRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getNextRoadsIdList() {
            return nextRoadsId_;
        }

        @Override
        public int getNextRoadsIdCount() {
            return nextRoadsId_.size();
        }

        @Override
        public long getNextRoadsId(int index) {
            return ((LongList) nextRoadsId_).getLong(index);
        }

        private void ensureNextRoadsIdIsMutable() {
            LongList tmp = nextRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                nextRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setNextRoadsId(int index, long value) {
            ensureNextRoadsIdIsMutable();
            ((LongList) nextRoadsId_).setLong(index, value);
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            ((LongList) nextRoadsId_).addLong(value);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> values) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, nextRoadsId_);
        }

        private void clearNextRoadsId() {
            nextRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getOppositeRoadsIdList() {
            return oppositeRoadsId_;
        }

        @Override
        public int getOppositeRoadsIdCount() {
            return oppositeRoadsId_.size();
        }

        @Override
        public long getOppositeRoadsId(int index) {
            return ((LongList) oppositeRoadsId_).getLong(index);
        }

        private void ensureOppositeRoadsIdIsMutable() {
            LongList tmp = oppositeRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                oppositeRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setOppositeRoadsId(int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            ((LongList) oppositeRoadsId_).setLong(index, value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            ((LongList) oppositeRoadsId_).addLong(value);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            oppositeRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getLanesIdList() {
            return lanesId_;
        }

        @Override
        public int getLanesIdCount() {
            return lanesId_.size();
        }

        @Override
        public long getLanesId(int index) {
            return ((LongList) lanesId_).getLong(index);
        }

        private void ensureLanesIdIsMutable() {
            LongList tmp = lanesId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                lanesId_ = mutableCopy(tmp);
            }
        }

        private void setLanesId(int index, long value) {
            ensureLanesIdIsMutable();
            ((LongList) lanesId_).setLong(index, value);
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            ((LongList) lanesId_).addLong(value);
        }

        private void addAllLanesId(Iterable<? extends Long> values) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(values, lanesId_);
        }

        private void clearLanesId() {
            lanesId_ = emptyLongList();
        }

        @Override
        public List<Integer> getRelatedRoadMarkingsIdList() {
            return relatedRoadMarkingsId_;
        }

        @Override
        public int getRelatedRoadMarkingsIdCount() {
            return relatedRoadMarkingsId_.size();
        }

        @Override
        public int getRelatedRoadMarkingsId(int index) {
            return ((com.google.protobuf.Internal.IntList) relatedRoadMarkingsId_).getInt(index);
        }

        private void ensureRelatedRoadMarkingsIdIsMutable() {
            IntList tmp = relatedRoadMarkingsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                relatedRoadMarkingsId_ = mutableCopy(tmp);
            }
        }

        private void setRelatedRoadMarkingsId(int index, int value) {
            ensureRelatedRoadMarkingsIdIsMutable();
            ((com.google.protobuf.Internal.IntList) relatedRoadMarkingsId_).setInt(index, value);
        }

        private void addRelatedRoadMarkingsId(int value) {
            ensureRelatedRoadMarkingsIdIsMutable();
            ((com.google.protobuf.Internal.IntList) relatedRoadMarkingsId_).addInt(value);
        }

        private void addAllRelatedRoadMarkingsId(Iterable<? extends Integer> values) {
            ensureRelatedRoadMarkingsIdIsMutable();
            AbstractMessageLite.addAll(values, relatedRoadMarkingsId_);
        }

        private void clearRelatedRoadMarkingsId() {
            relatedRoadMarkingsId_ = emptyIntList();
        }

        @Override
        public int getRoadClass() {
            return roadClass_;
        }

        private void setRoadClass(int value) {

            roadClass_ = value;
        }

        private void clearRoadClass() {

            roadClass_ = 0;
        }

        @Override
        public List<Integer> getPrevRoadsTurnTypeList() {
            return prevRoadsTurnType_;
        }

        @Override
        public int getPrevRoadsTurnTypeCount() {
            return prevRoadsTurnType_.size();
        }

        @Override
        public int getPrevRoadsTurnType(int index) {
            return ((com.google.protobuf.Internal.IntList) prevRoadsTurnType_).getInt(index);
        }

        private void ensurePrevRoadsTurnTypeIsMutable() {
            IntList tmp = prevRoadsTurnType_;

            if (!((ProtobufList) tmp).isModifiable()) {
                prevRoadsTurnType_ = mutableCopy(tmp);
            }
        }

        private void setPrevRoadsTurnType(int index, int value) {
            ensurePrevRoadsTurnTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) prevRoadsTurnType_).setInt(index, value);
        }

        private void addPrevRoadsTurnType(int value) {
            ensurePrevRoadsTurnTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) prevRoadsTurnType_).addInt(value);
        }

        private void addAllPrevRoadsTurnType(Iterable<? extends Integer> values) {
            ensurePrevRoadsTurnTypeIsMutable();
            AbstractMessageLite.addAll(values, prevRoadsTurnType_);
        }

        private void clearPrevRoadsTurnType() {
            prevRoadsTurnType_ = emptyIntList();
        }

        @Override
        public List<Integer> getNextRoadsTurnTypeList() {
            return nextRoadsTurnType_;
        }

        @Override
        public int getNextRoadsTurnTypeCount() {
            return nextRoadsTurnType_.size();
        }

        @Override
        public int getNextRoadsTurnType(int index) {
            return ((com.google.protobuf.Internal.IntList) nextRoadsTurnType_).getInt(index);
        }

        private void ensureNextRoadsTurnTypeIsMutable() {
            IntList tmp = nextRoadsTurnType_;

            if (!((ProtobufList) tmp).isModifiable()) {
                nextRoadsTurnType_ = mutableCopy(tmp);
            }
        }

        private void setNextRoadsTurnType(int index, int value) {
            ensureNextRoadsTurnTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) nextRoadsTurnType_).setInt(index, value);
        }

        private void addNextRoadsTurnType(int value) {
            ensureNextRoadsTurnTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) nextRoadsTurnType_).addInt(value);
        }

        private void addAllNextRoadsTurnType(Iterable<? extends Integer> values) {
            ensureNextRoadsTurnTypeIsMutable();
            AbstractMessageLite.addAll(values, nextRoadsTurnType_);
        }

        private void clearNextRoadsTurnType() {
            nextRoadsTurnType_ = emptyIntList();
        }

        public static RoadListData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadListData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadListData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadListData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadListData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadListData();
                case BUILD_MESSAGE_INFO:
                    String str = "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\t\u0000\u0001\u0002\u0002\u001b\u0003'\u0004\u0007\u0005\u0002\u0006\u000b\u0007%\b%\t%\n%\u000b+\f\u000b\r+\u000e+";
                    Object[] fieldInfo = {"id_", "points_", Point3dProto.Point3d.class, "layers_", "isBothWay_", "length_", "roadType_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "lanesId_", "relatedRoadMarkingsId_", "roadClass_", "prevRoadsTurnType_", "nextRoadsTurnType_"};
                    return newMessageInfo(DEFAULT_INSTANCE, str, fieldInfo);
                case NEW_BUILDER:
                    return new RoadListDataBuilder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadListData> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadListData.class) {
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

        public static RoadListData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadListData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
