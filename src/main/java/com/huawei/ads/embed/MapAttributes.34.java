package com.huawei.ads.embed;

import app.core.MessageAccessor;
import app.core.MessageBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * This is a namespace for the map types only. It is final, so it cannot be subclassed.
 */
public final class MapAttributes {

    // Read accessors for the map's repeated elements and its united patch.
    public interface HdMapOrBuilder extends MessageAccessor {
        /**
         * Each repeated field has three accessors: an element by position, a count and the whole
         * list. p0 is taken as a position in the matching list.
         */
        Boundary getBoundaries(int p0);

        int getBoundariesCount();

        List<Boundary> getBoundariesList();

        Crosswalk getCrosswalks(int p0);

        int getCrosswalksCount();

        List<Crosswalk> getCrosswalksList();

        /**
         * Redeclared with the same return type it has in MessageAccessor, so implementers face no
         * narrower contract.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        Grid getGrid(int p0);

        int getGridCount();

        List<Grid> getGridList();

        Heatmap getHeatmap(int p0);

        int getHeatmapCount();

        List<Heatmap> getHeatmapList();

        Intersection getIntersections(int p0);

        int getIntersectionsCount();

        List<Intersection> getIntersectionsList();

        Lane getLanes(int p0);

        int getLanesCount();

        List<Lane> getLanesList();

        Obstacle getObstacles(int p0);

        int getObstaclesCount();

        List<Obstacle> getObstaclesList();

        ParkingArea getParkingareas(int p0);

        int getParkingareasCount();

        List<ParkingArea> getParkingareasList();

        SpotData getParkingspots(int p0);

        int getParkingspotsCount();

        List<SpotData> getParkingspotsList();

        Pole getPoles(int p0);

        int getPolesCount();

        List<Pole> getPolesList();

        RoadMarking getRoadmarking(int p0);

        int getRoadmarkingCount();

        List<RoadMarking> getRoadmarkingList();

        Road getRoads(int p0);

        int getRoadsCount();

        List<Road> getRoadsList();

        RoadSignal getRoadsignal(int p0);

        int getRoadsignalCount();

        List<RoadSignal> getRoadsignalList();

        Stopline getStoplines(int p0);

        int getStoplinesCount();

        List<Stopline> getStoplinesList();

        Strength getTboxstrength(int p0);

        int getTboxstrengthCount();

        List<Strength> getTboxstrengthList();

        TollArea getTollarea(int p0);

        int getTollareaCount();

        List<TollArea> getTollareaList();

        TrafficLight getTrafficlights(int p0);

        int getTrafficlightsCount();

        List<TrafficLight> getTrafficlightsList();

        TrafficSign getTrafficsigns(int p0);

        int getTrafficsignsCount();

        List<TrafficSign> getTrafficsignsList();

        /**
         * The united patch is the only singular field on this interface. Its presence is reported
         * separately by hasUnitedpatch().
         */
        UnitedPatch getUnitedpatch();

        Wheelstopper getWheelstoppers(int p0);

        int getWheelstoppersCount();

        List<Wheelstopper> getWheelstoppersList();

        /**
         * Check this before relying on getUnitedpatch(), because the getter alone does not say
         * whether the field was set.
         */
        boolean hasUnitedpatch();

        /**
         * Redeclared from MessageAccessor unchanged. The Builder does not override it, so it
         * inherits whatever MessageBuilder provides.
         */
        @Override
        boolean isInitialized();
    }

    /**
     * The message and its Builder both implement HdMapOrBuilder. Code written against that
     * interface can read from either without knowing which one it holds.
     */
    public static final class HdMap extends GeneratedMessageLite implements HdMapOrBuilder {

        // Each mutator copies the wrapped instance before delegating to it.
        public static final class Builder extends MessageBuilder implements HdMapOrBuilder {

            /**
             * The element is returned as the instance holds it, with no read-only wrapper. Only
             * the list getters wrap.
             */
            @Override
            public Boundary getBoundaries(int i) {
                return ((HdMap) this.instance).getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return ((HdMap) this.instance).getBoundariesCount();
            }

            @Override
            public List<Boundary> getBoundariesList() {
                // The list is wrapped read-only, so an add, set or remove made through it throws
                // UnsupportedOperationException. Changes must go through addAllBoundaries,
                // clearBoundaries and removeBoundaries, which do the copy first.
                return Collections.unmodifiableList(((HdMap) this.instance).getBoundariesList());
            }

