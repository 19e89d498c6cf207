/*
 * Groups permission strings under an id and a name string resource, so a caller can request them
 * as one unit and get a plain granted or not-granted answer. requestPermissions hands the array to
 * WmCore.permission() and maps its Void callback onto a Boolean one, with failure reported as
 * onSuccess(false) rather than onFailure. isValid checks only the id and name resource, so a scope
 * with no permissions still counts as valid.
 */
package com.huawei.it.wmcore.permission;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.utils.WmArrayUtil;

import java.util.Arrays;

@Keep
public class WmPermissionScope {

  private static final String TAG = "wema:core:WmPermissionScope";

  private String mId;

  @StringRes
  private int mNameResId;

  private String[] mPermissions;

  /**
   * WmPermissionScope constructor
   *
   * @param id 业务id
   * @param nameResId 业务描述资源id
   * @param permissions 权限组数组
   */
  public WmPermissionScope(final String id, @StringRes final int nameResId,
      final String[] permissions) {
    this.mId = id;
    this.mNameResId = nameResId;
    this.mPermissions = permissions;
  }

  public String getId() {
    return mId;
  }

  @StringRes
  public int getNameResId() {
    return mNameResId;
  }

  /**
   * 校验实体是否合法
   *
   * @return 校验结果
   */
  public boolean isValid() {
    return !TextUtils.isEmpty(mId) && mNameResId != 0;
  }

  /**
   * 宿主请求权限
   *
   * @param activity 请求权限的activity
   * @param callback 请求结果回调
   */
  public void requestPermissions(final Activity activity, final IWmCallBack<Boolean> callback) {
    // With nothing to request, the caller gets true at once and WmCore.permission() is never
    // called.
    if (WmArrayUtil.isEmpty(mPermissions)) {
      // 权限列表为空时，直接返回成功
      callback.onSuccess(true);
      return;
    }
    WmCore.permission()
        .requestPermissions(activity, new IWmCallBack<Void>() {
          @Override
          public void onFailure(WmError e) {
            callback.onSuccess(false);
          }

          @Override
          public void onSuccess(Void o) {
            callback.onSuccess(true);
          }
        }, mPermissions);

  }

  @Override
  public String toString() {
    return "WmPermissionScope{" +
        "mId='" + mId + '\'' +
        ", mNameResId=" + WmCore.getApplicationContext().getString(mNameResId) +
        ", mPermissions=" + Arrays.toString(mPermissions) +
        '}';
  }
}
