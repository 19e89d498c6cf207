/*
 * When the white-list request succeeds, stores the returned strings in UrlUtils.values. It then
 * starts another white-list query with false and a TypedCallback of type 1.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import com.elvatra.qiankun.model.h5.H5Api;

import java.util.Set;

public final class WhiteListCallback extends CallbackAdapter<Set<String>> {
    @Override
    public final void onSuccess(Set<String> set) {
        super.onSuccess(set);
        // A null set clears the array to null. Otherwise the order follows the set's iteration
        // order.
        UrlUtils.values = set != null ? (String[]) CollectionsKt.toList((Iterable) set).toArray(new String[0]) : null;
        H5Api.Companion.getApi().queryWhiteList(false, new TypedCallback(1));
    }
}
