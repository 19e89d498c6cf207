/*
 * Reads, writes and removes string values in private SharedPreferences files named by the caller,
 * checking the context, file name and key first and logging stored values only in masked form.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtil {
  private static final String TAG = "SpUtil";

  public static void delString(Context context, String spName, String key) {
    if (context == null) {
      HSLog.error(TAG, "delString error: context is null");
      return;
    }
    if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
      HSLog.error(TAG, "delString error: invalid param");
      return;
    }
    HSLog.info(TAG, "delString, spName: {}, key: {}", spName, key);
    SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    editor.remove(key);
    // apply updates the in-memory copy at once and writes to disk in the background, so a later
    // readString in the same process already sees the change.
    editor.apply();
  }

  public static String readString(Context context, String spName, String key) {
    if (context == null) {
      HSLog.error(TAG, "readString error: context is null");
      // An empty string stands for a bad argument as well as for a missing key.
      return "";
    }
    if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
      HSLog.error(TAG, "readString error: invalid param");
      return "";
    }

    String value = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        .getString(key, "");
    HSLog.info(TAG, "readString, spName: {}, key: {}, value: {}", spName, key, LogSecFilter
        .maskString(value));
    return value;
  }

  public static void saveString(Context context, String spName, String key, String value) {
    if (context == null) {
      HSLog.error(TAG, "saveString error: context is null");
      return;
    }
    if (TextUtils.isEmpty(spName) || TextUtils.isEmpty(key)) {
      HSLog.error(TAG, "saveString error: invalid param");
      return;
    }

    HSLog.info(TAG, "saveString, spName: {}, key: {}, value: {}", spName, key, LogSecFilter
        .maskString(value));
    SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    // A null value removes the key, as SharedPreferences.Editor treats putString with null like
    // remove.
    editor.putString(key, value);
    editor.apply();
  }
}
