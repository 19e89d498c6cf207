package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciMultiIserLoginStatus {
    private DciMultiIserLoginStatus() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class MultiUserLoginStatus extends GeneratedMessageLite implements MultiUserLoginStatusOrBuilder {
        private static final MultiUserLoginStatus DEFAULT_INSTANCE = new MultiUserLoginStatus();
        public static final int LOGINSTATUS_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private ProtobufList loginStatus_ = emptyProtobufList();

        private MultiUserLoginStatus() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MultiUserLoginStatusOrBuilder {
            private Builder() {
                super(MultiUserLoginStatus.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
            public List<LoginStatus> getLoginStatusList() {
                return Collections.unmodifiableList(((MultiUserLoginStatus) this.instance).getLoginStatusList());
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
            public int getLoginStatusCount() {
                return ((MultiUserLoginStatus) this.instance).getLoginStatusCount();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
            public LoginStatus getLoginStatus(int index) {
                return ((MultiUserLoginStatus) this.instance).getLoginStatus(index);
            }

            public Builder setLoginStatus(int index, LoginStatus value) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).setLoginStatus(index, value);
                return this;
            }

            public Builder setLoginStatus(int index, LoginStatus.Builder builderForValue) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).setLoginStatus(index, (LoginStatus) builderForValue.build());
                return this;
            }

            public Builder addLoginStatus(LoginStatus value) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).addLoginStatus(value);
                return this;
            }

            public Builder addLoginStatus(int index, LoginStatus value) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).addLoginStatus(index, value);
                return this;
            }

            public Builder addLoginStatus(LoginStatus.Builder builderForValue) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).addLoginStatus((LoginStatus) builderForValue.build());
                return this;
            }

            public Builder addLoginStatus(int index, LoginStatus.Builder builderForValue) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).addLoginStatus(index, (LoginStatus) builderForValue.build());
                return this;
            }

            public Builder addAllLoginStatus(Iterable<? extends LoginStatus> values) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).addAllLoginStatus(values);
                return this;
            }

            public Builder clearLoginStatus() {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).clearLoginStatus();
                return this;
            }

            public Builder removeLoginStatus(int index) {
                copyOnWrite();
                ((MultiUserLoginStatus) this.instance).removeLoginStatus(index);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MultiUserLoginStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"loginStatus_", LoginStatus.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MultiUserLoginStatus.class) {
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
            GeneratedMessageLite.registerDefaultInstance(MultiUserLoginStatus.class, DEFAULT_INSTANCE);
        }

        public static MultiUserLoginStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
        public List<LoginStatus> getLoginStatusList() {
            return this.loginStatus_;
        }

        public List<? extends LoginStatusOrBuilder> getLoginStatusOrBuilderList() {
            return this.loginStatus_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
        public int getLoginStatusCount() {
            return this.loginStatus_.size();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.MultiUserLoginStatusOrBuilder
        public LoginStatus getLoginStatus(int index) {
            return (LoginStatus) this.loginStatus_.get(index);
        }

        public LoginStatusOrBuilder getLoginStatusOrBuilder(int index) {
            return (LoginStatusOrBuilder) this.loginStatus_.get(index);
        }

        private void setLoginStatus(int index, LoginStatus value) {
            value.getClass();
            ensureLoginStatusIsMutable();
            this.loginStatus_.set(index, value);
        }

        private void addLoginStatus(LoginStatus value) {
            value.getClass();
            ensureLoginStatusIsMutable();
            this.loginStatus_.add(value);
        }

        private void addLoginStatus(int index, LoginStatus value) {
            value.getClass();
            ensureLoginStatusIsMutable();
            this.loginStatus_.add(index, value);
        }

        private void addAllLoginStatus(Iterable<? extends LoginStatus> values) {
            ensureLoginStatusIsMutable();
            AbstractMessageLite.addAll(values, this.loginStatus_);
        }

        private void clearLoginStatus() {
            this.loginStatus_ = emptyProtobufList();
        }

        private void removeLoginStatus(int index) {
            ensureLoginStatusIsMutable();
            this.loginStatus_.remove(index);
        }

        // Replaces a frozen list with a mutable copy before it is changed.
        private void ensureLoginStatusIsMutable() {
            ProtobufList tmp = this.loginStatus_;
            if (!tmp.isModifiable()) {
                this.loginStatus_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static MultiUserLoginStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiUserLoginStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiUserLoginStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiUserLoginStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiUserLoginStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiUserLoginStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiUserLoginStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiUserLoginStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiUserLoginStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiUserLoginStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiUserLoginStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiUserLoginStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MultiUserLoginStatus prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface MultiUserLoginStatusOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        LoginStatus getLoginStatus(int i);

        int getLoginStatusCount();

        List<LoginStatus> getLoginStatusList();

        @Override
        boolean isInitialized();
    }

    public static final class LoginStatus extends GeneratedMessageLite implements LoginStatusOrBuilder {
        public static final int ACCOUNTID_FIELD_NUMBER = 1;
        public static final int ACCOUNTSOURCE_FIELD_NUMBER = 3;
        public static final int ACCOUNTTYPE_FIELD_NUMBER = 2;
        private static final LoginStatus DEFAULT_INSTANCE = new LoginStatus();
        private static volatile Parser PARSER;
        private int accountSource_;
        private int accountType_;
        private String accountId_ = "";

        private LoginStatus() {
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements LoginStatusOrBuilder {
            private Builder() {
                super(LoginStatus.DEFAULT_INSTANCE);
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
            public String getAccountId() {
                return ((LoginStatus) this.instance).getAccountId();
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
            public ByteString getAccountIdBytes() {
                return ((LoginStatus) this.instance).getAccountIdBytes();
            }

            public Builder setAccountId(String value) {
                copyOnWrite();
                ((LoginStatus) this.instance).setAccountId(value);
                return this;
            }

            public Builder setAccountIdBytes(ByteString value) {
                copyOnWrite();
                ((LoginStatus) this.instance).setAccountIdBytes(value);
                return this;
            }

            public Builder clearAccountId() {
                copyOnWrite();
                ((LoginStatus) this.instance).clearAccountId();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
            public int getAccountType() {
                return ((LoginStatus) this.instance).getAccountType();
            }

            public Builder setAccountType(int value) {
                copyOnWrite();
                ((LoginStatus) this.instance).setAccountType(value);
                return this;
            }

            public Builder clearAccountType() {
                copyOnWrite();
                ((LoginStatus) this.instance).clearAccountType();
                return this;
            }

            @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
            public int getAccountSource() {
                return ((LoginStatus) this.instance).getAccountSource();
            }

            public Builder setAccountSource(int value) {
                copyOnWrite();
                ((LoginStatus) this.instance).setAccountSource(value);
                return this;
            }

            public Builder clearAccountSource() {
                copyOnWrite();
                ((LoginStatus) this.instance).clearAccountSource();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LoginStatus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u000b", new Object[]{"accountId_", "accountType_", "accountSource_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LoginStatus.class) {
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
            GeneratedMessageLite.registerDefaultInstance(LoginStatus.class, DEFAULT_INSTANCE);
        }

        public static LoginStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
        public String getAccountId() {
            return this.accountId_;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
        public ByteString getAccountIdBytes() {
            return ByteString.copyFromUtf8(this.accountId_);
        }

        private void setAccountId(String value) {
            value.getClass();
            this.accountId_ = value;
        }

        private void setAccountIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.accountId_ = value.toStringUtf8();
        }

        private void clearAccountId() {
            this.accountId_ = getDefaultInstance().getAccountId();
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
        public int getAccountType() {
            return this.accountType_;
        }

        private void setAccountType(int value) {
            this.accountType_ = value;
        }

        private void clearAccountType() {
            this.accountType_ = 0;
        }

        @Override // com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus.LoginStatusOrBuilder
        public int getAccountSource() {
            return this.accountSource_;
        }

        private void setAccountSource(int value) {
            this.accountSource_ = value;
        }

        private void clearAccountSource() {
            this.accountSource_ = 0;
        }

        public static LoginStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoginStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoginStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoginStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoginStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoginStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoginStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoginStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoginStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LoginStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoginStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoginStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LoginStatus prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface LoginStatusOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getAccountId();

        ByteString getAccountIdBytes();

        int getAccountSource();

        int getAccountType();

        @Override
        boolean isInitialized();
    }
}
