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
import java.util.List;

public  final class MapAttributes {
  public interface IndexStrengthOrBuilder extends
      MessageLiteOrBuilder  {

    @Override
    MessageLite getDefaultInstanceForType();

    int getIndex();

    int getStrength();

    @Override
    boolean isInitialized();
  }
  public interface ShapeOrBuilder extends
      MessageLiteOrBuilder  {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    int getStrength();

    int getLayer();

    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();

    double getWidth();

    double getLength();

    List<MapAttributes.IndexStrength> 
        getStrengthsList();
    MapAttributes.IndexStrength getStrengths(int index);
    int getStrengthsCount();

    @Override
    boolean isInitialized();
  }
  public interface LabelOrBuilder extends
      MessageLiteOrBuilder  {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    int getType();

    String getText();
    ByteString
        getTextBytes();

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
  public interface IntersectionOrBuilder extends
      MessageLiteOrBuilder  {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Long> getRelatedLanesIdList();
    int getRelatedLanesIdCount();
    long getRelatedLanesId(int index);

    List<Long> getRelatedInLanesIdList();
    int getRelatedInLanesIdCount();
    long getRelatedInLanesId(int index);

    List<Long> getRelatedOutLanesIdList();
    int getRelatedOutLanesIdCount();
    long getRelatedOutLanesId(int index);

    List<Integer> getLayersList();
    int getLayersCount();
    int getLayers(int index);

    List<Long> getRelatedObstaclesIdList();
    int getRelatedObstaclesIdCount();
    long getRelatedObstaclesId(int index);

    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();

    @Override
    boolean isInitialized();
  }
  public  static final class Stopline extends
      GeneratedMessageLite<Stopline, Stopline.Builder> implements
      StoplineOrBuilder {
    private Stopline() {
      relatedLanesIdMemoizedSerializedSize = -1;
      points_ =  GeneratedMessageLite.emptyProtobufList();
      relatedLanesId_ = GeneratedMessageLite.emptyLongList();
      layersMemoizedSerializedSize = -1;
      layers_ = GeneratedMessageLite.emptyIntList();
    }
    /**
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    private void clearId() {
      
      id_ = 0L;
    }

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
      // Copy the shared list before the first change.
      ProtobufList tmp = points_;

      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(
              tmp);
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
      AbstractMessageLite.addAll(
          values, points_);
    }
    private void clearPoints() {
      points_ =  GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * @param value The type to set.
     */
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    /**
     * @return A list containing the relatedLanesId.
     */
    @Override
    public List<Long>
        getRelatedLanesIdList() {
      return relatedLanesId_;
    }
    /**
     * @return The count of relatedLanesId.
     */
    @Override
    public int getRelatedLanesIdCount() {
      return relatedLanesId_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The relatedLanesId at the given index.
     */
    @Override
    public long getRelatedLanesId(int index) {
      return relatedLanesId_.getLong(index);
    }
    private int relatedLanesIdMemoizedSerializedSize = -1;
    /**
     * @param index The index to set the value at.
     * @param value The relatedLanesId to set.
     */
    private void setRelatedLanesId(
        int index, long value) {
      
  ensureRelatedLanesIdIsMutable();
      relatedLanesId_.setLong(index, value);
    }
    /**
     * @param value The relatedLanesId to add.
     */
    private void addRelatedLanesId(long value) {
      
  ensureRelatedLanesIdIsMutable();
      relatedLanesId_.addLong(value);
    }
    /**
     * @param values The relatedLanesId to add.
     */
    private void addAllRelatedLanesId(
        Iterable<? extends Long> values) {
  ensureRelatedLanesIdIsMutable();
      AbstractMessageLite.addAll(
          values, relatedLanesId_);
    }
    private void clearRelatedLanesId() {
      relatedLanesId_ = GeneratedMessageLite.emptyLongList();
    }
    private void ensureRelatedLanesIdIsMutable() {
      // Copy the shared list before the first change.
      LongList tmp = relatedLanesId_;
    
      if (!tmp.isModifiable()) {
        relatedLanesId_ =
            GeneratedMessageLite.mutableCopy(
              tmp);
      }
    }

    private int layersMemoizedSerializedSize = -1;
    /**
     * @return A list containing the layers.
     */
    @Override
    public List<Integer>
        getLayersList() {
      return layers_;
    }
    /**
     * @return The count of layers.
     */
    @Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @Override
    public int getLayers(int index) {
      return layers_.getInt(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The layers to set.
     */
    private void setLayers(
        int index, int value) {
      
  ensureLayersIsMutable();
      layers_.setInt(index, value);
    }
    /**
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      
  ensureLayersIsMutable();
      layers_.addInt(value);
    }
    /**
     * @param values The layers to add.
     */
    private void addAllLayers(
        Iterable<? extends Integer> values) {
  ensureLayersIsMutable();
      AbstractMessageLite.addAll(
          values, layers_);
    }
    private void clearLayers() {
      layers_ = GeneratedMessageLite.emptyIntList();
    }
    private void ensureLayersIsMutable() {
      // Copy the shared list before the first change.
      IntList tmp = layers_;
    
      if (!tmp.isModifiable()) {
        layers_ =
            GeneratedMessageLite.mutableCopy(
              tmp);
      }
    }

    public static Stopline parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Stopline parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stopline parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Stopline parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stopline parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Stopline parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stopline parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Stopline parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Stopline parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Stopline parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Stopline parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Stopline parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Stopline prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          Stopline, Builder> implements
        StoplineOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * @return The id.
       */
      @Override
      public long getId() {
        return ((Stopline) instance).getId();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        ((Stopline) instance).setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        ((Stopline) instance).clearId();
        return this;
      }

      @Override
      public List<RoadNetwork.Point3d> getPointsList() {
        return java.util.Collections.unmodifiableList(
            ((Stopline) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((Stopline) instance).getPointsCount();
      }
      @Override
      public RoadNetwork.Point3d getPoints(int index) {
        return ((Stopline) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        ((Stopline) instance).setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Stopline) instance).setPoints(
            index, (RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(RoadNetwork.Point3d value) {
        copyOnWrite();
        ((Stopline) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        ((Stopline) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Stopline) instance).addPoints(
            (RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Stopline) instance).addPoints(
            index, (RoadNetwork.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends RoadNetwork.Point3d> values) {
        copyOnWrite();
        ((Stopline) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((Stopline) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((Stopline) instance).removePoints(index);
        return this;
      }

      /**
       * @return The type.
       */
      @Override
      public int getType() {
        return ((Stopline) instance).getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        ((Stopline) instance).setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        ((Stopline) instance).clearType();
        return this;
      }

      /**
       * @return A list containing the relatedLanesId.
       */
      @Override
      public List<Long>
          getRelatedLanesIdList() {
        return java.util.Collections.unmodifiableList(
            ((Stopline) instance).getRelatedLanesIdList());
      }
      /**
       * @return The count of relatedLanesId.
       */
      @Override
      public int getRelatedLanesIdCount() {
        return ((Stopline) instance).getRelatedLanesIdCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The relatedLanesId at the given index.
       */
      @Override
      public long getRelatedLanesId(int index) {
        return ((Stopline) instance).getRelatedLanesId(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The relatedLanesId to set.
       * @return This builder for chaining.
       */
      public Builder setRelatedLanesId(
          int index, long value) {
        copyOnWrite();
        ((Stopline) instance).setRelatedLanesId(index, value);
        return this;
      }
      /**
       * @param value The relatedLanesId to add.
       * @return This builder for chaining.
       */
      public Builder addRelatedLanesId(long value) {
        copyOnWrite();
        ((Stopline) instance).addRelatedLanesId(value);
        return this;
      }
      /**
       * @param values The relatedLanesId to add.
       * @return This builder for chaining.
       */
      public Builder addAllRelatedLanesId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((Stopline) instance).addAllRelatedLanesId(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRelatedLanesId() {
        copyOnWrite();
        ((Stopline) instance).clearRelatedLanesId();
        return this;
      }

      /**
       * @return A list containing the layers.
       */
      @Override
      public List<Integer>
          getLayersList() {
        return java.util.Collections.unmodifiableList(
            ((Stopline) instance).getLayersList());
      }
      /**
       * @return The count of layers.
       */
      @Override
      public int getLayersCount() {
        return ((Stopline) instance).getLayersCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @Override
      public int getLayers(int index) {
        return ((Stopline) instance).getLayers(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The layers to set.
       * @return This builder for chaining.
       */
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        ((Stopline) instance).setLayers(index, value);
        return this;
      }
      /**
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        ((Stopline) instance).addLayers(value);
        return this;
      }
      /**
       * @param values The layers to add.
       * @return This builder for chaining.
       */
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Stopline) instance).addAllLayers(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLayers() {
        copyOnWrite();
        ((Stopline) instance).clearLayers();
        return this;
      }

    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Stopline();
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
            "relatedLanesId_",
            "layers_",
          };
          // Encoded field layout read by the runtime schema.
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0002\u0002\u001b\u0003"
              + "\u000b\u0004&\u0005'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Stopline> parser = PARSER;
          if (parser == null) {
            synchronized (Stopline.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                        Stopline>(DEFAULT_INSTANCE);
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


    private static final Stopline DEFAULT_INSTANCE;
    static {
      Stopline defaultInstance = new Stopline();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Stopline.class, defaultInstance);
    }

    public static Stopline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Stopline> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Stopline> PARSER;

    private long id_;
    private  ProtobufList points_;
    private int type_;
    private LongList relatedLanesId_;
    private IntList layers_;

    public static final int ID_FIELD_NUMBER = 1;
    public static final int POINTS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int RELATEDLANESID_FIELD_NUMBER = 4;
    public static final int LAYERS_FIELD_NUMBER = 5;
  }

  public interface StoplineOrBuilder extends
      MessageLiteOrBuilder  {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The id.
     */
    long getId();

    List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return A list containing the relatedLanesId.
     */
    List<Long> getRelatedLanesIdList();
    /**
     * @return The count of relatedLanesId.
     */
    int getRelatedLanesIdCount();
    /**
     * @param index The index of the element to return.
     * @return The relatedLanesId at the given index.
     */
    long getRelatedLanesId(int index);

    /**
     * @return A list containing the layers.
     */
    List<Integer> getLayersList();
    /**
     * @return The count of layers.
     */
    int getLayersCount();
    /**
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    int getLayers(int index);

    @Override
    boolean isInitialized();
  }

}
