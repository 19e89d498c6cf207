package com.huawei.ads.embed;

import app.core.MessageAccessor;
import app.core.MessageBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * Final, so it cannot be subclassed. It groups Lane, its Builder and the shared LaneOrBuilder read
 * interface.
 */
public final class MapAttributes {

    /**
     * A Lane is read through LaneOrBuilder and changed through its Builder. DEFAULT_INSTANCE is
     * the single shared default lane that builders start from.
     */
    public static final class Lane extends GeneratedMessageLite
        implements LaneOrBuilder {
        /**
         * Static and final, and handed to every new Builder as its starting point, so this
         * instance must never be changed in place. Builders copy it before their first write
         * instead.
         */
        private static final Lane DEFAULT_INSTANCE = new Lane();

        /**
         * Builder that copies the wrapped lane before each change and forwards
         * every read and write to it.
         */
        public static final class Builder extends MessageBuilder
            implements LaneOrBuilder {

            /**
             * Every mutator keeps the same order: copyOnWrite() first, then the change on
             * instance, then return this for chaining. A new mutator that calls the Lane method
             * before copyOnWrite() would skip the copy the class comment describes, so keep that
             * order when adding one.
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).addPoints(value);
                return this;
            }

            public Builder addRestriction(Restriction value) {
                copyOnWrite();
                ((Lane) instance).addRestriction(value);
                return this;
            }

            /**
             * The index goes to the lane unchanged and this builder checks no range itself. Any
             * bounds rule for the indexed setters, adders and removers is the one Lane applies.
             */
            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).setPoints(index, value);
                return this;
            }

            public Builder setRestriction(int index, Restriction value) {
                copyOnWrite();
                ((Lane) instance).setRestriction(index, value);
                return this;
            }

            /**
             * Takes a ready ViewBindingIds value; the overload further down takes a builder and
             * stores its buildInstance() result instead.
             */
            public Builder setSpeedlimit(ViewBindingIds value) {
                copyOnWrite();
                ((Lane) instance).setSpeedlimit(value);
                return this;
            }

            /**
             * Private, so a Builder can only be created by code inside MapAttributes.
             */
            private Builder() {
                // Every builder starts from the one shared DEFAULT_INSTANCE, so each field holds
                // the lane's default until a setter or adder changes it.
                super(Lane.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).addPoints(index, value);
                return this;
            }

            public Builder addRestriction(int index, Restriction value) {
                copyOnWrite();
                ((Lane) instance).addRestriction(index, value);
                return this;
            }

