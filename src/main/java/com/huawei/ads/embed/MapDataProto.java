package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import app.core.MessageBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.huawei.ads.embed.AdsProto.PoseSample;
import com.huawei.ads.embed.AdsProto.UnmanedInfo;
import com.huawei.ads.embed.Point3dProto.Point3d;

public final class MapDataProto {

    public interface IndexedStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface LaneOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();

        int getStrength();

        LaneStrength getStrengths(int index);

        int getStrengthsCount();

        List<LaneStrength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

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

    public interface RoadOrBuilder2 extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        long getId();

        List<Point3dProto.Point3d> getPointsList();
        Point3dProto.Point3d getPoints(int index);
        int getPointsCount();

        /**
         * <code>uint32 type = 3;</code>
         * @return The type.
         */
        int getType();

        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @return A list containing the inRoadId.
         */
        List<Long> getInRoadIdList();
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @return The count of inRoadId.
         */
        int getInRoadIdCount();
        /**
         * <code>repeated uint64 inRoadId = 4;</code>
         * @param index The index of the element to return.
         * @return The inRoadId at the given index.
         */
        long getInRoadId(int index);

        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @return A list containing the outRoadId.
         */
        List<Long> getOutRoadIdList();
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @return The count of outRoadId.
         */
        int getOutRoadIdCount();
        /**
         * <code>repeated uint64 outRoadId = 5;</code>
         * @param index The index of the element to return.
         * @return The outRoadId at the given index.
         */
        long getOutRoadId(int index);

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

