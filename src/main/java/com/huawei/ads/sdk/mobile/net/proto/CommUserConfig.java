package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.Internal.BooleanList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.EnumVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * 用户配置结构定义
 */
public final class CommUserConfig {
    private CommUserConfig() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * 用户配置: 修改请求参数
     */
    public static final class SetConfigDataRequest extends GeneratedMessageLite implements SetConfigDataRequestOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;
        public static final int SESSIONID_FIELD_NUMBER = 2;
        public static final int PID_FIELD_NUMBER = 3;
        public static final int OPERTYPE_FIELD_NUMBER = 4;

        private static final SetConfigDataRequest DEFAULT_INSTANCE = new SetConfigDataRequest();
        private static volatile Parser PARSER;

        private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
        private int sessionID_;
        private int pid_;
        private int operType_;

        private SetConfigDataRequest() {
        }

        public static SetConfigDataRequest parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SetConfigDataRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataRequest parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetConfigDataRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public ConfigItem getItems(int index) {
            return (ConfigItem) items_.get(index);
        }

        @Override
        public List<ConfigItem> getItemsList() {
            return items_;
        }

        public List<? extends ConfigItemOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        public ConfigItemOrBuilder getItemsOrBuilder(
                int index) {
            return (ConfigItemOrBuilder) items_.get(index);
        }

        @Override
        public int getSessionID() {
            return sessionID_;
        }

        @Override
        public int getPid() {
            return pid_;
        }

        @Override
        public int getOperType() {
            return operType_;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SetConfigDataRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "items_",
                            ConfigItem.class,
                            "sessionID_",
                            "pid_",
                            "operType_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000"
                                    + "\u0001\u001b\u0002\u000b\u0003\u000b\u0004\u000b";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (SetConfigDataRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SetConfigDataRequestOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(SetConfigDataRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getItemsCount() {
                return ((SetConfigDataRequest) instance).getItemsCount();
            }

            @Override
            public ConfigItem getItems(int index) {
                return ((SetConfigDataRequest) instance).getItems(index);
            }

            public Builder setItems(int index, ConfigItem value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).setItems(index, value);
                return this;
            }

            public Builder setItems(int index, ConfigItem.Builder builderForValue) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).setItems(index, (ConfigItem) builderForValue.build());
                return this;
            }

