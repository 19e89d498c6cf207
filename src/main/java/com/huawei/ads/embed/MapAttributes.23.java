package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapAttributes {

  public static final class Restriction extends
      GeneratedMessageLite implements
      RestrictionOrBuilder {
    public static final int ENDTIME_FIELD_NUMBER = 9;
    private static volatile Parser PARSER;
    public static final int RESTRICTIONLEFTTURN_FIELD_NUMBER = 5;
    public static final int RESTRICTIONRIGHTTURN_FIELD_NUMBER = 6;
    public static final int RESTRICTIONSTRAIGHT_FIELD_NUMBER = 4;
    public static final int RESTRICTIONTIMETYPE_FIELD_NUMBER = 3;
    public static final int RESTRICTIONUTURN_FIELD_NUMBER = 7;
    public static final int STARTTIME_FIELD_NUMBER = 8;
    public static final int TIMEPERIODTYPE_FIELD_NUMBER = 2;
    public static final int VEHICLETYPE_FIELD_NUMBER = 1;
    private static final Restriction DEFAULT_INSTANCE = new Restriction();
    private long endTime_;
    private boolean restrictionLeftTurn_;
    private boolean restrictionRightTurn_;
    private boolean restrictionStraight_;
    private int restrictionTimeType_;
    private boolean restrictionUTurn_;
    private long startTime_;
    private int timePeriodType_;
    private int vehicleType_;

    static {
      GeneratedMessageLite.registerDefaultInstance(
          Restriction.class, DEFAULT_INSTANCE);
    }

    public static RestrictionBuilder newBuilder() {
      return (RestrictionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Restriction parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Restriction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RestrictionBuilder newBuilder(Restriction prototype) {
      return (RestrictionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Restriction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Restriction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Restriction parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Restriction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Restriction parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Restriction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Restriction parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Restriction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Restriction parseFrom(ias.ph input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Restriction parseFrom(ias.ph input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private Restriction() {}

    private void clearEndTime() {
      endTime_ = 0L;
    }

    private void clearRestrictionLeftTurn() {
      restrictionLeftTurn_ = false;
    }

    private void clearRestrictionRightTurn() {
      restrictionRightTurn_ = false;
    }

    private void clearRestrictionStraight() {
      restrictionStraight_ = false;
    }

    private void clearRestrictionTimeType() {
      restrictionTimeType_ = 0;
    }

    private void clearRestrictionUTurn() {
      restrictionUTurn_ = false;
    }

    private void clearStartTime() {
      startTime_ = 0L;
    }

    private void clearTimePeriodType() {
      timePeriodType_ = 0;
    }

    private void clearVehicleType() {
      vehicleType_ = 0;
    }

    public static Restriction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndTime(long value) {
      endTime_ = value;
    }

    private void setRestrictionLeftTurn(boolean value) {
      restrictionLeftTurn_ = value;
    }

    private void setRestrictionRightTurn(boolean value) {
      restrictionRightTurn_ = value;
    }

    private void setRestrictionStraight(boolean value) {
      restrictionStraight_ = value;
    }

    private void setRestrictionTimeType(int value) {
      restrictionTimeType_ = value;
    }

    private void setRestrictionUTurn(boolean value) {
      restrictionUTurn_ = value;
    }

    private void setStartTime(long value) {
      startTime_ = value;
    }

    private void setTimePeriodType(int value) {
      timePeriodType_ = value;
    }

    private void setVehicleType(int value) {
      vehicleType_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Restriction();
        case NEW_BUILDER:
          return new RestrictionBuilder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = {"vehicleType_", "timePeriodType_", "restrictionTimeType_",
              "restrictionStraight_", "restrictionLeftTurn_", "restrictionRightTurn_",
              "restrictionUTurn_", "startTime_", "endTime_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\0\t\0\0\u0001\t\t\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0002\t\u0002",
              objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Restriction.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public long getEndTime() {
      return endTime_;
    }

    @Override
    public boolean getRestrictionLeftTurn() {
      return restrictionLeftTurn_;
    }

    @Override
    public boolean getRestrictionRightTurn() {
      return restrictionRightTurn_;
    }

    @Override
    public boolean getRestrictionStraight() {
      return restrictionStraight_;
    }

    @Override
    public int getRestrictionTimeType() {
      return restrictionTimeType_;
    }

    @Override
    public boolean getRestrictionUTurn() {
      return restrictionUTurn_;
    }

    @Override
    public long getStartTime() {
      return startTime_;
    }

    @Override
    public int getTimePeriodType() {
      return timePeriodType_;
    }

    @Override
    public int getVehicleType() {
      return vehicleType_;
    }

    public static final class RestrictionBuilder extends
        Builder
          
          implements
        RestrictionOrBuilder {
      private RestrictionBuilder() {
        super(Restriction.DEFAULT_INSTANCE);
      }

      public RestrictionBuilder clearEndTime() {
        copyOnWrite();
        ((Restriction) instance).clearEndTime();
        return this;
      }

      public RestrictionBuilder clearRestrictionLeftTurn() {
        copyOnWrite();
        ((Restriction) instance).clearRestrictionLeftTurn();
        return this;
      }

      public RestrictionBuilder clearRestrictionRightTurn() {
        copyOnWrite();
        ((Restriction) instance).clearRestrictionRightTurn();
        return this;
      }

      public RestrictionBuilder clearRestrictionStraight() {
        copyOnWrite();
        ((Restriction) instance).clearRestrictionStraight();
        return this;
      }

      public RestrictionBuilder clearRestrictionTimeType() {
        copyOnWrite();
        ((Restriction) instance).clearRestrictionTimeType();
        return this;
      }

      public RestrictionBuilder clearRestrictionUTurn() {
        copyOnWrite();
        ((Restriction) instance).clearRestrictionUTurn();
        return this;
      }

      public RestrictionBuilder clearStartTime() {
        copyOnWrite();
        ((Restriction) instance).clearStartTime();
        return this;
      }

      public RestrictionBuilder clearTimePeriodType() {
        copyOnWrite();
        ((Restriction) instance).clearTimePeriodType();
        return this;
      }

      public RestrictionBuilder clearVehicleType() {
        copyOnWrite();
        ((Restriction) instance).clearVehicleType();
        return this;
      }

      @Override
      public long getEndTime() {
        return ((Restriction) instance).getEndTime();
      }

      @Override
      public boolean getRestrictionLeftTurn() {
        return ((Restriction) instance).getRestrictionLeftTurn();
      }

      @Override
      public boolean getRestrictionRightTurn() {
        return ((Restriction) instance).getRestrictionRightTurn();
      }

      @Override
      public boolean getRestrictionStraight() {
        return ((Restriction) instance).getRestrictionStraight();
      }

      @Override
      public int getRestrictionTimeType() {
        return ((Restriction) instance).getRestrictionTimeType();
      }

      @Override
      public boolean getRestrictionUTurn() {
        return ((Restriction) instance).getRestrictionUTurn();
      }

      @Override
      public long getStartTime() {
        return ((Restriction) instance).getStartTime();
      }

      @Override
      public int getTimePeriodType() {
        return ((Restriction) instance).getTimePeriodType();
      }

      @Override
      public int getVehicleType() {
        return ((Restriction) instance).getVehicleType();
      }

      public RestrictionBuilder setEndTime(long value) {
        copyOnWrite();
        ((Restriction) instance).setEndTime(value);
        return this;
      }

      public RestrictionBuilder setRestrictionLeftTurn(boolean value) {
        copyOnWrite();
        ((Restriction) instance).setRestrictionLeftTurn(value);
        return this;
      }

      public RestrictionBuilder setRestrictionRightTurn(boolean value) {
        copyOnWrite();
        ((Restriction) instance).setRestrictionRightTurn(value);
        return this;
      }

      public RestrictionBuilder setRestrictionStraight(boolean value) {
        copyOnWrite();
        ((Restriction) instance).setRestrictionStraight(value);
        return this;
      }

      public RestrictionBuilder setRestrictionTimeType(int value) {
        copyOnWrite();
        ((Restriction) instance).setRestrictionTimeType(value);
        return this;
      }

      public RestrictionBuilder setRestrictionUTurn(boolean value) {
        copyOnWrite();
        ((Restriction) instance).setRestrictionUTurn(value);
        return this;
      }

      public RestrictionBuilder setStartTime(long value) {
        copyOnWrite();
        ((Restriction) instance).setStartTime(value);
        return this;
      }

      public RestrictionBuilder setTimePeriodType(int value) {
        copyOnWrite();
        ((Restriction) instance).setTimePeriodType(value);
        return this;
      }

      public RestrictionBuilder setVehicleType(int value) {
        copyOnWrite();
        ((Restriction) instance).setVehicleType(value);
        return this;
      }
    }
  }

  public interface RestrictionOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getEndTime();

    boolean getRestrictionLeftTurn();

    boolean getRestrictionRightTurn();

    boolean getRestrictionStraight();

    int getRestrictionTimeType();

    boolean getRestrictionUTurn();

    long getStartTime();

    int getTimePeriodType();

    int getVehicleType();

    @Override
    boolean isInitialized();
  }

  public static final class Lane extends
      GeneratedMessageLite implements
      LaneOrBuilder {
    private Lane() {
      points_ = GeneratedMessageLite.emptyProtobufList();
      prevLanesId_ = GeneratedMessageLite.emptyLongList();
      nextLanesId_ = GeneratedMessageLite.emptyLongList();
      roadmarkingsId_ = GeneratedMessageLite.emptyLongList();
      trafficlightsId_ = GeneratedMessageLite.emptyLongList();
      obstaclesId_ = GeneratedMessageLite.emptyLongList();
      trafficsignId_ = GeneratedMessageLite.emptyLongList();
      restriction_ = GeneratedMessageLite.emptyProtobufList();
      layers_ = GeneratedMessageLite.emptyIntList();
    }
    private static volatile Parser PARSER;
    private static final Lane DEFAULT_INSTANCE = new Lane();
    private int prevLanesIdMemoizedSerializedSize = -1;
    private int nextLanesIdMemoizedSerializedSize = -1;
    private int roadmarkingsIdMemoizedSerializedSize = -1;
    private int trafficlightsIdMemoizedSerializedSize = -1;
    private int obstaclesIdMemoizedSerializedSize = -1;
    private int trafficsignIdMemoizedSerializedSize = -1;
    private int layersMemoizedSerializedSize = -1;

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int POINTS_FIELD_NUMBER = 2;

    private ProtobufList points_;
    public static final int VEHICLETYPE_FIELD_NUMBER = 3;
    private int vehicleType_;
    public static final int LANETYPE_FIELD_NUMBER = 4;
    private int laneType_;
    public static final int CANSTRAIGHT_FIELD_NUMBER = 5;
    private boolean canStraight_;
    public static final int CANTURNLEFT_FIELD_NUMBER = 6;
    private boolean canTurnLeft_;
    public static final int CANTURNRIGHT_FIELD_NUMBER = 7;
    private boolean canTurnRight_;
    public static final int CANUTURN_FIELD_NUMBER = 8;
    private boolean canUTurn_;
    public static final int LENGTH_FIELD_NUMBER = 9;
    private long length_;
    public static final int LEFTBOUNDID_FIELD_NUMBER = 10;
    private long leftBoundId_;
    public static final int RIGHTBOUNDID_FIELD_NUMBER = 11;
    private long rightBoundId_;
    public static final int ROADID_FIELD_NUMBER = 12;
    private long roadId_;
    public static final int SEQUENCE_FIELD_NUMBER = 13;
    private long sequence_;
    public static final int ISINTERSECTIONLANE_FIELD_NUMBER = 14;
    private boolean isIntersectionLane_;
    public static final int ISINTERSECTIONINLANE_FIELD_NUMBER = 15;
    private boolean isIntersectionInLane_;
    public static final int ISINTERSECTIONOUTLANE_FIELD_NUMBER = 16;
    private boolean isIntersectionOutLane_;
    public static final int INTERSECTIONID_FIELD_NUMBER = 17;
    private long intersectionId_;
    public static final int PREVLANESID_FIELD_NUMBER = 18;

    private LongList prevLanesId_;
    public static final int NEXTLANESID_FIELD_NUMBER = 19;

    private LongList nextLanesId_;
    public static final int STOPLINESID_FIELD_NUMBER = 20;
    private long stoplinesId_;
    public static final int ROADMARKINGSID_FIELD_NUMBER = 21;
    private LongList roadmarkingsId_;
    public static final int SPEEDLIMIT_FIELD_NUMBER = 22;
    private ViewBindingIds speedlimit_;
    public static final int TRAFFICLIGHTSID_FIELD_NUMBER = 23;
    private LongList trafficlightsId_;
    public static final int OBSTACLESID_FIELD_NUMBER = 24;
    private LongList obstaclesId_;
    public static final int TRAFFICSIGNID_FIELD_NUMBER = 25;
    private LongList trafficsignId_;

    public static final int RESTRICTION_FIELD_NUMBER = 26;
    private ProtobufList restriction_;
    public static final int CURRENTTURN_FIELD_NUMBER = 27;
    private long currentTurn_;
    public static final int LAYERS_FIELD_NUMBER = 28;
    private IntList layers_;

    static {
      GeneratedMessageLite.registerDefaultInstance(
          Lane.class, DEFAULT_INSTANCE);
    }

    private void addPoints(Point3dProto.Point3d value) {
      value.getClass();  // minimal bytecode for null check
      ensurePointsIsMutable();
      points_.add(value);
    }

    private void addRestriction(Restriction value) {
      value.getClass();  // minimal bytecode for null check
      ensureRestrictionIsMutable();
      restriction_.add(value);
    }

    public static LaneBuilder newBuilder() {
      return (LaneBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Lane parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Lane parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaneBuilder newBuilder(Lane prototype) {
      return (LaneBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Lane parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Lane parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Lane parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();  // minimal bytecode for null check
      ensurePointsIsMutable();
      points_.add(index, value);
    }

    private void addRestriction(
        int index, Restriction value) {
      value.getClass();  // minimal bytecode for null check
      ensureRestrictionIsMutable();
      restriction_.add(index, value);
    }

    public static Lane parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Lane parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Lane parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Lane parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Lane parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Lane parseFrom(ias.ph input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Lane parseFrom(ias.ph input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      ias.s1.addAll(
          values, layers_);
    }

    private void addAllNextLanesId(
        Iterable<? extends Long> values) {
      ensureNextLanesIdIsMutable();
      ias.s1.addAll(
          values, nextLanesId_);
    }

    private void addAllObstaclesId(
        Iterable<? extends Long> values) {
      ensureObstaclesIdIsMutable();
      ias.s1.addAll(
          values, obstaclesId_);
    }

    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      ias.s1.addAll(
          values, points_);
    }

    private void addAllPrevLanesId(
        Iterable<? extends Long> values) {
      ensurePrevLanesIdIsMutable();
      ias.s1.addAll(
          values, prevLanesId_);
    }

    private void addAllRestriction(
        Iterable<? extends Restriction> values) {
      ensureRestrictionIsMutable();
      ias.s1.addAll(
          values, restriction_);
    }

    private void addAllRoadmarkingsId(
        Iterable<? extends Long> values) {
      ensureRoadmarkingsIdIsMutable();
      ias.s1.addAll(
          values, roadmarkingsId_);
    }

    private void addAllTrafficlightsId(
        Iterable<? extends Long> values) {
      ensureTrafficlightsIdIsMutable();
      ias.s1.addAll(
          values, trafficlightsId_);
    }

    private void addAllTrafficsignId(
        Iterable<? extends Long> values) {
      ensureTrafficsignIdIsMutable();
      ias.s1.addAll(
          values, trafficsignId_);
    }

    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
    }

    private void addNextLanesId(long value) {
      ensureNextLanesIdIsMutable();
      nextLanesId_.addLong(value);
    }

    private void addObstaclesId(long value) {
      ensureObstaclesIdIsMutable();
      obstaclesId_.addLong(value);
    }

    private void addPrevLanesId(long value) {
      ensurePrevLanesIdIsMutable();
      prevLanesId_.addLong(value);
    }

    private void addRoadmarkingsId(long value) {
      ensureRoadmarkingsIdIsMutable();
      roadmarkingsId_.addLong(value);
    }

    private void addTrafficlightsId(long value) {
      ensureTrafficlightsIdIsMutable();
      trafficlightsId_.addLong(value);
    }

    private void addTrafficsignId(long value) {
      ensureTrafficsignIdIsMutable();
      trafficsignId_.addLong(value);
    }

    private void clearCanStraight() {

      canStraight_ = false;
    }

    private void clearCanTurnLeft() {

      canTurnLeft_ = false;
    }

    private void clearCanTurnRight() {

      canTurnRight_ = false;
    }

    private void clearCanUTurn() {

      canUTurn_ = false;
    }

    private void clearCurrentTurn() {

      currentTurn_ = 0L;
    }

    private void clearId() {
      id_ = 0L;
    }

    private void clearIntersectionId() {

      intersectionId_ = 0L;
    }

    private void clearIsIntersectionInLane() {

      isIntersectionInLane_ = false;
    }

    private void clearIsIntersectionLane() {

      isIntersectionLane_ = false;
    }

    private void clearIsIntersectionOutLane() {

      isIntersectionOutLane_ = false;
    }

    private void clearLaneType() {

      laneType_ = 0;
    }

    private void clearLayers() {
      layers_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearLeftBoundId() {

      leftBoundId_ = 0L;
    }

    private void clearLength() {

      length_ = 0L;
    }

    private void clearNextLanesId() {
      nextLanesId_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearObstaclesId() {
      obstaclesId_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
  }
}
