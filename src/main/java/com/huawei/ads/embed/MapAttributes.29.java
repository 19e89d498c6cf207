package com.huawei.ads.embed;

import app.core.EM;
import app.core.F1;
import app.core.KD;
import app.core.Rc;
import app.core.mM;
import app.core.ph;
import app.core.s1;
import app.core.s50;
import app.core.ty;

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
    public static final class UnitedPatch extends KD implements MapDataOrBuilder {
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
         * Every repeated field starts as KD.emptyProtobufList() and is reset to it by the clear
         * methods, so none of these fields is ever null and readers need no null check.
         */
        private mM boundaries_ = KD.emptyProtobufList();
        private mM lanes_ = KD.emptyProtobufList();
        private mM roads_ = KD.emptyProtobufList();
        private mM stoplines_ = KD.emptyProtobufList();
        private mM intersections_ = KD.emptyProtobufList();
        private mM crosswalks_ = KD.emptyProtobufList();
        private mM roadmarking_ = KD.emptyProtobufList();
        private mM trafficlights_ = KD.emptyProtobufList();
        private mM obstacles_ = KD.emptyProtobufList();
        private mM tollarea_ = KD.emptyProtobufList();
        private mM parkingspots_ = KD.emptyProtobufList();
        private mM wheelstoppers_ = KD.emptyProtobufList();
        private mM parkingareas_ = KD.emptyProtobufList();
        private mM poles_ = KD.emptyProtobufList();
        private mM trafficsigns_ = KD.emptyProtobufList();
        private mM walls_ = KD.emptyProtobufList();
        private mM pillars_ = KD.emptyProtobufList();
        private mM avpkeypoints_ = KD.emptyProtobufList();
        private mM displayconfigs_ = KD.emptyProtobufList();
        private mM gates_ = KD.emptyProtobufList();
        private mM vectorRoads_ = KD.emptyProtobufList();
        private mM vectorLanes_ = KD.emptyProtobufList();
        private mM trans_ = KD.emptyProtobufList();
        private mM intersectionRoadRender_ = KD.emptyProtobufList();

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
            // The ensure step must come first so s1.addAll writes into the field's current list,
            // which may be a fresh copy. Unlike the single-element adders, this method does no
            // null check of its own.
            ensureAvpkeypointsIsMutable();
            s1.addAll(iterable, this.avpkeypoints_);
        }

        private void addAllBoundaries(Iterable<? extends Boundary> iterable) {
            ensureBoundariesIsMutable();
            s1.addAll(iterable, this.boundaries_);
        }

        private void addAllCrosswalks(Iterable<? extends Crosswalk> iterable) {
            ensureCrosswalksIsMutable();
            s1.addAll(iterable, this.crosswalks_);
        }

        private void addAllDisplayconfigs(Iterable<? extends DisplayConfig> iterable) {
            ensureDisplayconfigsIsMutable();
            s1.addAll(iterable, this.displayconfigs_);
        }

        private void addAllGates(Iterable<? extends Gate> iterable) {
            ensureGatesIsMutable();
            s1.addAll(iterable, this.gates_);
        }

        private void addAllIntersectionRoadRender(Iterable<? extends IntersectionRoadRender> iterable) {
            ensureIntersectionRoadRenderIsMutable();
            s1.addAll(iterable, this.intersectionRoadRender_);
        }

        private void addAllIntersections(Iterable<? extends Intersection> iterable) {
            ensureIntersectionsIsMutable();
            s1.addAll(iterable, this.intersections_);
        }

        private void addAllLanes(Iterable<? extends Lane> iterable) {
            ensureLanesIsMutable();
            s1.addAll(iterable, this.lanes_);
        }

        private void addAllObstacles(Iterable<? extends Obstacle> iterable) {
            ensureObstaclesIsMutable();
            s1.addAll(iterable, this.obstacles_);
        }

        private void addAllParkingareas(Iterable<? extends ParkingArea> iterable) {
            ensureParkingareasIsMutable();
            s1.addAll(iterable, this.parkingareas_);
        }

        private void addAllParkingspots(Iterable<? extends SpotData> iterable) {
            ensureParkingspotsIsMutable();
            s1.addAll(iterable, this.parkingspots_);
        }

        private void addAllPillars(Iterable<? extends Pillar> iterable) {
            ensurePillarsIsMutable();
            s1.addAll(iterable, this.pillars_);
        }

        private void addAllPoles(Iterable<? extends Pole> iterable) {
            ensurePolesIsMutable();
            s1.addAll(iterable, this.poles_);
        }

        private void addAllRoadmarking(Iterable<? extends RoadMarking> iterable) {
            ensureRoadmarkingIsMutable();
            s1.addAll(iterable, this.roadmarking_);
        }

        private void addAllRoads(Iterable<? extends Road> iterable) {
            ensureRoadsIsMutable();
            s1.addAll(iterable, this.roads_);
        }

        private void addAllStoplines(Iterable<? extends Stopline> iterable) {
            ensureStoplinesIsMutable();
            s1.addAll(iterable, this.stoplines_);
        }

        private void addAllTollarea(Iterable<? extends TollArea> iterable) {
            ensureTollareaIsMutable();
            s1.addAll(iterable, this.tollarea_);
        }

        private void addAllTrafficlights(Iterable<? extends TrafficLight> iterable) {
            ensureTrafficlightsIsMutable();
            s1.addAll(iterable, this.trafficlights_);
        }

        private void addAllTrafficsigns(Iterable<? extends TrafficSign> iterable) {
            ensureTrafficsignsIsMutable();
            s1.addAll(iterable, this.trafficsigns_);
        }

        private void addAllTrans(Iterable<? extends com.huawei.ads.embed.AdsProto.PoseSample> iterable) {
            ensureTransIsMutable();
            s1.addAll(iterable, this.trans_);
        }

        private void addAllVectorLanes(Iterable<? extends LaneData> iterable) {
            ensureVectorLanesIsMutable();
            s1.addAll(iterable, this.vectorLanes_);
        }

        private void addAllVectorRoads(Iterable<? extends RoadListData> iterable) {
            ensureVectorRoadsIsMutable();
            s1.addAll(iterable, this.vectorRoads_);
        }

        private void addAllWalls(Iterable<? extends Wall> iterable) {
            ensureWallsIsMutable();
            s1.addAll(iterable, this.walls_);
        }

        private void addAllWheelstoppers(Iterable<? extends Wheelstopper> iterable) {
            ensureWheelstoppersIsMutable();
            s1.addAll(iterable, this.wheelstoppers_);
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
            this.avpkeypoints_ = KD.emptyProtobufList();
        }

        private void clearBoundaries() {
            this.boundaries_ = KD.emptyProtobufList();
        }

        private void clearCrosswalks() {
            this.crosswalks_ = KD.emptyProtobufList();
        }

        private void clearDisplayconfigs() {
            this.displayconfigs_ = KD.emptyProtobufList();
        }

        private void clearGates() {
            this.gates_ = KD.emptyProtobufList();
        }

        private void clearIntersectionRoadRender() {
            this.intersectionRoadRender_ = KD.emptyProtobufList();
        }

        private void clearIntersections() {
            this.intersections_ = KD.emptyProtobufList();
        }

        private void clearLanes() {
            this.lanes_ = KD.emptyProtobufList();
        }

        private void clearObstacles() {
            this.obstacles_ = KD.emptyProtobufList();
        }

        private void clearParkingareas() {
            this.parkingareas_ = KD.emptyProtobufList();
        }

        private void clearParkingspots() {
            this.parkingspots_ = KD.emptyProtobufList();
        }

        private void clearPillars() {
            this.pillars_ = KD.emptyProtobufList();
        }

        private void clearPoles() {
            this.poles_ = KD.emptyProtobufList();
        }

        private void clearRoadmarking() {
            this.roadmarking_ = KD.emptyProtobufList();
        }

        private void clearRoads() {
            this.roads_ = KD.emptyProtobufList();
        }

        private void clearStoplines() {
            this.stoplines_ = KD.emptyProtobufList();
        }

        private void clearTollarea() {
            this.tollarea_ = KD.emptyProtobufList();
        }

        private void clearTrafficlights() {
            this.trafficlights_ = KD.emptyProtobufList();
        }

        private void clearTrafficsigns() {
            this.trafficsigns_ = KD.emptyProtobufList();
        }

        private void clearTrans() {
            this.trans_ = KD.emptyProtobufList();
        }

        /**
         * Sets the field back to the unset state. Merging afterwards adopts the merged-in value
         * directly.
         */
        private void clearUnmanedInfo() {
            this.unmanedInfo_ = null;
        }

        private void clearVectorLanes() {
            this.vectorLanes_ = KD.emptyProtobufList();
        }

        private void clearVectorRoads() {
            this.vectorRoads_ = KD.emptyProtobufList();
        }

        private void clearWalls() {
            this.walls_ = KD.emptyProtobufList();
        }

        private void clearWheelstoppers() {
            this.wheelstoppers_ = KD.emptyProtobufList();
        }

        /**
         * Copy-on-write guard called before every write to avpkeypoints_. Each ensure method below
         * follows the same logic for its own field.
         */
        private void ensureAvpkeypointsIsMutable() {
            mM list = this.avpkeypoints_;
            // When the list's b flag is clear, the field is first replaced with
            // KD.mutableCopy(list). The write that follows then lands in the copy, and the list
            // object held before is left unchanged, including the empty list shared at
            // construction and after clear.
            if (!((F1) list).b) {
                this.avpkeypoints_ = KD.mutableCopy(list);
            }
        }

        private void ensureBoundariesIsMutable() {
            mM list = this.boundaries_;
            if (!((F1) list).b) {
                this.boundaries_ = KD.mutableCopy(list);
            }
        }

        private void ensureCrosswalksIsMutable() {
            mM list = this.crosswalks_;
            if (!((F1) list).b) {
                this.crosswalks_ = KD.mutableCopy(list);
            }
        }

        private void ensureDisplayconfigsIsMutable() {
            mM list = this.displayconfigs_;
            if (!((F1) list).b) {
                this.displayconfigs_ = KD.mutableCopy(list);
            }
        }

        private void ensureGatesIsMutable() {
            mM list = this.gates_;
            if (!((F1) list).b) {
                this.gates_ = KD.mutableCopy(list);
            }
        }

        private void ensureIntersectionRoadRenderIsMutable() {
            mM list = this.intersectionRoadRender_;
            if (!((F1) list).b) {
                this.intersectionRoadRender_ = KD.mutableCopy(list);
            }
        }

        private void ensureIntersectionsIsMutable() {
            mM list = this.intersections_;
            if (!((F1) list).b) {
                this.intersections_ = KD.mutableCopy(list);
            }
        }

        private void ensureLanesIsMutable() {
            mM list = this.lanes_;
            if (!((F1) list).b) {
                this.lanes_ = KD.mutableCopy(list);
            }
        }

        private void ensureObstaclesIsMutable() {
            mM list = this.obstacles_;
            if (!((F1) list).b) {
                this.obstacles_ = KD.mutableCopy(list);
            }
        }

        private void ensureParkingareasIsMutable() {
            mM list = this.parkingareas_;
            if (!((F1) list).b) {
                this.parkingareas_ = KD.mutableCopy(list);
            }
        }

        private void ensureParkingspotsIsMutable() {
            mM list = this.parkingspots_;
            if (!((F1) list).b) {
                this.parkingspots_ = KD.mutableCopy(list);
            }
        }

        private void ensurePillarsIsMutable() {
            mM list = this.pillars_;
            if (!((F1) list).b) {
                this.pillars_ = KD.mutableCopy(list);
            }
        }

        private void ensurePolesIsMutable() {
            mM list = this.poles_;
            if (!((F1) list).b) {
                this.poles_ = KD.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            mM list = this.roadmarking_;
            if (!((F1) list).b) {
                this.roadmarking_ = KD.mutableCopy(list);
            }
        }

        private void ensureRoadsIsMutable() {
            mM list = this.roads_;
            if (!((F1) list).b) {
                this.roads_ = KD.mutableCopy(list);
            }
        }

        private void ensureStoplinesIsMutable() {
            mM list = this.stoplines_;
            if (!((F1) list).b) {
                this.stoplines_ = KD.mutableCopy(list);
            }
        }

        private void ensureTollareaIsMutable() {
            mM list = this.tollarea_;
            if (!((F1) list).b) {
                this.tollarea_ = KD.mutableCopy(list);
            }
        }

        private void ensureTrafficlightsIsMutable() {
            mM list = this.trafficlights_;
            if (!((F1) list).b) {
                this.trafficlights_ = KD.mutableCopy(list);
            }
        }

        private void ensureTrafficsignsIsMutable() {
            mM list = this.trafficsigns_;
            if (!((F1) list).b) {
                this.trafficsigns_ = KD.mutableCopy(list);
            }
        }

        private void ensureTransIsMutable() {
            mM list = this.trans_;
            if (!((F1) list).b) {
                this.trans_ = KD.mutableCopy(list);
            }
        }

        private void ensureVectorLanesIsMutable() {
            mM list = this.vectorLanes_;
            if (!((F1) list).b) {
                this.vectorLanes_ = KD.mutableCopy(list);
            }
        }

        private void ensureVectorRoadsIsMutable() {
            mM list = this.vectorRoads_;
            if (!((F1) list).b) {
                this.vectorRoads_ = KD.mutableCopy(list);
            }
        }

        private void ensureWallsIsMutable() {
            mM list = this.walls_;
            if (!((F1) list).b) {
                this.walls_ = KD.mutableCopy(list);
            }
        }

        private void ensureWheelstoppersIsMutable() {
            mM list = this.wheelstoppers_;
            if (!((F1) list).b) {
                this.wheelstoppers_ = KD.mutableCopy(list);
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
         * passed. All of them parse against DEFAULT_INSTANCE, and this byte-based form throws EM
         * rather than IOException.
         */
        public static UnitedPatch parseFrom(Rc data, ty extensionRegistry) throws EM {
            return KD.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedPatch parseFrom(byte[] data) throws EM {
            return KD.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedPatch parseFrom(byte[] data, ty extensionRegistry) throws EM {
            return KD.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Stream forms declare IOException because reading the stream itself can fail, not just
         * decoding.
         */
        public static UnitedPatch parseFrom(InputStream input) throws IOException {
            return KD.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(InputStream input, ty extensionRegistry) throws IOException {
            return KD.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedPatch parseFrom(ph input) throws IOException {
            return KD.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(ph input, ty extensionRegistry) throws IOException {
            return KD.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the parser tied to DEFAULT_INSTANCE, the same source every parseFrom uses.
         */
        public static s50 parser() {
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
