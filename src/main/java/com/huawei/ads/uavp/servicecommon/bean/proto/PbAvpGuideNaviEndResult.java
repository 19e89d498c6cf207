package com.huawei.ads.uavp.servicecommon.bean.proto;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class PbAvpGuideNaviEndResult {
  private PbAvpGuideNaviEndResult() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public enum E_AvpGuideNaviEndType
      implements EnumLite {
    AVP_NAVI_END_INVALID(0),
    AVP_NAVI_END_MANUAL_NAVI_END(1),
    AVP_NAVI_END_MANUAL_TO_DESTINATION(2),
    AVP_NAVI_END_AUTODRIVE_TO_DESTINATION(3),
    AVP_NAVI_END_MANUAL_PARK_END(4),
    AVP_NAVI_END_AUTO_PARK_END(5),
    AVP_NAVI_END_ROAM_OFFROUTE_END(6),
    UNRECOGNIZED(-1),
    ;

    public static final int AVP_NAVI_END_INVALID_VALUE = 0;
    public static final int AVP_NAVI_END_MANUAL_NAVI_END_VALUE = 1;
    public static final int AVP_NAVI_END_MANUAL_TO_DESTINATION_VALUE = 2;
    public static final int AVP_NAVI_END_AUTODRIVE_TO_DESTINATION_VALUE = 3;
    public static final int AVP_NAVI_END_MANUAL_PARK_END_VALUE = 4;
    public static final int AVP_NAVI_END_AUTO_PARK_END_VALUE = 5;
    public static final int AVP_NAVI_END_ROAM_OFFROUTE_END_VALUE = 6;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static E_AvpGuideNaviEndType valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuideNaviEndType forNumber(int value) {
      switch (value) {
        case 0: return AVP_NAVI_END_INVALID;
        case 1: return AVP_NAVI_END_MANUAL_NAVI_END;
        case 2: return AVP_NAVI_END_MANUAL_TO_DESTINATION;
        case 3: return AVP_NAVI_END_AUTODRIVE_TO_DESTINATION;
        case 4: return AVP_NAVI_END_MANUAL_PARK_END;
        case 5: return AVP_NAVI_END_AUTO_PARK_END;
        case 6: return AVP_NAVI_END_ROAM_OFFROUTE_END;
        default: return null;
      }
    }

    public static EnumLiteMap<E_AvpGuideNaviEndType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap<
        E_AvpGuideNaviEndType> internalValueMap =
          new EnumLiteMap<E_AvpGuideNaviEndType>() {
            public E_AvpGuideNaviEndType findValueByNumber(int number) {
              return E_AvpGuideNaviEndType.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return NaviEndTypeVerifier.INSTANCE;
    }

    public static final class NaviEndTypeVerifier implements
         EnumVerifier {
      public static final EnumVerifier
          INSTANCE = new NaviEndTypeVerifier();

      private NaviEndTypeVerifier() {
      }

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuideNaviEndType.forNumber(number) != null;
      }
    };

    private final int value;

    private E_AvpGuideNaviEndType(int value) {
      this.value = value;
    }

  }

  public interface NaviEndMessageOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getEndType();

    String getReqId();
    ByteString
        getReqIdBytes();

    String getPathId();
    ByteString
        getPathIdBytes();

    @Override
    boolean isInitialized();
  }
  public static final class NaviEndMessage extends
          GeneratedMessageLite<
                  NaviEndMessage, NaviEndMessage.Builder> implements
          NaviEndMessageOrBuilder {
    public final static int ENDTYPE_FIELD_NUMBER = 1;
    public static final int PATHID_FIELD_NUMBER = 3;
    private static final NaviEndMessage DEFAULT_INSTANCE;
    public static final int REQID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    static {

      NaviEndMessage defaultInstance = new NaviEndMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              NaviEndMessage.class, defaultInstance);
    }

    private int endType_;
    private String pathId_ = "";
    private String reqId_ = "";

    private NaviEndMessage() {
    }

    private void clearEndType() {

      endType_ = 0;
    }

    private void clearPathId() {

      pathId_ = getDefaultInstance().getPathId();
    }

    private void clearReqId() {

      reqId_ = getDefaultInstance().getReqId();
    }

    public static NaviEndMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NaviEndMessage prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NaviEndMessage parseDelimitedFrom(
        InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NaviEndMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NaviEndMessage parseFrom(
        ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NaviEndMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NaviEndMessage parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NaviEndMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NaviEndMessage parseFrom(
        byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NaviEndMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NaviEndMessage parseFrom(
        InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NaviEndMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NaviEndMessage parseFrom(
        CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NaviEndMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndType(int value) {

      endType_ = value;
    }

    private void setPathId(
        String value) {
      value.getClass();

      pathId_ = value;
    }

    private void setPathIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      pathId_ = value.toStringUtf8();
    }

    private void setReqId(
        String value) {
      value.getClass();

      reqId_ = value;
    }

    private void setReqIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      reqId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NaviEndMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "endType_",
              "reqId_",
              "pathId_",
          };
          // Encoded field layout for the fields listed in objects, in that order
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208"
                  + "\u0003\u0208";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<NaviEndMessage> parser = PARSER;
          if (parser == null) {
            synchronized (NaviEndMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<NaviEndMessage>(DEFAULT_INSTANCE);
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

    @Override
    public int getEndType() {
      return endType_;
    }

    @Override
    public String getPathId() {
      return pathId_;
    }

    @Override
    public ByteString
        getPathIdBytes() {
      return ByteString.copyFromUtf8(pathId_);
    }

    @Override
    public String getReqId() {
      return reqId_;
    }

    @Override
    public ByteString
        getReqIdBytes() {
      return ByteString.copyFromUtf8(reqId_);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NaviEndMessage, Builder> implements
            NaviEndMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder clearEndType() {
        copyOnWrite();
        instance.clearEndType();
        return this;
      }

      public Builder clearPathId() {
        copyOnWrite();
        instance.clearPathId();
        return this;
      }

      public Builder clearReqId() {
        copyOnWrite();
        instance.clearReqId();
        return this;
      }

      @Override
      public int getEndType() {
        return instance.getEndType();
      }

      @Override
      public String getPathId() {
        return instance.getPathId();
      }

      @Override
      public ByteString
          getPathIdBytes() {
        return instance.getPathIdBytes();
      }

      @Override
      public String getReqId() {
        return instance.getReqId();
      }

      @Override
      public ByteString
          getReqIdBytes() {
        return instance.getReqIdBytes();
      }

      public Builder setEndType(int value) {
        copyOnWrite();
        instance.setEndType(value);
        return this;
      }

      public Builder setPathId(
          String value) {
        copyOnWrite();
        instance.setPathId(value);
        return this;
      }

      public Builder setPathIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPathIdBytes(value);
        return this;
      }

      public Builder setReqId(
          String value) {
        copyOnWrite();
        instance.setReqId(value);
        return this;
      }

      public Builder setReqIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReqIdBytes(value);
        return this;
      }
    }
  }

}
