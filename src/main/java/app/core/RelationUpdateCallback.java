/*
 * Reports the result of a relationship change for one friend. On success, it pushes the new
 * relationship to the observer and records its value for friendId in the FriendsViewModel from
 * GlobalViewModel. On failure, it pushes null so the observer can tell the request failed. The
 * two-argument success method and onSuccessWithHashCode delegate to Callback.DefaultImpls.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.community.friends.Relationship;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.GlobalViewModel;
import com.elvatra.qiankun.model.friends.FriendsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RelationUpdateCallback implements Callback {

    public final Observer observer;

    public final Relationship relation;

    public final String friendId;

    public RelationUpdateCallback(Observer observer, Relationship relationship, String friendId) {
        this.observer = observer;
        this.relation = relationship;
        this.friendId = friendId;
    }

    @Override
    public final void onFailure(String resultCode, String desc) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        // resultCode must be non-null but is not otherwise used, and desc is ignored. The observer
        // only learns that the request failed.
        observer.onChanged(null);
    }

    @Override
    public final void onSuccess(Object responseMessage, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, responseMessage, flag);
    }

    @Override
    public final void onSuccess(Object responseMessage) {
        // The observer is notified before the view model is updated.
        observer.onChanged(relation);
        // The FriendsViewModel is fetched from the global ViewModelProvider, so code that gets it
        // from that same provider sees the updated relation.
        GlobalViewModel.INSTANCE.getViewModelProvider().get(FriendsViewModel.class).updateRelation(friendId, relation.getValue());
    }

    @Override
    public final void onSuccessWithHashCode(Object responseMessage, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, responseMessage, hashCode);
    }
}
