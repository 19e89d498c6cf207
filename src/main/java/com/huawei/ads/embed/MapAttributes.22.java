package com.huawei.ads.embed;

import app.core.MessageBuilder;
import com.google.protobuf.MessageLite;
import app.core.MessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * Holds the Road message and RoadOrBuilder2, its read interface.
 */
public final class MapAttributes {

    /**
     * Road and its Builder implement the same read interface, so code that only reads can take
     * either a built Road or a Builder that is still being filled.
     */
    public static final class Road extends GeneratedMessageLite implements RoadOrBuilder2 {
        /**
         * Every new Builder is seeded with this one shared object (see the Builder constructor),
         * so anything written to it directly would show up in every fresh builder.
         */
        private static final Road DEFAULT_INSTANCE = new Road();

        /**
         * The Builder keeps a Road in instance. Each mutator calls copyOnWrite() first and then
         * forwards to the Road method of the same name. Each getter forwards with no such call. A
         * new mutator must keep that order: copyOnWrite() before touching instance.
         */
        public static final class Builder extends MessageBuilder implements RoadOrBuilder2 {
            /**
             * Appends at the end of points. The overload taking an index passes that position on
             * to Road.
             */
            public Builder addPoints(Geometry.Point3d value) {
                copyOnWrite();
                ((Road) this.instance).addPoints(value);
                return this;
            }

            /**
             * The index is passed through unchanged, so its allowed range is whatever
             * Road.setPoints accepts.
             */
            public Builder setPoints(int index, Geometry.Point3d value) {
                copyOnWrite();
                ((Road) this.instance).setPoints(index, value);
                return this;
            }

            /**
             * Private, so builders are made only inside MapAttributes. A fresh builder starts from
             * DEFAULT_INSTANCE and reads every field at its default.
             */
            private Builder() {
                super(Road.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Geometry.Point3d value) {
                copyOnWrite();
                ((Road) this.instance).addPoints(index, value);
                return this;
            }

            /**
             * The given builder is turned into a Point3d once, at this call, and only that result
             * goes to Road. The builder object itself is not kept.
             */
            public Builder setPoints(int index, Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) this.instance).setPoints(index, (Geometry.Point3d) builderForValue.buildMessage());
                return this;
            }

