/*
 * Keeps DKey event beans in a database table and, while reporting is switched on, uploads the
 * unreported ones as one batch through a Retrofit service. The on/off flag is saved through
 * EncryptedSharedPrefsHelper and read back when the singleton is built, and construction also
 * tries one upload. Further uploads start when the stored count reaches 100, and on an hourly
 * main-thread chain started by setReportEnabled(true) or triggerUpload. An atomic flag keeps a
 * second batch from starting while one is in flight. After a successful upload, the DAO's delete
 * is called with the highest id that was sent.
 */
package com.huawei.business.basedk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.DKeyEventReportListBean;
import com.huawei.business.basebiz.database.BaseDaoManager;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.dkey.RetrofitBaseDKeyService;
import com.huawei.business.basedk.analysis.bean.DKeyEvent;
import com.huawei.core.base.utils.Logger;

import okhttp3.ResponseBody;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public class DKeyEventReportManager extends BaseDaoManager {
    private static final String TAG = "DKeyEventReportManager";
    private static final Object LOCK = new Object();
    private static final String OPEN_KEY = "open_report_key";
    /**
     * 3,600,000 ms, the delay between scheduled uploads.
     */
    private static final long ONE_HOUR = 3600 * 1000L;
    private static volatile DKeyEventReportManager instance;
    private IDKeyEventDao eventDao = null;
    /**
     * Bound to the main looper, so scheduled uploads, including the DAO reads they trigger, run on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read from storage once at construction and changed only by setReportEnabled. When it is
     * false, addEvent stores nothing and reportEvents sends nothing.
     */
    private boolean reportEnabled = false;

    /**
     * Set while a batch is in flight and cleared in each callback outcome, so overlapping
     * reportEvents calls return early instead of sending the same rows twice.
     */
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * 获取单例实例对象
     *
     * @return 单例对象
     */
    public static DKeyEventReportManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DKeyEventReportManager();
                }
            }
        }
        return instance;
    }

    private DKeyEventReportManager() {
        initDao();
        reportEnabled = readReportEnabled();
        // Sends rows left over from earlier, but does not start the hourly schedule.
        reportEvents();
    }

    private void initDao() {
        // The database may not be ready yet. In that case eventDao stays null, and addEvent and
        // reportEvents try again.
        if (Repository.database() != null) {
            eventDao = Repository.database().dKeyEventDao();
        }
    }

    private void scheduleReport() {
        handler.postDelayed(this::uploadAndSchedule, ONE_HOUR);
    }

    private boolean readReportEnabled() {
        // Defaults to "false", so a missing entry keeps reporting off. Any text other than "true",
        // in any letter case, also parses as false.
        String isOpenReport = EncryptedSharedPrefsHelper.getString(OPEN_KEY, String.valueOf(false));
        if (TextUtils.isEmpty(isOpenReport)) {
            return false;
        }
        return Boolean.parseBoolean(isOpenReport);
    }

    public static void triggerUpload(DKeyEventReportManager manager) {
        manager.uploadAndSchedule();
    }

    /**
     * Each run posts itself again, giving an upload about every hour until setReportEnabled clears
     * the handler.
     */
    private void uploadAndSchedule() {
        reportEvents();
        scheduleReport();
    }

    /**
     * 设置是否需要上报事件
     *
     * @param isOpenReport 事件上报标识
     */
    public void setReportEnabled(boolean isOpenReport) {
        EncryptedSharedPrefsHelper.putString(OPEN_KEY, String.valueOf(isOpenReport));
        reportEnabled = isOpenReport;
        // Clearing every pending post before rescheduling leaves this call with a single fresh
        // chain, and disabling stops the chain entirely.
        handler.removeCallbacksAndMessages(null);
        if (reportEnabled) {
            scheduleReport();
        }
    }

    /**
     * 添加事件
     *
     * @param data 事件数据
     */
    public void addEvent(DKeyEventReportBean data) {
        if (!reportEnabled) {
            Logger.i(TAG, "[addEvent]:IsOpenReport is close.");
            return;
        }
        if (eventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(eventDao)) {
            return;
        }

        // A result of 0 is treated as a failed insert, and neither the count check nor an upload
        // follows.
        long result = eventDao.insert(data);
        Logger.i(TAG, "[addEvent]:the result is " + (result != 0 ? "success" : "fail"));
        if (result == 0) {
            return;
        }

        final int maxSize = 100;
        long currentSize = eventDao.counts(0);
        // For example, when the count reaches 100, an upload starts at once instead of waiting for
        // the hourly timer.
        if (currentSize >= maxSize) {
            reportEvents();
        }
    }

    /**
     * 发布Dkey事件
     *
     * @param vin Vin
     * @param dKeyEventReportBean 事件上报bean
     */
    public void publishEvent(String vin, DKeyEventReportBean dKeyEventReportBean) {
        DKeyEvent dKeyEvent = new DKeyEvent();
        dKeyEvent.setVin(vin);
        dKeyEvent.setEventId(dKeyEventReportBean.getEventType());
        dKeyEvent.setTime(System.currentTimeMillis());
        // A result code of 0 marks the event as successful. Any other code is published as a
        // failure together with its error code.
        dKeyEvent.setResult(dKeyEventReportBean.getResultCode() == 0);
        dKeyEvent.setCode(dKeyEventReportBean.getErrorCode());
        DKeyEventBus.getInstance().publish(dKeyEvent);
    }

    /**
     * 记录并发布事件
     *
     * @param vin Vin
     * @param dKeyEventReportBean 事件上报bean
     */
    public void recordEvent(String vin, DKeyEventReportBean dKeyEventReportBean) {
        // The event is published to the bus even when reporting is off and nothing is stored.
        addEvent(dKeyEventReportBean);
        publishEvent(vin, dKeyEventReportBean);
    }

    /**
     * 事件上报
     */
    public final void reportEvents() {
        if (!reportEnabled) {
            Logger.i(TAG, "[reportEvent]:IsOpenReport is close.");
            return;
        }
        if (this.eventDao == null) {
            initDao();
        }
        if (checkDaoIsNull(this.eventDao)) {
            return;
        }
        // This same list is both sent and later searched for the delete id, so the rows it covers
        // are fixed at this point.
        final List<DKeyEventReportBean> events = this.eventDao.query(0);
        if (events.isEmpty()) {
            Logger.i(TAG, "Unreported data is empty.");
            return;
        }
        if (!uploading.compareAndSet(false, true)) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(RetrofitBaseDKeyService.class)
                .eventReport(new DKeyEventReportListBean(events))
                .enqueue(new DefaultCallback<>(new ICallback<ResponseBody, BasicError>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        Optional<DKeyEventReportBean> maxEventId =
                                events.stream().max(Comparator.comparing(DKeyEventReportBean::getId));
                        if (maxEventId.isPresent()) {
                            int deleteAmount = eventDao.delete(maxEventId.get().getId());
                            Logger.i(TAG, deleteAmount + " record(s) have been deleted.");
                            final int threshold = 100;
                            // For example, 30 deleted rows is below 100 and leads to clearAutoId,
                            // while exactly 100 does not.
                            if (deleteAmount < threshold) {
                                int clearAutoId = eventDao.clearAutoId();
                                Logger.i(TAG, clearAutoId + " id has been cleared.");
                            }
                        }
                        // Every outcome clears the flag. If one did not, reportEvents would return
                        // early for the rest of the process.
                        uploading.set(false);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        // On a business or network error the rows stay in the table and go out
                        // with the next attempt.
                        Logger.i(TAG, "[reportEventError]:" + (error != null ? error.toString() : ""));
                        uploading.set(false);
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        Logger.i(TAG, "[reportEventError]: onNetworkError");
                        uploading.set(false);
                    }
                }));
    }
}
