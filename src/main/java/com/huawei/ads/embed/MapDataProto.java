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
            ias.s1.addAll(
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
            ias.s1.addAll(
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
            ias.s1.addAll(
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
                ias.ph input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Road parseFrom(
                ias.ph input,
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

}
