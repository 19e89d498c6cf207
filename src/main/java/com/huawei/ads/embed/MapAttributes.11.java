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
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {

        @Override
        public MessageLite getDefaultInstanceForType();

        public int getIndex();

        public int getStrength();

        @Override
        public boolean isInitialized();
    }

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {

        @Override
        public MessageLite getDefaultInstanceForType();

        public long getId();

        public int getLayer();

        public double getLength();

        public RoadNetwork.Point3d getPoints(int param1);

        public int getPointsCount();

        public List<RoadNetwork.Point3d> getPointsList();

        public int getStrength();

        public Strength getStrengths(int param1);

        public int getStrengthsCount();

        public List<Strength> getStrengthsList();

        public double getWidth();

        @Override
        public boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {

        @Override
        public MessageLite getDefaultInstanceForType();

        public long getId();

        public int getLayers(int param1);

        public int getLayersCount();

        public List<Integer> getLayersList();

        public RoadNetwork.Point3d getPoints(int param1);

        public int getPointsCount();

        public List<RoadNetwork.Point3d> getPointsList();

        public String getText();

        public ByteString getTextBytes();

        public int getType();

        @Override
        public boolean isInitialized();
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

        private void addAllPoints(final Iterable<? extends RoadNetwork.Point3d> values) {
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

        private void addPoints(final int index, final RoadNetwork.Point3d value) {
            value.getClass();
            this.ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addPoints(final RoadNetwork.Point3d value) {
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

        private void setPoints(final int index, final RoadNetwork.Point3d value) {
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
                    final Object[] objects = new Object[]{"id_", "points_", RoadNetwork.Point3d.class, "inRoadId_", "outRoadId_", "layers_"};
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
        public RoadNetwork.Point3d getPoints(final int index) {
            return (RoadNetwork.Point3d) this.points_.get(index);
        }

        @Override
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public List<RoadNetwork.Point3d> getPointsList() {
            return this.points_;
        }

        public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(final int index) {
            return (RoadNetwork.Point3dOrBuilder) this.points_.get(index);
        }

        public List<? extends RoadNetwork.Point3dOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder
                implements TollAreaOrBuilder {

            private Builder() {
                super(TollArea.DEFAULT_INSTANCE);
            }

            public Builder(final MapAttributes$Builder give) {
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

            public Builder addAllPoints(final Iterable<? extends RoadNetwork.Point3d> values) {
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

            public Builder addPoints(final int index, final RoadNetwork.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(final int index, final RoadNetwork.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(index, (RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(final RoadNetwork.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints(value);
                return this;
            }

            public Builder addPoints(final RoadNetwork.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).addPoints((RoadNetwork.Point3d) builderForValue.build());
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
            public RoadNetwork.Point3d getPoints(final int index) {
                return ((TollArea) this.instance).getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return ((TollArea) this.instance).getPointsCount();
            }

            @Override
            public List<RoadNetwork.Point3d> getPointsList() {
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

            public Builder setPoints(final int index, final RoadNetwork.Point3d value) {
                this.copyOnWrite();
                ((TollArea) this.instance).setPoints(index, value);
                return this;
            }

            public Builder setPoints(final int index, final RoadNetwork.Point3d.Builder builderForValue) {
                this.copyOnWrite();
                ((TollArea) this.instance).setPoints(index, (RoadNetwork.Point3d) builderForValue.build());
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

        public RoadNetwork.Point3d getPoints(int param1);

        public int getPointsCount();

        public List<RoadNetwork.Point3d> getPointsList();

        @Override
        public boolean isInitialized();
    }

}
