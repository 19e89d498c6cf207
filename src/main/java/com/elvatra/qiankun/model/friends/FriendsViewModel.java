/*
 * Publishes the most recent relation update, a user id paired with an integer relation, to
 * observers through LiveData.
 */
package com.elvatra.qiankun.model.friends;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ObjectPair;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsViewModel extends ViewModel {
    private final MutableLiveData<ObjectPair> relationData = new MutableLiveData<>();

    public final MutableLiveData<ObjectPair> getRelationData() {
        return this.relationData;
    }

    public final void updateRelation(String userId, int relation) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // LiveData.setValue must run on the main thread, and each call replaces the previous pair.
        this.relationData.setValue(new ObjectPair(userId, relation));
    }
}
