package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RoadMapProto {
  private RoadMapProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public  static final class Lane extends
      GeneratedMessageLite implements
      LaneOrBuilder {
    private Lane() {
      point_ = GeneratedMessageLite.emptyProtobufList();
      floor_ = GeneratedMessageLite.emptyIntList();
      prevLanesId_ = GeneratedMessageLite.emptyLongList();
      nextLanesId_ = GeneratedMessageLite.emptyLongList();
      oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
    }
    public static final int POINT_FIELD_NUMBER = 1;
    private ProtobufList point_;
    @Override
    public List<Point3dProto.Point3d> getPointList() {
      return point_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    @Override
    public int getPointCount() {
      return point_.size();
    }
    @Override
    public Point3dProto.Point3d getPoint(int index) {
      return (Point3dProto.Point3d) point_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) point_.get(index);
    }
    private void ensurePointIsMutable() {
      ProtobufList tmp = point_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        point_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.set(index, value);
    }
    private void addPoint(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(value);
    }
    private void addPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(index, value);
    }
    private void addAllPoint(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointIsMutable();
      AbstractMessageLite.addAll(values, point_);
    }
    private void clearPoint() {
      point_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoint(int index) {
      ensurePointIsMutable();
      point_.remove(index);
    }

    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    private double length_;
    @Override
    public double getLength() {
      return length_;
    }
    private void setLength(double value) {

      length_ = value;
    }
    private void clearLength() {

      length_ = 0D;
    }

    public static final int FLOOR_FIELD_NUMBER = 4;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int PREVLANESID_FIELD_NUMBER = 5;
    private LongList prevLanesId_;
    @Override
    public List<Long>
        getPrevLanesIdList() {
      return prevLanesId_;
    }
    @Override
    public int getPrevLanesIdCount() {
      return prevLanesId_.size();
    }
    @Override
    public long getPrevLanesId(int index) {
      return prevLanesId_.getLong(index);
    }
    private int prevLanesIdMemoizedSerializedSize = -1;
    private void ensurePrevLanesIdIsMutable() {
      LongList tmp = prevLanesId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        prevLanesId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPrevLanesId(
        int index, long value) {
      ensurePrevLanesIdIsMutable();
      prevLanesId_.setLong(index, value);
    }
    private void addPrevLanesId(long value) {
      ensurePrevLanesIdIsMutable();
      prevLanesId_.addLong(value);
    }
    private void addAllPrevLanesId(
        Iterable<? extends Long> values) {
      ensurePrevLanesIdIsMutable();
      AbstractMessageLite.addAll(values, prevLanesId_);
    }
    private void clearPrevLanesId() {
      prevLanesId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int NEXTLANESID_FIELD_NUMBER = 6;
    private LongList nextLanesId_;
    @Override
    public List<Long>
        getNextLanesIdList() {
      return nextLanesId_;
    }
    @Override
    public int getNextLanesIdCount() {
      return nextLanesId_.size();
    }
    @Override
    public long getNextLanesId(int index) {
      return nextLanesId_.getLong(index);
    }
    private int nextLanesIdMemoizedSerializedSize = -1;
    private void ensureNextLanesIdIsMutable() {
      LongList tmp = nextLanesId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        nextLanesId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setNextLanesId(
        int index, long value) {
      ensureNextLanesIdIsMutable();
      nextLanesId_.setLong(index, value);
    }
    private void addNextLanesId(long value) {
      ensureNextLanesIdIsMutable();
      nextLanesId_.addLong(value);
    }
    private void addAllNextLanesId(
        Iterable<? extends Long> values) {
      ensureNextLanesIdIsMutable();
      AbstractMessageLite.addAll(values, nextLanesId_);
    }
    private void clearNextLanesId() {
      nextLanesId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int ISINTERSECTIONLANE_FIELD_NUMBER = 7;
    private boolean isIntersectionLane_;
    @Override
    public boolean getIsIntersectionLane() {
      return isIntersectionLane_;
    }
    private void setIsIntersectionLane(boolean value) {

      isIntersectionLane_ = value;
    }
    private void clearIsIntersectionLane() {

      isIntersectionLane_ = false;
    }

    public static final int INTERSECTIONID_FIELD_NUMBER = 8;
    private long intersectionId_;
    @Override
    public long getIntersectionId() {
      return intersectionId_;
    }
    private void setIntersectionId(long value) {

      intersectionId_ = value;
    }
    private void clearIntersectionId() {

      intersectionId_ = 0L;
    }

    public static final int CURRENTTURN_FIELD_NUMBER = 9;
    private int currentTurn_;
    @Override
    public int getCurrentTurn() {
      return currentTurn_;
    }
    private void setCurrentTurn(int value) {

      currentTurn_ = value;
    }
    private void clearCurrentTurn() {

      currentTurn_ = 0;
    }

    public static final int OPPOSITEROADSID_FIELD_NUMBER = 10;
    private LongList oppositeRoadsId_;
    @Override
    public List<Long>
        getOppositeRoadsIdList() {
      return oppositeRoadsId_;
    }
    @Override
    public int getOppositeRoadsIdCount() {
      return oppositeRoadsId_.size();
    }
    @Override
    public long getOppositeRoadsId(int index) {
      return oppositeRoadsId_.getLong(index);
    }
    private int oppositeRoadsIdMemoizedSerializedSize = -1;
    private void ensureOppositeRoadsIdIsMutable() {
      LongList tmp = oppositeRoadsId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        oppositeRoadsId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setOppositeRoadsId(
        int index, long value) {
      ensureOppositeRoadsIdIsMutable();
      oppositeRoadsId_.setLong(index, value);
    }
    private void addOppositeRoadsId(long value) {
      ensureOppositeRoadsIdIsMutable();
      oppositeRoadsId_.addLong(value);
    }
    private void addAllOppositeRoadsId(
        Iterable<? extends Long> values) {
      ensureOppositeRoadsIdIsMutable();
      AbstractMessageLite.addAll(values, oppositeRoadsId_);
    }
    private void clearOppositeRoadsId() {
      oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int ROADTYPE_FIELD_NUMBER = 11;
    private int roadType_;
    @Override
    public int getRoadType() {
      return roadType_;
    }
    private void setRoadType(int value) {
      roadType_ = value;
    }
    private void clearRoadType() {

      roadType_ = 0;
    }

    public static Lane parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Lane parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Lane parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Lane parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Lane parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Lane parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Lane parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Lane parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Lane parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Lane parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Lane parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Lane parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Lane prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        LaneOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Point3dProto.Point3d> getPointList() {
        return Collections.unmodifiableList(
            ((Lane) instance).getPointList());
      }
      @Override
      public int getPointCount() {
        return ((Lane) instance).getPointCount();
      }
      @Override
      public Point3dProto.Point3d getPoint(int index) {
        return ((Lane) instance).getPoint(index);
      }
      public Builder setPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Lane) instance).setPoint(index, value);
        return this;
      }

      public Builder setPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Lane) instance).setPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(Point3dProto.Point3d value) {
        copyOnWrite();
        ((Lane) instance).addPoint(value);
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Lane) instance).addPoint(index, value);
        return this;
      }
      public Builder addPoint(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Lane) instance).addPoint((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Lane) instance).addPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoint(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((Lane) instance).addAllPoint(values);
        return this;
      }
      public Builder clearPoint() {
        copyOnWrite();
        ((Lane) instance).clearPoint();
        return this;
      }
      public Builder removePoint(int index) {
        copyOnWrite();
        ((Lane) instance).removePoint(index);
        return this;
      }

      @Override
      public long getId() {
        return ((Lane) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((Lane) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((Lane) instance).clearId();
        return this;
      }

      @Override
      public double getLength() {
        return ((Lane) instance).getLength();
      }
      public Builder setLength(double value) {
        copyOnWrite();
        ((Lane) instance).setLength(value);
        return this;
      }
      public Builder clearLength() {
        copyOnWrite();
        ((Lane) instance).clearLength();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((Lane) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((Lane) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((Lane) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((Lane) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((Lane) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Lane) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((Lane) instance).clearFloor();
        return this;
      }

      @Override
      public List<Long>
          getPrevLanesIdList() {
        return Collections.unmodifiableList(
            ((Lane) instance).getPrevLanesIdList());
      }
      @Override
      public int getPrevLanesIdCount() {
        return ((Lane) instance).getPrevLanesIdCount();
      }
      @Override
      public long getPrevLanesId(int index) {
        return ((Lane) instance).getPrevLanesId(index);
      }
      public Builder setPrevLanesId(
          int index, long value) {
        copyOnWrite();
        ((Lane) instance).setPrevLanesId(index, value);
        return this;
      }
      public Builder addPrevLanesId(long value) {
        copyOnWrite();
        ((Lane) instance).addPrevLanesId(value);
        return this;
      }
      public Builder addAllPrevLanesId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Lane) instance).addAllPrevLanesId(values);
        return this;
      }
      public Builder clearPrevLanesId() {
        copyOnWrite();
        ((Lane) instance).clearPrevLanesId();
        return this;
      }

      @Override
      public List<Long>
          getNextLanesIdList() {
        return Collections.unmodifiableList(
            ((Lane) instance).getNextLanesIdList());
      }
      @Override
      public int getNextLanesIdCount() {
        return ((Lane) instance).getNextLanesIdCount();
      }
      @Override
      public long getNextLanesId(int index) {
        return ((Lane) instance).getNextLanesId(index);
      }
      public Builder setNextLanesId(
          int index, long value) {
        copyOnWrite();
        ((Lane) instance).setNextLanesId(index, value);
        return this;
      }
      public Builder addNextLanesId(long value) {
        copyOnWrite();
        ((Lane) instance).addNextLanesId(value);
        return this;
      }
      public Builder addAllNextLanesId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Lane) instance).addAllNextLanesId(values);
        return this;
      }
      public Builder clearNextLanesId() {
        copyOnWrite();
        ((Lane) instance).clearNextLanesId();
        return this;
      }

      @Override
      public boolean getIsIntersectionLane() {
        return ((Lane) instance).getIsIntersectionLane();
      }
      public Builder setIsIntersectionLane(boolean value) {
        copyOnWrite();
        ((Lane) instance).setIsIntersectionLane(value);
        return this;
      }
      public Builder clearIsIntersectionLane() {
        copyOnWrite();
        ((Lane) instance).clearIsIntersectionLane();
        return this;
      }

      @Override
      public long getIntersectionId() {
        return ((Lane) instance).getIntersectionId();
      }
      public Builder setIntersectionId(long value) {
        copyOnWrite();
        ((Lane) instance).setIntersectionId(value);
        return this;
      }
      public Builder clearIntersectionId() {
        copyOnWrite();
        ((Lane) instance).clearIntersectionId();
        return this;
      }

      @Override
      public int getCurrentTurn() {
        return ((Lane) instance).getCurrentTurn();
      }
      public Builder setCurrentTurn(int value) {
        copyOnWrite();
        ((Lane) instance).setCurrentTurn(value);
        return this;
      }
      public Builder clearCurrentTurn() {
        copyOnWrite();
        ((Lane) instance).clearCurrentTurn();
        return this;
      }

      @Override
      public List<Long>
          getOppositeRoadsIdList() {
        return Collections.unmodifiableList(
            ((Lane) instance).getOppositeRoadsIdList());
      }
      @Override
      public int getOppositeRoadsIdCount() {
        return ((Lane) instance).getOppositeRoadsIdCount();
      }
      @Override
      public long getOppositeRoadsId(int index) {
        return ((Lane) instance).getOppositeRoadsId(index);
      }
      public Builder setOppositeRoadsId(
          int index, long value) {
        copyOnWrite();
        ((Lane) instance).setOppositeRoadsId(index, value);
        return this;
      }
      public Builder addOppositeRoadsId(long value) {
        copyOnWrite();
        ((Lane) instance).addOppositeRoadsId(value);
        return this;
      }
      public Builder addAllOppositeRoadsId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Lane) instance).addAllOppositeRoadsId(values);
        return this;
      }
      public Builder clearOppositeRoadsId() {
        copyOnWrite();
        ((Lane) instance).clearOppositeRoadsId();
        return this;
      }

      @Override
      public int getRoadType() {
        return ((Lane) instance).getRoadType();
      }
      public Builder setRoadType(int value) {
        copyOnWrite();
        ((Lane) instance).setRoadType(value);
        return this;
      }
      public Builder clearRoadType() {
        copyOnWrite();
        ((Lane) instance).clearRoadType();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Lane();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "point_",
            Point3dProto.Point3d.class,
            "id_",
            "length_",
            "floor_",
            "prevLanesId_",
            "nextLanesId_",
            "isIntersectionLane_",
            "intersectionId_",
            "currentTurn_",
            "oppositeRoadsId_",
            "roadType_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0005\u0000\u0001\u001b\u0002" +
              "\u0002\u0003\u0000\u0004/\u0005&\u0006&\u0007\u0007\b\u0003\t\u000b\n&\u000b\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Lane.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final Lane DEFAULT_INSTANCE;
    static {
      Lane defaultInstance = new Lane();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Lane.class, defaultInstance);
    }

    public static Lane getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface LaneOrBuilder extends
      MessageLiteOrBuilder {

    int getCurrentTurn();

    @Override
    MessageLite getDefaultInstanceForType();

    List<Point3dProto.Point3d> getPointList();
    int getPointCount();
    Point3dProto.Point3d getPoint(int index);

    long getId();

    double getLength();

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    List<Long> getPrevLanesIdList();
    int getPrevLanesIdCount();
    long getPrevLanesId(int index);

    List<Long> getNextLanesIdList();
    int getNextLanesIdCount();
    long getNextLanesId(int index);

    boolean getIsIntersectionLane();

    long getIntersectionId();

    List<Long> getOppositeRoadsIdList();
    int getOppositeRoadsIdCount();
    long getOppositeRoadsId(int index);

    int getRoadType();

    @Override
    boolean isInitialized();
  }

  public  static final class RoadMarking extends
      GeneratedMessageLite implements
      RoadMarkingOrBuilder {
    private RoadMarking() {
      points_ = GeneratedMessageLite.emptyProtobufList();
      relatedlaneId_ = GeneratedMessageLite.emptyLongList();
      floor_ = GeneratedMessageLite.emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private ProtobufList points_;
    @Override
    public List<Point3dProto.Point3d> getPointsList() {
      return points_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public Point3dProto.Point3d getPoints(int index) {
      return (Point3dProto.Point3d) points_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    @Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {

      type_ = value;
    }
    private void clearType() {

      type_ = 0;
    }

    public static final int RELATEDLANEID_FIELD_NUMBER = 4;
    private LongList relatedlaneId_;
    @Override
    public List<Long>
        getRelatedlaneIdList() {
      return relatedlaneId_;
    }
    @Override
    public int getRelatedlaneIdCount() {
      return relatedlaneId_.size();
    }
    @Override
    public long getRelatedlaneId(int index) {
      return relatedlaneId_.getLong(index);
    }
    private int relatedlaneIdMemoizedSerializedSize = -1;
    private void ensureRelatedlaneIdIsMutable() {
      LongList tmp = relatedlaneId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        relatedlaneId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setRelatedlaneId(
        int index, long value) {
      ensureRelatedlaneIdIsMutable();
      relatedlaneId_.setLong(index, value);
    }
    private void addRelatedlaneId(long value) {
      ensureRelatedlaneIdIsMutable();
      relatedlaneId_.addLong(value);
    }
    private void addAllRelatedlaneId(
        Iterable<? extends Long> values) {
      ensureRelatedlaneIdIsMutable();
      AbstractMessageLite.addAll(values, relatedlaneId_);
    }
    private void clearRelatedlaneId() {
      relatedlaneId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int FLOOR_FIELD_NUMBER = 5;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static RoadMarking parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoadMarking prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        RoadMarkingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getId() {
        return ((RoadMarking) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((RoadMarking) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((RoadMarking) instance).clearId();
        return this;
      }

      @Override
      public List<Point3dProto.Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((RoadMarking) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((RoadMarking) instance).getPointsCount();
      }
      @Override
      public Point3dProto.Point3d getPoints(int index) {
        return ((RoadMarking) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).setPoints(index, value);
        return this;
      }

      public Builder setPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).setPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(Point3dProto.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((RoadMarking) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((RoadMarking) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((RoadMarking) instance).removePoints(index);
        return this;
      }

      @Override
      public int getType() {
        return ((RoadMarking) instance).getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        ((RoadMarking) instance).setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        ((RoadMarking) instance).clearType();
        return this;
      }

      @Override
      public List<Long>
          getRelatedlaneIdList() {
        return Collections.unmodifiableList(
            ((RoadMarking) instance).getRelatedlaneIdList());
      }
      @Override
      public int getRelatedlaneIdCount() {
        return ((RoadMarking) instance).getRelatedlaneIdCount();
      }
      @Override
      public long getRelatedlaneId(int index) {
        return ((RoadMarking) instance).getRelatedlaneId(index);
      }
      public Builder setRelatedlaneId(
          int index, long value) {
        copyOnWrite();
        ((RoadMarking) instance).setRelatedlaneId(index, value);
        return this;
      }
      public Builder addRelatedlaneId(long value) {
        copyOnWrite();
        ((RoadMarking) instance).addRelatedlaneId(value);
        return this;
      }
      public Builder addAllRelatedlaneId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((RoadMarking) instance).addAllRelatedlaneId(values);
        return this;
      }
      public Builder clearRelatedlaneId() {
        copyOnWrite();
        ((RoadMarking) instance).clearRelatedlaneId();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((RoadMarking) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((RoadMarking) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((RoadMarking) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((RoadMarking) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((RoadMarking) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((RoadMarking) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((RoadMarking) instance).clearFloor();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RoadMarking();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "points_",
            Point3dProto.Point3d.class,
            "type_",
            "relatedlaneId_",
            "floor_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002" +
              "\u001b\u0003\u000b\u0004&\u0005/";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (RoadMarking.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final RoadMarking DEFAULT_INSTANCE;
    static {
      RoadMarking defaultInstance = new RoadMarking();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        RoadMarking.class, defaultInstance);
    }

    public static RoadMarking getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface RoadMarkingOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Point3dProto.Point3d> getPointsList();
    int getPointsCount();
    Point3dProto.Point3d getPoints(int index);

    int getType();

    List<Long> getRelatedlaneIdList();
    int getRelatedlaneIdCount();
    long getRelatedlaneId(int index);

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    @Override
    boolean isInitialized();
  }

  public  static final class TollArea extends
      GeneratedMessageLite implements
      TollAreaOrBuilder {
    private TollArea() {
      points_ = GeneratedMessageLite.emptyProtobufList();
      inRoadId_ = GeneratedMessageLite.emptyLongList();
      outRoadId_ = GeneratedMessageLite.emptyLongList();
      floor_ = GeneratedMessageLite.emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private ProtobufList points_;
    @Override
    public List<Point3dProto.Point3d> getPointsList() {
      return points_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public Point3dProto.Point3d getPoints(int index) {
      return (Point3dProto.Point3d) points_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int INROADID_FIELD_NUMBER = 3;
    private LongList inRoadId_;
    @Override
    public List<Long>
        getInRoadIdList() {
      return inRoadId_;
    }
    @Override
    public int getInRoadIdCount() {
      return inRoadId_.size();
    }
    @Override
    public long getInRoadId(int index) {
      return inRoadId_.getLong(index);
    }
    private int inRoadIdMemoizedSerializedSize = -1;
    private void ensureInRoadIdIsMutable() {
      LongList tmp = inRoadId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        inRoadId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setInRoadId(
        int index, long value) {
      ensureInRoadIdIsMutable();
      inRoadId_.setLong(index, value);
    }
    private void addInRoadId(long value) {
      ensureInRoadIdIsMutable();
      inRoadId_.addLong(value);
    }
    private void addAllInRoadId(
        Iterable<? extends Long> values) {
      ensureInRoadIdIsMutable();
      AbstractMessageLite.addAll(values, inRoadId_);
    }
    private void clearInRoadId() {
      inRoadId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int OUTROADID_FIELD_NUMBER = 4;
    private LongList outRoadId_;
    @Override
    public List<Long>
        getOutRoadIdList() {
      return outRoadId_;
    }
    @Override
    public int getOutRoadIdCount() {
      return outRoadId_.size();
    }
    @Override
    public long getOutRoadId(int index) {
      return outRoadId_.getLong(index);
    }
    private int outRoadIdMemoizedSerializedSize = -1;
    private void ensureOutRoadIdIsMutable() {
      LongList tmp = outRoadId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        outRoadId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setOutRoadId(
        int index, long value) {
      ensureOutRoadIdIsMutable();
      outRoadId_.setLong(index, value);
    }
    private void addOutRoadId(long value) {
      ensureOutRoadIdIsMutable();
      outRoadId_.addLong(value);
    }
    private void addAllOutRoadId(
        Iterable<? extends Long> values) {
      ensureOutRoadIdIsMutable();
      AbstractMessageLite.addAll(values, outRoadId_);
    }
    private void clearOutRoadId() {
      outRoadId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int FLOOR_FIELD_NUMBER = 5;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static TollArea parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TollArea parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TollArea parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TollArea parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TollArea parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TollArea parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TollArea parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TollArea parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TollArea parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TollArea parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TollArea parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TollArea parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TollArea prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        TollAreaOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getId() {
        return ((TollArea) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((TollArea) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((TollArea) instance).clearId();
        return this;
      }

      @Override
      public List<Point3dProto.Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((TollArea) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((TollArea) instance).getPointsCount();
      }
      @Override
      public Point3dProto.Point3d getPoints(int index) {
        return ((TollArea) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((TollArea) instance).setPoints(index, value);
        return this;
      }

      public Builder setPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((TollArea) instance).setPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(Point3dProto.Point3d value) {
        copyOnWrite();
        ((TollArea) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((TollArea) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((TollArea) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((TollArea) instance).addPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((TollArea) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((TollArea) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((TollArea) instance).removePoints(index);
        return this;
      }

      @Override
      public List<Long>
          getInRoadIdList() {
        return Collections.unmodifiableList(
            ((TollArea) instance).getInRoadIdList());
      }
      @Override
      public int getInRoadIdCount() {
        return ((TollArea) instance).getInRoadIdCount();
      }
      @Override
      public long getInRoadId(int index) {
        return ((TollArea) instance).getInRoadId(index);
      }
      public Builder setInRoadId(
          int index, long value) {
        copyOnWrite();
        ((TollArea) instance).setInRoadId(index, value);
        return this;
      }
      public Builder addInRoadId(long value) {
        copyOnWrite();
        ((TollArea) instance).addInRoadId(value);
        return this;
      }
      public Builder addAllInRoadId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((TollArea) instance).addAllInRoadId(values);
        return this;
      }
      public Builder clearInRoadId() {
        copyOnWrite();
        ((TollArea) instance).clearInRoadId();
        return this;
      }

      @Override
      public List<Long>
          getOutRoadIdList() {
        return Collections.unmodifiableList(
            ((TollArea) instance).getOutRoadIdList());
      }
      @Override
      public int getOutRoadIdCount() {
        return ((TollArea) instance).getOutRoadIdCount();
      }
      @Override
      public long getOutRoadId(int index) {
        return ((TollArea) instance).getOutRoadId(index);
      }
      public Builder setOutRoadId(
          int index, long value) {
        copyOnWrite();
        ((TollArea) instance).setOutRoadId(index, value);
        return this;
      }
      public Builder addOutRoadId(long value) {
        copyOnWrite();
        ((TollArea) instance).addOutRoadId(value);
        return this;
      }
      public Builder addAllOutRoadId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((TollArea) instance).addAllOutRoadId(values);
        return this;
      }
      public Builder clearOutRoadId() {
        copyOnWrite();
        ((TollArea) instance).clearOutRoadId();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((TollArea) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((TollArea) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((TollArea) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((TollArea) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((TollArea) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((TollArea) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((TollArea) instance).clearFloor();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TollArea();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "points_",
            Point3dProto.Point3d.class,
            "inRoadId_",
            "outRoadId_",
            "floor_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002" +
              "\u001b\u0003&\u0004&\u0005/";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (TollArea.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final TollArea DEFAULT_INSTANCE;
    static {
      TollArea defaultInstance = new TollArea();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TollArea.class, defaultInstance);
    }

    public static TollArea getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface TollAreaOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Point3dProto.Point3d> getPointsList();
    int getPointsCount();
    Point3dProto.Point3d getPoints(int index);

    List<Long> getInRoadIdList();
    int getInRoadIdCount();
    long getInRoadId(int index);

    List<Long> getOutRoadIdList();
    int getOutRoadIdCount();
    long getOutRoadId(int index);

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    @Override
    boolean isInitialized();
  }

  public  static final class Obstacle extends
      GeneratedMessageLite implements
      ObstacleOrBuilder {
    private Obstacle() {
      points_ = GeneratedMessageLite.emptyProtobufList();
      relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
      relatedLaneId_ = GeneratedMessageLite.emptyLongList();
      floor_ = GeneratedMessageLite.emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private ProtobufList points_;
    @Override
    public List<Point3dProto.Point3d> getPointsList() {
      return points_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public Point3dProto.Point3d getPoints(int index) {
      return (Point3dProto.Point3d) points_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int TRAVERSABLE_FIELD_NUMBER = 3;
    private boolean traversable_;
    @Override
    public boolean getTraversable() {
      return traversable_;
    }
    private void setTraversable(boolean value) {

      traversable_ = value;
    }
    private void clearTraversable() {

      traversable_ = false;
    }

    public static final int MOVABLE_FIELD_NUMBER = 4;
    private int movable_;
    @Override
    public int getMovable() {
      return movable_;
    }
    private void setMovable(int value) {

      movable_ = value;
    }
    private void clearMovable() {

      movable_ = 0;
    }

    public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
    private LongList relatedIntersectionId_;
    @Override
    public List<Long>
        getRelatedIntersectionIdList() {
      return relatedIntersectionId_;
    }
    @Override
    public int getRelatedIntersectionIdCount() {
      return relatedIntersectionId_.size();
    }
    @Override
    public long getRelatedIntersectionId(int index) {
      return relatedIntersectionId_.getLong(index);
    }
    private int relatedIntersectionIdMemoizedSerializedSize = -1;
    private void ensureRelatedIntersectionIdIsMutable() {
      LongList tmp = relatedIntersectionId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        relatedIntersectionId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setRelatedIntersectionId(
        int index, long value) {
      ensureRelatedIntersectionIdIsMutable();
      relatedIntersectionId_.setLong(index, value);
    }
    private void addRelatedIntersectionId(long value) {
      ensureRelatedIntersectionIdIsMutable();
      relatedIntersectionId_.addLong(value);
    }
    private void addAllRelatedIntersectionId(
        Iterable<? extends Long> values) {
      ensureRelatedIntersectionIdIsMutable();
      AbstractMessageLite.addAll(values, relatedIntersectionId_);
    }
    private void clearRelatedIntersectionId() {
      relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int RELATEDLANEID_FIELD_NUMBER = 6;
    private LongList relatedLaneId_;
    @Override
    public List<Long>
        getRelatedLaneIdList() {
      return relatedLaneId_;
    }
    @Override
    public int getRelatedLaneIdCount() {
      return relatedLaneId_.size();
    }
    @Override
    public long getRelatedLaneId(int index) {
      return relatedLaneId_.getLong(index);
    }
    private int relatedLaneIdMemoizedSerializedSize = -1;
    private void ensureRelatedLaneIdIsMutable() {
      LongList tmp = relatedLaneId_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        relatedLaneId_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setRelatedLaneId(
        int index, long value) {
      ensureRelatedLaneIdIsMutable();
      relatedLaneId_.setLong(index, value);
    }
    private void addRelatedLaneId(long value) {
      ensureRelatedLaneIdIsMutable();
      relatedLaneId_.addLong(value);
    }
    private void addAllRelatedLaneId(
        Iterable<? extends Long> values) {
      ensureRelatedLaneIdIsMutable();
      AbstractMessageLite.addAll(values, relatedLaneId_);
    }
    private void clearRelatedLaneId() {
      relatedLaneId_ = GeneratedMessageLite.emptyLongList();
    }

    public static final int FLOOR_FIELD_NUMBER = 7;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static Obstacle parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Obstacle parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Obstacle parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Obstacle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Obstacle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Obstacle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Obstacle parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Obstacle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Obstacle parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Obstacle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Obstacle parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Obstacle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Obstacle prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ObstacleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getId() {
        return ((Obstacle) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((Obstacle) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((Obstacle) instance).clearId();
        return this;
      }

      @Override
      public List<Point3dProto.Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((Obstacle) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((Obstacle) instance).getPointsCount();
      }
      @Override
      public Point3dProto.Point3d getPoints(int index) {
        return ((Obstacle) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Obstacle) instance).setPoints(index, value);
        return this;
      }

      public Builder setPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Obstacle) instance).setPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(Point3dProto.Point3d value) {
        copyOnWrite();
        ((Obstacle) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Obstacle) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Obstacle) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Obstacle) instance).addPoints(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((Obstacle) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((Obstacle) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((Obstacle) instance).removePoints(index);
        return this;
      }

      @Override
      public boolean getTraversable() {
        return ((Obstacle) instance).getTraversable();
      }
      public Builder setTraversable(boolean value) {
        copyOnWrite();
        ((Obstacle) instance).setTraversable(value);
        return this;
      }
      public Builder clearTraversable() {
        copyOnWrite();
        ((Obstacle) instance).clearTraversable();
        return this;
      }

      @Override
      public int getMovable() {
        return ((Obstacle) instance).getMovable();
      }
      public Builder setMovable(int value) {
        copyOnWrite();
        ((Obstacle) instance).setMovable(value);
        return this;
      }
      public Builder clearMovable() {
        copyOnWrite();
        ((Obstacle) instance).clearMovable();
        return this;
      }

      @Override
      public List<Long>
          getRelatedIntersectionIdList() {
        return Collections.unmodifiableList(
            ((Obstacle) instance).getRelatedIntersectionIdList());
      }
      @Override
      public int getRelatedIntersectionIdCount() {
        return ((Obstacle) instance).getRelatedIntersectionIdCount();
      }
      @Override
      public long getRelatedIntersectionId(int index) {
        return ((Obstacle) instance).getRelatedIntersectionId(index);
      }
      public Builder setRelatedIntersectionId(
          int index, long value) {
        copyOnWrite();
        ((Obstacle) instance).setRelatedIntersectionId(index, value);
        return this;
      }
      public Builder addRelatedIntersectionId(long value) {
        copyOnWrite();
        ((Obstacle) instance).addRelatedIntersectionId(value);
        return this;
      }
      public Builder addAllRelatedIntersectionId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Obstacle) instance).addAllRelatedIntersectionId(values);
        return this;
      }
      public Builder clearRelatedIntersectionId() {
        copyOnWrite();
        ((Obstacle) instance).clearRelatedIntersectionId();
        return this;
      }

      @Override
      public List<Long>
          getRelatedLaneIdList() {
        return Collections.unmodifiableList(
            ((Obstacle) instance).getRelatedLaneIdList());
      }
      @Override
      public int getRelatedLaneIdCount() {
        return ((Obstacle) instance).getRelatedLaneIdCount();
      }
      @Override
      public long getRelatedLaneId(int index) {
        return ((Obstacle) instance).getRelatedLaneId(index);
      }
      public Builder setRelatedLaneId(
          int index, long value) {
        copyOnWrite();
        ((Obstacle) instance).setRelatedLaneId(index, value);
        return this;
      }
      public Builder addRelatedLaneId(long value) {
        copyOnWrite();
        ((Obstacle) instance).addRelatedLaneId(value);
        return this;
      }
      public Builder addAllRelatedLaneId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Obstacle) instance).addAllRelatedLaneId(values);
        return this;
      }
      public Builder clearRelatedLaneId() {
        copyOnWrite();
        ((Obstacle) instance).clearRelatedLaneId();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((Obstacle) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((Obstacle) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((Obstacle) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((Obstacle) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((Obstacle) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Obstacle) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((Obstacle) instance).clearFloor();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Obstacle();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "points_",
            Point3dProto.Point3d.class,
            "traversable_",
            "movable_",
            "relatedIntersectionId_",
            "relatedLaneId_",
            "floor_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002" +
              "\u001b\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007/";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Obstacle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final Obstacle DEFAULT_INSTANCE;
    static {
      Obstacle defaultInstance = new Obstacle();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Obstacle.class, defaultInstance);
    }

    public static Obstacle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ObstacleOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Point3dProto.Point3d> getPointsList();
    int getPointsCount();
    Point3dProto.Point3d getPoints(int index);

    boolean getTraversable();

    int getMovable();

    List<Long> getRelatedIntersectionIdList();
    int getRelatedIntersectionIdCount();
    long getRelatedIntersectionId(int index);

    List<Long> getRelatedLaneIdList();
    int getRelatedLaneIdCount();
    long getRelatedLaneId(int index);

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    @Override
    boolean isInitialized();
  }

  public  static final class ParkingSpot extends
      GeneratedMessageLite implements
      ParkingSpotOrBuilder {
    private ParkingSpot() {
      point_ = GeneratedMessageLite.emptyProtobufList();
      floor_ = GeneratedMessageLite.emptyIntList();
    }
    public static final int POINT_FIELD_NUMBER = 1;
    private ProtobufList point_;
    @Override
    public List<Point3dProto.Point3d> getPointList() {
      return point_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    @Override
    public int getPointCount() {
      return point_.size();
    }
    @Override
    public Point3dProto.Point3d getPoint(int index) {
      return (Point3dProto.Point3d) point_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) point_.get(index);
    }
    private void ensurePointIsMutable() {
      ProtobufList tmp = point_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        point_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.set(index, value);
    }
    private void addPoint(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(value);
    }
    private void addPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(index, value);
    }
    private void addAllPoint(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointIsMutable();
      AbstractMessageLite.addAll(values, point_);
    }
    private void clearPoint() {
      point_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoint(int index) {
      ensurePointIsMutable();
      point_.remove(index);
    }

    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int FLOOR_FIELD_NUMBER = 3;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int PARKAREAID_FIELD_NUMBER = 4;
    private int parkAreaId_;
    @Override
    public int getParkAreaId() {
      return parkAreaId_;
    }
    private void setParkAreaId(int value) {

      parkAreaId_ = value;
    }
    private void clearParkAreaId() {

      parkAreaId_ = 0;
    }

    public static final int STOPPERID_FIELD_NUMBER = 5;
    private long stopperId_;
    @Override
    public long getStopperId() {
      return stopperId_;
    }
    private void setStopperId(long value) {

      stopperId_ = value;
    }
    private void clearStopperId() {

      stopperId_ = 0L;
    }

    public static final int RELATEDROADID_FIELD_NUMBER = 6;
    private long relatedRoadId_;
    @Override
    public long getRelatedRoadId() {
      return relatedRoadId_;
    }
    private void setRelatedRoadId(long value) {

      relatedRoadId_ = value;
    }
    private void clearRelatedRoadId() {

      relatedRoadId_ = 0L;
    }

    public static ParkingSpot parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingSpot parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingSpot parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingSpot parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingSpot parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ParkingSpot parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ParkingSpot parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingSpot parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ParkingSpot parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingSpot parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ParkingSpot parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ParkingSpot parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ParkingSpot prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ParkingSpotOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Point3dProto.Point3d> getPointList() {
        return Collections.unmodifiableList(
            ((ParkingSpot) instance).getPointList());
      }
      @Override
      public int getPointCount() {
        return ((ParkingSpot) instance).getPointCount();
      }
      @Override
      public Point3dProto.Point3d getPoint(int index) {
        return ((ParkingSpot) instance).getPoint(index);
      }
      public Builder setPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((ParkingSpot) instance).setPoint(index, value);
        return this;
      }

      public Builder setPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((ParkingSpot) instance).setPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(Point3dProto.Point3d value) {
        copyOnWrite();
        ((ParkingSpot) instance).addPoint(value);
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((ParkingSpot) instance).addPoint(index, value);
        return this;
      }
      public Builder addPoint(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((ParkingSpot) instance).addPoint((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((ParkingSpot) instance).addPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoint(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((ParkingSpot) instance).addAllPoint(values);
        return this;
      }
      public Builder clearPoint() {
        copyOnWrite();
        ((ParkingSpot) instance).clearPoint();
        return this;
      }
      public Builder removePoint(int index) {
        copyOnWrite();
        ((ParkingSpot) instance).removePoint(index);
        return this;
      }

      @Override
      public long getId() {
        return ((ParkingSpot) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((ParkingSpot) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((ParkingSpot) instance).clearId();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((ParkingSpot) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((ParkingSpot) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((ParkingSpot) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((ParkingSpot) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((ParkingSpot) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((ParkingSpot) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((ParkingSpot) instance).clearFloor();
        return this;
      }

      @Override
      public int getParkAreaId() {
        return ((ParkingSpot) instance).getParkAreaId();
      }
      public Builder setParkAreaId(int value) {
        copyOnWrite();
        ((ParkingSpot) instance).setParkAreaId(value);
        return this;
      }
      public Builder clearParkAreaId() {
        copyOnWrite();
        ((ParkingSpot) instance).clearParkAreaId();
        return this;
      }

      @Override
      public long getStopperId() {
        return ((ParkingSpot) instance).getStopperId();
      }
      public Builder setStopperId(long value) {
        copyOnWrite();
        ((ParkingSpot) instance).setStopperId(value);
        return this;
      }
      public Builder clearStopperId() {
        copyOnWrite();
        ((ParkingSpot) instance).clearStopperId();
        return this;
      }

      @Override
      public long getRelatedRoadId() {
        return ((ParkingSpot) instance).getRelatedRoadId();
      }
      public Builder setRelatedRoadId(long value) {
        copyOnWrite();
        ((ParkingSpot) instance).setRelatedRoadId(value);
        return this;
      }
      public Builder clearRelatedRoadId() {
        copyOnWrite();
        ((ParkingSpot) instance).clearRelatedRoadId();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ParkingSpot();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "point_",
            Point3dProto.Point3d.class,
            "id_",
            "floor_",
            "parkAreaId_",
            "stopperId_",
            "relatedRoadId_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u0002\u0003/\u0004\u000b\u0005\u0002\u0006\u0003";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ParkingSpot.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final ParkingSpot DEFAULT_INSTANCE;
    static {
      ParkingSpot defaultInstance = new ParkingSpot();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ParkingSpot.class, defaultInstance);
    }

    public static ParkingSpot getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ParkingSpotOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    List<Point3dProto.Point3d> getPointList();
    int getPointCount();
    Point3dProto.Point3d getPoint(int index);

    long getId();

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    int getParkAreaId();

    long getStopperId();

    long getRelatedRoadId();

    @Override
    boolean isInitialized();
  }

  public  static final class Road extends
      GeneratedMessageLite implements
      RoadOrBuilder {
    private Road() {
      point_ = GeneratedMessageLite.emptyProtobufList();
      floor_ = GeneratedMessageLite.emptyIntList();
    }
    public static final int POINT_FIELD_NUMBER = 1;
    private ProtobufList point_;
    @Override
    public List<Point3dProto.Point3d> getPointList() {
      return point_;
    }
    public List<? extends Point3dProto.Point3dOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    @Override
    public int getPointCount() {
      return point_.size();
    }
    @Override
    public Point3dProto.Point3d getPoint(int index) {
      return (Point3dProto.Point3d) point_.get(index);
    }
    public Point3dProto.Point3dOrBuilder getPointOrBuilder(
        int index) {
      return (Point3dProto.Point3dOrBuilder) point_.get(index);
    }
    private void ensurePointIsMutable() {
      ProtobufList tmp = point_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        point_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.set(index, value);
    }
    private void addPoint(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(value);
    }
    private void addPoint(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointIsMutable();
      point_.add(index, value);
    }
    private void addAllPoint(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointIsMutable();
      AbstractMessageLite.addAll(values, point_);
    }
    private void clearPoint() {
      point_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoint(int index) {
      ensurePointIsMutable();
      point_.remove(index);
    }

    public static final int ID_FIELD_NUMBER = 2;
    private long id_;
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {

      id_ = value;
    }
    private void clearId() {

      id_ = 0L;
    }

    public static final int FLOOR_FIELD_NUMBER = 3;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int ISBOTHWAY_FIELD_NUMBER = 4;
    private boolean isBothway_;
    @Override
    public boolean getIsBothway() {
      return isBothway_;
    }
    private void setIsBothway(boolean value) {

      isBothway_ = value;
    }
    private void clearIsBothway() {

      isBothway_ = false;
    }

    public static Road parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Road parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Road parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Road parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Road parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Road parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Road parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Road parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Road parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Road parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Road parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Road parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Road prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        RoadOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Point3dProto.Point3d> getPointList() {
        return Collections.unmodifiableList(
            ((Road) instance).getPointList());
      }
      @Override
      public int getPointCount() {
        return ((Road) instance).getPointCount();
      }
      @Override
      public Point3dProto.Point3d getPoint(int index) {
        return ((Road) instance).getPoint(index);
      }
      public Builder setPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Road) instance).setPoint(index, value);
        return this;
      }

      public Builder setPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Road) instance).setPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(Point3dProto.Point3d value) {
        copyOnWrite();
        ((Road) instance).addPoint(value);
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        ((Road) instance).addPoint(index, value);
        return this;
      }
      public Builder addPoint(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Road) instance).addPoint((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoint(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Road) instance).addPoint(index,
          (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoint(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        ((Road) instance).addAllPoint(values);
        return this;
      }
      public Builder clearPoint() {
        copyOnWrite();
        ((Road) instance).clearPoint();
        return this;
      }
      public Builder removePoint(int index) {
        copyOnWrite();
        ((Road) instance).removePoint(index);
        return this;
      }

      @Override
      public long getId() {
        return ((Road) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((Road) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((Road) instance).clearId();
        return this;
      }

      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((Road) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((Road) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((Road) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((Road) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((Road) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Road) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((Road) instance).clearFloor();
        return this;
      }

      @Override
      public boolean getIsBothway() {
        return ((Road) instance).getIsBothway();
      }
      public Builder setIsBothway(boolean value) {
        copyOnWrite();
        ((Road) instance).setIsBothway(value);
        return this;
      }
      public Builder clearIsBothway() {
        copyOnWrite();
        ((Road) instance).clearIsBothway();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Road();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "point_",
            Point3dProto.Point3d.class,
            "id_",
            "floor_",
            "isBothway_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u0002\u0003/\u0004\u0007";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Road.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final Road DEFAULT_INSTANCE;
    static {
      Road defaultInstance = new Road();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Road.class, defaultInstance);
    }

    public static Road getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface RoadOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    List<Point3dProto.Point3d> getPointList();
    int getPointCount();
    Point3dProto.Point3d getPoint(int index);

    long getId();

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    boolean getIsBothway();

    @Override
    boolean isInitialized();
  }

  public  static final class MapData extends
      GeneratedMessageLite implements
      MapDataOrBuilder {
    private MapData() {
      floor_ = GeneratedMessageLite.emptyIntList();
      road_ = GeneratedMessageLite.emptyProtobufList();
      parkingSpot_ = GeneratedMessageLite.emptyProtobufList();
      obstacles_ = GeneratedMessageLite.emptyProtobufList();
      tollarea_ = GeneratedMessageLite.emptyProtobufList();
      zoomOutDisplayConfig_ = GeneratedMessageLite.emptyProtobufList();
      roadmarking_ = GeneratedMessageLite.emptyProtobufList();
      lane_ = GeneratedMessageLite.emptyProtobufList();
      originRoad_ = GeneratedMessageLite.emptyProtobufList();
      unmannedLayer_ = GeneratedMessageLite.emptyIntList();
      splitArray_ = GeneratedMessageLite.emptyIntList();
      version_ = "";
    }
    public static final int FLOOR_FIELD_NUMBER = 1;
    private IntList floor_;
    @Override
    public List<Integer>
        getFloorList() {
      return floor_;
    }
    @Override
    public int getFloorCount() {
      return floor_.size();
    }
    @Override
    public int getFloor(int index) {
      return floor_.getInt(index);
    }
    private int floorMemoizedSerializedSize = -1;
    private void ensureFloorIsMutable() {
      IntList tmp = floor_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        floor_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setFloor(
        int index, int value) {
      ensureFloorIsMutable();
      floor_.setInt(index, value);
    }
    private void addFloor(int value) {
      ensureFloorIsMutable();
      floor_.addInt(value);
    }
    private void addAllFloor(
        Iterable<? extends Integer> values) {
      ensureFloorIsMutable();
      AbstractMessageLite.addAll(values, floor_);
    }
    private void clearFloor() {
      floor_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int ROAD_FIELD_NUMBER = 2;
    private ProtobufList road_;
    @Override
    public List<Road> getRoadList() {
      return road_;
    }
    public List<? extends RoadOrBuilder>
        getRoadOrBuilderList() {
      return road_;
    }
    @Override
    public int getRoadCount() {
      return road_.size();
    }
    @Override
    public Road getRoad(int index) {
      return (Road) road_.get(index);
    }
    public RoadOrBuilder getRoadOrBuilder(
        int index) {
      return (RoadOrBuilder) road_.get(index);
    }
    private void ensureRoadIsMutable() {
      ProtobufList tmp = road_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        road_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setRoad(
        int index, Road value) {
      value.getClass();
  ensureRoadIsMutable();
      road_.set(index, value);
    }
    private void addRoad(Road value) {
      value.getClass();
  ensureRoadIsMutable();
      road_.add(value);
    }
    private void addRoad(
        int index, Road value) {
      value.getClass();
  ensureRoadIsMutable();
      road_.add(index, value);
    }
    private void addAllRoad(
        Iterable<? extends Road> values) {
      ensureRoadIsMutable();
      AbstractMessageLite.addAll(values, road_);
    }
    private void clearRoad() {
      road_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeRoad(int index) {
      ensureRoadIsMutable();
      road_.remove(index);
    }

    public static final int PARKINGSPOT_FIELD_NUMBER = 3;
    private ProtobufList parkingSpot_;
    @Override
    public List<ParkingSpot> getParkingSpotList() {
      return parkingSpot_;
    }
    public List<? extends ParkingSpotOrBuilder>
        getParkingSpotOrBuilderList() {
      return parkingSpot_;
    }
    @Override
    public int getParkingSpotCount() {
      return parkingSpot_.size();
    }
    @Override
    public ParkingSpot getParkingSpot(int index) {
      return (ParkingSpot) parkingSpot_.get(index);
    }
    public ParkingSpotOrBuilder getParkingSpotOrBuilder(
        int index) {
      return (ParkingSpotOrBuilder) parkingSpot_.get(index);
    }
    private void ensureParkingSpotIsMutable() {
      ProtobufList tmp = parkingSpot_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        parkingSpot_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setParkingSpot(
        int index, ParkingSpot value) {
      value.getClass();
  ensureParkingSpotIsMutable();
      parkingSpot_.set(index, value);
    }
    private void addParkingSpot(ParkingSpot value) {
      value.getClass();
  ensureParkingSpotIsMutable();
      parkingSpot_.add(value);
    }
    private void addParkingSpot(
        int index, ParkingSpot value) {
      value.getClass();
  ensureParkingSpotIsMutable();
      parkingSpot_.add(index, value);
    }
    private void addAllParkingSpot(
        Iterable<? extends ParkingSpot> values) {
      ensureParkingSpotIsMutable();
      AbstractMessageLite.addAll(values, parkingSpot_);
    }
    private void clearParkingSpot() {
      parkingSpot_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeParkingSpot(int index) {
      ensureParkingSpotIsMutable();
      parkingSpot_.remove(index);
    }

    public static final int OBSTACLES_FIELD_NUMBER = 4;
    private ProtobufList obstacles_;
    @Override
    public List<Obstacle> getObstaclesList() {
      return obstacles_;
    }
    public List<? extends ObstacleOrBuilder>
        getObstaclesOrBuilderList() {
      return obstacles_;
    }
    @Override
    public int getObstaclesCount() {
      return obstacles_.size();
    }
    @Override
    public Obstacle getObstacles(int index) {
      return (Obstacle) obstacles_.get(index);
    }
    public ObstacleOrBuilder getObstaclesOrBuilder(
        int index) {
      return (ObstacleOrBuilder) obstacles_.get(index);
    }
    private void ensureObstaclesIsMutable() {
      ProtobufList tmp = obstacles_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        obstacles_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setObstacles(
        int index, Obstacle value) {
      value.getClass();
  ensureObstaclesIsMutable();
      obstacles_.set(index, value);
    }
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
    private void addAllObstacles(
        Iterable<? extends Obstacle> values) {
      ensureObstaclesIsMutable();
      AbstractMessageLite.addAll(values, obstacles_);
    }
    private void clearObstacles() {
      obstacles_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeObstacles(int index) {
      ensureObstaclesIsMutable();
      obstacles_.remove(index);
    }

    public static final int TOLLAREA_FIELD_NUMBER = 5;
    private ProtobufList tollarea_;
    @Override
    public List<TollArea> getTollareaList() {
      return tollarea_;
    }
    public List<? extends TollAreaOrBuilder>
        getTollareaOrBuilderList() {
      return tollarea_;
    }
    @Override
    public int getTollareaCount() {
      return tollarea_.size();
    }
    @Override
    public TollArea getTollarea(int index) {
      return (TollArea) tollarea_.get(index);
    }
    public TollAreaOrBuilder getTollareaOrBuilder(
        int index) {
      return (TollAreaOrBuilder) tollarea_.get(index);
    }
    private void ensureTollareaIsMutable() {
      ProtobufList tmp = tollarea_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        tollarea_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setTollarea(
        int index, TollArea value) {
      value.getClass();
  ensureTollareaIsMutable();
      tollarea_.set(index, value);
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
    private void addAllTollarea(
        Iterable<? extends TollArea> values) {
      ensureTollareaIsMutable();
      AbstractMessageLite.addAll(values, tollarea_);
    }
    private void clearTollarea() {
      tollarea_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeTollarea(int index) {
      ensureTollareaIsMutable();
      tollarea_.remove(index);
    }

    public static final int ZOOMOUTDISPLAYCONFIG_FIELD_NUMBER = 6;
    private ProtobufList zoomOutDisplayConfig_;
    @Override
    public List<MapAttributes.DisplayConfig> getZoomOutDisplayConfigList() {
      return zoomOutDisplayConfig_;
    }
    public List<? extends MapAttributes.DisplayConfigOrBuilder>
        getZoomOutDisplayConfigOrBuilderList() {
      return zoomOutDisplayConfig_;
    }
    @Override
    public int getZoomOutDisplayConfigCount() {
      return zoomOutDisplayConfig_.size();
    }
    @Override
    public MapAttributes.DisplayConfig getZoomOutDisplayConfig(int index) {
      return (MapAttributes.DisplayConfig) zoomOutDisplayConfig_.get(index);
    }
    public MapAttributes.DisplayConfigOrBuilder getZoomOutDisplayConfigOrBuilder(
        int index) {
      return (MapAttributes.DisplayConfigOrBuilder) zoomOutDisplayConfig_.get(index);
    }
    private void ensureZoomOutDisplayConfigIsMutable() {
      ProtobufList tmp = zoomOutDisplayConfig_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        zoomOutDisplayConfig_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setZoomOutDisplayConfig(
        int index, MapAttributes.DisplayConfig value) {
      value.getClass();
  ensureZoomOutDisplayConfigIsMutable();
      zoomOutDisplayConfig_.set(index, value);
    }
    private void addZoomOutDisplayConfig(MapAttributes.DisplayConfig value) {
      value.getClass();
  ensureZoomOutDisplayConfigIsMutable();
      zoomOutDisplayConfig_.add(value);
    }
    private void addZoomOutDisplayConfig(
        int index, MapAttributes.DisplayConfig value) {
      value.getClass();
  ensureZoomOutDisplayConfigIsMutable();
      zoomOutDisplayConfig_.add(index, value);
    }
    private void addAllZoomOutDisplayConfig(
        Iterable<? extends MapAttributes.DisplayConfig> values) {
      ensureZoomOutDisplayConfigIsMutable();
      AbstractMessageLite.addAll(values, zoomOutDisplayConfig_);
    }
    private void clearZoomOutDisplayConfig() {
      zoomOutDisplayConfig_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeZoomOutDisplayConfig(int index) {
      ensureZoomOutDisplayConfigIsMutable();
      zoomOutDisplayConfig_.remove(index);
    }

    public static final int ROADMARKING_FIELD_NUMBER = 7;
    private ProtobufList roadmarking_;
    @Override
    public List<RoadMarking> getRoadmarkingList() {
      return roadmarking_;
    }
    public List<? extends RoadMarkingOrBuilder>
        getRoadmarkingOrBuilderList() {
      return roadmarking_;
    }
    @Override
    public int getRoadmarkingCount() {
      return roadmarking_.size();
    }
    @Override
    public RoadMarking getRoadmarking(int index) {
      return (RoadMarking) roadmarking_.get(index);
    }
    public RoadMarkingOrBuilder getRoadmarkingOrBuilder(
        int index) {
      return (RoadMarkingOrBuilder) roadmarking_.get(index);
    }
    private void ensureRoadmarkingIsMutable() {
      ProtobufList tmp = roadmarking_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        roadmarking_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setRoadmarking(
        int index, RoadMarking value) {
      value.getClass();
  ensureRoadmarkingIsMutable();
      roadmarking_.set(index, value);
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
    private void addAllRoadmarking(
        Iterable<? extends RoadMarking> values) {
      ensureRoadmarkingIsMutable();
      AbstractMessageLite.addAll(values, roadmarking_);
    }
    private void clearRoadmarking() {
      roadmarking_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeRoadmarking(int index) {
      ensureRoadmarkingIsMutable();
      roadmarking_.remove(index);
    }

    public static final int LANE_FIELD_NUMBER = 8;
    private ProtobufList lane_;
    @Override
    public List<Lane> getLaneList() {
      return lane_;
    }
    public List<? extends LaneOrBuilder>
        getLaneOrBuilderList() {
      return lane_;
    }
    @Override
    public int getLaneCount() {
      return lane_.size();
    }
    @Override
    public Lane getLane(int index) {
      return (Lane) lane_.get(index);
    }
    public LaneOrBuilder getLaneOrBuilder(
        int index) {
      return (LaneOrBuilder) lane_.get(index);
    }
    private void ensureLaneIsMutable() {
      ProtobufList tmp = lane_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        lane_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setLane(
        int index, Lane value) {
      value.getClass();
  ensureLaneIsMutable();
      lane_.set(index, value);
    }
    private void addLane(Lane value) {
      value.getClass();
  ensureLaneIsMutable();
      lane_.add(value);
    }
    private void addLane(
        int index, Lane value) {
      value.getClass();
  ensureLaneIsMutable();
      lane_.add(index, value);
    }
    private void addAllLane(
        Iterable<? extends Lane> values) {
      ensureLaneIsMutable();
      AbstractMessageLite.addAll(values, lane_);
    }
    private void clearLane() {
      lane_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeLane(int index) {
      ensureLaneIsMutable();
      lane_.remove(index);
    }

    public static final int ORIGINROAD_FIELD_NUMBER = 9;
    private ProtobufList originRoad_;
    @Override
    public List<Road> getOriginRoadList() {
      return originRoad_;
    }
    public List<? extends RoadOrBuilder>
        getOriginRoadOrBuilderList() {
      return originRoad_;
    }
    @Override
    public int getOriginRoadCount() {
      return originRoad_.size();
    }
    @Override
    public Road getOriginRoad(int index) {
      return (Road) originRoad_.get(index);
    }
    public RoadOrBuilder getOriginRoadOrBuilder(
        int index) {
      return (RoadOrBuilder) originRoad_.get(index);
    }
    private void ensureOriginRoadIsMutable() {
      ProtobufList tmp = originRoad_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        originRoad_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setOriginRoad(
        int index, Road value) {
      value.getClass();
  ensureOriginRoadIsMutable();
      originRoad_.set(index, value);
    }
    private void addOriginRoad(Road value) {
      value.getClass();
  ensureOriginRoadIsMutable();
      originRoad_.add(value);
    }
    private void addOriginRoad(
        int index, Road value) {
      value.getClass();
  ensureOriginRoadIsMutable();
      originRoad_.add(index, value);
    }
    private void addAllOriginRoad(
        Iterable<? extends Road> values) {
      ensureOriginRoadIsMutable();
      AbstractMessageLite.addAll(values, originRoad_);
    }
    private void clearOriginRoad() {
      originRoad_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeOriginRoad(int index) {
      ensureOriginRoadIsMutable();
      originRoad_.remove(index);
    }

    public static final int VERSION_FIELD_NUMBER = 100;
    private String version_;
    @Override
    public String getVersion() {
      return version_;
    }
    @Override
    public ByteString
        getVersionBytes() {
      return ByteString.copyFromUtf8(version_);
    }
    private void setVersion(
        String value) {
      value.getClass();

      version_ = value;
    }
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    private void setVersionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int GROUNDLAYER_FIELD_NUMBER = 50;
    private int groundLayer_;
    @Override
    public int getGroundLayer() {
      return groundLayer_;
    }
    private void setGroundLayer(int value) {

      groundLayer_ = value;
    }
    private void clearGroundLayer() {

      groundLayer_ = 0;
    }

    public static final int UNMANNEDLAYER_FIELD_NUMBER = 51;
    private IntList unmannedLayer_;
    @Override
    public List<Integer>
        getUnmannedLayerList() {
      return unmannedLayer_;
    }
    @Override
    public int getUnmannedLayerCount() {
      return unmannedLayer_.size();
    }
    @Override
    public int getUnmannedLayer(int index) {
      return unmannedLayer_.getInt(index);
    }
    private int unmannedLayerMemoizedSerializedSize = -1;
    private void ensureUnmannedLayerIsMutable() {
      IntList tmp = unmannedLayer_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        unmannedLayer_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setUnmannedLayer(
        int index, int value) {
      ensureUnmannedLayerIsMutable();
      unmannedLayer_.setInt(index, value);
    }
    private void addUnmannedLayer(int value) {
      ensureUnmannedLayerIsMutable();
      unmannedLayer_.addInt(value);
    }
    private void addAllUnmannedLayer(
        Iterable<? extends Integer> values) {
      ensureUnmannedLayerIsMutable();
      AbstractMessageLite.addAll(values, unmannedLayer_);
    }
    private void clearUnmannedLayer() {
      unmannedLayer_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int SPLITARRAY_FIELD_NUMBER = 52;
    private IntList splitArray_;
    @Override
    public List<Integer>
        getSplitArrayList() {
      return splitArray_;
    }
    @Override
    public int getSplitArrayCount() {
      return splitArray_.size();
    }
    @Override
    public int getSplitArray(int index) {
      return splitArray_.getInt(index);
    }
    private int splitArrayMemoizedSerializedSize = -1;
    private void ensureSplitArrayIsMutable() {
      IntList tmp = splitArray_;
      // Replace the shared immutable list with a private copy before writing.
      if (!tmp.isModifiable()) {
        splitArray_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setSplitArray(
        int index, int value) {
      ensureSplitArrayIsMutable();
      splitArray_.setInt(index, value);
    }
    private void addSplitArray(int value) {
      ensureSplitArrayIsMutable();
      splitArray_.addInt(value);
    }
    private void addAllSplitArray(
        Iterable<? extends Integer> values) {
      ensureSplitArrayIsMutable();
      AbstractMessageLite.addAll(values, splitArray_);
    }
    private void clearSplitArray() {
      splitArray_ = GeneratedMessageLite.emptyIntList();
    }

    public static final int UNITEDPATCH_FIELD_NUMBER = 300;
    private MapAttributes.UnitedPatch unitedpatch_;
    @Override
    public boolean hasUnitedpatch() {
      return unitedpatch_ != null;
    }
    @Override
    public MapAttributes.UnitedPatch getUnitedpatch() {
      return unitedpatch_ == null ? MapAttributes.UnitedPatch.getDefaultInstance() : unitedpatch_;
    }
    private void setUnitedpatch(MapAttributes.UnitedPatch value) {
      value.getClass();
  unitedpatch_ = value;

    }
    private void mergeUnitedpatch(MapAttributes.UnitedPatch value) {
      value.getClass();
    if (unitedpatch_ != null &&
        unitedpatch_ != MapAttributes.UnitedPatch.getDefaultInstance()) {
      unitedpatch_ =
        (MapAttributes.UnitedPatch) ((MapAttributes.UnitedPatch.Builder) MapAttributes.UnitedPatch.newBuilder(unitedpatch_).mergeFrom(value)).buildPartial();
    } else {
      unitedpatch_ = value;
    }

    }
    private void clearUnitedpatch() {  unitedpatch_ = null;

    }

    public static MapData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MapData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MapData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapData parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MapData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MapData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        MapDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public List<Integer>
          getFloorList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getFloorList());
      }
      @Override
      public int getFloorCount() {
        return ((MapData) instance).getFloorCount();
      }
      @Override
      public int getFloor(int index) {
        return ((MapData) instance).getFloor(index);
      }
      public Builder setFloor(
          int index, int value) {
        copyOnWrite();
        ((MapData) instance).setFloor(index, value);
        return this;
      }
      public Builder addFloor(int value) {
        copyOnWrite();
        ((MapData) instance).addFloor(value);
        return this;
      }
      public Builder addAllFloor(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((MapData) instance).addAllFloor(values);
        return this;
      }
      public Builder clearFloor() {
        copyOnWrite();
        ((MapData) instance).clearFloor();
        return this;
      }

      @Override
      public List<Road> getRoadList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getRoadList());
      }
      @Override
      public int getRoadCount() {
        return ((MapData) instance).getRoadCount();
      }
      @Override
      public Road getRoad(int index) {
        return ((MapData) instance).getRoad(index);
      }
      public Builder setRoad(
          int index, Road value) {
        copyOnWrite();
        ((MapData) instance).setRoad(index, value);
        return this;
      }

      public Builder setRoad(
          int index, Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setRoad(index,
          (Road) builderForValue.build());
        return this;
      }
      public Builder addRoad(Road value) {
        copyOnWrite();
        ((MapData) instance).addRoad(value);
        return this;
      }
      public Builder addRoad(
          int index, Road value) {
        copyOnWrite();
        ((MapData) instance).addRoad(index, value);
        return this;
      }
      public Builder addRoad(
          Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addRoad((Road) builderForValue.build());
        return this;
      }
      public Builder addRoad(
          int index, Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addRoad(index,
          (Road) builderForValue.build());
        return this;
      }
      public Builder addAllRoad(
          Iterable<? extends Road> values) {
        copyOnWrite();
        ((MapData) instance).addAllRoad(values);
        return this;
      }
      public Builder clearRoad() {
        copyOnWrite();
        ((MapData) instance).clearRoad();
        return this;
      }
      public Builder removeRoad(int index) {
        copyOnWrite();
        ((MapData) instance).removeRoad(index);
        return this;
      }

      @Override
      public List<ParkingSpot> getParkingSpotList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getParkingSpotList());
      }
      @Override
      public int getParkingSpotCount() {
        return ((MapData) instance).getParkingSpotCount();
      }
      @Override
      public ParkingSpot getParkingSpot(int index) {
        return ((MapData) instance).getParkingSpot(index);
      }
      public Builder setParkingSpot(
          int index, ParkingSpot value) {
        copyOnWrite();
        ((MapData) instance).setParkingSpot(index, value);
        return this;
      }

      public Builder setParkingSpot(
          int index, ParkingSpot.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setParkingSpot(index,
          (ParkingSpot) builderForValue.build());
        return this;
      }
      public Builder addParkingSpot(ParkingSpot value) {
        copyOnWrite();
        ((MapData) instance).addParkingSpot(value);
        return this;
      }
      public Builder addParkingSpot(
          int index, ParkingSpot value) {
        copyOnWrite();
        ((MapData) instance).addParkingSpot(index, value);
        return this;
      }
      public Builder addParkingSpot(
          ParkingSpot.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addParkingSpot((ParkingSpot) builderForValue.build());
        return this;
      }
      public Builder addParkingSpot(
          int index, ParkingSpot.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addParkingSpot(index,
          (ParkingSpot) builderForValue.build());
        return this;
      }
      public Builder addAllParkingSpot(
          Iterable<? extends ParkingSpot> values) {
        copyOnWrite();
        ((MapData) instance).addAllParkingSpot(values);
        return this;
      }
      public Builder clearParkingSpot() {
        copyOnWrite();
        ((MapData) instance).clearParkingSpot();
        return this;
      }
      public Builder removeParkingSpot(int index) {
        copyOnWrite();
        ((MapData) instance).removeParkingSpot(index);
        return this;
      }

      @Override
      public List<Obstacle> getObstaclesList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getObstaclesList());
      }
      @Override
      public int getObstaclesCount() {
        return ((MapData) instance).getObstaclesCount();
      }
      @Override
      public Obstacle getObstacles(int index) {
        return ((MapData) instance).getObstacles(index);
      }
      public Builder setObstacles(
          int index, Obstacle value) {
        copyOnWrite();
        ((MapData) instance).setObstacles(index, value);
        return this;
      }

      public Builder setObstacles(
          int index, Obstacle.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setObstacles(index,
          (Obstacle) builderForValue.build());
        return this;
      }
      public Builder addObstacles(Obstacle value) {
        copyOnWrite();
        ((MapData) instance).addObstacles(value);
        return this;
      }
      public Builder addObstacles(
          int index, Obstacle value) {
        copyOnWrite();
        ((MapData) instance).addObstacles(index, value);
        return this;
      }
      public Builder addObstacles(
          Obstacle.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addObstacles((Obstacle) builderForValue.build());
        return this;
      }
      public Builder addObstacles(
          int index, Obstacle.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addObstacles(index,
          (Obstacle) builderForValue.build());
        return this;
      }
      public Builder addAllObstacles(
          Iterable<? extends Obstacle> values) {
        copyOnWrite();
        ((MapData) instance).addAllObstacles(values);
        return this;
      }
      public Builder clearObstacles() {
        copyOnWrite();
        ((MapData) instance).clearObstacles();
        return this;
      }
      public Builder removeObstacles(int index) {
        copyOnWrite();
        ((MapData) instance).removeObstacles(index);
        return this;
      }

      @Override
      public List<TollArea> getTollareaList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getTollareaList());
      }
      @Override
      public int getTollareaCount() {
        return ((MapData) instance).getTollareaCount();
      }
      @Override
      public TollArea getTollarea(int index) {
        return ((MapData) instance).getTollarea(index);
      }
      public Builder setTollarea(
          int index, TollArea value) {
        copyOnWrite();
        ((MapData) instance).setTollarea(index, value);
        return this;
      }

      public Builder setTollarea(
          int index, TollArea.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setTollarea(index,
          (TollArea) builderForValue.build());
        return this;
      }
      public Builder addTollarea(TollArea value) {
        copyOnWrite();
        ((MapData) instance).addTollarea(value);
        return this;
      }
      public Builder addTollarea(
          int index, TollArea value) {
        copyOnWrite();
        ((MapData) instance).addTollarea(index, value);
        return this;
      }
      public Builder addTollarea(
          TollArea.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addTollarea((TollArea) builderForValue.build());
        return this;
      }
      public Builder addTollarea(
          int index, TollArea.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addTollarea(index,
          (TollArea) builderForValue.build());
        return this;
      }
      public Builder addAllTollarea(
          Iterable<? extends TollArea> values) {
        copyOnWrite();
        ((MapData) instance).addAllTollarea(values);
        return this;
      }
      public Builder clearTollarea() {
        copyOnWrite();
        ((MapData) instance).clearTollarea();
        return this;
      }
      public Builder removeTollarea(int index) {
        copyOnWrite();
        ((MapData) instance).removeTollarea(index);
        return this;
      }

      @Override
      public List<MapAttributes.DisplayConfig> getZoomOutDisplayConfigList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getZoomOutDisplayConfigList());
      }
      @Override
      public int getZoomOutDisplayConfigCount() {
        return ((MapData) instance).getZoomOutDisplayConfigCount();
      }
      @Override
      public MapAttributes.DisplayConfig getZoomOutDisplayConfig(int index) {
        return ((MapData) instance).getZoomOutDisplayConfig(index);
      }
      public Builder setZoomOutDisplayConfig(
          int index, MapAttributes.DisplayConfig value) {
        copyOnWrite();
        ((MapData) instance).setZoomOutDisplayConfig(index, value);
        return this;
      }

      public Builder setZoomOutDisplayConfig(
          int index, MapAttributes.DisplayConfig.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setZoomOutDisplayConfig(index,
          (MapAttributes.DisplayConfig) builderForValue.build());
        return this;
      }
      public Builder addZoomOutDisplayConfig(MapAttributes.DisplayConfig value) {
        copyOnWrite();
        ((MapData) instance).addZoomOutDisplayConfig(value);
        return this;
      }
      public Builder addZoomOutDisplayConfig(
          int index, MapAttributes.DisplayConfig value) {
        copyOnWrite();
        ((MapData) instance).addZoomOutDisplayConfig(index, value);
        return this;
      }
      public Builder addZoomOutDisplayConfig(
          MapAttributes.DisplayConfig.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addZoomOutDisplayConfig((MapAttributes.DisplayConfig) builderForValue.build());
        return this;
      }
      public Builder addZoomOutDisplayConfig(
          int index, MapAttributes.DisplayConfig.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addZoomOutDisplayConfig(index,
          (MapAttributes.DisplayConfig) builderForValue.build());
        return this;
      }
      public Builder addAllZoomOutDisplayConfig(
          Iterable<? extends MapAttributes.DisplayConfig> values) {
        copyOnWrite();
        ((MapData) instance).addAllZoomOutDisplayConfig(values);
        return this;
      }
      public Builder clearZoomOutDisplayConfig() {
        copyOnWrite();
        ((MapData) instance).clearZoomOutDisplayConfig();
        return this;
      }
      public Builder removeZoomOutDisplayConfig(int index) {
        copyOnWrite();
        ((MapData) instance).removeZoomOutDisplayConfig(index);
        return this;
      }

      @Override
      public List<RoadMarking> getRoadmarkingList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getRoadmarkingList());
      }
      @Override
      public int getRoadmarkingCount() {
        return ((MapData) instance).getRoadmarkingCount();
      }
      @Override
      public RoadMarking getRoadmarking(int index) {
        return ((MapData) instance).getRoadmarking(index);
      }
      public Builder setRoadmarking(
          int index, RoadMarking value) {
        copyOnWrite();
        ((MapData) instance).setRoadmarking(index, value);
        return this;
      }

      public Builder setRoadmarking(
          int index, RoadMarking.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setRoadmarking(index,
          (RoadMarking) builderForValue.build());
        return this;
      }
      public Builder addRoadmarking(RoadMarking value) {
        copyOnWrite();
        ((MapData) instance).addRoadmarking(value);
        return this;
      }
      public Builder addRoadmarking(
          int index, RoadMarking value) {
        copyOnWrite();
        ((MapData) instance).addRoadmarking(index, value);
        return this;
      }
      public Builder addRoadmarking(
          RoadMarking.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addRoadmarking((RoadMarking) builderForValue.build());
        return this;
      }
      public Builder addRoadmarking(
          int index, RoadMarking.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addRoadmarking(index,
          (RoadMarking) builderForValue.build());
        return this;
      }
      public Builder addAllRoadmarking(
          Iterable<? extends RoadMarking> values) {
        copyOnWrite();
        ((MapData) instance).addAllRoadmarking(values);
        return this;
      }
      public Builder clearRoadmarking() {
        copyOnWrite();
        ((MapData) instance).clearRoadmarking();
        return this;
      }
      public Builder removeRoadmarking(int index) {
        copyOnWrite();
        ((MapData) instance).removeRoadmarking(index);
        return this;
      }

      @Override
      public List<Lane> getLaneList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getLaneList());
      }
      @Override
      public int getLaneCount() {
        return ((MapData) instance).getLaneCount();
      }
      @Override
      public Lane getLane(int index) {
        return ((MapData) instance).getLane(index);
      }
      public Builder setLane(
          int index, Lane value) {
        copyOnWrite();
        ((MapData) instance).setLane(index, value);
        return this;
      }

      public Builder setLane(
          int index, Lane.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setLane(index,
          (Lane) builderForValue.build());
        return this;
      }
      public Builder addLane(Lane value) {
        copyOnWrite();
        ((MapData) instance).addLane(value);
        return this;
      }
      public Builder addLane(
          int index, Lane value) {
        copyOnWrite();
        ((MapData) instance).addLane(index, value);
        return this;
      }
      public Builder addLane(
          Lane.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addLane((Lane) builderForValue.build());
        return this;
      }
      public Builder addLane(
          int index, Lane.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addLane(index,
          (Lane) builderForValue.build());
        return this;
      }
      public Builder addAllLane(
          Iterable<? extends Lane> values) {
        copyOnWrite();
        ((MapData) instance).addAllLane(values);
        return this;
      }
      public Builder clearLane() {
        copyOnWrite();
        ((MapData) instance).clearLane();
        return this;
      }
      public Builder removeLane(int index) {
        copyOnWrite();
        ((MapData) instance).removeLane(index);
        return this;
      }

      @Override
      public List<Road> getOriginRoadList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getOriginRoadList());
      }
      @Override
      public int getOriginRoadCount() {
        return ((MapData) instance).getOriginRoadCount();
      }
      @Override
      public Road getOriginRoad(int index) {
        return ((MapData) instance).getOriginRoad(index);
      }
      public Builder setOriginRoad(
          int index, Road value) {
        copyOnWrite();
        ((MapData) instance).setOriginRoad(index, value);
        return this;
      }

      public Builder setOriginRoad(
          int index, Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setOriginRoad(index,
          (Road) builderForValue.build());
        return this;
      }
      public Builder addOriginRoad(Road value) {
        copyOnWrite();
        ((MapData) instance).addOriginRoad(value);
        return this;
      }
      public Builder addOriginRoad(
          int index, Road value) {
        copyOnWrite();
        ((MapData) instance).addOriginRoad(index, value);
        return this;
      }
      public Builder addOriginRoad(
          Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addOriginRoad((Road) builderForValue.build());
        return this;
      }
      public Builder addOriginRoad(
          int index, Road.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).addOriginRoad(index,
          (Road) builderForValue.build());
        return this;
      }
      public Builder addAllOriginRoad(
          Iterable<? extends Road> values) {
        copyOnWrite();
        ((MapData) instance).addAllOriginRoad(values);
        return this;
      }
      public Builder clearOriginRoad() {
        copyOnWrite();
        ((MapData) instance).clearOriginRoad();
        return this;
      }
      public Builder removeOriginRoad(int index) {
        copyOnWrite();
        ((MapData) instance).removeOriginRoad(index);
        return this;
      }

      @Override
      public String getVersion() {
        return ((MapData) instance).getVersion();
      }
      @Override
      public ByteString
          getVersionBytes() {
        return ((MapData) instance).getVersionBytes();
      }
      public Builder setVersion(
          String value) {
        copyOnWrite();
        ((MapData) instance).setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        ((MapData) instance).clearVersion();
        return this;
      }
      public Builder setVersionBytes(
          ByteString value) {
        copyOnWrite();
        ((MapData) instance).setVersionBytes(value);
        return this;
      }

      @Override
      public int getGroundLayer() {
        return ((MapData) instance).getGroundLayer();
      }
      public Builder setGroundLayer(int value) {
        copyOnWrite();
        ((MapData) instance).setGroundLayer(value);
        return this;
      }
      public Builder clearGroundLayer() {
        copyOnWrite();
        ((MapData) instance).clearGroundLayer();
        return this;
      }

      @Override
      public List<Integer>
          getUnmannedLayerList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getUnmannedLayerList());
      }
      @Override
      public int getUnmannedLayerCount() {
        return ((MapData) instance).getUnmannedLayerCount();
      }
      @Override
      public int getUnmannedLayer(int index) {
        return ((MapData) instance).getUnmannedLayer(index);
      }
      public Builder setUnmannedLayer(
          int index, int value) {
        copyOnWrite();
        ((MapData) instance).setUnmannedLayer(index, value);
        return this;
      }
      public Builder addUnmannedLayer(int value) {
        copyOnWrite();
        ((MapData) instance).addUnmannedLayer(value);
        return this;
      }
      public Builder addAllUnmannedLayer(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((MapData) instance).addAllUnmannedLayer(values);
        return this;
      }
      public Builder clearUnmannedLayer() {
        copyOnWrite();
        ((MapData) instance).clearUnmannedLayer();
        return this;
      }

      @Override
      public List<Integer>
          getSplitArrayList() {
        return Collections.unmodifiableList(
            ((MapData) instance).getSplitArrayList());
      }
      @Override
      public int getSplitArrayCount() {
        return ((MapData) instance).getSplitArrayCount();
      }
      @Override
      public int getSplitArray(int index) {
        return ((MapData) instance).getSplitArray(index);
      }
      public Builder setSplitArray(
          int index, int value) {
        copyOnWrite();
        ((MapData) instance).setSplitArray(index, value);
        return this;
      }
      public Builder addSplitArray(int value) {
        copyOnWrite();
        ((MapData) instance).addSplitArray(value);
        return this;
      }
      public Builder addAllSplitArray(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((MapData) instance).addAllSplitArray(values);
        return this;
      }
      public Builder clearSplitArray() {
        copyOnWrite();
        ((MapData) instance).clearSplitArray();
        return this;
      }

      @Override
      public boolean hasUnitedpatch() {
        return ((MapData) instance).hasUnitedpatch();
      }
      @Override
      public MapAttributes.UnitedPatch getUnitedpatch() {
        return ((MapData) instance).getUnitedpatch();
      }
      public Builder setUnitedpatch(MapAttributes.UnitedPatch value) {
        copyOnWrite();
        ((MapData) instance).setUnitedpatch(value);
        return this;
        }

      public Builder setUnitedpatch(
          MapAttributes.UnitedPatch.Builder builderForValue) {
        copyOnWrite();
        ((MapData) instance).setUnitedpatch((MapAttributes.UnitedPatch) builderForValue.build());
        return this;
      }

      public Builder mergeUnitedpatch(MapAttributes.UnitedPatch value) {
        copyOnWrite();
        ((MapData) instance).mergeUnitedpatch(value);
        return this;
      }
      public Builder clearUnitedpatch() {  copyOnWrite();
        ((MapData) instance).clearUnitedpatch();
        return this;
      }

    }
    // Entry point the runtime uses for instances, builders, schema and parser.
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MapData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "floor_",
            "road_",
            Road.class,
            "parkingSpot_",
            ParkingSpot.class,
            "obstacles_",
            Obstacle.class,
            "tollarea_",
            TollArea.class,
            "zoomOutDisplayConfig_",
            MapAttributes.DisplayConfig.class,
            "roadmarking_",
            RoadMarking.class,
            "lane_",
            Lane.class,
            "originRoad_",
            Road.class,
            "groundLayer_",
            "unmannedLayer_",
            "splitArray_",
            "version_",
            "unitedpatch_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u012c\u000e\u0000\u000b\u0000\u0001/\u0002\u001b" +
              "\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b2\u000f" +
              "3/4/d\u0208\u012c\t";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (MapData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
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


    private static final MapData DEFAULT_INSTANCE;
    static {
      MapData defaultInstance = new MapData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MapData.class, defaultInstance);
    }

    public static MapData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface MapDataOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    List<Integer> getFloorList();
    int getFloorCount();
    int getFloor(int index);

    int getGroundLayer();

    List<Road> getRoadList();
    int getRoadCount();
    Road getRoad(int index);

    List<ParkingSpot> getParkingSpotList();
    int getParkingSpotCount();
    ParkingSpot getParkingSpot(int index);

    List<Obstacle> getObstaclesList();
    int getObstaclesCount();
    Obstacle getObstacles(int index);

    List<TollArea> getTollareaList();
    int getTollareaCount();
    TollArea getTollarea(int index);

    List<MapAttributes.DisplayConfig> getZoomOutDisplayConfigList();
    int getZoomOutDisplayConfigCount();
    MapAttributes.DisplayConfig getZoomOutDisplayConfig(int index);

    List<RoadMarking> getRoadmarkingList();
    int getRoadmarkingCount();
    RoadMarking getRoadmarking(int index);

    List<Lane> getLaneList();
    int getLaneCount();
    Lane getLane(int index);

    List<Road> getOriginRoadList();
    int getOriginRoadCount();
    Road getOriginRoad(int index);

    String getVersion();
    ByteString
        getVersionBytes();

    List<Integer> getUnmannedLayerList();
    int getUnmannedLayerCount();
    int getUnmannedLayer(int index);

    List<Integer> getSplitArrayList();
    int getSplitArrayCount();
    int getSplitArray(int index);

    boolean hasUnitedpatch();
    MapAttributes.UnitedPatch getUnitedpatch();

    @Override
    boolean isInitialized();
  }
}
