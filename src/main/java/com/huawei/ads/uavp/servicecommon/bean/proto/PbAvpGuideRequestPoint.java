package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PbAvpGuideRequestPoint {

    private PbAvpGuideRequestPoint() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RoutePointOrBuilder extends MessageLiteOrBuilder {

        com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord getCoord();

        @Override
        MessageLite getDefaultInstanceForType();

        double getHeading();

        String getLayer();

        ByteString getLayerBytes();

        long getLinkIds(int i);

        int getLinkIdsCount();

        List<Long> getLinkIdsList();

        int getScene();

        int getType();

        boolean hasCoord();

        @Override
        boolean isInitialized();
    }

    public enum E_AvpGuideRoutePointType implements EnumLite {
        AVP_GUIDE_POINT_TYPE_START(0),
        AVP_GUIDE_POINT_TYPE_WAY_POINT(1),
        AVP_GUIDE_POINT_TYPE_GOAL(2),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_POINT_TYPE_GOAL_VALUE = 2;
        public static final int AVP_GUIDE_POINT_TYPE_START_VALUE = 0;
        public static final int AVP_GUIDE_POINT_TYPE_WAY_POINT_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {

            @Override
            public E_AvpGuideRoutePointType findValueByNumber(int number) {
                return E_AvpGuideRoutePointType.forNumber(number);
            }
        };
        private final int value;

        private E_AvpGuideRoutePointType(int i) {
            this.value = i;
        }

        @Deprecated
        public static E_AvpGuideRoutePointType valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpGuideRoutePointType forNumber(int i) {
            if (i == 0) {
                return AVP_GUIDE_POINT_TYPE_START;
            }
            if (i == 1) {
                return AVP_GUIDE_POINT_TYPE_WAY_POINT;
            }
            if (i != 2) {
                return null;
            }
            return AVP_GUIDE_POINT_TYPE_GOAL;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class TypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new TypeVerifier();

            private TypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuideRoutePointType.forNumber(number) != null;
            }
        }
    }

    public enum E_AvpGuideRoutePointScene implements EnumLite {
        AVP_GUIDE_POINT_SCENE_DEFAULT_PARK(0),
        AVP_GUIDE_POINT_SCENE_SELECT_PARK(1),
        AVP_GUIDE_POINT_SCENES_NOT_PARK(2),
        AVP_GUIDE_POINT_INVALID(3),
        AVP_GUIDE_POINT_SCENE_ENTRY_IN(4),
        AVP_GUIDE_POINT_SCENE_ENTRY_OUT(5),
        UNRECOGNIZED(-1);
        
        public static final int AVP_GUIDE_POINT_INVALID_VALUE = 3;
        public static final int AVP_GUIDE_POINT_SCENES_NOT_PARK_VALUE = 2;
        public static final int AVP_GUIDE_POINT_SCENE_DEFAULT_PARK_VALUE = 0;
        public static final int AVP_GUIDE_POINT_SCENE_ENTRY_IN_VALUE = 4;
        public static final int AVP_GUIDE_POINT_SCENE_ENTRY_OUT_VALUE = 5;
        public static final int AVP_GUIDE_POINT_SCENE_SELECT_PARK_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {

            @Override
            public E_AvpGuideRoutePointScene findValueByNumber(int number) {
                return E_AvpGuideRoutePointScene.forNumber(number);
            }
        };
        private final int value;

        private E_AvpGuideRoutePointScene(int i) {
            this.value = i;
        }

        @Deprecated
        public static E_AvpGuideRoutePointScene valueOf(int i) {
            return forNumber(i);
        }

        public static E_AvpGuideRoutePointScene forNumber(int i) {
            if (i == 0) {
                return AVP_GUIDE_POINT_SCENE_DEFAULT_PARK;
            }
            if (i == 1) {
                return AVP_GUIDE_POINT_SCENE_SELECT_PARK;
            }
            if (i == 2) {
                return AVP_GUIDE_POINT_SCENES_NOT_PARK;
            }
            if (i == 3) {
                return AVP_GUIDE_POINT_INVALID;
            }
            if (i == 4) {
                return AVP_GUIDE_POINT_SCENE_ENTRY_IN;
            }
            if (i != 5) {
                return null;
            }
            return AVP_GUIDE_POINT_SCENE_ENTRY_OUT;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return SceneVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class SceneVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new SceneVerifier();

            private SceneVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return E_AvpGuideRoutePointScene.forNumber(number) != null;
            }
        }
    }

    public static final class RoutePoint extends GeneratedMessageLite implements RoutePointOrBuilder {
        public static final int COORD_FIELD_NUMBER = 3;
        private static final RoutePoint DEFAULT_INSTANCE = new RoutePoint();
        public static final int HEADING_FIELD_NUMBER = 4;
        public static final int LAYER_FIELD_NUMBER = 6;
        public static final int LINKIDS_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
        public static final int SCENE_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord coord_;
        private double heading_;
        private int linkIdsMemoizedSerializedSize = -1;
        private LongList linkIds_ = GeneratedMessageLite.emptyLongList();
        private String layer_ = "";
        private int scene_;
        private int type_;

        private RoutePoint() {
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public int getType() {
            return this.type_;
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public int getScene() {
            return this.scene_;
        }

        private void setScene(int i) {
            this.scene_ = i;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public boolean hasCoord() {
            return this.coord_ != null;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord getCoord() {
            com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord coord = this.coord_;
            return coord == null ? com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord.getDefaultInstance() : coord;
        }

        private void setCoord(com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord coord) {
            coord.getClass();
            this.coord_ = coord;
        }

        private void mergeCoord(com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord coord) {
            coord.getClass();
            com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord current = this.coord_;
            if (current == null || current == com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord.getDefaultInstance()) {
                this.coord_ = coord;
            } else {
                this.coord_ = com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord.newBuilder(this.coord_).mergeFrom(coord).buildPartial();
            }
        }

        private void clearCoord() {
            this.coord_ = null;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public double getHeading() {
            return this.heading_;
        }

        private void setHeading(double d) {
            this.heading_ = d;
        }

        private void clearHeading() {
            this.heading_ = 0.0d;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public List<Long> getLinkIdsList() {
            return this.linkIds_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public int getLinkIdsCount() {
            return this.linkIds_.size();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public long getLinkIds(int index) {
            return this.linkIds_.getLong(index);
        }

        private void ensureLinkIdsIsMutable() {
            LongList linkIds = this.linkIds_;
            if (!((ProtobufList) linkIds).isModifiable()) {
                this.linkIds_ = GeneratedMessageLite.mutableCopy(linkIds);
            }
        }

        private void setLinkIds(int index, long value) {
            ensureLinkIdsIsMutable();
            this.linkIds_.setLong(index, value);
        }

        private void addLinkIds(long value) {
            ensureLinkIdsIsMutable();
            this.linkIds_.addLong(value);
        }

        private void addAllLinkIds(Iterable<? extends Long> values) {
            ensureLinkIdsIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.linkIds_);
        }

        private void clearLinkIds() {
            this.linkIds_ = GeneratedMessageLite.emptyLongList();
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public String getLayer() {
            return this.layer_;
        }

        @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
        public ByteString getLayerBytes() {
            return ByteString.copyFromUtf8(this.layer_);
        }

        private void setLayer(String value) {
            value.getClass();
            this.layer_ = value;
        }

        private void clearLayer() {
            this.layer_ = getDefaultInstance().getLayer();
        }

        private void setLayerBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.layer_ = value.toStringUtf8();
        }

        public static RoutePoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoutePoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoutePoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoutePoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoutePoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoutePoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoutePoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoutePoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoutePoint parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoutePoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoutePoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoutePoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoutePoint prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements RoutePointOrBuilder {
            private Builder() {
                super(RoutePoint.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord getCoord() {
                return ((RoutePoint) this.instance).getCoord();
            }

            public Builder setCoord(com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setCoord(value);
                return this;
            }

            public Builder setCoord(com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord.Builder builderForValue) {
                copyOnWrite();
                ((RoutePoint) this.instance).setCoord(builderForValue.build());
                return this;
            }

            public Builder mergeCoord(com.huawei.ads.uavp.servicecommon.bean.proto.CoordProto.Coord value) {
                copyOnWrite();
                ((RoutePoint) this.instance).mergeCoord(value);
                return this;
            }

            public Builder clearCoord() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearCoord();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public List<Long> getLinkIdsList() {
                return Collections.unmodifiableList(((RoutePoint) this.instance).getLinkIdsList());
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public int getLinkIdsCount() {
                return ((RoutePoint) this.instance).getLinkIdsCount();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public long getLinkIds(int index) {
                return ((RoutePoint) this.instance).getLinkIds(index);
            }

            public Builder setLinkIds(int index, long value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setLinkIds(index, value);
                return this;
            }

            public Builder addLinkIds(long value) {
                copyOnWrite();
                ((RoutePoint) this.instance).addLinkIds(value);
                return this;
            }

            public Builder addAllLinkIds(Iterable<? extends Long> values) {
                copyOnWrite();
                ((RoutePoint) this.instance).addAllLinkIds(values);
                return this;
            }

            public Builder clearLinkIds() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearLinkIds();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public String getLayer() {
                return ((RoutePoint) this.instance).getLayer();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public ByteString getLayerBytes() {
                return ((RoutePoint) this.instance).getLayerBytes();
            }

            public Builder setLayer(String value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setLayer(value);
                return this;
            }

            public Builder clearLayer() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearLayer();
                return this;
            }

            public Builder setLayerBytes(ByteString value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setLayerBytes(value);
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public int getType() {
                return ((RoutePoint) this.instance).getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public int getScene() {
                return ((RoutePoint) this.instance).getScene();
            }

            public Builder setScene(int value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setScene(value);
                return this;
            }

            public Builder clearScene() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearScene();
                return this;
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public boolean hasCoord() {
                return ((RoutePoint) this.instance).hasCoord();
            }

            @Override // com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint.RoutePointOrBuilder
            public double getHeading() {
                return ((RoutePoint) this.instance).getHeading();
            }

            public Builder setHeading(double value) {
                copyOnWrite();
                ((RoutePoint) this.instance).setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((RoutePoint) this.instance).clearHeading();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoutePoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u000b\u0002\u000b\u0003\t\u0004\0\u0005&\u0006\u0208", new Object[]{"type_", "scene_", "coord_", "heading_", "linkIds_", "layer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RoutePoint.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(RoutePoint.class, DEFAULT_INSTANCE);
        }

        public static RoutePoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