            /**
             * Any Iterable of Boundary or a subtype is accepted. How a null iterable or null
             * elements are treated is left to HdMap.addAllBoundaries.
             */
            public Builder addAllBoundaries(Iterable<? extends Boundary> iterable) {
                // The copy has to happen before the delegate call. The cast below reads
                // this.instance only after copyOnWrite() has run, so the change lands on the copy
                // that the class comment describes. If you hoist the cast into a local taken
                // before copyOnWrite(), the write would reach the pre-copy instance instead.
                copyOnWrite();
                ((HdMap) this.instance).addAllBoundaries(iterable);
                return this;
            }

            /**
             * copyOnWrite() runs on every call, even when the list is already empty. A clear on an
             * empty field still makes the copy.
             */
            public Builder clearBoundaries() {
                copyOnWrite();
                ((HdMap) this.instance).clearBoundaries();
                return this;
            }

            /**
             * The index goes to HdMap.removeBoundaries unchecked. Any range rule for i, such as 0
             * up to getBoundariesCount() - 1, is enforced there.
             */
            public Builder removeBoundaries(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeBoundaries(i);
                return this;
            }

            @Override
            public Crosswalk getCrosswalks(int i) {
                return ((HdMap) this.instance).getCrosswalks(i);
            }

            @Override
            public int getCrosswalksCount() {
                return ((HdMap) this.instance).getCrosswalksCount();
            }

            @Override
            public List<Crosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getCrosswalksList());
            }

            /**
             * Same copy-then-delegate order as addAllBoundaries. The Iterable is passed through
             * without inspection.
             */
            public Builder addAllCrosswalks(Iterable<? extends Crosswalk> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllCrosswalks(iterable);
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                ((HdMap) this.instance).clearCrosswalks();
                return this;
            }

            public Builder removeCrosswalks(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeCrosswalks(i);
                return this;
            }

            @Override
            public Grid getGrid(int i) {
                return ((HdMap) this.instance).getGrid(i);
            }

            @Override
            public int getGridCount() {
                return ((HdMap) this.instance).getGridCount();
            }

