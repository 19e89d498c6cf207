package com.huawei.ads.embed;

import app.core.MessageAccessor;
import app.core.MessageBase;
import app.core.MessageBuilderBase;
import com.google.protobuf.MessageLite;
import java.util.List;

// Declares the ParkingAreaOrBuilder accessor interface and the UnitedPatch message with its Builder,
// which append, replace and set entries in the map element lists.
public final class MapDataProto {
    /**
     * Read-only view of a parking area. Each repeated field comes as an indexed getter, a count
     * and a list: getPoints(i), getInRoadId(i), getOutRoadId(i) and getLayers(i) pair with the
     * matching ...Count() and ...List() methods.
     */
    public interface ParkingAreaOrBuilder extends MessageAccessor {
        int getType();

        @Override
        boolean isInitialized();

        long getId();

        /**
         * Valid i runs from 0 to getPointsCount() - 1, the same positions as in getPointsList().
         */
        Point3dProto.Point3d getPoints(int i);

        /**
         * Inbound and outbound road ids are kept in two separate lists, each with its own count,
         * so an index into one is checked against getInRoadIdCount() and not against
         * getOutRoadIdCount().
         */
        long getInRoadId(int i);

        long getOutRoadId(int i);

        @Override
        MessageLite getDefaultInstanceForType();

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        /**
         * Layers are int values, while the road ids are long, so the two kinds of list are not
         * interchangeable.
         */
        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();
    }

    /**
     * The map patch message. Its list fields are changed through Builder, which forwards each call
     * to the UnitedPatch it holds.
     */
    public static final class UnitedPatch extends MessageBase implements MapDataOrBuilder {
        /**
         * One shared empty instance. Every Builder starts from it, as the private constructor
         * shows.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();

        /**
         * Every mutator here takes the same three steps: call copyOnWrite(), forward to the method
         * of the same name on the held UnitedPatch, then return this so calls can be chained. A
         * new mutator should keep copyOnWrite() first, since every write to this.instance in this
         * class comes after it.
         */
        public static final class Builder extends MessageBuilderBase implements MapDataOrBuilder {
            /**
             * Appends one boundary at the end of the list. The int-index overloads further down
             * insert or replace at a given position instead.
             */
            public Builder addBoundaries(Boundary value) {
                // Keep this call ahead of the cast and forward on the next line; every mutator in
                // this Builder uses that order.
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(value);
                return this;
            }

            /**
             * Replaces the boundary at index rather than inserting a new one next to it.
             */
            public Builder setBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, value);
                return this;
            }

            public Builder addTrafficlights(TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(value);
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficlights(index, value);
                return this;
            }

            public Builder addLanes(Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(value);
                return this;
            }

            public Builder setLanes(int index, Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setLanes(index, value);
                return this;
            }

            public Builder addRoads(Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(value);
                return this;
            }

            public Builder setRoads(int index, Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoads(index, value);
                return this;
            }

            public Builder addGates(Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(value);
                return this;
            }

            public Builder setGates(int index, Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setGates(index, value);
                return this;
            }

            public Builder addCrosswalks(Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(value);
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setCrosswalks(index, value);
                return this;
            }

            public Builder addRoadmarking(RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(value);
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoadmarking(index, value);
                return this;
            }

            public Builder addTrafficsigns(TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(value);
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficsigns(index, value);
                return this;
            }

            public Builder addStoplines(Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(value);
                return this;
            }

            public Builder setStoplines(int index, Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setStoplines(index, value);
                return this;
            }

            public Builder addWalls(Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(value);
                return this;
            }

            public Builder setWalls(int index, Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWalls(index, value);
                return this;
            }

            /**
             * Trans entries are AdsProto.PoseSample values, a type from outside this file's own
             * element types.
             */
            public Builder addTrans(AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(value);
                return this;
            }

            public Builder setTrans(int index, AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrans(index, value);
                return this;
            }

            public Builder addPillars(Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(value);
                return this;
            }

            public Builder setPillars(int index, Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPillars(index, value);
                return this;
            }

            public Builder addParkingspots(SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(value);
                return this;
            }

