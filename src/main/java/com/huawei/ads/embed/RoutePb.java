package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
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

public final class RoutePb {
    private RoutePb() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class LinkWeight extends GeneratedMessageLite<LinkWeight, LinkWeight.Builder> implements LinkWeightOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static final LinkWeight DEFAULT_INSTANCE = new LinkWeight();
        private static volatile Parser<LinkWeight> PARSER = null;
        public static final int WEIGHT_FIELD_NUMBER = 2;
        private long id_;
        private double weight_;

        private LinkWeight() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LinkWeight, Builder> implements LinkWeightOrBuilder {
            private Builder() {
                super(LinkWeight.DEFAULT_INSTANCE);
            }

            @Override
            public final long getId() {
                return this.instance.getId();
            }

            public final Builder setId(long value) {
                copyOnWrite();
                this.instance.setId(value);
                return this;
            }

            public final Builder clearId() {
                copyOnWrite();
                this.instance.clearId();
                return this;
            }

            @Override
            public final double getWeight() {
                return this.instance.getWeight();
            }

            public final Builder setWeight(double value) {
                copyOnWrite();
                this.instance.setWeight(value);
                return this;
            }

            public final Builder clearWeight() {
                copyOnWrite();
                this.instance.clearWeight();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LinkWeight();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "weight_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LinkWeight> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (LinkWeight.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(LinkWeight.class, DEFAULT_INSTANCE);
        }

        public static LinkWeight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LinkWeight> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final long getId() {
            return this.id_;
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override
        public final double getWeight() {
            return this.weight_;
        }

        private void setWeight(double value) {
            this.weight_ = value;
        }

        private void clearWeight() {
            this.weight_ = 0.0d;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LinkWeight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LinkWeight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(LinkWeight prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LinkWeight parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LinkWeight parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LinkWeight parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LinkWeight parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LinkWeight parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LinkWeight parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LinkWeight parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LinkWeight parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LinkWeight parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LinkWeight parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface LinkWeightOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        double getWeight();

        @Override
        boolean isInitialized();
    }

    public static final class MapPatchInfo extends GeneratedMessageLite<MapPatchInfo, MapPatchInfo.Builder> implements MapPatchInfoOrBuilder {
        public static final int MAPNAME_FIELD_NUMBER = 3;
        public static final int MAPVERSION_FIELD_NUMBER = 4;
        public static final int MAXX_FIELD_NUMBER = 7;
        public static final int MAXY_FIELD_NUMBER = 8;
        public static final int MINX_FIELD_NUMBER = 5;
        public static final int MINY_FIELD_NUMBER = 6;
        public static final int PATCHID_FIELD_NUMBER = 1;
        public static final int PATCHVERSION_FIELD_NUMBER = 2;
        private static final MapPatchInfo DEFAULT_INSTANCE = new MapPatchInfo();
        private static volatile Parser<MapPatchInfo> PARSER = null;
        private double maxX_;
        private double maxY_;
        private double minX_;
        private double minY_;
        private long patchId_;
        private String patchVersion_ = "";
        private String mapName_ = "";
        private String mapVersion_ = "";

        private MapPatchInfo() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MapPatchInfo, Builder> implements MapPatchInfoOrBuilder {
            private Builder() {
                super(MapPatchInfo.DEFAULT_INSTANCE);
            }

            @Override
            public final long getPatchId() {
                return this.instance.getPatchId();
            }

            public final Builder setPatchId(long value) {
                copyOnWrite();
                this.instance.setPatchId(value);
                return this;
            }

            public final Builder clearPatchId() {
                copyOnWrite();
                this.instance.clearPatchId();
                return this;
            }

            @Override
            public final String getPatchVersion() {
                return this.instance.getPatchVersion();
            }

            @Override
            public final ByteString getPatchVersionBytes() {
                return this.instance.getPatchVersionBytes();
            }

            public final Builder setPatchVersion(String value) {
                copyOnWrite();
                this.instance.setPatchVersion(value);
                return this;
            }

            public final Builder clearPatchVersion() {
                copyOnWrite();
                this.instance.clearPatchVersion();
                return this;
            }

            public final Builder setPatchVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setPatchVersionBytes(value);
                return this;
            }

            @Override
            public final String getMapName() {
                return this.instance.getMapName();
            }

            @Override
            public final ByteString getMapNameBytes() {
                return this.instance.getMapNameBytes();
            }

            public final Builder setMapName(String value) {
                copyOnWrite();
                this.instance.setMapName(value);
                return this;
            }

            public final Builder clearMapName() {
                copyOnWrite();
                this.instance.clearMapName();
                return this;
            }

            public final Builder setMapNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setMapNameBytes(value);
                return this;
            }

            @Override
            public final String getMapVersion() {
                return this.instance.getMapVersion();
            }

            @Override
            public final ByteString getMapVersionBytes() {
                return this.instance.getMapVersionBytes();
            }

            public final Builder setMapVersion(String value) {
                copyOnWrite();
                this.instance.setMapVersion(value);
                return this;
            }

            public final Builder clearMapVersion() {
                copyOnWrite();
                this.instance.clearMapVersion();
                return this;
            }

            public final Builder setMapVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setMapVersionBytes(value);
                return this;
            }

            @Override
            public final double getMinX() {
                return this.instance.getMinX();
            }

            public final Builder setMinX(double value) {
                copyOnWrite();
                this.instance.setMinX(value);
                return this;
            }

            public final Builder clearMinX() {
                copyOnWrite();
                this.instance.clearMinX();
                return this;
            }

            @Override
            public final double getMinY() {
                return this.instance.getMinY();
            }

            public final Builder setMinY(double value) {
                copyOnWrite();
                this.instance.setMinY(value);
                return this;
            }

            public final Builder clearMinY() {
                copyOnWrite();
                this.instance.clearMinY();
                return this;
            }

            @Override
            public final double getMaxX() {
                return this.instance.getMaxX();
            }

            public final Builder setMaxX(double value) {
                copyOnWrite();
                this.instance.setMaxX(value);
                return this;
            }

            public final Builder clearMaxX() {
                copyOnWrite();
                this.instance.clearMaxX();
                return this;
            }

            @Override
            public final double getMaxY() {
                return this.instance.getMaxY();
            }

            public final Builder setMaxY(double value) {
                copyOnWrite();
                this.instance.setMaxY(value);
                return this;
            }

            public final Builder clearMaxY() {
                copyOnWrite();
                this.instance.clearMaxY();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapPatchInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"patchId_", "patchVersion_", "mapName_", "mapVersion_", "minX_", "minY_", "maxX_", "maxY_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0000\u0006\u0000\u0007\u0000\b\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MapPatchInfo> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (MapPatchInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(MapPatchInfo.class, DEFAULT_INSTANCE);
        }

        public static MapPatchInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapPatchInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final long getPatchId() {
            return this.patchId_;
        }

        private void setPatchId(long value) {
            this.patchId_ = value;
        }

        private void clearPatchId() {
            this.patchId_ = 0;
        }

        @Override
        public final String getPatchVersion() {
            return this.patchVersion_;
        }

        @Override
        public final ByteString getPatchVersionBytes() {
            return ByteString.copyFromUtf8(this.patchVersion_);
        }

        private void setPatchVersion(String value) {
            value.getClass();
            this.patchVersion_ = value;
        }

        private void clearPatchVersion() {
            this.patchVersion_ = getDefaultInstance().getPatchVersion();
        }

        private void setPatchVersionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.patchVersion_ = value.toStringUtf8();
        }

        @Override
        public final String getMapName() {
            return this.mapName_;
        }

        @Override
        public final ByteString getMapNameBytes() {
            return ByteString.copyFromUtf8(this.mapName_);
        }

        private void setMapName(String value) {
            value.getClass();
            this.mapName_ = value;
        }

        private void clearMapName() {
            this.mapName_ = getDefaultInstance().getMapName();
        }

        private void setMapNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.mapName_ = value.toStringUtf8();
        }

        @Override
        public final String getMapVersion() {
            return this.mapVersion_;
        }

        @Override
        public final ByteString getMapVersionBytes() {
            return ByteString.copyFromUtf8(this.mapVersion_);
        }

        private void setMapVersion(String value) {
            value.getClass();
            this.mapVersion_ = value;
        }

        private void clearMapVersion() {
            this.mapVersion_ = getDefaultInstance().getMapVersion();
        }