            @Override
            public List<Grid> getGridList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getGridList());
            }

            public Builder addAllGrid(Iterable<? extends Grid> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllGrid(iterable);
                return this;
            }

            public Builder clearGrid() {
                copyOnWrite();
                ((HdMap) this.instance).clearGrid();
                return this;
            }

            public Builder removeGrid(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeGrid(i);
                return this;
            }

            @Override
            public Heatmap getHeatmap(int i) {
                return ((HdMap) this.instance).getHeatmap(i);
            }

            @Override
            public int getHeatmapCount() {
                return ((HdMap) this.instance).getHeatmapCount();
            }

            @Override
            public List<Heatmap> getHeatmapList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getHeatmapList());
            }

            public Builder addAllHeatmap(Iterable<? extends Heatmap> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllHeatmap(iterable);
                return this;
            }

            public Builder clearHeatmap() {
                copyOnWrite();
                ((HdMap) this.instance).clearHeatmap();
                return this;
            }

            public Builder removeHeatmap(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeHeatmap(i);
                return this;
            }

            @Override
            public Intersection getIntersections(int i) {
                return ((HdMap) this.instance).getIntersections(i);
            }

            @Override
            public int getIntersectionsCount() {
                return ((HdMap) this.instance).getIntersectionsCount();
            }

            @Override
            public List<Intersection> getIntersectionsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getIntersectionsList());
            }

            public Builder addAllIntersections(Iterable<? extends Intersection> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllIntersections(iterable);
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                ((HdMap) this.instance).clearIntersections();
                return this;
            }

            public Builder removeIntersections(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeIntersections(i);
                return this;
            }

            @Override
            public Lane getLanes(int i) {
                return ((HdMap) this.instance).getLanes(i);
            }

            @Override
            public int getLanesCount() {
                return ((HdMap) this.instance).getLanesCount();
            }

            @Override
            public List<Lane> getLanesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getLanesList());
            }

            public Builder addAllLanes(Iterable<? extends Lane> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllLanes(iterable);
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                ((HdMap) this.instance).clearLanes();
                return this;
            }

            public Builder removeLanes(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeLanes(i);
                return this;
            }

            @Override
            public Obstacle getObstacles(int i) {
                return ((HdMap) this.instance).getObstacles(i);
            }

            @Override
            public int getObstaclesCount() {
                return ((HdMap) this.instance).getObstaclesCount();
            }

            @Override
            public List<Obstacle> getObstaclesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getObstaclesList());
            }

            public Builder addAllObstacles(Iterable<? extends Obstacle> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllObstacles(iterable);
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                ((HdMap) this.instance).clearObstacles();
                return this;
            }

            public Builder removeObstacles(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeObstacles(i);
                return this;
            }

            @Override
            public ParkingArea getParkingareas(int i) {
                return ((HdMap) this.instance).getParkingareas(i);
            }

            @Override
            public int getParkingareasCount() {
                return ((HdMap) this.instance).getParkingareasCount();
            }

            @Override
            public List<ParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getParkingareasList());
            }

            public Builder addAllParkingareas(Iterable<? extends ParkingArea> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllParkingareas(iterable);
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                ((HdMap) this.instance).clearParkingareas();
                return this;
            }

            public Builder removeParkingareas(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeParkingareas(i);
                return this;
            }

            /**
             * The element type here is SpotData, even though the field is named parkingspots.
             */
            @Override
            public SpotData getParkingspots(int i) {
                return ((HdMap) this.instance).getParkingspots(i);
            }

            @Override
            public int getParkingspotsCount() {
                return ((HdMap) this.instance).getParkingspotsCount();
            }

            @Override
            public List<SpotData> getParkingspotsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getParkingspotsList());
            }

            public Builder addAllParkingspots(Iterable<? extends SpotData> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllParkingspots(iterable);
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                ((HdMap) this.instance).clearParkingspots();
                return this;
            }

            public Builder removeParkingspots(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeParkingspots(i);
                return this;
            }

            @Override
            public Pole getPoles(int i) {
                return ((HdMap) this.instance).getPoles(i);
            }

            @Override
            public int getPolesCount() {
                return ((HdMap) this.instance).getPolesCount();
            }

            @Override
            public List<Pole> getPolesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getPolesList());
            }

            public Builder addAllPoles(Iterable<? extends Pole> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllPoles(iterable);
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                ((HdMap) this.instance).clearPoles();
                return this;
            }

            public Builder removePoles(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removePoles(i);
                return this;
            }

            @Override
            public RoadMarking getRoadmarking(int i) {
                return ((HdMap) this.instance).getRoadmarking(i);
            }

            @Override
            public int getRoadmarkingCount() {
                return ((HdMap) this.instance).getRoadmarkingCount();
            }

            @Override
            public List<RoadMarking> getRoadmarkingList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadmarkingList());
            }

            public Builder addAllRoadmarking(Iterable<? extends RoadMarking> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoadmarking(iterable);
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoadmarking();
                return this;
            }

            public Builder removeRoadmarking(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoadmarking(i);
                return this;
            }

            @Override
            public Road getRoads(int i) {
                return ((HdMap) this.instance).getRoads(i);
            }

            @Override
            public int getRoadsCount() {
                return ((HdMap) this.instance).getRoadsCount();
            }

            @Override
            public List<Road> getRoadsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadsList());
            }

            public Builder addAllRoads(Iterable<? extends Road> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoads(iterable);
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoads();
                return this;
            }

            public Builder removeRoads(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoads(i);
                return this;
            }

            @Override
            public RoadSignal getRoadsignal(int i) {
                return ((HdMap) this.instance).getRoadsignal(i);
            }

            @Override
            public int getRoadsignalCount() {
                return ((HdMap) this.instance).getRoadsignalCount();
            }

            @Override
            public List<RoadSignal> getRoadsignalList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadsignalList());
            }

            public Builder addAllRoadsignal(Iterable<? extends RoadSignal> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoadsignal(iterable);
                return this;
            }

            public Builder clearRoadsignal() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoadsignal();
                return this;
            }

            public Builder removeRoadsignal(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoadsignal(i);
                return this;
            }

            @Override
            public Stopline getStoplines(int i) {
                return ((HdMap) this.instance).getStoplines(i);
            }

            @Override
            public int getStoplinesCount() {
                return ((HdMap) this.instance).getStoplinesCount();
            }

            @Override
            public List<Stopline> getStoplinesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getStoplinesList());
            }

            public Builder addAllStoplines(Iterable<? extends Stopline> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllStoplines(iterable);
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                ((HdMap) this.instance).clearStoplines();
                return this;
            }

            public Builder removeStoplines(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeStoplines(i);
                return this;
            }

            @Override
            public TollArea getTollarea(int i) {
                return ((HdMap) this.instance).getTollarea(i);
            }

            @Override
            public int getTollareaCount() {
                return ((HdMap) this.instance).getTollareaCount();
            }

            @Override
            public List<TollArea> getTollareaList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTollareaList());
            }

            public Builder addAllTollarea(Iterable<? extends TollArea> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTollarea(iterable);
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                ((HdMap) this.instance).clearTollarea();
                return this;
            }

            public Builder removeTollarea(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTollarea(i);
                return this;
            }

            @Override
            public Wheelstopper getWheelstoppers(int i) {
                return ((HdMap) this.instance).getWheelstoppers(i);
            }

            @Override
            public int getWheelstoppersCount() {
                return ((HdMap) this.instance).getWheelstoppersCount();
            }

            @Override
            public List<Wheelstopper> getWheelstoppersList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getWheelstoppersList());
            }

            public Builder addAllWheelstoppers(Iterable<? extends Wheelstopper> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllWheelstoppers(iterable);
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                ((HdMap) this.instance).clearWheelstoppers();
                return this;
            }

            public Builder removeWheelstoppers(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeWheelstoppers(i);
                return this;
            }

            /**
             * This field sits after wheelstoppers here but between stoplines and tollarea in the
             * interface. Method order has no effect on behaviour.
             */
            @Override
            public Strength getTboxstrength(int i) {
                return ((HdMap) this.instance).getTboxstrength(i);
            }

            @Override
            public int getTboxstrengthCount() {
                return ((HdMap) this.instance).getTboxstrengthCount();
            }

            @Override
            public List<Strength> getTboxstrengthList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTboxstrengthList());
            }

            public Builder addAllTboxstrength(Iterable<? extends Strength> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTboxstrength(iterable);
                return this;
            }

            public Builder clearTboxstrength() {
                copyOnWrite();
                ((HdMap) this.instance).clearTboxstrength();
                return this;
            }

            public Builder removeTboxstrength(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTboxstrength(i);
                return this;
            }

            @Override
            public TrafficLight getTrafficlights(int i) {
                return ((HdMap) this.instance).getTrafficlights(i);
            }

            @Override
            public int getTrafficlightsCount() {
                return ((HdMap) this.instance).getTrafficlightsCount();
            }

            @Override
            public List<TrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTrafficlightsList());
            }

            public Builder addAllTrafficlights(Iterable<? extends TrafficLight> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTrafficlights(iterable);
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                ((HdMap) this.instance).clearTrafficlights();
                return this;
            }

            public Builder removeTrafficlights(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTrafficlights(i);
                return this;
            }

            @Override
            public TrafficSign getTrafficsigns(int i) {
                return ((HdMap) this.instance).getTrafficsigns(i);
            }

            @Override
            public int getTrafficsignsCount() {
                return ((HdMap) this.instance).getTrafficsignsCount();
            }

            @Override
            public List<TrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTrafficsignsList());
            }

            public Builder addAllTrafficsigns(Iterable<? extends TrafficSign> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTrafficsigns(iterable);
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                ((HdMap) this.instance).clearTrafficsigns();
                return this;
            }

            public Builder removeTrafficsigns(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTrafficsigns(i);
                return this;
            }

            @Override
            public boolean hasUnitedpatch() {
                // This is a read only, with no copyOnWrite(), so calling it never changes which
                // instance the builder wraps.
                return ((HdMap) this.instance).hasUnitedpatch();
            }

            @Override
            public UnitedPatch getUnitedpatch() {
                // Pair this with hasUnitedpatch(), because the result alone does not show whether
                // the field is set.
                return ((HdMap) this.instance).getUnitedpatch();
            }

            /**
             * Like the list clears, this copies first even when hasUnitedpatch() is already false.
             */
            public Builder clearUnitedpatch() {
                copyOnWrite();
                ((HdMap) this.instance).clearUnitedpatch();
                return this;
            }

            /**
             * This builder has no setter for the united patch, so merge and clear are the only
             * ways to change it here. The argument goes to HdMap.mergeUnitedpatch unchecked, so
             * how a null or partly filled patch is handled is decided there.
             */
            public Builder mergeUnitedpatch(UnitedPatch unitedPatch) {
                copyOnWrite();
                ((HdMap) this.instance).mergeUnitedpatch(unitedPatch);
                return this;
            }
        }
    }
}
