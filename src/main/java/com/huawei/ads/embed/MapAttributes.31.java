package com.huawei.ads.embed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holder for the map message types; the nested classes and interfaces carry all behaviour.
 */
public final class MapAttributes {

    /**
     * Read-only view shared by a ParkingArea message and its builder, so callers can read either
     * one without copying. Indexed getters expect 0 <= index < the matching count.
     */
    public interface ParkingAreaOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getInRoadId(int index);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getOutRoadId(int index);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        Geometry.Point getPoints(int index);

        int getPointsCount();

        List<Geometry.Point> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only view of the map collections, implemented by UnitedPatch and its Builder. Every
     * indexed getter expects 0 <= index < the matching count getter, and an empty collection has a
     * count of 0.
     */
    public interface MapDataOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        List<Wall> getWallsList();
        Wall getWalls(int index);
        int getWallsCount();

        List<Boundary> getBoundariesList();
        Boundary getBoundaries(int index);
        int getBoundariesCount();

        List<Lane> getLanesList();
        Lane getLanes(int index);
        int getLanesCount();

        List<Road> getRoadsList();
        Road getRoads(int index);
        int getRoadsCount();

        List<RoadListData> getVectorRoadsList();
        RoadListData getVectorRoads(int index);
        int getVectorRoadsCount();

        List<LaneData> getVectorLanesList();
        LaneData getVectorLanes(int index);
        int getVectorLanesCount();

        List<DisplayConfig> getDisplayconfigsList();
        DisplayConfig getDisplayconfigs(int index);
        int getDisplayconfigsCount();

        List<IntersectionRoadRender> getIntersectionRoadRenderList();
        IntersectionRoadRender getIntersectionRoadRender(int index);
        int getIntersectionRoadRenderCount();

        List<Stopline> getStoplinesList();
        Stopline getStoplines(int index);
        int getStoplinesCount();

        List<Intersection> getIntersectionsList();
        Intersection getIntersections(int index);
        int getIntersectionsCount();

        List<Crosswalk> getCrosswalksList();
        Crosswalk getCrosswalks(int index);
        int getCrosswalksCount();

        List<RoadMarking> getRoadmarkingList();
        RoadMarking getRoadmarking(int index);
        int getRoadmarkingCount();

        List<TrafficLight> getTrafficlightsList();
        TrafficLight getTrafficlights(int index);
        int getTrafficlightsCount();

        List<Pillar> getPillarsList();
        Pillar getPillars(int index);
        int getPillarsCount();

        List<Obstacle> getObstaclesList();
        Obstacle getObstacles(int index);
        int getObstaclesCount();

        List<TollArea> getTollareaList();
        TollArea getTollarea(int index);
        int getTollareaCount();

        List<Gate> getGatesList();
        Gate getGates(int index);
        int getGatesCount();

        List<SpotData> getParkingspotsList();
        SpotData getParkingspots(int index);
        int getParkingspotsCount();

        List<Wheelstopper> getWheelstoppersList();
        Wheelstopper getWheelstoppers(int index);
        int getWheelstoppersCount();

        List<ParkingArea> getParkingareasList();
        ParkingArea getParkingareas(int index);
        int getParkingareasCount();

        List<Pole> getPolesList();
        Pole getPoles(int index);
        int getPolesCount();

        List<TrafficSign> getTrafficsignsList();
        TrafficSign getTrafficsigns(int index);
        int getTrafficsignsCount();

        List<VehicleData.PoseSample> getTransList();
        VehicleData.PoseSample getTrans(int index);
        int getTransCount();

        /**
         * Presence test for the single unmanned-info field, which the repeated fields lack; use it
         * to tell an unset value from a set one.
         */
        boolean hasUnmanedInfo();
        VehicleData.UnmannedInfo getUnmanedInfo();

        List<Avpkeypoint> getAvpkeypointsList();
        Avpkeypoint getAvpkeypoints(int index);
        int getAvpkeypointsCount();

