package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.huawei.ads.embed.Geometry.Point3d;
import com.huawei.ads.embed.Geometry.Point3dOrBuilder;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.LongList;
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

public final class MapAttributes {
    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int i);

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

        int getLayers(int i);

        int getLayersCount();

        List<Integer> getLayersList();

        Point3d getPoints(int i);

        int getPointsCount();

        List<Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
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
            return (Builder) ((Builder) DEFAULT_INSTANCE
                    .createBuilder());
        }

        public static Builder newBuilder(Intersection intersection) {
            return
                    (Builder) ((Builder) DEFAULT_INSTANCE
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
}
