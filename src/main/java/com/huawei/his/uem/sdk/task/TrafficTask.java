/*
 * Samples the current process every 30 seconds while UEM and resource collection are enabled: CPU
 * share from the process stat file, the memory class and total PSS, reported as an AppMemoryModel
 * through AppTracker.trackMemory. CPU usage is a delta against static fields holding the previous
 * sample, so each reading depends on the one before it and all instances share that state. The
 * constructor stores the handler statically for run() to repost to.
 */
package com.huawei.his.uem.sdk.task;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Debug;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;
import com.huawei.his.uem.sdk.model.AppMemoryModel;
import com.huawei.his.uem.sdk.utils.AppUtils;
import com.huawei.his.uem.sdk.utils.NumberUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * 监听获取MEM信息
 */
public class TrafficTask extends CtrlUploadTask implements Runnable {

    /**
     * 延时任务队列
     */
    private static Handler sHandler;
    /**
     * 上次记录CPU时间(毫秒)
     */
    private static long lastRecordCPUTime = SystemClock.uptimeMillis();
    /**
     * 上次使用CPU的时间
     */
    private static long lastUsedCPUTime;
    /**
     * 读取CPU状态
     */
    private static final File PID_STAT_FILE = new File("/proc/" + Process.myPid() + "/stat");

    /**
     * 每秒CPU时钟节拍数
     */
    private static int sClkTck = 100;

    /**
     * 延时任务初始化
     *
     * @param handler 定序任务队列
     */
    public TrafficTask(Handler handler) {
        sHandler = handler;
    }

    /**
     * 接收CPU使用率
     *
     * @return 使用率
     */
    private static float getCpuUsage() {
        // Any failure here, such as an unreadable file, a short line or a bad number, is printed
        // and yields 0 without touching the previous sample.
        try (
                FileInputStream inputStream = new FileInputStream(PID_STAT_FILE);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))
        ) {
            String[] pots = bufferedReader.readLine().split(" ");
            // #13 和 #14 表示这个进程在用户态和内核态执行的时间，utime 和 stime 的单位都是 Jiffy。
            long cpuUsedTime = Long.parseLong(pots[13]) + Long.parseLong(pots[14]);
            // lastUsedCPUTime starts at 0, so the first call counts all CPU ticks since process
            // start against only the time since this class was loaded.
            long intervalCPULastTime = cpuUsedTime - lastUsedCPUTime;
            long intervalNow = SystemClock.uptimeMillis();
            long intervalBootTime = intervalNow - lastRecordCPUTime;
            // Turns elapsed uptime into the ticks one core could have used: 30000 ms gives 30 *
            // 100 = 3000 ticks.
            float intervalCPUTime = (intervalBootTime / 1000f) * sClkTck;
            // 记录当前时间
            lastUsedCPUTime = cpuUsedTime;
            lastRecordCPUTime = intervalNow;
            // Share of all cores as a percentage: 600 ticks used out of 3000 is 20% of one core,
            // which on 4 processors returns 5.
            return (intervalCPULastTime / intervalCPUTime * 100f) / Runtime.getRuntime().availableProcessors();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }


    /**
     * 入口执行
     */
    @Override
    public void run() {
        if (TrackerCore.isUemEnable() && SprefUtils.getAppCfg().isEnableResCollect()) {
            D.d("https MEM\u91c7\u96c6\u5668\u529f\u80fd\uff0c\u5b9a\u65f6\u4efb\u52a1\u5f00\u59cb");
            // Fixed 30-second period, not the config interval; the repost runs before sampling, so
            // a failed sample below still leaves the next run queued.
            sHandler.postDelayed(this, 30000);

            Context context = AppConfigure.getContext();
            PackageManager pm = context.getPackageManager();
            try {
                // If the package lookup or any later step throws, the exception is logged and this
                // cycle sends no report.
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                int uid = info.uid;
                // 数据获取
                TrafficStats.getUidTxBytes(uid);
                TrafficStats.getUidRxBytes(uid);
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // 内存大小，单位：MB
                float MemorySizeMb = activityManager.getMemoryClass() * 1.0f;
                // 已用内存，单位：MB
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memoryInfo);
                // Total PSS is in kilobytes, so 51200 KB becomes 50.0 MB.
                double MemoryUseSizeMb = (memoryInfo.getTotalPss() / 1024.0);

                // Each call resets the CPU baseline, so once the cycle is running the value covers
                // roughly the 30 seconds since the previous run.
                float cpu = getCpuUsage();
                AppMemoryModel appMemoryModel = new AppMemoryModel();
                appMemoryModel.setEid(EventTracker.getUuid());
                appMemoryModel.setProcessId(String.valueOf(Process.myPid()));
                appMemoryModel.setProcessName(AppUtils.getPackageName(context));
                appMemoryModel.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                appMemoryModel.setCpuSize("100");
                appMemoryModel.setCpuUseSize(NumberUtils.number2String(cpu));
                appMemoryModel.setMemorySize(NumberUtils.number2String(MemorySizeMb));
                appMemoryModel.setMemoryUseSize(NumberUtils.number2String(MemoryUseSizeMb));
                // 上传
                AppTracker.trackMemory(appMemoryModel);
            } catch (Exception e) {
                D.d(e);
            }
        } else {
            D.d("https MEM\u91c7\u96c6\u5668\u529f\u80fd\u5173\u95ed\uff0c\u5b9a\u65f6\u4efb\u52a1\u505c\u6b62");
        }
    }
}
