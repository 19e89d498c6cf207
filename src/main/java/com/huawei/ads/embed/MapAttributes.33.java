package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

/**
 * MapAttributes only groups the map message types; it is final and has no members of its own
 * beyond the nested types.
 */
public final class MapAttributes {

    /**
     * Read-only accessors for a traffic sign. Each repeated field is exposed three ways: getX(i),
     * getXCount() and getXList(). An index is meaningful only from 0 to getXCount() - 1.
     */
    public interface TrafficSignOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getHeight();

        long getId();

        /**
         * Layers are ints and the list form boxes them as Integer. Keep the indexed, count and
         * list accessors in step when a field is added or retyped.
         */
        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        com.huawei.ads.embed.Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<com.huawei.ads.embed.Point3dProto.Point3d> getPointsList();

        /**
         * Related lane ids are 64-bit values, unlike the int layers. The list form boxes each one
         * as Long.
         */
        long getRelatedLaneId(int i);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        int getType();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only accessors for a wheel stopper. It has the same id, layers and points shape as a
     * traffic sign, without height, type or related lanes.
     */
    public interface WheelStopperOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        com.huawei.ads.embed.Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<com.huawei.ads.embed.Point3dProto.Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }

    /**
     * One map message with a single optional UnitedPatch field and a set of repeated feature
     * fields. All writes go through the nested Builder.
     */
    public static final class HdMap extends GeneratedMessageLite implements HdMapOrBuilder {
        /**
         * The single shared empty map that every new Builder starts from. Nothing in this class
         * writes to it directly; each Builder mutator calls copyOnWrite() before writing.
         */
        private static final HdMap DEFAULT_INSTANCE = new HdMap();
        /**
         * Null means the field was never set. hasUnitedpatch() tests exactly this, and
         * getUnitedpatch() hides it behind the default instance.
         */
        private UnitedPatch unitedpatch_;
        /**
         * Repeated fields start from GeneratedMessageLite.emptyProtobufList() instead of null. On a fresh map the
         * count getters return 0 and the list getters need no null check.
         */
        private ProtobufList wheelstoppers_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trafficsigns_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Returns the field itself, not a copy, widened to the OrBuilder element type so callers
         * can read entries without casting.
         */
        public List<? extends TrafficSignOrBuilder> getTrafficsignsOrBuilderList() {
            return this.trafficsigns_;
        }

        @Override
        public UnitedPatch getUnitedpatch() {
            UnitedPatch unitedPatch = null;
            UnitedPatch unitedPatch2 = this.unitedpatch_;
            if (unitedPatch2 == null) {
                unitedPatch = UnitedPatch.getDefaultInstance();
            } else {
                unitedPatch = unitedPatch2;
            }
            return unitedPatch;
        }

        @Override
        public Wheelstopper getWheelstoppers(int index) {
            return (Wheelstopper) this.wheelstoppers_.get(index);
        }

        @Override
        public int getWheelstoppersCount() {
            return this.wheelstoppers_.size();
        }

        @Override
        public List<Wheelstopper> getWheelstoppersList() {
            return this.wheelstoppers_;
        }

        /**
         * Same element as getWheelstoppers(index), typed as the read-only interface. The cast only
         * succeeds if the stored entry implements WheelStopperOrBuilder.
         */
        public WheelStopperOrBuilder getWheelstoppersOrBuilder(int index) {
            return (WheelStopperOrBuilder) this.wheelstoppers_.get(index);
        }

        /**
         * Exposes the wheel stopper field itself under the interface element type. No copy is
         * made.
         */
        public List<? extends WheelStopperOrBuilder> getWheelstoppersOrBuilderList() {
            return this.wheelstoppers_;
        }

        @Override
        public boolean hasUnitedpatch() {
            return (this.unitedpatch_ != null);
        }

        /**
         * Every mutator follows the same order: copyOnWrite(), then cast instance to HdMap and
         * delegate, then return this for chaining. Keep copyOnWrite() first, because the builder
         * starts from the shared DEFAULT_INSTANCE and any write made before the call would reach
         * whatever instance is current at that moment.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements HdMapOrBuilder {
            /**
             * Single-argument add variants append the value after the existing entries of that
             * field.
             */
            public Builder addBoundaries(Boundary value) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(value);
                return this;
            }

            public Builder addCrosswalks(Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(value);
                return this;
            }

            public Builder addGrid(Grid value) {
                copyOnWrite();
                ((HdMap) instance).addGrid(value);
                return this;
            }

            public Builder addHeatmap(Heatmap value) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(value);
                return this;
            }

            public Builder addIntersections(Intersection value) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(value);
                return this;
            }

            public Builder addLanes(Lane value) {
                copyOnWrite();
                ((HdMap) instance).addLanes(value);
                return this;
            }

            public Builder addObstacles(Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(value);
                return this;
            }

            public Builder addParkingareas(ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(value);
                return this;
            }

            public Builder addParkingspots(SpotData value) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(value);
                return this;
            }

            public Builder addPoles(Pole value) {
                copyOnWrite();
                ((HdMap) instance).addPoles(value);
                return this;
            }

            public Builder addRoadmarking(RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(value);
                return this;
            }

            public Builder addRoads(Road value) {
                copyOnWrite();
                ((HdMap) instance).addRoads(value);
                return this;
            }

            public Builder addRoadsignal(RoadSignal value) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(value);
                return this;
            }

            public Builder addStoplines(Stopline value) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(value);
                return this;
            }

            /**
             * The field name is tboxstrength, but the element type is Strength. The names differ
             * as they stand.
             */
            public Builder addTboxstrength(Strength value) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(value);
                return this;
            }

            public Builder addTollarea(TollArea value) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(value);
                return this;
            }

            public Builder addTrafficlights(TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(value);
                return this;
            }

            public Builder addTrafficsigns(TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(value);
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(value);
                return this;
            }

            /**
             * Two-argument set variants replace the entry at index within that field. They never
             * touch the other repeated fields.
             */
            public Builder setBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((HdMap) instance).setBoundaries(index, value);
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).setCrosswalks(index, value);
                return this;
            }

            public Builder setGrid(int index, Grid value) {
                copyOnWrite();
                ((HdMap) instance).setGrid(index, value);
                return this;
            }

            public Builder setHeatmap(int index, Heatmap value) {
                copyOnWrite();
                ((HdMap) instance).setHeatmap(index, value);
                return this;
            }

            public Builder setIntersections(int index, Intersection value) {
                copyOnWrite();
                ((HdMap) instance).setIntersections(index, value);
                return this;
            }

            public Builder setLanes(int index, Lane value) {
                copyOnWrite();
                ((HdMap) instance).setLanes(index, value);
                return this;
            }

            public Builder setObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).setObstacles(index, value);
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).setParkingareas(index, value);
                return this;
            }

            public Builder setParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((HdMap) instance).setParkingspots(index, value);
                return this;
            }

            public Builder setPoles(int index, Pole value) {
                copyOnWrite();
                ((HdMap) instance).setPoles(index, value);
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).setRoadmarking(index, value);
                return this;
            }

            public Builder setRoads(int index, Road value) {
                copyOnWrite();
                ((HdMap) instance).setRoads(index, value);
                return this;
            }

            public Builder setRoadsignal(int index, RoadSignal value) {
                copyOnWrite();
                ((HdMap) instance).setRoadsignal(index, value);
                return this;
            }

            public Builder setStoplines(int index, Stopline value) {
                copyOnWrite();
                ((HdMap) instance).setStoplines(index, value);
                return this;
            }

            public Builder setTboxstrength(int index, Strength value) {
                copyOnWrite();
                ((HdMap) instance).setTboxstrength(index, value);
                return this;
            }

            public Builder setTollarea(int index, TollArea value) {
                copyOnWrite();
                ((HdMap) instance).setTollarea(index, value);
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).setTrafficlights(index, value);
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).setTrafficsigns(index, value);
                return this;
            }

            /**
             * Replaces the single UnitedPatch value. It is the only singular field this Builder
             * writes.
             */
            public Builder setUnitedpatch(UnitedPatch value) {
                copyOnWrite();
                ((HdMap) instance).setUnitedpatch(value);
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).setWheelstoppers(index, value);
                return this;
            }

            /**
             * Private, so a Builder starts only from DEFAULT_INSTANCE, that is, an empty map with
             * no UnitedPatch and zero entries in every repeated field.
             */
            private Builder() {
                super(MapAttributes.HdMap.DEFAULT_INSTANCE);
            }

            /**
             * Indexed add variants insert at index rather than append. Entries from index onward
             * move one place later.
             */
            public Builder addBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(index, value);
                return this;
            }

            public Builder addGrid(int index, Grid value) {
                copyOnWrite();
                ((HdMap) instance).addGrid(index, value);
                return this;
            }

            public Builder addHeatmap(int index, Heatmap value) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(index, value);
                return this;
            }

            public Builder addIntersections(int index, Intersection value) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(index, value);
                return this;
            }

            public Builder addLanes(int index, Lane value) {
                copyOnWrite();
                ((HdMap) instance).addLanes(index, value);
                return this;
            }

            public Builder addObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(index, value);
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(index, value);
                return this;
            }

            public Builder addParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(index, value);
                return this;
            }

            public Builder addPoles(int index, Pole value) {
                copyOnWrite();
                ((HdMap) instance).addPoles(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(index, value);
                return this;
            }

            public Builder addRoads(int index, Road value) {
                copyOnWrite();
                ((HdMap) instance).addRoads(index, value);
                return this;
            }

            public Builder addRoadsignal(int index, RoadSignal value) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(index, value);
                return this;
            }

            public Builder addStoplines(int index, Stopline value) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(index, value);
                return this;
            }

            public Builder addTboxstrength(int index, Strength value) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(index, value);
                return this;
            }

            public Builder addTollarea(int index, TollArea value) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(index, value);
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(index, value);
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(index, value);
                return this;
            }

            /**
             * Builder-taking overloads call build_2() on the passed builder and store the result.
             * The cast is needed because build_2() is not typed for Boundary. A null
             * builderForValue throws NullPointerException only after copyOnWrite() has already
             * run.
             */
            public Builder setBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setBoundaries(index, (Boundary) builderForValue.build_2());
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setCrosswalks(index, (Crosswalk) builderForValue.build_2());
                return this;
            }

            public Builder setGrid(int index, Grid.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setGrid(index, (Grid) builderForValue.build_2());
                return this;
            }

            public Builder setHeatmap(int index, Heatmap.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setHeatmap(index, (Heatmap) builderForValue.build_2());
                return this;
            }

            public Builder setIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setIntersections(index, (Intersection) builderForValue.build_2());
                return this;
            }

            public Builder setLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setLanes(index, (Lane) builderForValue.build_2());
                return this;
            }

            public Builder setObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setObstacles(index, (Obstacle) builderForValue.build_2());
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setParkingareas(index, (ParkingArea) builderForValue.build_2());
                return this;
            }

            public Builder setParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setParkingspots(index, (SpotData) builderForValue.build_2());
                return this;
            }

            public Builder setPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setPoles(index, (Pole) builderForValue.build_2());
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoadmarking(index, (RoadMarking) builderForValue.build_2());
                return this;
            }

            public Builder setRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoads(index, (Road) builderForValue.build_2());
                return this;
            }

            public Builder setRoadsignal(int index, RoadSignal.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoadsignal(index, (RoadSignal) builderForValue.build_2());
                return this;
            }

            public Builder setStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setStoplines(index, (Stopline) builderForValue.build_2());
                return this;
            }

            public Builder setTboxstrength(int index, Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTboxstrength(index, (Strength) builderForValue.build_2());
                return this;
            }

            public Builder setTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTollarea(index, (TollArea) builderForValue.build_2());
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTrafficlights(index, (TrafficLight) builderForValue.build_2());
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTrafficsigns(index, (TrafficSign) builderForValue.build_2());
                return this;
            }

            /**
             * Builds the passed UnitedPatch builder and stores the result as the singular field. A
             * null argument fails at build_2() after copyOnWrite().
             */
            public Builder setUnitedpatch(UnitedPatch.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setUnitedpatch((UnitedPatch) builderForValue.build_2());
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setWheelstoppers(index, (Wheelstopper) builderForValue.build_2());
                return this;
            }

            /**
             * Appends the value built from builderForValue. Each call builds again, so adding the
             * same builder twice stores two separately built values.
             */
            public Builder addBoundaries(Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries((Boundary) builderForValue.build_2());
                return this;
            }

            public Builder addCrosswalks(Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks((Crosswalk) builderForValue.build_2());
                return this;
            }

            public Builder addGrid(Grid.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addGrid((Grid) builderForValue.build_2());
                return this;
            }

            public Builder addHeatmap(Heatmap.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap((Heatmap) builderForValue.build_2());
                return this;
            }

            public Builder addIntersections(Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addIntersections((Intersection) builderForValue.build_2());
                return this;
            }

            public Builder addLanes(Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addLanes((Lane) builderForValue.build_2());
                return this;
            }

            public Builder addObstacles(Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addObstacles((Obstacle) builderForValue.build_2());
                return this;
            }

            public Builder addParkingareas(ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas((ParkingArea) builderForValue.build_2());
                return this;
            }

            public Builder addParkingspots(SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots((SpotData) builderForValue.build_2());
                return this;
            }

            public Builder addPoles(Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addPoles((Pole) builderForValue.build_2());
                return this;
            }

            public Builder addRoadmarking(RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking((RoadMarking) builderForValue.build_2());
                return this;
            }

            public Builder addRoads(Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoads((Road) builderForValue.build_2());
                return this;
            }

            public Builder addRoadsignal(RoadSignal.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal((RoadSignal) builderForValue.build_2());
                return this;
            }

            public Builder addStoplines(Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addStoplines((Stopline) builderForValue.build_2());
                return this;
            }

            public Builder addTboxstrength(Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength((Strength) builderForValue.build_2());
                return this;
            }

            public Builder addTollarea(TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTollarea((TollArea) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficlights(TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights((TrafficLight) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficsigns(TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns((TrafficSign) builderForValue.build_2());
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers((Wheelstopper) builderForValue.build_2());
                return this;
            }

            /**
             * Inserts the value built from builderForValue at index. It otherwise follows the same
             * order as the plain indexed add.
             */
            public Builder addBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(index, (Boundary) builderForValue.build_2());
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(index, (Crosswalk) builderForValue.build_2());
                return this;
            }

            public Builder addGrid(int index, Grid.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addGrid(index, (Grid) builderForValue.build_2());
                return this;
            }

            public Builder addHeatmap(int index, Heatmap.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(index, (Heatmap) builderForValue.build_2());
                return this;
            }

            public Builder addIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(index, (Intersection) builderForValue.build_2());
                return this;
            }

            public Builder addLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addLanes(index, (Lane) builderForValue.build_2());
                return this;
            }

            public Builder addObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(index, (Obstacle) builderForValue.build_2());
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(index, (ParkingArea) builderForValue.build_2());
                return this;
            }

            public Builder addParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(index, (SpotData) builderForValue.build_2());
                return this;
            }

            public Builder addPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addPoles(index, (Pole) builderForValue.build_2());
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(index, (RoadMarking) builderForValue.build_2());
                return this;
            }

            public Builder addRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoads(index, (Road) builderForValue.build_2());
                return this;
            }

            public Builder addRoadsignal(int index, RoadSignal.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(index, (RoadSignal) builderForValue.build_2());
                return this;
            }

            public Builder addStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(index, (Stopline) builderForValue.build_2());
                return this;
            }

            public Builder addTboxstrength(int index, Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(index, (Strength) builderForValue.build_2());
                return this;
            }

            public Builder addTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(index, (TollArea) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(index, (TrafficLight) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(index, (TrafficSign) builderForValue.build_2());
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(index, (Wheelstopper) builderForValue.build_2());
                return this;
            }
        }
    }
}
