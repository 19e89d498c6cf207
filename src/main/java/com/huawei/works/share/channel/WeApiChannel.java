/*
 * Launches the target app through one VIEW intent whose data link carries an inner UI URI.
 * openChat adds the chat target to that URI as query parameters. sendMail adds the mail fields as
 * base64 JSON. Both paths finish in start, which URL-encodes the whole inner URI into the uri
 * parameter of the outer link.
 */
package com.huawei.works.share.channel;

import static com.huawei.works.share.constants.WeApiConstants.IM_URI;
import static com.huawei.works.share.constants.WeApiConstants.MAIL_URI;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class WeApiChannel {
    public static final String TAG = "WeApiChannel";
    /**
     * Every openChat call clears and reuses this single buffer, so it holds only the URI from the
     * latest call.
     */
    private static StringBuilder imUriBuilder = new StringBuilder();

    /**
     * @param uri     目标uri
     * @param bundle  数据
     */
    private static boolean start(Context context, String uri, Bundle bundle) {
        try {
            // The inner URI is encoded so that its own ?, & and = survive as a single value of the
            // outer uri parameter; for example, "x?a=b" becomes "x%3Fa%3Db".
            String targetUri = URLEncoder.encode(uri, "utf-8");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setData(Uri.parse("welink://works.huawei.com?uri=" + targetUri));
            // setFlags replaces all existing flags. NEW_TASK is required because the context
            // passed in is the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("src", 203);
            intent.putExtra("target", 103);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static boolean start(Context context, String uri) {
        return start(context, uri, null);
    }


    public static boolean openChat(Context context, ImArgs imArgs) {
        imUriBuilder.setLength(0);
        imUriBuilder.append(IM_URI);
        if (!TextUtils.isEmpty(imArgs.account)) {
            // The first parameter appended gets "?" and each later one gets "&", decided by
            // checking the growing string. With account "u1" and groupId "g", the result is
            // IM_URI?account=u1&groupId=g. Uri.encode escapes each value so that & or = inside a
            // value cannot split parameters.
            imUriBuilder.append(imUriBuilder.toString().contains("?") ? "&account=" + Uri.encode(imArgs.account) : "?account=" + Uri.encode(imArgs.account));
        }
        if (!TextUtils.isEmpty(imArgs.userName)) {
            imUriBuilder.append(imUriBuilder.toString().contains("?") ? "&userName=" + Uri.encode(imArgs.userName) : "?userName=" + Uri.encode(imArgs.userName));
        }
        if (!TextUtils.isEmpty(imArgs.groupId)) {
            imUriBuilder.append(imUriBuilder.toString().contains("?") ? "&groupId=" + Uri.encode(imArgs.groupId) : "?groupId=" + Uri.encode(imArgs.groupId));
        }
        if (!TextUtils.isEmpty(imArgs.group_name)) {
            imUriBuilder.append(imUriBuilder.toString().contains("?") ? "&group_name=" + Uri.encode(imArgs.group_name) : "?group_name=" + Uri.encode(imArgs.group_name));
        }
        return start(context, imUriBuilder.toString());
    }

    public static boolean sendMail(Context context, MailArgs mailArgs) {
        String uri = MAIL_URI;
        if (mailArgs != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                // JSONObject.put with a null value removes the key, so null subjects, text or
                // arrays set to null are left out of the JSON.
                jsonObject.put("extra_email", mailArgs.getMailTo());
                jsonObject.put("extra_cc", mailArgs.getCc());
                jsonObject.put("extra_bcc", mailArgs.getBcc());
                jsonObject.put("extra_subject", mailArgs.getSubject());
                jsonObject.put("extra_text", mailArgs.getText());
                jsonObject.put("action_send_multiple", mailArgs.getAttachments());
                jsonObject.put("action_send_oneboxlinks", mailArgs.getOneBoxLinks());
                jsonObject.put("is_private_mail_flag", mailArgs.isPrivateMail());
            } catch (JSONException e) {
                e.getMessage();
            }
            // NO_WRAP keeps the base64 text on one line. Its +, / and = characters are escaped
            // later by URLEncoder in start.
            String base64Result = Base64.encodeToString(jsonObject.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            uri += "?data=" + base64Result;
        }
        return start(context, uri, null);
    }
}
