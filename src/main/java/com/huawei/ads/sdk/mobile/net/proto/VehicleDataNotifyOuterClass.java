package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class VehicleDataNotifyOuterClass {
    private VehicleDataNotifyOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public enum VehicleDataId implements EnumLite {
        VDID_NONE(0),
        VDID_LOCATION(1),
        VDID_BASIC_STATE(2),
        VDID_FSM_STATE(3),
        VDID_APA_PLANNING(4),
        UNRECOGNIZED(-1);
        
        public static final int VDID_APA_PLANNING_VALUE = 4;
        public static final int VDID_BASIC_STATE_VALUE = 2;
        public static final int VDID_FSM_STATE_VALUE = 3;
        public static final int VDID_LOCATION_VALUE = 1;
        public static final int VDID_NONE_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public VehicleDataId findValueByNumber(int number) {
                return VehicleDataId.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static VehicleDataId valueOf(int value) {
            return forNumber(value);
        }

        public static VehicleDataId forNumber(int value) {
            if (value == 0) {
                return VDID_NONE;
            }
            if (value == 1) {
                return VDID_LOCATION;
            }
            if (value == 2) {
                return VDID_BASIC_STATE;
            }
            if (value == 3) {
                return VDID_FSM_STATE;
            }
            if (value != 4) {
                return null;
            }
            return VDID_APA_PLANNING;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static final class VehicleDataIdVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new VehicleDataIdVerifier();

            private VehicleDataIdVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return VehicleDataId.forNumber(number) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return VehicleDataIdVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private VehicleDataId(int value) {
            this.value = value;
        }
    }

    public interface VehicleDataNotifyOrBuilder extends MessageLiteOrBuilder {
        ByteString getData();

        int getDataIds(int i);

        int getDataIdsCount();

        List<Integer> getDataIdsList();

        int getDatalens(int i);

        int getDatalensCount();

        List<Integer> getDatalensList();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        AdsVersion.Version getFunctionVersion(int i);

        int getFunctionVersionCount();

        List<AdsVersion.Version> getFunctionVersionList();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public interface VersionReqOrBuilder extends MessageLiteOrBuilder {
        int getCurrentMajorVer();

        int getCurrentMinorVer();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class VehicleDataNotify extends GeneratedMessageLite implements VehicleDataNotifyOrBuilder {
        public static final int DATAIDS_FIELD_NUMBER = 1;
        public static final int DATALENS_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final VehicleDataNotify DEFAULT_INSTANCE = new VehicleDataNotify();
        public static final int FUNCTIONVERSION_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        private int dataIdsMemoizedSerializedSize = -1;
        private IntList dataIds_ = GeneratedMessageLite.emptyIntList();
        private ByteString data_ = ByteString.EMPTY;
        private int datalensMemoizedSerializedSize = -1;
        private IntList datalens_ = GeneratedMessageLite.emptyIntList();
        private ProtobufList functionVersion_ = GeneratedMessageLite.emptyProtobufList();

        private VehicleDataNotify() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public List<Integer> getDataIdsList() {
            return this.dataIds_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public int getDataIdsCount() {
            return this.dataIds_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public int getDataIds(int index) {
            return this.dataIds_.getInt(index);
        }

        private void ensureDataIdsIsMutable() {
            IntList tmp = this.dataIds_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.dataIds_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDataIds(int index, int value) {
            ensureDataIdsIsMutable();
            this.dataIds_.setInt(index, value);
        }

        private void addDataIds(int value) {
            ensureDataIdsIsMutable();
            this.dataIds_.addInt(value);
        }

        private void addAllDataIds(Iterable<? extends Integer> values) {
            ensureDataIdsIsMutable();
            AbstractMessageLite.addAll(values, this.dataIds_);
        }

        private void clearDataIds() {
            this.dataIds_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public List<Integer> getDatalensList() {
            return this.datalens_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public int getDatalensCount() {
            return this.datalens_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public int getDatalens(int index) {
            return this.datalens_.getInt(index);
        }

        private void ensureDatalensIsMutable() {
            IntList tmp = this.datalens_;
            if (!((ProtobufList) tmp).isModifiable()) {
                this.datalens_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDatalens(int index, int value) {
            ensureDatalensIsMutable();
            this.datalens_.setInt(index, value);
        }

        private void addDatalens(int value) {
            ensureDatalensIsMutable();
            this.datalens_.addInt(value);
        }

        private void addAllDatalens(Iterable<? extends Integer> values) {
            ensureDatalensIsMutable();
            AbstractMessageLite.addAll(values, this.datalens_);
        }

        private void clearDatalens() {
            this.datalens_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public ByteString getData() {
            return this.data_;
        }

        private void setData(ByteString value) {
            value.getClass();
            this.data_ = value;
        }

        private void clearData() {
            this.data_ = getDefaultInstance().getData();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public List<AdsVersion.Version> getFunctionVersionList() {
            return this.functionVersion_;
        }

        public List<? extends AdsVersion.VersionOrBuilder> getFunctionVersionOrBuilderList() {
            return this.functionVersion_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public int getFunctionVersionCount() {
            return this.functionVersion_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
        public AdsVersion.Version getFunctionVersion(int index) {
            return (AdsVersion.Version) this.functionVersion_.get(index);
        }

        public AdsVersion.VersionOrBuilder getFunctionVersionOrBuilder(int index) {
            return (AdsVersion.VersionOrBuilder) this.functionVersion_.get(index);
        }

        private void ensureFunctionVersionIsMutable() {
            ProtobufList tmp = this.functionVersion_;
            if (!tmp.isModifiable()) {
                this.functionVersion_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFunctionVersion(int index, AdsVersion.Version value) {
            value.getClass();
            ensureFunctionVersionIsMutable();
            this.functionVersion_.set(index, value);
        }

        private void addFunctionVersion(AdsVersion.Version value) {
            value.getClass();
            ensureFunctionVersionIsMutable();
            this.functionVersion_.add(value);
        }

        private void addFunctionVersion(int index, AdsVersion.Version value) {
            value.getClass();
            ensureFunctionVersionIsMutable();
            this.functionVersion_.add(index, value);
        }

        private void addAllFunctionVersion(Iterable<? extends AdsVersion.Version> values) {
            ensureFunctionVersionIsMutable();
            AbstractMessageLite.addAll(values, this.functionVersion_);
        }

        private void clearFunctionVersion() {
            this.functionVersion_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeFunctionVersion(int index) {
            ensureFunctionVersionIsMutable();
            this.functionVersion_.remove(index);
        }

        public static VehicleDataNotify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleDataNotify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleDataNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleDataNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleDataNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VehicleDataNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VehicleDataNotify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleDataNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleDataNotify parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleDataNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VehicleDataNotify parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VehicleDataNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VehicleDataNotify prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements VehicleDataNotifyOrBuilder {
            private Builder() {
                super(VehicleDataNotify.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public List<Integer> getDataIdsList() {
                return Collections.unmodifiableList(((VehicleDataNotify) this.instance).getDataIdsList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public int getDataIdsCount() {
                return ((VehicleDataNotify) this.instance).getDataIdsCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public int getDataIds(int index) {
                return ((VehicleDataNotify) this.instance).getDataIds(index);
            }

            public Builder setDataIds(int index, int value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).setDataIds(index, value);
                return this;
            }

            public Builder addDataIds(int value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addDataIds(value);
                return this;
            }

            public Builder addAllDataIds(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addAllDataIds(values);
                return this;
            }

            public Builder clearDataIds() {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).clearDataIds();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public List<Integer> getDatalensList() {
                return Collections.unmodifiableList(((VehicleDataNotify) this.instance).getDatalensList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public int getDatalensCount() {
                return ((VehicleDataNotify) this.instance).getDatalensCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public int getDatalens(int index) {
                return ((VehicleDataNotify) this.instance).getDatalens(index);
            }

            public Builder setDatalens(int index, int value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).setDatalens(index, value);
                return this;
            }

            public Builder addDatalens(int value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addDatalens(value);
                return this;
            }

            public Builder addAllDatalens(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addAllDatalens(values);
                return this;
            }

            public Builder clearDatalens() {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).clearDatalens();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public ByteString getData() {
                return ((VehicleDataNotify) this.instance).getData();
            }

            public Builder setData(ByteString value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).clearData();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public List<AdsVersion.Version> getFunctionVersionList() {
                return Collections.unmodifiableList(((VehicleDataNotify) this.instance).getFunctionVersionList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public int getFunctionVersionCount() {
                return ((VehicleDataNotify) this.instance).getFunctionVersionCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VehicleDataNotifyOrBuilder
            public AdsVersion.Version getFunctionVersion(int index) {
                return ((VehicleDataNotify) this.instance).getFunctionVersion(index);
            }

            public Builder setFunctionVersion(int index, AdsVersion.Version value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).setFunctionVersion(index, value);
                return this;
            }

            public Builder setFunctionVersion(int index, AdsVersion.Version.Builder builderForValue) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).setFunctionVersion(index, builderForValue.build());
                return this;
            }

            public Builder addFunctionVersion(AdsVersion.Version value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addFunctionVersion(value);
                return this;
            }

            public Builder addFunctionVersion(int index, AdsVersion.Version value) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addFunctionVersion(index, value);
                return this;
            }

            public Builder addFunctionVersion(AdsVersion.Version.Builder builderForValue) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addFunctionVersion(builderForValue.build());
                return this;
            }

            public Builder addFunctionVersion(int index, AdsVersion.Version.Builder builderForValue) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addFunctionVersion(index, builderForValue.build());
                return this;
            }

            public Builder addAllFunctionVersion(Iterable<? extends AdsVersion.Version> values) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).addAllFunctionVersion(values);
                return this;
            }

            public Builder clearFunctionVersion() {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).clearFunctionVersion();
                return this;
            }

            public Builder removeFunctionVersion(int index) {
                copyOnWrite();
                ((VehicleDataNotify) this.instance).removeFunctionVersion(index);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VehicleDataNotify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"dataIds_", "datalens_", "data_", "functionVersion_", AdsVersion.Version.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001+\u0002+\u0003\n\u0004\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VehicleDataNotify.class) {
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
            GeneratedMessageLite.registerDefaultInstance(VehicleDataNotify.class, DEFAULT_INSTANCE);
        }

        public static VehicleDataNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class VersionReq extends GeneratedMessageLite implements VersionReqOrBuilder {
        public static final int CURRENTMAJORVER_FIELD_NUMBER = 1;
        public static final int CURRENTMINORVER_FIELD_NUMBER = 2;
        private static final VersionReq DEFAULT_INSTANCE = new VersionReq();
        private static volatile Parser PARSER;
        private int currentMajorVer_;
        private int currentMinorVer_;

        private VersionReq() {
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReqOrBuilder
        public int getCurrentMajorVer() {
            return this.currentMajorVer_;
        }

        private void setCurrentMajorVer(int value) {
            this.currentMajorVer_ = value;
        }

        private void clearCurrentMajorVer() {
            this.currentMajorVer_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReqOrBuilder
        public int getCurrentMinorVer() {
            return this.currentMinorVer_;
        }

        private void setCurrentMinorVer(int value) {
            this.currentMinorVer_ = value;
        }

        private void clearCurrentMinorVer() {
            this.currentMinorVer_ = 0;
        }

        public static VersionReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VersionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VersionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VersionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VersionReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VersionReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VersionReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VersionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VersionReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VersionReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"currentMajorVer_", "currentMinorVer_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (VersionReq.class) {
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

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements VersionReqOrBuilder {
            private Builder() {
                super(VersionReq.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReqOrBuilder
            public int getCurrentMajorVer() {
                return ((VersionReq) this.instance).getCurrentMajorVer();
            }

            public Builder setCurrentMajorVer(int value) {
                copyOnWrite();
                ((VersionReq) this.instance).setCurrentMajorVer(value);
                return this;
            }

            public Builder clearCurrentMajorVer() {
                copyOnWrite();
                ((VersionReq) this.instance).clearCurrentMajorVer();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass.VersionReqOrBuilder
            public int getCurrentMinorVer() {
                return ((VersionReq) this.instance).getCurrentMinorVer();
            }

            public Builder setCurrentMinorVer(int value) {
                copyOnWrite();
                ((VersionReq) this.instance).setCurrentMinorVer(value);
                return this;
            }

            public Builder clearCurrentMinorVer() {
                copyOnWrite();
                ((VersionReq) this.instance).clearCurrentMinorVer();
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(VersionReq.class, DEFAULT_INSTANCE);
        }

        public static VersionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
