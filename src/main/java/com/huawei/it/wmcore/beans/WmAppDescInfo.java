/*
 * Room entity with one app's description, version, download and display data, kept in table
 * WeCodeAppInfo. The key is the pair of appId and userId, so the same app is stored once for each
 * user. The class is Serializable, and Room uses WmAppInfoConverters for the fields it cannot
 * store directly.
 */
package com.huawei.it.wmcore.beans;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.huawei.it.wmcore.beans.db.WmAppInfoConverters;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.utils.WmArrayUtil;

import java.io.Serializable;

@Keep
@Entity(tableName = "WeCodeAppInfo", primaryKeys = {"appId", "userId"})
@TypeConverters(value = WmAppInfoConverters.class)
public class WmAppDescInfo implements Serializable {
    // A fixed serialVersionUID lets serialized instances still be read after fields are added, as
    // long as the field types stay compatible.
    private static final long serialVersionUID = -7788291048164968939L;

    @NonNull
    public String appId;
    @NonNull
    public String userId;
    public int type = 12;
    public int size = 0;
    public int versionCode;
    public String versionName;
    public String localVerName;
    public int localVerCode;
    public String downUrl;
    public String icon;
    public String nameZh;
    public String nameEn;
    public String tipZh;
    public String tipEn;
    public String status;
    public String infoEn;
    public String infoZh;
    public String[] domains;
    public int isSub = 0;
    public boolean isAvailable = true;
    public String indexUrl;
    public String installPath;
    public WmSerOwner[] serOwners;
    public WmSerOwner[] poweredBy;
    public String serFrom;
    public String lastUpdateDate;
    public String serStatementZh;
    public String serStatementEn;
    public long openTimestamp = 0L;
    public int minRuntimeVersion = 0;

    public boolean isMiniProgram = true;

    public String[] snapListZh;
    public String[] snapListEn;
    public String openTime;
    public int minSdkVersionName;

    // Leaves both key fields unset. Whoever uses this constructor must set appId and userId before
    // the row is inserted.
    public WmAppDescInfo() {
    }

    // Takes userId from WmUserInfoManager when the object is built, so the record belongs to that
    // user's row. A later change of user does not update it.
    public WmAppDescInfo(@NonNull String appId) {
        this.appId = appId;
        userId = WmUserInfoManager.getInstance().getUserId();
    }

    // Only the first service owner is used. The result is "" when there are no owners or the first
    // owner's cn is empty, and any later owners are ignored. Otherwise spaces become '+', for
    // example "a b c" gives "a+b+c".
    public String getContacts() {
        if (WmArrayUtil.isEmpty(serOwners) || TextUtils.isEmpty(serOwners[0].getCn())) {
            return "";
        }
        return serOwners[0].getCn().replace(" ", "+");
    }
}
