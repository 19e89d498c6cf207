package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// This file shows one part of the MapAttributes class: the IndexStrengthOrBuilder, ShapeOrBuilder
// and LabelOrBuilder interfaces and the Avpkeypoint message with its Builder. The other parts
// hold the remaining members.
// Used here, declared in other parts:
//   public static final class Strength extends GeneratedMessageLite implements CellInfoOrBuilder
public final class MapAttributes {
  public interface IndexStrengthOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getIndex();

    /**
     * @return The strength.
     */
    int getStrength();

    @Override
    boolean isInitialized();
  }
  public interface ShapeOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The id.
     */
    long getId();

    java.util.List<RoadNetwork.Point3d> 
        getPointsList();
    RoadNetwork.Point3d getPoints(int index);
    int getPointsCount();

    /**
     * @return The layer.
     */
    int getLayer();

    /**
     * @return The strength.
     */
    int getStrength();

    /**
     * @return The length.
     */
    double getLength();

    /**
     * @return The width.
     */
    double getWidth();

    java.util.List<Strength> 
        getStrengthsList();
    Strength getStrengths(int index);
    int getStrengthsCount();

    @Override
    boolean isInitialized();
  }
  public  static final class Avpkeypoint extends
      GeneratedMessageLite<
          Avpkeypoint, Avpkeypoint.Builder> implements
      LabelOrBuilder {
    private Avpkeypoint() {
      points_ = GeneratedMessageLite.emptyProtobufList();
      layers_ = GeneratedMessageLite.emptyIntList();
      text_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
      
      id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
      
      id_ = 0L;
    }

    public static final int POINTS_FIELD_NUMBER = 2;
    private ProtobufList<RoadNetwork.Point3d> points_;
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    @Override
    public java.util.List<RoadNetwork.Point3d> getPointsList() {
      return points_;
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    public java.util.List<? extends RoadNetwork.Point3dOrBuilder> 
        getPointsOrBuilderList() {
      return points_;
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    @Override
    public RoadNetwork.Point3d getPoints(int index) {
      return points_.get(index);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList<RoadNetwork.Point3d> tmp = points_;
      // Copy the shared list before its first change.
      if (!((ProtobufList) tmp).isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void setPoints(
        int index, RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addPoints(RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addPoints(
        int index, RoadNetwork.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addAllPoints(
        Iterable<? extends RoadNetwork.Point3d> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>uint32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>uint32 type = 3;</code>
     * @param value The type to set.
     */
    private void setType(int value) {
      type_ = value;
    }
    /**
     * <code>uint32 type = 3;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int LAYERS_FIELD_NUMBER = 4;
    private IntList layers_;
    /**
     * <code>repeated int32 layers = 4;</code>
     * @return A list containing the layers.
     */
    @Override
    public java.util.List<Integer>
        getLayersList() {
      return layers_;
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     * @return The count of layers.
     */
    @Override
    public int getLayersCount() {
      return layers_.size();
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    @Override
    public int getLayers(int index) {
      return ((IntList)layers_).getValue(index);
    }
    private int layersMemoizedSerializedSize = -1;
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param index The index to set the value at.
     * @param value The layers to set.
     */
    private void setLayers(
        int index, int value) {
      ensureLayersIsMutable();
      ((IntList) layers_).setInt(index, value);
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      ensureLayersIsMutable();
      ((IntList) layers_).addInt(value);
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param values The layers to add.
     */
    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      AbstractMessageLite.addAll(values, layers_);
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     */
    private void clearLayers() {
      layers_ = GeneratedMessageLite.emptyIntList();
    }
    private void ensureLayersIsMutable() {
      IntList tmp = layers_;
      if (!((ProtobufList) tmp).isModifiable()) {
        layers_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public static final int TEXT_FIELD_NUMBER = 5;
    private String text_;
    /**
     * <code>string text = 5;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 5;</code>
     * @return The bytes for text.
     */
    @Override
    public ByteString
        getTextBytes() {
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 5;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      value.getClass();
  
      text_ = value;
    }
    /**
     * <code>string text = 5;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 5;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      text_ = value.toStringUtf8();
    }

    public static Avpkeypoint parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avpkeypoint parseFrom(
        ByteBuffer data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avpkeypoint parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avpkeypoint parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avpkeypoint parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Avpkeypoint parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Avpkeypoint parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avpkeypoint parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avpkeypoint parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Avpkeypoint parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Avpkeypoint parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Avpkeypoint parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Avpkeypoint prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            Avpkeypoint, Builder> implements
        LabelOrBuilder {
      // Construct using com.huawei.ads.embed.MapAttributes.Avpkeypoint.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @Override
      public long getId() {
        return instance.getId();
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      /**
       * <code>repeated Point3d points = 2;</code>
       */
      @Override
      public java.util.List<RoadNetwork.Point3d> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      @Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }/**
       * <code>repeated Point3d points = 2;</code>
       */
      @Override
      public RoadNetwork.Point3d getPoints(int index) {
        return instance.getPoints(index);
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder setPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder setPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(RoadNetwork.Point3d value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          int index, RoadNetwork.Point3d value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          int index, RoadNetwork.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addAllPoints(
          Iterable<? extends RoadNetwork.Point3d> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * <code>uint32 type = 3;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>uint32 type = 3;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>uint32 type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>repeated int32 layers = 4;</code>
       * @return A list containing the layers.
       */
      @Override
      public java.util.List<Integer>
          getLayersList() {
        return java.util.Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @return The count of layers.
       */
      @Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @Override
      public int getLayers(int index) {
        return instance.getLayers(index);
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @param index The index to set the value at.
       * @param value The layers to set.
       * @return This builder for chaining.
       */
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        instance.setLayers(index, value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        instance.addLayers(value);
        return this;
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @param values The layers to add.
       * @return This builder for chaining.
       */
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLayers(values);
        return this;
      }
      /**
       * <code>repeated int32 layers = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearLayers() {
        copyOnWrite();
        instance.clearLayers();
        return this;
      }

      /**
       * <code>string text = 5;</code>
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>string text = 5;</code>
       * @return The bytes for text.
       */
      @Override
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>string text = 5;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>string text = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>string text = 5;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Avpkeypoint();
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
            "layers_",
            "text_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004" +
              "\'\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Avpkeypoint> parser = PARSER;
          if (parser == null) {
            synchronized (Avpkeypoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Avpkeypoint>(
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


    private static final Avpkeypoint DEFAULT_INSTANCE;
    static {
      Avpkeypoint defaultInstance = new Avpkeypoint();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Avpkeypoint.class, defaultInstance);
    }

    public static Avpkeypoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Avpkeypoint> PARSER;

    public static Parser<Avpkeypoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LabelOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>repeated Point3d points = 2;</code>
     */
    java.util.List<RoadNetwork.Point3d> 
        getPointsList();
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    RoadNetwork.Point3d getPoints(int index);
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    int getPointsCount();

    /**
     * <code>uint32 type = 3;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>repeated int32 layers = 4;</code>
     * @return A list containing the layers.
     */
    java.util.List<Integer> getLayersList();
    /**
     * <code>repeated int32 layers = 4;</code>
     * @return The count of layers.
     */
    int getLayersCount();
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param index The index of the element to return.
     * @return The layers at the given index.
     */
    int getLayers(int index);

    /**
     * <code>string text = 5;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>string text = 5;</code>
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();

    @Override
    boolean isInitialized();
  }
}
