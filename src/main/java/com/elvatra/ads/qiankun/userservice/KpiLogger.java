/*
 * Collects KPI events into daily log files and uploads them to a report URL with refreshable
 * credentials. initLog must run first: it checks the parameters, stores the credentials, the URL
 * and the log folder, and queues an InitLogTask. initSession then builds the shared event header,
 * flushes logs left under an older SDK version, and starts a ten-minute timer. Uploads run through
 * reportAndDelete or reportLogs, which post the folder's lines and delete them after a successful
 * post. All state is static, and queued work runs one task at a time on a single-thread executor.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.elvatra.ads.qiankun.userservice.common.kpilog.Entity.Body;
import com.elvatra.ads.qiankun.userservice.common.kpilog.Entity.EventsHeader;
import com.elvatra.ads.qiankun.userservice.common.kpilog.Entity.Response;
import com.elvatra.ads.qiankun.userservice.common.kpilog.TokenCallBack;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import app.core.MessageFormatting;
import app.core.EventType;
import app.core.ToastTask;
import app.core.InitLogTask;
import app.core.StringFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class KpiLogger {
    /**
     * Supplies new credentials when the expiry time passes or the server reports an expired token.
     * It is called on whatever thread runs the report.
     */
    public static TokenCallBack tokenCallback;

    /**
     * Canonical path of the app-specific external folder that holds the log files. It stays null
     * until initLog succeeds, and every file method here builds a File from it.
     */
    public static String logDirectory;

    /**
     * Because there is a single worker thread, queued init, event and report tasks run one at a
     * time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static String reportUrl;

    /**
     * Credentials sent with each post, keyed "userAccessToken" and "authorization", plus
     * "expiresAt" after a refresh. ConcurrentHashMap rejects null values, so any value the
     * callback returns must be non-null.
     */
    public static ConcurrentHashMap authParams = new ConcurrentHashMap();

    /**
     * Created once by initSession and never replaced, so calling initSession again does not add a
     * second schedule.
     */
    public static Timer timer;

    /**
     * Common header for uploads. initSession sets it, and reportLogs changes its timestamp and
     * request id on every upload.
     */
    public static EventsHeader header;

    /**
     * True only when initLog received the exact string "true" under "isEnableUUID". initSession
     * reads it to decide whether to send a persistent device UUID.
     */
    public static boolean uuidEnabled = false;

    /**
     * Result of the last initLog that AppViewModel.initKpiSdk ran.
     */
    public static boolean initFlag;

    /**
     * Credential expiry in epoch seconds. The value -1 means no valid expiry was given, and
     * reportAndDelete then never refreshes for expiry.
     */
    public static long authExpiredTime = -1;

    /**
     * Returns false without changing the report URL or credentials when context is null, and when
     * any of userAccessToken, authorization, url or the callback is missing. On success it records
     * the credentials, resolves the log folder and queues InitLogTask.
     */
    public static boolean initLog(Context context, ConcurrentHashMap concurrentHashMap, KpiTokenCallback kpiTokenCallback) {
        if (context == null) {
            BusinessLogUtils.logError("KpiLog", "context == null");
            return false;
        }
        try {
            // A missing or non-numeric "expiresAt" is only logged. authExpiredTime then keeps its
            // earlier value, which is -1 on first use.
            authExpiredTime = Long.parseLong((String) concurrentHashMap.get("expiresAt"));

        } catch (Exception ex) {
            BusinessLogUtils.logError("KpiLog", "format time error.");
        }
        String userAccessToken = (String) concurrentHashMap.get("userAccessToken");
        String authString = (String) concurrentHashMap.get("authorization");
        reportUrl = (String) concurrentHashMap.get("url");
        if (TextUtils.isEmpty(userAccessToken) || TextUtils.isEmpty(authString) || TextUtils.isEmpty(reportUrl)) {
            BusinessLogUtils.logError("KpiLog", "userAccessToken is null" + TextUtils.isEmpty(userAccessToken) + " authorization is null:" + TextUtils.isEmpty(authString));
            return false;
        }
        if (kpiTokenCallback == null) {
            BusinessLogUtils.logError("KpiLog", "callBack is null");
            return false;
        }
        tokenCallback = kpiTokenCallback;
        String isEnableUuid = (String) concurrentHashMap.get("isEnableUUID");
        BusinessLogUtils.logInfo("KpiLog", "enableUUID :" + isEnableUuid);
        uuidEnabled = isEnableUuid == null ? false : isEnableUuid.equals("true");
        authParams.put("userAccessToken", userAccessToken);
        authParams.put("authorization", authString);
        try {
            // getExternalFilesDir returns null when shared storage is not available, and initLog
            // then reports failure.
            File externalFilesDir = context.getExternalFilesDir("/adsUSKpiLog");
            if (externalFilesDir == null) {
                return false;
            }
            logDirectory = externalFilesDir.getCanonicalPath();
            logDirectoryInfo(logDirectory);
            // The init work is queued rather than run here, so initLog returns before it finishes.
            // Later tasks on the same executor run after it.
            executor.execute(new InitLogTask(context, 1, concurrentHashMap));
            return true;
        } catch (Exception e) {
            Log.e("KpiLog", MessageFormatting.exceptionMessage(e, new StringBuilder("initLog:")));
            return false;
        }
    }

    /**
     * Queues the event on the shared executor. A rejected submission is logged and the event is
     * dropped.
     */
    public static void logEvent(String str) {
        try {
            executor.execute(new ToastTask(str, 4));
        } catch (Exception e) {
            BusinessLogUtils.logError("KpiLog", "kpi error:" + e.getMessage());
        }
    }

    public static void logDirectoryInfo(String str) {
        BusinessLogUtils.logInfo("KpiLog", "kpiLogPath:" + str);
        File file = new File(str);
        // The file count is appended only for a directory. For a plain file or a missing path the
        // message just ends after isDirectory.
        BusinessLogUtils.logInfo("KpiLog", "initLog  isFile:" + file.isFile() + " isDirectory:" + file.isDirectory() + (file.isDirectory() ? Integer.valueOf(file.listFiles().length) : ""));
    }

    /**
     * Refreshes expired credentials on the calling thread, then queues the upload task. Nothing is
     * queued while the authorization value is missing or empty.
     */
    public static void reportAndDelete() {
        // Seconds are compared with seconds. For example, expiresAt 100 with the clock at 150 s
        // counts as expired, while -1 is never expired.
        if ((authExpiredTime <= System.currentTimeMillis() / 1000 && authExpiredTime != -1)) {
            BusinessLogUtils.logError("KpiLog", "update authorization Expired");
            // Each of the three keys in the callback result is applied only if present. A partial
            // result updates just those entries.
            Map result = tokenCallback.onCallback();
            if (result.containsKey("userAccessToken")) {
                BusinessLogUtils.logInfo("KpiLog", "update userAccessToken in callback Expired");
                authParams.put("userAccessToken", result.get("userAccessToken"));
            }
            if (result.containsKey("authorization")) {
                BusinessLogUtils.logInfo("KpiLog", "update authorization in callback Expired");
                authParams.put("authorization", result.get("authorization"));
            }
            if (result.containsKey("expiresAt")) {
                BusinessLogUtils.logInfo("KpiLog", "update mAuthExpiredTime in callback Expired");
                try {
                    // authExpiredTime and the stored "expiresAt" change together. A non-numeric
                    // value leaves both as they were, so the next call sees the same expiry and
                    // refreshes again.
                    authExpiredTime = Long.parseLong((String) result.get("expiresAt"));
                    authParams.put("expiresAt", result.get("expiresAt"));
                } catch (NumberFormatException e) {
                    BusinessLogUtils.logError("KpiLog", "expiresAt not number ");
                }
            }
        } else {
            BusinessLogUtils.logInfo("KpiLog", "update authorization not Expired");
        }
        if (!(authParams.get("authorization") != null) || TextUtils.isEmpty(authParams.get("authorization").toString())) {
            BusinessLogUtils.logInfo("KpiLog", "reportAndDelete AUTHORIZATION_NAME is null");
            return;
        }
        BusinessLogUtils.logInfo("KpiLog", "reportAndDelete");
        try {
            executor.execute(new EventType(0));
        } catch (Exception exception) {
            Log.e("KpiLog", "reportAndDelete", exception.getMessage());
        }
    }

    /**
     * Requires initLog to have run, because logDirectory and uuidEnabled come from it. It fills
     * header, handles an SDK version change, then starts the periodic timer.
     */
    public static void initSession(Context context, Map map) {
        header = new EventsHeader();
        header.setServiceTag((String) map.get("service_tag"));
        header.setSdkVersion((String) map.get("sdk_version"));
        header.setPackageName(context.getPackageName());
        if (uuidEnabled) {
            // Mode 0 is Context.MODE_PRIVATE. The UUID is stored once and reused, so the same
            // device keeps sending the same id.
            SharedPreferences uuidSharedPreferences = context.getSharedPreferences("kpi", 0);
            String uuidString = uuidSharedPreferences.getString("kpiUuidString", "");
            BusinessLogUtils.logInfo("KpiLog", "kpiUuidFromSp:" + uuidString);
            if (uuidString.isEmpty()) {
                BusinessLogUtils.logInfo("KpiLog", "kpiUuidFromSp is Empty");
                // A random UUID with its four dashes removed leaves 32 hex characters.
                uuidString = UUID.randomUUID().toString().replace("-", "");
                uuidSharedPreferences.edit().putString("kpiUuidString", uuidString).commit();
            } else {
                BusinessLogUtils.logInfo("KpiLog", "kpiUuidFromSp is not Empty");
            }
            header.setUuid(uuidString);
        } else {
            header.setUuid("");
        }
        header.setOsName("Android");
        header.setOsVersion(Build.VERSION.RELEASE);
        header.setLanguage(Locale.getDefault().getLanguage());
        SharedPreferences preferences = context.getSharedPreferences("kpi", 0);
        String oldSdkVersion = preferences.getString("kpiSdkVersionString", "");
        String newSdkVersion = header.getSdkVersion();
        BusinessLogUtils.logInfo("KpiLog", "newSdkVersion:" + newSdkVersion + "oldSdkVersion:" + oldSdkVersion);
        // The first run only records the version. An equal version changes nothing. A different
        // version uploads the pending logs under the old version's header, then clears them.
        if (oldSdkVersion.isEmpty()) {
            preferences.edit().putString("kpiSdkVersionString", newSdkVersion).commit();
        } else if (oldSdkVersion.equals(newSdkVersion)) {
            BusinessLogUtils.logInfo("KpiLog", "sdk version equals");
        } else {
            // One post with no retry. Whether it succeeds or throws, the finally block deletes the
            // folder's logs and stores the new version, so old-version lines are never sent under
            // the new version.
            try {
                File logFolder = new File(logDirectory);
                KpiFileUtil.fileLines = new ArrayList<>();
                KpiFileUtil.readLines(logFolder);
                ArrayList<String> logs = KpiFileUtil.fileLines;
                if (!logs.isEmpty()) {
                    EventsHeader eventsHeader = buildHeader(oldSdkVersion);
                    Body body = new Body();
                    BusinessLogUtils.logInfo("KpiLog", "eventsHeader:" + eventsHeader);
                    body.setEventsHeader(eventsHeader);
                    body.setEvents_body(logs.toString());
                    String strJson = GsonHolder.getGson().toJson(body);
                    NetworkRequestManager requestManager;
                    // NetworkRequestManager is created lazily under its class lock, so concurrent
                    // callers share one instance.
                    synchronized (NetworkRequestManager.class) {
                        if (NetworkRequestManager.instance == null) {
                            NetworkRequestManager.instance = new NetworkRequestManager();
                        }
                        requestManager = NetworkRequestManager.instance;
                    }
                    String responseFromHttpSdk = requestManager.postSync(authParams, reportUrl, strJson);
                    BusinessLogUtils.logInfo("KpiLog", "responseFromHttpSdk:" + responseFromHttpSdk);
                } else {
                    BusinessLogUtils.logInfo("KpiLog", "no data return");
                }
            } catch (Exception e) {
                BusinessLogUtils.logInfo("KpiLog", "catch exception:" + e.getMessage());
            } finally {
                BusinessLogUtils.logInfo("KpiLog", "update sp newSdkVersion:" + newSdkVersion);
                KpiFileUtil.deleteFile(new File(logDirectory));
                preferences.edit().putString("kpiSdkVersionString", newSdkVersion).commit();
            }
        }

        BusinessLogUtils.logInfo("KpiLog", "initTimeTask");
        if (timer == null) {
            BusinessLogUtils.logInfo("KpiLog", "timer is null");
            timer = new Timer();
            KpiLogTimerTask timerTask = new KpiLogTimerTask();
            // The first run starts immediately, then repeats every 600000 ms, which is 10 minutes.
            timer.schedule(timerTask, 0, 600000L);
        } else {
            BusinessLogUtils.logInfo("KpiLog", "timer is not null");
        }
    }

    /**
     * Copies the current header but swaps in the earlier SDK version, a fresh millisecond
     * timestamp and a new request id. header must already be set.
     */
    public static EventsHeader buildHeader(String oldSdkVersion) {
        EventsHeader eventsHeader = new EventsHeader();
        eventsHeader.setServiceTag(header.getServiceTag());
        eventsHeader.setSdkVersion(oldSdkVersion);
        eventsHeader.setPackageName(header.getPackageName());
        eventsHeader.setUuid(header.getUuid());
        eventsHeader.setOsName(header.getOsName());
        eventsHeader.setOsVersion(header.getOsVersion());
        eventsHeader.setLanguage(header.getLanguage());
        BusinessLogUtils.logInfo("KpiLog", "reportAndDelete in sdk version judge");
        eventsHeader.setTimestamp(String.valueOf(System.currentTimeMillis()));
        eventsHeader.setRequestId(UUID.randomUUID().toString().replace("-", ""));
        return eventsHeader;
    }

    /**
     * Makes up to three attempts to post every line from the log folder. Lines are deleted after a
     * successful post, or when the server rejects the data format. If all three attempts fail, the
     * files stay for the next run.
     */
    public static void reportLogs() {
        File logFolder = new File(logDirectory);
        KpiFileUtil.fileLines = new ArrayList<>();
        KpiFileUtil.readLines(logFolder);
        ArrayList<String> logs = KpiFileUtil.fileLines;
        if (logs.isEmpty()) {
            BusinessLogUtils.logInfo("KpiLog", "no data return");
            return;
        }
        // The shared header itself is changed, so every upload, including the next timer run,
        // sends its own timestamp and request id.
        header.setTimestamp(String.valueOf(System.currentTimeMillis()));
        header.setRequestId(UUID.randomUUID().toString().replace("-", ""));
        Body body = new Body();
        body.setEventsHeader(header);
        // The events body is the list's toString form, for example "[a, b]" for two lines.
        body.setEvents_body(logs.toString());
        String strJson = GsonHolder.getGson().toJson(body);
        BusinessLogUtils.logInfo("KpiLog", "begin report kpi log");
        for (int i = 1; i <= 3; i++) {
            BusinessLogUtils.logInfo("KpiLog", "begin report kpi log, time: " + i);
            NetworkRequestManager requestManager;
            synchronized (NetworkRequestManager.class) {
                if (NetworkRequestManager.instance == null) {
                    NetworkRequestManager.instance = new NetworkRequestManager();
                }
                requestManager = NetworkRequestManager.instance;
            }
            // authParams is passed by reference, so credentials refreshed in an earlier attempt
            // are used here, while the JSON body stays the same.
            String responseFromHttpSdk = requestManager.postSync(authParams, reportUrl, strJson);
            BusinessLogUtils.logInfo("KpiLog", "responseFromHttpSdk:" + responseFromHttpSdk);
            // A response containing "100012" refreshes the credentials and moves straight to the
            // next attempt without waiting. For example, 100012, then a failure, then a success
            // gives one 5 s wait and deletes the logs on the third attempt.
            if (responseFromHttpSdk.contains("100012")) {
                BusinessLogUtils.logInfo("KpiLog", "Token expired");
                Map result = tokenCallback.onCallback();
                if (result.containsKey("userAccessToken")) {
                    BusinessLogUtils.logInfo("KpiLog", "update userAccessToken in callback");
                    authParams.put("userAccessToken", result.get("userAccessToken"));
                }
                if (result.containsKey("authorization")) {
                    BusinessLogUtils.logInfo("KpiLog", "update authorization in callback");
                    authParams.put("authorization", result.get("authorization"));
                }
                continue;
            } else if (responseFromHttpSdk.contains("PARSE_REQUEST_DATA_EXCEPTION")) {
                BusinessLogUtils.logError("KpiLog", "responseFromHttpSdk data exception:");
                KpiFileUtil.deleteFile(logFolder);
                break;
            }
            boolean reportSuccess = false;
            try {
                Response response = GsonHolder.getGson().fromJson(responseFromHttpSdk, Response.class);
                BusinessLogUtils.logInfo("KpiLog", "http sdk response:" + response);
                // An empty parsed response also ends the reporting
                if (response == null || response.isData()) {
                    reportSuccess = true;
                }
            } catch (JsonSyntaxException e) {
                BusinessLogUtils.logInfo("KpiLog", "json format invalid, msg = " + e.getMessage());
            }

            if (reportSuccess) {
                KpiFileUtil.deleteFile(logFolder);
                break;
            }

            // Pauses between attempts after a response that is neither a success nor one of the
            // two cases above. An interrupt is only logged and the loop goes on.
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                BusinessLogUtils.logError("KpiLog", "sleep :" + e.getMessage());
            }

        }
    }

    /**
     * Appends one line to the current day's file in logDirectory, creating the folder and the file
     * if needed. I/O failures are logged and not rethrown.
     */
    public static void writeLogToFile(String str) {
        BusinessLogUtils.logInfo("KpiLog", "begin writeLogToFile");
        String filePath;
        String fileName;
        Date date = new Date();

        // The file name comes from the local date in the default time zone, so each calendar day
        // gets its own file, for example DEBUG-adsLog-<yyyy-MM-dd>.log.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        String format = dateFormat.format(date);

        filePath = logDirectory;

        fileName = StringFormatter.concat("DEBUG-adsLog-", format, ".log");

        // This local variable hides the static logDirectory field for the rest of the method.
        File logDirectory = new File(filePath);
        if (!logDirectory.exists()) {
            logDirectory.mkdirs();
        }

        File logFile = new File(logDirectory.toString(), fileName);
        if (!logFile.exists()) {
            try {
                // A failure here is only logged. The FileWriter below still tries to open the file
                // in append mode.
                boolean createNewFile = logFile.createNewFile();
                BusinessLogUtils.logInfo("KpiLog", "file created" + createNewFile);
            } catch (Exception e) {
                BusinessLogUtils.logError("KpiLog", "writeLogToFile");
            }
        }

        // The true flag appends to the file instead of truncating it, and try-with-resources
        // closes both writers even when a write fails.
        try (FileWriter fileWriter = new FileWriter(logFile, true);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(str);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            BusinessLogUtils.logInfo("KpiLog", "Folders " + filePath +
                    " size:" + logDirectory.length() + " log size:" + logFile.length());
        } catch (IOException e) {
            BusinessLogUtils.logError("KpiLog", "writeLogToFile failed: " + e.getMessage());
        }

        BusinessLogUtils.logInfo("KpiLog", "end writeLogToFile");
    }
}
