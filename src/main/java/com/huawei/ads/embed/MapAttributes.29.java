package com.huawei.ads.embed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * MapAttributes is a final holder for nested message types and has no state of its own.
 */
public final class MapAttributes {

    /**
     * One map patch: an optional UnmannedInfo plus 24 repeated element lists. Every mutator below
     * is private, so the fields change only from inside this class.
     */
    public static final class UnitedPatch extends GeneratedMessageLite implements MapDataOrBuilder {
        /**
         * Shared empty instance. getDefaultInstance, every parseFrom overload and parser() all
         * start from this one object, so it must never be mutated.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        /**
         * Null means unset. clearUnmanedInfo writes null back, and mergeUnmanedInfo treats null
         * the same as the default instance.
         */
        private com.huawei.ads.embed.AdsProto.UnmannedInfo unmanedInfo_;
        /**
         * Every repeated field starts as GeneratedMessageLite.emptyProtobufList() and is reset to it by the clear
         * methods, so none of these fields is ever null and readers need no null check.
         */
        private ProtobufList boundaries_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList lanes_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList roads_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList stoplines_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList intersections_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList crosswalks_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList roadmarking_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trafficlights_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList obstacles_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList tollarea_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList parkingspots_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList wheelstoppers_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList parkingareas_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList poles_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trafficsigns_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList walls_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList pillars_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList avpkeypoints_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList displayconfigs_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList gates_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList vectorRoads_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList vectorLanes_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trans_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList intersectionRoadRender_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Private, so within this class the only instance created directly is DEFAULT_INSTANCE.
         */
        private UnitedPatch() {
        }

        /**
         * Appends every element of the iterable to the list. The same two-step pattern repeats for
         * each repeated field below.
         */
        private void addAllAvpkeypoints(Iterable<? extends Avpkeypoint> iterable) {
            // The ensure step must come first so AbstractMessageLite.addAll writes into the field's current list,
            // which may be a fresh copy. Unlike the single-element adders, this method does no
            // null check of its own.
            ensureAvpkeypointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.avpkeypoints_);
        }

