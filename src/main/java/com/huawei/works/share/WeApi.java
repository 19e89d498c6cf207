/*
 * Keeps a single process-wide instance that checks whether a production, UAT or SIT build of the
 * target app is installed and launches it. share turns the message into an explicit intent for the
 * chosen environment's package and adds the caller's package name and label as extras. openChat
 * and sendMail check only the production install and hand off to WeApiChannel, which launches by
 * URI. The one stored context is reduced to the application context, and every method uses it.
 */
package com.huawei.works.share;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.works.share.channel.ImArgs;
import com.huawei.works.share.channel.MailArgs;
import com.huawei.works.share.channel.WeApiChannel;
import com.huawei.works.share.constants.WeApiConstants;
import com.huawei.works.share.modelmsg.AppType;
import com.huawei.works.share.modelmsg.WeMediaMessage;

public class WeApi implements IWeApi {
    private static final String TAG = "WeApi";

    /**
     * Reads the caller's own display label through PackageManager; if its own package cannot be
     * looked up, the label is an empty string.
     */
    private static String getAppName(Context context) {
        PackageManager manager = context.getPackageManager();
        ApplicationInfo info = null;
        try {
            info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return info.loadLabel(manager).toString();
        }
        return "";
    }

    /**
     * isWeLinkAppInstalled probes this package and share targets it; a null appType throws
     * NullPointerException at the switch.
     */
    private static String getPackageName(AppType appType) {
        String packageName;
        switch (appType) {
            case PRODUCTION:
                packageName = WeApiConstants.WELINK_PACKAGE_NAME;
                break;
            case UAT:
                packageName = WeApiConstants.WELINK_PACKAGE_UAT_NAME;
                break;
            case SIT:
                packageName = WeApiConstants.WELINK_PACKAGE_SIT_NAME;
                break;
                default:
                    packageName = "";
        }
        return packageName;
    }

    /**
     * Double-checked locking: only the first caller's context builds the instance, and contexts
     * passed on later calls are ignored.
     */
    public static WeApi getInstance(Context context) {
        if (weApi == null) {
            synchronized (WeApi.class) {
                if (weApi == null) {
                    weApi = new WeApi(context);
                }
            }
        }
        return weApi;
    }

    /**
     * volatile is needed so a thread that passes the unsynchronized first check never sees a
     * partly constructed instance.
     */
    private static volatile WeApi weApi;

    @Override
    public boolean isWeLinkAppInstalled() {
        return isWeLinkAppInstalled(AppType.PRODUCTION);
    }

    @Override
    public boolean isWeLinkAppInstalled(AppType appType) {
        // A missing package makes getPackageInfo throw NameNotFoundException, and a null appType
        // throws at the switch; the catch turns both into false.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(appType), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                return true;
            }
        } catch (Exception e) {
            e.toString();
        }
        return false;
    }

    @Override
    public boolean share(WeMediaMessage weMediaMessage) {
        return share(weMediaMessage, AppType.PRODUCTION);
    }

    @Override
    public boolean share(WeMediaMessage weMediaMessage, AppType appType) {
        // The install check runs first, so a null appType or a missing app returns false before
        // the message is read.
        if (!isWeLinkAppInstalled(appType) || weMediaMessage == null) {
            return false;
        }

        Intent intent = new Intent();
        intent.setAction(weMediaMessage.getAction());
        intent.setType(weMediaMessage.getType());
        intent.putExtras(weMediaMessage.toBundle());
        // These two extras are put after putExtras, so they override any entries with the same
        // keys in the message bundle.
        intent.putExtra(WeApiConstants.ShareReturnParams.WE_RETURN_PACKAGE_NAME, context.getPackageName());
        intent.putExtra(WeApiConstants.ShareReturnParams.WE_RETURN_APP_NAME, getAppName(context));
        // setPackage makes the intent explicit, so only the selected environment's build can
        // receive it.
        intent.setPackage(getPackageName(appType));
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context is the application
        // context; starting an activity from a non-activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // If no activity in the package handles this action and type, startActivity throws, and
        // the method returns false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private Context context;

    private WeApi(Context context) {
        // An Application is kept as it is, and any other context is replaced by its application
        // context.
        this.context = context instanceof Application ? context : context.getApplicationContext();
    }

    @Override
    public boolean openChat(ImArgs imArgs) {
        // Chat and mail always target the production package, whatever environment share was
        // given; a null imArgs yields false.
        if (isWeLinkAppInstalled(AppType.PRODUCTION) && imArgs != null && imArgs.checkArgs()) {
            return WeApiChannel.openChat(context, imArgs);
        }
        return false;
    }

    @Override
    public boolean sendMail(MailArgs mailArgs) {
        // MailArgs.checkArgs is not consulted here; only a null mailArgs or a missing production
        // install gives false.
        if (isWeLinkAppInstalled(AppType.PRODUCTION) && mailArgs != null) {
            return WeApiChannel.sendMail(context,mailArgs);
        }
        return false;
    }
}
