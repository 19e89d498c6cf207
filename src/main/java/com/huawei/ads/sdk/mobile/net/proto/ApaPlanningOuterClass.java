package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.FloatList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ApaPlanningOuterClass {
    private ApaPlanningOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    public static final class ApaPlanning extends GeneratedMessageLite implements ApaPlanningOrBuilder {
        public static final int AVAILABLEPARKOUTDIRS_FIELD_NUMBER = 7;
        public static final int CURRENTPARKINDIR_FIELD_NUMBER = 5;
        public static final int CURRENTPARKOUTDIR_FIELD_NUMBER = 6;
        private static final ApaPlanning DEFAULT_INSTANCE;
        public static final int PARKINGMODE_FIELD_NUMBER = 1;
        public static final int PARKINTERRUPTDURATION_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int REMAINDISTANCE_FIELD_NUMBER = 2;
        public static final int REMAINPERCENTTOTAL_FIELD_NUMBER = 3;
        public static final int TARGETSPOT_FIELD_NUMBER = 8;
        private int availableParkoutDirs_;
        private int currentParkinDir_;
        private int currentParkoutDir_;
        private int parkInterruptDuration_;
        private int parkingMode_;
        private float remainDistance_;
        private float remainPercentTotal_;
        private TargetParkingSpot targetSpot_;

        private ApaPlanning() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public int getParkingMode() {
            return this.parkingMode_;
        }

        private void setParkingMode(int i) {
            this.parkingMode_ = i;
        }

        private void clearParkingMode() {
            this.parkingMode_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public float getRemainDistance() {
            return this.remainDistance_;
        }

        private void setRemainDistance(float f) {
            this.remainDistance_ = f;
        }

        private void clearRemainDistance() {
            this.remainDistance_ = 0.0f;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public float getRemainPercentTotal() {
            return this.remainPercentTotal_;
        }

        private void setRemainPercentTotal(float f) {
            this.remainPercentTotal_ = f;
        }

        private void clearRemainPercentTotal() {
            this.remainPercentTotal_ = 0.0f;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public int getParkInterruptDuration() {
            return this.parkInterruptDuration_;
        }

        private void setParkInterruptDuration(int i) {
            this.parkInterruptDuration_ = i;
        }

        private void clearParkInterruptDuration() {
            this.parkInterruptDuration_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public int getCurrentParkinDir() {
            return this.currentParkinDir_;
        }

        private void setCurrentParkinDir(int i) {
            this.currentParkinDir_ = i;
        }

        private void clearCurrentParkinDir() {
            this.currentParkinDir_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public int getCurrentParkoutDir() {
            return this.currentParkoutDir_;
        }

        private void setCurrentParkoutDir(int i) {
            this.currentParkoutDir_ = i;
        }

        private void clearCurrentParkoutDir() {
            this.currentParkoutDir_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public int getAvailableParkoutDirs() {
            return this.availableParkoutDirs_;
        }

        private void setAvailableParkoutDirs(int i) {
            this.availableParkoutDirs_ = i;
        }

        private void clearAvailableParkoutDirs() {
            this.availableParkoutDirs_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public boolean hasTargetSpot() {
            return this.targetSpot_ != null;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
        public TargetParkingSpot getTargetSpot() {
            TargetParkingSpot targetParkingSpot = this.targetSpot_;
            return targetParkingSpot == null ? TargetParkingSpot.getDefaultInstance() : targetParkingSpot;
        }

        private void setTargetSpot(TargetParkingSpot targetParkingSpot) {
            targetParkingSpot.getClass();
            this.targetSpot_ = targetParkingSpot;
        }

        private void mergeTargetSpot(TargetParkingSpot targetParkingSpot) {
            targetParkingSpot.getClass();
            TargetParkingSpot targetParkingSpot2 = this.targetSpot_;
            if (targetParkingSpot2 == null || targetParkingSpot2 == TargetParkingSpot.getDefaultInstance()) {
                this.targetSpot_ = targetParkingSpot;
            } else {
                this.targetSpot_ = (TargetParkingSpot) ((TargetParkingSpot.Builder) TargetParkingSpot.newBuilder(this.targetSpot_).mergeFrom(targetParkingSpot)).buildPartial();
            }
        }

        private void clearTargetSpot() {
            this.targetSpot_ = null;
        }

        public static ApaPlanning parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ApaPlanning parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static ApaPlanning parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
        }

        public static ApaPlanning parseFrom(ByteString byteSequence, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, emptyRegistryHolder);
        }

        public static ApaPlanning parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ApaPlanning parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static ApaPlanning parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApaPlanning parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static ApaPlanning parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApaPlanning parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static ApaPlanning parseFrom(CodedInputStream byteInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput);
        }

        public static ApaPlanning parseFrom(CodedInputStream byteInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ApaPlanning apaPlanning) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(apaPlanning);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApaPlanning();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u0001\u0003\u0001\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\t", new Object[]{"parkingMode_", "remainDistance_", "remainPercentTotal_", "parkInterruptDuration_", "currentParkinDir_", "currentParkoutDir_", "availableParkoutDirs_", "targetSpot_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ApaPlanning.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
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

        public static ApaPlanning getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            ApaPlanning apaPlanning = new ApaPlanning();
            DEFAULT_INSTANCE = apaPlanning;
            GeneratedMessageLite.registerDefaultInstance(ApaPlanning.class, apaPlanning);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ApaPlanningOrBuilder {
            private Builder() {
                super(ApaPlanning.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public int getParkingMode() {
                return ((ApaPlanning) this.instance).getParkingMode();
            }

            public Builder setParkingMode(int i) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setParkingMode(i);
                return this;
            }

            public Builder clearParkingMode() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearParkingMode();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public float getRemainDistance() {
                return ((ApaPlanning) this.instance).getRemainDistance();
            }

            public Builder setRemainDistance(float f) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setRemainDistance(f);
                return this;
            }

            public Builder clearRemainDistance() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearRemainDistance();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public float getRemainPercentTotal() {
                return ((ApaPlanning) this.instance).getRemainPercentTotal();
            }

            public Builder setRemainPercentTotal(float f) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setRemainPercentTotal(f);
                return this;
            }

            public Builder clearRemainPercentTotal() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearRemainPercentTotal();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public int getParkInterruptDuration() {
                return ((ApaPlanning) this.instance).getParkInterruptDuration();
            }

            public Builder setParkInterruptDuration(int i) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setParkInterruptDuration(i);
                return this;
            }

            public Builder clearParkInterruptDuration() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearParkInterruptDuration();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public int getCurrentParkinDir() {
                return ((ApaPlanning) this.instance).getCurrentParkinDir();
            }

            public Builder setCurrentParkinDir(int i) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setCurrentParkinDir(i);
                return this;
            }

            public Builder clearCurrentParkinDir() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearCurrentParkinDir();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public int getCurrentParkoutDir() {
                return ((ApaPlanning) this.instance).getCurrentParkoutDir();
            }

            public Builder setCurrentParkoutDir(int i) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setCurrentParkoutDir(i);
                return this;
            }

            public Builder clearCurrentParkoutDir() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearCurrentParkoutDir();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public int getAvailableParkoutDirs() {
                return ((ApaPlanning) this.instance).getAvailableParkoutDirs();
            }

            public Builder setAvailableParkoutDirs(int i) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setAvailableParkoutDirs(i);
                return this;
            }

            public Builder clearAvailableParkoutDirs() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearAvailableParkoutDirs();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public boolean hasTargetSpot() {
                return ((ApaPlanning) this.instance).hasTargetSpot();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.ApaPlanningOrBuilder
            public TargetParkingSpot getTargetSpot() {
                return ((ApaPlanning) this.instance).getTargetSpot();
            }

            public Builder setTargetSpot(TargetParkingSpot targetParkingSpot) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setTargetSpot(targetParkingSpot);
                return this;
            }

            public Builder setTargetSpot(TargetParkingSpot.Builder builder) {
                copyOnWrite();
                ((ApaPlanning) this.instance).setTargetSpot((TargetParkingSpot) builder.build());
                return this;
            }

            public Builder mergeTargetSpot(TargetParkingSpot targetParkingSpot) {
                copyOnWrite();
                ((ApaPlanning) this.instance).mergeTargetSpot(targetParkingSpot);
                return this;
            }

            public Builder clearTargetSpot() {
                copyOnWrite();
                ((ApaPlanning) this.instance).clearTargetSpot();
                return this;
            }
        }
    }

    public interface ApaPlanningOrBuilder extends MessageLiteOrBuilder {
        int getAvailableParkoutDirs();

        int getCurrentParkinDir();

        int getCurrentParkoutDir();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getParkInterruptDuration();

        int getParkingMode();

        float getRemainDistance();

        float getRemainPercentTotal();

        TargetParkingSpot getTargetSpot();

        boolean hasTargetSpot();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class TargetParkingSpot extends GeneratedMessageLite implements TargetParkingSpotOrBuilder {
        private static final TargetParkingSpot DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int POINTS_FIELD_NUMBER = 4;
        private int id_;
        private int pointsMemoizedSerializedSize = -1;
        private FloatList points_;
        public static final int SOURCE_FIELD_NUMBER = 3;
        private int source_;
        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        private TargetParkingSpot() {
            this.points_ = emptyFloatList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public int getId() {
            return this.id_;
        }

        private void setId(int i) {
            this.id_ = i;
        }

        private void clearId() {
            this.id_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public int getType() {
            return this.type_;
        }

        private void setType(int i) {
            this.type_ = i;
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public int getSource() {
            return this.source_;
        }

        private void setSource(int i) {
            this.source_ = i;
        }

        private void clearSource() {
            this.source_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public List<Float> getPointsList() {
            return this.points_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public int getPointsCount() {
            return this.points_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
        public float getPoints(int i) {
            return this.points_.getFloat(i);
        }

        private void addPoints(float f) {
            ensurePointsIsMutable();
            this.points_.addFloat(f);
        }

        private void addAllPoints(Iterable<? extends Float> iterable) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(iterable, this.points_);
        }

        private void setPoints(int i, float f) {
            ensurePointsIsMutable();
            this.points_.setFloat(i, f);
        }

        private void clearPoints() {
            this.points_ = emptyFloatList();
        }

        private void ensurePointsIsMutable() {
            FloatList floatCollection = this.points_;
            if (!((ProtobufList) floatCollection).isModifiable()) {
                this.points_ = GeneratedMessageLite.mutableCopy(floatCollection);
            }
        }

        public static TargetParkingSpot parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TargetParkingSpot parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static TargetParkingSpot parseFrom(ByteString byteSequence) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
        }

        public static TargetParkingSpot parseFrom(ByteString byteSequence, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, emptyRegistryHolder);
        }

        public static TargetParkingSpot parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TargetParkingSpot parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static TargetParkingSpot parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TargetParkingSpot parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static TargetParkingSpot parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TargetParkingSpot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static TargetParkingSpot parseFrom(CodedInputStream byteInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput);
        }

        public static TargetParkingSpot parseFrom(CodedInputStream byteInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteInput, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TargetParkingSpot targetParkingSpot) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(targetParkingSpot);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TargetParkingSpot();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004$", new Object[]{"id_", "type_", "source_", "points_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TargetParkingSpot.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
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

        public static TargetParkingSpot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            TargetParkingSpot targetParkingSpot = new TargetParkingSpot();
            DEFAULT_INSTANCE = targetParkingSpot;
            GeneratedMessageLite.registerDefaultInstance(TargetParkingSpot.class, targetParkingSpot);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TargetParkingSpotOrBuilder {
            private Builder() {
                super(TargetParkingSpot.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public int getId() {
                return ((TargetParkingSpot) this.instance).getId();
            }

            public Builder setId(int i) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).setId(i);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).clearId();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public int getType() {
                return ((TargetParkingSpot) this.instance).getType();
            }

            public Builder setType(int i) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).setType(i);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).clearType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public int getSource() {
                return ((TargetParkingSpot) this.instance).getSource();
            }

            public Builder setSource(int i) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).setSource(i);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).clearSource();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public List<Float> getPointsList() {
                return Collections.unmodifiableList(((TargetParkingSpot) this.instance).getPointsList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public int getPointsCount() {
                return ((TargetParkingSpot) this.instance).getPointsCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.ApaPlanningOuterClass.TargetParkingSpotOrBuilder
            public float getPoints(int i) {
                return ((TargetParkingSpot) this.instance).getPoints(i);
            }

            public Builder addPoints(float f) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).addPoints(f);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).addAllPoints(iterable);
                return this;
            }

            public Builder setPoints(int i, float f) {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).setPoints(i, f);
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((TargetParkingSpot) this.instance).clearPoints();
                return this;
            }
        }
    }

    public interface TargetParkingSpotOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        int getId();

        float getPoints(int i);

        int getPointsCount();

        List<Float> getPointsList();

        int getSource();

        int getType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
