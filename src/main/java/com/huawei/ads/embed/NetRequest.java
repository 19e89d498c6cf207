/*
 * Describes one network request: an int type, a non-null URL source, optional body and header
 * maps, a with-VToken flag and a privacy flag. The shorter constructors chain into the
 * five-argument one, which sets body and header to null and the token flag to false when they are
 * not given. No constructor takes the privacy flag, so it starts false until setIsPrivacyRequest
 * is called. The body and header maps are stored as the references passed in, so changes the
 * caller makes to them later show up here.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class NetRequest {
  private final int mType;
  @NonNull
  private final UrlSource mUrl;
  @Nullable
  private Map<String, Object> mBody;
  @Nullable
  private Map<String, Object> mHeader;
  private boolean mIsWithVToken;
  private boolean mIsPrivacyRequest; // 是否是隐私联网类型

  public NetRequest(int type, @NonNull UrlSource urlSource) {
    this(type, urlSource, null);
  }

  public NetRequest(int type, @NonNull UrlSource urlSource, @Nullable Map<String, Object> body) {
    this(type, urlSource, body, null);
  }

  public NetRequest(int type, @NonNull UrlSource urlSource, @Nullable Map<String, Object> body,
                    @Nullable Map<String, Object> header) {
    this(type, urlSource, body, header, false);
  }

  public NetRequest(int type, @NonNull UrlSource urlSource, @Nullable Map<String, Object> body,
                    @Nullable Map<String, Object> header, boolean isWithVToken) {
    mType = type;
    mUrl = urlSource;
    mBody = body;
    mHeader = header;
    mIsWithVToken = isWithVToken;
  }

  @Nullable
  public Map<String, Object> getBody() {
    return mBody;
  }

  @Nullable
  public Map<String, Object> getHeader() {
    return mHeader;
  }

  public int getType() {
    return mType;
  }

  @NonNull
  public UrlSource getUrl() {
    return mUrl;
  }

  public boolean isPrivacyRequest() {
    return mIsPrivacyRequest;
  }

  public boolean isWithVToken() {
    return mIsWithVToken;
  }

  public void setBody(@Nullable Map<String, Object> body) {
    this.mBody = body;
  }

  public void setHeader(@Nullable Map<String, Object> header) {
    this.mHeader = header;
  }

  public void setIsPrivacyRequest(boolean isPrivacyRequest) {
    this.mIsPrivacyRequest = isPrivacyRequest;
  }

  public void setWithVToken(boolean isWithVToken) {
    this.mIsWithVToken = isWithVToken;
  }
}
