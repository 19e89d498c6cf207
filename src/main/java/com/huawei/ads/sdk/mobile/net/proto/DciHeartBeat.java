package com.huawei.ads.sdk.mobile.net.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DciHeartBeat {
  private DciHeartBeat() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MciHeartBeatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the header field is set.
     */
    boolean hasHeader();
    /**
     * @return The header.
     */
    DciHeader.Header getHeader();

    List<AdsVersion.Version>
        getFunctionVersionList();
    AdsVersion.Version getFunctionVersion(int index);
    int getFunctionVersionCount();

    @Override
    com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  public static final class MciHeartBeat extends
      com.google.protobuf.GeneratedMessageLite<MciHeartBeat, MciHeartBeat.Builder> implements
      MciHeartBeatOrBuilder {
    private MciHeartBeat() {
      functionVersion_ = emptyProtobufList();
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private DciHeader.Header header_;
    /**
     * @return Whether the header field is set.
     */
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    /**
     * @return The header.
     */
    @Override
    public DciHeader.Header getHeader() {
      return header_ == null ? DciHeader.Header.getDefaultInstance() : header_;
    }
    private void setHeader(DciHeader.Header value) {
      value.getClass();
  header_ = value;

      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeHeader(DciHeader.Header value) {
      value.getClass();
  if (header_ != null &&
          header_ != DciHeader.Header.getDefaultInstance()) {
        header_ =
          (DciHeader.Header) ((DciHeader.Header.Builder) DciHeader.Header.newBuilder(header_).mergeFrom(value)).buildPartial();
      } else {
        header_ = value;
      }

      }
    private void clearHeader() {  header_ = null;

      }

    public static final int FUNCTIONVERSION_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AdsVersion.Version> functionVersion_;
    @Override
    public List<AdsVersion.Version> getFunctionVersionList() {
      return functionVersion_;
    }
    public List<? extends AdsVersion.VersionOrBuilder> 
        getFunctionVersionOrBuilderList() {
      return functionVersion_;
    }
    @Override
    public int getFunctionVersionCount() {
      return functionVersion_.size();
    }
    @Override
    public AdsVersion.Version getFunctionVersion(int index) {
      return functionVersion_.get(index);
    }
    public AdsVersion.VersionOrBuilder getFunctionVersionOrBuilder(
        int index) {
      return (AdsVersion.VersionOrBuilder) functionVersion_.get(index);
    }
    private void ensureFunctionVersionIsMutable() {
      com.google.protobuf.Internal.ProtobufList<AdsVersion.Version> tmp = functionVersion_;
      if (!((com.google.protobuf.Internal.ProtobufList) tmp).isModifiable()) {
        functionVersion_ =
            mutableCopy(tmp);
       }
    }

    private void setFunctionVersion(
        int index, AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.set(index, value);
      }
    private void addFunctionVersion(AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.add(value);
      }
    private void addFunctionVersion(
        int index, AdsVersion.Version value) {
      value.getClass();
  ensureFunctionVersionIsMutable();
      functionVersion_.add(index, value);
      }
    private void addAllFunctionVersion(
        Iterable<? extends AdsVersion.Version> values) {
      ensureFunctionVersionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, functionVersion_);
      }
    private void clearFunctionVersion() {
      functionVersion_ = emptyProtobufList();
      }
    private void removeFunctionVersion(int index) {
      ensureFunctionVersionIsMutable();
      functionVersion_.remove(index);
      }

    public static MciHeartBeat parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MciHeartBeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MciHeartBeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MciHeartBeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MciHeartBeat parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MciHeartBeat parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MciHeartBeat parseDelimitedFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MciHeartBeat parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MciHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MciHeartBeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MciHeartBeat parseFrom(ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MciHeartBeat parseFrom(
        ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MciHeartBeat prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<MciHeartBeat, Builder> implements
        MciHeartBeatOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the header field is set.
       */
      @Override
      public boolean hasHeader() {
        return instance.hasHeader();
      }
      /**
       * @return The header.
       */
      @Override
      public DciHeader.Header getHeader() {
        return instance.getHeader();
      }
      public Builder setHeader(DciHeader.Header value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
        }
      public Builder setHeader(
          DciHeader.Header.Builder builderForValue) {
        copyOnWrite();
        instance.setHeader((DciHeader.Header) builderForValue.build());
        return this;
      }
      public Builder mergeHeader(DciHeader.Header value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        instance.clearHeader();
        return this;
      }

      @Override
      public List<AdsVersion.Version> getFunctionVersionList() {
        return Collections.unmodifiableList(
            instance.getFunctionVersionList());
      }
      @Override
      public int getFunctionVersionCount() {
        return instance.getFunctionVersionCount();
      }
      @Override
      public AdsVersion.Version getFunctionVersion(int index) {
        return instance.getFunctionVersion(index);
      }
      public Builder setFunctionVersion(
          int index, AdsVersion.Version value) {
        copyOnWrite();
        instance.setFunctionVersion(index, value);
        return this;
      }
      public Builder setFunctionVersion(
          int index, AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.setFunctionVersion(
            index, builderForValue.build());
        return this;
      }
      public Builder addFunctionVersion(AdsVersion.Version value) {
        copyOnWrite();
        instance.addFunctionVersion(value);
        return this;
      }
      public Builder addFunctionVersion(
          int index, AdsVersion.Version value) {
        copyOnWrite();
        instance.addFunctionVersion(index, value);
        return this;
      }
      public Builder addFunctionVersion(
          AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.addFunctionVersion(builderForValue.build());
        return this;
      }
      public Builder addFunctionVersion(
          int index, AdsVersion.Version.Builder builderForValue) {
        copyOnWrite();
        instance.addFunctionVersion(
            index, builderForValue.build());
        return this;
      }
      public Builder addAllFunctionVersion(
          Iterable<? extends AdsVersion.Version> values) {
        copyOnWrite();
        instance.addAllFunctionVersion(values);
        return this;
      }
      public Builder clearFunctionVersion() {
        copyOnWrite();
        instance.clearFunctionVersion();
        return this;
      }
      public Builder removeFunctionVersion(int index) {
        copyOnWrite();
        instance.removeFunctionVersion(index);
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
          return new MciHeartBeat();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "header_",
              "functionVersion_",
              AdsVersion.Version.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (MciHeartBeat.class) {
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


    private static final MciHeartBeat DEFAULT_INSTANCE;
    static {
      MciHeartBeat defaultInstance = new MciHeartBeat();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MciHeartBeat.class, defaultInstance);
    }

    public static MciHeartBeat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
