/*
 * Gates remote vehicle control behind a safe code. checkSafeCode checks the network, the cached
 * safe-code state from the view model and a one-hour remote-control token. It then either runs the
 * caller's action or shows a set-code, enter-code or attempts-used-up dialog, and keeps the last
 * shown dialog in static fields. The class also holds helpers for app directories, zipping and
 * recursive deletion, permission checks, mapping error codes to toasts, JSON colour parsing,
 * response buffering and SDK and log callbacks. Its protobuf span and array-attribute marshalers
 * work in two passes: computeSize and sizeOfValue record sizes and the encoded trace state in a
 * WriteContext, then writeTo and writeField read them back in the same order, so both passes must
 * run on one context and visit fields identically.
 */
package app.core;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.model.account.tsp.TspAccountManager;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.safecode.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.trace.data.StatusData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class implements many callback, codec and builder interfaces. The interface methods keep no
 * per-instance state, so the several shared instances behave alike, while the static methods share
 * only the static fields below.
 */
public class SafeCodeHelper implements FieldCodec, Converter2, ValueParser, RequestBuilder, kotlin.coroutines.CoroutineContext.Key, FieldMarshaler, ResultListener3, ScanListener, ConnectionListener, SdkListener {

    public static final SafeCodeHelper instanceB = new SafeCodeHelper();

    public static final SafeCodeHelper instanceC = new SafeCodeHelper();

    public static final SafeCodeHelper instanceD = new SafeCodeHelper();

    /**
     * Shared result that build hands back on every call, so every builder chain ends in this same
     * object.
     */
    public static final IntContextKey defaultBuilder = new IntContextKey((Object) null);

    /**
     * Returns this unchanged, so header and footer steps in a builder chain add nothing.
     */
    @Override
    public RequestBuilder withHeader() {
        return this;
    }

    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    public static final String[] traversalPatterns = {"./", "../", ".\\.\\", "%00", ".\\.", "..\\"};

    /**
     * Read by isRemoteCtrlTokenValid: both elements must be non-null, and the second is read as
     * the issue time in epoch milliseconds.
     */
    public static ObjectPair tokenPair;

    /**
     * Holds the last set-code or notice dialog shown by showSetCodeDialog; each call overwrites
     * it.
     */
    public static CommonDialog2 alertDialog;

    /**
     * Holds the last attempts-used-up dialog shown by showRetryUsedUpDialog.
     */
    public static AlertDialogBuilder retryDialog;

    /**
     * Holds the last PIN entry dialog shown by showSecurityCodeDialog.
     */
    public static SecurityCodeDialog securityCodeDialog;

    @Override
    public RequestBuilder withFooter() {
        return this;
    }

    public static final SafeCodeHelper instanceG = new SafeCodeHelper();

    @Override
    public RequestResult build() {
        return defaultBuilder;
    }

    /**
     * Starts the added item at once; onItemRemoved below does nothing, so removing an item never
     * stops it.
     */
    @Override
    public void onItemAdded(Lifecycle2 rq) {
        rq.onStart();
    }

    @Override
    public void onItemRemoved(Lifecycle2 rq) {
    }

    public static final SafeCodeHelper instanceL = new SafeCodeHelper();

    /**
     * Reads the cached query result from the view model's LiveData; before any result has arrived
     * the value is null and this reports false, so checkSafeCode shows the set-code dialog.
     */
    public static boolean hasSafeCodeSet() {
        QuerySafeCodeResponse querySafeCodeResponse = VehicleControlManager.INSTANCE.getSafeCodeViewModel().getSafeCodeLiveData().getValue();
        if (querySafeCodeResponse != null) {
            return querySafeCodeResponse.hasSetSafeCode();
        }
        return false;
    }

