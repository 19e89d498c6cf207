package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DciHeader {
  private DciHeader() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface HeaderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The seq.
     */
    int getSeq();

    /**
     * @return The stamp.
     */
    long getStamp();

    /**
     * @return The uuid.
     */
    String getUuid();
    /**
     * @return The bytes for uuid.
     */
    com.google.protobuf.ByteString
        getUuidBytes();

    /**
     * @return The accoutId.
     */
    String getAccoutId();
    /**
     * @return The bytes for accoutId.
     */
    com.google.protobuf.ByteString
        getAccoutIdBytes();

    @Override
    com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class Header extends
      com.google.protobuf.GeneratedMessageLite implements
      HeaderOrBuilder {
    private Header() {
      uuid_ = "";
      accoutId_ = "";
    }
    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_;
    /**
     * @return The seq.
     */
    @Override
    public int getSeq() {
      return seq_;
    }
    /**
     * @param value The seq to set.
     */
    private void setSeq(int value) {

      seq_ = value;
    }
    private void clearSeq() {

      seq_ = 0;
    }

    public static final int STAMP_FIELD_NUMBER = 2;
    private long stamp_;
    /**
     * @return The stamp.
     */
    @Override
    public long getStamp() {
      return stamp_;
    }
    /**
     * @param value The stamp to set.
     */
    private void setStamp(long value) {

      stamp_ = value;
    }
    private void clearStamp() {

      stamp_ = 0L;
    }

    public static final int UUID_FIELD_NUMBER = 4;
    private String uuid_;
    /**
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }
    /**
     * @return The bytes for uuid.
     */
    @Override
    public com.google.protobuf.ByteString
        getUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
    }
    /**
     * @param value The uuid to set.
     */
    private void setUuid(
        String value) {
      value.getClass();

      uuid_ = value;
    }
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();

    }

    public static final int ACCOUTID_FIELD_NUMBER = 5;
    private String accoutId_;
    /**
     * @return The accoutId.
     */
    @Override
    public String getAccoutId() {
      return accoutId_;
    }
    /**
     * @return The bytes for accoutId.
     */
    @Override
    public com.google.protobuf.ByteString
        getAccoutIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(accoutId_);
    }
    /**
     * @param value The accoutId to set.
     */
    private void setAccoutId(
        String value) {
      value.getClass();

      accoutId_ = value;
    }
    private void clearAccoutId() {

      accoutId_ = getDefaultInstance().getAccoutId();
    }
    /**
     * @param value The bytes for accoutId to set.
     */
    private void setAccoutIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      accoutId_ = value.toStringUtf8();

    }

    public static Header parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Header parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Header parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Header parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Header parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Header parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Header parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Header parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Header parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Header parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Header parseFrom(ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Header parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Header prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        HeaderOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The seq.
       */
      @Override
      public int getSeq() {
        return ((Header) instance).getSeq();
      }
      /**
       * @param value The seq to set.
       * @return This builder for chaining.
       */
      public Builder setSeq(int value) {
        copyOnWrite();
        ((Header) instance).setSeq(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSeq() {
        copyOnWrite();
        ((Header) instance).clearSeq();
        return this;
      }

      /**
       * @return The stamp.
       */
      @Override
      public long getStamp() {
        return ((Header) instance).getStamp();
      }
      /**
       * @param value The stamp to set.
       * @return This builder for chaining.
       */
      public Builder setStamp(long value) {
        copyOnWrite();
        ((Header) instance).setStamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearStamp() {
        copyOnWrite();
        ((Header) instance).clearStamp();
        return this;
      }

      /**
       * @return The uuid.
       */
      @Override
      public String getUuid() {
        return ((Header) instance).getUuid();
      }
      /**
       * @return The bytes for uuid.
       */
      @Override
      public com.google.protobuf.ByteString
          getUuidBytes() {
        return ((Header) instance).getUuidBytes();
      }
      /**
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        copyOnWrite();
        ((Header) instance).setUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        ((Header) instance).clearUuid();
        return this;
      }
      /**
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Header) instance).setUuidBytes(value);
        return this;
      }

      /**
       * @return The accoutId.
       */
      @Override
      public String getAccoutId() {
        return ((Header) instance).getAccoutId();
      }
      /**
       * @return The bytes for accoutId.
       */
      @Override
      public com.google.protobuf.ByteString
          getAccoutIdBytes() {
        return ((Header) instance).getAccoutIdBytes();
      }
      /**
       * @param value The accoutId to set.
       * @return This builder for chaining.
       */
      public Builder setAccoutId(
          String value) {
        copyOnWrite();
        ((Header) instance).setAccoutId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAccoutId() {
        copyOnWrite();
        ((Header) instance).clearAccoutId();
        return this;
      }
      /**
       * @param value The bytes for accoutId to set.
       * @return This builder for chaining.
       */
      public Builder setAccoutIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((Header) instance).setAccoutIdBytes(value);
        return this;
      }

    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Header();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "seq_",
              "stamp_",
              "uuid_",
              "accoutId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (Header.class) {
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


    private static final Header DEFAULT_INSTANCE;
    static {
      Header defaultInstance = new Header();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Header.class, defaultInstance);
    }

    public static Header getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
