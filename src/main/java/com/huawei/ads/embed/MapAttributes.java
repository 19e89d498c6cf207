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
        List<com.huawei.ads.embed.RoadNetwork.Point3d> getPointsList();

        /**
         * LaneId 形状点集合
         */
        com.huawei.ads.embed.RoadNetwork.Point3d getPoints(int index);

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
        private ProtobufList<com.huawei.ads.embed.RoadNetwork.Point3d> points_;
        /**
         * LaneId 形状点集合
         */
        @Override
        public List<com.huawei.ads.embed.RoadNetwork.Point3d> getPointsList() {
            return points_;
        }
        /**
         * LaneId 形状点集合
         */
        public List<? extends com.huawei.ads.embed.RoadNetwork.Point3dOrBuilder>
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
        public com.huawei.ads.embed.RoadNetwork.Point3d getPoints(int index) {
            return points_.get(index);
        }
        /**
         * LaneId 形状点集合
         */
        public com.huawei.ads.embed.RoadNetwork.Point3dOrBuilder getPointsOrBuilder(
                int index) {
            return points_.get(index);
        }
        private void ensurePointsIsMutable() {
            ProtobufList<com.huawei.ads.embed.RoadNetwork.Point3d> tmp = points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                points_ =
                        mutableCopy(tmp);
            }
        }
        /**
         * LaneId 形状点集合
         */
        private void setPoints(
                int index, com.huawei.ads.embed.RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addPoints(com.huawei.ads.embed.RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addPoints(
                int index, com.huawei.ads.embed.RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }
        /**
         * LaneId 形状点集合
         */
        private void addAllPoints(
                Iterable<? extends com.huawei.ads.embed.RoadNetwork.Point3d> values) {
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
            return ((com.google.protobuf.Internal.IntList) layers_).getInt(index);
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
            ((com.google.protobuf.Internal.IntList) layers_).setInt(index, value);
        }
        /**
         * 车道层层id
         */
        private void addLayers(int value) {

            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) layers_).addInt(value);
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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
            public List<com.huawei.ads.embed.RoadNetwork.Point3d> getPointsList() {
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
            public com.huawei.ads.embed.RoadNetwork.Point3d getPoints(int index) {
                return instance.getPoints(index);
            }
            /**
             * LaneId 形状点集合
             */
            public Builder setPoints(
                    int index, com.huawei.ads.embed.RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder setPoints(
                    int index, com.huawei.ads.embed.RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index,
                        builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(com.huawei.ads.embed.RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    int index, com.huawei.ads.embed.RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    com.huawei.ads.embed.RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addPoints(
                    int index,
                    com.huawei.ads.embed.RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index,
                        builderForValue.build());
                return this;
            }
            /**
             * LaneId 形状点集合
             */
            public Builder addAllPoints(
                    Iterable<? extends com.huawei.ads.embed.RoadNetwork.Point3d> values) {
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
                            com.huawei.ads.embed.RoadNetwork.Point3d.class,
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

        com.huawei.ads.embed.RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<com.huawei.ads.embed.RoadNetwork.Point3d> getPointsList();

        int getStrength();

        LineStrength getStrengths(int index);

        int getStrengthsCount();

        List<LineStrength> getStrengthsList();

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

        com.huawei.ads.embed.RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<com.huawei.ads.embed.RoadNetwork.Point3d> getPointsList();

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
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                        builderForValue.build());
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
                instance.addSignalPoints(builderForValue.build());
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
                        builderForValue.build());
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
}
