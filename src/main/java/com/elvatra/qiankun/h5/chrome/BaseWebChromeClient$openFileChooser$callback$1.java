/*
 * Receives the result of a file-picking activity and hands the chosen file URIs to the WebView
 * ValueCallback it was built with. A cancelled or empty result delivers an empty array. A
 * multi-select result that carries ClipData delivers one URI per clip item, and otherwise the
 * single data URI is wrapped in a one-element array.
 */
package com.elvatra.qiankun.h5.chrome;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BaseWebChromeClient$openFileChooser$callback$1 implements ActivityResultCallback {
    /**
     * Callback from the web page's file chooser; it may be null, and then results are dropped.
     */
    public final ValueCallback valueCallback;

    public BaseWebChromeClient$openFileChooser$callback$1(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        ValueCallback valueCallback = this.valueCallback;
        // -1 is Activity.RESULT_OK. Any other code, or missing data, counts as no selection, and
        // the callback is still answered with an empty array.
        if (data == null || activityResult.getResultCode() != -1) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[0]);
                return;
            }
            return;
        }
        Uri[] uriArr;
        // ClipData is checked first because multi-selection puts its items there; for example,
        // three picked images give a three-element array in clip order.
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            Intrinsics.checkNotNull(clipData);
            // Collect the URI of every selected item
            IntProgression range = RangesKt.until(0, clipData.getItemCount());
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                ClipData itemClipData = data.getClipData();
                Intrinsics.checkNotNull(itemClipData);
                list.add(itemClipData.getItemAt(index).getUri());
            }
            uriArr = (Uri[]) list.toArray(new Uri[0]);
        } else {
            uriArr = new Uri[]{data.getData()};
        }
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uriArr);
        }
    }
}
