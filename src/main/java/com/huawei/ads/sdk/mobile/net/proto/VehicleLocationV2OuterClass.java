package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class VehicleLocationV2OuterClass {
    private VehicleLocationV2OuterClass() {}

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {}

    public static final class VehicleLocationV2 extends GeneratedMessageLite implements VehicleLocationV2OrBuilder {
        public static final int AVPLAYERS_FIELD_NUMBER = 4;
        public static final int AVPMAPSTRING_FIELD_NUMBER = 2;
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int INSLOTSTATE_FIELD_NUMBER = 7;
        public static final int OCR_TEXT_FIELD_NUMBER = 9;
        public static final int POSELLAWORKSTATE_FIELD_NUMBER = 6;
        public static final int POSELLA_FIELD_NUMBER = 5;
        public static final int POSEMAP_FIELD_NUMBER = 3;
        public static final int RELATIVEPOSEMAP_FIELD_NUMBER = 10;
        public static final int RELATIVEWORKSTATE_FIELD_NUMBER = 11;
        public static final int ROADIDCURRENT_FIELD_NUMBER = 12;
        public static final int SLOT_FIELD_NUMBER = 8;

        private static final VehicleLocationV2 DEFAULT_INSTANCE;
        private static volatile Parser PARSER;

        static {
            VehicleLocationV2 vehicleLocationV2 = new VehicleLocationV2();
            DEFAULT_INSTANCE = vehicleLocationV2;
            GeneratedMessageLite.registerDefaultInstance(VehicleLocationV2.class, vehicleLocationV2);
        }

        public static VehicleLocationV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Location.PoseWithCovariance poseMap_;
        private Location.PoseWithCovariance poseLLA_;
        private Location.PoseWithCovariance relativePoseMap_;
        private Location.OcrObject ocrText_;
        private DciHeader.Header header_;
        private DciParkingSlot.ParkingSlot slot_;
        private boolean inSlotState_;
        private int poseLlaWorkState_;
        private int relativeWorkState_;
        private long roadIdCurrent_;
        private String avpmapstring_ = "";
        private IntList avpLayers_ = GeneratedMessageLite.emptyIntList();
        private int avpLayersMemoizedSerializedSize = -1;

        private VehicleLocationV2() {}

        @Override
        public boolean hasHeader() {
            return header_ != null;
        }

        @Override
        public DciHeader.Header getHeader() {
            return header_ == null ? DciHeader.Header.getDefaultInstance() : header_;
        }

        private void setHeader(DciHeader.Header header) {
            header.getClass();
            header_ = header;
        }

        private void mergeHeader(DciHeader.Header header) {
            header.getClass();
            if (header_ != null && header_ != DciHeader.Header.getDefaultInstance()) {
                header_ = (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(header_).mergeFrom(header)).buildPartial();
            } else {
                header_ = header;
            }
        }

        private void clearHeader() {
            header_ = null;
        }

        public String getAvpmapstring() {
            return avpmapstring_;
        }

        public ByteString getAvpmapstringBytes() {
            return ByteString.copyFromUtf8(avpmapstring_);
        }

        private void setAvpmapstring(String value) {
            value.getClass();
            avpmapstring_ = value;
        }

        private void setAvpmapstringBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            avpmapstring_ = value.toStringUtf8();
        }

        private void clearAvpmapstring() {
            avpmapstring_ = getDefaultInstance().getAvpmapstring();
        }

        @Override
        public boolean hasPoseMap() {
            return poseMap_ != null;
        }

        @Override
        public Location.PoseWithCovariance getPoseMap() {
            return poseMap_ == null ? Location.PoseWithCovariance.getDefaultInstance() : poseMap_;
        }

        private void setPoseMap(Location.PoseWithCovariance value) {
            value.getClass();
            poseMap_ = value;
        }

        private void mergePoseMap(Location.PoseWithCovariance value) {
            value.getClass();
            if (poseMap_ != null && poseMap_ != Location.PoseWithCovariance.getDefaultInstance()) {
                poseMap_ = (Location.PoseWithCovariance) ((Location.PoseWithCovariance.Builder) Location.PoseWithCovariance.newBuilder(poseMap_).mergeFrom(value)).buildPartial();
            } else {
                poseMap_ = value;
            }
        }

        private void clearPoseMap() {
            poseMap_ = null;
        }

        public List<Integer> getAvpLayersList() {
            return avpLayers_;
        }

        public int getAvpLayersCount() {
            return avpLayers_.size();
        }

        public int getAvpLayers(int index) {
            return avpLayers_.getInt(index);
        }

        private void setAvpLayers(int index, int value) {
            ensureAvpLayersIsMutable();
            avpLayers_.setInt(index, value);
        }

        private void addAvpLayers(int value) {
            ensureAvpLayersIsMutable();
            avpLayers_.addInt(value);
        }

        private void addAllAvpLayers(Iterable<? extends Integer> values) {
            ensureAvpLayersIsMutable();
            AbstractMessageLite.addAll(values, avpLayers_);
        }

        private void clearAvpLayers() {
            avpLayers_ = GeneratedMessageLite.emptyIntList();
        }

        private void ensureAvpLayersIsMutable() {
            IntList list = avpLayers_;
            if (!((ProtobufList) list).isModifiable()) {
                avpLayers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        @Override
        public boolean hasPoseLLA() {
            return poseLLA_ != null;
        }

        @Override
        public Location.PoseWithCovariance getPoseLLA() {
            return poseLLA_ == null ? Location.PoseWithCovariance.getDefaultInstance() : poseLLA_;
        }

        private void setPoseLLA(Location.PoseWithCovariance value) {
            value.getClass();
            poseLLA_ = value;
        }

        private void mergePoseLLA(Location.PoseWithCovariance value) {
            value.getClass();
            if (poseLLA_ != null && poseLLA_ != Location.PoseWithCovariance.getDefaultInstance()) {
                poseLLA_ = (Location.PoseWithCovariance) ((Location.PoseWithCovariance.Builder) Location.PoseWithCovariance.newBuilder(poseLLA_).mergeFrom(value)).buildPartial();
            } else {
                poseLLA_ = value;
            }
        }

        private void clearPoseLLA() {
            poseLLA_ = null;
        }

        public int getPoseLlaWorkState() {
            return poseLlaWorkState_;
        }

        private void setPoseLlaWorkState(int value) {
            poseLlaWorkState_ = value;
        }

        private void clearPoseLlaWorkState() {
            poseLlaWorkState_ = 0;
        }

        @Override
        public boolean hasSlot() {
            return slot_ != null;
        }

        @Override
        public DciParkingSlot.ParkingSlot getSlot() {
            return slot_ == null ? DciParkingSlot.ParkingSlot.getDefaultInstance() : slot_;
        }

        private void setSlot(DciParkingSlot.ParkingSlot value) {
            value.getClass();
            slot_ = value;
        }

        private void mergeSlot(DciParkingSlot.ParkingSlot value) {
            value.getClass();
            if (slot_ != null && slot_ != DciParkingSlot.ParkingSlot.getDefaultInstance()) {
                slot_ = (DciParkingSlot.ParkingSlot) ((DciParkingSlot.ParkingSlot.Builder) DciParkingSlot.ParkingSlot.newBuilder(slot_).mergeFrom(value)).buildPartial();
            } else {
                slot_ = value;
            }
        }

        private void clearSlot() {
            slot_ = null;
        }

        public boolean getInSlotState() {
            return inSlotState_;
        }

        private void setInSlotState(boolean value) {
            inSlotState_ = value;
        }

        private void clearInSlotState() {
            inSlotState_ = false;
        }

        @Override
        public boolean hasOcrText() {
            return ocrText_ != null;
        }

        @Override
        public Location.OcrObject getOcrText() {
            return ocrText_ == null ? Location.OcrObject.getDefaultInstance() : ocrText_;
        }

        private void setOcrText(Location.OcrObject value) {
            value.getClass();
            ocrText_ = value;
        }

        private void mergeOcrText(Location.OcrObject value) {
            value.getClass();
            if (ocrText_ != null && ocrText_ != Location.OcrObject.getDefaultInstance()) {
                ocrText_ = (Location.OcrObject) ((Location.OcrObject.Builder) Location.OcrObject.newBuilder(ocrText_).mergeFrom(value)).buildPartial();
            } else {
                ocrText_ = value;
            }
        }

        private void clearOcrText() {
            ocrText_ = null;
        }

        @Override
        public boolean hasRelativePoseMap() {
            return relativePoseMap_ != null;
        }

        @Override
        public Location.PoseWithCovariance getRelativePoseMap() {
            return relativePoseMap_ == null ? Location.PoseWithCovariance.getDefaultInstance() : relativePoseMap_;
        }

        private void setRelativePoseMap(Location.PoseWithCovariance value) {
            value.getClass();
            relativePoseMap_ = value;
        }

        private void mergeRelativePoseMap(Location.PoseWithCovariance value) {
            value.getClass();
            if (relativePoseMap_ != null && relativePoseMap_ != Location.PoseWithCovariance.getDefaultInstance()) {
                relativePoseMap_ = (Location.PoseWithCovariance) ((Location.PoseWithCovariance.Builder) Location.PoseWithCovariance.newBuilder(relativePoseMap_).mergeFrom(value)).buildPartial();
            } else {
                relativePoseMap_ = value;
            }
        }

        private void clearRelativePoseMap() {
            relativePoseMap_ = null;
        }

        public int getRelativeWorkState() {
            return relativeWorkState_;
        }

        private void setRelativeWorkState(int value) {
            relativeWorkState_ = value;
        }

        private void clearRelativeWorkState() {
            relativeWorkState_ = 0;
        }

        public long getRoadIdCurrent() {
            return roadIdCurrent_;
        }

        private void setRoadIdCurrent(long value) {
            roadIdCurrent_ = value;
        }

        private void clearRoadIdCurrent() {
            roadIdCurrent_ = 0L;
        }

        public static VehicleLocationV2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static VehicleLocationV2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static VehicleLocationV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static VehicleLocationV2 parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static VehicleLocationV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleLocationV2 parseFrom(byte[] data, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, emptyRegistryHolder);
        }

        public static VehicleLocationV2 parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleLocationV2 parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static VehicleLocationV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VehicleLocationV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static VehicleLocationV2 parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static VehicleLocationV2 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleLocationV2 message) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(message);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements VehicleLocationV2OrBuilder {
            private Builder() {
                super(VehicleLocationV2.getDefaultInstance());
            }

            @Override
            public boolean hasHeader() {
                return ((VehicleLocationV2) instance).hasHeader();
            }

            @Override
            public DciHeader.Header getHeader() {
                return ((VehicleLocationV2) instance).getHeader();
            }

            public Builder setHeader(DciHeader.Header value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciHeader.Header.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setHeader((DciHeader.Header) builder.build());
                return this;
            }

            public Builder mergeHeader(DciHeader.Header value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearHeader();
                return this;
            }

            @Override
            public String getAvpmapstring() {
                return ((VehicleLocationV2) instance).getAvpmapstring();
            }

            @Override
            public ByteString getAvpmapstringBytes() {
                return ((VehicleLocationV2) instance).getAvpmapstringBytes();
            }

            public Builder setAvpmapstring(String value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setAvpmapstring(value);
                return this;
            }

            public Builder setAvpmapstringBytes(ByteString value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setAvpmapstringBytes(value);
                return this;
            }

            public Builder clearAvpmapstring() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearAvpmapstring();
                return this;
            }

            @Override
            public boolean hasPoseMap() {
                return ((VehicleLocationV2) instance).hasPoseMap();
            }

            @Override
            public Location.PoseWithCovariance getPoseMap() {
                return ((VehicleLocationV2) instance).getPoseMap();
            }

            public Builder setPoseMap(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setPoseMap(value);
                return this;
            }

            public Builder setPoseMap(Location.PoseWithCovariance.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setPoseMap((Location.PoseWithCovariance) builder.build());
                return this;
            }

            public Builder mergePoseMap(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergePoseMap(value);
                return this;
            }

            public Builder clearPoseMap() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearPoseMap();
                return this;
            }

            @Override
            public List<Integer> getAvpLayersList() {
                return Collections.unmodifiableList(((VehicleLocationV2) instance).getAvpLayersList());
            }

            @Override
            public int getAvpLayersCount() {
                return ((VehicleLocationV2) instance).getAvpLayersCount();
            }

            @Override
            public int getAvpLayers(int index) {
                return ((VehicleLocationV2) instance).getAvpLayers(index);
            }

            public Builder setAvpLayers(int index, int value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setAvpLayers(index, value);
                return this;
            }

            public Builder addAvpLayers(int value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).addAvpLayers(value);
                return this;
            }

            public Builder addAllAvpLayers(Iterable<? extends Integer> value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).addAllAvpLayers(value);
                return this;
            }

            public Builder clearAvpLayers() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearAvpLayers();
                return this;
            }

            @Override
            public boolean hasPoseLLA() {
                return ((VehicleLocationV2) instance).hasPoseLLA();
            }

            @Override
            public Location.PoseWithCovariance getPoseLLA() {
                return ((VehicleLocationV2) instance).getPoseLLA();
            }

            public Builder setPoseLLA(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setPoseLLA(value);
                return this;
            }

            public Builder setPoseLLA(Location.PoseWithCovariance.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setPoseLLA((Location.PoseWithCovariance) builder.build());
                return this;
            }

            public Builder mergePoseLLA(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergePoseLLA(value);
                return this;
            }

            public Builder clearPoseLLA() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearPoseLLA();
                return this;
            }

            @Override
            public int getPoseLlaWorkState() {
                return ((VehicleLocationV2) instance).getPoseLlaWorkState();
            }

            public Builder setPoseLlaWorkState(int value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setPoseLlaWorkState(value);
                return this;
            }

            public Builder clearPoseLlaWorkState() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearPoseLlaWorkState();
                return this;
            }

            @Override
            public boolean hasSlot() {
                return ((VehicleLocationV2) instance).hasSlot();
            }

            @Override
            public DciParkingSlot.ParkingSlot getSlot() {
                return ((VehicleLocationV2) instance).getSlot();
            }

            public Builder setSlot(DciParkingSlot.ParkingSlot value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setSlot(value);
                return this;
            }

            public Builder setSlot(DciParkingSlot.ParkingSlot.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setSlot((DciParkingSlot.ParkingSlot) builder.build());
                return this;
            }

            public Builder mergeSlot(DciParkingSlot.ParkingSlot value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergeSlot(value);
                return this;
            }

            public Builder clearSlot() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearSlot();
                return this;
            }

            @Override
            public boolean getInSlotState() {
                return ((VehicleLocationV2) instance).getInSlotState();
            }

            public Builder setInSlotState(boolean value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setInSlotState(value);
                return this;
            }

            public Builder clearInSlotState() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearInSlotState();
                return this;
            }

            @Override
            public boolean hasOcrText() {
                return ((VehicleLocationV2) instance).hasOcrText();
            }

            @Override
            public Location.OcrObject getOcrText() {
                return ((VehicleLocationV2) instance).getOcrText();
            }

            public Builder setOcrText(Location.OcrObject value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setOcrText(value);
                return this;
            }

            public Builder setOcrText(Location.OcrObject.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setOcrText((Location.OcrObject) builder.build());
                return this;
            }

            public Builder mergeOcrText(Location.OcrObject value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergeOcrText(value);
                return this;
            }

            public Builder clearOcrText() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearOcrText();
                return this;
            }

            @Override
            public boolean hasRelativePoseMap() {
                return ((VehicleLocationV2) instance).hasRelativePoseMap();
            }

            @Override
            public Location.PoseWithCovariance getRelativePoseMap() {
                return ((VehicleLocationV2) instance).getRelativePoseMap();
            }

            public Builder setRelativePoseMap(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setRelativePoseMap(value);
                return this;
            }

            public Builder setRelativePoseMap(Location.PoseWithCovariance.Builder builder) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setRelativePoseMap((Location.PoseWithCovariance) builder.build());
                return this;
            }

            public Builder mergeRelativePoseMap(Location.PoseWithCovariance value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).mergeRelativePoseMap(value);
                return this;
            }

            public Builder clearRelativePoseMap() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearRelativePoseMap();
                return this;
            }

            @Override
            public int getRelativeWorkState() {
                return ((VehicleLocationV2) instance).getRelativeWorkState();
            }

            public Builder setRelativeWorkState(int value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setRelativeWorkState(value);
                return this;
            }

            public Builder clearRelativeWorkState() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearRelativeWorkState();
                return this;
            }

            @Override
            public long getRoadIdCurrent() {
                return ((VehicleLocationV2) instance).getRoadIdCurrent();
            }

            public Builder setRoadIdCurrent(long value) {
                copyOnWrite();
                ((VehicleLocationV2) instance).setRoadIdCurrent(value);
                return this;
            }

            public Builder clearRoadIdCurrent() {
                copyOnWrite();
                ((VehicleLocationV2) instance).clearRoadIdCurrent();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VehicleLocationV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0001\u0000\u0001\t\u0002\u0208\u0003\t\u0004'\u0005\t\u0006\u000b\u0007\u0007\b\t\t\t\n\t\u000b\u000b\f\u0003", new Object[] { "header_", "avpmapstring_", "poseMap_", "avpLayers_", "poseLLA_", "poseLlaWorkState_", "inSlotState_", "slot_", "ocrText_", "relativePoseMap_", "relativeWorkState_", "roadIdCurrent_" });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleLocationV2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface VehicleLocationV2OrBuilder extends MessageLiteOrBuilder {
        boolean hasHeader();

        DciHeader.Header getHeader();

        String getAvpmapstring();

        ByteString getAvpmapstringBytes();

        boolean hasPoseMap();

        Location.PoseWithCovariance getPoseMap();

        List<Integer> getAvpLayersList();

        int getAvpLayersCount();

        int getAvpLayers(int index);

        boolean hasPoseLLA();

        Location.PoseWithCovariance getPoseLLA();

        int getPoseLlaWorkState();

        boolean hasSlot();

        DciParkingSlot.ParkingSlot getSlot();

        boolean getInSlotState();

        boolean hasOcrText();

        Location.OcrObject getOcrText();

        boolean hasRelativePoseMap();

        Location.PoseWithCovariance getRelativePoseMap();

        int getRelativeWorkState();

        long getRoadIdCurrent();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