            public Builder addItems(ConfigItem value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).addItems(value);
                return this;
            }

            public Builder addItems(int index, ConfigItem value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).addItems(index, value);
                return this;
            }

            public Builder addItems(ConfigItem.Builder builderForValue) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).addItems((ConfigItem) builderForValue.build());
                return this;
            }

            public Builder addItems(int index, ConfigItem.Builder builderForValue) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).addItems(index, (ConfigItem) builderForValue.build());
                return this;
            }

            public Builder addAllItems(Iterable<? extends ConfigItem> values) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).addAllItems(values);
                return this;
            }

            public Builder clearItems() {
                copyOnWrite();
                ((SetConfigDataRequest) instance).clearItems();
                return this;
            }

            public Builder removeItems(int index) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).removeItems(index);
                return this;
            }

            @Override
            public List<ConfigItem> getItemsList() {
                return Collections.<ConfigItem>unmodifiableList(
                        ((SetConfigDataRequest) instance).getItemsList());
            }

            @Override
            public int getSessionID() {
                return ((SetConfigDataRequest) instance).getSessionID();
            }

            public Builder setSessionID(int value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).setSessionID(value);
                return this;
            }

            public Builder clearSessionID() {
                copyOnWrite();
                ((SetConfigDataRequest) instance).clearSessionID();
                return this;
            }

            @Override
            public int getPid() {
                return ((SetConfigDataRequest) instance).getPid();
            }

            public Builder setPid(int value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).setPid(value);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((SetConfigDataRequest) instance).clearPid();
                return this;
            }

            @Override
            public int getOperType() {
                return ((SetConfigDataRequest) instance).getOperType();
            }

            public Builder setOperType(int value) {
                copyOnWrite();
                ((SetConfigDataRequest) instance).setOperType(value);
                return this;
            }

            public Builder clearOperType() {
                copyOnWrite();
                ((SetConfigDataRequest) instance).clearOperType();
                return this;
            }

        }

        private void ensureItemsIsMutable() {
            ProtobufList tmp = items_;
            if (!tmp.isModifiable()) {
                items_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setItems(
                int index, ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.set(index, value);
        }

        private void addItems(ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(value);
        }

        private void addItems(
                int index, ConfigItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(index, value);
        }

        private void addAllItems(
                Iterable<? extends ConfigItem> values) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(
                    values, items_);
        }

        private void clearItems() {
            items_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeItems(int index) {
            ensureItemsIsMutable();
            items_.remove(index);
        }

        private void setSessionID(int value) {

            sessionID_ = value;
        }

        private void clearSessionID() {
            sessionID_ = 0;
        }

        private void setPid(int value) {
            pid_ = value;
        }

        private void clearPid() {
            pid_ = 0;
        }

        private void setOperType(int value) {
            operType_ = value;
        }

        private void clearOperType() {
            operType_ = 0;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SetConfigDataRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    SetConfigDataRequest.class, DEFAULT_INSTANCE);
        }

        public static SetConfigDataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SetConfigDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetConfigDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetConfigDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    }

    /**
     * 用户配置: 修改请求参数返回
     */
    public static final class SetConfigDataResponse extends GeneratedMessageLite implements SetConfigDataResponseOrBuilder {
        public static final int FAILUREKEYS_FIELD_NUMBER = 1;
        public static final int SUCCESSKEYS_FIELD_NUMBER = 4;

        public static final int SESSIONID_FIELD_NUMBER = 2;
        public static final int PID_FIELD_NUMBER = 3;
        public static final int OPERTYPE_FIELD_NUMBER = 5;
        private static final SetConfigDataResponse DEFAULT_INSTANCE = new SetConfigDataResponse();
        private static volatile Parser PARSER;
        private ProtobufList failureKeys_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList successKeys_ = GeneratedMessageLite.emptyProtobufList();
        private int sessionID_;
        private int pid_;
        private int operType_;

        private SetConfigDataResponse() {
        }

        public static SetConfigDataResponse parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SetConfigDataResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public List<String> getFailureKeysList() {
            return failureKeys_;
        }

        @Override
        public int getFailureKeysCount() {
            return failureKeys_.size();
        }

        @Override
        public String getFailureKeys(int index) {
            return (String) failureKeys_.get(index);
        }

        @Override
        public ByteString getFailureKeysBytes(int index) {
            return ByteString.copyFromUtf8(
                    (String) failureKeys_.get(index));
        }

        @Override
        public List<String> getSuccessKeysList() {
            return successKeys_;
        }

        @Override
        public int getSuccessKeysCount() {
            return successKeys_.size();
        }

        @Override
        public String getSuccessKeys(int index) {
            return (String) successKeys_.get(index);
        }

        @Override
        public ByteString getSuccessKeysBytes(int index) {
            return ByteString.copyFromUtf8(
                    (String) successKeys_.get(index));
        }

        @Override
        public int getSessionID() {
            return sessionID_;
        }

        @Override
        public int getPid() {
            return pid_;
        }

        @Override
        public int getOperType() {
            return operType_;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SetConfigDataResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "failureKeys_",
                            "sessionID_",
                            "pid_",
                            "successKeys_",
                            "operType_"
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000"
                                    + "\u0001\u021a\u0002\u000b\u0003\u000b\u0004\u021a\u0005\u000b";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (SetConfigDataResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }


        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SetConfigDataResponseOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(SetConfigDataResponse.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getFailureKeysList() {
                return Collections.unmodifiableList(
                        ((SetConfigDataResponse) instance).getFailureKeysList());
            }

            @Override
            public int getFailureKeysCount() {
                return ((SetConfigDataResponse) instance).getFailureKeysCount();
            }

            @Override
            public String getFailureKeys(int index) {
                return ((SetConfigDataResponse) instance).getFailureKeys(index);
            }

            @Override
            public ByteString getFailureKeysBytes(int index) {
                return ((SetConfigDataResponse) instance).getFailureKeysBytes(index);
            }

            public SetConfigDataResponse.Builder setFailureKeys(
                    int index, String value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).setFailureKeys(index, value);
                return this;
            }

            public SetConfigDataResponse.Builder addFailureKeys(
                    String value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addFailureKeys(value);
                return this;
            }

            public SetConfigDataResponse.Builder addAllFailureKeys(
                    Iterable<String> values) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addAllFailureKeys(values);
                return this;
            }

            public SetConfigDataResponse.Builder clearFailureKeys() {
                copyOnWrite();
                ((SetConfigDataResponse) instance).clearFailureKeys();
                return this;
            }

            public SetConfigDataResponse.Builder addFailureKeysBytes(
                    ByteString value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addFailureKeysBytes(value);
                return this;
            }

            @Override
            public List<String> getSuccessKeysList() {
                return Collections.unmodifiableList(
                        ((SetConfigDataResponse) instance).getSuccessKeysList());
            }

            @Override
            public int getSuccessKeysCount() {
                return ((SetConfigDataResponse) instance).getSuccessKeysCount();
            }

            @Override
            public String getSuccessKeys(int index) {
                return ((SetConfigDataResponse) instance).getSuccessKeys(index);
            }

            @Override
            public ByteString getSuccessKeysBytes(int index) {
                return ((SetConfigDataResponse) instance).getSuccessKeysBytes(index);
            }

            public SetConfigDataResponse.Builder setSuccessKeys(
                    int index, String value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).setSuccessKeys(index, value);
                return this;
            }

            public SetConfigDataResponse.Builder addSuccessKeys(
                    String value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addSuccessKeys(value);
                return this;
            }

            public SetConfigDataResponse.Builder addAllSuccessKeys(
                    Iterable<String> values) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addAllSuccessKeys(values);
                return this;
            }

            public SetConfigDataResponse.Builder clearSuccessKeys() {
                copyOnWrite();
                ((SetConfigDataResponse) instance).clearSuccessKeys();
                return this;
            }

            public SetConfigDataResponse.Builder addSuccessKeysBytes(
                    ByteString value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).addSuccessKeysBytes(value);
                return this;
            }

            @Override
            public int getSessionID() {
                return ((SetConfigDataResponse) instance).getSessionID();
            }

            public SetConfigDataResponse.Builder setSessionID(int value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).setSessionID(value);
                return this;
            }

            public SetConfigDataResponse.Builder clearSessionID() {
                copyOnWrite();
                ((SetConfigDataResponse) instance).clearSessionID();
                return this;
            }

            @Override
            public int getPid() {
                return ((SetConfigDataResponse) instance).getPid();
            }

            public SetConfigDataResponse.Builder setPid(int value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).setPid(value);
                return this;
            }

            public SetConfigDataResponse.Builder clearPid() {
                copyOnWrite();
                ((SetConfigDataResponse) instance).clearPid();
                return this;
            }

            @Override
            public int getOperType() {
                return ((SetConfigDataResponse) instance).getOperType();
            }

            public SetConfigDataResponse.Builder setOperType(int value) {
                copyOnWrite();
                ((SetConfigDataResponse) instance).setOperType(value);
                return this;
            }

            public SetConfigDataResponse.Builder clearOperType() {
                copyOnWrite();
                ((SetConfigDataResponse) instance).clearOperType();
                return this;
            }

        }

        private void ensureFailureKeysIsMutable() {
            ProtobufList tmp = failureKeys_;
            if (!tmp.isModifiable()) {
                failureKeys_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setFailureKeys(
                int index, String value) {
            value.getClass();
            ensureFailureKeysIsMutable();
            failureKeys_.set(index, value);
        }

        private void addFailureKeys(
                String value) {
            value.getClass();
            ensureFailureKeysIsMutable();
            failureKeys_.add(value);
        }

        private void addAllFailureKeys(
                Iterable<String> values) {
            ensureFailureKeysIsMutable();
            AbstractMessageLite.addAll(
                    values, failureKeys_);
        }

        private void clearFailureKeys() {
            failureKeys_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addFailureKeysBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureFailureKeysIsMutable();
            failureKeys_.add(value.toStringUtf8());
        }

        private void ensureSuccessKeysIsMutable() {
            ProtobufList tmp = successKeys_;
            if (!tmp.isModifiable()) {
                successKeys_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSuccessKeys(
                int index, String value) {
            value.getClass();
            ensureSuccessKeysIsMutable();
            successKeys_.set(index, value);
        }

        private void addSuccessKeys(
                String value) {
            value.getClass();
            ensureSuccessKeysIsMutable();
            successKeys_.add(value);
        }

        private void addAllSuccessKeys(
                Iterable<String> values) {
            ensureSuccessKeysIsMutable();
            AbstractMessageLite.addAll(
                    values, successKeys_);
        }

        private void clearSuccessKeys() {
            successKeys_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addSuccessKeysBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureSuccessKeysIsMutable();
            successKeys_.add(value.toStringUtf8());
        }

        private void setSessionID(int value) {

            sessionID_ = value;
        }

        private void clearSessionID() {

            sessionID_ = 0;
        }

        private void setPid(int value) {
            pid_ = value;
        }

        private void clearPid() {

            pid_ = 0;
        }

        private void setOperType(int value) {
            operType_ = value;
        }

        private void clearOperType() {

            operType_ = 0;
        }

        public static SetConfigDataResponse.Builder newBuilder() {
            return (SetConfigDataResponse.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SetConfigDataResponse.Builder newBuilder(SetConfigDataResponse prototype) {
            return (SetConfigDataResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SetConfigDataResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    SetConfigDataResponse.class, DEFAULT_INSTANCE);
        }

        public static SetConfigDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetConfigDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetConfigDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetConfigDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SetConfigDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetConfigDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

    }

    /**
     * 用户配置: 上报参数变化
     */
    public static final class ConfigParamNotify extends GeneratedMessageLite implements ConfigParamNotifyOrBuilder {
        public static final int SESSIONID_FIELD_NUMBER = 1;
        public static final int ITEMS_FIELD_NUMBER = 2;
        private static final ConfigParamNotify DEFAULT_INSTANCE = new ConfigParamNotify();
        private static volatile Parser PARSER;
        private int sessionID_;
        private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();

        private ConfigParamNotify() {
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigParamNotify prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public int getSessionID() {
            return sessionID_;
        }

        private void setSessionID(int value) {
            sessionID_ = value;
        }

        private void clearSessionID() {

            sessionID_ = 0;
        }

        @Override
        public List<QueryResponseItem> getItemsList() {
            return items_;
        }

        public List<? extends QueryResponseItemOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public QueryResponseItem getItems(int index) {
            return (QueryResponseItem) items_.get(index);
        }

        private void ensureItemsIsMutable() {
            ProtobufList tmp = items_;
            if (!tmp.isModifiable()) {
                items_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setItems(
                int index, QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.set(index, value);
        }

        private void addItems(QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(value);
        }

        private void addItems(
                int index, QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(index, value);
        }

        private void addAllItems(
                Iterable<? extends QueryResponseItem> values) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(
                    values, items_);
        }

        private void clearItems() {
            items_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeItems(int index) {
            ensureItemsIsMutable();
            items_.remove(index);
        }

        public QueryResponseItemOrBuilder getItemsOrBuilder(
                int index) {
            return (QueryResponseItemOrBuilder) items_.get(index);
        }

        public static ConfigParamNotify parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ConfigParamNotify parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigParamNotify parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigParamNotify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "sessionID_",
                            "items_",
                            QueryResponseItem.class,
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002"
                                    + "\u0000\u0001\u0000"
                                    + "\u0001\u000b"
                                    + "\u0002\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser
                            parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigParamNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements ConfigParamNotifyOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(ConfigParamNotify.DEFAULT_INSTANCE);
            }

            @Override
            public int getSessionID() {
                return ((ConfigParamNotify) instance).getSessionID();
            }

            public Builder setSessionID(int value) {
                copyOnWrite();
                ((ConfigParamNotify) instance).setSessionID(value);
                return this;
            }

            public Builder clearSessionID() {
                copyOnWrite();
                ((ConfigParamNotify) instance).clearSessionID();
                return this;
            }

            @Override
            public List<QueryResponseItem> getItemsList() {
                return Collections.unmodifiableList(
                        ((ConfigParamNotify) instance).getItemsList());
            }

            @Override
            public int getItemsCount() {
                return ((ConfigParamNotify) instance).getItemsCount();
            }

            @Override
            public QueryResponseItem getItems(int index) {
                return ((ConfigParamNotify) instance).getItems(index);
            }

            public Builder setItems(
                    int index, QueryResponseItem value) {
                copyOnWrite();
                ((ConfigParamNotify) instance).setItems(index, value);
                return this;
            }

            public Builder setItems(
                    int index, QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((ConfigParamNotify) instance).setItems(index, (QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addItems(QueryResponseItem value) {
                copyOnWrite();
                ((ConfigParamNotify) instance).addItems(value);
                return this;
            }

            public Builder addItems(
                    int index, QueryResponseItem value) {
                copyOnWrite();
                ((ConfigParamNotify) instance).addItems(index, value);
                return this;
            }

            public Builder addItems(
                    QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((ConfigParamNotify) instance).addItems((QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addItems(
                    int index, QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((ConfigParamNotify) instance).addItems(index, (QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addAllItems(
                    Iterable<? extends QueryResponseItem> values) {
                copyOnWrite();
                ((ConfigParamNotify) instance).addAllItems(values);
                return this;
            }

            public Builder clearItems() {
                copyOnWrite();
                ((ConfigParamNotify) instance).clearItems();
                return this;
            }

            public Builder removeItems(int index) {
                copyOnWrite();
                ((ConfigParamNotify) instance).removeItems(index);
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    ConfigParamNotify.class, DEFAULT_INSTANCE);
        }

        public static ConfigParamNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ConfigParamNotify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigParamNotify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigParamNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigParamNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigParamNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigParamNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigParamNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigParamNotify parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigParamNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    /**
     * 用户配置: 查询请求参数
     */
    public static final class QueryConfigRequest extends GeneratedMessageLite<QueryConfigRequest, QueryConfigRequest.Builder> implements QueryConfigRequestOrBuilder {
        public static final int SESSIONID_FIELD_NUMBER = 2;
        public static final int KEYITEMS_FIELD_NUMBER = 1;
        public static final int PID_FIELD_NUMBER = 3;
        private static final QueryConfigRequest DEFAULT_INSTANCE = new QueryConfigRequest();
        private static volatile Parser PARSER;
        private ProtobufList keyItems_ = GeneratedMessageLite.emptyProtobufList();
        private int sessionID_;
        private int pid_;

        private QueryConfigRequest() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QueryConfigRequest prototype) {
            return 
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static QueryConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getSessionID() {
            return sessionID_;
        }

        private void setSessionID(int value) {

            sessionID_ = value;
        }

        private void clearSessionID() {

            sessionID_ = 0;
        }

        @Override
        public List<QueryRequestItem> getKeyItemsList() {
            return keyItems_;
        }

        public List<? extends QueryRequestItemOrBuilder> getKeyItemsOrBuilderList() {
            return keyItems_;
        }

        @Override
        public int getKeyItemsCount() {
            return keyItems_.size();
        }

        @Override
        public QueryRequestItem getKeyItems(int index) {
            return (QueryRequestItem) keyItems_.get(index);
        }

        private void ensureKeyItemsIsMutable() {
            ProtobufList tmp = keyItems_;
            if (!tmp.isModifiable()) {
                keyItems_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setKeyItems(
                int index, QueryRequestItem value) {
            value.getClass();
            ensureKeyItemsIsMutable();
            keyItems_.set(index, value);
        }

        private void addKeyItems(QueryRequestItem value) {
            value.getClass();
            ensureKeyItemsIsMutable();
            keyItems_.add(value);
        }

        private void addKeyItems(
                int index, QueryRequestItem value) {
            value.getClass();
            ensureKeyItemsIsMutable();
            keyItems_.add(index, value);
        }

        private void addAllKeyItems(
                Iterable<? extends QueryRequestItem> values) {
            ensureKeyItemsIsMutable();
            AbstractMessageLite.addAll(
                    values, keyItems_);
        }

        private void clearKeyItems() {
            keyItems_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeKeyItems(int index) {
            ensureKeyItemsIsMutable();
            keyItems_.remove(index);
        }

        public QueryRequestItemOrBuilder getKeyItemsOrBuilder(
                int index) {
            return (QueryRequestItemOrBuilder) keyItems_.get(index);
        }

        @Override
        public int getPid() {
            return pid_;
        }

        private void setPid(int value) {
            pid_ = value;
        }

        private void clearPid() {

            pid_ = 0;
        }

        public static QueryConfigRequest parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryConfigRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryConfigRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "keyItems_",
                            QueryRequestItem.class,
                            "sessionID_",
                            "pid_"
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                                    + "\u0001\u001b\u0002\u000b\u0003\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser
                            parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryConfigRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryConfigRequest, Builder> implements QueryConfigRequestOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(QueryConfigRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getSessionID() {
                return instance.getSessionID();
            }

            public Builder setSessionID(int value) {
                copyOnWrite();
                instance.setSessionID(value);
                return this;
            }

            public Builder clearSessionID() {
                copyOnWrite();
                instance.clearSessionID();
                return this;
            }

            @Override
            public List<QueryRequestItem> getKeyItemsList() {
                return Collections.unmodifiableList(
                        instance.getKeyItemsList());
            }

            @Override
            public int getKeyItemsCount() {
                return instance.getKeyItemsCount();
            }

            @Override
            public QueryRequestItem getKeyItems(int index) {
                return instance.getKeyItems(index);
            }

            public Builder setKeyItems(
                    int index, QueryRequestItem value) {
                copyOnWrite();
                instance.setKeyItems(index, value);
                return this;
            }

            public Builder setKeyItems(
                    int index, QueryRequestItem.Builder builderForValue) {
                copyOnWrite();
                instance.setKeyItems(index, builderForValue.build());
                return this;
            }

            public Builder addKeyItems(QueryRequestItem value) {
                copyOnWrite();
                instance.addKeyItems(value);
                return this;
            }

            public Builder addKeyItems(
                    int index, QueryRequestItem value) {
                copyOnWrite();
                instance.addKeyItems(index, value);
                return this;
            }

            public Builder addKeyItems(
                    QueryRequestItem.Builder builderForValue) {
                copyOnWrite();
                instance.addKeyItems(builderForValue.build());
                return this;
            }

            public Builder addKeyItems(
                    int index, QueryRequestItem.Builder builderForValue) {
                copyOnWrite();
                instance.addKeyItems(index, builderForValue.build());
                return this;
            }

            public Builder addAllKeyItems(
                    Iterable<? extends QueryRequestItem> values) {
                copyOnWrite();
                instance.addAllKeyItems(values);
                return this;
            }

            public Builder clearKeyItems() {
                copyOnWrite();
                instance.clearKeyItems();
                return this;
            }

            public Builder removeKeyItems(int index) {
                copyOnWrite();
                instance.removeKeyItems(index);
                return this;
            }

            @Override
            public int getPid() {
                return instance.getPid();
            }

            public Builder setPid(int value) {
                copyOnWrite();
                instance.setPid(value);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                instance.clearPid();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    QueryConfigRequest.class, DEFAULT_INSTANCE);
        }

        public static QueryConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryConfigRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    /**
     * 用户配置: 查询请求返回
     */
    public static final class QueryConfigResponse extends GeneratedMessageLite implements QueryConfigResponseOrBuilder {
        public static final int ITEMS_FIELD_NUMBER = 1;
        public static final int SESSIONID_FIELD_NUMBER = 2;
        public static final int PID_FIELD_NUMBER = 3;
        private static final QueryConfigResponse DEFAULT_INSTANCE = new QueryConfigResponse();
        private static volatile Parser PARSER;
        private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
        private int sessionID_;
        private int pid_;

        private QueryConfigResponse() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QueryConfigResponse prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static QueryConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<QueryResponseItem> getItemsList() {
            return items_;
        }

        public List<? extends QueryResponseItemOrBuilder> getItemsOrBuilderList() {
            return items_;
        }

        @Override
        public int getItemsCount() {
            return items_.size();
        }

        @Override
        public QueryResponseItem getItems(int index) {
            return (QueryResponseItem) items_.get(index);
        }

        private void ensureItemsIsMutable() {
            ProtobufList tmp = items_;
            if (!tmp.isModifiable()) {
                items_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setItems(
                int index, QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.set(index, value);
        }

        private void addItems(QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(value);
        }

        private void addItems(
                int index, QueryResponseItem value) {
            value.getClass();
            ensureItemsIsMutable();
            items_.add(index, value);
        }

        private void addAllItems(
                Iterable<? extends QueryResponseItem> values) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(
                    values, items_);
        }

        private void clearItems() {
            items_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeItems(int index) {
            ensureItemsIsMutable();
            items_.remove(index);
        }

        public QueryResponseItemOrBuilder getItemsOrBuilder(
                int index) {
            return (QueryResponseItemOrBuilder) items_.get(index);
        }

        @Override
        public int getSessionID() {
            return sessionID_;
        }

        private void setSessionID(int value) {

            sessionID_ = value;
        }

        private void clearSessionID() {

            sessionID_ = 0;
        }

        @Override
        public int getPid() {
            return pid_;
        }

        private void setPid(int value) {
            pid_ = value;
        }

        private void clearPid() {

            pid_ = 0;
        }

        public static QueryConfigResponse parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryConfigResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryConfigResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "items_",
                            QueryResponseItem.class,
                            "sessionID_",
                            "pid_"
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000"
                                    + "\u0001\u001b\u0002\u000b\u0003\u000b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser
                            parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryConfigResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements QueryConfigResponseOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(QueryConfigResponse.DEFAULT_INSTANCE);
            }

            @Override
            public List<QueryResponseItem> getItemsList() {
                return Collections.unmodifiableList(
                        ((QueryConfigResponse) instance).getItemsList());
            }

            @Override
            public int getItemsCount() {
                return ((QueryConfigResponse) instance).getItemsCount();
            }

            @Override
            public QueryResponseItem getItems(int index) {
                return ((QueryConfigResponse) instance).getItems(index);
            }

            public Builder setItems(
                    int index, QueryResponseItem value) {
                copyOnWrite();
                ((QueryConfigResponse) instance).setItems(index, value);
                return this;
            }

            public Builder setItems(
                    int index, QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((QueryConfigResponse) instance).setItems(index, (QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addItems(QueryResponseItem value) {
                copyOnWrite();
                ((QueryConfigResponse) instance).addItems(value);
                return this;
            }

            public Builder addItems(
                    int index, QueryResponseItem value) {
                copyOnWrite();
                ((QueryConfigResponse) instance).addItems(index, value);
                return this;
            }

            public Builder addItems(
                    QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((QueryConfigResponse) instance).addItems((QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addItems(
                    int index, QueryResponseItem.Builder builderForValue) {
                copyOnWrite();
                ((QueryConfigResponse) instance).addItems(index, (QueryResponseItem) builderForValue.build());
                return this;
            }

            public Builder addAllItems(
                    Iterable<? extends QueryResponseItem> values) {
                copyOnWrite();
                ((QueryConfigResponse) instance).addAllItems(values);
                return this;
            }

            public Builder clearItems() {
                copyOnWrite();
                ((QueryConfigResponse) instance).clearItems();
                return this;
            }

            public Builder removeItems(int index) {
                copyOnWrite();
                ((QueryConfigResponse) instance).removeItems(index);
                return this;
            }

            @Override
            public int getSessionID() {
                return ((QueryConfigResponse) instance).getSessionID();
            }

            public Builder setSessionID(int value) {
                copyOnWrite();
                ((QueryConfigResponse) instance).setSessionID(value);
                return this;
            }

            public Builder clearSessionID() {
                copyOnWrite();
                ((QueryConfigResponse) instance).clearSessionID();
                return this;
            }

            @Override
            public int getPid() {
                return ((QueryConfigResponse) instance).getPid();
            }

            public Builder setPid(int value) {
                copyOnWrite();
                ((QueryConfigResponse) instance).setPid(value);
                return this;
            }

            public Builder clearPid() {
                copyOnWrite();
                ((QueryConfigResponse) instance).clearPid();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    QueryConfigResponse.class, DEFAULT_INSTANCE);
        }

        public static QueryConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryConfigResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public interface SetConfigDataRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * 需要修改的配置项
         */
        List<ConfigItem> getItemsList();

        ConfigItem getItems(int index);

        int getItemsCount();

        int getSessionID();

        int getPid();

        int getOperType();

        @Override
        boolean isInitialized();
    }

    public interface SetConfigDataResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * 设置失败的Key
         */
        List<String> getFailureKeysList();

        int getFailureKeysCount();

        String getFailureKeys(int index);

        ByteString getFailureKeysBytes(int index);

        /**
         * 设置成功的key
         */
        List<String> getSuccessKeysList();

        int getSuccessKeysCount();

        String getSuccessKeys(int index);

        ByteString getSuccessKeysBytes(int index);

        int getSessionID();

        int getPid();

        int getOperType();

        @Override
        boolean isInitialized();
    }

    public interface ConfigParamNotifyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getSessionID();

        List<QueryResponseItem> getItemsList();

        QueryResponseItem getItems(int index);

        int getItemsCount();

        @Override
        boolean isInitialized();
    }

    public interface QueryConfigRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getSessionID();

        List<QueryRequestItem> getKeyItemsList();

        QueryRequestItem getKeyItems(int index);

        int getKeyItemsCount();

        int getPid();

        @Override
        boolean isInitialized();
    }

    public interface QueryConfigResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<QueryResponseItem> getItemsList();

        QueryResponseItem getItems(int index);

        int getItemsCount();

        int getSessionID();

        int getPid();

        @Override
        boolean isInitialized();
    }

    public static final class ConfigItem extends GeneratedMessageLite implements ConfigItemOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int ISPERSIST_FIELD_NUMBER = 2;
        public static final int TYPEBOOL_FIELD_NUMBER = 3;
        public static final int TYPEINT_FIELD_NUMBER = 4;
        public static final int TYPEFLOAT_FIELD_NUMBER = 5;
        public static final int TYPESTR_FIELD_NUMBER = 6;
        public static final int FLOATARRAY_FIELD_NUMBER = 7;
        public static final int INTARRAY_FIELD_NUMBER = 8;
        public static final int BOOLARRAY_FIELD_NUMBER = 9;
        public static final int STRARRAY_FIELD_NUMBER = 10;
        public static final int TYPEDOUBLE_FIELD_NUMBER = 11;
        public static final int DOUBLEARRAY_FIELD_NUMBER = 12;
        private static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();
        private static volatile Parser PARSER;
        private int valueCase_ = 0;

        private boolean isPersist_;
        private Object value_;
        private String key_ = "";

        private ConfigItem() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ConfigItem prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ConfigItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getKey() {
            return key_;
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        private void setKey(
                String value) {
            value.getClass();
            key_ = value;
        }

        private void clearKey() {
            key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();
        }

        @Override
        public ConfigItem.ValueCase getValueCase() {
            return ConfigItem.ValueCase.forNumber(
                    valueCase_);
        }

        @Override
        public boolean getIsPersist() {
            return isPersist_;
        }

        private void setIsPersist(boolean value) {

            isPersist_ = value;
        }

        private void clearIsPersist() {

            isPersist_ = false;
        }

        @Override
        public boolean hasTypeBool() {
            return valueCase_ == 3;
        }

        @Override
        public boolean getTypeBool() {
            if (valueCase_ == 3) {
                return (Boolean) value_;
            }
            return false;
        }

        private void setTypeBool(boolean value) {
            valueCase_ = 3;
            value_ = value;
        }

        private void clearTypeBool() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeInt() {
            return valueCase_ == 4;
        }

        @Override
        public int getTypeInt() {
            if (valueCase_ == 4) {
                return (Integer) value_;
            }
            return 0;
        }

        private void setTypeInt(int value) {
            valueCase_ = 4;
            value_ = value;
        }

        private void clearTypeInt() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeFloat() {
            return valueCase_ == 5;
        }

        @Override
        public float getTypeFloat() {
            if (valueCase_ == 5) {
                return (Float) value_;
            }
            return 0F;
        }

        private void setTypeFloat(float value) {
            valueCase_ = 5;
            value_ = value;
        }

        private void clearTypeFloat() {
            if (valueCase_ == 5) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeStr() {
            return valueCase_ == 6;
        }

        @Override
        public String getTypeStr() {
            String ref = "";
            if (valueCase_ == 6) {
                ref = (String) value_;
            }
            return ref;
        }

        @Override
        public ByteString getTypeStrBytes() {
            String ref = "";
            if (valueCase_ == 6) {
                ref = (String) value_;
            }
            return ByteString.copyFromUtf8(ref);
        }

        private void setTypeStr(
                String value) {
            value.getClass();
            valueCase_ = 6;
            value_ = value;
        }

        private void clearTypeStr() {
            if (valueCase_ == 6) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        private void setTypeStrBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();
            valueCase_ = 6;
        }

        @Override
        public boolean hasFloatArray() {
            return valueCase_ == 7;
        }

        @Override
        public FloatArray getFloatArray() {
            if (valueCase_ == 7) {
                return (FloatArray) value_;
            }
            return FloatArray.getDefaultInstance();
        }

        private void setFloatArray(FloatArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 7;
        }

        private void mergeFloatArray(FloatArray value) {
            value.getClass();
            if (valueCase_ == 7
                    && value_ != FloatArray.getDefaultInstance()) {
                value_ = FloatArray.newBuilder((FloatArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 7;
        }

        private void clearFloatArray() {
            if (valueCase_ == 7) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasIntArray() {
            return valueCase_ == 8;
        }

        @Override
        public IntArray getIntArray() {
            if (valueCase_ == 8) {
                return (IntArray) value_;
            }
            return IntArray.getDefaultInstance();
        }

        private void setIntArray(IntArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 8;
        }

        private void mergeIntArray(IntArray value) {
            value.getClass();
            if (valueCase_ == 8
                    && value_ != IntArray.getDefaultInstance()) {
                value_ = IntArray.newBuilder((IntArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 8;
        }

        private void clearIntArray() {
            if (valueCase_ == 8) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasBoolArray() {
            return valueCase_ == 9;
        }

        @Override
        public BoolArray getBoolArray() {
            if (valueCase_ == 9) {
                return (BoolArray) value_;
            }
            return BoolArray.getDefaultInstance();
        }

        private void setBoolArray(BoolArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 9;
        }

        private void mergeBoolArray(BoolArray value) {
            value.getClass();
            if (valueCase_ == 9
                    && value_ != BoolArray.getDefaultInstance()) {
                value_ = BoolArray.newBuilder((BoolArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 9;
        }

        private void clearBoolArray() {
            if (valueCase_ == 9) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasStrArray() {
            return valueCase_ == 10;
        }

        @Override
        public StrArray getStrArray() {
            if (valueCase_ == 10) {
                return (StrArray) value_;
            }
            return StrArray.getDefaultInstance();
        }

        private void setStrArray(StrArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 10;
        }

        private void mergeStrArray(StrArray value) {
            value.getClass();
            if (valueCase_ == 10
                    && value_ != StrArray.getDefaultInstance()) {
                value_ = StrArray.newBuilder((StrArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 10;
        }

        private void clearStrArray() {
            if (valueCase_ == 10) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeDouble() {
            return valueCase_ == 11;
        }

        @Override
        public double getTypeDouble() {
            if (valueCase_ == 11) {
                return (Double) value_;
            }
            return 0D;
        }

        private void setTypeDouble(double value) {
            valueCase_ = 11;
            value_ = value;
        }

        private void clearTypeDouble() {
            if (valueCase_ == 11) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasDoubleArray() {
            return valueCase_ == 12;
        }

        @Override
        public DoubleArray getDoubleArray() {
            if (valueCase_ == 12) {
                return (DoubleArray) value_;
            }
            return DoubleArray.getDefaultInstance();
        }

        private void setDoubleArray(DoubleArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 12;
        }

        private void mergeDoubleArray(DoubleArray value) {
            value.getClass();
            if (valueCase_ == 12
                    && value_ != DoubleArray.getDefaultInstance()) {
                value_ = DoubleArray.newBuilder((DoubleArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 12;
        }

        private void clearDoubleArray() {
            if (valueCase_ == 12) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        private void clearValue() {
            valueCase_ = 0;
            value_ = null;
        }

        public static ConfigItem parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ConfigItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ConfigItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "value_",
                            "valueCase_",
                            "key_",
                            "isPersist_",
                            FloatArray.class,
                            IntArray.class,
                            BoolArray.class,
                            StrArray.class,
                            DoubleArray.class
                    };
                    String info =
                            "\u0000\f\u0001\u0000"
                                    + "\u0001\f\f\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0007\u0003:\u0000\u00047\u0000"
                                    + "\u00054\u0000\u0006\u023b\u0000\u0007<\u0000\b<\u0000"
                                    + "\t<\u0000\n<\u0000\u000b3\u0000\f<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser
                            parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ConfigItemOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(ConfigItem.DEFAULT_INSTANCE);
            }

            @Override
            public String getKey() {
                return ((ConfigItem) instance).getKey();
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((ConfigItem) instance).setKey(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((ConfigItem) instance).clearKey();
                return this;
            }

            @Override
            public ByteString getKeyBytes() {
                return ((ConfigItem) instance).getKeyBytes();
            }

            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                ((ConfigItem) instance).setKeyBytes(value);
                return this;
            }

            @Override
            public ConfigItem.ValueCase getValueCase() {
                return ((ConfigItem) instance).getValueCase();
            }

            @Override
            public boolean getIsPersist() {
                return ((ConfigItem) instance).getIsPersist();
            }

            public Builder setIsPersist(boolean value) {
                copyOnWrite();
                ((ConfigItem) instance).setIsPersist(value);
                return this;
            }

            public Builder clearIsPersist() {
                copyOnWrite();
                ((ConfigItem) instance).clearIsPersist();
                return this;
            }

            @Override
            public boolean hasTypeBool() {
                return ((ConfigItem) instance).hasTypeBool();
            }

            @Override
            public boolean getTypeBool() {
                return ((ConfigItem) instance).getTypeBool();
            }

            public Builder setTypeBool(boolean value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeBool(value);
                return this;
            }

            public Builder clearTypeBool() {
                copyOnWrite();
                ((ConfigItem) instance).clearTypeBool();
                return this;
            }

            @Override
            public boolean hasTypeInt() {
                return ((ConfigItem) instance).hasTypeInt();
            }

            @Override
            public int getTypeInt() {
                return ((ConfigItem) instance).getTypeInt();
            }

            public Builder setTypeInt(int value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeInt(value);
                return this;
            }

            public Builder clearTypeInt() {
                copyOnWrite();
                ((ConfigItem) instance).clearTypeInt();
                return this;
            }

            @Override
            public boolean hasTypeFloat() {
                return ((ConfigItem) instance).hasTypeFloat();
            }

            @Override
            public float getTypeFloat() {
                return ((ConfigItem) instance).getTypeFloat();
            }

            public Builder setTypeFloat(float value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeFloat(value);
                return this;
            }

            public Builder clearTypeFloat() {
                copyOnWrite();
                ((ConfigItem) instance).clearTypeFloat();
                return this;
            }

            @Override
            public boolean hasTypeStr() {
                return ((ConfigItem) instance).hasTypeStr();
            }

            @Override
            public String getTypeStr() {
                return ((ConfigItem) instance).getTypeStr();
            }

            @Override
            public ByteString getTypeStrBytes() {
                return ((ConfigItem) instance).getTypeStrBytes();
            }

            public ConfigItem.Builder setTypeStr(
                    String value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeStr(value);
                return this;
            }

            public ConfigItem.Builder clearTypeStr() {
                copyOnWrite();
                ((ConfigItem) instance).clearTypeStr();
                return this;
            }

            public ConfigItem.Builder setTypeStrBytes(
                    ByteString value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeStrBytes(value);
                return this;
            }

            @Override
            public boolean hasFloatArray() {
                return ((ConfigItem) instance).hasFloatArray();
            }

            @Override
            public FloatArray getFloatArray() {
                return ((ConfigItem) instance).getFloatArray();
            }

            public Builder setFloatArray(FloatArray value) {
                copyOnWrite();
                ((ConfigItem) instance).setFloatArray(value);
                return this;
            }

            public Builder setFloatArray(
                    FloatArray.Builder builderForValue) {
                copyOnWrite();
                ((ConfigItem) instance).setFloatArray((FloatArray) builderForValue.build());
                return this;
            }

            public Builder mergeFloatArray(FloatArray value) {
                copyOnWrite();
                ((ConfigItem) instance).mergeFloatArray(value);
                return this;
            }

            public Builder clearFloatArray() {
                copyOnWrite();
                ((ConfigItem) instance).clearFloatArray();
                return this;
            }

            @Override
            public boolean hasIntArray() {
                return ((ConfigItem) instance).hasIntArray();
            }

            @Override
            public IntArray getIntArray() {
                return ((ConfigItem) instance).getIntArray();
            }

            public Builder setIntArray(IntArray value) {
                copyOnWrite();
                ((ConfigItem) instance).setIntArray(value);
                return this;
            }

            public Builder setIntArray(
                    IntArray.Builder builderForValue) {
                copyOnWrite();
                ((ConfigItem) instance).setIntArray((IntArray) builderForValue.build());
                return this;
            }

            public Builder mergeIntArray(IntArray value) {
                copyOnWrite();
                ((ConfigItem) instance).mergeIntArray(value);
                return this;
            }

            public Builder clearIntArray() {
                copyOnWrite();
                ((ConfigItem) instance).clearIntArray();
                return this;
            }

            @Override
            public boolean hasBoolArray() {
                return ((ConfigItem) instance).hasBoolArray();
            }

            @Override
            public BoolArray getBoolArray() {
                return ((ConfigItem) instance).getBoolArray();
            }

            public Builder setBoolArray(BoolArray value) {
                copyOnWrite();
                ((ConfigItem) instance).setBoolArray(value);
                return this;
            }

            public Builder setBoolArray(
                    BoolArray.Builder builderForValue) {
                copyOnWrite();
                ((ConfigItem) instance).setBoolArray((BoolArray) builderForValue.build());
                return this;
            }

            public Builder mergeBoolArray(BoolArray value) {
                copyOnWrite();
                ((ConfigItem) instance).mergeBoolArray(value);
                return this;
            }

            public Builder clearBoolArray() {
                copyOnWrite();
                ((ConfigItem) instance).clearBoolArray();
                return this;
            }

            @Override
            public boolean hasStrArray() {
                return ((ConfigItem) instance).hasStrArray();
            }

            @Override
            public StrArray getStrArray() {
                return ((ConfigItem) instance).getStrArray();
            }

            public Builder setStrArray(StrArray value) {
                copyOnWrite();
                ((ConfigItem) instance).setStrArray(value);
                return this;
            }

            public Builder setStrArray(
                    StrArray.Builder builderForValue) {
                copyOnWrite();
                ((ConfigItem) instance).setStrArray((StrArray) builderForValue.build());
                return this;
            }

            public Builder mergeStrArray(StrArray value) {
                copyOnWrite();
                ((ConfigItem) instance).mergeStrArray(value);
                return this;
            }

            public Builder clearStrArray() {
                copyOnWrite();
                ((ConfigItem) instance).clearStrArray();
                return this;
            }

            @Override
            public boolean hasTypeDouble() {
                return ((ConfigItem) instance).hasTypeDouble();
            }

            @Override
            public double getTypeDouble() {
                return ((ConfigItem) instance).getTypeDouble();
            }

            public Builder setTypeDouble(double value) {
                copyOnWrite();
                ((ConfigItem) instance).setTypeDouble(value);
                return this;
            }

            public Builder clearTypeDouble() {
                copyOnWrite();
                ((ConfigItem) instance).clearTypeDouble();
                return this;
            }

            @Override
            public boolean hasDoubleArray() {
                return ((ConfigItem) instance).hasDoubleArray();
            }

            @Override
            public DoubleArray getDoubleArray() {
                return ((ConfigItem) instance).getDoubleArray();
            }

            public Builder setDoubleArray(DoubleArray value) {
                copyOnWrite();
                ((ConfigItem) instance).setDoubleArray(value);
                return this;
            }

            public Builder setDoubleArray(
                    DoubleArray.Builder builderForValue) {
                copyOnWrite();
                ((ConfigItem) instance).setDoubleArray((DoubleArray) builderForValue.build());
                return this;
            }

            public Builder mergeDoubleArray(DoubleArray value) {
                copyOnWrite();
                ((ConfigItem) instance).mergeDoubleArray(value);
                return this;
            }

            public Builder clearDoubleArray() {
                copyOnWrite();
                ((ConfigItem) instance).clearDoubleArray();
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((ConfigItem) instance).clearValue();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    ConfigItem.class, DEFAULT_INSTANCE);
        }

        public static ConfigItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ConfigItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ConfigItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ConfigItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ConfigItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public enum ValueCase {
            TYPEBOOL(3),
            TYPEINT(4),
            TYPEFLOAT(5),
            TYPESTR(6),
            FLOATARRAY(7),
            INTARRAY(8),
            BOOLARRAY(9),
            STRARRAY(10),
            TYPEDOUBLE(11),
            DOUBLEARRAY(12),
            VALUE_NOT_SET(0);
            private final int value;

            ValueCase(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ConfigItem.ValueCase valueOf(int value) {
                return forNumber(value);
            }

            public static ConfigItem.ValueCase forNumber(int value) {
                switch (value) {
                    case 3:
                        return TYPEBOOL;
                    case 4:
                        return TYPEINT;
                    case 5:
                        return TYPEFLOAT;
                    case 6:
                        return TYPESTR;
                    case 7:
                        return FLOATARRAY;
                    case 8:
                        return INTARRAY;
                    case 9:
                        return BOOLARRAY;
                    case 10:
                        return STRARRAY;
                    case 11:
                        return TYPEDOUBLE;
                    case 12:
                        return DOUBLEARRAY;
                    case 0:
                        return VALUE_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }

        }
    }

    public interface ConfigItemOrBuilder extends MessageLiteOrBuilder {
        BoolArray getBoolArray();

        @Override
        MessageLite getDefaultInstanceForType();

        String getKey();

        ByteString getKeyBytes();

        ConfigItem.ValueCase getValueCase();

        /**
         * 是否持续保持
         */
        boolean getIsPersist();

        boolean hasTypeBool();

        boolean getTypeBool();

        boolean hasTypeInt();

        int getTypeInt();

        boolean hasTypeFloat();

        float getTypeFloat();

        boolean hasTypeStr();

        String getTypeStr();

        ByteString getTypeStrBytes();

        boolean hasFloatArray();

        FloatArray getFloatArray();

        boolean hasIntArray();

        IntArray getIntArray();

        boolean hasBoolArray();

        boolean hasStrArray();

        StrArray getStrArray();

        boolean hasTypeDouble();

        double getTypeDouble();

        boolean hasDoubleArray();

        DoubleArray getDoubleArray();

        @Override
        boolean isInitialized();
    }

    public static final class StrArray extends GeneratedMessageLite implements StrArrayOrBuilder {
        public static final int TYPESTR_FIELD_NUMBER = 1;
        private static final StrArray DEFAULT_INSTANCE = new StrArray();
        private static volatile Parser PARSER;
        private ProtobufList typeStr_ = GeneratedMessageLite.emptyProtobufList();

        private StrArray() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StrArray prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StrArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<String> getTypeStrList() {
            return typeStr_;
        }

        @Override
        public int getTypeStrCount() {
            return typeStr_.size();
        }

        @Override
        public String getTypeStr(int index) {
            return (String) typeStr_.get(index);
        }

        @Override
        public ByteString getTypeStrBytes(int index) {
            return ByteString.copyFromUtf8(
                    (String) typeStr_.get(index));
        }

        private void ensureTypeStrIsMutable() {
            ProtobufList tmp = typeStr_;
            if (!tmp.isModifiable()) {
                typeStr_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypeStr(
                int index, String value) {
            value.getClass();
            ensureTypeStrIsMutable();
            typeStr_.set(index, value);
        }

        private void addTypeStr(
                String value) {
            value.getClass();
            ensureTypeStrIsMutable();
            typeStr_.add(value);
        }

        private void addAllTypeStr(
                Iterable<String> values) {
            ensureTypeStrIsMutable();
            AbstractMessageLite.addAll(
                    values, typeStr_);
        }

        private void clearTypeStr() {
            typeStr_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addTypeStrBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureTypeStrIsMutable();
            typeStr_.add(value.toStringUtf8());
        }

        public static StrArray parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static StrArray parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StrArray();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "typeStr_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001"
                                    + "\u0001\u0000\u0001\u0000"
                                    + "\u0001\u021a";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (StrArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements StrArrayOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(StrArray.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getTypeStrList() {
                return Collections.unmodifiableList(
                        ((StrArray) instance).getTypeStrList());
            }

            @Override
            public int getTypeStrCount() {
                return ((StrArray) instance).getTypeStrCount();
            }

            @Override
            public String getTypeStr(int index) {
                return ((StrArray) instance).getTypeStr(index);
            }

            @Override
            public ByteString getTypeStrBytes(int index) {
                return ((StrArray) instance).getTypeStrBytes(index);
            }

            public Builder setTypeStr(
                    int index, String value) {
                copyOnWrite();
                ((StrArray) instance).setTypeStr(index, value);
                return this;
            }

            public Builder addTypeStr(String value) {
                copyOnWrite();
                ((StrArray) instance).addTypeStr(value);
                return this;
            }

            public Builder addAllTypeStr(
                    Iterable<String> values) {
                copyOnWrite();
                ((StrArray) instance).addAllTypeStr(values);
                return this;
            }

            public Builder clearTypeStr() {
                copyOnWrite();
                ((StrArray) instance).clearTypeStr();
                return this;
            }

            public Builder addTypeStrBytes(
                    ByteString value) {
                copyOnWrite();
                ((StrArray) instance).addTypeStrBytes(value);
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    StrArray.class, DEFAULT_INSTANCE);
        }

        public static StrArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StrArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StrArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StrArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StrArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public static final class BoolArray extends GeneratedMessageLite implements BoolArrayOrBuilder {
        public static final int TYPEBOOL_FIELD_NUMBER = 1;
        private static final BoolArray DEFAULT_INSTANCE = new BoolArray();
        private static volatile Parser PARSER;
        private int typeBoolMemoizedSerializedSize = -1;
        private BooleanList typeBool_ = GeneratedMessageLite.emptyBooleanList();

        private BoolArray() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BoolArray prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BoolArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Boolean> getTypeBoolList() {
            return typeBool_;
        }

        @Override
        public int getTypeBoolCount() {
            return typeBool_.size();
        }

        @Override
        public boolean getTypeBool(int index) {
            BooleanList typeBool = typeBool_;
            return typeBool.getBoolean(index);
        }

        private void ensureTypeBoolIsMutable() {
            BooleanList tmp = typeBool_;
            if (!((ProtobufList) tmp).isModifiable()) {
                typeBool_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypeBool(
                int index, boolean value) {

            ensureTypeBoolIsMutable();
            BooleanList typeBool = typeBool_;
            typeBool.setBoolean(index, value);
        }

        private void addTypeBool(boolean value) {

            ensureTypeBoolIsMutable();
            typeBool_.addBoolean(value);
        }

        private void addAllTypeBool(
                Iterable<? extends Boolean> values) {
            ensureTypeBoolIsMutable();
            AbstractMessageLite.addAll(
                    values, typeBool_);
        }

        private void clearTypeBool() {
            typeBool_ = GeneratedMessageLite.emptyBooleanList();
        }

        public static BoolArray parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static BoolArray parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BoolArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BoolArray();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "typeBool_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001"
                                    + "\u0001\u0000\u0001\u0000"
                                    + "\u0001*";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (BoolArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements BoolArrayOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(BoolArray.DEFAULT_INSTANCE);
            }

            @Override
            public List<Boolean> getTypeBoolList() {
                return Collections.unmodifiableList(
                        ((BoolArray) instance).getTypeBoolList());
            }

            @Override
            public int getTypeBoolCount() {
                return ((BoolArray) instance).getTypeBoolCount();
            }

            @Override
            public boolean getTypeBool(int index) {
                return ((BoolArray) instance).getTypeBool(index);
            }

            public Builder setTypeBool(
                    int index, boolean value) {
                copyOnWrite();
                ((BoolArray) instance).setTypeBool(index, value);
                return this;
            }

            public Builder addTypeBool(boolean value) {
                copyOnWrite();
                ((BoolArray) instance).addTypeBool(value);
                return this;
            }

            public Builder addAllTypeBool(
                    Iterable<? extends Boolean> values) {
                copyOnWrite();
                ((BoolArray) instance).addAllTypeBool(values);
                return this;
            }

            public Builder clearTypeBool() {
                copyOnWrite();
                ((BoolArray) instance).clearTypeBool();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    BoolArray.class, DEFAULT_INSTANCE);
        }

        public static BoolArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BoolArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BoolArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BoolArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BoolArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BoolArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BoolArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BoolArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BoolArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public static final class IntArray extends GeneratedMessageLite implements IntArrayOrBuilder {
        public static final int TYPEINT_FIELD_NUMBER = 1;
        private static final IntArray DEFAULT_INSTANCE = new IntArray();
        private static volatile Parser PARSER;
        private int typeIntMemoizedSerializedSize = -1;
        private IntList typeInt_ = GeneratedMessageLite.emptyIntList();

        private IntArray() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(IntArray prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static IntArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Integer> getTypeIntList() {
            return typeInt_;
        }

        @Override
        public int getTypeIntCount() {
            return typeInt_.size();
        }

        @Override
        public int getTypeInt(int index) {
            return typeInt_.getInt(index);
        }

        private void ensureTypeIntIsMutable() {
            IntList tmp = typeInt_;
            if (!((ProtobufList) tmp).isModifiable()) {
                typeInt_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypeInt(
                int index, int value) {

            ensureTypeIntIsMutable();
            typeInt_.setInt(index, value);
        }

        private void addTypeInt(int value) {

            ensureTypeIntIsMutable();
            typeInt_.addInt(value);
        }

        private void addAllTypeInt(
                Iterable<? extends Integer> values) {
            ensureTypeIntIsMutable();
            AbstractMessageLite.addAll(
                    values, typeInt_);
        }

        private void clearTypeInt() {
            typeInt_ = GeneratedMessageLite.emptyIntList();
        }

        public static IntArray parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IntArray parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IntArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IntArray();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "typeInt_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001"
                                    + "\u0001\u0000\u0001\u0000"
                                    + "\u0001'";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (IntArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements IntArrayOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(IntArray.DEFAULT_INSTANCE);
            }

            @Override
            public List<Integer> getTypeIntList() {
                return Collections.unmodifiableList(
                        ((IntArray) instance).getTypeIntList());
            }

            @Override
            public int getTypeIntCount() {
                return ((IntArray) instance).getTypeIntCount();
            }

            @Override
            public int getTypeInt(int index) {
                return ((IntArray) instance).getTypeInt(index);
            }

            public Builder setTypeInt(
                    int index, int value) {
                copyOnWrite();
                ((IntArray) instance).setTypeInt(index, value);
                return this;
            }

            public Builder addTypeInt(int value) {
                copyOnWrite();
                ((IntArray) instance).addTypeInt(value);
                return this;
            }

            public Builder addAllTypeInt(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((IntArray) instance).addAllTypeInt(values);
                return this;
            }

            public Builder clearTypeInt() {
                copyOnWrite();
                ((IntArray) instance).clearTypeInt();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    IntArray.class, DEFAULT_INSTANCE);
        }

        public static IntArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IntArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IntArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IntArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public static final class FloatArray extends GeneratedMessageLite implements FloatArrayOrBuilder {
        public static final int TYPEFLOAT_FIELD_NUMBER = 1;
        private static final FloatArray DEFAULT_INSTANCE = new FloatArray();
        private static volatile Parser PARSER;
        private int typeFloatMemoizedSerializedSize = -1;
        private FloatList typeFloat_ = GeneratedMessageLite.emptyFloatList();

        private FloatArray() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FloatArray prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FloatArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Float> getTypeFloatList() {
            return typeFloat_;
        }

        @Override
        public int getTypeFloatCount() {
            return typeFloat_.size();
        }

        @Override
        public float getTypeFloat(int index) {
            return typeFloat_.getFloat(index);
        }

        private void ensureTypeFloatIsMutable() {
            FloatList tmp = typeFloat_;
            if (!((ProtobufList) tmp).isModifiable()) {
                typeFloat_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypeFloat(
                int index, float value) {

            ensureTypeFloatIsMutable();
            typeFloat_.setFloat(index, value);
        }

        private void addTypeFloat(float value) {

            ensureTypeFloatIsMutable();
            typeFloat_.addFloat(value);
        }

        private void addAllTypeFloat(
                Iterable<? extends Float> values) {
            ensureTypeFloatIsMutable();
            AbstractMessageLite.addAll(
                    values, typeFloat_);
        }

        private void clearTypeFloat() {
            typeFloat_ = GeneratedMessageLite.emptyFloatList();
        }

        public static FloatArray parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static FloatArray parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FloatArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FloatArray();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "typeFloat_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001"
                                    + "\u0001\u0000\u0001\u0000"
                                    + "\u0001$";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (FloatArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements FloatArrayOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(FloatArray.DEFAULT_INSTANCE);
            }

            @Override
            public List<Float> getTypeFloatList() {
                return Collections.unmodifiableList(
                        ((FloatArray) instance).getTypeFloatList());
            }

            @Override
            public int getTypeFloatCount() {
                return ((FloatArray) instance).getTypeFloatCount();
            }

            @Override
            public float getTypeFloat(int index) {
                return ((FloatArray) instance).getTypeFloat(index);
            }

            public Builder setTypeFloat(
                    int index, float value) {
                copyOnWrite();
                ((FloatArray) instance).setTypeFloat(index, value);
                return this;
            }

            public Builder addTypeFloat(float value) {
                copyOnWrite();
                ((FloatArray) instance).addTypeFloat(value);
                return this;
            }

            public Builder addAllTypeFloat(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                ((FloatArray) instance).addAllTypeFloat(values);
                return this;
            }

            public Builder clearTypeFloat() {
                copyOnWrite();
                ((FloatArray) instance).clearTypeFloat();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    FloatArray.class, DEFAULT_INSTANCE);
        }

        public static FloatArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FloatArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FloatArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FloatArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FloatArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FloatArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FloatArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FloatArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FloatArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public static final class DoubleArray extends GeneratedMessageLite implements DoubleArrayOrBuilder {
        public static final int TYPEDOUBLE_FIELD_NUMBER = 1;
        private static final DoubleArray DEFAULT_INSTANCE = new DoubleArray();
        private static volatile Parser PARSER;
        private int typeDoubleMemoizedSerializedSize = -1;
        private DoubleList typeDouble_ = GeneratedMessageLite.emptyDoubleList();

        private DoubleArray() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DoubleArray prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DoubleArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Double> getTypeDoubleList() {
            return typeDouble_;
        }

        @Override
        public int getTypeDoubleCount() {
            return typeDouble_.size();
        }

        @Override
        public double getTypeDouble(int index) {
            return typeDouble_.getDouble(index);
        }

        private void ensureTypeDoubleIsMutable() {
            DoubleList tmp = typeDouble_;
            if (!((ProtobufList) tmp).isModifiable()) {
                typeDouble_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTypeDouble(
                int index, double value) {

            ensureTypeDoubleIsMutable();
            typeDouble_.setDouble(index, value);
        }

        private void addTypeDouble(double value) {

            ensureTypeDoubleIsMutable();
            typeDouble_.addDouble(value);
        }

        private void addAllTypeDouble(
                Iterable<? extends Double> values) {
            ensureTypeDoubleIsMutable();
            AbstractMessageLite.addAll(
                    values, typeDouble_);
        }

        private void clearTypeDouble() {
            typeDouble_ = GeneratedMessageLite.emptyDoubleList();
        }

        public static DoubleArray parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DoubleArray parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleArray parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DoubleArray();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "typeDouble_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001"
                                    + "\u0001\u0000\u0001\u0000"
                                    + "\u0001#";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (DoubleArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder
                implements DoubleArrayOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(DoubleArray.DEFAULT_INSTANCE);
            }

            @Override
            public List<Double> getTypeDoubleList() {
                return Collections.unmodifiableList(
                        ((DoubleArray) instance).getTypeDoubleList());
            }

            @Override
            public int getTypeDoubleCount() {
                return ((DoubleArray) instance).getTypeDoubleCount();
            }

            @Override
            public double getTypeDouble(int index) {
                return ((DoubleArray) instance).getTypeDouble(index);
            }

            public Builder setTypeDouble(
                    int index, double value) {
                copyOnWrite();
                ((DoubleArray) instance).setTypeDouble(index, value);
                return this;
            }

            public Builder addTypeDouble(double value) {
                copyOnWrite();
                ((DoubleArray) instance).addTypeDouble(value);
                return this;
            }

            public Builder addAllTypeDouble(
                    Iterable<? extends Double> values) {
                copyOnWrite();
                ((DoubleArray) instance).addAllTypeDouble(values);
                return this;
            }

            public Builder clearTypeDouble() {
                copyOnWrite();
                ((DoubleArray) instance).clearTypeDouble();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    DoubleArray.class, DEFAULT_INSTANCE);
        }

        public static DoubleArray parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleArray parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleArray parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleArray parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleArray parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleArray parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleArray parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public interface FloatArrayOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<Float> getTypeFloatList();

        int getTypeFloatCount();

        float getTypeFloat(int index);

        @Override
        boolean isInitialized();
    }

    public interface IntArrayOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<Integer> getTypeIntList();

        int getTypeIntCount();

        int getTypeInt(int index);

        @Override
        boolean isInitialized();
    }

    public interface BoolArrayOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<Boolean> getTypeBoolList();

        int getTypeBoolCount();

        boolean getTypeBool(int index);

        @Override
        boolean isInitialized();
    }

    public interface StrArrayOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<String> getTypeStrList();

        int getTypeStrCount();

        String getTypeStr(int index);

        ByteString getTypeStrBytes(int index);

        @Override
        boolean isInitialized();
    }

    public interface DoubleArrayOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        List<Double> getTypeDoubleList();

        int getTypeDoubleCount();

        double getTypeDouble(int index);

        @Override
        boolean isInitialized();
    }

    /**
     * 用户配置返回的响应
     */
    public static final class QueryResponseItem extends GeneratedMessageLite implements QueryResponseItemOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int TYPEBOOL_FIELD_NUMBER = 3;
        public static final int TYPEINT_FIELD_NUMBER = 4;
        public static final int TYPEFLOAT_FIELD_NUMBER = 5;
        public static final int TYPESTR_FIELD_NUMBER = 6;
        public static final int FLOATARRAY_FIELD_NUMBER = 7;
        public static final int INTARRAY_FIELD_NUMBER = 8;
        public static final int BOOLARRAY_FIELD_NUMBER = 9;
        public static final int STRARRAY_FIELD_NUMBER = 10;
        public static final int TYPEDOUBLE_FIELD_NUMBER = 11;
        public static final int DOUBLEARRAY_FIELD_NUMBER = 12;
        private static final QueryResponseItem DEFAULT_INSTANCE = new QueryResponseItem();
        private static volatile Parser PARSER;
        private int valueCase_ = 0;
        private boolean result_;
        private Object value_;
        private String key_ = "";

        private QueryResponseItem() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QueryResponseItem prototype) {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static QueryResponseItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getKey() {
            return key_;
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        private void setKey(
                String value) {
            value.getClass();
            key_ = value;
        }

        private void clearKey() {
            key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();
        }

        @Override
        public boolean getResult() {
            return result_;
        }

        private void setResult(boolean value) {

            result_ = value;
        }

        private void clearResult() {

            result_ = false;
        }

        @Override
        public QueryResponseItem.ValueCase getValueCase() {
            return QueryResponseItem.ValueCase.forNumber(
                    valueCase_);
        }

        @Override
        public boolean hasTypeBool() {
            return valueCase_ == 3;
        }

        @Override
        public boolean getTypeBool() {
            if (valueCase_ == 3) {
                return (Boolean) value_;
            }
            return false;
        }

        private void setTypeBool(boolean value) {
            valueCase_ = 3;
            value_ = value;
        }

        private void clearTypeBool() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeInt() {
            return valueCase_ == 4;
        }

        @Override
        public int getTypeInt() {
            if (valueCase_ == 4) {
                return (Integer) value_;
            }
            return 0;
        }

        private void setTypeInt(int value) {
            valueCase_ = 4;
            value_ = value;
        }

        private void clearTypeInt() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeFloat() {
            return valueCase_ == 5;
        }

        @Override
        public float getTypeFloat() {
            if (valueCase_ == 5) {
                return (Float) value_;
            }
            return 0F;
        }

        private void setTypeFloat(float value) {
            valueCase_ = 5;
            value_ = value;
        }

        private void clearTypeFloat() {
            if (valueCase_ == 5) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeStr() {
            return valueCase_ == 6;
        }

        @Override
        public String getTypeStr() {
            String ref = "";
            if (valueCase_ == 6) {
                ref = (String) value_;
            }
            return ref;
        }

        @Override
        public ByteString getTypeStrBytes() {
            String ref = "";
            if (valueCase_ == 6) {
                ref = (String) value_;
            }
            return ByteString.copyFromUtf8(ref);
        }

        private void setTypeStr(
                String value) {
            value.getClass();
            valueCase_ = 6;
            value_ = value;
        }

        private void clearTypeStr() {
            if (valueCase_ == 6) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        private void setTypeStrBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();
            valueCase_ = 6;
        }

        @Override
        public boolean hasFloatArray() {
            return valueCase_ == 7;
        }

        @Override
        public FloatArray getFloatArray() {
            if (valueCase_ == 7) {
                return (FloatArray) value_;
            }
            return FloatArray.getDefaultInstance();
        }

        private void setFloatArray(FloatArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 7;
        }

        private void mergeFloatArray(FloatArray value) {
            value.getClass();
            if (valueCase_ == 7
                    && value_ != FloatArray.getDefaultInstance()) {
                value_ = FloatArray.newBuilder((FloatArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 7;
        }

        private void clearFloatArray() {
            if (valueCase_ == 7) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasIntArray() {
            return valueCase_ == 8;
        }

        @Override
        public IntArray getIntArray() {
            if (valueCase_ == 8) {
                return (IntArray) value_;
            }
            return IntArray.getDefaultInstance();
        }

        private void setIntArray(IntArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 8;
        }

        private void mergeIntArray(IntArray value) {
            value.getClass();
            if (valueCase_ == 8
                    && value_ != IntArray.getDefaultInstance()) {
                value_ = IntArray.newBuilder((IntArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 8;
        }

        private void clearIntArray() {
            if (valueCase_ == 8) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasBoolArray() {
            return valueCase_ == 9;
        }

        @Override
        public BoolArray getBoolArray() {
            if (valueCase_ == 9) {
                return (BoolArray) value_;
            }
            return BoolArray.getDefaultInstance();
        }

        private void setBoolArray(BoolArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 9;
        }

        private void mergeBoolArray(BoolArray value) {
            value.getClass();
            if (valueCase_ == 9
                    && value_ != BoolArray.getDefaultInstance()) {
                value_ = BoolArray.newBuilder((BoolArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 9;
        }

        private void clearBoolArray() {
            if (valueCase_ == 9) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasStrArray() {
            return valueCase_ == 10;
        }

        @Override
        public StrArray getStrArray() {
            if (valueCase_ == 10) {
                return (StrArray) value_;
            }
            return StrArray.getDefaultInstance();
        }

        private void setStrArray(StrArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 10;
        }

        private void mergeStrArray(StrArray value) {
            value.getClass();
            if (valueCase_ == 10
                    && value_ != StrArray.getDefaultInstance()) {
                value_ = StrArray.newBuilder((StrArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 10;
        }

        private void clearStrArray() {
            if (valueCase_ == 10) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasTypeDouble() {
            return valueCase_ == 11;
        }

        @Override
        public double getTypeDouble() {
            if (valueCase_ == 11) {
                return (Double) value_;
            }
            return 0D;
        }

        private void setTypeDouble(double value) {
            valueCase_ = 11;
            value_ = value;
        }

        private void clearTypeDouble() {
            if (valueCase_ == 11) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        @Override
        public boolean hasDoubleArray() {
            return valueCase_ == 12;
        }

        @Override
        public DoubleArray getDoubleArray() {
            if (valueCase_ == 12) {
                return (DoubleArray) value_;
            }
            return DoubleArray.getDefaultInstance();
        }

        private void setDoubleArray(DoubleArray value) {
            value.getClass();
            value_ = value;
            valueCase_ = 12;
        }

        private void mergeDoubleArray(DoubleArray value) {
            value.getClass();
            if (valueCase_ == 12
                    && value_ != DoubleArray.getDefaultInstance()) {
                value_ = DoubleArray.newBuilder((DoubleArray) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 12;
        }

        private void clearDoubleArray() {
            if (valueCase_ == 12) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        private void clearValue() {
            valueCase_ = 0;
            value_ = null;
        }

        public static QueryResponseItem parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryResponseItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryResponseItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryResponseItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "value_",
                            "valueCase_",
                            "key_",
                            "result_",
                            FloatArray.class,
                            IntArray.class,
                            BoolArray.class,
                            StrArray.class,
                            DoubleArray.class
                    };
                    String info =
                            "\u0000\f\u0001\u0000"
                                    + "\u0001\f\f\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\u0007\u0003:\u0000\u00047\u0000"
                                    + "\u00054\u0000\u0006\u023b\u0000\u0007<\u0000\b<\u0000"
                                    + "\t<\u0000\n<\u0000\u000b3\u0000\f<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser
                            parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryResponseItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public enum ValueCase {
            TYPEBOOL(3),
            TYPEINT(4),
            TYPEFLOAT(5),
            TYPESTR(6),
            FLOATARRAY(7),
            INTARRAY(8),
            BOOLARRAY(9),
            STRARRAY(10),
            TYPEDOUBLE(11),
            DOUBLEARRAY(12),
            VALUE_NOT_SET(0);
            private final int value;

            ValueCase(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static QueryResponseItem.ValueCase valueOf(int value) {
                return forNumber(value);
            }

            public static QueryResponseItem.ValueCase forNumber(int value) {
                switch (value) {
                    case 3:
                        return TYPEBOOL;
                    case 4:
                        return TYPEINT;
                    case 5:
                        return TYPEFLOAT;
                    case 6:
                        return TYPESTR;
                    case 7:
                        return FLOATARRAY;
                    case 8:
                        return INTARRAY;
                    case 9:
                        return BOOLARRAY;
                    case 10:
                        return STRARRAY;
                    case 11:
                        return TYPEDOUBLE;
                    case 12:
                        return DOUBLEARRAY;
                    case 0:
                        return VALUE_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }

        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements QueryResponseItemOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(QueryResponseItem.DEFAULT_INSTANCE);
            }

            @Override
            public String getKey() {
                return ((QueryResponseItem) instance).getKey();
            }

            public Builder clearKey() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearKey();
                return this;
            }

            @Override
            public ByteString getKeyBytes() {
                return ((QueryResponseItem) instance).getKeyBytes();
            }

            @Override
            public boolean getResult() {
                return ((QueryResponseItem) instance).getResult();
            }

            public Builder setResult(boolean value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearResult();
                return this;
            }

            @Override
            public QueryResponseItem.ValueCase getValueCase() {
                return ((QueryResponseItem) instance).getValueCase();
            }

            public Builder clearValue() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearValue();
                return this;
            }

            @Override
            public boolean hasTypeBool() {
                return ((QueryResponseItem) instance).hasTypeBool();
            }

            @Override
            public boolean getTypeBool() {
                return ((QueryResponseItem) instance).getTypeBool();
            }

            public Builder setTypeBool(boolean value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeBool(value);
                return this;
            }

            public Builder clearTypeBool() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearTypeBool();
                return this;
            }

            @Override
            public boolean hasTypeInt() {
                return ((QueryResponseItem) instance).hasTypeInt();
            }

            @Override
            public int getTypeInt() {
                return ((QueryResponseItem) instance).getTypeInt();
            }

            public Builder setTypeInt(int value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeInt(value);
                return this;
            }

            public Builder clearTypeInt() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearTypeInt();
                return this;
            }

            @Override
            public boolean hasTypeFloat() {
                return ((QueryResponseItem) instance).hasTypeFloat();
            }

            @Override
            public float getTypeFloat() {
                return ((QueryResponseItem) instance).getTypeFloat();
            }

            public Builder setTypeFloat(float value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeFloat(value);
                return this;
            }

            public Builder clearTypeFloat() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearTypeFloat();
                return this;
            }

            @Override
            public boolean hasTypeStr() {
                return ((QueryResponseItem) instance).hasTypeStr();
            }

            @Override
            public String getTypeStr() {
                return ((QueryResponseItem) instance).getTypeStr();
            }

            @Override
            public ByteString getTypeStrBytes() {
                return ((QueryResponseItem) instance).getTypeStrBytes();
            }

            public Builder setTypeStr(
                    String value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeStr(value);
                return this;
            }

            public Builder clearTypeStr() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearTypeStr();
                return this;
            }

            public Builder setTypeStrBytes(
                    ByteString value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeStrBytes(value);
                return this;
            }

            @Override
            public boolean hasFloatArray() {
                return ((QueryResponseItem) instance).hasFloatArray();
            }

            @Override
            public FloatArray getFloatArray() {
                return ((QueryResponseItem) instance).getFloatArray();
            }

            public Builder setFloatArray(FloatArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setFloatArray(value);
                return this;
            }

            public Builder setFloatArray(
                    FloatArray.Builder builderForValue) {
                copyOnWrite();
                ((QueryResponseItem) instance).setFloatArray((FloatArray) builderForValue.build());
                return this;
            }

            public Builder mergeFloatArray(FloatArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).mergeFloatArray(value);
                return this;
            }

            public Builder clearFloatArray() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearFloatArray();
                return this;
            }

            @Override
            public boolean hasIntArray() {
                return ((QueryResponseItem) instance).hasIntArray();
            }

            @Override
            public IntArray getIntArray() {
                return ((QueryResponseItem) instance).getIntArray();
            }

            public Builder setIntArray(IntArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setIntArray(value);
                return this;
            }

            public Builder setIntArray(
                    IntArray.Builder builderForValue) {
                copyOnWrite();
                ((QueryResponseItem) instance).setIntArray((IntArray) builderForValue.build());
                return this;
            }

            public Builder mergeIntArray(IntArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).mergeIntArray(value);
                return this;
            }

            public Builder clearIntArray() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearIntArray();
                return this;
            }

            @Override
            public boolean hasBoolArray() {
                return ((QueryResponseItem) instance).hasBoolArray();
            }

            @Override
            public BoolArray getBoolArray() {
                return ((QueryResponseItem) instance).getBoolArray();
            }

            public Builder setBoolArray(BoolArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setBoolArray(value);
                return this;
            }

            public Builder setBoolArray(
                    BoolArray.Builder builderForValue) {
                copyOnWrite();
                ((QueryResponseItem) instance).setBoolArray((BoolArray) builderForValue.build());
                return this;
            }

            public Builder mergeBoolArray(BoolArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).mergeBoolArray(value);
                return this;
            }

            public Builder clearBoolArray() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearBoolArray();
                return this;
            }

            @Override
            public boolean hasStrArray() {
                return ((QueryResponseItem) instance).hasStrArray();
            }

            @Override
            public StrArray getStrArray() {
                return ((QueryResponseItem) instance).getStrArray();
            }

            public Builder setStrArray(StrArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setStrArray(value);
                return this;
            }

            public Builder setStrArray(
                    StrArray.Builder builderForValue) {
                copyOnWrite();
                ((QueryResponseItem) instance).setStrArray((StrArray) builderForValue.build());
                return this;
            }

            public Builder mergeStrArray(StrArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).mergeStrArray(value);
                return this;
            }

            public Builder clearStrArray() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearStrArray();
                return this;
            }

            @Override
            public boolean hasTypeDouble() {
                return ((QueryResponseItem) instance).hasTypeDouble();
            }

            @Override
            public double getTypeDouble() {
                return ((QueryResponseItem) instance).getTypeDouble();
            }

            public Builder setTypeDouble(double value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setTypeDouble(value);
                return this;
            }

            public Builder clearTypeDouble() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearTypeDouble();
                return this;
            }

            @Override
            public boolean hasDoubleArray() {
                return ((QueryResponseItem) instance).hasDoubleArray();
            }

            @Override
            public DoubleArray getDoubleArray() {
                return ((QueryResponseItem) instance).getDoubleArray();
            }

            public Builder setDoubleArray(DoubleArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setDoubleArray(value);
                return this;
            }

            public Builder setDoubleArray(
                    DoubleArray.Builder builderForValue) {
                copyOnWrite();
                ((QueryResponseItem) instance).setDoubleArray((DoubleArray) builderForValue.build());
                return this;
            }

            public Builder mergeDoubleArray(DoubleArray value) {
                copyOnWrite();
                ((QueryResponseItem) instance).mergeDoubleArray(value);
                return this;
            }

            public Builder clearDoubleArray() {
                copyOnWrite();
                ((QueryResponseItem) instance).clearDoubleArray();
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                ((QueryResponseItem) instance).setKeyBytes(value);
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    QueryResponseItem.class, DEFAULT_INSTANCE);
        }

        public static QueryResponseItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryResponseItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryResponseItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryResponseItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryResponseItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryResponseItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryResponseItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryResponseItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryResponseItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public interface QueryResponseItemOrBuilder extends MessageLiteOrBuilder {
        BoolArray getBoolArray();

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * 查询的标识key
         */
        String getKey();

        ByteString getKeyBytes();

        boolean getResult();

        QueryResponseItem.ValueCase getValueCase();

        boolean hasTypeBool();

        boolean getTypeBool();

        boolean hasTypeInt();

        int getTypeInt();

        boolean hasTypeFloat();

        float getTypeFloat();

        boolean hasTypeStr();

        String getTypeStr();

        ByteString getTypeStrBytes();

        boolean hasFloatArray();

        FloatArray getFloatArray();

        boolean hasIntArray();

        IntArray getIntArray();

        boolean hasBoolArray();

        boolean hasStrArray();

        StrArray getStrArray();

        boolean hasTypeDouble();

        double getTypeDouble();

        boolean hasDoubleArray();

        DoubleArray getDoubleArray();

        @Override
        boolean isInitialized();
    }

    /**
     * 请求的item
     */
    public static final class QueryRequestItem extends GeneratedMessageLite<QueryRequestItem, QueryRequestItem.Builder> implements QueryRequestItemOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUETYPE_FIELD_NUMBER = 2;
        private static final QueryRequestItem DEFAULT_INSTANCE = new QueryRequestItem();
        private static volatile Parser PARSER;
        private int valueType_;
        private String key_ = "";

        private QueryRequestItem() {
        }

        public static Builder newBuilder() {
            return (Builder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(QueryRequestItem prototype) {
            return 
                    DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static QueryRequestItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getKey() {
            return key_;
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        private void setKey(
                String value) {
            value.getClass();

            key_ = value;
        }

        private void clearKey() {

            key_ = getDefaultInstance().getKey();
        }

        private void setKeyBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();
        }

        @Override
        public int getValueTypeValue() {
            return valueType_;
        }

        @Override
        public ValueType getValueType() {
            ValueType result = ValueType.forNumber(valueType_);
            return result == null ? ValueType.UNRECOGNIZED : result;
        }

        private void setValueTypeValue(int value) {
            valueType_ = value;
        }

        private void setValueType(ValueType value) {
            valueType_ = value.getNumber();
        }

        private void clearValueType() {

            valueType_ = 0;
        }

        public static QueryRequestItem parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static QueryRequestItem parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryRequestItem parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new QueryRequestItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "key_",
                            "valueType_"
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002"
                                    + "\u0002\u0000\u0000\u0000"
                                    + "\u0001\u0208\u0002\f";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (QueryRequestItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default:
            }
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryRequestItem, Builder>
                implements QueryRequestItemOrBuilder {
            /**
             * Constructs the builder with the default instance.
             */
            private Builder() {
                super(QueryRequestItem.DEFAULT_INSTANCE);
            }

            @Override
            public String getKey() {
                return instance.getKey();
            }

            public Builder setKey(String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }

            @Override
            public ByteString getKeyBytes() {
                return instance.getKeyBytes();
            }

            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            @Override
            public int getValueTypeValue() {
                return instance.getValueTypeValue();
            }

            public Builder setValueTypeValue(int value) {
                copyOnWrite();
                instance.setValueTypeValue(value);
                return this;
            }

            @Override
            public ValueType getValueType() {
                return instance.getValueType();
            }

            public Builder setValueType(ValueType value) {
                copyOnWrite();
                instance.setValueType(value);
                return this;
            }

            public Builder clearValueType() {
                copyOnWrite();
                instance.clearValueType();
                return this;
            }

        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    QueryRequestItem.class, DEFAULT_INSTANCE);
        }

        public static QueryRequestItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryRequestItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryRequestItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryRequestItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryRequestItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static QueryRequestItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryRequestItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryRequestItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static QueryRequestItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

    }

    public interface QueryRequestItemOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * 需要查询的key
         */
        String getKey();

        ByteString getKeyBytes();

        int getValueTypeValue();

        ValueType getValueType();

        @Override
        boolean isInitialized();
    }

    public enum ValueType implements EnumLite {
        TypeOfBool(0),
        TypeOfInt(1),
        TypeOfFloat(2),
        TypeOfString(3),
        TypeOfFloatArray(4),
        TypeOfIntArray(5),
        TypeOfBoolArray(6),
        TypeOfStrArray(7),
        TypeOfDouble(8),
        TypeOfDoubleArray(9),
        UNRECOGNIZED(-1),;

        /**
         * <code>TypeOfBool = 0;</code>
         */
        public static final int TypeOfBool_VALUE = 0;
        /**
         * <code>TypeOfInt = 1;</code>
         */
        public static final int TypeOfInt_VALUE = 1;
        /**
         * <code>TypeOfFloat = 2;</code>
         */
        public static final int TypeOfFloat_VALUE = 2;
        /**
         * <code>TypeOfString = 3;</code>
         */
        public static final int TypeOfString_VALUE = 3;
        /**
         * <code>TypeOfFloatArray = 4;</code>
         */
        public static final int TypeOfFloatArray_VALUE = 4;
        /**
         * <code>TypeOfIntArray = 5;</code>
         */
        public static final int TypeOfIntArray_VALUE = 5;
        /**
         * <code>TypeOfBoolArray = 6;</code>
         */
        public static final int TypeOfBoolArray_VALUE = 6;
        /**
         * <code>TypeOfStrArray = 7;</code>
         */
        public static final int TypeOfStrArray_VALUE = 7;
        /**
         * <code>TypeOfDouble = 8;</code>
         */
        public static final int TypeOfDouble_VALUE = 8;
        /**
         * <code>TypeOfDoubleArray = 9;</code>
         */
        public static final int TypeOfDoubleArray_VALUE = 9;

        public static final class ValueTypeVerifier
                implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new ValueTypeVerifier();

            private ValueTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return ValueType.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ValueType valueOf(int value) {
            return forNumber(value);
        }

        public static ValueType forNumber(int value) {
            switch (value) {
                case 0:
                    return TypeOfBool;
                case 1:
                    return TypeOfInt;
                case 2:
                    return TypeOfFloat;
                case 3:
                    return TypeOfString;
                case 4:
                    return TypeOfFloatArray;
                case 5:
                    return TypeOfIntArray;
                case 6:
                    return TypeOfBoolArray;
                case 7:
                    return TypeOfStrArray;
                case 8:
                    return TypeOfDouble;
                case 9:
                    return TypeOfDoubleArray;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public ValueType findValueByNumber(int number) {
                return ValueType.forNumber(number);
            }
        };

        public static EnumVerifier internalGetVerifier() {
            return ValueTypeVerifier.INSTANCE;
        }

        private final int value;

        ValueType(int value) {
            this.value = value;
        }
    }
}
