package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

import app.core.EM;
import app.core.GD;
import app.core.HD;
import app.core.KD;
import app.core.Rc;
import app.core.ph;
import app.core.s1;
import app.core.s50;
import app.core.ty;
import app.core.wW;
import app.core.xW;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CloudEncryptOperationOuterClass {
  private CloudEncryptOperationOuterClass() {}
  public static void registerAllExtensions(
      ty registry) {
  }
  public interface CloudEncryptOperationOrBuilder extends xW {

    @Override
    wW getDefaultInstanceForType();

    String getPayload();

    Rc getPayloadBytes();

    String getSign();

    Rc getSignBytes();

    String getTransId();

    Rc getTransIdBytes();

    @Override
    boolean isInitialized();
  }

  public static final class CloudEncryptOperation extends KD implements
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
    public Rc
        getPayloadBytes() {
      return Rc.copyFromUtf8(payload_);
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
        Rc value) {
      s1.checkByteStringIsUtf8(value);
      payload_ = value.toStringUtf8();

    }

    public static final int SIGN_FIELD_NUMBER = 2;
    private String sign_;
    @Override
    public String getSign() {
      return sign_;
    }
    @Override
    public Rc
        getSignBytes() {
      return Rc.copyFromUtf8(sign_);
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
        Rc value) {
      s1.checkByteStringIsUtf8(value);
      sign_ = value.toStringUtf8();

    }

    public static final int TRANSID_FIELD_NUMBER = 3;
    private String transId_;
    @Override
    public String getTransId() {
      return transId_;
    }
    @Override
    public Rc
        getTransIdBytes() {
      return Rc.copyFromUtf8(transId_);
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
        Rc value) {
      s1.checkByteStringIsUtf8(value);
      transId_ = value.toStringUtf8();

    }

    public static CloudEncryptOperation parseFrom(ByteBuffer data)
        throws EM {
      return KD.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        ByteBuffer data,
        ty extensionRegistry)
        throws EM {
      return KD.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(Rc data)
        throws EM {
      return KD.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        Rc data,
        ty extensionRegistry)
        throws EM {
      return KD.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(byte[] data)
        throws EM {
      return KD.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CloudEncryptOperation parseFrom(
        byte[] data,
        ty extensionRegistry)
        throws EM {
      return KD.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(InputStream input)
        throws IOException {
      return KD.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseFrom(
        InputStream input,
        ty extensionRegistry)
        throws IOException {
      return KD.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudEncryptOperation parseDelimitedFrom(InputStream input)
        throws IOException {
      return KD.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseDelimitedFrom(
        InputStream input,
        ty extensionRegistry)
        throws IOException {
      return KD.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CloudEncryptOperation parseFrom(
        ph input)
        throws IOException {
      return KD.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CloudEncryptOperation parseFrom(
        ph input,
        ty extensionRegistry)
        throws IOException {
      return KD.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CloudEncryptOperation prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GD implements
        CloudEncryptOperationOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getPayload() {
        return ((CloudEncryptOperation) instance).getPayload();
      }

      @Override
      public Rc
          getPayloadBytes() {
        return ((CloudEncryptOperation) instance).getPayloadBytes();
      }
      public Builder setPayload(
          String value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setPayload(value);
        return this;
      }

      public Builder clearPayload() {
        copyOnWrite();
        ((CloudEncryptOperation) instance).clearPayload();
        return this;
      }

      public Builder setPayloadBytes(
          Rc value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setPayloadBytes(value);
        return this;
      }

      @Override
      public String getSign() {
        return ((CloudEncryptOperation) instance).getSign();
      }

      @Override
      public Rc
          getSignBytes() {
        return ((CloudEncryptOperation) instance).getSignBytes();
      }
      public Builder setSign(
          String value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setSign(value);
        return this;
      }

      public Builder clearSign() {
        copyOnWrite();
        ((CloudEncryptOperation) instance).clearSign();
        return this;
      }

      public Builder setSignBytes(
          Rc value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setSignBytes(value);
        return this;
      }

      @Override
      public String getTransId() {
        return ((CloudEncryptOperation) instance).getTransId();
      }

      @Override
      public Rc
          getTransIdBytes() {
        return ((CloudEncryptOperation) instance).getTransIdBytes();
      }
      public Builder setTransId(
          String value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setTransId(value);
        return this;
      }

      public Builder clearTransId() {
        copyOnWrite();
        ((CloudEncryptOperation) instance).clearTransId();
        return this;
      }

      public Builder setTransIdBytes(
          Rc value) {
        copyOnWrite();
        ((CloudEncryptOperation) instance).setTransIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite$MethodToInvoke method,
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
          s50 parser = PARSER;
          if (parser == null) {
            synchronized (CloudEncryptOperation.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new HD(DEFAULT_INSTANCE);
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
      KD.registerDefaultInstance(
          CloudEncryptOperation.class, DEFAULT_INSTANCE);
    }

    public static CloudEncryptOperation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile s50 PARSER;

    public static s50 parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
