package com.huawei.ads.uavp.servicecommon.bean.proto;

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

public final class PbAvpGuideAvpPathResult {
  private PbAvpGuideAvpPathResult() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  
  public enum E_AvpGuidePathResultErrorCode
      implements EnumLite {
    ERROR_CODE_NO_ERROR(0),
    ERROR_CODE_REQUEST_INVALID(1),
    ERROR_CODE_NO_ROUTE(2),
    ERROR_CODE_SRC_MATCH_FAILED(3),
    ERROR_CODE_DES_MATCH_FAILED(4),
    ERROR_CODE_MATCHING_ERROR(5),
    ERROR_CODE_CALC_FAILED(6),
    ERROR_CODE_MAP_API_ERROR(7),
    ERROR_CODE_TRANSFORM_POINT_ERROR(8),
    ERROR_CODE_LANE_UNCONNECTED(9),
    ERROR_CODE_CONSTRUCT_ROAD_FAILED(10),
    ERROR_CODE_LANE_CHECK_FAILED(11),
    ERROR_CODE_ENTRANCE_GUIDE_FAILED(12),
    ERROR_CODE_LANE_ROUTES_FAILED(13),
    ERROR_CODE_UNKNOWN(14),
    ERROR_CODE_ANGLE_REVERSE(15),
    ERROR_CODE_HEADING_ERROR(32),
    ERROR_CODE_PATH_LENGTH_TOO_SHORT(31),
    ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW(33),
    ERROR_CODE_ROUTE_TOO_LONG(101),
    UNRECOGNIZED(-1),
    ;

    public static final int ERROR_CODE_NO_ERROR_VALUE = 0;
    public static final int ERROR_CODE_REQUEST_INVALID_VALUE = 1;
    public static final int ERROR_CODE_NO_ROUTE_VALUE = 2;
    public static final int ERROR_CODE_SRC_MATCH_FAILED_VALUE = 3;
    public static final int ERROR_CODE_DES_MATCH_FAILED_VALUE = 4;
    public static final int ERROR_CODE_MATCHING_ERROR_VALUE = 5;
    public static final int ERROR_CODE_CALC_FAILED_VALUE = 6;
    public static final int ERROR_CODE_MAP_API_ERROR_VALUE = 7;
    public static final int ERROR_CODE_TRANSFORM_POINT_ERROR_VALUE = 8;
    public static final int ERROR_CODE_LANE_UNCONNECTED_VALUE = 9;
    public static final int ERROR_CODE_CONSTRUCT_ROAD_FAILED_VALUE = 10;
    public static final int ERROR_CODE_LANE_CHECK_FAILED_VALUE = 11;
    public static final int ERROR_CODE_ENTRANCE_GUIDE_FAILED_VALUE = 12;
    public static final int ERROR_CODE_LANE_ROUTES_FAILED_VALUE = 13;
    public static final int ERROR_CODE_UNKNOWN_VALUE = 14;
    public static final int ERROR_CODE_ANGLE_REVERSE_VALUE = 15;
    public static final int ERROR_CODE_HEADING_ERROR_VALUE = 32;
    public static final int ERROR_CODE_PATH_LENGTH_TOO_SHORT_VALUE = 31;
    public static final int ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW_VALUE = 33;
    public static final int ERROR_CODE_ROUTE_TOO_LONG_VALUE = 101;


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
    public static E_AvpGuidePathResultErrorCode valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuidePathResultErrorCode forNumber(int value) {
      switch (value) {
        case 0: return ERROR_CODE_NO_ERROR;
        case 1: return ERROR_CODE_REQUEST_INVALID;
        case 2: return ERROR_CODE_NO_ROUTE;
        case 3: return ERROR_CODE_SRC_MATCH_FAILED;
        case 4: return ERROR_CODE_DES_MATCH_FAILED;
        case 5: return ERROR_CODE_MATCHING_ERROR;
        case 6: return ERROR_CODE_CALC_FAILED;
        case 7: return ERROR_CODE_MAP_API_ERROR;
        case 8: return ERROR_CODE_TRANSFORM_POINT_ERROR;
        case 9: return ERROR_CODE_LANE_UNCONNECTED;
        case 10: return ERROR_CODE_CONSTRUCT_ROAD_FAILED;
        case 11: return ERROR_CODE_LANE_CHECK_FAILED;
        case 12: return ERROR_CODE_ENTRANCE_GUIDE_FAILED;
        case 13: return ERROR_CODE_LANE_ROUTES_FAILED;
        case 14: return ERROR_CODE_UNKNOWN;
        case 15: return ERROR_CODE_ANGLE_REVERSE;
        case 32: return ERROR_CODE_HEADING_ERROR;
        case 31: return ERROR_CODE_PATH_LENGTH_TOO_SHORT;
        case 33: return ERROR_CODE_PATH_CROSSLAYER_BUT_STRATEGY_NOT_ALLOW;
        case 101: return ERROR_CODE_ROUTE_TOO_LONG;
        default: return null;
      }
    }

    public static EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap
        internalValueMap =
          new EnumLiteMap() {
            public E_AvpGuidePathResultErrorCode findValueByNumber(int number) {
              return E_AvpGuidePathResultErrorCode.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return ErrorCodeVerifier.INSTANCE;
    }

    public static final class ErrorCodeVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new ErrorCodeVerifier();

      private ErrorCodeVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuidePathResultErrorCode.forNumber(number) != null;
      }
    };

