package com.huawei.ads.embed;

import app.core.MessageBuilder;
import com.google.protobuf.MessageLite;
import app.core.MessageView;
import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.embed.AdsProto.PoseSample;
import com.huawei.ads.embed.AdsProto.UnmanedInfo;
import com.huawei.ads.embed.GeometryProto.Point3d;
import java.util.Collections;
import java.util.List;

public final class MapDataProto {

    /**
     * Read-only view of a parking area. Each repeated field is exposed three ways: by index, as a
     * count, and as a whole list. The index argument p0 goes with the count of the same field.
     */
    public interface ParkingAreaOrBuilder extends MessageView {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        /**
         * In-road and out-road ids are separate repeated long fields, each with its own index,
         * count and list accessors. An index into one does not address the other.
         */
        long getInRoadId(int p0);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        /**
         * Layers are a repeated int field, so getLayersList() yields boxed Integer values while
         * getLayers(p0) yields a primitive int.
         */
        int getLayers(int p0);

        int getLayersCount();

        List<Integer> getLayersList();

        long getOutRoadId(int p0);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        /**
         * Points are Point3d messages from GeometryProto. The index range runs from zero up to
         * getPointsCount().
         */
        Point3d getPoints(int p0);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    /**
     * Both UnitedPatch and its Builder implement MapDataOrBuilder. Code that only reads can
     * therefore accept either a built message or a builder in progress.
     */
    public static final class UnitedPatch extends GeneratedMessageLite implements MapDataOrBuilder {

        /**
         * Every mutator in this builder calls copyOnWrite() and then forwards to the matching
         * method on the UnitedPatch held in this.instance. The read accessors forward the same way
         * but skip copyOnWrite(). Mutators return this, so calls can be chained. When you add a
         * mutator, keep copyOnWrite() as its first statement so the write lands on whatever
         * instance that call leaves in place.
         */
        public static final class Builder extends MessageBuilder implements MapDataOrBuilder {

            /**
             * Indexed adds take a nested builder rather than a built element. build_2() runs once,
             * at the moment of this call. The cast to ParkingArea throws ClassCastException if
             * build_2() returns some other class. The index is passed through unchanged, so the
             * instance's addParkingareas decides how out-of-range values are handled.
             */
            public Builder addParkingareas(int index, com.huawei.ads.embed.MapDataProto.ParkingArea.Builder builderForValue) {
                // copyOnWrite() has to come before the delegate call. If the two are swapped, the
                // write reaches the instance before copyOnWrite() has run.
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, (ParkingArea) builderForValue.build_2());
                return this;
            }

            /**
             * Parking spots hold SpotData elements. The cast after build_2() must match that type,
             * not ParkingArea.
             */
            public Builder addParkingspots(int index, com.huawei.ads.embed.MapDataProto.SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, (SpotData) builderForValue.build_2());
                return this;
            }

            public Builder addPillars(int index, com.huawei.ads.embed.MapDataProto.Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, (Pillar) builderForValue.build_2());
                return this;
            }

