package app.core;

import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;

import java.text.SimpleDateFormat;

/**
 * Removes log files older than days days; kind tells whose: 1 the base logger's files, 4 the
 * app's log files (Logger2, "Q_Log_" plus the day).
 */
public final class LogCleanupTask implements Runnable {
    public final int days;
    public final int kind;

    public LogCleanupTask(int days, int kind) {
        this.days = days;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                Logger.deleteTimeoutLogsAsync(days);
                break;
            case 4:
                FileUtils.deleteTimeoutFile(Logger2.getLogDirectory(), "Q_Log_",
                        (SimpleDateFormat) ((ThreadLocal) Logger2.fileNameDateFormat.getValue()).get(), days);
                break;
            default:
                break;
        }
    }
}