    private final int value;
    private E_AvpGuidePathResultErrorCode(int value) {
      this.value = value;
    }
  }

  public enum E_AvpGuidePathResultPlanMode
      implements EnumLite {
    AVP_GUIDE_MODE_OFFLINE(0),
    AVP_GUIDE_MODE_ONLINE(1),
    UNRECOGNIZED(-1),
    ;

    public static final int AVP_GUIDE_MODE_OFFLINE_VALUE = 0;
    public static final int AVP_GUIDE_MODE_ONLINE_VALUE = 1;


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
    public static E_AvpGuidePathResultPlanMode valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuidePathResultPlanMode forNumber(int value) {
      switch (value) {
        case 0: return AVP_GUIDE_MODE_OFFLINE;
        case 1: return AVP_GUIDE_MODE_ONLINE;
        default: return null;
      }
    }

    public static EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap
        internalValueMap =
          new EnumLiteMap() {
            public E_AvpGuidePathResultPlanMode findValueByNumber(int number) {
              return E_AvpGuidePathResultPlanMode.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return PlanModeVerifier.INSTANCE;
    }

    public static final class PlanModeVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new PlanModeVerifier();

      private PlanModeVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuidePathResultPlanMode.forNumber(number) != null;
      }
    };

    private final int value;
    private E_AvpGuidePathResultPlanMode(int value) {
      this.value = value;
    }
  }

  public enum E_AvpGuidePathResultGuideStatus
      implements EnumLite {
    AVP_GUIDE_STATUS_INIT(0),
    AVP_GUIDE_STATUS_PATH_UNSELECT(1),
    AVP_GUIDE_STATUS_PATH_SELECT(2),
    UNRECOGNIZED(-1),
    ;

    public static final int AVP_GUIDE_STATUS_INIT_VALUE = 0;
    public static final int AVP_GUIDE_STATUS_PATH_UNSELECT_VALUE = 1;
    public static final int AVP_GUIDE_STATUS_PATH_SELECT_VALUE = 2;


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
    public static E_AvpGuidePathResultGuideStatus valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuidePathResultGuideStatus forNumber(int value) {
      switch (value) {
        case 0: return AVP_GUIDE_STATUS_INIT;
        case 1: return AVP_GUIDE_STATUS_PATH_UNSELECT;
        case 2: return AVP_GUIDE_STATUS_PATH_SELECT;
        default: return null;
      }
    }

    public static EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap
        internalValueMap =
          new EnumLiteMap() {
            public E_AvpGuidePathResultGuideStatus findValueByNumber(int number) {
              return E_AvpGuidePathResultGuideStatus.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return GuideStatusVerifier.INSTANCE;
    }

    public static final class GuideStatusVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new GuideStatusVerifier();

      private GuideStatusVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuidePathResultGuideStatus.forNumber(number) != null;
      }
    };

    private final int value;
    private E_AvpGuidePathResultGuideStatus(int value) {
      this.value = value;
    }
  }

  public enum E_AvpGuidePathResultType
      implements EnumLite {
    AVP_GUIDE_NEW_ROUTE(0),
    AVP_GUIDE_AUTO_REROUTE(1),
    AVP_GUIDE_SINGLE_ROUTE(2),
    AVP_GUIDE_TRAFFIC_AUTOREROUTE(3),
    AVP_GUIDE_OTHER_ROUTE(4),
    UNRECOGNIZED(-1),
    ;

    public static final int AVP_GUIDE_NEW_ROUTE_VALUE = 0;
    public static final int AVP_GUIDE_AUTO_REROUTE_VALUE = 1;
    public static final int AVP_GUIDE_SINGLE_ROUTE_VALUE = 2;
    public static final int AVP_GUIDE_TRAFFIC_AUTOREROUTE_VALUE = 3;
    public static final int AVP_GUIDE_OTHER_ROUTE_VALUE = 4;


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
    public static E_AvpGuidePathResultType valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuidePathResultType forNumber(int value) {
      switch (value) {
        case 0: return AVP_GUIDE_NEW_ROUTE;
        case 1: return AVP_GUIDE_AUTO_REROUTE;
        case 2: return AVP_GUIDE_SINGLE_ROUTE;
        case 3: return AVP_GUIDE_TRAFFIC_AUTOREROUTE;
        case 4: return AVP_GUIDE_OTHER_ROUTE;
        default: return null;
      }
    }

    public static EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap
        internalValueMap =
          new EnumLiteMap() {
            public E_AvpGuidePathResultType findValueByNumber(int number) {
              return E_AvpGuidePathResultType.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return TypeVerifier.INSTANCE;
    }

    public static final class TypeVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new TypeVerifier();

      private TypeVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuidePathResultType.forNumber(number) != null;
      }
    };

    private final int value;
    private E_AvpGuidePathResultType(int value) {
      this.value = value;
    }
  }

  public enum E_AvpGuidePathResultScene
      implements EnumLite {
    PATH_RESULT_SCENE_AVP_QUERY(0),
    PATH_RESULT_SCENE_AVP_SITE(1),
    PATH_RESULT_SCENE_AVP_SUMMON(2),
    PATH_RESULT_SCENE_AVP_ROAM(3),
    PATH_RESULT_SCENE_AVP_URBUN_AVP(4),
    UNRECOGNIZED(-1),
    ;

    public static final int PATH_RESULT_SCENE_AVP_QUERY_VALUE = 0;
    public static final int PATH_RESULT_SCENE_AVP_SITE_VALUE = 1;
    public static final int PATH_RESULT_SCENE_AVP_SUMMON_VALUE = 2;
    public static final int PATH_RESULT_SCENE_AVP_ROAM_VALUE = 3;
    public static final int PATH_RESULT_SCENE_AVP_URBUN_AVP_VALUE = 4;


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
    public static E_AvpGuidePathResultScene valueOf(int value) {
      return forNumber(value);
    }

    public static E_AvpGuidePathResultScene forNumber(int value) {
      switch (value) {
        case 0: return PATH_RESULT_SCENE_AVP_QUERY;
        case 1: return PATH_RESULT_SCENE_AVP_SITE;
        case 2: return PATH_RESULT_SCENE_AVP_SUMMON;
        case 3: return PATH_RESULT_SCENE_AVP_ROAM;
        case 4: return PATH_RESULT_SCENE_AVP_URBUN_AVP;
        default: return null;
      }
    }

    public static EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final EnumLiteMap
        internalValueMap =
          new EnumLiteMap() {
            public E_AvpGuidePathResultScene findValueByNumber(int number) {
              return E_AvpGuidePathResultScene.forNumber(number);
            }
          };

    public static EnumVerifier internalGetVerifier() {
      return SceneVerifier.INSTANCE;
    }

    public static final class SceneVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new SceneVerifier();

      private SceneVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return E_AvpGuidePathResultScene.forNumber(number) != null;
      }
    };

    private final int value;
    private E_AvpGuidePathResultScene(int value) {
      this.value = value;
    }
  }

  public static final class AvpPathResultMessage extends
      GeneratedMessageLite implements
      AvpPathResultMessageOrBuilder {
    private AvpPathResultMessage() {
      uuid_ = "";
      points_ = GeneratedMessageLite.emptyProtobufList();
      paths_ = GeneratedMessageLite.emptyProtobufList();
    }
    public static final int HEADER_FIELD_NUMBER = 1;
    private AdsMetaProto.AdsMeta header_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    @Override
    public AdsMetaProto.AdsMeta getHeader() {
      return header_ == null ? AdsMetaProto.AdsMeta.getDefaultInstance() : header_;
    }
    private void setHeader(AdsMetaProto.AdsMeta value) {
      value.getClass();
    header_ = value;
      
      }
    private void mergeHeader(AdsMetaProto.AdsMeta value) {
      value.getClass();
  if (header_ != null &&
        header_ != AdsMetaProto.AdsMeta.getDefaultInstance()) {
      header_ =
        (AdsMetaProto.AdsMeta) AdsMetaProto.AdsMeta.newBuilder(header_).mergeFrom(value).buildPartial();
    } else {
      header_ = value;
    }
  
    }
    private void clearHeader() {  header_ = null;
    
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private String uuid_;
    @Override
    public String getUuid() {
      return uuid_;
    }
    @Override
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    private void setUuid(
        String value) {
      value.getClass();
    uuid_ = value;
      
      }
    private void clearUuid() {
      
      uuid_ = getDefaultInstance().getUuid();
    }
    private void setUuidBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();
      
    }

    public static final int ERRORCODE_FIELD_NUMBER = 3;
    private int errorCode_;
    @Override
    public int getErrorCode() {
      return errorCode_;
    }
    private void setErrorCode(int value) {
      
      errorCode_ = value;
    }
    private void clearErrorCode() {
      
      errorCode_ = 0;
    }

    public static final int PLANMODE_FIELD_NUMBER = 4;
    private int planMode_;
    @Override
    public int getPlanMode() {
      return planMode_;
    }
    private void setPlanMode(int value) {
      
      planMode_ = value;
    }
    private void clearPlanMode() {
      
      planMode_ = 0;
    }

    public static final int GUIDESTATUS_FIELD_NUMBER = 5;
    private int guideStatus_;
    @Override
    public int getGuideStatus() {
      return guideStatus_;
    }
    private void setGuideStatus(int value) {
      
      guideStatus_ = value;
    }
    private void clearGuideStatus() {
      
      guideStatus_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    @Override
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      
      type_ = value;
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int SCENE_FIELD_NUMBER = 7;
    private int scene_;
    @Override
    public int getScene() {
      return scene_;
    }
    private void setScene(int value) {
      
      scene_ = value;
    }
    private void clearScene() {
      
      scene_ = 0;
    }

    public static final int POINTS_FIELD_NUMBER = 8;
    private ProtobufList points_;
    @Override
    public List<PbAvpGuideRequestPoint.RoutePoint> getPointsList() {
      return points_;
    }
    public List<
        ? extends PbAvpGuideRequestPoint.RoutePointOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    @Override
    public int getPointsCount() {
      return points_.size();
    }
    @Override
    public PbAvpGuideRequestPoint.RoutePoint getPoints(int index) {
      return (PbAvpGuideRequestPoint.RoutePoint) points_.get(index);
    }
    public PbAvpGuideRequestPoint.RoutePointOrBuilder getPointsOrBuilder(
        int index) {
      return (PbAvpGuideRequestPoint.RoutePointOrBuilder) points_.get(index);
    }
    // Replaces the list with a mutable copy before the first change.
    private void ensurePointsIsMutable() {
      ProtobufList tmp = points_;
      if (!tmp.isModifiable()) {
        points_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPoints(
        int index, PbAvpGuideRequestPoint.RoutePoint value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    private void addPoints(PbAvpGuideRequestPoint.RoutePoint value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    private void addPoints(
        int index, PbAvpGuideRequestPoint.RoutePoint value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    private void addAllPoints(
        Iterable<? extends PbAvpGuideRequestPoint.RoutePoint> values) {
      ensurePointsIsMutable();
      AbstractMessageLite.addAll(values, points_);
    }
    private void clearPoints() {
      points_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int PATHS_FIELD_NUMBER = 9;
    private ProtobufList paths_;
    @Override
    public List<PbAvpGuidePathResult.Path> getPathsList() {
      return paths_;
    }
    public List<? extends PbAvpGuidePathResult.PathOrBuilder>
        getPathsOrBuilderList() {
      return paths_;
    }
    @Override
    public int getPathsCount() {
      return paths_.size();
    }
    @Override
    public PbAvpGuidePathResult.Path getPaths(int index) {
      return (PbAvpGuidePathResult.Path) paths_.get(index);
    }
    public PbAvpGuidePathResult.PathOrBuilder getPathsOrBuilder(
        int index) {
      return (PbAvpGuidePathResult.PathOrBuilder) paths_.get(index);
    }
    // Replaces the list with a mutable copy before the first change.
    private void ensurePathsIsMutable() {
      ProtobufList tmp = paths_;
      if (!tmp.isModifiable()) {
        paths_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPaths(
        int index, PbAvpGuidePathResult.Path value) {
      value.getClass();
  ensurePathsIsMutable();
      paths_.set(index, value);
    }
    private void addPaths(PbAvpGuidePathResult.Path value) {
      value.getClass();
  ensurePathsIsMutable();
      paths_.add(value);
    }
    private void addPaths(
        int index, PbAvpGuidePathResult.Path value) {
      value.getClass();
  ensurePathsIsMutable();
      paths_.add(index, value);
    }
    private void addAllPaths(
        Iterable<? extends PbAvpGuidePathResult.Path> values) {
      ensurePathsIsMutable();
      AbstractMessageLite.addAll(values, paths_);
    }
    private void clearPaths() {
      paths_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removePaths(int index) {
      ensurePathsIsMutable();
      paths_.remove(index);
    }

    public static AvpPathResultMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AvpPathResultMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpPathResultMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AvpPathResultMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpPathResultMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AvpPathResultMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AvpPathResultMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AvpPathResultMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpPathResultMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AvpPathResultMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AvpPathResultMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AvpPathResultMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AvpPathResultMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        AvpPathResultMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasHeader() {
        return ((AvpPathResultMessage) instance).hasHeader();
      }
      @Override
      public AdsMetaProto.AdsMeta getHeader() {
        return ((AvpPathResultMessage) instance).getHeader();
      }
      public Builder setHeader(AdsMetaProto.AdsMeta value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setHeader(value);
        return this;
        }
      public Builder setHeader(
          AdsMetaProto.AdsMeta.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setHeader((AdsMetaProto.AdsMeta) builderForValue.build());
        return this;
      }
      public Builder mergeHeader(AdsMetaProto.AdsMeta value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).mergeHeader(value);
        return this;
      }
      public Builder clearHeader() {  copyOnWrite();
        ((AvpPathResultMessage) instance).clearHeader();
        return this;
      }

      @Override
      public String getUuid() {
        return ((AvpPathResultMessage) instance).getUuid();
      }
      @Override
      public ByteString
          getUuidBytes() {
        return ((AvpPathResultMessage) instance).getUuidBytes();
      }
      public Builder setUuid(
          String value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setUuid(value);
        return this;
      }
      public Builder clearUuid() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearUuid();
        return this;
      }
      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setUuidBytes(value);
        return this;
      }

      @Override
      public int getErrorCode() {
        return ((AvpPathResultMessage) instance).getErrorCode();
      }
      public Builder setErrorCode(int value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setErrorCode(value);
        return this;
      }
      public Builder clearErrorCode() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearErrorCode();
        return this;
      }

      @Override
      public int getPlanMode() {
        return ((AvpPathResultMessage) instance).getPlanMode();
      }
      public Builder setPlanMode(int value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setPlanMode(value);
        return this;
      }
      public Builder clearPlanMode() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearPlanMode();
        return this;
      }

      @Override
      public int getGuideStatus() {
        return ((AvpPathResultMessage) instance).getGuideStatus();
      }
      public Builder setGuideStatus(int value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setGuideStatus(value);
        return this;
      }
      public Builder clearGuideStatus() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearGuideStatus();
        return this;
      }

      @Override
      public int getType() {
        return ((AvpPathResultMessage) instance).getType();
      }
      public Builder setType(int value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearType();
        return this;
      }

      @Override
      public int getScene() {
        return ((AvpPathResultMessage) instance).getScene();
      }
      public Builder setScene(int value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setScene(value);
        return this;
      }
      public Builder clearScene() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearScene();
        return this;
      }

      @Override
      public List<PbAvpGuideRequestPoint.RoutePoint> getPointsList() {
        return Collections.unmodifiableList(
            ((AvpPathResultMessage) instance).getPointsList());
      }
      @Override
      public int getPointsCount() {
        return ((AvpPathResultMessage) instance).getPointsCount();
      }
      @Override
      public PbAvpGuideRequestPoint.RoutePoint getPoints(int index) {
        return ((AvpPathResultMessage) instance).getPoints(index);
      }
      public Builder setPoints(
          int index, PbAvpGuideRequestPoint.RoutePoint value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setPoints(index, value);
        return this;
      }
      public Builder setPoints(
          int index, PbAvpGuideRequestPoint.RoutePoint.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setPoints(index,
            (PbAvpGuideRequestPoint.RoutePoint) builderForValue.build());
        return this;
      }
      public Builder addPoints(PbAvpGuideRequestPoint.RoutePoint value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPoints(value);
        return this;
      }
      public Builder addPoints(
          int index, PbAvpGuideRequestPoint.RoutePoint value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPoints(index, value);
        return this;
      }
      public Builder addPoints(
          PbAvpGuideRequestPoint.RoutePoint.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPoints((PbAvpGuideRequestPoint.RoutePoint) builderForValue.build());
        return this;
      }
      public Builder addPoints(
          int index, PbAvpGuideRequestPoint.RoutePoint.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPoints(index, (PbAvpGuideRequestPoint.RoutePoint) builderForValue.build());
        return this;
      }
      public Builder addAllPoints(
          Iterable<? extends PbAvpGuideRequestPoint.RoutePoint> values) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addAllPoints(values);
        return this;
      }
      public Builder clearPoints() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearPoints();
        return this;
      }
      public Builder removePoints(int index) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).removePoints(index);
        return this;
      }

      @Override
      public List<PbAvpGuidePathResult.Path> getPathsList() {
        return Collections.unmodifiableList(
            ((AvpPathResultMessage) instance).getPathsList());
      }
      @Override
      public int getPathsCount() {
        return ((AvpPathResultMessage) instance).getPathsCount();
      }
      @Override
      public PbAvpGuidePathResult.Path getPaths(int index) {
        return ((AvpPathResultMessage) instance).getPaths(index);
      }
      public Builder setPaths(
          int index, PbAvpGuidePathResult.Path value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setPaths(index, value);
        return this;
      }
      public Builder setPaths(
          int index, PbAvpGuidePathResult.Path.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).setPaths(index,
            (PbAvpGuidePathResult.Path) builderForValue.build());
        return this;
      }
      public Builder addPaths(PbAvpGuidePathResult.Path value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPaths(value);
        return this;
      }
      public Builder addPaths(
          int index, PbAvpGuidePathResult.Path value) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPaths(index, value);
        return this;
      }
      public Builder addPaths(
          PbAvpGuidePathResult.Path.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPaths((PbAvpGuidePathResult.Path) builderForValue.build());
        return this;
      }
      public Builder addPaths(
          int index, PbAvpGuidePathResult.Path.Builder builderForValue) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addPaths(index, (PbAvpGuidePathResult.Path) builderForValue.build());
        return this;
      }
      public Builder addAllPaths(
          Iterable<? extends PbAvpGuidePathResult.Path> values) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).addAllPaths(values);
        return this;
      }
      public Builder clearPaths() {
        copyOnWrite();
        ((AvpPathResultMessage) instance).clearPaths();
        return this;
      }
      public Builder removePaths(int index) {
        copyOnWrite();
        ((AvpPathResultMessage) instance).removePaths(index);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AvpPathResultMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and element classes, in the order the info string refers to them.
            Object[] objects = new Object[] {
              "header_",
              "uuid_",
              "errorCode_",
              "planMode_",
              "guideStatus_",
              "type_",
              "scene_",
              "points_",
              PbAvpGuideRequestPoint.RoutePoint.class,
              "paths_",
              PbAvpGuidePathResult.Path.class,
            };
            String info =
                "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0002\u0000\u0001\t\u0002\u0208\u0003\u000b" +
                "\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u001b\t\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (AvpPathResultMessage.class) {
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


    private static final AvpPathResultMessage DEFAULT_INSTANCE;
    static {
      AvpPathResultMessage defaultInstance = new AvpPathResultMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AvpPathResultMessage.class, defaultInstance);
    }

    public static AvpPathResultMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AvpPathResultMessageOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHeader();
    AdsMetaProto.AdsMeta getHeader();

    String getUuid();
    ByteString
        getUuidBytes();

    int getErrorCode();

    int getPlanMode();

    int getGuideStatus();

    int getType();

    int getScene();

    List<PbAvpGuideRequestPoint.RoutePoint> getPointsList();
    PbAvpGuideRequestPoint.RoutePoint getPoints(int index);
    int getPointsCount();

    List<PbAvpGuidePathResult.Path> getPathsList();
    PbAvpGuidePathResult.Path getPaths(int index);
    int getPathsCount();

    @Override
    boolean isInitialized();
  }
}
