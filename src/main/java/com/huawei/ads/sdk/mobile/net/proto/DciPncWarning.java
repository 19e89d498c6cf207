package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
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

public final class DciPncWarning {

    public enum E_WarningType implements EnumLite {
        REMIND(0),
        WARNING(1),
        REQUEST_USER_TAKOVER(2),
        REQUEST_USER_CONFIRM(3),
        UNRECOGNIZED(-1);

        private final int value;

        public static final int REMIND_VALUE = 0;
        public static final int REQUEST_USER_CONFIRM_VALUE = 3;
        public static final int REQUEST_USER_TAKOVER_VALUE = 2;
        public static final int WARNING_VALUE = 1;
        private static final EnumLiteMap internalValueMap = new EnumLiteMap() {
            public E_WarningType findValueByNumber(int i) {
                return E_WarningType.forNumber(i);
            }
        };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static E_WarningType valueOf(int i) {
            return forNumber(i);
        }

        public static E_WarningType forNumber(int i) {
            if (i == 0) {
                return REMIND;
            }
            if (i == 1) {
                return WARNING;
            }
            if (i == 2) {
                return REQUEST_USER_TAKOVER;
            }
            if (i != 3) {
                return null;
            }
            return REQUEST_USER_CONFIRM;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static final class E_WarningTypeVerifier implements EnumVerifier {
            public static final EnumVerifier INSTANCE = new E_WarningTypeVerifier();

            private E_WarningTypeVerifier() {
            }

            public boolean isInRange(int i) {
                return E_WarningType.forNumber(i) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return E_WarningTypeVerifier.INSTANCE;
        }

        private E_WarningType(int i) {
            this.value = i;
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite emptyRegistryHolder) {
    }

    private DciPncWarning() {
    }

    public static final class PncWarning extends GeneratedMessageLite implements PncWarningOrBuilder {
        private static final PncWarning DEFAULT_INSTANCE;
        public static final int REMINDSTR_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int TAKEOVERREMIND_INFO_FIELD_NUMBER = 5;
        public static final int WARNINGID_FIELD_NUMBER = 1;
        public static final int WARNINGLEVEL_FIELD_NUMBER = 2;
        public static final int WARNINGTYPE_FIELD_NUMBER = 3;
        private int warningId_;
        private int warningLevel_;
        private int warningType_;
        private String remindStr_ = "";
        private ProtobufList takeoverRemindInfo_ = GeneratedMessageLite.emptyProtobufList();

        private PncWarning() {
        }

        public String getRemindStr() {
            return this.remindStr_;
        }

        public ByteString getRemindStrBytes() {
            return ByteString.copyFromUtf8(this.remindStr_);
        }

        private void setRemindStr(String str) {
            str.getClass();
            this.remindStr_ = str;
        }

        private void clearRemindStr() {
            this.remindStr_ = getDefaultInstance().getRemindStr();
        }

        private void setRemindStrBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.remindStr_ = byteString.toStringUtf8();
        }

        public int getWarningType() {
            return this.warningType_;
        }

        private void setWarningType(int i) {
            this.warningType_ = i;
        }

        private void clearWarningType() {
            this.warningType_ = 0;
        }

        public int getWarningLevel() {
            return this.warningLevel_;
        }

        private void setWarningLevel(int i) {
            this.warningLevel_ = i;
        }

        private void clearWarningLevel() {
            this.warningLevel_ = 0;
        }

        public int getWarningId() {
            return this.warningId_;
        }

        private void setWarningId(int i) {
            this.warningId_ = i;
        }

        private void clearWarningId() {
            this.warningId_ = 0;
        }

        public List<DciTakeoverRemindInfo.TakeoverRemindInfo> getTakeoverRemindInfoList() {
            return this.takeoverRemindInfo_;
        }

        public List<? extends DciTakeoverRemindInfo.TakeoverRemindInfoOrBuilder> getTakeoverRemindInfoOrBuilderList() {
            return this.takeoverRemindInfo_;
        }

        public int getTakeoverRemindInfoCount() {
            return this.takeoverRemindInfo_.size();
        }

        public DciTakeoverRemindInfo.TakeoverRemindInfo getTakeoverRemindInfo(int i) {
            return (DciTakeoverRemindInfo.TakeoverRemindInfo) this.takeoverRemindInfo_.get(i);
        }

        public DciTakeoverRemindInfo.TakeoverRemindInfoOrBuilder getTakeoverRemindInfoOrBuilder(int i) {
            return (DciTakeoverRemindInfo.TakeoverRemindInfoOrBuilder) this.takeoverRemindInfo_.get(i);
        }

        private void ensureTakeoverRemindInfoIsMutable() {
            ProtobufList protoList;
            ProtobufList protoList2 = this.takeoverRemindInfo_;
            if (!protoList2.isModifiable()) {
                this.takeoverRemindInfo_ = GeneratedMessageLite.mutableCopy(protoList2);
            }
        }

        private void setTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
            takeoverRemindInfo.getClass();
            ensureTakeoverRemindInfoIsMutable();
            this.takeoverRemindInfo_.set(i, takeoverRemindInfo);
        }

        private void addTakeoverRemindInfo(DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
            takeoverRemindInfo.getClass();
            ensureTakeoverRemindInfoIsMutable();
            this.takeoverRemindInfo_.add(takeoverRemindInfo);
        }

        private void addTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
            takeoverRemindInfo.getClass();
            ensureTakeoverRemindInfoIsMutable();
            this.takeoverRemindInfo_.add(i, takeoverRemindInfo);
        }

