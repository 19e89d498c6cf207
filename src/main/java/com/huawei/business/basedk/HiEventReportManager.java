/*
 * Buffers telemetry event rows in a local DAO store and uploads them to a Retrofit service,
 * grouped by vin. addEvent and addAnalysisEvent stamp each row with an event id, time, vin and
 * other fields, insert it, and call reportEvents once the DAO count reaches 10. reportEvents picks
 * the vins for one project key and hands each vin's rows to uploadEvents, which posts a copied
 * payload and deletes the rows on success. uploadingVins keeps a vin from being uploaded twice at
 * once. While reporting is enabled, a main-looper Handler reruns reportEvents every 30 minutes,
 * and the enabled flag is persisted in encrypted preferences.
 */
package com.huawei.business.basedk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.database.BaseDaoManager;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.dkey.RetrofitBaseDKeyService;
import com.huawei.business.basedk.analysis.bean.DKeyEvent;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import app.core.LogUtils2;
import app.core.StringConcat;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据上报类
 *
 */
public class HiEventReportManager extends BaseDaoManager {
    private static final String TAG = "HiEventReportManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile HiEventReportManager instance = null;
    private static final Object lock = new Object();
    /**
     * Stays null while Repository.database() returns null, so every entry point calls initDao
     * again before it uses the DAO.
     */
    private IHiEventDao hiEventDao = null;
    private String appPrefix = "";
    private final static String ANALYSIS_SP_KEY = "open_report_key";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Gate for storing and reporting; the constructor loads it from preferences and
     * setReportEnabled changes it.
     */
    private boolean reportEnabled;
    /**
     * Concurrent set of vins with an upload in flight; uploadEvents adds the vin and each of the
     * three callbacks removes it.
     */
    private final Set<String> uploadingVins = ConcurrentHashMap.newKeySet();

    public static HiEventReportManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new HiEventReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs only in the avatar app, and only for dkeyEventIds that are keys of the map built below;
     * for example "20007" is published with its mapped message and "3-2" is dropped. The map is
     * rebuilt on every call.
     */
    private void publishDKeyEvent(String vin, HiEventReportBean.HiEventDataBean hiEventDataBean) {
        if (IvcsConfig.getInstance().isAppAvatar()) {
            HashMap<String, String> kMapTitle = LogUtils2.mapOf2("10001", "靠近解锁成功", "10003", "远离闭锁成功");
            kMapTitle.put("20001", "");
            kMapTitle.put("20005", "");
            kMapTitle.put("20007", "对端配对丢失");
            kMapTitle.put("20009", "无感权限异常");
            if (kMapTitle.containsKey(hiEventDataBean.getDkeyEventId())) {
                DKeyEvent dKeyEvent = new DKeyEvent();
                dKeyEvent.setVin(vin);
                dKeyEvent.setEventId(hiEventDataBean.getDkeyEventId());
                dKeyEvent.setTime(System.currentTimeMillis());
                dKeyEvent.setEventMsg(kMapTitle.get(hiEventDataBean.getDkeyEventId()));
                DKeyEventBus.getInstance().publish(dKeyEvent);
            }
        }
    }

    /**
     * 设置appPrefix
     *
     * @param appPrefix String
     */
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * 获取projectKey
     *
     * @return String
     */
    public String getProjectKey() {
        // Example: with appPrefix "app" and env type "uat" this gives "app.uat", and in the IAS
        // app it gives "app.uat.qiankun".
        String projectKey = this.appPrefix + "." + IvcsConfig.getInstance().getEnvType();
        if (IvcsConfig.getInstance().isAppIAS()) {
            projectKey = StringConcat.concatTwo(projectKey, ".qiankun");
        }
        return projectKey;
    }

