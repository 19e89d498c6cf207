package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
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

public final class MapAttributes {

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        Geometry.Point3d getPoints(int i);

        int getPointsCount();

        List<Geometry.Point3d> getPointsList();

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

        public static IndexStrength parseFrom(ias.ph input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IndexStrength parseFrom(ias.ph input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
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
            public Grid getGrids(int index) {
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
            public List<Grid> getGridsList() {
                return Collections.unmodifiableList(((GridCollection) this.instance).getGridsList());
            }

            public Builder addGrids(int i, Grid grid) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(i, grid);
                return this;
            }

            public Builder removeGrids(int i) {
                copyOnWrite();
                ((GridCollection) this.instance).removeGrids(i);
                return this;
            }

            public Builder addAllGrids(Iterable<? extends Grid> iterable) {
                copyOnWrite();
                ((GridCollection) this.instance).addAllGrids(iterable);
                return this;
            }

            public Builder addGrids(Grid grid) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(grid);
                return this;
            }

            public Builder addGrids(int i, Grid.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids(i, (Grid) builder.build());
                return this;
            }

            public Builder clearGrids() {
                copyOnWrite();
                ((GridCollection) this.instance).clearGrids();
                return this;
            }

            public Builder addGrids(Grid.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).addGrids((Grid) builder.build());
                return this;
            }

            public Builder setGrids(int i, Grid.Builder builder) {
                copyOnWrite();
                ((GridCollection) this.instance).setGrids(i, (Grid) builder.build());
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

            public Builder setGrids(int i, Grid value) {
                copyOnWrite();
                ((GridCollection) this.instance).setGrids(i, value);
                return this;
            }
        }

        private GridCollection() {
        }

        @Override
        public List<Grid> getGridsList() {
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
        public Grid getGrids(int index) {
            return (Grid) this.grids_.get(index);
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

        private void setGrids(int index, Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.set(index, value);
        }

        private void addGrids(Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(value);
        }

        private void addGrids(int index, Grid value) {
            value.getClass();
            ensureGridsIsMutable();
            this.grids_.add(index, value);
        }

        private void addAllGrids(Iterable<? extends Grid> values) {
            ensureGridsIsMutable();
            ias.s1.addAll(values, this.grids_);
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

        public static GridCollection parseFrom(ias.ph input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GridCollection parseFrom(ias.ph input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002\u0002\u001b", new Object[]{"id_", "grids_", Grid.class});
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

        Grid getGrids(int i);

        int getGridsCount();

        List<Grid> getGridsList();

        long getId();

        @Override
        boolean isInitialized();
    }
}
