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
            ias.s1.addAll(values, points_);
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
            ias.s1.addAll(values, relatedRoadsId_);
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
            ias.s1.addAll(values, layers_);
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
                ias.ph input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Crosswalk parseFrom(
                ias.ph input,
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

}