    /**
     * Opens ContainerActivity on the SMS-based reset screen, passing the menu item and a
     * SafeCodeInfo that carries isHistory on to that screen.
     */
    public static void jumpToForgetCode(Context context, boolean isHistory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2.instance.log("SafeCodeHelper", "jumpToForgetCode");
        Context activity = context;
        Intent intent = new Intent(activity, ContainerActivity.class);
        MenuItem2 securityGetSms = new MenuItem2(R.string.safecode_set_code, 0, "type_security_get_sms", false, null, 24, null);
        intent.putExtra("param", new MenuBuilder().setMenu(securityGetSms).build());
        intent.putExtra("safe_code_entity", new SafeCodeInfo(Integer.valueOf(2), null, null, null, isHistory, 14, null));
        // An Application context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK before startActivity can be called from it.
        if (activity instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Bits in mask select defaults: 1 = application context, 4 = no file name, 8 = cache dir, 0x10 = create the directory.
    public static File getAppDir(Context context, String dirName, String fileName, boolean useCache, int mask) {
        // Bit 1 swaps in the application context, which must already be set or this throws the
        // uninitialized-property exception.
        if ((mask & 1) != 0) {
            context = AppHolder.mApplication;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
        }
        if ((mask & 4) != 0) {
            fileName = null;
        }
        // Bit 8 forces the cache dir even when useCache is false; for example, mask 0x18 gives the
        // cache dir and creates it.
        boolean inCache = (mask & 8) != 0 ? true : useCache;
        boolean create = (mask & 0x10) != 0;
        Intrinsics.checkNotNullParameter(context, "context");
        File dir = new File(inCache ? context.getCacheDir() : context.getFilesDir(), dirName);
        // When creation is not requested the path is returned even if it does not exist; only a
        // failed mkdirs makes the method return null.
        if (!create || dir.exists() || dir.mkdirs()) {
            return fileName != null ? new File(dir, fileName) : dir;
        }
        return null;
    }

    /**
     * Falls back to 0 attempts when no query result is cached, which makes checkSafeCode show the
     * attempts-used-up dialog rather than the PIN dialog.
     */
    public static int getRetryQuantity() {
        QuerySafeCodeResponse querySafeCodeResponse = VehicleControlManager.INSTANCE.getSafeCodeViewModel().getSafeCodeLiveData().getValue();
        if (querySafeCodeResponse != null) {
            return querySafeCodeResponse.getRetryQuantity();
        }
        return 0;
    }

    /**
     * Offline, the dismiss listener is fired with a null dialog and a network toast is shown, so
     * callers always get a dismiss signal even though no dialog appears.
     */
    public static void showRetryUsedUpDialog(Context context, boolean isHistory, DialogInterface.OnDismissListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2.instance.log("SafeCodeHelper", "retryQuantityUsedUp");
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onDismiss(null);
            }
            ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
            return;
        }
        AlertDialogBuilder dialog = new AlertDialogBuilder(context, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
        // For a history vehicle or the default vehicle, the dialog offers a forget-code button
        // that leads to the reset flow. For any other vehicle it only tells the user to reset in
        // the owner app and clears the positive button.
        if (isHistory || SafeCodeHelper.isDefaultVehicle()) {
            dialog.setMessage("验证错误，今日次数已用完", 17);
            dialog.setButton(-2, "取消", new DialogClickListener6(24));
            dialog.setButton(-1, "忘记安全码", new SafeCodeDialogClickListener(context, isHistory, 1));
        } else {
            dialog.setMessage("验证错误，今日次数已用完。如忘记安全码，请前往车主APP进行重置", 8388611);
            dialog.setButton(-2, "知道了", new DialogClickListener6(25));
            dialog.setButton(-1, null, null);
        }
        dialog.dismissListener = listener;
        dialog.showDialog();
        // Stored only after showDialog, so the field always points at a dialog that has been
        // shown.
        retryDialog = dialog;
    }

    /**
     * Returns before the callback runs, because launch only schedules the coroutine on the main
     * dispatcher.
     */
    public static void fetchSafeCodeState(boolean isHistory, SafeCodeQueryFn callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Runs on the main scope: the config is fetched on the IO dispatcher and the callback
        // then runs on the main thread.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> MainVehicleEnvConfigCoroutineKt.mainVehicleEnvConfig(isHistory, callback, (Continuation) continuation));
    }

    /**
     * Offline it reports a dismissal and shows a toast without creating a dialog; otherwise the
     * PIN dialog runs callback after a successful entry.
     */
    public static void showSecurityCodeDialog(Context context, DialogInterface.OnDismissListener listener, VoidAction callback, boolean isHistory) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onDismiss(null);
            }
            ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
            return;
        }
        SecurityCodeDialog dialog = new SecurityCodeDialog(context, isHistory);
        Logger2.instance.log("SecurityCodeDialog", "setOnSecurityCodeSuccessListener");
        dialog.pinCallback = callback;
        if (listener != null) {
            Logger2.instance.log("SecurityCodeDialog", "setOnDismissListener");
            dialog.dismissListener = listener;
        }
        dialog.show();
        securityCodeDialog = dialog;
    }

    /**
     * Zips files depth-first. A directory is written as an empty entry whose name ends in "/", and
     * that name becomes the base path of each child entry, so the nesting is kept inside the
     * archive.
     */
    public static void addToZip(ZipOutputStream outputStream, File source, String basePath) throws IOException {
        String entryName = StringConcat.concat(basePath, source.getName());

        if (source.isDirectory()) {
            String directoryEntryName = entryName + "/";
            outputStream.putNextEntry(new ZipEntry(directoryEntryName));
            outputStream.closeEntry();

            File[] files = source.listFiles();
            // A null listFiles result (for example an unreadable directory) fails here with
            // NullPointerException, and no child entries are written.
            Intrinsics.checkNotNull(files);
            for (File file : files) {
                Intrinsics.checkNotNullExpressionValue(file, "child");
                addToZip(outputStream, file, directoryEntryName);
            }
            return;
        }

        FileInputStream fis = new FileInputStream(source);
        try {
            outputStream.putNextEntry(new ZipEntry(entryName));
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of file, so empty files
            // still get an entry.
            while (true) {
                length = fis.read(buffer);
                if (length < 0) break;
                outputStream.write(buffer, 0, length);
            }
            outputStream.closeEntry();
        } catch (Throwable th) {
            // On any failure the stream is closed with the original throwable passed along, and
            // that throwable is then rethrown; the success path below closes with null.
            try {
                throw th;
            } finally {
                CommonUtils.closeSafely(fis, th);
            }
        }
        CommonUtils.closeSafely(fis, null);
    }

    public static final SafeCodeHelper instanceM = new SafeCodeHelper();

    /**
     * Offline it fires the listener with null and shows a toast. Otherwise it shows one of two
     * dialogs, chosen the same way as in showRetryUsedUpDialog, and stores it in alertDialog.
     */
    public static void showSetCodeDialog(Context context, boolean isHistory, DialogInterface.OnDismissListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2.instance.log("SafeCodeHelper", "showSetCodeDialog");
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onDismiss(null);
            }
            ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
            return;
        }
        // Only history or default-vehicle users can set a code from here; the set button hands
        // mode 0 to SafeCodeDialogClickListener, while the used-up dialog passes mode 1.
        if (isHistory || SafeCodeHelper.isDefaultVehicle()) {
            CommonDialog2 setDialog = new CommonDialog2(context, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
            setDialog.setTitle("提示", 17);
            CommonDialog2.setContent(setDialog, "为增强用车安全，使用远程服务需设置安全码。", null, 8388611, null, 10);
            setDialog.setButton(-2, "暂不", new DialogClickListener6(23));
            setDialog.setButton(-1, "设置", new SafeCodeDialogClickListener(context, isHistory, 0));
            setDialog.setOnDismissListener2(listener);
            setDialog.show();
            alertDialog = setDialog;
            return;
        }
        CommonDialog2 noticeDialog = new CommonDialog2(context, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
        noticeDialog.setTitle("提示", 17);
        CommonDialog2.setContent(noticeDialog, "未设置安全码，请前往车主APP进行设置", null, 8388611, null, 10);
        noticeDialog.setButton(-2, "知道了", new DialogClickListener6(22));
        noticeDialog.setButton(-1, null, null);
        noticeDialog.setOnDismissListener2(listener);
        noticeDialog.show();
        alertDialog = noticeDialog;
    }

    /**
     * Reads the whole response body into memory and returns a new body with the same content type
     * and declared length, so the result can be read after the network stream is gone.
     */
    @Override
    public Object convert(Object value) {
        ResponseBody vehicleReportResp = (ResponseBody) value;
        try {
            okio.Buffer buffer = new okio.Buffer();
            try {
                vehicleReportResp.source().readAll(buffer);
            } catch (IOException e) {
                // IOException is wrapped as unchecked because convert declares no checked
                // exceptions; the finally block still closes the original body.
                throw new java.io.UncheckedIOException(e);
            }
            return ResponseBody.create(vehicleReportResp.contentType(), vehicleReportResp.contentLength(), buffer);
        } finally {
            vehicleReportResp.close();
        }
    }

    /**
     * Prints the level in brackets, the message and then the stack trace to standard output, for
     * example "[SEVERE] failed" followed by the trace.
     */
    @Override
    public void logThrowable(Level level, String message, Throwable exception) {
        PrintStream out = System.out;
        out.println("[" + level + "] " + message);
        exception.printStackTrace(out);
    }

    @Override
    public void logMessage(String message, Level level) {
        System.out.println("[" + level + "] " + message);
    }

    /**
     * Parses a colour from three or four numbers, either wrapped in a JSON array or read directly.
     * A missing fourth number gives alpha 1.0. The scale argument is not used.
     */
    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        boolean z = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0d;
        if (z) {
            reader.endArray();
        }
        // When r, g and b are all at most 1 they are treated as fractions and scaled to 0 to 255.
        // For example, [1, 0.5, 0] gives r 255, g 127.5 and b 0, with alpha 1 scaled to 255, and
        // the int casts then yield argb(255, 255, 127, 0).
        if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
            r *= 255.0d;
            g *= 255.0d;
            b *= 255.0d;
            if (a <= 1.0d) {
                a *= 255.0d;
            }
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Checks run in this order: network, the no-code bypass, whether a code is set, token validity
     * and then attempts left. The first check that decides the case either shows a dialog or runs
     * callback.
     */
    public static void checkSafeCode(Context context, DialogInterface.OnDismissListener listener, VoidAction callback, boolean isHistory) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            if (listener != null) {
                listener.onDismiss(null);
            }
            ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
            return;
        }
        boolean hasSafeCode = SafeCodeHelper.hasSafeCodeSet();
        boolean tokenValid = SafeCodeHelper.isRemoteCtrlTokenValid(isHistory);
        Logger2.instance.log("SafeCodeHelper", "[checkSafeCode] hasSetSafeCode: " + hasSafeCode + ", isTokenValid: " + tokenValid);
        // Only for a non-history vehicle, a cached use status of 0 skips every safe-code check and
        // runs the action at once.
        if (!isHistory) {
            QuerySafeCodeResponse querySafeCodeResponse = VehicleControlManager.INSTANCE.getSafeCodeViewModel().getSafeCodeLiveData().getValue();
            if (querySafeCodeResponse != null && querySafeCodeResponse.getUseStatus() == 0) {
                callback.execute();
                return;
            }
        }
        if (!hasSafeCode) {
            SafeCodeHelper.showSetCodeDialog(context, isHistory, listener);
        } else if (!tokenValid) {
            // With an expired token, at least one attempt left opens the PIN dialog; 0 attempts,
            // which includes having no cached result, shows the used-up dialog instead.
            if (SafeCodeHelper.getRetryQuantity() >= 1) {
                SafeCodeHelper.showSecurityCodeDialog(context, listener, callback, isHistory);
            } else {
                SafeCodeHelper.showRetryUsedUpDialog(context, isHistory, listener);
            }
        } else {
            callback.execute();
        }
    }

    /**
     * Stops at the first permission not granted; checkSelfPermission returns 0 for granted. An
     * empty array, or one where every entry is granted, leaves currentPermission null and returns
     * true.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        int length = permissions.length;
        int i = 0;
        String currentPermission = null;
        while (i < length) {
            String permission = permissions[i];
            int result = context.checkSelfPermission(permission);
            Logger2.instance.log("PermissionUtils", "checkPermission()", StringFormatter.concat("permission=", permission), StringFormatter.concatInt("result=", result));
            if (result != 0) {
                currentPermission = permission;
                break;
            }
            i++;
        }
        return currentPermission == null || currentPermission.length() == 0;
    }

    /**
     * Uses the application context, so it can be called without an Activity; it throws if the
     * application holder has not been set.
     */
    public static boolean hasAppPermissions(String[] permissions) {
        Application application = AppHolder.mApplication;
        if (application != null) {
            return SafeCodeHelper.hasAllPermissions(application, permissions);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    /**
     * The token must be non-empty and tokenPair must hold two values. It then counts as valid for
     * one hour, 1000 × 60 × 60 = 3,600,000 ms, from the stored time.
     */
    public static boolean isRemoteCtrlTokenValid(boolean isHistory) {
        Logger2 logger = Logger2.instance;
        logger.log("SafeCodeHelper", "checkRemoteCtrlTokenValid");
        if (TextUtils.isEmpty(SafeCodeHelper.getRemoteCtrlToken(isHistory))) {
            return false;
        }
        ObjectPair pair = SafeCodeHelper.tokenPair;
        if (pair == null || pair.getFirst() == null || SafeCodeHelper.tokenPair.getSecond() == null) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        logger.log("TimeUtils", "[formatTimestamp]timestamp:" + currentTimeMillis);
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(currentTimeMillis));
        Object issuedAt = SafeCodeHelper.tokenPair.getSecond();
        logger.log("SafeCodeHelper", "[checkRCTokenValid]currentTimestamp:" + currentTimeMillis + ",time:" + time + ",token last:" + (currentTimeMillis - ((Number) issuedAt).longValue()));
        // Worked case: a token stored at T is valid at T + 3,599,999 ms, and invalid from T +
        // 3,600,000 ms because the comparison is strict.
        return currentTimeMillis - ((Number) SafeCodeHelper.tokenPair.getSecond()).longValue() < 1000 * 60 * 60;
    }

    /**
     * Bit 4 of i selects history mode: for example, i = 4 or 5 gives isHistory true, and i = 1
     * gives false. No dismiss listener is passed.
     */
    public static void checkSafeCodeForActivity(int i, BaseSupportActivity activity, VoidAction action) {
        checkSafeCode(activity, null, action, (i & 4) != 0);
    }

    /**
     * Compares vehicle IDs as nullable Longs, so when neither a current nor a default vehicle is
     * loaded, both are null and the result is true.
     */
    public static boolean isDefaultVehicle() {
        TspVehicle value = CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue();
        Long valueOf = value != null ? Long.valueOf(value.getVehicleId()) : null;
        TspVehicle value2 = CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
        return Intrinsics.areEqual(valueOf, value2 != null ? Long.valueOf(value2.getVehicleId()) : null);
    }

    /**
     * Deletes children before their parent so that a directory is empty when its own delete runs.
     * A null argument is ignored, and entries that are missing or not writable are skipped.
     */
    public static void deleteRecursively(File fileOrDir) {
        if (fileOrDir == null) {
            return;
        }
        if (fileOrDir.isDirectory()) {
            File[] items = fileOrDir.listFiles();
            if (items != null && items.length > 0) {
                int length = items.length;
                int i = 0;
                while (i < length) {
                    File child = items[i];
                    i++;
                    deleteRecursively(child);
                }
            }
        }
        if (fileOrDir.exists() && fileOrDir.canWrite()) {
            fileOrDir.delete();
        }
    }

    /**
     * Returns the three Bluetooth runtime permissions, plus NEARBY_WIFI_DEVICES on API 33 and
     * above, so the array has 3 or 4 entries.
     */
    public static String[] getBluetoothPermissions() {
        ArrayList mutableList = ArrayUtils2.asMutableList(new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE"});
        if (Build.VERSION.SDK_INT >= 33) {
            mutableList.add("android.permission.NEARBY_WIFI_DEVICES");
        }
        return (String[]) mutableList.toArray(new String[0]);
    }

    /**
     * History mode reads the current vehicle, otherwise the default vehicle. The vehicle's brand
     * selects the account EnvConfig, and with no vehicle loaded a null config is passed to the
     * token lookup.
     */
    public static String getRemoteCtrlToken(boolean isHistory) {
        TspVehicle value = (isHistory ? CmpVehicleManager.INSTANCE.getMCurVehicleLiveData() : CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData()).getValue();
        EnvConfig envConfig = value != null ? TspAccountManager.INSTANCE.getTspAccountMap().get(value.getBrand()) : null;
        return ApiFactory.getSafeCodeMng().getRemoteCtrlToken(envConfig);
    }

    /**
     * Maps a control error code to a string resource. Null gives "service can not use". The codes
     * -100, -1, -2, 1 and 300 give the timeout text. Codes 1000 to 2000 are looked up per control
     * type, and any other code is looked up by its plain value.
     */
    public static int getErrorResId(Integer code, VehicleControlType type) {
        String concatAll = StringFormatter.concatAll("[getResId] code: ", code, ", type: ", type != null ? type.name() : null);
        Logger2 logger = Logger2.instance;
        logger.log("VehicleControlErrorCode", concatAll);
        int vehicle_ctrl_error = com.elvatra.qiankun.base.R.string.vehicle_ctrl_service_can_not_use;
        if (code == null) {
            return vehicle_ctrl_error;
        }
        int vehicle_ctrl_error2 = code.intValue();
        if (vehicle_ctrl_error2 != -100 && vehicle_ctrl_error2 != -1 && vehicle_ctrl_error2 != -2 && vehicle_ctrl_error2 != 1 && vehicle_ctrl_error2 != 300) {
            if (1000 <= vehicle_ctrl_error2 && vehicle_ctrl_error2 < 2001) {
                String name = type != null ? type.name() : null;
                String lowerCase = null;
                if (name != null) {
                    String lowered = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    lowerCase = lowered;
                }
                // For example, code 1005 with a type named LOCK gives the key "1005_lock"; with a
                // null type, string concatenation gives "1005_null".
                String errorKey = code + "_" + lowerCase;
                Intrinsics.checkNotNullParameter(errorKey, "commandErrorCode");
                int errorStringRes = ChargeSdkUtils.getErrorRes("vehicle_ctrl_remote_ctrl_error_", errorKey);
                // A lookup result of 0 means no matching resource was found, so the generic
                // vehicle-control error text is used.
                return errorStringRes == 0 ? com.elvatra.qiankun.base.R.string.vehicle_ctrl_error : errorStringRes;
            }
            // For example, code 500 is looked up as "500" under the same prefix, again falling
            // back to the generic error text.
            String errorKey = code.toString();
            Intrinsics.checkNotNullParameter(errorKey, "commandErrorCode");
            int errorStringRes = ChargeSdkUtils.getErrorRes("vehicle_ctrl_remote_ctrl_error_", errorKey);
            return errorStringRes == 0 ? com.elvatra.qiankun.base.R.string.vehicle_ctrl_error : errorStringRes;
        }
        return com.elvatra.qiankun.base.R.string.vehicle_ctrl_timeout;
    }

    /**
     * Command errors report their command-specific code; any other error reports its basic code. A
     * null error logs nulls and shows the "service can not use" toast.
     */
    public static void handleErrorCode(BasicError error, VehicleControlType type) {
        if (error instanceof RemoteCtrlCommandError) {
            Logger2.instance.log("VehicleControlErrorCode", "[handleErrorCode] command error code: " + ((RemoteCtrlCommandError) error).getCommandErrorCode() + ", msg: " + ((RemoteCtrlCommandError) error).getMsg());
            ToastHelper.showToast(SafeCodeHelper.getErrorResId(((RemoteCtrlCommandError) error).getCommandErrorCode(), type), null, 0, 6);
            return;
        }
        Logger2 logger = Logger2.instance;
        StringBuilder message = new StringBuilder().append("[handleErrorCode] basic error code: ");
        logger.log("VehicleControlErrorCode", message.append(error != null ? Integer.valueOf(error.getCode()) : null).append(", msg: ").append(error != null ? error.getMsg() : null).toString());
        ToastHelper.showToast(SafeCodeHelper.getErrorResId(error != null ? Integer.valueOf(error.getCode()) : null, type), null, 0, 6);
    }

    /**
     * Throws AssertionError on every call; shouldIntercept below returns false for every method.
     */
    public Object invoke(Object proxy, Class service, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    public boolean shouldIntercept(Method method) {
        return false;
    }

    /**
     * Writes each element of the list as a repeated values entry, with the element writer chosen
     * by array type. Non-array attribute types throw IllegalArgumentException. The size slots read
     * here come from sizeOfValue, which must run first on the same options.
     */
    @Override
    public void writeField(ProtoWriter output, Object key, Object value, WriteContext options) {
        AttributeType arrayType = (AttributeType) key;
        List list = (List) value;
        switch (arrayType) {
            case STRING_ARRAY:
                output.writeRepeatedWithSchema(ArrayValueFields.valuesRange, list, AnyValueWriter.STRING, options);
                return;
            case BOOLEAN_ARRAY:
                output.writeRepeatedWithSchema(ArrayValueFields.valuesRange, list, AnyValueWriter.BOOLEAN, options);
                return;
            case LONG_ARRAY:
                output.writeRepeatedWithSchema(ArrayValueFields.valuesRange, list, AnyValueWriter.LONG, options);
                return;
            case DOUBLE_ARRAY:
                output.writeRepeatedWithSchema(ArrayValueFields.valuesRange, list, AnyValueWriter.DOUBLE, options);
                return;
            default:
                throw new IllegalArgumentException("Unsupported attribute type.");
        }
    }

    /**
     * Uses one reserved size slot per element, in list order. Each slot stores the element's inner
     * message size, and the total adds the outer tag, the length varint and that size. An empty
     * list adds 0 and reserves no slots.
     */
    @Override
    public int sizeOfValue(Object key, Object value, WriteContext options) {
        AttributeType arrayType = (AttributeType) key;
        List list = (List) value;
        int calculated = 0;
        switch (arrayType) {
            case STRING_ARRAY:
                FieldKey valuesRange = ArrayValueFields.valuesRange;
                if (list.isEmpty()) {
                    return calculated;
                }
                int totalTagSize = valuesRange.tagSize;
                for (Object item : list) {
                    int pos = options.addSize();
                    String str = (String) item;
                    int size = MarshalSize.sizeString(AttributeFields.stringKey, str, options);
                    options.sizes[pos] = size;
                    calculated += totalTagSize + ProtoBufferWriter.varintSize32(size) + size;
                }
                return calculated;
            case BOOLEAN_ARRAY:
                FieldKey valuesRange2 = ArrayValueFields.valuesRange;
                if (list.isEmpty()) {
                    return calculated;
                }
                int size2 = valuesRange2.tagSize;
                for (Object item2 : list) {
                    int pos2 = options.addSize();
                    Boolean bool = (Boolean) item2;
                    // Each boolean body is its own tag plus one value byte. For example, if both
                    // tag sizes are 1, each element costs 1 + 1 + 2 = 4, so [true, false] totals
                    // 8.
                    int c = AttributeFields.booleanKey.tagSize;
                    // Calling getClass fails with NullPointerException on a null element, so nulls
                    // are rejected before any size is recorded.
                    bool.getClass();
                    int total = c + 1;
                    options.sizes[pos2] = total;
                    calculated += size2 + ProtoBufferWriter.varintSize32(total) + total;
                }
                return calculated;
            case DOUBLE_ARRAY:
                FieldKey valuesRange3 = ArrayValueFields.valuesRange;
                if (list.isEmpty()) {
                    return calculated;
                }
                int size3 = valuesRange3.tagSize;
                for (Object item3 : list) {
                    int pos3 = options.addSize();
                    Double d = (Double) item3;
                    int c2 = AttributeFields.doubleKey.tagSize;
                    d.getClass();
                    // A double value always takes 8 bytes after its tag, so the body size does not
                    // depend on the value.
                    int total2 = c2 + 8;
                    options.sizes[pos3] = total2;
                    calculated += size3 + ProtoBufferWriter.varintSize32(total2) + total2;
                }
                return calculated;
            case LONG_ARRAY:
                FieldKey valuesRange4 = ArrayValueFields.valuesRange;
                if (list.isEmpty()) {
                    return calculated;
                }
                int byteVariant = valuesRange4.tagSize;
                for (Object item4 : list) {
                    int pos4 = options.addSize();
                    Long l = (Long) item4;
                    int i = AttributeFields.longKey.tagSize;
                    // A long is varint-encoded, so its body size changes with the value, unlike
                    // the fixed 8 bytes of a double.
                    int a = ProtoBufferWriter.varintSize64(l) + i;
                    options.sizes[pos4] = a;
                    calculated += byteVariant + ProtoBufferWriter.varintSize32(a) + a;
                }
                return calculated;
            default:
                throw new IllegalArgumentException("Unsupported attribute type.");
        }
    }

    /**
     * Writes the span fields in the same order that computeSize sizes them. Optional fields are
     * skipped when they are absent, empty or zero, so the bytes match the precomputed length.
     */
    @Override
    public void writeTo(ProtoWriter output, Object span, WriteContext options) {
        io.opentelemetry.sdk.trace.data.SpanData spanData = (io.opentelemetry.sdk.trace.data.SpanData) span;
        FieldKey traceIdKey = SpanKeys.TRACE_ID;
        String traceId = spanData.getSpanContext().getTraceId();
        if (traceId == null) {
            output.getClass();
        } else {
            output.writeStringUtf8WithOptions(traceIdKey, traceId, options);
        }
        FieldKey spanIdKey = SpanKeys.SPAN_ID;
        String spanId = spanData.getSpanContext().getSpanId();
        if (spanId != null) {
            output.writeStringWithOptions(spanIdKey, spanId, options);
        }
        // The trace-state bytes are those stored by computeSize, so sizing must run before writing on
        // the same options.
        byte[] bytes = (byte[]) options.getData(byte[].class);
        output.writeBytesIfNonEmpty(SpanKeys.TRACE_STATE, bytes);
        String parentSpanId = null;
        // A parent span ID is written only when the parent context is valid, so root spans leave
        // the field out.
        if (spanData.getParentSpanContext().isValid()) {
            parentSpanId = spanData.getParentSpanContext().getSpanId();
        }
        FieldKey parentSpanIdKey = SpanKeys.PARENT_SPAN_ID;
        if (parentSpanId != null) {
            output.writeStringWithOptions(parentSpanIdKey, parentSpanId, options);
        }
        FieldKey nameKey = SpanKeys.NAME;
        output.writeStringIfNonEmpty(nameKey, spanData.getName(), options);
        FieldKey kindKey = SpanKeys.KIND;
        SpanKindValue spanKind = SpanData2.mapKind(spanData.getKind());
        // Kind 0 is the protobuf default and is left out, as computeSize's enum sizing also
        // expects.
        if (spanKind.value != 0) {
            output.writeUnknownFields(kindKey, spanKind);
        }
        FieldKey startTimeKey = SpanKeys.START_TIME;
        output.writeFixed64(startTimeKey, spanData.getStartEpochNanos());
        FieldKey endTimeKey = SpanKeys.END_TIME;
        output.writeFixed64(endTimeKey, spanData.getEndEpochNanos());
        FieldKey attributesKey = SpanKeys.ATTRIBUTES;
        Attributes attributes = spanData.getAttributes();
        output.writeTypedMap(attributesKey, attributes, options);
        int calculatedSize = attributes.size();
        // The dropped count is the total recorded minus the number kept. For example, 10 recorded
        // attributes with 8 kept writes 2, while 0 writes nothing.
        int dropped = spanData.getTotalAttributeCount() - calculatedSize;
        output.writeInt32IfNonZero(SpanKeys.DROPPED_ATTRIBUTES, dropped);
        FieldKey eventsKey = SpanKeys.EVENTS;
        ErrorCodec eventsWrapper = ErrorCodec.INSTANCE;
        List eventsList = spanData.getEvents();
        output.writeRepeatedWithSchema(eventsKey, eventsList, eventsWrapper, options);
        int calculatedEvents = eventsList.size();
        int droppedEvents = spanData.getTotalRecordedEvents() - calculatedEvents;
        output.writeInt32IfNonZero(SpanKeys.DROPPED_EVENTS, droppedEvents);
        FieldKey linksKey = SpanKeys.LINKS;
        SpanSchema linksWrapper = SpanSchema.INSTANCE;
        List linksList = spanData.getLinks();
        output.writeRepeatedWithSchema(linksKey, linksList, linksWrapper, options);
        int calculatedLinks = linksList.size();
        int droppedLinks = spanData.getTotalRecordedLinks() - calculatedLinks;
        output.writeInt32IfNonZero(SpanKeys.DROPPED_LINKS, droppedLinks);
        FieldKey statusKey = SpanKeys.STATUS;
        // The status message length comes from the size slot reserved during sizing, so slot order
        // must match computeSize.
        output.writeUInt32(statusKey, options.getSize());
        StatusData resourceInfo = spanData.getStatus();
        SpanKindValue unknownFields = ValueConverters.statusCodeEnum(resourceInfo);
        FieldKey statusDescKey = ErrorFields.message;
        String statusDesc = resourceInfo.getDescription();
        // The status description and code make up the nested status message, which endMessage
        // closes before the flags field is written.
        output.writeStringIfNonEmpty(statusDescKey, statusDesc, options);
        FieldKey unknownKey = ErrorFields.code;
        if (unknownFields.value != 0) {
            output.writeUnknownFields(unknownKey, unknownFields);
        }
        output.endMessage();
        FieldKey hasParentKey = SpanKeys.FLAGS;
        // The flags combine the trace flags with whether the parent is remote; a result of 0 is
        // not written.
        int hasParentResult = AmapJsonParser.spanFlags(spanData.getSpanContext().getTraceFlags(), spanData.getParentSpanContext().isRemote());
        if (hasParentResult != 0) {
            output.writeFixed32(hasParentKey, hasParentResult);
        }
    }

    /**
     * Adds up the encoded size of each span field. It also reserves the status size slot and
     * stores the encoded trace state in the options, and writeTo relies on both.
     */
    @Override
    public int computeSize(Object span, WriteContext options) {
        io.opentelemetry.sdk.trace.data.SpanData spanData = (io.opentelemetry.sdk.trace.data.SpanData) span;
        FieldKey traceIdKey = SpanKeys.TRACE_ID;
        String traceId = spanData.getSpanContext().getTraceId();
        // Trace and span IDs use the fixed sizes from ProtoSizes and are counted only when
        // present, matching the null checks in writeTo.
        int calculatedSize = traceId == null ? 0 : traceIdKey.tagSize + ProtoSizes.traceIdSize;
        int calculatedSize2 = calculatedSize;
        FieldKey spanIdKey = SpanKeys.SPAN_ID;
        String spanId = spanData.getSpanContext().getSpanId();
        if (spanId != null) {
            calculatedSize2 += spanIdKey.tagSize + ProtoSizes.spanIdSize;
        }
        int calculatedSize3 = calculatedSize2;
        byte[] traceState = ValueConverters.encodeTraceState(spanData.getSpanContext().getTraceState());
        // Stores the encoded trace state so writeTo can reuse it without encoding again.
        options.addData(traceState);
        int calculatedSize4 = calculatedSize3 + ProtoSizes.sizeBytes(SpanKeys.TRACE_STATE, traceState);
        String parentSpanId = null;
        if (spanData.getParentSpanContext().isValid()) {
            parentSpanId = spanData.getParentSpanContext().getSpanId();
        }
        FieldKey parentSpanIdKey = SpanKeys.PARENT_SPAN_ID;
        int calculatedSize5 = calculatedSize4 + (parentSpanId != null ? parentSpanIdKey.tagSize + ProtoSizes.spanIdSize : 0);
        FieldKey nameKey = SpanKeys.NAME;
        int calculatedSize6 = MarshalSize.sizeString(nameKey, spanData.getName(), options) + calculatedSize5;
        FieldKey kindKey = SpanKeys.KIND;
        int totalSizeWithTag = ProtoSizes.sizeEnum(kindKey, SpanData2.mapKind(spanData.getKind())) + calculatedSize6;
        FieldKey startTimeKey = SpanKeys.START_TIME;
        int calculatedSize7 = ProtoSizes.sizeFixed64(startTimeKey, spanData.getStartEpochNanos()) + totalSizeWithTag;
        FieldKey endTimeKey = SpanKeys.END_TIME;
        int calculatedSize8 = ProtoSizes.sizeFixed64(endTimeKey, spanData.getEndEpochNanos()) + calculatedSize7;
        FieldKey attributesKey = SpanKeys.ATTRIBUTES;
        Attributes attributes = spanData.getAttributes();
        int totalSizeWithTag2 = MarshalSize.sizeTypedMap(attributesKey, attributes, options) + calculatedSize8;
        int calculatedSize9 = attributes.size();
        int droppedSize = spanData.getTotalAttributeCount() - calculatedSize9;
        int calculatedSize10 = ProtoSizes.sizeUInt32(SpanKeys.DROPPED_ATTRIBUTES, droppedSize) + totalSizeWithTag2;
        FieldKey eventsKey = SpanKeys.EVENTS;
        ErrorCodec eventsWrapper = ErrorCodec.INSTANCE;
        List eventsList = spanData.getEvents();
        int totalSizeWithTag3 = MarshalSize.sizeRepeated(eventsKey, eventsList, eventsWrapper, options) + calculatedSize10;
        int calculatedSize11 = eventsList.size();
        int droppedSize2 = spanData.getTotalRecordedEvents() - calculatedSize11;
        int calculatedSize12 = ProtoSizes.sizeUInt32(SpanKeys.DROPPED_EVENTS, droppedSize2) + totalSizeWithTag3;
        FieldKey linksKey = SpanKeys.LINKS;
        List linksList = spanData.getLinks();
        int calculatedSize15 = MarshalSize.sizeRepeated(linksKey, linksList, SpanSchema.INSTANCE, options) + calculatedSize12;
        int calculatedSize16 = linksList.size();
        int droppedSize3 = spanData.getTotalRecordedLinks() - calculatedSize16;
        int calculatedSize17 = ProtoSizes.sizeUInt32(SpanKeys.DROPPED_LINKS, droppedSize3) + calculatedSize15;
        FieldKey statusKey = SpanKeys.STATUS;
        // Reserved after the attributes, events and links have taken their slots, so its index
        // lines up with the getSize call that writeTo makes at the same point.
        int keyId = options.addSize();
        StatusData resourceInfo = spanData.getStatus();
        SpanKindValue statusCode = ValueConverters.statusCodeEnum(resourceInfo);
        FieldKey descriptionKey = ErrorFields.message;
        String statusDesc = resourceInfo.getDescription();
        int descLen = MarshalSize.sizeString(descriptionKey, statusDesc, options);
        int calculatedSize18 = descLen + ProtoSizes.sizeEnum(ErrorFields.code, statusCode);
        // The status is a nested message, so its total is tag, length varint and body. For
        // example, a 12-byte body gives tag size + 1 + 12.
        int totalSizeWithTag5 = statusKey.tagSize + ProtoBufferWriter.varintSize32(calculatedSize18);
        int calculatedSize19 = totalSizeWithTag5 + calculatedSize18;
        // The status body size is saved in its slot for writeTo to emit as the length prefix.
        options.sizes[keyId] = calculatedSize18;
        int calculatedSize20 = calculatedSize17 + calculatedSize19;
        FieldKey hasParentKey = SpanKeys.FLAGS;
        int hasParentResult = AmapJsonParser.spanFlags(spanData.getSpanContext().getTraceFlags(), spanData.getParentSpanContext().isRemote());
        int calculatedSize21 = ProtoSizes.sizeFixed32(hasParentKey, hasParentResult) + calculatedSize20;
        return calculatedSize21;
    }

    /**
     * Both SDK init callbacks only log a fixed message; the failure message does not include the
     * exception.
     */
    @Override
    public void onInitSuccess() {
        Logger2.instance.log("SinaWeiboSdk", "initSdk onInitSuccess");
    }

    @Override
    public void onInitFailure(Exception e) {
        Logger2.instance.log("SinaWeiboSdk", "initSdk onInitFailure");
    }

    public List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Wraps a single CallAdapterFactory bound to the given executor in an immutable one-element
     * list.
     */
    public List wrapAsList(Executor callbackExecutor) {
        return Collections.singletonList(new CallAdapterFactory(callbackExecutor));
    }

    /**
     * Parameter numbers are 1-based for display: p = 0 gives "parameter #1".
     */
    public String parameterName(Method method, int p) {
        return "parameter #" + (p + 1);
    }
}