        private void setMapVersionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.mapVersion_ = value.toStringUtf8();
        }

        @Override
        public final double getMinX() {
            return this.minX_;
        }

        private void setMinX(double value) {
            this.minX_ = value;
        }

        private void clearMinX() {
            this.minX_ = 0.0d;
        }

        @Override
        public final double getMinY() {
            return this.minY_;
        }

        private void setMinY(double value) {
            this.minY_ = value;
        }

        private void clearMinY() {
            this.minY_ = 0.0d;
        }

        @Override
        public final double getMaxX() {
            return this.maxX_;
        }

        private void setMaxX(double value) {
            this.maxX_ = value;
        }

        private void clearMaxX() {
            this.maxX_ = 0.0d;
        }

        @Override
        public final double getMaxY() {
            return this.maxY_;
        }

        private void setMaxY(double value) {
            this.maxY_ = value;
        }

        private void clearMaxY() {
            this.maxY_ = 0.0d;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MapPatchInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPatchInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(MapPatchInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MapPatchInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapPatchInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapPatchInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapPatchInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapPatchInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapPatchInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapPatchInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPatchInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapPatchInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapPatchInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface MapPatchInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getMapName();

        ByteString getMapNameBytes();

        String getMapVersion();

        ByteString getMapVersionBytes();

        double getMaxX();

        double getMaxY();

        double getMinX();

        double getMinY();

        long getPatchId();

        String getPatchVersion();

        ByteString getPatchVersionBytes();

        @Override
        boolean isInitialized();
    }

    public static final class SdSegment extends GeneratedMessageLite<SdSegment, SdSegment.Builder> implements SdSegmentOrBuilder {
        public static final int AVPENDOFFSET_FIELD_NUMBER = 7;
        public static final int AVPSTARTOFFSET_FIELD_NUMBER = 6;
        public static final int HASTRAFFICLIGHT_FIELD_NUMBER = 8;
        public static final int SDENDOFFSET_FIELD_NUMBER = 5;
        public static final int SDPATHID_FIELD_NUMBER = 1;
        public static final int SDROADINDEX_FIELD_NUMBER = 3;
        public static final int SDSEGMENTINDEX_FIELD_NUMBER = 2;
        public static final int SDSTARTOFFSET_FIELD_NUMBER = 4;
        private static final SdSegment DEFAULT_INSTANCE = new SdSegment();
        private static volatile Parser<SdSegment> PARSER = null;
        private double avpEndOffset_;
        private double avpStartOffset_;
        private boolean hasTrafficLight_;
        private double sdEndOffset_;
        private long sdPathId_;
        private int sdRoadIndex_;
        private int sdSegmentIndex_;
        private double sdStartOffset_;

        private SdSegment() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SdSegment, Builder> implements SdSegmentOrBuilder {
            private Builder() {
                super(SdSegment.DEFAULT_INSTANCE);
            }

            @Override
            public final long getSdPathId() {
                return this.instance.getSdPathId();
            }

            public final Builder setSdPathId(long value) {
                copyOnWrite();
                this.instance.setSdPathId(value);
                return this;
            }

            public final Builder clearSdPathId() {
                copyOnWrite();
                this.instance.clearSdPathId();
                return this;
            }

            @Override
            public final int getSdSegmentIndex() {
                return this.instance.getSdSegmentIndex();
            }

            public final Builder setSdSegmentIndex(int value) {
                copyOnWrite();
                this.instance.setSdSegmentIndex(value);
                return this;
            }

            public final Builder clearSdSegmentIndex() {
                copyOnWrite();
                this.instance.clearSdSegmentIndex();
                return this;
            }

            @Override
            public final int getSdRoadIndex() {
                return this.instance.getSdRoadIndex();
            }

            public final Builder setSdRoadIndex(int value) {
                copyOnWrite();
                this.instance.setSdRoadIndex(value);
                return this;
            }

            public final Builder clearSdRoadIndex() {
                copyOnWrite();
                this.instance.clearSdRoadIndex();
                return this;
            }

            @Override
            public final double getSdStartOffset() {
                return this.instance.getSdStartOffset();
            }

            public final Builder setSdStartOffset(double value) {
                copyOnWrite();
                this.instance.setSdStartOffset(value);
                return this;
            }

            public final Builder clearSdStartOffset() {
                copyOnWrite();
                this.instance.clearSdStartOffset();
                return this;
            }

            @Override
            public final double getSdEndOffset() {
                return this.instance.getSdEndOffset();
            }

            public final Builder setSdEndOffset(double value) {
                copyOnWrite();
                this.instance.setSdEndOffset(value);
                return this;
            }

            public final Builder clearSdEndOffset() {
                copyOnWrite();
                this.instance.clearSdEndOffset();
                return this;
            }

            @Override
            public final double getAvpStartOffset() {
                return this.instance.getAvpStartOffset();
            }

            public final Builder setAvpStartOffset(double value) {
                copyOnWrite();
                this.instance.setAvpStartOffset(value);
                return this;
            }

            public final Builder clearAvpStartOffset() {
                copyOnWrite();
                this.instance.clearAvpStartOffset();
                return this;
            }

            @Override
            public final double getAvpEndOffset() {
                return this.instance.getAvpEndOffset();
            }

            public final Builder setAvpEndOffset(double value) {
                copyOnWrite();
                this.instance.setAvpEndOffset(value);
                return this;
            }

            public final Builder clearAvpEndOffset() {
                copyOnWrite();
                this.instance.clearAvpEndOffset();
                return this;
            }

            @Override
            public final boolean getHasTrafficLight() {
                return this.instance.getHasTrafficLight();
            }

            public final Builder setHasTrafficLight(boolean value) {
                copyOnWrite();
                this.instance.setHasTrafficLight(value);
                return this;
            }

            public final Builder clearHasTrafficLight() {
                copyOnWrite();
                this.instance.clearHasTrafficLight();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SdSegment();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"sdPathId_", "sdSegmentIndex_", "sdRoadIndex_", "sdStartOffset_", "sdEndOffset_", "avpStartOffset_", "avpEndOffset_", "hasTrafficLight_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0004\u0003\u0004\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0000\b\u0007", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SdSegment> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (SdSegment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(SdSegment.class, DEFAULT_INSTANCE);
        }

        public static SdSegment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SdSegment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final long getSdPathId() {
            return this.sdPathId_;
        }

        private void setSdPathId(long value) {
            this.sdPathId_ = value;
        }

        private void clearSdPathId() {
            this.sdPathId_ = 0;
        }

        @Override
        public final int getSdSegmentIndex() {
            return this.sdSegmentIndex_;
        }

        private void setSdSegmentIndex(int value) {
            this.sdSegmentIndex_ = value;
        }

        private void clearSdSegmentIndex() {
            this.sdSegmentIndex_ = 0;
        }

        @Override
        public final int getSdRoadIndex() {
            return this.sdRoadIndex_;
        }

        private void setSdRoadIndex(int value) {
            this.sdRoadIndex_ = value;
        }

        private void clearSdRoadIndex() {
            this.sdRoadIndex_ = 0;
        }

        @Override
        public final double getSdStartOffset() {
            return this.sdStartOffset_;
        }

        private void setSdStartOffset(double value) {
            this.sdStartOffset_ = value;
        }

        private void clearSdStartOffset() {
            this.sdStartOffset_ = 0.0d;
        }

        @Override
        public final double getSdEndOffset() {
            return this.sdEndOffset_;
        }

        private void setSdEndOffset(double value) {
            this.sdEndOffset_ = value;
        }

        private void clearSdEndOffset() {
            this.sdEndOffset_ = 0.0d;
        }

        @Override
        public final double getAvpStartOffset() {
            return this.avpStartOffset_;
        }

        private void setAvpStartOffset(double value) {
            this.avpStartOffset_ = value;
        }

        private void clearAvpStartOffset() {
            this.avpStartOffset_ = 0.0d;
        }

        @Override
        public final double getAvpEndOffset() {
            return this.avpEndOffset_;
        }

        private void setAvpEndOffset(double value) {
            this.avpEndOffset_ = value;
        }

        private void clearAvpEndOffset() {
            this.avpEndOffset_ = 0.0d;
        }

        @Override
        public final boolean getHasTrafficLight() {
            return this.hasTrafficLight_;
        }

        private void setHasTrafficLight(boolean value) {
            this.hasTrafficLight_ = value;
        }

        private void clearHasTrafficLight() {
            this.hasTrafficLight_ = false;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SdSegment parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SdSegment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(SdSegment prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SdSegment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SdSegment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SdSegment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SdSegment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SdSegment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SdSegment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SdSegment parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SdSegment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SdSegment parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SdSegment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface SdSegmentOrBuilder extends MessageLiteOrBuilder {
        double getAvpEndOffset();

        double getAvpStartOffset();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getHasTrafficLight();

        double getSdEndOffset();

        long getSdPathId();

        int getSdRoadIndex();

        int getSdSegmentIndex();

        double getSdStartOffset();

        @Override
        boolean isInitialized();
    }

    public static final class RequestPoint extends GeneratedMessageLite<RequestPoint, RequestPoint.Builder> implements RequestPointOrBuilder {
        public static final int AVPMAPINFO_FIELD_NUMBER = 5;
        public static final int LAYER_FIELD_NUMBER = 4;
        public static final int LINKIDS_FIELD_NUMBER = 7;
        public static final int MATCHTOPOLINKS_FIELD_NUMBER = 6;
        public static final int POSE_FIELD_NUMBER = 1;
        public static final int SCENE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final RequestPoint DEFAULT_INSTANCE = new RequestPoint();
        private static volatile Parser<RequestPoint> PARSER;
        private MapPatchInfo avpMapinfo_;
        private Pose pose_;
        private int scene_;
        private int type_;
        private String layer_ = "";
        private ProtobufList matchTopoLinks_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList linkIds_ = GeneratedMessageLite.emptyProtobufList();

        private RequestPoint() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestPoint, Builder> implements RequestPointOrBuilder {
            private Builder() {
                super(RequestPoint.DEFAULT_INSTANCE);
            }

            @Override
            public final boolean hasPose() {
                return this.instance.hasPose();
            }

            @Override
            public final Pose getPose() {
                return this.instance.getPose();
            }

            public final Builder setPose(Pose value) {
                copyOnWrite();
                this.instance.setPose(value);
                return this;
            }

            public final Builder setPose(Pose.Builder builder) {
                copyOnWrite();
                this.instance.setPose(builder.build());
                return this;
            }

            public final Builder mergePose(Pose value) {
                copyOnWrite();
                this.instance.mergePose(value);
                return this;
            }

            public final Builder clearPose() {
                copyOnWrite();
                this.instance.clearPose();
                return this;
            }

            @Override
            public final int getType() {
                return this.instance.getType();
            }

            public final Builder setType(int value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public final Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public final int getScene() {
                return this.instance.getScene();
            }

            public final Builder setScene(int value) {
                copyOnWrite();
                this.instance.setScene(value);
                return this;
            }

            public final Builder clearScene() {
                copyOnWrite();
                this.instance.clearScene();
                return this;
            }

            @Override
            public final String getLayer() {
                return this.instance.getLayer();
            }

            @Override
            public final ByteString getLayerBytes() {
                return this.instance.getLayerBytes();
            }

            public final Builder setLayer(String value) {
                copyOnWrite();
                this.instance.setLayer(value);
                return this;
            }

            public final Builder clearLayer() {
                copyOnWrite();
                this.instance.clearLayer();
                return this;
            }

            public final Builder setLayerBytes(ByteString value) {
                copyOnWrite();
                this.instance.setLayerBytes(value);
                return this;
            }

            @Override
            public final boolean hasAvpMapinfo() {
                return this.instance.hasAvpMapinfo();
            }

            @Override
            public final MapPatchInfo getAvpMapinfo() {
                return this.instance.getAvpMapinfo();
            }

            public final Builder setAvpMapinfo(MapPatchInfo value) {
                copyOnWrite();
                this.instance.setAvpMapinfo(value);
                return this;
            }

            public final Builder setAvpMapinfo(MapPatchInfo.Builder builder) {
                copyOnWrite();
                this.instance.setAvpMapinfo(builder.build());
                return this;
            }

            public final Builder mergeAvpMapinfo(MapPatchInfo value) {
                copyOnWrite();
                this.instance.mergeAvpMapinfo(value);
                return this;
            }

            public final Builder clearAvpMapinfo() {
                copyOnWrite();
                this.instance.clearAvpMapinfo();
                return this;
            }

            @Override
            public final List<LinkWeight> getMatchTopoLinksList() {
                return Collections.unmodifiableList(this.instance.getMatchTopoLinksList());
            }

            @Override
            public final int getMatchTopoLinksCount() {
                return this.instance.getMatchTopoLinksCount();
            }

            @Override
            public final LinkWeight getMatchTopoLinks(int index) {
                return this.instance.getMatchTopoLinks(index);
            }

            public final Builder setMatchTopoLinks(int index, LinkWeight value) {
                copyOnWrite();
                this.instance.setMatchTopoLinks(index, value);
                return this;
            }

            public final Builder setMatchTopoLinks(int index, LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.setMatchTopoLinks(index, builder.build());
                return this;
            }

            public final Builder addMatchTopoLinks(LinkWeight value) {
                copyOnWrite();
                this.instance.addMatchTopoLinks(value);
                return this;
            }

            public final Builder addMatchTopoLinks(int index, LinkWeight value) {
                copyOnWrite();
                this.instance.addMatchTopoLinks(index, value);
                return this;
            }

            public final Builder addMatchTopoLinks(LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.addMatchTopoLinks(builder.build());
                return this;
            }

            public final Builder addMatchTopoLinks(int index, LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.addMatchTopoLinks(index, builder.build());
                return this;
            }

            public final Builder addAllMatchTopoLinks(Iterable<? extends LinkWeight> values) {
                copyOnWrite();
                this.instance.addAllMatchTopoLinks(values);
                return this;
            }

            public final Builder clearMatchTopoLinks() {
                copyOnWrite();
                this.instance.clearMatchTopoLinks();
                return this;
            }

            public final Builder removeMatchTopoLinks(int index) {
                copyOnWrite();
                this.instance.removeMatchTopoLinks(index);
                return this;
            }

            @Override
            public final List<LinkWeight> getLinkIdsList() {
                return Collections.unmodifiableList(this.instance.getLinkIdsList());
            }

            @Override
            public final int getLinkIdsCount() {
                return this.instance.getLinkIdsCount();
            }

            @Override
            public final LinkWeight getLinkIds(int index) {
                return this.instance.getLinkIds(index);
            }

            public final Builder setLinkIds(int index, LinkWeight value) {
                copyOnWrite();
                this.instance.setLinkIds(index, value);
                return this;
            }

            public final Builder setLinkIds(int index, LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.setLinkIds(index, builder.build());
                return this;
            }

            public final Builder addLinkIds(LinkWeight value) {
                copyOnWrite();
                this.instance.addLinkIds(value);
                return this;
            }

            public final Builder addLinkIds(int index, LinkWeight value) {
                copyOnWrite();
                this.instance.addLinkIds(index, value);
                return this;
            }

            public final Builder addLinkIds(LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.addLinkIds(builder.build());
                return this;
            }

            public final Builder addLinkIds(int index, LinkWeight.Builder builder) {
                copyOnWrite();
                this.instance.addLinkIds(index, builder.build());
                return this;
            }

            public final Builder addAllLinkIds(Iterable<? extends LinkWeight> values) {
                copyOnWrite();
                this.instance.addAllLinkIds(values);
                return this;
            }

            public final Builder clearLinkIds() {
                copyOnWrite();
                this.instance.clearLinkIds();
                return this;
            }

            public final Builder removeLinkIds(int index) {
                copyOnWrite();
                this.instance.removeLinkIds(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RequestPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"pose_", "type_", "scene_", "layer_", "avpMapinfo_", "matchTopoLinks_", LinkWeight.class, "linkIds_", LinkWeight.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\t\u0002\u000b\u0003\u000b\u0004\u0208\u0005\t\u0006\u001b\u0007\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RequestPoint> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (RequestPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(RequestPoint.class, DEFAULT_INSTANCE);
        }

        public static RequestPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RequestPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final boolean hasPose() {
            return this.pose_ != null;
        }

        @Override
        public final Pose getPose() {
            Pose pose = this.pose_;
            return pose == null ? Pose.getDefaultInstance() : pose;
        }

        private void setPose(Pose value) {
            value.getClass();
            this.pose_ = value;
        }

        private void mergePose(Pose value) {
            value.getClass();
            Pose currentPose = this.pose_;
            if (currentPose == null || currentPose == Pose.getDefaultInstance()) {
                this.pose_ = value;
            } else {
                this.pose_ = Pose.newBuilder(this.pose_).mergeFrom(value).buildPartial();
            }
        }

        private void clearPose() {
            this.pose_ = null;
        }

        @Override
        public final int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public final int getScene() {
            return this.scene_;
        }

        private void setScene(int value) {
            this.scene_ = value;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public final String getLayer() {
            return this.layer_;
        }

        @Override
        public final ByteString getLayerBytes() {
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

        @Override
        public final boolean hasAvpMapinfo() {
            return this.avpMapinfo_ != null;
        }

        @Override
        public final MapPatchInfo getAvpMapinfo() {
            MapPatchInfo mapPatchInfo = this.avpMapinfo_;
            return mapPatchInfo == null ? MapPatchInfo.getDefaultInstance() : mapPatchInfo;
        }

        private void setAvpMapinfo(MapPatchInfo value) {
            value.getClass();
            this.avpMapinfo_ = value;
        }

        private void mergeAvpMapinfo(MapPatchInfo value) {
            value.getClass();
            MapPatchInfo currentInfo = this.avpMapinfo_;
            if (currentInfo == null || currentInfo == MapPatchInfo.getDefaultInstance()) {
                this.avpMapinfo_ = value;
            } else {
                this.avpMapinfo_ = MapPatchInfo.newBuilder(this.avpMapinfo_).mergeFrom(value).buildPartial();
            }
        }

        private void clearAvpMapinfo() {
            this.avpMapinfo_ = null;
        }

        @Override
        public final List<LinkWeight> getMatchTopoLinksList() {
            return this.matchTopoLinks_;
        }

        public final List<? extends LinkWeightOrBuilder> getMatchTopoLinksOrBuilderList() {
            return this.matchTopoLinks_;
        }

        @Override
        public final int getMatchTopoLinksCount() {
            return this.matchTopoLinks_.size();
        }

        @Override
        public final LinkWeight getMatchTopoLinks(int index) {
            return (LinkWeight) this.matchTopoLinks_.get(index);
        }

        public final LinkWeightOrBuilder getMatchTopoLinksOrBuilder(int index) {
            return (LinkWeightOrBuilder) this.matchTopoLinks_.get(index);
        }

        private void ensureMatchTopoLinksIsMutable() {
            ProtobufList list = this.matchTopoLinks_;
            if (!list.isModifiable()) {
                this.matchTopoLinks_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setMatchTopoLinks(int index, LinkWeight value) {
            value.getClass();
            ensureMatchTopoLinksIsMutable();
            this.matchTopoLinks_.set(index, value);
        }

        private void addMatchTopoLinks(LinkWeight value) {
            value.getClass();
            ensureMatchTopoLinksIsMutable();
            this.matchTopoLinks_.add(value);
        }

        private void addMatchTopoLinks(int index, LinkWeight value) {
            value.getClass();
            ensureMatchTopoLinksIsMutable();
            this.matchTopoLinks_.add(index, value);
        }

        private void addAllMatchTopoLinks(Iterable<? extends LinkWeight> values) {
            ensureMatchTopoLinksIsMutable();
            AbstractMessageLite.addAll(values, this.matchTopoLinks_);
        }

        private void clearMatchTopoLinks() {
            this.matchTopoLinks_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeMatchTopoLinks(int index) {
            ensureMatchTopoLinksIsMutable();
            this.matchTopoLinks_.remove(index);
        }

        @Override
        public final List<LinkWeight> getLinkIdsList() {
            return this.linkIds_;
        }

        public final List<? extends LinkWeightOrBuilder> getLinkIdsOrBuilderList() {
            return this.linkIds_;
        }

        @Override
        public final int getLinkIdsCount() {
            return this.linkIds_.size();
        }

        @Override
        public final LinkWeight getLinkIds(int index) {
            return (LinkWeight) this.linkIds_.get(index);
        }

        public final LinkWeightOrBuilder getLinkIdsOrBuilder(int index) {
            return (LinkWeightOrBuilder) this.linkIds_.get(index);
        }

        private void ensureLinkIdsIsMutable() {
            ProtobufList list = this.linkIds_;
            if (!list.isModifiable()) {
                this.linkIds_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setLinkIds(int index, LinkWeight value) {
            value.getClass();
            ensureLinkIdsIsMutable();
            this.linkIds_.set(index, value);
        }

        private void addLinkIds(LinkWeight value) {
            value.getClass();
            ensureLinkIdsIsMutable();
            this.linkIds_.add(value);
        }

        private void addLinkIds(int index, LinkWeight value) {
            value.getClass();
            ensureLinkIdsIsMutable();
            this.linkIds_.add(index, value);
        }

        private void addAllLinkIds(Iterable<? extends LinkWeight> values) {
            ensureLinkIdsIsMutable();
            AbstractMessageLite.addAll(values, this.linkIds_);
        }

        private void clearLinkIds() {
            this.linkIds_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeLinkIds(int index) {
            ensureLinkIdsIsMutable();
            this.linkIds_.remove(index);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RequestPoint parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RequestPoint prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RequestPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RequestPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RequestPoint parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RequestPoint parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RequestPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RequestPointOrBuilder extends MessageLiteOrBuilder {
        MapPatchInfo getAvpMapinfo();

        @Override
        MessageLite getDefaultInstanceForType();

        String getLayer();

        ByteString getLayerBytes();

        LinkWeight getLinkIds(int index);

        int getLinkIdsCount();

        List<LinkWeight> getLinkIdsList();

        LinkWeight getMatchTopoLinks(int index);

        int getMatchTopoLinksCount();

        List<LinkWeight> getMatchTopoLinksList();

        Pose getPose();

        int getScene();

        int getType();

        boolean hasAvpMapinfo();

        boolean hasPose();

        @Override
        boolean isInitialized();
    }

    public static final class Pose extends GeneratedMessageLite<Pose, Pose.Builder> implements PoseOrBuilder {
        public static final int HEADING_FIELD_NUMBER = 4;
        public static final int LAT_FIELD_NUMBER = 2;
        public static final int LON_FIELD_NUMBER = 1;
        public static final int Z_FIELD_NUMBER = 3;
        private static final Pose DEFAULT_INSTANCE = new Pose();
        private static volatile Parser<Pose> PARSER = null;
        private double heading_;
        private double lat_;
        private double lon_;
        private double z_;

        private Pose() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Pose, Builder> implements PoseOrBuilder {
            private Builder() {
                super(Pose.DEFAULT_INSTANCE);
            }

            @Override
            public final double getLon() {
                return this.instance.getLon();
            }

            public final Builder setLon(double value) {
                copyOnWrite();
                this.instance.setLon(value);
                return this;
            }

            public final Builder clearLon() {
                copyOnWrite();
                this.instance.clearLon();
                return this;
            }

            @Override
            public final double getLat() {
                return this.instance.getLat();
            }

            public final Builder setLat(double value) {
                copyOnWrite();
                this.instance.setLat(value);
                return this;
            }

            public final Builder clearLat() {
                copyOnWrite();
                this.instance.clearLat();
                return this;
            }

            @Override
            public final double getZ() {
                return this.instance.getZ();
            }

            public final Builder setZ(double value) {
                copyOnWrite();
                this.instance.setZ(value);
                return this;
            }

            public final Builder clearZ() {
                copyOnWrite();
                this.instance.clearZ();
                return this;
            }

            @Override
            public final double getHeading() {
                return this.instance.getHeading();
            }

            public final Builder setHeading(double value) {
                copyOnWrite();
                this.instance.setHeading(value);
                return this;
            }

            public final Builder clearHeading() {
                copyOnWrite();
                this.instance.clearHeading();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Pose();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"lon_", "lat_", "z_", "heading_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Pose> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (Pose.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(Pose.class, DEFAULT_INSTANCE);
        }

        public static Pose getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Pose> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final double getLon() {
            return this.lon_;
        }

        private void setLon(double value) {
            this.lon_ = value;
        }

        private void clearLon() {
            this.lon_ = 0.0d;
        }

        @Override
        public final double getLat() {
            return this.lat_;
        }

        private void setLat(double value) {
            this.lat_ = value;
        }

        private void clearLat() {
            this.lat_ = 0.0d;
        }

        @Override
        public final double getZ() {
            return this.z_;
        }

        private void setZ(double value) {
            this.z_ = value;
        }

        private void clearZ() {
            this.z_ = 0.0d;
        }

        @Override
        public final double getHeading() {
            return this.heading_;
        }

        private void setHeading(double value) {
            this.heading_ = value;
        }

        private void clearHeading() {
            this.heading_ = 0.0d;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Pose parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(Pose prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Pose parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pose parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pose parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pose parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pose parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface PoseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getHeading();

        double getLat();

        double getLon();

        double getZ();

        @Override
        boolean isInitialized();
    }

    public static final class RoadCoord extends GeneratedMessageLite<RoadCoord, RoadCoord.Builder> implements RoadCoordOrBuilder {
        public static final int COORD_FIELD_NUMBER = 1;
        private static final RoadCoord DEFAULT_INSTANCE = new RoadCoord();
        private static volatile Parser<RoadCoord> PARSER = null;
        public static final int ROADID_FIELD_NUMBER = 2;
        private Pose coord_;
        private long roadId_;

        private RoadCoord() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RoadCoord, Builder> implements RoadCoordOrBuilder {
            private Builder() {
                super(RoadCoord.DEFAULT_INSTANCE);
            }

            @Override
            public final boolean hasCoord() {
                return this.instance.hasCoord();
            }

            @Override
            public final Pose getCoord() {
                return this.instance.getCoord();
            }

            public final Builder setCoord(Pose value) {
                copyOnWrite();
                this.instance.setCoord(value);
                return this;
            }

            public final Builder setCoord(Pose.Builder builder) {
                copyOnWrite();
                this.instance.setCoord(builder.build());
                return this;
            }

            public final Builder mergeCoord(Pose value) {
                copyOnWrite();
                this.instance.mergeCoord(value);
                return this;
            }

            public final Builder clearCoord() {
                copyOnWrite();
                this.instance.clearCoord();
                return this;
            }

            @Override
            public final long getRoadId() {
                return this.instance.getRoadId();
            }

            public final Builder setRoadId(long value) {
                copyOnWrite();
                this.instance.setRoadId(value);
                return this;
            }

            public final Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RoadCoord();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"coord_", "roadId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0003", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RoadCoord> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (RoadCoord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(RoadCoord.class, DEFAULT_INSTANCE);
        }

        public static RoadCoord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoadCoord> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final boolean hasCoord() {
            return this.coord_ != null;
        }

        @Override
        public final Pose getCoord() {
            Pose coord = this.coord_;
            return coord == null ? Pose.getDefaultInstance() : coord;
        }

        private void setCoord(Pose value) {
            value.getClass();
            this.coord_ = value;
        }

        private void mergeCoord(Pose value) {
            value.getClass();
            Pose currentCoord = this.coord_;
            if (currentCoord == null || currentCoord == Pose.getDefaultInstance()) {
                this.coord_ = value;
            } else {
                this.coord_ = Pose.newBuilder(this.coord_).mergeFrom(value).buildPartial();
            }
        }

        private void clearCoord() {
            this.coord_ = null;
        }

        @Override
        public final long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RoadCoord parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadCoord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RoadCoord prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RoadCoord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadCoord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadCoord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadCoord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadCoord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoadCoord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoadCoord parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadCoord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoadCoord parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RoadCoord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RoadCoordOrBuilder extends MessageLiteOrBuilder {
        Pose getCoord();

        @Override
        MessageLite getDefaultInstanceForType();

        long getRoadId();

        boolean hasCoord();

        @Override
        boolean isInitialized();
    }

    public static final class MapRoad extends GeneratedMessageLite<MapRoad, MapRoad.Builder> implements MapRoadOrBuilder {
        public static final int LAYERNEW_FIELD_NUMBER = 6;
        public static final int LAYER_FIELD_NUMBER = 3;
        public static final int LENGTH_FIELD_NUMBER = 2;
        public static final int MATCHSDINFOS_FIELD_NUMBER = 5;
        public static final int ROADID_FIELD_NUMBER = 1;
        public static final int ROADTYPE_FIELD_NUMBER = 4;
        private static final MapRoad DEFAULT_INSTANCE = new MapRoad();
        private static volatile Parser<MapRoad> PARSER;
        private int layer_;
        private int length_;
        private long roadId_;
        private int roadType_;
        private ProtobufList matchSdInfos_ = GeneratedMessageLite.emptyProtobufList();
        private String layerNew_ = "";

        private MapRoad() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MapRoad, Builder> implements MapRoadOrBuilder {
            private Builder() {
                super(MapRoad.DEFAULT_INSTANCE);
            }

            @Override
            public final long getRoadId() {
                return this.instance.getRoadId();
            }

            public final Builder setRoadId(long value) {
                copyOnWrite();
                this.instance.setRoadId(value);
                return this;
            }

            public final Builder clearRoadId() {
                copyOnWrite();
                this.instance.clearRoadId();
                return this;
            }

            @Override
            public final int getLength() {
                return this.instance.getLength();
            }

            public final Builder setLength(int value) {
                copyOnWrite();
                this.instance.setLength(value);
                return this;
            }

            public final Builder clearLength() {
                copyOnWrite();
                this.instance.clearLength();
                return this;
            }

            @Override
            public final int getLayer() {
                return this.instance.getLayer();
            }

            public final Builder setLayer(int value) {
                copyOnWrite();
                this.instance.setLayer(value);
                return this;
            }

            public final Builder clearLayer() {
                copyOnWrite();
                this.instance.clearLayer();
                return this;
            }

            @Override
            public final int getRoadType() {
                return this.instance.getRoadType();
            }

            public final Builder setRoadType(int value) {
                copyOnWrite();
                this.instance.setRoadType(value);
                return this;
            }

            public final Builder clearRoadType() {
                copyOnWrite();
                this.instance.clearRoadType();
                return this;
            }

            @Override
            public final List<SdSegment> getMatchSdInfosList() {
                return Collections.unmodifiableList(this.instance.getMatchSdInfosList());
            }

            @Override
            public final int getMatchSdInfosCount() {
                return this.instance.getMatchSdInfosCount();
            }

            @Override
            public final SdSegment getMatchSdInfos(int index) {
                return this.instance.getMatchSdInfos(index);
            }

            public final Builder setMatchSdInfos(int index, SdSegment value) {
                copyOnWrite();
                this.instance.setMatchSdInfos(index, value);
                return this;
            }

            public final Builder setMatchSdInfos(int index, SdSegment.Builder builder) {
                copyOnWrite();
                this.instance.setMatchSdInfos(index, builder.build());
                return this;
            }

            public final Builder addMatchSdInfos(SdSegment value) {
                copyOnWrite();
                this.instance.addMatchSdInfos(value);
                return this;
            }

            public final Builder addMatchSdInfos(int index, SdSegment value) {
                copyOnWrite();
                this.instance.addMatchSdInfos(index, value);
                return this;
            }

            public final Builder addMatchSdInfos(SdSegment.Builder builder) {
                copyOnWrite();
                this.instance.addMatchSdInfos(builder.build());
                return this;
            }

            public final Builder addMatchSdInfos(int index, SdSegment.Builder builder) {
                copyOnWrite();
                this.instance.addMatchSdInfos(index, builder.build());
                return this;
            }

            public final Builder addAllMatchSdInfos(Iterable<? extends SdSegment> values) {
                copyOnWrite();
                this.instance.addAllMatchSdInfos(values);
                return this;
            }

            public final Builder clearMatchSdInfos() {
                copyOnWrite();
                this.instance.clearMatchSdInfos();
                return this;
            }

            public final Builder removeMatchSdInfos(int index) {
                copyOnWrite();
                this.instance.removeMatchSdInfos(index);
                return this;
            }

            @Override
            public final String getLayerNew() {
                return this.instance.getLayerNew();
            }

            @Override
            public final ByteString getLayerNewBytes() {
                return this.instance.getLayerNewBytes();
            }

            public final Builder setLayerNew(String value) {
                copyOnWrite();
                this.instance.setLayerNew(value);
                return this;
            }

            public final Builder clearLayerNew() {
                copyOnWrite();
                this.instance.clearLayerNew();
                return this;
            }

            public final Builder setLayerNewBytes(ByteString value) {
                copyOnWrite();
                this.instance.setLayerNewBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MapRoad();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"roadId_", "length_", "layer_", "roadType_", "matchSdInfos_", SdSegment.class, "layerNew_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MapRoad> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (MapRoad.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(MapRoad.class, DEFAULT_INSTANCE);
        }

        public static MapRoad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MapRoad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final long getRoadId() {
            return this.roadId_;
        }

        private void setRoadId(long value) {
            this.roadId_ = value;
        }

        private void clearRoadId() {
            this.roadId_ = 0;
        }

        @Override
        public final int getLength() {
            return this.length_;
        }

        private void setLength(int value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0;
        }

        @Override
        public final int getLayer() {
            return this.layer_;
        }

        private void setLayer(int value) {
            this.layer_ = value;
        }

        private void clearLayer() {
            this.layer_ = 0;
        }

        @Override
        public final int getRoadType() {
            return this.roadType_;
        }

        private void setRoadType(int value) {
            this.roadType_ = value;
        }

        private void clearRoadType() {
            this.roadType_ = 0;
        }

        @Override
        public final List<SdSegment> getMatchSdInfosList() {
            return this.matchSdInfos_;
        }

        public final List<? extends SdSegmentOrBuilder> getMatchSdInfosOrBuilderList() {
            return this.matchSdInfos_;
        }

        @Override
        public final int getMatchSdInfosCount() {
            return this.matchSdInfos_.size();
        }

        @Override
        public final SdSegment getMatchSdInfos(int index) {
            return (SdSegment) this.matchSdInfos_.get(index);
        }

        public final SdSegmentOrBuilder getMatchSdInfosOrBuilder(int index) {
            return (SdSegmentOrBuilder) this.matchSdInfos_.get(index);
        }

        private void ensureMatchSdInfosIsMutable() {
            ProtobufList list = this.matchSdInfos_;
            if (!list.isModifiable()) {
                this.matchSdInfos_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setMatchSdInfos(int index, SdSegment value) {
            value.getClass();
            ensureMatchSdInfosIsMutable();
            this.matchSdInfos_.set(index, value);
        }

        private void addMatchSdInfos(SdSegment value) {
            value.getClass();
            ensureMatchSdInfosIsMutable();
            this.matchSdInfos_.add(value);
        }

        private void addMatchSdInfos(int index, SdSegment value) {
            value.getClass();
            ensureMatchSdInfosIsMutable();
            this.matchSdInfos_.add(index, value);
        }

        private void addAllMatchSdInfos(Iterable<? extends SdSegment> values) {
            ensureMatchSdInfosIsMutable();
            AbstractMessageLite.addAll(values, this.matchSdInfos_);
        }

        private void clearMatchSdInfos() {
            this.matchSdInfos_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeMatchSdInfos(int index) {
            ensureMatchSdInfosIsMutable();
            this.matchSdInfos_.remove(index);
        }

        @Override
        public final String getLayerNew() {
            return this.layerNew_;
        }

        @Override
        public final ByteString getLayerNewBytes() {
            return ByteString.copyFromUtf8(this.layerNew_);
        }

        private void setLayerNew(String value) {
            value.getClass();
            this.layerNew_ = value;
        }

        private void clearLayerNew() {
            this.layerNew_ = getDefaultInstance().getLayerNew();
        }

        private void setLayerNewBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.layerNew_ = value.toStringUtf8();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MapRoad parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MapRoad parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(MapRoad prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MapRoad parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapRoad parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapRoad parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapRoad parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapRoad parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MapRoad parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MapRoad parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapRoad parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MapRoad parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MapRoad parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface MapRoadOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getLayer();

        String getLayerNew();

        ByteString getLayerNewBytes();

        int getLength();

        SdSegment getMatchSdInfos(int index);

        int getMatchSdInfosCount();

        List<SdSegment> getMatchSdInfosList();

        long getRoadId();

        int getRoadType();

        @Override
        boolean isInitialized();
    }

    public static final class PathSection extends GeneratedMessageLite<PathSection, PathSection.Builder> implements PathSectionOrBuilder {
        public static final int ENDLINKIDX_FIELD_NUMBER = 2;
        public static final int GOALOFFSET_FIELD_NUMBER = 4;
        public static final int POINTS_FIELD_NUMBER = 6;
        public static final int ROADS_FIELD_NUMBER = 5;
        public static final int STARTLINKIDX_FIELD_NUMBER = 1;
        public static final int STARTOFFSET_FIELD_NUMBER = 3;
        private static final PathSection DEFAULT_INSTANCE = new PathSection();
        private static volatile Parser<PathSection> PARSER = null;
        private int endLinkIdx_;
        private int goalOffset_;
        private ProtobufList points_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList roads_ = GeneratedMessageLite.emptyProtobufList();
        private int startLinkIdx_;
        private int startOffset_;

        private PathSection() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PathSection, Builder> implements PathSectionOrBuilder {
            private Builder() {
                super(PathSection.DEFAULT_INSTANCE);
            }

            @Override
            public final int getStartLinkIdx() {
                return this.instance.getStartLinkIdx();
            }

            public final Builder setStartLinkIdx(int value) {
                copyOnWrite();
                this.instance.setStartLinkIdx(value);
                return this;
            }

            public final Builder clearStartLinkIdx() {
                copyOnWrite();
                this.instance.clearStartLinkIdx();
                return this;
            }

            @Override
            public final int getEndLinkIdx() {
                return this.instance.getEndLinkIdx();
            }

            public final Builder setEndLinkIdx(int value) {
                copyOnWrite();
                this.instance.setEndLinkIdx(value);
                return this;
            }

            public final Builder clearEndLinkIdx() {
                copyOnWrite();
                this.instance.clearEndLinkIdx();
                return this;
            }

            @Override
            public final int getStartOffset() {
                return this.instance.getStartOffset();
            }

            public final Builder setStartOffset(int value) {
                copyOnWrite();
                this.instance.setStartOffset(value);
                return this;
            }

            public final Builder clearStartOffset() {
                copyOnWrite();
                this.instance.clearStartOffset();
                return this;
            }

            @Override
            public final int getGoalOffset() {
                return this.instance.getGoalOffset();
            }

            public final Builder setGoalOffset(int value) {
                copyOnWrite();
                this.instance.setGoalOffset(value);
                return this;
            }

            public final Builder clearGoalOffset() {
                copyOnWrite();
                this.instance.clearGoalOffset();
                return this;
            }

            @Override
            public final List<MapRoad> getRoadsList() {
                return Collections.unmodifiableList(this.instance.getRoadsList());
            }

            @Override
            public final int getRoadsCount() {
                return this.instance.getRoadsCount();
            }

            @Override
            public final MapRoad getRoads(int index) {
                return this.instance.getRoads(index);
            }

            public final Builder setRoads(int index, MapRoad value) {
                copyOnWrite();
                this.instance.setRoads(index, value);
                return this;
            }

            public final Builder setRoads(int index, MapRoad.Builder builder) {
                copyOnWrite();
                this.instance.setRoads(index, builder.build());
                return this;
            }

            public final Builder addRoads(MapRoad value) {
                copyOnWrite();
                this.instance.addRoads(value);
                return this;
            }

            public final Builder addRoads(int index, MapRoad value) {
                copyOnWrite();
                this.instance.addRoads(index, value);
                return this;
            }

            public final Builder addRoads(MapRoad.Builder builder) {
                copyOnWrite();
                this.instance.addRoads(builder.build());
                return this;
            }

            public final Builder addRoads(int index, MapRoad.Builder builder) {
                copyOnWrite();
                this.instance.addRoads(index, builder.build());
                return this;
            }

            public final Builder addAllRoads(Iterable<? extends MapRoad> values) {
                copyOnWrite();
                this.instance.addAllRoads(values);
                return this;
            }

            public final Builder clearRoads() {
                copyOnWrite();
                this.instance.clearRoads();
                return this;
            }

            public final Builder removeRoads(int index) {
                copyOnWrite();
                this.instance.removeRoads(index);
                return this;
            }

            @Override
            public final List<RoadCoord> getPointsList() {
                return Collections.unmodifiableList(this.instance.getPointsList());
            }

            @Override
            public final int getPointsCount() {
                return this.instance.getPointsCount();
            }

            @Override
            public final RoadCoord getPoints(int index) {
                return this.instance.getPoints(index);
            }

            public final Builder setPoints(int index, RoadCoord value) {
                copyOnWrite();
                this.instance.setPoints(index, value);
                return this;
            }

            public final Builder setPoints(int index, RoadCoord.Builder builder) {
                copyOnWrite();
                this.instance.setPoints(index, builder.build());
                return this;
            }

            public final Builder addPoints(RoadCoord value) {
                copyOnWrite();
                this.instance.addPoints(value);
                return this;
            }

            public final Builder addPoints(int index, RoadCoord value) {
                copyOnWrite();
                this.instance.addPoints(index, value);
                return this;
            }

            public final Builder addPoints(RoadCoord.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(builder.build());
                return this;
            }

            public final Builder addPoints(int index, RoadCoord.Builder builder) {
                copyOnWrite();
                this.instance.addPoints(index, builder.build());
                return this;
            }

            public final Builder addAllPoints(Iterable<? extends RoadCoord> values) {
                copyOnWrite();
                this.instance.addAllPoints(values);
                return this;
            }

            public final Builder clearPoints() {
                copyOnWrite();
                this.instance.clearPoints();
                return this;
            }

            public final Builder removePoints(int index) {
                copyOnWrite();
                this.instance.removePoints(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PathSection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"startLinkIdx_", "endLinkIdx_", "startOffset_", "goalOffset_", "roads_", MapRoad.class, "points_", RoadCoord.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b\u0006\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PathSection> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (PathSection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(PathSection.class, DEFAULT_INSTANCE);
        }

        public static PathSection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PathSection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final int getStartLinkIdx() {
            return this.startLinkIdx_;
        }

        private void setStartLinkIdx(int value) {
            this.startLinkIdx_ = value;
        }

        private void clearStartLinkIdx() {
            this.startLinkIdx_ = 0;
        }

        @Override
        public final int getEndLinkIdx() {
            return this.endLinkIdx_;
        }

        private void setEndLinkIdx(int value) {
            this.endLinkIdx_ = value;
        }

        private void clearEndLinkIdx() {
            this.endLinkIdx_ = 0;
        }

        @Override
        public final int getStartOffset() {
            return this.startOffset_;
        }

        private void setStartOffset(int value) {
            this.startOffset_ = value;
        }

        private void clearStartOffset() {
            this.startOffset_ = 0;
        }

        @Override
        public final int getGoalOffset() {
            return this.goalOffset_;
        }

        private void setGoalOffset(int value) {
            this.goalOffset_ = value;
        }

        private void clearGoalOffset() {
            this.goalOffset_ = 0;
        }

        @Override
        public final List<MapRoad> getRoadsList() {
            return this.roads_;
        }

        public final List<? extends MapRoadOrBuilder> getRoadsOrBuilderList() {
            return this.roads_;
        }

        @Override
        public final int getRoadsCount() {
            return this.roads_.size();
        }

        @Override
        public final MapRoad getRoads(int index) {
            return (MapRoad) this.roads_.get(index);
        }

        public final MapRoadOrBuilder getRoadsOrBuilder(int index) {
            return (MapRoadOrBuilder) this.roads_.get(index);
        }

        private void ensureRoadsIsMutable() {
            ProtobufList list = this.roads_;
            if (!list.isModifiable()) {
                this.roads_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setRoads(int index, MapRoad value) {
            value.getClass();
            ensureRoadsIsMutable();
            this.roads_.set(index, value);
        }

        private void addRoads(MapRoad value) {
            value.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(value);
        }

        private void addRoads(int index, MapRoad value) {
            value.getClass();
            ensureRoadsIsMutable();
            this.roads_.add(index, value);
        }

        private void addAllRoads(Iterable<? extends MapRoad> values) {
            ensureRoadsIsMutable();
            AbstractMessageLite.addAll(values, this.roads_);
        }

        private void clearRoads() {
            this.roads_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeRoads(int index) {
            ensureRoadsIsMutable();
            this.roads_.remove(index);
        }

        @Override
        public final List<RoadCoord> getPointsList() {
            return this.points_;
        }

        public final List<? extends RoadCoordOrBuilder> getPointsOrBuilderList() {
            return this.points_;
        }

        @Override
        public final int getPointsCount() {
            return this.points_.size();
        }

        @Override
        public final RoadCoord getPoints(int index) {
            return (RoadCoord) this.points_.get(index);
        }

        public final RoadCoordOrBuilder getPointsOrBuilder(int index) {
            return (RoadCoordOrBuilder) this.points_.get(index);
        }

        private void ensurePointsIsMutable() {
            ProtobufList list = this.points_;
            if (!list.isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setPoints(int index, RoadCoord value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.set(index, value);
        }

        private void addPoints(RoadCoord value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(value);
        }

        private void addPoints(int index, RoadCoord value) {
            value.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends RoadCoord> values) {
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PathSection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PathSection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(PathSection prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PathSection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PathSection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathSection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PathSection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PathSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathSection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PathSection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PathSection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PathSection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface PathSectionOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getEndLinkIdx();

        int getGoalOffset();

        RoadCoord getPoints(int index);

        int getPointsCount();

        List<RoadCoord> getPointsList();

        MapRoad getRoads(int index);

        int getRoadsCount();

        List<MapRoad> getRoadsList();

        int getStartLinkIdx();

        int getStartOffset();

        @Override
        boolean isInitialized();
    }

    public static final class PathResult extends GeneratedMessageLite<PathResult, PathResult.Builder> implements PathResultOrBuilder {
        public static final int DIST_FIELD_NUMBER = 2;
        public static final int ETA_FIELD_NUMBER = 3;
        public static final int PATHID_FIELD_NUMBER = 1;
        public static final int PATHSECTIONS_FIELD_NUMBER = 4;
        private static final PathResult DEFAULT_INSTANCE = new PathResult();
        private static volatile Parser<PathResult> PARSER = null;
        private double dist_;
        private int eta_;
        private int pathId_;
        private ProtobufList pathSections_ = GeneratedMessageLite.emptyProtobufList();

        private PathResult() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PathResult, Builder> implements PathResultOrBuilder {
            private Builder() {
                super(PathResult.DEFAULT_INSTANCE);
            }

            @Override
            public final int getPathId() {
                return this.instance.getPathId();
            }

            public final Builder setPathId(int value) {
                copyOnWrite();
                this.instance.setPathId(value);
                return this;
            }

            public final Builder clearPathId() {
                copyOnWrite();
                this.instance.clearPathId();
                return this;
            }

            @Override
            public final double getDist() {
                return this.instance.getDist();
            }

            public final Builder setDist(double value) {
                copyOnWrite();
                this.instance.setDist(value);
                return this;
            }

            public final Builder clearDist() {
                copyOnWrite();
                this.instance.clearDist();
                return this;
            }

            @Override
            public final int getEta() {
                return this.instance.getEta();
            }

            public final Builder setEta(int value) {
                copyOnWrite();
                this.instance.setEta(value);
                return this;
            }

            public final Builder clearEta() {
                copyOnWrite();
                this.instance.clearEta();
                return this;
            }

            @Override
            public final List<PathSection> getPathSectionsList() {
                return Collections.unmodifiableList(this.instance.getPathSectionsList());
            }

            @Override
            public final int getPathSectionsCount() {
                return this.instance.getPathSectionsCount();
            }

            @Override
            public final PathSection getPathSections(int index) {
                return this.instance.getPathSections(index);
            }

            public final Builder setPathSections(int index, PathSection value) {
                copyOnWrite();
                this.instance.setPathSections(index, value);
                return this;
            }

            public final Builder setPathSections(int index, PathSection.Builder builder) {
                copyOnWrite();
                this.instance.setPathSections(index, builder.build());
                return this;
            }

            public final Builder addPathSections(PathSection value) {
                copyOnWrite();
                this.instance.addPathSections(value);
                return this;
            }

            public final Builder addPathSections(int index, PathSection value) {
                copyOnWrite();
                this.instance.addPathSections(index, value);
                return this;
            }

            public final Builder addPathSections(PathSection.Builder builder) {
                copyOnWrite();
                this.instance.addPathSections(builder.build());
                return this;
            }

            public final Builder addPathSections(int index, PathSection.Builder builder) {
                copyOnWrite();
                this.instance.addPathSections(index, builder.build());
                return this;
            }

            public final Builder addAllPathSections(Iterable<? extends PathSection> values) {
                copyOnWrite();
                this.instance.addAllPathSections(values);
                return this;
            }

            public final Builder clearPathSections() {
                copyOnWrite();
                this.instance.clearPathSections();
                return this;
            }

            public final Builder removePathSections(int index) {
                copyOnWrite();
                this.instance.removePathSections(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PathResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"pathId_", "dist_", "eta_", "pathSections_", PathSection.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0000\u0003\u000b\u0004\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PathResult> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (PathResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(PathResult.class, DEFAULT_INSTANCE);
        }

        public static PathResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PathResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final int getPathId() {
            return this.pathId_;
        }

        private void setPathId(int value) {
            this.pathId_ = value;
        }

        private void clearPathId() {
            this.pathId_ = 0;
        }

        @Override
        public final double getDist() {
            return this.dist_;
        }

        private void setDist(double value) {
            this.dist_ = value;
        }

        private void clearDist() {
            this.dist_ = 0.0d;
        }

        @Override
        public final int getEta() {
            return this.eta_;
        }

        private void setEta(int value) {
            this.eta_ = value;
        }

        private void clearEta() {
            this.eta_ = 0;
        }

        @Override
        public final List<PathSection> getPathSectionsList() {
            return this.pathSections_;
        }

        public final List<? extends PathSectionOrBuilder> getPathSectionsOrBuilderList() {
            return this.pathSections_;
        }

        @Override
        public final int getPathSectionsCount() {
            return this.pathSections_.size();
        }

        @Override
        public final PathSection getPathSections(int index) {
            return (PathSection) this.pathSections_.get(index);
        }

        public final PathSectionOrBuilder getPathSectionsOrBuilder(int index) {
            return (PathSectionOrBuilder) this.pathSections_.get(index);
        }

        private void ensurePathSectionsIsMutable() {
            ProtobufList list = this.pathSections_;
            if (!list.isModifiable()) {
                this.pathSections_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setPathSections(int index, PathSection value) {
            value.getClass();
            ensurePathSectionsIsMutable();
            this.pathSections_.set(index, value);
        }

        private void addPathSections(PathSection value) {
            value.getClass();
            ensurePathSectionsIsMutable();
            this.pathSections_.add(value);
        }

        private void addPathSections(int index, PathSection value) {
            value.getClass();
            ensurePathSectionsIsMutable();
            this.pathSections_.add(index, value);
        }

        private void addAllPathSections(Iterable<? extends PathSection> values) {
            ensurePathSectionsIsMutable();
            AbstractMessageLite.addAll(values, this.pathSections_);
        }

        private void clearPathSections() {
            this.pathSections_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePathSections(int index) {
            ensurePathSectionsIsMutable();
            this.pathSections_.remove(index);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PathResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PathResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(PathResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PathResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PathResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PathResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PathResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PathResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PathResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PathResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PathResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface PathResultOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getDist();

        int getEta();

        int getPathId();

        PathSection getPathSections(int index);

        int getPathSectionsCount();

        List<PathSection> getPathSectionsList();

        @Override
        boolean isInitialized();
    }

    public static final class RouteQuery extends GeneratedMessageLite<RouteQuery, RouteQuery.Builder> implements RouteQueryOrBuilder {
        public static final int AVPMAPINFO_FIELD_NUMBER = 8;
        public static final int ERRORCODE_FIELD_NUMBER = 2;
        public static final int PARKTYPE_FIELD_NUMBER = 5;
        public static final int PATHRESULTPOINTTYPE_FIELD_NUMBER = 10;
        public static final int PATHRESULTS_FIELD_NUMBER = 7;
        public static final int REQID_FIELD_NUMBER = 1;
        public static final int REQUESTPOINTS_FIELD_NUMBER = 6;
        public static final int ROUTETYPE_FIELD_NUMBER = 9;
        public static final int SCENE_FIELD_NUMBER = 3;
        public static final int STRATEGY_FIELD_NUMBER = 4;
        private static final RouteQuery DEFAULT_INSTANCE = new RouteQuery();
        private static volatile Parser<RouteQuery> PARSER;
        private MapPatchInfo avpMapinfo_;
        private int errorCode_;
        private int parkType_;
        private int pathResultPointType_;
        private ProtobufList pathResults_ = GeneratedMessageLite.emptyProtobufList();
        private String reqId_ = "";
        private ProtobufList requestPoints_ = GeneratedMessageLite.emptyProtobufList();
        private int routeType_;
        private int scene_;
        private int strategy_;

        private RouteQuery() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RouteQuery, Builder> implements RouteQueryOrBuilder {
            private Builder() {
                super(RouteQuery.DEFAULT_INSTANCE);
            }

            @Override
            public final String getReqId() {
                return this.instance.getReqId();
            }

            @Override
            public final ByteString getReqIdBytes() {
                return this.instance.getReqIdBytes();
            }

            public final Builder setReqId(String value) {
                copyOnWrite();
                this.instance.setReqId(value);
                return this;
            }

            public final Builder clearReqId() {
                copyOnWrite();
                this.instance.clearReqId();
                return this;
            }

            public final Builder setReqIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setReqIdBytes(value);
                return this;
            }

            @Override
            public final int getErrorCode() {
                return this.instance.getErrorCode();
            }

            public final Builder setErrorCode(int value) {
                copyOnWrite();
                this.instance.setErrorCode(value);
                return this;
            }

            public final Builder clearErrorCode() {
                copyOnWrite();
                this.instance.clearErrorCode();
                return this;
            }

            @Override
            public final int getScene() {
                return this.instance.getScene();
            }

            public final Builder setScene(int value) {
                copyOnWrite();
                this.instance.setScene(value);
                return this;
            }

            public final Builder clearScene() {
                copyOnWrite();
                this.instance.clearScene();
                return this;
            }

            @Override
            public final int getStrategy() {
                return this.instance.getStrategy();
            }

            public final Builder setStrategy(int value) {
                copyOnWrite();
                this.instance.setStrategy(value);
                return this;
            }

            public final Builder clearStrategy() {
                copyOnWrite();
                this.instance.clearStrategy();
                return this;
            }

            @Override
            public final int getParkType() {
                return this.instance.getParkType();
            }

            public final Builder setParkType(int value) {
                copyOnWrite();
                this.instance.setParkType(value);
                return this;
            }

            public final Builder clearParkType() {
                copyOnWrite();
                this.instance.clearParkType();
                return this;
            }

            @Override
            public final List<RequestPoint> getRequestPointsList() {
                return Collections.unmodifiableList(this.instance.getRequestPointsList());
            }

            @Override
            public final int getRequestPointsCount() {
                return this.instance.getRequestPointsCount();
            }

            @Override
            public final RequestPoint getRequestPoints(int index) {
                return this.instance.getRequestPoints(index);
            }

            public final Builder setRequestPoints(int index, RequestPoint value) {
                copyOnWrite();
                this.instance.setRequestPoints(index, value);
                return this;
            }

            public final Builder setRequestPoints(int index, RequestPoint.Builder builder) {
                copyOnWrite();
                this.instance.setRequestPoints(index, builder.build());
                return this;
            }

            public final Builder addRequestPoints(RequestPoint value) {
                copyOnWrite();
                this.instance.addRequestPoints(value);
                return this;
            }

            public final Builder addRequestPoints(int index, RequestPoint value) {
                copyOnWrite();
                this.instance.addRequestPoints(index, value);
                return this;
            }

            public final Builder addRequestPoints(RequestPoint.Builder builder) {
                copyOnWrite();
                this.instance.addRequestPoints(builder.build());
                return this;
            }

            public final Builder addRequestPoints(int index, RequestPoint.Builder builder) {
                copyOnWrite();
                this.instance.addRequestPoints(index, builder.build());
                return this;
            }

            public final Builder addAllRequestPoints(Iterable<? extends RequestPoint> values) {
                copyOnWrite();
                this.instance.addAllRequestPoints(values);
                return this;
            }

            public final Builder clearRequestPoints() {
                copyOnWrite();
                this.instance.clearRequestPoints();
                return this;
            }

            public final Builder removeRequestPoints(int index) {
                copyOnWrite();
                this.instance.removeRequestPoints(index);
                return this;
            }

            @Override
            public final List<PathResult> getPathResultsList() {
                return Collections.unmodifiableList(this.instance.getPathResultsList());
            }

            @Override
            public final int getPathResultsCount() {
                return this.instance.getPathResultsCount();
            }

            @Override
            public final PathResult getPathResults(int index) {
                return this.instance.getPathResults(index);
            }

            public final Builder setPathResults(int index, PathResult value) {
                copyOnWrite();
                this.instance.setPathResults(index, value);
                return this;
            }

            public final Builder setPathResults(int index, PathResult.Builder builder) {
                copyOnWrite();
                this.instance.setPathResults(index, builder.build());
                return this;
            }

            public final Builder addPathResults(PathResult value) {
                copyOnWrite();
                this.instance.addPathResults(value);
                return this;
            }

            public final Builder addPathResults(int index, PathResult value) {
                copyOnWrite();
                this.instance.addPathResults(index, value);
                return this;
            }

            public final Builder addPathResults(PathResult.Builder builder) {
                copyOnWrite();
                this.instance.addPathResults(builder.build());
                return this;
            }

            public final Builder addPathResults(int index, PathResult.Builder builder) {
                copyOnWrite();
                this.instance.addPathResults(index, builder.build());
                return this;
            }

            public final Builder addAllPathResults(Iterable<? extends PathResult> values) {
                copyOnWrite();
                this.instance.addAllPathResults(values);
                return this;
            }

            public final Builder clearPathResults() {
                copyOnWrite();
                this.instance.clearPathResults();
                return this;
            }

            public final Builder removePathResults(int index) {
                copyOnWrite();
                this.instance.removePathResults(index);
                return this;
            }

            @Override
            public final boolean hasAvpMapinfo() {
                return this.instance.hasAvpMapinfo();
            }

            @Override
            public final MapPatchInfo getAvpMapinfo() {
                return this.instance.getAvpMapinfo();
            }

            public final Builder setAvpMapinfo(MapPatchInfo value) {
                copyOnWrite();
                this.instance.setAvpMapinfo(value);
                return this;
            }

            public final Builder setAvpMapinfo(MapPatchInfo.Builder builder) {
                copyOnWrite();
                this.instance.setAvpMapinfo(builder.build());
                return this;
            }

            public final Builder mergeAvpMapinfo(MapPatchInfo value) {
                copyOnWrite();
                this.instance.mergeAvpMapinfo(value);
                return this;
            }

            public final Builder clearAvpMapinfo() {
                copyOnWrite();
                this.instance.clearAvpMapinfo();
                return this;
            }

            @Override
            public final int getRouteType() {
                return this.instance.getRouteType();
            }

            public final Builder setRouteType(int value) {
                copyOnWrite();
                this.instance.setRouteType(value);
                return this;
            }

            public final Builder clearRouteType() {
                copyOnWrite();
                this.instance.clearRouteType();
                return this;
            }

            @Override
            public final int getPathResultPointType() {
                return this.instance.getPathResultPointType();
            }

            public final Builder setPathResultPointType(int value) {
                copyOnWrite();
                this.instance.setPathResultPointType(value);
                return this;
            }

            public final Builder clearPathResultPointType() {
                copyOnWrite();
                this.instance.clearPathResultPointType();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RouteQuery();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"reqId_", "errorCode_", "scene_", "strategy_", "parkType_", "requestPoints_", RequestPoint.class, "pathResults_", PathResult.class, "avpMapinfo_", "routeType_", "pathResultPointType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0002\u0000\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u001b\u0007\u001b\b\t\t\u000b\n\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RouteQuery> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (RouteQuery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(RouteQuery.class, DEFAULT_INSTANCE);
        }

        public static RouteQuery getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RouteQuery> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final String getReqId() {
            return this.reqId_;
        }

        @Override
        public final ByteString getReqIdBytes() {
            return ByteString.copyFromUtf8(this.reqId_);
        }

        private void setReqId(String value) {
            value.getClass();
            this.reqId_ = value;
        }

        private void clearReqId() {
            this.reqId_ = getDefaultInstance().getReqId();
        }

        private void setReqIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reqId_ = value.toStringUtf8();
        }

        @Override
        public final int getErrorCode() {
            return this.errorCode_;
        }

        private void setErrorCode(int value) {
            this.errorCode_ = value;
        }

        private void clearErrorCode() {
            this.errorCode_ = 0;
        }

        @Override
        public final int getScene() {
            return this.scene_;
        }

        private void setScene(int value) {
            this.scene_ = value;
        }

        private void clearScene() {
            this.scene_ = 0;
        }

        @Override
        public final int getStrategy() {
            return this.strategy_;
        }

        private void setStrategy(int value) {
            this.strategy_ = value;
        }

        private void clearStrategy() {
            this.strategy_ = 0;
        }

        @Override
        public final int getParkType() {
            return this.parkType_;
        }

        private void setParkType(int value) {
            this.parkType_ = value;
        }

        private void clearParkType() {
            this.parkType_ = 0;
        }

        @Override
        public final List<RequestPoint> getRequestPointsList() {
            return this.requestPoints_;
        }

        public final List<? extends RequestPointOrBuilder> getRequestPointsOrBuilderList() {
            return this.requestPoints_;
        }

        @Override
        public final int getRequestPointsCount() {
            return this.requestPoints_.size();
        }

        @Override
        public final RequestPoint getRequestPoints(int index) {
            return (RequestPoint) this.requestPoints_.get(index);
        }

        public final RequestPointOrBuilder getRequestPointsOrBuilder(int index) {
            return (RequestPointOrBuilder) this.requestPoints_.get(index);
        }

        private void ensureRequestPointsIsMutable() {
            ProtobufList list = this.requestPoints_;
            if (!list.isModifiable()) {
                this.requestPoints_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setRequestPoints(int index, RequestPoint value) {
            value.getClass();
            ensureRequestPointsIsMutable();
            this.requestPoints_.set(index, value);
        }

        private void addRequestPoints(RequestPoint value) {
            value.getClass();
            ensureRequestPointsIsMutable();
            this.requestPoints_.add(value);
        }

        private void addRequestPoints(int index, RequestPoint value) {
            value.getClass();
            ensureRequestPointsIsMutable();
            this.requestPoints_.add(index, value);
        }

        private void addAllRequestPoints(Iterable<? extends RequestPoint> values) {
            ensureRequestPointsIsMutable();
            AbstractMessageLite.addAll(values, this.requestPoints_);
        }

        private void clearRequestPoints() {
            this.requestPoints_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeRequestPoints(int index) {
            ensureRequestPointsIsMutable();
            this.requestPoints_.remove(index);
        }

        @Override
        public final List<PathResult> getPathResultsList() {
            return this.pathResults_;
        }

        public final List<? extends PathResultOrBuilder> getPathResultsOrBuilderList() {
            return this.pathResults_;
        }

        @Override
        public final int getPathResultsCount() {
            return this.pathResults_.size();
        }

        @Override
        public final PathResult getPathResults(int index) {
            return (PathResult) this.pathResults_.get(index);
        }

        public final PathResultOrBuilder getPathResultsOrBuilder(int index) {
            return (PathResultOrBuilder) this.pathResults_.get(index);
        }

        private void ensurePathResultsIsMutable() {
            ProtobufList list = this.pathResults_;
            if (!list.isModifiable()) {
                this.pathResults_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setPathResults(int index, PathResult value) {
            value.getClass();
            ensurePathResultsIsMutable();
            this.pathResults_.set(index, value);
        }

        private void addPathResults(PathResult value) {
            value.getClass();
            ensurePathResultsIsMutable();
            this.pathResults_.add(value);
        }

        private void addPathResults(int index, PathResult value) {
            value.getClass();
            ensurePathResultsIsMutable();
            this.pathResults_.add(index, value);
        }

        private void addAllPathResults(Iterable<? extends PathResult> values) {
            ensurePathResultsIsMutable();
            AbstractMessageLite.addAll(values, this.pathResults_);
        }

        private void clearPathResults() {
            this.pathResults_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePathResults(int index) {
            ensurePathResultsIsMutable();
            this.pathResults_.remove(index);
        }

        @Override
        public final boolean hasAvpMapinfo() {
            return this.avpMapinfo_ != null;
        }

        @Override
        public final MapPatchInfo getAvpMapinfo() {
            MapPatchInfo mapPatchInfo = this.avpMapinfo_;
            return mapPatchInfo == null ? MapPatchInfo.getDefaultInstance() : mapPatchInfo;
        }

        private void setAvpMapinfo(MapPatchInfo value) {
            value.getClass();
            this.avpMapinfo_ = value;
        }

        private void mergeAvpMapinfo(MapPatchInfo value) {
            value.getClass();
            MapPatchInfo currentInfo = this.avpMapinfo_;
            if (currentInfo == null || currentInfo == MapPatchInfo.getDefaultInstance()) {
                this.avpMapinfo_ = value;
            } else {
                this.avpMapinfo_ = MapPatchInfo.newBuilder(this.avpMapinfo_).mergeFrom(value).buildPartial();
            }
        }

        private void clearAvpMapinfo() {
            this.avpMapinfo_ = null;
        }

        @Override
        public final int getRouteType() {
            return this.routeType_;
        }

        private void setRouteType(int value) {
            this.routeType_ = value;
        }

        private void clearRouteType() {
            this.routeType_ = 0;
        }

        @Override
        public final int getPathResultPointType() {
            return this.pathResultPointType_;
        }

        private void setPathResultPointType(int value) {
            this.pathResultPointType_ = value;
        }

        private void clearPathResultPointType() {
            this.pathResultPointType_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RouteQuery parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteQuery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RouteQuery prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RouteQuery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteQuery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteQuery parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteQuery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteQuery parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteQuery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteQuery parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteQuery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteQuery parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteQuery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RouteQueryOrBuilder extends MessageLiteOrBuilder {
        MapPatchInfo getAvpMapinfo();

        @Override
        MessageLite getDefaultInstanceForType();

        int getErrorCode();

        int getParkType();

        int getPathResultPointType();

        PathResult getPathResults(int index);

        int getPathResultsCount();

        List<PathResult> getPathResultsList();

        String getReqId();

        ByteString getReqIdBytes();

        RequestPoint getRequestPoints(int index);

        int getRequestPointsCount();

        List<RequestPoint> getRequestPointsList();

        int getRouteType();

        int getScene();

        int getStrategy();

        boolean hasAvpMapinfo();

        @Override
        boolean isInitialized();
    }

    public static final class RouteResult extends GeneratedMessageLite<RouteResult, RouteResult.Builder> implements RouteResultOrBuilder {
        public static final int AVPPATHRESULTS_FIELD_NUMBER = 4;
        public static final int ERRORCODE_FIELD_NUMBER = 3;
        public static final int REQID_FIELD_NUMBER = 2;
        public static final int SDPATHID_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final RouteResult DEFAULT_INSTANCE = new RouteResult();
        private static volatile Parser<RouteResult> PARSER;
        private ProtobufList avpPathResults_ = GeneratedMessageLite.emptyProtobufList();
        private int errorCode_;
        private String reqId_ = "";

        private String sdPathId_ = "";
        private int type_;

        private RouteResult() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RouteResult, Builder> implements RouteResultOrBuilder {
            private Builder() {
                super(RouteResult.DEFAULT_INSTANCE);
            }

            @Override
            public final int getType() {
                return this.instance.getType();
            }

            public final Builder setType(int value) {
                copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public final Builder clearType() {
                copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override
            public final String getReqId() {
                return this.instance.getReqId();
            }

            @Override
            public final ByteString getReqIdBytes() {
                return this.instance.getReqIdBytes();
            }

            public final Builder setReqId(String value) {
                copyOnWrite();
                this.instance.setReqId(value);
                return this;
            }

            public final Builder clearReqId() {
                copyOnWrite();
                this.instance.clearReqId();
                return this;
            }

            public final Builder setReqIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setReqIdBytes(value);
                return this;
            }

            @Override
            public final int getErrorCode() {
                return this.instance.getErrorCode();
            }

            public final Builder setErrorCode(int value) {
                copyOnWrite();
                this.instance.setErrorCode(value);
                return this;
            }

            public final Builder clearErrorCode() {
                copyOnWrite();
                this.instance.clearErrorCode();
                return this;
            }

            @Override
            public final List<RouteQuery> getAvpPathResultsList() {
                return Collections.unmodifiableList(this.instance.getAvpPathResultsList());
            }

            @Override
            public final int getAvpPathResultsCount() {
                return this.instance.getAvpPathResultsCount();
            }

            @Override
            public final RouteQuery getAvpPathResults(int index) {
                return this.instance.getAvpPathResults(index);
            }

            public final Builder setAvpPathResults(int index, RouteQuery value) {
                copyOnWrite();
                this.instance.setAvpPathResults(index, value);
                return this;
            }

            public final Builder setAvpPathResults(int index, RouteQuery.Builder builder) {
                copyOnWrite();
                this.instance.setAvpPathResults(index, builder.build());
                return this;
            }

            public final Builder addAvpPathResults(RouteQuery value) {
                copyOnWrite();
                this.instance.addAvpPathResults(value);
                return this;
            }

            public final Builder addAvpPathResults(int index, RouteQuery value) {
                copyOnWrite();
                this.instance.addAvpPathResults(index, value);
                return this;
            }

            public final Builder addAvpPathResults(RouteQuery.Builder builder) {
                copyOnWrite();
                this.instance.addAvpPathResults(builder.build());
                return this;
            }

            public final Builder addAvpPathResults(int index, RouteQuery.Builder builder) {
                copyOnWrite();
                this.instance.addAvpPathResults(index, builder.build());
                return this;
            }

            public final Builder addAllAvpPathResults(Iterable<? extends RouteQuery> values) {
                copyOnWrite();
                this.instance.addAllAvpPathResults(values);
                return this;
            }

            public final Builder clearAvpPathResults() {
                copyOnWrite();
                this.instance.clearAvpPathResults();
                return this;
            }

            public final Builder removeAvpPathResults(int index) {
                copyOnWrite();
                this.instance.removeAvpPathResults(index);
                return this;
            }

            @Override
            public final String getSdPathId() {
                return this.instance.getSdPathId();
            }

            @Override
            public final ByteString getSdPathIdBytes() {
                return this.instance.getSdPathIdBytes();
            }

            public final Builder setSdPathId(String value) {
                copyOnWrite();
                this.instance.setSdPathId(value);
                return this;
            }

            public final Builder clearSdPathId() {
                copyOnWrite();
                this.instance.clearSdPathId();
                return this;
            }

            public final Builder setSdPathIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setSdPathIdBytes(value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RouteResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"type_", "reqId_", "errorCode_", "avpPathResults_", RouteQuery.class, "sdPathId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003\u000b\u0004\u001b\u0005\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RouteResult> parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (RouteResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            GeneratedMessageLite.registerDefaultInstance(RouteResult.class, DEFAULT_INSTANCE);
        }

        public static RouteResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RouteResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public final String getReqId() {
            return this.reqId_;
        }

        @Override
        public final ByteString getReqIdBytes() {
            return ByteString.copyFromUtf8(this.reqId_);
        }

        private void setReqId(String value) {
            value.getClass();
            this.reqId_ = value;
        }

        private void clearReqId() {
            this.reqId_ = getDefaultInstance().getReqId();
        }

        private void setReqIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reqId_ = value.toStringUtf8();
        }

        @Override
        public final int getErrorCode() {
            return this.errorCode_;
        }

        private void setErrorCode(int value) {
            this.errorCode_ = value;
        }

        private void clearErrorCode() {
            this.errorCode_ = 0;
        }

        @Override
        public final List<RouteQuery> getAvpPathResultsList() {
            return this.avpPathResults_;
        }

        public final List<? extends RouteQueryOrBuilder> getAvpPathResultsOrBuilderList() {
            return this.avpPathResults_;
        }

        @Override
        public final int getAvpPathResultsCount() {
            return this.avpPathResults_.size();
        }

        @Override
        public final RouteQuery getAvpPathResults(int index) {
            return (RouteQuery) this.avpPathResults_.get(index);
        }

        public final RouteQueryOrBuilder getAvpPathResultsOrBuilder(int index) {
            return (RouteQueryOrBuilder) this.avpPathResults_.get(index);
        }

        private void ensureAvpPathResultsIsMutable() {
            ProtobufList list = this.avpPathResults_;
            if (!list.isModifiable()) {
                this.avpPathResults_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setAvpPathResults(int index, RouteQuery value) {
            value.getClass();
            ensureAvpPathResultsIsMutable();
            this.avpPathResults_.set(index, value);
        }

        private void addAvpPathResults(RouteQuery value) {
            value.getClass();
            ensureAvpPathResultsIsMutable();
            this.avpPathResults_.add(value);
        }

        private void addAvpPathResults(int index, RouteQuery value) {
            value.getClass();
            ensureAvpPathResultsIsMutable();
            this.avpPathResults_.add(index, value);
        }

        private void addAllAvpPathResults(Iterable<? extends RouteQuery> values) {
            ensureAvpPathResultsIsMutable();
            AbstractMessageLite.addAll(values, this.avpPathResults_);
        }

        private void clearAvpPathResults() {
            this.avpPathResults_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeAvpPathResults(int index) {
            ensureAvpPathResultsIsMutable();
            this.avpPathResults_.remove(index);
        }

        @Override
        public final String getSdPathId() {
            return this.sdPathId_;
        }

        @Override
        public final ByteString getSdPathIdBytes() {
            return ByteString.copyFromUtf8(this.sdPathId_);
        }

        private void setSdPathId(String value) {
            value.getClass();
            this.sdPathId_ = value;
        }

        private void clearSdPathId() {
            this.sdPathId_ = getDefaultInstance().getSdPathId();
        }

        private void setSdPathIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sdPathId_ = value.toStringUtf8();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RouteResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(RouteResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RouteResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouteResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouteResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouteResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouteResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface RouteResultOrBuilder extends MessageLiteOrBuilder {
        RouteQuery getAvpPathResults(int index);

        int getAvpPathResultsCount();

        List<RouteQuery> getAvpPathResultsList();

        @Override
        MessageLite getDefaultInstanceForType();

        int getErrorCode();

        String getReqId();

        ByteString getReqIdBytes();

        String getSdPathId();

        ByteString getSdPathIdBytes();

        int getType();

        @Override
        boolean isInitialized();
    }
}