        private void addAllBoundaries(Iterable<? extends Boundary> iterable) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(iterable, this.boundaries_);
        }

        private void addAllCrosswalks(Iterable<? extends Crosswalk> iterable) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalks_);
        }

        private void addAllDisplayconfigs(Iterable<? extends DisplayConfig> iterable) {
            ensureDisplayconfigsIsMutable();
            AbstractMessageLite.addAll(iterable, this.displayconfigs_);
        }

        private void addAllGates(Iterable<? extends Gate> iterable) {
            ensureGatesIsMutable();
            AbstractMessageLite.addAll(iterable, this.gates_);
        }

        private void addAllIntersectionRoadRender(Iterable<? extends IntersectionRoadRender> iterable) {
            ensureIntersectionRoadRenderIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersectionRoadRender_);
        }

        private void addAllIntersections(Iterable<? extends Intersection> iterable) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersections_);
        }

        private void addAllLanes(Iterable<? extends Lane> iterable) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanes_);
        }

        private void addAllObstacles(Iterable<? extends Obstacle> iterable) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(iterable, this.obstacles_);
        }

        private void addAllParkingareas(Iterable<? extends ParkingArea> iterable) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingareas_);
        }

        private void addAllParkingspots(Iterable<? extends SpotData> iterable) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspots_);
        }

        private void addAllPillars(Iterable<? extends Pillar> iterable) {
            ensurePillarsIsMutable();
            AbstractMessageLite.addAll(iterable, this.pillars_);
        }

        private void addAllPoles(Iterable<? extends Pole> iterable) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(iterable, this.poles_);
        }

        private void addAllRoadmarking(Iterable<? extends RoadMarking> iterable) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadmarking_);
        }

        private void addAllRoads(Iterable<? extends Road> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void addAllStoplines(Iterable<? extends Stopline> iterable) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(iterable, this.stoplines_);
        }

        private void addAllTollarea(Iterable<? extends TollArea> iterable) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(iterable, this.tollarea_);
        }

        private void addAllTrafficlights(Iterable<? extends TrafficLight> iterable) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficlights_);
        }

        private void addAllTrafficsigns(Iterable<? extends TrafficSign> iterable) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficsigns_);
        }

        private void addAllTrans(Iterable<? extends com.huawei.ads.embed.AdsProto.PoseSample> iterable) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(iterable, this.trans_);
        }

        private void addAllVectorLanes(Iterable<? extends LaneData> iterable) {
            ensureVectorLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorLanes_);
        }

        private void addAllVectorRoads(Iterable<? extends RoadListData> iterable) {
            ensureVectorRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorRoads_);
        }

        private void addAllWalls(Iterable<? extends Wall> iterable) {
            ensureWallsIsMutable();
            AbstractMessageLite.addAll(iterable, this.walls_);
        }

        private void addAllWheelstoppers(Iterable<? extends Wheelstopper> iterable) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(iterable, this.wheelstoppers_);
        }

        /**
         * Inserts one element at position i. The same pattern, null check then ensure then write,
         * repeats for each repeated field.
         */
        private void addGates(int i, Gate gate) {
            // getClass() throws NullPointerException on a null argument. Doing this before the
            // ensure step leaves the field untouched when the argument is null, because no copy is
            // made.
            gate.getClass();
            ensureGatesIsMutable();
            // The index goes straight to the list with no range check here.
            this.gates_.add(i, gate);
        }

        private void addIntersectionRoadRender(int i, IntersectionRoadRender intersectionRoadRender) {
            intersectionRoadRender.getClass();
            ensureIntersectionRoadRenderIsMutable();
            this.intersectionRoadRender_.add(i, intersectionRoadRender);
        }

        private void addIntersections(int i, Intersection intersection) {
            intersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(i, intersection);
        }

        private void addLanes(int i, Lane lane) {
            lane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(i, lane);
        }

        private void addObstacles(int i, Obstacle obstacle) {
            obstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(i, obstacle);
        }

        private void addParkingareas(int i, ParkingArea parkingArea) {
            parkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(i, parkingArea);
        }

        private void addParkingspots(int i, SpotData spotData) {
            spotData.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(i, spotData);
        }

        private void addPillars(int i, Pillar pillar) {
            pillar.getClass();
            ensurePillarsIsMutable();
            this.pillars_.add(i, pillar);
        }

        private void addPoles(int i, Pole pole) {
            pole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(i, pole);
        }

        private void addRoadmarking(int i, RoadMarking roadMarking) {
            roadMarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(i, roadMarking);
        }

        private void addRoads(int i, Road road) {
            road.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(i, road);
        }

        private void addStoplines(int i, Stopline stopline) {
            stopline.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(i, stopline);
        }

        private void addTollarea(int i, TollArea tollArea) {
            tollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(i, tollArea);
        }

        private void addTrafficlights(int i, TrafficLight trafficLight) {
            trafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(i, trafficLight);
        }

        private void addTrafficsigns(int i, TrafficSign trafficSign) {
            trafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(i, trafficSign);
        }

        /**
         * The trans_ list holds AdsProto.PoseSample values. It follows the same rules as the other
         * lists.
         */
        private void addTrans(int i, com.huawei.ads.embed.AdsProto.PoseSample poseSample) {
            poseSample.getClass();
            ensureTransIsMutable();
            this.trans_.add(i, poseSample);
        }

        private void addVectorLanes(int i, LaneData laneData) {
            laneData.getClass();
            ensureVectorLanesIsMutable();
            this.vectorLanes_.add(i, laneData);
        }

        private void addVectorRoads(int i, RoadListData roadListData) {
            roadListData.getClass();
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.add(i, roadListData);
        }

        private void addWalls(int i, Wall wall) {
            wall.getClass();
            ensureWallsIsMutable();
            this.walls_.add(i, wall);
        }

        private void addWheelstoppers(int i, Wheelstopper wheelstopper) {
            wheelstopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(i, wheelstopper);
        }

        /**
         * Replaces the field with a new empty list rather than emptying the old one in place. A
         * list object obtained before the call keeps its elements, and later writes still go
         * through the ensure step.
         */
        private void clearAvpkeypoints() {
            this.avpkeypoints_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearBoundaries() {
            this.boundaries_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCrosswalks() {
            this.crosswalks_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearDisplayconfigs() {
            this.displayconfigs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearGates() {
            this.gates_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearIntersectionRoadRender() {
            this.intersectionRoadRender_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearIntersections() {
            this.intersections_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearLanes() {
            this.lanes_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearObstacles() {
            this.obstacles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearParkingareas() {
            this.parkingareas_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearParkingspots() {
            this.parkingspots_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPillars() {
            this.pillars_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPoles() {
            this.poles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoadmarking() {
            this.roadmarking_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoads() {
            this.roads_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearStoplines() {
            this.stoplines_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTollarea() {
            this.tollarea_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrafficlights() {
            this.trafficlights_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrafficsigns() {
            this.trafficsigns_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrans() {
            this.trans_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Sets the field back to the unset state. Merging afterwards adopts the merged-in value
         * directly.
         */
        private void clearUnmanedInfo() {
            this.unmanedInfo_ = null;
        }

        private void clearVectorLanes() {
            this.vectorLanes_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearVectorRoads() {
            this.vectorRoads_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearWalls() {
            this.walls_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearWheelstoppers() {
            this.wheelstoppers_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Copy-on-write guard called before every write to avpkeypoints_. Each ensure method below
         * follows the same logic for its own field.
         */
        private void ensureAvpkeypointsIsMutable() {
            ProtobufList list = this.avpkeypoints_;
            // When the list's b flag is clear, the field is first replaced with
            // GeneratedMessageLite.mutableCopy(list). The write that follows then lands in the copy, and the list
            // object held before is left unchanged, including the empty list shared at
            // construction and after clear.
            if (!list.isModifiable()) {
                this.avpkeypoints_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureBoundariesIsMutable() {
            ProtobufList list = this.boundaries_;
            if (!list.isModifiable()) {
                this.boundaries_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureCrosswalksIsMutable() {
            ProtobufList list = this.crosswalks_;
            if (!list.isModifiable()) {
                this.crosswalks_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureDisplayconfigsIsMutable() {
            ProtobufList list = this.displayconfigs_;
            if (!list.isModifiable()) {
                this.displayconfigs_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureGatesIsMutable() {
            ProtobufList list = this.gates_;
            if (!list.isModifiable()) {
                this.gates_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureIntersectionRoadRenderIsMutable() {
            ProtobufList list = this.intersectionRoadRender_;
            if (!list.isModifiable()) {
                this.intersectionRoadRender_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureIntersectionsIsMutable() {
            ProtobufList list = this.intersections_;
            if (!list.isModifiable()) {
                this.intersections_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureLanesIsMutable() {
            ProtobufList list = this.lanes_;
            if (!list.isModifiable()) {
                this.lanes_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureObstaclesIsMutable() {
            ProtobufList list = this.obstacles_;
            if (!list.isModifiable()) {
                this.obstacles_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureParkingareasIsMutable() {
            ProtobufList list = this.parkingareas_;
            if (!list.isModifiable()) {
                this.parkingareas_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureParkingspotsIsMutable() {
            ProtobufList list = this.parkingspots_;
            if (!list.isModifiable()) {
                this.parkingspots_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePillarsIsMutable() {
            ProtobufList list = this.pillars_;
            if (!list.isModifiable()) {
                this.pillars_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePolesIsMutable() {
            ProtobufList list = this.poles_;
            if (!list.isModifiable()) {
                this.poles_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            ProtobufList list = this.roadmarking_;
            if (!list.isModifiable()) {
                this.roadmarking_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadsIsMutable() {
            ProtobufList list = this.roads_;
            if (!list.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureStoplinesIsMutable() {
            ProtobufList list = this.stoplines_;
            if (!list.isModifiable()) {
                this.stoplines_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTollareaIsMutable() {
            ProtobufList list = this.tollarea_;
            if (!list.isModifiable()) {
                this.tollarea_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficlightsIsMutable() {
            ProtobufList list = this.trafficlights_;
            if (!list.isModifiable()) {
                this.trafficlights_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficsignsIsMutable() {
            ProtobufList list = this.trafficsigns_;
            if (!list.isModifiable()) {
                this.trafficsigns_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTransIsMutable() {
            ProtobufList list = this.trans_;
            if (!list.isModifiable()) {
                this.trans_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureVectorLanesIsMutable() {
            ProtobufList list = this.vectorLanes_;
            if (!list.isModifiable()) {
                this.vectorLanes_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureVectorRoadsIsMutable() {
            ProtobufList list = this.vectorRoads_;
            if (!list.isModifiable()) {
                this.vectorRoads_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureWallsIsMutable() {
            ProtobufList list = this.walls_;
            if (!list.isModifiable()) {
                this.walls_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureWheelstoppersIsMutable() {
            ProtobufList list = this.wheelstoppers_;
            if (!list.isModifiable()) {
                this.wheelstoppers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        /**
         * Always returns the same object, so callers may compare against it by identity.
         */
        public static UnitedPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Merges the argument into unmanedInfo_ and never changes the argument itself.
         */
        private void mergeUnmanedInfo(com.huawei.ads.embed.AdsProto.UnmannedInfo unmannedInfo) {
            // Throws NullPointerException on null before the field is read or changed.
            unmannedInfo.getClass();
            com.huawei.ads.embed.AdsProto.UnmannedInfo current = this.unmanedInfo_;
            // This is an identity test. A distinct but empty UnmannedInfo goes down the merge path
            // instead, and the stored content comes out the same.
            if (current == null || current == com.huawei.ads.embed.AdsProto.UnmannedInfo.getDefaultInstance()) {
                // Nothing to merge into, so the argument object itself is stored, not a copy.
                this.unmanedInfo_ = unmannedInfo;
            } else {
                // Builds a new value from the current one merged with the argument under protobuf
                // merge rules. Fields set in the argument replace singular values, and repeated
                // fields are appended. buildPartial does not run the initialization check that
                // build would run.
                this.unmanedInfo_ = (com.huawei.ads.embed.AdsProto.UnmannedInfo) ((com.huawei.ads.embed.AdsProto.UnmannedInfo.Builder) com.huawei.ads.embed.AdsProto.UnmannedInfo.newBuilder(this.unmanedInfo_).mergeFrom(unmannedInfo)).buildPartial();
            }
        }

        /**
         * The parse overloads differ only in input kind and in whether extensionRegistry is
         * passed. All of them parse against DEFAULT_INSTANCE, and this byte-based form throws InvalidProtocolBufferException
         * rather than IOException.
         */
        public static UnitedPatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedPatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedPatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Stream forms declare IOException because reading the stream itself can fail, not just
         * decoding.
         */
        public static UnitedPatch parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedPatch parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the parser tied to DEFAULT_INSTANCE, the same source every parseFrom uses.
         */
        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the element at i. There is no null check because no element is passed in, and
         * the ensure step still comes first so the removal does not touch a list the field no
         * longer owns.
         */
        private void removeAvpkeypoints(int i) {
            ensureAvpkeypointsIsMutable();
            // The index goes to the list unchecked, the same as for add and set.
            this.avpkeypoints_.remove(i);
        }

        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            this.boundaries_.remove(i);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            this.crosswalks_.remove(i);
        }

        private void removeDisplayconfigs(int i) {
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.remove(i);
        }

        private void removeGates(int i) {
            ensureGatesIsMutable();
            this.gates_.remove(i);
        }

        private void removeIntersectionRoadRender(int i) {
            ensureIntersectionRoadRenderIsMutable();
            this.intersectionRoadRender_.remove(i);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            this.intersections_.remove(i);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            this.lanes_.remove(i);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            this.obstacles_.remove(i);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            this.parkingareas_.remove(i);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            this.parkingspots_.remove(i);
        }

        private void removePillars(int i) {
            ensurePillarsIsMutable();
            this.pillars_.remove(i);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            this.poles_.remove(i);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            this.roadmarking_.remove(i);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            this.roads_.remove(i);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            this.stoplines_.remove(i);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            this.tollarea_.remove(i);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            this.trafficlights_.remove(i);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.remove(i);
        }

        private void removeTrans(int i) {
            ensureTransIsMutable();
            this.trans_.remove(i);
        }

        private void removeVectorLanes(int i) {
            ensureVectorLanesIsMutable();
            this.vectorLanes_.remove(i);
        }

        private void removeVectorRoads(int i) {
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.remove(i);
        }

        private void removeWalls(int i) {
            ensureWallsIsMutable();
            this.walls_.remove(i);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.remove(i);
        }

        /**
         * Replaces the element at i in place, with the same null check then ensure order as the
         * adders. The list's size does not change.
         */
        private void setAvpkeypoints(int i, Avpkeypoint avpkeypoint) {
            avpkeypoint.getClass();
            ensureAvpkeypointsIsMutable();
            this.avpkeypoints_.set(i, avpkeypoint);
        }

        private void setBoundaries(int i, Boundary boundary) {
            boundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.set(i, boundary);
        }

        private void setCrosswalks(int i, Crosswalk crosswalk) {
            crosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.set(i, crosswalk);
        }

        private void setDisplayconfigs(int i, DisplayConfig displayConfig) {
            displayConfig.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.set(i, displayConfig);
        }

        private void setGates(int i, Gate gate) {
            gate.getClass();
            ensureGatesIsMutable();
            this.gates_.set(i, gate);
        }
    }
}
