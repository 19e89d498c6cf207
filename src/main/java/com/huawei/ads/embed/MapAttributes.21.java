package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import java.util.List;

public final class MapAttributes {

    public static final class Road extends GeneratedMessageLite implements RoadOrBuilder {
        private static final Road DEFAULT_INSTANCE = new Road();
        private static volatile Parser PARSER;

        private long id_;
        private long roadClass_;
        private long leftBoundId_;
        private long rightBoundId_;
        private long length_;
        private long tollareasId_;

        private int roadType_;

        private boolean isBothway_;

        private ProtobufList points_ = emptyProtobufList();
        private LongList prevRoadsId_ = emptyLongList();
        private LongList nextRoadsId_ = emptyLongList();
        private LongList oppositeRoadsId_ = emptyLongList();
        private LongList intersectionOppositeRoadsId_ = emptyLongList();
        private LongList crosswalksId_ = emptyLongList();
        private LongList lanesId_ = emptyLongList();
        private LongList parkingspotsId_ = emptyLongList();
        private IntList layers_ = emptyIntList();
        private LongList vectorRoadsId_ = emptyLongList();

        private void ensurePrevRoadsIdIsMutable() {
            LongList roadsIds = this.prevRoadsId_;
            // Copy the list unless it is already mutable.
            if (!roadsIds.isModifiable()) {
                this.prevRoadsId_ = GeneratedMessageLite.mutableCopy(roadsIds);
            }
        }

        private void ensureVectorRoadsIdIsMutable() {
            LongList roadsIds = this.vectorRoadsId_;
            // Copy the list unless it is already mutable.
            if (!roadsIds.isModifiable()) {
                this.vectorRoadsId_ = GeneratedMessageLite.mutableCopy(roadsIds);
            }
        }

        public static Road getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setCrosswalksId(int index, long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.setLong(index, value);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setIntersectionOppositeRoadsId(int index, long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.setLong(index, value);
        }

        private void setIsBothway(boolean value) {
            this.isBothway_ = value;
        }

        private void setLanesId(int index, long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.setLong(index, value);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void setNextRoadsId(int index, long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.setLong(index, value);
        }

        private void setOppositeRoadsId(int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.setLong(index, value);
        }

        private void setParkingspotsId(int index, long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.setLong(index, value);
        }

        private void setPoints(int index, Geometry.Point3d point3d) {
            point3d.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, point3d);
        }

        private void setPrevRoadsId(int index, long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.setLong(index, value);
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        private void setRoadClass(long value) {
            this.roadClass_ = value;
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        private void setTollareasId(long value) {
            this.tollareasId_ = value;
        }

        private void setVectorRoadsId(int index, long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.setLong(index, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Road();
                case NEW_BUILDER:
                    return new RoadBuilder(null);
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor followed by the field names it refers to.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0012\0\0\u0001\u0012\u0012\0\n\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0007\t&\n&\u000b&\f&\r&\u000e\u0003\u000f%\u0010&\u0011'\u0012&", new Object[]{"id_", "points_", Geometry.Point3d.class, "roadType_", "roadClass_", "leftBoundId_", "rightBoundId_", "length_", "isBothway_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "intersectionOppositeRoadsId_", "crosswalksId_", "tollareasId_", "lanesId_", "parkingspotsId_", "layers_", "vectorRoadsId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Road.class) {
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

        @Override
        public long getCrosswalksId(int index) {
            return this.crosswalksId_.getLong(index);
        }

        @Override
        public int getCrosswalksIdCount() {
            return this.crosswalksId_.size();
        }

        @Override
        public List<Long> getCrosswalksIdList() {
            return this.crosswalksId_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public long getIntersectionOppositeRoadsId(int index) {
            return this.intersectionOppositeRoadsId_.getLong(index);
        }

        @Override
        public int getIntersectionOppositeRoadsIdCount() {
            return this.intersectionOppositeRoadsId_.size();
        }

        @Override
        public List<Long> getIntersectionOppositeRoadsIdList() {
            return this.intersectionOppositeRoadsId_;
        }

        @Override
        public boolean getIsBothway() {
            return this.isBothway_;
        }

        @Override
        public long getLanesId(int index) {
            return this.lanesId_.getLong(index);
        }

        @Override
        public int getLanesIdCount() {
            return this.lanesId_.size();
        }

        @Override
        public List<Long> getLanesIdList() {
            return this.lanesId_;
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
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
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        @Override
        public long getLength() {
            return this.length_;
        }

        @Override
        public long getNextRoadsId(int index) {
            return this.nextRoadsId_.getLong(index);
        }

        @Override
        public int getNextRoadsIdCount() {
            return this.nextRoadsId_.size();
        }

        @Override
        public List<Long> getNextRoadsIdList() {
            return this.nextRoadsId_;
        }

        @Override
        public long getOppositeRoadsId(int index) {
            return this.oppositeRoadsId_.getLong(index);
        }

        @Override
        public int getOppositeRoadsIdCount() {
            return this.oppositeRoadsId_.size();
        }

        @Override
        public List<Long> getOppositeRoadsIdList() {
            return this.oppositeRoadsId_;
        }

        @Override
        public long getParkingspotsId(int index) {
            return this.parkingspotsId_.getLong(index);
        }

        @Override
        public int getParkingspotsIdCount() {
            return this.parkingspotsId_.size();
        }

        @Override
        public List<Long> getParkingspotsIdList() {
            return this.parkingspotsId_;
        }

        @Override
        public Geometry.Point3d getPoints(int index) {
            return (Geometry.Point3d) this.points_.get(index);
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

        @Override
        public long getPrevRoadsId(int index) {
            return this.prevRoadsId_.getLong(index);
        }

        @Override
        public int getPrevRoadsIdCount() {
            return this.prevRoadsId_.size();
        }

        @Override
        public List<Long> getPrevRoadsIdList() {
            return this.prevRoadsId_;
        }

        @Override
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        @Override
        public long getRoadClass() {
            return this.roadClass_;
        }

        @Override
        public int getRoadType() {
            return this.roadType_;
        }

        @Override
        public long getTollareasId() {
            return this.tollareasId_;
        }

        @Override
        public long getVectorRoadsId(int index) {
            return this.vectorRoadsId_.getLong(index);
        }

        @Override
        public int getVectorRoadsIdCount() {
            return this.vectorRoadsId_.size();
        }

        @Override
        public List<Long> getVectorRoadsIdList() {
            return this.vectorRoadsId_;
        }
    }
}
