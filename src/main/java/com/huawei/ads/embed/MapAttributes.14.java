package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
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

/**
 * MapAttributes类
 */
public final class MapAttributes {
    /**
     * Label信息
     */
    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    /**
     * Pillar信息
     */
    public interface PillarOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }


    /**
     * Shape信息
     */
    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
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

    /**
     * IndexStrength信息
     */
    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    /**
     * Pillar消息
     */
    public static final class Pillar extends GeneratedMessageLite implements PillarOrBuilder {
        /**
         * id字段编号
         */
        public static final int ID_FIELD_NUMBER = 1;

        /**
         * points字段编号
         */
        public static final int POINTS_FIELD_NUMBER = 2;

        /**
         * layers字段编号
         */
        public static final int LAYERS_FIELD_NUMBER = 3;

        /**
         * 默认实例
         */
        private static final Pillar DEFAULT_INSTANCE;
        /**
         * The memoized serialized size of {@link #layers_}.
         */
        private int layersMemoizedSerializedSize = -1;

        static {
            Pillar defaultInstance = new Pillar();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Pillar.class, defaultInstance);
        }

        /**
         * Pillar的parser
         */
        private static volatile Parser PARSER;
        /**
         * Id信息
         */
        private long id_;
        /**
         * 点列表
         */
        private ProtobufList points_ = emptyProtobufList();
        /**
         * 层列表
         */
        private IntList layers_ = emptyIntList();

        /**
         * 构造函数
         *
         */
        private Pillar() {
        }

        /**
         * 添加所有Layer信息
         *
         * @param values 入参
         */
        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            ias.s1.addAll(values, layers_);
        }

        /**
         * 添加所有Points信息
         *
         * @param values 入参
         */
        private void addAllPoints(
            Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            ias.s1.addAll(values, points_);
        }

        /**
         * 添加Layers信息
         *
         * @param value 入参
         */
        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        /**
         * 添加Points信息
         *
         * @param value 入参
         */
        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        /**
         * 在指定位置添加Points信息
         *
         * @param index 入参
         * @param value 入参
         */
        private void addPoints(
            int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        /**
         * 清除Id字段
         */
        private void clearId() {
            id_ = 0L;
        }

        /**
         * 清除Layers字段
         */
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        /**
         * 清除Points字段
         */
        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        /**
         * 确保layers是可修改状态
         */
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                    mutableCopy(tmp);
            }
        }

        /**
         * 确保points是可修改状态
         */
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                    mutableCopy(tmp);
            }
        }

        /**
         * 获取默认实例
         *
         * @return 返回默认实例
         */
        public static Pillar getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * 创建Builder实例
         *
         * @return 返回实例
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * 以给定实例为原型新建Builder实例
         *
         * @param give give
         * @return 返回实例
         */
        public static Builder newBuilder(Pillar give) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(give);
        }

        /**
         * 解析信息
         *
         * @param input 入参
         * @return 返回实例
         * @throws IOException IoException
         */
        public static Pillar parseDelimitedFrom(InputStream input)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * 解析信息
         *
         * @param input                入参
         * @param extensionRegistry 扩展入参
         * @return 返回实例
         * @throws IOException IoException
         */
        public static Pillar parseDelimitedFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * 解析信息
         *
         * @param data 入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * 解析信息
         *
         * @param data                    入参
         * @param extensionRegistry extensionRegistry入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * 解析信息
         *
         * @param data 入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * 解析信息
         *
         * @param data                    入参
         * @param extensionRegistry extensionRegistry入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * 解析信息
         *
         * @param data 入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * 解析信息
         *
         * @param data                    入参
         * @param extensionRegistry extensionRegistry入参
         * @return 返回实例
         * @throws InvalidProtocolBufferException 解析异常
         */
        public static Pillar parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * 解析信息
         *
         * @param input 入参
         * @return 返回实例
         * @throws IOException 异常
         */
        public static Pillar parseFrom(InputStream input)
            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * 解析信息
         *
         * @param input                    入参
         * @param extensionRegistry extensionRegistry入参
         * @return 返回实例
         * @throws IOException 异常
         */
        public static Pillar parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * 解析信息
         *
         * @param input 入参
         * @return 返回实例
         * @throws IOException 异常
         */
        public static Pillar parseFrom(
            ias.ph input)
            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * 解析信息
         *
         * @param input                    入参
         * @param extensionRegistry extensionRegistry入参
         * @return 返回实例
         * @throws IOException 异常
         */
        public static Pillar parseFrom(
            ias.ph input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * 获取parser实例
         *
         * @return 返回实例
         */
        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * 删除"points_"中指定位置的元素
         *
         * @param index 入参
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        /**
         * 设置id_字段的值
         *
         * @param value 入参
         */
        private void setId(long value) {
            id_ = value;
        }

        /**
         * 设置layers_给定索引位置的值
         *
         * @param index 入参
         * @param value 入参
         */
        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        /**
         * 设置给定索引中的点
         *
         * @param index 入参
         * @param value 入参
         */
        private void setPoints(
            int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        /**
         * 按method执行对应的消息操作
         *
         * @param method method
         * @param object object
         * @param object1 object1
         * @return 返回实例
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object object, Object object1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pillar();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                        "id_",
                        "points_",
                        Point3dProto.Point3d.class,
                        "layers_"
                    };
                    String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002"
                            +
                            "\u0002\u001b\u0003'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Pillar.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                PARSER = tmp =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return tmp;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * 获取id
         *
         * @return 返回实例
         */
        @Override
        public long getId() {
            return id_;
        }

        /**
         * 获取指定位置的层
         *
         * @param index index
         * @return 返回实例
         */
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        /**
         * 获取层总数
         *
         * @return 返回层总数
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        /**
         * 获取层列表
         *
         * @return 返回实例
         */
        @Override
        public List<Integer>
        getLayersList() {
            return layers_;
        }

        /**
         * 获取point数据
         *
         * @param index index
         * @return 返回实例
         */
        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) points_.get(index);
        }

        /**
         * 获取点的总数
         *
         * @return 返回数量
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }

        /**
         * 获取点列表
         *
         * @return 返回实例
         */
        @Override
        public List<Point3dProto.Point3d>
        getPointsList() {
            return points_;
        }

        /**
         * 获取给定索引位置的点
         *
         * @param index index
         * @return 返回实例
         */
        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
            int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }

        /**
         * 获取所有点
         *
         * @return 返回列表
         */
        public List<?extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }

        /**
         * Pillar的Builder类
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements
            PillarOrBuilder {
            /**
             * 构造函数
             */
            private Builder() {
                super(Pillar.DEFAULT_INSTANCE);
            }

            /**
             * 添加所有层
             *
             * @param values values
             * @return 返回实例
             */
            public Builder addAllLayers(
                Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Pillar) instance).addAllLayers(values);
                return this;
            }

            /**
             * 添加点数据
             *
             * @param values values
             * @return 返回实例
             */
            public Builder addAllPoints(
                Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Pillar) instance).addAllPoints(values);
                return this;
            }

            /**
             * 添加点数据
             *
             * @param value value
             * @return 返回实例
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Pillar) instance).addPoints(value);
                return this;
            }

            /**
             * 添加层数据
             *
             * @param value value
             * @return 返回实例
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                ((Pillar) instance).addLayers(value);
                return this;
            }

            /**
             * 在指定位置添加点数据
             *
             * @param index index
             * @param value value
             * @return 返回实例
             */
            public Builder addPoints(
                int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Pillar) instance).addPoints(index, value);
                return this;
            }

            /**
             * 设置点数据
             *
             * @param index index
             * @param value value
             * @return 返回实例
             */
            public Builder setPoints(
                int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Pillar) instance).setPoints(index, value);
                return this;
            }

            /**
             * 添加点数据
             *
             * @param builderForValue builderForValue
             * @return 返回实例
             */
            public Builder addPoints(
                Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pillar) instance).addPoints(
                    (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * 设置点数据
             *
             * @param index            index
             * @param builderForValue builderForValue
             * @return 返回实例
             */
            public Builder setPoints(
                int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pillar) instance).setPoints(index,
                    (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * 在指定位置添加点数据
             *
             * @param index            index
             * @param builderForValue builderForValue
             * @return 返回实例
             */
            public Builder addPoints(
                int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pillar) instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * 清除id
             *
             * @return 返回实例
             */
            public Builder clearId() {
                copyOnWrite();
                ((Pillar) instance).clearId();
                return this;
            }

            /**
             * 清除层
             *
             * @return 返回实例
             */
            public Builder clearLayers() {
                copyOnWrite();
                ((Pillar) instance).clearLayers();
                return this;
            }

            /**
             * 清除点数据
             *
             * @return 返回实例
             */
            public Builder clearPoints() {
                copyOnWrite();
                ((Pillar) instance).clearPoints();
                return this;
            }

            /**
             * 删除点数据
             *
             * @param index index
             * @return 返回实例
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Pillar) instance).removePoints(index);
                return this;
            }

            /**
             * 设置id
             *
             * @param value value
             * @return 返回实例
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((Pillar) instance).setId(value);
                return this;
            }

            /**
             * 设置Layers
             *
             * @param index index
             * @param value value
             * @return 返回实例
             */
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Pillar) instance).setLayers(index, value);
                return this;
            }

            /**
             * 获取id
             *
             * @return 返回实例
             */
            @Override
            public long getId() {
                return ((Pillar) instance).getId();
            }

            /**
             * 获取指定的layer
             *
             * @param index index
             * @return 返回实例
             */
            @Override
            public int getLayers(int index) {
                return ((Pillar) instance).getLayers(index);
            }

            /**
             * 获取layer总数
             *
             * @return 返回总数
             */
            @Override
            public int getLayersCount() {
                return ((Pillar) instance).getLayersCount();
            }

            /**
             * 获取layer列表
             *
             * @return 返回接口
             */
            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                    ((Pillar) instance).getLayersList());
            }

            /**
             * 获取指定位置的点
             *
             * @param index index
             * @return 返回实例
             */
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Pillar) instance).getPoints(index);
            }

            /**
             * 获取点总数
             *
             * @return 返回总数
             */
            @Override
            public int getPointsCount() {
                return ((Pillar) instance).getPointsCount();
            }

            /**
             * 获取点列表
             *
             * @return 返回接口
             */
            @Override
            public List<Point3dProto.Point3d>
            getPointsList() {
                return Collections.unmodifiableList(
                    ((Pillar) instance).getPointsList());
            }
        }
    }
}
