package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class MapAttributes {

    public interface RestrictionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getEndTime();

        boolean getRestrictionLeftTurn();

        boolean getRestrictionRightTurn();

        boolean getRestrictionStraight();

        int getRestrictionTimeType();

        boolean getRestrictionUTurn();

        long getStartTime();

        int getTimePeriodType();

        int getVehicleType();

        @Override
        boolean isInitialized();
    }

    public static final class Lane extends GeneratedMessageLite implements LaneOrBuilder {
        private static final Lane DEFAULT_INSTANCE = new Lane();
        private static volatile Parser PARSER;
        private boolean canStraight_;
        private boolean canTurnLeft_;
        private boolean canTurnRight_;
        private boolean canUTurn_;
        private long currentTurn_;
        private long id_;
        private long intersectionId_;
        private boolean isIntersectionInLane_;
        private boolean isIntersectionLane_;
        private boolean isIntersectionOutLane_;
        private int laneType_;
        private long leftBoundId_;
        private long length_;
        private long rightBoundId_;
        private long roadId_;
        private long sequence_;
        private ViewBindingIds speedlimit_;
        private long stoplinesId_;
        private int vehicleType_;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private LongList prevLanesId_ = GeneratedMessageLite.emptyLongList();
        private LongList nextLanesId_ = GeneratedMessageLite.emptyLongList();
        private LongList roadmarkingsId_ = GeneratedMessageLite.emptyLongList();
        private LongList trafficlightsId_ = GeneratedMessageLite.emptyLongList();
        private LongList obstaclesId_ = GeneratedMessageLite.emptyLongList();
        private LongList trafficsignId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList restriction_ = GeneratedMessageLite.emptyProtobufList();
        private IntList layers_ = GeneratedMessageLite.emptyIntList();

        private void clearPrevLanesId() {
            this.prevLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearRestriction() {
            this.restriction_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void clearRoadmarkingsId() {
            this.roadmarkingsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearSequence() {
            this.sequence_ = 0;
        }

        private void clearSpeedlimit() {
            this.speedlimit_ = null;
        }

        private void clearStoplinesId() {
            this.stoplinesId_ = 0;
        }

        private void clearTrafficlightsId() {
            this.trafficlightsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTrafficsignId() {
            this.trafficsignId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearVehicleType() {
            this.vehicleType_ = 0;
        }

        private void ensureLayersIsMutable() {
            IntList list = this.layers_;
            if (!((ProtobufList) list).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureNextLanesIdIsMutable() {
            LongList list = this.nextLanesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureObstaclesIdIsMutable() {
            LongList list = this.obstaclesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.obstaclesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePointsIsMutable() {
            ProtobufList list = this.points_;
            if (!((ProtobufList) list).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePrevLanesIdIsMutable() {
            LongList list = this.prevLanesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRestrictionIsMutable() {
            ProtobufList list = this.restriction_;
            if (!((ProtobufList) list).isModifiable()) {
                this.restriction_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingsIdIsMutable() {
            LongList list = this.roadmarkingsId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.roadmarkingsId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficlightsIdIsMutable() {
            LongList list = this.trafficlightsId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.trafficlightsId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficsignIdIsMutable() {
            LongList list = this.trafficsignId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.trafficsignId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static Lane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSpeedlimit(ViewBindingIds value) {
            value.getClass();
            ViewBindingIds current = this.speedlimit_;
            if (current == null || current == ViewBindingIds.getDefaultInstance()) {
                this.speedlimit_ = value;
                return;
            }
            this.speedlimit_ = (ViewBindingIds) ((ViewBindingIds.Builder) ViewBindingIds.newBuilder(this.speedlimit_).mergeFrom(value)).buildPartial();
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void removeRestriction(int index) {
            ensureRestrictionIsMutable();
            this.restriction_.remove(index);
        }

        private void setCanStraight(boolean value) {
            this.canStraight_ = value;
        }

        private void setCanTurnLeft(boolean value) {
            this.canTurnLeft_ = value;
        }

        private void setCanTurnRight(boolean value) {
            this.canTurnRight_ = value;
        }

        private void setCanUTurn(boolean value) {
            this.canUTurn_ = value;
        }

        private void setCurrentTurn(long value) {
            this.currentTurn_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setIntersectionId(long value) {
            this.intersectionId_ = value;
        }

        private void setIsIntersectionInLane(boolean value) {
            this.isIntersectionInLane_ = value;
        }

        private void setIsIntersectionLane(boolean value) {
            this.isIntersectionLane_ = value;
        }

        private void setIsIntersectionOutLane(boolean value) {
            this.isIntersectionOutLane_ = value;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).setInt(index, value);
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            ((LongList) this.nextLanesId_).setLong(index, value);
        }

        private void setObstaclesId(int index, long value) {
            ensureObstaclesIdIsMutable();
            ((LongList) this.obstaclesId_).setLong(index, value);
        }

        private void setPoints(int index, RoadNetwork.Point3d point3d) {
            point3d.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, point3d);
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            ((LongList) this.prevLanesId_).setLong(index, value);
        }

        private void setRestriction(int index, Restriction restriction) {
            restriction.getClass();
            ensureRestrictionIsMutable();
            this.restriction_.set(index, restriction);
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void setRoadmarkingsId(int index, long value) {
            ensureRoadmarkingsIdIsMutable();
            ((LongList) this.roadmarkingsId_).setLong(index, value);
        }

        private void setSequence(long value) {
            this.sequence_ = value;
        }

        private void setSpeedlimit(ViewBindingIds value) {
            value.getClass();
            this.speedlimit_ = value;
        }

        private void setStoplinesId(long value) {
            this.stoplinesId_ = value;
        }

        private void setTrafficlightsId(int index, long value) {
            ensureTrafficlightsIdIsMutable();
            ((LongList) this.trafficlightsId_).setLong(index, value);
        }

        private void setTrafficsignId(int index, long value) {
            ensureTrafficsignIdIsMutable();
            ((LongList) this.trafficsignId_).setLong(index, value);
        }

        private void setVehicleType(int value) {
            this.vehicleType_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new Lane();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0000\t\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0002\n\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0003\u0012&\u0013&\u0014\u0003\u0015&\u0016\t\u0017&\u0018&\u0019&\u001a\u001b\u001b\u0002\u001c'", new Object[]{"id_", "points_", RoadNetwork.Point3d.class, "vehicleType_", "laneType_", "canStraight_", "canTurnLeft_", "canTurnRight_", "canUTurn_", "length_", "leftBoundId_", "rightBoundId_", "roadId_", "sequence_", "isIntersectionLane_", "isIntersectionInLane_", "isIntersectionOutLane_", "intersectionId_", "prevLanesId_", "nextLanesId_", "stoplinesId_", "roadmarkingsId_", "speedlimit_", "trafficlightsId_", "obstaclesId_", "trafficsignId_", "restriction_", Restriction.class, "currentTurn_", "layers_"});
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Lane.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanStraight() {
            return this.canStraight_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanTurnLeft() {
            return this.canTurnLeft_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanTurnRight() {
            return this.canTurnRight_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanUTurn() {
            return this.canUTurn_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getCurrentTurn() {
            return this.currentTurn_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getIntersectionId() {
            return this.intersectionId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionInLane() {
            return this.isIntersectionInLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionLane() {
            return this.isIntersectionLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionOutLane() {
            return this.isIntersectionOutLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLayers(int index) {
            return ((com.google.protobuf.Internal.IntList) this.layers_).getInt(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getNextLanesId(int index) {
            return ((LongList) this.nextLanesId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getObstaclesId(int index) {
            return ((LongList) this.obstaclesId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getObstaclesIdCount() {
            return this.obstaclesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getObstaclesIdList() {
            return this.obstaclesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public RoadNetwork.Point3d getPoints(int index) {
            return (RoadNetwork.Point3d) this.points_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<RoadNetwork.Point3d> getPointsList() {
            return this.points_;
        }

        public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (RoadNetwork.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends RoadNetwork.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getPrevLanesId(int index) {
            return ((LongList) this.prevLanesId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public Restriction getRestriction(int index) {
            return (Restriction) this.restriction_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getRestrictionCount() {
            return this.restriction_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Restriction> getRestrictionList() {
            return this.restriction_;
        }

        public RestrictionOrBuilder getRestrictionOrBuilder(int index) {
            return (RestrictionOrBuilder) this.restriction_.get(index);
        }

        public List<? extends RestrictionOrBuilder> getRestrictionOrBuilderList() {
            return this.restriction_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRoadmarkingsId(int index) {
            return ((LongList) this.roadmarkingsId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getRoadmarkingsIdCount() {
            return this.roadmarkingsId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getRoadmarkingsIdList() {
            return this.roadmarkingsId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getSequence() {
            return this.sequence_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public ViewBindingIds getSpeedlimit() {
            ViewBindingIds speedlimit = this.speedlimit_;
            return speedlimit == null ? ViewBindingIds.getDefaultInstance() : speedlimit;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getStoplinesId() {
            return this.stoplinesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getTrafficlightsId(int index) {
            return ((LongList) this.trafficlightsId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getTrafficlightsIdCount() {
            return this.trafficlightsId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getTrafficlightsIdList() {
            return this.trafficlightsId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getTrafficsignId(int index) {
            return ((LongList) this.trafficsignId_).getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getTrafficsignIdCount() {
            return this.trafficsignId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getTrafficsignIdList() {
            return this.trafficsignId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getVehicleType() {
            return this.vehicleType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean hasSpeedlimit() {
            return this.speedlimit_ != null;
        }
    }
}