            /**
             * As with setPoints, buildMessage() runs here, at the time of the call.
             */
            public Builder addPoints(Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) this.instance).addPoints((Geometry.Point3d) builderForValue.buildMessage());
                return this;
            }

            /**
             * Same as the overload without an index: buildMessage() runs once, then the insert
             * position is passed through as given.
             */
            public Builder addPoints(int index, Geometry.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) this.instance).addPoints(index, (Geometry.Point3d) builderForValue.buildMessage());
                return this;
            }

            /**
             * The whole Iterable goes to Road in one call after a single copyOnWrite(), rather
             * than one call per element.
             */
            public Builder addAllCrosswalksId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllCrosswalksId(values);
                return this;
            }

            public Builder addAllIntersectionOppositeRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllIntersectionOppositeRoadsId(values);
                return this;
            }

            public Builder addAllLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllLanesId(values);
                return this;
            }

            /**
             * Layers are int values, unlike the id lists, which hold long.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Road) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllNextRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllNextRoadsId(values);
                return this;
            }

            public Builder addAllOppositeRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllOppositeRoadsId(values);
                return this;
            }

            public Builder addAllParkingspotsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllParkingspotsId(values);
                return this;
            }

            /**
             * Bulk adds take finished Point3d messages only. There is no bulk overload that takes
             * builders.
             */
            public Builder addAllPoints(Iterable<? extends Geometry.Point3d> values) {
                copyOnWrite();
                ((Road) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllPrevRoadsId(values);
                return this;
            }

            public Builder addAllVectorRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) this.instance).addAllVectorRoadsId(values);
                return this;
            }

            /**
             * Single-value adds take a primitive long, so a null id cannot be passed this way.
             */
            public Builder addCrosswalksId(long value) {
                copyOnWrite();
                ((Road) this.instance).addCrosswalksId(value);
                return this;
            }

            public Builder addIntersectionOppositeRoadsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addIntersectionOppositeRoadsId(value);
                return this;
            }

            public Builder addLanesId(long value) {
                copyOnWrite();
                ((Road) this.instance).addLanesId(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Road) this.instance).addLayers(value);
                return this;
            }

            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addNextRoadsId(value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addOppositeRoadsId(value);
                return this;
            }

            public Builder addParkingspotsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addParkingspotsId(value);
                return this;
            }

            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addPrevRoadsId(value);
                return this;
            }

            public Builder addVectorRoadsId(long value) {
                copyOnWrite();
                ((Road) this.instance).addVectorRoadsId(value);
                return this;
            }

            /**
             * A clear is a change like any other and goes through copyOnWrite() before reaching
             * Road.
             */
            public Builder clearCrosswalksId() {
                copyOnWrite();
                ((Road) this.instance).clearCrosswalksId();
                return this;
            }

            /**
             * id, isBothway, leftBoundId, length, rightBoundId, roadClass, roadType and
             * tollareasId are single values, so their clear methods take no index.
             */
            public Builder clearId() {
                copyOnWrite();
                ((Road) this.instance).clearId();
                return this;
            }

            public Builder clearIntersectionOppositeRoadsId() {
                copyOnWrite();
                ((Road) this.instance).clearIntersectionOppositeRoadsId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                ((Road) this.instance).clearIsBothway();
                return this;
            }

            public Builder clearLanesId() {
                copyOnWrite();
                ((Road) this.instance).clearLanesId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Road) this.instance).clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                ((Road) this.instance).clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((Road) this.instance).clearLength();
                return this;
            }

            public Builder clearNextRoadsId() {
                copyOnWrite();
                ((Road) this.instance).clearNextRoadsId();
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                ((Road) this.instance).clearOppositeRoadsId();
                return this;
            }

            public Builder clearParkingspotsId() {
                copyOnWrite();
                ((Road) this.instance).clearParkingspotsId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Road) this.instance).clearPoints();
                return this;
            }

            public Builder clearPrevRoadsId() {
                copyOnWrite();
                ((Road) this.instance).clearPrevRoadsId();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                ((Road) this.instance).clearRightBoundId();
                return this;
            }

            public Builder clearRoadClass() {
                copyOnWrite();
                ((Road) this.instance).clearRoadClass();
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                ((Road) this.instance).clearRoadType();
                return this;
            }

            public Builder clearTollareasId() {
                copyOnWrite();
                ((Road) this.instance).clearTollareasId();
                return this;
            }

            public Builder clearVectorRoadsId() {
                copyOnWrite();
                ((Road) this.instance).clearVectorRoadsId();
                return this;
            }

            /**
             * Getters read instance directly and never call copyOnWrite(), so reading leaves the
             * builder's state alone.
             */
            @Override
            public long getCrosswalksId(int index) {
                return ((Road) this.instance).getCrosswalksId(index);
            }

            @Override
            public int getCrosswalksIdCount() {
                return ((Road) this.instance).getCrosswalksIdCount();
            }

            @Override
            public List<Long> getCrosswalksIdList() {
                // The returned list is a Collections.unmodifiableList view, not a copy. Calling
                // add, set or remove on it throws UnsupportedOperationException.
                return Collections.unmodifiableList(((Road) this.instance).getCrosswalksIdList());
            }

            @Override
            public long getId() {
                return ((Road) this.instance).getId();
            }

            @Override
            public long getIntersectionOppositeRoadsId(int index) {
                return ((Road) this.instance).getIntersectionOppositeRoadsId(index);
            }

            @Override
            public int getIntersectionOppositeRoadsIdCount() {
                return ((Road) this.instance).getIntersectionOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getIntersectionOppositeRoadsIdList() {
                // Same read-only view as getCrosswalksIdList; change this field only through the
                // builder's add, set and clear methods.
                return Collections.unmodifiableList(((Road) this.instance).getIntersectionOppositeRoadsIdList());
            }

            @Override
            public boolean getIsBothway() {
                return ((Road) this.instance).getIsBothway();
            }

            @Override
            public long getLanesId(int index) {
                return ((Road) this.instance).getLanesId(index);
            }

            @Override
            public int getLanesIdCount() {
                return ((Road) this.instance).getLanesIdCount();
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getLanesIdList());
            }

            @Override
            public int getLayers(int index) {
                return ((Road) this.instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((Road) this.instance).getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Road) this.instance).getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return ((Road) this.instance).getLeftBoundId();
            }

            @Override
            public long getLength() {
                return ((Road) this.instance).getLength();
            }

            @Override
            public long getNextRoadsId(int index) {
                return ((Road) this.instance).getNextRoadsId(index);
            }

            @Override
            public int getNextRoadsIdCount() {
                return ((Road) this.instance).getNextRoadsIdCount();
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getNextRoadsIdList());
            }

            @Override
            public long getOppositeRoadsId(int index) {
                return ((Road) this.instance).getOppositeRoadsId(index);
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return ((Road) this.instance).getOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getOppositeRoadsIdList());
            }

            @Override
            public long getParkingspotsId(int index) {
                return ((Road) this.instance).getParkingspotsId(index);
            }

            @Override
            public int getParkingspotsIdCount() {
                return ((Road) this.instance).getParkingspotsIdCount();
            }

            @Override
            public List<Long> getParkingspotsIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getParkingspotsIdList());
            }

            /**
             * Returns the stored Point3d itself, not a builder for it. To change one point,
             * replace it with setPoints.
             */
            @Override
            public Geometry.Point3d getPoints(int index) {
                return ((Road) this.instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((Road) this.instance).getPointsCount();
            }

            @Override
            public List<Geometry.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Road) this.instance).getPointsList());
            }

            @Override
            public long getPrevRoadsId(int index) {
                return ((Road) this.instance).getPrevRoadsId(index);
            }

            @Override
            public int getPrevRoadsIdCount() {
                return ((Road) this.instance).getPrevRoadsIdCount();
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getPrevRoadsIdList());
            }

            @Override
            public long getRightBoundId() {
                return ((Road) this.instance).getRightBoundId();
            }

            /**
             * Road class is a long, while road type is an int. The matching setters take the same
             * widths.
             */
            @Override
            public long getRoadClass() {
                return ((Road) this.instance).getRoadClass();
            }

            @Override
            public int getRoadType() {
                return ((Road) this.instance).getRoadType();
            }

            /**
             * tollareasId is a single long, even though its name reads like the repeated *Id
             * fields. It has no index, count or list accessors.
             */
            @Override
            public long getTollareasId() {
                return ((Road) this.instance).getTollareasId();
            }

            @Override
            public long getVectorRoadsId(int index) {
                return ((Road) this.instance).getVectorRoadsId(index);
            }

            @Override
            public int getVectorRoadsIdCount() {
                return ((Road) this.instance).getVectorRoadsIdCount();
            }

            @Override
            public List<Long> getVectorRoadsIdList() {
                return Collections.unmodifiableList(((Road) this.instance).getVectorRoadsIdList());
            }

            /**
             * Only points can have a single element removed. The id and layer lists can only be
             * cleared as a whole or overwritten by index.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Road) this.instance).removePoints(index);
                return this;
            }

            public Builder setCrosswalksId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setCrosswalksId(index, value);
                return this;
            }

            /**
             * Scalar setters take a plain value with no index and replace whatever the field held.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((Road) this.instance).setId(value);
                return this;
            }

            public Builder setIntersectionOppositeRoadsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setIntersectionOppositeRoadsId(index, value);
                return this;
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                ((Road) this.instance).setIsBothway(value);
                return this;
            }

            public Builder setLanesId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setLanesId(index, value);
                return this;
            }

            /**
             * Takes an int value, matching getLayers, while every other indexed setter here takes
             * a long.
             */
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Road) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                ((Road) this.instance).setLeftBoundId(value);
                return this;
            }

            /**
             * Length is stored as a long, so no fractional part survives.
             */
            public Builder setLength(long value) {
                copyOnWrite();
                ((Road) this.instance).setLength(value);
                return this;
            }

            public Builder setNextRoadsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setNextRoadsId(index, value);
                return this;
            }

            public Builder setOppositeRoadsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setOppositeRoadsId(index, value);
                return this;
            }

            public Builder setParkingspotsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setParkingspotsId(index, value);
                return this;
            }

            public Builder setPrevRoadsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setPrevRoadsId(index, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                ((Road) this.instance).setRightBoundId(value);
                return this;
            }

            /**
             * Takes a long to match getRoadClass. Passing an int widens without loss.
             */
            public Builder setRoadClass(long value) {
                copyOnWrite();
                ((Road) this.instance).setRoadClass(value);
                return this;
            }

            /**
             * Takes an int to match getRoadType. A long value has to be narrowed by the caller.
             */
            public Builder setRoadType(int value) {
                copyOnWrite();
                ((Road) this.instance).setRoadType(value);
                return this;
            }

            public Builder setTollareasId(long value) {
                copyOnWrite();
                ((Road) this.instance).setTollareasId(value);
                return this;
            }

            public Builder setVectorRoadsId(int index, long value) {
                copyOnWrite();
                ((Road) this.instance).setVectorRoadsId(index, value);
                return this;
            }
        }
    }

    /* Read accessors shared by Road and its builder. */
    public interface RoadOrBuilder2 extends MessageOrBuilder {
        /**
         * Each repeated field exposes three reads: an element by index, a count, and the whole
         * list.
         */
        long getCrosswalksId(int index);

        int getCrosswalksIdCount();

        List<Long> getCrosswalksIdList();

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getIntersectionOppositeRoadsId(int index);

        int getIntersectionOppositeRoadsIdCount();

        List<Long> getIntersectionOppositeRoadsIdList();

        /**
         * The only boolean field on Road.
         */
        boolean getIsBothway();

        long getLanesId(int index);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        /**
         * Layers are the one repeated field read as int. The other repeated id fields are read as
         * long.
         */
        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextRoadsId(int index);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int index);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        long getParkingspotsId(int index);

        int getParkingspotsIdCount();

        List<Long> getParkingspotsIdList();

        /**
         * Points are the one repeated message field. Every other repeated field holds primitive
         * numbers.
         */
        Geometry.Point3d getPoints(int index);

        int getPointsCount();

        List<Geometry.Point3d> getPointsList();

        long getPrevRoadsId(int index);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        long getRightBoundId();

        long getRoadClass();

        int getRoadType();

        long getTollareasId();

        long getVectorRoadsId(int index);

        int getVectorRoadsIdCount();

        List<Long> getVectorRoadsIdList();

        @Override
        boolean isInitialized();
    }
}
