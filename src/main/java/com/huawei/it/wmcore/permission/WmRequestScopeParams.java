/*
 * Carries the inputs of one scope request: an id and name, the scope id to request, a confirmation
 * flag and a string-keyed map of WmCustomMessageType. Only the map can change after construction,
 * through setCustomMessageType.
 */
package com.huawei.it.wmcore.permission;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmCustomMessageType;

import java.util.Map;

@Keep
public class WmRequestScopeParams {

  private String mWmId;

  private String mWmName;

  private String mScopeId;

  private boolean mIsNeedConfirm;

  private Map<String, WmCustomMessageType> customMessageType;

  public WmRequestScopeParams(String wmId, String wmName, String scopeId, boolean isNeedConfirm,
      Map<String, WmCustomMessageType> customMessageType) {
    this.mWmId = wmId;
    this.mWmName = wmName;
    this.mScopeId = scopeId;
    this.mIsNeedConfirm = isNeedConfirm;
    this.customMessageType = customMessageType;
  }

  public WmRequestScopeParams(String wmId, String wmName, String scopeId,
      Map<String, WmCustomMessageType> customMessageType) {
    // When no flag is given, the request needs confirmation.
    this(wmId, wmName, scopeId, true, customMessageType);
  }

  public Map<String, WmCustomMessageType> getCustomMessageType() {
    return customMessageType;
  }

  public String getScopeId() {
    return mScopeId;
  }

  public String getWmId() {
    return mWmId;
  }

  public String getWmName() {
    return mWmName;
  }

  public boolean isNeedConfirm() {
    return mIsNeedConfirm;
  }

  public boolean isValid() {
    // mWmName and the map are not checked, so a request with a null name or a null map still
    // counts as valid.
    return !TextUtils.isEmpty(mWmId) && !TextUtils.isEmpty(mScopeId);
  }

  public void setCustomMessageType(
      Map<String, WmCustomMessageType> customMessageType) {
    this.customMessageType = customMessageType;
  }
}