        private void addAllTakeoverRemindInfo(Iterable<? extends DciTakeoverRemindInfo.TakeoverRemindInfo> iterable) {
            ensureTakeoverRemindInfoIsMutable();
            AbstractMessageLite.addAll(iterable, this.takeoverRemindInfo_);
        }

        private void removeTakeoverRemindInfo(int i) {
            ensureTakeoverRemindInfoIsMutable();
            this.takeoverRemindInfo_.remove(i);
        }

        private void clearTakeoverRemindInfo() {
            this.takeoverRemindInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static PncWarning parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PncWarning parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, emptyRegistryHolder);
        }

        public static PncWarning parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PncWarning parseFrom(ByteString byteString, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, emptyRegistryHolder);
        }

        public static PncWarning parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PncWarning parseFrom(byte[] bArr, ExtensionRegistryLite emptyRegistryHolder) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, emptyRegistryHolder);
        }

        public static PncWarning parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PncWarning parseFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static PncWarning parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PncWarning parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, emptyRegistryHolder);
        }

        public static PncWarning parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static PncWarning parseFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryHolder) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PncWarning pncWarning) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(pncWarning);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements PncWarningOrBuilder {
            private Builder() {
                super(PncWarning.DEFAULT_INSTANCE);
            }

            public String getRemindStr() {
                return ((PncWarning) this.instance).getRemindStr();
            }

            public ByteString getRemindStrBytes() {
                return ((PncWarning) this.instance).getRemindStrBytes();
            }

            public Builder setRemindStr(String str) {
                copyOnWrite();
                ((PncWarning) this.instance).setRemindStr(str);
                return this;
            }

            public Builder clearRemindStr() {
                copyOnWrite();
                ((PncWarning) this.instance).clearRemindStr();
                return this;
            }

            public Builder setRemindStrBytes(ByteString byteString) {
                copyOnWrite();
                ((PncWarning) this.instance).setRemindStrBytes(byteString);
                return this;
            }

            public int getWarningType() {
                return ((PncWarning) this.instance).getWarningType();
            }

            public Builder setWarningType(int i) {
                copyOnWrite();
                ((PncWarning) this.instance).setWarningType(i);
                return this;
            }

            public Builder clearWarningType() {
                copyOnWrite();
                ((PncWarning) this.instance).clearWarningType();
                return this;
            }

            public int getWarningLevel() {
                return ((PncWarning) this.instance).getWarningLevel();
            }

            public Builder setWarningLevel(int i) {
                copyOnWrite();
                ((PncWarning) this.instance).setWarningLevel(i);
                return this;
            }

            public Builder clearWarningLevel() {
                copyOnWrite();
                ((PncWarning) this.instance).clearWarningLevel();
                return this;
            }

            public int getWarningId() {
                return ((PncWarning) this.instance).getWarningId();
            }

            public Builder setWarningId(int i) {
                copyOnWrite();
                ((PncWarning) this.instance).setWarningId(i);
                return this;
            }

            public Builder clearWarningId() {
                copyOnWrite();
                ((PncWarning) this.instance).clearWarningId();
                return this;
            }

            public List<DciTakeoverRemindInfo.TakeoverRemindInfo> getTakeoverRemindInfoList() {
                return Collections.unmodifiableList(((PncWarning) this.instance).getTakeoverRemindInfoList());
            }

            public int getTakeoverRemindInfoCount() {
                return ((PncWarning) this.instance).getTakeoverRemindInfoCount();
            }

            public DciTakeoverRemindInfo.TakeoverRemindInfo getTakeoverRemindInfo(int i) {
                return ((PncWarning) this.instance).getTakeoverRemindInfo(i);
            }

            public Builder setTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
                copyOnWrite();
                ((PncWarning) this.instance).setTakeoverRemindInfo(i, takeoverRemindInfo);
                return this;
            }

            public Builder setTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo.Builder builder) {
                copyOnWrite();
                ((PncWarning) this.instance).setTakeoverRemindInfo(i, (DciTakeoverRemindInfo.TakeoverRemindInfo) builder.build());
                return this;
            }

            public Builder addTakeoverRemindInfo(DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
                copyOnWrite();
                ((PncWarning) this.instance).addTakeoverRemindInfo(takeoverRemindInfo);
                return this;
            }

            public Builder addTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo takeoverRemindInfo) {
                copyOnWrite();
                ((PncWarning) this.instance).addTakeoverRemindInfo(i, takeoverRemindInfo);
                return this;
            }

            public Builder addTakeoverRemindInfo(DciTakeoverRemindInfo.TakeoverRemindInfo.Builder builder) {
                copyOnWrite();
                ((PncWarning) this.instance).addTakeoverRemindInfo((DciTakeoverRemindInfo.TakeoverRemindInfo) builder.build());
                return this;
            }

            public Builder addTakeoverRemindInfo(int i, DciTakeoverRemindInfo.TakeoverRemindInfo.Builder builder) {
                copyOnWrite();
                ((PncWarning) this.instance).addTakeoverRemindInfo(i, (DciTakeoverRemindInfo.TakeoverRemindInfo) builder.build());
                return this;
            }

            public Builder addAllTakeoverRemindInfo(Iterable<? extends DciTakeoverRemindInfo.TakeoverRemindInfo> iterable) {
                copyOnWrite();
                ((PncWarning) this.instance).addAllTakeoverRemindInfo(iterable);
                return this;
            }

            public Builder removeTakeoverRemindInfo(int i) {
                copyOnWrite();
                ((PncWarning) this.instance).removeTakeoverRemindInfo(i);
                return this;
            }

            public Builder clearTakeoverRemindInfo() {
                copyOnWrite();
                ((PncWarning) this.instance).clearTakeoverRemindInfo();
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
            switch (generatedMessageLite$MethodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PncWarning();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"warningId_", "warningLevel_", "warningType_", "remindStr_", "takeoverRemindInfo_", DciTakeoverRemindInfo.TakeoverRemindInfo.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208\u0005\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PncWarning.class) {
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
            PncWarning pncWarning = new PncWarning();
            DEFAULT_INSTANCE = pncWarning;
            GeneratedMessageLite.registerDefaultInstance(PncWarning.class, pncWarning);
        }

        public static PncWarning getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PncWarningOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        String getRemindStr();

        ByteString getRemindStrBytes();

        DciTakeoverRemindInfo.TakeoverRemindInfo getTakeoverRemindInfo(int i);

        int getTakeoverRemindInfoCount();

        List<DciTakeoverRemindInfo.TakeoverRemindInfo> getTakeoverRemindInfoList();

        int getWarningId();

        int getWarningLevel();

        int getWarningType();

        boolean isInitialized();
    }
}
