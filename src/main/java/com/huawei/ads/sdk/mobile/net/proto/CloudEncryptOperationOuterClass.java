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

public final class CloudEncryptOperationOuterClass {
  private CloudEncryptOperationOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface CloudEncryptOperationOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    String getPayload();

    ByteString getPayloadBytes();

    String getSign();

    ByteString getSignBytes();

    String getTransId();

    ByteString getTransIdBytes();

    @Override
    boolean isInitialized();
  }

  public static final class CloudEncryptOperation extends GeneratedMessageLite<CloudEncryptOperation, CloudEncryptOperation.Builder> implements
      CloudEncryptOperationOrBuilder {
    private CloudEncryptOperation() {
      payload_ = "";
      sign_ = "";
      transId_ = "";
    }
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    private String payload_;
    @Override
    public String getPayload() {
      return payload_;
    }
    @Override
    public ByteString
        getPayloadBytes() {
      return ByteString.copyFromUtf8(payload_);
    }
    private void setPayload(
        String value) {
      value.getClass();

      payload_ = value;
    }
    private void clearPayload() {

      payload_ = getDefaultInstance().getPayload();
    }
    private void setPayloadBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      payload_ = value.toStringUtf8();

    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;
    @Override
    public String getSign() {
      return sign_;
    }
    @Override
    public ByteString
        getSignBytes() {
      return ByteString.copyFromUtf8(sign_);
    }
    private void setSign(
        String value) {
      value.getClass();

      sign_ = value;
    }
    private void clearSign() {

      sign_ = getDefaultInstance().getSign();
    }
    private void setSignBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sign_ = value.toStringUtf8();

    }

    public static final int TRANSID_FIELD_NUMBER = 3;
    private String transId_;
    @Override
    public String getTransId() {
      return transId_;
    }
    @Override
    public ByteString
        getTransIdBytes() {
      return ByteString.copyFromUtf8(transId_);
    }
    private void setTransId(
        String value) {
      value.getClass();

      transId_ = value;
    }
    private void clearTransId() {

      transId_ = getDefaultInstance().getTransId();
    }
    private void setTransIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      transId_ = value.toStringUtf8();

    }

    public static CloudEncryptOperation parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudEncryptOperation parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CloudEncryptOperation prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<CloudEncryptOperation, Builder> implements
        CloudEncryptOperationOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getPayload() {
        return instance.getPayload();
      }

      @Override
      public ByteString
          getPayloadBytes() {
        return instance.getPayloadBytes();
      }
      public Builder setPayload(
          String value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
      }

      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }

      public Builder setPayloadBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayloadBytes(value);
        return this;
      }

      @Override
      public String getSign() {
        return instance.getSign();
      }

      @Override
      public ByteString
          getSignBytes() {
        return instance.getSignBytes();
      }
      public Builder setSign(
          String value) {
        copyOnWrite();
        instance.setSign(value);
        return this;
      }

      public Builder clearSign() {
        copyOnWrite();
        instance.clearSign();
        return this;
      }

      public Builder setSignBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSignBytes(value);
        return this;
      }

      @Override
      public String getTransId() {
        return instance.getTransId();
      }

      @Override
      public ByteString
          getTransIdBytes() {
        return instance.getTransIdBytes();
      }
      public Builder setTransId(
          String value) {
        copyOnWrite();
        instance.setTransId(value);
        return this;
      }

      public Builder clearTransId() {
        copyOnWrite();
        instance.clearTransId();
        return this;
      }

      public Builder setTransIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTransIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CloudEncryptOperation();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "payload_",
            "sign_",
            "transId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (CloudEncryptOperation.class) {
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


    private static final CloudEncryptOperation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CloudEncryptOperation();
      GeneratedMessageLite.registerDefaultInstance(
          CloudEncryptOperation.class, DEFAULT_INSTANCE);
    }

    public static CloudEncryptOperation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
