/*
 * Static helpers that read typed extras from intents, bundles and parcels with the class-checked
 * getters that Android 13 (API 33) added, each with a fixed key and expected class. A missing
 * extra, or one of another class, yields null. The key "data" is read as a Uri list, a TopicInfo
 * or a TopicVO list, so each call site must match what the sender stored under it.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.huawei.business.vehmgmt.entity.bean.AuthorizedAccountsInfo;
import com.huawei.it.wmcore.beans.WmOptions;
import com.elvatra.qiankun.media.bean.CropConfig;
import com.elvatra.qiankun.model.community.topic.TopicInfo;
import com.elvatra.qiankun.model.community.topic.TopicVO;
import com.elvatra.qiankun.model.map.location.LatLon;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras {
    public static Object getCropConfig(Intent intent) {
        return intent.getParcelableExtra("config", CropConfig.class);
    }

    public static Serializable getWmOptions(Intent intent) {
        return intent.getSerializableExtra("KEY_WM_OPTIONS", WmOptions.class);
    }

    /**
     * Reads the next parcelable at the parcel's current position with the given class loader, so
     * calls must follow the order in which values were written.
     */
    public static Object readLatLon(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, LatLon.class);
    }

    public static ArrayList getUriList(Bundle bundle) {
        return bundle.getParcelableArrayList("data", Uri.class);
    }

    public static ArrayList getTopicVoBundleList(Bundle bundle) {
        return bundle.getParcelableArrayList("topic", TopicVO.class);
    }

    public static Serializable getAuthorizationInfo(Intent intent) {
        return intent.getSerializableExtra("authorization_info", AuthorizedAccountsInfo.AuthorizedAccountInfo.class);
    }

    public static Object getTopicInfo(Intent intent) {
        return intent.getParcelableExtra("data", TopicInfo.class);
    }

    public static ArrayList getTopicVoList(Intent intent) {
        return intent.getParcelableArrayListExtra("data", TopicVO.class);
    }
}
