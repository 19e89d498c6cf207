package com.huawei.ads.embed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdsProtos {
  private AdsProtos() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public  static final class AdsRecord extends
      GeneratedMessageLite<AdsRecord, AdsRecord.Builder> implements
      AdsRecordOrBuilder {
    private AdsRecord() {
      transID_ = "";
      accoutId_ = "";
    }
    /**
     * uint32 featurType = 1;
     */
    public static final int FEATURTYPE_FIELD_NUMBER = 1;
    private int featurType_;
    /**
     * uint32 featurType = 1;
     */
    @Override
    public int getFeaturType() {
      return featurType_;
    }
    /**
     * uint32 featurType = 1;
     */
    private void setFeaturType(int value) {
      
      featurType_ = value;
    }
    /**
     * uint32 featurType = 1;
     */
    private void clearFeaturType() {
      
      featurType_ = 0;
    }

    /**
     * uint32 comandtype = 2;
     */
    public static final int COMANDTYPE_FIELD_NUMBER = 2;
    private int comandtype_;
    /**
     * uint32 comandtype = 2;
     */
    @Override
    public int getComandtype() {
      return comandtype_;
    }
    /**
     * uint32 comandtype = 2;
     */
    private void setComandtype(int value) {
      
      comandtype_ = value;
    }
    /**
     * uint32 comandtype = 2;
     */
    private void clearComandtype() {
      
      comandtype_ = 0;
    }

    /**
     * string transID = 3;
     */
    public static final int TRANSID_FIELD_NUMBER = 3;
    private String transID_;
    /**
     * string transID = 3;
     */
    @Override
    public String getTransID() {
      return transID_;
    }
    /**
     * string transID = 3;
     */
    @Override
    public ByteString
        getTransIDBytes() {
      return ByteString.copyFromUtf8(transID_);
    }
    /**
     * string transID = 3;
     */
    private void setTransID(
        String value) {
      value.getClass();
  
      transID_ = value;
    }
    /**
     * string transID = 3;
     */
    private void clearTransID() {
      
      transID_ = getDefaultInstance().getTransID();
    }
    /**
     * string transID = 3;
     */
    private void setTransIDBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      transID_ = value.toStringUtf8();
      
    }

    /**
     * uint64 timestamp = 4;
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * uint64 timestamp = 4;
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * uint64 timestamp = 4;
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * uint64 timestamp = 4;
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    /**
     * string accoutId = 5;
     */
    public static final int ACCOUTID_FIELD_NUMBER = 5;
    private String accoutId_;
    /**
     * string accoutId = 5;
     */
    @Override
    public String getAccoutId() {
      return accoutId_;
    }
    /**
     * string accoutId = 5;
     */
    @Override
    public ByteString
        getAccoutIdBytes() {
      return ByteString.copyFromUtf8(accoutId_);
    }
    /**
     * string accoutId = 5;
     */
    private void setAccoutId(
        String value) {
      value.getClass();
  
      accoutId_ = value;
    }
    /**
     * string accoutId = 5;
     */
    private void clearAccoutId() {
      
      accoutId_ = getDefaultInstance().getAccoutId();
    }
    /**
     * string accoutId = 5;
     */
    private void setAccoutIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      accoutId_ = value.toStringUtf8();
      
    }

    public static AdsRecord parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdsRecord parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdsRecord parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdsRecord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdsRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AdsRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AdsRecord parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AdsRecord parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdsRecord parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AdsRecord parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AdsRecord parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AdsRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AdsRecord prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AdsRecord, Builder> implements
        AdsRecordOrBuilder {
      // Construct using AdsRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * uint32 featurType = 1;
       */
      @Override
      public int getFeaturType() {
        return instance.getFeaturType();
      }
      /**
       * uint32 featurType = 1;
       */
      public Builder setFeaturType(int value) {
        copyOnWrite();
        instance.setFeaturType(value);
        return this;
      }
      /**
       * uint32 featurType = 1;
       */
      public Builder clearFeaturType() {
        copyOnWrite();
        instance.clearFeaturType();
        return this;
      }

      /**
       * uint32 comandtype = 2;
       */
      @Override
      public int getComandtype() {
        return instance.getComandtype();
      }
      /**
       * uint32 comandtype = 2;
       */
      public Builder setComandtype(int value) {
        copyOnWrite();
        instance.setComandtype(value);
        return this;
      }
      /**
       * uint32 comandtype = 2;
       */
      public Builder clearComandtype() {
        copyOnWrite();
        instance.clearComandtype();
        return this;
      }

      /**
       * string transID = 3;
       */
      @Override
      public String getTransID() {
        return instance.getTransID();
      }
      /**
       * string transID = 3;
       */
      @Override
      public ByteString
          getTransIDBytes() {
        return instance.getTransIDBytes();
      }
      /**
       * string transID = 3;
       */
      public Builder setTransID(
          String value) {
        copyOnWrite();
        instance.setTransID(value);
        return this;
      }
      /**
       * string transID = 3;
       */
      public Builder clearTransID() {
        copyOnWrite();
        instance.clearTransID();
        return this;
      }
      /**
       * string transID = 3;
       */
      public Builder setTransIDBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTransIDBytes(value);
        return this;
      }

      /**
       * uint64 timestamp = 4;
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * uint64 timestamp = 4;
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * uint64 timestamp = 4;
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * string accoutId = 5;
       */
      @Override
      public String getAccoutId() {
        return instance.getAccoutId();
      }
      /**
       * string accoutId = 5;
       */
      @Override
      public ByteString
          getAccoutIdBytes() {
        return instance.getAccoutIdBytes();
      }
      /**
       * string accoutId = 5;
       */
      public Builder setAccoutId(
          String value) {
        copyOnWrite();
        instance.setAccoutId(value);
        return this;
      }
      /**
       * string accoutId = 5;
       */
      public Builder clearAccoutId() {
        copyOnWrite();
        instance.clearAccoutId();
        return this;
      }
      /**
       * string accoutId = 5;
       */
      public Builder setAccoutIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAccoutIdBytes(value);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AdsRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "featurType_",
            "comandtype_",
            "transID_",
            "timestamp_",
            "accoutId_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
              "\u000b\u0003\u0208\u0004\u0003\u0005\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AdsRecord> parser = PARSER;
          if (parser == null) {
            synchronized (AdsRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AdsRecord>(DEFAULT_INSTANCE);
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


    private static final AdsRecord DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AdsRecord();
      GeneratedMessageLite.registerDefaultInstance(
        AdsRecord.class, DEFAULT_INSTANCE);
    }
    public static AdsRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AdsRecord> PARSER;

    public static Parser<AdsRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AdsRecordOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * uint32 featurType = 1;
     */
    int getFeaturType();

    /**
     * uint32 comandtype = 2;
     */
    int getComandtype();

    /**
     * string transID = 3;
     */
    String getTransID();
    /**
     * string transID = 3;
     */
    ByteString
        getTransIDBytes();

    /**
     * uint64 timestamp = 4;
     */
    long getTimestamp();

    /**
     * string accoutId = 5;
     */
    String getAccoutId();
    /**
     * string accoutId = 5;
     */
    ByteString
        getAccoutIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