            /**
             * Only the result of builderForValue.buildInstance() at the time of this call is
             * passed on. The builder argument itself is not held here. Every other overload that
             * takes a Builder argument works the same way.
             */
            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setPoints(index, (Point3dProto.Point3d) builderForValue.buildInstance());
                return this;
            }

            public Builder setRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setRestriction(index, (Restriction) builderForValue.buildInstance());
                return this;
            }

            public Builder setSpeedlimit(ViewBindingIds.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setSpeedlimit((ViewBindingIds) builderForValue.buildInstance());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addPoints((Point3dProto.Point3d) builderForValue.buildInstance());
                return this;
            }

            public Builder addRestriction(Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addRestriction((Restriction) builderForValue.buildInstance());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addPoints(index, (Point3dProto.Point3d) builderForValue.buildInstance());
                return this;
            }

            public Builder addRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addRestriction(index, (Restriction) builderForValue.buildInstance());
                return this;
            }

            /**
             * A bulk adder takes any Iterable and hands it to the lane in one call, so
             * copyOnWrite() runs once for the whole batch. For example, passing five ids to
             * addAllNextLanesId runs it once, while five addNextLanesId calls run it five times.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Lane) instance).addAllLayers(values);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllNextLanesId(values);
                return this;
            }

            public Builder addAllObstaclesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllObstaclesId(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Lane) instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder addAllRestriction(Iterable<? extends Restriction> values) {
                copyOnWrite();
                ((Lane) instance).addAllRestriction(values);
                return this;
            }

            public Builder addAllRoadmarkingsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllRoadmarkingsId(values);
                return this;
            }

            public Builder addAllTrafficlightsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllTrafficlightsId(values);
                return this;
            }

            public Builder addAllTrafficsignId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllTrafficsignId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Lane) instance).addLayers(value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((Lane) instance).addNextLanesId(value);
                return this;
            }

            public Builder addObstaclesId(long value) {
                copyOnWrite();
                ((Lane) instance).addObstaclesId(value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((Lane) instance).addPrevLanesId(value);
                return this;
            }

            public Builder addRoadmarkingsId(long value) {
                copyOnWrite();
                ((Lane) instance).addRoadmarkingsId(value);
                return this;
            }

            public Builder addTrafficlightsId(long value) {
                copyOnWrite();
                ((Lane) instance).addTrafficlightsId(value);
                return this;
            }

            public Builder addTrafficsignId(long value) {
                copyOnWrite();
                ((Lane) instance).addTrafficsignId(value);
                return this;
            }

            /**
             * Clear methods also call copyOnWrite() first, so clearing a field that already holds
             * its default still makes the copy.
             */
            public Builder clearCanStraight() {
                copyOnWrite();
                ((Lane) instance).clearCanStraight();
                return this;
            }

            public Builder clearCanTurnLeft() {
                copyOnWrite();
                ((Lane) instance).clearCanTurnLeft();
                return this;
            }

            public Builder clearCanTurnRight() {
                copyOnWrite();
                ((Lane) instance).clearCanTurnRight();
                return this;
            }

            public Builder clearCanUTurn() {
                copyOnWrite();
                ((Lane) instance).clearCanUTurn();
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                ((Lane) instance).clearCurrentTurn();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Lane) instance).clearId();
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                ((Lane) instance).clearIntersectionId();
                return this;
            }

            public Builder clearIsIntersectionInLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionInLane();
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionLane();
                return this;
            }

            public Builder clearIsIntersectionOutLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionOutLane();
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((Lane) instance).clearLaneType();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Lane) instance).clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                ((Lane) instance).clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((Lane) instance).clearLength();
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((Lane) instance).clearNextLanesId();
                return this;
            }

            public Builder clearObstaclesId() {
                copyOnWrite();
                ((Lane) instance).clearObstaclesId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Lane) instance).clearPoints();
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((Lane) instance).clearPrevLanesId();
                return this;
            }

            public Builder clearRestriction() {
                copyOnWrite();
                ((Lane) instance).clearRestriction();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                ((Lane) instance).clearRightBoundId();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((Lane) instance).clearRoadId();
                return this;
            }

            public Builder clearRoadmarkingsId() {
                copyOnWrite();
                ((Lane) instance).clearRoadmarkingsId();
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                ((Lane) instance).clearSequence();
                return this;
            }

            public Builder clearSpeedlimit() {
                copyOnWrite();
                ((Lane) instance).clearSpeedlimit();
                return this;
            }

            public Builder clearStoplinesId() {
                copyOnWrite();
                ((Lane) instance).clearStoplinesId();
                return this;
            }

            public Builder clearTrafficlightsId() {
                copyOnWrite();
                ((Lane) instance).clearTrafficlightsId();
                return this;
            }

            public Builder clearTrafficsignId() {
                copyOnWrite();
                ((Lane) instance).clearTrafficsignId();
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                ((Lane) instance).clearVehicleType();
                return this;
            }

            @Override
            public boolean getCanStraight() {
                // Reads go straight to instance and never call copyOnWrite(), so reading through
                // the builder does not copy the lane.
                return ((Lane) instance).getCanStraight();
            }

            @Override
            public boolean getCanTurnLeft() {
                return ((Lane) instance).getCanTurnLeft();
            }

            @Override
            public boolean getCanTurnRight() {
                return ((Lane) instance).getCanTurnRight();
            }

            @Override
            public boolean getCanUTurn() {
                return ((Lane) instance).getCanUTurn();
            }

            @Override
            public long getCurrentTurn() {
                return ((Lane) instance).getCurrentTurn();
            }

            @Override
            public long getId() {
                return ((Lane) instance).getId();
            }

            @Override
            public long getIntersectionId() {
                return ((Lane) instance).getIntersectionId();
            }

            @Override
            public boolean getIsIntersectionInLane() {
                return ((Lane) instance).getIsIntersectionInLane();
            }

            @Override
            public boolean getIsIntersectionLane() {
                return ((Lane) instance).getIsIntersectionLane();
            }

            @Override
            public boolean getIsIntersectionOutLane() {
                return ((Lane) instance).getIsIntersectionOutLane();
            }

            @Override
            public int getLaneType() {
                return ((Lane) instance).getLaneType();
            }

            @Override
            public int getLayers(int index) {
                return ((Lane) instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((Lane) instance).getLayersCount();
            }

            /**
             * The list holds boxed Integer values, while getLayers(int) returns the primitive int
             * for a single entry.
             */
            @Override
            public List<Integer> getLayersList() {
                // Collections.unmodifiableList wraps the list without copying it. Callers get a
                // read-only view, and add, set or remove on that view throws
                // UnsupportedOperationException. Changes must go through the builder's add, set,
                // remove and clear methods so that copyOnWrite() runs first. The same holds for
                // every other ...List getter below.
                return Collections.unmodifiableList(((Lane) instance).getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return ((Lane) instance).getLeftBoundId();
            }

            @Override
            public long getLength() {
                return ((Lane) instance).getLength();
            }

            @Override
            public long getNextLanesId(int index) {
                return ((Lane) instance).getNextLanesId(index);
            }

            @Override
            public int getNextLanesIdCount() {
                return ((Lane) instance).getNextLanesIdCount();
            }

            @Override
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getNextLanesIdList());
            }

            @Override
            public long getObstaclesId(int index) {
                return ((Lane) instance).getObstaclesId(index);
            }

            @Override
            public int getObstaclesIdCount() {
                return ((Lane) instance).getObstaclesIdCount();
            }

            @Override
            public List<Long> getObstaclesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getObstaclesIdList());
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Lane) instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((Lane) instance).getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Lane) instance).getPointsList());
            }

            @Override
            public long getPrevLanesId(int index) {
                return ((Lane) instance).getPrevLanesId(index);
            }

            @Override
            public int getPrevLanesIdCount() {
                return ((Lane) instance).getPrevLanesIdCount();
            }

            @Override
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getPrevLanesIdList());
            }

            @Override
            public Restriction getRestriction(int index) {
                return ((Lane) instance).getRestriction(index);
            }

            @Override
            public int getRestrictionCount() {
                return ((Lane) instance).getRestrictionCount();
            }

            @Override
            public List<Restriction> getRestrictionList() {
                return Collections.unmodifiableList(((Lane) instance).getRestrictionList());
            }

            @Override
            public long getRightBoundId() {
                return ((Lane) instance).getRightBoundId();
            }

            @Override
            public long getRoadId() {
                return ((Lane) instance).getRoadId();
            }

            @Override
            public long getRoadmarkingsId(int index) {
                return ((Lane) instance).getRoadmarkingsId(index);
            }

            @Override
            public int getRoadmarkingsIdCount() {
                return ((Lane) instance).getRoadmarkingsIdCount();
            }

            @Override
            public List<Long> getRoadmarkingsIdList() {
                return Collections.unmodifiableList(((Lane) instance).getRoadmarkingsIdList());
            }

            @Override
            public long getSequence() {
                return ((Lane) instance).getSequence();
            }

            @Override
            public ViewBindingIds getSpeedlimit() {
                return ((Lane) instance).getSpeedlimit();
            }

            @Override
            public long getStoplinesId() {
                return ((Lane) instance).getStoplinesId();
            }

            @Override
            public long getTrafficlightsId(int index) {
                return ((Lane) instance).getTrafficlightsId(index);
            }

            @Override
            public int getTrafficlightsIdCount() {
                return ((Lane) instance).getTrafficlightsIdCount();
            }

            @Override
            public List<Long> getTrafficlightsIdList() {
                return Collections.unmodifiableList(((Lane) instance).getTrafficlightsIdList());
            }

            @Override
            public long getTrafficsignId(int index) {
                return ((Lane) instance).getTrafficsignId(index);
            }

            @Override
            public int getTrafficsignIdCount() {
                return ((Lane) instance).getTrafficsignIdCount();
            }

            @Override
            public List<Long> getTrafficsignIdList() {
                return Collections.unmodifiableList(((Lane) instance).getTrafficsignIdList());
            }

            @Override
            public int getVehicleType() {
                return ((Lane) instance).getVehicleType();
            }

            /**
             * speedlimit is the only field in LaneOrBuilder with a has-accessor. The scalar and
             * repeated fields expose only their values and counts, so presence can be tested for
             * speedlimit alone.
             */
            @Override
            public boolean hasSpeedlimit() {
                return ((Lane) instance).hasSpeedlimit();
            }

            /**
             * Delegates to Lane.mergeSpeedlimit rather than setSpeedlimit. What is kept from a
             * speedlimit already present is decided there, not in the builder.
             */
            public Builder mergeSpeedlimit(ViewBindingIds value) {
                copyOnWrite();
                ((Lane) instance).mergeSpeedlimit(value);
                return this;
            }

            /**
             * Removal takes the index as given and passes it to the lane, like the indexed set and
             * add overloads.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Lane) instance).removePoints(index);
                return this;
            }

            public Builder removeRestriction(int index) {
                copyOnWrite();
                ((Lane) instance).removeRestriction(index);
                return this;
            }

            public Builder setCanStraight(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanStraight(value);
                return this;
            }

            public Builder setCanTurnLeft(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanTurnLeft(value);
                return this;
            }

            public Builder setCanTurnRight(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanTurnRight(value);
                return this;
            }

            public Builder setCanUTurn(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanUTurn(value);
                return this;
            }

            public Builder setCurrentTurn(long value) {
                copyOnWrite();
                ((Lane) instance).setCurrentTurn(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Lane) instance).setId(value);
                return this;
            }

            public Builder setIntersectionId(long value) {
                copyOnWrite();
                ((Lane) instance).setIntersectionId(value);
                return this;
            }

            public Builder setIsIntersectionInLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionInLane(value);
                return this;
            }

            public Builder setIsIntersectionLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionLane(value);
                return this;
            }

            public Builder setIsIntersectionOutLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionOutLane(value);
                return this;
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                ((Lane) instance).setLaneType(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Lane) instance).setLayers(index, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                ((Lane) instance).setLeftBoundId(value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((Lane) instance).setLength(value);
                return this;
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setNextLanesId(index, value);
                return this;
            }

            public Builder setObstaclesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setObstaclesId(index, value);
                return this;
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                ((Lane) instance).setRightBoundId(value);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((Lane) instance).setRoadId(value);
                return this;
            }

            public Builder setRoadmarkingsId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setRoadmarkingsId(index, value);
                return this;
            }

            public Builder setSequence(long value) {
                copyOnWrite();
                ((Lane) instance).setSequence(value);
                return this;
            }

            public Builder setStoplinesId(long value) {
                copyOnWrite();
                ((Lane) instance).setStoplinesId(value);
                return this;
            }

            public Builder setTrafficlightsId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setTrafficlightsId(index, value);
                return this;
            }

            public Builder setTrafficsignId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setTrafficsignId(index, value);
                return this;
            }

            public Builder setVehicleType(int value) {
                copyOnWrite();
                ((Lane) instance).setVehicleType(value);
                return this;
            }
        }
    }

    /**
     * This is the read-side contract shared by Lane and Lane.Builder, so code that only reads can
     * accept either one. Each repeated field comes as a trio: getX(int index), getXCount() and
     * getXList().
     */
    public interface LaneOrBuilder extends
        MessageAccessor {

        boolean getCanStraight();

        boolean getCanTurnLeft();

        boolean getCanTurnRight();

        boolean getCanUTurn();

        long getCurrentTurn();

        /**
         * Redeclared here from MessageAccessor with MessageLite as the return type, so callers
         * of this interface get that type directly.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getIntersectionId();

        boolean getIsIntersectionInLane();

        boolean getIsIntersectionLane();

        boolean getIsIntersectionOutLane();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        long getObstaclesId(int index);

        int getObstaclesIdCount();

        List<Long> getObstaclesIdList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        Restriction getRestriction(int index);

        int getRestrictionCount();

        List<Restriction> getRestrictionList();

        long getRightBoundId();

        long getRoadId();

        long getRoadmarkingsId(int index);

        int getRoadmarkingsIdCount();

        List<Long> getRoadmarkingsIdList();

        long getSequence();

        ViewBindingIds getSpeedlimit();

        long getStoplinesId();

        long getTrafficlightsId(int index);

        int getTrafficlightsIdCount();

        List<Long> getTrafficlightsIdList();

        long getTrafficsignId(int index);

        int getTrafficsignIdCount();

        List<Long> getTrafficsignIdList();

        int getVehicleType();

        boolean hasSpeedlimit();

        @Override
        boolean isInitialized();
    }
}
