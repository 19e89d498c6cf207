package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.Internal.IntList;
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

/**
 * Protobuf-lite messages for parking maps: point sets, parking areas, pose samples and unmaned info.
 */
public final class AdsProto {
    private AdsProto() {}
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    /**
     * Read access shared by {@code PointSet} and its builder.
     */
    public interface PointSetOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        List<Point3dProto.Point3d> getPointsList();
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        Point3dProto.Point3d getPoints(int index);
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        int getPointsCount();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code PointSet}
     */
    public static  final class PointSet extends
            GeneratedMessageLite<
                PointSet, PointSet.Builder> implements
            PointSetOrBuilder {
        private PointSet() {
            points_ = emptyProtobufList();
        }
        public static final int POINTS_FIELD_NUMBER = 1;
        private ProtobufList<
            Point3dProto.Point3d> points_;
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        public List<? extends Point3dProto.Point3dOrBuilder>
                getPointsOrBuilderList() {
            return points_;
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return points_.get(index);
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            ProtobufList<Point3dProto.Point3d> tmp =
                        this.points_;
            if (!tmp.isModifiable()) {
                this.points_ =
                    mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private void setPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
      ensurePointsIsMutable();
      points_.set(index, value);
        }

        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private  void addPoints(Point3dProto.Point3d value) {
            value.getClass();
      ensurePointsIsMutable();
      points_.add(value);
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private void addPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
      ensurePointsIsMutable();
      points_.add(index, value);
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private void addAllPoints(
                Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        /**
         * <code>repeated .Point3d points = 1;</code>
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static PointSet parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PointSet parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PointSet parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PointSet parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PointSet parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PointSet parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PointSet parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PointSet parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PointSet parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PointSet parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PointSet parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PointSet parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PointSet prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code PointSet}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  PointSet, Builder> implements
                PointSetOrBuilder {
            // Construct using PointSet.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }/**
             * <code>repeated .Point3d points = 1;</code>
             */
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return instance.getPoints(index);
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                    (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(
                    (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                    (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }
            /**
             * <code>repeated .Point3d points = 1;</code>
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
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
                    return new PointSet();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "points_",
                        Point3dProto.Point3d.class,
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
                        + "\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PointSet> parser = PARSER;
                    if (parser == null) {
                        synchronized (PointSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PointSet>(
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
                default:
            }
            throw new UnsupportedOperationException();
        }

        private static final PointSet DEFAULT_INSTANCE = new PointSet();

        static {
            GeneratedMessageLite.registerDefaultInstance(PointSet.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the default instance.
         *
         * @return defaultInstance
         */
        public static PointSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PointSet> PARSER;

        /**
         * Returns the parser.
         *
         * @return parser
         */
        public static Parser<PointSet> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface ParkingAreaOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>float averageZ = 5;</code>
         * @return The averageZ.
         */
        float getAverageZ();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        long getId();

        /**
         * <code>.PointSet outer = 2;</code>
         * @return Whether the outer field is set.
         */
        boolean hasOuter();
        /**
         * <code>.PointSet outer = 2;</code>
         * @return The outer.
         */
        PointSet getOuter();

        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        List<PointSet> getInnersList();
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        PointSet getInners(int index);
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        int getInnersCount();

        /**
         * <code>uint32 type = 4;</code>
         * @return The type.
         */
        int getType();

        /**
         * <code>repeated int32 layers = 6;</code>
         * @return A list containing the layers.
         */
        List<Integer> getLayersList();
        /**
         * <code>repeated int32 layers = 6;</code>
         * @return The count of layers.
         */
        int getLayersCount();
        /**
         * <code>repeated int32 layers = 6;</code>
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        int getLayers(int index);

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code ParkingArea}
     */
    public static  final class ParkingArea extends
            GeneratedMessageLite<
                ParkingArea, ParkingArea.Builder> implements
            ParkingAreaOrBuilder {
        private ParkingArea() {
            inners_ = emptyProtobufList();
            layers_ = emptyIntList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        /**
         * <code>int64 id = 1;</code>
         *
         * @return id
         */
        @Override
        public long getId() {
            return id_;
        }
        /**
         * <code>int64 id = 1;</code>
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

        public static final int OUTER_FIELD_NUMBER = 2;
        private PointSet outer_;
        /**
         * <code>.PointSet outer = 2;</code>
         *
         * @return whether outer is set
         */
        @Override
        public boolean hasOuter() {
            return outer_ != null;
        }
        /**
         * <code>.PointSet outer = 2;</code>
         *
         * @return outer
         */
        @Override
        public PointSet getOuter() {
            return outer_ == null ? PointSet.getDefaultInstance() : outer_;
        }
        /**
         * <code>.PointSet outer = 2;</code>
         */
        private void setOuter(PointSet value) {
            value.getClass();
  outer_ = value;

        }
        /**
         * <code>.PointSet outer = 2;</code>
         */
        private void mergeOuter(PointSet value) {
            value.getClass();
  if (outer_ != null &&
        outer_ != PointSet.getDefaultInstance()) {
      outer_ =
        PointSet.newBuilder(outer_).mergeFrom(value)
                .buildPartial();
    } else {
      outer_ = value;
    }

        }
        /**
         * <code>.PointSet outer = 2;</code>
         */
        private void clearOuter() {  outer_ = null;

        }

        public static final int INNERS_FIELD_NUMBER = 3;
        private ProtobufList<
            PointSet> inners_;
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        @Override
        public List<PointSet> getInnersList() {
            return inners_;
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        public List<? extends PointSetOrBuilder>
                getInnersOrBuilderList() {
            return inners_;
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        @Override
        public int getInnersCount() {
            return inners_.size();
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        @Override
        public PointSet getInners(int index) {
            return inners_.get(index);
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        public PointSetOrBuilder getInnersOrBuilder(
                int index) {
            return inners_.get(index);
        }
        private void ensureInnersIsMutable() {
            ProtobufList<PointSet> tmp =
                        this.inners_;
            if (!tmp.isModifiable()) {
                this.inners_ =
                    mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private void setInners(
                int index, PointSet value) {
            value.getClass();
      ensureInnersIsMutable();
      inners_.set(index, value);
        }

        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private  void addInners(PointSet value) {
            value.getClass();
      ensureInnersIsMutable();
      inners_.add(value);
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private void addInners(
                int index, PointSet value) {
            value.getClass();
      ensureInnersIsMutable();
      inners_.add(index, value);
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private void addAllInners(
                Iterable<? extends PointSet> values) {
            ensureInnersIsMutable();
            AbstractMessageLite.addAll(values, inners_);
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private void clearInners() {
            inners_ = emptyProtobufList();
        }
        /**
         * <code>repeated .PointSet inners = 3;</code>
         */
        private void removeInners(int index) {
            ensureInnersIsMutable();
            inners_.remove(index);
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;
        /**
         * <code>uint32 type = 4;</code>
         *
         * @return type
         */
        @Override
        public int getType() {
            return type_;
        }
        /**
         * <code>uint32 type = 4;</code>
         */
        private void setType(int value) {

      type_ = value;
        }
        /**
         * <code>uint32 type = 4;</code>
         */
        private void clearType() {

      type_ = 0;
        }

        public static final int AVERAGEZ_FIELD_NUMBER = 5;
        private float averageZ_;
        /**
         * <code>float averageZ = 5;</code>
         *
         * @return averageZ
         */
        @Override
        public float getAverageZ() {
            return averageZ_;
        }
        /**
         * <code>float averageZ = 5;</code>
         */
        private void setAverageZ(float value) {

      averageZ_ = value;
        }
        /**
         * <code>float averageZ = 5;</code>
         */
        private void clearAverageZ() {

      averageZ_ = 0F;
        }

        public static final int LAYERS_FIELD_NUMBER = 6;
        private IntList layers_;
        /**
         * <code>repeated int32 layers = 6;</code>
         *
         * @return layers
         */
        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         *
         * @return layers
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         *
         * @param index the index of element
         * @return layers
         */
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private int layersMemoizedSerializedSize = -1;
        /**
         * <code>repeated int32 layers = 6;</code>
         * @param index The index to set the value at.
         * @param value The layers to set.
         */
        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         * @param value The layers to add.
         */
        private  void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         * @param values The layers to add.
         */
        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         */
        private void clearLayers() {
            layers_ = emptyIntList();
        }
        private void ensureLayersIsMutable() {
            IntList tmp =
                layers_;
            if (!tmp.isModifiable()) {
                layers_ = mutableCopy(tmp);
            }
        }


        public static ParkingArea parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingArea parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingArea parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingArea parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParkingArea parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingArea parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingArea prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code ParkingArea}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  ParkingArea, Builder> implements
                ParkingAreaOrBuilder {
            // Construct using ParkingArea.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int64 id = 1;</code>
             *
             * @return id
             */
            @Override
            public long getId() {
                return instance.getId();
            }
            /**
             * <code>int64 id = 1;</code>
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * <code>.PointSet outer = 2;</code>
             *
             * @return whether outer is set
             */
            @Override
            public boolean hasOuter() {
                return instance.hasOuter();
            }
            /**
             * <code>.PointSet outer = 2;</code>
             *
             * @return outer
             */
            @Override
            public PointSet getOuter() {
                return instance.getOuter();
            }
            /**
             * <code>.PointSet outer = 2;</code>
             */
            public Builder setOuter(PointSet value) {
                copyOnWrite();
                instance.setOuter(value);
                return this;
            }
            /**
             * <code>.PointSet outer = 2;</code>
             */
            public Builder setOuter(
                    PointSet.Builder builderForValue) {
                copyOnWrite();
                instance.setOuter(builderForValue.build());
                return this;
            }
            /**
             * <code>.PointSet outer = 2;</code>
             */
            public Builder mergeOuter(PointSet value) {
                copyOnWrite();
                instance.mergeOuter(value);
                return this;
            }
            /**
             * <code>.PointSet outer = 2;</code>
             */
            public Builder clearOuter() {  copyOnWrite();
                instance.clearOuter();
                return this;
            }

            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            @Override
            public List<PointSet> getInnersList() {
                return Collections.unmodifiableList(
                        instance.getInnersList());
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            @Override
            public int getInnersCount() {
                return instance.getInnersCount();
            }/**
             * <code>repeated .PointSet inners = 3;</code>
             */
            @Override
            public PointSet getInners(int index) {
                return instance.getInners(index);
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder setInners(
                    int index, PointSet value) {
                copyOnWrite();
                instance.setInners(index, value);
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder setInners(
                    int index, PointSet.Builder builderForValue) {
                copyOnWrite();
                instance.setInners(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder addInners(PointSet value) {
                copyOnWrite();
                instance.addInners(value);
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder addInners(
                    int index, PointSet value) {
                copyOnWrite();
                instance.addInners(index, value);
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder addInners(
                    PointSet.Builder builderForValue) {
                copyOnWrite();
                instance.addInners(
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder addInners(
                    int index, PointSet.Builder builderForValue) {
                copyOnWrite();
                instance.addInners(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder addAllInners(
                    Iterable<? extends PointSet> values) {
                copyOnWrite();
                instance.addAllInners(values);
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder clearInners() {
                copyOnWrite();
                instance.clearInners();
                return this;
            }
            /**
             * <code>repeated .PointSet inners = 3;</code>
             */
            public Builder removeInners(int index) {
                copyOnWrite();
                instance.removeInners(index);
                return this;
            }

            /**
             * <code>uint32 type = 4;</code>
             *
             * @return type
             */
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * <code>uint32 type = 4;</code>
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>uint32 type = 4;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>float averageZ = 5;</code>
             *
             * @return averageZ
             */
            @Override
            public float getAverageZ() {
                return instance.getAverageZ();
            }
            /**
             * <code>float averageZ = 5;</code>
             */
            public Builder setAverageZ(float value) {
                copyOnWrite();
                instance.setAverageZ(value);
                return this;
            }
            /**
             * <code>float averageZ = 5;</code>
             */
            public Builder clearAverageZ() {
                copyOnWrite();
                instance.clearAverageZ();
                return this;
            }

            /**
             * <code>repeated int32 layers = 6;</code>
             *
             * @return layers
             */
            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             *
             * @return layers
             */
            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }/**
             * <code>repeated int32 layers = 6;</code>
             *
             * @param index the index of element
             * @return layers
             */
            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param index The index to set the value at.
             * @param value The layers to set.
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param value The layers to add.
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param values The layers to add.
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             */
            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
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
                    return new ParkingArea();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "id_",
                        "outer_",
                        "inners_",
                        PointSet.class,
                        "type_",
                        "averageZ_",
                        "layers_",
                    };
                    String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000"
                        + "\u0001\u0002\u0002\t\u0003\u001b\u0004\u000b\u0005\u0001\u0006'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ParkingArea> parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingArea.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ParkingArea>(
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
                default:
            }
            throw new UnsupportedOperationException();
        }

        private static final ParkingArea DEFAULT_INSTANCE = new ParkingArea();

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingArea.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the default instance.
         *
         * @return defaultInstance
         */
        public static ParkingArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ParkingArea> PARSER;

        /**
         * Returns the parser.
         *
         * @return parser
         */
        public static Parser<ParkingArea> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface PoseSampleOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The avpPoseQ at the given index.
         */
        double getAvpPoseQ(int index);
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @return The count of avpPoseQ.
         */
        int getAvpPoseQCount();
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @return A list containing the avpPoseQ.
         */
        List<Double> getAvpPoseQList();

        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @param index The index of the element to return.
         * @return The avpPoseT at the given index.
         */
        double getAvpPoseT(int index);
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @return The count of avpPoseT.
         */
        int getAvpPoseTCount();
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @return A list containing the avpPoseT.
         */
        List<Double> getAvpPoseTList();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>int64 zoneId = 1;</code>
         *
         * @return The zoneId.
         */
        long getZoneId();

        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @return A list containing the enuPoseQ.
         */
        List<Double> getEnuPoseQList();
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @return The count of enuPoseQ.
         */
        int getEnuPoseQCount();
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The enuPoseQ at the given index.
         */
        double getEnuPoseQ(int index);

        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @return A list containing the enuPoseT.
         */
        List<Double> getEnuPoseTList();
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @return The count of enuPoseT.
         */
        int getEnuPoseTCount();
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The enuPoseT at the given index.
         */
        double getEnuPoseT(int index);

        /**
         * <code>repeated double std = 6;</code>
         *
         * @return A list containing the std.
         */
        List<Double> getStdList();
        /**
         * <code>repeated double std = 6;</code>
         *
         * @return The count of std.
         */
        int getStdCount();
        /**
         * <code>repeated double std = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The std at the given index.
         */
        double getStd(int index);

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code PoseSample}
     */
    public static  final class PoseSample extends
            GeneratedMessageLite<
                PoseSample, PoseSample.Builder> implements
            PoseSampleOrBuilder {
        private PoseSample() {
            enuPoseQ_ = emptyDoubleList();
            enuPoseT_ = emptyDoubleList();
            avpPoseQ_ = emptyDoubleList();
            avpPoseT_ = emptyDoubleList();
            std_ = emptyDoubleList();
        }
        public static final int ZONEID_FIELD_NUMBER = 1;
        private long zoneId_;
        /**
         * <code>int64 zoneId = 1;</code>
         *
         * @return zoneId
         */
        @Override
        public long getZoneId() {
            return zoneId_;
        }
        /**
         * <code>int64 zoneId = 1;</code>
         */
        private void setZoneId(long value) {

      zoneId_ = value;
        }
        /**
         * <code>int64 zoneId = 1;</code>
         */
        private void clearZoneId() {

      zoneId_ = 0L;
        }

        public static final int ENUPOSEQ_FIELD_NUMBER = 2;
        private DoubleList enuPoseQ_;
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @return enuPoseQ
         */
        @Override
        public List<Double> getEnuPoseQList() {
            return enuPoseQ_;
        }
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @return enuPoseQ
         */
        @Override
        public int getEnuPoseQCount() {
            return enuPoseQ_.size();
        }
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @param index the index of element
         * @return enuPoseQ
         */
        @Override
        public double getEnuPoseQ(int index) {
            return enuPoseQ_.getDouble(index);
        }
        private int enuPoseQMemoizedSerializedSize = -1;
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The enuPoseQ to set.
         */
        private void setEnuPoseQ(
                int index, double value) {
            ensureEnuPoseQIsMutable();
            enuPoseQ_.setDouble(index, value);
        }
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @param value The enuPoseQ to add.
         */
        private  void addEnuPoseQ(double value) {
            ensureEnuPoseQIsMutable();
            enuPoseQ_.addDouble(value);
        }
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         *
         * @param values The enuPoseQ to add.
         */
        private void addAllEnuPoseQ(
                Iterable<? extends Double> values) {
            ensureEnuPoseQIsMutable();
            AbstractMessageLite.addAll(values, enuPoseQ_);
        }
        /**
         * <code>repeated double enuPoseQ = 2;</code>
         */
        private void clearEnuPoseQ() {
            enuPoseQ_ = emptyDoubleList();
        }
        private void ensureEnuPoseQIsMutable() {
            DoubleList tmp =
                enuPoseQ_;
            if (!tmp.isModifiable()) {
                enuPoseQ_ = mutableCopy(tmp);
            }
        }

        public static final int ENUPOSET_FIELD_NUMBER = 3;
        private DoubleList enuPoseT_;
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @return enuPoseT
         */
        @Override
        public List<Double> getEnuPoseTList() {
            return enuPoseT_;
        }
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @return enuPoseT
         */
        @Override
        public int getEnuPoseTCount() {
            return enuPoseT_.size();
        }
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @param index the index of element
         * @return enuPoseT
         */
        @Override
        public double getEnuPoseT(int index) {
            return enuPoseT_.getDouble(index);
        }
        private int enuPoseTMemoizedSerializedSize = -1;
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The enuPoseT to set.
         */
        private void setEnuPoseT(
                int index, double value) {
            ensureEnuPoseTIsMutable();
            enuPoseT_.setDouble(index, value);
        }
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @param value The enuPoseT to add.
         */
        private  void addEnuPoseT(double value) {
            ensureEnuPoseTIsMutable();
            enuPoseT_.addDouble(value);
        }
        /**
         * <code>repeated double enuPoseT = 3;</code>
         *
         * @param values The enuPoseT to add.
         */
        private void addAllEnuPoseT(
                Iterable<? extends Double> values) {
            ensureEnuPoseTIsMutable();
            AbstractMessageLite.addAll(values, enuPoseT_);
        }
        /**
         * <code>repeated double enuPoseT = 3;</code>
         */
        private void clearEnuPoseT() {
            enuPoseT_ = emptyDoubleList();
        }
        private void ensureEnuPoseTIsMutable() {
            DoubleList tmp =
                enuPoseT_;
            if (!tmp.isModifiable()) {
                enuPoseT_ = mutableCopy(tmp);
            }
        }

        public static final int AVPPOSEQ_FIELD_NUMBER = 4;
        private DoubleList avpPoseQ_;
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @return avpPoseQ
         */
        @Override
        public List<Double> getAvpPoseQList() {
            return avpPoseQ_;
        }
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @return avpPoseQ
         */
        @Override
        public int getAvpPoseQCount() {
            return avpPoseQ_.size();
        }
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @param index the index of element
         * @return avpPoseQ
         */
        @Override
        public double getAvpPoseQ(int index) {
            return avpPoseQ_.getDouble(index);
        }
        private int avpPoseQMemoizedSerializedSize = -1;
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The avpPoseQ to set.
         */
        private void setAvpPoseQ(
                int index, double value) {
            ensureAvpPoseQIsMutable();
            avpPoseQ_.setDouble(index, value);
        }
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @param value The avpPoseQ to add.
         */
        private  void addAvpPoseQ(double value) {
            ensureAvpPoseQIsMutable();
            avpPoseQ_.addDouble(value);
        }
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         *
         * @param values The avpPoseQ to add.
         */
        private void addAllAvpPoseQ(
                Iterable<? extends Double> values) {
            ensureAvpPoseQIsMutable();
            AbstractMessageLite.addAll(values, avpPoseQ_);
        }
        /**
         * <code>repeated double avpPoseQ = 4;</code>
         */
        private void clearAvpPoseQ() {
            avpPoseQ_ = emptyDoubleList();
        }
        private void ensureAvpPoseQIsMutable() {
            DoubleList tmp =
                avpPoseQ_;
            if (!tmp.isModifiable()) {
                avpPoseQ_ = mutableCopy(tmp);
            }
        }

        public static final int AVPPOSET_FIELD_NUMBER = 5;
        private DoubleList avpPoseT_;
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @return avpPoseT
         */
        @Override
        public List<Double> getAvpPoseTList() {
            return avpPoseT_;
        }
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @return avpPoseT
         */
        @Override
        public int getAvpPoseTCount() {
            return avpPoseT_.size();
        }
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @param index the index of element
         * @return avpPoseT
         */
        @Override
        public double getAvpPoseT(int index) {
            return avpPoseT_.getDouble(index);
        }
        private int avpPoseTMemoizedSerializedSize = -1;
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @param index The index to set the value at.
         * @param value The avpPoseT to set.
         */
        private void setAvpPoseT(
                int index, double value) {
            ensureAvpPoseTIsMutable();
            avpPoseT_.setDouble(index, value);
        }
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @param value The avpPoseT to add.
         */
        private  void addAvpPoseT(double value) {
            ensureAvpPoseTIsMutable();
            avpPoseT_.addDouble(value);
        }
        /**
         * <code>repeated double avpPoseT = 5;</code>
         *
         * @param values The avpPoseT to add.
         */
        private void addAllAvpPoseT(
                Iterable<? extends Double> values) {
            ensureAvpPoseTIsMutable();
            AbstractMessageLite.addAll(values, avpPoseT_);
        }
        /**
         * <code>repeated double avpPoseT = 5;</code>
         */
        private void clearAvpPoseT() {
            avpPoseT_ = emptyDoubleList();
        }
        private void ensureAvpPoseTIsMutable() {
            DoubleList tmp =
                avpPoseT_;
            if (!tmp.isModifiable()) {
                avpPoseT_ = mutableCopy(tmp);
            }
        }

        public static final int STD_FIELD_NUMBER = 6;
        private DoubleList std_;
        /**
         * <code>repeated double std = 6;</code>
         *
         * @return std
         */
        @Override
        public List<Double> getStdList() {
            return std_;
        }
        /**
         * <code>repeated double std = 6;</code>
         *
         * @return std
         */
        @Override
        public int getStdCount() {
            return std_.size();
        }
        /**
         * <code>repeated double std = 6;</code>
         *
         * @param index the index of element
         * @return std
         */
        @Override
        public double getStd(int index) {
            return std_.getDouble(index);
        }
        private int stdMemoizedSerializedSize = -1;
        /**
         * <code>repeated double std = 6;</code>
         *
         * @param index The index to set the value at.
         * @param value The std to set.
         */
        private void setStd(
                int index, double value) {
            ensureStdIsMutable();
            std_.setDouble(index, value);
        }
        /**
         * <code>repeated double std = 6;</code>
         *
         * @param value The std to add.
         */
        private  void addStd(double value) {
            ensureStdIsMutable();
            std_.addDouble(value);
        }
        /**
         * <code>repeated double std = 6;</code>
         *
         * @param values The std to add.
         */
        private void addAllStd(
                Iterable<? extends Double> values) {
            ensureStdIsMutable();
            AbstractMessageLite.addAll(values, std_);
        }
        /**
         * <code>repeated double std = 6;</code>
         */
        private void clearStd() {
            std_ = emptyDoubleList();
        }
        private void ensureStdIsMutable() {
            DoubleList tmp =
                std_;
            if (!tmp.isModifiable()) {
                std_ = mutableCopy(tmp);
            }
        }


        public static PoseSample parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseSample parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PoseSample parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseSample parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PoseSample parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PoseSample parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PoseSample parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseSample parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PoseSample parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseSample parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PoseSample parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PoseSample parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PoseSample prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code PoseSample}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  PoseSample, Builder> implements
                PoseSampleOrBuilder {
            // Construct using PoseSample.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int64 zoneId = 1;</code>
             *
             * @return zoneId
             */
            @Override
            public long getZoneId() {
                return instance.getZoneId();
            }
            /**
             * <code>int64 zoneId = 1;</code>
             */
            public Builder setZoneId(long value) {
                copyOnWrite();
                instance.setZoneId(value);
                return this;
            }
            /**
             * <code>int64 zoneId = 1;</code>
             */
            public Builder clearZoneId() {
                copyOnWrite();
                instance.clearZoneId();
                return this;
            }

            /**
             * <code>repeated double enuPoseQ = 2;</code>
             *
             * @return enuPoseQ
             */
            @Override
            public List<Double> getEnuPoseQList() {
                return Collections.unmodifiableList(
                        instance.getEnuPoseQList());
            }
            /**
             * <code>repeated double enuPoseQ = 2;</code>
             *
             * @return enuPoseQ
             */
            @Override
            public int getEnuPoseQCount() {
                return instance.getEnuPoseQCount();
            }/**
             * <code>repeated double enuPoseQ = 2;</code>
             *
             * @param index the index of element
             * @return enuPoseQ
             */
            @Override
            public double getEnuPoseQ(int index) {
                return instance.getEnuPoseQ(index);
            }
            /**
             * <code>repeated double enuPoseQ = 2;</code>
             * @param index The index to set the value at.
             * @param value The enuPoseQ to set.
             */
            public Builder setEnuPoseQ(
                    int index, double value) {
                copyOnWrite();
                instance.setEnuPoseQ(index, value);
                return this;
            }
            /**
             * <code>repeated double enuPoseQ = 2;</code>
             * @param value The enuPoseQ to add.
             */
            public Builder addEnuPoseQ(double value) {
                copyOnWrite();
                instance.addEnuPoseQ(value);
                return this;
            }
            /**
             * <code>repeated double enuPoseQ = 2;</code>
             * @param values The enuPoseQ to add.
             */
            public Builder addAllEnuPoseQ(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                instance.addAllEnuPoseQ(values);
                return this;
            }
            /**
             * <code>repeated double enuPoseQ = 2;</code>
             */
            public Builder clearEnuPoseQ() {
                copyOnWrite();
                instance.clearEnuPoseQ();
                return this;
            }

            /**
             * <code>repeated double enuPoseT = 3;</code>
             *
             * @return enuPoseT
             */
            @Override
            public List<Double> getEnuPoseTList() {
                return Collections.unmodifiableList(
                        instance.getEnuPoseTList());
            }
            /**
             * <code>repeated double enuPoseT = 3;</code>
             *
             * @return enuPoseT
             */
            @Override
            public int getEnuPoseTCount() {
                return instance.getEnuPoseTCount();
            }/**
             * <code>repeated double enuPoseT = 3;</code>
             *
             * @param index the index of element
             * @return enuPoseT
             */
            @Override
            public double getEnuPoseT(int index) {
                return instance.getEnuPoseT(index);
            }
            /**
             * <code>repeated double enuPoseT = 3;</code>
             * @param index The index to set the value at.
             * @param value The enuPoseT to set.
             */
            public Builder setEnuPoseT(
                    int index, double value) {
                copyOnWrite();
                instance.setEnuPoseT(index, value);
                return this;
            }
            /**
             * <code>repeated double enuPoseT = 3;</code>
             * @param value The enuPoseT to add.
             */
            public Builder addEnuPoseT(double value) {
                copyOnWrite();
                instance.addEnuPoseT(value);
                return this;
            }
            /**
             * <code>repeated double enuPoseT = 3;</code>
             * @param values The enuPoseT to add.
             */
            public Builder addAllEnuPoseT(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                instance.addAllEnuPoseT(values);
                return this;
            }
            /**
             * <code>repeated double enuPoseT = 3;</code>
             */
            public Builder clearEnuPoseT() {
                copyOnWrite();
                instance.clearEnuPoseT();
                return this;
            }

            /**
             * <code>repeated double avpPoseQ = 4;</code>
             *
             * @return avpPoseQ
             */
            @Override
            public List<Double> getAvpPoseQList() {
                return Collections.unmodifiableList(
                        instance.getAvpPoseQList());
            }
            /**
             * <code>repeated double avpPoseQ = 4;</code>
             *
             * @return avpPoseQ
             */
            @Override
            public int getAvpPoseQCount() {
                return instance.getAvpPoseQCount();
            }/**
             * <code>repeated double avpPoseQ = 4;</code>
             *
             * @param index the index of element
             * @return avpPoseQ
             */
            @Override
            public double getAvpPoseQ(int index) {
                return instance.getAvpPoseQ(index);
            }
            /**
             * <code>repeated double avpPoseQ = 4;</code>
             * @param index The index to set the value at.
             * @param value The avpPoseQ to set.
             */
            public Builder setAvpPoseQ(
                    int index, double value) {
                copyOnWrite();
                instance.setAvpPoseQ(index, value);
                return this;
            }
            /**
             * <code>repeated double avpPoseQ = 4;</code>
             * @param value The avpPoseQ to add.
             */
            public Builder addAvpPoseQ(double value) {
                copyOnWrite();
                instance.addAvpPoseQ(value);
                return this;
            }
            /**
             * <code>repeated double avpPoseQ = 4;</code>
             * @param values The avpPoseQ to add.
             */
            public Builder addAllAvpPoseQ(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                instance.addAllAvpPoseQ(values);
                return this;
            }
            /**
             * <code>repeated double avpPoseQ = 4;</code>
             */
            public Builder clearAvpPoseQ() {
                copyOnWrite();
                instance.clearAvpPoseQ();
                return this;
            }

            /**
             * <code>repeated double avpPoseT = 5;</code>
             *
             * @return avpPoseT
             */
            @Override
            public List<Double> getAvpPoseTList() {
                return Collections.unmodifiableList(
                        instance.getAvpPoseTList());
            }
            /**
             * <code>repeated double avpPoseT = 5;</code>
             *
             * @return avpPoseT
             */
            @Override
            public int getAvpPoseTCount() {
                return instance.getAvpPoseTCount();
            }/**
             * <code>repeated double avpPoseT = 5;</code>
             *
             * @param index the index of element
             * @return avpPoseT
             */
            @Override
            public double getAvpPoseT(int index) {
                return instance.getAvpPoseT(index);
            }
            /**
             * <code>repeated double avpPoseT = 5;</code>
             * @param index The index to set the value at.
             * @param value The avpPoseT to set.
             */
            public Builder setAvpPoseT(
                    int index, double value) {
                copyOnWrite();
                instance.setAvpPoseT(index, value);
                return this;
            }
            /**
             * <code>repeated double avpPoseT = 5;</code>
             * @param value The avpPoseT to add.
             */
            public Builder addAvpPoseT(double value) {
                copyOnWrite();
                instance.addAvpPoseT(value);
                return this;
            }
            /**
             * <code>repeated double avpPoseT = 5;</code>
             * @param values The avpPoseT to add.
             */
            public Builder addAllAvpPoseT(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                instance.addAllAvpPoseT(values);
                return this;
            }
            /**
             * <code>repeated double avpPoseT = 5;</code>
             */
            public Builder clearAvpPoseT() {
                copyOnWrite();
                instance.clearAvpPoseT();
                return this;
            }

            /**
             * <code>repeated double std = 6;</code>
             *
             * @return std
             */
            @Override
            public List<Double> getStdList() {
                return Collections.unmodifiableList(
                        instance.getStdList());
            }
            /**
             * <code>repeated double std = 6;</code>
             *
             * @return std
             */
            @Override
            public int getStdCount() {
                return instance.getStdCount();
            }/**
             * <code>repeated double std = 6;</code>
             *
             * @param index the index of element
             * @return std
             */
            @Override
            public double getStd(int index) {
                return instance.getStd(index);
            }
            /**
             * <code>repeated double std = 6;</code>
             * @param index The index to set the value at.
             * @param value The std to set.
             */
            public Builder setStd(
                    int index, double value) {
                copyOnWrite();
                instance.setStd(index, value);
                return this;
            }
            /**
             * <code>repeated double std = 6;</code>
             * @param value The std to add.
             */
            public Builder addStd(double value) {
                copyOnWrite();
                instance.addStd(value);
                return this;
            }
            /**
             * <code>repeated double std = 6;</code>
             * @param values The std to add.
             */
            public Builder addAllStd(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                instance.addAllStd(values);
                return this;
            }
            /**
             * <code>repeated double std = 6;</code>
             */
            public Builder clearStd() {
                copyOnWrite();
                instance.clearStd();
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
                    return new PoseSample();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "zoneId_",
                        "enuPoseQ_",
                        "enuPoseT_",
                        "avpPoseQ_",
                        "avpPoseT_",
                        "std_",
                    };
                    String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0005\u0000"
                        + "\u0001\u0002\u0002#\u0003#\u0004#\u0005#\u0006#";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PoseSample> parser = PARSER;
                    if (parser == null) {
                        synchronized (PoseSample.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PoseSample>(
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
                default:
            }
            throw new UnsupportedOperationException();
        }

        private static final PoseSample DEFAULT_INSTANCE = new PoseSample();

        static {
            GeneratedMessageLite.registerDefaultInstance(PoseSample.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the default instance.
         *
         * @return defaultInstance
         */
        public static PoseSample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PoseSample> PARSER;

        /**
         * Returns the parser.
         *
         * @return parser
         */
        public static Parser<PoseSample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface UnmanedInfoOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @param index The index of the element to return.
         * @return The activateLayers at the given index.
         */
        int getActivateLayers(int index);
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @return The count of activateLayers.
         */
        int getActivateLayersCount();
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @return A list containing the activateLayers.
         */
        List<Integer> getActivateLayersList();

        /**
         * <code>bool canActivate = 1;</code>
         * @return The canActivate.
         */
        boolean getCanActivate();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code UnmanedInfo}
     */
    public static  final class UnmanedInfo extends
            GeneratedMessageLite<
                UnmanedInfo, UnmanedInfo.Builder> implements
            UnmanedInfoOrBuilder {
        private UnmanedInfo() {
            activateLayers_ = emptyIntList();
        }
        public static final int CANACTIVATE_FIELD_NUMBER = 1;
        private boolean canActivate_;
        /**
         * <code>bool canActivate = 1;</code>
         * @return The canActivate.
         */
        @Override
        public boolean getCanActivate() {
            return canActivate_;
        }
        /**
         * <code>bool canActivate = 1;</code>
         * @param value The canActivate to set.
         */
        private void setCanActivate(boolean value) {

      canActivate_ = value;
        }
        /**
         * <code>bool canActivate = 1;</code>
         */
        private void clearCanActivate() {

      canActivate_ = false;
        }

        public static final int ACTIVATELAYERS_FIELD_NUMBER = 2;
        private IntList activateLayers_;
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @return A list containing the activateLayers.
         */
        @Override
        public List<Integer> getActivateLayersList() {
            return activateLayers_;
        }
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @return The count of activateLayers.
         */
        @Override
        public int getActivateLayersCount() {
            return activateLayers_.size();
        }
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @param index The index of the element to return.
         * @return The activateLayers at the given index.
         */
        @Override
        public int getActivateLayers(int index) {
            return activateLayers_.getInt(index);
        }
        private int activateLayersMemoizedSerializedSize = -1;
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @param index The index to set the value at.
         * @param value The activateLayers to set.
         */
        private void setActivateLayers(
                int index, int value) {
            ensureActivateLayersIsMutable();
            activateLayers_.setInt(index, value);
        }
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @param value The activateLayers to add.
         */
        private  void addActivateLayers(int value) {
            ensureActivateLayersIsMutable();
            activateLayers_.addInt(value);
        }
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         * @param values The activateLayers to add.
         */
        private void addAllActivateLayers(
                Iterable<? extends Integer> values) {
            ensureActivateLayersIsMutable();
            AbstractMessageLite.addAll(values, activateLayers_);
        }
        /**
         * <code>repeated int32 activateLayers = 2;</code>
         */
        private void clearActivateLayers() {
            activateLayers_ = emptyIntList();
        }
        private void ensureActivateLayersIsMutable() {
            IntList tmp =
                activateLayers_;
            if (!tmp.isModifiable()) {
                activateLayers_ = mutableCopy(tmp);
            }
        }


        public static UnmanedInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnmanedInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnmanedInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnmanedInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnmanedInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnmanedInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnmanedInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnmanedInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnmanedInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnmanedInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnmanedInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnmanedInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnmanedInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code UnmanedInfo}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  UnmanedInfo, Builder> implements
                UnmanedInfoOrBuilder {
            // Construct using UnmanedInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>bool canActivate = 1;</code>
             * @return The canActivate.
             */
            @Override
            public boolean getCanActivate() {
                return instance.getCanActivate();
            }
            /**
             * <code>bool canActivate = 1;</code>
             * @param value The canActivate to set.
             */
            public Builder setCanActivate(boolean value) {
                copyOnWrite();
                instance.setCanActivate(value);
                return this;
            }
            /**
             * <code>bool canActivate = 1;</code>
             */
            public Builder clearCanActivate() {
                copyOnWrite();
                instance.clearCanActivate();
                return this;
            }

            /**
             * <code>repeated int32 activateLayers = 2;</code>
             * @return A list containing the activateLayers.
             */
            @Override
            public List<Integer> getActivateLayersList() {
                return Collections.unmodifiableList(
                        instance.getActivateLayersList());
            }
            /**
             * <code>repeated int32 activateLayers = 2;</code>
             * @return The count of activateLayers.
             */
            @Override
            public int getActivateLayersCount() {
                return instance.getActivateLayersCount();
            }/**
             * <code>repeated int32 activateLayers = 2;</code>
             * @param index The index of the element to return.
             * @return The activateLayers at the given index.
             */
            @Override
            public int getActivateLayers(int index) {
                return instance.getActivateLayers(index);
            }
            /**
             * <code>repeated int32 activateLayers = 2;</code>
             * @param index The index to set the value at.
             * @param value The activateLayers to set.
             */
            public Builder setActivateLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setActivateLayers(index, value);
                return this;
            }
            /**
             * <code>repeated int32 activateLayers = 2;</code>
             * @param value The activateLayers to add.
             */
            public Builder addActivateLayers(int value) {
                copyOnWrite();
                instance.addActivateLayers(value);
                return this;
            }
            /**
             * <code>repeated int32 activateLayers = 2;</code>
             * @param values The activateLayers to add.
             */
            public Builder addAllActivateLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllActivateLayers(values);
                return this;
            }
            /**
             * <code>repeated int32 activateLayers = 2;</code>
             */
            public Builder clearActivateLayers() {
                copyOnWrite();
                instance.clearActivateLayers();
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
                    return new UnmanedInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "canActivate_",
                        "activateLayers_",
                    };
                    String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000"
                        + "\u0001\u0007\u0002'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UnmanedInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnmanedInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<UnmanedInfo>(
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
                default:
            }
            throw new UnsupportedOperationException();
        }

        private static final UnmanedInfo DEFAULT_INSTANCE = new UnmanedInfo();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnmanedInfo.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the default instance.
         *
         * @return defaultInstance
         */
        public static UnmanedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnmanedInfo> PARSER;

        /**
         * Returns the parser.
         *
         * @return parser
         */
        public static Parser<UnmanedInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface ParkingMapOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        List<ParkingArea> getParkingAreasList();
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        ParkingArea getParkingAreas(int index);
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        int getParkingAreasCount();

        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        List<PoseSample> getTransList();
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        PoseSample getTrans(int index);
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        int getTransCount();

        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         * @return Whether the unmanedInfo field is set.
         */
        boolean hasUnmanedInfo();
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         * @return The unmanedInfo.
         */
        UnmanedInfo getUnmanedInfo();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code ParkingMap}
     */
    public static  final class ParkingMap extends
            GeneratedMessageLite<
                ParkingMap, ParkingMap.Builder> implements
            ParkingMapOrBuilder {
        private ParkingMap() {
            parkingAreas_ = emptyProtobufList();
            trans_ = emptyProtobufList();
        }
        public static final int PARKINGAREAS_FIELD_NUMBER = 1;
        private ProtobufList<
            ParkingArea> parkingAreas_;
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        @Override
        public List<ParkingArea> getParkingAreasList() {
            return parkingAreas_;
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        public List<? extends ParkingAreaOrBuilder>
                getParkingAreasOrBuilderList() {
            return parkingAreas_;
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        @Override
        public int getParkingAreasCount() {
            return parkingAreas_.size();
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        @Override
        public ParkingArea getParkingAreas(int index) {
            return parkingAreas_.get(index);
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        public ParkingAreaOrBuilder getParkingAreasOrBuilder(
                int index) {
            return parkingAreas_.get(index);
        }
        private void ensureParkingAreasIsMutable() {
            ProtobufList<ParkingArea> tmp =
                        this.parkingAreas_;
            if (!tmp.isModifiable()) {
                this.parkingAreas_ =
                    mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private void setParkingAreas(
                int index, ParkingArea value) {
            value.getClass();
      ensureParkingAreasIsMutable();
      parkingAreas_.set(index, value);
        }

        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private  void addParkingAreas(ParkingArea value) {
            value.getClass();
      ensureParkingAreasIsMutable();
      parkingAreas_.add(value);
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private void addParkingAreas(
                int index, ParkingArea value) {
            value.getClass();
      ensureParkingAreasIsMutable();
      parkingAreas_.add(index, value);
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private void addAllParkingAreas(
                Iterable<? extends ParkingArea> values) {
            ensureParkingAreasIsMutable();
            AbstractMessageLite.addAll(values, parkingAreas_);
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private void clearParkingAreas() {
            parkingAreas_ = emptyProtobufList();
        }
        /**
         * <code>repeated .ParkingArea parkingAreas = 1;</code>
         */
        private void removeParkingAreas(int index) {
            ensureParkingAreasIsMutable();
            parkingAreas_.remove(index);
        }

        public static final int TRANS_FIELD_NUMBER = 2;
        private ProtobufList<
            PoseSample> trans_;
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        @Override
        public List<PoseSample> getTransList() {
            return trans_;
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        public List<? extends PoseSampleOrBuilder>
                getTransOrBuilderList() {
            return trans_;
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        @Override
        public int getTransCount() {
            return trans_.size();
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        @Override
        public PoseSample getTrans(int index) {
            return trans_.get(index);
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        public PoseSampleOrBuilder getTransOrBuilder(
                int index) {
            return trans_.get(index);
        }
        private void ensureTransIsMutable() {
            ProtobufList<PoseSample> tmp =
                        this.trans_;
            if (!tmp.isModifiable()) {
                this.trans_ =
                    mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private void setTrans(
                int index, PoseSample value) {
            value.getClass();
      ensureTransIsMutable();
      trans_.set(index, value);
        }

        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private  void addTrans(PoseSample value) {
            value.getClass();
      ensureTransIsMutable();
      trans_.add(value);
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private void addTrans(
                int index, PoseSample value) {
            value.getClass();
      ensureTransIsMutable();
      trans_.add(index, value);
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private void addAllTrans(
                Iterable<? extends PoseSample> values) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(values, trans_);
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private void clearTrans() {
            trans_ = emptyProtobufList();
        }
        /**
         * <code>repeated .PoseSample trans = 2;</code>
         */
        private void removeTrans(int index) {
            ensureTransIsMutable();
            trans_.remove(index);
        }

        public static final int UNMANEDINFO_FIELD_NUMBER = 3;
        private UnmanedInfo unmanedInfo_;
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         *
         * @return whether unmanedInfo is set
         */
        @Override
        public boolean hasUnmanedInfo() {
            return unmanedInfo_ != null;
        }
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         *
         * @return unmanedInfo
         */
        @Override
        public UnmanedInfo getUnmanedInfo() {
            return unmanedInfo_ == null ? UnmanedInfo.getDefaultInstance() : unmanedInfo_;
        }
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         */
        private void setUnmanedInfo(UnmanedInfo value) {
            value.getClass();
  unmanedInfo_ = value;

        }
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         */
        private void mergeUnmanedInfo(UnmanedInfo value) {
            value.getClass();
  if (unmanedInfo_ != null &&
        unmanedInfo_ != UnmanedInfo.getDefaultInstance()) {
      unmanedInfo_ =
        UnmanedInfo.newBuilder(unmanedInfo_).mergeFrom(value)
                .buildPartial();
    } else {
      unmanedInfo_ = value;
    }

        }
        /**
         * <code>.UnmanedInfo unmanedInfo = 3;</code>
         */
        private void clearUnmanedInfo() {  unmanedInfo_ = null;

        }


        public static ParkingMap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingMap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingMap parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingMap parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingMap parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingMap parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingMap parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingMap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParkingMap parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingMap parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingMap parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingMap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingMap prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Protobuf type {@code ParkingMap}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                  ParkingMap, Builder> implements
                ParkingMapOrBuilder {
            // Construct using ParkingMap.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            @Override
            public List<ParkingArea> getParkingAreasList() {
                return Collections.unmodifiableList(
                        instance.getParkingAreasList());
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            @Override
            public int getParkingAreasCount() {
                return instance.getParkingAreasCount();
            }/**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            @Override
            public ParkingArea getParkingAreas(int index) {
                return instance.getParkingAreas(index);
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder setParkingAreas(
                    int index, ParkingArea value) {
                copyOnWrite();
                instance.setParkingAreas(index, value);
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder setParkingAreas(
                    int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                instance.setParkingAreas(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder addParkingAreas(ParkingArea value) {
                copyOnWrite();
                instance.addParkingAreas(value);
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder addParkingAreas(
                    int index, ParkingArea value) {
                copyOnWrite();
                instance.addParkingAreas(index, value);
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder addParkingAreas(
                    ParkingArea.Builder builderForValue) {
                copyOnWrite();
                instance.addParkingAreas(
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder addParkingAreas(
                    int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                instance.addParkingAreas(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder addAllParkingAreas(
                    Iterable<? extends ParkingArea> values) {
                copyOnWrite();
                instance.addAllParkingAreas(values);
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder clearParkingAreas() {
                copyOnWrite();
                instance.clearParkingAreas();
                return this;
            }
            /**
             * <code>repeated .ParkingArea parkingAreas = 1;</code>
             */
            public Builder removeParkingAreas(int index) {
                copyOnWrite();
                instance.removeParkingAreas(index);
                return this;
            }

            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            @Override
            public List<PoseSample> getTransList() {
                return Collections.unmodifiableList(
                        instance.getTransList());
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            @Override
            public int getTransCount() {
                return instance.getTransCount();
            }/**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            @Override
            public PoseSample getTrans(int index) {
                return instance.getTrans(index);
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder setTrans(
                    int index, PoseSample value) {
                copyOnWrite();
                instance.setTrans(index, value);
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder setTrans(
                    int index, PoseSample.Builder builderForValue) {
                copyOnWrite();
                instance.setTrans(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder addTrans(PoseSample value) {
                copyOnWrite();
                instance.addTrans(value);
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder addTrans(
                    int index, PoseSample value) {
                copyOnWrite();
                instance.addTrans(index, value);
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder addTrans(
                    PoseSample.Builder builderForValue) {
                copyOnWrite();
                instance.addTrans(
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder addTrans(
                    int index, PoseSample.Builder builderForValue) {
                copyOnWrite();
                instance.addTrans(index,
                    builderForValue.build());
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder addAllTrans(
                    Iterable<? extends PoseSample> values) {
                copyOnWrite();
                instance.addAllTrans(values);
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder clearTrans() {
                copyOnWrite();
                instance.clearTrans();
                return this;
            }
            /**
             * <code>repeated .PoseSample trans = 2;</code>
             */
            public Builder removeTrans(int index) {
                copyOnWrite();
                instance.removeTrans(index);
                return this;
            }

            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             *
             * @return whether unmanedInfo is set
             */
            @Override
            public boolean hasUnmanedInfo() {
                return instance.hasUnmanedInfo();
            }
            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             *
             * @return unmanedInfo
             */
            @Override
            public UnmanedInfo getUnmanedInfo() {
                return instance.getUnmanedInfo();
            }
            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             */
            public Builder setUnmanedInfo(UnmanedInfo value) {
                copyOnWrite();
                instance.setUnmanedInfo(value);
                return this;
            }
            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             */
            public Builder setUnmanedInfo(
                    UnmanedInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUnmanedInfo(builderForValue.build());
                return this;
            }
            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             */
            public Builder mergeUnmanedInfo(UnmanedInfo value) {
                copyOnWrite();
                instance.mergeUnmanedInfo(value);
                return this;
            }
            /**
             * <code>.UnmanedInfo unmanedInfo = 3;</code>
             */
            public Builder clearUnmanedInfo() {  copyOnWrite();
                instance.clearUnmanedInfo();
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
                    return new ParkingMap();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "parkingAreas_",
                        ParkingArea.class,
                        "trans_",
                        PoseSample.class,
                        "unmanedInfo_",
                    };
                    String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000"
                        + "\u0001\u001b\u0002\u001b\u0003\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ParkingMap> parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingMap.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ParkingMap>(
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
                default:
            }
            throw new UnsupportedOperationException();
        }

        private static final ParkingMap DEFAULT_INSTANCE = new ParkingMap();

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingMap.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the default instance.
         *
         * @return defaultInstance
         */
        public static ParkingMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ParkingMap> PARSER;

        /**
         * Returns the parser.
         *
         * @return parser
         */
        public static Parser<ParkingMap> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