    /**
     * 添加分析事件
     *
     * @param hiEventDataBean HiEventDataBean
     */
    public void addAnalysisEvent(String vin, HiEventReportBean.HiEventDataBean hiEventDataBean) {
        // When reporting is disabled the event is neither stored nor published.
        if (!this.reportEnabled) {
            Logger.i(TAG, "[addAnalysisEvent]:IsOpenReport is close.");
            return;
        }
        if (this.hiEventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(hiEventDao)) {
            return;
        }
        // The fixed event id here differs from the one addEvent sets, and this path sets no
        // project key.
        hiEventDataBean.setEventId(967010002L);
        // A new formatter on each call, because SimpleDateFormat instances are not thread-safe.
        final SimpleDateFormat outputFormatter = new SimpleDateFormat("");
        String format = outputFormatter.format(new Date());
        hiEventDataBean.setHappenTime(format);
        hiEventDataBean.setVin(vin);
        HiEventReportBean.ExtraData extraData = new HiEventReportBean.ExtraData();
        extraData.setDeviceModel(DeviceUtils.getModel());
        hiEventDataBean.setExtraData(new Gson().toJson(extraData));
        // 保存遥测数据
        long result = this.hiEventDao.insert(hiEventDataBean);
        // An insert result of 0 counts as failure; a failed insert never triggers an upload.
        Logger.i(TAG, "[addAnalysisEvent]:the result is " + (result == 0 ? "fail" : "success"));
        // Uploads through the default environment once counts() returns 10 or more after a
        // successful insert.
        if (result != 0 && hiEventDao.counts() >= 10) {
            reportEvents(null);
        }
        // Published whether the insert succeeded or not.
        publishDKeyEvent(vin, hiEventDataBean);
    }

    /**
     * 设置上报状态
     *
     * @param enabled boolean
     */
    public void setReportEnabled(boolean enabled) {
        // Stored as the text "true" or "false", which loadReportEnabled parses on the next start.
        EncryptedSharedPrefsHelper.putString(ANALYSIS_SP_KEY, String.valueOf(enabled));
        this.reportEnabled = enabled;
        // Clearing every pending callback first means that enabling twice never stacks two timers,
        // and that disabling stops the cycle.
        handler.removeCallbacksAndMessages(null);
        if (this.reportEnabled) {
            scheduleNextReport();
        }
    }

    public void addEvent(String vin, HiEventReportBean.HiEventDataBean hiEventDataBean) {
        addEvent(null, vin, hiEventDataBean);
    }

    /**
     * 添加数据事件
     *
     * @param config          EnvConfig
     * @param vin             String
     * @param hiEventDataBean HiEventDataBean
     */
    public void addEvent(EnvConfig config, String vin, HiEventReportBean.HiEventDataBean hiEventDataBean) {
        if (!this.reportEnabled) {
            Logger.i(TAG, "[addEvent]:IsOpenReport is close.");
            return;
        }
        if (this.hiEventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(hiEventDao)) {
            return;
        }
        // Rows without a vin are rejected here; addAnalysisEvent has no such check.
        if (TextUtils.isEmpty(vin)) {
            Logger.i(TAG, "[addEvent]:vin is null");
            return;
        }
        hiEventDataBean.setEventId(967010001L);
        final SimpleDateFormat outputFormatter = new SimpleDateFormat("");
        String format = outputFormatter.format(new Date());
        hiEventDataBean.setHappenTime(format);
        hiEventDataBean.setVin(vin);
        // The key is addrKey and type joined with no separator (addrKey "A" with type "B" gives
        // "AB"). It must match the key reportEvents computes, or the row is never selected for
        // upload.
        hiEventDataBean.setProjectKey(HttpUtil.getEnv().getAddrKey() + IvcsConfig.getInstance().getEnvType());
        if (config != null) {
            hiEventDataBean.setProjectKey(config.getEnv().getAddrKey() + config.getProjectType());
        }
        // 保存遥测数据
        long result = this.hiEventDao.insert(hiEventDataBean);
        Logger.i(TAG, "[addEvent]:the result is " + (result == 0 ? "fail" : "success") + " "
                + hiEventDataBean.getProjectKey());
        if (result != 0 && hiEventDao.counts() >= 10) {
            reportEvents(config);
        }
        // Only this path feeds the aggregator; analysis events go straight to the bus.
        EventAggregator.getInstance().onEvent(vin, hiEventDataBean);
        publishDKeyEvent(vin, hiEventDataBean);
    }

