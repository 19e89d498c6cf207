/*
 * Buffers KPI event lines into daily files under the app's external files directory and
 * periodically uploads them as one JSON body through ADSKPINetworkRequestManager, deleting the
 * files once the upload is accepted. initLog checks its input, fills the shared header map and log
 * path, then queues setup on a single-thread executor. That executor also runs every append from
 * kpi, each upload and each timer start or stop, so these steps happen one at a time in submission
 * order. The timer thread only checks token expiry and then queues the upload back onto that
 * executor.
 */
package com.huawei.ads.kpilog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.kpilog.Entity.Body;
import com.huawei.ads.kpilog.Entity.EventsHeader;
import com.huawei.ads.kpilog.Entity.Response;
import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KpiLog {

    private KpiLog() {
    }

    /**
     * Checked as a substring anywhere in the raw response text, not as a parsed field; a match
     * makes the callback refresh the headers.
     */
    private static final String TOKEN_EXPIRED_FLAG = "100012";

    private static final String USER_TOKEN_NAME = "userAccessToken";

    private static final String AUTHORIZATION_NAME = "authorization";

    private static final String AUTH_EXPIRED_TIME = "expiresAt";

    private static final String KPI_UUID_SP_NAME = "kpiUuidString";

    private static final String SDK_VERSION_SP_NAME = "kpiSdkVersionString";

    /**
     * Timer period in milliseconds: 10 * 60 * 1000 = 600000, so an upload is attempted every ten
     * minutes after an immediate first run.
     */
    private static final int PERIOD = 10 * 60 * 1000;

    /**
     * System.currentTimeMillis() is divided by this before comparing with expiresAt, so expiresAt
     * is read as seconds.
     */
    private static final int SECOND_VALUE = 1000;

    
    private static final String TAG = "KpiLog";

    
    private static final String LOG_PATH = "/adsKpiLog";

    /**
     * When the response text contains this marker, the queued logs are deleted without any retry.
     */
    private static final String DATA_EXCEPTION = "PARSE_REQUEST_DATA_EXCEPTION";

    /**
     * One worker thread, so the appends, reads and deletes of the log files made by this class run
     * one at a time.
     */
    private static final ExecutorService fileToWrite = Executors.newSingleThreadExecutor();

    private static Gson gson = new Gson();

    /**
     * Handed to postSync with every upload; holds the user token and authorization, and the expiry
     * once a callback has supplied one.
     */
    private static Map<String, Object> headerMap = new ConcurrentHashMap<>();

    /**
     * Built on the executor by each successful initLog; getRequestBodyStr overwrites its timestamp
     * and request id for each upload.
     */
    private static EventsHeader eventsHeader;

    private static Timer timer;

    private static String url;

    /**
     * True only when isEnableUUID is exactly "true"; otherwise the header's uuid is the empty
     * string.
     */
    private static boolean uuidFlag = false;

    /**
     * Daily log files are created in this directory, and a completed upload deletes everything
     * beneath it, including the directory itself.
     */
    private static String kpiLogPath;

    private static TokenCallBack callBack;

    private static final long DEFAULT_VALUE = -1L;

    /**
     * Expiry in seconds; -1 means unknown and disables the expiry check made before each upload.
     * Volatile because initLog writes it on the caller thread while the timer thread reads it.
     */
    private static volatile long mAuthExpiredTime = DEFAULT_VALUE;

    private static void runInitLog(Context context, Map<String, String> mapTemp) {
        // The header must exist before judgeNewOldSdkVersion reads its sdk_version, and the timer
        // is queued last, so no scheduled upload sees an unset header.
        initBodyInitDate(context, mapTemp);
        judgeNewOldSdkVersion(context);
        startTimeTask();
    }

    private static void runWriteLog(String content) {
        writeLogToFile(content);
    }

    /**
     * Runs on the executor. The body is built once before the loop, so all three attempts reuse
     * the same timestamp and request id. After three failed attempts the logs stay on disk for the
     * next timer run.
     */
    private static void runReportAndDelete() {
        File file = new File(kpiLogPath);
        List<String> logList = KpiUtil.getLog(file);
        // Nothing to send when the directory is missing or empty, or only held files at or over
        // the size limit, which getLog deletes.
        if (logList.isEmpty()) {
            BusinessLogUtil.i(TAG, "no data return");
            return;
        }
        String bodyStr = getRequestBodyStr(logList);
        BusinessLogUtil.i(TAG, "begin report kpi log");
        reportAndDeleteInner();
        for (int i = 1; i <= 3; i++) {
            BusinessLogUtil.i(TAG, "begin report kpi log, time: " + i);
            String responseFromHttpSdk = ADSKPINetworkRequestManager.getInstance()
                    .postSync(headerMap, url, bodyStr);
            BusinessLogUtil.i(TAG, "responseFromHttpSdk:" + responseFromHttpSdk);
            // After an expired-token reply the callback refreshes headerMap and the loop retries
            // at once, with no pause; a third such reply ends the loop with the logs kept.
            if (responseFromHttpSdk.contains(TOKEN_EXPIRED_FLAG)) {
                reportAndDelTokenEx();
            } else {
                if (responseFromHttpSdk.contains(DATA_EXCEPTION)) {
                    BusinessLogUtil.e(TAG, "responseFromHttpSdk data exception:");
                    KpiUtil.deleteFile(file);
                    return;
                }
                boolean isSent = false;
                try {
                    // A JSON syntax error leaves isSent false, so the attempt counts as failed and
                    // is retried after the pause.
                    Response response = gson.fromJson(responseFromHttpSdk, Response.class);
                    BusinessLogUtil.i(TAG, "http sdk response:" + response);
                    // A null parse result is treated as success, the same as a true data flag.
                    if (null == response || response.isData()) {
                        isSent = true;
                    }
                } catch (JsonSyntaxException e) {
                    BusinessLogUtil.i(TAG, "json format invalid, msg = " + e.getMessage());
                }
                if (isSent) {
                    // 上报成功或响应为空，删除文件
                    KpiUtil.deleteFile(file);
                    return;
                }
                // 上报失败，等待5s继续上报
                try {
                    // This blocks the only executor thread, so queued kpi appends wait; three
                    // failed attempts add up to fifteen seconds of sleep.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    BusinessLogUtil.e(TAG, "sleep :" + e.getMessage());
                }

            }
        }
    }

    /**
     * Runs on the executor. Any existing timer is cancelled first, so repeated initLog or
     * startTimeTask calls leave one schedule.
     */
    private static void runStartTimeTask() {
        BusinessLogUtil.i(TAG, "startTimeTask");
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        BusinessLogUtil.i(TAG, "timer is null");
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                BusinessLogUtil.i(TAG, "TimerTask run");
                // Runs on the Timer's own thread; reportAndDelete only checks tokens there and
                // hands the upload back to the executor.
                reportAndDelete();
            }
        };
        timer.schedule(timerTask, 0,PERIOD);
    }

    private static void runStopTimeTask() {
        BusinessLogUtil.i(TAG, "stopTimeTask");
        if (null == timer) {
            BusinessLogUtil.e(TAG, "timer is null");
            return;
        }
        // A cancelled Timer cannot be rescheduled; a later startTimeTask replaces it with a new
        // one.
        timer.cancel();
    }

    /**
     * only for kpi.
     */
    public static void kpi(String content) {
        // Returns at once; the line is appended later, after tasks already queued, into the file
        // dated when the write actually runs.
        fileToWrite.execute(() -> runWriteLog(content));
    }

    private static void printLogInfo(String kpiLogPathStr) {
        BusinessLogUtil.i(TAG, "kpiLogPath:" + kpiLogPathStr);
        File file = new File(kpiLogPathStr);
        // For a directory the entry count is appended; for a plain file or a missing path nothing
        // is appended.
        BusinessLogUtil.i(TAG, "initLog  isFile:" + file.isFile() + " isDirectory:" + file.isDirectory()
                + (file.isDirectory() ? file.listFiles().length : ""));
    }


    /**
     * Returns false, and changes no headers, when context, userAccessToken, authorization, url or
     * cb is missing or empty, or external storage is unavailable. Fields set before a failing
     * check, such as url and the expiry, keep their new values.
     */
    public static boolean initLog(Context context, Map<String, String> map, TokenCallBack cb) {
        if (context == null) {
            BusinessLogUtil.e(TAG, "context == null");
            return false;
        }
        initAuthExpiredTime(map);
        String accessToken = map.get(USER_TOKEN_NAME);
        String auth = map.get(AUTHORIZATION_NAME);
        url = map.get("url");
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(auth) || TextUtils.isEmpty(url)) {
            BusinessLogUtil.e(TAG, "accessToken is null" + TextUtils.isEmpty(accessToken) + " auth is null:" + TextUtils.isEmpty(auth));
            return false;
        }
        if (cb == null) {
            BusinessLogUtil.e(TAG, "callBack is null");
            return false;
        }
        callBack = cb;
        String enableUUIDStr = map.get("isEnableUUID");
        BusinessLogUtil.i(TAG, "enableUUID :" + enableUUIDStr);
        uuidFlag = false;
        if (null != enableUUIDStr && enableUUIDStr.equals("true")) {
            uuidFlag = true;
        }
        // getExternalFilesDir returns null when external storage is unavailable; init then fails.
        File externalFilesDir = context.getExternalFilesDir(LOG_PATH);
        if (externalFilesDir == null) {
            BusinessLogUtil.e(TAG, "externalFilesDir is null");
            return false;
        }
        headerMap.put(USER_TOKEN_NAME, accessToken);
        headerMap.put(AUTHORIZATION_NAME, auth);
        // The path is stored only after every check has passed.
        kpiLogPath = externalFilesDir.getPath();

        printLogInfo(kpiLogPath);
        // service_tag and sdk_version are read from the map later on the executor, not during this
        // call.
        fileToWrite.execute(() -> runInitLog(context, map));
        // True means setup is queued, not finished.
        return true;
    }

    /**
     * A missing or non-numeric expiresAt makes parseLong throw; the exception is caught and the
     * previous value stays (initially -1).
     */
    private static void initAuthExpiredTime(Map<String, String> map) {
        try {
            mAuthExpiredTime = Long.parseLong(map.get(AUTH_EXPIRED_TIME));
        } catch (Exception e) {
            BusinessLogUtil.e(TAG, "format time error.");
        }
    }


    /**
     * Rebuilds the shared header from the map and the device. With uuidFlag on, a 32-character hex
     * id (a 36-character UUID with its four hyphens removed) is stored in the "kpi" preferences on
     * first use and reused on later runs.
     */
    private static void initBodyInitDate(Context context, Map<String, String> map) {
        eventsHeader = new EventsHeader();
        eventsHeader.setService_tag(map.get("service_tag"));
        eventsHeader.setSdk_version(map.get("sdk_version"));
        eventsHeader.setPackage_name(context.getPackageName());
        if (uuidFlag) {
            SharedPreferences sp = context.getSharedPreferences("kpi", Context.MODE_PRIVATE);
            String kpiUuidFromSp = sp.getString(KPI_UUID_SP_NAME, "");
            BusinessLogUtil.i(TAG, "kpiUuidFromSp:" + kpiUuidFromSp);
            if (kpiUuidFromSp.isEmpty()) {
                BusinessLogUtil.i(TAG, "kpiUuidFromSp is Empty");
                kpiUuidFromSp = UUID.randomUUID().toString().replace("-", "");
                // commit writes synchronously on the executor thread before the header takes the
                // value.
                sp.edit().putString(KPI_UUID_SP_NAME, kpiUuidFromSp).commit();
            } else {
                BusinessLogUtil.i(TAG, "kpiUuidFromSp is not Empty");
            }
            eventsHeader.setUuid(kpiUuidFromSp);
        } else {
            eventsHeader.setUuid("");
        }
        eventsHeader.setOs_name("Android");
        eventsHeader.setOs_version(Build.VERSION.RELEASE);
        Locale locale = Locale.getDefault();
        eventsHeader.setLanguage(locale.getLanguage());
    }


    /**
     * Each local day in the default time zone gets its own DEBUG-adsLog-yyyy-MM-dd.log file. The
     * directory is recreated because a completed upload deletes it.
     */
    private static void writeLogToFile(String content) {
        BusinessLogUtil.i(TAG, "begin writeLogToFile");
        Date date = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        String formattedDate = dateFormat.format(date);
        File dirs = new File(kpiLogPath);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(dirs.toString(), "DEBUG-adsLog-" + formattedDate + ".log");
        if (!file.exists()) {
            try {
                boolean newFile = file.createNewFile();
                BusinessLogUtil.i(TAG, "file created" + newFile);
            } catch (Exception e) {
                BusinessLogUtil.e(TAG, "writeLogToFile");
            }
        }

        // Append mode keeps earlier lines. Each content value gets a line separator and getLog
        // reads one entry per line, so content with line breaks becomes several entries.
        try (FileWriter fileWriter = new FileWriter(file, true);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(content);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            BusinessLogUtil.i(TAG, "Folders " + kpiLogPath + " size:" + dirs.length() + " log size:" + file.length());
        } catch (IOException e) {
            BusinessLogUtil.e(TAG, "writeLogToFile failed: " + e.getMessage());
        }
        BusinessLogUtil.i(TAG, "end writeLogToFile");
    }


    /**
     * Compares the sdk_version given to initLog with the one stored in the "kpi" preferences. A
     * first run only stores it, and equal versions change nothing. A new version uploads the
     * queued lines once under a header that still carries the old version, ignores the reply, then
     * the finally block deletes the logs and stores the new version.
     */
    private static void judgeNewOldSdkVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("kpi", Context.MODE_PRIVATE);
        String oldSdkVersion = sp.getString(SDK_VERSION_SP_NAME, "");
        String newSdkVersion = KpiLog.eventsHeader.getSdk_version();
        BusinessLogUtil.i(TAG, "newSdkVersion:" + newSdkVersion + "oldSdkVersion:" + oldSdkVersion);
        if (oldSdkVersion.isEmpty()) {
            sp.edit().putString(SDK_VERSION_SP_NAME, newSdkVersion).commit();
        } else if (oldSdkVersion.equals(newSdkVersion)) {
            BusinessLogUtil.i(TAG, "sdk version equals");
            return;
        } else {
            try {
                File log = new File(kpiLogPath);
                List<String> logList = KpiUtil.getLog(log);
                if (logList.isEmpty()) {
                    BusinessLogUtil.i(TAG, "no data return");
                    // This return still runs the finally block, so the new version is stored even
                    // when there were no logs.
                    return;
                }
                EventsHeader eventsHeader = getEventsHeader(oldSdkVersion);
                Body body = new Body();
                BusinessLogUtil.i(TAG, "eventsHeader:" + eventsHeader);
                body.setEventsHeader(eventsHeader);
                body.setEvents_body(logList.toString());
                String bodyStr = gson.toJson(body);
                String responseFromHttpSdk = ADSKPINetworkRequestManager.getInstance().postSync(headerMap, url, bodyStr);
                BusinessLogUtil.i(TAG, "responseFromHttpSdk:" + responseFromHttpSdk);
            } catch (Exception e) {
                BusinessLogUtil.i(TAG, "catch exception:" + e.getMessage());
            } finally {
                BusinessLogUtil.i(TAG, "update sp newSdkVersion:" + newSdkVersion);
                // The logs are deleted whatever the upload outcome, so lines written under the old
                // version never end up in a body sent under the new one.
                KpiUtil.deleteFile(new File(kpiLogPath));
                sp.edit().putString(SDK_VERSION_SP_NAME, newSdkVersion).commit();
            }
        }

    }

    /**
     * Copies every field of the shared header except sdk_version, timestamp and request_id, so the
     * shared header keeps the current version.
     */
    private static EventsHeader getEventsHeader(String oldSdkVersion) {
        EventsHeader eventsHeaderTemp;
        eventsHeaderTemp = new EventsHeader();
        eventsHeaderTemp.setService_tag(KpiLog.eventsHeader.getService_tag());
        eventsHeaderTemp.setSdk_version(oldSdkVersion);
        eventsHeaderTemp.setPackage_name(KpiLog.eventsHeader.getPackage_name());
        eventsHeaderTemp.setUuid(KpiLog.eventsHeader.getUuid());
        eventsHeaderTemp.setOs_name(KpiLog.eventsHeader.getOs_name());
        eventsHeaderTemp.setOs_version(KpiLog.eventsHeader.getOs_version());
        eventsHeaderTemp.setLanguage(KpiLog.eventsHeader.getLanguage());
        BusinessLogUtil.i(TAG, "reportAndDelete in sdk version judge");
        String timestamp = String.valueOf(System.currentTimeMillis());
        eventsHeaderTemp.setTimestamp(timestamp);
        String request_id = UUID.randomUUID().toString().replace("-", "");
        eventsHeaderTemp.setRequest_id(request_id);
        return eventsHeaderTemp;
    }


    /**
     * Stamps the shared header with the current time in milliseconds and a fresh 32-character
     * request id. events_body is the List's toString, so lines "a" and "b" become the single
     * string "[a, b]" rather than a JSON array.
     */
    private static String getRequestBodyStr(List<String> logList) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        KpiLog.eventsHeader.setTimestamp(timestamp);

        String request_id = UUID.randomUUID().toString().replace("-", "");
        KpiLog.eventsHeader.setRequest_id(request_id);

        Body body = new Body();
        body.setEventsHeader(KpiLog.eventsHeader);
        body.setEvents_body(logList.toString());
        return gson.toJson(body);
    }

    /**
     * Empty values are ignored; the new value is used from the next postSync call on. The stored
     * expiry is left as it is, so a past expiresAt still makes the next timer run ask the
     * callback.
     */
    public static void refreshAuthorization(String newAuthorization) {
        BusinessLogUtil.i(TAG, "refresh newAuthorization");
        if(TextUtils.isEmpty(newAuthorization)) {
            BusinessLogUtil.e(TAG, "newAuthorization is null.");
            return;
        }
        if (null == headerMap){
            headerMap = new ConcurrentHashMap<>();
        }
        headerMap.put(AUTHORIZATION_NAME,newAuthorization);
    }

    /**
     * Same rules as refreshAuthorization, applied to the user access token entry.
     */
    public static void refreshUserAccessToken(String newUserAccessToken) {
        BusinessLogUtil.i(TAG, "refresh newUserAccessToken");
        if(TextUtils.isEmpty(newUserAccessToken)) {
            BusinessLogUtil.e(TAG, "newAuthorization is null.");
            return;
        }
        if (null == headerMap){
            headerMap = new ConcurrentHashMap<>();
        }
        headerMap.put(USER_TOKEN_NAME,newUserAccessToken);
    }

    /**
     * Runs on the timer thread before each upload is queued. For example, with expiresAt 500 and a
     * current time of 600000 ms (600 s), 500 <= 600 counts as expired and the callback is asked.
     * Only keys present in the returned map replace header entries. Shares the class lock with
     * reportAndDelTokenEx, so the two refreshes do not interleave.
     */
    private static synchronized void handlerAuthExpiredTime() {
        if (mAuthExpiredTime <= System.currentTimeMillis() / SECOND_VALUE && mAuthExpiredTime != DEFAULT_VALUE) {
            BusinessLogUtil.e(TAG, "update authorization Expired" + mAuthExpiredTime);
            Map<String,String> mapTemp  = callBack.onCallBack();
            boolean containsKey = mapTemp.containsKey(USER_TOKEN_NAME);
            if (containsKey){
                BusinessLogUtil.i(TAG, "update userAccessToken in callback Expired");
                headerMap.put(USER_TOKEN_NAME,mapTemp.get(USER_TOKEN_NAME));
            }
            containsKey = mapTemp.containsKey(AUTHORIZATION_NAME);
            if (containsKey){
                BusinessLogUtil.i(TAG, "update authorization in callback Expired");
                headerMap.put(AUTHORIZATION_NAME,mapTemp.get(AUTHORIZATION_NAME));


            }
            containsKey = mapTemp.containsKey(AUTH_EXPIRED_TIME);
            if (containsKey){
                BusinessLogUtil.i(TAG, "update mAuthExpiredTime in callback Expired");
                try {
                    mAuthExpiredTime = Long.parseLong(mapTemp.get(AUTH_EXPIRED_TIME));
                    // The parsed expiry is also put into headerMap as a Long, so it reaches
                    // postSync along with the tokens.
                    headerMap.put(AUTH_EXPIRED_TIME,mAuthExpiredTime);
                } catch (NumberFormatException e) {
                    // The old expiry is kept, so if it has passed the callback is asked again on
                    // the next timer run.
                    BusinessLogUtil.e(TAG, "expiresAt not number ");
                }
            }
        }else{
            BusinessLogUtil.i(TAG, "update authorization not Expired");
        }
    }

    /**
     * Same key-by-key update as handlerAuthExpiredTime, but with no expiry check; called from the
     * upload loop when the server reports an expired token.
     */
    private static synchronized void reportAndDelTokenEx() {
        BusinessLogUtil.i(TAG, "Token expired");
        Map<String,String> mapTemp  = callBack.onCallBack();
        boolean containsKey = mapTemp.containsKey(USER_TOKEN_NAME);
        if (containsKey){
            BusinessLogUtil.i(TAG, "reportAndDelTokenEx update userAccessToken in callback");
            headerMap.put(USER_TOKEN_NAME,mapTemp.get(USER_TOKEN_NAME));
        }
        containsKey = mapTemp.containsKey(AUTHORIZATION_NAME);
        if (containsKey){
            BusinessLogUtil.i(TAG, "reportAndDelTokenEx update authorization in callback");
            headerMap.put(AUTHORIZATION_NAME,mapTemp.get(AUTHORIZATION_NAME));

        }
        containsKey = mapTemp.containsKey(AUTH_EXPIRED_TIME);
        if (containsKey){
            BusinessLogUtil.i(TAG, "reportAndDelTokenEx update mAuthExpiredTime in callback Expired");
            try {
                mAuthExpiredTime = Long.parseLong(mapTemp.get(AUTH_EXPIRED_TIME));
                headerMap.put(AUTH_EXPIRED_TIME,mAuthExpiredTime);
            } catch (NumberFormatException e) {
                BusinessLogUtil.e(TAG, "expiresAt not number ");
            }
        }
    }


    /**
     * Runs on the timer thread. With no non-empty authorization the upload is skipped for this
     * period, and the logs wait for the next run.
     */
    private static void reportAndDelete() {
        handlerAuthExpiredTime();
        if (null == headerMap.get(AUTHORIZATION_NAME) ||TextUtils.isEmpty(headerMap.get(AUTHORIZATION_NAME).toString())){
            BusinessLogUtil.i(TAG,"reportAndDelete AUTHORIZATION_NAME is null");
            return;
        }
        BusinessLogUtil.i(TAG, "reportAndDelete");
        fileToWrite.execute(() -> runReportAndDelete());
    }

    private static void reportAndDeleteInner() {

    }

    public static void startTimeTask() {
        // Queued on the executor, so it runs after any pending setup or upload task.
        fileToWrite.execute(() -> runStartTimeTask());
    }


    public static void stopTimeTask() {
        fileToWrite.execute(() -> runStopTimeTask());
    }
}
