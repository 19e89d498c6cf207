package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.embed.Geometry.Point3d;
import com.huawei.ads.embed.VehicleData.PoseSample;
import com.huawei.ads.embed.VehicleData.PoseSampleOrBuilder;
import com.huawei.ads.embed.VehicleData.UnmannedInfo;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

// Map element message views and the map message that holds the element lists.
public final class MapAttributes {

    public interface DisplayConfigOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getZoomOutDisplayFloor();

        @Override
        boolean isInitialized();
    }

    public interface GateOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        float getHeading();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getWidth();

        @Override
        boolean isInitialized();
    }

    public interface ParkingAreaOrBuilder extends
            MessageLiteOrBuilder {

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

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public interface PillarOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }

    public interface CrosswalkOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        long getRelatedRoadsId(int index);

        int getRelatedRoadsIdCount();

        List<Long> getRelatedRoadsIdList();

        @Override
        boolean isInitialized();
    }

    public interface BoundaryOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getGeoconfidence();

        long getId();

        int getIsolationType();

        int getIsolationmovable();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLength();

        int getLineType();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }
    public static final class UnitedPatch extends
            GeneratedMessageLite implements
            MapDataOrBuilder {
        private static volatile Parser PARSER;
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();
        private UnmannedInfo unmanedInfo_;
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

        private void setIntersectionRoadRender(int index,
                IntersectionRoadRender value) {
            value.getClass();
            ensureIntersectionRoadRenderIsMutable();
            intersectionRoadRender_.set(index,
                    value);
        }

        private void setIntersections(int index, Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.set(index,
                    value);
        }

        private void setLanes(int index,
                Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.set(index,
                    value);
        }

        private void setObstacles(int index,
                Obstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.set(index, value);
        }

        private void setParkingareas(int index,
                ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.set(index, value);
        }

        private void setParkingspots(int index,
                SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.set(index,
                    value);
        }

        private void setPillars(int index,
                Pillar value) {
            value.getClass();
            ensurePillarsIsMutable();
            pillars_.set(index,
                    value);
        }

        private void setPoles(int index, Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.set(index, value);
        }

        private void setRoadmarking(int index,
                RoadMarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.set(index, value);
        }

        private void setRoads(int index, Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.set(index, value);
        }

        private void setStoplines(int index,
                Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.set(index, value);
        }

        private void setTollarea(int index,
                TollArea value) {
            value.getClass();
            ensureTollareaIsMutable();
            tollarea_.set(index, value);
        }

        private void setTrafficlights(int index,
                TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.set(index,
                    value);
        }

        private void setTrafficsigns(int index,
                TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.set(index,
                    value);
        }

        private void setTrans(int index,
                PoseSample value) {
            value.getClass();
            ensureTransIsMutable();
            trans_.set(index,
                    value);
        }

        private void setUnmanedInfo(UnmannedInfo value) {
            value.getClass();
            unmanedInfo_ = value;
        }

        private void setVectorLanes(int index,
                LaneData value) {
            value.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.set(index,
                    value);
        }

        private void setVectorRoads(int index,
                RoadListData value) {
            value.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.set(index,
                    value);
        }

        private void setWalls(int index, Wall value) {
            value.getClass();
            ensureWallsIsMutable();
            walls_.set(index, value);
        }

        private void setWheelstoppers(int index,
                Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.set(index,
                    value);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedPatch();
                }
                case NEW_BUILDER: {
                    return new UnitedPatchBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"boundaries_", Boundary.class, "lanes_", Lane.class, "roads_", Road.class, "stoplines_", Stopline.class, "intersections_", Intersection.class, "crosswalks_", Crosswalk.class, "roadmarking_", RoadMarking.class, "trafficlights_", TrafficLight.class, "obstacles_", Obstacle.class, "tollarea_", TollArea.class, "parkingspots_", SpotData.class, "wheelstoppers_", Wheelstopper.class, "parkingareas_", ParkingArea.class, "poles_", Pole.class, "trafficsigns_", TrafficSign.class, "walls_", Wall.class, "pillars_", Pillar.class, "avpkeypoints_", Avpkeypoint.class, "displayconfigs_", DisplayConfig.class, "gates_", Gate.class, "vectorRoads_", RoadListData.class, "unmanedInfo_", "vectorLanes_", LaneData.class, "trans_", PoseSample.class, "intersectionRoadRender_", IntersectionRoadRender.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0019\u0000\u0000\u0001\u001b\u0019\u0000\u0018\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\t\u0017\u001b\u0018\u001b\u001b\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser != null) return parser;
                    synchronized (UnitedPatch.class) {
                        parser = PARSER;
                        if (parser != null) return parser;
                        PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public Avpkeypoint getAvpkeypoints(int index) {
            return (Avpkeypoint)this.avpkeypoints_.get(index);
        }

        @Override
        public int getAvpkeypointsCount() {
            return this.avpkeypoints_.size();
        }

        @Override
        public List<Avpkeypoint> getAvpkeypointsList() {
            return this.avpkeypoints_;
        }

        public LabelOrBuilder getAvpkeypointsOrBuilder(int n2) {
            return (LabelOrBuilder)this.avpkeypoints_.get(n2);
        }

        public List<? extends LabelOrBuilder> getAvpkeypointsOrBuilderList() {
            return this.avpkeypoints_;
        }

        @Override
        public Boundary getBoundaries(int n2) {
            return (Boundary)this.boundaries_.get(n2);
        }

        @Override
        public int getBoundariesCount() {
            return this.boundaries_.size();
        }

        @Override
        public List<Boundary> getBoundariesList() {
            return this.boundaries_;
        }

        public BoundaryOrBuilder getBoundariesOrBuilder(int n2) {
            return (BoundaryOrBuilder)this.boundaries_.get(n2);
        }

        public List<? extends BoundaryOrBuilder> getBoundariesOrBuilderList() {
            return this.boundaries_;
        }

        @Override
        public Crosswalk getCrosswalks(int n2) {
            return (Crosswalk)this.crosswalks_.get(n2);
        }

        @Override
        public int getCrosswalksCount() {
            return this.crosswalks_.size();
        }

        @Override
        public List<Crosswalk> getCrosswalksList() {
            return this.crosswalks_;
        }

        public CrosswalkOrBuilder getCrosswalksOrBuilder(int n2) {
            return (CrosswalkOrBuilder)this.crosswalks_.get(n2);
        }

        public List<? extends CrosswalkOrBuilder> getCrosswalksOrBuilderList() {
            return this.crosswalks_;
        }

        @Override
        public DisplayConfig getDisplayconfigs(int n2) {
            return (DisplayConfig)this.displayconfigs_.get(n2);
        }

        @Override
        public int getDisplayconfigsCount() {
            return this.displayconfigs_.size();
        }

        @Override
        public List<DisplayConfig> getDisplayconfigsList() {
            return this.displayconfigs_;
        }

        public DisplayConfigOrBuilder getDisplayconfigsOrBuilder(int n2) {
            return (DisplayConfigOrBuilder)this.displayconfigs_.get(n2);
        }

        public List<? extends DisplayConfigOrBuilder> getDisplayconfigsOrBuilderList() {
            return this.displayconfigs_;
        }

        @Override
        public Gate getGates(int n2) {
            return (Gate)this.gates_.get(n2);
        }

        @Override
        public int getGatesCount() {
            return this.gates_.size();
        }

        @Override
        public List<Gate> getGatesList() {
            return this.gates_;
        }

        public GateOrBuilder getGatesOrBuilder(int n2) {
            return (GateOrBuilder)this.gates_.get(n2);
        }

        public List<? extends GateOrBuilder> getGatesOrBuilderList() {
            return this.gates_;
        }

        @Override
        public IntersectionRoadRender getIntersectionRoadRender(int n2) {
            return (IntersectionRoadRender)this.intersectionRoadRender_.get(n2);
        }

        @Override
        public int getIntersectionRoadRenderCount() {
            return this.intersectionRoadRender_.size();
        }

        @Override
        public List<IntersectionRoadRender> getIntersectionRoadRenderList() {
            return this.intersectionRoadRender_;
        }

        public IntersectionRoadRenderOrBuilder getIntersectionRoadRenderOrBuilder(int n2) {
            return (IntersectionRoadRenderOrBuilder)this.intersectionRoadRender_.get(n2);
        }

        public List<? extends IntersectionRoadRenderOrBuilder> getIntersectionRoadRenderOrBuilderList() {
            return this.intersectionRoadRender_;
        }

        @Override
        public Intersection getIntersections(int n2) {
            return (Intersection)this.intersections_.get(n2);
        }

        @Override
        public int getIntersectionsCount() {
            return this.intersections_.size();
        }

        @Override
        public List<Intersection> getIntersectionsList() {
            return this.intersections_;
        }

        public IntersectionOrBuilder getIntersectionsOrBuilder(int n2) {
            return (IntersectionOrBuilder)this.intersections_.get(n2);
        }

        public List<? extends IntersectionOrBuilder> getIntersectionsOrBuilderList() {
            return this.intersections_;
        }

        @Override
        public Lane getLanes(int n2) {
            return (Lane)this.lanes_.get(n2);
        }

        @Override
        public int getLanesCount() {
            return this.lanes_.size();
        }

        @Override
        public List<Lane> getLanesList() {
            return this.lanes_;
        }

        public LaneOrBuilder getLanesOrBuilder(int n2) {
            return (LaneOrBuilder)this.lanes_.get(n2);
        }

        public List<? extends LaneOrBuilder> getLanesOrBuilderList() {
            return this.lanes_;
        }

        @Override
        public Obstacle getObstacles(int n2) {
            return (Obstacle)this.obstacles_.get(n2);
        }

        @Override
        public int getObstaclesCount() {
            return this.obstacles_.size();
        }

        @Override
        public List<Obstacle> getObstaclesList() {
            return this.obstacles_;
        }

        public ObstacleOrBuilder getObstaclesOrBuilder(int n2) {
            return (ObstacleOrBuilder)this.obstacles_.get(n2);
        }

        public List<? extends ObstacleOrBuilder> getObstaclesOrBuilderList() {
            return this.obstacles_;
        }

        @Override
        public ParkingArea getParkingareas(int n2) {
            return (ParkingArea)this.parkingareas_.get(n2);
        }

        @Override
        public int getParkingareasCount() {
            return this.parkingareas_.size();
        }

        @Override
        public List<ParkingArea> getParkingareasList() {
            return this.parkingareas_;
        }

        public ParkingAreaOrBuilder getParkingareasOrBuilder(int n2) {
            return (ParkingAreaOrBuilder)this.parkingareas_.get(n2);
        }

        public List<? extends ParkingAreaOrBuilder> getParkingareasOrBuilderList() {
            return this.parkingareas_;
        }

        @Override
        public SpotData getParkingspots(int n2) {
            return (SpotData)this.parkingspots_.get(n2);
        }

        @Override
        public int getParkingspotsCount() {
            return this.parkingspots_.size();
        }

        @Override
        public List<SpotData> getParkingspotsList() {
            return this.parkingspots_;
        }

        public ParkingSpotOrBuilder getParkingspotsOrBuilder(int n2) {
            return (ParkingSpotOrBuilder)this.parkingspots_.get(n2);
        }

        public List<? extends ParkingSpotOrBuilder> getParkingspotsOrBuilderList() {
            return this.parkingspots_;
        }

        @Override
        public Pillar getPillars(int n2) {
            return (Pillar)this.pillars_.get(n2);
        }

        @Override
        public int getPillarsCount() {
            return this.pillars_.size();
        }

        @Override
        public List<Pillar> getPillarsList() {
            return this.pillars_;
        }

        public PillarOrBuilder getPillarsOrBuilder(int n2) {
            return (PillarOrBuilder)this.pillars_.get(n2);
        }

        public List<? extends PillarOrBuilder> getPillarsOrBuilderList() {
            return this.pillars_;
        }

        @Override
        public Pole getPoles(int n2) {
            return (Pole)this.poles_.get(n2);
        }

        @Override
        public int getPolesCount() {
            return this.poles_.size();
        }

        @Override
        public List<Pole> getPolesList() {
            return this.poles_;
        }

        public PoleOrBuilder getPolesOrBuilder(int n2) {
            return (PoleOrBuilder)this.poles_.get(n2);
        }

        public List<? extends PoleOrBuilder> getPolesOrBuilderList() {
            return this.poles_;
        }

        @Override
        public RoadMarking getRoadmarking(int n2) {
            return (RoadMarking)this.roadmarking_.get(n2);
        }

        @Override
        public int getRoadmarkingCount() {
            return this.roadmarking_.size();
        }

        @Override
        public List<RoadMarking> getRoadmarkingList() {
            return this.roadmarking_;
        }

        public RoadMarkingOrBuilder getRoadmarkingOrBuilder(int n2) {
            return (RoadMarkingOrBuilder)this.roadmarking_.get(n2);
        }

        public List<? extends RoadMarkingOrBuilder> getRoadmarkingOrBuilderList() {
            return this.roadmarking_;
        }

        @Override
        public Road getRoads(int n2) {
            return (Road)this.roads_.get(n2);
        }

        @Override
        public int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public List<Road> getRoadsList() {
            return this.roads_;
        }

        public RoadOrBuilder2 getRoadsOrBuilder(int n2) {
            return (RoadOrBuilder2)this.roads_.get(n2);
        }

        public List<? extends RoadOrBuilder2> getRoadsOrBuilderList() {
            return this.roads_;
        }

        @Override
        public Stopline getStoplines(int n2) {
            return (Stopline)this.stoplines_.get(n2);
        }

        @Override
        public int getStoplinesCount() {
            return this.stoplines_.size();
        }

        @Override
        public List<Stopline> getStoplinesList() {
            return this.stoplines_;
        }

        public StoplineOrBuilder getStoplinesOrBuilder(int n2) {
            return (StoplineOrBuilder)this.stoplines_.get(n2);
        }

        public List<? extends StoplineOrBuilder> getStoplinesOrBuilderList() {
            return this.stoplines_;
        }

        @Override
        public TollArea getTollarea(int n2) {
            return (TollArea)this.tollarea_.get(n2);
        }

        @Override
        public int getTollareaCount() {
            return this.tollarea_.size();
        }

        @Override
        public List<TollArea> getTollareaList() {
            return this.tollarea_;
        }

        public TollAreaOrBuilder getTollareaOrBuilder(int n2) {
            return (TollAreaOrBuilder)this.tollarea_.get(n2);
        }

        public List<? extends TollAreaOrBuilder> getTollareaOrBuilderList() {
            return this.tollarea_;
        }

        @Override
        public TrafficLight getTrafficlights(int n2) {
            return (TrafficLight)this.trafficlights_.get(n2);
        }

        @Override
        public int getTrafficlightsCount() {
            return this.trafficlights_.size();
        }

        @Override
        public List<TrafficLight> getTrafficlightsList() {
            return this.trafficlights_;
        }

        public TrafficLightOrBuilder getTrafficlightsOrBuilder(int n2) {
            return (TrafficLightOrBuilder)this.trafficlights_.get(n2);
        }

        public List<? extends TrafficLightOrBuilder> getTrafficlightsOrBuilderList() {
            return this.trafficlights_;
        }

        @Override
        public TrafficSign getTrafficsigns(int n2) {
            return (TrafficSign)this.trafficsigns_.get(n2);
        }

        @Override
        public int getTrafficsignsCount() {
            return this.trafficsigns_.size();
        }

        @Override
        public List<TrafficSign> getTrafficsignsList() {
            return this.trafficsigns_;
        }

        public TrafficSignOrBuilder getTrafficsignsOrBuilder(int n2) {
            return (TrafficSignOrBuilder)this.trafficsigns_.get(n2);
        }

        public List<? extends TrafficSignOrBuilder> getTrafficsignsOrBuilderList() {
            return this.trafficsigns_;
        }

        @Override
        public PoseSample getTrans(int n2) {
            return (PoseSample)this.trans_.get(n2);
        }

        @Override
        public int getTransCount() {
            return this.trans_.size();
        }

        @Override
        public List<PoseSample> getTransList() {
            return this.trans_;
        }

        public PoseSampleOrBuilder getTransOrBuilder(int n2) {
            return (PoseSampleOrBuilder)this.trans_.get(n2);
        }

        public List<? extends PoseSampleOrBuilder> getTransOrBuilderList() {
            return this.trans_;
        }

        @Override
        public UnmannedInfo getUnmanedInfo() {
            UnmannedInfo unmannedInfo = this.unmanedInfo_ == null ? UnmannedInfo.getDefaultInstance() : this.unmanedInfo_;
            return unmannedInfo;
        }

        @Override
        public LaneData getVectorLanes(int n2) {
            return (LaneData)this.vectorLanes_.get(n2);
        }

        @Override
        public int getVectorLanesCount() {
            return this.vectorLanes_.size();
        }

        @Override
        public List<LaneData> getVectorLanesList() {
            return this.vectorLanes_;
        }

        public VectorLaneOrBuilder getVectorLanesOrBuilder(int n2) {
            return (VectorLaneOrBuilder)this.vectorLanes_.get(n2);
        }

        public List<? extends VectorLaneOrBuilder> getVectorLanesOrBuilderList() {
            return this.vectorLanes_;
        }

        @Override
        public RoadListData getVectorRoads(int n2) {
            return (RoadListData)this.vectorRoads_.get(n2);
        }

        @Override
        public int getVectorRoadsCount() {
            return this.vectorRoads_.size();
        }

        @Override
        public List<RoadListData> getVectorRoadsList() {
            return this.vectorRoads_;
        }

        public RoadOrBuilder getVectorRoadsOrBuilder(int n2) {
            return (RoadOrBuilder)this.vectorRoads_.get(n2);
        }

        public List<? extends RoadOrBuilder> getVectorRoadsOrBuilderList() {
            return this.vectorRoads_;
        }

        @Override
        public Wall getWalls(int n2) {
            return (Wall)this.walls_.get(n2);
        }

        @Override
        public int getWallsCount() {
            return this.walls_.size();
        }

        @Override
        public List<Wall> getWallsList() {
            return this.walls_;
        }

        public WallOrBuilder getWallsOrBuilder(int n2) {
            return (WallOrBuilder)this.walls_.get(n2);
        }

        public List<? extends WallOrBuilder> getWallsOrBuilderList() {
            return this.walls_;
        }

        @Override
        public Wheelstopper getWheelstoppers(int n2) {
            return (Wheelstopper)this.wheelstoppers_.get(n2);
        }

        @Override
        public int getWheelstoppersCount() {
            return this.wheelstoppers_.size();
        }

        @Override
        public List<Wheelstopper> getWheelstoppersList() {
            return this.wheelstoppers_;
        }

        public WheelStopperOrBuilder getWheelstoppersOrBuilder(int n2) {
            return (WheelStopperOrBuilder)this.wheelstoppers_.get(n2);
        }

        public List<? extends WheelStopperOrBuilder> getWheelstoppersOrBuilderList() {
            return this.wheelstoppers_;
        }

        @Override
        public boolean hasUnmanedInfo() {
            boolean bl = this.unmanedInfo_ != null;
            return bl;
        }

        public static final class UnitedPatchBuilder
                extends Builder
                implements MapDataOrBuilder {

            public UnitedPatchBuilder addAvpkeypoints(Avpkeypoint value) {
                this.copyOnWrite();
                ((UnitedPatch)this.instance).addAvpkeypoints(value);
                return this;
            }
        }
    }
}
