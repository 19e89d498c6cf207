package app.core;

import android.text.TextUtils;
import android.view.View;

import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankun.model.account.AccountInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.storage.EncryptedSPManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handling shared by the app's views: one time stamp of the last accepted click, so a
 * second click within 250 ms anywhere (a double tap, or two buttons at once) is dropped.
 */
public final class ViewUtils2 {
    public static long lastClickTime;

    private ViewUtils2() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (Math.abs(now - lastClickTime) > 250) {
                lastClickTime = now;
                action.invoke(v);
            }
        });
    }

    /** Finds the view with this id anywhere in view's window, for an id outside view's own children. */
    public static View resolveView(int id, View view) {
        return view.getRootView().findViewById(id);
    }

    /** The phone numbers cached under the current account ("cmp_cache_PHONE" plus its phone). */
    public static List<String> loadPhoneCache() {
        AccountInfo info = AccountApi.INSTANCE.getAccountInfo();
        String json = EncryptedSPManager.getInstance().getString("cmp_cache_PHONE" + (info == null ? null : info.getPhone()), null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }
}