    public static final class Road extends
            GeneratedMessageLite implements
            RoadOrBuilder2 {
        private Road() {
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

        public static Road parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Road parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Road parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Road parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Road parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Road parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Road parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Road parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Road parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Road parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Road parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Road parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Road prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                RoadOrBuilder2 {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 id = 1;</code>
             * @return The id.
             */
            @Override
            public long getId() {
                return ((Road) instance).getId();
            }
            /**
             * <code>int64 id = 1;</code>
             * @param value The id to set.
             */
            public Builder setId(long value) {
                copyOnWrite();
                ((Road) instance).setId(value);
                return this;
            }
            /**
             * <code>int64 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                ((Road) instance).clearId();
                return this;
            }

            @Override
            public List<Point3dProto.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        ((Road) instance).getPointsList());
            }
            @Override
            public int getPointsCount() {
                return ((Road) instance).getPointsCount();
            }
            @Override
            public Point3dProto.Point3d getPoints(int index) {
                return ((Road) instance).getPoints(index);
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Road) instance).setPoints(index, value);
                return this;
            }
            public Builder setPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) instance).setPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(Point3dProto.Point3d value) {
                copyOnWrite();
                ((Road) instance).addPoints(value);
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d value) {
                copyOnWrite();
                ((Road) instance).addPoints(index, value);
                return this;
            }
            public Builder addPoints(
                    Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) instance).addPoints(
                        (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addPoints(
                    int index, Point3dProto.Point3d.Builder builderForValue) {
                copyOnWrite();
                ((Road) instance).addPoints(
                        index, (Point3dProto.Point3d) builderForValue.build());
                return this;
            }
            public Builder addAllPoints(
                    Iterable<? extends Point3dProto.Point3d> values) {
                copyOnWrite();
                ((Road) instance).addAllPoints(values);
                return this;
            }
            public Builder clearPoints() {
                copyOnWrite();
                ((Road) instance).clearPoints();
                return this;
            }
            public Builder removePoints(int index) {
                copyOnWrite();
                ((Road) instance).removePoints(index);
                return this;
            }

            /**
             * <code>uint32 type = 3;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return ((Road) instance).getType();
            }
            /**
             * <code>uint32 type = 3;</code>
             * @param value The type to set.
             */
            public Builder setType(int value) {
                copyOnWrite();
                ((Road) instance).setType(value);
                return this;
            }
            /**
             * <code>uint32 type = 3;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                ((Road) instance).clearType();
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
                        ((Road) instance).getInRoadIdList());
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @return The count of inRoadId.
             */
            @Override
            public int getInRoadIdCount() {
                return ((Road) instance).getInRoadIdCount();
            }            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param index The index of the element to return.
             * @return The inRoadId at the given index.
             */
            @Override
            public long getInRoadId(int index) {
                return ((Road) instance).getInRoadId(index);
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param index The index to set the value at.
             * @param value The inRoadId to set.
             */
            public Builder setInRoadId(
                    int index, long value) {
                copyOnWrite();
                ((Road) instance).setInRoadId(index, value);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param value The inRoadId to add.
             */
            public Builder addInRoadId(long value) {
                copyOnWrite();
                ((Road) instance).addInRoadId(value);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             * @param values The inRoadId to add.
             */
            public Builder addAllInRoadId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) instance).addAllInRoadId(values);
                return this;
            }
            /**
             * <code>repeated uint64 inRoadId = 4;</code>
             */
            public Builder clearInRoadId() {
                copyOnWrite();
                ((Road) instance).clearInRoadId();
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
                        ((Road) instance).getOutRoadIdList());
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @return The count of outRoadId.
             */
            @Override
            public int getOutRoadIdCount() {
                return ((Road) instance).getOutRoadIdCount();
            }            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param index The index of the element to return.
             * @return The outRoadId at the given index.
             */
            @Override
            public long getOutRoadId(int index) {
                return ((Road) instance).getOutRoadId(index);
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param index The index to set the value at.
             * @param value The outRoadId to set.
             */
            public Builder setOutRoadId(
                    int index, long value) {
                copyOnWrite();
                ((Road) instance).setOutRoadId(index, value);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param value The outRoadId to add.
             */
            public Builder addOutRoadId(long value) {
                copyOnWrite();
                ((Road) instance).addOutRoadId(value);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             * @param values The outRoadId to add.
             */
            public Builder addAllOutRoadId(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                ((Road) instance).addAllOutRoadId(values);
                return this;
            }
            /**
             * <code>repeated uint64 outRoadId = 5;</code>
             */
            public Builder clearOutRoadId() {
                copyOnWrite();
                ((Road) instance).clearOutRoadId();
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
                        ((Road) instance).getLayersList());
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @return The count of layers.
             */
            @Override
            public int getLayersCount() {
                return ((Road) instance).getLayersCount();
            }            /**
             * <code>repeated int32 layers = 6;</code>
             * @param index The index of the element to return.
             * @return The layers at the given index.
             */
            @Override
            public int getLayers(int index) {
                return ((Road) instance).getLayers(index);
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param index The index to set the value at.
             * @param value The layers to set.
             */
            public Builder setLayers(
                    int index, int value) {
                copyOnWrite();
                ((Road) instance).setLayers(index, value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param value The layers to add.
             */
            public Builder addLayers(int value) {
                copyOnWrite();
                ((Road) instance).addLayers(value);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             * @param values The layers to add.
             */
            public Builder addAllLayers(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((Road) instance).addAllLayers(values);
                return this;
            }
            /**
             * <code>repeated int32 layers = 6;</code>
             */
            public Builder clearLayers() {
                copyOnWrite();
                ((Road) instance).clearLayers();
                return this;
            }
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final Road DEFAULT_INSTANCE;
        static {
            Road defaultInstance = new Road();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Road.class, defaultInstance);
        }

        public static Road getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Road();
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
                        synchronized (Road.class) {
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

    public interface RoadOrBuilder extends MessageLiteOrBuilder {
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

    public interface CrosswalkOrBuilder extends MessageLiteOrBuilder {

        List<Point3dProto.Point3d> getPointsList();

        Point3dProto.Point3d getPoints(int index);

        int getPointsCount();

        /**
         * @return A list containing the relatedRoadsId.
         */
        List<Long> getRelatedRoadsIdList();

        /**
         * @return The count of relatedRoadsId.
         */
        int getRelatedRoadsIdCount();

        /**
         * @param index The index of the element to return.
         * @return The relatedRoadsId at the given index.
         */
        long getRelatedRoadsId(int index);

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

        /**
         * @return The id.
         */
        long getId();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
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

    /**
     * Read-only view of a parking area. Each repeated field comes as an indexed getter, a count
     * and a list: getPoints(i), getInRoadId(i), getOutRoadId(i) and getLayers(i) pair with the
     * matching ...Count() and ...List() methods.
     */
    public interface ParkingAreaOrBuilder extends MessageLiteOrBuilder {
        int getType();

        @Override
        boolean isInitialized();

        long getId();

        /**
         * Valid i runs from 0 to getPointsCount() - 1, the same positions as in getPointsList().
         */
        Point3dProto.Point3d getPoints(int i);

        /**
         * Inbound and outbound road ids are kept in two separate lists, each with its own count,
         * so an index into one is checked against getInRoadIdCount() and not against
         * getOutRoadIdCount().
         */
        long getInRoadId(int i);

        long getOutRoadId(int i);

        @Override
        MessageLite getDefaultInstanceForType();

        int getInRoadIdCount();

        List<Long> getInRoadIdList();

        /**
         * Layers are int values, while the road ids are long, so the two kinds of list are not
         * interchangeable.
         */
        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        int getOutRoadIdCount();

        List<Long> getOutRoadIdList();

        int getPointsCount();

        List<Point3dProto.Point3d> getPointsList();
    }

    /**
     * The map patch message. Its list fields are changed through Builder, which forwards each call
     * to the UnitedPatch it holds.
     */
    public static final class UnitedPatch extends GeneratedMessageLite implements MapDataOrBuilder {
        /**
         * One shared empty instance. Every Builder starts from it, as the private constructor
         * shows.
         */
        private static final UnitedPatch DEFAULT_INSTANCE = new UnitedPatch();

        /**
         * Every mutator here takes the same three steps: call copyOnWrite(), forward to the method
         * of the same name on the held UnitedPatch, then return this so calls can be chained. A
         * new mutator should keep copyOnWrite() first, since every write to this.instance in this
         * class comes after it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements MapDataOrBuilder {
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
             * Private, so only code inside MapDataProto can create a Builder directly. The builder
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
                ((UnitedPatch) this.instance).setTrafficlights(index, (TrafficLight) builderForValue.build());
                return this;
            }

            public Builder addTrafficlights(TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights((TrafficLight) builderForValue.build());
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
                ((UnitedPatch) this.instance).setRoads(index, (Road) builderForValue.build());
                return this;
            }

            public Builder addRoads(Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads((Road) builderForValue.build());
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
                ((UnitedPatch) this.instance).setStoplines(index, (Stopline) builderForValue.build());
                return this;
            }

            public Builder addStoplines(Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines((Stopline) builderForValue.build());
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
                ((UnitedPatch) this.instance).setTrans(index, (AdsProto.PoseSample) builderForValue.build());
                return this;
            }

            public Builder addTrans(AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans((AdsProto.PoseSample) builderForValue.build());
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
                ((UnitedPatch) this.instance).setAvpkeypoints(index, (Avpkeypoint) builderForValue.build());
                return this;
            }

            /**
             * This is the append form for Avpkeypoint; it takes a builder and casts the built
             * message to Avpkeypoint.
             */
            public Builder addAvpkeypoints(Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints((Avpkeypoint) builderForValue.build());
                return this;
            }

            public Builder addAvpkeypoints(int index, Avpkeypoint.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addAvpkeypoints(index, (Avpkeypoint) builderForValue.build());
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
                ((UnitedPatch) this.instance).setIntersectionRoadRender(index, (IntersectionRoadRender) builderForValue.build());
                return this;
            }

            public Builder addIntersectionRoadRender(IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender((IntersectionRoadRender) builderForValue.build());
                return this;
            }

            public Builder addIntersectionRoadRender(int index, IntersectionRoadRender.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addIntersectionRoadRender(index, (IntersectionRoadRender) builderForValue.build());
                return this;
            }

            /**
             * Sets the single unmaned info field from a builder. The message built from it is cast
             * to AdsProto.UnmannedInfo.
             */
            public Builder setUnmanedInfo(AdsProto.UnmanedInfo.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).setUnmanedInfo((AdsProto.UnmanedInfo) builderForValue.build());
                return this;
            }


            /**
             * Indexed adds take a nested builder rather than a built element. build_2() runs once,
             * at the moment of this call. The cast to ParkingArea throws ClassCastException if
             * build_2() returns some other class. The index is passed through unchanged, so the
             * instance's addParkingareas decides how out-of-range values are handled.
             */
            public Builder addParkingareas(int index, com.huawei.ads.embed.MapDataProto.ParkingArea.Builder builderForValue) {
                // copyOnWrite() has to come before the delegate call. If the two are swapped, the
                // write reaches the instance before copyOnWrite() has run.
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingareas(index, (ParkingArea) builderForValue.build_2());
                return this;
            }

            /**
             * Parking spots hold SpotData elements. The cast after build_2() must match that type,
             * not ParkingArea.
             */
            public Builder addParkingspots(int index, com.huawei.ads.embed.MapDataProto.SpotData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addParkingspots(index, (SpotData) builderForValue.build_2());
                return this;
            }

            public Builder addPillars(int index, com.huawei.ads.embed.MapDataProto.Pillar.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPillars(index, (Pillar) builderForValue.build_2());
                return this;
            }

            public Builder addPoles(int index, com.huawei.ads.embed.MapDataProto.Pole.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addPoles(index, (Pole) builderForValue.build_2());
                return this;
            }

            public Builder addRoadmarking(int index, com.huawei.ads.embed.MapDataProto.RoadMarking.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoadmarking(index, (RoadMarking) builderForValue.build_2());
                return this;
            }

            public Builder addRoads(int index, com.huawei.ads.embed.MapDataProto.Road.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addRoads(index, (Road) builderForValue.build_2());
                return this;
            }

            public Builder addStoplines(int index, com.huawei.ads.embed.MapDataProto.Stopline.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addStoplines(index, (Stopline) builderForValue.build_2());
                return this;
            }

            public Builder addTollarea(int index, com.huawei.ads.embed.MapDataProto.TollArea.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTollarea(index, (TollArea) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficlights(int index, com.huawei.ads.embed.MapDataProto.TrafficLight.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficlights(index, (TrafficLight) builderForValue.build_2());
                return this;
            }

            public Builder addTrafficsigns(int index, com.huawei.ads.embed.MapDataProto.TrafficSign.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrafficsigns(index, (TrafficSign) builderForValue.build_2());
                return this;
            }

            /**
             * The only indexed add in this builder whose element type, PoseSample, comes from
             * AdsProto rather than MapDataProto. Otherwise it follows the same copyOnWrite(),
             * build_2() and cast pattern.
             */
            public Builder addTrans(int index, com.huawei.ads.embed.AdsProto.PoseSample.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addTrans(index, (PoseSample) builderForValue.build_2());
                return this;
            }

            /**
             * Vector lanes hold LaneData elements, which are separate from the Lane elements
             * handled by addAllLanes and clearLanes.
             */
            public Builder addVectorLanes(int index, com.huawei.ads.embed.MapDataProto.LaneData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorLanes(index, (LaneData) builderForValue.build_2());
                return this;
            }

            /**
             * Vector roads hold RoadListData elements, which are separate from the Road elements
             * added by addRoads. The two lists are cleared and removed independently.
             */
            public Builder addVectorRoads(int index, com.huawei.ads.embed.MapDataProto.RoadListData.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addVectorRoads(index, (RoadListData) builderForValue.build_2());
                return this;
            }

            public Builder addWalls(int index, com.huawei.ads.embed.MapDataProto.Wall.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWalls(index, (Wall) builderForValue.build_2());
                return this;
            }

            public Builder addWheelstoppers(int index, com.huawei.ads.embed.MapDataProto.Wheelstopper.Builder builderForValue) {
                copyOnWrite();
                ((UnitedPatch) this.instance).addWheelstoppers(index, (Wheelstopper) builderForValue.build_2());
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
        }
    }

}