    /**
     * 上报默认环境下未上报的埋点数据
     */
    public final void reportPending() {
        reportEvents(null);
    }

    /**
     * 上报埋点数据
     *
     * @param config EnvConfig
     */
    public final void reportEvents(EnvConfig config) {
        if (!this.reportEnabled) {
            Logger.i(TAG, "[reportEvent]:IsOpenReport is close.");
            return;
        }
        if (this.hiEventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(hiEventDao)) {
            return;
        }
        // 查询未上报的数据
        String projectKey = HttpUtil.getEnv().getAddrKey() + IvcsConfig.getInstance().getEnvType();
        if (config != null) {
            projectKey = config.getEnv().getAddrKey() + config.getProjectType();
        }
        List<String> vinList = this.hiEventDao.queryVin(projectKey);
        // 执行上报
        for (String vin : vinList) {
            List<HiEventReportBean.HiEventDataBean> hiEventDataBeans = this.hiEventDao.queryList(vin);
            // break, not continue: the remaining vins wait for the next run.
            if (hiEventDataBeans.isEmpty()) {
                Logger.i(TAG, "Unreported data is empty.");
                break;
            }
            // Rows stored under an empty vin are never uploaded; delete is called with the highest
            // id among them, and the loop stops.
            if (vin.isEmpty()) {
                Optional<HiEventReportBean.HiEventDataBean> maxOptional = hiEventDataBeans.stream()
                        .max(Comparator.comparing(HiEventReportBean.HiEventDataBean::getId));
                if (maxOptional.isPresent()) {
                    int deleteResult = this.hiEventDao.delete(maxOptional.get().getId(), vin);
                    Logger.i(TAG, deleteResult + " record(s) have been deleted.");
                }
                Logger.i(TAG, "vin is empty.");
                break;
            }
            // Asynchronous: this returns before the upload finishes, so the rows stay in the DAO
            // until onSuccess.
            uploadEvents(config, vin, hiEventDataBeans);
        }
    }

