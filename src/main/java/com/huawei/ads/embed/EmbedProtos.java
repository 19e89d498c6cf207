package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmbedProtos {
    private EmbedProtos() {}

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {}

    public static final class LocalizationRequest extends GeneratedMessageLite implements LocalizationRequestOrBuilder {
        public static final int CALL_COUNT_FIELD_NUMBER = 6;
        public static final int CAMERA_PARAMS_FIELD_NUMBER = 5;
        private static final LocalizationRequest DEFAULT_INSTANCE = new LocalizationRequest();
        public static final int EXTRA_PARAMS_FIELD_NUMBER = 8;
        public static final int IMAGE_DATA_FIELD_NUMBER = 7;
        public static final int MAP_ID_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int USER_COORDINATE02_FIELD_NUMBER = 2;
        public static final int VEHICLE_COORDINATE02_FIELD_NUMBER = 1;
        public static final int VEHICLE_FLOOR_FIELD_NUMBER = 3;
        private int callCount_;
        private CameraParams cameraParams_;
        private MapFieldLite<String, String> extraParams_ = MapFieldLite.emptyMapField();
        private ByteString imageData_ = ByteString.EMPTY;
        private String mapId_ = "";
        private int vehicleFloorMemoizedSerializedSize = -1;
        private IntList vehicleFloor_ = GeneratedMessageLite.emptyIntList();
        private GeoCoordinate userCoordinate02_;
        private GeoCoordinate vehicleCoordinate02_;

        static {
            GeneratedMessageLite.registerDefaultInstance(LocalizationRequest.class, DEFAULT_INSTANCE);
        }

        // Map entry descriptor for extraParams_: string keys to string values.
        public static final class ExtraParamsEntry {
            public static final MapEntryLite<String, String> defaultEntry;

            static {
                WireFormat.FieldType type = WireFormat.FieldType.STRING;
                defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
            }

            private ExtraParamsEntry() {
            }
        }

        private LocalizationRequest() {
        }

        private void addAllVehicleFloor(Iterable<? extends Integer> iterable) {
            ensureVehicleFloorIsMutable();
            AbstractMessageLite.addAll(iterable, this.vehicleFloor_);
        }

        private void addVehicleFloor(int i) {
            ensureVehicleFloorIsMutable();
            this.vehicleFloor_.addInt(i);
        }

        private void clearCallCount() {
            this.callCount_ = 0;
        }

        private void clearCameraParams() {
            this.cameraParams_ = null;
        }

        private void clearImageData() {
            this.imageData_ = getDefaultInstance().getImageData();
        }

        private void clearMapId() {
            this.mapId_ = getDefaultInstance().getMapId();
        }

        private void clearUserCoordinate02() {
            this.userCoordinate02_ = null;
        }

        private void clearVehicleCoordinate02() {
            this.vehicleCoordinate02_ = null;
        }

        private void clearVehicleFloor() {
            this.vehicleFloor_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureVehicleFloorIsMutable() {
            IntList intList = this.vehicleFloor_;
            if (!((ProtobufList) intList).isModifiable()) {
                this.vehicleFloor_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public static LocalizationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableExtraParamsMap() {
            return internalGetMutableExtraParams();
        }

        private MapFieldLite<String, String> internalGetExtraParams() {
            return this.extraParams_;
        }

        private MapFieldLite<String, String> internalGetMutableExtraParams() {
            if (!this.extraParams_.isMutable()) {
                this.extraParams_ = this.extraParams_.mutableCopy();
            }
            return this.extraParams_;
        }

        private void mergeCameraParams(CameraParams value) {
            value.getClass();
            CameraParams current = this.cameraParams_;
            if (current == null || current == CameraParams.getDefaultInstance()) {
                this.cameraParams_ = value;
            } else {
                this.cameraParams_ = (CameraParams) ((CameraParams.Builder) CameraParams.newBuilder(this.cameraParams_).mergeFrom(value)).buildPartial();
            }
        }

        private void mergeUserCoordinate02(GeoCoordinate geoCoordinate) {
            geoCoordinate.getClass();
            GeoCoordinate current = this.userCoordinate02_;
            if (current == null || current == GeoCoordinate.getDefaultInstance()) {
                this.userCoordinate02_ = geoCoordinate;
            } else {
                this.userCoordinate02_ = (GeoCoordinate) ((GeoCoordinate.Builder) GeoCoordinate.newBuilder(this.userCoordinate02_).mergeFrom(geoCoordinate)).buildPartial();
            }
        }

        private void mergeVehicleCoordinate02(GeoCoordinate geoCoordinate) {
            geoCoordinate.getClass();
            GeoCoordinate current = this.vehicleCoordinate02_;
            if (current == null || current == GeoCoordinate.getDefaultInstance()) {
                this.vehicleCoordinate02_ = geoCoordinate;
            } else {
                this.vehicleCoordinate02_ = (GeoCoordinate) ((GeoCoordinate.Builder) GeoCoordinate.newBuilder(this.vehicleCoordinate02_).mergeFrom(geoCoordinate)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LocalizationRequest localizationRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(localizationRequest);
        }

        public static LocalizationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocalizationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static LocalizationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static LocalizationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static LocalizationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static LocalizationRequest parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static LocalizationRequest parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static LocalizationRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        public static LocalizationRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocalizationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static LocalizationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalizationRequest parseFrom(byte[] data, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, emptyRegistryHolder);
        }

        public static Parser<LocalizationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCallCount(int i) {
            this.callCount_ = i;
        }

        private void setCameraParams(CameraParams value) {
            value.getClass();
            this.cameraParams_ = value;
        }

        private void setImageData(ByteString byteString) {
            byteString.getClass();
            this.imageData_ = byteString;
        }

        private void setMapId(String str) {
            str.getClass();
            this.mapId_ = str;
        }

        private void setMapIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.mapId_ = byteString.toStringUtf8();
        }

        private void setUserCoordinate02(GeoCoordinate geoCoordinate) {
            geoCoordinate.getClass();
            this.userCoordinate02_ = geoCoordinate;
        }

        private void setVehicleCoordinate02(GeoCoordinate geoCoordinate) {
            geoCoordinate.getClass();
            this.vehicleCoordinate02_ = geoCoordinate;
        }

        private void setVehicleFloor(int index, int value) {
            ensureVehicleFloorIsMutable();
            this.vehicleFloor_.setInt(index, value);
        }

        @Override
        public boolean containsExtraParams(String str) {
            str.getClass();
            return internalGetExtraParams().containsKey(str);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocalizationRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0001\u0000\u0001\t\u0002\t\u0003'\u0004Ȉ\u0005\t\u0006\u0004\u0007\n\b2", new Object[]{"vehicleCoordinate02_", "userCoordinate02_", "vehicleFloor_", "mapId_", "cameraParams_", "callCount_", "imageData_", "extraParams_", ExtraParamsEntry.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LocalizationRequest> parserForType = PARSER;
                    if (parserForType == null) {
                        synchronized (LocalizationRequest.class) {
                            parserForType = PARSER;
                            if (parserForType == null) {
                                parserForType = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parserForType;
                            }
                        }
                    }
                    return parserForType;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getCallCount() {
            return this.callCount_;
        }

        @Override
        public CameraParams getCameraParams() {
            CameraParams current = this.cameraParams_;
            return current == null ? CameraParams.getDefaultInstance() : current;
        }

        @Override
        @Deprecated
        public Map<String, String> getExtraParams() {
            return getExtraParamsMap();
        }

        @Override
        public int getExtraParamsCount() {
            return internalGetExtraParams().size();
        }

        @Override
        public Map<String, String> getExtraParamsMap() {
            return Collections.unmodifiableMap(internalGetExtraParams());
        }

        @Override
        public String getExtraParamsOrDefault(String str, String defaultValue) {
            str.getClass();
            MapFieldLite<String, String> internalGetExtraParams = internalGetExtraParams();
            return internalGetExtraParams.containsKey(str) ? internalGetExtraParams.get(str) : defaultValue;
        }

        @Override
        public String getExtraParamsOrThrow(String str) {
            str.getClass();
            MapFieldLite<String, String> internalGetExtraParams = internalGetExtraParams();
            if (internalGetExtraParams.containsKey(str)) {
                return internalGetExtraParams.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public ByteString getImageData() {
            return this.imageData_;
        }

        @Override
        public String getMapId() {
            return this.mapId_;
        }

        @Override
        public ByteString getMapIdBytes() {
            return ByteString.copyFromUtf8(this.mapId_);
        }

        @Override
        public GeoCoordinate getUserCoordinate02() {
            GeoCoordinate geoCoordinate = this.userCoordinate02_;
            return geoCoordinate == null ? GeoCoordinate.getDefaultInstance() : geoCoordinate;
        }

        @Override
        public GeoCoordinate getVehicleCoordinate02() {
            GeoCoordinate geoCoordinate = this.vehicleCoordinate02_;
            return geoCoordinate == null ? GeoCoordinate.getDefaultInstance() : geoCoordinate;
        }

        @Override
        public int getVehicleFloor(int i) {
            return this.vehicleFloor_.getInt(i);
        }

        @Override
        public int getVehicleFloorCount() {
            return this.vehicleFloor_.size();
        }

        @Override
        public List<Integer> getVehicleFloorList() {
            return this.vehicleFloor_;
        }

        @Override
        public boolean hasCameraParams() {
            return this.cameraParams_ != null;
        }

        @Override
        public boolean hasUserCoordinate02() {
            return this.userCoordinate02_ != null;
        }

        @Override
        public boolean hasVehicleCoordinate02() {
            return this.vehicleCoordinate02_ != null;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements LocalizationRequestOrBuilder {
            private Builder() {
                super(LocalizationRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllVehicleFloor(Iterable<? extends Integer> iterable) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).addAllVehicleFloor(iterable);
                return this;
            }

            public Builder addVehicleFloor(int i) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).addVehicleFloor(i);
                return this;
            }

            public Builder clearCallCount() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearCallCount();
                return this;
            }

            public Builder clearCameraParams() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearCameraParams();
                return this;
            }

            public Builder clearExtraParams() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).getMutableExtraParamsMap().clear();
                return this;
            }

            public Builder clearImageData() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearImageData();
                return this;
            }

            public Builder clearMapId() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearMapId();
                return this;
            }

            public Builder clearUserCoordinate02() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearUserCoordinate02();
                return this;
            }

            public Builder clearVehicleCoordinate02() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearVehicleCoordinate02();
                return this;
            }

            public Builder clearVehicleFloor() {
                copyOnWrite();
                ((LocalizationRequest) this.instance).clearVehicleFloor();
                return this;
            }

            @Override
            public boolean containsExtraParams(String str) {
                str.getClass();
                return ((LocalizationRequest) this.instance).getExtraParamsMap().containsKey(str);
            }

            @Override
            public int getCallCount() {
                return ((LocalizationRequest) this.instance).getCallCount();
            }

            @Override
            public CameraParams getCameraParams() {
                return ((LocalizationRequest) this.instance).getCameraParams();
            }

            @Override
            @Deprecated
            public Map<String, String> getExtraParams() {
                return getExtraParamsMap();
            }

            @Override
            public int getExtraParamsCount() {
                return ((LocalizationRequest) this.instance).getExtraParamsMap().size();
            }

            @Override
            public Map<String, String> getExtraParamsMap() {
                return Collections.unmodifiableMap(((LocalizationRequest) this.instance).getExtraParamsMap());
            }

            @Override
            public String getExtraParamsOrDefault(String str, String defaultValue) {
                str.getClass();
                Map<String, String> extraParamsMap = ((LocalizationRequest) this.instance).getExtraParamsMap();
                return extraParamsMap.containsKey(str) ? extraParamsMap.get(str) : defaultValue;
            }

            @Override
            public String getExtraParamsOrThrow(String str) {
                str.getClass();
                Map<String, String> extraParamsMap = ((LocalizationRequest) this.instance).getExtraParamsMap();
                if (extraParamsMap.containsKey(str)) {
                    return extraParamsMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override
            public ByteString getImageData() {
                return ((LocalizationRequest) this.instance).getImageData();
            }

            @Override
            public String getMapId() {
                return ((LocalizationRequest) this.instance).getMapId();
            }

            @Override
            public ByteString getMapIdBytes() {
                return ((LocalizationRequest) this.instance).getMapIdBytes();
            }

            @Override
            public GeoCoordinate getUserCoordinate02() {
                return ((LocalizationRequest) this.instance).getUserCoordinate02();
            }

            @Override
            public GeoCoordinate getVehicleCoordinate02() {
                return ((LocalizationRequest) this.instance).getVehicleCoordinate02();
            }

            @Override
            public int getVehicleFloor(int i) {
                return ((LocalizationRequest) this.instance).getVehicleFloor(i);
            }

            @Override
            public int getVehicleFloorCount() {
                return ((LocalizationRequest) this.instance).getVehicleFloorCount();
            }

            @Override
            public List<Integer> getVehicleFloorList() {
                return Collections.unmodifiableList(((LocalizationRequest) this.instance).getVehicleFloorList());
            }

            @Override
            public boolean hasCameraParams() {
                return ((LocalizationRequest) this.instance).hasCameraParams();
            }

            @Override
            public boolean hasUserCoordinate02() {
                return ((LocalizationRequest) this.instance).hasUserCoordinate02();
            }

            @Override
            public boolean hasVehicleCoordinate02() {
                return ((LocalizationRequest) this.instance).hasVehicleCoordinate02();
            }

            public Builder mergeCameraParams(CameraParams cameraParams) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).mergeCameraParams(cameraParams);
                return this;
            }

            public Builder mergeUserCoordinate02(GeoCoordinate geoCoordinate) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).mergeUserCoordinate02(geoCoordinate);
                return this;
            }

            public Builder mergeVehicleCoordinate02(GeoCoordinate geoCoordinate) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).mergeVehicleCoordinate02(geoCoordinate);
                return this;
            }

            public Builder putAllExtraParams(Map<String, String> map) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).getMutableExtraParamsMap().putAll(map);
                return this;
            }

            public Builder putExtraParams(String str, String value) {
                str.getClass();
                value.getClass();
                copyOnWrite();
                ((LocalizationRequest) this.instance).getMutableExtraParamsMap().put(str, value);
                return this;
            }

            public Builder removeExtraParams(String str) {
                str.getClass();
                copyOnWrite();
                ((LocalizationRequest) this.instance).getMutableExtraParamsMap().remove(str);
                return this;
            }

            public Builder setCallCount(int i) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setCallCount(i);
                return this;
            }

            public Builder setCameraParams(CameraParams cameraParams) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setCameraParams(cameraParams);
                return this;
            }

            public Builder setImageData(ByteString byteString) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setImageData(byteString);
                return this;
            }

            public Builder setMapId(String str) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setMapId(str);
                return this;
            }

            public Builder setMapIdBytes(ByteString byteString) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setMapIdBytes(byteString);
                return this;
            }

            public Builder setUserCoordinate02(GeoCoordinate geoCoordinate) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setUserCoordinate02(geoCoordinate);
                return this;
            }

            public Builder setUserCoordinate02(GeoCoordinate.Builder builder) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setUserCoordinate02((GeoCoordinate) builder.build());
                return this;
            }

            public Builder setVehicleCoordinate02(GeoCoordinate geoCoordinate) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setVehicleCoordinate02(geoCoordinate);
                return this;
            }

            public Builder setVehicleCoordinate02(GeoCoordinate.Builder builder) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setVehicleCoordinate02((GeoCoordinate) builder.build());
                return this;
            }

            public Builder setVehicleFloor(int index, int value) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setVehicleFloor(index, value);
                return this;
            }

            public Builder setCameraParams(CameraParams.Builder builder) {
                copyOnWrite();
                ((LocalizationRequest) this.instance).setCameraParams((CameraParams) builder.build());
                return this;
            }
        }
    }

    public static final class GeoCoordinate extends GeneratedMessageLite implements GeoCoordinateOrBuilder {
        public static final int ALTITUDE_FIELD_NUMBER = 3;
        private static final GeoCoordinate DEFAULT_INSTANCE = new GeoCoordinate();
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private double altitude_;
        private double latitude_;
        private double longitude_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GeoCoordinate.class, DEFAULT_INSTANCE);
        }

        private GeoCoordinate() {
        }

        private void clearAltitude() {
            this.altitude_ = 0.0d;
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        public static GeoCoordinate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GeoCoordinate geoCoordinate) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(geoCoordinate);
        }

        public static GeoCoordinate parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GeoCoordinate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static GeoCoordinate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GeoCoordinate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static GeoCoordinate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GeoCoordinate parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static GeoCoordinate parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static GeoCoordinate parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        public static GeoCoordinate parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GeoCoordinate parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static GeoCoordinate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GeoCoordinate parseFrom(byte[] data, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, emptyRegistryHolder);
        }

        public static Parser<GeoCoordinate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAltitude(double d) {
            this.altitude_ = d;
        }

        private void setLatitude(double d) {
            this.latitude_ = d;
        }

        private void setLongitude(double d) {
            this.longitude_ = d;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GeoCoordinate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000", new Object[]{"longitude_", "latitude_", "altitude_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GeoCoordinate> parserForType = PARSER;
                    if (parserForType == null) {
                        synchronized (GeoCoordinate.class) {
                            parserForType = PARSER;
                            if (parserForType == null) {
                                parserForType = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parserForType;
                            }
                        }
                    }
                    return parserForType;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public double getAltitude() {
            return this.altitude_;
        }

        @Override
        public double getLatitude() {
            return this.latitude_;
        }

        @Override
        public double getLongitude() {
            return this.longitude_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements GeoCoordinateOrBuilder {
            private Builder() {
                super(GeoCoordinate.DEFAULT_INSTANCE);
            }

            public Builder clearAltitude() {
                copyOnWrite();
                ((GeoCoordinate) this.instance).clearAltitude();
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((GeoCoordinate) this.instance).clearLatitude();
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((GeoCoordinate) this.instance).clearLongitude();
                return this;
            }

            @Override
            public double getAltitude() {
                return ((GeoCoordinate) this.instance).getAltitude();
            }

            @Override
            public double getLatitude() {
                return ((GeoCoordinate) this.instance).getLatitude();
            }

            @Override
            public double getLongitude() {
                return ((GeoCoordinate) this.instance).getLongitude();
            }

            public Builder setAltitude(double d) {
                copyOnWrite();
                ((GeoCoordinate) this.instance).setAltitude(d);
                return this;
            }

            public Builder setLatitude(double d) {
                copyOnWrite();
                ((GeoCoordinate) this.instance).setLatitude(d);
                return this;
            }

            public Builder setLongitude(double d) {
                copyOnWrite();
                ((GeoCoordinate) this.instance).setLongitude(d);
                return this;
            }
        }
    }

    public interface GeoCoordinateOrBuilder extends MessageLiteOrBuilder {
        double getAltitude();

        @Override
        MessageLite getDefaultInstanceForType();

        double getLatitude();

        double getLongitude();

        @Override
        boolean isInitialized();
    }

    public interface LocalizationRequestOrBuilder extends MessageLiteOrBuilder {
        boolean containsExtraParams(String key);

        int getCallCount();

        CameraParams getCameraParams();

        @Override
        MessageLite getDefaultInstanceForType();

        @Deprecated
        Map<String, String> getExtraParams();

        int getExtraParamsCount();

        Map<String, String> getExtraParamsMap();

        String getExtraParamsOrDefault(String key, String defaultValue);

        String getExtraParamsOrThrow(String key);

        ByteString getImageData();

        String getMapId();

        ByteString getMapIdBytes();

        GeoCoordinate getUserCoordinate02();

        GeoCoordinate getVehicleCoordinate02();

        int getVehicleFloor(int index);

        int getVehicleFloorCount();

        List<Integer> getVehicleFloorList();

        boolean hasCameraParams();

        boolean hasUserCoordinate02();

        boolean hasVehicleCoordinate02();

        @Override
        boolean isInitialized();
    }

    public static final class CameraParams extends GeneratedMessageLite implements CameraParamsOrBuilder {
        public static final int DISTORTION_PARAS_FIELD_NUMBER = 3;
        private static final CameraParams DEFAULT_INSTANCE = new CameraParams();
        public static final int FOCAL_LENGTH_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int PHONEMODEL_FIELD_NUMBER = 4;
        public static final int PRINCIPAL_POINT_FIELD_NUMBER = 2;
        private int distortionParasMemoizedSerializedSize = -1;
        private FloatList distortionParas_ = GeneratedMessageLite.emptyFloatList();
        private int focalLengthMemoizedSerializedSize = -1;
        private FloatList focalLength_ = GeneratedMessageLite.emptyFloatList();
        private String phoneModel_ = "";
        private int principalPointMemoizedSerializedSize = -1;
        private FloatList principalPoint_ = GeneratedMessageLite.emptyFloatList();

        static {
            GeneratedMessageLite.registerDefaultInstance(CameraParams.class, DEFAULT_INSTANCE);
        }

        private CameraParams() {
        }

        private void addAllDistortionParas(Iterable<? extends Float> iterable) {
            ensureDistortionParasIsMutable();
            AbstractMessageLite.addAll(iterable, this.distortionParas_);
        }

        private void addAllFocalLength(Iterable<? extends Float> iterable) {
            ensureFocalLengthIsMutable();
            AbstractMessageLite.addAll(iterable, this.focalLength_);
        }

        private void addAllPrincipalPoint(Iterable<? extends Float> iterable) {
            ensurePrincipalPointIsMutable();
            AbstractMessageLite.addAll(iterable, this.principalPoint_);
        }

        private void addDistortionParas(float f) {
            ensureDistortionParasIsMutable();
            this.distortionParas_.addFloat(f);
        }

        private void addFocalLength(float f) {
            ensureFocalLengthIsMutable();
            this.focalLength_.addFloat(f);
        }

        private void addPrincipalPoint(float f) {
            ensurePrincipalPointIsMutable();
            this.principalPoint_.addFloat(f);
        }

        private void clearDistortionParas() {
            this.distortionParas_ = GeneratedMessageLite.emptyFloatList();
        }

        private void clearFocalLength() {
            this.focalLength_ = GeneratedMessageLite.emptyFloatList();
        }

        private void clearPhoneModel() {
            this.phoneModel_ = getDefaultInstance().getPhoneModel();
        }

        private void clearPrincipalPoint() {
            this.principalPoint_ = GeneratedMessageLite.emptyFloatList();
        }

        private void ensureDistortionParasIsMutable() {
            FloatList floatList = this.distortionParas_;
            if (!((ProtobufList) floatList).isModifiable()) {
                this.distortionParas_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void ensureFocalLengthIsMutable() {
            FloatList floatList = this.focalLength_;
            if (!((ProtobufList) floatList).isModifiable()) {
                this.focalLength_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void ensurePrincipalPointIsMutable() {
            FloatList floatList = this.principalPoint_;
            if (!((ProtobufList) floatList).isModifiable()) {
                this.principalPoint_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        public static CameraParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CameraParams cameraParams) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(cameraParams);
        }

        public static CameraParams parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CameraParams parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static CameraParams parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CameraParams parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static CameraParams parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CameraParams parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static CameraParams parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static CameraParams parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        public static CameraParams parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CameraParams parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static CameraParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CameraParams parseFrom(byte[] data, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, emptyRegistryHolder);
        }

        public static Parser<CameraParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDistortionParas(int i, float f) {
            ensureDistortionParasIsMutable();
            this.distortionParas_.setFloat(i, f);
        }

        private void setFocalLength(int i, float f) {
            ensureFocalLengthIsMutable();
            this.focalLength_.setFloat(i, f);
        }

        private void setPhoneModel(String str) {
            str.getClass();
            this.phoneModel_ = str;
        }

        private void setPhoneModelBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.phoneModel_ = byteString.toStringUtf8();
        }

        private void setPrincipalPoint(int i, float f) {
            ensurePrincipalPointIsMutable();
            this.principalPoint_.setFloat(i, f);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CameraParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001$\u0002$\u0003$\u0004Ȉ", new Object[]{"focalLength_", "principalPoint_", "distortionParas_", "phoneModel_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CameraParams> parserForType = PARSER;
                    if (parserForType == null) {
                        synchronized (CameraParams.class) {
                            parserForType = PARSER;
                            if (parserForType == null) {
                                parserForType = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parserForType;
                            }
                        }
                    }
                    return parserForType;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public float getDistortionParas(int i) {
            return this.distortionParas_.getFloat(i);
        }

        @Override
        public int getDistortionParasCount() {
            return this.distortionParas_.size();
        }

        @Override
        public List<Float> getDistortionParasList() {
            return this.distortionParas_;
        }

        @Override
        public float getFocalLength(int i) {
            return this.focalLength_.getFloat(i);
        }

        @Override
        public int getFocalLengthCount() {
            return this.focalLength_.size();
        }

        @Override
        public List<Float> getFocalLengthList() {
            return this.focalLength_;
        }

        @Override
        public String getPhoneModel() {
            return this.phoneModel_;
        }

        @Override
        public ByteString getPhoneModelBytes() {
            return ByteString.copyFromUtf8(this.phoneModel_);
        }

        @Override
        public float getPrincipalPoint(int i) {
            return this.principalPoint_.getFloat(i);
        }

        @Override
        public int getPrincipalPointCount() {
            return this.principalPoint_.size();
        }

        @Override
        public List<Float> getPrincipalPointList() {
            return this.principalPoint_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements CameraParamsOrBuilder {
            private Builder() {
                super(CameraParams.DEFAULT_INSTANCE);
            }

            public Builder addAllDistortionParas(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((CameraParams) this.instance).addAllDistortionParas(iterable);
                return this;
            }

            public Builder addAllFocalLength(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((CameraParams) this.instance).addAllFocalLength(iterable);
                return this;
            }

            public Builder addAllPrincipalPoint(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((CameraParams) this.instance).addAllPrincipalPoint(iterable);
                return this;
            }

            public Builder addDistortionParas(float f) {
                copyOnWrite();
                ((CameraParams) this.instance).addDistortionParas(f);
                return this;
            }

            public Builder addFocalLength(float f) {
                copyOnWrite();
                ((CameraParams) this.instance).addFocalLength(f);
                return this;
            }

            public Builder addPrincipalPoint(float f) {
                copyOnWrite();
                ((CameraParams) this.instance).addPrincipalPoint(f);
                return this;
            }

            public Builder clearDistortionParas() {
                copyOnWrite();
                ((CameraParams) this.instance).clearDistortionParas();
                return this;
            }

            public Builder clearFocalLength() {
                copyOnWrite();
                ((CameraParams) this.instance).clearFocalLength();
                return this;
            }

            public Builder clearPhoneModel() {
                copyOnWrite();
                ((CameraParams) this.instance).clearPhoneModel();
                return this;
            }

            public Builder clearPrincipalPoint() {
                copyOnWrite();
                ((CameraParams) this.instance).clearPrincipalPoint();
                return this;
            }

            @Override
            public float getDistortionParas(int i) {
                return ((CameraParams) this.instance).getDistortionParas(i);
            }

            @Override
            public int getDistortionParasCount() {
                return ((CameraParams) this.instance).getDistortionParasCount();
            }

            @Override
            public List<Float> getDistortionParasList() {
                return Collections.unmodifiableList(((CameraParams) this.instance).getDistortionParasList());
            }

            @Override
            public float getFocalLength(int i) {
                return ((CameraParams) this.instance).getFocalLength(i);
            }

            @Override
            public int getFocalLengthCount() {
                return ((CameraParams) this.instance).getFocalLengthCount();
            }

            @Override
            public List<Float> getFocalLengthList() {
                return Collections.unmodifiableList(((CameraParams) this.instance).getFocalLengthList());
            }

            @Override
            public String getPhoneModel() {
                return ((CameraParams) this.instance).getPhoneModel();
            }

            @Override
            public ByteString getPhoneModelBytes() {
                return ((CameraParams) this.instance).getPhoneModelBytes();
            }

            @Override
            public float getPrincipalPoint(int i) {
                return ((CameraParams) this.instance).getPrincipalPoint(i);
            }

            @Override
            public int getPrincipalPointCount() {
                return ((CameraParams) this.instance).getPrincipalPointCount();
            }

            @Override
            public List<Float> getPrincipalPointList() {
                return Collections.unmodifiableList(((CameraParams) this.instance).getPrincipalPointList());
            }

            public Builder setDistortionParas(int i, float f) {
                copyOnWrite();
                ((CameraParams) this.instance).setDistortionParas(i, f);
                return this;
            }

            public Builder setFocalLength(int i, float f) {
                copyOnWrite();
                ((CameraParams) this.instance).setFocalLength(i, f);
                return this;
            }

            public Builder setPhoneModel(String str) {
                copyOnWrite();
                ((CameraParams) this.instance).setPhoneModel(str);
                return this;
            }

            public Builder setPhoneModelBytes(ByteString byteString) {
                copyOnWrite();
                ((CameraParams) this.instance).setPhoneModelBytes(byteString);
                return this;
            }

            public Builder setPrincipalPoint(int i, float f) {
                copyOnWrite();
                ((CameraParams) this.instance).setPrincipalPoint(i, f);
                return this;
            }
        }
    }

    public interface CameraParamsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        float getDistortionParas(int index);

        int getDistortionParasCount();

        List<Float> getDistortionParasList();

        float getFocalLength(int index);

        int getFocalLengthCount();

        List<Float> getFocalLengthList();

        String getPhoneModel();

        ByteString getPhoneModelBytes();

        float getPrincipalPoint(int index);

        int getPrincipalPointCount();

        List<Float> getPrincipalPointList();

        @Override
        boolean isInitialized();
    }
}
