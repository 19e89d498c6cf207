package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MapAttributes {

    public interface StrengthOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        int getIndex();

        int getStrength();

        @Override
        boolean isInitialized();
    }

    public interface ShapeOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayer();

        double getLength();

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

        int getStrength();

        Strength getStrengths(int index);

        int getStrengthsCount();

        List<Strength> getStrengthsList();

        double getWidth();

        @Override
        boolean isInitialized();
    }

    public interface LabelOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

        String getText();

        ByteString getTextBytes();

        int getType();

        @Override
        boolean isInitialized();
    }

    public static final class TrafficLight extends GeneratedMessageLite<TrafficLight, TrafficLight.Builder> implements
        TrafficLightOrBuilder {
        public static final int ID_FIELD_NUMBER             = 1;
        public static final int POINTS_FIELD_NUMBER         = 2;
        public static final int HEIGHT_FIELD_NUMBER         = 3;
        public static final int ISHYBRID_FIELD_NUMBER       = 4;
        public static final int HASCOUNTDOWNLIGHT_FIELD_NUMBER = 5;
        public static final int LIGHTTYPE_FIELD_NUMBER      = 6;
        public static final int BULBNUM_FIELD_NUMBER        = 7;
        public static final int HEADING_FIELD_NUMBER        = 8;
        public static final int LIGHTBULBTYPE_FIELD_NUMBER  = 9;
        public static final int RELATEDLANESID_FIELD_NUMBER = 10;
        public static final int LAYERS_FIELD_NUMBER         = 11;

        private static final TrafficLight DEFAULT_INSTANCE = new TrafficLight();
        private static volatile Parser<TrafficLight> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(TrafficLight.class, DEFAULT_INSTANCE);
        }

        private long id_;

        private ProtobufList points_;

        private LongList relatedLanesId_;

        private int height_;

        private boolean isHybrid_;

        private boolean hasCountdownLight_;

        private int lightType_;

        private int bulbNum_;

        private float heading_;

        private IntList lightbulbType_;

        private IntList layers_;

        private TrafficLight() {
            points_ = emptyProtobufList();
            lightbulbType_ = emptyIntList();
            relatedLanesId_ = emptyLongList();
            layers_ = emptyIntList();
        }
        private int lightbulbTypeMemoizedSerializedSize = -1;
        private int relatedLanesIdMemoizedSerializedSize = -1;
        private int layersMemoizedSerializedSize = -1;

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrafficLight prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TrafficLight parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficLight parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficLight parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficLight parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficLight getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrafficLight> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearId() {
            id_ = 0L;
        }
        private void setId(long value) {
            id_ = value;
        }
        private void setPoints(int index, RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        @Override
        public List<RoadNetwork.Point3d> getPointsList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        private void setHeight(int value) {
            height_ = value;
        }
        private void clearHeight() {
            height_ = 0;
        }
        private void setIsHybrid(boolean value) {
            isHybrid_ = value;
        }
        private void clearIsHybrid() {
            isHybrid_ = false;
        }
        private void setHasCountdownLight(boolean value) {
            hasCountdownLight_ = value;
        }
        private void clearHasCountdownLight() {
            hasCountdownLight_ = false;
        }
        private void setLightType(int value) {
            lightType_ = value;
        }
        private void clearLightType() {
            lightType_ = 0;
        }
        private void setBulbNum(int value) {
            bulbNum_ = value;
        }
        private void clearBulbNum() {
            bulbNum_ = 0;
        }
        private void setHeading(float value) {
            heading_ = value;
        }
        private void clearHeading() {
            heading_ = 0F;
        }
        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureLightbulbTypeIsMutable() {
            IntList tmp = lightbulbType_;
            if (!((ProtobufList) tmp).isModifiable()) {
                lightbulbType_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setLightbulbType(
            int index, int value) {
            ensureLightbulbTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) lightbulbType_).setInt(index, value);
        }
        private void addLightbulbType(int value) {
            ensureLightbulbTypeIsMutable();
            ((com.google.protobuf.Internal.IntList) lightbulbType_).appendInt(value);
        }
        private void addAllLightbulbType(
            Iterable<? extends Integer> values) {
            ensureLightbulbTypeIsMutable();
            AbstractMessageLite.addAll(
                values, lightbulbType_);
        }
        private void clearLightbulbType() {
            lightbulbType_ = emptyIntList();
        }
        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensurePointsIsMutable() {
            ProtobufList tmp = points_;
            if (!((ProtobufList) tmp).isModifiable()) {
                points_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addPoints(RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(int index, RoadNetwork.Point3d value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(
            Iterable<? extends RoadNetwork.Point3d> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(
                values, points_);
        }

        private void clearPoints() {
            points_ = emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }
        @Override
        public RoadNetwork.Point3d getPoints(int index) {
            return (RoadNetwork.Point3d) points_.get(index);
        }
        @Override
        public long getId() {
            return id_;
        }

        public List<? extends RoadNetwork.Point3dOrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        public RoadNetwork.Point3dOrBuilder getPointsOrBuilder(
            int index) {
            return (RoadNetwork.Point3dOrBuilder) points_.get(index);
        }
        @Override
        public int getHeight() {
            return height_;
        }

        @Override
        public boolean getIsHybrid() {
            return isHybrid_;
        }

        @Override
        public boolean getHasCountdownLight() {
            return hasCountdownLight_;
        }

        @Override
        public int getLightType() {
            return lightType_;
        }

        @Override
        public int getBulbNum() {
            return bulbNum_;
        }

        @Override
        public float getHeading() {
            return heading_;
        }
        @Override
        public List<Integer> getLightbulbTypeList() {
            return lightbulbType_;
        }

        @Override
        public int getLightbulbTypeCount() {
            return lightbulbType_.size();
        }

        @Override
        public int getLightbulbType(int index) {
            return ((com.google.protobuf.Internal.IntList) lightbulbType_).getInt(index);
        }
        @Override
        public int getRelatedLanesIdCount() {
            return relatedLanesId_.size();
        }

        @Override
        public List<Long> getRelatedLanesIdList() {
            return relatedLanesId_;
        }

        private void addRelatedLanesId(long value) {
            ensureRelatedLanesIdIsMutable();
            ((LongList) relatedLanesId_).appendLong(value);
        }

        private void setRelatedLanesId(
            int index, long value) {
            ensureRelatedLanesIdIsMutable();
            ((LongList) relatedLanesId_).setLong(index, value);
        }

        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureRelatedLanesIdIsMutable() {
            LongList tmp = relatedLanesId_;
            if (!((ProtobufList) tmp).isModifiable()) {
                relatedLanesId_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addAllRelatedLanesId(
            Iterable<? extends Long> values) {
            ensureRelatedLanesIdIsMutable();
            AbstractMessageLite.addAll(
                values, relatedLanesId_);
        }
        private void clearRelatedLanesId() {
            relatedLanesId_ = emptyLongList();
        }
        private void addLayers(int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) layers_).appendInt(value);
        }

        private void setLayers(
            int index, int value) {
            ensureLayersIsMutable();
            ((com.google.protobuf.Internal.IntList) layers_).setInt(index, value);
        }

        /**
         * Replaces a frozen list with a mutable copy before it is changed.
         */
        private void ensureLayersIsMutable() {
            IntList tmp = layers_;
            if (!((ProtobufList) tmp).isModifiable()) {
                layers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void addAllLayers(
            Iterable<? extends Integer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(
                values, layers_);
        }
        private void clearLayers() {
            layers_ = emptyIntList();
        }
        @Override
        public long getRelatedLanesId(int index) {
            return ((LongList) relatedLanesId_).getLong(index);
        }

        @Override
        public int getLayersCount() {
            return layers_.size();
        }

        @Override
        public List<Integer> getLayersList() {
            return layers_;
        }

        @Override
        public int getLayers(int index) {
            return ((com.google.protobuf.Internal.IntList) layers_).getInt(index);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TrafficLight();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // field names in message order, followed by the encoded field layout
                    Object[] objects = new Object[]{
                            "id_",
                            "points_",
                            RoadNetwork.Point3d.class,
                            "height_",
                            "isHybrid_",
                            "hasCountdownLight_",
                            "lightType_",
                            "bulbNum_",
                            "heading_",
                            "lightbulbType_",
                            "relatedLanesId_",
                            "layers_"
                    };
                    String info =
                            "\0\u000b\0\0\u0001\u000b\u000b\0\u0004\0\u0001\u0002\u0002\u001b\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u000b\u0007\u000b\b\u0001\t+\n&\u000b'";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<TrafficLight> prev = PARSER;
                    if (prev == null) {
                        synchronized (TrafficLight.class) {
                            prev = PARSER;
                            if (prev == null) {
                                prev = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                                PARSER = prev;
                            }
                        }
                    }
                    return prev;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<TrafficLight, Builder> implements
                TrafficLightOrBuilder {
            private Builder() {
                super(TrafficLight.DEFAULT_INSTANCE);
            }

            public Builder addPoints(RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            public Builder setPoints(int index, RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.setPoints(index, value);
                return this;
            }

            public Builder addPoints(int index, RoadNetwork.Point3d value) {
                copyOnWrite();
                instance.addPoints(index, value);
                return this;
            }

            public Builder setPoints(int index, RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.setPoints(index, (RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints((RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addPoints(int index, RoadNetwork.Point3d.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(index, (RoadNetwork.Point3d) builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLayers(values);
                return this;
            }

            public Builder addAllLightbulbType(Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllLightbulbType(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends RoadNetwork.Point3d> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }

            public Builder addAllRelatedLanesId(Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllRelatedLanesId(values);
                return this;
            }

            public Builder addLayers(int value) {
                copyOnWrite();
                instance.addLayers(value);
                return this;
            }

            public Builder addLightbulbType(int value) {
                copyOnWrite();
                instance.addLightbulbType(value);
                return this;
            }

            public Builder addRelatedLanesId(long value) {
                copyOnWrite();
                instance.addRelatedLanesId(value);
                return this;
            }

            public Builder clearBulbNum() {
                copyOnWrite();
                instance.clearBulbNum();
                return this;
            }

            public Builder clearHasCountdownLight() {
                copyOnWrite();
                instance.clearHasCountdownLight();
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                instance.clearHeading();
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                instance.clearHeight();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            public Builder clearIsHybrid() {
                copyOnWrite();
                instance.clearIsHybrid();
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                instance.clearLayers();
                return this;
            }

            public Builder clearLightType() {
                copyOnWrite();
                instance.clearLightType();
                return this;
            }

            public Builder clearLightbulbType() {
                copyOnWrite();
                instance.clearLightbulbType();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public Builder clearRelatedLanesId() {
                copyOnWrite();
                instance.clearRelatedLanesId();
                return this;
            }

            @Override
            public int getBulbNum() {
                return instance.getBulbNum();
            }

            @Override
            public boolean getHasCountdownLight() {
                return instance.getHasCountdownLight();
            }

            @Override
            public float getHeading() {
                return instance.getHeading();
            }

            @Override
            public int getHeight() {
                return instance.getHeight();
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            @Override
            public boolean getIsHybrid() {
                return instance.getIsHybrid();
            }

            @Override
            public int getLayers(int index) {
                return instance.getLayers(index);
            }

            @Override
            public int getLayersCount() {
                return instance.getLayersCount();
            }

            @Override
            public List<Integer> getLayersList() {
                return Collections.unmodifiableList(
                        instance.getLayersList());
            }

            @Override
            public int getLightType() {
                return instance.getLightType();
            }

            @Override
            public int getLightbulbType(int index) {
                return instance.getLightbulbType(index);
            }

            @Override
            public int getLightbulbTypeCount() {
                return instance.getLightbulbTypeCount();
            }

            @Override
            public List<Integer> getLightbulbTypeList() {
                return Collections.unmodifiableList(
                        instance.getLightbulbTypeList());
            }

            @Override
            public RoadNetwork.Point3d getPoints(int index) {
                return instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public List<RoadNetwork.Point3d> getPointsList() {
                return Collections.unmodifiableList(
                        instance.getPointsList());
            }

            @Override
            public long getRelatedLanesId(int index) {
                return instance.getRelatedLanesId(index);
            }

            @Override
            public int getRelatedLanesIdCount() {
                return instance.getRelatedLanesIdCount();
            }

            @Override
            public List<Long> getRelatedLanesIdList() {
                return Collections.unmodifiableList(
                        instance.getRelatedLanesIdList());
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                instance.removePoints(index);
                return this;
            }

            public Builder setBulbNum(int value) {
                copyOnWrite();
                instance.setBulbNum(value);
                return this;
            }

            public Builder setHasCountdownLight(boolean value) {
                copyOnWrite();
                instance.setHasCountdownLight(value);
                return this;
            }

            public Builder setHeading(float value) {
                copyOnWrite();
                instance.setHeading(value);
                return this;
            }

            public Builder setHeight(int value) {
                copyOnWrite();
                instance.setHeight(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setIsHybrid(boolean value) {
                copyOnWrite();
                instance.setIsHybrid(value);
                return this;
            }

            public Builder setLayers(int index, int value) {
                copyOnWrite();
                instance.setLayers(index, value);
                return this;
            }

            public Builder setLightType(int value) {
                copyOnWrite();
                instance.setLightType(value);
                return this;
            }

            public Builder setLightbulbType(int index, int value) {
                copyOnWrite();
                instance.setLightbulbType(index, value);
                return this;
            }

            public Builder setRelatedLanesId(int index, long value) {
                copyOnWrite();
                instance.setRelatedLanesId(index, value);
                return this;
            }
        }
    }

    public interface TrafficLightOrBuilder extends
        MessageLiteOrBuilder {

        int getBulbNum();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getHasCountdownLight();

        float getHeading();

        int getHeight();

        long getId();

        boolean getIsHybrid();

        int getLayers(int index);

        int getLayersCount();

        List<Integer> getLayersList();

        int getLightType();

        int getLightbulbType(int index);

        int getLightbulbTypeCount();

        List<Integer> getLightbulbTypeList();

        RoadNetwork.Point3d getPoints(int index);

        int getPointsCount();

        List<RoadNetwork.Point3d> getPointsList();

        long getRelatedLanesId(int index);

        int getRelatedLanesIdCount();

        List<Long> getRelatedLanesIdList();

        @Override
        boolean isInitialized();
    }
}
