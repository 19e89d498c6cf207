package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {
  public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
    @Override
    GeneratedMessageLite getDefaultInstanceForType();
    int getIndex();
    int getStrength();
    @Override
    boolean isInitialized();
  }

  public interface ShapeOrBuilder extends MessageLiteOrBuilder {
    @Override
    GeneratedMessageLite getDefaultInstanceForType();
    com.huawei.ads.embed.Point3dProto.Point3d getPoints(int index);
    int getPointsCount();
    List<com.huawei.ads.embed.Point3dProto.Point3d>  getPointsList();
    Strength getStrengths(int index);
    int getStrengthsCount();
    List<Strength>  getStrengthsList();
    int getStrength();
    double getLength();
    double getWidth();
    int getLayer();
    long getId();
    @Override
    boolean isInitialized();
  }

  public interface LabelOrBuilder extends MessageLiteOrBuilder {
    @Override
    GeneratedMessageLite getDefaultInstanceForType();
    String getText();
    ByteString  getTextBytes();
    com.huawei.ads.embed.Point3dProto.Point3d getPoints(int index);
    int getPointsCount();
    List<com.huawei.ads.embed.Point3dProto.Point3d>  getPointsList();
    int getLayers(int index);
    int getLayersCount();
    List<Integer>  getLayersList();
    int getType();
    long getId();
    @Override
    boolean isInitialized();
  }

  public interface WallOrBuilder extends MessageLiteOrBuilder {
    @Override
    GeneratedMessageLite getDefaultInstanceForType();
    long getId();
    com.huawei.ads.embed.Point3dProto.Point3d getPoints(int index);
    int getPointsCount();
    List<com.huawei.ads.embed.Point3dProto.Point3d>  getPointsList();
    int getLayers(int index);
    int getLayersCount();
    List<Integer>  getLayersList();
    @Override
    boolean isInitialized();
  }

  public static final  class Wall extends GeneratedMessageLite
      implements  WallOrBuilder {
    private static final Wall DEFAULT_INSTANCE = new Wall();
    private static volatile Parser PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(Wall.class, DEFAULT_INSTANCE);
    }

    private Wall() { }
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
    private ProtobufList points_
        = emptyProtobufList();
    @Override
    public List<com.huawei.ads.embed.Point3dProto.Point3d> getPointsList() {
      return points_;
    }

    public List<? extends com.huawei.ads.embed.Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public com.huawei.ads.embed.Point3dProto.Point3d getPoints(int index) {
      return (com.huawei.ads.embed.Point3dProto.Point3d) points_.get(index);
    }
    public com.huawei.ads.embed.Point3dProto.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (com.huawei.ads.embed.Point3dProto.Point3dOrBuilder) points_.get(index);
    }
    // Replaces the points list with a mutable copy when it is frozen.
    private void ensurePointsIsMutable() {
      ProtobufList current = points_;
      if (!((ProtobufList) current).isModifiable()) {
        points_ = GeneratedMessageLite.mutableCopy(current);
      }
    }
    private void setPoints(
        int index, com.huawei.ads.embed.Point3dProto.Point3d value) {
      value.getClass();
      ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(com.huawei.ads.embed.Point3dProto.Point3d value) {
      value.getClass();
      ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, com.huawei.ads.embed.Point3dProto.Point3d value) {
      value.getClass();
      ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends com.huawei.ads.embed.Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    private void clearPoints() {
      points_ = emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int LAYERS_FIELD_NUMBER = 3;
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
      return ((IntList) layers_).getInt(index);
    }
    private int layersMemoizedSerializedSize = -1;
    // Replaces the layers list with a mutable copy when it is frozen.
    private void ensureLayersIsMutable() {
      IntList current = layers_;
      if (!((ProtobufList) current).isModifiable()) {
        layers_ = GeneratedMessageLite.mutableCopy(current);
      }
    }
    private void setLayers(
        int index, int value) {
      ensureLayersIsMutable();
      ((IntList) layers_).setInt(index, value);
    }
    private void addLayers(int value) {
      ensureLayersIsMutable();
      ((IntList) layers_).addInt(value);
    }
    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      AbstractMessageLite.addAll(values, layers_);
    }
    private void clearLayers() {
      layers_ = emptyIntList();
    }

    public static MapAttributes.Wall parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapAttributes.Wall parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapAttributes.Wall parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapAttributes.Wall parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapAttributes.Wall parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapAttributes.Wall parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapAttributes.Wall parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapAttributes.Wall parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapAttributes.Wall parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MapAttributes.Wall parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapAttributes.Wall parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MapAttributes.Wall parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MapAttributes.Wall prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
        implements WallOrBuilder {
      private Builder() {
        super(Wall.DEFAULT_INSTANCE);
      }

      @Override
      public long getId() {
        return ((Wall) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((Wall) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((Wall) instance).clearId();
        return this;
      }

      @Override
      public List<com.huawei.ads.embed.Point3dProto.Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((Wall) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((Wall) instance).getPointsCount();
      }
      @Override
      public com.huawei.ads.embed.Point3dProto.Point3d getPoints(int index) {
        return ((Wall) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, com.huawei.ads.embed.Point3dProto.Point3d value) {
        copyOnWrite();
        ((Wall) instance).setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, com.huawei.ads.embed.Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Wall) instance).setPoints(index,
            (com.huawei.ads.embed.Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(com.huawei.ads.embed.Point3dProto.Point3d value) {
        copyOnWrite();
        ((Wall) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, com.huawei.ads.embed.Point3dProto.Point3d value) {
        copyOnWrite();
        ((Wall) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          com.huawei.ads.embed.Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Wall) instance).addPoints(
            (com.huawei.ads.embed.Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, com.huawei.ads.embed.Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Wall) instance).addPoints(index,
            (com.huawei.ads.embed.Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends com.huawei.ads.embed.Point3dProto.Point3d> values) {
        copyOnWrite();
        ((Wall) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((Wall) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((Wall) instance).removePoints(index);
        return this;
      }

      @Override
      public List<Integer>
          getLayersList() {
        return Collections.unmodifiableList(
            ((Wall) instance).getLayersList());
      }
      @Override
      public int getLayersCount() {
        return ((Wall) instance).getLayersCount();
      }
      @Override
      public int getLayers(int index) {
        return ((Wall) instance).getLayers(index);
      }
      public Builder setLayers(
          int index, int value) {
        copyOnWrite();
        ((Wall) instance).setLayers(index, value);
        return this;
      }
      public Builder addLayers(int value) {
        copyOnWrite();
        ((Wall) instance).addLayers(value);
        return this;
      }
      public Builder addAllLayers(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        ((Wall) instance).addAllLayers(values);
        return this;
      }
      public Builder clearLayers() {
        copyOnWrite();
        ((Wall) instance).clearLayers();
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object firstArg, Object secondArg) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Wall();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "points_",
              com.huawei.ads.embed.Point3dProto.Point3d.class,
              "layers_",
            };
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\0\u0003\0\0\u0001\u0003\u0003\0\u0002\0\u0001\u0002\u0002\u001b\u0003'", objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Wall.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static MapAttributes.Wall getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