    public final void uploadEvents(EnvConfig config, String vin, List<HiEventReportBean.HiEventDataBean> hiEventBeans) {
        if (hiEventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(hiEventDao)) {
            return;
        }
        // add returns false when the vin is already uploading, so overlapping timer and threshold
        // runs send each vin only once at a time.
        if (!uploadingVins.add(vin)) {
            return;
        }
        // 组装上报数据
        HiEventReportBean hiEventReportBean = new HiEventReportBean();
        hiEventReportBean.setVin(vin);
        hiEventReportBean.setDeviceType("IVCS");
        HiEventReportBean.HiEventHeaderBean headers = new HiEventReportBean.HiEventHeaderBean();
        headers.setLogVersion("");
        headers.setLogSubversion("");
        headers.setProductName("Mobile-DKey");
        // Carries getProjectKey, which is built differently from the key used to select rows.
        headers.setProductVersion(getProjectKey());
        headers.setProductCat("APP");
        hiEventReportBean.setHeaders(headers);
        // Copies only the fields to send; the row id, vin and project key stay unset in the items,
        // and vin is sent once on the report.
        List<HiEventReportBean.HiEventDataBean> list = copyEventBeans(hiEventBeans);
        hiEventReportBean.setData(list);

        RetrofitBaseDKeyService service;
        // With a config the service is built for that environment through createWithRefresh;
        // otherwise the default RetrofitUtils service is used.
        if (config != null) {
            RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
            service = retrofitHelper.createWithRefresh(config, RetrofitBaseDKeyService.class);
        } else {
            RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
            service = retrofitUtils.create(RetrofitBaseDKeyService.class);
        }
        service.hiEventReport(hiEventReportBean).enqueue(
                new DefaultCallback<>(new ICallback<ResponseBody, BasicError>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        // 删除已上报的记录（按原始记录的 id）
                        Optional<HiEventReportBean.HiEventDataBean> maxOptional = hiEventBeans.stream()
                                .max(Comparator.comparing(HiEventReportBean.HiEventDataBean::getId));
                        if (maxOptional.isPresent()) {
                            int result = hiEventDao.delete(maxOptional.get().getId(), vin);
                            Logger.i(TAG, result + " record(s) have been deleted.");
                            // For example, 12 deleted rows leads to clearAutoId; 100 or more skips
                            // it.
                            if (result < 100) {
                                int clearResult = hiEventDao.clearAutoId();
                                Logger.i(TAG, clearResult + " id has been cleared.");
                            }
                        }
                        // Released only after the delete, so a run that starts in between cannot
                        // resend the same rows.
                        uploadingVins.remove(vin);
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        Logger.i(TAG, "[reportEventError]:"
                                + (basicError == null ? "" : basicError.toString()));
                        // On either error the rows stay stored and go out on a later run.
                        uploadingVins.remove(vin);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        Logger.i(TAG, "[reportEventError]: onNetworkError");
                        uploadingVins.remove(vin);
                    }
                })
        );
    }

    /**
     * 复制上报所需的字段
     *
     * @param source List<HiEventDataBean>
     * @return List<HiEventDataBean>
     */
    public final List<HiEventReportBean.HiEventDataBean> copyEventBeans(List<HiEventReportBean.HiEventDataBean> source) {
        // Returns a new list, one fresh bean per source item, in the same order.
        List<HiEventReportBean.HiEventDataBean> destination = new ArrayList<>();
        for (HiEventReportBean.HiEventDataBean item : source) {
            HiEventReportBean.HiEventDataBean newItem = new HiEventReportBean.HiEventDataBean();
            newItem.setEventId(item.getEventId());
            newItem.setHappenTime(item.getHappenTime());
            newItem.setDkeyEventId(item.getDkeyEventId());
            newItem.setDkeyEventResult(item.getDkeyEventResult());
            newItem.setKeyId(item.getKeyId());
            newItem.setExtraData(item.getExtraData());
            destination.add(newItem);
        }
        return destination;
    }

    private HiEventReportManager() {
        // Order matters: reportPending returns early unless reportEnabled has been loaded first.
        // The periodic timer is started only by setReportEnabled.
        initDao();
        reportEnabled = loadReportEnabled();
        reportPending();
    }

    private void initDao() {
        if (Repository.database() != null) {
            this.hiEventDao = Repository.database().IHiEventDao();
        }
    }

    private void scheduleNextReport() {
        // 30 × 60 × 1000 = 1,800,000 ms.
        long REPORT_INTERVAL_MS = 30 * 60 * 1000L;
        // Posted to the main looper, so reports from the timer start on the main thread.
        handler.postDelayed(this::reportAndReschedule, REPORT_INTERVAL_MS);
    }

    private boolean loadReportEnabled() {
        // Falls back to "false" when nothing is stored, and an empty value also gives false.
        String str = EncryptedSharedPrefsHelper.getString(ANALYSIS_SP_KEY, String.valueOf(false));
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return Boolean.parseBoolean(str);
    }

    public static void triggerReport(HiEventReportManager manager) {
        // Reports now and schedules the next run 30 minutes later.
        manager.reportAndReschedule();
    }

    private void reportAndReschedule() {
        // Reports, then reschedules itself, which keeps the timer chain going until callbacks are
        // removed.
        reportEvents(null);
        scheduleNextReport();
    }
}
