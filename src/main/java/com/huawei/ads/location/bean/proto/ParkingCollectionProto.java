package com.huawei.ads.location.bean.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ParkingCollectionProto {

    private ParkingCollectionProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface PointOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        double getLatitude();

        double getLongitude();

        @Override
        boolean isInitialized();
    }

    public static final class Point extends GeneratedMessageLite implements PointOrBuilder {

        public static final int LATITUDE_FIELD_NUMBER = 2;

        public static final int LONGITUDE_FIELD_NUMBER = 1;

        private static volatile Parser PARSER;

        private static final Point DEFAULT_INSTANCE = new Point();

        private double latitude_;

        private double longitude_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
        }

        private Point() {
        }

        private void clearLatitude() {
            latitude_ = 0.0;
        }

        private void clearLongitude() {
            longitude_ = 0.0;
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Point prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLatitude(double value) {
            latitude_ = value;
        }

        private void setLongitude(double value) {
            longitude_ = value;
        }

        public static Point parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Point();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the schema-based runtime
                    Object[] objects = new Object[]{"longitude_", "latitude_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Point.class) {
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
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public double getLatitude() {
            return this.latitude_;
        }

        @Override
        public double getLongitude() {
            return this.longitude_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PointOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((Point) this.instance).clearLatitude();
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((Point) this.instance).clearLongitude();
                return this;
            }

            @Override
            public double getLatitude() {
                return ((Point) this.instance).getLatitude();
            }

            @Override
            public double getLongitude() {
                return ((Point) this.instance).getLongitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((Point) this.instance).setLatitude(value);
                return this;
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((Point) this.instance).setLongitude(value);
                return this;
            }
        }
    }

    public interface ParkingInfoOrBuilder extends MessageLiteOrBuilder {

        String getAvailableFloors(int i);

        ByteString getAvailableFloorsBytes(int i);

        int getAvailableFloorsCount();

        List<String> getAvailableFloorsList();

        int getAvailableLayers(int i);

        int getAvailableLayersCount();

        List<Integer> getAvailableLayersList();

        boolean getCurrentLocation();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDistance();

        ByteString getDistanceBytes();

        boolean getIsEntered();

        boolean getIsPublic();

        long getPatchId();

        String getPatchVersion();

        ByteString getPatchVersionBytes();

        String getPoiName();

        ByteString getPoiNameBytes();

        Point getPosition();

        int getTotalFloors();

        int getTotalParkingSpots();

        boolean hasIsEntered();

        boolean hasIsPublic();

        boolean hasPosition();

        @Override
        boolean isInitialized();
    }

    public static final class ParkingInfo extends GeneratedMessageLite implements ParkingInfoOrBuilder {

        public static final int AVAILABLEFLOORS_FIELD_NUMBER = 5;

        public static final int AVAILABLELAYERS_FIELD_NUMBER = 4;

        public static final int CURRENTLOCATION_FIELD_NUMBER = 9;

        public static final int DISTANCE_FIELD_NUMBER = 8;

        public static final int ISENTERED_FIELD_NUMBER = 11;

        public static final int ISPUBLIC_FIELD_NUMBER = 12;

        private static volatile Parser PARSER;

        public static final int PATCHID_FIELD_NUMBER = 1;

        public static final int PATCHVERSION_FIELD_NUMBER = 2;

        public static final int POINAME_FIELD_NUMBER = 3;

        public static final int POSITION_FIELD_NUMBER = 10;

        public static final int TOTALFLOORS_FIELD_NUMBER = 7;

        public static final int TOTALPARKINGSPOTS_FIELD_NUMBER = 6;

        private static final ParkingInfo DEFAULT_INSTANCE = new ParkingInfo();

        private int availableLayersMemoizedSerializedSize = -1;

        private int bitField0_;

        private boolean currentLocation_;

        private boolean isEntered_;

        private boolean isPublic_;

        private long patchId_;

        private Point position_;

        private int totalFloors_;

        private int totalParkingSpots_;

        private String patchVersion_ = "";

        private String poiName_ = "";

        private IntList availableLayers_ = GeneratedMessageLite.emptyIntList();

        private ProtobufList availableFloors_ = GeneratedMessageLite.emptyProtobufList();

        private String distance_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingInfo.class, DEFAULT_INSTANCE);
        }

        private ParkingInfo() {
        }

        private void addAllAvailableFloors(Iterable<String> values) {
            ensureAvailableFloorsIsMutable();
            AbstractMessageLite.addAll(values, this.availableFloors_);
        }

        private void addAllAvailableLayers(Iterable<? extends Integer> values) {
            ensureAvailableLayersIsMutable();
            AbstractMessageLite.addAll(values, this.availableLayers_);
        }

        private void addAvailableFloors(String value) {
            value.getClass();
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.add(value);
        }

        private void addAvailableFloorsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.add(value.toStringUtf8());
        }

        private void addAvailableLayers(int value) {
            ensureAvailableLayersIsMutable();
            this.availableLayers_.addInt(value);
        }

        private void clearAvailableFloors() {
            this.availableFloors_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearAvailableLayers() {
            this.availableLayers_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearCurrentLocation() {
            this.currentLocation_ = false;
        }

        private void clearDistance() {
            this.distance_ = getDefaultInstance().getDistance();
        }

        private void clearIsEntered() {
            this.bitField0_ &= -2;
            this.isEntered_ = false;
        }

        private void clearIsPublic() {
            this.bitField0_ &= -3;
            this.isPublic_ = false;
        }

        private void clearPatchId() {
            this.patchId_ = 0L;
        }

        private void clearPatchVersion() {
            this.patchVersion_ = getDefaultInstance().getPatchVersion();
        }

        private void clearPoiName() {
            this.poiName_ = getDefaultInstance().getPoiName();
        }

        private void clearPosition() {
            this.position_ = null;
        }

        private void clearTotalFloors() {
            this.totalFloors_ = 0;
        }

        private void clearTotalParkingSpots() {
            this.totalParkingSpots_ = 0;
        }

        private void ensureAvailableFloorsIsMutable() {
            ProtobufList strings = this.availableFloors_;
            if (!strings.isModifiable()) {
                this.availableFloors_ = GeneratedMessageLite.mutableCopy(strings);
            }
        }

        private void ensureAvailableLayersIsMutable() {
            IntList ints = this.availableLayers_;
            if (!((ProtobufList) ints).isModifiable()) {
                this.availableLayers_ = GeneratedMessageLite.mutableCopy(ints);
            }
        }

        public static ParkingInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePosition(Point value) {
            value.getClass();
            Point point = this.position_;
            if (point != null && point != Point.getDefaultInstance()) {
                this.position_ = (Point) ((Point.Builder) Point.newBuilder(this.position_).mergeFrom(value))
                        .buildPartial();
            } else {
                this.position_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvailableFloors(int index, String value) {
            value.getClass();
            ensureAvailableFloorsIsMutable();
            this.availableFloors_.set(index, value);
        }

        private void setAvailableLayers(int index, int value) {
            ensureAvailableLayersIsMutable();
            this.availableLayers_.setInt(index, value);
        }

        private void setCurrentLocation(boolean value) {
            this.currentLocation_ = value;
        }

        private void setDistance(String value) {
            value.getClass();
            this.distance_ = value;
        }

        private void setDistanceBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.distance_ = value.toStringUtf8();
        }

        private void setIsEntered(boolean value) {
            this.bitField0_ |= 1;
            this.isEntered_ = value;
        }

        private void setIsPublic(boolean value) {
            this.bitField0_ |= 2;
            this.isPublic_ = value;
        }

        private void setPatchId(long value) {
            this.patchId_ = value;
        }

        private void setPatchVersion(String value) {
            value.getClass();
            this.patchVersion_ = value;
        }

        private void setPatchVersionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.patchVersion_ = value.toStringUtf8();
        }

        private void setPoiName(String value) {
            value.getClass();
            this.poiName_ = value;
        }

        private void setPoiNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.poiName_ = value.toStringUtf8();
        }

        private void setPosition(Point value) {
            value.getClass();
            this.position_ = value;
        }

        private void setTotalFloors(int value) {
            this.totalFloors_ = value;
        }

        private void setTotalParkingSpots(int value) {
            this.totalParkingSpots_ = value;
        }

        public static ParkingInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingInfo parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingInfo parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the schema-based runtime
                    Object[] objects = new Object[]{"bitField0_", "patchId_", "patchVersion_", "poiName_", "availableLayers_", "availableFloors_", "totalParkingSpots_", "totalFloors_", "distance_", "currentLocation_", "position_", "isEntered_", "isPublic_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\u0001\u0001\f\f\0\u0002\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004'\u0005\u021a\u0006\u0004\u0007\u0004\b\u0208\t\u0007\n\t\u000b\u1007\0\f\u1007\u0001", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingInfo.class) {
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
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAvailableFloors(int index) {
            return (String) this.availableFloors_.get(index);
        }

        @Override
        public ByteString getAvailableFloorsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.availableFloors_.get(index));
        }

        @Override
        public int getAvailableFloorsCount() {
            return this.availableFloors_.size();
        }

        @Override
        public List<String> getAvailableFloorsList() {
            return (List<String>) this.availableFloors_;
        }

        @Override
        public int getAvailableLayers(int index) {
            return this.availableLayers_.getInt(index);
        }

        @Override
        public int getAvailableLayersCount() {
            return this.availableLayers_.size();
        }

        @Override
        public List<Integer> getAvailableLayersList() {
            return (List<Integer>) this.availableLayers_;
        }

        @Override
        public boolean getCurrentLocation() {
            return this.currentLocation_;
        }

        @Override
        public String getDistance() {
            return this.distance_;
        }

        @Override
        public ByteString getDistanceBytes() {
            return ByteString.copyFromUtf8(this.distance_);
        }

        @Override
        public boolean getIsEntered() {
            return this.isEntered_;
        }

        @Override
        public boolean getIsPublic() {
            return this.isPublic_;
        }

        @Override
        public long getPatchId() {
            return this.patchId_;
        }

        @Override
        public String getPatchVersion() {
            return this.patchVersion_;
        }

        @Override
        public ByteString getPatchVersionBytes() {
            return ByteString.copyFromUtf8(this.patchVersion_);
        }

        @Override
        public String getPoiName() {
            return this.poiName_;
        }

        @Override
        public ByteString getPoiNameBytes() {
            return ByteString.copyFromUtf8(this.poiName_);
        }

        @Override
        public Point getPosition() {
            Point point = this.position_;
            return point == null ? Point.getDefaultInstance() : point;
        }

        @Override
        public int getTotalFloors() {
            return this.totalFloors_;
        }

        @Override
        public int getTotalParkingSpots() {
            return this.totalParkingSpots_;
        }

        @Override
        public boolean hasIsEntered() {
            return (this.bitField0_ & 0x1) != 0;
        }

        @Override
        public boolean hasIsPublic() {
            return (this.bitField0_ & 0x2) != 0;
        }

        @Override
        public boolean hasPosition() {
            return this.position_ != null;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkingInfoOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllAvailableFloors(Iterable<String> values) {
                copyOnWrite();
                ((ParkingInfo) this.instance).addAllAvailableFloors(values);
                return this;
            }

            public Builder addAllAvailableLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((ParkingInfo) this.instance).addAllAvailableLayers(values);
                return this;
            }

            public Builder addAvailableFloors(String value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).addAvailableFloors(value);
                return this;
            }

            public Builder addAvailableFloorsBytes(ByteString value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).addAvailableFloorsBytes(value);
                return this;
            }

            public Builder addAvailableLayers(int value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).addAvailableLayers(value);
                return this;
            }

            public Builder clearAvailableFloors() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearAvailableFloors();
                return this;
            }

            public Builder clearAvailableLayers() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearAvailableLayers();
                return this;
            }

            public Builder clearCurrentLocation() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearCurrentLocation();
                return this;
            }

            public Builder clearDistance() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearDistance();
                return this;
            }

            public Builder clearIsEntered() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearIsEntered();
                return this;
            }

            public Builder clearIsPublic() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearIsPublic();
                return this;
            }

            public Builder clearPatchId() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearPatchId();
                return this;
            }

            public Builder clearPatchVersion() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearPatchVersion();
                return this;
            }

            public Builder clearPoiName() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearPoiName();
                return this;
            }

            public Builder clearPosition() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearPosition();
                return this;
            }

            public Builder clearTotalFloors() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearTotalFloors();
                return this;
            }

            public Builder clearTotalParkingSpots() {
                copyOnWrite();
                ((ParkingInfo) this.instance).clearTotalParkingSpots();
                return this;
            }

            @Override
            public String getAvailableFloors(int index) {
                return ((ParkingInfo) this.instance).getAvailableFloors(index);
            }

            @Override
            public ByteString getAvailableFloorsBytes(int index) {
                return ((ParkingInfo) this.instance).getAvailableFloorsBytes(index);
            }

            @Override
            public int getAvailableFloorsCount() {
                return ((ParkingInfo) this.instance).getAvailableFloorsCount();
            }

            @Override
            public List<String> getAvailableFloorsList() {
                return Collections.unmodifiableList(((ParkingInfo) this.instance).getAvailableFloorsList());
            }

            @Override
            public int getAvailableLayers(int index) {
                return ((ParkingInfo) this.instance).getAvailableLayers(index);
            }

            @Override
            public int getAvailableLayersCount() {
                return ((ParkingInfo) this.instance).getAvailableLayersCount();
            }

            @Override
            public List<Integer> getAvailableLayersList() {
                return Collections.unmodifiableList(((ParkingInfo) this.instance).getAvailableLayersList());
            }

            @Override
            public boolean getCurrentLocation() {
                return ((ParkingInfo) this.instance).getCurrentLocation();
            }

            @Override
            public String getDistance() {
                return ((ParkingInfo) this.instance).getDistance();
            }

            @Override
            public ByteString getDistanceBytes() {
                return ((ParkingInfo) this.instance).getDistanceBytes();
            }

            @Override
            public boolean getIsEntered() {
                return ((ParkingInfo) this.instance).getIsEntered();
            }

            @Override
            public boolean getIsPublic() {
                return ((ParkingInfo) this.instance).getIsPublic();
            }

            @Override
            public long getPatchId() {
                return ((ParkingInfo) this.instance).getPatchId();
            }

            @Override
            public String getPatchVersion() {
                return ((ParkingInfo) this.instance).getPatchVersion();
            }

            @Override
            public ByteString getPatchVersionBytes() {
                return ((ParkingInfo) this.instance).getPatchVersionBytes();
            }

            @Override
            public String getPoiName() {
                return ((ParkingInfo) this.instance).getPoiName();
            }

            @Override
            public ByteString getPoiNameBytes() {
                return ((ParkingInfo) this.instance).getPoiNameBytes();
            }

            @Override
            public Point getPosition() {
                return ((ParkingInfo) this.instance).getPosition();
            }

            @Override
            public int getTotalFloors() {
                return ((ParkingInfo) this.instance).getTotalFloors();
            }

            @Override
            public int getTotalParkingSpots() {
                return ((ParkingInfo) this.instance).getTotalParkingSpots();
            }

            @Override
            public boolean hasIsEntered() {
                return ((ParkingInfo) this.instance).hasIsEntered();
            }

            @Override
            public boolean hasIsPublic() {
                return ((ParkingInfo) this.instance).hasIsPublic();
            }

            @Override
            public boolean hasPosition() {
                return ((ParkingInfo) this.instance).hasPosition();
            }

            public Builder mergePosition(Point value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).mergePosition(value);
                return this;
            }

            public Builder setAvailableFloors(int index, String value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setAvailableFloors(index, value);
                return this;
            }

            public Builder setAvailableLayers(int index, int value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setAvailableLayers(index, value);
                return this;
            }

            public Builder setCurrentLocation(boolean value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setCurrentLocation(value);
                return this;
            }

            public Builder setDistance(String value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setDistance(value);
                return this;
            }

            public Builder setDistanceBytes(ByteString value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setDistanceBytes(value);
                return this;
            }

            public Builder setIsEntered(boolean value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setIsEntered(value);
                return this;
            }

            public Builder setIsPublic(boolean value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setIsPublic(value);
                return this;
            }

            public Builder setPatchId(long value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPatchId(value);
                return this;
            }

            public Builder setPatchVersion(String value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPatchVersion(value);
                return this;
            }

            public Builder setPatchVersionBytes(ByteString value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPatchVersionBytes(value);
                return this;
            }

            public Builder setPoiName(String value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPoiName(value);
                return this;
            }

            public Builder setPoiNameBytes(ByteString value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPoiNameBytes(value);
                return this;
            }

            public Builder setPosition(Point value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPosition(value);
                return this;
            }

            public Builder setTotalFloors(int value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setTotalFloors(value);
                return this;
            }

            public Builder setTotalParkingSpots(int value) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setTotalParkingSpots(value);
                return this;
            }

            public Builder setPosition(Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingInfo) this.instance).setPosition((Point) builderForValue.build());
                return this;
            }
        }
    }

    public interface ParkingCollectionOrBuilder extends MessageLiteOrBuilder {

        String getCityCode();

        ByteString getCityCodeBytes();

        String getCityName();

        ByteString getCityNameBytes();

        int getCode();

        @Override
        MessageLite getDefaultInstanceForType();

        int getPageSize();

        ParkingInfo getParkingInfos(int i);

        int getParkingInfosCount();

        List<ParkingInfo> getParkingInfosList();

        int getTotal();

        int getTotalPages();

        @Override
        boolean isInitialized();
    }

    public static final class ParkingCollection extends GeneratedMessageLite implements ParkingCollectionOrBuilder {

        public static final int CITYCODE_FIELD_NUMBER = 6;

        public static final int CITYNAME_FIELD_NUMBER = 5;

        public static final int CODE_FIELD_NUMBER = 1;

        public static final int PAGESIZE_FIELD_NUMBER = 3;

        public static final int PARKINGINFOS_FIELD_NUMBER = 7;

        private static volatile Parser PARSER;

        public static final int TOTALPAGES_FIELD_NUMBER = 4;

        public static final int TOTAL_FIELD_NUMBER = 2;

        private static final ParkingCollection DEFAULT_INSTANCE = new ParkingCollection();

        private int code_;

        private int pageSize_;

        private int totalPages_;

        private int total_;

        private String cityName_ = "";

        private String cityCode_ = "";

        private ProtobufList parkingInfos_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingCollection.class, DEFAULT_INSTANCE);
        }

        private ParkingCollection() {
        }

        private void addAllParkingInfos(Iterable<? extends ParkingInfo> values) {
            ensureParkingInfosIsMutable();
            AbstractMessageLite.addAll(values, this.parkingInfos_);
        }

        private void addParkingInfos(int index, ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.add(index, value);
        }

        private void addParkingInfos(ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.add(value);
        }

        private void clearCityCode() {
            this.cityCode_ = getDefaultInstance().getCityCode();
        }

        private void clearCityName() {
            this.cityName_ = getDefaultInstance().getCityName();
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearPageSize() {
            this.pageSize_ = 0;
        }

        private void clearParkingInfos() {
            this.parkingInfos_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTotal() {
            this.total_ = 0;
        }

        private void clearTotalPages() {
            this.totalPages_ = 0;
        }

        private void ensureParkingInfosIsMutable() {
            ProtobufList parkingInfos = this.parkingInfos_;
            if (!parkingInfos.isModifiable()) {
                this.parkingInfos_ = GeneratedMessageLite.mutableCopy(parkingInfos);
            }
        }

        public static ParkingCollection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ParkingCollection prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeParkingInfos(int index) {
            ensureParkingInfosIsMutable();
            this.parkingInfos_.remove(index);
        }

        private void setCityCode(String value) {
            value.getClass();
            this.cityCode_ = value;
        }

        private void setCityCodeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cityCode_ = value.toStringUtf8();
        }

        private void setCityName(String value) {
            value.getClass();
            this.cityName_ = value;
        }

        private void setCityNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cityName_ = value.toStringUtf8();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setPageSize(int value) {
            this.pageSize_ = value;
        }

        private void setParkingInfos(int index, ParkingInfo value) {
            value.getClass();
            ensureParkingInfosIsMutable();
            this.parkingInfos_.set(index, value);
        }

        private void setTotal(int value) {
            this.total_ = value;
        }

        private void setTotalPages(int value) {
            this.totalPages_ = value;
        }

        public static ParkingCollection parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingCollection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingCollection parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingCollection parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingCollection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingCollection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the schema-based runtime
                    Object[] objects = new Object[]{"code_", "total_", "pageSize_", "totalPages_", "cityName_", "cityCode_", "parkingInfos_", ParkingInfo.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingCollection.class) {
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
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public String getCityCode() {
            return this.cityCode_;
        }

        @Override
        public ByteString getCityCodeBytes() {
            return ByteString.copyFromUtf8(this.cityCode_);
        }

        @Override
        public String getCityName() {
            return this.cityName_;
        }

        @Override
        public ByteString getCityNameBytes() {
            return ByteString.copyFromUtf8(this.cityName_);
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        @Override
        public ParkingInfo getParkingInfos(int index) {
            return (ParkingInfo) this.parkingInfos_.get(index);
        }

        @Override
        public int getParkingInfosCount() {
            return this.parkingInfos_.size();
        }

        @Override
        public List<ParkingInfo> getParkingInfosList() {
            return (List<ParkingInfo>) this.parkingInfos_;
        }

        public ParkingInfoOrBuilder getParkingInfosOrBuilder(int index) {
            return (ParkingInfoOrBuilder) this.parkingInfos_.get(index);
        }

        public List<? extends ParkingInfoOrBuilder> getParkingInfosOrBuilderList() {
            return (List<? extends ParkingInfoOrBuilder>) this.parkingInfos_;
        }

        @Override
        public int getTotal() {
            return this.total_;
        }

        @Override
        public int getTotalPages() {
            return this.totalPages_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkingCollectionOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllParkingInfos(Iterable<? extends ParkingInfo> values) {
                copyOnWrite();
                ((ParkingCollection) this.instance).addAllParkingInfos(values);
                return this;
            }

            public Builder addParkingInfos(int index, ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                ((ParkingCollection) this.instance).addParkingInfos(index, (ParkingInfo) builderForValue.build());
                return this;
            }

            public Builder clearCityCode() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearCityCode();
                return this;
            }

            public Builder clearCityName() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearCityName();
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearCode();
                return this;
            }

            public Builder clearPageSize() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearPageSize();
                return this;
            }

            public Builder clearParkingInfos() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearParkingInfos();
                return this;
            }

            public Builder clearTotal() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearTotal();
                return this;
            }

            public Builder clearTotalPages() {
                copyOnWrite();
                ((ParkingCollection) this.instance).clearTotalPages();
                return this;
            }

            @Override
            public String getCityCode() {
                return ((ParkingCollection) this.instance).getCityCode();
            }

            @Override
            public ByteString getCityCodeBytes() {
                return ((ParkingCollection) this.instance).getCityCodeBytes();
            }

            @Override
            public String getCityName() {
                return ((ParkingCollection) this.instance).getCityName();
            }

            @Override
            public ByteString getCityNameBytes() {
                return ((ParkingCollection) this.instance).getCityNameBytes();
            }

            @Override
            public int getCode() {
                return ((ParkingCollection) this.instance).getCode();
            }

            @Override
            public int getPageSize() {
                return ((ParkingCollection) this.instance).getPageSize();
            }

            @Override
            public ParkingInfo getParkingInfos(int index) {
                return ((ParkingCollection) this.instance).getParkingInfos(index);
            }

            @Override
            public int getParkingInfosCount() {
                return ((ParkingCollection) this.instance).getParkingInfosCount();
            }

            @Override
            public List<ParkingInfo> getParkingInfosList() {
                return Collections.unmodifiableList(((ParkingCollection) this.instance).getParkingInfosList());
            }

            @Override
            public int getTotal() {
                return ((ParkingCollection) this.instance).getTotal();
            }

            @Override
            public int getTotalPages() {
                return ((ParkingCollection) this.instance).getTotalPages();
            }

            public Builder removeParkingInfos(int index) {
                copyOnWrite();
                ((ParkingCollection) this.instance).removeParkingInfos(index);
                return this;
            }

            public Builder setCityCode(String value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setCityCode(value);
                return this;
            }

            public Builder setCityCodeBytes(ByteString value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setCityCodeBytes(value);
                return this;
            }

            public Builder setCityName(String value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setCityName(value);
                return this;
            }

            public Builder setCityNameBytes(ByteString value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setCityNameBytes(value);
                return this;
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setCode(value);
                return this;
            }

            public Builder setPageSize(int value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setPageSize(value);
                return this;
            }

            public Builder setParkingInfos(int index, ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setParkingInfos(index, (ParkingInfo) builderForValue.build());
                return this;
            }

            public Builder setTotal(int value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setTotal(value);
                return this;
            }

            public Builder setTotalPages(int value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setTotalPages(value);
                return this;
            }

            public Builder addParkingInfos(ParkingInfo.Builder builderForValue) {
                copyOnWrite();
                ((ParkingCollection) this.instance).addParkingInfos((ParkingInfo) builderForValue.build());
                return this;
            }

            public Builder addParkingInfos(ParkingInfo value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).addParkingInfos(value);
                return this;
            }

            public Builder addParkingInfos(int index, ParkingInfo value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).addParkingInfos(index, value);
                return this;
            }

            public Builder setParkingInfos(int index, ParkingInfo value) {
                copyOnWrite();
                ((ParkingCollection) this.instance).setParkingInfos(index, value);
                return this;
            }
        }
    }
}
