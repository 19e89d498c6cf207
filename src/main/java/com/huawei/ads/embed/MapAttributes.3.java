package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.huawei.ads.embed.PointMessages.Point3d;
import com.huawei.ads.embed.PointMessages.Point3dOrBuilder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {

  public interface CellInfoOrBuilder extends
      MessageLiteOrBuilder {

    int getRat();

    int getMnc();

    int getMcc();

    int getSiteId();

    int getCellId();

    int getRsrp();

    int getFrequency();

    int getSinr();

    int getTime();

    long getId();

    int getPci();

    int getStrength();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public interface IndexStrengthOrBuilder extends
      MessageLiteOrBuilder {

    int getIndex();

    int getStrength();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public interface ShapeOrBuilder extends
      MessageLiteOrBuilder {

    long getId();

    List<Point3d> 
        getPointsList();
    Point3d getPoints(int index);
    int getPointsCount();

    double getWidth();

    double getLength();

    int getLayer();

    int getStrength();

    List<Strength> 
        getStrengthsList();
    Strength getStrengths(int index);
    int getStrengthsCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public  static final class Shape extends
      GeneratedMessageLite implements
      ShapeOrBuilder {
    private Shape() {
      points_ = emptyProtobufList();
      strengths_ = emptyProtobufList();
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
    public List<Point3d> getPointsList() {
      return points_;
    }

    public List<? extends Point3dOrBuilder> 
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public Point3d getPoints(int index) {
      return (Point3d) points_.get(index);
    }
    public Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return (Point3dOrBuilder) points_.get(index);
    }
    // Replaces the list with a mutable copy while it is still the shared immutable one.
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      if (!tmp.isModifiable()) {
        points_ = 
            mutableCopy(tmp);
       }
    }

    private void setPoints(
        int index, Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends Point3d> values) {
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

    public static final int WIDTH_FIELD_NUMBER = 3;
    private double width_;
    @Override
    public double getWidth() {
      return width_;
    }
    private void setWidth(double value) {
      
      width_ = value;
    }
    private void clearWidth() {
      width_ = 0.0;
    }

    public static final int LENGTH_FIELD_NUMBER = 4;
    private double length_;
    @Override
    public double getLength() {
      return length_;
    }
    private void setLength(double value) {
      
      length_ = value;
    }
    private void clearLength() {
      length_ = 0.0;
    }

    public static final int LAYER_FIELD_NUMBER = 5;
    private int layer_;
    @Override
    public int getLayer() {
      return layer_;
    }
    private void setLayer(int value) {
      
      layer_ = value;
    }
    private void clearLayer() {
      layer_ = 0;
    }

    public static final int STRENGTH_FIELD_NUMBER = 6;
    private int strength_;
    @Override
    public int getStrength() {
      return strength_;
    }
    private void setStrength(int value) {
      
      strength_ = value;
    }
    private void clearStrength() {
      strength_ = 0;
    }

    public static final int STRENGTHS_FIELD_NUMBER = 7;
    private ProtobufList strengths_;
    @Override
    public List<Strength> getStrengthsList() {
      return strengths_;
    }

    public List<? extends CellInfoOrBuilder> 
        getStrengthsOrBuilderList() {
      return strengths_;
    }
    @Override
    public int getStrengthsCount() {
      return strengths_.size();
    }
    @Override
    public Strength getStrengths(int index) {
      return (Strength) strengths_.get(index);
    }
    public CellInfoOrBuilder getStrengthsOrBuilder(
        int index) {
      return (CellInfoOrBuilder) strengths_.get(index);
    }
    // Replaces the list with a mutable copy while it is still the shared immutable one.
    private void ensureStrengthsIsMutable() {
      ProtobufList tmp = strengths_;
      if (!tmp.isModifiable()) {
        strengths_ = 
            mutableCopy(tmp);
       }
    }

    private void setStrengths(
        int index, Strength value) {
      value.getClass();
  ensureStrengthsIsMutable();
      strengths_.set(index, value);
    }
    private void addStrengths(Strength value) {
      value.getClass();
  ensureStrengthsIsMutable();
      strengths_.add(value);
    }
    private void addStrengths(
        int index, Strength value) {
      value.getClass();
  ensureStrengthsIsMutable();
      strengths_.add(index, value);
    }
    private void addAllStrengths(
        Iterable<? extends Strength> values) {
      ensureStrengthsIsMutable();
      ias.s1.addAll(
          values, strengths_);
    }
    private void clearStrengths() {
      strengths_ = emptyProtobufList();
    }
    private void removeStrengths(int index) {
      ensureStrengthsIsMutable();
      strengths_.remove(index);
    }

    public static Shape parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Shape parseFrom(
        ByteBuffer data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Shape parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Shape parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Shape parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Shape parseFrom(
        byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Shape parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Shape parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Shape parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Shape parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Shape parseFrom(ias.ph input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Shape parseFrom(
        ias.ph input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Shape prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        ShapeOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
      }
      @Override
      public long getId() {
        return ((Shape) instance).getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        ((Shape) instance).setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        ((Shape) instance).clearId();
        return this;
      }
      @Override
      public List<Point3d> getPointsList() {
        return Collections.unmodifiableList(
            ((Shape) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((Shape) instance).getPointsCount();
      }
      @Override
      public Point3d getPoints(int index) {
        return ((Shape) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, Point3d value) {
        copyOnWrite();
        ((Shape) instance).setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).setPoints(index,
            (Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(Point3d value) {
        copyOnWrite();
        ((Shape) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, Point3d value) {
        copyOnWrite();
        ((Shape) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).addPoints((Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, Point3d.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).addPoints(index,
            (Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends Point3d> values) {
        copyOnWrite();
        ((Shape) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((Shape) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((Shape) instance).removePoints(index);
        return this;
      }

      @Override
      public double getWidth() {
        return ((Shape) instance).getWidth();
      }
      public Builder setWidth(double value) {
        copyOnWrite();
        ((Shape) instance).setWidth(value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        ((Shape) instance).clearWidth();
        return this;
      }
      @Override
      public double getLength() {
        return ((Shape) instance).getLength();
      }
      public Builder setLength(double value) {
        copyOnWrite();
        ((Shape) instance).setLength(value);
        return this;
      }
      public Builder clearLength() {
        copyOnWrite();
        ((Shape) instance).clearLength();
        return this;
      }
      @Override
      public int getLayer() {
        return ((Shape) instance).getLayer();
      }
      public Builder setLayer(int value) {
        copyOnWrite();
        ((Shape) instance).setLayer(value);
        return this;
      }
      public Builder clearLayer() {
        copyOnWrite();
        ((Shape) instance).clearLayer();
        return this;
      }
      @Override
      public int getStrength() {
        return ((Shape) instance).getStrength();
      }
      public Builder setStrength(int value) {
        copyOnWrite();
        ((Shape) instance).setStrength(value);
        return this;
      }
      public Builder clearStrength() {
        copyOnWrite();
        ((Shape) instance).clearStrength();
        return this;
      }
      @Override
      public List<Strength> getStrengthsList() {
        return Collections.unmodifiableList(
            ((Shape) instance).getStrengthsList());
      }
      @Override
      public int getStrengthsCount() {
        return ((Shape) instance).getStrengthsCount();
      }
      @Override
      public Strength getStrengths(int index) {
        return ((Shape) instance).getStrengths(index);
      }
      public Builder setStrengths(
          int index, Strength value) {
        copyOnWrite();
        ((Shape) instance).setStrengths(index, value);
        return this;
      }
      public Builder setStrengths(
          int index, Strength.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).setStrengths(index,
            (Strength) builderForValue.build());
        return this;
      }
      public Builder addStrengths(Strength value) {
        copyOnWrite();
        ((Shape) instance).addStrengths(value);
        return this;
      }
      public Builder addStrengths(
          int index, Strength value) {
        copyOnWrite();
        ((Shape) instance).addStrengths(index, value);
        return this;
      }
      public Builder addStrengths(
          Strength.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).addStrengths((Strength) builderForValue.build());
        return this;
      }
      public Builder addStrengths(
          int index, Strength.Builder builderForValue) {
        copyOnWrite();
        ((Shape) instance).addStrengths(index,
            (Strength) builderForValue.build());
        return this;
      }
      public Builder addAllStrengths(
          Iterable<? extends Strength> values) {
        copyOnWrite();
        ((Shape) instance).addAllStrengths(values);
        return this;
      }
      public Builder clearStrengths() {
        copyOnWrite();
        ((Shape) instance).clearStrengths();
        return this;
      }
      public Builder removeStrengths(int index) {
        copyOnWrite();
        ((Shape) instance).removeStrengths(index);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Shape();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and element classes, in the order the encoded layout below refers to them.
            Object[] objects = new Object[] {
              "id_",
              "points_",
              Point3d.class,
              "width_",
              "length_",
              "layer_",
              "strength_",
              "strengths_",
              Strength.class,
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0002\u0002" +
                "\u001b\u0003\u0000\u0004\u0000\u0005\u000b\u0006\u000b\u0007\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Shape.class) {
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


    private static final Shape DEFAULT_INSTANCE;
    static {
      Shape defaultInstance = new Shape();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Shape.class, defaultInstance);
    }

    public static Shape getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
