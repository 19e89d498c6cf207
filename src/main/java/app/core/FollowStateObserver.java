/*
 * Handles a follow or unfollow result for one user row in the search results. A non-null
 * Relationship is shown in the row's relationship view and is followed by one of two fixed toast
 * texts, chosen by isFollowed(). A null value is treated as a failure: it shows a network-error
 * toast when no network is available and a fixed failure toast otherwise. The mode is set at
 * construction, but both of its branches run the same steps.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.search.databinding.SearchResultUserItemBinding;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class FollowStateObserver implements Observer {
    public final int mode;
    public final SearchResultUserItemBinding binding;
    public final BaseViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        BaseViewHolder baseViewHolder = this.holder;
        SearchResultUserItemBinding searchResultUserItemBinding = this.binding;
        Relationship relationship = (Relationship) obj;
        switch (i) {
            case 0:
                // The binding and holder are checked first; if either is null,
                // checkNotNullParameter throws with the name given here before the value is looked
                // at.
                Intrinsics.checkNotNullParameter(searchResultUserItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                // A null value carries no relationship, so the row is left as it was and only a
                // toast appears.
                if (relationship != null) {
                    searchResultUserItemBinding.relationship.setRelationship(relationship);
                    if (relationship.isFollowed()) {
                        ToastHelper.show(null, "关注成功", 0, 5);
                    } else {
                        ToastHelper.show(null, "取消关注成功", 0, 5);
                    }
                } else {
                    SynchronizedLazy monitor = NetworkUtils2.connectivityManager;
                    // The network check uses the row's item context to tell a missing connection
                    // apart from a failure while the network is up; only a missing connection uses
                    // the network_error string resource.
                    if (!NetworkUtils2.isNetworkAvailable(baseViewHolder.getItemContext())) {
                        WeakReference lastToast = ToastHelper.lastToast;
                        ToastHelper.show(R.string.network_error, null, 0, 6);
                    } else {
                        ToastHelper.show(null, "操作失败", 0, 5);
                    }
                }
                return;
            // Every mode other than 0 lands here and repeats the mode-0 steps.
            default:
                Intrinsics.checkNotNullParameter(searchResultUserItemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                if (relationship != null) {
                    searchResultUserItemBinding.relationship.setRelationship(relationship);
                    if (relationship.isFollowed()) {
                        ToastHelper.show(null, "关注成功", 0, 5);
                    } else {
                        ToastHelper.show(null, "取消关注成功", 0, 5);
                    }
                } else {
                    SynchronizedLazy monitor = NetworkUtils2.connectivityManager;
                    if (!NetworkUtils2.isNetworkAvailable(baseViewHolder.getItemContext())) {
                        WeakReference lastToast = ToastHelper.lastToast;
                        ToastHelper.show(R.string.network_error, null, 0, 6);
                    } else {
                        ToastHelper.show(null, "操作失败", 0, 5);
                    }
                }
                return;
        }
    }

    public FollowStateObserver(SearchResultUserItemBinding searchResultUserItemBinding, BaseViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.binding = searchResultUserItemBinding;
        this.holder = baseViewHolder;
    }
}