            public Builder setParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingspots(index, value);
                return this;
            }

            public Builder addObstacles(Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(value);
                return this;
            }

            public Builder setObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setObstacles(index, value);
                return this;
            }

            public Builder addTollarea(TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(value);
                return this;
            }

            public Builder setTollarea(int index, TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTollarea(index, value);
                return this;
            }

            public Builder addPoles(Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(value);
                return this;
            }

            public Builder setPoles(int index, Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPoles(index, value);
                return this;
            }

            public Builder addIntersections(Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(value);
                return this;
            }

            public Builder setIntersections(int index, Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersections(index, value);
                return this;
            }

            public Builder addVectorRoads(RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(value);
                return this;
            }

            public Builder setVectorRoads(int index, RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorRoads(index, value);
                return this;
            }

            public Builder addVectorLanes(LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(value);
                return this;
            }

            public Builder setVectorLanes(int index, LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorLanes(index, value);
                return this;
            }

            /**
             * For Avpkeypoint, plain values can be set by index or added at an index. Appending
             * one to the end goes through the Builder-taking overload further down.
             */
            public Builder setAvpkeypoints(int index, Avpkeypoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, value);
                return this;
            }

            public Builder addParkingareas(ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(value);
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingareas(index, value);
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(value);
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWheelstoppers(index, value);
                return this;
            }

            public Builder addDisplayconfigs(DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(value);
                return this;
            }

            public Builder setDisplayconfigs(int index, DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setDisplayconfigs(index, value);
                return this;
            }

            public Builder addIntersectionRoadRender(IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(value);
                return this;
            }

            public Builder setIntersectionRoadRender(int index, IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersectionRoadRender(index, value);
                return this;
            }

            /**
             * Unmaned info is a single value, not a list, so this call sets it rather than
             * appending. There is no index argument.
             */
            public Builder setUnmanedInfo(AdsProto.UnmannedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo(value);
                return this;
            }

            /**
             * Private, so only code inside MapDataProto can create a Builder directly. The builder
             * is seeded with DEFAULT_INSTANCE.
             */
            private Builder() {
                super(UnitedPatch.DEFAULT_INSTANCE);
            }

            /**
             * Inserts value at the given index rather than appending at the end. The other
             * add(int, ...) overloads below work the same way for their own lists.
             */
            public Builder addBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(index, value);
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, value);
                return this;
            }

            public Builder addLanes(int index, Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(index, value);
                return this;
            }

            public Builder addRoads(int index, Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, value);
                return this;
            }

            public Builder addGates(int index, Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, value);
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, value);
                return this;
            }

            public Builder addStoplines(int index, Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, value);
                return this;
            }

            public Builder addWalls(int index, Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, value);
                return this;
            }

            public Builder addTrans(int index, AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, value);
                return this;
            }

            public Builder addPillars(int index, Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, value);
                return this;
            }

            public Builder addParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, value);
                return this;
            }

            public Builder addObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(index, value);
                return this;
            }

            public Builder addTollarea(int index, TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, value);
                return this;
            }

            public Builder addPoles(int index, Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, value);
                return this;
            }

            public Builder addIntersections(int index, Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(index, value);
                return this;
            }

            public Builder addVectorRoads(int index, RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, value);
                return this;
            }

            public Builder addVectorLanes(int index, LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, value);
                return this;
            }

            public Builder addAvpkeypoints(int index, Avpkeypoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, value);
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, value);
                return this;
            }

            public Builder addDisplayconfigs(int index, DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(index, value);
                return this;
            }

            public Builder addIntersectionRoadRender(int index, IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(index, value);
                return this;
            }

            /**
             * The Builder-taking overloads call buildMessage() on the argument when the call is
             * made and pass the result on. The cast assumes buildMessage() returns a Boundary; any
             * other type fails with ClassCastException.
             */
            public Builder setBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, (Boundary) builderForValue.buildMessage());
                return this;
            }

            /**
             * Appends the message built from builderForValue. buildMessage() runs at this point,
             * before copyOnWrite() has returned to the caller.
             */
            public Builder addBoundaries(Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries((Boundary) builderForValue.buildMessage());
                return this;
            }

            /**
             * Inserts the built Boundary at index instead of appending it.
             */
            public Builder addBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(index, (Boundary) builderForValue.buildMessage());
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficlights(index, (TrafficLight) builderForValue.buildMessage());
                return this;
            }

            public Builder addTrafficlights(TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights((TrafficLight) builderForValue.buildMessage());
                return this;
            }

            public Builder setLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setLanes(index, (Lane) builderForValue.buildMessage());
                return this;
            }

            public Builder addLanes(Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes((Lane) builderForValue.buildMessage());
                return this;
            }

            public Builder addLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(index, (Lane) builderForValue.buildMessage());
                return this;
            }

            public Builder setRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoads(index, (Road) builderForValue.buildMessage());
                return this;
            }

            public Builder addRoads(Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads((Road) builderForValue.buildMessage());
                return this;
            }

            public Builder setGates(int index, Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setGates(index, (Gate) builderForValue.buildMessage());
                return this;
            }

            public Builder addGates(Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates((Gate) builderForValue.buildMessage());
                return this;
            }

            public Builder addGates(int index, Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(index, (Gate) builderForValue.buildMessage());
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setCrosswalks(index, (Crosswalk) builderForValue.buildMessage());
                return this;
            }

            public Builder addCrosswalks(Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks((Crosswalk) builderForValue.buildMessage());
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(index, (Crosswalk) builderForValue.buildMessage());
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoadmarking(index, (RoadMarking) builderForValue.buildMessage());
                return this;
            }

            public Builder addRoadmarking(RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking((RoadMarking) builderForValue.buildMessage());
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficsigns(index, (TrafficSign) builderForValue.buildMessage());
                return this;
            }

            public Builder addTrafficsigns(TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns((TrafficSign) builderForValue.buildMessage());
                return this;
            }

            public Builder setStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setStoplines(index, (Stopline) builderForValue.buildMessage());
                return this;
            }

            public Builder addStoplines(Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines((Stopline) builderForValue.buildMessage());
                return this;
            }

            public Builder setWalls(int index, Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWalls(index, (Wall) builderForValue.buildMessage());
                return this;
            }

            public Builder addWalls(Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls((Wall) builderForValue.buildMessage());
                return this;
            }

            /**
             * The builder passed here must be an AdsProto.PoseSample.Builder, because its
             * buildMessage() result is cast to AdsProto.PoseSample.
             */
            public Builder setTrans(int index, AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrans(index, (AdsProto.PoseSample) builderForValue.buildMessage());
                return this;
            }

            public Builder addTrans(AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans((AdsProto.PoseSample) builderForValue.buildMessage());
                return this;
            }

            public Builder setPillars(int index, Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPillars(index, (Pillar) builderForValue.buildMessage());
                return this;
            }

            public Builder addPillars(Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars((Pillar) builderForValue.buildMessage());
                return this;
            }

            public Builder setParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingspots(index, (SpotData) builderForValue.buildMessage());
                return this;
            }

            public Builder addParkingspots(SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots((SpotData) builderForValue.buildMessage());
                return this;
            }

            public Builder setObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setObstacles(index, (Obstacle) builderForValue.buildMessage());
                return this;
            }

            public Builder addObstacles(Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles((Obstacle) builderForValue.buildMessage());
                return this;
            }

            public Builder addObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(index, (Obstacle) builderForValue.buildMessage());
                return this;
            }

            public Builder setTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTollarea(index, (TollArea) builderForValue.buildMessage());
                return this;
            }

            public Builder addTollarea(TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea((TollArea) builderForValue.buildMessage());
                return this;
            }

            public Builder setPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPoles(index, (Pole) builderForValue.buildMessage());
                return this;
            }

            public Builder addPoles(Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles((Pole) builderForValue.buildMessage());
                return this;
            }

            public Builder setIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersections(index, (Intersection) builderForValue.buildMessage());
                return this;
            }

            public Builder addIntersections(Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections((Intersection) builderForValue.buildMessage());
                return this;
            }

            public Builder addIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(index, (Intersection) builderForValue.buildMessage());
                return this;
            }

            public Builder setVectorRoads(int index, RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorRoads(index, (RoadListData) builderForValue.buildMessage());
                return this;
            }

            public Builder addVectorRoads(RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads((RoadListData) builderForValue.buildMessage());
                return this;
            }

            public Builder setVectorLanes(int index, LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorLanes(index, (LaneData) builderForValue.buildMessage());
                return this;
            }

            public Builder addVectorLanes(LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes((LaneData) builderForValue.buildMessage());
                return this;
            }

            public Builder setAvpkeypoints(int index, Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, (Avpkeypoint) builderForValue.buildMessage());
                return this;
            }

            /**
             * This is the append form for Avpkeypoint; it takes a builder and casts the built
             * message to Avpkeypoint.
             */
            public Builder addAvpkeypoints(Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints((Avpkeypoint) builderForValue.buildMessage());
                return this;
            }

            public Builder addAvpkeypoints(int index, Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, (Avpkeypoint) builderForValue.buildMessage());
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingareas(index, (ParkingArea) builderForValue.buildMessage());
                return this;
            }

            public Builder addParkingareas(ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas((ParkingArea) builderForValue.buildMessage());
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWheelstoppers(index, (Wheelstopper) builderForValue.buildMessage());
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers((Wheelstopper) builderForValue.buildMessage());
                return this;
            }

            public Builder setDisplayconfigs(int index, DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setDisplayconfigs(index, (DisplayConfig) builderForValue.buildMessage());
                return this;
            }

            public Builder addDisplayconfigs(DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs((DisplayConfig) builderForValue.buildMessage());
                return this;
            }

            public Builder addDisplayconfigs(int index, DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(index, (DisplayConfig) builderForValue.buildMessage());
                return this;
            }

            public Builder setIntersectionRoadRender(int index, IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersectionRoadRender(index, (IntersectionRoadRender) builderForValue.buildMessage());
                return this;
            }

            public Builder addIntersectionRoadRender(IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender((IntersectionRoadRender) builderForValue.buildMessage());
                return this;
            }

            public Builder addIntersectionRoadRender(int index, IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(index, (IntersectionRoadRender) builderForValue.buildMessage());
                return this;
            }

            /**
             * Sets the single unmaned info field from a builder. The message built from it is cast
             * to AdsProto.UnmannedInfo.
             */
            public Builder setUnmanedInfo(AdsProto.UnmannedInfo.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo((AdsProto.UnmannedInfo) builderForValue.buildMessage());
                return this;
            }
        }
    }
}
