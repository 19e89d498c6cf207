/*
 * Routes LiveData change events to one of several UI reactions, picked by the integer kind fixed
 * at construction. The constructor stores a target and an extra argument, and onChanged casts both
 * of them, plus the emitted value, to the types that branch expects. Kind 0 binds parking-area
 * details into a view holder, and kind 1 forwards the value to a single-event LiveData with a
 * wrapped observer. Kind 2 and every other kind apply a follow-relationship result to a list-item
 * binding and show a toast.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkDetailsViewHolder;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.vcloud.ivcs.base.viewmodel.SingleEventLiveData;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.community.databinding.CommunityFriendsListItemBinding;
import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.message.databinding.MessageConvoMsgFromTextBinding;

import java.lang.ref.WeakReference;

public final class LiveDataObserverDispatcher implements Observer {
    /**
     * Any value other than 0, 1 or 2, including negatives, falls into the default branch, which
     * casts target to the message-item binding.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void onChanged(Object obj) {
        // Casts happen only here, so a target or arg of the wrong type surfaces as a
        // ClassCastException on the first emission, not at construction.
        switch (kind) {
            case 0:
                ((SupportParkingFragment) target).bindParkDetailsView(
                    (ParkDetailsViewHolder) arg,
                    (UAvpParkingAreaInfo) obj);
                return;
            case 1:
                ((SingleEventLiveData) target).dispatchIfPending(
                    (Observer) arg,
                    obj);
                return;
            case 2: {
                CommunityFriendsListItemBinding binding = (CommunityFriendsListItemBinding) target;
                BaseViewHolder holder = (BaseViewHolder) arg;
                Relationship relationship = (Relationship) obj;
                // Throws if the binding or holder is null, before the emitted value is examined.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A null relationship marks a failed follow change: the widget keeps its previous
                // state and only an error toast is shown.
                if (relationship != null) {
                    binding.relationship.setRelationship(relationship);
                    // The new follow state selects which of the two success messages is shown.
                    if (relationship.isFollowed()) {
                        ToastHelper.show(null, "\u5173\u6ce8\u6210\u529f", 0, 5);
                    } else {
                        ToastHelper.show(null, "\u53d6\u6d88\u5173\u6ce8\u6210\u529f", 0, 5);
                    }
                } else {
                    SynchronizedLazy networkState = NetworkUtils2.connectivityManager;
                    // On failure, connectivity of the item's context decides between the
                    // network-error string resource and a generic failure text.
                    if (!NetworkUtils2.isNetworkAvailable(holder.getItemContext())) {
                        WeakReference toastRef = ToastHelper.toastReference;
                        ToastHelper.show(R.string.network_error, null, 0, 6);
                    } else {
                        ToastHelper.show(null, "\u64cd\u4f5c\u5931\u8d25", 0, 5);
                    }
                }
                return;
            }
            default: {
                // Same handling as kind 2, applied to the message-conversation item binding
                // instead of the friends-list binding.
                MessageConvoMsgFromTextBinding binding = (MessageConvoMsgFromTextBinding) target;
                BaseViewHolder holder = (BaseViewHolder) arg;
                Relationship relationship = (Relationship) obj;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (relationship != null) {
                    binding.relationship.setRelationship(relationship);
                    if (relationship.isFollowed()) {
                        ToastHelper.show(null, "\u5173\u6ce8\u6210\u529f", 0, 5);
                    } else {
                        ToastHelper.show(null, "\u53d6\u6d88\u5173\u6ce8\u6210\u529f", 0, 5);
                    }
                } else {
                    SynchronizedLazy networkState = NetworkUtils2.connectivityManager;
                    if (!NetworkUtils2.isNetworkAvailable(holder.getItemContext())) {
                        WeakReference toastRef = ToastHelper.toastReference;
                        ToastHelper.show(R.string.network_error, null, 0, 6);
                    } else {
                        ToastHelper.show(null, "\u64cd\u4f5c\u5931\u8d25", 0, 5);
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the values without validating them; they are checked only by the casts in onChanged.
     */
    public LiveDataObserverDispatcher(int kind, Object target,
                                      Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
