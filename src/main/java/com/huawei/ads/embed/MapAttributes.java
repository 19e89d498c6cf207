package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.huawei.ads.embed.Point3dProto.Point3d;
import com.huawei.ads.embed.Point3dProto.Point3dOrBuilder;
import com.huawei.ads.embed.AdsProto.PoseSample;
import com.huawei.ads.embed.AdsProto.PoseSampleOrBuilder;
import com.huawei.ads.embed.AdsProto.UnmanedInfo;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MapAttributes {

    public interface IntersectionRoadRenderOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getInRoadId();

        long getOutRoadId();

        /**
         * LaneId 形状点集合
         */
        List<Point3dProto.Point3d> getPointsList();

        /**
         * LaneId 形状点集合
         */
        Point3dProto.Point3d getPoints(int index);

        /**
         * LaneId 形状点集合
         */
        int getPointsCount();

        /**
         * 车道层层id
         */
        List<Integer> getLayersList();

        /**
         * 车道层层id
         */
        int getLayers(int index);

        /**
         * 车道层层id
         */
        int getLayersCount();

        @Override
        boolean isInitialized();
    }

    /**
     * 路口渲染
     */
    public  static final class IntersectionRoadRender extends
            GeneratedMessageLite<IntersectionRoadRender, IntersectionRoadRender.Builder> implements
            IntersectionRoadRenderOrBuilder {
        private IntersectionRoadRender() {
            points_ = emptyProtobufList();
            layers_ = emptyIntList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        public static final int INROADID_FIELD_NUMBER = 2;
        private long inRoadId_;
        /**
         * 进入路段Id
         */
        @Override
        public long getInRoadId() {
            return inRoadId_;
        }

        public static final int OUTROADID_FIELD_NUMBER = 3;
        private long outRoadId_;
        /**
         * 出路段Id
         */
        @Override
        public long getOutRoadId() {
            return outRoadId_;
        }

        public static final int POINTS_FIELD_NUMBER = 4;
        private ProtobufList<Point3dProto.Point3d> points_;
        /**
         * LaneId 形状点集合
         */
        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }
        /**
         * LaneId 形状点集合
         */
        public List<? extends Point3dProto.Point3dOrBuilder>
        getPointsOrBuilderList() {
            return points_;
        }
        /**
         * LaneId 形状点集合
         */
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        /**
         * LaneId 形状点集合
         */
        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return points_.get(index);
        }
        /**
         * LaneId 形状点集合
         */
        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            ProtobufList<Point3dProto.Point3d> tmp = points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                points_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * LaneId 形状点集合
         */
        private void setPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addPoints(
                int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addAllPoints(
                Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }
        /**
         * LaneId 形状点集合
         */
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        /**
         * LaneId 形状点集合
         */
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int LAYERS_FIELD_NUMBER = 5;
        private IntList layers_;
        /**
         * 车道层层id
         */
        @Override
        public List<Integer>
        getLayersList() {
            return layers_;
        }
        /**
         * 车道层层id
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }
        /**
         * 车道层层id
         */
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private int layersMemoizedSerializedSize = -1;
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * 车道层层id
         */
        private void setLayers(
                int index, int value) {

            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }
        /**
         * 车道层层id
         */
        private void addLayers(int value) {

            ensureLayersIsMutable();
            layers_.addInt(value);
        }
        /**
         * 车道层层id
         */
        private void addAllLayers(
                Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }
        /**
         * 车道层层id
         */
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {
            id_ = 0L;
        }
        /**
         * 进入路段Id
         */
        private void setInRoadId(long value) {

            inRoadId_ = value;
        }
        /**
         * 进入路段Id
         */
        private void clearInRoadId() {
            inRoadId_ = 0L;
        }
        /**
         * 出路段Id
         */
        private void setOutRoadId(long value) {

            outRoadId_ = value;
        }
        /**
         * 出路段Id
         */
        private void clearOutRoadId() {
            outRoadId_ = 0L;
        }
        public static IntersectionRoadRender parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntersectionRoadRender parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntersectionRoadRender parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntersectionRoadRender parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntersectionRoadRender parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntersectionRoadRender parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntersectionRoadRender parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IntersectionRoadRender parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IntersectionRoadRender parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IntersectionRoadRender parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IntersectionRoadRender parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IntersectionRoadRender parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(IntersectionRoadRender prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        /**
         * 路口渲染
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IntersectionRoadRender, Builder> implements
                IntersectionRoadRenderOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * 进入路段Id
             */
            @Override
            public long getInRoadId() {
                return instance.getInRoadId();
            }
            /**
             * 进入路段Id
             */
            public Builder setInRoadId(long value) {
                copyOnWrite();
                instance.setInRoadId(value);
                return this;
            }
            /**
             * 进入路段Id
             */
            public Builder clearInRoadId() {
                copyOnWrite();
                instance.clearInRoadId();
                return this;
            }

            /**
             * 出路段Id
             */
            @Override
            public long getOutRoadId() {
                return instance.getOutRoadId();
            }
            /**
             * 出路段Id
             */
            public Builder setOutRoadId(long value) {
                copyOnWrite();
                instance.setOutRoadId(value);
                return this;
            }
            /**
             * 出路段Id
             */
            public Builder clearOutRoadId() {
                copyOnWrite();
                instance.clearOutRoadId();
                return this;
            }

            /**
             * LaneId 形状点集合
             */
            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }
            /**
             * LaneId 形状点集合
             */
            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }            /**
             * LaneId 形状点集合
             */
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return instance.getPoints(index);
            }
            /**
             * LaneId 形状点集合
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    int index,
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            /**
             * 车道层层id
             */
            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }
            /**
             * 车道层层id
             */
            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }            /**
             * 车道层层id
             */
            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }
            /**
             * 车道层层id
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }
            /**
             * 车道层层id
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }
            /**
             * 车道层层id
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            /**
             * 车道层层id
             */
            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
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
                    return new IntersectionRoadRender();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "inRoadId_",
                            "outRoadId_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "layers_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u0002"
                                    + "\u0003\u0002\u0004\u001b\u0005/";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<IntersectionRoadRender> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (IntersectionRoadRender.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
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

        private static final IntersectionRoadRender DEFAULT_INSTANCE;
        static {
            IntersectionRoadRender defaultInstance = new IntersectionRoadRender();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    IntersectionRoadRender.class, defaultInstance);
        }

        public static IntersectionRoadRender getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IntersectionRoadRender> parser;

        public static Parser<IntersectionRoadRender> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface IndexStrengthOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * 信号灯状态索引
         */
        int getIndex();

        /**
         * 信号灯状态
         */
        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface LineRenderOrBuilder extends
            MessageLiteOrBuilder {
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

    public interface LabelRenderOrBuilder extends
            MessageLiteOrBuilder {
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

    public interface SignalGroupOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * SignalGroup的ID
         */
        long getId();

        /**
         * 该组灯灯态情况
         */
        List<IndexStrength>
        getSignalPointsList();

        /**
         * 该组灯灯态情况
         */
        IndexStrength getSignalPoints(int index);

        /**
         * 该组灯灯态情况
         */
        int getSignalPointsCount();

        @Override
        boolean isInitialized();
    }
    /**
     * 信号灯点
     */
    public  static final class SignalGroup extends
            GeneratedMessageLite<SignalGroup, SignalGroup.Builder> implements
            SignalGroupOrBuilder {
        private SignalGroup() {
            signalPoints_ = emptyProtobufList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
        /**
         * SignalGroup的ID
         */
        @Override
        public long getId() {
            return id_;
        }

        public static final int SIGNALPOINTS_FIELD_NUMBER = 2;
        private ProtobufList<IndexStrength> signalPoints_;
        /**
         * 该组灯灯态情况
         */
        @Override
        public List<IndexStrength> getSignalPointsList() {
            return signalPoints_;
        }
        /**
         * 该组灯灯态情况
         */
        public List<? extends IndexStrengthOrBuilder>
        getSignalPointsOrBuilderList() {
            return signalPoints_;
        }
        /**
         * 该组灯灯态情况
         */
        @Override
        public int getSignalPointsCount() {
            return signalPoints_.size();
        }
        /**
         * 该组灯灯态情况
         */
        @Override
        public IndexStrength getSignalPoints(int index) {
            return signalPoints_.get(index);
        }
        /**
         * 该组灯灯态情况
         */
        public IndexStrengthOrBuilder getSignalPointsOrBuilder(
                int index) {
            return signalPoints_.get(index);
        }
        private void ensureSignalPointsIsMutable() {
            ProtobufList<IndexStrength> tmp = signalPoints_;
            if (!((ProtobufList) tmp).isModifiable()) {
                signalPoints_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * 该组灯灯态情况
         */
        private void setSignalPoints(
                int index, IndexStrength value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            signalPoints_.set(index, value);
        }
        /**
         * 该组灯灯态情况
         */
        private void addSignalPoints(IndexStrength value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            signalPoints_.add(value);
        }
        /**
         * 该组灯灯态情况
         */
        private void addSignalPoints(
                int index, IndexStrength value) {
            value.getClass();
            ensureSignalPointsIsMutable();
            signalPoints_.add(index, value);
        }
        /**
         * 该组灯灯态情况
         */
        private void addAllSignalPoints(
                Iterable<? extends IndexStrength> values) {
            ensureSignalPointsIsMutable();
            AbstractMessageLite.addAll(values, signalPoints_);
        }
        /**
         * 该组灯灯态情况
         */
        private void clearSignalPoints() {
            signalPoints_ = emptyProtobufList();
        }
        /**
         * 该组灯灯态情况
         */
        private void removeSignalPoints(int index) {
            ensureSignalPointsIsMutable();
            signalPoints_.remove(index);
        }

        /**
         * SignalGroup的ID
         */
        private void setId(long value) {

            id_ = value;
        }
        /**
         * SignalGroup的ID
         */
        private void clearId() {
            id_ = 0L;
        }

        public static SignalGroup parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignalGroup parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignalGroup parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignalGroup parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignalGroup parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignalGroup parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SignalGroup parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SignalGroup parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SignalGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SignalGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SignalGroup parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SignalGroup parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SignalGroup prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        /**
         * 信号灯点
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        SignalGroup, Builder> implements
                SignalGroupOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * SignalGroup的ID
             */
            @Override
            public long getId() {
                return instance.getId();
            }
            /**
             * SignalGroup的ID
             */
            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            /**
             * SignalGroup的ID
             */
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            /**
             * 该组灯灯态情况
             */
            @Override
            public List<IndexStrength> getSignalPointsList() {
                return Collections.unmodifiableList(
                        instance.getSignalPointsList());
            }
            /**
             * 该组灯灯态情况
             */
            @Override
            public int getSignalPointsCount() {
                return instance.getSignalPointsCount();
            }            /**
             * 该组灯灯态情况
             */
            @Override
            public IndexStrength getSignalPoints(int index) {
                return instance.getSignalPoints(index);
            }
            /**
             * 该组灯灯态情况
             */
            public Builder setSignalPoints(
                    int index, IndexStrength value) {
                copyOnWrite();
                instance.setSignalPoints(index, value);
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder setSignalPoints(
                    int index, IndexStrength.Builder builderForValue) {
                copyOnWrite();
                instance.setSignalPoints(index,
                        (IndexStrength) builderForValue.build());
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder addSignalPoints(IndexStrength value) {
                copyOnWrite();
                instance.addSignalPoints(value);
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder addSignalPoints(
                    int index, IndexStrength value) {
                copyOnWrite();
                instance.addSignalPoints(index, value);
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder addSignalPoints(
                    IndexStrength.Builder builderForValue) {
                copyOnWrite();
                instance.addSignalPoints((IndexStrength) builderForValue.build());
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder addSignalPoints(
                    int index,
                    IndexStrength.Builder builderForValue) {
                copyOnWrite();
                instance.addSignalPoints(index,
                        (IndexStrength) builderForValue.build());
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder addAllSignalPoints(
                    Iterable<? extends IndexStrength> values) {
                copyOnWrite();
                instance.addAllSignalPoints(values);
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder clearSignalPoints() {
                copyOnWrite();
                instance.clearSignalPoints();
                return this;
            }
            /**
             * 该组灯灯态情况
             */
            public Builder removeSignalPoints(int index) {
                copyOnWrite();
                instance.removeSignalPoints(index);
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
                    return new SignalGroup();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "signalPoints_",
                            com.huawei.ads.embed.MapAttributes.IndexStrength.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000"
                                    + "\u0001\u0002\u0002\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SignalGroup> PARSER = parser;
                    if (PARSER == null) {
                        synchronized (SignalGroup.class) {
                            PARSER = parser;
                            if (PARSER == null) {
                                PARSER =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = PARSER;
                            }
                        }
                    }
                    return PARSER;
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

        private static final SignalGroup DEFAULT_INSTANCE;
        static {
            SignalGroup defaultInstance = new SignalGroup();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SignalGroup.class, defaultInstance);
        }

        public static SignalGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SignalGroup> parser;

        public static Parser<SignalGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    private MapAttributes() {}


    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int i);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

    public static final class IndexStrength extends GeneratedMessageLite implements IndexStrengthOrBuilder {
        private static final IndexStrength DEFAULT_INSTANCE = new IndexStrength();
        public static final int INDEX_FIELD_NUMBER = 1;
        public static final int STRENGTH_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int index_;
        private int strength_;

        static {
            GeneratedMessageLite.registerDefaultInstance(IndexStrength.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements IndexStrengthOrBuilder {
            private Builder() {
                super(IndexStrength.DEFAULT_INSTANCE);
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((IndexStrength) this.instance).clearIndex();
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                ((IndexStrength) this.instance).clearStrength();
                return this;
            }

            @Override
            public int getIndex() {
                return ((IndexStrength) this.instance).getIndex();
            }

            @Override
            public int getStrength() {
                return ((IndexStrength) this.instance).getStrength();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((IndexStrength) this.instance).setIndex(value);
                return this;
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                ((IndexStrength) this.instance).setStrength(value);
                return this;
            }
        }

        private IndexStrength() {
        }

        @Override
        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        @Override
        public int getStrength() {
            return this.strength_;
        }

        private void setStrength(int value) {
            this.strength_ = value;
        }

        private void clearStrength() {
            this.strength_ = 0;
        }

        public static IndexStrength parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IndexStrength parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static IndexStrength parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IndexStrength parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IndexStrength parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IndexStrength parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IndexStrength parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IndexStrength parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IndexStrength parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IndexStrength parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IndexStrength parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IndexStrength parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IndexStrength prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IndexStrength();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"index_", "strength_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (IndexStrength.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static IndexStrength getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class GridCollection extends GeneratedMessageLite implements GridCollectionOrBuilder {
        private static final GridCollection DEFAULT_INSTANCE = new GridCollection();
        public static final int GRIDS_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private long id_;
        private ProtobufList grids_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(GridCollection.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements GridCollectionOrBuilder {
            @Override
            public int getGridsCount() {
                return ((GridCollection) this.instance).getGridsCount();
            }

            @Override
            public Shape getGrids(int index) {
                return ((GridCollection) this.instance).getGrids(index);
            }

            @Override
            public long getId() {
                return ((GridCollection) this.instance).getId();
            }

            private Builder() {
                super(GridCollection.DEFAULT_INSTANCE);
            }

            @Override
            public List<Shape> getGridsList() {
                return Collections.unmodifiableList(((GridCollection) this.instance).getGridsList());
            }

            public Builder addGrids(int i, Shape grid) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(i, grid);
                return this;
            }

            public Builder removeGrids(int i) {
                copyOnWrite();
                ((GridCollection) this.instance).removeGrids(i);
                return this;
            }

            public Builder addAllGrids(Iterable<? extends Shape> iterable) {
                copyOnWrite();
                ((GridCollection) this.instance).addAllGrids(iterable);
                return this;
            }

            public Builder addGrids(Shape grid) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(grid);
                return this;
            }

            public Builder addGrids(int i, Shape.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(i, (Shape) builder.build());
                return this;
            }

            public Builder clearGrids() {
                copyOnWrite();
                ((GridCollection) this.instance).clearGrids();
                return this;
            }

            public Builder addGrids(Shape.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids((Shape) builder.build());
                return this;
            }

            public Builder setGrids(int i, Shape.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).setGrids(i, (Shape) builder.build());
                return this;
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((GridCollection) this.instance).setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((GridCollection) this.instance).clearId();
                return this;
            }

            public Builder setGrids(int i, Shape value) {
                copyOnWrite();
                ((GridCollection) this.instance).setGrids(i, value);
                return this;
            }
        }

        private GridCollection() {
        }

        @Override
        public List<Shape> getGridsList() {
            return this.grids_;
        }

        public List<? extends ShapeOrBuilder> getGridsOrBuilderList() {
            return this.grids_;
        }

        @Override
        public int getGridsCount() {
            return this.grids_.size();
        }

        @Override
        public Shape getGrids(int index) {
            return (Shape) this.grids_.get(index);
        }

        public ShapeOrBuilder getGridsOrBuilder(int index) {
            return (ShapeOrBuilder) this.grids_.get(index);
        }

        // A list that is no longer mutable is copied before it is changed.
        private void ensureGridsIsMutable() {
            ProtobufList tmp = this.grids_;
            if (!tmp.isModifiable()) {
                this.grids_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setGrids(int index, Shape value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.set(index, value);
        }

        private void addGrids(Shape value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(value);
        }

        private void addGrids(int index, Shape value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(index, value);
        }

        private void addAllGrids(Iterable<? extends Shape> values) {
            ensureGridsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.grids_);
        }

        private void clearGrids() {
            this.grids_ = emptyProtobufList();
        }

        private void removeGrids(int index) {
            ensureGridsIsMutable();
            this.grids_.remove(index);
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long j) {
            this.id_ = j;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public static GridCollection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GridCollection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static GridCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GridCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GridCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GridCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GridCollection parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GridCollection parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GridCollection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GridCollection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GridCollection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GridCollection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GridCollection prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GridCollection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u001b", new Object[]{"id_", "grids_", Shape.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GridCollection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GridCollection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GridCollectionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Shape getGrids(int i);

        int getGridsCount();

        List<Shape> getGridsList();

        long getId();

        @Override
        boolean isInitialized();
    }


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
      com.google.protobuf.AbstractMessageLite.addAll(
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
      com.google.protobuf.AbstractMessageLite.addAll(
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
    public static Shape parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Shape parseFrom(
        com.google.protobuf.CodedInputStream input,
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


    public static final class Strength extends
            GeneratedMessageLite implements
            CellInfoOrBuilder {
        private static volatile Parser PARSER;

        private Strength() {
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

        public static final int TIME_FIELD_NUMBER = 2;
        private int time_;

        @Override
        public int getTime() {
            return time_;
        }

        private void setTime(int value) {

            time_ = value;
        }

        private void clearTime() {

            time_ = 0;
        }

        public static final int SITEID_FIELD_NUMBER = 3;
        private int siteId_;

        @Override
        public int getSiteId() {
            return siteId_;
        }

        private void setSiteId(int value) {

            siteId_ = value;
        }

        private void clearSiteId() {

            siteId_ = 0;
        }

        public static final int CELLID_FIELD_NUMBER = 4;
        private int cellId_;

        @Override
        public int getCellId() {
            return cellId_;
        }

        private void setCellId(int value) {

            cellId_ = value;
        }

        private void clearCellId() {

            cellId_ = 0;
        }

        public static final int MCC_FIELD_NUMBER = 5;
        private int mcc_;

        @Override
        public int getMcc() {
            return mcc_;
        }

        private void setMcc(int value) {

            mcc_ = value;
        }

        private void clearMcc() {

            mcc_ = 0;
        }

        public static final int MNC_FIELD_NUMBER = 6;
        private int mnc_;

        @Override
        public int getMnc() {
            return mnc_;
        }

        private void setMnc(int value) {

            mnc_ = value;
        }

        private void clearMnc() {

            mnc_ = 0;
        }

        public static final int RAT_FIELD_NUMBER = 7;
        private int rat_;

        @Override
        public int getRat() {
            return rat_;
        }

        private void setRat(int value) {

            rat_ = value;
        }

        private void clearRat() {

            rat_ = 0;
        }

        public static final int RSRP_FIELD_NUMBER = 8;
        private int rsrp_;

        @Override
        public int getRsrp() {
            return rsrp_;
        }

        private void setRsrp(int value) {

            rsrp_ = value;
        }

        private void clearRsrp() {

            rsrp_ = 0;
        }

        public static final int SINR_FIELD_NUMBER = 9;
        private int sinr_;

        @Override
        public int getSinr() {
            return sinr_;
        }

        private void setSinr(int value) {

            sinr_ = value;
        }

        private void clearSinr() {

            sinr_ = 0;
        }

        public static final int FREQUENCY_FIELD_NUMBER = 10;
        private int frequency_;

        @Override
        public int getFrequency() {
            return frequency_;
        }

        private void setFrequency(int value) {

            frequency_ = value;
        }

        private void clearFrequency() {

            frequency_ = 0;
        }

        public static final int PCI_FIELD_NUMBER = 11;
        private int pci_;

        @Override
        public int getPci() {
            return pci_;
        }

        private void setPci(int value) {

            pci_ = value;
        }

        private void clearPci() {

            pci_ = 0;
        }

        public static final int STRENGTH_FIELD_NUMBER = 12;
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

        public static Strength parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static Strength parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Strength parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Strength parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Strength parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Strength parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Strength parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Strength parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Strength prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder
                implements
                CellInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return ((Strength) instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Strength) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Strength) instance).clearId();
                return this;
            }

            @Override
            public int getTime() {
                return ((Strength) instance).getTime();
            }

            public Builder setTime(int value) {
                copyOnWrite();
                ((Strength) instance).setTime(value);
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((Strength) instance).clearTime();
                return this;
            }

            @Override
            public int getSiteId() {
                return ((Strength) instance).getSiteId();
            }

            public Builder setSiteId(int value) {
                copyOnWrite();
                ((Strength) instance).setSiteId(value);
                return this;
            }

            public Builder clearSiteId() {
                copyOnWrite();
                ((Strength) instance).clearSiteId();
                return this;
            }

            @Override
            public int getCellId() {
                return ((Strength) instance).getCellId();
            }

            public Builder setCellId(int value) {
                copyOnWrite();
                ((Strength) instance).setCellId(value);
                return this;
            }

            public Builder clearCellId() {
                copyOnWrite();
                ((Strength) instance).clearCellId();
                return this;
            }

            @Override
            public int getMcc() {
                return ((Strength) instance).getMcc();
            }

            public Builder setMcc(int value) {
                copyOnWrite();
                ((Strength) instance).setMcc(value);
                return this;
            }

            public Builder clearMcc() {
                copyOnWrite();
                ((Strength) instance).clearMcc();
                return this;
            }

            @Override
            public int getMnc() {
                return ((Strength) instance).getMnc();
            }

            public Builder setMnc(int value) {
                copyOnWrite();
                ((Strength) instance).setMnc(value);
                return this;
            }

            public Builder clearMnc() {
                copyOnWrite();
                ((Strength) instance).clearMnc();
                return this;
            }

            @Override
            public int getRat() {
                return ((Strength) instance).getRat();
            }

            public Builder setRat(int value) {
                copyOnWrite();
                ((Strength) instance).setRat(value);
                return this;
            }

            public Builder clearRat() {
                copyOnWrite();
                ((Strength) instance).clearRat();
                return this;
            }

            @Override
            public int getRsrp() {
                return ((Strength) instance).getRsrp();
            }

            public Builder setRsrp(int value) {
                copyOnWrite();
                ((Strength) instance).setRsrp(value);
                return this;
            }

            public Builder clearRsrp() {
                copyOnWrite();
                ((Strength) instance).clearRsrp();
                return this;
            }

            @Override
            public int getSinr() {
                return ((Strength) instance).getSinr();
            }

            public Builder setSinr(int value) {
                copyOnWrite();
                ((Strength) instance).setSinr(value);
                return this;
            }

            public Builder clearSinr() {
                copyOnWrite();
                ((Strength) instance).clearSinr();
                return this;
            }

            @Override
            public int getFrequency() {
                return ((Strength) instance).getFrequency();
            }

            public Builder setFrequency(int value) {
                copyOnWrite();
                ((Strength) instance).setFrequency(value);
                return this;
            }

            public Builder clearFrequency() {
                copyOnWrite();
                ((Strength) instance).clearFrequency();
                return this;
            }

            @Override
            public int getPci() {
                return ((Strength) instance).getPci();
            }

            public Builder setPci(int value) {
                copyOnWrite();
                ((Strength) instance).setPci(value);
                return this;
            }

            public Builder clearPci() {
                copyOnWrite();
                ((Strength) instance).clearPci();
                return this;
            }

            @Override
            public int getStrength() {
                return ((Strength) instance).getStrength();
            }

            public Builder setStrength(int value) {
                copyOnWrite();
                ((Strength) instance).setStrength(value);
                return this;
            }

            public Builder clearStrength() {
                copyOnWrite();
                ((Strength) instance).clearStrength();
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
                    return new Strength();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "time_",
                            "siteId_",
                            "cellId_",
                            "mcc_",
                            "mnc_",
                            "rat_",
                            "rsrp_",
                            "sinr_",
                            "frequency_",
                            "pci_",
                            "strength_",
                    };
                    String info =
                            "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u000b\u0003"
                                    + "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n"
                                    + "\u000b\u000b\u000b\f\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // lazily created, double-checked
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Strength.class) {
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

        private static final Strength DEFAULT_INSTANCE;

        public static Strength getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Strength defaultInstance = new Strength();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Strength.class, defaultInstance);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class Building extends GeneratedMessageLite implements BuildingOrBuilder {
        private static final Building DEFAULT_INSTANCE;
        public static final int FLOORS_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private long id_;
        private int type_;
        private int floorsMemoizedSerializedSize = -1;
        private ProtobufList points_ = emptyProtobufList();
        private IntList floors_ = emptyIntList();

        private Building() {
        }

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        public static BuildingBuilder newBuilder() {
            return (BuildingBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BuildingBuilder newBuilder(Building prototype) {
            return (BuildingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Building parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Building parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Building parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Building parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Building parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Building parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addAllFloors(Iterable<? extends Integer> values) {
            ensureFloorsIsMutable();
            AbstractMessageLite.addAll(values, this.floors_);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void addFloors(int value) {
            ensureFloorsIsMutable();
            this.floors_.addInt(value);
        }

        private void clearFloors() {
            this.floors_ = emptyIntList();
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public int getFloorsCount() {
            return this.floors_.size();
        }

        @Override
        public int getFloors(int index) {
            return this.floors_.getInt(index);
        }

        // Copies the list before the first write while it is still immutable.
        private void ensurePointsIsMutable() {
            ProtobufList current = this.points_;
            if (!current.isModifiable()) {
                this.points_ = mutableCopy(current);
            }
        }

        // Copies the list before the first write while it is still immutable.
        private void ensureFloorsIsMutable() {
            IntList current = this.floors_;
            if (!((ProtobufList) current).isModifiable()) {
                this.floors_ = mutableCopy(current);
            }
        }

        public static Building getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setFloors(int index, int value) {
            ensureFloorsIsMutable();
            this.floors_.setInt(index, value);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void setType(int value) {
            this.type_ = value;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<Integer> getFloorsList() {
            return this.floors_;
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static final class BuildingBuilder extends Builder implements BuildingOrBuilder {
            public BuildingBuilder(BuildingBuilder givenBuilder) {
                this();
            }

            private BuildingBuilder() {
                super(Building.DEFAULT_INSTANCE);
            }

            @Override
            public List<Integer> getFloorsList() {
                return Collections.unmodifiableList(((Building) this.instance).getFloorsList());
            }

            @Override
            public int getFloorsCount() {
                return ((Building) this.instance).getFloorsCount();
            }

            @Override
            public int getFloors(int index) {
                return ((Building) this.instance).getFloors(index);
            }

            public BuildingBuilder setFloors(int index, int value) {
                copyOnWrite();
                ((Building) this.instance).setFloors(index, value);
                return this;
            }

            public BuildingBuilder addFloors(int value) {
                copyOnWrite();
                ((Building) this.instance).addFloors(value);
                return this;
            }

            public BuildingBuilder addAllFloors(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Building) this.instance).addAllFloors(values);
                return this;
            }

            public BuildingBuilder clearFloors() {
                copyOnWrite();
                ((Building) this.instance).clearFloors();
                return this;
            }

            @Override
            public long getId() {
                return ((Building) this.instance).getId();
            }

            public BuildingBuilder setId(long value) {
                copyOnWrite();
                ((Building) this.instance).setId(value);
                return this;
            }

            public BuildingBuilder clearId() {
                copyOnWrite();
                ((Building) this.instance).clearId();
                return this;
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Building) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Building) this.instance).getPointsCount();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Building) this.instance).getPoints(index);
            }

            public BuildingBuilder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).setPoints(index, value);
                return this;
            }

            public BuildingBuilder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).addPoints(value);
                return this;
            }

            public BuildingBuilder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Building) this.instance).addPoints(index, value);
                return this;
            }

            public BuildingBuilder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Building) this.instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public BuildingBuilder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Building) this.instance).addAllPoints(values);
                return this;
            }

            public BuildingBuilder removePoints(int index) {
                copyOnWrite();
                ((Building) this.instance).removePoints(index);
                return this;
            }

            public BuildingBuilder clearPoints() {
                copyOnWrite();
                ((Building) this.instance).clearPoints();
                return this;
            }

            @Override
            public int getType() {
                return ((Building) this.instance).getType();
            }

            public BuildingBuilder setType(int value) {
                copyOnWrite();
                ((Building) this.instance).setType(value);
                return this;
            }

            public BuildingBuilder clearType() {
                copyOnWrite();
                ((Building) this.instance).clearType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Building();
                case NEW_BUILDER:
                    return new BuildingBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004+", new Object[]{"id_", "points_", Point3dProto.Point3d.class, "type_", "floors_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Building.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Building defaultInstance = new Building();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(Building.class, defaultInstance);
        }
    }

    public interface BuildingOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getFloors(int i);

        int getFloorsCount();

        List<Integer> getFloorsList();

        long getId();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class DisplayConfig extends GeneratedMessageLite implements DisplayConfigOrBuilder {
        private static final DisplayConfig DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int ZOOMOUTDISPLAYFLOOR_FIELD_NUMBER = 2;
        private long id_;
        private int zoomOutDisplayFloor_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = emptyIntList();

        private DisplayConfig() {
        }

        public static DisplayConfigBuilder newBuilder() {
            return (DisplayConfigBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DisplayConfigBuilder newBuilder(DisplayConfig prototype) {
            return (DisplayConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DisplayConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisplayConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisplayConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DisplayConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisplayConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisplayConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        private void clearZoomOutDisplayFloor() {
            this.zoomOutDisplayFloor_ = 0;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        // Copies the list before the first write while it is still immutable.
        private void ensureLayersIsMutable() {
            IntList current = this.layers_;
            if (!((ProtobufList) current).isModifiable()) {
                this.layers_ = mutableCopy(current);
            }
        }

        public static DisplayConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setZoomOutDisplayFloor(int value) {
            this.zoomOutDisplayFloor_ = value;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getZoomOutDisplayFloor() {
            return this.zoomOutDisplayFloor_;
        }

        public static final class DisplayConfigBuilder extends Builder implements DisplayConfigOrBuilder {
            public DisplayConfigBuilder(DisplayConfigBuilder givenBuilder) {
                this();
            }

            private DisplayConfigBuilder() {
                super(DisplayConfig.DEFAULT_INSTANCE);
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((DisplayConfig) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((DisplayConfig) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((DisplayConfig) this.instance).getLayers(index);
            }

            public DisplayConfigBuilder setLayers(int index, int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setLayers(index, value);
                return this;
            }

            public DisplayConfigBuilder addLayers(int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).addLayers(value);
                return this;
            }

            public DisplayConfigBuilder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((DisplayConfig) this.instance).addAllLayers(values);
                return this;
            }

            public DisplayConfigBuilder clearLayers() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearLayers();
                return this;
            }

            @Override
            public long getId() {
                return ((DisplayConfig) this.instance).getId();
            }

            public DisplayConfigBuilder setId(long value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setId(value);
                return this;
            }

            public DisplayConfigBuilder clearId() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearId();
                return this;
            }

            @Override
            public int getZoomOutDisplayFloor() {
                return ((DisplayConfig) this.instance).getZoomOutDisplayFloor();
            }

            public DisplayConfigBuilder setZoomOutDisplayFloor(int value) {
                copyOnWrite();
                ((DisplayConfig) this.instance).setZoomOutDisplayFloor(value);
                return this;
            }

            public DisplayConfigBuilder clearZoomOutDisplayFloor() {
                copyOnWrite();
                ((DisplayConfig) this.instance).clearZoomOutDisplayFloor();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DisplayConfig();
                case NEW_BUILDER:
                    return new DisplayConfigBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0002\u0002\u000b\u0003'", new Object[]{"id_", "zoomOutDisplayFloor_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (DisplayConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DisplayConfig defaultInstance = new DisplayConfig();
            DEFAULT_INSTANCE = defaultInstance;
            registerDefaultInstance(DisplayConfig.class, defaultInstance);
        }
    }

    public interface DisplayConfigOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getZoomOutDisplayFloor();

        @Override
        boolean isInitialized();
    }

    public interface GateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        List<Point3dProto.Point3d> getPointsList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        int getWidth();

        float getHeading();

        List<Integer> getLayersList();

        int getLayers(int index);

        int getLayersCount();

        @Override
        boolean isInitialized();
    }

    public static final class Gate extends GeneratedMessageLite implements GateOrBuilder {
        private Gate() {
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
        private ProtobufList points_ =
                GeneratedMessageLite.emptyProtobufList();

        @Override
        public java.util.List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }

        public java.util.List<? extends Point3dProto.Point3dOrBuilder>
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

        // Replaces a shared, immutable list by a mutable copy before it is changed.
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!tmp.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(tmp);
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
            com.google.protobuf.AbstractMessageLite.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private int width_;

        @Override
        public int getWidth() {
            return width_;
        }

        private void setWidth(int value) {

            width_ = value;
        }

        private void clearWidth() {

            width_ = 0;
        }

        public static final int HEADING_FIELD_NUMBER = 4;
        private float heading_;

        @Override
        public float getHeading() {
            return heading_;
        }

        private void setHeading(float value) {

            heading_ = value;
        }

        private void clearHeading() {

            heading_ = 0F;
        }

        public static final int LAYERS_FIELD_NUMBER = 5;
        private IntList layers_ =
                GeneratedMessageLite.emptyIntList();

        @Override
        public java.util.List<Integer>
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
        private int layersMemoizedSerializedSize = -1;

        // Replaces a shared, immutable list by a mutable copy before it is changed.
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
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
            com.google.protobuf.AbstractMessageLite.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static Gate parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gate parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Gate parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Gate parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Gate parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Gate parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Gate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Gate parseFrom(ByteBuffer data,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Gate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements GateOrBuilder {
            // Construct using Gate.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return ((Gate) instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Gate) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Gate) instance).clearId();
                return this;
            }

            @Override
            public java.util.List<Point3dProto.Point3d> getPointsList() {
                return java.util.Collections.unmodifiableList(
                        ((Gate) instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Gate) instance).getPointsCount();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Gate) instance).getPoints(index);
            }

            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).setPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).addPoints(value);
                return this;
            }

            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Gate) instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Gate) instance).addPoints(index,
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Gate) instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Gate) instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Gate) instance).removePoints(index);
                return this;
            }

            @Override
            public int getWidth() {
                return ((Gate) instance).getWidth();
            }

            public Builder setWidth(int value) {
                copyOnWrite();
                ((Gate) instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((Gate) instance).clearWidth();
                return this;
            }

            @Override
            public float getHeading() {
                return ((Gate) instance).getHeading();
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                ((Gate) instance).setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((Gate) instance).clearHeading();
                return this;
            }

            @Override
            public java.util.List<Integer>
            getLayersList() {
                return java.util.Collections.unmodifiableList(
                        ((Gate) instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((Gate) instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((Gate) instance).getLayers(index);
            }

            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((Gate) instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Gate) instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Gate) instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Gate) instance).clearLayers();
                return this;
            }

        }
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Gate();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "width_",
                            "heading_",
                            "layers_",
                    };
                    // Encoded field layout read by the protobuf runtime.
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002"
                                    + "\u001b\u0003\u000b\u0004\u0001\u0005'";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Gate.class) {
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


        private static final Gate DEFAULT_INSTANCE;
        static {
            Gate defaultInstance = new Gate();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Gate.class, defaultInstance);
        }

        public static Gate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TrafficSignOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getHeight();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getRelatedLaneId(int index);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class TrafficSign extends GeneratedMessageLite implements TrafficSignOrBuilder {
        private static final TrafficSign DEFAULT_INSTANCE = new TrafficSign();
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 6;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDLANEID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int height_;
        private long id_;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private LongList relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private int type_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TrafficSignOrBuilder {
            private Builder() {
                super(TrafficSign.DEFAULT_INSTANCE);
            }

            @Override
            public int getHeight() {
                return ((TrafficSign) this.instance).getHeight();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearHeight();
                return this;
            }

            @Override
            public long getId() {
                return ((TrafficSign) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearId();
                return this;
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((TrafficSign) this.instance).getPointsCount();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((TrafficSign) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((TrafficSign) this.instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllPoints(values);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((TrafficSign) this.instance).removePoints(index);
                return this;
            }

            @Override
            public int getType() {
                return ((TrafficSign) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearType();
                return this;
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getRelatedLaneIdList());
            }

            @Override
            public int getRelatedLaneIdCount() {
                return ((TrafficSign) this.instance).getRelatedLaneIdCount();
            }

            @Override
            public long getRelatedLaneId(int index) {
                return ((TrafficSign) this.instance).getRelatedLaneId(index);
            }

            public Builder setRelatedLaneId(int index, long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setRelatedLaneId(index, value);
                return this;
            }

            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addRelatedLaneId(value);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllRelatedLaneId(values);
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearRelatedLaneId();
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((TrafficSign) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((TrafficSign) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((TrafficSign) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((TrafficSign) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((TrafficSign) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((TrafficSign) this.instance).clearLayers();
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TrafficSign.class, DEFAULT_INSTANCE);
        }

        private TrafficSign() {}

        public static TrafficSign getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        private void setHeight(int value) {
            this.height_ = value;
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw null;
        }

        private void addPoints(Point3dProto.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw null;
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public long getRelatedLaneId(int index) {
            return this.relatedLaneId_.getLong(index);
        }

        private void setRelatedLaneId(int index, long value) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.setLong(index, value);
        }

        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            this.relatedLaneId_.addLong(value);
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLaneId_);
        }

        private void clearRelatedLaneId() {
            this.relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureRelatedLaneIdIsMutable() {
            LongList mapEventListener = this.relatedLaneId_;
            if (!((ProtobufList) mapEventListener).isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(mapEventListener);
            }
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            IntList tmp = this.layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static TrafficSign parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficSign parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficSign parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficSign parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficSign parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficSign parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrafficSign prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        // Answers the runtime's requests for instances, builders, schema info and the shared parser.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrafficSign();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"id_", "points_", Point3dProto.Point3d.class, "height_", "type_",
                                "relatedLaneId_", "layers_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\u0003\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005&\u0006'",
                                objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (TrafficSign.class) {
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
    }

    public interface PoleOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getHeight();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getType();

        boolean isInitialized();
    }

    public static final class Pole extends GeneratedMessageLite implements PoleOrBuilder {
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final Pole DEFAULT_INSTANCE = new Pole();
        private int height_;
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Pole.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PoleOrBuilder {
            public Builder(Builder give) {
                this();
            }

            public Builder addPoints(Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).setPoints(index, value);
                return this;
            }

            private Builder() {
                super(Pole.DEFAULT_INSTANCE);
            }

            public int getHeight() {
                return ((Pole) this.instance).getHeight();
            }

            public long getId() {
                return ((Pole) this.instance).getId();
            }

            public int getLayers(int index) {
                return ((Pole) this.instance).getLayers(index);
            }

            public int getLayersCount() {
                return ((Pole) this.instance).getLayersCount();
            }

            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Pole) this.instance).getLayersList());
            }

            public Point3d getPoints(int index) {
                return ((Pole) this.instance).getPoints(index);
            }

            public int getPointsCount() {
                return ((Pole) this.instance).getPointsCount();
            }

            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((Pole) this.instance).getPointsList());
            }

            public int getType() {
                return ((Pole) this.instance).getType();
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                ((Pole) this.instance).setHeight(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Pole) this.instance).setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Pole) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((Pole) this.instance).setType(value);
                return this;
            }

            public Builder addPoints(int index, Point3d value) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).setPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).addPoints((Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Pole) this.instance).addPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Pole) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((Pole) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Pole) this.instance).addLayers(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((Pole) this.instance).clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Pole) this.instance).clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Pole) this.instance).clearLayers();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Pole) this.instance).clearPoints();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Pole) this.instance).clearType();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Pole) this.instance).removePoints(index);
                return this;
            }
        }

        private Pole() {
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll((Iterable) values, this.layers_);
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll((Iterable) values, this.points_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addPoints(int index, Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addPoints(Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearType() {
            this.type_ = 0;
        }

        private void ensureLayersIsMutable() {
            IntList tmp = this.layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static Pole getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setHeight(int value) {
            this.height_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setPoints(int index, Point3d value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void setType(int value) {
            this.type_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Pole prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Pole parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pole parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pole parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pole parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pole parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pole parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pole();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005'", new Object[]{"id_", "points_", Point3d.class, "height_", "type_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Pole.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getHeight() {
            return this.height_;
        }

        public long getId() {
            return this.id_;
        }

        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        public int getLayersCount() {
            return this.layers_.size();
        }

        public List<Integer> getLayersList() {
            return this.layers_;
        }

        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        public int getPointsCount() {
            return this.points_.size();
        }

        public List<Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public int getType() {
            return this.type_;
        }
    }

    public interface WheelStopperOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        @Override
        boolean isInitialized();
    }

    public static final class Wheelstopper extends GeneratedMessageLite implements WheelStopperOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        private static final Wheelstopper DEFAULT_INSTANCE = new Wheelstopper();
        private long id_;
        private int layersMemoizedSerializedSize = -1;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private IntList layers_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Wheelstopper.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements WheelStopperOrBuilder {
            public Builder(Builder tag) {
                this();
            }

            private Builder() {
                super(Wheelstopper.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((Wheelstopper) this.instance).getId();
            }

            @Override
            public Point3d getPoints(int i) {
                return ((Wheelstopper) this.instance).getPoints(i);
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearId();
                return this;
            }

            @Override
            public int getPointsCount() {
                return ((Wheelstopper) this.instance).getPointsCount();
            }

            @Override
            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((Wheelstopper) this.instance).getPointsList());
            }

            public Builder addPoints(Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setPoints(index, value);
                return this;
            }

            public Builder addPoints(int index, Point3d value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints((Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addPoints(index, (Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Wheelstopper) this.instance).removePoints(index);
                return this;
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Wheelstopper) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((Wheelstopper) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int index) {
                return ((Wheelstopper) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Wheelstopper) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Wheelstopper) this.instance).clearLayers();
                return this;
            }
        }

        private Wheelstopper() {
        }

        public static Wheelstopper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0L;
        }

        @Override
        public List<Point3d> getPointsList() {
            return this.points_;
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            if (!this.points_.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        private void setPoints(int index, Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int index, Point3d value) {
            if (value != null) {
                ensurePointsIsMutable();
                this.points_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void ensureLayersIsMutable() {
            if (!((ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        public static Wheelstopper parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Wheelstopper parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Wheelstopper parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wheelstopper parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Wheelstopper parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Wheelstopper parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Wheelstopper prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Wheelstopper();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0002\u0002\u001b\u0003'", new Object[]{"id_", "points_", Point3d.class, "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (Wheelstopper.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface ParkingSpotOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        String getParkArea();

        ByteString getParkAreaBytes();

        int getParkAreaId();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getRelatedRoadId();

        String getSpotNumber();

        ByteString getSpotNumberBytes();

        int getSpotType();

        long getStopperId();

        String getVirtualNumber();

        ByteString getVirtualNumberBytes();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class SpotData extends GeneratedMessageLite implements ParkingSpotOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 9;
        public static final int PARKAREAID_FIELD_NUMBER = 3;
        public static final int PARKAREA_FIELD_NUMBER = 6;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDROADID_FIELD_NUMBER = 5;
        public static final int SPOTNUMBER_FIELD_NUMBER = 7;
        public static final int SPOTTYPE_FIELD_NUMBER = 8;
        public static final int STOPPERID_FIELD_NUMBER = 4;
        public static final int VIRTUALNUMBER_FIELD_NUMBER = 10;
        private static final SpotData DEFAULT_INSTANCE = new SpotData();
        private long id_;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private int parkAreaId_;
        private String parkArea_ = "";
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private long relatedRoadId_;
        private String spotNumber_ = "";
        private int spotType_;
        private long stopperId_;
        private String virtualNumber_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(SpotData.class, DEFAULT_INSTANCE);
        }

        private SpotData() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkingSpotOrBuilder {
            private Builder() {
                super(SpotData.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public long getId() {
                return ((SpotData) this.instance).getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((SpotData) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((SpotData) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((SpotData) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public int getPointsCount() {
                return ((SpotData) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public Point3dProto.Point3d getPoints(int index) {
                return ((SpotData) this.instance).getPoints(index);
            }

            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((SpotData) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((SpotData) this.instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((SpotData) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((SpotData) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((SpotData) this.instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((SpotData) this.instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((SpotData) this.instance).addAllPoints(values);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((SpotData) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((SpotData) this.instance).removePoints(index);
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public int getParkAreaId() {
                return ((SpotData) this.instance).getParkAreaId();
            }

            public Builder setParkAreaId(int value) {
                copyOnWrite();
                ((SpotData) this.instance).setParkAreaId(value);
                return this;
            }

            public Builder clearParkAreaId() {
                copyOnWrite();
                ((SpotData) this.instance).clearParkAreaId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public long getStopperId() {
                return ((SpotData) this.instance).getStopperId();
            }

            public Builder setStopperId(long value) {
                copyOnWrite();
                ((SpotData) this.instance).setStopperId(value);
                return this;
            }

            public Builder clearStopperId() {
                copyOnWrite();
                ((SpotData) this.instance).clearStopperId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public long getRelatedRoadId() {
                return ((SpotData) this.instance).getRelatedRoadId();
            }

            public Builder setRelatedRoadId(long value) {
                copyOnWrite();
                ((SpotData) this.instance).setRelatedRoadId(value);
                return this;
            }

            public Builder clearRelatedRoadId() {
                copyOnWrite();
                ((SpotData) this.instance).clearRelatedRoadId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public String getParkArea() {
                return ((SpotData) this.instance).getParkArea();
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public ByteString getParkAreaBytes() {
                return ((SpotData) this.instance).getParkAreaBytes();
            }

            public Builder setParkArea(String value) {
                copyOnWrite();
                ((SpotData) this.instance).setParkArea(value);
                return this;
            }

            public Builder clearParkArea() {
                copyOnWrite();
                ((SpotData) this.instance).clearParkArea();
                return this;
            }

            public Builder setParkAreaBytes(ByteString value) {
                copyOnWrite();
                ((SpotData) this.instance).setParkAreaBytes(value);
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public String getSpotNumber() {
                return ((SpotData) this.instance).getSpotNumber();
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public ByteString getSpotNumberBytes() {
                return ((SpotData) this.instance).getSpotNumberBytes();
            }

            public Builder setSpotNumber(String value) {
                copyOnWrite();
                ((SpotData) this.instance).setSpotNumber(value);
                return this;
            }

            public Builder clearSpotNumber() {
                copyOnWrite();
                ((SpotData) this.instance).clearSpotNumber();
                return this;
            }

            public Builder setSpotNumberBytes(ByteString value) {
                copyOnWrite();
                ((SpotData) this.instance).setSpotNumberBytes(value);
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public int getSpotType() {
                return ((SpotData) this.instance).getSpotType();
            }

            public Builder setSpotType(int value) {
                copyOnWrite();
                ((SpotData) this.instance).setSpotType(value);
                return this;
            }

            public Builder clearSpotType() {
                copyOnWrite();
                ((SpotData) this.instance).clearSpotType();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((SpotData) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public int getLayersCount() {
                return ((SpotData) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public int getLayers(int index) {
                return ((SpotData) this.instance).getLayers(index);
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((SpotData) this.instance).setLayers(index, value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((SpotData) this.instance).addLayers(value);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((SpotData) this.instance).addAllLayers(values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((SpotData) this.instance).clearLayers();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public String getVirtualNumber() {
                return ((SpotData) this.instance).getVirtualNumber();
            }

            @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
            public ByteString getVirtualNumberBytes() {
                return ((SpotData) this.instance).getVirtualNumberBytes();
            }

            public Builder setVirtualNumber(String value) {
                copyOnWrite();
                ((SpotData) this.instance).setVirtualNumber(value);
                return this;
            }

            public Builder clearVirtualNumber() {
                copyOnWrite();
                ((SpotData) this.instance).clearVirtualNumber();
                return this;
            }

            public Builder setVirtualNumberBytes(ByteString value) {
                copyOnWrite();
                ((SpotData) this.instance).setVirtualNumberBytes(value);
                return this;
            }
        }

        public static SpotData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public Point3dProto.Point3d getPoints(int i) {
            return (Point3dProto.Point3d) this.points_.get(i);
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int i) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(i);
        }

        private void ensurePointsIsMutable() {
            ProtobufList current = this.points_;
            if (!current.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        private void setPoints(int i, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(i, value);
        }

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int i, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(i, value);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public int getParkAreaId() {
            return this.parkAreaId_;
        }

        private void setParkAreaId(int value) {
            this.parkAreaId_ = value;
        }

        private void clearParkAreaId() {
            this.parkAreaId_ = 0;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public long getStopperId() {
            return this.stopperId_;
        }

        private void setStopperId(long value) {
            this.stopperId_ = value;
        }

        private void clearStopperId() {
            this.stopperId_ = 0;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public long getRelatedRoadId() {
            return this.relatedRoadId_;
        }

        private void setRelatedRoadId(long value) {
            this.relatedRoadId_ = value;
        }

        private void clearRelatedRoadId() {
            this.relatedRoadId_ = 0;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public String getParkArea() {
            return this.parkArea_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public ByteString getParkAreaBytes() {
            return ByteString.copyFromUtf8(this.parkArea_);
        }

        private void setParkArea(String value) {
            value.getClass();
            this.parkArea_ = value;
        }

        private void clearParkArea() {
            this.parkArea_ = getDefaultInstance().getParkArea();
        }

        private void setParkAreaBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.parkArea_ = value.toStringUtf8();
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public String getSpotNumber() {
            return this.spotNumber_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public ByteString getSpotNumberBytes() {
            return ByteString.copyFromUtf8(this.spotNumber_);
        }

        private void setSpotNumber(String value) {
            value.getClass();
            this.spotNumber_ = value;
        }

        private void clearSpotNumber() {
            this.spotNumber_ = getDefaultInstance().getSpotNumber();
        }

        private void setSpotNumberBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.spotNumber_ = value.toStringUtf8();
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public int getSpotType() {
            return this.spotType_;
        }

        private void setSpotType(int value) {
            this.spotType_ = value;
        }

        private void clearSpotType() {
            this.spotType_ = 0;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureLayersIsMutable() {
            IntList current = this.layers_;
            if (!((ProtobufList) current).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public String getVirtualNumber() {
            return this.virtualNumber_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.ParkingSpotOrBuilder
        public ByteString getVirtualNumberBytes() {
            return ByteString.copyFromUtf8(this.virtualNumber_);
        }

        private void setVirtualNumber(String value) {
            value.getClass();
            this.virtualNumber_ = value;
        }

        private void clearVirtualNumber() {
            this.virtualNumber_ = getDefaultInstance().getVirtualNumber();
        }

        private void setVirtualNumberBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.virtualNumber_ = value.toStringUtf8();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SpotData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SpotData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpotData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpotData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpotData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpotData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpotData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpotData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpotData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpotData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpotData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpotData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpotData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpotData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "points_", Point3dProto.Point3d.class, "parkAreaId_", "stopperId_", "relatedRoadId_", "parkArea_", "spotNumber_", "spotType_", "layers_", "virtualNumber_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0002\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0003\u0006\u0208\u0007\u0208\b\u000b\t'\n\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SpotData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class TollArea extends GeneratedMessageLite
            implements TollAreaOrBuilder {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int INROADID_FIELD_NUMBER = 3;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int OUTROADID_FIELD_NUMBER = 4;
        public static final int POINTS_FIELD_NUMBER = 2;
        private static final TollArea DEFAULT_INSTANCE = new TollArea();
        private static volatile Parser PARSER = null;
        private long id_;
        private LongList inRoadId_ = GeneratedMessageLite.emptyLongList();
        private int inRoadIdMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private LongList outRoadId_ = GeneratedMessageLite.emptyLongList();
        private int outRoadIdMemoizedSerializedSize = -1;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(TollArea.class, DEFAULT_INSTANCE);
        }

        private TollArea() {
        }

        private void addAllInRoadId(final Iterable<? extends Long> values) {
            this.ensureInRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.inRoadId_);
        }

        private void addAllLayers(final Iterable<? extends Integer> values) {
            this.ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void addAllOutRoadId(final Iterable<? extends Long> values) {
            this.ensureOutRoadIdIsMutable();
            AbstractMessageLite.addAll(values, this.outRoadId_);
        }

        private void addAllPoints(final Iterable<? extends Point3dProto.Point3d> values) {
            this.ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void addInRoadId(final long value) {
            this.ensureInRoadIdIsMutable();
            this.inRoadId_.addLong(value);
        }

        private void addLayers(final int value) {
            this.ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addOutRoadId(final long value) {
            this.ensureOutRoadIdIsMutable();
            this.outRoadId_.addLong(value);
        }

        private void addPoints(final int index, final Point3dProto.Point3d value) {
            value.getClass();
            this.ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addPoints(final Point3dProto.Point3d value) {
            value.getClass();
            this.ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void clearId() {
            this.id_ = 0L;
        }

        private void clearInRoadId() {
            this.inRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearOutRoadId() {
            this.outRoadId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureInRoadIdIsMutable() {
            final LongList tmp = this.inRoadId_;
            if (!tmp.isModifiable()) {
                this.inRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureLayersIsMutable() {
            final IntList tmp = this.layers_;
            if (!tmp.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureOutRoadIdIsMutable() {
            final LongList tmp = this.outRoadId_;
            if (!tmp.isModifiable()) {
                this.outRoadId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensurePointsIsMutable() {
            final ProtobufList tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static TollArea getDefaultInstance() {
            return TollArea.DEFAULT_INSTANCE;
        }

        public static TollArea parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(TollArea.DEFAULT_INSTANCE, input);
        }

        public static TollArea parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(TollArea.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TollArea parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data);
        }

        public static TollArea parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data);
        }

        public static TollArea parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TollArea parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, input);
        }

        public static TollArea parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TollArea parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, input);
        }

        public static TollArea parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TollArea parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data);
        }

        public static TollArea parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(TollArea.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) TollArea.DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final TollArea prototype) {
            return (Builder) TollArea.DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return TollArea.DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(final int index) {
            this.ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setId(final long value) {
            this.id_ = value;
        }

        private void setInRoadId(final int index, final long value) {
            this.ensureInRoadIdIsMutable();
            this.inRoadId_.setLong(index, value);
        }

        private void setLayers(final int index, final int value) {
            this.ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setOutRoadId(final int index, final long value) {
            this.ensureOutRoadIdIsMutable();
            this.outRoadId_.setLong(index, value);
        }

        private void setPoints(final int index, final Point3dProto.Point3d value) {
            value.getClass();
            this.ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TollArea();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    final Object[] objects = new Object[]{"id_", "points_", Point3dProto.Point3d.class, "inRoadId_", "outRoadId_", "layers_"};
                    return GeneratedMessageLite.newMessageInfo(TollArea.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u0002\u0002\u001B\u0003&\u0004&\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return TollArea.DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser localParser;
                    if ((localParser = PARSER) == null) {
                        synchronized (TollArea.class) {
                            if ((localParser = PARSER) == null) {
                                localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(TollArea.DEFAULT_INSTANCE);
                                PARSER = localParser;
                            }

                        }
                    }

                    return localParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public long getInRoadId(final int index) {
            return this.inRoadId_.getLong(index);
        }

        @Override
        public int getInRoadIdCount() {
            return this.inRoadId_.size();
        }

        @Override
        public List<Long> getInRoadIdList() {
            return this.inRoadId_;
        }

        @Override
        public int getLayers(final int index) {
            return this.layers_.getInt(index);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public long getOutRoadId(final int index) {
            return this.outRoadId_.getLong(index);
        }

        @Override
        public int getOutRoadIdCount() {
            return this.outRoadId_.size();
        }

        @Override
        public List<Long> getOutRoadIdList() {
            return this.outRoadId_;
        }

        @Override
        public Point3dProto.Point3d getPoints(final int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(final int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder
                implements TollAreaOrBuilder {

            private Builder() {
                super(TollArea.DEFAULT_INSTANCE);
            }

            public Builder(final Builder give) {
                this();
            }

            public Builder addAllInRoadId(final Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((TollArea) this.instance).addAllInRoadId(values);
                return this;
            }

            public Builder addAllLayers(final Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((TollArea) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllOutRoadId(final Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((TollArea) this.instance).addAllOutRoadId(values);
                return this;
            }

            public Builder addAllPoints(final Iterable<? extends Point3dProto.Point3d> values) {
                this.copyOnWrite();
                ((TollArea) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addInRoadId(final long value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addInRoadId(value);
                return this;
            }

            public Builder addLayers(final int value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addLayers(value);
                return this;
            }

            public Builder addOutRoadId(final long value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addOutRoadId(value);
                return this;
            }

            public Builder addPoints(final int index, final Point3dProto.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(final int index, final Point3dProto.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(final Point3dProto.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(final Point3dProto.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder clearId() {
                this.copyOnWrite();
                ((TollArea) this.instance).clearId();
                return this;
            }

            public Builder clearInRoadId() {
                this.copyOnWrite();
                ((TollArea) this.instance).clearInRoadId();
                return this;
            }

            public Builder clearLayers() {
                this.copyOnWrite();
                ((TollArea) this.instance).clearLayers();
                return this;
            }

            public Builder clearOutRoadId() {
                this.copyOnWrite();
                ((TollArea) this.instance).clearOutRoadId();
                return this;
            }

            public Builder clearPoints() {
                this.copyOnWrite();
                ((TollArea) this.instance).clearPoints();
                return this;
            }

            @Override
            public long getId() {
                return ((TollArea) this.instance).getId();
            }

            @Override
            public long getInRoadId(final int index) {
                return ((TollArea) this.instance).getInRoadId(index);
            }

            @Override
            public int getInRoadIdCount() {
                return ((TollArea) this.instance).getInRoadIdCount();
            }

            @Override
            public List<Long> getInRoadIdList() {
                return Collections.unmodifiableList(((TollArea) this.instance).getInRoadIdList());
            }

            @Override
            public int getLayers(final int index) {
                return ((TollArea) this.instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((TollArea) this.instance).getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((TollArea) this.instance).getLayersList());
            }

            @Override
            public long getOutRoadId(final int index) {
                return ((TollArea) this.instance).getOutRoadId(index);
            }

            @Override
            public int getOutRoadIdCount() {
                return ((TollArea) this.instance).getOutRoadIdCount();
            }

            @Override
            public List<Long> getOutRoadIdList() {
                return Collections.unmodifiableList(((TollArea) this.instance).getOutRoadIdList());
            }

            @Override
            public Point3dProto.Point3d getPoints(final int index) {
                return ((TollArea) this.instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((TollArea) this.instance).getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((TollArea) this.instance).getPointsList());
            }

            public Builder removePoints(final int index) {
                this.copyOnWrite();
                ((TollArea) this.instance).removePoints(index);
                return this;
            }

            public Builder setId(final long value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setId(value);
                return this;
            }

            public Builder setInRoadId(final int index, final long value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setInRoadId(index, value);
                return this;
            }

            public Builder setLayers(final int index, final int value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setOutRoadId(final int index, final long value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setOutRoadId(index, value);
                return this;
            }

            public Builder setPoints(final int index, final Point3dProto.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(final int index, final Point3dProto.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
        }

    }

    public interface TollAreaOrBuilder extends MessageLiteOrBuilder {

        @Override
        public MessageLite getDefaultInstanceForType();

        public long getId();

        public long getInRoadId(int param1);

        public int getInRoadIdCount();

        public List<Long> getInRoadIdList();

        public int getLayers(int param1);

        public int getLayersCount();

        public List<Integer> getLayersList();

        public long getOutRoadId(int param1);

        public int getOutRoadIdCount();

        public List<Long> getOutRoadIdList();

        public Point3dProto.Point3d getPoints(int param1);

        public int getPointsCount();

        public List<Point3dProto.Point3d> getPointsList();

        @Override
        public boolean isInitialized();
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
    private ProtobufList<Point3dProto.Point3d> points_;
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    @Override
    public java.util.List<Point3dProto.Point3d> getPointsList() {
      return points_;
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    public java.util.List<? extends Point3dProto.Point3dOrBuilder> 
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
    public Point3dProto.Point3d getPoints(int index) {
      return points_.get(index);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
        int index) {
      return points_.get(index);
    }
    private void ensurePointsIsMutable() {
      ProtobufList<Point3dProto.Point3d> tmp = points_;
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
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addPoints(Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addPoints(
        int index, Point3dProto.Point3d value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    /**
     * <code>repeated Point3d points = 2;</code>
     */
    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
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
      return layers_.getInt(index);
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
      layers_.setInt(index, value);
    }
    /**
     * <code>repeated int32 layers = 4;</code>
     * @param value The layers to add.
     */
    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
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
      public java.util.List<Point3dProto.Point3d> getPointsList() {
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
      public Point3dProto.Point3d getPoints(int index) {
        return instance.getPoints(index);
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder setPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder setPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index,
            (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(Point3dProto.Point3d value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints((Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Point3d points = 2;</code>
       */
      public Builder addAllPoints(
          Iterable<? extends Point3dProto.Point3d> values) {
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
            Point3dProto.Point3d.class,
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

    public interface ObstacleOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMovable();

        Point3dProto.Point3d getPoints(int i);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getRelatedIntersectionId(int i);

        int getRelatedIntersectionIdCount();

        List<Long> getRelatedIntersectionIdList();

        long getRelatedLaneId(int i);

        int getRelatedLaneIdCount();

        List<Long> getRelatedLaneIdList();

        boolean getTraversable();

        @Override
        boolean isInitialized();
    }

    public static final class Obstacle extends GeneratedMessageLite implements ObstacleOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LAYERS_FIELD_NUMBER = 7;
        public static final int MOVABLE_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int RELATEDINTERSECTIONID_FIELD_NUMBER = 5;
        public static final int RELATEDLANEID_FIELD_NUMBER = 6;
        public static final int TRAVERSABLE_FIELD_NUMBER = 3;
        private static final Obstacle DEFAULT_INSTANCE = new Obstacle();
        private long id_;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int layersMemoizedSerializedSize = -1;
        private int movable_;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private LongList relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
        private int relatedIntersectionIdMemoizedSerializedSize = -1;
        private LongList relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        private int relatedLaneIdMemoizedSerializedSize = -1;
        private boolean traversable_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Obstacle.class, DEFAULT_INSTANCE);
        }

        private Obstacle() {}

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void addAllRelatedIntersectionId(Iterable<? extends Long> values) {
            ensureRelatedIntersectionIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedIntersectionId_);
        }

        private void addAllRelatedLaneId(Iterable<? extends Long> values) {
            ensureRelatedLaneIdIsMutable();
            AbstractMessageLite.addAll(values, this.relatedLaneId_);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addRelatedIntersectionId(long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.addLong(value);
        }

        private void addRelatedLaneId(long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.addLong(value);
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearLayers() {
            layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearMovable() {
            movable_ = 0;
        }

        private void clearPoints() {
            points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRelatedIntersectionId() {
            relatedIntersectionId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearRelatedLaneId() {
            relatedLaneId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTraversable() {
            traversable_ = false;
        }

        private void ensureLayersIsMutable() {
            IntList tmp = this.layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = this.points_;
            if (!tmp.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureRelatedIntersectionIdIsMutable() {
            LongList tmp = this.relatedIntersectionId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.relatedIntersectionId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void ensureRelatedLaneIdIsMutable() {
            LongList tmp = this.relatedLaneId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.relatedLaneId_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void setMovable(int value) {
            this.movable_ = value;
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void setRelatedIntersectionId(int index, long value) {
            ensureRelatedIntersectionIdIsMutable();
            relatedIntersectionId_.setLong(index, value);
        }

        private void setRelatedLaneId(int index, long value) {
            ensureRelatedLaneIdIsMutable();
            relatedLaneId_.setLong(index, value);
        }

        private void setTraversable(boolean value) {
            this.traversable_ = value;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Obstacle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Obstacle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Obstacle parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Obstacle parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Obstacle parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Obstacle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(Obstacle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Obstacle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Obstacle();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0002\u0002\u001b\u0003\u0007\u0004\u000b\u0005&\u0006&\u0007'", new Object[]{"id_", "points_", Point3dProto.Point3d.class, "traversable_", "movable_", "relatedIntersectionId_", "relatedLaneId_", "layers_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Obstacle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        @Override
        public boolean getTraversable() {
            return this.traversable_;
        }

        @Override
        public int getMovable() {
            return this.movable_;
        }

        @Override
        public long getRelatedIntersectionId(int index) {
            return this.relatedIntersectionId_.getLong(index);
        }

        @Override
        public int getRelatedIntersectionIdCount() {
            return this.relatedIntersectionId_.size();
        }

        @Override
        public List<Long> getRelatedIntersectionIdList() {
            return this.relatedIntersectionId_;
        }

        @Override
        public long getRelatedLaneId(int index) {
            return this.relatedLaneId_.getLong(index);
        }

        @Override
        public int getRelatedLaneIdCount() {
            return this.relatedLaneId_.size();
        }

        @Override
        public List<Long> getRelatedLaneIdList() {
            return this.relatedLaneId_;
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ObstacleOrBuilder {
            // Access constructor used by dynamicMethod when a new builder is requested.
            public Builder(Builder give) {
                this();
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).setPoints(index, value);
                return this;
            }

            private Builder() {
                super(Obstacle.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Obstacle) instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllLayers(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllPoints(values);
                return this;
            }

            public Builder addAllRelatedIntersectionId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllRelatedIntersectionId(values);
                return this;
            }

            public Builder addAllRelatedLaneId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Obstacle) instance).addAllRelatedLaneId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Obstacle) instance).addLayers(value);
                return this;
            }

            public Builder addRelatedIntersectionId(long value) {
                copyOnWrite();
                ((Obstacle) instance).addRelatedIntersectionId(value);
                return this;
            }

            public Builder addRelatedLaneId(long value) {
                copyOnWrite();
                ((Obstacle) instance).addRelatedLaneId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Obstacle) instance).clearId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Obstacle) instance).clearLayers();
                return this;
            }

            public Builder clearMovable() {
                copyOnWrite();
                ((Obstacle) instance).clearMovable();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Obstacle) instance).clearPoints();
                return this;
            }

            public Builder clearRelatedIntersectionId() {
                copyOnWrite();
                ((Obstacle) instance).clearRelatedIntersectionId();
                return this;
            }

            public Builder clearRelatedLaneId() {
                copyOnWrite();
                ((Obstacle) instance).clearRelatedLaneId();
                return this;
            }

            public Builder clearTraversable() {
                copyOnWrite();
                ((Obstacle) instance).clearTraversable();
                return this;
            }

            @Override
            public long getId() {
                return ((Obstacle) instance).getId();
            }

            @Override
            public int getLayers(int index) {
                return ((Obstacle) instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((Obstacle) instance).getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Obstacle) instance).getLayersList());
            }

            @Override
            public int getMovable() {
                return ((Obstacle) instance).getMovable();
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Obstacle) instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((Obstacle) instance).getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Obstacle) instance).getPointsList());
            }

            @Override
            public long getRelatedIntersectionId(int index) {
                return ((Obstacle) instance).getRelatedIntersectionId(index);
            }

            @Override
            public int getRelatedIntersectionIdCount() {
                return ((Obstacle) instance).getRelatedIntersectionIdCount();
            }

            @Override
            public List<Long> getRelatedIntersectionIdList() {
                return Collections.unmodifiableList(((Obstacle) instance).getRelatedIntersectionIdList());
            }

            @Override
            public long getRelatedLaneId(int index) {
                return ((Obstacle) instance).getRelatedLaneId(index);
            }

            @Override
            public int getRelatedLaneIdCount() {
                return ((Obstacle) instance).getRelatedLaneIdCount();
            }

            @Override
            public List<Long> getRelatedLaneIdList() {
                return Collections.unmodifiableList(((Obstacle) instance).getRelatedLaneIdList());
            }

            @Override
            public boolean getTraversable() {
                return ((Obstacle) instance).getTraversable();
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((Obstacle) instance).removePoints(index);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Obstacle) instance).setId(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Obstacle) instance).setLayers(index, value);
                return this;
            }

            public Builder setMovable(int value) {
                copyOnWrite();
                ((Obstacle) instance).setMovable(value);
                return this;
            }

            public Builder setRelatedIntersectionId(int index, long value) {
                copyOnWrite();
                ((Obstacle) instance).setRelatedIntersectionId(index, value);
                return this;
            }

            public Builder setRelatedLaneId(int index, long value) {
                copyOnWrite();
                ((Obstacle) instance).setRelatedLaneId(index, value);
                return this;
            }

            public Builder setTraversable(boolean value) {
                copyOnWrite();
                ((Obstacle) instance).setTraversable(value);
                return this;
            }
        }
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
            com.google.protobuf.AbstractMessageLite.addAll(values, layers_);
        }

        /**
         * 添加所有Points信息
         *
         * @param values 入参
         */
        private void addAllPoints(
            Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, points_);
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
            com.google.protobuf.CodedInputStream input)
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
            com.google.protobuf.CodedInputStream input,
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
        public static final class Builder extends GeneratedMessageLite.Builder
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
      if (!current.isModifiable()) {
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
      return layers_.getInt(index);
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
      layers_.setInt(index, value);
    }
    private void addLayers(int value) {
      ensureLayersIsMutable();
      layers_.addInt(value);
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


    public interface StrengthOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    public static final class TrafficLight extends GeneratedMessageLite<TrafficLight, TrafficLight.Builder> implements
        TrafficLightOrBuilder {
        public static final int ID_FIELD_NUMBER             = 1;
        public static final int POINTS_FIELD_NUMBER         = 2;
        public static final int HEIGHT_FIELD_NUMBER         = 3;
        public static final int ISHYBRID_FIELD_NUMBER       = 4;
        public static final int HASCOUNTDOWNLIGHT_FIELD_NUMBER = 5;
        public static final int LIGHTTYPE_FIELD_NUMBER      = 6;
        public static final int BULBNUM_FIELD_NUMBER        = 7;
        public static final int HEADING_FIELD_NUMBER        = 8;
        public static final int LIGHTBULBTYPE_FIELD_NUMBER  = 9;
        public static final int RELATEDLANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER         = 11;

        private static final TrafficLight DEFAULT_INSTANCE = new TrafficLight();
        private static volatile Parser<TrafficLight> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(TrafficLight.class, DEFAULT_INSTANCE);
        }

        private long id_;

        private ProtobufList points_;

        private LongList relatedLanesId_;

        private int height_;

        private boolean isHybrid_;

        private boolean hasCountdownLight_;

        private int lightType_;

        private int bulbNum_;

        private float heading_;

        private IntList lightbulbType_;

        private IntList layers_;

        private TrafficLight() {
            points_ = emptyProtobufList();
            lightbulbType_ = emptyIntList();
            relatedLanesId_ = emptyLongList();
            layers_ = emptyIntList();
        }
        private int lightbulbTypeMemoizedSerializedSize = -1;
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrafficLight prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TrafficLight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrafficLight> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearId() {
            id_ = 0L;
        }
        private void setId(long value) {
            id_ = value;
        }
        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        private void setHeight(int value) {
            height_ = value;
        }
        private void clearHeight() {
            height_ = 0;
        }
        private void setIsHybrid(boolean value) {
            isHybrid_ = value;
        }
        private void clearIsHybrid() {
            isHybrid_ = false;
        }
        private void setHasCountdownLight(boolean value) {
            hasCountdownLight_ = value;
        }
        private void clearHasCountdownLight() {
            hasCountdownLight_ = false;
        }
        private void setLightType(int value) {
            lightType_ = value;
        }
        private void clearLightType() {
            lightType_ = 0;
        }
        private void setBulbNum(int value) {
            bulbNum_ = value;
        }
        private void clearBulbNum() {
            bulbNum_ = 0;
        }
        private void setHeading(float value) {
            heading_ = value;
        }
        private void clearHeading() {
            heading_ = 0F;
        }
        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureLightbulbTypeIsMutable() {
            IntList tmp = lightbulbType_;
            if (!((ProtobufList) tmp).isModifiable()) {
                lightbulbType_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setLightbulbType(
            int index, int value) {
            ensureLightbulbTypeIsMutable();
            lightbulbType_.setInt(index, value);
        }
        private void addLightbulbType(int value) {
            ensureLightbulbTypeIsMutable();
            lightbulbType_.addInt(value);
        }
        private void addAllLightbulbType(
            Iterable<? extends Integer> values) {
            ensureLightbulbTypeIsMutable();
            AbstractMessageLite.addAll(
                values, lightbulbType_);
        }
        private void clearLightbulbType() {
            lightbulbType_ = emptyIntList();
        }
        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
            Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(
                values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }
        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) points_.get(index);
        }
        @Override
        public long getId() {
            return id_;
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(
            int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }
        @Override
        public int getHeight() {
            return height_;
        }

        @Override
        public boolean getIsHybrid() {
            return isHybrid_;
        }

        @Override
        public boolean getHasCountdownLight() {
            return hasCountdownLight_;
        }

        @Override
        public int getLightType() {
            return lightType_;
        }

        @Override
        public int getBulbNum() {
            return bulbNum_;
        }

        @Override
        public float getHeading() {
            return heading_;
        }
        @Override
        public List<Integer> getLightbulbTypeList() {
            return lightbulbType_;
        }

        @Override
        public int getLightbulbTypeCount() {
            return lightbulbType_.size();
        }

        @Override
        public int getLightbulbType(int index) {
            return lightbulbType_.getInt(index);
        }
        @Override
        public int getRelatedLanesIdCount() {
            return relatedLanesId_.size();
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return relatedLanesId_;
        }

        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            relatedLanesId_.addLong(value);
        }

        private void setRelatedLanesId(
            int index, long value) {
            ensureRelatedLanesIdIsMutable();
            relatedLanesId_.setLong(index, value);
        }

        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureRelatedLanesIdIsMutable() {
            LongList tmp = relatedLanesId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                relatedLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addAllRelatedLanesId(
            Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(
                values, relatedLanesId_);
        }
        private void clearRelatedLanesId() {
            relatedLanesId_ = emptyLongList();
        }
        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void setLayers(
            int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addAllLayers(
            Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(
                values, layers_);
        }
        private void clearLayers() {
            layers_ = emptyIntList();
        }
        @Override
        public long getRelatedLanesId(int index) {
            return relatedLanesId_.getLong(index);
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TrafficLight();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // field names in message order, followed by the encoded field layout
                    Object[] objects = new Object[]{
                            "id_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "height_",
                            "isHybrid_",
                            "hasCountdownLight_",
                            "lightType_",
                            "bulbNum_",
                            "heading_",
                            "lightbulbType_",
                            "relatedLanesId_",
                            "layers_"
                    };
                    String info =
                            "\0\u000b\0\0\u0001\u000b\u000b\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u000b\u0007\u000b\b\u0001\t+\n&\u000b'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TrafficLight> prev = PARSER;
                    if (prev == null) {
                        synchronized (TrafficLight.class) {
                            prev = PARSER;
                            if (prev == null) {
                                prev = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                                PARSER = prev;
                            }
                        }
                    }
                    return prev;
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

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<TrafficLight, Builder> implements
                TrafficLightOrBuilder {
            private Builder() {
                super(TrafficLight.DEFAULT_INSTANCE);
            }

            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            public Builder addAllLightbulbType(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLightbulbType(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLanesId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public Builder addLightbulbType(int value) {
                copyOnWrite();
                instance.addLightbulbType(value);
                return this;
            }

            public Builder addRelatedLanesId(long value) {
                copyOnWrite();
                instance.addRelatedLanesId(value);
                return this;
            }

            public Builder clearBulbNum() {
                copyOnWrite();
                instance.clearBulbNum();
                return this;
            }

            public Builder clearHasCountdownLight() {
                copyOnWrite();
                instance.clearHasCountdownLight();
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                instance.clearHeading();
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                instance.clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder clearIsHybrid() {
                copyOnWrite();
                instance.clearIsHybrid();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            public Builder clearLightType() {
                copyOnWrite();
                instance.clearLightType();
                return this;
            }

            public Builder clearLightbulbType() {
                copyOnWrite();
                instance.clearLightbulbType();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                instance.clearRelatedLanesId();
                return this;
            }

            @Override
            public int getBulbNum() {
                return instance.getBulbNum();
            }

            @Override
            public boolean getHasCountdownLight() {
                return instance.getHasCountdownLight();
            }

            @Override
            public float getHeading() {
                return instance.getHeading();
            }

            @Override
            public int getHeight() {
                return instance.getHeight();
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            @Override
            public boolean getIsHybrid() {
                return instance.getIsHybrid();
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }

            @Override
            public int getLightType() {
                return instance.getLightType();
            }

            @Override
            public int getLightbulbType(int index) {
                return instance.getLightbulbType(index);
            }

            @Override
            public int getLightbulbTypeCount() {
                return instance.getLightbulbTypeCount();
            }

            @Override
            public List<Integer> getLightbulbTypeList() {
                return Collections.unmodifiableList(
                        instance.getLightbulbTypeList());
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }

            @Override
            public long getRelatedLanesId(int index) {
                return instance.getRelatedLanesId(index);
            }

            @Override
            public int getRelatedLanesIdCount() {
                return instance.getRelatedLanesIdCount();
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(
                        instance.getRelatedLanesIdList());
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            public Builder setBulbNum(int value) {
                copyOnWrite();
                instance.setBulbNum(value);
                return this;
            }

            public Builder setHasCountdownLight(boolean value) {
                copyOnWrite();
                instance.setHasCountdownLight(value);
                return this;
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                instance.setHeading(value);
                return this;
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setIsHybrid(boolean value) {
                copyOnWrite();
                instance.setIsHybrid(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            public Builder setLightType(int value) {
                copyOnWrite();
                instance.setLightType(value);
                return this;
            }

            public Builder setLightbulbType(int index, int value) {
                copyOnWrite();
                instance.setLightbulbType(index, value);
                return this;
            }

            public Builder setRelatedLanesId(int index, long value) {
                copyOnWrite();
                instance.setRelatedLanesId(index, value);
                return this;
            }
        }
    }

    public interface TrafficLightOrBuilder extends
        MessageLiteOrBuilder {

        int getBulbNum();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getHasCountdownLight();

        float getHeading();

        int getHeight();

        long getId();

        boolean getIsHybrid();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLightType();

        int getLightbulbType(int index);

        int getLightbulbTypeCount();

        List<Integer> getLightbulbTypeList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getRelatedLanesId(int index);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();

        @Override
        boolean isInitialized();
    }

  public interface RoadMarkingOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    List<Point3dProto.Point3d> 
        getPointsList();
    Point3dProto.Point3d getPoints(int index);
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
      if (!tmp.isModifiable()) {
        points_ =
            mutableCopy(tmp);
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
      com.google.protobuf.AbstractMessageLite.addAll(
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
      com.google.protobuf.AbstractMessageLite.addAll(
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
      com.google.protobuf.AbstractMessageLite.addAll(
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
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoadMarking parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoadMarking parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoadMarking parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoadMarking parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
            Point3dProto.Point3d.class,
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

    public static final class Intersection extends GeneratedMessageLite implements IntersectionOrBuilder {
        public static final int LAYERS_FIELD_NUMBER = 7;
        public static final int RELATEDINLANESID_FIELD_NUMBER = 4;
        public static final int RELATEDOUTLANESID_FIELD_NUMBER = 5;
        public static final int RELATEDOBSTACLESID_FIELD_NUMBER = 6;
        public static final int RELATEDLANESID_FIELD_NUMBER = 3;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static final Intersection DEFAULT_INSTANCE = new Intersection();
        private static volatile Parser PARSER;
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private int relatedInLanesIdMemoizedSerializedSize = -1;
        private int relatedOutLanesIdMemoizedSerializedSize = -1;
        private int relatedObstaclesIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;
        private ProtobufList points_ = emptyProtobufList();
        private LongList relatedLanesId_ = emptyLongList();
        private LongList relatedInLanesId_ = emptyLongList();
        private LongList relatedOutLanesId_ = emptyLongList();
        private LongList relatedObstaclesId_ = emptyLongList();
        private IntList layers_ = emptyIntList();
        private long id_;

        static {
            registerDefaultInstance(Intersection.class, DEFAULT_INSTANCE);
        }

        private Intersection() {
        }

        public static Intersection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Intersection parseFrom(ByteBuffer byteBuffer,
                                             ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Intersection parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Intersection parseFrom(ByteString byteString,
                                             ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Intersection parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Intersection parseFrom(byte[] bArr,
                                             ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Intersection parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Intersection parseFrom(InputStream inputStream,
                                             ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Intersection parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Intersection parseDelimitedFrom(InputStream inputStream,
                                                      ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Intersection parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Intersection parseFrom(CodedInputStream codedInputStream,
                                             ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return ((Builder) DEFAULT_INSTANCE
                    .createBuilder());
        }

        public static Builder newBuilder(Intersection intersection) {
            return
                    ((Builder) DEFAULT_INSTANCE
                            .createBuilder(intersection));
        }

        public static Intersection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(long j) {
            this.id_ = j;
        }

        private void clearId() {
            this.id_ = 0;
        }

        // The flag on the list tells whether it may still be changed; a shared list is copied first.
        private void ensurePointsIsMutable() {
            if (!this.points_.isModifiable()) {
                this.points_ = mutableCopy(this.points_);
            }
        }

        private void setPoints(int i, Point3d point3d) {
            if (point3d != null) {
                ensurePointsIsMutable();
                this.points_.set(i, point3d);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(Point3d point3d) {
            if (point3d != null) {
                ensurePointsIsMutable();
                this.points_.add(point3d);
                return;
            }
            throw new NullPointerException();
        }

        private void addPoints(int i, Point3d point3d) {
            if (point3d != null) {
                ensurePointsIsMutable();
                this.points_.add(i, point3d);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllPoints(Iterable<? extends Point3d> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void clearPoints() {
            this.points_ = emptyProtobufList();
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            this.points_.remove(i);
        }

        private void ensureRelatedLanesIdIsMutable() {
            if (!this.relatedLanesId_.isModifiable()) {
                this.relatedLanesId_ = mutableCopy(this.relatedLanesId_);
            }
        }

        private void setRelatedLanesId(int i, long j) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.setLong(i, j);
        }

        private void addRelatedLanesId(long j) {
            ensureRelatedLanesIdIsMutable();
            this.relatedLanesId_.addLong(j);
        }

        private void addAllRelatedLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedLanesId_);
        }

        private void clearRelatedLanesId() {
            this.relatedLanesId_ = emptyLongList();
        }

        private void ensureRelatedInLanesIdIsMutable() {
            if (!this.relatedInLanesId_.isModifiable()) {
                this.relatedInLanesId_ = mutableCopy(this.relatedInLanesId_);
            }
        }

        private void setRelatedInLanesId(int i, long j) {
            ensureRelatedInLanesIdIsMutable();
            this.relatedInLanesId_.setLong(i, j);
        }

        private void addRelatedInLanesId(long j) {
            ensureRelatedInLanesIdIsMutable();
            this.relatedInLanesId_.addLong(j);
        }

        private void addAllRelatedInLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedInLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedInLanesId_);
        }

        private void clearRelatedInLanesId() {
            this.relatedInLanesId_ = emptyLongList();
        }

        private void ensureRelatedOutLanesIdIsMutable() {
            if (!this.relatedOutLanesId_.isModifiable()) {
                this.relatedOutLanesId_ = mutableCopy(this.relatedOutLanesId_);
            }
        }

        private void setRelatedOutLanesId(int i, long j) {
            ensureRelatedOutLanesIdIsMutable();
            this.relatedOutLanesId_.setLong(i, j);
        }

        private void addRelatedOutLanesId(long j) {
            ensureRelatedOutLanesIdIsMutable();
            this.relatedOutLanesId_.addLong(j);
        }

        private void addAllRelatedOutLanesId(Iterable<? extends Long> iterable) {
            ensureRelatedOutLanesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedOutLanesId_);
        }

        private void clearRelatedOutLanesId() {
            this.relatedOutLanesId_ = emptyLongList();
        }

        private void ensureRelatedObstaclesIdIsMutable() {
            if (!this.relatedObstaclesId_.isModifiable()) {
                this.relatedObstaclesId_ = mutableCopy(this.relatedObstaclesId_);
            }
        }

        private void setRelatedObstaclesId(int i, long j) {
            ensureRelatedObstaclesIdIsMutable();
            this.relatedObstaclesId_.setLong(i, j);
        }

        private void addRelatedObstaclesId(long j) {
            ensureRelatedObstaclesIdIsMutable();
            this.relatedObstaclesId_.addLong(j);
        }

        private void addAllRelatedObstaclesId(Iterable<? extends Long> iterable) {
            ensureRelatedObstaclesIdIsMutable();
            AbstractMessageLite.addAll(iterable, this.relatedObstaclesId_);
        }

        private void clearRelatedObstaclesId() {
            this.relatedObstaclesId_ = emptyLongList();
        }

        private void ensureLayersIsMutable() {
            if (!this.layers_.isModifiable()) {
                this.layers_ = mutableCopy(this.layers_);
            }
        }

        private void setLayers(int i, int i2) {
            ensureLayersIsMutable();
            this.layers_.setInt(i, i2);
        }

        private void addLayers(int i) {
            ensureLayersIsMutable();
            this.layers_.addInt(i);
        }

        private void addAllLayers(Iterable<? extends Integer> iterable) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(iterable, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = emptyIntList();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Intersection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", Point3d.class, "relatedLanesId_",
                            "relatedInLanesId_", "relatedOutLanesId_", "relatedObstaclesId_", "layers_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0007\0\0\u0001\u0007\u0007\0\u0006\0\u0001\u0002\u0002\u001b\u0003&\u0004&\u0005&\u0006&\u0007'",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Intersection.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public List<Point3d> getPointsList() {
            return this.points_;
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public Point3d getPoints(int i) {
            return (Point3d) this.points_.get(i);
        }

        public Point3dOrBuilder getPointsOrBuilder(int i) {
            return (Point3dOrBuilder) this.points_.get(i);
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return this.relatedLanesId_;
        }

        @Override
        public int getRelatedLanesIdCount() {
            return this.relatedLanesId_.size();
        }

        @Override
        public long getRelatedLanesId(int i) {
            return this.relatedLanesId_.getLong(i);
        }

        @Override
        public List<Long> getRelatedInLanesIdList() {
            return this.relatedInLanesId_;
        }

        @Override
        public int getRelatedInLanesIdCount() {
            return this.relatedInLanesId_.size();
        }

        @Override
        public long getRelatedInLanesId(int i) {
            return this.relatedInLanesId_.getLong(i);
        }

        @Override
        public List<Long> getRelatedOutLanesIdList() {
            return this.relatedOutLanesId_;
        }

        @Override
        public int getRelatedOutLanesIdCount() {
            return this.relatedOutLanesId_.size();
        }

        @Override
        public long getRelatedOutLanesId(int i) {
            return this.relatedOutLanesId_.getLong(i);
        }

        @Override
        public List<Long> getRelatedObstaclesIdList() {
            return this.relatedObstaclesId_;
        }

        @Override
        public int getRelatedObstaclesIdCount() {
            return this.relatedObstaclesId_.size();
        }

        @Override
        public long getRelatedObstaclesId(int i) {
            return this.relatedObstaclesId_.getLong(i);
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public int getLayers(int i) {
            return this.layers_.getInt(i);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements IntersectionOrBuilder {
            private Builder() {
                super(Intersection.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return ((Intersection) this.instance).getId();
            }

            @Override
            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getPointsList());
            }

            @Override
            public int getPointsCount() {
                return ((Intersection) this.instance).getPointsCount();
            }

            @Override
            public Point3d getPoints(int i) {
                return ((Intersection) this.instance).getPoints(i);
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getRelatedLanesIdList());
            }

            @Override
            public int getRelatedLanesIdCount() {
                return ((Intersection) this.instance).getRelatedLanesIdCount();
            }

            @Override
            public long getRelatedLanesId(int i) {
                return ((Intersection) this.instance).getRelatedLanesId(i);
            }

            @Override
            public List<Long> getRelatedInLanesIdList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getRelatedInLanesIdList());
            }

            @Override
            public int getRelatedInLanesIdCount() {
                return ((Intersection) this.instance).getRelatedInLanesIdCount();
            }

            @Override
            public long getRelatedInLanesId(int i) {
                return ((Intersection) this.instance).getRelatedInLanesId(i);
            }

            @Override
            public List<Long> getRelatedOutLanesIdList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getRelatedOutLanesIdList());
            }

            @Override
            public int getRelatedOutLanesIdCount() {
                return ((Intersection) this.instance).getRelatedOutLanesIdCount();
            }

            @Override
            public long getRelatedOutLanesId(int i) {
                return ((Intersection) this.instance).getRelatedOutLanesId(i);
            }

            @Override
            public List<Long> getRelatedObstaclesIdList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getRelatedObstaclesIdList());
            }

            @Override
            public int getRelatedObstaclesIdCount() {
                return ((Intersection) this.instance).getRelatedObstaclesIdCount();
            }

            @Override
            public long getRelatedObstaclesId(int i) {
                return ((Intersection) this.instance).getRelatedObstaclesId(i);
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((Intersection) this.instance).getLayersList());
            }

            @Override
            public int getLayersCount() {
                return ((Intersection) this.instance).getLayersCount();
            }

            @Override
            public int getLayers(int i) {
                return ((Intersection) this.instance).getLayers(i);
            }

            public Builder setId(long j) {
                copyOnWrite();
                ((Intersection) this.instance).setId(j);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Intersection) this.instance).clearId();
                return this;
            }

            public Builder setPoints(int i, Point3d point3d) {
                copyOnWrite();
                ((Intersection) this.instance).setPoints(i, point3d);
                return this;
            }

            public Builder setPoints(int i,
                                     Point3d.Builder builder) {
                copyOnWrite();
                ((Intersection) this.instance).setPoints(i, (Point3d) builder.build());
                return this;
            }

            public Builder addPoints(Point3d point3d) {
                copyOnWrite();
                ((Intersection) this.instance).addPoints(point3d);
                return this;
            }

            public Builder addPoints(int i, Point3d point3d) {
                copyOnWrite();
                ((Intersection) this.instance).addPoints(i, point3d);
                return this;
            }

            public Builder addPoints(Point3d.Builder builder) {
                copyOnWrite();
                ((Intersection) this.instance).addPoints((Point3d) builder.build());
                return this;
            }

            public Builder addPoints(int i,
                                     Point3d.Builder builder) {
                copyOnWrite();
                ((Intersection) this.instance).addPoints(i, (Point3d) builder.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Intersection) this.instance).clearPoints();
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                ((Intersection) this.instance).removePoints(i);
                return this;
            }

            public Builder setRelatedLanesId(int i, long j) {
                copyOnWrite();
                ((Intersection) this.instance).setRelatedLanesId(i, j);
                return this;
            }

            public Builder addRelatedLanesId(long j) {
                copyOnWrite();
                ((Intersection) this.instance).addRelatedLanesId(j);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllRelatedLanesId(iterable);
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                ((Intersection) this.instance).clearRelatedLanesId();
                return this;
            }

            public Builder setRelatedInLanesId(int i, long j) {
                copyOnWrite();
                ((Intersection) this.instance).setRelatedInLanesId(i, j);
                return this;
            }

            public Builder addRelatedInLanesId(long j) {
                copyOnWrite();
                ((Intersection) this.instance).addRelatedInLanesId(j);
                return this;
            }

            public Builder addAllRelatedInLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllRelatedInLanesId(iterable);
                return this;
            }

            public Builder clearRelatedInLanesId() {
                copyOnWrite();
                ((Intersection) this.instance).clearRelatedInLanesId();
                return this;
            }

            public Builder setRelatedOutLanesId(int i, long j) {
                copyOnWrite();
                ((Intersection) this.instance).setRelatedOutLanesId(i, j);
                return this;
            }

            public Builder addRelatedOutLanesId(long j) {
                copyOnWrite();
                ((Intersection) this.instance).addRelatedOutLanesId(j);
                return this;
            }

            public Builder addAllRelatedOutLanesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllRelatedOutLanesId(iterable);
                return this;
            }

            public Builder clearRelatedOutLanesId() {
                copyOnWrite();
                ((Intersection) this.instance).clearRelatedOutLanesId();
                return this;
            }

            public Builder setRelatedObstaclesId(int i, long j) {
                copyOnWrite();
                ((Intersection) this.instance).setRelatedObstaclesId(i, j);
                return this;
            }

            public Builder addRelatedObstaclesId(long j) {
                copyOnWrite();
                ((Intersection) this.instance).addRelatedObstaclesId(j);
                return this;
            }

            public Builder addAllRelatedObstaclesId(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllRelatedObstaclesId(iterable);
                return this;
            }

            public Builder clearRelatedObstaclesId() {
                copyOnWrite();
                ((Intersection) this.instance).clearRelatedObstaclesId();
                return this;
            }

            public Builder setLayers(int i, int i2) {
                copyOnWrite();
                ((Intersection) this.instance).setLayers(i, i2);
                return this;
            }

            public Builder addLayers(int i) {
                copyOnWrite();
                ((Intersection) this.instance).addLayers(i);
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((Intersection) this.instance).addAllLayers(iterable);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Intersection) this.instance).clearLayers();
                return this;
            }
        }
    }

    public interface IntersectionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        long getRelatedInLanesId(int i);

        int getRelatedInLanesIdCount();

        List<Long> getRelatedInLanesIdList();

        long getRelatedLanesId(int i);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();

        long getRelatedObstaclesId(int i);

        int getRelatedObstaclesIdCount();

        List<Long> getRelatedObstaclesIdList();

        long getRelatedOutLanesId(int i);

        int getRelatedOutLanesIdCount();

        List<Long> getRelatedOutLanesIdList();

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
      // Copy the shared list before the first change.
      ProtobufList tmp = points_;

      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(
              tmp);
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
      return DEFAULT_INSTANCE.createBuilder(prototype);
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
        return instance.getId();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @Override
      public List<Point3dProto.Point3d> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
      }
      @Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }
      @Override
      public Point3dProto.Point3d getPoints(int index) {
        return instance.getPoints(index);
      }
      public Builder setPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(
            index, (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(Point3dProto.Point3d value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(
            (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, Point3dProto.Point3d.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(
            index, (Point3dProto.Point3d) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends Point3dProto.Point3d> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * @return A list containing the relatedLanesId.
       */
      @Override
      public List<Long>
          getRelatedLanesIdList() {
        return java.util.Collections.unmodifiableList(
            instance.getRelatedLanesIdList());
      }
      /**
       * @return The count of relatedLanesId.
       */
      @Override
      public int getRelatedLanesIdCount() {
        return instance.getRelatedLanesIdCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The relatedLanesId at the given index.
       */
      @Override
      public long getRelatedLanesId(int index) {
        return instance.getRelatedLanesId(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The relatedLanesId to set.
       * @return This builder for chaining.
       */
      public Builder setRelatedLanesId(
          int index, long value) {
        copyOnWrite();
        instance.setRelatedLanesId(index, value);
        return this;
      }
      /**
       * @param value The relatedLanesId to add.
       * @return This builder for chaining.
       */
      public Builder addRelatedLanesId(long value) {
        copyOnWrite();
        instance.addRelatedLanesId(value);
        return this;
      }
      /**
       * @param values The relatedLanesId to add.
       * @return This builder for chaining.
       */
      public Builder addAllRelatedLanesId(
          Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllRelatedLanesId(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearRelatedLanesId() {
        copyOnWrite();
        instance.clearRelatedLanesId();
        return this;
      }

      /**
       * @return A list containing the layers.
       */
      @Override
      public List<Integer>
          getLayersList() {
        return java.util.Collections.unmodifiableList(
            instance.getLayersList());
      }
      /**
       * @return The count of layers.
       */
      @Override
      public int getLayersCount() {
        return instance.getLayersCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The layers at the given index.
       */
      @Override
      public int getLayers(int index) {
        return instance.getLayers(index);
      }
      /**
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
       * @param value The layers to add.
       * @return This builder for chaining.
       */
      public Builder addLayers(int value) {
        copyOnWrite();
        instance.addLayers(value);
        return this;
      }
      /**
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
       * @return This builder for chaining.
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
          return new Stopline();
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

    List<Point3dProto.Point3d> 
        getPointsList();
    Point3dProto.Point3d getPoints(int index);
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

    public static final class RoadSection extends GeneratedMessageLite<RoadSection, RoadSection.Builder> implements RoadSectionOrBuilder {
        public static final int DATASOURCE_FIELD_NUMBER = 4;
        private static final RoadSection DEFAULT_INSTANCE = new RoadSection();
        public static final int ENDLENGTH_FIELD_NUMBER = 2;
        public static final int LAYERS_FIELD_NUMBER = 5;
        public static final int MAXSPEED_FIELD_NUMBER = 3;
        private static volatile Parser<RoadSection> PARSER = null;
        public static final int STARTLENGTH_FIELD_NUMBER = 1;
        private int dataSource_;
        private int endLength_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int maxSpeed_;
        private int startLength_;

        public static final class Builder extends GeneratedMessageLite.Builder<RoadSection, Builder> implements RoadSectionOrBuilder {
            public /* synthetic */ Builder(Builder marker) {
                this();
            }

            private Builder() {
                super(RoadSection.DEFAULT_INSTANCE);
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder clearDataSource() {
                copyOnWrite();
                this.instance.clearDataSource();
                return this;
            }

            public Builder clearEndLength() {
                copyOnWrite();
                this.instance.clearEndLength();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder clearMaxSpeed() {
                copyOnWrite();
                this.instance.clearMaxSpeed();
                return this;
            }

            public Builder clearStartLength() {
                copyOnWrite();
                this.instance.clearStartLength();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getDataSource() {
                return this.instance.getDataSource();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getEndLength() {
                return this.instance.getEndLength();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getMaxSpeed() {
                return this.instance.getMaxSpeed();
            }

            @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
            public int getStartLength() {
                return this.instance.getStartLength();
            }

            public Builder setDataSource(int value) {
                copyOnWrite();
                this.instance.setDataSource(value);
                return this;
            }

            public Builder setEndLength(int value) {
                copyOnWrite();
                this.instance.setEndLength(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder setMaxSpeed(int value) {
                copyOnWrite();
                this.instance.setMaxSpeed(value);
                return this;
            }

            public Builder setStartLength(int value) {
                copyOnWrite();
                this.instance.setStartLength(value);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoadSection prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RoadSection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadSection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadSection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadSection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadSection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private RoadSection() {}

        private void setStartLength(int value) {
            this.startLength_ = value;
        }

        private void clearStartLength() {
            this.startLength_ = 0;
        }

        private void setEndLength(int value) {
            this.endLength_ = value;
        }

        private void clearEndLength() {
            this.endLength_ = 0;
        }

        private void setMaxSpeed(int value) {
            this.maxSpeed_ = value;
        }

        private void clearMaxSpeed() {
            this.maxSpeed_ = 0;
        }

        private void setDataSource(int value) {
            this.dataSource_ = value;
        }

        private void clearDataSource() {
            this.dataSource_ = 0;
        }

        private void ensureLayersIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getStartLength() {
            return this.startLength_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getEndLength() {
            return this.endLength_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getMaxSpeed() {
            return this.maxSpeed_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getDataSource() {
            return this.dataSource_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.RoadSectionOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadSection();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[5];
                    objects[0] = "startLength_";
                    objects[1] = "endLength_";
                    objects[2] = "maxSpeed_";
                    objects[3] = "dataSource_";
                    objects[4] = "layers_";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadSection> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadSection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RoadSection.class, DEFAULT_INSTANCE);
        }

        public static RoadSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RoadSectionOrBuilder extends MessageLiteOrBuilder {
        int getDataSource();

        @Override
        MessageLite getDefaultInstanceForType();

        int getEndLength();

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getMaxSpeed();

        int getStartLength();

        @Override
        boolean isInitialized();
    }

    public static final class Road extends GeneratedMessageLite<Road, Road.Builder> implements RoadOrBuilder2 {
        public static final int CROSSWALKSID_FIELD_NUMBER = 13;
        private static final Road DEFAULT_INSTANCE = new Road();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INTERSECTIONOPPOSITEROADSID_FIELD_NUMBER = 12;
        public static final int ISBOTHWAY_FIELD_NUMBER = 8;
        public static final int LANESID_FIELD_NUMBER = 15;
        public static final int LAYERS_FIELD_NUMBER = 17;
        public static final int LEFTBOUNDID_FIELD_NUMBER = 5;
        public static final int LENGTH_FIELD_NUMBER = 7;
        public static final int NEXTROADSID_FIELD_NUMBER = 10;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 11;
        public static final int PARKINGSPOTSID_FIELD_NUMBER = 16;
        private static volatile Parser<Road> PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 9;
        public static final int RIGHTBOUNDID_FIELD_NUMBER = 6;
        public static final int ROADCLASS_FIELD_NUMBER = 4;
        public static final int ROADTYPE_FIELD_NUMBER = 3;
        public static final int TOLLAREASID_FIELD_NUMBER = 14;
        public static final int VECTORROADSID_FIELD_NUMBER = 18;
        private int crosswalksIdMemoizedSerializedSize = -1;
        private LongList crosswalksId_ = GeneratedMessageLite.emptyLongList();
        private long id_;
        private int intersectionOppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList intersectionOppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private boolean isBothway_;
        private int lanesIdMemoizedSerializedSize = -1;
        private LongList lanesId_ = GeneratedMessageLite.emptyLongList();
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private long leftBoundId_;
        private long length_;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int parkingspotsIdMemoizedSerializedSize = -1;
        private LongList parkingspotsId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList<Point3dProto.Point3d> points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private long rightBoundId_;
        private long roadClass_;
        private int roadType_;
        private long tollareasId_;
        private int vectorRoadsIdMemoizedSerializedSize = -1;
        private LongList vectorRoadsId_ = GeneratedMessageLite.emptyLongList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Road.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Road prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Road parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Road parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Road parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Road parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Road parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Road parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private Road() {}

        private void clearId() {
            this.id_ = 0;
        }

        private void ensurePointsIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.points_).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
            }
        }

        private void addPoints(Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        private void clearRoadClass() {
            this.roadClass_ = 0;
        }

        private void clearLeftBoundId() {
            this.leftBoundId_ = 0;
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void clearIsBothway() {
            this.isBothway_ = false;
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.addLong(value);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> values) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.prevRoadsId_);
        }

        private void clearPrevRoadsId() {
            this.prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureNextRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.nextRoadsId_).isModifiable()) {
                this.nextRoadsId_ = GeneratedMessageLite.mutableCopy(this.nextRoadsId_);
            }
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.addLong(value);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> values) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.nextRoadsId_);
        }

        private void clearNextRoadsId() {
            this.nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureOppositeRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.oppositeRoadsId_).isModifiable()) {
                this.oppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.oppositeRoadsId_);
            }
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.addLong(value);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            this.oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureIntersectionOppositeRoadsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.intersectionOppositeRoadsId_).isModifiable()) {
                this.intersectionOppositeRoadsId_ = GeneratedMessageLite.mutableCopy(this.intersectionOppositeRoadsId_);
            }
        }

        private void addIntersectionOppositeRoadsId(long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.addLong(value);
        }

        private void addAllIntersectionOppositeRoadsId(Iterable<? extends Long> values) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.intersectionOppositeRoadsId_);
        }

        private void clearIntersectionOppositeRoadsId() {
            this.intersectionOppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureCrosswalksIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.crosswalksId_).isModifiable()) {
                this.crosswalksId_ = GeneratedMessageLite.mutableCopy(this.crosswalksId_);
            }
        }

        private void addCrosswalksId(long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.addLong(value);
        }

        private void addAllCrosswalksId(Iterable<? extends Long> values) {
            ensureCrosswalksIdIsMutable();
            AbstractMessageLite.addAll(values, this.crosswalksId_);
        }

        private void clearCrosswalksId() {
            this.crosswalksId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTollareasId() {
            this.tollareasId_ = 0;
        }

        private void ensureLanesIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.lanesId_).isModifiable()) {
                this.lanesId_ = GeneratedMessageLite.mutableCopy(this.lanesId_);
            }
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.addLong(value);
        }

        private void addAllLanesId(Iterable<? extends Long> values) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(values, this.lanesId_);
        }

        private void clearLanesId() {
            this.lanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureParkingspotsIdIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.parkingspotsId_).isModifiable()) {
                this.parkingspotsId_ = GeneratedMessageLite.mutableCopy(this.parkingspotsId_);
            }
        }

        private void addParkingspotsId(long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.addLong(value);
        }

        private void addAllParkingspotsId(Iterable<? extends Long> values) {
            ensureParkingspotsIdIsMutable();
            AbstractMessageLite.addAll(values, this.parkingspotsId_);
        }

        private void clearParkingspotsId() {
            this.parkingspotsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensureLayersIsMutable() {
            if (!((com.google.protobuf.Internal.ProtobufList) this.layers_).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(this.layers_);
            }
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void addVectorRoadsId(long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.addLong(value);
        }

        private void addAllVectorRoadsId(Iterable<? extends Long> values) {
            ensureVectorRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, this.vectorRoadsId_);
        }

        private void clearVectorRoadsId() {
            this.vectorRoadsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void ensurePrevRoadsIdIsMutable() {
            LongList roadsIds = this.prevRoadsId_;
            // Copy the list unless it is already mutable.
            if (!roadsIds.isModifiable()) {
                this.prevRoadsId_ = GeneratedMessageLite.mutableCopy(roadsIds);
            }
        }

        private void ensureVectorRoadsIdIsMutable() {
            LongList roadsIds = this.vectorRoadsId_;
            // Copy the list unless it is already mutable.
            if (!roadsIds.isModifiable()) {
                this.vectorRoadsId_ = GeneratedMessageLite.mutableCopy(roadsIds);
            }
        }

        public static Road getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setCrosswalksId(int index, long value) {
            ensureCrosswalksIdIsMutable();
            this.crosswalksId_.setLong(index, value);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setIntersectionOppositeRoadsId(int index, long value) {
            ensureIntersectionOppositeRoadsIdIsMutable();
            this.intersectionOppositeRoadsId_.setLong(index, value);
        }

        private void setIsBothway(boolean value) {
            this.isBothway_ = value;
        }

        private void setLanesId(int index, long value) {
            ensureLanesIdIsMutable();
            this.lanesId_.setLong(index, value);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void setNextRoadsId(int index, long value) {
            ensureNextRoadsIdIsMutable();
            this.nextRoadsId_.setLong(index, value);
        }

        private void setOppositeRoadsId(int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            this.oppositeRoadsId_.setLong(index, value);
        }

        private void setParkingspotsId(int index, long value) {
            ensureParkingspotsIdIsMutable();
            this.parkingspotsId_.setLong(index, value);
        }

        private void setPoints(int index, Point3dProto.Point3d point3d) {
            point3d.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, point3d);
        }

        private void setPrevRoadsId(int index, long value) {
            ensurePrevRoadsIdIsMutable();
            this.prevRoadsId_.setLong(index, value);
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        private void setRoadClass(long value) {
            this.roadClass_ = value;
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        private void setTollareasId(long value) {
            this.tollareasId_ = value;
        }

        private void setVectorRoadsId(int index, long value) {
            ensureVectorRoadsIdIsMutable();
            this.vectorRoadsId_.setLong(index, value);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Road();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor followed by the field names it refers to.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0012\0\0\u0001\u0012\u0012\0\n\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0007\t&\n&\u000b&\f&\r&\u000e\u0003\u000f%\u0010&\u0011'\u0012&", new Object[]{"id_", "points_", Point3dProto.Point3d.class, "roadType_", "roadClass_", "leftBoundId_", "rightBoundId_", "length_", "isBothway_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "intersectionOppositeRoadsId_", "crosswalksId_", "tollareasId_", "lanesId_", "parkingspotsId_", "layers_", "vectorRoadsId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Road.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getCrosswalksId(int index) {
            return this.crosswalksId_.getLong(index);
        }

        @Override
        public int getCrosswalksIdCount() {
            return this.crosswalksId_.size();
        }

        @Override
        public List<Long> getCrosswalksIdList() {
            return this.crosswalksId_;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public long getIntersectionOppositeRoadsId(int index) {
            return this.intersectionOppositeRoadsId_.getLong(index);
        }

        @Override
        public int getIntersectionOppositeRoadsIdCount() {
            return this.intersectionOppositeRoadsId_.size();
        }

        @Override
        public List<Long> getIntersectionOppositeRoadsIdList() {
            return this.intersectionOppositeRoadsId_;
        }

        @Override
        public boolean getIsBothway() {
            return this.isBothway_;
        }

        @Override
        public long getLanesId(int index) {
            return this.lanesId_.getLong(index);
        }

        @Override
        public int getLanesIdCount() {
            return this.lanesId_.size();
        }

        @Override
        public List<Long> getLanesIdList() {
            return this.lanesId_;
        }

        @Override
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        @Override
        public long getLength() {
            return this.length_;
        }

        @Override
        public long getNextRoadsId(int index) {
            return this.nextRoadsId_.getLong(index);
        }

        @Override
        public int getNextRoadsIdCount() {
            return this.nextRoadsId_.size();
        }

        @Override
        public List<Long> getNextRoadsIdList() {
            return this.nextRoadsId_;
        }

        @Override
        public long getOppositeRoadsId(int index) {
            return this.oppositeRoadsId_.getLong(index);
        }

        @Override
        public int getOppositeRoadsIdCount() {
            return this.oppositeRoadsId_.size();
        }

        @Override
        public List<Long> getOppositeRoadsIdList() {
            return this.oppositeRoadsId_;
        }

        @Override
        public long getParkingspotsId(int index) {
            return this.parkingspotsId_.getLong(index);
        }

        @Override
        public int getParkingspotsIdCount() {
            return this.parkingspotsId_.size();
        }

        @Override
        public List<Long> getParkingspotsIdList() {
            return this.parkingspotsId_;
        }

        @Override
        public Point3dProto.Point3d getPoints(int index) {
            return this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public long getPrevRoadsId(int index) {
            return this.prevRoadsId_.getLong(index);
        }

        @Override
        public int getPrevRoadsIdCount() {
            return this.prevRoadsId_.size();
        }

        @Override
        public List<Long> getPrevRoadsIdList() {
            return this.prevRoadsId_;
        }

        @Override
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        @Override
        public long getRoadClass() {
            return this.roadClass_;
        }

        @Override
        public int getRoadType() {
            return this.roadType_;
        }

        @Override
        public long getTollareasId() {
            return this.tollareasId_;
        }

        @Override
        public long getVectorRoadsId(int index) {
            return this.vectorRoadsId_.getLong(index);
        }

        @Override
        public int getVectorRoadsIdCount() {
            return this.vectorRoadsId_.size();
        }

        @Override
        public List<Long> getVectorRoadsIdList() {
            return this.vectorRoadsId_;
        }

        /**
         * The Builder keeps a Road in instance. Each mutator calls copyOnWrite() first and then
         * forwards to the Road method of the same name. Each getter forwards with no such call. A
         * new mutator must keep that order: copyOnWrite() before touching instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Road, Builder> implements RoadOrBuilder2 {
            /**
             * Appends at the end of points. The overload taking an index passes that position on
             * to Road.
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            /**
             * The index is passed through unchanged, so its allowed range is whatever
             * Road.setPoints accepts.
             */
            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            /**
             * Private, so builders are made only inside MapAttributes. A fresh builder starts from
             * DEFAULT_INSTANCE and reads every field at its default.
             */
            private Builder() {
                super(Road.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            /**
             * The given builder is turned into a Point3d once, at this call, and only that result
             * goes to Road. The builder object itself is not kept.
             */
            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                this.instance.setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * As with setPoints, buildMessage() runs here, at the time of the call.
             */
            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * Same as the overload without an index: buildMessage() runs once, then the insert
             * position is passed through as given.
             */
            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                this.instance.addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            /**
             * The whole Iterable goes to Road in one call after a single copyOnWrite(), rather
             * than one call per element.
             */
            public Builder addAllCrosswalksId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllCrosswalksId(values);
                return this;
            }

            public Builder addAllIntersectionOppositeRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllIntersectionOppositeRoadsId(values);
                return this;
            }

            public Builder addAllLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllLanesId(values);
                return this;
            }

            /**
             * Layers are int values, unlike the id lists, which hold long.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                this.instance.addAllLayers(values);
                return this;
            }

            public Builder addAllNextRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllNextRoadsId(values);
                return this;
            }

            public Builder addAllOppositeRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllOppositeRoadsId(values);
                return this;
            }

            public Builder addAllParkingspotsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllParkingspotsId(values);
                return this;
            }

            /**
             * Bulk adds take finished Point3d messages only. There is no bulk overload that takes
             * builders.
             */
            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public Builder addAllPrevRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllPrevRoadsId(values);
                return this;
            }

            public Builder addAllVectorRoadsId(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllVectorRoadsId(values);
                return this;
            }

            /**
             * Single-value adds take a primitive long, so a null id cannot be passed this way.
             */
            public Builder addCrosswalksId(long value) {
                copyOnWrite();
                this.instance.addCrosswalksId(value);
                return this;
            }

            public Builder addIntersectionOppositeRoadsId(long value) {
                copyOnWrite();
                this.instance.addIntersectionOppositeRoadsId(value);
                return this;
            }

            public Builder addLanesId(long value) {
                copyOnWrite();
                this.instance.addLanesId(value);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                this.instance.addLayers(value);
                return this;
            }

            public Builder addNextRoadsId(long value) {
                copyOnWrite();
                this.instance.addNextRoadsId(value);
                return this;
            }

            public Builder addOppositeRoadsId(long value) {
                copyOnWrite();
                this.instance.addOppositeRoadsId(value);
                return this;
            }

            public Builder addParkingspotsId(long value) {
                copyOnWrite();
                this.instance.addParkingspotsId(value);
                return this;
            }

            public Builder addPrevRoadsId(long value) {
                copyOnWrite();
                this.instance.addPrevRoadsId(value);
                return this;
            }

            public Builder addVectorRoadsId(long value) {
                copyOnWrite();
                this.instance.addVectorRoadsId(value);
                return this;
            }

            /**
             * A clear is a change like any other and goes through copyOnWrite() before reaching
             * Road.
             */
            public Builder clearCrosswalksId() {
                copyOnWrite();
                this.instance.clearCrosswalksId();
                return this;
            }

            /**
             * id, isBothway, leftBoundId, length, rightBoundId, roadClass, roadType and
             * tollareasId are single values, so their clear methods take no index.
             */
            public Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            public Builder clearIntersectionOppositeRoadsId() {
                copyOnWrite();
                this.instance.clearIntersectionOppositeRoadsId();
                return this;
            }

            public Builder clearIsBothway() {
                copyOnWrite();
                this.instance.clearIsBothway();
                return this;
            }

            public Builder clearLanesId() {
                copyOnWrite();
                this.instance.clearLanesId();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                this.instance.clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                this.instance.clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            public Builder clearNextRoadsId() {
                copyOnWrite();
                this.instance.clearNextRoadsId();
                return this;
            }

            public Builder clearOppositeRoadsId() {
                copyOnWrite();
                this.instance.clearOppositeRoadsId();
                return this;
            }

            public Builder clearParkingspotsId() {
                copyOnWrite();
                this.instance.clearParkingspotsId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public Builder clearPrevRoadsId() {
                copyOnWrite();
                this.instance.clearPrevRoadsId();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                this.instance.clearRightBoundId();
                return this;
            }

            public Builder clearRoadClass() {
                copyOnWrite();
                this.instance.clearRoadClass();
                return this;
            }

            public Builder clearRoadType() {
                copyOnWrite();
                this.instance.clearRoadType();
                return this;
            }

            public Builder clearTollareasId() {
                copyOnWrite();
                this.instance.clearTollareasId();
                return this;
            }

            public Builder clearVectorRoadsId() {
                copyOnWrite();
                this.instance.clearVectorRoadsId();
                return this;
            }

            /**
             * Getters read instance directly and never call copyOnWrite(), so reading leaves the
             * builder's state alone.
             */
            @Override
            public long getCrosswalksId(int index) {
                return this.instance.getCrosswalksId(index);
            }

            @Override
            public int getCrosswalksIdCount() {
                return this.instance.getCrosswalksIdCount();
            }

            @Override
            public List<Long> getCrosswalksIdList() {
                // The returned list is a Collections.unmodifiableList view, not a copy. Calling
                // add, set or remove on it throws UnsupportedOperationException.
                return Collections.unmodifiableList(this.instance.getCrosswalksIdList());
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public long getIntersectionOppositeRoadsId(int index) {
                return this.instance.getIntersectionOppositeRoadsId(index);
            }

            @Override
            public int getIntersectionOppositeRoadsIdCount() {
                return this.instance.getIntersectionOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getIntersectionOppositeRoadsIdList() {
                // Same read-only view as getCrosswalksIdList; change this field only through the
                // builder's add, set and clear methods.
                return Collections.unmodifiableList(this.instance.getIntersectionOppositeRoadsIdList());
            }

            @Override
            public boolean getIsBothway() {
                return this.instance.getIsBothway();
            }

            @Override
            public long getLanesId(int index) {
                return this.instance.getLanesId(index);
            }

            @Override
            public int getLanesIdCount() {
                return this.instance.getLanesIdCount();
            }

            @Override
            public List<Long> getLanesIdList() {
                return Collections.unmodifiableList(this.instance.getLanesIdList());
            }

            @Override
            public int getLayers(int index) {
                return this.instance.getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return this.instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(this.instance.getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return this.instance.getLeftBoundId();
            }

            @Override
            public long getLength() {
                return this.instance.getLength();
            }

            @Override
            public long getNextRoadsId(int index) {
                return this.instance.getNextRoadsId(index);
            }

            @Override
            public int getNextRoadsIdCount() {
                return this.instance.getNextRoadsIdCount();
            }

            @Override
            public List<Long> getNextRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getNextRoadsIdList());
            }

            @Override
            public long getOppositeRoadsId(int index) {
                return this.instance.getOppositeRoadsId(index);
            }

            @Override
            public int getOppositeRoadsIdCount() {
                return this.instance.getOppositeRoadsIdCount();
            }

            @Override
            public List<Long> getOppositeRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getOppositeRoadsIdList());
            }

            @Override
            public long getParkingspotsId(int index) {
                return this.instance.getParkingspotsId(index);
            }

            @Override
            public int getParkingspotsIdCount() {
                return this.instance.getParkingspotsIdCount();
            }

            @Override
            public List<Long> getParkingspotsIdList() {
                return Collections.unmodifiableList(this.instance.getParkingspotsIdList());
            }

            /**
             * Returns the stored Point3d itself, not a builder for it. To change one point,
             * replace it with setPoints.
             */
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return this.instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public long getPrevRoadsId(int index) {
                return this.instance.getPrevRoadsId(index);
            }

            @Override
            public int getPrevRoadsIdCount() {
                return this.instance.getPrevRoadsIdCount();
            }

            @Override
            public List<Long> getPrevRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getPrevRoadsIdList());
            }

            @Override
            public long getRightBoundId() {
                return this.instance.getRightBoundId();
            }

            /**
             * Road class is a long, while road type is an int. The matching setters take the same
             * widths.
             */
            @Override
            public long getRoadClass() {
                return this.instance.getRoadClass();
            }

            @Override
            public int getRoadType() {
                return this.instance.getRoadType();
            }

            /**
             * tollareasId is a single long, even though its name reads like the repeated *Id
             * fields. It has no index, count or list accessors.
             */
            @Override
            public long getTollareasId() {
                return this.instance.getTollareasId();
            }

            @Override
            public long getVectorRoadsId(int index) {
                return this.instance.getVectorRoadsId(index);
            }

            @Override
            public int getVectorRoadsIdCount() {
                return this.instance.getVectorRoadsIdCount();
            }

            @Override
            public List<Long> getVectorRoadsIdList() {
                return Collections.unmodifiableList(this.instance.getVectorRoadsIdList());
            }

            /**
             * Only points can have a single element removed. The id and layer lists can only be
             * cleared as a whole or overwritten by index.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }

            public Builder setCrosswalksId(int index, long value) {
                copyOnWrite();
                this.instance.setCrosswalksId(index, value);
                return this;
            }

            /**
             * Scalar setters take a plain value with no index and replace whatever the field held.
             */
            public Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public Builder setIntersectionOppositeRoadsId(int index, long value) {
                copyOnWrite();
                this.instance.setIntersectionOppositeRoadsId(index, value);
                return this;
            }

            public Builder setIsBothway(boolean value) {
                copyOnWrite();
                this.instance.setIsBothway(value);
                return this;
            }

            public Builder setLanesId(int index, long value) {
                copyOnWrite();
                this.instance.setLanesId(index, value);
                return this;
            }

            /**
             * Takes an int value, matching getLayers, while every other indexed setter here takes
             * a long.
             */
            public Builder setLayers(int index, int value) {
                copyOnWrite();
                this.instance.setLayers(index, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                this.instance.setLeftBoundId(value);
                return this;
            }

            /**
             * Length is stored as a long, so no fractional part survives.
             */
            public Builder setLength(long value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public Builder setNextRoadsId(int index, long value) {
                copyOnWrite();
                this.instance.setNextRoadsId(index, value);
                return this;
            }

            public Builder setOppositeRoadsId(int index, long value) {
                copyOnWrite();
                this.instance.setOppositeRoadsId(index, value);
                return this;
            }

            public Builder setParkingspotsId(int index, long value) {
                copyOnWrite();
                this.instance.setParkingspotsId(index, value);
                return this;
            }

            public Builder setPrevRoadsId(int index, long value) {
                copyOnWrite();
                this.instance.setPrevRoadsId(index, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                this.instance.setRightBoundId(value);
                return this;
            }

            /**
             * Takes a long to match getRoadClass. Passing an int widens without loss.
             */
            public Builder setRoadClass(long value) {
                copyOnWrite();
                this.instance.setRoadClass(value);
                return this;
            }

            /**
             * Takes an int to match getRoadType. A long value has to be narrowed by the caller.
             */
            public Builder setRoadType(int value) {
                copyOnWrite();
                this.instance.setRoadType(value);
                return this;
            }

            public Builder setTollareasId(long value) {
                copyOnWrite();
                this.instance.setTollareasId(value);
                return this;
            }

            public Builder setVectorRoadsId(int index, long value) {
                copyOnWrite();
                this.instance.setVectorRoadsId(index, value);
                return this;
            }
        }
    }

    /* Read accessors shared by Road and its builder. */
    public interface RoadOrBuilder2 extends MessageLiteOrBuilder {
        /**
         * Each repeated field exposes three reads: an element by index, a count, and the whole
         * list.
         */
        long getCrosswalksId(int index);

        int getCrosswalksIdCount();

        List<Long> getCrosswalksIdList();

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getIntersectionOppositeRoadsId(int index);

        int getIntersectionOppositeRoadsIdCount();

        List<Long> getIntersectionOppositeRoadsIdList();

        /**
         * The only boolean field on Road.
         */
        boolean getIsBothway();

        long getLanesId(int index);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        /**
         * Layers are the one repeated field read as int. The other repeated id fields are read as
         * long.
         */
        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextRoadsId(int index);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        long getOppositeRoadsId(int index);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        long getParkingspotsId(int index);

        int getParkingspotsIdCount();

        List<Long> getParkingspotsIdList();

        /**
         * Points are the one repeated message field. Every other repeated field holds primitive
         * numbers.
         */
        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getPrevRoadsId(int index);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        long getRightBoundId();

        long getRoadClass();

        int getRoadType();

        long getTollareasId();

        long getVectorRoadsId(int index);

        int getVectorRoadsIdCount();

        List<Long> getVectorRoadsIdList();

        @Override
        boolean isInitialized();
    }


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

    public static Restriction parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Restriction parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
    private RoadSection speedlimit_;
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

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Lane parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Lane parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(Lane prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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

    public static Lane parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Lane parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addAllLayers(
        Iterable<? extends Integer> values) {
      ensureLayersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, layers_);
    }

    private void addAllNextLanesId(
        Iterable<? extends Long> values) {
      ensureNextLanesIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, nextLanesId_);
    }

    private void addAllObstaclesId(
        Iterable<? extends Long> values) {
      ensureObstaclesIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, obstaclesId_);
    }

    private void addAllPoints(
        Iterable<? extends Point3dProto.Point3d> values) {
      ensurePointsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, points_);
    }

    private void addAllPrevLanesId(
        Iterable<? extends Long> values) {
      ensurePrevLanesIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, prevLanesId_);
    }

    private void addAllRestriction(
        Iterable<? extends Restriction> values) {
      ensureRestrictionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, restriction_);
    }

    private void addAllRoadmarkingsId(
        Iterable<? extends Long> values) {
      ensureRoadmarkingsIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, roadmarkingsId_);
    }

    private void addAllTrafficlightsId(
        Iterable<? extends Long> values) {
      ensureTrafficlightsIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, trafficlightsId_);
    }

    private void addAllTrafficsignId(
        Iterable<? extends Long> values) {
      ensureTrafficsignIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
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

        private void clearPrevLanesId() {
            this.prevLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearRestriction() {
            this.restriction_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRightBoundId() {
            this.rightBoundId_ = 0;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void clearRoadmarkingsId() {
            this.roadmarkingsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearSequence() {
            this.sequence_ = 0;
        }

        private void clearSpeedlimit() {
            this.speedlimit_ = null;
        }

        private void clearStoplinesId() {
            this.stoplinesId_ = 0;
        }

        private void clearTrafficlightsId() {
            this.trafficlightsId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearTrafficsignId() {
            this.trafficsignId_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearVehicleType() {
            this.vehicleType_ = 0;
        }

        private void ensureLayersIsMutable() {
            IntList list = this.layers_;
            if (!((ProtobufList) list).isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureNextLanesIdIsMutable() {
            LongList list = this.nextLanesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureObstaclesIdIsMutable() {
            LongList list = this.obstaclesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.obstaclesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePointsIsMutable() {
            ProtobufList list = this.points_;
            if (!list.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePrevLanesIdIsMutable() {
            LongList list = this.prevLanesId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRestrictionIsMutable() {
            ProtobufList list = this.restriction_;
            if (!list.isModifiable()) {
                this.restriction_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingsIdIsMutable() {
            LongList list = this.roadmarkingsId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.roadmarkingsId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficlightsIdIsMutable() {
            LongList list = this.trafficlightsId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.trafficlightsId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficsignIdIsMutable() {
            LongList list = this.trafficsignId_;
            if (!((ProtobufList) list).isModifiable()) {
                this.trafficsignId_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static Lane getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeSpeedlimit(RoadSection value) {
            value.getClass();
            RoadSection current = this.speedlimit_;
            if (current == null || current == RoadSection.getDefaultInstance()) {
                this.speedlimit_ = value;
                return;
            }
            this.speedlimit_ = RoadSection.newBuilder(this.speedlimit_).mergeFrom(value).buildPartial();
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void removeRestriction(int index) {
            ensureRestrictionIsMutable();
            this.restriction_.remove(index);
        }

        private void setCanStraight(boolean value) {
            this.canStraight_ = value;
        }

        private void setCanTurnLeft(boolean value) {
            this.canTurnLeft_ = value;
        }

        private void setCanTurnRight(boolean value) {
            this.canTurnRight_ = value;
        }

        private void setCanUTurn(boolean value) {
            this.canUTurn_ = value;
        }

        private void setCurrentTurn(long value) {
            this.currentTurn_ = value;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setIntersectionId(long value) {
            this.intersectionId_ = value;
        }

        private void setIsIntersectionInLane(boolean value) {
            this.isIntersectionInLane_ = value;
        }

        private void setIsIntersectionLane(boolean value) {
            this.isIntersectionLane_ = value;
        }

        private void setIsIntersectionOutLane(boolean value) {
            this.isIntersectionOutLane_ = value;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setLeftBoundId(long value) {
            this.leftBoundId_ = value;
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void setObstaclesId(int index, long value) {
            ensureObstaclesIdIsMutable();
            this.obstaclesId_.setLong(index, value);
        }

        private void setPoints(int index, Point3dProto.Point3d point3d) {
            point3d.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, point3d);
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        private void setRestriction(int index, Restriction restriction) {
            restriction.getClass();
            ensureRestrictionIsMutable();
            this.restriction_.set(index, restriction);
        }

        private void setRightBoundId(long value) {
            this.rightBoundId_ = value;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void setRoadmarkingsId(int index, long value) {
            ensureRoadmarkingsIdIsMutable();
            this.roadmarkingsId_.setLong(index, value);
        }

        private void setSequence(long value) {
            this.sequence_ = value;
        }

        private void setSpeedlimit(RoadSection value) {
            value.getClass();
            this.speedlimit_ = value;
        }

        private void setStoplinesId(long value) {
            this.stoplinesId_ = value;
        }

        private void setTrafficlightsId(int index, long value) {
            ensureTrafficlightsIdIsMutable();
            this.trafficlightsId_.setLong(index, value);
        }

        private void setTrafficsignId(int index, long value) {
            ensureTrafficsignIdIsMutable();
            this.trafficsignId_.setLong(index, value);
        }

        private void setVehicleType(int value) {
            this.vehicleType_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case NEW_MUTABLE_INSTANCE:
                    return new Lane();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001c\u0000\u0000\u0001\u001c\u001c\u0000\t\u0000\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u000b\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0002\n\u0002\u000b\u0002\f\u0002\r\u0002\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0003\u0012&\u0013&\u0014\u0003\u0015&\u0016\t\u0017&\u0018&\u0019&\u001a\u001b\u001b\u0002\u001c'", new Object[]{"id_", "points_", Point3dProto.Point3d.class, "vehicleType_", "laneType_", "canStraight_", "canTurnLeft_", "canTurnRight_", "canUTurn_", "length_", "leftBoundId_", "rightBoundId_", "roadId_", "sequence_", "isIntersectionLane_", "isIntersectionInLane_", "isIntersectionOutLane_", "intersectionId_", "prevLanesId_", "nextLanesId_", "stoplinesId_", "roadmarkingsId_", "speedlimit_", "trafficlightsId_", "obstaclesId_", "trafficsignId_", "restriction_", Restriction.class, "currentTurn_", "layers_"});
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Lane.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanStraight() {
            return this.canStraight_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanTurnLeft() {
            return this.canTurnLeft_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanTurnRight() {
            return this.canTurnRight_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getCanUTurn() {
            return this.canUTurn_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getCurrentTurn() {
            return this.currentTurn_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getIntersectionId() {
            return this.intersectionId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionInLane() {
            return this.isIntersectionInLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionLane() {
            return this.isIntersectionLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean getIsIntersectionOutLane() {
            return this.isIntersectionOutLane_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getLeftBoundId() {
            return this.leftBoundId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getNextLanesId(int index) {
            return this.nextLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getObstaclesId(int index) {
            return this.obstaclesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getObstaclesIdCount() {
            return this.obstaclesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getObstaclesIdList() {
            return this.obstaclesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public Point3dProto.Point3d getPoints(int index) {
            return (Point3dProto.Point3d) this.points_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Point3dProto.Point3d> getPointsList() {
            return this.points_;
        }

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getPrevLanesId(int index) {
            return this.prevLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public Restriction getRestriction(int index) {
            return (Restriction) this.restriction_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getRestrictionCount() {
            return this.restriction_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Restriction> getRestrictionList() {
            return this.restriction_;
        }

        public RestrictionOrBuilder getRestrictionOrBuilder(int index) {
            return (RestrictionOrBuilder) this.restriction_.get(index);
        }

        public List<? extends RestrictionOrBuilder> getRestrictionOrBuilderList() {
            return this.restriction_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRightBoundId() {
            return this.rightBoundId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getRoadmarkingsId(int index) {
            return this.roadmarkingsId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getRoadmarkingsIdCount() {
            return this.roadmarkingsId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getRoadmarkingsIdList() {
            return this.roadmarkingsId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getSequence() {
            return this.sequence_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public RoadSection getSpeedlimit() {
            RoadSection speedlimit = this.speedlimit_;
            return speedlimit == null ? RoadSection.getDefaultInstance() : speedlimit;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getStoplinesId() {
            return this.stoplinesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getTrafficlightsId(int index) {
            return this.trafficlightsId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getTrafficlightsIdCount() {
            return this.trafficlightsId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getTrafficlightsIdList() {
            return this.trafficlightsId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public long getTrafficsignId(int index) {
            return this.trafficsignId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getTrafficsignIdCount() {
            return this.trafficsignId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public List<Long> getTrafficsignIdList() {
            return this.trafficsignId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public int getVehicleType() {
            return this.vehicleType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.LaneOrBuilder
        public boolean hasSpeedlimit() {
            return this.speedlimit_ != null;
        }

        /**
         * Builder that copies the wrapped lane before each change and forwards
         * every read and write to it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder
            implements LaneOrBuilder {

            /**
             * Every mutator keeps the same order: copyOnWrite() first, then the change on
             * instance, then return this for chaining. A new mutator that calls the Lane method
             * before copyOnWrite() would skip the copy the class comment describes, so keep that
             * order when adding one.
             */
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).addPoints(value);
                return this;
            }

            public Builder addRestriction(Restriction value) {
                copyOnWrite();
                ((Lane) instance).addRestriction(value);
                return this;
            }

            /**
             * The index goes to the lane unchanged and this builder checks no range itself. Any
             * bounds rule for the indexed setters, adders and removers is the one Lane applies.
             */
            public Builder setPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).setPoints(index, value);
                return this;
            }

            public Builder setRestriction(int index, Restriction value) {
                copyOnWrite();
                ((Lane) instance).setRestriction(index, value);
                return this;
            }

            /**
             * Takes a ready RoadSection value; the overload further down takes a builder and
             * stores its buildInstance() result instead.
             */
            public Builder setSpeedlimit(RoadSection value) {
                copyOnWrite();
                ((Lane) instance).setSpeedlimit(value);
                return this;
            }

            /**
             * Private, so a Builder can only be created by code inside MapAttributes.
             */
            private Builder() {
                // Every builder starts from the one shared DEFAULT_INSTANCE, so each field holds
                // the lane's default until a setter or adder changes it.
                super(Lane.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Lane) instance).addPoints(index, value);
                return this;
            }

            public Builder addRestriction(int index, Restriction value) {
                copyOnWrite();
                ((Lane) instance).addRestriction(index, value);
                return this;
            }

            /**
             * Only the result of builderForValue.buildInstance() at the time of this call is
             * passed on. The builder argument itself is not held here. Every other overload that
             * takes a Builder argument works the same way.
             */
            public Builder setPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder setRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setRestriction(index, (Restriction) builderForValue.build());
                return this;
            }

            public Builder setSpeedlimit(RoadSection.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).setSpeedlimit(builderForValue.build());
                return this;
            }

            public Builder addPoints(Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addRestriction(Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addRestriction((Restriction) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addPoints(index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }

            public Builder addRestriction(int index, Restriction.Builder builderForValue) {
                copyOnWrite();
                ((Lane) instance).addRestriction(index, (Restriction) builderForValue.build());
                return this;
            }

            /**
             * A bulk adder takes any Iterable and hands it to the lane in one call, so
             * copyOnWrite() runs once for the whole batch. For example, passing five ids to
             * addAllNextLanesId runs it once, while five addNextLanesId calls run it five times.
             */
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Lane) instance).addAllLayers(values);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllNextLanesId(values);
                return this;
            }

            public Builder addAllObstaclesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllObstaclesId(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Lane) instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder addAllRestriction(Iterable<? extends Restriction> values) {
                copyOnWrite();
                ((Lane) instance).addAllRestriction(values);
                return this;
            }

            public Builder addAllRoadmarkingsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllRoadmarkingsId(values);
                return this;
            }

            public Builder addAllTrafficlightsId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllTrafficlightsId(values);
                return this;
            }

            public Builder addAllTrafficsignId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((Lane) instance).addAllTrafficsignId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((Lane) instance).addLayers(value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((Lane) instance).addNextLanesId(value);
                return this;
            }

            public Builder addObstaclesId(long value) {
                copyOnWrite();
                ((Lane) instance).addObstaclesId(value);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((Lane) instance).addPrevLanesId(value);
                return this;
            }

            public Builder addRoadmarkingsId(long value) {
                copyOnWrite();
                ((Lane) instance).addRoadmarkingsId(value);
                return this;
            }

            public Builder addTrafficlightsId(long value) {
                copyOnWrite();
                ((Lane) instance).addTrafficlightsId(value);
                return this;
            }

            public Builder addTrafficsignId(long value) {
                copyOnWrite();
                ((Lane) instance).addTrafficsignId(value);
                return this;
            }

            /**
             * Clear methods also call copyOnWrite() first, so clearing a field that already holds
             * its default still makes the copy.
             */
            public Builder clearCanStraight() {
                copyOnWrite();
                ((Lane) instance).clearCanStraight();
                return this;
            }

            public Builder clearCanTurnLeft() {
                copyOnWrite();
                ((Lane) instance).clearCanTurnLeft();
                return this;
            }

            public Builder clearCanTurnRight() {
                copyOnWrite();
                ((Lane) instance).clearCanTurnRight();
                return this;
            }

            public Builder clearCanUTurn() {
                copyOnWrite();
                ((Lane) instance).clearCanUTurn();
                return this;
            }

            public Builder clearCurrentTurn() {
                copyOnWrite();
                ((Lane) instance).clearCurrentTurn();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Lane) instance).clearId();
                return this;
            }

            public Builder clearIntersectionId() {
                copyOnWrite();
                ((Lane) instance).clearIntersectionId();
                return this;
            }

            public Builder clearIsIntersectionInLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionInLane();
                return this;
            }

            public Builder clearIsIntersectionLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionLane();
                return this;
            }

            public Builder clearIsIntersectionOutLane() {
                copyOnWrite();
                ((Lane) instance).clearIsIntersectionOutLane();
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((Lane) instance).clearLaneType();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((Lane) instance).clearLayers();
                return this;
            }

            public Builder clearLeftBoundId() {
                copyOnWrite();
                ((Lane) instance).clearLeftBoundId();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((Lane) instance).clearLength();
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((Lane) instance).clearNextLanesId();
                return this;
            }

            public Builder clearObstaclesId() {
                copyOnWrite();
                ((Lane) instance).clearObstaclesId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((Lane) instance).clearPoints();
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((Lane) instance).clearPrevLanesId();
                return this;
            }

            public Builder clearRestriction() {
                copyOnWrite();
                ((Lane) instance).clearRestriction();
                return this;
            }

            public Builder clearRightBoundId() {
                copyOnWrite();
                ((Lane) instance).clearRightBoundId();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((Lane) instance).clearRoadId();
                return this;
            }

            public Builder clearRoadmarkingsId() {
                copyOnWrite();
                ((Lane) instance).clearRoadmarkingsId();
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                ((Lane) instance).clearSequence();
                return this;
            }

            public Builder clearSpeedlimit() {
                copyOnWrite();
                ((Lane) instance).clearSpeedlimit();
                return this;
            }

            public Builder clearStoplinesId() {
                copyOnWrite();
                ((Lane) instance).clearStoplinesId();
                return this;
            }

            public Builder clearTrafficlightsId() {
                copyOnWrite();
                ((Lane) instance).clearTrafficlightsId();
                return this;
            }

            public Builder clearTrafficsignId() {
                copyOnWrite();
                ((Lane) instance).clearTrafficsignId();
                return this;
            }

            public Builder clearVehicleType() {
                copyOnWrite();
                ((Lane) instance).clearVehicleType();
                return this;
            }

            @Override
            public boolean getCanStraight() {
                // Reads go straight to instance and never call copyOnWrite(), so reading through
                // the builder does not copy the lane.
                return ((Lane) instance).getCanStraight();
            }

            @Override
            public boolean getCanTurnLeft() {
                return ((Lane) instance).getCanTurnLeft();
            }

            @Override
            public boolean getCanTurnRight() {
                return ((Lane) instance).getCanTurnRight();
            }

            @Override
            public boolean getCanUTurn() {
                return ((Lane) instance).getCanUTurn();
            }

            @Override
            public long getCurrentTurn() {
                return ((Lane) instance).getCurrentTurn();
            }

            @Override
            public long getId() {
                return ((Lane) instance).getId();
            }

            @Override
            public long getIntersectionId() {
                return ((Lane) instance).getIntersectionId();
            }

            @Override
            public boolean getIsIntersectionInLane() {
                return ((Lane) instance).getIsIntersectionInLane();
            }

            @Override
            public boolean getIsIntersectionLane() {
                return ((Lane) instance).getIsIntersectionLane();
            }

            @Override
            public boolean getIsIntersectionOutLane() {
                return ((Lane) instance).getIsIntersectionOutLane();
            }

            @Override
            public int getLaneType() {
                return ((Lane) instance).getLaneType();
            }

            @Override
            public int getLayers(int index) {
                return ((Lane) instance).getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return ((Lane) instance).getLayersCount();
            }

            /**
             * The list holds boxed Integer values, while getLayers(int) returns the primitive int
             * for a single entry.
             */
            @Override
            public List<Integer> getLayersList() {
                // Collections.unmodifiableList wraps the list without copying it. Callers get a
                // read-only view, and add, set or remove on that view throws
                // UnsupportedOperationException. Changes must go through the builder's add, set,
                // remove and clear methods so that copyOnWrite() runs first. The same holds for
                // every other ...List getter below.
                return Collections.unmodifiableList(((Lane) instance).getLayersList());
            }

            @Override
            public long getLeftBoundId() {
                return ((Lane) instance).getLeftBoundId();
            }

            @Override
            public long getLength() {
                return ((Lane) instance).getLength();
            }

            @Override
            public long getNextLanesId(int index) {
                return ((Lane) instance).getNextLanesId(index);
            }

            @Override
            public int getNextLanesIdCount() {
                return ((Lane) instance).getNextLanesIdCount();
            }

            @Override
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getNextLanesIdList());
            }

            @Override
            public long getObstaclesId(int index) {
                return ((Lane) instance).getObstaclesId(index);
            }

            @Override
            public int getObstaclesIdCount() {
                return ((Lane) instance).getObstaclesIdCount();
            }

            @Override
            public List<Long> getObstaclesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getObstaclesIdList());
            }

            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Lane) instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((Lane) instance).getPointsCount();
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(((Lane) instance).getPointsList());
            }

            @Override
            public long getPrevLanesId(int index) {
                return ((Lane) instance).getPrevLanesId(index);
            }

            @Override
            public int getPrevLanesIdCount() {
                return ((Lane) instance).getPrevLanesIdCount();
            }

            @Override
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(((Lane) instance).getPrevLanesIdList());
            }

            @Override
            public Restriction getRestriction(int index) {
                return ((Lane) instance).getRestriction(index);
            }

            @Override
            public int getRestrictionCount() {
                return ((Lane) instance).getRestrictionCount();
            }

            @Override
            public List<Restriction> getRestrictionList() {
                return Collections.unmodifiableList(((Lane) instance).getRestrictionList());
            }

            @Override
            public long getRightBoundId() {
                return ((Lane) instance).getRightBoundId();
            }

            @Override
            public long getRoadId() {
                return ((Lane) instance).getRoadId();
            }

            @Override
            public long getRoadmarkingsId(int index) {
                return ((Lane) instance).getRoadmarkingsId(index);
            }

            @Override
            public int getRoadmarkingsIdCount() {
                return ((Lane) instance).getRoadmarkingsIdCount();
            }

            @Override
            public List<Long> getRoadmarkingsIdList() {
                return Collections.unmodifiableList(((Lane) instance).getRoadmarkingsIdList());
            }

            @Override
            public long getSequence() {
                return ((Lane) instance).getSequence();
            }

            @Override
            public RoadSection getSpeedlimit() {
                return ((Lane) instance).getSpeedlimit();
            }

            @Override
            public long getStoplinesId() {
                return ((Lane) instance).getStoplinesId();
            }

            @Override
            public long getTrafficlightsId(int index) {
                return ((Lane) instance).getTrafficlightsId(index);
            }

            @Override
            public int getTrafficlightsIdCount() {
                return ((Lane) instance).getTrafficlightsIdCount();
            }

            @Override
            public List<Long> getTrafficlightsIdList() {
                return Collections.unmodifiableList(((Lane) instance).getTrafficlightsIdList());
            }

            @Override
            public long getTrafficsignId(int index) {
                return ((Lane) instance).getTrafficsignId(index);
            }

            @Override
            public int getTrafficsignIdCount() {
                return ((Lane) instance).getTrafficsignIdCount();
            }

            @Override
            public List<Long> getTrafficsignIdList() {
                return Collections.unmodifiableList(((Lane) instance).getTrafficsignIdList());
            }

            @Override
            public int getVehicleType() {
                return ((Lane) instance).getVehicleType();
            }

            /**
             * speedlimit is the only field in LaneOrBuilder with a has-accessor. The scalar and
             * repeated fields expose only their values and counts, so presence can be tested for
             * speedlimit alone.
             */
            @Override
            public boolean hasSpeedlimit() {
                return ((Lane) instance).hasSpeedlimit();
            }

            /**
             * Delegates to Lane.mergeSpeedlimit rather than setSpeedlimit. What is kept from a
             * speedlimit already present is decided there, not in the builder.
             */
            public Builder mergeSpeedlimit(RoadSection value) {
                copyOnWrite();
                ((Lane) instance).mergeSpeedlimit(value);
                return this;
            }

            /**
             * Removal takes the index as given and passes it to the lane, like the indexed set and
             * add overloads.
             */
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Lane) instance).removePoints(index);
                return this;
            }

            public Builder removeRestriction(int index) {
                copyOnWrite();
                ((Lane) instance).removeRestriction(index);
                return this;
            }

            public Builder setCanStraight(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanStraight(value);
                return this;
            }

            public Builder setCanTurnLeft(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanTurnLeft(value);
                return this;
            }

            public Builder setCanTurnRight(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanTurnRight(value);
                return this;
            }

            public Builder setCanUTurn(boolean value) {
                copyOnWrite();
                ((Lane) instance).setCanUTurn(value);
                return this;
            }

            public Builder setCurrentTurn(long value) {
                copyOnWrite();
                ((Lane) instance).setCurrentTurn(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((Lane) instance).setId(value);
                return this;
            }

            public Builder setIntersectionId(long value) {
                copyOnWrite();
                ((Lane) instance).setIntersectionId(value);
                return this;
            }

            public Builder setIsIntersectionInLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionInLane(value);
                return this;
            }

            public Builder setIsIntersectionLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionLane(value);
                return this;
            }

            public Builder setIsIntersectionOutLane(boolean value) {
                copyOnWrite();
                ((Lane) instance).setIsIntersectionOutLane(value);
                return this;
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                ((Lane) instance).setLaneType(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((Lane) instance).setLayers(index, value);
                return this;
            }

            public Builder setLeftBoundId(long value) {
                copyOnWrite();
                ((Lane) instance).setLeftBoundId(value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((Lane) instance).setLength(value);
                return this;
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setNextLanesId(index, value);
                return this;
            }

            public Builder setObstaclesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setObstaclesId(index, value);
                return this;
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder setRightBoundId(long value) {
                copyOnWrite();
                ((Lane) instance).setRightBoundId(value);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((Lane) instance).setRoadId(value);
                return this;
            }

            public Builder setRoadmarkingsId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setRoadmarkingsId(index, value);
                return this;
            }

            public Builder setSequence(long value) {
                copyOnWrite();
                ((Lane) instance).setSequence(value);
                return this;
            }

            public Builder setStoplinesId(long value) {
                copyOnWrite();
                ((Lane) instance).setStoplinesId(value);
                return this;
            }

            public Builder setTrafficlightsId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setTrafficlightsId(index, value);
                return this;
            }

            public Builder setTrafficsignId(int index, long value) {
                copyOnWrite();
                ((Lane) instance).setTrafficsignId(index, value);
                return this;
            }

            public Builder setVehicleType(int value) {
                copyOnWrite();
                ((Lane) instance).setVehicleType(value);
                return this;
            }
        }
  }

    /**
     * This is the read-side contract shared by Lane and Lane.Builder, so code that only reads can
     * accept either one. Each repeated field comes as a trio: getX(int index), getXCount() and
     * getXList().
     */
    public interface LaneOrBuilder extends
        MessageLiteOrBuilder {

        boolean getCanStraight();

        boolean getCanTurnLeft();

        boolean getCanTurnRight();

        boolean getCanUTurn();

        long getCurrentTurn();

        /**
         * Redeclared here from MessageLiteOrBuilder with MessageLite as the return type, so callers
         * of this interface get that type directly.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getIntersectionId();

        boolean getIsIntersectionInLane();

        boolean getIsIntersectionLane();

        boolean getIsIntersectionOutLane();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLeftBoundId();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        long getObstaclesId(int index);

        int getObstaclesIdCount();

        List<Long> getObstaclesIdList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        Restriction getRestriction(int index);

        int getRestrictionCount();

        List<Restriction> getRestrictionList();

        long getRightBoundId();

        long getRoadId();

        long getRoadmarkingsId(int index);

        int getRoadmarkingsIdCount();

        List<Long> getRoadmarkingsIdList();

        long getSequence();

        RoadSection getSpeedlimit();

        long getStoplinesId();

        long getTrafficlightsId(int index);

        int getTrafficlightsIdCount();

        List<Long> getTrafficlightsIdList();

        long getTrafficsignId(int index);

        int getTrafficsignIdCount();

        List<Long> getTrafficsignIdList();

        int getVehicleType();

        boolean hasSpeedlimit();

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
            if (!tmp.isModifiable()) {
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
            return layers_.getInt(index);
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
            layers_.setInt(index, value);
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
            layers_.addInt(value);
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

    public interface VectorLaneOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLaneType();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextLanesId(int index);

        int getNextLanesIdCount();

        List<Long> getNextLanesIdList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        long getPrevLanesId(int index);

        int getPrevLanesIdCount();

        List<Long> getPrevLanesIdList();

        long getRoadId();

        @Override
        boolean isInitialized();
    }

    public static final class LaneData extends GeneratedMessageLite implements VectorLaneOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LANETYPE_FIELD_NUMBER = 5;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 4;
        public static final int NEXTLANESID_FIELD_NUMBER = 8;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVLANESID_FIELD_NUMBER = 7;
        public static final int ROADID_FIELD_NUMBER = 6;
        private static final LaneData DEFAULT_INSTANCE = new LaneData();
        private long id_;
        private int laneType_;
        private long length_;
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private int nextLanesIdMemoizedSerializedSize = -1;
        private LongList nextLanesId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevLanesIdMemoizedSerializedSize = -1;
        private LongList prevLanesId_ = GeneratedMessageLite.emptyLongList();
        private long roadId_;

        public static final class Builder extends GeneratedMessageLite.Builder implements VectorLaneOrBuilder {
            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllLayers(values);
                return this;
            }

            public Builder addAllNextLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllNextLanesId(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Point3d> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                ((LaneData) this.instance).addAllPrevLanesId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                ((LaneData) this.instance).addLayers(value);
                return this;
            }

            public Builder addNextLanesId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).addNextLanesId(value);
                return this;
            }

            public Builder addPoints(Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(point3d);
                return this;
            }

            public Builder addPrevLanesId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).addPrevLanesId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((LaneData) this.instance).clearId();
                return this;
            }

            public Builder clearLaneType() {
                copyOnWrite();
                ((LaneData) this.instance).clearLaneType();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                ((LaneData) this.instance).clearLayers();
                return this;
            }

            public Builder clearLength() {
                copyOnWrite();
                ((LaneData) this.instance).clearLength();
                return this;
            }

            public Builder clearNextLanesId() {
                copyOnWrite();
                ((LaneData) this.instance).clearNextLanesId();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((LaneData) this.instance).clearPoints();
                return this;
            }

            public Builder clearPrevLanesId() {
                copyOnWrite();
                ((LaneData) this.instance).clearPrevLanesId();
                return this;
            }

            public Builder clearRoadId() {
                copyOnWrite();
                ((LaneData) this.instance).clearRoadId();
                return this;
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getId() {
                return ((LaneData) this.instance).getId();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLaneType() {
                return ((LaneData) this.instance).getLaneType();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLayers(int index) {
                return ((LaneData) this.instance).getLayers(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getLayersCount() {
                return ((LaneData) this.instance).getLayersCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getLayersList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getLength() {
                return ((LaneData) this.instance).getLength();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getNextLanesId(int index) {
                return ((LaneData) this.instance).getNextLanesId(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getNextLanesIdCount() {
                return ((LaneData) this.instance).getNextLanesIdCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Long> getNextLanesIdList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getNextLanesIdList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public Point3d getPoints(int index) {
                return ((LaneData) this.instance).getPoints(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getPointsCount() {
                return ((LaneData) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Point3d> getPointsList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getPrevLanesId(int index) {
                return ((LaneData) this.instance).getPrevLanesId(index);
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public int getPrevLanesIdCount() {
                return ((LaneData) this.instance).getPrevLanesIdCount();
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public List<Long> getPrevLanesIdList() {
                return Collections.unmodifiableList(((LaneData) this.instance).getPrevLanesIdList());
            }

            @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
            public long getRoadId() {
                return ((LaneData) this.instance).getRoadId();
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((LaneData) this.instance).removePoints(index);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setId(value);
                return this;
            }

            public Builder setLaneType(int value) {
                copyOnWrite();
                ((LaneData) this.instance).setLaneType(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                ((LaneData) this.instance).setLayers(index, value);
                return this;
            }

            public Builder setLength(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setLength(value);
                return this;
            }

            public Builder setNextLanesId(int index, long value) {
                copyOnWrite();
                ((LaneData) this.instance).setNextLanesId(index, value);
                return this;
            }

            public Builder setPoints(int index, Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).setPoints(index, point3d);
                return this;
            }

            public Builder setPrevLanesId(int index, long value) {
                copyOnWrite();
                ((LaneData) this.instance).setPrevLanesId(index, value);
                return this;
            }

            public Builder setRoadId(long value) {
                copyOnWrite();
                ((LaneData) this.instance).setRoadId(value);
                return this;
            }

            private Builder() {
                super(LaneData.DEFAULT_INSTANCE);
            }

            public Builder addPoints(int index, Point3d point3d) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(index, point3d);
                return this;
            }

            public Builder setPoints(int index, Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).setPoints(index, (Point3d) builder.build());
                return this;
            }

            public Builder addPoints(Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints((Point3d) builder.build());
                return this;
            }

            public Builder addPoints(int index, Point3d.Builder builder) {
                copyOnWrite();
                ((LaneData) this.instance).addPoints(index, (Point3d) builder.build());
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LaneData.class, DEFAULT_INSTANCE);
        }

        private void setPoints(int index, Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point3d> values) {
            ensurePointsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.points_);
        }

        private void clearPoints() {
            this.points_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            this.points_.remove(index);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            this.layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.layers_);
        }

        private void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyIntList();
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            this.layers_.setInt(index, value);
        }

        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        private void setLaneType(int value) {
            this.laneType_ = value;
        }

        private void clearLaneType() {
            this.laneType_ = 0;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        private void addNextLanesId(long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.addLong(value);
        }

        private void addAllNextLanesId(Iterable<? extends Long> values) {
            ensureNextLanesIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.nextLanesId_);
        }

        private void clearNextLanesId() {
            this.nextLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void setNextLanesId(int index, long value) {
            ensureNextLanesIdIsMutable();
            this.nextLanesId_.setLong(index, value);
        }

        private void addPrevLanesId(long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.addLong(value);
        }

        private void addAllPrevLanesId(Iterable<? extends Long> values) {
            ensurePrevLanesIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.prevLanesId_);
        }

        private void clearPrevLanesId() {
            this.prevLanesId_ = GeneratedMessageLite.emptyLongList();
        }

        private void setPrevLanesId(int index, long value) {
            ensurePrevLanesIdIsMutable();
            this.prevLanesId_.setLong(index, value);
        }

        public static LaneData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LaneData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"id_", "points_", Point3d.class, "layers_", "length_",
                            "laneType_", "roadId_", "prevLanesId_", "nextLanesId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\u0004\0\u0001\u0002\u0002\u001b\u0003'\u0004\u0002\u0005\u000b\u0006\u0002\u0007%\b%",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created parser, double-checked under the class lock
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LaneData.class) {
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

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getId() {
            return this.id_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLaneType() {
            return this.laneType_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLayers(int index) {
            return this.layers_.getInt(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Integer> getLayersList() {
            return this.layers_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getLength() {
            return this.length_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getNextLanesId(int index) {
            return this.nextLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getNextLanesIdCount() {
            return this.nextLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Long> getNextLanesIdList() {
            return this.nextLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public Point3d getPoints(int index) {
            return (Point3d) this.points_.get(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Point3d> getPointsList() {
            return this.points_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getPrevLanesId(int index) {
            return this.prevLanesId_.getLong(index);
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public int getPrevLanesIdCount() {
            return this.prevLanesId_.size();
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public List<Long> getPrevLanesIdList() {
            return this.prevLanesId_;
        }

        @Override // com.huawei.ads.embed.MapAttributes.VectorLaneOrBuilder
        public long getRoadId() {
            return this.roadId_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LaneData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static LaneData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void ensurePointsIsMutable() {
            ProtobufList pointsList = this.points_;
            if (!pointsList.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(pointsList);
            }
        }

        private void ensureLayersIsMutable() {
            IntList layersList = this.layers_;
            if (!layersList.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(layersList);
            }
        }

        private void ensureNextLanesIdIsMutable() {
            LongList nextLanesIdList = this.nextLanesId_;
            if (!nextLanesIdList.isModifiable()) {
                this.nextLanesId_ = GeneratedMessageLite.mutableCopy(nextLanesIdList);
            }
        }

        private void ensurePrevLanesIdIsMutable() {
            LongList prevLanesIdList = this.prevLanesId_;
            if (!prevLanesIdList.isModifiable()) {
                this.prevLanesId_ = GeneratedMessageLite.mutableCopy(prevLanesIdList);
            }
        }

        public static LaneData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaneData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LaneData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        private LaneData() {
        }

        public static LaneData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaneData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LaneData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LaneData parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LaneData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LaneData parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Read side of a vector road (RoadListData).
     */
    public interface RoadOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        boolean getIsBothWay();

        long getLanesId(int index);

        int getLanesIdCount();

        List<Long> getLanesIdList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getLength();

        long getNextRoadsId(int index);

        int getNextRoadsIdCount();

        List<Long> getNextRoadsIdList();

        int getNextRoadsTurnType(int index);

        int getNextRoadsTurnTypeCount();

        List<Integer> getNextRoadsTurnTypeList();

        long getOppositeRoadsId(int index);

        int getOppositeRoadsIdCount();

        List<Long> getOppositeRoadsIdList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        long getPrevRoadsId(int index);

        int getPrevRoadsIdCount();

        List<Long> getPrevRoadsIdList();

        int getPrevRoadsTurnType(int index);

        int getPrevRoadsTurnTypeCount();

        List<Integer> getPrevRoadsTurnTypeList();

        int getRelatedRoadMarkingsId(int index);

        int getRelatedRoadMarkingsIdCount();

        List<Integer> getRelatedRoadMarkingsIdList();

        int getRoadClass();

        int getRoadType();

        @Override
        boolean isInitialized();
    }

    public static final class RoadListData extends GeneratedMessageLite implements RoadOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ISBOTHWAY_FIELD_NUMBER = 4;
        public static final int LANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 5;
        public static final int NEXTROADSID_FIELD_NUMBER = 8;
        public static final int NEXTROADSTURNTYPE_FIELD_NUMBER = 14;
        public static final int OPPOSITEROADSID_FIELD_NUMBER = 9;
        private static volatile Parser PARSER;
        public static final int POINTS_FIELD_NUMBER = 2;
        public static final int PREVROADSID_FIELD_NUMBER = 7;
        public static final int PREVROADSTURNTYPE_FIELD_NUMBER = 13;
        public static final int RELATEDROADMARKINGSID_FIELD_NUMBER = 11;
        public static final int ROADCLASS_FIELD_NUMBER = 12;
        public static final int ROADTYPE_FIELD_NUMBER = 6;
        private static final RoadListData DEFAULT_INSTANCE = new RoadListData();
        private long id_;
        private boolean isBothWay_;
        private int lanesIdMemoizedSerializedSize = -1;
        private LongList lanesId_ = GeneratedMessageLite.emptyLongList();
        private int layersMemoizedSerializedSize = -1;
        private IntList layers_ = GeneratedMessageLite.emptyIntList();
        private long length_;
        private int nextRoadsIdMemoizedSerializedSize = -1;
        private LongList nextRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int nextRoadsTurnTypeMemoizedSerializedSize = -1;
        private IntList nextRoadsTurnType_ = GeneratedMessageLite.emptyIntList();
        private int oppositeRoadsIdMemoizedSerializedSize = -1;
        private LongList oppositeRoadsId_ = GeneratedMessageLite.emptyLongList();
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private int prevRoadsIdMemoizedSerializedSize = -1;
        private LongList prevRoadsId_ = GeneratedMessageLite.emptyLongList();
        private int prevRoadsTurnTypeMemoizedSerializedSize = -1;
        private IntList prevRoadsTurnType_ = GeneratedMessageLite.emptyIntList();
        private int relatedRoadMarkingsIdMemoizedSerializedSize = -1;
        private IntList relatedRoadMarkingsId_ = GeneratedMessageLite.emptyIntList();
        private int roadClass_;
        private int roadType_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RoadListData.class, DEFAULT_INSTANCE);
        }

        private void addPoints(Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RoadListData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RoadListData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private RoadListData() {
            points_ = emptyProtobufList();
            layers_ = emptyIntList();
            prevRoadsId_ = emptyLongList();
            nextRoadsId_ = emptyLongList();
            oppositeRoadsId_ = emptyLongList();
            lanesId_ = emptyLongList();
            relatedRoadMarkingsId_ = emptyIntList();
            prevRoadsTurnType_ = emptyIntList();
            nextRoadsTurnType_ = emptyIntList();
        }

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

        @Override
        public List<Point3dProto.Point3d> getPointsList() {
            return points_;
        }

        public List<? extends Point3dProto.Point3dOrBuilder> getPointsOrBuilderList() {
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

        public Point3dProto.Point3dOrBuilder getPointsOrBuilder(int index) {
            return (Point3dProto.Point3dOrBuilder) points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;

            if (!tmp.isModifiable()) {
                points_ = mutableCopy(tmp);
            }
        }

        private void setPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(int index, Point3dProto.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends Point3dProto.Point3d> values) {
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

        @Override
        public List<Integer> getLayersList() {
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

        private void ensureLayersIsMutable() {
            IntList tmp = layers_;

            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ = mutableCopy(tmp);
            }
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            layers_.setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            layers_.addInt(value);
        }

        private void addAllLayers(Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, layers_);
        }

        private void clearLayers() {
            layers_ = emptyIntList();
        }

        @Override
        public boolean getIsBothWay() {
            return isBothWay_;
        }

        private void setIsBothWay(boolean value) {

            isBothWay_ = value;
        }

        private void clearIsBothWay() {

            isBothWay_ = false;
        }

        @Override
        public long getLength() {
            return length_;
        }

        private void setLength(long value) {

            length_ = value;
        }

        private void clearLength() {

            length_ = 0L;
        }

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

        @Override
        public List<Long> getPrevRoadsIdList() {
            return prevRoadsId_;
        }

        @Override
        public int getPrevRoadsIdCount() {
            return prevRoadsId_.size();
        }

        @Override
        public long getPrevRoadsId(int index) {
            return prevRoadsId_.getLong(index);
        }

        private void ensurePrevRoadsIdIsMutable() {
            LongList tmp = prevRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                prevRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setPrevRoadsId(int index, long value) {
            ensurePrevRoadsIdIsMutable();
            prevRoadsId_.setLong(index, value);
        }

        private void addPrevRoadsId(long value) {
            ensurePrevRoadsIdIsMutable();
            prevRoadsId_.addLong(value);
        }

        private void addAllPrevRoadsId(Iterable<? extends Long> values) {
            ensurePrevRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, prevRoadsId_);
        }

        private void clearPrevRoadsId() {
            prevRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getNextRoadsIdList() {
            return nextRoadsId_;
        }

        @Override
        public int getNextRoadsIdCount() {
            return nextRoadsId_.size();
        }

        @Override
        public long getNextRoadsId(int index) {
            return nextRoadsId_.getLong(index);
        }

        private void ensureNextRoadsIdIsMutable() {
            LongList tmp = nextRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                nextRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setNextRoadsId(int index, long value) {
            ensureNextRoadsIdIsMutable();
            nextRoadsId_.setLong(index, value);
        }

        private void addNextRoadsId(long value) {
            ensureNextRoadsIdIsMutable();
            nextRoadsId_.addLong(value);
        }

        private void addAllNextRoadsId(Iterable<? extends Long> values) {
            ensureNextRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, nextRoadsId_);
        }

        private void clearNextRoadsId() {
            nextRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getOppositeRoadsIdList() {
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

        private void ensureOppositeRoadsIdIsMutable() {
            LongList tmp = oppositeRoadsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                oppositeRoadsId_ = mutableCopy(tmp);
            }
        }

        private void setOppositeRoadsId(int index, long value) {
            ensureOppositeRoadsIdIsMutable();
            oppositeRoadsId_.setLong(index, value);
        }

        private void addOppositeRoadsId(long value) {
            ensureOppositeRoadsIdIsMutable();
            oppositeRoadsId_.addLong(value);
        }

        private void addAllOppositeRoadsId(Iterable<? extends Long> values) {
            ensureOppositeRoadsIdIsMutable();
            AbstractMessageLite.addAll(values, oppositeRoadsId_);
        }

        private void clearOppositeRoadsId() {
            oppositeRoadsId_ = emptyLongList();
        }

        @Override
        public List<Long> getLanesIdList() {
            return lanesId_;
        }

        @Override
        public int getLanesIdCount() {
            return lanesId_.size();
        }

        @Override
        public long getLanesId(int index) {
            return lanesId_.getLong(index);
        }

        private void ensureLanesIdIsMutable() {
            LongList tmp = lanesId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                lanesId_ = mutableCopy(tmp);
            }
        }

        private void setLanesId(int index, long value) {
            ensureLanesIdIsMutable();
            lanesId_.setLong(index, value);
        }

        private void addLanesId(long value) {
            ensureLanesIdIsMutable();
            lanesId_.addLong(value);
        }

        private void addAllLanesId(Iterable<? extends Long> values) {
            ensureLanesIdIsMutable();
            AbstractMessageLite.addAll(values, lanesId_);
        }

        private void clearLanesId() {
            lanesId_ = emptyLongList();
        }

        @Override
        public List<Integer> getRelatedRoadMarkingsIdList() {
            return relatedRoadMarkingsId_;
        }

        @Override
        public int getRelatedRoadMarkingsIdCount() {
            return relatedRoadMarkingsId_.size();
        }

        @Override
        public int getRelatedRoadMarkingsId(int index) {
            return relatedRoadMarkingsId_.getInt(index);
        }

        private void ensureRelatedRoadMarkingsIdIsMutable() {
            IntList tmp = relatedRoadMarkingsId_;

            if (!((ProtobufList) tmp).isModifiable()) {
                relatedRoadMarkingsId_ = mutableCopy(tmp);
            }
        }

        private void setRelatedRoadMarkingsId(int index, int value) {
            ensureRelatedRoadMarkingsIdIsMutable();
            relatedRoadMarkingsId_.setInt(index, value);
        }

        private void addRelatedRoadMarkingsId(int value) {
            ensureRelatedRoadMarkingsIdIsMutable();
            relatedRoadMarkingsId_.addInt(value);
        }

        private void addAllRelatedRoadMarkingsId(Iterable<? extends Integer> values) {
            ensureRelatedRoadMarkingsIdIsMutable();
            AbstractMessageLite.addAll(values, relatedRoadMarkingsId_);
        }

        private void clearRelatedRoadMarkingsId() {
            relatedRoadMarkingsId_ = emptyIntList();
        }

        @Override
        public int getRoadClass() {
            return roadClass_;
        }

        private void setRoadClass(int value) {

            roadClass_ = value;
        }

        private void clearRoadClass() {

            roadClass_ = 0;
        }

        @Override
        public List<Integer> getPrevRoadsTurnTypeList() {
            return prevRoadsTurnType_;
        }

        @Override
        public int getPrevRoadsTurnTypeCount() {
            return prevRoadsTurnType_.size();
        }

        @Override
        public int getPrevRoadsTurnType(int index) {
            return prevRoadsTurnType_.getInt(index);
        }

        private void ensurePrevRoadsTurnTypeIsMutable() {
            IntList tmp = prevRoadsTurnType_;

            if (!((ProtobufList) tmp).isModifiable()) {
                prevRoadsTurnType_ = mutableCopy(tmp);
            }
        }

        private void setPrevRoadsTurnType(int index, int value) {
            ensurePrevRoadsTurnTypeIsMutable();
            prevRoadsTurnType_.setInt(index, value);
        }

        private void addPrevRoadsTurnType(int value) {
            ensurePrevRoadsTurnTypeIsMutable();
            prevRoadsTurnType_.addInt(value);
        }

        private void addAllPrevRoadsTurnType(Iterable<? extends Integer> values) {
            ensurePrevRoadsTurnTypeIsMutable();
            AbstractMessageLite.addAll(values, prevRoadsTurnType_);
        }

        private void clearPrevRoadsTurnType() {
            prevRoadsTurnType_ = emptyIntList();
        }

        @Override
        public List<Integer> getNextRoadsTurnTypeList() {
            return nextRoadsTurnType_;
        }

        @Override
        public int getNextRoadsTurnTypeCount() {
            return nextRoadsTurnType_.size();
        }

        @Override
        public int getNextRoadsTurnType(int index) {
            return nextRoadsTurnType_.getInt(index);
        }

        private void ensureNextRoadsTurnTypeIsMutable() {
            IntList tmp = nextRoadsTurnType_;

            if (!((ProtobufList) tmp).isModifiable()) {
                nextRoadsTurnType_ = mutableCopy(tmp);
            }
        }

        private void setNextRoadsTurnType(int index, int value) {
            ensureNextRoadsTurnTypeIsMutable();
            nextRoadsTurnType_.setInt(index, value);
        }

        private void addNextRoadsTurnType(int value) {
            ensureNextRoadsTurnTypeIsMutable();
            nextRoadsTurnType_.addInt(value);
        }

        private void addAllNextRoadsTurnType(Iterable<? extends Integer> values) {
            ensureNextRoadsTurnTypeIsMutable();
            AbstractMessageLite.addAll(values, nextRoadsTurnType_);
        }

        private void clearNextRoadsTurnType() {
            nextRoadsTurnType_ = emptyIntList();
        }

        public static RoadListData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadListData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadListData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadListData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadListData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadListData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadListData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadListData();
                case BUILD_MESSAGE_INFO:
                    String str = "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\t\u0000\u0001\u0002\u0002\u001b\u0003'\u0004\u0007\u0005\u0002\u0006\u000b\u0007%\b%\t%\n%\u000b+\f\u000b\r+\u000e+";
                    Object[] fieldInfo = {"id_", "points_", Point3dProto.Point3d.class, "layers_", "isBothWay_", "length_", "roadType_", "prevRoadsId_", "nextRoadsId_", "oppositeRoadsId_", "lanesId_", "relatedRoadMarkingsId_", "roadClass_", "prevRoadsTurnType_", "nextRoadsTurnType_"};
                    return newMessageInfo(DEFAULT_INSTANCE, str, fieldInfo);
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadListData> parser = PARSER;
                    if (parser == null) {
                        synchronized (RoadListData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RoadListData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadListData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * One map patch: an optional UnmannedInfo plus 24 repeated element lists. Every mutator below
     * is private, so the fields change only from inside this class.
     */
    public static final class UnitedPatch extends GeneratedMessageLite implements MapDataOrBuilder {
        /**
         * Shared empty instance. getDefaultInstance, every parseFrom overload and parser() all
         * start from this one object, so it must never be mutated.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();

        static {
            GeneratedMessageLite.registerDefaultInstance(UnitedPatch.class, DEFAULT_INSTANCE);
        }
        /**
         * Null means unset. clearUnmanedInfo writes null back, and mergeUnmanedInfo treats null
         * the same as the default instance.
         */
        private com.huawei.ads.embed.AdsProto.UnmanedInfo unmanedInfo_;
        /**
         * Every repeated field starts as GeneratedMessageLite.emptyProtobufList() and is reset to it by the clear
         * methods, so none of these fields is ever null and readers need no null check.
         */
        private ProtobufList boundaries_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList lanes_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList roads_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList stoplines_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList intersections_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList crosswalks_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList roadmarking_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trafficlights_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList obstacles_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList tollarea_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList parkingspots_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList wheelstoppers_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList parkingareas_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList poles_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trafficsigns_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList walls_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList pillars_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList avpkeypoints_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList displayconfigs_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList gates_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList vectorRoads_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList vectorLanes_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList trans_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList intersectionRoadRender_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Private, so within this class the only instance created directly is DEFAULT_INSTANCE.
         */
        private UnitedPatch() {
        }

        /**
         * Appends every element of the iterable to the list. The same two-step pattern repeats for
         * each repeated field below.
         */
        private void addAllAvpkeypoints(Iterable<? extends Avpkeypoint> iterable) {
            // The ensure step must come first so AbstractMessageLite.addAll writes into the field's current list,
            // which may be a fresh copy. Unlike the single-element adders, this method does no
            // null check of its own.
            ensureAvpkeypointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.avpkeypoints_);
        }

        private void addAllBoundaries(Iterable<? extends Boundary> iterable) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(iterable, this.boundaries_);
        }

        private void addAllCrosswalks(Iterable<? extends Crosswalk> iterable) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(iterable, this.crosswalks_);
        }

        private void addAllDisplayconfigs(Iterable<? extends DisplayConfig> iterable) {
            ensureDisplayconfigsIsMutable();
            AbstractMessageLite.addAll(iterable, this.displayconfigs_);
        }

        private void addAllGates(Iterable<? extends Gate> iterable) {
            ensureGatesIsMutable();
            AbstractMessageLite.addAll(iterable, this.gates_);
        }

        private void addAllIntersectionRoadRender(Iterable<? extends IntersectionRoadRender> iterable) {
            ensureIntersectionRoadRenderIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersectionRoadRender_);
        }

        private void addAllIntersections(Iterable<? extends Intersection> iterable) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(iterable, this.intersections_);
        }

        private void addAllLanes(Iterable<? extends Lane> iterable) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.lanes_);
        }

        private void addAllObstacles(Iterable<? extends Obstacle> iterable) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(iterable, this.obstacles_);
        }

        private void addAllParkingareas(Iterable<? extends ParkingArea> iterable) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingareas_);
        }

        private void addAllParkingspots(Iterable<? extends SpotData> iterable) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(iterable, this.parkingspots_);
        }

        private void addAllPillars(Iterable<? extends Pillar> iterable) {
            ensurePillarsIsMutable();
            AbstractMessageLite.addAll(iterable, this.pillars_);
        }

        private void addAllPoles(Iterable<? extends Pole> iterable) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(iterable, this.poles_);
        }

        private void addAllRoadmarking(Iterable<? extends RoadMarking> iterable) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(iterable, this.roadmarking_);
        }

        private void addAllRoads(Iterable<? extends Road> iterable) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.roads_);
        }

        private void addAllStoplines(Iterable<? extends Stopline> iterable) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(iterable, this.stoplines_);
        }

        private void addAllTollarea(Iterable<? extends TollArea> iterable) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(iterable, this.tollarea_);
        }

        private void addAllTrafficlights(Iterable<? extends TrafficLight> iterable) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficlights_);
        }

        private void addAllTrafficsigns(Iterable<? extends TrafficSign> iterable) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trafficsigns_);
        }

        private void addAllTrans(Iterable<? extends com.huawei.ads.embed.AdsProto.PoseSample> iterable) {
            ensureTransIsMutable();
            AbstractMessageLite.addAll(iterable, this.trans_);
        }

        private void addAllVectorLanes(Iterable<? extends LaneData> iterable) {
            ensureVectorLanesIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorLanes_);
        }

        private void addAllVectorRoads(Iterable<? extends RoadListData> iterable) {
            ensureVectorRoadsIsMutable();
            AbstractMessageLite.addAll(iterable, this.vectorRoads_);
        }

        private void addAllWalls(Iterable<? extends Wall> iterable) {
            ensureWallsIsMutable();
            AbstractMessageLite.addAll(iterable, this.walls_);
        }

        private void addAllWheelstoppers(Iterable<? extends Wheelstopper> iterable) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(iterable, this.wheelstoppers_);
        }

        /**
         * Inserts one element at position i. The same pattern, null check then ensure then write,
         * repeats for each repeated field.
         */
        private void addGates(int i, Gate gate) {
            // getClass() throws NullPointerException on a null argument. Doing this before the
            // ensure step leaves the field untouched when the argument is null, because no copy is
            // made.
            gate.getClass();
            ensureGatesIsMutable();
            // The index goes straight to the list with no range check here.
            this.gates_.add(i, gate);
        }

        private void addIntersectionRoadRender(int i, IntersectionRoadRender intersectionRoadRender) {
            intersectionRoadRender.getClass();
            ensureIntersectionRoadRenderIsMutable();
            this.intersectionRoadRender_.add(i, intersectionRoadRender);
        }

        private void addIntersections(int i, Intersection intersection) {
            intersection.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(i, intersection);
        }

        private void addLanes(int i, Lane lane) {
            lane.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(i, lane);
        }

        private void addObstacles(int i, Obstacle obstacle) {
            obstacle.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(i, obstacle);
        }

        private void addParkingareas(int i, ParkingArea parkingArea) {
            parkingArea.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(i, parkingArea);
        }

        private void addParkingspots(int i, SpotData spotData) {
            spotData.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(i, spotData);
        }

        private void addPillars(int i, Pillar pillar) {
            pillar.getClass();
            ensurePillarsIsMutable();
            this.pillars_.add(i, pillar);
        }

        private void addPoles(int i, Pole pole) {
            pole.getClass();
            ensurePolesIsMutable();
            this.poles_.add(i, pole);
        }

        private void addRoadmarking(int i, RoadMarking roadMarking) {
            roadMarking.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(i, roadMarking);
        }

        private void addRoads(int i, Road road) {
            road.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(i, road);
        }

        private void addStoplines(int i, Stopline stopline) {
            stopline.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(i, stopline);
        }

        private void addTollarea(int i, TollArea tollArea) {
            tollArea.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(i, tollArea);
        }

        private void addTrafficlights(int i, TrafficLight trafficLight) {
            trafficLight.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(i, trafficLight);
        }

        private void addTrafficsigns(int i, TrafficSign trafficSign) {
            trafficSign.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(i, trafficSign);
        }

        /**
         * The trans_ list holds AdsProto.PoseSample values. It follows the same rules as the other
         * lists.
         */
        private void addTrans(int i, com.huawei.ads.embed.AdsProto.PoseSample poseSample) {
            poseSample.getClass();
            ensureTransIsMutable();
            this.trans_.add(i, poseSample);
        }

        private void addVectorLanes(int i, LaneData laneData) {
            laneData.getClass();
            ensureVectorLanesIsMutable();
            this.vectorLanes_.add(i, laneData);
        }

        private void addVectorRoads(int i, RoadListData roadListData) {
            roadListData.getClass();
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.add(i, roadListData);
        }

        private void addWalls(int i, Wall wall) {
            wall.getClass();
            ensureWallsIsMutable();
            this.walls_.add(i, wall);
        }

        private void addWheelstoppers(int i, Wheelstopper wheelstopper) {
            wheelstopper.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(i, wheelstopper);
        }

        private void addAvpkeypoints(Avpkeypoint value) {
            value.getClass();
            ensureAvpkeypointsIsMutable();
            this.avpkeypoints_.add(value);
        }

        private void addAvpkeypoints(int i, Avpkeypoint value) {
            value.getClass();
            ensureAvpkeypointsIsMutable();
            this.avpkeypoints_.add(i, value);
        }

        private void addBoundaries(Boundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.add(value);
        }

        private void addBoundaries(int i, Boundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.add(i, value);
        }

        private void addCrosswalks(Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(value);
        }

        private void addCrosswalks(int i, Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.add(i, value);
        }

        private void addDisplayconfigs(DisplayConfig value) {
            value.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.add(value);
        }

        private void addDisplayconfigs(int i, DisplayConfig value) {
            value.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.add(i, value);
        }

        private void addGates(Gate value) {
            value.getClass();
            ensureGatesIsMutable();
            this.gates_.add(value);
        }

        private void addIntersectionRoadRender(IntersectionRoadRender value) {
            value.getClass();
            ensureIntersectionRoadRenderIsMutable();
            this.intersectionRoadRender_.add(value);
        }

        private void addIntersections(Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            this.intersections_.add(value);
        }

        private void addLanes(Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            this.lanes_.add(value);
        }

        private void addObstacles(Obstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            this.obstacles_.add(value);
        }

        private void addParkingareas(ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            this.parkingareas_.add(value);
        }

        private void addParkingspots(SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            this.parkingspots_.add(value);
        }

        private void addPillars(Pillar value) {
            value.getClass();
            ensurePillarsIsMutable();
            this.pillars_.add(value);
        }

        private void addPoles(Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            this.poles_.add(value);
        }

        private void addRoadmarking(RoadMarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            this.roadmarking_.add(value);
        }

        private void addRoads(Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(value);
        }

        private void addStoplines(Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            this.stoplines_.add(value);
        }

        private void addTollarea(TollArea value) {
            value.getClass();
            ensureTollareaIsMutable();
            this.tollarea_.add(value);
        }

        private void addTrafficlights(TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            this.trafficlights_.add(value);
        }

        private void addTrafficsigns(TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.add(value);
        }

        private void addTrans(com.huawei.ads.embed.AdsProto.PoseSample value) {
            value.getClass();
            ensureTransIsMutable();
            this.trans_.add(value);
        }

        private void addVectorLanes(LaneData value) {
            value.getClass();
            ensureVectorLanesIsMutable();
            this.vectorLanes_.add(value);
        }

        private void addVectorRoads(RoadListData value) {
            value.getClass();
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.add(value);
        }

        private void addWalls(Wall value) {
            value.getClass();
            ensureWallsIsMutable();
            this.walls_.add(value);
        }

        private void addWheelstoppers(Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.add(value);
        }

        /**
         * Replaces the field with a new empty list rather than emptying the old one in place. A
         * list object obtained before the call keeps its elements, and later writes still go
         * through the ensure step.
         */
        private void clearAvpkeypoints() {
            this.avpkeypoints_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearBoundaries() {
            this.boundaries_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCrosswalks() {
            this.crosswalks_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearDisplayconfigs() {
            this.displayconfigs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearGates() {
            this.gates_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearIntersectionRoadRender() {
            this.intersectionRoadRender_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearIntersections() {
            this.intersections_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearLanes() {
            this.lanes_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearObstacles() {
            this.obstacles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearParkingareas() {
            this.parkingareas_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearParkingspots() {
            this.parkingspots_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPillars() {
            this.pillars_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPoles() {
            this.poles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoadmarking() {
            this.roadmarking_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearRoads() {
            this.roads_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearStoplines() {
            this.stoplines_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTollarea() {
            this.tollarea_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrafficlights() {
            this.trafficlights_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrafficsigns() {
            this.trafficsigns_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTrans() {
            this.trans_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Sets the field back to the unset state. Merging afterwards adopts the merged-in value
         * directly.
         */
        private void clearUnmanedInfo() {
            this.unmanedInfo_ = null;
        }

        private void clearVectorLanes() {
            this.vectorLanes_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearVectorRoads() {
            this.vectorRoads_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearWalls() {
            this.walls_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearWheelstoppers() {
            this.wheelstoppers_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Copy-on-write guard called before every write to avpkeypoints_. Each ensure method below
         * follows the same logic for its own field.
         */
        private void ensureAvpkeypointsIsMutable() {
            ProtobufList list = this.avpkeypoints_;
            // When the list's b flag is clear, the field is first replaced with
            // GeneratedMessageLite.mutableCopy(list). The write that follows then lands in the copy, and the list
            // object held before is left unchanged, including the empty list shared at
            // construction and after clear.
            if (!list.isModifiable()) {
                this.avpkeypoints_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureBoundariesIsMutable() {
            ProtobufList list = this.boundaries_;
            if (!list.isModifiable()) {
                this.boundaries_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureCrosswalksIsMutable() {
            ProtobufList list = this.crosswalks_;
            if (!list.isModifiable()) {
                this.crosswalks_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureDisplayconfigsIsMutable() {
            ProtobufList list = this.displayconfigs_;
            if (!list.isModifiable()) {
                this.displayconfigs_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureGatesIsMutable() {
            ProtobufList list = this.gates_;
            if (!list.isModifiable()) {
                this.gates_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureIntersectionRoadRenderIsMutable() {
            ProtobufList list = this.intersectionRoadRender_;
            if (!list.isModifiable()) {
                this.intersectionRoadRender_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureIntersectionsIsMutable() {
            ProtobufList list = this.intersections_;
            if (!list.isModifiable()) {
                this.intersections_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureLanesIsMutable() {
            ProtobufList list = this.lanes_;
            if (!list.isModifiable()) {
                this.lanes_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureObstaclesIsMutable() {
            ProtobufList list = this.obstacles_;
            if (!list.isModifiable()) {
                this.obstacles_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureParkingareasIsMutable() {
            ProtobufList list = this.parkingareas_;
            if (!list.isModifiable()) {
                this.parkingareas_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureParkingspotsIsMutable() {
            ProtobufList list = this.parkingspots_;
            if (!list.isModifiable()) {
                this.parkingspots_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePillarsIsMutable() {
            ProtobufList list = this.pillars_;
            if (!list.isModifiable()) {
                this.pillars_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensurePolesIsMutable() {
            ProtobufList list = this.poles_;
            if (!list.isModifiable()) {
                this.poles_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadmarkingIsMutable() {
            ProtobufList list = this.roadmarking_;
            if (!list.isModifiable()) {
                this.roadmarking_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRoadsIsMutable() {
            ProtobufList list = this.roads_;
            if (!list.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureStoplinesIsMutable() {
            ProtobufList list = this.stoplines_;
            if (!list.isModifiable()) {
                this.stoplines_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTollareaIsMutable() {
            ProtobufList list = this.tollarea_;
            if (!list.isModifiable()) {
                this.tollarea_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficlightsIsMutable() {
            ProtobufList list = this.trafficlights_;
            if (!list.isModifiable()) {
                this.trafficlights_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTrafficsignsIsMutable() {
            ProtobufList list = this.trafficsigns_;
            if (!list.isModifiable()) {
                this.trafficsigns_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureTransIsMutable() {
            ProtobufList list = this.trans_;
            if (!list.isModifiable()) {
                this.trans_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureVectorLanesIsMutable() {
            ProtobufList list = this.vectorLanes_;
            if (!list.isModifiable()) {
                this.vectorLanes_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureVectorRoadsIsMutable() {
            ProtobufList list = this.vectorRoads_;
            if (!list.isModifiable()) {
                this.vectorRoads_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureWallsIsMutable() {
            ProtobufList list = this.walls_;
            if (!list.isModifiable()) {
                this.walls_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureWheelstoppersIsMutable() {
            ProtobufList list = this.wheelstoppers_;
            if (!list.isModifiable()) {
                this.wheelstoppers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        /**
         * Always returns the same object, so callers may compare against it by identity.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UnitedPatch prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UnitedPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Merges the argument into unmanedInfo_ and never changes the argument itself.
         */
        private void mergeUnmanedInfo(com.huawei.ads.embed.AdsProto.UnmanedInfo unmannedInfo) {
            // Throws NullPointerException on null before the field is read or changed.
            unmannedInfo.getClass();
            com.huawei.ads.embed.AdsProto.UnmanedInfo current = this.unmanedInfo_;
            // This is an identity test. A distinct but empty UnmannedInfo goes down the merge path
            // instead, and the stored content comes out the same.
            if (current == null || current == com.huawei.ads.embed.AdsProto.UnmanedInfo.getDefaultInstance()) {
                // Nothing to merge into, so the argument object itself is stored, not a copy.
                this.unmanedInfo_ = unmannedInfo;
            } else {
                // Builds a new value from the current one merged with the argument under protobuf
                // merge rules. Fields set in the argument replace singular values, and repeated
                // fields are appended. buildPartial does not run the initialization check that
                // build would run.
                this.unmanedInfo_ = com.huawei.ads.embed.AdsProto.UnmanedInfo.newBuilder(this.unmanedInfo_).mergeFrom(unmannedInfo).buildPartial();
            }
        }

        /**
         * The parse overloads differ only in input kind and in whether extensionRegistry is
         * passed. All of them parse against DEFAULT_INSTANCE, and this byte-based form throws InvalidProtocolBufferException
         * rather than IOException.
         */
        public static UnitedPatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnitedPatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UnitedPatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Stream forms declare IOException because reading the stream itself can fail, not just
         * decoding.
         */
        public static UnitedPatch parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnitedPatch parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UnitedPatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the parser tied to DEFAULT_INSTANCE, the same source every parseFrom uses.
         */
        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the element at i. There is no null check because no element is passed in, and
         * the ensure step still comes first so the removal does not touch a list the field no
         * longer owns.
         */
        private void removeAvpkeypoints(int i) {
            ensureAvpkeypointsIsMutable();
            // The index goes to the list unchecked, the same as for add and set.
            this.avpkeypoints_.remove(i);
        }

        private void removeBoundaries(int i) {
            ensureBoundariesIsMutable();
            this.boundaries_.remove(i);
        }

        private void removeCrosswalks(int i) {
            ensureCrosswalksIsMutable();
            this.crosswalks_.remove(i);
        }

        private void removeDisplayconfigs(int i) {
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.remove(i);
        }

        private void removeGates(int i) {
            ensureGatesIsMutable();
            this.gates_.remove(i);
        }

        private void removeIntersectionRoadRender(int i) {
            ensureIntersectionRoadRenderIsMutable();
            this.intersectionRoadRender_.remove(i);
        }

        private void removeIntersections(int i) {
            ensureIntersectionsIsMutable();
            this.intersections_.remove(i);
        }

        private void removeLanes(int i) {
            ensureLanesIsMutable();
            this.lanes_.remove(i);
        }

        private void removeObstacles(int i) {
            ensureObstaclesIsMutable();
            this.obstacles_.remove(i);
        }

        private void removeParkingareas(int i) {
            ensureParkingareasIsMutable();
            this.parkingareas_.remove(i);
        }

        private void removeParkingspots(int i) {
            ensureParkingspotsIsMutable();
            this.parkingspots_.remove(i);
        }

        private void removePillars(int i) {
            ensurePillarsIsMutable();
            this.pillars_.remove(i);
        }

        private void removePoles(int i) {
            ensurePolesIsMutable();
            this.poles_.remove(i);
        }

        private void removeRoadmarking(int i) {
            ensureRoadmarkingIsMutable();
            this.roadmarking_.remove(i);
        }

        private void removeRoads(int i) {
            ensureRoadsIsMutable();
            this.roads_.remove(i);
        }

        private void removeStoplines(int i) {
            ensureStoplinesIsMutable();
            this.stoplines_.remove(i);
        }

        private void removeTollarea(int i) {
            ensureTollareaIsMutable();
            this.tollarea_.remove(i);
        }

        private void removeTrafficlights(int i) {
            ensureTrafficlightsIsMutable();
            this.trafficlights_.remove(i);
        }

        private void removeTrafficsigns(int i) {
            ensureTrafficsignsIsMutable();
            this.trafficsigns_.remove(i);
        }

        private void removeTrans(int i) {
            ensureTransIsMutable();
            this.trans_.remove(i);
        }

        private void removeVectorLanes(int i) {
            ensureVectorLanesIsMutable();
            this.vectorLanes_.remove(i);
        }

        private void removeVectorRoads(int i) {
            ensureVectorRoadsIsMutable();
            this.vectorRoads_.remove(i);
        }

        private void removeWalls(int i) {
            ensureWallsIsMutable();
            this.walls_.remove(i);
        }

        private void removeWheelstoppers(int i) {
            ensureWheelstoppersIsMutable();
            this.wheelstoppers_.remove(i);
        }

        /**
         * Replaces the element at i in place, with the same null check then ensure order as the
         * adders. The list's size does not change.
         */
        private void setAvpkeypoints(int i, Avpkeypoint avpkeypoint) {
            avpkeypoint.getClass();
            ensureAvpkeypointsIsMutable();
            this.avpkeypoints_.set(i, avpkeypoint);
        }

        private void setBoundaries(int i, Boundary boundary) {
            boundary.getClass();
            ensureBoundariesIsMutable();
            this.boundaries_.set(i, boundary);
        }

        private void setCrosswalks(int i, Crosswalk crosswalk) {
            crosswalk.getClass();
            ensureCrosswalksIsMutable();
            this.crosswalks_.set(i, crosswalk);
        }

        private void setDisplayconfigs(int i, DisplayConfig displayConfig) {
            displayConfig.getClass();
            ensureDisplayconfigsIsMutable();
            this.displayconfigs_.set(i, displayConfig);
        }

        private void setGates(int i, Gate gate) {
            gate.getClass();
            ensureGatesIsMutable();
            this.gates_.set(i, gate);
        }

        private static volatile Parser PARSER;

        private void setIntersectionRoadRender(int index,
                IntersectionRoadRender value) {
            value.getClass();
            ensureIntersectionRoadRenderIsMutable();
            intersectionRoadRender_.set(index,
                    value);
        }

        private void setIntersections(int index, Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.set(index,
                    value);
        }

        private void setLanes(int index,
                Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.set(index,
                    value);
        }

        private void setObstacles(int index,
                Obstacle value) {
            value.getClass();
            ensureObstaclesIsMutable();
            obstacles_.set(index, value);
        }

        private void setParkingareas(int index,
                ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.set(index, value);
        }

        private void setParkingspots(int index,
                SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.set(index,
                    value);
        }

        private void setPillars(int index,
                Pillar value) {
            value.getClass();
            ensurePillarsIsMutable();
            pillars_.set(index,
                    value);
        }

        private void setPoles(int index, Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.set(index, value);
        }

        private void setRoadmarking(int index,
                RoadMarking value) {
            value.getClass();
            ensureRoadmarkingIsMutable();
            roadmarking_.set(index, value);
        }

        private void setRoads(int index, Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.set(index, value);
        }

        private void setStoplines(int index,
                Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.set(index, value);
        }

        private void setTollarea(int index,
                TollArea value) {
            value.getClass();
            ensureTollareaIsMutable();
            tollarea_.set(index, value);
        }

        private void setTrafficlights(int index,
                TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.set(index,
                    value);
        }

        private void setTrafficsigns(int index,
                TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.set(index,
                    value);
        }

        private void setTrans(int index,
                PoseSample value) {
            value.getClass();
            ensureTransIsMutable();
            trans_.set(index,
                    value);
        }

        private void setUnmanedInfo(UnmanedInfo value) {
            value.getClass();
            unmanedInfo_ = value;
        }

        private void setVectorLanes(int index,
                LaneData value) {
            value.getClass();
            ensureVectorLanesIsMutable();
            vectorLanes_.set(index,
                    value);
        }

        private void setVectorRoads(int index,
                RoadListData value) {
            value.getClass();
            ensureVectorRoadsIsMutable();
            vectorRoads_.set(index,
                    value);
        }

        private void setWalls(int index, Wall value) {
            value.getClass();
            ensureWallsIsMutable();
            walls_.set(index, value);
        }

        private void setWheelstoppers(int index,
                Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.set(index,
                    value);
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method, Object arg0,
                Object arg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnitedPatch();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"boundaries_", Boundary.class, "lanes_", Lane.class, "roads_", Road.class, "stoplines_", Stopline.class, "intersections_", Intersection.class, "crosswalks_", Crosswalk.class, "roadmarking_", RoadMarking.class, "trafficlights_", TrafficLight.class, "obstacles_", Obstacle.class, "tollarea_", TollArea.class, "parkingspots_", SpotData.class, "wheelstoppers_", Wheelstopper.class, "parkingareas_", ParkingArea.class, "poles_", Pole.class, "trafficsigns_", TrafficSign.class, "walls_", Wall.class, "pillars_", Pillar.class, "avpkeypoints_", Avpkeypoint.class, "displayconfigs_", DisplayConfig.class, "gates_", Gate.class, "vectorRoads_", RoadListData.class, "unmanedInfo_", "vectorLanes_", LaneData.class, "trans_", PoseSample.class, "intersectionRoadRender_", IntersectionRoadRender.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0019\u0000\u0000\u0001\u001b\u0019\u0000\u0018\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\t\u0017\u001b\u0018\u001b\u001b\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser != null) return parser;
                    synchronized (UnitedPatch.class) {
                        parser = PARSER;
                        if (parser != null) return parser;
                        PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public Avpkeypoint getAvpkeypoints(int index) {
            return (Avpkeypoint)this.avpkeypoints_.get(index);
        }

        @Override
        public int getAvpkeypointsCount() {
            return this.avpkeypoints_.size();
        }

        @Override
        public List<Avpkeypoint> getAvpkeypointsList() {
            return this.avpkeypoints_;
        }

        public LabelOrBuilder getAvpkeypointsOrBuilder(int n2) {
            return (LabelOrBuilder)this.avpkeypoints_.get(n2);
        }

        public List<? extends LabelOrBuilder> getAvpkeypointsOrBuilderList() {
            return this.avpkeypoints_;
        }

        @Override
        public Boundary getBoundaries(int n2) {
            return (Boundary)this.boundaries_.get(n2);
        }

        @Override
        public int getBoundariesCount() {
            return this.boundaries_.size();
        }

        @Override
        public List<Boundary> getBoundariesList() {
            return this.boundaries_;
        }

        public BoundaryOrBuilder getBoundariesOrBuilder(int n2) {
            return (BoundaryOrBuilder)this.boundaries_.get(n2);
        }

        public List<? extends BoundaryOrBuilder> getBoundariesOrBuilderList() {
            return this.boundaries_;
        }

        @Override
        public Crosswalk getCrosswalks(int n2) {
            return (Crosswalk)this.crosswalks_.get(n2);
        }

        @Override
        public int getCrosswalksCount() {
            return this.crosswalks_.size();
        }

        @Override
        public List<Crosswalk> getCrosswalksList() {
            return this.crosswalks_;
        }

        public CrosswalkOrBuilder getCrosswalksOrBuilder(int n2) {
            return (CrosswalkOrBuilder)this.crosswalks_.get(n2);
        }

        public List<? extends CrosswalkOrBuilder> getCrosswalksOrBuilderList() {
            return this.crosswalks_;
        }

        @Override
        public DisplayConfig getDisplayconfigs(int n2) {
            return (DisplayConfig)this.displayconfigs_.get(n2);
        }

        @Override
        public int getDisplayconfigsCount() {
            return this.displayconfigs_.size();
        }

        @Override
        public List<DisplayConfig> getDisplayconfigsList() {
            return this.displayconfigs_;
        }

        public DisplayConfigOrBuilder getDisplayconfigsOrBuilder(int n2) {
            return (DisplayConfigOrBuilder)this.displayconfigs_.get(n2);
        }

        public List<? extends DisplayConfigOrBuilder> getDisplayconfigsOrBuilderList() {
            return this.displayconfigs_;
        }

        @Override
        public Gate getGates(int n2) {
            return (Gate)this.gates_.get(n2);
        }

        @Override
        public int getGatesCount() {
            return this.gates_.size();
        }

        @Override
        public List<Gate> getGatesList() {
            return this.gates_;
        }

        public GateOrBuilder getGatesOrBuilder(int n2) {
            return (GateOrBuilder)this.gates_.get(n2);
        }

        public List<? extends GateOrBuilder> getGatesOrBuilderList() {
            return this.gates_;
        }

        @Override
        public IntersectionRoadRender getIntersectionRoadRender(int n2) {
            return (IntersectionRoadRender)this.intersectionRoadRender_.get(n2);
        }

        @Override
        public int getIntersectionRoadRenderCount() {
            return this.intersectionRoadRender_.size();
        }

        @Override
        public List<IntersectionRoadRender> getIntersectionRoadRenderList() {
            return this.intersectionRoadRender_;
        }

        public IntersectionRoadRenderOrBuilder getIntersectionRoadRenderOrBuilder(int n2) {
            return (IntersectionRoadRenderOrBuilder)this.intersectionRoadRender_.get(n2);
        }

        public List<? extends IntersectionRoadRenderOrBuilder> getIntersectionRoadRenderOrBuilderList() {
            return this.intersectionRoadRender_;
        }

        @Override
        public Intersection getIntersections(int n2) {
            return (Intersection)this.intersections_.get(n2);
        }

        @Override
        public int getIntersectionsCount() {
            return this.intersections_.size();
        }

        @Override
        public List<Intersection> getIntersectionsList() {
            return this.intersections_;
        }

        public IntersectionOrBuilder getIntersectionsOrBuilder(int n2) {
            return (IntersectionOrBuilder)this.intersections_.get(n2);
        }

        public List<? extends IntersectionOrBuilder> getIntersectionsOrBuilderList() {
            return this.intersections_;
        }

        @Override
        public Lane getLanes(int n2) {
            return (Lane)this.lanes_.get(n2);
        }

        @Override
        public int getLanesCount() {
            return this.lanes_.size();
        }

        @Override
        public List<Lane> getLanesList() {
            return this.lanes_;
        }

        public LaneOrBuilder getLanesOrBuilder(int n2) {
            return (LaneOrBuilder)this.lanes_.get(n2);
        }

        public List<? extends LaneOrBuilder> getLanesOrBuilderList() {
            return this.lanes_;
        }

        @Override
        public Obstacle getObstacles(int n2) {
            return (Obstacle)this.obstacles_.get(n2);
        }

        @Override
        public int getObstaclesCount() {
            return this.obstacles_.size();
        }

        @Override
        public List<Obstacle> getObstaclesList() {
            return this.obstacles_;
        }

        public ObstacleOrBuilder getObstaclesOrBuilder(int n2) {
            return (ObstacleOrBuilder)this.obstacles_.get(n2);
        }

        public List<? extends ObstacleOrBuilder> getObstaclesOrBuilderList() {
            return this.obstacles_;
        }

        @Override
        public ParkingArea getParkingareas(int n2) {
            return (ParkingArea)this.parkingareas_.get(n2);
        }

        @Override
        public int getParkingareasCount() {
            return this.parkingareas_.size();
        }

        @Override
        public List<ParkingArea> getParkingareasList() {
            return this.parkingareas_;
        }

        public ParkingAreaOrBuilder getParkingareasOrBuilder(int n2) {
            return (ParkingAreaOrBuilder)this.parkingareas_.get(n2);
        }

        public List<? extends ParkingAreaOrBuilder> getParkingareasOrBuilderList() {
            return this.parkingareas_;
        }

        @Override
        public SpotData getParkingspots(int n2) {
            return (SpotData)this.parkingspots_.get(n2);
        }

        @Override
        public int getParkingspotsCount() {
            return this.parkingspots_.size();
        }

        @Override
        public List<SpotData> getParkingspotsList() {
            return this.parkingspots_;
        }

        public ParkingSpotOrBuilder getParkingspotsOrBuilder(int n2) {
            return (ParkingSpotOrBuilder)this.parkingspots_.get(n2);
        }

        public List<? extends ParkingSpotOrBuilder> getParkingspotsOrBuilderList() {
            return this.parkingspots_;
        }

        @Override
        public Pillar getPillars(int n2) {
            return (Pillar)this.pillars_.get(n2);
        }

        @Override
        public int getPillarsCount() {
            return this.pillars_.size();
        }

        @Override
        public List<Pillar> getPillarsList() {
            return this.pillars_;
        }

        public PillarOrBuilder getPillarsOrBuilder(int n2) {
            return (PillarOrBuilder)this.pillars_.get(n2);
        }

        public List<? extends PillarOrBuilder> getPillarsOrBuilderList() {
            return this.pillars_;
        }

        @Override
        public Pole getPoles(int n2) {
            return (Pole)this.poles_.get(n2);
        }

        @Override
        public int getPolesCount() {
            return this.poles_.size();
        }

        @Override
        public List<Pole> getPolesList() {
            return this.poles_;
        }

        public PoleOrBuilder getPolesOrBuilder(int n2) {
            return (PoleOrBuilder)this.poles_.get(n2);
        }

        public List<? extends PoleOrBuilder> getPolesOrBuilderList() {
            return this.poles_;
        }

        @Override
        public RoadMarking getRoadmarking(int n2) {
            return (RoadMarking)this.roadmarking_.get(n2);
        }

        @Override
        public int getRoadmarkingCount() {
            return this.roadmarking_.size();
        }

        @Override
        public List<RoadMarking> getRoadmarkingList() {
            return this.roadmarking_;
        }

        public RoadMarkingOrBuilder getRoadmarkingOrBuilder(int n2) {
            return (RoadMarkingOrBuilder)this.roadmarking_.get(n2);
        }

        public List<? extends RoadMarkingOrBuilder> getRoadmarkingOrBuilderList() {
            return this.roadmarking_;
        }

        @Override
        public Road getRoads(int n2) {
            return (Road)this.roads_.get(n2);
        }

        @Override
        public int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public List<Road> getRoadsList() {
            return this.roads_;
        }

        public RoadOrBuilder2 getRoadsOrBuilder(int n2) {
            return (RoadOrBuilder2)this.roads_.get(n2);
        }

        public List<? extends RoadOrBuilder2> getRoadsOrBuilderList() {
            return this.roads_;
        }

        @Override
        public Stopline getStoplines(int n2) {
            return (Stopline)this.stoplines_.get(n2);
        }

        @Override
        public int getStoplinesCount() {
            return this.stoplines_.size();
        }

        @Override
        public List<Stopline> getStoplinesList() {
            return this.stoplines_;
        }

        public StoplineOrBuilder getStoplinesOrBuilder(int n2) {
            return (StoplineOrBuilder)this.stoplines_.get(n2);
        }

        public List<? extends StoplineOrBuilder> getStoplinesOrBuilderList() {
            return this.stoplines_;
        }

        @Override
        public TollArea getTollarea(int n2) {
            return (TollArea)this.tollarea_.get(n2);
        }

        @Override
        public int getTollareaCount() {
            return this.tollarea_.size();
        }

        @Override
        public List<TollArea> getTollareaList() {
            return this.tollarea_;
        }

        public TollAreaOrBuilder getTollareaOrBuilder(int n2) {
            return (TollAreaOrBuilder)this.tollarea_.get(n2);
        }

        public List<? extends TollAreaOrBuilder> getTollareaOrBuilderList() {
            return this.tollarea_;
        }

        @Override
        public TrafficLight getTrafficlights(int n2) {
            return (TrafficLight)this.trafficlights_.get(n2);
        }

        @Override
        public int getTrafficlightsCount() {
            return this.trafficlights_.size();
        }

        @Override
        public List<TrafficLight> getTrafficlightsList() {
            return this.trafficlights_;
        }

        public TrafficLightOrBuilder getTrafficlightsOrBuilder(int n2) {
            return (TrafficLightOrBuilder)this.trafficlights_.get(n2);
        }

        public List<? extends TrafficLightOrBuilder> getTrafficlightsOrBuilderList() {
            return this.trafficlights_;
        }

        @Override
        public TrafficSign getTrafficsigns(int n2) {
            return (TrafficSign)this.trafficsigns_.get(n2);
        }

        @Override
        public int getTrafficsignsCount() {
            return this.trafficsigns_.size();
        }

        @Override
        public List<TrafficSign> getTrafficsignsList() {
            return this.trafficsigns_;
        }

        public TrafficSignOrBuilder getTrafficsignsOrBuilder(int n2) {
            return (TrafficSignOrBuilder)this.trafficsigns_.get(n2);
        }

        public List<? extends TrafficSignOrBuilder> getTrafficsignsOrBuilderList() {
            return this.trafficsigns_;
        }

        @Override
        public PoseSample getTrans(int n2) {
            return (PoseSample)this.trans_.get(n2);
        }

        @Override
        public int getTransCount() {
            return this.trans_.size();
        }

        @Override
        public List<PoseSample> getTransList() {
            return this.trans_;
        }

        public PoseSampleOrBuilder getTransOrBuilder(int n2) {
            return (PoseSampleOrBuilder)this.trans_.get(n2);
        }

        public List<? extends PoseSampleOrBuilder> getTransOrBuilderList() {
            return this.trans_;
        }

        @Override
        public UnmanedInfo getUnmanedInfo() {
            UnmanedInfo unmannedInfo = this.unmanedInfo_ == null ? UnmanedInfo.getDefaultInstance() : this.unmanedInfo_;
            return unmannedInfo;
        }

        @Override
        public LaneData getVectorLanes(int n2) {
            return (LaneData)this.vectorLanes_.get(n2);
        }

        @Override
        public int getVectorLanesCount() {
            return this.vectorLanes_.size();
        }

        @Override
        public List<LaneData> getVectorLanesList() {
            return this.vectorLanes_;
        }

        public VectorLaneOrBuilder getVectorLanesOrBuilder(int n2) {
            return (VectorLaneOrBuilder)this.vectorLanes_.get(n2);
        }

        public List<? extends VectorLaneOrBuilder> getVectorLanesOrBuilderList() {
            return this.vectorLanes_;
        }

        @Override
        public RoadListData getVectorRoads(int n2) {
            return (RoadListData)this.vectorRoads_.get(n2);
        }

        @Override
        public int getVectorRoadsCount() {
            return this.vectorRoads_.size();
        }

        @Override
        public List<RoadListData> getVectorRoadsList() {
            return this.vectorRoads_;
        }

        public RoadOrBuilder getVectorRoadsOrBuilder(int n2) {
            return (RoadOrBuilder)this.vectorRoads_.get(n2);
        }

        public List<? extends RoadOrBuilder> getVectorRoadsOrBuilderList() {
            return this.vectorRoads_;
        }

        @Override
        public Wall getWalls(int n2) {
            return (Wall)this.walls_.get(n2);
        }

        @Override
        public int getWallsCount() {
            return this.walls_.size();
        }

        @Override
        public List<Wall> getWallsList() {
            return this.walls_;
        }

        public WallOrBuilder getWallsOrBuilder(int n2) {
            return (WallOrBuilder)this.walls_.get(n2);
        }

        public List<? extends WallOrBuilder> getWallsOrBuilderList() {
            return this.walls_;
        }

        @Override
        public Wheelstopper getWheelstoppers(int n2) {
            return (Wheelstopper)this.wheelstoppers_.get(n2);
        }

        @Override
        public int getWheelstoppersCount() {
            return this.wheelstoppers_.size();
        }

        @Override
        public List<Wheelstopper> getWheelstoppersList() {
            return this.wheelstoppers_;
        }

        public WheelStopperOrBuilder getWheelstoppersOrBuilder(int n2) {
            return (WheelStopperOrBuilder)this.wheelstoppers_.get(n2);
        }

        public List<? extends WheelStopperOrBuilder> getWheelstoppersOrBuilderList() {
            return this.wheelstoppers_;
        }

        @Override
        public boolean hasUnmanedInfo() {
            boolean bl = this.unmanedInfo_ != null;
            return bl;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements MapDataOrBuilder {
            public Builder addAvpkeypoints(Avpkeypoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(value);
                return this;
            }

            /**
             * Appends one boundary at the end of the list. The int-index overloads further down
             * insert or replace at a given position instead.
             */
            public Builder addBoundaries(Boundary value) {
                // Keep this call ahead of the cast and forward on the next line; every mutator in
                // this Builder uses that order.
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(value);
                return this;
            }

            /**
             * Replaces the boundary at index rather than inserting a new one next to it.
             */
            public Builder setBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, value);
                return this;
            }

            public Builder addTrafficlights(TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(value);
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficlights(index, value);
                return this;
            }

            public Builder addLanes(Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(value);
                return this;
            }

            public Builder setLanes(int index, Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setLanes(index, value);
                return this;
            }

            public Builder addRoads(Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(value);
                return this;
            }

            public Builder setRoads(int index, Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoads(index, value);
                return this;
            }

            public Builder addGates(Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(value);
                return this;
            }

            public Builder setGates(int index, Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setGates(index, value);
                return this;
            }

            public Builder addCrosswalks(Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(value);
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setCrosswalks(index, value);
                return this;
            }

            public Builder addRoadmarking(RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(value);
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoadmarking(index, value);
                return this;
            }

            public Builder addTrafficsigns(TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(value);
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficsigns(index, value);
                return this;
            }

            public Builder addStoplines(Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(value);
                return this;
            }

            public Builder setStoplines(int index, Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setStoplines(index, value);
                return this;
            }

            public Builder addWalls(Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(value);
                return this;
            }

            public Builder setWalls(int index, Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWalls(index, value);
                return this;
            }

            /**
             * Trans entries are AdsProto.PoseSample values, a type from outside this file's own
             * element types.
             */
            public Builder addTrans(AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(value);
                return this;
            }

            public Builder setTrans(int index, AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrans(index, value);
                return this;
            }

            public Builder addPillars(Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(value);
                return this;
            }

            public Builder setPillars(int index, Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPillars(index, value);
                return this;
            }

            public Builder addParkingspots(SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(value);
                return this;
            }

            public Builder setParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingspots(index, value);
                return this;
            }

            public Builder addObstacles(Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(value);
                return this;
            }

            public Builder setObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setObstacles(index, value);
                return this;
            }

            public Builder addTollarea(TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(value);
                return this;
            }

            public Builder setTollarea(int index, TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTollarea(index, value);
                return this;
            }

            public Builder addPoles(Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(value);
                return this;
            }

            public Builder setPoles(int index, Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPoles(index, value);
                return this;
            }

            public Builder addIntersections(Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(value);
                return this;
            }

            public Builder setIntersections(int index, Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersections(index, value);
                return this;
            }

            public Builder addVectorRoads(RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(value);
                return this;
            }

            public Builder setVectorRoads(int index, RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorRoads(index, value);
                return this;
            }

            public Builder addVectorLanes(LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(value);
                return this;
            }

            public Builder setVectorLanes(int index, LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorLanes(index, value);
                return this;
            }

            /**
             * For Avpkeypoint, plain values can be set by index or added at an index. Appending
             * one to the end goes through the Builder-taking overload further down.
             */
            public Builder setAvpkeypoints(int index, Avpkeypoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, value);
                return this;
            }

            public Builder addParkingareas(ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(value);
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingareas(index, value);
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(value);
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWheelstoppers(index, value);
                return this;
            }

            public Builder addDisplayconfigs(DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(value);
                return this;
            }

            public Builder setDisplayconfigs(int index, DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setDisplayconfigs(index, value);
                return this;
            }

            public Builder addIntersectionRoadRender(IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(value);
                return this;
            }

            public Builder setIntersectionRoadRender(int index, IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersectionRoadRender(index, value);
                return this;
            }

            /**
             * Unmaned info is a single value, not a list, so this call sets it rather than
             * appending. There is no index argument.
             */
            public Builder setUnmanedInfo(AdsProto.UnmanedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo(value);
                return this;
            }

            /**
             * Private, so only code inside UnitedPatch can create a Builder directly. The builder
             * is seeded with DEFAULT_INSTANCE.
             */
            private Builder() {
                super(UnitedPatch.DEFAULT_INSTANCE);
            }

            /**
             * Inserts value at the given index rather than appending at the end. The other
             * add(int, ...) overloads below work the same way for their own lists.
             */
            public Builder addBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(index, value);
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, value);
                return this;
            }

            public Builder addLanes(int index, Lane value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(index, value);
                return this;
            }

            public Builder addRoads(int index, Road value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, value);
                return this;
            }

            public Builder addGates(int index, Gate value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, value);
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, value);
                return this;
            }

            public Builder addStoplines(int index, Stopline value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, value);
                return this;
            }

            public Builder addWalls(int index, Wall value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, value);
                return this;
            }

            public Builder addTrans(int index, AdsProto.PoseSample value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, value);
                return this;
            }

            public Builder addPillars(int index, Pillar value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, value);
                return this;
            }

            public Builder addParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, value);
                return this;
            }

            public Builder addObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(index, value);
                return this;
            }

            public Builder addTollarea(int index, TollArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, value);
                return this;
            }

            public Builder addPoles(int index, Pole value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, value);
                return this;
            }

            public Builder addIntersections(int index, Intersection value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(index, value);
                return this;
            }

            public Builder addVectorRoads(int index, RoadListData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, value);
                return this;
            }

            public Builder addVectorLanes(int index, LaneData value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, value);
                return this;
            }

            public Builder addAvpkeypoints(int index, Avpkeypoint value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, value);
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, value);
                return this;
            }

            public Builder addDisplayconfigs(int index, DisplayConfig value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(index, value);
                return this;
            }

            public Builder addIntersectionRoadRender(int index, IntersectionRoadRender value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(index, value);
                return this;
            }

            /**
             * The Builder-taking overloads call buildMessage() on the argument when the call is
             * made and pass the result on. The cast assumes buildMessage() returns a Boundary; any
             * other type fails with ClassCastException.
             */
            public Builder setBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setBoundaries(index, (Boundary) builderForValue.build());
                return this;
            }

            /**
             * Appends the message built from builderForValue. buildMessage() runs at this point,
             * before copyOnWrite() has returned to the caller.
             */
            public Builder addBoundaries(Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries((Boundary) builderForValue.build());
                return this;
            }

            /**
             * Inserts the built Boundary at index instead of appending it.
             */
            public Builder addBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addBoundaries(index, (Boundary) builderForValue.build());
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficlights(index, builderForValue.build());
                return this;
            }

            public Builder addTrafficlights(TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(builderForValue.build());
                return this;
            }

            public Builder setLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setLanes(index, (Lane) builderForValue.build());
                return this;
            }

            public Builder addLanes(Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes((Lane) builderForValue.build());
                return this;
            }

            public Builder addLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addLanes(index, (Lane) builderForValue.build());
                return this;
            }

            public Builder setRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoads(index, builderForValue.build());
                return this;
            }

            public Builder addRoads(Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(builderForValue.build());
                return this;
            }

            public Builder setGates(int index, Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setGates(index, (Gate) builderForValue.build());
                return this;
            }

            public Builder addGates(Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates((Gate) builderForValue.build());
                return this;
            }

            public Builder addGates(int index, Gate.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addGates(index, (Gate) builderForValue.build());
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setCrosswalks(index, (Crosswalk) builderForValue.build());
                return this;
            }

            public Builder addCrosswalks(Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks((Crosswalk) builderForValue.build());
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addCrosswalks(index, (Crosswalk) builderForValue.build());
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setRoadmarking(index, (RoadMarking) builderForValue.build());
                return this;
            }

            public Builder addRoadmarking(RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking((RoadMarking) builderForValue.build());
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrafficsigns(index, (TrafficSign) builderForValue.build());
                return this;
            }

            public Builder addTrafficsigns(TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns((TrafficSign) builderForValue.build());
                return this;
            }

            public Builder setStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setStoplines(index, builderForValue.build());
                return this;
            }

            public Builder addStoplines(Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(builderForValue.build());
                return this;
            }

            public Builder setWalls(int index, Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWalls(index, (Wall) builderForValue.build());
                return this;
            }

            public Builder addWalls(Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls((Wall) builderForValue.build());
                return this;
            }

            /**
             * The builder passed here must be an AdsProto.PoseSample.Builder, because its
             * buildMessage() result is cast to AdsProto.PoseSample.
             */
            public Builder setTrans(int index, AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTrans(index, builderForValue.build());
                return this;
            }

            public Builder addTrans(AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(builderForValue.build());
                return this;
            }

            public Builder setPillars(int index, Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPillars(index, (Pillar) builderForValue.build());
                return this;
            }

            public Builder addPillars(Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars((Pillar) builderForValue.build());
                return this;
            }

            public Builder setParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingspots(index, (SpotData) builderForValue.build());
                return this;
            }

            public Builder addParkingspots(SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots((SpotData) builderForValue.build());
                return this;
            }

            public Builder setObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setObstacles(index, (Obstacle) builderForValue.build());
                return this;
            }

            public Builder addObstacles(Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles((Obstacle) builderForValue.build());
                return this;
            }

            public Builder addObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addObstacles(index, (Obstacle) builderForValue.build());
                return this;
            }

            public Builder setTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setTollarea(index, (TollArea) builderForValue.build());
                return this;
            }

            public Builder addTollarea(TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea((TollArea) builderForValue.build());
                return this;
            }

            public Builder setPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setPoles(index, (Pole) builderForValue.build());
                return this;
            }

            public Builder addPoles(Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles((Pole) builderForValue.build());
                return this;
            }

            public Builder setIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersections(index, (Intersection) builderForValue.build());
                return this;
            }

            public Builder addIntersections(Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections((Intersection) builderForValue.build());
                return this;
            }

            public Builder addIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersections(index, (Intersection) builderForValue.build());
                return this;
            }

            public Builder setVectorRoads(int index, RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorRoads(index, (RoadListData) builderForValue.build());
                return this;
            }

            public Builder addVectorRoads(RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads((RoadListData) builderForValue.build());
                return this;
            }

            public Builder setVectorLanes(int index, LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setVectorLanes(index, (LaneData) builderForValue.build());
                return this;
            }

            public Builder addVectorLanes(LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes((LaneData) builderForValue.build());
                return this;
            }

            public Builder setAvpkeypoints(int index, Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setAvpkeypoints(index, builderForValue.build());
                return this;
            }

            /**
             * This is the append form for Avpkeypoint; it takes a builder and casts the built
             * message to Avpkeypoint.
             */
            public Builder addAvpkeypoints(Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(builderForValue.build());
                return this;
            }

            public Builder addAvpkeypoints(int index, Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, builderForValue.build());
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setParkingareas(index, (ParkingArea) builderForValue.build());
                return this;
            }

            public Builder addParkingareas(ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas((ParkingArea) builderForValue.build());
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setWheelstoppers(index, (Wheelstopper) builderForValue.build());
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers((Wheelstopper) builderForValue.build());
                return this;
            }

            public Builder setDisplayconfigs(int index, DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setDisplayconfigs(index, (DisplayConfig) builderForValue.build());
                return this;
            }

            public Builder addDisplayconfigs(DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs((DisplayConfig) builderForValue.build());
                return this;
            }

            public Builder addDisplayconfigs(int index, DisplayConfig.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addDisplayconfigs(index, (DisplayConfig) builderForValue.build());
                return this;
            }

            public Builder setIntersectionRoadRender(int index, IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setIntersectionRoadRender(index, builderForValue.build());
                return this;
            }

            public Builder addIntersectionRoadRender(IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(builderForValue.build());
                return this;
            }

            public Builder addIntersectionRoadRender(int index, IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(index, builderForValue.build());
                return this;
            }

            /**
             * Sets the single unmaned info field from a builder. The message built from it is cast
             * to AdsProto.UnmannedInfo.
             */
            public Builder setUnmanedInfo(AdsProto.UnmanedInfo.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo(builderForValue.build());
                return this;
            }


            /**
             * Indexed adds take a nested builder rather than a built element. build_2() runs once,
             * at the moment of this call. The cast to ParkingArea throws ClassCastException if
             * build_2() returns some other class. The index is passed through unchanged, so the
             * instance's addParkingareas decides how out-of-range values are handled.
             */
            public Builder addParkingareas(int index, ParkingArea.Builder builderForValue) {
                // copyOnWrite() has to come before the delegate call. If the two are swapped, the
                // write reaches the instance before copyOnWrite() has run.
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, (ParkingArea) builderForValue.build());
                return this;
            }

            /**
             * Parking spots hold SpotData elements. The cast after build_2() must match that type,
             * not ParkingArea.
             */
            public Builder addParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, (SpotData) builderForValue.build());
                return this;
            }

            public Builder addPillars(int index, Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, (Pillar) builderForValue.build());
                return this;
            }

            public Builder addPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, (Pole) builderForValue.build());
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, (RoadMarking) builderForValue.build());
                return this;
            }

            public Builder addRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, builderForValue.build());
                return this;
            }

            public Builder addStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, builderForValue.build());
                return this;
            }

            public Builder addTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, (TollArea) builderForValue.build());
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, builderForValue.build());
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, (TrafficSign) builderForValue.build());
                return this;
            }

            /**
             * The only indexed add in this builder whose element type, PoseSample, comes from
             * AdsProto rather than MapAttributes. Otherwise it follows the same copyOnWrite(),
             * build_2() and cast pattern.
             */
            public Builder addTrans(int index, com.huawei.ads.embed.AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, builderForValue.build());
                return this;
            }

            /**
             * Vector lanes hold LaneData elements, which are separate from the Lane elements
             * handled by addAllLanes and clearLanes.
             */
            public Builder addVectorLanes(int index, LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, (LaneData) builderForValue.build());
                return this;
            }

            /**
             * Vector roads hold RoadListData elements, which are separate from the Road elements
             * added by addRoads. The two lists are cleared and removed independently.
             */
            public Builder addVectorRoads(int index, RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, (RoadListData) builderForValue.build());
                return this;
            }

            public Builder addWalls(int index, Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, (Wall) builderForValue.build());
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, (Wheelstopper) builderForValue.build());
                return this;
            }

            /**
             * The parameter is Iterable<? extends Avpkeypoint>, so a list of any subtype is
             * accepted. The whole iterable is handed to the instance in a single delegate call,
             * under one copyOnWrite().
             */
            public Builder addAllAvpkeypoints(Iterable<? extends Avpkeypoint> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllAvpkeypoints(values);
                return this;
            }

            public Builder addAllBoundaries(Iterable<? extends Boundary> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllBoundaries(values);
                return this;
            }

            public Builder addAllCrosswalks(Iterable<? extends Crosswalk> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllCrosswalks(values);
                return this;
            }

            public Builder addAllDisplayconfigs(Iterable<? extends DisplayConfig> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllDisplayconfigs(values);
                return this;
            }

            public Builder addAllGates(Iterable<? extends Gate> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllGates(values);
                return this;
            }

            public Builder addAllIntersectionRoadRender(Iterable<? extends IntersectionRoadRender> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllIntersectionRoadRender(values);
                return this;
            }

            public Builder addAllIntersections(Iterable<? extends Intersection> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllIntersections(values);
                return this;
            }

            public Builder addAllLanes(Iterable<? extends Lane> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllLanes(values);
                return this;
            }

            public Builder addAllObstacles(Iterable<? extends Obstacle> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllObstacles(values);
                return this;
            }

            /**
             * Adds every ParkingArea in values in one delegated call. The indexed addParkingareas
             * above inserts a single element built from a builder.
             */
            public Builder addAllParkingareas(Iterable<? extends ParkingArea> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllParkingareas(values);
                return this;
            }

            public Builder addAllParkingspots(Iterable<? extends SpotData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllParkingspots(values);
                return this;
            }

            public Builder addAllPillars(Iterable<? extends Pillar> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllPillars(values);
                return this;
            }

            public Builder addAllPoles(Iterable<? extends Pole> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllPoles(values);
                return this;
            }

            public Builder addAllRoadmarking(Iterable<? extends RoadMarking> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllRoadmarking(values);
                return this;
            }

            public Builder addAllRoads(Iterable<? extends Road> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllRoads(values);
                return this;
            }

            public Builder addAllStoplines(Iterable<? extends Stopline> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllStoplines(values);
                return this;
            }

            public Builder addAllTollarea(Iterable<? extends TollArea> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTollarea(values);
                return this;
            }

            public Builder addAllTrafficlights(Iterable<? extends TrafficLight> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrafficlights(values);
                return this;
            }

            public Builder addAllTrafficsigns(Iterable<? extends TrafficSign> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrafficsigns(values);
                return this;
            }

            public Builder addAllTrans(Iterable<? extends PoseSample> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllTrans(values);
                return this;
            }

            public Builder addAllVectorLanes(Iterable<? extends LaneData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllVectorLanes(values);
                return this;
            }

            public Builder addAllVectorRoads(Iterable<? extends RoadListData> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllVectorRoads(values);
                return this;
            }

            public Builder addAllWalls(Iterable<? extends Wall> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllWalls(values);
                return this;
            }

            public Builder addAllWheelstoppers(Iterable<? extends Wheelstopper> values) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAllWheelstoppers(values);
                return this;
            }

            /**
             * Clearing forwards to the instance after copyOnWrite(). Only this repeated field is
             * affected; the other lists and UnmanedInfo are left as they are.
             */
            public Builder clearAvpkeypoints() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearAvpkeypoints();
                return this;
            }

            public Builder clearBoundaries() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearBoundaries();
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearCrosswalks();
                return this;
            }

            public Builder clearDisplayconfigs() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearDisplayconfigs();
                return this;
            }

            public Builder clearGates() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearGates();
                return this;
            }

            public Builder clearIntersectionRoadRender() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearIntersectionRoadRender();
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearIntersections();
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearLanes();
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearObstacles();
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearParkingareas();
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearParkingspots();
                return this;
            }

            public Builder clearPillars() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearPillars();
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearPoles();
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearRoadmarking();
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearRoads();
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearStoplines();
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTollarea();
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrafficlights();
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrafficsigns();
                return this;
            }

            /**
             * Clears the PoseSample list only. Other lists are unaffected.
             */
            public Builder clearTrans() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearTrans();
                return this;
            }

            /**
             * Drops the single UnmanedInfo field after copyOnWrite(). hasUnmanedInfo() then
             * reports whatever the instance sets for a cleared field.
             */
            public Builder clearUnmanedInfo() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearUnmanedInfo();
                return this;
            }

            public Builder clearVectorLanes() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearVectorLanes();
                return this;
            }

            public Builder clearVectorRoads() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearVectorRoads();
                return this;
            }

            public Builder clearWalls() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearWalls();
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                ((UnitedPatch) this.instance).clearWheelstoppers();
                return this;
            }

            @Override
            public List<Avpkeypoint> getAvpkeypointsList() {
                // Collections.unmodifiableList returns a read-only view over the instance's list,
                // not a copy. Calling set, add or remove on the result throws
                // UnsupportedOperationException. Changes go through the builder's add, remove and
                // clear methods instead. Every other get...List method in this builder wraps its
                // result the same way.
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getAvpkeypointsList());
            }

            @Override
            public int getAvpkeypointsCount() {
                // Counts, like every other read here, go straight to the current instance without
                // copyOnWrite(). A count taken before a later add or remove is stale after that
                // call.
                return ((UnitedPatch) this.instance).getAvpkeypointsCount();
            }

            @Override
            public Avpkeypoint getAvpkeypoints(int index) {
                // The index is forwarded unchanged. Bounding it by getAvpkeypointsCount() is left
                // to the caller and the instance.
                return ((UnitedPatch) this.instance).getAvpkeypoints(index);
            }

            @Override
            public List<Boundary> getBoundariesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getBoundariesList());
            }

            @Override
            public int getBoundariesCount() {
                return ((UnitedPatch) this.instance).getBoundariesCount();
            }

            @Override
            public Boundary getBoundaries(int index) {
                return ((UnitedPatch) this.instance).getBoundaries(index);
            }

            @Override
            public List<Crosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getCrosswalksList());
            }

            @Override
            public int getCrosswalksCount() {
                return ((UnitedPatch) this.instance).getCrosswalksCount();
            }

            @Override
            public Crosswalk getCrosswalks(int index) {
                return ((UnitedPatch) this.instance).getCrosswalks(index);
            }

            @Override
            public List<DisplayConfig> getDisplayconfigsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getDisplayconfigsList());
            }

            @Override
            public int getDisplayconfigsCount() {
                return ((UnitedPatch) this.instance).getDisplayconfigsCount();
            }

            @Override
            public DisplayConfig getDisplayconfigs(int index) {
                return ((UnitedPatch) this.instance).getDisplayconfigs(index);
            }

            @Override
            public List<Gate> getGatesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getGatesList());
            }

            @Override
            public int getGatesCount() {
                return ((UnitedPatch) this.instance).getGatesCount();
            }

            @Override
            public Gate getGates(int index) {
                return ((UnitedPatch) this.instance).getGates(index);
            }

            @Override
            public List<IntersectionRoadRender> getIntersectionRoadRenderList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getIntersectionRoadRenderList());
            }

            @Override
            public int getIntersectionRoadRenderCount() {
                return ((UnitedPatch) this.instance).getIntersectionRoadRenderCount();
            }

            @Override
            public IntersectionRoadRender getIntersectionRoadRender(int index) {
                return ((UnitedPatch) this.instance).getIntersectionRoadRender(index);
            }

            @Override
            public List<Intersection> getIntersectionsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getIntersectionsList());
            }

            @Override
            public int getIntersectionsCount() {
                return ((UnitedPatch) this.instance).getIntersectionsCount();
            }

            @Override
            public Intersection getIntersections(int index) {
                return ((UnitedPatch) this.instance).getIntersections(index);
            }

            @Override
            public List<Lane> getLanesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getLanesList());
            }

            @Override
            public int getLanesCount() {
                return ((UnitedPatch) this.instance).getLanesCount();
            }

            @Override
            public Lane getLanes(int index) {
                return ((UnitedPatch) this.instance).getLanes(index);
            }

            @Override
            public List<Obstacle> getObstaclesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getObstaclesList());
            }

            @Override
            public int getObstaclesCount() {
                return ((UnitedPatch) this.instance).getObstaclesCount();
            }

            @Override
            public Obstacle getObstacles(int index) {
                return ((UnitedPatch) this.instance).getObstacles(index);
            }

            @Override
            public List<ParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getParkingareasList());
            }

            @Override
            public int getParkingareasCount() {
                return ((UnitedPatch) this.instance).getParkingareasCount();
            }

            @Override
            public ParkingArea getParkingareas(int index) {
                return ((UnitedPatch) this.instance).getParkingareas(index);
            }

            @Override
            public List<SpotData> getParkingspotsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getParkingspotsList());
            }

            @Override
            public int getParkingspotsCount() {
                return ((UnitedPatch) this.instance).getParkingspotsCount();
            }

            @Override
            public SpotData getParkingspots(int index) {
                return ((UnitedPatch) this.instance).getParkingspots(index);
            }

            @Override
            public List<Pillar> getPillarsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getPillarsList());
            }

            @Override
            public int getPillarsCount() {
                return ((UnitedPatch) this.instance).getPillarsCount();
            }

            @Override
            public Pillar getPillars(int index) {
                return ((UnitedPatch) this.instance).getPillars(index);
            }

            @Override
            public List<Pole> getPolesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getPolesList());
            }

            @Override
            public int getPolesCount() {
                return ((UnitedPatch) this.instance).getPolesCount();
            }

            @Override
            public Pole getPoles(int index) {
                return ((UnitedPatch) this.instance).getPoles(index);
            }

            @Override
            public List<RoadMarking> getRoadmarkingList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getRoadmarkingList());
            }

            @Override
            public int getRoadmarkingCount() {
                return ((UnitedPatch) this.instance).getRoadmarkingCount();
            }

            @Override
            public RoadMarking getRoadmarking(int index) {
                return ((UnitedPatch) this.instance).getRoadmarking(index);
            }

            @Override
            public List<Road> getRoadsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getRoadsList());
            }

            @Override
            public int getRoadsCount() {
                return ((UnitedPatch) this.instance).getRoadsCount();
            }

            @Override
            public Road getRoads(int index) {
                return ((UnitedPatch) this.instance).getRoads(index);
            }

            @Override
            public List<Stopline> getStoplinesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getStoplinesList());
            }

            @Override
            public int getStoplinesCount() {
                return ((UnitedPatch) this.instance).getStoplinesCount();
            }

            @Override
            public Stopline getStoplines(int index) {
                return ((UnitedPatch) this.instance).getStoplines(index);
            }

            @Override
            public List<TollArea> getTollareaList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTollareaList());
            }

            @Override
            public int getTollareaCount() {
                return ((UnitedPatch) this.instance).getTollareaCount();
            }

            @Override
            public TollArea getTollarea(int index) {
                return ((UnitedPatch) this.instance).getTollarea(index);
            }

            @Override
            public List<TrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTrafficlightsList());
            }

            @Override
            public int getTrafficlightsCount() {
                return ((UnitedPatch) this.instance).getTrafficlightsCount();
            }

            @Override
            public TrafficLight getTrafficlights(int index) {
                return ((UnitedPatch) this.instance).getTrafficlights(index);
            }

            @Override
            public List<TrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTrafficsignsList());
            }

            @Override
            public int getTrafficsignsCount() {
                return ((UnitedPatch) this.instance).getTrafficsignsCount();
            }

            @Override
            public TrafficSign getTrafficsigns(int index) {
                return ((UnitedPatch) this.instance).getTrafficsigns(index);
            }

            @Override
            public List<PoseSample> getTransList() {
                // Same read-only view rule as the other list getters: modifying the returned list
                // throws, and adds go through addTrans or addAllTrans.
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getTransList());
            }

            @Override
            public int getTransCount() {
                return ((UnitedPatch) this.instance).getTransCount();
            }

            @Override
            public PoseSample getTrans(int index) {
                return ((UnitedPatch) this.instance).getTrans(index);
            }

            /**
             * UnmanedInfo is the only single (non-list) message field in this builder. Its
             * presence is reported here, separately from getUnmanedInfo().
             */
            @Override
            public boolean hasUnmanedInfo() {
                return ((UnitedPatch) this.instance).hasUnmanedInfo();
            }

            /**
             * Read-only pass-through that does not call copyOnWrite(). What comes back when the
             * field is unset is decided by the instance.
             */
            @Override
            public UnmanedInfo getUnmanedInfo() {
                return ((UnitedPatch) this.instance).getUnmanedInfo();
            }

            @Override
            public List<LaneData> getVectorLanesList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getVectorLanesList());
            }

            @Override
            public int getVectorLanesCount() {
                return ((UnitedPatch) this.instance).getVectorLanesCount();
            }

            @Override
            public LaneData getVectorLanes(int index) {
                // Index goes straight to the instance's getVectorLanes. Keep it below
                // getVectorLanesCount().
                return ((UnitedPatch) this.instance).getVectorLanes(index);
            }

            @Override
            public List<RoadListData> getVectorRoadsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getVectorRoadsList());
            }

            @Override
            public int getVectorRoadsCount() {
                return ((UnitedPatch) this.instance).getVectorRoadsCount();
            }

            @Override
            public RoadListData getVectorRoads(int index) {
                return ((UnitedPatch) this.instance).getVectorRoads(index);
            }

            @Override
            public List<Wall> getWallsList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getWallsList());
            }

            @Override
            public int getWallsCount() {
                return ((UnitedPatch) this.instance).getWallsCount();
            }

            @Override
            public Wall getWalls(int index) {
                return ((UnitedPatch) this.instance).getWalls(index);
            }

            @Override
            public List<Wheelstopper> getWheelstoppersList() {
                return Collections.unmodifiableList(((UnitedPatch) this.instance).getWheelstoppersList());
            }

            @Override
            public int getWheelstoppersCount() {
                return ((UnitedPatch) this.instance).getWheelstoppersCount();
            }

            @Override
            public Wheelstopper getWheelstoppers(int index) {
                return ((UnitedPatch) this.instance).getWheelstoppers(index);
            }

            /**
             * Forwards to the instance's mergeUnmanedInfo, so the instance decides how value
             * combines with what is already set. In this builder, clearUnmanedInfo() is the way to
             * drop the field.
             */
            public Builder mergeUnmanedInfo(UnmanedInfo value) {
                copyOnWrite();
                ((UnitedPatch) this.instance).mergeUnmanedInfo(value);
                return this;
            }

            /**
             * Removal still calls copyOnWrite() first, even though it only shrinks a list. The
             * index goes straight to the instance, so bounds handling belongs to
             * removeAvpkeypoints there.
             */
            public Builder removeAvpkeypoints(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeAvpkeypoints(index);
                return this;
            }

            public Builder removeBoundaries(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeBoundaries(index);
                return this;
            }

            public Builder removeCrosswalks(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeCrosswalks(index);
                return this;
            }

            public Builder removeDisplayconfigs(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeDisplayconfigs(index);
                return this;
            }

            public Builder removeGates(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeGates(index);
                return this;
            }

            public Builder removeIntersectionRoadRender(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeIntersectionRoadRender(index);
                return this;
            }

            public Builder removeIntersections(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeIntersections(index);
                return this;
            }

            public Builder removeLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeLanes(index);
                return this;
            }

            public Builder removeObstacles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeObstacles(index);
                return this;
            }

            public Builder removeParkingareas(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingareas(index);
                return this;
            }

            public Builder removeParkingspots(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeParkingspots(index);
                return this;
            }

            public Builder removePillars(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePillars(index);
                return this;
            }

            public Builder removePoles(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removePoles(index);
                return this;
            }

            public Builder removeRoadmarking(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoadmarking(index);
                return this;
            }

            public Builder removeRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeRoads(index);
                return this;
            }

            public Builder removeStoplines(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeStoplines(index);
                return this;
            }

            public Builder removeTollarea(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTollarea(index);
                return this;
            }

            public Builder removeTrafficlights(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficlights(index);
                return this;
            }

            public Builder removeTrafficsigns(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrafficsigns(index);
                return this;
            }

            /**
             * Removes one PoseSample by index. Range handling is left to the instance's
             * removeTrans.
             */
            public Builder removeTrans(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeTrans(index);
                return this;
            }

            public Builder removeVectorLanes(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorLanes(index);
                return this;
            }

            public Builder removeVectorRoads(int index) {
                copyOnWrite();
                ((UnitedPatch) this.instance).removeVectorRoads(index);
                return this;
            }


            /**
             * copyOnWrite runs before the instance is touched, so a message already built from
             * this builder keeps its contents when the builder is edited afterwards.
             */
            public Builder removeWalls(int index) {
                copyOnWrite();
                ((UnitedPatch) instance).removeWalls(index);
                return this;
            }
            public Builder removeWheelstoppers(int index) {
                copyOnWrite();
                ((UnitedPatch) instance).removeWheelstoppers(index);
                return this;
            }
        }
    }

    public static final class ParkingArea extends
            GeneratedMessageLite implements
            ParkingAreaOrBuilder {
        private ParkingArea() {
            id_ = 0L;
            points_ = emptyProtobufList();
            inRoadId_ = emptyLongList();
            outRoadId_ = emptyLongList();
            layers_ = emptyIntList();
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
            if (!tmp.isModifiable()) {
                points_ =
                        mutableCopy(tmp);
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
            com.google.protobuf.AbstractMessageLite.addAll(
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

        public static final int INROADID_FIELD_NUMBER = 4;
        private LongList inRoadId_;
        private int inRoadIdMemoizedSerializedSize = -1;
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @return A list containing the inRoadId.
         */
        @Override
        public List<Long>
        getInRoadIdList() {
            return inRoadId_;
        }
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @return The count of inRoadId.
         */
        @Override
        public int getInRoadIdCount() {
            return inRoadId_.size();
        }
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @param index The index of the element to return.
         * @return The inRoadId at the given index.
         */
        @Override
        public long getInRoadId(int index) {
            return inRoadId_.getLong(index);
        }
        private void ensureInRoadIdIsMutable() {
            LongList tmp = inRoadId_;
            if (!tmp.isModifiable()) {
                inRoadId_ =
                        mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @param index The index to set the value at.
         * @param value The inRoadId to set.
         */
        private void setInRoadId(
                int index, long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.setLong(index, value);
        }
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @param value The inRoadId to add.
         */
        private void addInRoadId(long value) {
            ensureInRoadIdIsMutable();
            inRoadId_.addLong(value);
        }
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @param values The inRoadId to add.
         */
        private void addAllInRoadId(
                Iterable<? extends Long> values) {
            ensureInRoadIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inRoadId_);
        }
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         */
        private void clearInRoadId() {
            inRoadId_ = emptyLongList();
        }

        public static final int OUTROADID_FIELD_NUMBER = 5;
        private LongList outRoadId_;
        private int outRoadIdMemoizedSerializedSize = -1;
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @return A list containing the outRoadId.
         */
        @Override
        public List<Long>
        getOutRoadIdList() {
            return outRoadId_;
        }
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @return The count of outRoadId.
         */
        @Override
        public int getOutRoadIdCount() {
            return outRoadId_.size();
        }
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @param index The index of the element to return.
         * @return The outRoadId at the given index.
         */
        @Override
        public long getOutRoadId(int index) {
            return outRoadId_.getLong(index);
        }
        private void ensureOutRoadIdIsMutable() {
            LongList tmp = outRoadId_;
            if (!tmp.isModifiable()) {
                outRoadId_ =
                        mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @param index The index to set the value at.
         * @param value The outRoadId to set.
         */
        private void setOutRoadId(
                int index, long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.setLong(index, value);
        }
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @param value The outRoadId to add.
         */
        private void addOutRoadId(long value) {
            ensureOutRoadIdIsMutable();
            outRoadId_.addLong(value);
        }
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @param values The outRoadId to add.
         */
        private void addAllOutRoadId(
                Iterable<? extends Long> values) {
            ensureOutRoadIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, outRoadId_);
        }
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         */
        private void clearOutRoadId() {
            outRoadId_ = emptyLongList();
        }

        public static final int LAYERS_FIELD_NUMBER = 6;
        private IntList layers_;
        private int layersMemoizedSerializedSize = -1;
        /**
         * <code>repeated int32 layers = 6;</code>
         * @return A list containing the layers.
         */
        @Override
        public List<Integer>
        getLayersList() {
            return layers_;
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         * @return The count of layers.
         */
        @Override
        public int getLayersCount() {
            return layers_.size();
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         * @param index The index of the element to return.
         * @return The layers at the given index.
         */
        @Override
        public int getLayers(int index) {
            return layers_.getInt(index);
        }
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                        mutableCopy(tmp);
            }
        }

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
        private void addLayers(int value) {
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
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, layers_);
        }
        /**
         * <code>repeated int32 layers = 6;</code>
         */
        private void clearLayers() {
            layers_ = emptyIntList();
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
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingArea parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ParkingArea parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ParkingArea parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParkingArea parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ParkingArea parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ParkingArea parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ParkingArea prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                ParkingAreaOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 id = 1;</code>
             * @return The id.
             */
            @Override
            public long getId() {
                return ((ParkingArea) instance).getId();
            }
            /**
             * <code>int64 id = 1;</code>
             * @param value The id to set.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((ParkingArea) instance).setId(value);
                return this;
            }
            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                ((ParkingArea) instance).clearId();
                return this;
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        ((ParkingArea) instance).getPointsList());
            }
            @Override
            public int getPointsCount() {
                return ((ParkingArea) instance).getPointsCount();
            }
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((ParkingArea) instance).getPoints(index);
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((ParkingArea) instance).setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((ParkingArea) instance).setPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((ParkingArea) instance).addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((ParkingArea) instance).addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((ParkingArea) instance).addPoints(
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((ParkingArea) instance).addPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((ParkingArea) instance).addAllPoints(values);
                return this;
            }
            public Builder clearPoints() {
                copyOnWrite();
                ((ParkingArea) instance).clearPoints();
                return this;
            }
            public Builder removePoints(int index) {
                copyOnWrite();
                ((ParkingArea) instance).removePoints(index);
                return this;
            }

            /**
             * <code>uint32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return ((ParkingArea) instance).getType();
            }
            /**
             * <code>uint32 type = 3;</code>
             * @param value The type to set.
             */
            public Builder setType(int value) {
                copyOnWrite();
                ((ParkingArea) instance).setType(value);
                return this;
            }
            /**
             * <code>uint32 type = 3;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                ((ParkingArea) instance).clearType();
                return this;
            }

            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @return A list containing the inRoadId.
             */
            @Override
            public List<Long>
            getInRoadIdList() {
                return Collections.unmodifiableList(
                        ((ParkingArea) instance).getInRoadIdList());
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @return The count of inRoadId.
             */
            @Override
            public int getInRoadIdCount() {
                return ((ParkingArea) instance).getInRoadIdCount();
            }            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param index The index of the element to return.
             * @return The inRoadId at the given index.
             */
            @Override
            public long getInRoadId(int index) {
                return ((ParkingArea) instance).getInRoadId(index);
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param index The index to set the value at.
             * @param value The inRoadId to set.
             */
            public Builder setInRoadId(
                    int index, long value) {
                copyOnWrite();
                ((ParkingArea) instance).setInRoadId(index, value);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param value The inRoadId to add.
             */
            public Builder addInRoadId(long value) {
                copyOnWrite();
                ((ParkingArea) instance).addInRoadId(value);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param values The inRoadId to add.
             */
            public Builder addAllInRoadId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((ParkingArea) instance).addAllInRoadId(values);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             */
            public Builder clearInRoadId() {
                copyOnWrite();
                ((ParkingArea) instance).clearInRoadId();
                return this;
            }

            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @return A list containing the outRoadId.
             */
            @Override
            public List<Long>
            getOutRoadIdList() {
                return Collections.unmodifiableList(
                        ((ParkingArea) instance).getOutRoadIdList());
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @return The count of outRoadId.
             */
            @Override
            public int getOutRoadIdCount() {
                return ((ParkingArea) instance).getOutRoadIdCount();
            }            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param index The index of the element to return.
             * @return The outRoadId at the given index.
             */
            @Override
            public long getOutRoadId(int index) {
                return ((ParkingArea) instance).getOutRoadId(index);
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param index The index to set the value at.
             * @param value The outRoadId to set.
             */
            public Builder setOutRoadId(
                    int index, long value) {
                copyOnWrite();
                ((ParkingArea) instance).setOutRoadId(index, value);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param value The outRoadId to add.
             */
            public Builder addOutRoadId(long value) {
                copyOnWrite();
                ((ParkingArea) instance).addOutRoadId(value);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param values The outRoadId to add.
             */
            public Builder addAllOutRoadId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((ParkingArea) instance).addAllOutRoadId(values);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             */
            public Builder clearOutRoadId() {
                copyOnWrite();
                ((ParkingArea) instance).clearOutRoadId();
                return this;
            }

            /**
             * <code>repeated int32 layers = 6;</code>
             * @return A list containing the layers.
             */
            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                        ((ParkingArea) instance).getLayersList());
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @return The count of layers.
             */
            @Override
            public int getLayersCount() {
                return ((ParkingArea) instance).getLayersCount();
            }            /**
             * <code>repeated int32 layers = 6;</code>
             * @param index The index of the element to return.
             * @return The layers at the given index.
             */
            @Override
            public int getLayers(int index) {
                return ((ParkingArea) instance).getLayers(index);
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param index The index to set the value at.
             * @param value The layers to set.
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((ParkingArea) instance).setLayers(index, value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param value The layers to add.
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                ((ParkingArea) instance).addLayers(value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param values The layers to add.
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((ParkingArea) instance).addAllLayers(values);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             */
            public Builder clearLayers() {
                copyOnWrite();
                ((ParkingArea) instance).clearLayers();
                return this;
            }
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final ParkingArea DEFAULT_INSTANCE;
        static {
            ParkingArea defaultInstance = new ParkingArea();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    ParkingArea.class, defaultInstance);
        }

        public static ParkingArea getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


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
                            "points_",
                            Point3dProto.Point3d.class,
                            "type_",
                            "inRoadId_",
                            "outRoadId_",
                            "layers_",
                    };
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0004\u0000"
                                    + "\u0001\u0002\u0002\u001b\u0003\u000b\u0004&\u0005&\u0006'",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingArea.class) {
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

        private static volatile Parser PARSER;
    }

    public static final class Crosswalk extends
            GeneratedMessageLite implements
            CrosswalkOrBuilder {
        private Crosswalk() {
            relatedRoadsIdMemoizedSerializedSize = -1;
            layersMemoizedSerializedSize = -1;
            points_ = emptyProtobufList();
            relatedRoadsId_ = emptyLongList();
            layers_ = emptyIntList();
        }
        private int relatedRoadsIdMemoizedSerializedSize;
        private int layersMemoizedSerializedSize;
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
        // Replaces a frozen list with a mutable copy before it is changed.
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!tmp.isModifiable()) {
                points_ =
                        mutableCopy(tmp);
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
            com.google.protobuf.AbstractMessageLite.addAll(values, points_);
        }
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static final int RELATEDROADSID_FIELD_NUMBER = 3;
        private LongList relatedRoadsId_;
        /**
         * @return A list containing the relatedRoadsId.
         */
        @Override
        public List<Long>
        getRelatedRoadsIdList() {
            return relatedRoadsId_;
        }
        /**
         * @return The count of relatedRoadsId.
         */
        @Override
        public int getRelatedRoadsIdCount() {
            return relatedRoadsId_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The relatedRoadsId at the given index.
         */
        @Override
        public long getRelatedRoadsId(int index) {
            return relatedRoadsId_.getLong(index);
        }
        private void ensureRelatedRoadsIdIsMutable() {
            LongList tmp = relatedRoadsId_;
            if (!tmp.isModifiable()) {
                relatedRoadsId_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * @param index The index to set the value at.
         * @param value The relatedRoadsId to set.
         */
        private void setRelatedRoadsId(
                int index, long value) {

            ensureRelatedRoadsIdIsMutable();
            relatedRoadsId_.setLong(index, value);
        }
        /**
         * @param value The relatedRoadsId to add.
         */
        private void addRelatedRoadsId(long value) {

            ensureRelatedRoadsIdIsMutable();
            relatedRoadsId_.addLong(value);
        }
        /**
         * @param values The relatedRoadsId to add.
         */
        private void addAllRelatedRoadsId(
                Iterable<? extends Long> values) {
            ensureRelatedRoadsIdIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, relatedRoadsId_);
        }
        private void clearRelatedRoadsId() {
            relatedRoadsId_ = emptyLongList();
        }

        public static final int LAYERS_FIELD_NUMBER = 4;
        private IntList layers_;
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
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!tmp.isModifiable()) {
                layers_ =
                        mutableCopy(tmp);
            }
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
            com.google.protobuf.AbstractMessageLite.addAll(values, layers_);
        }
        private void clearLayers() {
            layers_ = emptyIntList();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;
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

        public static Crosswalk parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Crosswalk parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Crosswalk parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Crosswalk parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Crosswalk parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Crosswalk parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Crosswalk parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Crosswalk parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Crosswalk parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Crosswalk parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Crosswalk parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Crosswalk parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Crosswalk prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                CrosswalkOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        ((Crosswalk) instance).getPointsList());
            }
            @Override
            public int getPointsCount() {
                return ((Crosswalk) instance).getPointsCount();
            }
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Crosswalk) instance).getPoints(index);
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Crosswalk) instance).setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Crosswalk) instance).setPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Crosswalk) instance).addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Crosswalk) instance).addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Crosswalk) instance).addPoints((Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Crosswalk) instance).addPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Crosswalk) instance).addAllPoints(values);
                return this;
            }
            public Builder clearPoints() {
                copyOnWrite();
                ((Crosswalk) instance).clearPoints();
                return this;
            }
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Crosswalk) instance).removePoints(index);
                return this;
            }

            /**
             * @return A list containing the relatedRoadsId.
             */
            @Override
            public List<Long>
            getRelatedRoadsIdList() {
                return Collections.unmodifiableList(
                        ((Crosswalk) instance).getRelatedRoadsIdList());
            }
            /**
             * @return The count of relatedRoadsId.
             */
            @Override
            public int getRelatedRoadsIdCount() {
                return ((Crosswalk) instance).getRelatedRoadsIdCount();
            }
            /**
             * @param index The index of the element to return.
             * @return The relatedRoadsId at the given index.
             */
            @Override
            public long getRelatedRoadsId(int index) {
                return ((Crosswalk) instance).getRelatedRoadsId(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The relatedRoadsId to set.
             * @return This builder for chaining.
             */
            public Builder setRelatedRoadsId(
                    int index, long value) {
                copyOnWrite();
                ((Crosswalk) instance).setRelatedRoadsId(index, value);
                return this;
            }
            /**
             * @param value The relatedRoadsId to add.
             * @return This builder for chaining.
             */
            public Builder addRelatedRoadsId(long value) {
                copyOnWrite();
                ((Crosswalk) instance).addRelatedRoadsId(value);
                return this;
            }
            /**
             * @param values The relatedRoadsId to add.
             * @return This builder for chaining.
             */
            public Builder addAllRelatedRoadsId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((Crosswalk) instance).addAllRelatedRoadsId(values);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearRelatedRoadsId() {
                copyOnWrite();
                ((Crosswalk) instance).clearRelatedRoadsId();
                return this;
            }

            /**
             * @return A list containing the layers.
             */
            @Override
            public List<Integer>
            getLayersList() {
                return Collections.unmodifiableList(
                        ((Crosswalk) instance).getLayersList());
            }
            /**
             * @return The count of layers.
             */
            @Override
            public int getLayersCount() {
                return ((Crosswalk) instance).getLayersCount();
            }
            /**
             * @param index The index of the element to return.
             * @return The layers at the given index.
             */
            @Override
            public int getLayers(int index) {
                return ((Crosswalk) instance).getLayers(index);
            }
            /**
             * @param index The index to set the value at.
             * @param value The layers to set.
             * @return This builder for chaining.
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((Crosswalk) instance).setLayers(index, value);
                return this;
            }
            /**
             * @param value The layers to add.
             * @return This builder for chaining.
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                ((Crosswalk) instance).addLayers(value);
                return this;
            }
            /**
             * @param values The layers to add.
             * @return This builder for chaining.
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Crosswalk) instance).addAllLayers(values);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearLayers() {
                copyOnWrite();
                ((Crosswalk) instance).clearLayers();
                return this;
            }

            /**
             * @return The id.
             */
            @Override
            public long getId() {
                return ((Crosswalk) instance).getId();
            }
            /**
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((Crosswalk) instance).setId(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                ((Crosswalk) instance).clearId();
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
                    return new Crosswalk();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "id_",
                            "points_",
                            Point3dProto.Point3d.class,
                            "relatedRoadsId_",
                            "layers_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u0002"
                                    + "\u0002\u001b\u0003&\u0004'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Crosswalk.class) {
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


        private static final Crosswalk DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Crosswalk();
            GeneratedMessageLite.registerDefaultInstance(
                    Crosswalk.class, DEFAULT_INSTANCE);
        }

        public static Crosswalk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ParkingAreaOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        long getInRoadId(int index);

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        long getOutRoadId(int index);

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getType();

        @Override
        boolean isInitialized();
    }

    public interface CrosswalkOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int index);

        int getPointsCount();

        List<Point3d> getPointsList();

        long getRelatedRoadsId(int index);

        int getRelatedRoadsIdCount();

        List<Long> getRelatedRoadsIdList();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only view of the map collections, implemented by UnitedPatch and its Builder. Every
     * indexed getter expects 0 <= index < the matching count getter, and an empty collection has a
     * count of 0.
     */
    public interface MapDataOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        List<Wall> getWallsList();
        Wall getWalls(int index);
        int getWallsCount();

        List<Boundary> getBoundariesList();
        Boundary getBoundaries(int index);
        int getBoundariesCount();

        List<Lane> getLanesList();
        Lane getLanes(int index);
        int getLanesCount();

        List<Road> getRoadsList();
        Road getRoads(int index);
        int getRoadsCount();

        List<RoadListData> getVectorRoadsList();
        RoadListData getVectorRoads(int index);
        int getVectorRoadsCount();

        List<LaneData> getVectorLanesList();
        LaneData getVectorLanes(int index);
        int getVectorLanesCount();

        List<DisplayConfig> getDisplayconfigsList();
        DisplayConfig getDisplayconfigs(int index);
        int getDisplayconfigsCount();

        List<IntersectionRoadRender> getIntersectionRoadRenderList();
        IntersectionRoadRender getIntersectionRoadRender(int index);
        int getIntersectionRoadRenderCount();

        List<Stopline> getStoplinesList();
        Stopline getStoplines(int index);
        int getStoplinesCount();

        List<Intersection> getIntersectionsList();
        Intersection getIntersections(int index);
        int getIntersectionsCount();

        List<Crosswalk> getCrosswalksList();
        Crosswalk getCrosswalks(int index);
        int getCrosswalksCount();

        List<RoadMarking> getRoadmarkingList();
        RoadMarking getRoadmarking(int index);
        int getRoadmarkingCount();

        List<TrafficLight> getTrafficlightsList();
        TrafficLight getTrafficlights(int index);
        int getTrafficlightsCount();

        List<Pillar> getPillarsList();
        Pillar getPillars(int index);
        int getPillarsCount();

        List<Obstacle> getObstaclesList();
        Obstacle getObstacles(int index);
        int getObstaclesCount();

        List<TollArea> getTollareaList();
        TollArea getTollarea(int index);
        int getTollareaCount();

        List<Gate> getGatesList();
        Gate getGates(int index);
        int getGatesCount();

        List<SpotData> getParkingspotsList();
        SpotData getParkingspots(int index);
        int getParkingspotsCount();

        List<Wheelstopper> getWheelstoppersList();
        Wheelstopper getWheelstoppers(int index);
        int getWheelstoppersCount();

        List<ParkingArea> getParkingareasList();
        ParkingArea getParkingareas(int index);
        int getParkingareasCount();

        List<Pole> getPolesList();
        Pole getPoles(int index);
        int getPolesCount();

        List<TrafficSign> getTrafficsignsList();
        TrafficSign getTrafficsigns(int index);
        int getTrafficsignsCount();

        List<AdsProto.PoseSample> getTransList();
        AdsProto.PoseSample getTrans(int index);
        int getTransCount();

        /**
         * Presence test for the single unmanned-info field, which the repeated fields lack; use it
         * to tell an unset value from a set one.
         */
        boolean hasUnmanedInfo();
        AdsProto.UnmanedInfo getUnmanedInfo();

        List<Avpkeypoint> getAvpkeypointsList();
        Avpkeypoint getAvpkeypoints(int index);
        int getAvpkeypointsCount();

        @Override
        boolean isInitialized();
    }

    /**
     * Map message made of nineteen repeated fields and one single UnitedPatch field. All changes
     * go through the private mutators below, which the builder reaches.
     */
    public static final class HdMap extends
            GeneratedMessageLite implements
            HdMapOrBuilder {
        /**
         * Every repeated field starts as the shared empty list, so a new or default message
         * allocates nothing until it gets its first element. unitedpatch_ is left null, meaning
         * unset.
         */
        private HdMap() {
            boundaries_ = emptyProtobufList();
            lanes_ = emptyProtobufList();
            roads_ = emptyProtobufList();
            stoplines_ = emptyProtobufList();
            intersections_ = emptyProtobufList();
            crosswalks_ = emptyProtobufList();
            roadmarking_ = emptyProtobufList();
            trafficlights_ = emptyProtobufList();
            obstacles_ = emptyProtobufList();
            tollarea_ = emptyProtobufList();
            parkingspots_ = emptyProtobufList();
            wheelstoppers_ = emptyProtobufList();
            parkingareas_ = emptyProtobufList();
            poles_ = emptyProtobufList();
            trafficsigns_ = emptyProtobufList();
            tboxstrength_ = emptyProtobufList();
            grid_ = emptyProtobufList();
            heatmap_ = emptyProtobufList();
            roadsignal_ = emptyProtobufList();
        }

        /**
         * Field numbers are the wire tags in encoded data. Changing one makes data written before
         * the change decode into the wrong field or be skipped.
         */
        public static final int BOUNDARIES_FIELD_NUMBER = 1;
        private ProtobufList boundaries_;

        public static final int LANES_FIELD_NUMBER = 2;
        private ProtobufList lanes_;

        public static final int ROADS_FIELD_NUMBER = 3;
        private ProtobufList roads_;

        public static final int STOPLINES_FIELD_NUMBER = 4;
        private ProtobufList stoplines_;

        public static final int INTERSECTIONS_FIELD_NUMBER = 5;
        private ProtobufList intersections_;

        public static final int CROSSWALKS_FIELD_NUMBER = 6;
        private ProtobufList crosswalks_;

        public static final int ROADMARKING_FIELD_NUMBER = 7;
        private ProtobufList roadmarking_;

        public static final int TRAFFICLIGHTS_FIELD_NUMBER = 8;
        private ProtobufList trafficlights_;

        public static final int OBSTACLES_FIELD_NUMBER = 9;
        private ProtobufList obstacles_;

        public static final int TOLLAREA_FIELD_NUMBER = 10;
        private ProtobufList tollarea_;

        public static final int PARKINGSPOTS_FIELD_NUMBER = 11;
        private ProtobufList parkingspots_;

        public static final int WHEELSTOPPERS_FIELD_NUMBER = 12;
        private ProtobufList wheelstoppers_;

        public static final int PARKINGAREAS_FIELD_NUMBER = 13;
        private ProtobufList parkingareas_;

        public static final int POLES_FIELD_NUMBER = 14;
        private ProtobufList poles_;

        public static final int TRAFFICSIGNS_FIELD_NUMBER = 15;
        private ProtobufList trafficsigns_;

        public static final int TBOXSTRENGTH_FIELD_NUMBER = 16;
        private ProtobufList tboxstrength_;

        public static final int GRID_FIELD_NUMBER = 17;
        private ProtobufList grid_;

        public static final int HEATMAP_FIELD_NUMBER = 18;
        private ProtobufList heatmap_;

        public static final int ROADSIGNAL_FIELD_NUMBER = 19;
        private ProtobufList roadsignal_;

        /**
         * This tag sits apart from the run 1..19. It must keep its exact value like the others.
         */
        public static final int UNITEDPATCH_FIELD_NUMBER = 300;
        private UnitedPatch unitedpatch_;

        /**
         * Prototype for every builder and parser entry point below. The static block fills it
         * before any of them can run.
         */
        private static final HdMap DEFAULT_INSTANCE;
        static {
            HdMap defaultInstance = new HdMap();
            DEFAULT_INSTANCE = defaultInstance;
            // Registered by class so the runtime can find the prototype for this type without
            // calling these static methods.
            registerDefaultInstance(HdMap.class, defaultInstance);
        }

        /**
         * Declared volatile so that a parser stored by one thread is fully visible to other
         * threads that read the field.
         */
        private static volatile Parser PARSER;

        /**
         * The builder starts empty, since the default instance has only empty lists and a null
         * unitedpatch_.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * The builder starts from the prototype's field values, and later edits go to the builder,
         * not to the prototype.
         */
        public static Builder newBuilder(HdMap prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        /**
         * Each parseFrom overload uses the default instance as the type template. Malformed input
         * raises InvalidProtocolBufferException, and stream failures raise IOException, so no
         * partial message is returned.
         */
        public static HdMap parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static HdMap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static HdMap parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static HdMap parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HdMap parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes. Several messages written
         * back to back on one stream can be read one call at a time.
         */
        public static HdMap parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static HdMap parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static HdMap parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The list is made mutable before adding, so the elements go into this message's own copy
         * and never into a list shared with another instance.
         */
        private void addAllBoundaries(
                Iterable<? extends Boundary> values) {
            ensureBoundariesIsMutable();
            AbstractMessageLite.addAll(values, boundaries_);
        }
        private void addAllCrosswalks(
                Iterable<? extends Crosswalk> values) {
            ensureCrosswalksIsMutable();
            AbstractMessageLite.addAll(values, crosswalks_);
        }
        private void addAllGrid(
                Iterable<? extends Shape> values) {
            ensureGridIsMutable();
            AbstractMessageLite.addAll(values, grid_);
        }
        private void addAllHeatmap(
                Iterable<? extends GridCollection> values) {
            ensureHeatmapIsMutable();
            AbstractMessageLite.addAll(values, heatmap_);
        }
        private void addAllIntersections(
                Iterable<? extends Intersection> values) {
            ensureIntersectionsIsMutable();
            AbstractMessageLite.addAll(values, intersections_);
        }
        private void addAllLanes(
                Iterable<? extends Lane> values) {
            ensureLanesIsMutable();
            AbstractMessageLite.addAll(values, lanes_);
        }
        private void addAllObstacles(
                Iterable<? extends Obstacle> values) {
            ensureObstaclesIsMutable();
            AbstractMessageLite.addAll(values, obstacles_);
        }
        private void addAllParkingareas(
                Iterable<? extends ParkingArea> values) {
            ensureParkingareasIsMutable();
            AbstractMessageLite.addAll(values, parkingareas_);
        }
        private void addAllParkingspots(
                Iterable<? extends SpotData> values) {
            ensureParkingspotsIsMutable();
            AbstractMessageLite.addAll(values, parkingspots_);
        }
        private void addAllPoles(
                Iterable<? extends Pole> values) {
            ensurePolesIsMutable();
            AbstractMessageLite.addAll(values, poles_);
        }
        private void addAllRoadmarking(
                Iterable<? extends RoadMarking> values) {
            ensureRoadmarkingIsMutable();
            AbstractMessageLite.addAll(values, roadmarking_);
        }
        private void addAllRoads(
                Iterable<? extends Road> values) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(values, roads_);
        }
        private void addAllRoadsignal(
                Iterable<? extends SignalGroup> values) {
            ensureRoadsignalIsMutable();
            AbstractMessageLite.addAll(values, roadsignal_);
        }
        private void addAllStoplines(
                Iterable<? extends Stopline> values) {
            ensureStoplinesIsMutable();
            AbstractMessageLite.addAll(values, stoplines_);
        }
        private void addAllTboxstrength(
                Iterable<? extends Strength> values) {
            ensureTboxstrengthIsMutable();
            AbstractMessageLite.addAll(values, tboxstrength_);
        }
        private void addAllTollarea(
                Iterable<? extends TollArea> values) {
            ensureTollareaIsMutable();
            AbstractMessageLite.addAll(values, tollarea_);
        }
        private void addAllTrafficlights(
                Iterable<? extends TrafficLight> values) {
            ensureTrafficlightsIsMutable();
            AbstractMessageLite.addAll(values, trafficlights_);
        }
        private void addAllTrafficsigns(
                Iterable<? extends TrafficSign> values) {
            ensureTrafficsignsIsMutable();
            AbstractMessageLite.addAll(values, trafficsigns_);
        }
        private void addAllWheelstoppers(
                Iterable<? extends Wheelstopper> values) {
            ensureWheelstoppersIsMutable();
            AbstractMessageLite.addAll(values, wheelstoppers_);
        }
        /**
         * value.getClass() throws NullPointerException on null before the list is copied or
         * changed, so a null add leaves the field exactly as it was.
         */
        private void addBoundaries(Boundary value) {
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(value);
        }
        /**
         * The index follows List.add rules. With 3 elements, indexes 0..3 are accepted, 3 appends,
         * and 4 throws. The null check and the copy still run before that index check.
         */
        private void addBoundaries(
                int index, Boundary value) {
            // A null value fails here, before ensureBoundariesIsMutable can replace the field with
            // a copy.
            value.getClass();
            ensureBoundariesIsMutable();
            boundaries_.add(index, value);
        }
        private void addCrosswalks(Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(value);
        }
        private void addCrosswalks(
                int index, Crosswalk value) {
            value.getClass();
            ensureCrosswalksIsMutable();
            crosswalks_.add(index, value);
        }
        private void addGrid(Shape value) {
            value.getClass();
            ensureGridIsMutable();
            grid_.add(value);
        }
        private void addGrid(
                int index, Shape value) {
            value.getClass();
            ensureGridIsMutable();
            grid_.add(index, value);
        }
        private void addHeatmap(GridCollection value) {
            value.getClass();
            ensureHeatmapIsMutable();
            heatmap_.add(value);
        }
        private void addHeatmap(
                int index, GridCollection value) {
            value.getClass();
            ensureHeatmapIsMutable();
            heatmap_.add(index, value);
        }
        private void addIntersections(Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(value);
        }
        private void addIntersections(
                int index, Intersection value) {
            value.getClass();
            ensureIntersectionsIsMutable();
            intersections_.add(index, value);
        }
        private void addLanes(Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(value);
        }
        private void addLanes(
                int index, Lane value) {
            value.getClass();
            ensureLanesIsMutable();
            lanes_.add(index, value);
        }
        /**
         * Same order as the other adders: null check, then make the list mutable, then add. Moving
         * the add ahead of the mutability step would write into a list that other instances may
         * share.
         */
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
        private void addParkingareas(ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(value);
        }
        private void addParkingareas(
                int index, ParkingArea value) {
            value.getClass();
            ensureParkingareasIsMutable();
            parkingareas_.add(index, value);
        }
        private void addParkingspots(SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(value);
        }
        private void addParkingspots(
                int index, SpotData value) {
            value.getClass();
            ensureParkingspotsIsMutable();
            parkingspots_.add(index, value);
        }
        private void addPoles(Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(value);
        }
        private void addPoles(
                int index, Pole value) {
            value.getClass();
            ensurePolesIsMutable();
            poles_.add(index, value);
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
        private void addRoads(Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(value);
        }
        private void addRoads(
                int index, Road value) {
            value.getClass();
            ensureRoadsIsMutable();
            roads_.add(index, value);
        }
        private void addRoadsignal(SignalGroup value) {
            value.getClass();
            ensureRoadsignalIsMutable();
            roadsignal_.add(value);
        }
        private void addRoadsignal(
                int index, SignalGroup value) {
            value.getClass();
            ensureRoadsignalIsMutable();
            roadsignal_.add(index, value);
        }
        private void addStoplines(Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(value);
        }
        private void addStoplines(
                int index, Stopline value) {
            value.getClass();
            ensureStoplinesIsMutable();
            stoplines_.add(index, value);
        }
        private void addTboxstrength(Strength value) {
            value.getClass();
            ensureTboxstrengthIsMutable();
            tboxstrength_.add(value);
        }
        private void addTboxstrength(
                int index, Strength value) {
            value.getClass();
            ensureTboxstrengthIsMutable();
            tboxstrength_.add(index, value);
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
        private void addTrafficlights(TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(value);
        }
        private void addTrafficlights(
                int index, TrafficLight value) {
            value.getClass();
            ensureTrafficlightsIsMutable();
            trafficlights_.add(index, value);
        }
        private void addTrafficsigns(TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(value);
        }
        private void addTrafficsigns(
                int index, TrafficSign value) {
            value.getClass();
            ensureTrafficsignsIsMutable();
            trafficsigns_.add(index, value);
        }
        private void addWheelstoppers(Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(value);
        }
        private void addWheelstoppers(
                int index, Wheelstopper value) {
            value.getClass();
            ensureWheelstoppersIsMutable();
            wheelstoppers_.add(index, value);
        }
        /**
         * Clearing swaps in the shared empty list rather than emptying the current one in place. A
         * list still shared with another message keeps its elements. The next add copies the empty
         * list. For example, after clearBoundaries and then one addBoundaries, the field holds a
         * new list of size 1.
         */
        private void clearBoundaries() {
            boundaries_ = emptyProtobufList();
        }
        private void clearCrosswalks() {
            crosswalks_ = emptyProtobufList();
        }
        private void clearGrid() {
            grid_ = emptyProtobufList();
        }
        private void clearHeatmap() {
            heatmap_ = emptyProtobufList();
        }
        private void clearIntersections() {
            intersections_ = emptyProtobufList();
        }
        private void clearLanes() {
            lanes_ = emptyProtobufList();
        }
        private void clearObstacles() {
            obstacles_ = emptyProtobufList();
        }
        private void clearParkingareas() {
            parkingareas_ = emptyProtobufList();
        }
        private void clearParkingspots() {
            parkingspots_ = emptyProtobufList();
        }
        private void clearPoles() {
            poles_ = emptyProtobufList();
        }
        private void clearRoadmarking() {
            roadmarking_ = emptyProtobufList();
        }
        private void clearRoads() {
            roads_ = emptyProtobufList();
        }
        private void clearRoadsignal() {
            roadsignal_ = emptyProtobufList();
        }
        private void clearStoplines() {
            stoplines_ = emptyProtobufList();
        }
        private void clearTboxstrength() {
            tboxstrength_ = emptyProtobufList();
        }
        private void clearTollarea() {
            tollarea_ = emptyProtobufList();
        }
        private void clearTrafficlights() {
            trafficlights_ = emptyProtobufList();
        }
        private void clearTrafficsigns() {
            trafficsigns_ = emptyProtobufList();
        }
        /**
         * The single message field has no empty-list form, so clearing means null. Code that reads
         * unitedpatch_ must handle null after this call, as it does for a new instance.
         */
        private void clearUnitedpatch() {
            unitedpatch_ = null;
        }
        private void clearWheelstoppers() {
            wheelstoppers_ = emptyProtobufList();
        }
        // A shared (immutable) list is replaced by a mutable copy before the first change.
        private void ensureBoundariesIsMutable() {
            ProtobufList tmp = boundaries_;
            // Only the field is reassigned when a copy is made. The old list object is left
            // untouched, so any other holder of it still sees its old contents.
            if (!tmp.isModifiable()) {
                // The copy keeps every existing element in order, so earlier adds are not lost
                // when the first change after a clear or a build triggers the copy.
                boundaries_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * Same copy-on-first-change rule as for boundaries, applied to crosswalks_. The adders and
         * addAll for this field rely on it running before any change.
         */
        private void ensureCrosswalksIsMutable() {
            ProtobufList tmp = crosswalks_;
            if (!tmp.isModifiable()) {
                crosswalks_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureGridIsMutable() {
            ProtobufList tmp = grid_;
            if (!tmp.isModifiable()) {
                grid_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureHeatmapIsMutable() {
            ProtobufList tmp = heatmap_;
            if (!tmp.isModifiable()) {
                heatmap_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureIntersectionsIsMutable() {
            ProtobufList tmp = intersections_;
            if (!tmp.isModifiable()) {
                intersections_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureLanesIsMutable() {
            ProtobufList tmp = lanes_;
            if (!tmp.isModifiable()) {
                lanes_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * Must run before every change to obstacles_, including indexed inserts. Otherwise an
         * insert could reach the shared empty list or a list shared with another instance.
         */
        private void ensureObstaclesIsMutable() {
            ProtobufList tmp = obstacles_;
            if (!tmp.isModifiable()) {
                obstacles_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureParkingareasIsMutable() {
            ProtobufList tmp = parkingareas_;
            if (!tmp.isModifiable()) {
                parkingareas_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureParkingspotsIsMutable() {
            ProtobufList tmp = parkingspots_;
            if (!tmp.isModifiable()) {
                parkingspots_ =
                        mutableCopy(tmp);
            }
        }
        private void ensurePolesIsMutable() {
            ProtobufList tmp = poles_;
            if (!tmp.isModifiable()) {
                poles_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureRoadmarkingIsMutable() {
            ProtobufList tmp = roadmarking_;
            if (!tmp.isModifiable()) {
                roadmarking_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * roads_ follows the same rule. A list that is already mutable is kept as is, so repeated
         * adds copy at most once per shared list.
         */
        private void ensureRoadsIsMutable() {
            ProtobufList tmp = roads_;
            if (!tmp.isModifiable()) {
                roads_ =
                        mutableCopy(tmp);
            }
        }
        private void ensureRoadsignalIsMutable() {
            ProtobufList tmp = roadsignal_;
            if (!tmp.isModifiable()) {
                roadsignal_ =
                        mutableCopy(tmp);
            }
        }

    @Override
    public Boundary getBoundaries(int index) {
      return (Boundary) boundaries_.get(index);
    }

    @Override
    public int getBoundariesCount() {
      return boundaries_.size();
    }

    @Override
    public List<Boundary> getBoundariesList() {
      return boundaries_;
    }

    public BoundaryOrBuilder getBoundariesOrBuilder(
        int index) {
      return (BoundaryOrBuilder) boundaries_.get(index);
    }

    public List<? extends BoundaryOrBuilder> getBoundariesOrBuilderList() {
      return boundaries_;
    }

    public static HdMap getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBoundaries(
        int index, Boundary value) {
      value.getClass();
      ensureBoundariesIsMutable();
      boundaries_.set(index, value);
    }

    private void removeBoundaries(int index) {
      ensureBoundariesIsMutable();
      boundaries_.remove(index);
    }

    @Override
    public Lane getLanes(int index) {
      return (Lane) lanes_.get(index);
    }

    @Override
    public int getLanesCount() {
      return lanes_.size();
    }

    @Override
    public List<Lane> getLanesList() {
      return lanes_;
    }

    public LaneOrBuilder getLanesOrBuilder(
        int index) {
      return (LaneOrBuilder) lanes_.get(index);
    }

    public List<? extends LaneOrBuilder> getLanesOrBuilderList() {
      return lanes_;
    }

    private void setLanes(
        int index, Lane value) {
      value.getClass();
      ensureLanesIsMutable();
      lanes_.set(index, value);
    }

    private void removeLanes(int index) {
      ensureLanesIsMutable();
      lanes_.remove(index);
    }

    @Override
    public Road getRoads(int index) {
      return (Road) roads_.get(index);
    }

    @Override
    public int getRoadsCount() {
      return roads_.size();
    }

    @Override
    public List<Road> getRoadsList() {
      return roads_;
    }

    public RoadOrBuilder2 getRoadsOrBuilder(
        int index) {
      return (RoadOrBuilder2) roads_.get(index);
    }

    public List<? extends RoadOrBuilder2> getRoadsOrBuilderList() {
      return roads_;
    }

    private void setRoads(
        int index, Road value) {
      value.getClass();
      ensureRoadsIsMutable();
      roads_.set(index, value);
    }

    private void removeRoads(int index) {
      ensureRoadsIsMutable();
      roads_.remove(index);
    }

    @Override
    public Stopline getStoplines(int index) {
      return (Stopline) stoplines_.get(index);
    }

    @Override
    public int getStoplinesCount() {
      return stoplines_.size();
    }

    @Override
    public List<Stopline> getStoplinesList() {
      return stoplines_;
    }

    public StoplineOrBuilder getStoplinesOrBuilder(
        int index) {
      return (StoplineOrBuilder) stoplines_.get(index);
    }

    public List<? extends StoplineOrBuilder> getStoplinesOrBuilderList() {
      return stoplines_;
    }
    
    // Replaces a shared, read-only list with a modifiable copy before it is changed.
    private void ensureStoplinesIsMutable() {
      ProtobufList tmp = stoplines_;
      if (!tmp.isModifiable()) {
        stoplines_ =
            mutableCopy(tmp);
      }
    }

    private void setStoplines(
        int index, Stopline value) {
      value.getClass();
      ensureStoplinesIsMutable();
      stoplines_.set(index, value);
    }

    private void removeStoplines(int index) {
      ensureStoplinesIsMutable();
      stoplines_.remove(index);
    }

    @Override
    public Intersection getIntersections(int index) {
      return (Intersection) intersections_.get(index);
    }

    @Override
    public int getIntersectionsCount() {
      return intersections_.size();
    }

    @Override
    public List<Intersection> getIntersectionsList() {
      return intersections_;
    }

    public IntersectionOrBuilder getIntersectionsOrBuilder(
        int index) {
      return (IntersectionOrBuilder) 
          intersections_.get(index);
    }

    public List<? extends IntersectionOrBuilder> getIntersectionsOrBuilderList() {
      return intersections_;
    }

    private void setIntersections(
        int index, Intersection value) {
      value.getClass();
      ensureIntersectionsIsMutable();
      intersections_.set(index, value);
    }

    private void removeIntersections(int index) {
      ensureIntersectionsIsMutable();
      intersections_.remove(index);
    }

    @Override
    public Crosswalk getCrosswalks(int index) {
      return (Crosswalk) crosswalks_.get(index);
    }

    @Override
    public int getCrosswalksCount() {
      return crosswalks_.size();
    }

    @Override
    public List<Crosswalk> getCrosswalksList() {
      return crosswalks_;
    }

    public CrosswalkOrBuilder getCrosswalksOrBuilder(
        int index) {
      return (CrosswalkOrBuilder) crosswalks_.get(index);
    }

    public List<? extends CrosswalkOrBuilder> getCrosswalksOrBuilderList() {
      return crosswalks_;
    }

    private void setCrosswalks(
        int index, Crosswalk value) {
      value.getClass();
      ensureCrosswalksIsMutable();
      crosswalks_.set(index, value);
    }

    private void removeCrosswalks(int index) {
      ensureCrosswalksIsMutable();
      crosswalks_.remove(index);
    }

    @Override
    public RoadMarking getRoadmarking(int index) {
      return (RoadMarking) roadmarking_.get(index);
    }

    @Override
    public int getRoadmarkingCount() {
      return roadmarking_.size();
    }

    @Override
    public List<RoadMarking> getRoadmarkingList() {
      return roadmarking_;
    }

    public RoadMarkingOrBuilder getRoadmarkingOrBuilder(
        int index) {
      return (RoadMarkingOrBuilder) roadmarking_.get(index);
    }

    public List<? extends RoadMarkingOrBuilder> getRoadmarkingOrBuilderList() {
      return roadmarking_;
    }

    private void setRoadmarking(
        int index, RoadMarking value) {
      value.getClass();
      ensureRoadmarkingIsMutable();
      roadmarking_.set(index, value);
    }

    private void removeRoadmarking(int index) {
      ensureRoadmarkingIsMutable();
      roadmarking_.remove(index);
    }

    @Override
    public TrafficLight getTrafficlights(int index) {
      return (TrafficLight) trafficlights_.get(index);
    }

    @Override
    public int getTrafficlightsCount() {
      return trafficlights_.size();
    }

    @Override
    public List<TrafficLight> getTrafficlightsList() {
      return trafficlights_;
    }

    public TrafficLightOrBuilder getTrafficlightsOrBuilder(
        int index) {
      return (TrafficLightOrBuilder) trafficlights_.get(index);
    }

    public List<? extends TrafficLightOrBuilder> getTrafficlightsOrBuilderList() {
      return trafficlights_;
    }
    
    private void ensureTrafficlightsIsMutable() {
      ProtobufList tmp = trafficlights_;
      if (!tmp.isModifiable()) {
        trafficlights_ =
            mutableCopy(tmp);
      }
    }

    private void setTrafficlights(
        int index, TrafficLight value) {
      value.getClass();
      ensureTrafficlightsIsMutable();
      trafficlights_.set(index, value);
    }

    private void removeTrafficlights(int index) {
      ensureTrafficlightsIsMutable();
      trafficlights_.remove(index);
    }

    @Override
    public Obstacle getObstacles(int index) {
      return (Obstacle) obstacles_.get(index);
    }

    @Override
    public int getObstaclesCount() {
      return obstacles_.size();
    }

    @Override
    public List<Obstacle> getObstaclesList() {
      return obstacles_;
    }

    public ObstacleOrBuilder getObstaclesOrBuilder(
        int index) {
      return (ObstacleOrBuilder) obstacles_.get(index);
    }

    public List<? extends ObstacleOrBuilder> getObstaclesOrBuilderList() {
      return obstacles_;
    }

    private void setObstacles(
        int index, Obstacle value) {
      value.getClass();
      ensureObstaclesIsMutable();
      obstacles_.set(index, value);
    }

    private void removeObstacles(int index) {
      ensureObstaclesIsMutable();
      obstacles_.remove(index);
    }

    @Override
    public TollArea getTollarea(int index) {
      return (TollArea) tollarea_.get(index);
    }

    @Override
    public int getTollareaCount() {
      return tollarea_.size();
    }

    @Override
    public List<TollArea> getTollareaList() {
      return tollarea_;
    }

    public TollAreaOrBuilder getTollareaOrBuilder(
        int index) {
      return (TollAreaOrBuilder) tollarea_.get(index);
    }

    public List<? extends TollAreaOrBuilder> getTollareaOrBuilderList() {
      return tollarea_;
    }

    private void ensureTollareaIsMutable() {
      ProtobufList tmp = tollarea_;
      if (!tmp.isModifiable()) {
        tollarea_ =
            mutableCopy(tmp);
      }
    }

    private void setTollarea(
        int index, TollArea value) {
      value.getClass();
      ensureTollareaIsMutable();
      tollarea_.set(index, value);
    }

    private void removeTollarea(int index) {
      ensureTollareaIsMutable();
      tollarea_.remove(index);
    }

    @Override
    public SpotData getParkingspots(int index) {
      return (SpotData) parkingspots_.get(index);
    }

    @Override
    public int getParkingspotsCount() {
      return parkingspots_.size();
    }

    @Override
    public List<SpotData> getParkingspotsList() {
      return parkingspots_;
    }

    public ParkingSpotOrBuilder getParkingspotsOrBuilder(
        int index) {
      return (ParkingSpotOrBuilder) parkingspots_.get(index);
    }

    public List<? extends ParkingSpotOrBuilder> getParkingspotsOrBuilderList() {
      return parkingspots_;
    }

    private void setParkingspots(
        int index, SpotData value) {
      value.getClass();
      ensureParkingspotsIsMutable();
      parkingspots_.set(index, value);
    }

    private void removeParkingspots(int index) {
      ensureParkingspotsIsMutable();
      parkingspots_.remove(index);
    }
    
    private void ensureWheelstoppersIsMutable() {
      ProtobufList tmp = wheelstoppers_;
      if (!tmp.isModifiable()) {
        wheelstoppers_ =
            mutableCopy(tmp);
      }
    }

    private void setWheelstoppers(
        int index, Wheelstopper value) {
      value.getClass();
      ensureWheelstoppersIsMutable();
      wheelstoppers_.set(index, value);
    }

    private void removeWheelstoppers(int index) {
      ensureWheelstoppersIsMutable();
      wheelstoppers_.remove(index);
    }

    @Override
    public ParkingArea getParkingareas(int index) {
      return (ParkingArea) parkingareas_.get(index);
    }

    @Override
    public int getParkingareasCount() {
      return parkingareas_.size();
    }

    @Override
    public List<ParkingArea> getParkingareasList() {
      return parkingareas_;
    }

    public ParkingAreaOrBuilder getParkingareasOrBuilder(
        int index) {
      return (ParkingAreaOrBuilder) parkingareas_.get(index);
    }

    public List<? extends ParkingAreaOrBuilder> getParkingareasOrBuilderList() {
      return parkingareas_;
    }

    private void setParkingareas(
        int index, ParkingArea value) {
      value.getClass();
      ensureParkingareasIsMutable();
      parkingareas_.set(index, value);
    }

    private void removeParkingareas(int index) {
      ensureParkingareasIsMutable();
      parkingareas_.remove(index);
    }

    @Override
    public Pole getPoles(int index) {
      return (Pole) poles_.get(index);
    }

    @Override
    public int getPolesCount() {
      return poles_.size();
    }

    @Override
    public List<Pole> getPolesList() {
      return poles_;
    }

    public PoleOrBuilder getPolesOrBuilder(
        int index) {
      return (PoleOrBuilder) poles_.get(index);
    }

    public List<? extends PoleOrBuilder> getPolesOrBuilderList() {
      return poles_;
    }

    private void setPoles(
        int index, Pole value) {
      value.getClass();
      ensurePolesIsMutable();
      poles_.set(index, value);
    }

    private void removePoles(int index) {
      ensurePolesIsMutable();
      poles_.remove(index);
    }

    @Override
    public TrafficSign getTrafficsigns(int index) {
      return (TrafficSign) trafficsigns_.get(index);
    }

    @Override
    public int getTrafficsignsCount() {
      return trafficsigns_.size();
    }

    @Override
    public List<TrafficSign> getTrafficsignsList() {
      return trafficsigns_;
    }

    public TrafficSignOrBuilder getTrafficsignsOrBuilder(
        int index) {
      return (TrafficSignOrBuilder) trafficsigns_.get(index);
    }
    
    private void ensureTrafficsignsIsMutable() {
      ProtobufList tmp = trafficsigns_;
      if (!tmp.isModifiable()) {
        trafficsigns_ =
            mutableCopy(tmp);
      }
    }

    private void setTrafficsigns(
        int index, TrafficSign value) {
      value.getClass();
      ensureTrafficsignsIsMutable();
      trafficsigns_.set(index, value);
    }

    private void removeTrafficsigns(int index) {
      ensureTrafficsignsIsMutable();
      trafficsigns_.remove(index);
    }

    @Override
    public Strength getTboxstrength(int index) {
      return (Strength) tboxstrength_.get(index);
    }

    @Override
    public int getTboxstrengthCount() {
      return tboxstrength_.size();
    }

    @Override
    public List<Strength> getTboxstrengthList() {
      return tboxstrength_;
    }

    public CellInfoOrBuilder getTboxstrengthOrBuilder(int index) {
      return (CellInfoOrBuilder) tboxstrength_.get(index);
    }

    public List<? extends CellInfoOrBuilder> getTboxstrengthOrBuilderList() {
      return tboxstrength_;
    }

    private void ensureTboxstrengthIsMutable() {
      ProtobufList tmp = tboxstrength_;
      if (!tmp.isModifiable()) {
        tboxstrength_ =
            mutableCopy(tmp);
      }
    }

    private void setTboxstrength(
        int index, Strength value) {
      value.getClass();
      ensureTboxstrengthIsMutable();
      tboxstrength_.set(index, value);
    }

    private void removeTboxstrength(int index) {
      ensureTboxstrengthIsMutable();
      tboxstrength_.remove(index);
    }

    @Override
    public Shape getGrid(int index) {
      return (Shape) grid_.get(index);
    }

    @Override
    public int getGridCount() {
      return grid_.size();
    }

    @Override
    public List<Shape> getGridList() {
      return grid_;
    }

    public ShapeOrBuilder getGridOrBuilder(int index) {
      return (ShapeOrBuilder) grid_.get(index);
    }

    public List<? extends ShapeOrBuilder> getGridOrBuilderList() {
      return grid_;
    }

    private void setGrid(int index, Shape value) {
      value.getClass();
      ensureGridIsMutable();
      grid_.set(index, value);
    }

    private void removeGrid(int index) {
      ensureGridIsMutable();
      grid_.remove(index);
    }

    @Override
    public GridCollection getHeatmap(int index) {
      return (GridCollection) heatmap_.get(index);
    }

    @Override
    public int getHeatmapCount() {
      return heatmap_.size();
    }

    @Override
    public List<GridCollection> getHeatmapList() {
      return heatmap_;
    }

    public GridCollectionOrBuilder getHeatmapOrBuilder(int index) {
      return (GridCollectionOrBuilder) heatmap_.get(index);
    }

    public List<? extends GridCollectionOrBuilder> getHeatmapOrBuilderList() {
      return heatmap_;
    }

    private void setHeatmap(int index, GridCollection value) {
      value.getClass();
      ensureHeatmapIsMutable();
      heatmap_.set(index, value);
    }

    private void removeHeatmap(int index) {
      ensureHeatmapIsMutable();
      heatmap_.remove(index);
    }

    @Override
    public SignalGroup getRoadsignal(int index) {
      return (SignalGroup) roadsignal_.get(index);
    }

    @Override
    public int getRoadsignalCount() {
      return roadsignal_.size();
    }

    @Override
    public List<SignalGroup> getRoadsignalList() {
      return roadsignal_;
    }

    public SignalGroupOrBuilder getRoadsignalOrBuilder(int index) {
      return (SignalGroupOrBuilder) roadsignal_.get(index);
    }

    public List<? extends SignalGroupOrBuilder> getRoadsignalOrBuilderList() {
      return roadsignal_;
    }

    private void setRoadsignal(int index, SignalGroup value) {
      value.getClass();
      ensureRoadsignalIsMutable();
      roadsignal_.set(index, value);
    }

    private void removeRoadsignal(int index) {
      ensureRoadsignalIsMutable();
      roadsignal_.remove(index);
    }

    @SuppressWarnings("unused")
    private void setUnitedpatch(UnitedPatch value) {
      value.getClass();
      unitedpatch_ = value;
    }

    @SuppressWarnings("unused")
    private void mergeUnitedpatch(UnitedPatch value) {
      value.getClass();
      if (unitedpatch_ != null &&
          unitedpatch_ != UnitedPatch.getDefaultInstance()) {
        unitedpatch_ =
            (UnitedPatch) ((UnitedPatch.Builder) UnitedPatch.newBuilder(unitedpatch_).mergeFrom(value)).buildPartial();
      } else {
        unitedpatch_ = value;
      }
    }

    // Runtime hook used by the message framework to create instances, builders, the parser and the schema.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HdMap();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "boundaries_",
            Boundary.class,
            "lanes_",
            Lane.class,
            "roads_",
            Road.class,
            "stoplines_",
            Stopline.class,
            "intersections_",
            Intersection.class,
            "crosswalks_",
            Crosswalk.class,
            "roadmarking_",
            RoadMarking.class,
            "trafficlights_",
            TrafficLight.class,
            "obstacles_",
            Obstacle.class,
            "tollarea_",
            TollArea.class,
            "parkingspots_",
            SpotData.class,
            "wheelstoppers_",
            Wheelstopper.class,
            "parkingareas_",
            ParkingArea.class,
            "poles_",
            Pole.class,
            "trafficsigns_",
            TrafficSign.class,
            "tboxstrength_",
            Strength.class,
            "grid_",
            Shape.class,
            "heatmap_",
            GridCollection.class,
            "roadsignal_",
            SignalGroup.class,
            "unitedpatch_",
          };
          String info =
              "\u0000\u0014\u0000\u0000\u0001\u012c\u0014\u0000\u0013\u0000\u0001\u001b\u0002"
              + "\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t"
              + "\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b"
              + "\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b"
              + "\u012c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (HdMap.class) {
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

        /**
         * Returns the field itself, not a copy, widened to the OrBuilder element type so callers
         * can read entries without casting.
         */
        public List<? extends TrafficSignOrBuilder> getTrafficsignsOrBuilderList() {
            return this.trafficsigns_;
        }

        @Override
        public UnitedPatch getUnitedpatch() {
            UnitedPatch unitedPatch = null;
            UnitedPatch unitedPatch2 = this.unitedpatch_;
            if (unitedPatch2 == null) {
                unitedPatch = UnitedPatch.getDefaultInstance();
            } else {
                unitedPatch = unitedPatch2;
            }
            return unitedPatch;
        }

        @Override
        public Wheelstopper getWheelstoppers(int index) {
            return (Wheelstopper) this.wheelstoppers_.get(index);
        }

        @Override
        public int getWheelstoppersCount() {
            return this.wheelstoppers_.size();
        }

        @Override
        public List<Wheelstopper> getWheelstoppersList() {
            return this.wheelstoppers_;
        }

        /**
         * Same element as getWheelstoppers(index), typed as the read-only interface. The cast only
         * succeeds if the stored entry implements WheelStopperOrBuilder.
         */
        public WheelStopperOrBuilder getWheelstoppersOrBuilder(int index) {
            return (WheelStopperOrBuilder) this.wheelstoppers_.get(index);
        }

        /**
         * Exposes the wheel stopper field itself under the interface element type. No copy is
         * made.
         */
        public List<? extends WheelStopperOrBuilder> getWheelstoppersOrBuilderList() {
            return this.wheelstoppers_;
        }

        @Override
        public boolean hasUnitedpatch() {
            return (this.unitedpatch_ != null);
        }

        /**
         * Every mutator follows the same order: copyOnWrite(), then cast instance to HdMap and
         * delegate, then return this for chaining. Keep copyOnWrite() first, because the builder
         * starts from the shared DEFAULT_INSTANCE and any write made before the call would reach
         * whatever instance is current at that moment.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements HdMapOrBuilder {
            /**
             * Single-argument add variants append the value after the existing entries of that
             * field.
             */
            public Builder addBoundaries(Boundary value) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(value);
                return this;
            }

            public Builder addCrosswalks(Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(value);
                return this;
            }

            public Builder addGrid(Shape value) {
                copyOnWrite();
                ((HdMap) instance).addGrid(value);
                return this;
            }

            public Builder addHeatmap(GridCollection value) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(value);
                return this;
            }

            public Builder addIntersections(Intersection value) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(value);
                return this;
            }

            public Builder addLanes(Lane value) {
                copyOnWrite();
                ((HdMap) instance).addLanes(value);
                return this;
            }

            public Builder addObstacles(Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(value);
                return this;
            }

            public Builder addParkingareas(ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(value);
                return this;
            }

            public Builder addParkingspots(SpotData value) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(value);
                return this;
            }

            public Builder addPoles(Pole value) {
                copyOnWrite();
                ((HdMap) instance).addPoles(value);
                return this;
            }

            public Builder addRoadmarking(RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(value);
                return this;
            }

            public Builder addRoads(Road value) {
                copyOnWrite();
                ((HdMap) instance).addRoads(value);
                return this;
            }

            public Builder addRoadsignal(SignalGroup value) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(value);
                return this;
            }

            public Builder addStoplines(Stopline value) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(value);
                return this;
            }

            /**
             * The field name is tboxstrength, but the element type is Strength. The names differ
             * as they stand.
             */
            public Builder addTboxstrength(Strength value) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(value);
                return this;
            }

            public Builder addTollarea(TollArea value) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(value);
                return this;
            }

            public Builder addTrafficlights(TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(value);
                return this;
            }

            public Builder addTrafficsigns(TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(value);
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(value);
                return this;
            }

            /**
             * Two-argument set variants replace the entry at index within that field. They never
             * touch the other repeated fields.
             */
            public Builder setBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((HdMap) instance).setBoundaries(index, value);
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).setCrosswalks(index, value);
                return this;
            }

            public Builder setGrid(int index, Shape value) {
                copyOnWrite();
                ((HdMap) instance).setGrid(index, value);
                return this;
            }

            public Builder setHeatmap(int index, GridCollection value) {
                copyOnWrite();
                ((HdMap) instance).setHeatmap(index, value);
                return this;
            }

            public Builder setIntersections(int index, Intersection value) {
                copyOnWrite();
                ((HdMap) instance).setIntersections(index, value);
                return this;
            }

            public Builder setLanes(int index, Lane value) {
                copyOnWrite();
                ((HdMap) instance).setLanes(index, value);
                return this;
            }

            public Builder setObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).setObstacles(index, value);
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).setParkingareas(index, value);
                return this;
            }

            public Builder setParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((HdMap) instance).setParkingspots(index, value);
                return this;
            }

            public Builder setPoles(int index, Pole value) {
                copyOnWrite();
                ((HdMap) instance).setPoles(index, value);
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).setRoadmarking(index, value);
                return this;
            }

            public Builder setRoads(int index, Road value) {
                copyOnWrite();
                ((HdMap) instance).setRoads(index, value);
                return this;
            }

            public Builder setRoadsignal(int index, SignalGroup value) {
                copyOnWrite();
                ((HdMap) instance).setRoadsignal(index, value);
                return this;
            }

            public Builder setStoplines(int index, Stopline value) {
                copyOnWrite();
                ((HdMap) instance).setStoplines(index, value);
                return this;
            }

            public Builder setTboxstrength(int index, Strength value) {
                copyOnWrite();
                ((HdMap) instance).setTboxstrength(index, value);
                return this;
            }

            public Builder setTollarea(int index, TollArea value) {
                copyOnWrite();
                ((HdMap) instance).setTollarea(index, value);
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).setTrafficlights(index, value);
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).setTrafficsigns(index, value);
                return this;
            }

            /**
             * Replaces the single UnitedPatch value. It is the only singular field this Builder
             * writes.
             */
            public Builder setUnitedpatch(UnitedPatch value) {
                copyOnWrite();
                ((HdMap) instance).setUnitedpatch(value);
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).setWheelstoppers(index, value);
                return this;
            }

            /**
             * Private, so a Builder starts only from DEFAULT_INSTANCE, that is, an empty map with
             * no UnitedPatch and zero entries in every repeated field.
             */
            private Builder() {
                super(MapAttributes.HdMap.DEFAULT_INSTANCE);
            }

            /**
             * Indexed add variants insert at index rather than append. Entries from index onward
             * move one place later.
             */
            public Builder addBoundaries(int index, Boundary value) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(index, value);
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk value) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(index, value);
                return this;
            }

            public Builder addGrid(int index, Shape value) {
                copyOnWrite();
                ((HdMap) instance).addGrid(index, value);
                return this;
            }

            public Builder addHeatmap(int index, GridCollection value) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(index, value);
                return this;
            }

            public Builder addIntersections(int index, Intersection value) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(index, value);
                return this;
            }

            public Builder addLanes(int index, Lane value) {
                copyOnWrite();
                ((HdMap) instance).addLanes(index, value);
                return this;
            }

            public Builder addObstacles(int index, Obstacle value) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(index, value);
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea value) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(index, value);
                return this;
            }

            public Builder addParkingspots(int index, SpotData value) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(index, value);
                return this;
            }

            public Builder addPoles(int index, Pole value) {
                copyOnWrite();
                ((HdMap) instance).addPoles(index, value);
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking value) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(index, value);
                return this;
            }

            public Builder addRoads(int index, Road value) {
                copyOnWrite();
                ((HdMap) instance).addRoads(index, value);
                return this;
            }

            public Builder addRoadsignal(int index, SignalGroup value) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(index, value);
                return this;
            }

            public Builder addStoplines(int index, Stopline value) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(index, value);
                return this;
            }

            public Builder addTboxstrength(int index, Strength value) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(index, value);
                return this;
            }

            public Builder addTollarea(int index, TollArea value) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(index, value);
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(index, value);
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign value) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(index, value);
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper value) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(index, value);
                return this;
            }

            /**
             * Builder-taking overloads call build_2() on the passed builder and store the result.
             * The cast is needed because build_2() is not typed for Boundary. A null
             * builderForValue throws NullPointerException only after copyOnWrite() has already
             * run.
             */
            public Builder setBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setBoundaries(index, (Boundary) builderForValue.build());
                return this;
            }

            public Builder setCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setCrosswalks(index, (Crosswalk) builderForValue.build());
                return this;
            }

            public Builder setGrid(int index, Shape.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setGrid(index, (Shape) builderForValue.build());
                return this;
            }

            public Builder setHeatmap(int index, GridCollection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setHeatmap(index, (GridCollection) builderForValue.build());
                return this;
            }

            public Builder setIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setIntersections(index, (Intersection) builderForValue.build());
                return this;
            }

            public Builder setLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setLanes(index, (Lane) builderForValue.build());
                return this;
            }

            public Builder setObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setObstacles(index, (Obstacle) builderForValue.build());
                return this;
            }

            public Builder setParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setParkingareas(index, (ParkingArea) builderForValue.build());
                return this;
            }

            public Builder setParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setParkingspots(index, (SpotData) builderForValue.build());
                return this;
            }

            public Builder setPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setPoles(index, (Pole) builderForValue.build());
                return this;
            }

            public Builder setRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoadmarking(index, (RoadMarking) builderForValue.build());
                return this;
            }

            public Builder setRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoads(index, builderForValue.build());
                return this;
            }

            public Builder setRoadsignal(int index, SignalGroup.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setRoadsignal(index, builderForValue.build());
                return this;
            }

            public Builder setStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setStoplines(index, builderForValue.build());
                return this;
            }

            public Builder setTboxstrength(int index, Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTboxstrength(index, (Strength) builderForValue.build());
                return this;
            }

            public Builder setTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTollarea(index, (TollArea) builderForValue.build());
                return this;
            }

            public Builder setTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTrafficlights(index, builderForValue.build());
                return this;
            }

            public Builder setTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setTrafficsigns(index, (TrafficSign) builderForValue.build());
                return this;
            }

            /**
             * Builds the passed UnitedPatch builder and stores the result as the singular field. A
             * null argument fails at build_2() after copyOnWrite().
             */
            public Builder setUnitedpatch(UnitedPatch.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setUnitedpatch((UnitedPatch) builderForValue.build());
                return this;
            }

            public Builder setWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).setWheelstoppers(index, (Wheelstopper) builderForValue.build());
                return this;
            }

            /**
             * Appends the value built from builderForValue. Each call builds again, so adding the
             * same builder twice stores two separately built values.
             */
            public Builder addBoundaries(Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries((Boundary) builderForValue.build());
                return this;
            }

            public Builder addCrosswalks(Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks((Crosswalk) builderForValue.build());
                return this;
            }

            public Builder addGrid(Shape.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addGrid((Shape) builderForValue.build());
                return this;
            }

            public Builder addHeatmap(GridCollection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap((GridCollection) builderForValue.build());
                return this;
            }

            public Builder addIntersections(Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addIntersections((Intersection) builderForValue.build());
                return this;
            }

            public Builder addLanes(Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addLanes((Lane) builderForValue.build());
                return this;
            }

            public Builder addObstacles(Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addObstacles((Obstacle) builderForValue.build());
                return this;
            }

            public Builder addParkingareas(ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas((ParkingArea) builderForValue.build());
                return this;
            }

            public Builder addParkingspots(SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots((SpotData) builderForValue.build());
                return this;
            }

            public Builder addPoles(Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addPoles((Pole) builderForValue.build());
                return this;
            }

            public Builder addRoadmarking(RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking((RoadMarking) builderForValue.build());
                return this;
            }

            public Builder addRoads(Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoads(builderForValue.build());
                return this;
            }

            public Builder addRoadsignal(SignalGroup.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(builderForValue.build());
                return this;
            }

            public Builder addStoplines(Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(builderForValue.build());
                return this;
            }

            public Builder addTboxstrength(Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength((Strength) builderForValue.build());
                return this;
            }

            public Builder addTollarea(TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTollarea((TollArea) builderForValue.build());
                return this;
            }

            public Builder addTrafficlights(TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(builderForValue.build());
                return this;
            }

            public Builder addTrafficsigns(TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns((TrafficSign) builderForValue.build());
                return this;
            }

            public Builder addWheelstoppers(Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers((Wheelstopper) builderForValue.build());
                return this;
            }

            /**
             * Inserts the value built from builderForValue at index. It otherwise follows the same
             * order as the plain indexed add.
             */
            public Builder addBoundaries(int index, Boundary.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addBoundaries(index, (Boundary) builderForValue.build());
                return this;
            }

            public Builder addCrosswalks(int index, Crosswalk.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addCrosswalks(index, (Crosswalk) builderForValue.build());
                return this;
            }

            public Builder addGrid(int index, Shape.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addGrid(index, (Shape) builderForValue.build());
                return this;
            }

            public Builder addHeatmap(int index, GridCollection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addHeatmap(index, (GridCollection) builderForValue.build());
                return this;
            }

            public Builder addIntersections(int index, Intersection.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addIntersections(index, (Intersection) builderForValue.build());
                return this;
            }

            public Builder addLanes(int index, Lane.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addLanes(index, (Lane) builderForValue.build());
                return this;
            }

            public Builder addObstacles(int index, Obstacle.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addObstacles(index, (Obstacle) builderForValue.build());
                return this;
            }

            public Builder addParkingareas(int index, ParkingArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingareas(index, (ParkingArea) builderForValue.build());
                return this;
            }

            public Builder addParkingspots(int index, SpotData.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addParkingspots(index, (SpotData) builderForValue.build());
                return this;
            }

            public Builder addPoles(int index, Pole.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addPoles(index, (Pole) builderForValue.build());
                return this;
            }

            public Builder addRoadmarking(int index, RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadmarking(index, (RoadMarking) builderForValue.build());
                return this;
            }

            public Builder addRoads(int index, Road.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoads(index, builderForValue.build());
                return this;
            }

            public Builder addRoadsignal(int index, SignalGroup.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addRoadsignal(index, builderForValue.build());
                return this;
            }

            public Builder addStoplines(int index, Stopline.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addStoplines(index, builderForValue.build());
                return this;
            }

            public Builder addTboxstrength(int index, Strength.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTboxstrength(index, (Strength) builderForValue.build());
                return this;
            }

            public Builder addTollarea(int index, TollArea.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTollarea(index, (TollArea) builderForValue.build());
                return this;
            }

            public Builder addTrafficlights(int index, TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficlights(index, builderForValue.build());
                return this;
            }

            public Builder addTrafficsigns(int index, TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addTrafficsigns(index, (TrafficSign) builderForValue.build());
                return this;
            }

            public Builder addWheelstoppers(int index, Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((HdMap) instance).addWheelstoppers(index, (Wheelstopper) builderForValue.build());
                return this;
            }


            /**
             * The element is returned as the instance holds it, with no read-only wrapper. Only
             * the list getters wrap.
             */
            @Override
            public Boundary getBoundaries(int i) {
                return ((HdMap) this.instance).getBoundaries(i);
            }

            @Override
            public int getBoundariesCount() {
                return ((HdMap) this.instance).getBoundariesCount();
            }

            @Override
            public List<Boundary> getBoundariesList() {
                // The list is wrapped read-only, so an add, set or remove made through it throws
                // UnsupportedOperationException. Changes must go through addAllBoundaries,
                // clearBoundaries and removeBoundaries, which do the copy first.
                return Collections.unmodifiableList(((HdMap) this.instance).getBoundariesList());
            }

            /**
             * Any Iterable of Boundary or a subtype is accepted. How a null iterable or null
             * elements are treated is left to HdMap.addAllBoundaries.
             */
            public Builder addAllBoundaries(Iterable<? extends Boundary> iterable) {
                // The copy has to happen before the delegate call. The cast below reads
                // this.instance only after copyOnWrite() has run, so the change lands on the copy
                // that the class comment describes. If you hoist the cast into a local taken
                // before copyOnWrite(), the write would reach the pre-copy instance instead.
                copyOnWrite();
                ((HdMap) this.instance).addAllBoundaries(iterable);
                return this;
            }

            /**
             * copyOnWrite() runs on every call, even when the list is already empty. A clear on an
             * empty field still makes the copy.
             */
            public Builder clearBoundaries() {
                copyOnWrite();
                ((HdMap) this.instance).clearBoundaries();
                return this;
            }

            /**
             * The index goes to HdMap.removeBoundaries unchecked. Any range rule for i, such as 0
             * up to getBoundariesCount() - 1, is enforced there.
             */
            public Builder removeBoundaries(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeBoundaries(i);
                return this;
            }

            @Override
            public Crosswalk getCrosswalks(int i) {
                return ((HdMap) this.instance).getCrosswalks(i);
            }

            @Override
            public int getCrosswalksCount() {
                return ((HdMap) this.instance).getCrosswalksCount();
            }

            @Override
            public List<Crosswalk> getCrosswalksList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getCrosswalksList());
            }

            /**
             * Same copy-then-delegate order as addAllBoundaries. The Iterable is passed through
             * without inspection.
             */
            public Builder addAllCrosswalks(Iterable<? extends Crosswalk> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllCrosswalks(iterable);
                return this;
            }

            public Builder clearCrosswalks() {
                copyOnWrite();
                ((HdMap) this.instance).clearCrosswalks();
                return this;
            }

            public Builder removeCrosswalks(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeCrosswalks(i);
                return this;
            }

            @Override
            public Shape getGrid(int i) {
                return ((HdMap) this.instance).getGrid(i);
            }

            @Override
            public int getGridCount() {
                return ((HdMap) this.instance).getGridCount();
            }

            @Override
            public List<Shape> getGridList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getGridList());
            }

            public Builder addAllGrid(Iterable<? extends Shape> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllGrid(iterable);
                return this;
            }

            public Builder clearGrid() {
                copyOnWrite();
                ((HdMap) this.instance).clearGrid();
                return this;
            }

            public Builder removeGrid(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeGrid(i);
                return this;
            }

            @Override
            public GridCollection getHeatmap(int i) {
                return ((HdMap) this.instance).getHeatmap(i);
            }

            @Override
            public int getHeatmapCount() {
                return ((HdMap) this.instance).getHeatmapCount();
            }

            @Override
            public List<GridCollection> getHeatmapList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getHeatmapList());
            }

            public Builder addAllHeatmap(Iterable<? extends GridCollection> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllHeatmap(iterable);
                return this;
            }

            public Builder clearHeatmap() {
                copyOnWrite();
                ((HdMap) this.instance).clearHeatmap();
                return this;
            }

            public Builder removeHeatmap(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeHeatmap(i);
                return this;
            }

            @Override
            public Intersection getIntersections(int i) {
                return ((HdMap) this.instance).getIntersections(i);
            }

            @Override
            public int getIntersectionsCount() {
                return ((HdMap) this.instance).getIntersectionsCount();
            }

            @Override
            public List<Intersection> getIntersectionsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getIntersectionsList());
            }

            public Builder addAllIntersections(Iterable<? extends Intersection> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllIntersections(iterable);
                return this;
            }

            public Builder clearIntersections() {
                copyOnWrite();
                ((HdMap) this.instance).clearIntersections();
                return this;
            }

            public Builder removeIntersections(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeIntersections(i);
                return this;
            }

            @Override
            public Lane getLanes(int i) {
                return ((HdMap) this.instance).getLanes(i);
            }

            @Override
            public int getLanesCount() {
                return ((HdMap) this.instance).getLanesCount();
            }

            @Override
            public List<Lane> getLanesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getLanesList());
            }

            public Builder addAllLanes(Iterable<? extends Lane> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllLanes(iterable);
                return this;
            }

            public Builder clearLanes() {
                copyOnWrite();
                ((HdMap) this.instance).clearLanes();
                return this;
            }

            public Builder removeLanes(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeLanes(i);
                return this;
            }

            @Override
            public Obstacle getObstacles(int i) {
                return ((HdMap) this.instance).getObstacles(i);
            }

            @Override
            public int getObstaclesCount() {
                return ((HdMap) this.instance).getObstaclesCount();
            }

            @Override
            public List<Obstacle> getObstaclesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getObstaclesList());
            }

            public Builder addAllObstacles(Iterable<? extends Obstacle> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllObstacles(iterable);
                return this;
            }

            public Builder clearObstacles() {
                copyOnWrite();
                ((HdMap) this.instance).clearObstacles();
                return this;
            }

            public Builder removeObstacles(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeObstacles(i);
                return this;
            }

            @Override
            public ParkingArea getParkingareas(int i) {
                return ((HdMap) this.instance).getParkingareas(i);
            }

            @Override
            public int getParkingareasCount() {
                return ((HdMap) this.instance).getParkingareasCount();
            }

            @Override
            public List<ParkingArea> getParkingareasList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getParkingareasList());
            }

            public Builder addAllParkingareas(Iterable<? extends ParkingArea> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllParkingareas(iterable);
                return this;
            }

            public Builder clearParkingareas() {
                copyOnWrite();
                ((HdMap) this.instance).clearParkingareas();
                return this;
            }

            public Builder removeParkingareas(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeParkingareas(i);
                return this;
            }

            /**
             * The element type here is SpotData, even though the field is named parkingspots.
             */
            @Override
            public SpotData getParkingspots(int i) {
                return ((HdMap) this.instance).getParkingspots(i);
            }

            @Override
            public int getParkingspotsCount() {
                return ((HdMap) this.instance).getParkingspotsCount();
            }

            @Override
            public List<SpotData> getParkingspotsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getParkingspotsList());
            }

            public Builder addAllParkingspots(Iterable<? extends SpotData> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllParkingspots(iterable);
                return this;
            }

            public Builder clearParkingspots() {
                copyOnWrite();
                ((HdMap) this.instance).clearParkingspots();
                return this;
            }

            public Builder removeParkingspots(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeParkingspots(i);
                return this;
            }

            @Override
            public Pole getPoles(int i) {
                return ((HdMap) this.instance).getPoles(i);
            }

            @Override
            public int getPolesCount() {
                return ((HdMap) this.instance).getPolesCount();
            }

            @Override
            public List<Pole> getPolesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getPolesList());
            }

            public Builder addAllPoles(Iterable<? extends Pole> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllPoles(iterable);
                return this;
            }

            public Builder clearPoles() {
                copyOnWrite();
                ((HdMap) this.instance).clearPoles();
                return this;
            }

            public Builder removePoles(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removePoles(i);
                return this;
            }

            @Override
            public RoadMarking getRoadmarking(int i) {
                return ((HdMap) this.instance).getRoadmarking(i);
            }

            @Override
            public int getRoadmarkingCount() {
                return ((HdMap) this.instance).getRoadmarkingCount();
            }

            @Override
            public List<RoadMarking> getRoadmarkingList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadmarkingList());
            }

            public Builder addAllRoadmarking(Iterable<? extends RoadMarking> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoadmarking(iterable);
                return this;
            }

            public Builder clearRoadmarking() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoadmarking();
                return this;
            }

            public Builder removeRoadmarking(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoadmarking(i);
                return this;
            }

            @Override
            public Road getRoads(int i) {
                return ((HdMap) this.instance).getRoads(i);
            }

            @Override
            public int getRoadsCount() {
                return ((HdMap) this.instance).getRoadsCount();
            }

            @Override
            public List<Road> getRoadsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadsList());
            }

            public Builder addAllRoads(Iterable<? extends Road> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoads(iterable);
                return this;
            }

            public Builder clearRoads() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoads();
                return this;
            }

            public Builder removeRoads(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoads(i);
                return this;
            }

            @Override
            public SignalGroup getRoadsignal(int i) {
                return ((HdMap) this.instance).getRoadsignal(i);
            }

            @Override
            public int getRoadsignalCount() {
                return ((HdMap) this.instance).getRoadsignalCount();
            }

            @Override
            public List<SignalGroup> getRoadsignalList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getRoadsignalList());
            }

            public Builder addAllRoadsignal(Iterable<? extends SignalGroup> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllRoadsignal(iterable);
                return this;
            }

            public Builder clearRoadsignal() {
                copyOnWrite();
                ((HdMap) this.instance).clearRoadsignal();
                return this;
            }

            public Builder removeRoadsignal(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeRoadsignal(i);
                return this;
            }

            @Override
            public Stopline getStoplines(int i) {
                return ((HdMap) this.instance).getStoplines(i);
            }

            @Override
            public int getStoplinesCount() {
                return ((HdMap) this.instance).getStoplinesCount();
            }

            @Override
            public List<Stopline> getStoplinesList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getStoplinesList());
            }

            public Builder addAllStoplines(Iterable<? extends Stopline> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllStoplines(iterable);
                return this;
            }

            public Builder clearStoplines() {
                copyOnWrite();
                ((HdMap) this.instance).clearStoplines();
                return this;
            }

            public Builder removeStoplines(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeStoplines(i);
                return this;
            }

            @Override
            public TollArea getTollarea(int i) {
                return ((HdMap) this.instance).getTollarea(i);
            }

            @Override
            public int getTollareaCount() {
                return ((HdMap) this.instance).getTollareaCount();
            }

            @Override
            public List<TollArea> getTollareaList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTollareaList());
            }

            public Builder addAllTollarea(Iterable<? extends TollArea> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTollarea(iterable);
                return this;
            }

            public Builder clearTollarea() {
                copyOnWrite();
                ((HdMap) this.instance).clearTollarea();
                return this;
            }

            public Builder removeTollarea(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTollarea(i);
                return this;
            }

            @Override
            public Wheelstopper getWheelstoppers(int i) {
                return ((HdMap) this.instance).getWheelstoppers(i);
            }

            @Override
            public int getWheelstoppersCount() {
                return ((HdMap) this.instance).getWheelstoppersCount();
            }

            @Override
            public List<Wheelstopper> getWheelstoppersList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getWheelstoppersList());
            }

            public Builder addAllWheelstoppers(Iterable<? extends Wheelstopper> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllWheelstoppers(iterable);
                return this;
            }

            public Builder clearWheelstoppers() {
                copyOnWrite();
                ((HdMap) this.instance).clearWheelstoppers();
                return this;
            }

            public Builder removeWheelstoppers(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeWheelstoppers(i);
                return this;
            }

            /**
             * This field sits after wheelstoppers here but between stoplines and tollarea in the
             * interface. Method order has no effect on behaviour.
             */
            @Override
            public Strength getTboxstrength(int i) {
                return ((HdMap) this.instance).getTboxstrength(i);
            }

            @Override
            public int getTboxstrengthCount() {
                return ((HdMap) this.instance).getTboxstrengthCount();
            }

            @Override
            public List<Strength> getTboxstrengthList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTboxstrengthList());
            }

            public Builder addAllTboxstrength(Iterable<? extends Strength> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTboxstrength(iterable);
                return this;
            }

            public Builder clearTboxstrength() {
                copyOnWrite();
                ((HdMap) this.instance).clearTboxstrength();
                return this;
            }

            public Builder removeTboxstrength(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTboxstrength(i);
                return this;
            }

            @Override
            public TrafficLight getTrafficlights(int i) {
                return ((HdMap) this.instance).getTrafficlights(i);
            }

            @Override
            public int getTrafficlightsCount() {
                return ((HdMap) this.instance).getTrafficlightsCount();
            }

            @Override
            public List<TrafficLight> getTrafficlightsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTrafficlightsList());
            }

            public Builder addAllTrafficlights(Iterable<? extends TrafficLight> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTrafficlights(iterable);
                return this;
            }

            public Builder clearTrafficlights() {
                copyOnWrite();
                ((HdMap) this.instance).clearTrafficlights();
                return this;
            }

            public Builder removeTrafficlights(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTrafficlights(i);
                return this;
            }

            @Override
            public TrafficSign getTrafficsigns(int i) {
                return ((HdMap) this.instance).getTrafficsigns(i);
            }

            @Override
            public int getTrafficsignsCount() {
                return ((HdMap) this.instance).getTrafficsignsCount();
            }

            @Override
            public List<TrafficSign> getTrafficsignsList() {
                return Collections.unmodifiableList(((HdMap) this.instance).getTrafficsignsList());
            }

            public Builder addAllTrafficsigns(Iterable<? extends TrafficSign> iterable) {
                copyOnWrite();
                ((HdMap) this.instance).addAllTrafficsigns(iterable);
                return this;
            }

            public Builder clearTrafficsigns() {
                copyOnWrite();
                ((HdMap) this.instance).clearTrafficsigns();
                return this;
            }

            public Builder removeTrafficsigns(int i) {
                copyOnWrite();
                ((HdMap) this.instance).removeTrafficsigns(i);
                return this;
            }

            @Override
            public boolean hasUnitedpatch() {
                // This is a read only, with no copyOnWrite(), so calling it never changes which
                // instance the builder wraps.
                return ((HdMap) this.instance).hasUnitedpatch();
            }

            @Override
            public UnitedPatch getUnitedpatch() {
                // Pair this with hasUnitedpatch(), because the result alone does not show whether
                // the field is set.
                return ((HdMap) this.instance).getUnitedpatch();
            }

            /**
             * Like the list clears, this copies first even when hasUnitedpatch() is already false.
             */
            public Builder clearUnitedpatch() {
                copyOnWrite();
                ((HdMap) this.instance).clearUnitedpatch();
                return this;
            }

            /**
             * This builder has no setter for the united patch, so merge and clear are the only
             * ways to change it here. The argument goes to HdMap.mergeUnitedpatch unchecked, so
             * how a null or partly filled patch is handled is decided there.
             */
            public Builder mergeUnitedpatch(UnitedPatch unitedPatch) {
                copyOnWrite();
                ((HdMap) this.instance).mergeUnitedpatch(unitedPatch);
                return this;
            }
        }
    }

  public interface HeatmapOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    long getId();

    java.util.List<Shape> 
        getGridsList();
    
    Shape getGrids(int index);

    int getGridsCount();

    @Override
    boolean isInitialized();
  }


    // Read accessors for the map's repeated elements and its united patch.
    public interface HdMapOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each repeated field has three accessors: an element by position, a count and the whole
         * list. p0 is taken as a position in the matching list.
         */
        Boundary getBoundaries(int p0);

        int getBoundariesCount();

        List<Boundary> getBoundariesList();

        Crosswalk getCrosswalks(int p0);

        int getCrosswalksCount();

        List<Crosswalk> getCrosswalksList();

        /**
         * Redeclared with the same return type it has in MessageLiteOrBuilder, so implementers face no
         * narrower contract.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        Shape getGrid(int p0);

        int getGridCount();

        List<Shape> getGridList();

        GridCollection getHeatmap(int p0);

        int getHeatmapCount();

        List<GridCollection> getHeatmapList();

        Intersection getIntersections(int p0);

        int getIntersectionsCount();

        List<Intersection> getIntersectionsList();

        Lane getLanes(int p0);

        int getLanesCount();

        List<Lane> getLanesList();

        Obstacle getObstacles(int p0);

        int getObstaclesCount();

        List<Obstacle> getObstaclesList();

        ParkingArea getParkingareas(int p0);

        int getParkingareasCount();

        List<ParkingArea> getParkingareasList();

        SpotData getParkingspots(int p0);

        int getParkingspotsCount();

        List<SpotData> getParkingspotsList();

        Pole getPoles(int p0);

        int getPolesCount();

        List<Pole> getPolesList();

        RoadMarking getRoadmarking(int p0);

        int getRoadmarkingCount();

        List<RoadMarking> getRoadmarkingList();

        Road getRoads(int p0);

        int getRoadsCount();

        List<Road> getRoadsList();

        SignalGroup getRoadsignal(int p0);

        int getRoadsignalCount();

        List<SignalGroup> getRoadsignalList();

        Stopline getStoplines(int p0);

        int getStoplinesCount();

        List<Stopline> getStoplinesList();

        Strength getTboxstrength(int p0);

        int getTboxstrengthCount();

        List<Strength> getTboxstrengthList();

        TollArea getTollarea(int p0);

        int getTollareaCount();

        List<TollArea> getTollareaList();

        TrafficLight getTrafficlights(int p0);

        int getTrafficlightsCount();

        List<TrafficLight> getTrafficlightsList();

        TrafficSign getTrafficsigns(int p0);

        int getTrafficsignsCount();

        List<TrafficSign> getTrafficsignsList();

        /**
         * The united patch is the only singular field on this interface. Its presence is reported
         * separately by hasUnitedpatch().
         */
        UnitedPatch getUnitedpatch();

        Wheelstopper getWheelstoppers(int p0);

        int getWheelstoppersCount();

        List<Wheelstopper> getWheelstoppersList();

        /**
         * Check this before relying on getUnitedpatch(), because the getter alone does not say
         * whether the field was set.
         */
        boolean hasUnitedpatch();

        /**
         * Redeclared from MessageLiteOrBuilder unchanged. The Builder does not override it, so it
         * inherits whatever MessageBuilder provides.
         */
        @Override
        boolean isInitialized();
    }
}
