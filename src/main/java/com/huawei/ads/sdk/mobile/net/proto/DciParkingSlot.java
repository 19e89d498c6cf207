package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciParkingSlot {
    private DciParkingSlot() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public enum ParkingSlotType implements EnumLite {
        PARKING_SLOT_TYPE_UNKNOWN(0),
        PARKING_SLOT_TYPE_PERPENDICULAR(1),
        PARKING_SLOT_TYPE_PARALLEL(2),
        PARKING_SLOT_TYPE_SLANT(3),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_SLOT_TYPE_PARALLEL_VALUE = 2;
        public static final int PARKING_SLOT_TYPE_PERPENDICULAR_VALUE = 1;
        public static final int PARKING_SLOT_TYPE_SLANT_VALUE = 3;
        public static final int PARKING_SLOT_TYPE_UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ParkingSlotType findValueByNumber(int number) {
                return ParkingSlotType.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ParkingSlotType valueOf(int value) {
            return forNumber(value);
        }

        public static ParkingSlotType forNumber(int value) {
            if (value == 0) {
                return PARKING_SLOT_TYPE_UNKNOWN;
            }
            if (value == 1) {
                return PARKING_SLOT_TYPE_PERPENDICULAR;
            }
            if (value == 2) {
                return PARKING_SLOT_TYPE_PARALLEL;
            }
            if (value != 3) {
                return null;
            }
            return PARKING_SLOT_TYPE_SLANT;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static final class ParkingSlotTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ParkingSlotTypeVerifier();

            private ParkingSlotTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return ParkingSlotType.forNumber(number) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return ParkingSlotTypeVerifier.INSTANCE;
        }

        private ParkingSlotType(int value) {
            this.value = value;
        }
    }

    public enum ParkingSlotStatus implements EnumLite {
        PARKING_SLOT_STATUS_UNKNOWN(0),
        PARKING_SLOT_STATUS_FREE(1),
        PARKING_SLOT_STATUS_OCCUPIED(2),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_SLOT_STATUS_FREE_VALUE = 1;
        public static final int PARKING_SLOT_STATUS_OCCUPIED_VALUE = 2;
        public static final int PARKING_SLOT_STATUS_UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ParkingSlotStatus findValueByNumber(int number) {
                return ParkingSlotStatus.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ParkingSlotStatus valueOf(int value) {
            return forNumber(value);
        }

        public static ParkingSlotStatus forNumber(int value) {
            if (value == 0) {
                return PARKING_SLOT_STATUS_UNKNOWN;
            }
            if (value == 1) {
                return PARKING_SLOT_STATUS_FREE;
            }
            if (value != 2) {
                return null;
            }
            return PARKING_SLOT_STATUS_OCCUPIED;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static final class ParkingSlotStatusVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ParkingSlotStatusVerifier();

            private ParkingSlotStatusVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return ParkingSlotStatus.forNumber(number) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return ParkingSlotStatusVerifier.INSTANCE;
        }

        private ParkingSlotStatus(int value) {
            this.value = value;
        }
    }

    public enum ParkingSlotSource implements EnumLite {
        PARKING_SLOT_SOURCE_UNKNOWN(0),
        PARKING_SLOT_SOURCE_SONAR(1),
        PARKING_SLOT_SOURCE_LIDAR(2),
        PARKING_SLOT_SOURCE_VISION(3),
        PARKING_SLOT_SOURCE_MAP(4),
        PARKING_SLOT_SOURCE_FUSION(5),
        PARKING_SLOT_SOURCE_USERDEFINED(6),
        PARKING_SLOT_SOURCE_MECHANICAL(7),
        UNRECOGNIZED(-1);
        
        public static final int PARKING_SLOT_SOURCE_FUSION_VALUE = 5;
        public static final int PARKING_SLOT_SOURCE_LIDAR_VALUE = 2;
        public static final int PARKING_SLOT_SOURCE_MAP_VALUE = 4;
        public static final int PARKING_SLOT_SOURCE_MECHANICAL_VALUE = 7;
        public static final int PARKING_SLOT_SOURCE_SONAR_VALUE = 1;
        public static final int PARKING_SLOT_SOURCE_UNKNOWN_VALUE = 0;
        public static final int PARKING_SLOT_SOURCE_USERDEFINED_VALUE = 6;
        public static final int PARKING_SLOT_SOURCE_VISION_VALUE = 3;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public ParkingSlotSource findValueByNumber(int number) {
                return ParkingSlotSource.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static ParkingSlotSource valueOf(int value) {
            return forNumber(value);
        }

        public static ParkingSlotSource forNumber(int value) {
            switch (value) {
                case 0:
                    return PARKING_SLOT_SOURCE_UNKNOWN;
                case 1:
                    return PARKING_SLOT_SOURCE_SONAR;
                case 2:
                    return PARKING_SLOT_SOURCE_LIDAR;
                case 3:
                    return PARKING_SLOT_SOURCE_VISION;
                case 4:
                    return PARKING_SLOT_SOURCE_MAP;
                case 5:
                    return PARKING_SLOT_SOURCE_FUSION;
                case 6:
                    return PARKING_SLOT_SOURCE_USERDEFINED;
                case 7:
                    return PARKING_SLOT_SOURCE_MECHANICAL;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static final class ParkingSlotSourceVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ParkingSlotSourceVerifier();

            private ParkingSlotSourceVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return ParkingSlotSource.forNumber(number) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return ParkingSlotSourceVerifier.INSTANCE;
        }

        private ParkingSlotSource(int value) {
            this.value = value;
        }
    }

    public interface ParkingSlotV2OrBuilder extends MessageLiteOrBuilder {
        int getAvailableParkinDirection();

        float getConfidence();

        int getCurrentPNCParkinDirection();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();

        int getHMIselectedParkinDirection();

        int getHeadInAvailableParkSideType();

        int getHeadInSelectParkSideType();

        DciParkSlotHeader.HeaderV2 getHeader();

        int getId();

        ParkingSlotStatus getOccupiedStatus();

        int getOccupiedStatusValue();

        String getOcrNum();

        ByteString getOcrNumBytes();

        ParkingSlotSource getSource();

        int getSourceValue();

        int getTailInAvailableParkSideType();

        int getTailInSelectParkSideType();

        ParkingSlotType getType();

        int getTypeValue();

        Location.Point getVertexLocal(int i);

        int getVertexLocalCount();

        List<Location.Point> getVertexLocalList();

        boolean hasHeader();
    }

    public interface ParkingSlotOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();

        DciParkSlotHeader.HeaderV2 getHeader();

        int getId();

        float getLocalVertexs(int i);

        int getLocalVertexsCount();

        List<Float> getLocalVertexsList();

        String getOcrNum();

        ByteString getOcrNumBytes();

        ParkingSlotSource getSource();

        int getSourceValue();

        ParkingSlotType getType();

        int getTypeValue();

        Location.Point getVertexLocal(int i);

        int getVertexLocalCount();

        List<Location.Point> getVertexLocalList();

        boolean hasHeader();
    }

    public static final class ParkingSlotV2 extends GeneratedMessageLite implements ParkingSlotV2OrBuilder {
        public static final int AVAILABLEPARKINDIRECTION_FIELD_NUMBER = 15;
        public static final int CONFIDENCE_FIELD_NUMBER = 3;
        public static final int CURRENTPNCPARKINDIRECTION_FIELD_NUMBER = 16;
        private static final ParkingSlotV2 DEFAULT_INSTANCE = new ParkingSlotV2();
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int HEADINAVAILABLEPARKSIDETYPE_FIELD_NUMBER = 19;
        public static final int HEADINSELECTPARKSIDETYPE_FIELD_NUMBER = 21;
        public static final int HMISELECTEDPARKINDIRECTION_FIELD_NUMBER = 17;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int OCCUPIEDSTATUS_FIELD_NUMBER = 11;
        public static final int OCRNUM_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 12;
        public static final int TAILINAVAILABLEPARKSIDETYPE_FIELD_NUMBER = 20;
        public static final int TAILINSELECTPARKSIDETYPE_FIELD_NUMBER = 22;
        public static final int TYPE_FIELD_NUMBER = 10;
        public static final int VERTEXLOCAL_FIELD_NUMBER = 5;
        private int availableParkinDirection_;
        private float confidence_;
        private int currentPNCParkinDirection_;
        private int hMIselectedParkinDirection_;
        private int headInAvailableParkSideType_;
        private int headInSelectParkSideType_;
        private DciParkSlotHeader.HeaderV2 header_;
        private int id_;
        private int occupiedStatus_;
        private String ocrNum_ = "";
        private int source_;
        private int tailInAvailableParkSideType_;
        private int tailInSelectParkSideType_;
        private int type_;
        private ProtobufList vertexLocal_ = GeneratedMessageLite.emptyProtobufList();

        private ParkingSlotV2() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public DciParkSlotHeader.HeaderV2 getHeader() {
            DciParkSlotHeader.HeaderV2 headerV2 = this.header_;
            return headerV2 == null ? DciParkSlotHeader.HeaderV2.getDefaultInstance() : headerV2;
        }

        private void setHeader(DciParkSlotHeader.HeaderV2 value) {
            value.getClass();
            this.header_ = value;
        }

        private void mergeHeader(DciParkSlotHeader.HeaderV2 value) {
            value.getClass();
            DciParkSlotHeader.HeaderV2 headerV2 = this.header_;
            if (headerV2 == null || headerV2 == DciParkSlotHeader.HeaderV2.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DciParkSlotHeader.HeaderV2.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public float getConfidence() {
            return this.confidence_;
        }

        private void setConfidence(float value) {
            this.confidence_ = value;
        }

        private void clearConfidence() {
            this.confidence_ = 0.0f;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public String getOcrNum() {
            return this.ocrNum_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public ByteString getOcrNumBytes() {
            return ByteString.copyFromUtf8(this.ocrNum_);
        }

        private void setOcrNum(String value) {
            value.getClass();
            this.ocrNum_ = value;
        }

        private void clearOcrNum() {
            this.ocrNum_ = getDefaultInstance().getOcrNum();
        }

        private void setOcrNumBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ocrNum_ = value.toStringUtf8();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public List<Location.Point> getVertexLocalList() {
            return this.vertexLocal_;
        }

        public List<? extends Location.PointOrBuilder> getVertexLocalOrBuilderList() {
            return this.vertexLocal_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getVertexLocalCount() {
            return this.vertexLocal_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public Location.Point getVertexLocal(int index) {
            return (Location.Point) this.vertexLocal_.get(index);
        }

        public Location.PointOrBuilder getVertexLocalOrBuilder(int index) {
            return (Location.PointOrBuilder) this.vertexLocal_.get(index);
        }

        private void ensureVertexLocalIsMutable() {
            ProtobufList messageList = this.vertexLocal_;
            if (!messageList.isModifiable()) {
                this.vertexLocal_ = GeneratedMessageLite.mutableCopy(messageList);
            }
        }

        private void setVertexLocal(int index, Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.set(index, value);
        }

        private void addVertexLocal(Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.add(value);
        }

        private void addVertexLocal(int index, Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.add(index, value);
        }

        private void addAllVertexLocal(Iterable<? extends Location.Point> values) {
            ensureVertexLocalIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.vertexLocal_);
        }

        private void removeVertexLocal(int index) {
            ensureVertexLocalIsMutable();
            this.vertexLocal_.remove(index);
        }

        private void clearVertexLocal() {
            this.vertexLocal_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getTypeValue() {
            return this.type_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public ParkingSlotType getType() {
            ParkingSlotType result = ParkingSlotType.forNumber(this.type_);
            return result == null ? ParkingSlotType.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        private void setType(ParkingSlotType value) {
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getOccupiedStatusValue() {
            return this.occupiedStatus_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public ParkingSlotStatus getOccupiedStatus() {
            ParkingSlotStatus result = ParkingSlotStatus.forNumber(this.occupiedStatus_);
            return result == null ? ParkingSlotStatus.UNRECOGNIZED : result;
        }

        private void setOccupiedStatusValue(int value) {
            this.occupiedStatus_ = value;
        }

        private void setOccupiedStatus(ParkingSlotStatus value) {
            this.occupiedStatus_ = value.getNumber();
        }

        private void clearOccupiedStatus() {
            this.occupiedStatus_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getSourceValue() {
            return this.source_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public ParkingSlotSource getSource() {
            ParkingSlotSource result = ParkingSlotSource.forNumber(this.source_);
            return result == null ? ParkingSlotSource.UNRECOGNIZED : result;
        }

        private void setSourceValue(int value) {
            this.source_ = value;
        }

        private void setSource(ParkingSlotSource value) {
            this.source_ = value.getNumber();
        }

        private void clearSource() {
            this.source_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getAvailableParkinDirection() {
            return this.availableParkinDirection_;
        }

        private void setAvailableParkinDirection(int value) {
            this.availableParkinDirection_ = value;
        }

        private void clearAvailableParkinDirection() {
            this.availableParkinDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getCurrentPNCParkinDirection() {
            return this.currentPNCParkinDirection_;
        }

        private void setCurrentPNCParkinDirection(int value) {
            this.currentPNCParkinDirection_ = value;
        }

        private void clearCurrentPNCParkinDirection() {
            this.currentPNCParkinDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getHMIselectedParkinDirection() {
            return this.hMIselectedParkinDirection_;
        }

        private void setHMIselectedParkinDirection(int value) {
            this.hMIselectedParkinDirection_ = value;
        }

        private void clearHMIselectedParkinDirection() {
            this.hMIselectedParkinDirection_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getHeadInAvailableParkSideType() {
            return this.headInAvailableParkSideType_;
        }

        private void setHeadInAvailableParkSideType(int value) {
            this.headInAvailableParkSideType_ = value;
        }

        private void clearHeadInAvailableParkSideType() {
            this.headInAvailableParkSideType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getTailInAvailableParkSideType() {
            return this.tailInAvailableParkSideType_;
        }

        private void setTailInAvailableParkSideType(int value) {
            this.tailInAvailableParkSideType_ = value;
        }

        private void clearTailInAvailableParkSideType() {
            this.tailInAvailableParkSideType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getHeadInSelectParkSideType() {
            return this.headInSelectParkSideType_;
        }

        private void setHeadInSelectParkSideType(int value) {
            this.headInSelectParkSideType_ = value;
        }

        private void clearHeadInSelectParkSideType() {
            this.headInSelectParkSideType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
        public int getTailInSelectParkSideType() {
            return this.tailInSelectParkSideType_;
        }

        private void setTailInSelectParkSideType(int value) {
            this.tailInSelectParkSideType_ = value;
        }

        private void clearTailInSelectParkSideType() {
            this.tailInSelectParkSideType_ = 0;
        }

        public static ParkingSlotV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlotV2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlotV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlotV2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlotV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlotV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlotV2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlotV2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSlotV2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlotV2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSlotV2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlotV2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkingSlotV2OrBuilder {
            private Builder() {
                super(ParkingSlotV2.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public boolean hasHeader() {
                return ((ParkingSlotV2) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public DciParkSlotHeader.HeaderV2 getHeader() {
                return ((ParkingSlotV2) this.instance).getHeader();
            }

            public Builder setHeader(DciParkSlotHeader.HeaderV2 value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciParkSlotHeader.HeaderV2.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setHeader(builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciParkSlotHeader.HeaderV2 value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearHeader();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getId() {
                return ((ParkingSlotV2) this.instance).getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public float getConfidence() {
                return ((ParkingSlotV2) this.instance).getConfidence();
            }

            public Builder setConfidence(float value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setConfidence(value);
                return this;
            }

            public Builder clearConfidence() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearConfidence();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public String getOcrNum() {
                return ((ParkingSlotV2) this.instance).getOcrNum();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public ByteString getOcrNumBytes() {
                return ((ParkingSlotV2) this.instance).getOcrNumBytes();
            }

            public Builder setOcrNum(String value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setOcrNum(value);
                return this;
            }

            public Builder clearOcrNum() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearOcrNum();
                return this;
            }

            public Builder setOcrNumBytes(ByteString value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setOcrNumBytes(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public List<Location.Point> getVertexLocalList() {
                return Collections.unmodifiableList(((ParkingSlotV2) this.instance).getVertexLocalList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getVertexLocalCount() {
                return ((ParkingSlotV2) this.instance).getVertexLocalCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public Location.Point getVertexLocal(int index) {
                return ((ParkingSlotV2) this.instance).getVertexLocal(index);
            }

            public Builder setVertexLocal(int index, Location.Point value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setVertexLocal(index, value);
                return this;
            }

            public Builder setVertexLocal(int index, Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setVertexLocal(index, (Location.Point) builderForValue.build());
                return this;
            }

            public Builder addVertexLocal(Location.Point value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).addVertexLocal(value);
                return this;
            }

            public Builder addVertexLocal(int index, Location.Point value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).addVertexLocal(index, value);
                return this;
            }

            public Builder addVertexLocal(Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).addVertexLocal((Location.Point) builderForValue.build());
                return this;
            }

            public Builder addVertexLocal(int index, Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).addVertexLocal(index, (Location.Point) builderForValue.build());
                return this;
            }

            public Builder addAllVertexLocal(Iterable<? extends Location.Point> values) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).addAllVertexLocal(values);
                return this;
            }

            public Builder removeVertexLocal(int index) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).removeVertexLocal(index);
                return this;
            }

            public Builder clearVertexLocal() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearVertexLocal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getTypeValue() {
                return ((ParkingSlotV2) this.instance).getTypeValue();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public ParkingSlotType getType() {
                return ((ParkingSlotV2) this.instance).getType();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setTypeValue(value);
                return this;
            }

            public Builder setType(ParkingSlotType value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getOccupiedStatusValue() {
                return ((ParkingSlotV2) this.instance).getOccupiedStatusValue();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public ParkingSlotStatus getOccupiedStatus() {
                return ((ParkingSlotV2) this.instance).getOccupiedStatus();
            }

            public Builder setOccupiedStatusValue(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setOccupiedStatusValue(value);
                return this;
            }

            public Builder setOccupiedStatus(ParkingSlotStatus value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setOccupiedStatus(value);
                return this;
            }

            public Builder clearOccupiedStatus() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearOccupiedStatus();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getSourceValue() {
                return ((ParkingSlotV2) this.instance).getSourceValue();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public ParkingSlotSource getSource() {
                return ((ParkingSlotV2) this.instance).getSource();
            }

            public Builder setSourceValue(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setSourceValue(value);
                return this;
            }

            public Builder setSource(ParkingSlotSource value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setSource(value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearSource();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getAvailableParkinDirection() {
                return ((ParkingSlotV2) this.instance).getAvailableParkinDirection();
            }

            public Builder setAvailableParkinDirection(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setAvailableParkinDirection(value);
                return this;
            }

            public Builder clearAvailableParkinDirection() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearAvailableParkinDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getCurrentPNCParkinDirection() {
                return ((ParkingSlotV2) this.instance).getCurrentPNCParkinDirection();
            }

            public Builder setCurrentPNCParkinDirection(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setCurrentPNCParkinDirection(value);
                return this;
            }

            public Builder clearCurrentPNCParkinDirection() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearCurrentPNCParkinDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getHMIselectedParkinDirection() {
                return ((ParkingSlotV2) this.instance).getHMIselectedParkinDirection();
            }

            public Builder setHMIselectedParkinDirection(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setHMIselectedParkinDirection(value);
                return this;
            }

            public Builder clearHMIselectedParkinDirection() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearHMIselectedParkinDirection();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getHeadInAvailableParkSideType() {
                return ((ParkingSlotV2) this.instance).getHeadInAvailableParkSideType();
            }

            public Builder setHeadInAvailableParkSideType(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setHeadInAvailableParkSideType(value);
                return this;
            }

            public Builder clearHeadInAvailableParkSideType() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearHeadInAvailableParkSideType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getTailInAvailableParkSideType() {
                return ((ParkingSlotV2) this.instance).getTailInAvailableParkSideType();
            }

            public Builder setTailInAvailableParkSideType(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setTailInAvailableParkSideType(value);
                return this;
            }

            public Builder clearTailInAvailableParkSideType() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearTailInAvailableParkSideType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getHeadInSelectParkSideType() {
                return ((ParkingSlotV2) this.instance).getHeadInSelectParkSideType();
            }

            public Builder setHeadInSelectParkSideType(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setHeadInSelectParkSideType(value);
                return this;
            }

            public Builder clearHeadInSelectParkSideType() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearHeadInSelectParkSideType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotV2OrBuilder
            public int getTailInSelectParkSideType() {
                return ((ParkingSlotV2) this.instance).getTailInSelectParkSideType();
            }

            public Builder setTailInSelectParkSideType(int value) {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).setTailInSelectParkSideType(value);
                return this;
            }

            public Builder clearTailInSelectParkSideType() {
                copyOnWrite();
                ((ParkingSlotV2) this.instance).clearTailInSelectParkSideType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingSlotV2();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u0016\u000f\u0000\u0001\u0000\u0001\t\u0002\u000b\u0003\u0001\u0004\u0208\u0005\u001b\n\f\u000b\f\f\f\u000f\u000b\u0010\u000b\u0011\u000b\u0013\u000b\u0014\u000b\u0015\u000b\u0016\u000b", new Object[]{"header_", "id_", "confidence_", "ocrNum_", "vertexLocal_", Location.Point.class, "type_", "occupiedStatus_", "source_", "availableParkinDirection_", "currentPNCParkinDirection_", "hMIselectedParkinDirection_", "headInAvailableParkSideType_", "tailInAvailableParkSideType_", "headInSelectParkSideType_", "tailInSelectParkSideType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingSlotV2.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(ParkingSlotV2 prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingSlotV2.class, DEFAULT_INSTANCE);
        }

        public static ParkingSlotV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class ParkingSlot extends GeneratedMessageLite implements ParkingSlotOrBuilder {
        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int LOCALVERTEXS_FIELD_NUMBER = 19;
        public static final int OCRNUM_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 12;
        public static final int TYPE_FIELD_NUMBER = 10;
        public static final int VERTEXLOCAL_FIELD_NUMBER = 5;
        private static final ParkingSlot DEFAULT_INSTANCE = new ParkingSlot();
        private int id_;
        private DciParkSlotHeader.HeaderV2 header_;
        private String ocrNum_ = "";
        private ProtobufList vertexLocal_ = GeneratedMessageLite.emptyProtobufList();
        private FloatList localVertexs_ = GeneratedMessageLite.emptyFloatList();
        private int localVertexsMemoizedSerializedSize = -1;
        private int source_;
        private int type_;

        private ParkingSlot() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public boolean hasHeader() {
            return this.header_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public DciParkSlotHeader.HeaderV2 getHeader() {
            DciParkSlotHeader.HeaderV2 headerV2 = this.header_;
            return headerV2 == null ? DciParkSlotHeader.HeaderV2.getDefaultInstance() : headerV2;
        }

        private void setHeader(DciParkSlotHeader.HeaderV2 value) {
            value.getClass();
            this.header_ = value;
        }

        private void mergeHeader(DciParkSlotHeader.HeaderV2 value) {
            value.getClass();
            DciParkSlotHeader.HeaderV2 headerV2 = this.header_;
            if (headerV2 == null || headerV2 == DciParkSlotHeader.HeaderV2.getDefaultInstance()) {
                this.header_ = value;
            } else {
                this.header_ = DciParkSlotHeader.HeaderV2.newBuilder(this.header_).mergeFrom(value).buildPartial();
            }
        }

        private void clearHeader() {
            this.header_ = null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public String getOcrNum() {
            return this.ocrNum_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public ByteString getOcrNumBytes() {
            return ByteString.copyFromUtf8(this.ocrNum_);
        }

        private void setOcrNum(String value) {
            value.getClass();
            this.ocrNum_ = value;
        }

        private void clearOcrNum() {
            this.ocrNum_ = getDefaultInstance().getOcrNum();
        }

        private void setOcrNumBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ocrNum_ = value.toStringUtf8();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public List<Location.Point> getVertexLocalList() {
            return this.vertexLocal_;
        }

        public List<? extends Location.PointOrBuilder> getVertexLocalOrBuilderList() {
            return this.vertexLocal_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public int getVertexLocalCount() {
            return this.vertexLocal_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public Location.Point getVertexLocal(int index) {
            return (Location.Point) this.vertexLocal_.get(index);
        }

        public Location.PointOrBuilder getVertexLocalOrBuilder(int index) {
            return (Location.PointOrBuilder) this.vertexLocal_.get(index);
        }

        private void ensureVertexLocalIsMutable() {
            ProtobufList messageList = this.vertexLocal_;
            if (!messageList.isModifiable()) {
                this.vertexLocal_ = GeneratedMessageLite.mutableCopy(messageList);
            }
        }

        private void setVertexLocal(int index, Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.set(index, value);
        }

        private void addVertexLocal(Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.add(value);
        }

        private void addVertexLocal(int index, Location.Point value) {
            value.getClass();
            ensureVertexLocalIsMutable();
            this.vertexLocal_.add(index, value);
        }

        private void addAllVertexLocal(Iterable<? extends Location.Point> values) {
            ensureVertexLocalIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.vertexLocal_);
        }

        private void removeVertexLocal(int index) {
            ensureVertexLocalIsMutable();
            this.vertexLocal_.remove(index);
        }

        private void clearVertexLocal() {
            this.vertexLocal_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public int getTypeValue() {
            return this.type_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public ParkingSlotType getType() {
            ParkingSlotType result = ParkingSlotType.forNumber(this.type_);
            return result == null ? ParkingSlotType.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        private void setType(ParkingSlotType value) {
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public int getSourceValue() {
            return this.source_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public ParkingSlotSource getSource() {
            ParkingSlotSource result = ParkingSlotSource.forNumber(this.source_);
            return result == null ? ParkingSlotSource.UNRECOGNIZED : result;
        }

        private void setSourceValue(int value) {
            this.source_ = value;
        }

        private void setSource(ParkingSlotSource value) {
            this.source_ = value.getNumber();
        }

        private void clearSource() {
            this.source_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public List<Float> getLocalVertexsList() {
            return this.localVertexs_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public int getLocalVertexsCount() {
            return this.localVertexs_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
        public float getLocalVertexs(int index) {
            return this.localVertexs_.getFloat(index);
        }

        private void ensureLocalVertexsIsMutable() {
            FloatList floatList = this.localVertexs_;
            if (!((ProtobufList) floatList).isModifiable()) {
                this.localVertexs_ = GeneratedMessageLite.mutableCopy(floatList);
            }
        }

        private void setLocalVertexs(int index, float value) {
            ensureLocalVertexsIsMutable();
            this.localVertexs_.setFloat(index, value);
        }

        private void addLocalVertexs(float value) {
            ensureLocalVertexsIsMutable();
            this.localVertexs_.addFloat(value);
        }

        private void addAllLocalVertexs(Iterable<? extends Float> values) {
            ensureLocalVertexsIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.localVertexs_);
        }

        private void clearLocalVertexs() {
            this.localVertexs_ = GeneratedMessageLite.emptyFloatList();
        }

        public static ParkingSlot parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlot parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlot parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlot parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlot parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ParkingSlot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ParkingSlot parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlot parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSlot parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlot parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ParkingSlot parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ParkingSlot parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ParkingSlotOrBuilder {
            private Builder() {
                super(ParkingSlot.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public boolean hasHeader() {
                return ((ParkingSlot) this.instance).hasHeader();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public DciParkSlotHeader.HeaderV2 getHeader() {
                return ((ParkingSlot) this.instance).getHeader();
            }

            public Builder setHeader(DciParkSlotHeader.HeaderV2 value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setHeader(value);
                return this;
            }

            public Builder setHeader(DciParkSlotHeader.HeaderV2.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setHeader(builderForValue.build());
                return this;
            }

            public Builder mergeHeader(DciParkSlotHeader.HeaderV2 value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).mergeHeader(value);
                return this;
            }

            public Builder clearHeader() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearHeader();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public int getId() {
                return ((ParkingSlot) this.instance).getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public String getOcrNum() {
                return ((ParkingSlot) this.instance).getOcrNum();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public ByteString getOcrNumBytes() {
                return ((ParkingSlot) this.instance).getOcrNumBytes();
            }

            public Builder setOcrNum(String value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setOcrNum(value);
                return this;
            }

            public Builder clearOcrNum() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearOcrNum();
                return this;
            }

            public Builder setOcrNumBytes(ByteString value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setOcrNumBytes(value);
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public List<Location.Point> getVertexLocalList() {
                return Collections.unmodifiableList(((ParkingSlot) this.instance).getVertexLocalList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public int getVertexLocalCount() {
                return ((ParkingSlot) this.instance).getVertexLocalCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public Location.Point getVertexLocal(int index) {
                return ((ParkingSlot) this.instance).getVertexLocal(index);
            }

            public Builder setVertexLocal(int index, Location.Point value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setVertexLocal(index, value);
                return this;
            }

            public Builder setVertexLocal(int index, Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setVertexLocal(index, (Location.Point) builderForValue.build());
                return this;
            }

            public Builder addVertexLocal(Location.Point value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addVertexLocal(value);
                return this;
            }

            public Builder addVertexLocal(int index, Location.Point value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addVertexLocal(index, value);
                return this;
            }

            public Builder addVertexLocal(Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addVertexLocal((Location.Point) builderForValue.build());
                return this;
            }

            public Builder addVertexLocal(int index, Location.Point.Builder builderForValue) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addVertexLocal(index, (Location.Point) builderForValue.build());
                return this;
            }

            public Builder addAllVertexLocal(Iterable<? extends Location.Point> values) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addAllVertexLocal(values);
                return this;
            }

            public Builder removeVertexLocal(int index) {
                copyOnWrite();
                ((ParkingSlot) this.instance).removeVertexLocal(index);
                return this;
            }

            public Builder clearVertexLocal() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearVertexLocal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public int getTypeValue() {
                return ((ParkingSlot) this.instance).getTypeValue();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public ParkingSlotType getType() {
                return ((ParkingSlot) this.instance).getType();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setTypeValue(value);
                return this;
            }

            public Builder setType(ParkingSlotType value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public int getSourceValue() {
                return ((ParkingSlot) this.instance).getSourceValue();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public ParkingSlotSource getSource() {
                return ((ParkingSlot) this.instance).getSource();
            }

            public Builder setSourceValue(int value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setSourceValue(value);
                return this;
            }

            public Builder setSource(ParkingSlotSource value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setSource(value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearSource();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public List<Float> getLocalVertexsList() {
                return Collections.unmodifiableList(((ParkingSlot) this.instance).getLocalVertexsList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public int getLocalVertexsCount() {
                return ((ParkingSlot) this.instance).getLocalVertexsCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot.ParkingSlotOrBuilder
            public float getLocalVertexs(int index) {
                return ((ParkingSlot) this.instance).getLocalVertexs(index);
            }

            public Builder setLocalVertexs(int index, float value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).setLocalVertexs(index, value);
                return this;
            }

            public Builder addLocalVertexs(float value) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addLocalVertexs(value);
                return this;
            }

            public Builder addAllLocalVertexs(Iterable<? extends Float> values) {
                copyOnWrite();
                ((ParkingSlot) this.instance).addAllLocalVertexs(values);
                return this;
            }

            public Builder clearLocalVertexs() {
                copyOnWrite();
                ((ParkingSlot) this.instance).clearLocalVertexs();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ParkingSlot();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0013\u0007\u0000\u0002\u0000\u0001\t\u0002\u000b\u0004\u0208\u0005\u001b\n\f\f\f\u0013$", new Object[]{"header_", "id_", "ocrNum_", "vertexLocal_", Location.Point.class, "type_", "source_", "localVertexs_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ParkingSlot.class) {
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

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(ParkingSlot prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ParkingSlot.class, DEFAULT_INSTANCE);
        }

        public static ParkingSlot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