            public Builder addPoles(int index, com.huawei.ads.embed.MapDataProto.Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, (Pole) builderForValue.build_2());
                return this;
            }

            public Builder addRoadmarking(int index, com.huawei.ads.embed.MapDataProto.RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, (RoadMarking) builderForValue.build_2());
                return this;
            }

            public Builder addRoads(int index, com.huawei.ads.embed.MapDataProto.Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, (Road) builderForValue.build_2());
                return this;
            }

            public Builder addStoplines(int index, com.huawei.ads.embed.MapDataProto.Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, (Stopline) builderForValue.build_2());
                return this;
            }

            public Builder addTollarea(int index, com.huawei.ads.embed.MapDataProto.TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, (TollArea) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficlights(int index, com.huawei.ads.embed.MapDataProto.TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, (TrafficLight) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficsigns(int index, com.huawei.ads.embed.MapDataProto.TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, (TrafficSign) builderForValue.build_2());
                return this;
            }

            /**
             * The only indexed add in this builder whose element type, PoseSample, comes from
             * AdsProto rather than MapDataProto. Otherwise it follows the same copyOnWrite(),
             * build_2() and cast pattern.
             */
            public Builder addTrans(int index, com.huawei.ads.embed.AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, (PoseSample) builderForValue.build_2());
                return this;
            }

            /**
             * Vector lanes hold LaneData elements, which are separate from the Lane elements
             * handled by addAllLanes and clearLanes.
             */
            public Builder addVectorLanes(int index, com.huawei.ads.embed.MapDataProto.LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, (LaneData) builderForValue.build_2());
                return this;
            }

            /**
             * Vector roads hold RoadListData elements, which are separate from the Road elements
             * added by addRoads. The two lists are cleared and removed independently.
             */
            public Builder addVectorRoads(int index, com.huawei.ads.embed.MapDataProto.RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, (RoadListData) builderForValue.build_2());
                return this;
            }

            public Builder addWalls(int index, com.huawei.ads.embed.MapDataProto.Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, (Wall) builderForValue.build_2());
                return this;
            }

            public Builder addWheelstoppers(int index, com.huawei.ads.embed.MapDataProto.Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, (Wheelstopper) builderForValue.build_2());
                return this;
            }

            /**
             * The parameter is Iterable<? extends Avpkeypoint>, so a list of any subtype is
             * accepted. The whole iterable is handed to the instance in a single delegate call,
             * under one copyOnWrite().
             */
            public Builder addAllAvpkeypoints(Iterable<? extends Avpkeypoint> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllAvpkeypoints(values);
                return this;
            }

            public Builder addAllBoundaries(Iterable<? extends Boundary> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllBoundaries(values);
                return this;
            }

            public Builder addAllCrosswalks(Iterable<? extends Crosswalk> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllCrosswalks(values);
                return this;
            }

            public Builder addAllDisplayconfigs(Iterable<? extends DisplayConfig> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllDisplayconfigs(values);
                return this;
            }

            public Builder addAllGates(Iterable<? extends Gate> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllGates(values);
                return this;
            }

            public Builder addAllIntersectionRoadRender(Iterable<? extends IntersectionRoadRender> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllIntersectionRoadRender(values);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends Intersection> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllIntersections(values);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends Lane> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllLanes(values);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends Obstacle> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllObstacles(values);
                return this;
            }

            /**
             * Adds every ParkingArea in values in one delegated call. The indexed addParkingareas
             * above inserts a single element built from a builder.
             */
            public Builder addAllParkingareas(Iterable<? extends ParkingArea> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllParkingareas(values);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends SpotData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllParkingspots(values);
                return this;
            }

            public Builder addAllPillars(Iterable<? extends Pillar> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllPillars(values);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends Pole> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllPoles(values);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends RoadMarking> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllRoadmarking(values);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends Road> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllRoads(values);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends Stopline> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllStoplines(values);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends TollArea> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTollarea(values);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends TrafficLight> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrafficlights(values);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends TrafficSign> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrafficsigns(values);
                return this;
            }

            public Builder addAllTrans(Iterable<? extends PoseSample> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrans(values);
                return this;
            }

            public Builder addAllVectorLanes(Iterable<? extends LaneData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllVectorLanes(values);
                return this;
            }

            public Builder addAllVectorRoads(Iterable<? extends RoadListData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllVectorRoads(values);
                return this;
            }

            public Builder addAllWalls(Iterable<? extends Wall> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllWalls(values);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends Wheelstopper> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllWheelstoppers(values);
                return this;
            }

            /**
             * Clearing forwards to the instance after copyOnWrite(). Only this repeated field is
             * affected; the other lists and UnmanedInfo are left as they are.
             */
            public Builder clearAvpkeypoints() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearAvpkeypoints();
                return this;
            }

            public Builder clearBoundaries() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearCrosswalks();
                return this;
            }

            public Builder clearDisplayconfigs() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearDisplayconfigs();
                return this;
            }

            public Builder clearGates() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearGates();
                return this;
            }

            public Builder clearIntersectionRoadRender() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearIntersectionRoadRender();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearParkingspots();
                return this;
            }

            public Builder clearPillars() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearPillars();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearRoads();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearStoplines();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrafficsigns();
                return this;
            }

            /**
             * Clears the PoseSample list only. Other lists are unaffected.
             */
            public Builder clearTrans() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrans();
                return this;
            }

            /**
             * Drops the single UnmanedInfo field after copyOnWrite(). hasUnmanedInfo() then
             * reports whatever the instance sets for a cleared field.
             */
            public Builder clearUnmanedInfo() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearUnmanedInfo();
                return this;
            }

            public Builder clearVectorLanes() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearVectorLanes();
                return this;
            }

            public Builder clearVectorRoads() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearVectorRoads();
                return this;
            }

            public Builder clearWalls() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearWalls();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearWheelstoppers();
                return this;
            }

            @Override
            public List<Avpkeypoint> getAvpkeypointsList() {
                // Collections.unmodifiableList returns a read-only view over the instance's list,
                // not a copy. Calling set, add or remove on the result throws
                // UnsupportedOperationException. Changes go through the builder's add, remove and
                // clear methods instead. Every other get...List method in this builder wraps its
                // result the same way.
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getAvpkeypointsList());
            }

            @Override
            public int getAvpkeypointsCount() {
                // Counts, like every other read here, go straight to the current instance without
                // copyOnWrite(). A count taken before a later add or remove is stale after that
                // call.
                return ((UnitedPatch) this.instance).getAvpkeypointsCount();
            }

            @Override
            public Avpkeypoint getAvpkeypoints(int index) {
                // The index is forwarded unchanged. Bounding it by getAvpkeypointsCount() is left
                // to the caller and the instance.
                return ((UnitedPatch) this.instance).getAvpkeypoints(index);
            }

            @Override
            public List<Boundary> getBoundariesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getBoundariesList());
            }

            @Override
            public int getBoundariesCount() {
                return ((UnitedPatch) this.instance).getBoundariesCount();
            }

            @Override
            public Boundary getBoundaries(int index) {
                return ((UnitedPatch) this.instance).getBoundaries(index);
            }

            @Override
            public List<Crosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getCrosswalksList());
            }

            @Override
            public int getCrosswalksCount() {
                return ((UnitedPatch) this.instance).getCrosswalksCount();
            }

            @Override
            public Crosswalk getCrosswalks(int index) {
                return ((UnitedPatch) this.instance).getCrosswalks(index);
            }

            @Override
            public List<DisplayConfig> getDisplayconfigsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getDisplayconfigsList());
            }

            @Override
            public int getDisplayconfigsCount() {
                return ((UnitedPatch) this.instance).getDisplayconfigsCount();
            }

            @Override
            public DisplayConfig getDisplayconfigs(int index) {
                return ((UnitedPatch) this.instance).getDisplayconfigs(index);
            }

            @Override
            public List<Gate> getGatesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getGatesList());
            }

            @Override
            public int getGatesCount() {
                return ((UnitedPatch) this.instance).getGatesCount();
            }

            @Override
            public Gate getGates(int index) {
                return ((UnitedPatch) this.instance).getGates(index);
            }

            @Override
            public List<IntersectionRoadRender> getIntersectionRoadRenderList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getIntersectionRoadRenderList());
            }

            @Override
            public int getIntersectionRoadRenderCount() {
                return ((UnitedPatch) this.instance).getIntersectionRoadRenderCount();
            }

            @Override
            public IntersectionRoadRender getIntersectionRoadRender(int index) {
                return ((UnitedPatch) this.instance).getIntersectionRoadRender(index);
            }

            @Override
            public List<Intersection> getIntersectionsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getIntersectionsList());
            }

            @Override
            public int getIntersectionsCount() {
                return ((UnitedPatch) this.instance).getIntersectionsCount();
            }

            @Override
            public Intersection getIntersections(int index) {
                return ((UnitedPatch) this.instance).getIntersections(index);
            }

            @Override
            public List<Lane> getLanesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getLanesList());
            }

            @Override
            public int getLanesCount() {
                return ((UnitedPatch) this.instance).getLanesCount();
            }

            @Override
            public Lane getLanes(int index) {
                return ((UnitedPatch) this.instance).getLanes(index);
            }

            @Override
            public List<Obstacle> getObstaclesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getObstaclesList());
            }

            @Override
            public int getObstaclesCount() {
                return ((UnitedPatch) this.instance).getObstaclesCount();
            }

            @Override
            public Obstacle getObstacles(int index) {
                return ((UnitedPatch) this.instance).getObstacles(index);
            }

            @Override
            public List<ParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getParkingareasList());
            }

            @Override
            public int getParkingareasCount() {
                return ((UnitedPatch) this.instance).getParkingareasCount();
            }

            @Override
            public ParkingArea getParkingareas(int index) {
                return ((UnitedPatch) this.instance).getParkingareas(index);
            }

            @Override
            public List<SpotData> getParkingspotsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getParkingspotsList());
            }

            @Override
            public int getParkingspotsCount() {
                return ((UnitedPatch) this.instance).getParkingspotsCount();
            }

            @Override
            public SpotData getParkingspots(int index) {
                return ((UnitedPatch) this.instance).getParkingspots(index);
            }

            @Override
            public List<Pillar> getPillarsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getPillarsList());
            }

            @Override
            public int getPillarsCount() {
                return ((UnitedPatch) this.instance).getPillarsCount();
            }

            @Override
            public Pillar getPillars(int index) {
                return ((UnitedPatch) this.instance).getPillars(index);
            }

            @Override
            public List<Pole> getPolesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getPolesList());
            }

            @Override
            public int getPolesCount() {
                return ((UnitedPatch) this.instance).getPolesCount();
            }

            @Override
            public Pole getPoles(int index) {
                return ((UnitedPatch) this.instance).getPoles(index);
            }

            @Override
            public List<RoadMarking> getRoadmarkingList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getRoadmarkingList());
            }

            @Override
            public int getRoadmarkingCount() {
                return ((UnitedPatch) this.instance).getRoadmarkingCount();
            }

            @Override
            public RoadMarking getRoadmarking(int index) {
                return ((UnitedPatch) this.instance).getRoadmarking(index);
            }

            @Override
            public List<Road> getRoadsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getRoadsList());
            }

            @Override
            public int getRoadsCount() {
                return ((UnitedPatch) this.instance).getRoadsCount();
            }

            @Override
            public Road getRoads(int index) {
                return ((UnitedPatch) this.instance).getRoads(index);
            }

            @Override
            public List<Stopline> getStoplinesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getStoplinesList());
            }

            @Override
            public int getStoplinesCount() {
                return ((UnitedPatch) this.instance).getStoplinesCount();
            }

            @Override
            public Stopline getStoplines(int index) {
                return ((UnitedPatch) this.instance).getStoplines(index);
            }

            @Override
            public List<TollArea> getTollareaList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTollareaList());
            }

            @Override
            public int getTollareaCount() {
                return ((UnitedPatch) this.instance).getTollareaCount();
            }

            @Override
            public TollArea getTollarea(int index) {
                return ((UnitedPatch) this.instance).getTollarea(index);
            }

            @Override
            public List<TrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTrafficlightsList());
            }

            @Override
            public int getTrafficlightsCount() {
                return ((UnitedPatch) this.instance).getTrafficlightsCount();
            }

            @Override
            public TrafficLight getTrafficlights(int index) {
                return ((UnitedPatch) this.instance).getTrafficlights(index);
            }

            @Override
            public List<TrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTrafficsignsList());
            }

            @Override
            public int getTrafficsignsCount() {
                return ((UnitedPatch) this.instance).getTrafficsignsCount();
            }

            @Override
            public TrafficSign getTrafficsigns(int index) {
                return ((UnitedPatch) this.instance).getTrafficsigns(index);
            }

            @Override
            public List<PoseSample> getTransList() {
                // Same read-only view rule as the other list getters: modifying the returned list
                // throws, and adds go through addTrans or addAllTrans.
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTransList());
            }

            @Override
            public int getTransCount() {
                return ((UnitedPatch) this.instance).getTransCount();
            }

            @Override
            public PoseSample getTrans(int index) {
                return ((UnitedPatch) this.instance).getTrans(index);
            }

            /**
             * UnmanedInfo is the only single (non-list) message field in this builder. Its
             * presence is reported here, separately from getUnmanedInfo().
             */
            @Override
            public boolean hasUnmanedInfo() {
                return ((UnitedPatch) this.instance).hasUnmanedInfo();
            }

            /**
             * Read-only pass-through that does not call copyOnWrite(). What comes back when the
             * field is unset is decided by the instance.
             */
            @Override
            public UnmanedInfo getUnmanedInfo() {
                return ((UnitedPatch) this.instance).getUnmanedInfo();
            }

            @Override
            public List<LaneData> getVectorLanesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getVectorLanesList());
            }

            @Override
            public int getVectorLanesCount() {
                return ((UnitedPatch) this.instance).getVectorLanesCount();
            }

            @Override
            public LaneData getVectorLanes(int index) {
                // Index goes straight to the instance's getVectorLanes. Keep it below
                // getVectorLanesCount().
                return ((UnitedPatch) this.instance).getVectorLanes(index);
            }

            @Override
            public List<RoadListData> getVectorRoadsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getVectorRoadsList());
            }

            @Override
            public int getVectorRoadsCount() {
                return ((UnitedPatch) this.instance).getVectorRoadsCount();
            }

            @Override
            public RoadListData getVectorRoads(int index) {
                return ((UnitedPatch) this.instance).getVectorRoads(index);
            }

            @Override
            public List<Wall> getWallsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getWallsList());
            }

            @Override
            public int getWallsCount() {
                return ((UnitedPatch) this.instance).getWallsCount();
            }

            @Override
            public Wall getWalls(int index) {
                return ((UnitedPatch) this.instance).getWalls(index);
            }

            @Override
            public List<Wheelstopper> getWheelstoppersList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getWheelstoppersList());
            }

            @Override
            public int getWheelstoppersCount() {
                return ((UnitedPatch) this.instance).getWheelstoppersCount();
            }

            @Override
            public Wheelstopper getWheelstoppers(int index) {
                return ((UnitedPatch) this.instance).getWheelstoppers(index);
            }

            /**
             * Forwards to the instance's mergeUnmanedInfo, so the instance decides how value
             * combines with what is already set. In this builder, clearUnmanedInfo() is the way to
             * drop the field.
             */
            public Builder mergeUnmanedInfo(UnmanedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).mergeUnmanedInfo(value);
                return this;
            }

            /**
             * Removal still calls copyOnWrite() first, even though it only shrinks a list. The
             * index goes straight to the instance, so bounds handling belongs to
             * removeAvpkeypoints there.
             */
            public Builder removeAvpkeypoints(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeAvpkeypoints(index);
                return this;
            }

            public Builder removeBoundaries(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeBoundaries(index);
                return this;
            }

            public Builder removeCrosswalks(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeCrosswalks(index);
                return this;
            }

            public Builder removeDisplayconfigs(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeDisplayconfigs(index);
                return this;
            }

            public Builder removeGates(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeGates(index);
                return this;
            }

            public Builder removeIntersectionRoadRender(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeIntersectionRoadRender(index);
                return this;
            }

            public Builder removeIntersections(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeIntersections(index);
                return this;
            }

            public Builder removeLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeLanes(index);
                return this;
            }

            public Builder removeObstacles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeObstacles(index);
                return this;
            }

            public Builder removeParkingareas(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingareas(index);
                return this;
            }

            public Builder removeParkingspots(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingspots(index);
                return this;
            }

            public Builder removePillars(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePillars(index);
                return this;
            }

            public Builder removePoles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePoles(index);
                return this;
            }

            public Builder removeRoadmarking(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoadmarking(index);
                return this;
            }

            public Builder removeRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoads(index);
                return this;
            }

            public Builder removeStoplines(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeStoplines(index);
                return this;
            }

            public Builder removeTollarea(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTollarea(index);
                return this;
            }

            public Builder removeTrafficlights(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficlights(index);
                return this;
            }

            public Builder removeTrafficsigns(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficsigns(index);
                return this;
            }

            /**
             * Removes one PoseSample by index. Range handling is left to the instance's
             * removeTrans.
             */
            public Builder removeTrans(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrans(index);
                return this;
            }

            public Builder removeVectorLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorLanes(index);
                return this;
            }

            public Builder removeVectorRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorRoads(index);
                return this;
            }

        }
    }
}
