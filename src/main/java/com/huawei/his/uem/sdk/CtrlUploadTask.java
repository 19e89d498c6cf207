/*
 * Schedules the periodic upload of cached file data on a main-looper Handler. When UEM is enabled,
 * initFileAndTask prepares the file and starts RecyTask at the configured interval, along with the
 * optional traffic task and the opt-event task, then notifies the registered listeners. Each
 * RecyTask run reposts itself first; then, if upload is allowed, it reads a page from the file on
 * TrackerCore's executor and sends it. Once the last recorded batch length reaches 2097152, the
 * loop hands over to SlowRecyTask, which runs every three minutes and hands back when the length
 * drops below that or the file is empty.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.his.uem.sdk.base.ITaskListener;
import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.entity.FileRdMode;
import com.huawei.his.uem.sdk.task.OptEventTask;
import com.huawei.his.uem.sdk.task.TrafficTask;

import java.util.HashSet;

public class CtrlUploadTask {

    /**
     * 3 * 60 * 1000 = 180000 ms, the three-minute period of the slow loop.
     */
    private static final long MAX_DELAY = 3 * 60 * 1000;

    /**
     * Every task is posted to the main looper, so the run() methods execute on the main thread,
     * while file reading and sending are passed to TrackerCore's executor.
     */
    protected static final Handler sHandler = new Handler(Looper.getMainLooper());

    protected static final OptEventTask OPT_EVENT_TASK = new OptEventTask(sHandler);

    protected static final TrafficTask TRAFFIC_TASK = new TrafficTask(sHandler);

    /**
     * Single shared instances, because Handler.removeCallbacks matches runnables by identity and
     * would miss a new instance.
     */
    private static final RecyTask RECY_TASK = new RecyTask();

    private static final SlowRecyTask SLOW_RECY_TASK = new SlowRecyTask();

    /**
     * Adding to the set and the loop in startRecycleTask both hold the set's lock.
     */
    private static final HashSet<ITaskListener> TASK_LISTENERS = new HashSet<ITaskListener>();

    /**
     * 开启启动时收集数据上报
     */
    public static void initFileAndTask(Context context) {
        D.d("https 进入定时读取日志数据的任务");
        if (TrackerCore.isUemEnable()) {
            D.d("https 初始化定时读取日志数据的任务");
            FileUtils.initFile(context);
            startRecycleTask();
        }
    }

    /**
     * 复位最后一次上传的条数
     */
    private static void resetRecordLines(final FileRdMode pageData) {
        // On success, deleting the uploaded lines runs on the executor; on error nothing happens,
        // so the lines stay in the file for a later round.
        OkHttpUtils.send2Server(AppConfigure.getContext(), pageData.getPageDatas(),
                new UCallBack() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // 删除上传成功的条数
                        TrackerCore.syncExec(new Runnable() {
                            @Override
                            public void run() {
                                FileUtils.writeLinesToFile(pageData.getTotal());
                            }
                        });
                    }
                });
        // Called unconditionally, outside both callbacks, so the next run sees this batch's length
        // whatever the upload's outcome.
        FileUtils.setLeastSize(pageData.getLength());
    }

    /**
     * 初始化任务
     */
    private static void startRecycleTask() {
        D.d("https 获取定时上报的时间间隔开始");
        long intervalMs = SprefUtils.getAppCfg().getIntervalMs();
        D.d("https 定时上报的时间间隔：" + intervalMs);
        // Removing before posting keeps a repeated init from starting a second loop, and removing
        // the slow task as well returns the cycle to fast mode.
        sHandler.removeCallbacks(RECY_TASK);
        sHandler.removeCallbacks(SLOW_RECY_TASK);
        sHandler.postDelayed(RECY_TASK, intervalMs);
        if (SprefUtils.getAppCfg().isEnableResCollect()) {
            sHandler.removeCallbacks(TRAFFIC_TASK);
            // The traffic task first runs 30000 ms (30 s) after start, and only when resource
            // collection is enabled.
            sHandler.postDelayed(TRAFFIC_TASK, 30 * 1000);
        }
        sHandler.removeCallbacks(OPT_EVENT_TASK);
        sHandler.postDelayed(OPT_EVENT_TASK, SprefUtils.getAppCfg().getApmIntervalMs());
        synchronized (TASK_LISTENERS) {
            // A listener added after this loop is not told of the start until the next
            // startRecycleTask.
            for (ITaskListener listener : TASK_LISTENERS) {
                listener.onTaskStart(sHandler);
            }
        }
    }

    /**
     * 移除上个任务，重新开启
     */
    private static void removeTask() {
        // SlowRecyTask has already reposted itself before this runs, so removing it here cancels
        // that pending run and the fast loop resumes after the normal interval.
        sHandler.removeCallbacks(SLOW_RECY_TASK);
        sHandler.postDelayed(RECY_TASK, SprefUtils.getAppCfg().getIntervalMs());
    }

    /**
     * 检测是否需要上报
     */
    public static void checkUploadMsg(Runnable task) {
        // When upload is not allowed, this tick's work is dropped; the calling loop survives
        // because it reposted itself before this check.
        boolean isUploadMsg = OkHttpUtils.canUploadMsg(AppConfigure.getContext());
        if (isUploadMsg) {
            D.d("https 定时任务读取日志数据 开始");
            TrackerCore.syncExec(task);
        }
    }

    /**
     * 添加任务监听
     */
    public static void addListener(ITaskListener listener) {
        synchronized (TASK_LISTENERS) {
            TASK_LISTENERS.add(listener);
        }
    }

    /**
     * 定时轮询任务
     */
    public final static class RecyTask implements Runnable {

        private RecyTask() {
            // 不允许创建实例
        }

        @Override
        public void run() {
            if (TrackerCore.isUemEnable()) {
                // Reposting before any work keeps the loop alive even when the check below skips
                // the work; once UEM is disabled there is no repost, and the loop stays stopped
                // until startRecycleTask runs again.
                sHandler.postDelayed(RECY_TASK, SprefUtils.getAppCfg().getIntervalMs());
                checkUploadMsg(new Runnable() {
                    @Override
                    public void run() {
                        FileRdMode pageData = FileUtils.getPageFromFile(1);
                        if (pageData.getLength() > 0) {
                            D.d("https 定时任务读取到数据 开始上报数据");
                            // 如果超过上限，切换到慢任务
                            long leastSize = FileUtils.getLeastSize();
                            if (leastSize >= 2097152L) {
                                // RECY_TASK was already reposted above, so it is cancelled here;
                                // for example, a previous length of 3000000 is at or above
                                // 2097152, so the next run is the slow task 180000 ms later, and
                                // the current batch is still uploaded.
                                sHandler.removeCallbacks(RECY_TASK);
                                sHandler.postDelayed(SLOW_RECY_TASK, MAX_DELAY);
                            }
                            resetRecordLines(pageData);
                        } else {
                            D.d("https 定时任务没有读取到可上报数据");
                        }
                    }
                });
            } else {
                D.d("https 采集器功能关闭，定时任务停止");
            }
        }
    }


    /**
     * 3分钟轮询的慢定时任务
     */
    public final static class SlowRecyTask implements Runnable {

        private SlowRecyTask() {
            // 不允许创建实例
        }

        @Override
        public void run() {
            if (TrackerCore.isUemEnable()) {
                sHandler.postDelayed(SLOW_RECY_TASK, MAX_DELAY);
                checkUploadMsg(new Runnable() {
                    @Override
                    public void run() {
                        FileRdMode pageData = FileUtils.getPageFromFile(2);
                        if (pageData.getLength() > 0) {
                            D.d("https 定时任务读取到数据 开始上报数据");
                            long leastSize = FileUtils.getLeastSize();
                            // The fast loop resumes once the last batch is below 2 MiB, the
                            // complement of the at-or-above check that entered slow mode.
                            if (leastSize < 2097152L) {
                                // 移除慢任务，恢复定时任务
                                removeTask();
                            }
                            resetRecordLines(pageData);
                        } else {
                            // An empty file also ends slow mode and restores the fast loop.
                            removeTask();
                            D.d("https 定时任务没有读取到可上报数据");
                        }
                    }
                });
            } else {
                D.d("https 采集器功能关闭，定时任务停止");
            }
        }
    }
}