        @Override
        boolean isInitialized();
    }

    /**
     * Message whose Builder changes the wrapped instance in place, but only after copyOnWrite.
     */
    public static final class UnitedPatch extends
            GeneratedMessageLite implements MapDataOrBuilder {
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements MapDataOrBuilder {

            /**
             * copyOnWrite runs before the instance is touched, so a message already built from
             * this builder keeps its contents when the builder is edited afterwards.
             */
            public Builder removeWalls(int index) {
                copyOnWrite();
                ((UnitedPatch) instance).removeWalls(index);
                return this;
            }
            public Builder removeWheelstoppers(int index) {
                copyOnWrite();
                ((UnitedPatch) instance).removeWheelstoppers(index);
                return this;
            }
        }
    }

    /**
     * Map message made of nineteen repeated fields and one single UnitedPatch field. All changes
     * go through the private mutators below, which the builder reaches.
     */
    public static final class HdMap extends
            GeneratedMessageLite implements
            HdMapOrBuilder {
        /**
         * Every repeated field starts as the shared empty list, so a new or default message
         * allocates nothing until it gets its first element. unitedpatch_ is left null, meaning
         * unset.
         */
        private HdMap() {
            boundaries_ = emptyProtobufList();
            lanes_ = emptyProtobufList();
            roads_ = emptyProtobufList();
            stoplines_ = emptyProtobufList();
            intersections_ = emptyProtobufList();
            crosswalks_ = emptyProtobufList();
            roadmarking_ = emptyProtobufList();
            trafficlights_ = emptyProtobufList();
            obstacles_ = emptyProtobufList();
            tollarea_ = emptyProtobufList();
            parkingspots_ = emptyProtobufList();
            wheelstoppers_ = emptyProtobufList();
            parkingareas_ = emptyProtobufList();
            poles_ = emptyProtobufList();
            trafficsigns_ = emptyProtobufList();
            tboxstrength_ = emptyProtobufList();
            grid_ = emptyProtobufList();
            heatmap_ = emptyProtobufList();
            roadsignal_ = emptyProtobufList();
        }

        /**
         * Field numbers are the wire tags in encoded data. Changing one makes data written before
         * the change decode into the wrong field or be skipped.
         */
        public static final int BOUNDARIES_FIELD_NUMBER = 1;
        private ProtobufList boundaries_;

        public static final int LANES_FIELD_NUMBER = 2;
        private ProtobufList lanes_;

        public static final int ROADS_FIELD_NUMBER = 3;
        private ProtobufList roads_;

        public static final int STOPLINES_FIELD_NUMBER = 4;
        private ProtobufList stoplines_;

        public static final int INTERSECTIONS_FIELD_NUMBER = 5;
        private ProtobufList intersections_;

        public static final int CROSSWALKS_FIELD_NUMBER = 6;
        private ProtobufList crosswalks_;

        public static final int ROADMARKING_FIELD_NUMBER = 7;
        private ProtobufList roadmarking_;

        public static final int TRAFFICLIGHTS_FIELD_NUMBER = 8;
        private ProtobufList trafficlights_;

        public static final int OBSTACLES_FIELD_NUMBER = 9;
        private ProtobufList obstacles_;

        public static final int TOLLAREA_FIELD_NUMBER = 10;
        private ProtobufList tollarea_;

        public static final int PARKINGSPOTS_FIELD_NUMBER = 11;
        private ProtobufList parkingspots_;

        public static final int WHEELSTOPPERS_FIELD_NUMBER = 12;
        private ProtobufList wheelstoppers_;

        public static final int PARKINGAREAS_FIELD_NUMBER = 13;
        private ProtobufList parkingareas_;

        public static final int POLES_FIELD_NUMBER = 14;
        private ProtobufList poles_;

        public static final int TRAFFICSIGNS_FIELD_NUMBER = 15;
        private ProtobufList trafficsigns_;

        public static final int TBOXSTRENGTH_FIELD_NUMBER = 16;
        private ProtobufList tboxstrength_;

        public static final int GRID_FIELD_NUMBER = 17;
        private ProtobufList grid_;

        public static final int HEATMAP_FIELD_NUMBER = 18;
        private ProtobufList heatmap_;

        public static final int ROADSIGNAL_FIELD_NUMBER = 19;
        private ProtobufList roadsignal_;

        /**
         * This tag sits apart from the run 1..19. It must keep its exact value like the others.
         */
        public static final int UNITEDPATCH_FIELD_NUMBER = 300;
        private UnitedPatch unitedpatch_;

        /**
         * Prototype for every builder and parser entry point below. The static block fills it
         * before any of them can run.
         */
        private static final HdMap DEFAULT_INSTANCE;
        static {
            HdMap defaultInstance = new HdMap();
            DEFAULT_INSTANCE = defaultInstance;
            // Registered by class so the runtime can find the prototype for this type without
            // calling these static methods.
            registerDefaultInstance(HdMap.class, defaultInstance);
        }

        /**
         * Declared volatile so that a parser stored by one thread is fully visible to other
         * threads that read the field.
         */
        private static volatile Parser PARSER;

        /**
         * The builder starts empty, since the default instance has only empty lists and a null
         * unitedpatch_.
         */
        public static HdMapBuilder newBuilder() {
            return (HdMapBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts from the prototype's field values, and later edits go to the builder,
         * not to the prototype.
         */
        public static HdMapBuilder newBuilder(HdMap prototype) {
            return (HdMapBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Each parseFrom overload uses the default instance as the type template. Malformed input
         * raises InvalidProtocolBufferException, and stream failures raise IOException, so no
         * partial message is returned.
         */
        public static HdMap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HdMap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HdMap parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes. Several messages written
         * back to back on one stream can be read one call at a time.
         */
        public static HdMap parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HdMap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HdMap parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The list is made mutable before adding, so the elements go into this message's own copy
         * and never into a list shared with another instance.
         */
        private void addAllBoundaries(
                Iterable<? extends Boundary> values) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(values, boundaries_);
        }
        private void addAllCrosswalks(
                Iterable<? extends Crosswalk> values) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(values, crosswalks_);
        }
        private void addAllGrid(
                Iterable<? extends Grid> values) {
            ensureGridIsMutable();
            AbstractMessageLite.addAll(values, grid_);
        }
        private void addAllHeatmap(
                Iterable<? extends Heatmap> values) {
            ensureHeatmapIsMutable();
            AbstractMessageLite.addAll(values, heatmap_);
        }
        private void addAllIntersections(
                Iterable<? extends Intersection> values) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(values, intersections_);
        }
        private void addAllLanes(
                Iterable<? extends Lane> values) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(values, lanes_);
        }
        private void addAllObstacles(
                Iterable<? extends Obstacle> values) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(values, obstacles_);
        }
        private void addAllParkingareas(
                Iterable<? extends ParkingArea> values) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(values, parkingareas_);
        }
        private void addAllParkingspots(
                Iterable<? extends SpotData> values) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(values, parkingspots_);
        }
        private void addAllPoles(
                Iterable<? extends Pole> values) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(values, poles_);
        }
        private void addAllRoadmarking(
                Iterable<? extends RoadMarking> values) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(values, roadmarking_);
        }
        private void addAllRoads(
                Iterable<? extends Road> values) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(values, roads_);
        }
        private void addAllRoadsignal(
                Iterable<? extends RoadSignal> values) {
            ensureRoadsignalIsMutable();
            AbstractMessageLite.addAll(values, roadsignal_);
        }
        private void addAllStoplines(
                Iterable<? extends Stopline> values) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(values, stoplines_);
        }
        private void addAllTboxstrength(
                Iterable<? extends Strength> values) {
            ensureTboxstrengthIsMutable();
            AbstractMessageLite.addAll(values, tboxstrength_);
        }
        private void addAllTollarea(
                Iterable<? extends TollArea> values) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(values, tollarea_);
        }
        private void addAllTrafficlights(
                Iterable<? extends TrafficLight> values) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(values, trafficlights_);
        }
        private void addAllTrafficsigns(
                Iterable<? extends TrafficSign> values) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(values, trafficsigns_);
        }
        private void addAllWheelstoppers(
                Iterable<? extends Wheelstopper> values) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(values, wheelstoppers_);
        }
        /**
         * value.getClass() throws NullPointerException on null before the list is copied or
         * changed, so a null add leaves the field exactly as it was.
         */
        private void addBoundaries(Boundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(value);
        }
        /**
         * The index follows List.add rules. With 3 elements, indexes 0..3 are accepted, 3 appends,
         * and 4 throws. The null check and the copy still run before that index check.
         */
        private void addBoundaries(
                int index, Boundary value) {
            // A null value fails here, before ensureBoundariesIsMutable can replace the field with
            // a copy.
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(index, value);
        }
        private void addCrosswalks(Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(value);
        }
        private void addCrosswalks(
                int index, Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(index, value);
        }
        private void addGrid(Grid value) {
            value.getClass();
            ensureGridIsMutable();
            grid_.add(value);
        }
        private void addGrid(
                int index, Grid value) {
            value.getClass();
            ensureGridIsMutable();
            grid_.add(index, value);
        }
        private void addHeatmap(Heatmap value) {
            value.getClass();
            ensureHeatmapIsMutable();
            heatmap_.add(value);
        }
        private void addHeatmap(
                int index, Heatmap value) {
            value.getClass();
            ensureHeatmapIsMutable();
            heatmap_.add(index, value);
        }
        private void addIntersections(Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(value);
        }
        private void addIntersections(
                int index, Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(index, value);
        }
        private void addLanes(Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(value);
        }
        private void addLanes(
                int index, Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(index, value);
        }
        /**
         * Same order as the other adders: null check, then make the list mutable, then add. Moving
         * the add ahead of the mutability step would write into a list that other instances may
         * share.
         */
        private void addObstacles(Obstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.add(value);
        }
        private void addObstacles(
                int index, Obstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.add(index, value);
        }
        private void addParkingareas(ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(value);
        }
        private void addParkingareas(
                int index, ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(index, value);
        }
        private void addParkingspots(SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(value);
        }
        private void addParkingspots(
                int index, SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(index, value);
        }
        private void addPoles(Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(value);
        }
        private void addPoles(
                int index, Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(index, value);
        }
        private void addRoadmarking(RoadMarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.add(value);
        }
        private void addRoadmarking(
                int index, RoadMarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.add(index, value);
        }
        private void addRoads(Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(value);
        }
        private void addRoads(
                int index, Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(index, value);
        }
        private void addRoadsignal(RoadSignal value) {
            value.getClass();
            ensureRoadsignalIsMutable();
            roadsignal_.add(value);
        }
        private void addRoadsignal(
                int index, RoadSignal value) {
            value.getClass();
            ensureRoadsignalIsMutable();
            roadsignal_.add(index, value);
        }
        private void addStoplines(Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(value);
        }
        private void addStoplines(
                int index, Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(index, value);
        }
        private void addTboxstrength(Strength value) {
            value.getClass();
            ensureTboxstrengthIsMutable();
            tboxstrength_.add(value);
        }
        private void addTboxstrength(
                int index, Strength value) {
            value.getClass();
            ensureTboxstrengthIsMutable();
            tboxstrength_.add(index, value);
        }
        private void addTollarea(TollArea value) {
            value.getClass();
            ensureTollareaIsMutable();
            tollarea_.add(value);
        }
        private void addTollarea(
                int index, TollArea value) {
            value.getClass();
            ensureTollareaIsMutable();
            tollarea_.add(index, value);
        }
        private void addTrafficlights(TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(value);
        }
        private void addTrafficlights(
                int index, TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(index, value);
        }
        private void addTrafficsigns(TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(value);
        }
        private void addTrafficsigns(
                int index, TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(index, value);
        }
        private void addWheelstoppers(Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(value);
        }
        private void addWheelstoppers(
                int index, Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(index, value);
        }
        /**
         * Clearing swaps in the shared empty list rather than emptying the current one in place. A
         * list still shared with another message keeps its elements. The next add copies the empty
         * list. For example, after clearBoundaries and then one addBoundaries, the field holds a
         * new list of size 1.
         */
        private void clearBoundaries() {
            boundaries_ = emptyProtobufList();
        }
        private void clearCrosswalks() {
            crosswalks_ = emptyProtobufList();
        }
        private void clearGrid() {
            grid_ = emptyProtobufList();
        }
        private void clearHeatmap() {
            heatmap_ = emptyProtobufList();
        }
        private void clearIntersections() {
            intersections_ = emptyProtobufList();
        }
        private void clearLanes() {
            lanes_ = emptyProtobufList();
        }
        private void clearObstacles() {
            obstacles_ = emptyProtobufList();
        }
        private void clearParkingareas() {
            parkingareas_ = emptyProtobufList();
        }
        private void clearParkingspots() {
            parkingspots_ = emptyProtobufList();
        }
        private void clearPoles() {
            poles_ = emptyProtobufList();
        }
        private void clearRoadmarking() {
            roadmarking_ = emptyProtobufList();
        }
        private void clearRoads() {
            roads_ = emptyProtobufList();
        }
        private void clearRoadsignal() {
            roadsignal_ = emptyProtobufList();
        }
        private void clearStoplines() {
            stoplines_ = emptyProtobufList();
        }
        private void clearTboxstrength() {
            tboxstrength_ = emptyProtobufList();
        }
        private void clearTollarea() {
            tollarea_ = emptyProtobufList();
        }
        private void clearTrafficlights() {
            trafficlights_ = emptyProtobufList();
        }
        private void clearTrafficsigns() {
            trafficsigns_ = emptyProtobufList();
        }
        /**
         * The single message field has no empty-list form, so clearing means null. Code that reads
         * unitedpatch_ must handle null after this call, as it does for a new instance.
         */
        private void clearUnitedpatch() {
            unitedpatch_ = null;
        }
        private void clearWheelstoppers() {
            wheelstoppers_ = emptyProtobufList();
        }
        // A shared (immutable) list is replaced by a mutable copy before the first change.
        private void ensureBoundariesIsMutable() {
            ProtobufList tmp = boundaries_;
            // Only the field is reassigned when a copy is made. The old list object is left
            // untouched, so any other holder of it still sees its old contents.
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                // The copy keeps every existing element in order, so earlier adds are not lost
                // when the first change after a clear or a build triggers the copy.
                boundaries_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * Same copy-on-first-change rule as for boundaries, applied to crosswalks_. The adders and
         * addAll for this field rely on it running before any change.
         */
        private void ensureCrosswalksIsMutable() {
            ProtobufList tmp = crosswalks_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                crosswalks_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureGridIsMutable() {
            ProtobufList tmp = grid_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                grid_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureHeatmapIsMutable() {
            ProtobufList tmp = heatmap_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                heatmap_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureIntersectionsIsMutable() {
            ProtobufList tmp = intersections_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                intersections_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureLanesIsMutable() {
            ProtobufList tmp = lanes_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                lanes_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * Must run before every change to obstacles_, including indexed inserts. Otherwise an
         * insert could reach the shared empty list or a list shared with another instance.
         */
        private void ensureObstaclesIsMutable() {
            ProtobufList tmp = obstacles_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                obstacles_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureParkingareasIsMutable() {
            ProtobufList tmp = parkingareas_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                parkingareas_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureParkingspotsIsMutable() {
            ProtobufList tmp = parkingspots_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                parkingspots_ =
                        mutableCopy(tmp);
            }
        }
        private void ensurePolesIsMutable() {
            ProtobufList tmp = poles_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                poles_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureRoadmarkingIsMutable() {
            ProtobufList tmp = roadmarking_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                roadmarking_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * roads_ follows the same rule. A list that is already mutable is kept as is, so repeated
         * adds copy at most once per shared list.
         */
        private void ensureRoadsIsMutable() {
            ProtobufList tmp = roads_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                roads_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureRoadsignalIsMutable() {
            ProtobufList tmp = roadsignal_;
            if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
                roadsignal_ =
                        mutableCopy(tmp);
            }
        }
    }

}
