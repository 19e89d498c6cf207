package com.huawei.ads.embed;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import java.util.List;

public final class MapAttributes {

  public interface ShapeOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    long getId();

    int getLayer();

    double getLength();

    double getWidth();

    java.util.List<Point3dProto.Point3d> getPointsList();

    int getPointsCount();

    Point3dProto.Point3d getPoints(int index);

    int getStrength();

    java.util.List<Strength>
        getStrengthsList();
    
    Strength getStrengths(int index);

    int getStrengthsCount();

    @Override
    boolean isInitialized();
  }

  public interface ObstacleOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    long getId();

    List<Integer> getLayersList();

    int getLayersCount();

    int getLayers(int index);

    java.util.List<Point3dProto.Point3d> getPointsList();

    int getPointsCount();

    Point3dProto.Point3d getPoints(int index);

    boolean getTraversable();

    int getMovable();

    java.util.List<Long> getRelatedLaneIdList();

    int getRelatedLaneIdCount();

    long getRelatedLaneId(int index);

    java.util.List<Long> getRelatedIntersectionIdList();

    int getRelatedIntersectionIdCount();

    long getRelatedIntersectionId(int index);

    @Override
    boolean isInitialized();
  }

  public interface CrosswalkOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    long getId();

    List<Integer> getLayersList();

    int getLayersCount();

    int getLayers(int index);

    List<Point3dProto.Point3d> getPointsList();

    int getPointsCount();

    Point3dProto.Point3d getPoints(int index);

    List<Long> getRelatedRoadsIdList();

    int getRelatedRoadsIdCount();

    long getRelatedRoadsId(int index);

    @Override
    boolean isInitialized();
  }

  public interface IntersectionOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    long getId();

    List<Integer> getLayersList();

    int getLayersCount();

    int getLayers(int index);

    List<Point3dProto.Point3d> getPointsList();

    int getPointsCount();

    Point3dProto.Point3d getPoints(int index);

    List<Long> getRelatedInLanesIdList();

    int getRelatedInLanesIdCount();

    long getRelatedInLanesId(int index);

    List<Long> getRelatedLanesIdList();

    int getRelatedLanesIdCount();

    long getRelatedLanesId(int index);

    List<Long> getRelatedObstaclesIdList();

    int getRelatedObstaclesIdCount();

    long getRelatedObstaclesId(int index);

    List<Long> getRelatedOutLanesIdList();

    int getRelatedOutLanesIdCount();

    long getRelatedOutLanesId(int index);

    @Override
    boolean isInitialized();
  }

  public interface BoundaryOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    int getGeoconfidence();

    long getId();

    int getIsolationType();

    int getIsolationmovable();

    List<Integer> getLayersList();

    int getLayersCount();

    int getLayers(int index);

    int getLength();

    int getLineType();

    List<Point3dProto.Point3d> getPointsList();

    int getPointsCount();

    Point3dProto.Point3d getPoints(int index);

    @Override
    boolean isInitialized();
  }

  public interface HeatmapOrBuilder extends
      MessageLite {

    @Override
    MessageLiteOrBuilder getDefaultInstanceForType();

    long getId();

    java.util.List<Grid> 
        getGridsList();
    
    Grid getGrids(int index);

    int getGridsCount();

    @Override
    boolean isInitialized();
  }

  public static final class HdMap extends
      GeneratedMessageLite
      implements HdMapOrBuilder {

    private static volatile Parser PARSER;
    private static final HdMap DEFAULT_INSTANCE = new HdMap();
    private UnitedPatch unitedpatch_;
    private ProtobufList boundaries_;
    private ProtobufList lanes_;
    private ProtobufList roads_;
    private ProtobufList stoplines_;
    private ProtobufList intersections_;
    private ProtobufList crosswalks_;
    private ProtobufList roadmarking_;
    private ProtobufList trafficlights_;
    private ProtobufList obstacles_;
    private ProtobufList tollarea_;
    private ProtobufList parkingspots_;
    private ProtobufList wheelstoppers_;
    private ProtobufList parkingareas_;
    private ProtobufList poles_;
    private ProtobufList trafficsigns_;
    private ProtobufList tboxstrength_;
    private ProtobufList grid_;
    private ProtobufList heatmap_;
    private ProtobufList roadsignal_;

    @Override
    public Boundary getBoundaries(int index) {
      return (Boundary) boundaries_.get(index);
    }

    @Override
    public int getBoundariesCount() {
      return boundaries_.size();
    }

    @Override
    public List<Boundary> getBoundariesList() {
      return boundaries_;
    }

    public BoundaryOrBuilder getBoundariesOrBuilder(
        int index) {
      return (BoundaryOrBuilder) boundaries_.get(index);
    }

    public List<? extends BoundaryOrBuilder> getBoundariesOrBuilderList() {
      return boundaries_;
    }
    

    public HdMap() {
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

    public static HdMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBoundaries(
        int index, Boundary value) {
      value.getClass();
      ensureBoundariesIsMutable();
      boundaries_.set(index, value);
    }

    private void removeBoundaries(int index) {
      ensureBoundariesIsMutable();
      boundaries_.remove(index);
    }

    @Override
    public Lane getLanes(int index) {
      return (Lane) lanes_.get(index);
    }

    @Override
    public int getLanesCount() {
      return lanes_.size();
    }

    @Override
    public List<Lane> getLanesList() {
      return lanes_;
    }

    public LaneOrBuilder getLanesOrBuilder(
        int index) {
      return (LaneOrBuilder) lanes_.get(index);
    }

    public List<? extends LaneOrBuilder> getLanesOrBuilderList() {
      return lanes_;
    }

    private void setLanes(
        int index, Lane value) {
      value.getClass();
      ensureLanesIsMutable();
      lanes_.set(index, value);
    }

    private void removeLanes(int index) {
      ensureLanesIsMutable();
      lanes_.remove(index);
    }

    @Override
    public Road getRoads(int index) {
      return (Road) roads_.get(index);
    }

    @Override
    public int getRoadsCount() {
      return roads_.size();
    }

    @Override
    public List<Road> getRoadsList() {
      return roads_;
    }

    public RoadOrBuilder2 getRoadsOrBuilder(
        int index) {
      return (RoadOrBuilder2) roads_.get(index);
    }

    public List<? extends RoadOrBuilder2> getRoadsOrBuilderList() {
      return roads_;
    }

    private void setRoads(
        int index, Road value) {
      value.getClass();
      ensureRoadsIsMutable();
      roads_.set(index, value);
    }

    private void removeRoads(int index) {
      ensureRoadsIsMutable();
      roads_.remove(index);
    }

    @Override
    public Stopline getStoplines(int index) {
      return (Stopline) stoplines_.get(index);
    }

    @Override
    public int getStoplinesCount() {
      return stoplines_.size();
    }

    @Override
    public List<Stopline> getStoplinesList() {
      return stoplines_;
    }

    public StoplineOrBuilder getStoplinesOrBuilder(
        int index) {
      return (StoplineOrBuilder) stoplines_.get(index);
    }

    public List<? extends StoplineOrBuilder> getStoplinesOrBuilderList() {
      return stoplines_;
    }
    
    // Replaces a shared, read-only list with a modifiable copy before it is changed.
    private void ensureStoplinesIsMutable() {
      ProtobufList tmp = stoplines_;
      if (!((ProtobufList) tmp).modifiable) {
        stoplines_ =
            mutableCopy(tmp);
      }
    }

    private void setStoplines(
        int index, Stopline value) {
      value.getClass();
      ensureStoplinesIsMutable();
      stoplines_.set(index, value);
    }

    private void removeStoplines(int index) {
      ensureStoplinesIsMutable();
      stoplines_.remove(index);
    }

    @Override
    public Intersection getIntersections(int index) {
      return (Intersection) intersections_.get(index);
    }

    @Override
    public int getIntersectionsCount() {
      return intersections_.size();
    }

    @Override
    public List<Intersection> getIntersectionsList() {
      return intersections_;
    }

    public IntersectionOrBuilder getIntersectionsOrBuilder(
        int index) {
      return (IntersectionOrBuilder) 
          intersections_.get(index);
    }

    public List<? extends IntersectionOrBuilder> getIntersectionsOrBuilderList() {
      return intersections_;
    }

    private void setIntersections(
        int index, Intersection value) {
      value.getClass();
      ensureIntersectionsIsMutable();
      intersections_.set(index, value);
    }

    private void removeIntersections(int index) {
      ensureIntersectionsIsMutable();
      intersections_.remove(index);
    }

    @Override
    public Crosswalk getCrosswalks(int index) {
      return (Crosswalk) crosswalks_.get(index);
    }

    @Override
    public int getCrosswalksCount() {
      return crosswalks_.size();
    }

    @Override
    public List<Crosswalk> getCrosswalksList() {
      return crosswalks_;
    }

    public CrosswalkOrBuilder getCrosswalksOrBuilder(
        int index) {
      return (CrosswalkOrBuilder) crosswalks_.get(index);
    }

    public List<? extends CrosswalkOrBuilder> getCrosswalksOrBuilderList() {
      return crosswalks_;
    }

    private void setCrosswalks(
        int index, Crosswalk value) {
      value.getClass();
      ensureCrosswalksIsMutable();
      crosswalks_.set(index, value);
    }

    private void removeCrosswalks(int index) {
      ensureCrosswalksIsMutable();
      crosswalks_.remove(index);
    }

    @Override
    public RoadMarking getRoadmarking(int index) {
      return (RoadMarking) roadmarking_.get(index);
    }

    @Override
    public int getRoadmarkingCount() {
      return roadmarking_.size();
    }

    @Override
    public List<RoadMarking> getRoadmarkingList() {
      return roadmarking_;
    }

    public RoadMarkingOrBuilder getRoadmarkingOrBuilder(
        int index) {
      return (RoadMarkingOrBuilder) roadmarking_.get(index);
    }

    public List<? extends RoadMarkingOrBuilder> getRoadmarkingOrBuilderList() {
      return roadmarking_;
    }

    private void setRoadmarking(
        int index, RoadMarking value) {
      value.getClass();
      ensureRoadmarkingIsMutable();
      roadmarking_.set(index, value);
    }

    private void removeRoadmarking(int index) {
      ensureRoadmarkingIsMutable();
      roadmarking_.remove(index);
    }

    @Override
    public TrafficLight getTrafficlights(int index) {
      return (TrafficLight) trafficlights_.get(index);
    }

    @Override
    public int getTrafficlightsCount() {
      return trafficlights_.size();
    }

    @Override
    public List<TrafficLight> getTrafficlightsList() {
      return trafficlights_;
    }

    public TrafficLightOrBuilder getTrafficlightsOrBuilder(
        int index) {
      return (TrafficLightOrBuilder) trafficlights_.get(index);
    }

    public List<? extends TrafficLightOrBuilder> getTrafficlightsOrBuilderList() {
      return trafficlights_;
    }
    
    private void ensureTrafficlightsIsMutable() {
      ProtobufList tmp = trafficlights_;
      if (!((ProtobufList) tmp).modifiable) {
        trafficlights_ =
            mutableCopy(tmp);
      }
    }

    private void setTrafficlights(
        int index, TrafficLight value) {
      value.getClass();
      ensureTrafficlightsIsMutable();
      trafficlights_.set(index, value);
    }

    private void removeTrafficlights(int index) {
      ensureTrafficlightsIsMutable();
      trafficlights_.remove(index);
    }

    @Override
    public Obstacle getObstacles(int index) {
      return (Obstacle) obstacles_.get(index);
    }

    @Override
    public int getObstaclesCount() {
      return obstacles_.size();
    }

    @Override
    public List<Obstacle> getObstaclesList() {
      return obstacles_;
    }

    public ObstacleOrBuilder getObstaclesOrBuilder(
        int index) {
      return (ObstacleOrBuilder) obstacles_.get(index);
    }

    public List<? extends ObstacleOrBuilder> getObstaclesOrBuilderList() {
      return obstacles_;
    }

    private void setObstacles(
        int index, Obstacle value) {
      value.getClass();
      ensureObstaclesIsMutable();
      obstacles_.set(index, value);
    }

    private void removeObstacles(int index) {
      ensureObstaclesIsMutable();
      obstacles_.remove(index);
    }

    @Override
    public TollArea getTollarea(int index) {
      return (TollArea) tollarea_.get(index);
    }

    @Override
    public int getTollareaCount() {
      return tollarea_.size();
    }

    @Override
    public List<TollArea> getTollareaList() {
      return tollarea_;
    }

    public TollAreaOrBuilder getTollareaOrBuilder(
        int index) {
      return (TollAreaOrBuilder) tollarea_.get(index);
    }

    public List<? extends TollAreaOrBuilder> getTollareaOrBuilderList() {
      return tollarea_;
    }

    private void ensureTollareaIsMutable() {
      ProtobufList tmp = tollarea_;
      if (!((ProtobufList) tmp).modifiable) {
        tollarea_ =
            mutableCopy(tmp);
      }
    }

    private void setTollarea(
        int index, TollArea value) {
      value.getClass();
      ensureTollareaIsMutable();
      tollarea_.set(index, value);
    }

    private void removeTollarea(int index) {
      ensureTollareaIsMutable();
      tollarea_.remove(index);
    }

    @Override
    public SpotData getParkingspots(int index) {
      return (SpotData) parkingspots_.get(index);
    }

    @Override
    public int getParkingspotsCount() {
      return parkingspots_.size();
    }

    @Override
    public List<SpotData> getParkingspotsList() {
      return parkingspots_;
    }

    public ParkingSpotOrBuilder getParkingspotsOrBuilder(
        int index) {
      return (ParkingSpotOrBuilder) parkingspots_.get(index);
    }

    public List<? extends ParkingSpotOrBuilder> getParkingspotsOrBuilderList() {
      return parkingspots_;
    }

    private void setParkingspots(
        int index, SpotData value) {
      value.getClass();
      ensureParkingspotsIsMutable();
      parkingspots_.set(index, value);
    }

    private void removeParkingspots(int index) {
      ensureParkingspotsIsMutable();
      parkingspots_.remove(index);
    }
    
    private void ensureWheelstoppersIsMutable() {
      ProtobufList tmp = wheelstoppers_;
      if (!((ProtobufList) tmp).modifiable) {
        wheelstoppers_ =
            mutableCopy(tmp);
      }
    }

    private void setWheelstoppers(
        int index, Wheelstopper value) {
      value.getClass();
      ensureWheelstoppersIsMutable();
      wheelstoppers_.set(index, value);
    }

    private void removeWheelstoppers(int index) {
      ensureWheelstoppersIsMutable();
      wheelstoppers_.remove(index);
    }

    @Override
    public ParkingArea getParkingareas(int index) {
      return (ParkingArea) parkingareas_.get(index);
    }

    @Override
    public int getParkingareasCount() {
      return parkingareas_.size();
    }

    @Override
    public List<ParkingArea> getParkingareasList() {
      return parkingareas_;
    }

    public ParkingAreaOrBuilder getParkingareasOrBuilder(
        int index) {
      return (ParkingAreaOrBuilder) parkingareas_.get(index);
    }

    public List<? extends ParkingAreaOrBuilder> getParkingareasOrBuilderList() {
      return parkingareas_;
    }

    private void setParkingareas(
        int index, ParkingArea value) {
      value.getClass();
      ensureParkingareasIsMutable();
      parkingareas_.set(index, value);
    }

    private void removeParkingareas(int index) {
      ensureParkingareasIsMutable();
      parkingareas_.remove(index);
    }

    @Override
    public Pole getPoles(int index) {
      return (Pole) poles_.get(index);
    }

    @Override
    public int getPolesCount() {
      return poles_.size();
    }

    @Override
    public List<Pole> getPolesList() {
      return poles_;
    }

    public PoleOrBuilder getPolesOrBuilder(
        int index) {
      return (PoleOrBuilder) poles_.get(index);
    }

    public List<? extends PoleOrBuilder> getPolesOrBuilderList() {
      return poles_;
    }

    private void setPoles(
        int index, Pole value) {
      value.getClass();
      ensurePolesIsMutable();
      poles_.set(index, value);
    }

    private void removePoles(int index) {
      ensurePolesIsMutable();
      poles_.remove(index);
    }

    @Override
    public TrafficSign getTrafficsigns(int index) {
      return (TrafficSign) trafficsigns_.get(index);
    }

    @Override
    public int getTrafficsignsCount() {
      return trafficsigns_.size();
    }

    @Override
    public List<TrafficSign> getTrafficsignsList() {
      return trafficsigns_;
    }

    public TrafficSignOrBuilder getTrafficsignsOrBuilder(
        int index) {
      return (TrafficSignOrBuilder) trafficsigns_.get(index);
    }
    
    private void ensureTrafficsignsIsMutable() {
      ProtobufList tmp = trafficsigns_;
      if (!((ProtobufList) tmp).modifiable) {
        trafficsigns_ =
            mutableCopy(tmp);
      }
    }

    private void setTrafficsigns(
        int index, TrafficSign value) {
      value.getClass();
      ensureTrafficsignsIsMutable();
      trafficsigns_.set(index, value);
    }

    private void removeTrafficsigns(int index) {
      ensureTrafficsignsIsMutable();
      trafficsigns_.remove(index);
    }

    @Override
    public Strength getTboxstrength(int index) {
      return (Strength) tboxstrength_.get(index);
    }

    @Override
    public int getTboxstrengthCount() {
      return tboxstrength_.size();
    }

    @Override
    public List<Strength> getTboxstrengthList() {
      return tboxstrength_;
    }

    public CellInfoOrBuilder getTboxstrengthOrBuilder(int index) {
      return (CellInfoOrBuilder) tboxstrength_.get(index);
    }

    public List<? extends CellInfoOrBuilder> getTboxstrengthOrBuilderList() {
      return tboxstrength_;
    }

    private void ensureTboxstrengthIsMutable() {
      ProtobufList tmp = tboxstrength_;
      if (!((ProtobufList) tmp).modifiable) {
        tboxstrength_ =
            mutableCopy(tmp);
      }
    }

    private void setTboxstrength(
        int index, Strength value) {
      value.getClass();
      ensureTboxstrengthIsMutable();
      tboxstrength_.set(index, value);
    }

    private void removeTboxstrength(int index) {
      ensureTboxstrengthIsMutable();
      tboxstrength_.remove(index);
    }

    @Override
    public Grid getGrid(int index) {
      return (Grid) grid_.get(index);
    }

    @Override
    public int getGridCount() {
      return grid_.size();
    }

    @Override
    public List<Grid> getGridList() {
      return grid_;
    }

    public ShapeOrBuilder getGridOrBuilder(int index) {
      return (ShapeOrBuilder) grid_.get(index);
    }

    public List<? extends ShapeOrBuilder> getGridOrBuilderList() {
      return grid_;
    }

    private void setGrid(int index, Grid value) {
      value.getClass();
      ensureGridIsMutable();
      grid_.set(index, value);
    }

    private void removeGrid(int index) {
      ensureGridIsMutable();
      grid_.remove(index);
    }

    @Override
    public Heatmap getHeatmap(int index) {
      return (Heatmap) heatmap_.get(index);
    }

    @Override
    public int getHeatmapCount() {
      return heatmap_.size();
    }

    @Override
    public List<Heatmap> getHeatmapList() {
      return heatmap_;
    }

    public HeatmapOrBuilder getHeatmapOrBuilder(int index) {
      return (HeatmapOrBuilder) heatmap_.get(index);
    }

    public List<? extends HeatmapOrBuilder> getHeatmapOrBuilderList() {
      return heatmap_;
    }

    private void setHeatmap(int index, Heatmap value) {
      value.getClass();
      ensureHeatmapIsMutable();
      heatmap_.set(index, value);
    }

    private void removeHeatmap(int index) {
      ensureHeatmapIsMutable();
      heatmap_.remove(index);
    }

    @Override
    public RoadSignal getRoadsignal(int index) {
      return (RoadSignal) roadsignal_.get(index);
    }

    @Override
    public int getRoadsignalCount() {
      return roadsignal_.size();
    }

    @Override
    public List<RoadSignal> getRoadsignalList() {
      return roadsignal_;
    }

    public RoadSignalOrBuilder getRoadsignalOrBuilder(int index) {
      return (RoadSignalOrBuilder) roadsignal_.get(index);
    }

    public List<? extends RoadSignalOrBuilder> getRoadsignalOrBuilderList() {
      return roadsignal_;
    }

    private void setRoadsignal(int index, RoadSignal value) {
      value.getClass();
      ensureRoadsignalIsMutable();
      roadsignal_.set(index, value);
    }

    private void removeRoadsignal(int index) {
      ensureRoadsignalIsMutable();
      roadsignal_.remove(index);
    }

    @SuppressWarnings("unused")
    private void setUnitedpatch(UnitedPatch value) {
      value.getClass();
      unitedpatch_ = value;
    }

    @SuppressWarnings("unused")
    private void mergeUnitedpatch(UnitedPatch value) {
      value.getClass();
      if (unitedpatch_ != null &&
          unitedpatch_ != UnitedPatch.getDefaultInstance()) {
        unitedpatch_ =
            (UnitedPatch) ((UnitedPatch.UnitedPatchBuilder) UnitedPatch.newBuilder(unitedpatch_).mergeFrom(value)).buildPartial();
      } else {
        unitedpatch_ = value;
      }
    }

    // Runtime hook used by the message framework to create instances, builders, the parser and the schema.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HdMap();
        }
        case NEW_BUILDER: {
          return new HdMapBuilder(null);
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "boundaries_",
            Boundary.class,
            "lanes_",
            Lane.class,
            "roads_",
            Road.class,
            "stoplines_",
            Stopline.class,
            "intersections_",
            Intersection.class,
            "crosswalks_",
            Crosswalk.class,
            "roadmarking_",
            RoadMarking.class,
            "trafficlights_",
            TrafficLight.class,
            "obstacles_",
            Obstacle.class,
            "tollarea_",
            TollArea.class,
            "parkingspots_",
            SpotData.class,
            "wheelstoppers_",
            Wheelstopper.class,
            "parkingareas_",
            ParkingArea.class,
            "poles_",
            Pole.class,
            "trafficsigns_",
            TrafficSign.class,
            "tboxstrength_",
            Strength.class,
            "grid_",
            Grid.class,
            "heatmap_",
            Heatmap.class,
            "roadsignal_",
            RoadSignal.class,
            "unitedpatch_",
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u012c\u0014\u0000\u0013\u0000\u0001\u001b\u0002"
              + "\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t"
              + "\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b"
              + "\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b"
              + "\u012c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (HdMap.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

  }


}
