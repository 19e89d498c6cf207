/*
 * Shares files or a single text item through Android intents. It builds one explicit ACTION_SEND
 * or ACTION_SEND_MULTIPLE intent for each app able to receive it and offers them in a system
 * chooser. share picks the route: one record with a uri goes to file sharing, and one text record
 * with content goes to text sharing. Any other number of records also goes to file sharing. File
 * paths become content uris through FileProvider under the authority
 * <package>.wecode.fileprovider, and receivers whose package name contains a fixed excluded
 * substring are skipped. Each failure reports error 6600000 with the same message, and success is
 * reported once the chooser starts.
 */
package com.huawei.it.wmadapter.modules;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huawei.hh.tools.common.utils.HHFileUtil;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmShareParams;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.modules.adapter.IWmShare;
import com.huawei.it.wmcore.utils.WmFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WmShareImpl implements IWmShare {
    private static final String TAG = "wema:core:WmShareImpl";
    private static final String SHARE_INTENT_STREAM_TYPE = "*/*";
    private static final String SHARE_INTENT_TEXT_TYPE = "text/plain";

    private void doShareFileIntent(Activity activity, WmShareParams params, IWmCallBack<Void> callBack) {
        ArrayList<WmShareParams.ShareRecord> shareDataList = params.getShareData();
        ArrayList<Uri> uris = getFileUris(activity, shareDataList);

        // getFileUris drops records without a uri. For example, two records that carry only text
        // give an empty list and fail here, before any package query.
        if (uris.isEmpty()) {
            callBack.onFailure(WmError.create(6600000, "share via intent not supported"));
            return;
        }
        ArrayList<Intent> intentList = new ArrayList<>();
        Intent dummyIntent = new Intent();
        dummyIntent.setAction(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        dummyIntent.setType(SHARE_INTENT_STREAM_TYPE);
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(dummyIntent, 0);
        if (resolveInfoList.isEmpty()) {
            callBack.onFailure(WmError.create(6600000, "share via intent not supported"));
            return;
        }
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;
            // Receivers whose lower-cased package name contains the excluded substring are left
            // out of the chooser.
            if (!packageName.toLowerCase(Locale.ROOT).contains("welinknow")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, className));
                // Setting both component and package makes each intent explicit, so it opens
                // exactly that activity.
                intent.setPackage(packageName);
                intent.setAction(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
                intent.setType(SHARE_INTENT_STREAM_TYPE);
                // One uri goes as a single EXTRA_STREAM Parcelable and several go as a
                // ParcelableArrayList, matching ACTION_SEND versus ACTION_SEND_MULTIPLE.
                if (uris.size() == 1) {
                    intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                } else {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                }
                // The read grant lets the receiving app open the content uris served by this app's
                // FileProvider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intentList.add(intent);
            }
        }

        startChooserIntent(intentList, activity, callBack);
    }

    private void doShareTextIntent(Activity activity, WmShareParams params, IWmCallBack<Void> callBack) {
        ArrayList<WmShareParams.ShareRecord> shareDataList = params.getShareData();
        // Only the first record is used. share calls this only when the list holds exactly one
        // text-typed record with non-empty content.
        WmShareParams.ShareRecord shareText = shareDataList.get(0);

        ArrayList<Intent> intentList = new ArrayList<>();
        Intent dummyIntent = new Intent();
        dummyIntent.setAction(Intent.ACTION_SEND);
        dummyIntent.setType(SHARE_INTENT_TEXT_TYPE);
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(dummyIntent, 0);
        if (resolveInfoList.isEmpty()) {
            callBack.onFailure(WmError.create(6600000, "share via intent not supported"));
            return;
        }
        for (ResolveInfo resolveInfo : resolveInfoList) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;
            if (!packageName.toLowerCase(Locale.ROOT).contains("welinknow")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, className));
                intent.setPackage(packageName);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(SHARE_INTENT_TEXT_TYPE);
                intent.putExtra(Intent.EXTRA_TEXT, shareText.getContent());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intentList.add(intent);
            }
        }

        startChooserIntent(intentList, activity, callBack);
    }

    private ArrayList<Uri> getFileUris(Activity activity, ArrayList<WmShareParams.ShareRecord> shareDataList) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Records with an empty uri are skipped without error, so the result can be shorter than
        // the input.
        for (WmShareParams.ShareRecord shareFile : shareDataList) {
            if (!TextUtils.isEmpty(shareFile.getUri())) {
                File file = HHFileUtil.getFileByPath(shareFile.getUri());
                // getUriForFile requires the authority to match a FileProvider declared in the
                // manifest and the file to lie under one of its configured paths. Otherwise it
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".wecode.fileprovider", file);
                uris.add(uri);
            }
        }
        return uris;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void share(Activity activity, WmShareParams params, IWmCallBack<Void> callBack) {
        ArrayList<WmShareParams.ShareRecord> shareDataList = params.getShareData();
        // Exactly one record is routed by its content: a uri takes priority over text, so a record
        // carrying both is shared as a file.
        if (shareDataList.size() == 1) {
            WmShareParams.ShareRecord shareText = shareDataList.get(0);
            if (!TextUtils.isEmpty(shareText.getUri())) {
                doShareFileIntent(activity, params, callBack);
                return;
            }
            // A record counts as text when its utd maps to the mime type text/plain. A text record
            // with empty content falls through to the failure below.
            if (isTextType(shareText)
                    && !TextUtils.isEmpty(shareText.getContent())) {
                doShareTextIntent(activity, params, callBack);
                return;
            }
            callBack.onFailure(WmError.create(6600000, "share via intent not supported"));
        } else {
            // Zero or several records all take the file route. There, records without a uri are
            // ignored, and an empty uri list ends in failure.
            doShareFileIntent(activity, params, callBack);
        }
    }

    private boolean isTextType(WmShareParams.ShareRecord data) {
        String mimeType = WmFileUtil.getMimeType(data.getUtd());
        // A null mime type counts as not text.
        return (mimeType != null && mimeType.equals("text/plain"));
    }


    private void startChooserIntent(List<Intent> intentList, Activity activity, IWmCallBack<Void> callBack) {
        if (intentList.isEmpty()) {
            callBack.onFailure(WmError.create(6600000,
                    "share via intent not supported"));
        } else {
            // The first app's intent becomes the chooser's main target and is removed from the
            // list so it is not offered twice. The rest become EXTRA_INITIAL_INTENTS. For example,
            // with three receivers, one is the target and two are initial intents.
            Intent chooser = Intent.createChooser(intentList.remove(0),
                    "choose app to share");
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
            activity.startActivity(chooser);
            // Success means only that the chooser was launched; the user may still back out
            // without sharing.
            callBack.onSuccess(null);
        }
    }

}
