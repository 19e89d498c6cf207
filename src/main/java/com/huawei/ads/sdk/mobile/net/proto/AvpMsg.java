package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AvpMsg {
    private AvpMsg() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

    public static final class AvpGuideMatchResult extends GeneratedMessageLite implements AvpGuideMatchResultOrBuilder {
        private AvpGuideMatchResult() {}

        public static final int STATE_FIELD_NUMBER = 1;
        private int state_;

        @Override
        public int getState() {
            return state_;
        }

        public static final int MATCHINDEXINHMIRESULT_FIELD_NUMBER = 2;
        private int matchIndexInHmiResult_;

        @Override
        public int getMatchIndexInHmiResult() {
            return matchIndexInHmiResult_;
        }

        public static final int LAYER_FIELD_NUMBER = 3;
        private String layer_ = "";

        @Override
        public String getLayer() {
            return layer_;
        }

        @Override
        public ByteString getLayerBytes() {
            return ByteString.copyFromUtf8(layer_);
        }

        public static final int DISTANCEROUTEOFFSETTOSTART_FIELD_NUMBER = 4;
        private float distanceRouteOffsetToStart_;

        @Override
        public float getDistanceRouteOffsetToStart() {
            return distanceRouteOffsetToStart_;
        }

        public static final int DISTANCEROADOFFSETTOSTART_FIELD_NUMBER = 5;
        private float distanceRoadOffsetToStart_;

        @Override
        public float getDistanceRoadOffsetToStart() {
            return distanceRoadOffsetToStart_;
        }

        public static final int ROUTEPATHID_FIELD_NUMBER = 6;
        private int routePathId_;

        @Override
        public int getRoutePathId() {
            return routePathId_;
        }

        public static final int SECTIONINDEX_FIELD_NUMBER = 7;
        private int sectionIndex_;

        @Override
        public int getSectionIndex() {
            return sectionIndex_;
        }

        public static final int ROADINDEX_FIELD_NUMBER = 8;
        private int roadIndex_;

        @Override
        public int getRoadIndex() {
            return roadIndex_;
        }

        public static AvpGuideMatchResult parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideMatchResult parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideMatchResult parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideMatchResult parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideMatchResult parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpGuideMatchResult parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpGuideMatchResult parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpGuideMatchResult parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpGuideMatchResult parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpGuideMatchResult parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpGuideMatchResult parseDelimitedFrom(
            InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AvpGuideMatchResult parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpGuideMatchResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements AvpGuideMatchResultOrBuilder {
            // Construct using AvpGuideMatchResult.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getState() {
                return ((AvpGuideMatchResult) instance).getState();
            }

            public Builder setState(int value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearState();
                return this;
            }

            @Override
            public int getMatchIndexInHmiResult() {
                return ((AvpGuideMatchResult) instance).getMatchIndexInHmiResult();
            }

            public Builder setMatchIndexInHmiResult(int value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setMatchIndexInHmiResult(value);
                return this;
            }

            public Builder clearMatchIndexInHmiResult() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearMatchIndexInHmiResult();
                return this;
            }

            @Override
            public String getLayer() {
                return ((AvpGuideMatchResult) instance).getLayer();
            }

            @Override
            public ByteString getLayerBytes() {
                return ((AvpGuideMatchResult) instance).getLayerBytes();
            }

            public Builder setLayer(String value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setLayer(value);
                return this;
            }

            public Builder clearLayer() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearLayer();
                return this;
            }

            public Builder setLayerBytes(ByteString value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setLayerBytes(value);
                return this;
            }

            @Override
            public float getDistanceRouteOffsetToStart() {
                return ((AvpGuideMatchResult) instance).getDistanceRouteOffsetToStart();
            }

            public Builder setDistanceRouteOffsetToStart(float value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setDistanceRouteOffsetToStart(value);
                return this;
            }

            public Builder clearDistanceRouteOffsetToStart() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearDistanceRouteOffsetToStart();
                return this;
            }

            @Override
            public float getDistanceRoadOffsetToStart() {
                return ((AvpGuideMatchResult) instance).getDistanceRoadOffsetToStart();
            }

            public Builder setDistanceRoadOffsetToStart(float value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setDistanceRoadOffsetToStart(value);
                return this;
            }

            public Builder clearDistanceRoadOffsetToStart() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearDistanceRoadOffsetToStart();
                return this;
            }

            @Override
            public int getRoutePathId() {
                return ((AvpGuideMatchResult) instance).getRoutePathId();
            }

            public Builder setRoutePathId(int value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setRoutePathId(value);
                return this;
            }

            public Builder clearRoutePathId() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearRoutePathId();
                return this;
            }

            @Override
            public int getSectionIndex() {
                return ((AvpGuideMatchResult) instance).getSectionIndex();
            }

            public Builder setSectionIndex(int value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setSectionIndex(value);
                return this;
            }

            public Builder clearSectionIndex() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearSectionIndex();
                return this;
            }

            @Override
            public int getRoadIndex() {
                return ((AvpGuideMatchResult) instance).getRoadIndex();
            }

            public Builder setRoadIndex(int value) {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).setRoadIndex(value);
                return this;
            }

            public Builder clearRoadIndex() {
                copyOnWrite();
                ((AvpGuideMatchResult) instance).clearRoadIndex();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvpGuideMatchResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] tmpResult = new Object[] {
                        "state_",
                        "matchIndexInHmiResult_",
                        "layer_",
                        "distanceRouteOffsetToStart_",
                        "distanceRoadOffsetToStart_",
                        "routePathId_",
                        "sectionIndex_",
                        "roadIndex_",
                    };
                    String tmpResultStr = "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003" +
                        "\u0208\u0004\u0001\u0005\u0001\u0006\u000b\u0007\u000b\b\u000b";
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, tmpResultStr, tmpResult);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser
                        tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (AvpGuideMatchResult.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
            }
            throw new UnsupportedOperationException();
        }

        private static final AvpGuideMatchResult DEFAULT_INSTANCE;
        static {
            AvpGuideMatchResult tmpDefInstance = new AvpGuideMatchResult();
            DEFAULT_INSTANCE = tmpDefInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AvpGuideMatchResult.class, tmpDefInstance);
        }

        public static AvpGuideMatchResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setState(int value) {
            state_ = value;
        }

        private void clearState() {
            state_ = 0;
        }
        private void setMatchIndexInHmiResult(int value) {
            matchIndexInHmiResult_ = value;
        }
        private void clearMatchIndexInHmiResult() {
            matchIndexInHmiResult_ = 0;
        }

        private void setLayer(String value) {
            value.getClass();
            layer_ = value;
        }

        private void clearLayer() {
            layer_ = getDefaultInstance().getLayer();
        }

        private void setLayerBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            layer_ = value.toStringUtf8();
        }

        private void setDistanceRouteOffsetToStart(float value) {
            distanceRouteOffsetToStart_ = value;
        }

        private void clearDistanceRouteOffsetToStart() {
            distanceRouteOffsetToStart_ = 0F;
        }

        private void setDistanceRoadOffsetToStart(float value) {
            distanceRoadOffsetToStart_ = value;
        }

        private void clearDistanceRoadOffsetToStart() {
            distanceRoadOffsetToStart_ = 0F;
        }

        private void setRoutePathId(int value) {
            routePathId_ = value;
        }

        private void clearRoutePathId() {
            routePathId_ = 0;
        }

        private void setSectionIndex(int value) {
            sectionIndex_ = value;
        }

        private void clearSectionIndex() {
            sectionIndex_ = 0;
        }

        private void setRoadIndex(int value) {
            roadIndex_ = value;
        }

        private void clearRoadIndex() {
            roadIndex_ = 0;
        }

    }

    public interface AvpGuideMatchResultOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getState();

        int getMatchIndexInHmiResult();

        String getLayer();

        ByteString getLayerBytes();

        float getDistanceRouteOffsetToStart();

        float getDistanceRoadOffsetToStart();

        int getRoutePathId();

        int getSectionIndex();

        int getRoadIndex();

        @Override
        boolean isInitialized();
    }

    public static final class AvpPlanningRst extends GeneratedMessageLite implements AvpPlanningRstOrBuilder {
        private AvpPlanningRst() {}

        public static final int RESPONSEID_FIELD_NUMBER = 2;
        private int responseId_;

        @Override
        public int getResponseId() {
            return responseId_;
        }

        public static final int CRUISERESULT_FIELD_NUMBER = 3;
        private int cruiseResult_;

        @Override
        public int getCruiseResult() {
            return cruiseResult_;
        }

        public static final int TOTALDISTANCE_FIELD_NUMBER = 4;
        private double totalDistance_;

        @Override
        public double getTotalDistance() {
            return totalDistance_;
        }

        public static final int REMAINDISTANCE_FIELD_NUMBER = 5;
        private double remainDistance_;

        @Override
        public double getRemainDistance() {
            return remainDistance_;
        }

        public static final int BEHAVIORSTATE_FIELD_NUMBER = 6;
        private int behaviorState_;

        @Override
        public int getBehaviorState() {
            return behaviorState_;
        }

        public static AvpPlanningRst parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpPlanningRst parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpPlanningRst parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpPlanningRst parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpPlanningRst parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpPlanningRst parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpPlanningRst parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AvpPlanningRst parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AvpPlanningRst parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AvpPlanningRst parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AvpPlanningRst parseDelimitedFrom(
            InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static AvpPlanningRst parseDelimitedFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AvpPlanningRst prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements AvpPlanningRstOrBuilder {
            // Construct using AvpPlanningRst.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getResponseId() {
                return ((AvpPlanningRst) instance).getResponseId();
            }

            public Builder setResponseId(int value) {
                copyOnWrite();
                ((AvpPlanningRst) instance).setResponseId(value);
                return this;
            }

            public Builder clearResponseId() {
                copyOnWrite();
                ((AvpPlanningRst) instance).clearResponseId();
                return this;
            }

            @Override
            public int getCruiseResult() {
                return ((AvpPlanningRst) instance).getCruiseResult();
            }

            public Builder setCruiseResult(int value) {
                copyOnWrite();
                ((AvpPlanningRst) instance).setCruiseResult(value);
                return this;
            }

            public Builder clearCruiseResult() {
                copyOnWrite();
                ((AvpPlanningRst) instance).clearCruiseResult();
                return this;
            }

            @Override
            public double getTotalDistance() {
                return ((AvpPlanningRst) instance).getTotalDistance();
            }

            public Builder setTotalDistance(double value) {
                copyOnWrite();
                ((AvpPlanningRst) instance).setTotalDistance(value);
                return this;
            }

            public Builder clearTotalDistance() {
                copyOnWrite();
                ((AvpPlanningRst) instance).clearTotalDistance();
                return this;
            }

            @Override
            public double getRemainDistance() {
                return ((AvpPlanningRst) instance).getRemainDistance();
            }

            public Builder setRemainDistance(double value) {
                copyOnWrite();
                ((AvpPlanningRst) instance).setRemainDistance(value);
                return this;
            }

            public Builder clearRemainDistance() {
                copyOnWrite();
                ((AvpPlanningRst) instance).clearRemainDistance();
                return this;
            }

            @Override
            public int getBehaviorState() {
                return ((AvpPlanningRst) instance).getBehaviorState();
            }

            public Builder setBehaviorState(int value) {
                copyOnWrite();
                ((AvpPlanningRst) instance).setBehaviorState(value);
                return this;
            }

            public Builder clearBehaviorState() {
                copyOnWrite();
                ((AvpPlanningRst) instance).clearBehaviorState();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvpPlanningRst();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] tmpResult = new Object[] {
                        "responseId_",
                        "cruiseResult_",
                        "totalDistance_",
                        "remainDistance_",
                        "behaviorState_",
                    };
                    String tmpResultStr = "\u0000\u0005\u0000\u0000\u0002\u0006\u0005\u0000\u0000\u0000\u0002\u000b\u0003" +
                        "\u000b\u0004\u0000\u0005\u0000\u0006\u000b";
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, tmpResultStr, tmpResult);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser
                        tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (AvpPlanningRst.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
            }
            throw new UnsupportedOperationException();
        }

        private static final AvpPlanningRst DEFAULT_INSTANCE;
        static {
            AvpPlanningRst tmpDefInstance = new AvpPlanningRst();
            DEFAULT_INSTANCE = tmpDefInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    AvpPlanningRst.class, tmpDefInstance);
        }

        public static AvpPlanningRst getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser PARSER;

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponseId(int value) {
            responseId_ = value;
        }

        private void clearResponseId() {
            responseId_ = 0;
        }
        private void setCruiseResult(int value) {
            cruiseResult_ = value;
        }
        private void clearCruiseResult() {
            cruiseResult_ = 0;
        }
        private void setTotalDistance(double value) {
            totalDistance_ = value;
        }
        private void clearTotalDistance() {
            totalDistance_ = 0D;
        }
        private void setRemainDistance(double value) {
            remainDistance_ = value;
        }
        private void clearRemainDistance() {
            remainDistance_ = 0D;
        }
        private void setBehaviorState(int value) {
            behaviorState_ = value;
        }
        private void clearBehaviorState() {
            behaviorState_ = 0;
        }

    }

    public interface AvpPlanningRstOrBuilder extends
            MessageLiteOrBuilder {
        int getResponseId();

        int getCruiseResult();

        @Override
        MessageLite getDefaultInstanceForType();

        double getTotalDistance();

        double getRemainDistance();

        int getBehaviorState();

        @Override
        boolean isInitialized();
    }

}
