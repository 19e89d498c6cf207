/*
 * Turns the white-list reply into the set of hosts of its URLs for a Set callback. It is declared
 * against the raw Callback type. The Object overloads therefore cast to List and forward to the
 * typed overloads, which do the work or fall back to Callback's defaults.
 */
package com.elvatra.qiankun.model.h5;

import android.net.Uri;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class H5Impl$queryWhiteList$1 implements Callback {
    final Callback<Set<String>> callback;

    public H5Impl$queryWhiteList$1(Callback<Set<String>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // A payload that is not a List throws ClassCastException here.
        onSuccess((List) obj);
    }

    /** Reports the set of hosts of the white-listed URLs. */
    public void onSuccess(List<WhiteResp> list) {
        Set set;
        if (list != null) {
            Iterable<WhiteResp> iterable = list;
            // The capacity is the list size. collectionSizeOrDefault uses 10 only for iterables
            // that are not collections.
            ArrayList<String> hosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (WhiteResp resp : iterable) {
                Uri parse = Uri.parse(resp.getUrl());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                // getHost returns null for a URL without an authority part, so the set can contain
                // a null entry.
                hosts.add(parse.getHost());
            }
            // toSet drops duplicate hosts and keeps first-seen order, so three URLs on two hosts
            // give two entries.
            set = CollectionsKt.toSet(hosts);
        } else {
            // A null list is reported as a null set, not an empty one, so the callback must handle
            // null.
            set = null;
        }
        this.callback.onSuccess(set);
    }

    @Override
    public void onSuccessWithHashCode(Object obj, String hash) {
        onSuccessWithHashCode((List) obj, hash);
    }

    public void onSuccessWithHashCode(List<WhiteResp> list, String hash) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, list, hash);
    }

    @Override
    public void onSuccess(Object obj, boolean flag) {
        onSuccess((List) obj, flag);
    }

    public void onSuccess(List<WhiteResp> list, boolean flag) {
        Callback.DefaultImpls.onSuccess(this, list, flag);
    }

    @Override
    public void onFailure(String resultCode, String message) {
        // A null resultCode throws. Otherwise the failure is forwarded unchanged.
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.callback.onFailure(resultCode, message);
    }
}
