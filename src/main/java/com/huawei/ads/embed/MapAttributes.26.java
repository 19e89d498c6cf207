package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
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

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 索引
         * </pre>
         *
         * @return The index.
         */
        int getIndex();

        /**
         * <pre>
         * 强度
         * </pre>
         *
         * @return The strength.
         */
        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface LineOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int index);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 标注
         * </pre>
         *
         * @return The id.
         */
        long getId();

        /**
         * <pre>
         * 显示layer
         * </pre>
         *
         * @return A list containing the layers.
         */
        List<Integer> getLayersList();

        /**
         * <pre>
         * 显示layer
         * </pre>
         *
         * @return The count of layers.
         */
        int getLayersCount();

        /**
         * <pre>
         * 显示layer
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        int getLayers(int index);

        /**
         * <pre>
         * 存储坐标点
         * </pre>
         */
        List<Point3dProto.Point3d>
        getPointsList();

        /**
         * <pre>
         * 存储坐标点
         * </pre>
         */
        Point3dProto.Point3d getPoints(int index);

        /**
         * <pre>
         * 存储坐标点
         * </pre>
         */
        int getPointsCount();

        /**
         * <pre>
         * 标注类型
         * </pre>
         *
         * @return The type.
         */
        int getType();

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * @return The text.
         */
        String getText();

        /**
         * <pre>
         * 文本
         * </pre>
         *
         * @return The bytes for text.
         */
        ByteString
        getTextBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     * 面
     * </pre>
     */
    public static final class Boundary extends GeneratedMessageLite implements BoundaryOrBuilder {
        private Boundary() {
            points_ = GeneratedMessageLite.emptyProtobufList();
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        /**
         * <pre>
         * id
         * </pre>
         *
         * @return The id.
         */
        @Override
        public long getId() {
            return id_;
        }

        /**
         * <pre>
         * id
         * </pre>
         *
         * @param value The id to set.
         */
        private void setId(long value) {

            id_ = value;
        }

        /**
         * <pre>
         * id
         * </pre>
         */
        private void clearId() {

            id_ = 0L;
        }

        public static final int POINTS_FIELD_NUMBER = 2;
        private ProtobufList points_;

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        @Override
        public List<Point3dProto.Point3d>
        getPointsList() {
            return points_;
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        public List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) points_.get(index);
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
                int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void setPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void addPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void addAllPoints(
                Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, points_);
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int ISOLATIONTYPE_FIELD_NUMBER = 3;
        private int isolationType_;

        /**
         * <pre>
         * isolation : 孤岛
         * </pre>
         *
         * @return The isolationType.
         */
        @Override
        public int getIsolationType() {
            return isolationType_;
        }

        /**
         * <pre>
         * isolation : 孤岛
         * </pre>
         *
         * @param value The isolationType to set.
         */
        private void setIsolationType(int value) {

            isolationType_ = value;
        }

        /**
         * <pre>
         * isolation : 孤岛
         * </pre>
         */
        private void clearIsolationType() {

            isolationType_ = 0;
        }

        public static final int LINETYPE_FIELD_NUMBER = 4;
        private int lineType_;

        /**
         * <pre>
         * 面类型
         * </pre>
         *
         * @return The lineType.
         */
        @Override
        public int getLineType() {
            return lineType_;
        }

        /**
         * <pre>
         * 面类型
         * </pre>
         *
         * @param value The lineType to set.
         */
        private void setLineType(int value) {

            lineType_ = value;
        }

        /**
         * <pre>
         * 面类型
         * </pre>
         */
        private void clearLineType() {

            lineType_ = 0;
        }

        public static final int LENGTH_FIELD_NUMBER = 5;
        private int length_;

        /**
         * <pre>
         * 面长度
         * </pre>
         *
         * @return The length.
         */
        @Override
        public int getLength() {
            return length_;
        }

        /**
         * <pre>
         * 面长度
         * </pre>
         *
         * @param value The length to set.
         */
        private void setLength(int value) {

            length_ = value;
        }

        /**
         * <pre>
         * 面长度
         * </pre>
         */
        private void clearLength() {

            length_ = 0;
        }

        public static final int GEOCONFIDENCE_FIELD_NUMBER = 6;
        private int geoconfidence_;

        /**
         * <pre>
         * geo信任度
         * geoconfidence
         * </pre>
         *
         * @return The geoconfidence.
         */
        @Override
        public int getGeoconfidence() {
            return geoconfidence_;
        }

        /**
         * <pre>
         * geo信任度
         * geoconfidence
         * </pre>
         *
         * @param value The geoconfidence to set.
         */
        private void setGeoconfidence(int value) {

            geoconfidence_ = value;
        }

        /**
         * <pre>
         * geo信任度
         * geoconfidence
         * </pre>
         */
        private void clearGeoconfidence() {

            geoconfidence_ = 0;
        }

        public static final int ISOLATIONMOVABLE_FIELD_NUMBER = 7;
        private int isolationmovable_;

        /**
         * <pre>
         * 是否可以移动
         * </pre>
         *
         * @return The isolationmovable.
         */
        @Override
        public int getIsolationmovable() {
            return isolationmovable_;
        }

        /**
         * <pre>
         * 是否可以移动
         * </pre>
         *
         * @param value The isolationmovable to set.
         */
        private void setIsolationmovable(int value) {

            isolationmovable_ = value;
        }

        /**
         * <pre>
         * 是否可以移动
         * </pre>
         */
        private void clearIsolationmovable() {

            isolationmovable_ = 0;
        }

        public static final int LAYERS_FIELD_NUMBER = 8;
        private IntList layers_;

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @return A list containing the layers.
         */
        @Override
        public List<Integer>
        getLayersList() {
            return layers_;
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @return The count of layers.
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        @Override
        public int getLayers(int index) {
            return ((IntList) layers_).getInt(index);
        }

        private int layersMemoizedSerializedSize = -1;

        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The layers to set.
         */
        private void setLayers(
                int index, int value) {
            ensureLayersIsMutable();
            ((IntList) layers_).setInt(index, value);
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @param value The layers to add.
         */
        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((IntList) layers_).addInt(value);
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @param values The layers to add.
         */
        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, layers_);
        }

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         */
        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static Boundary parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Boundary parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Boundary parseFrom(byte[] data,
                                         ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Boundary parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Boundary parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Boundary parseFrom(com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Boundary parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Boundary();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "isolationType_",
                            "lineType_",
                            "length_",
                            "geoconfidence_",
                            "isolationmovable_",
                            "layers_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003" +
                                    "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Boundary.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile Parser PARSER;

        private static final Boundary DEFAULT_INSTANCE;

        static {
            Boundary defaultInstance = new Boundary();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Boundary.class, defaultInstance);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Boundary parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Boundary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Boundary parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(Boundary prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Boundary parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Boundary parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,  data, extensionRegistry);
        }

        public static Boundary parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * <pre>
         * 面
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                BoundaryOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * id
             * </pre>
             *
             * @return The id.
             */
            @Override
            public long getId() {
                return ((Boundary) instance).getId();
            }

            /**
             * <pre>
             * id
             * </pre>
             *
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((Boundary) instance).setId(value);
                return this;
            }

            /**
             * <pre>
             * id
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                ((Boundary) instance).clearId();
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            @Override
            public List<Point3dProto.Point3d>
            getPointsList() {
                return Collections.unmodifiableList(
                        ((Boundary) instance).getPointsList());
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            @Override
            public int getPointsCount() {
                return ((Boundary) instance).getPointsCount();
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Boundary) instance).getPoints(index);
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Boundary) instance).setPoints(index, value);
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Boundary) instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Boundary) instance).addPoints(value);
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Boundary) instance).addPoints(index, value);
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Boundary) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Boundary) instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Boundary) instance).addAllPoints(values);
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder clearPoints() {
                copyOnWrite();
                ((Boundary) instance).clearPoints();
                return this;
            }

            /**
             * <pre>
             * 坐标点列表
             * </pre>
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Boundary) instance).removePoints(index);
                return this;
            }

            /**
             * <pre>
             * isolation : 孤岛
             * </pre>
             *
             * @return The isolationType.
             */
            @Override
            public int getIsolationType() {
                return ((Boundary) instance).getIsolationType();
            }

            /**
             * <pre>
             * isolation : 孤岛
             * </pre>
             *
             * @param value The isolationType to set.
             * @return This builder for chaining.
             */
            public Builder setIsolationType(int value) {
                copyOnWrite();
                ((Boundary) instance).setIsolationType(value);
                return this;
            }

            /**
             * <pre>
             * isolation : 孤岛
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsolationType() {
                copyOnWrite();
                ((Boundary) instance).clearIsolationType();
                return this;
            }

            /**
             * <pre>
             * 面类型
             * </pre>
             *
             * @return The lineType.
             */
            @Override
            public int getLineType() {
                return ((Boundary) instance).getLineType();
            }

            /**
             * <pre>
             * 面类型
             * </pre>
             *
             * @param value The lineType to set.
             * @return This builder for chaining.
             */
            public Builder setLineType(int value) {
                copyOnWrite();
                ((Boundary) instance).setLineType(value);
                return this;
            }

            /**
             * <pre>
             * 面类型
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearLineType() {
                copyOnWrite();
                ((Boundary) instance).clearLineType();
                return this;
            }

            /**
             * <pre>
             * 面长度
             * </pre>
             *
             * @return The length.
             */
            @Override
            public int getLength() {
                return ((Boundary) instance).getLength();
            }

            /**
             * <pre>
             * 面长度
             * </pre>
             *
             * @param value The length to set.
             * @return This builder for chaining.
             */
            public Builder setLength(int value) {
                copyOnWrite();
                ((Boundary) instance).setLength(value);
                return this;
            }

            /**
             * <pre>
             * 面长度
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearLength() {
                copyOnWrite();
                ((Boundary) instance).clearLength();
                return this;
            }

            /**
             * <pre>
             * geo信任度
             * geoconfidence
             * </pre>
             *
             * @return The geoconfidence.
             */
            @Override
            public int getGeoconfidence() {
                return ((Boundary) instance).getGeoconfidence();
            }

            /**
             * <pre>
             * geo信任度
             * geoconfidence
             * </pre>
             *
             * @param value The geoconfidence to set.
             * @return This builder for chaining.
             */
            public Builder setGeoconfidence(int value) {
                copyOnWrite();
                ((Boundary) instance).setGeoconfidence(value);
                return this;
            }

            /**
             * <pre>
             * geo信任度
             * geoconfidence
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearGeoconfidence() {
                copyOnWrite();
                ((Boundary) instance).clearGeoconfidence();
                return this;
            }

            /**
             * <pre>
             * 是否可以移动
             * </pre>
             *
             * @return The isolationmovable.
             */
            @Override
            public int getIsolationmovable() {
                return ((Boundary) instance).getIsolationmovable();
            }

            /**
             * <pre>
             * 是否可以移动
             * </pre>
             *
             * @param value The isolationmovable to set.
             * @return This builder for chaining.
             */
            public Builder setIsolationmovable(int value) {
                copyOnWrite();
                ((Boundary) instance).setIsolationmovable(value);
                return this;
            }

            /**
             * <pre>
             * 是否可以移动
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsolationmovable() {
                copyOnWrite();
                ((Boundary) instance).clearIsolationmovable();
                return this;
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @return A list containing the layers.
             */
            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                        ((Boundary) instance).getLayersList());
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @return The count of layers.
             */
            @Override
            public int getLayersCount() {
                return ((Boundary) instance).getLayersCount();
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @param index The index of the element to return.
             * @return The layers at the given index.
             */
            @Override
            public int getLayers(int index) {
                return ((Boundary) instance).getLayers(index);
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @param index The index to set the value at.
             * @param value The layers to set.
             * @return This builder for chaining.
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((Boundary) instance).setLayers(index, value);
                return this;
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @param value The layers to add.
             * @return This builder for chaining.
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                ((Boundary) instance).addLayers(value);
                return this;
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @param values The layers to add.
             * @return This builder for chaining.
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Boundary) instance).addAllLayers(values);
                return this;
            }

            /**
             * <pre>
             * 孤岛的layers
             * </pre>
             *
             * @return This builder for chaining.
             */
            public Builder clearLayers() {
                copyOnWrite();
                ((Boundary) instance).clearLayers();
                return this;
            }
        }

    }

    public interface BoundaryOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * id
         * </pre>
         *
         * @return The id.
         */
        long getId();

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        List<Point3dProto.Point3d>
        getPointsList();

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        Point3dProto.Point3d getPoints(int index);

        /**
         * <pre>
         * 坐标点列表
         * </pre>
         */
        int getPointsCount();

        /**
         * <pre>
         * isolation : 孤岛
         * </pre>
         *
         * @return The isolationType.
         */
        int getIsolationType();

        /**
         * <pre>
         * 面类型
         * </pre>
         *
         * @return The lineType.
         */
        int getLineType();

        /**
         * <pre>
         * 面长度
         * </pre>
         *
         * @return The length.
         */
        int getLength();

        /**
         * <pre>
         * geo信任度
         * geoconfidence
         * </pre>
         *
         * @return The geoconfidence.
         */
        int getGeoconfidence();

        /**
         * <pre>
         * 是否可以移动
         * </pre>
         *
         * @return The isolationmovable.
         */
        int getIsolationmovable();

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @return A list containing the layers.
         */
        List<Integer> getLayersList();

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @return The count of layers.
         */
        int getLayersCount();

        /**
         * <pre>
         * 孤岛的layers
         * </pre>
         *
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        int getLayers(int index);

        @Override
        boolean isInitialized();
    }

}
