package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {
    public interface IndexStrengthOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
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

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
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

    public interface ShapeOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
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
            if (!((ProtobufList) current).isModifiable()) {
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
            return ((com.google.protobuf.Internal.IntList) this.layers_).getInt(index);
        }

        private void setLayers(int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).setInt(index, value);
        }

        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) this.layers_).addInt(value);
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
}
