/*
 * Tracks work in one of two modes, fixed by type. With type 1, store is a weak-keyed set of all
 * requests and data holds those held back while paused; removeRequest, resumeRequests and
 * pauseRequests use this mode. With any other type, data maps each URL to its DownloadTask and
 * store is the TaskExecutor that addTask uses. Each method casts the fields to its own mode's
 * types, so calling it in the other mode throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public static RequestTracker instance;
    public final int type;

    public RequestTracker(int type) {
        this.type = type;
        if (type != 1) {
            this.data = new LinkedHashMap<>();
            // Download mode starts paused; type 1 leaves paused false.
            paused = true;
            try {
                if (store == null) {
                    ExecutorConfigBuilder builder = new ExecutorConfigBuilder();
                    builder.base = TaskExecutor.defaults;
                    ExecutorConfig config = builder.build();
                    store = new TaskExecutor(config);
                }
            } catch (Throwable e) {
                // A failure while building the executor is only printed, and store stays null.
                e.printStackTrace();
            }
            return;
        }
        // Backing the set with WeakHashMap lets a request drop out once nothing else references
        // it.
        store = Collections.newSetFromMap(new WeakHashMap<>());
        this.data = new HashSet<>();
    }

    @Override
    public final String toString() {
        switch (type) {
            case 1:
                return TextUtil.appendAndClose(new StringBuilder().append(super.toString()).append("{numRequests=")
                        .append(((Set) store).size()).append(", isPaused="), paused, "}");
            default:
                return super.toString();
        }
    }

    // 类型 1 时为挂起请求集合，否则为按 URL 索引的任务表
    public final Object data;

    public boolean paused;

    // 类型 1 时为全部请求集合，否则为任务执行器
    public Object store;

    /**
     * 按 URL 登记任务（若尚未登记）并提交执行
     */
    public final void addTask(com.amap.api.col._3sl.bb source, Context context) {
        // A URL that is already present reuses its existing task; either way, the task is
        // submitted again on every call.
        if (!((LinkedHashMap) data).containsKey(source.getUrl())) {
            Context applicationContext = context.getApplicationContext();
            DownloadTask task = new DownloadTask();
            task.extras = new Bundle();
            task.cancelled = false;
            task.source = source;
            task.context = applicationContext;
            synchronized ((LinkedHashMap) data) {
                ((LinkedHashMap) data).put(source.getUrl(), task);
            }
        }
        ((TaskExecutor) store).submit((ExecutorTask) ((LinkedHashMap) data).get(source.getUrl()));
    }

    /**
     * 从两个集合中移除请求，移除成功时清除该请求
     */
    public final boolean removeRequest(Request request) {
        // 空值返回
        if (request == null) {
            return true;
        }

        // 从全部请求中移除
        boolean isRunning = ((Set) this.store).remove(request);

        // 从挂起请求中移除
        boolean isSuspended = ((Set) this.data).remove(request) || isRunning;

        // 如果成功，释放资源
        if (isSuspended) {
            // data.remove is evaluated before the ||, so the request leaves the pending set even
            // when it was also in store; it is cleared if it was in either set.
            request.clear();
        }

        return isSuspended;
    }

    /**
     * 重新启动未完成且未清除的请求
     */
    public final void resumeRequests() {

        // Iterating over a snapshot lets the loop add to data, and lets store change, without
        // disturbing the iteration.
        final ArrayList<Request> allRequests = (ArrayList<Request>) com.bumptech.glide.util.Util.getSnapshot((Set) this.store);
        for (final Request request : allRequests) {
            // 跳过已完成或已清除的请求
            if (request.isComplete() || request.isCleared()) {
                continue;
            }

            // 先清除请求
            request.clear();

            // Each remaining request is cleared first, then either begun now or, while paused,
            // parked in data.
            if (!paused) {
                // 未暂停，开始它
                request.begin();
            } else {
                // 已暂停，添加到挂起列表
                ((Set) this.data).add(request);
            }
        }
    }

    /**
     * 取消暂停状态并启动未完成且未运行的请求
     */
    public final void pauseRequests() {
        this.paused = false;

        // data is emptied only after the loop, because the loop begins requests from the store
        // snapshot rather than from data.
        final ArrayList<Request> allRequests = (ArrayList<Request>) com.bumptech.glide.util.Util.getSnapshot((Set) this.store);
        for (final Request request : allRequests) {
            // 跳过已完成或正在运行的请求
            if (request.isComplete() || request.isRunning()) {
                continue;
            }

            // 启动请求
            request.begin();
        }

        ((Set) this.data).clear();
    }
}
