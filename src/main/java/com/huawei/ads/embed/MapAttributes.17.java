package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {
  public interface RoadMarkingOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();
    int getType();

    List<Long> getRelatedlaneIdList();
    int getRelatedlaneIdCount();
    long getRelatedlaneId(int index);

    List<Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);

    @Override
    boolean isInitialized();
  }
  public  static final class RoadMarking extends
      GeneratedMessageLite implements
      RoadMarkingOrBuilder {
    private RoadMarking() {
    }
    // cached serialized sizes of the packed repeated fields
    private int relatedlaneIdMemoizedSerializedSize = -1;
    private int layersMemoizedSerializedSize = -1;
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
    private ProtobufList points_ =
        emptyProtobufList();
    @Override
    public List<RoadNetwork.Point3d> getPointsList() {
      return points_;
    }
    public List<? extends RoadNetwork.Point3dOrBuilder> 
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public RoadNetwork.Point3d getPoints(int index) {
      return (RoadNetwork.Point3d) points_.get(index);
    }
    public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (RoadNetwork.Point3dOrBuilder) points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      if (!tmp.isModifiable()) {
        points_ =
            mutableCopy(tmp);
       }
    }

    private void setPoints(
        int index, RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends RoadNetwork.Point3d> values) {
      ensurePointsIsMutable();
      ias.s1.addAll(
          values, points_);
    }
    private void clearPoints() {
      points_ = emptyProtobufList();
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
    private LongList relatedlaneId_ =
        emptyLongList();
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
      ias.s1.addAll(
          values, relatedlaneId_);
    }
    private void clearRelatedlaneId() {
      relatedlaneId_ = emptyLongList();
    }
    private void ensureRelatedlaneIdIsMutable() {
      LongList tmp = relatedlaneId_;
      if (!tmp.isModifiable()) {
        relatedlaneId_ =
            mutableCopy(tmp);
       }
    }

    public static final int LAYERS_FIELD_NUMBER = 5;
    private IntList layers_ =
        emptyIntList();
    @Override
    public List<Integer>
        getLayersList() {
      return layers_;
    }
    @Override
    public int getLayersCount() {
      return layers_.size();
    }
    @Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    private void setLayers(
        int index, int value) {
  ensureLayersIsMutable();
      layers_.setInt(index, value);
    }
    private void addLayers(int value) {
  ensureLayersIsMutable();
      layers_.addInt(value);
    }
    private void addAllLayers(
        Iterable<? extends Integer> values) {
  ensureLayersIsMutable();
      ias.s1.addAll(
          values, layers_);
    }
    private void clearLayers() {
      layers_ = emptyIntList();
    }
    private void ensureLayersIsMutable() {
      IntList tmp = layers_;
      if (!tmp.isModifiable()) {
        layers_ =
            mutableCopy(tmp);
       }
    }

    public static RoadMarking parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        java.nio.ByteBuffer data,
        ias.ty extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        ByteString data,
        ias.ty extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        byte[] data,
        ias.ty extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        InputStream input,
        ias.ty extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseDelimitedFrom(
        InputStream input,
        ias.ty extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseFrom(
        ias.ph input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        ias.ph input,
        ias.ty extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoadMarking prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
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
      public List<RoadNetwork.Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((RoadMarking) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((RoadMarking) instance).getPointsCount();
      }
      @Override
      public RoadNetwork.Point3d getPoints(int index) {
        return ((RoadMarking) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).setPoints(index,
            (RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(RoadNetwork.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints((RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((RoadMarking) instance).addPoints(index,
            (RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends RoadNetwork.Point3d> values) {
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
          getLayersList() {
        return Collections.unmodifiableList(
            ((RoadMarking) instance).getLayersList());
      }
      @Override
      public int getLayersCount() {
        return ((RoadMarking) instance).getLayersCount();
      }
      @Override
      public int getLayers(int index) {
        return ((RoadMarking) instance).getLayers(index);
      }
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        ((RoadMarking) instance).setLayers(index, value);
        return this;
      }
      public Builder addLayers(int value) {
        copyOnWrite();
        ((RoadMarking) instance).addLayers(value);
        return this;
      }
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((RoadMarking) instance).addAllLayers(values);
        return this;
      }
      public Builder clearLayers() {
        copyOnWrite();
        ((RoadMarking) instance).clearLayers();
        return this;
      }
    }
    @Override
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
            RoadNetwork.Point3d.class,
            "type_",
            "relatedlaneId_",
            "layers_",
          };
          // encoded field layout read by the runtime, matching the names above
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002\u001b" +
              "\u0003\u000b\u0004&\u0005'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser PARSER;

  }

  public interface ShapeOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Strength> 
        getStrengthsList();
    Strength getStrengths(int index);
    int getStrengthsCount();
    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();
    double getLength();

    double getWidth();

    int getLayer();

    int getStrength();

    @Override
    boolean isInitialized();
  }

  public interface LabelOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    String getText();
    ByteString
        getTextBytes();

    int getType();

    List<Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);

    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();

    @Override
    boolean isInitialized();
  }

  public interface IndexStrengthOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getIndex();

    int getStrength();

    @Override
    boolean isInitialized();
  }

}
