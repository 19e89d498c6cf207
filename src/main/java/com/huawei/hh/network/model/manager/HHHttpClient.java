/*
 * Runs HTTP requests, uploads and downloads through a chain of interceptors that ends in a
 * pluggable engine, either blocking on the caller's thread or on one of two bounded thread pools.
 * Each public entry point wraps the request in a new HHRealHttpCall, which may run only once and
 * which sits in runningCallMap under a random id while it runs, so that it can be queried or
 * cancelled. Each run builds its chain over a snapshot of the ordinary interceptors followed by
 * the network interceptors, and every link in the chain checks the cancel flag. The last link asks
 * the current httpEngine for an engine call, records it on the HHRealHttpCall so that cancel can
 * reach it, and performs the transfer. The async variants report through callbacks and return the
 * call id at once.
 */
package com.huawei.hh.network.model.manager;

import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.common.api.IHHHttpCall;
import com.huawei.hh.network.common.api.IHHHttpCallback;
import com.huawei.hh.network.common.api.IHHHttpEngine;
import com.huawei.hh.network.common.api.IHHHttpProgressCallback;
import com.huawei.hh.network.common.api.IHHInterceptor;
import com.huawei.hh.network.common.bean.HHHttpClientConfig;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHHttpTask;
import com.huawei.hh.network.model.impl.HHNetworkLoggingInterceptor;
import com.huawei.hh.network.model.impl.HHRomaHttpEngineImpl;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.callback.IHHCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class HHHttpClient {
    private static final String TAG = "hh:network:HHHttpClient";

    /**
     * 线程池configuration
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The request pool has at least 2 core threads and four times the CPU count as its maximum, so
     * the maximum is never below the core size. For example, 1 CPU gives a core of 2 and a maximum
     * of 4, and 8 CPUs give a core of 8 and a maximum of 32.
     */
    private static final int REQUEST_CORE_POOL = Math.max(2, CPU_COUNT);
    private static final int REQUEST_MAX_POOL = CPU_COUNT * 4;
    private static final int FILE_CORE_POOL = 2;
    /**
     * At least 4, so the file pool's maximum never falls below its fixed core of 2.
     */
    private static final int FILE_MAX_POOL = Math.max(4, CPU_COUNT);

    /**
     * Static, so every client in the process shares this one engine instance, and
     * setCustomHttpEngine(null) restores it.
     */
    private static final IHHHttpEngine DEFAULT_HTTP_ENGINE = new HHRomaHttpEngineImpl();

    /**
     * Read by the last chain link each time an engine call is created, so a replacement affects
     * any call whose chain reaches its end after the swap.
     */
    private IHHHttpEngine httpEngine = DEFAULT_HTTP_ENGINE;
    private HHHttpClientConfig config = new HHHttpClientConfig();

    // 使用线程安全集合
    private final List<IHHInterceptor> interceptors = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let addInterceptor run while buildInterceptorList copies them without a
     * ConcurrentModificationException.
     */
    private final List<IHHInterceptor> networkInterceptors = new CopyOnWriteArrayList<>();

    // HTTP 请求任务线程池
    private final ExecutorService requestTaskExecutor;
    // 文件传输独立线程池，不与普通 HTTP 请求共用线程
    private final ExecutorService fileTransferTaskExecutor;

    // 正在执行的任务，按 id 索引
    private final Map<String, HHRealHttpCall> runningCallMap = new ConcurrentHashMap<>();

    /**
     * 按前缀和序号命名线程
     */
    public static class HHNamedThreadFactory implements ThreadFactory {
        /**
         * Counts from 1 per factory. Because the constructor below passes "http-request", threads
         * are named "http-http-request-1", "http-http-request-2" and so on.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        /**
         * 线程名前缀为 http-{method}-
         */
        public HHNamedThreadFactory(String method) {
            this.namePrefix = "http-" + method + "-";
        }

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, namePrefix + threadNumber.getAndIncrement());
        }
    }

    /**
     * 构造方法，初始化共享变量
     */
    public HHHttpClient() {
        // 先加日志拦截器
        interceptors.add(new HHNetworkLoggingInterceptor());

        // 请求线程池与文件传输线程池
        requestTaskExecutor = new ThreadPoolExecutor(
            REQUEST_CORE_POOL,
            REQUEST_MAX_POOL,
            30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(128),
            new HHNamedThreadFactory("http-request"),
            new ThreadPoolExecutor.CallerRunsPolicy()
        );

        // Both pools follow the ThreadPoolExecutor order: core threads first, then the queue, then
        // extra threads up to the maximum, and after that CallerRunsPolicy runs the task on the
        // submitting thread. With 4 CPUs the file pool runs 4 tasks and queues 8, so the 13th
        // concurrent async transfer blocks its caller. The request pool runs 16 and queues 128, so
        // the 145th blocks. Core threads may time out, which lets both pools shrink to zero
        // threads.
        fileTransferTaskExecutor = new ThreadPoolExecutor(
            FILE_CORE_POOL,
            FILE_MAX_POOL,
            5L,
            TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>(8),
            new HHNamedThreadFactory("file-transfer"),
            new ThreadPoolExecutor.CallerRunsPolicy()
        );
        ((ThreadPoolExecutor) requestTaskExecutor).allowCoreThreadTimeOut(true);
        ((ThreadPoolExecutor) fileTransferTaskExecutor).allowCoreThreadTimeOut(true);
    }

    /**
     * 同步获取请求
     * @param request HHHttpRequest
     * @return HHHttpResponse
     * @throws HHError 请求失败或被取消时抛出异常
     */
    public HHHttpResponse request(HHHttpRequest request) throws HHError {
        // Runs on the caller's thread and blocks until the chain returns, or throws HHError (-2
        // when cancelled).
        return new HHRealHttpCall(request).request();
    }

    /**
     * 异步获取请求
     * @param request HHHttpRequest
     * @param callback IHHCallBack
     * @return String
     */
    public String request(HHHttpRequest request, IHHCallBack<HHHttpResponse> callback) {
        // The id exists at once, but the call enters runningCallMap only when execute starts on a
        // pool thread. Until then, cancelTaskById and queryTaskById with this id find nothing.
        HHRealHttpCall httpCall = new HHRealHttpCall(request);
        httpCall.request(callback);
        return httpCall.id;
    }

    /**
     * 同步上传
     * @param request HHHttpRequest
     * @return HHHttpResponse
     * @throws HHError 上传失败或被取消时抛出异常
     */
    public HHHttpResponse upload(HHHttpRequest request) throws HHError {
        // 同步上传不关心进度
        return new HHRealHttpCall(request).upload(HHHttpClient::uploadProgress);
    }

    /** Progress of a blocking upload: nobody follows it, so it is dropped. */
    public static void uploadProgress(long totalBytesRead, long contentLength, boolean done) {
    }

    /**
     * 异步上传
     * @param request HHHttpRequest
     * @param callback IHHHttpCallback
     * @return String
     */
    public String upload(HHHttpRequest request, IHHHttpCallback<HHHttpResponse> callback) {
        // Async uploads go to the file-transfer pool, so they do not take threads from plain
        // requests.
        HHRealHttpCall httpCall = new HHRealHttpCall(request);
        httpCall.upload(callback);
        return httpCall.id;
    }

    /**
     * 下载
     * @param request HHHttpRequest
     * @return HHHttpResponse
     * @throws HHError 下载失败或被取消时抛出异常
     */
    public HHHttpResponse download(HHHttpRequest request) throws HHError {
        // 同步下载不关心进度
        return new HHRealHttpCall(request).download(HHHttpClient::downloadProgress);
    }

    /** Progress of a blocking download: nobody follows it, so it is dropped. */
    public static void downloadProgress(long totalBytesRead, long contentLength, boolean done) {
    }

    /**
     * 下载
     * @param request HHHttpRequest
     * @param callback IHHHttpCallback
     * @return String
     */
    public String download(HHHttpRequest request, IHHHttpCallback<HHHttpResponse> callback) {
        // Like the async upload, this runs on the file-transfer pool and the returned id is only
        // findable while the call executes.
        HHRealHttpCall httpCall = new HHRealHttpCall(request);
        httpCall.download(callback);
        return httpCall.id;
    }

    /**
     * 拦截器链
     */
    public abstract class HHInterceptorChain implements IHHInterceptor.Chain {
        /**
         * The per-call snapshot from buildInterceptorList, shared unchanged by every link of one
         * call.
         */
        protected final List<IHHInterceptor> interceptors;

        /**
         * Position of the interceptor this link invokes. When it equals the list size, the link is
         * terminal and calls execute.
         */
        protected final int index;

        protected final HHHttpRequest request;

        protected final HHRealHttpCall call;

        public HHInterceptorChain(List<IHHInterceptor> interceptors, int index,
            HHHttpRequest request, HHRealHttpCall call) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.call = call;
        }

        @Override
        public HHHttpRequest request() {
            return this.request;
        }

        public abstract HHHttpResponse execute(HHHttpRequest request) throws HHError;

        public abstract IHHInterceptor.Chain getNextChain(HHHttpRequest request);

        @Override
        public HHHttpResponse proceed(HHHttpRequest request) throws HHError {
            // Checked at every link, so a cancel between interceptors stops the chain with -2
            // before the next interceptor or the engine runs.
            if (call.isCanceled()) {
                throw HHError.create(-2, "http call has canceled");
            }

            // With the logging interceptor plus one custom one (size 2), link 0 calls interceptor
            // 0 with link 1, link 1 calls interceptor 1 with link 2, and link 2 reaches execute.
            if (index >= interceptors.size()) {
                return execute(request);
            } else {
                // The next link carries the request passed to proceed, so an interceptor can hand
                // a rewritten request down the chain.
                IHHInterceptor.Chain nextChain = getNextChain(request);
                return interceptors.get(index).intercept(nextChain);
            }
        }
    }

    public class HHRequestInterceptorChain extends HHInterceptorChain {
        public HHRequestInterceptorChain(List<IHHInterceptor> interceptors, int index,
            HHHttpRequest request, HHRealHttpCall call) {
            super(interceptors, index, request, call);
        }

        @Override
        public HHHttpResponse execute(HHHttpRequest request) throws HHError {
            // The engine is read now, not when the call was created.
            IHHHttpCall engineCall = HHHttpClient.this.httpEngine.newCall(request);
            // Recorded before the transfer starts, so cancel() can abort a call that is in
            // progress. If the cancel flag is already set, setEngineCall cancels the engine call
            // at once.
            this.call.setEngineCall(engineCall);
            return engineCall.request();
        }

        @Override
        public IHHInterceptor.Chain getNextChain(HHHttpRequest request) {
            return new HHRequestInterceptorChain(interceptors, index + 1, request, call);
        }
    }

    public class HHUploadInterceptorChain extends HHInterceptorChain {
        public HHUploadInterceptorChain(List<IHHInterceptor> interceptors, int index,
            HHHttpRequest request, HHRealHttpCall call) {
            super(interceptors, index, request, call);
        }

        @Override
        public HHHttpResponse execute(HHHttpRequest request) throws HHError {
            IHHHttpCall engineCall = HHHttpClient.this.httpEngine.newCall(request);
            this.call.setEngineCall(engineCall);
            // progressCallback was set by upload(IHHHttpProgressCallback) before this chain was
            // built.
            return engineCall.upload(this.call.getProgressCallback());
        }

        @Override
        public IHHInterceptor.Chain getNextChain(HHHttpRequest request) {
            return new HHUploadInterceptorChain(interceptors, index + 1, request, call);
        }
    }

    public class HHDownloadInterceptorChain extends HHInterceptorChain {
        public HHDownloadInterceptorChain(List<IHHInterceptor> interceptors, int index,
            HHHttpRequest request, HHRealHttpCall call) {
            super(interceptors, index, request, call);
        }

        @Override
        public HHHttpResponse execute(HHHttpRequest request) throws HHError {
            IHHHttpCall engineCall = HHHttpClient.this.httpEngine.newCall(request);
            this.call.setEngineCall(engineCall);
            // progressCallback was set by download(IHHHttpProgressCallback) before this chain was
            // built.
            return engineCall.download(this.call.getProgressCallback());
        }

        @Override
        public IHHInterceptor.Chain getNextChain(HHHttpRequest request) {
            return new HHDownloadInterceptorChain(interceptors, index + 1, request, call);
        }
    }

    /**
     * 任务
     */
    public class HHRealHttpCall implements IHHHttpCall {
        /**
         * Guards a single run: a second request, upload or download on the same object throws -3.
         */
        protected final AtomicBoolean executed = new AtomicBoolean(false);

        protected final AtomicBoolean canceled = new AtomicBoolean(false);

        /**
         * Random UUID used as the runningCallMap key and returned to async callers.
         */
        protected final String id = UUID.randomUUID().toString();

        protected final HHHttpRequest originalRequest;

        /** 底层引擎 call，供 cancel() 穿透中止 */
        protected volatile IHHHttpCall engineCall;

        /**
         * Written by upload or download on the same thread that then runs the chain and reads it.
         */
        protected IHHHttpProgressCallback progressCallback;

        public HHRealHttpCall(HHHttpRequest request) {
            this.originalRequest = request;
        }

        @Override
        public boolean isCanceled() {
            return canceled.get();
        }

        @Override
        public boolean isExecuted() {
            return executed.get();
        }

        public IHHHttpProgressCallback getProgressCallback() {
            return this.progressCallback;
        }

        @Override
        public HHHttpResponse request() throws HHError {
            // Each run starts at index 0 on a fresh copy of the interceptor lists.
            return execute(
                new HHRequestInterceptorChain(buildInterceptorList(), 0, originalRequest, this));
        }

        /**
         * Returns at once. The callback runs on a pool thread, or on this thread when the pool and
         * its queue are full.
         */
        public void request(IHHCallBack<HHHttpResponse> callback) {
            // 有界线程池，队列满时由调用方线程执行
            requestTaskExecutor.execute(() -> executeRequest(callback));
        }

        @Override
        public HHHttpResponse upload(IHHHttpProgressCallback callback) throws HHError {
            // Set before execute so the terminal link can pass it to the engine.
            this.progressCallback = callback;
            return execute(
                new HHUploadInterceptorChain(buildInterceptorList(), 0, originalRequest, this));
        }

        /**
         * Runs on the file-transfer pool, or on the caller's thread when that pool is saturated.
         */
        public void upload(IHHHttpCallback<HHHttpResponse> callback) {
            // 在文件传输线程池中执行
            fileTransferTaskExecutor.execute(() -> executeUpload(callback));
        }

        @Override
        public HHHttpResponse download(IHHHttpProgressCallback callback) throws HHError {
            this.progressCallback = callback;
            return execute(
                new HHDownloadInterceptorChain(buildInterceptorList(), 0, originalRequest, this));
        }

        /**
         * Runs on the file-transfer pool, or on the caller's thread when that pool is saturated.
         */
        public void download(IHHHttpCallback<HHHttpResponse> callback) {
            // 在文件传输线程池中执行
            fileTransferTaskExecutor.execute(() -> executeDownload(callback));
        }

        /**
         * 取消任务，同时取消底层 engineCall
         */
        @Override
        public void cancel() {
            // 先置取消标志
            canceled.set(true);

            // The field is read into a local once, so the null check and the cancel call act on
            // the same object even if setEngineCall runs at the same time. If the engine call has
            // not been made yet, the flag stops the call, through the checks in proceed, execute
            // and setEngineCall.
            IHHHttpCall engineCall = this.engineCall;
            if (engineCall != null) {
                engineCall.cancel();
            }
        }

        /**
         * 执行任务
         */
        private HHHttpResponse execute(IHHInterceptor.Chain chain) throws HHError {
            // 确保只执行一次
            if (!executed.compareAndSet(false, true)) {
                // The compare-and-set makes only the first caller proceed, even when several
                // threads start the same call.
                throw HHError.create(-3, "http call already executed");
            }

            // 再判断是否已取消
            if (canceled.get()) {
                // A call cancelled before it starts fails here, without ever entering
                // runningCallMap.
                throw HHError.create(-2, "http call has canceled");
            }

            // 记录正在执行的 call，供按 id 查询或取消
            runningCallMap.put(id, this);

            // The call is visible by id only while the chain runs.
            try {
                // 依次经过拦截器，链尾由 httpEngine 创建 engineCall 并执行
                return chain.proceed(originalRequest);
            } finally {
                // In finally, so success, failure and cancellation all remove the entry, and
                // queryTaskById returns null once the call ends.
                runningCallMap.remove(id);
            }
        }

        /**
         * 在线程池中执行下载并回调结果
         * @param callback IHHHttpCallback
         */
        private void executeDownload(IHHHttpCallback<HHHttpResponse> callback) {
            // Engine progress is wrapped in HHProgressListener, which turns bytes into whole
            // percentages and thins them out.
            try {
                HHHttpResponse response = download(new HHProgressListener(callback));
                callback.onSuccess(response);
            } catch (HHError e) {
                // The cancel flag, not the error code, picks the callback. Any HHError raised
                // after cancel, including an engine error caused by the abort, goes to onCancel.
                if (!canceled.get()) {
                    HHLogger.e(TAG, "error when execute http request in requestTaskExecutor",
                        e);
                    callback.onFailure(e.getCode(), e.getMessage());
                } else {
                    HHLogger.d(TAG, "http download task already canceled");
                    callback.onCancel();
                }
            }
        }

        private void executeRequest(IHHCallBack<HHHttpResponse> callback) {
            try {
                HHHttpResponse response = request();
                callback.onSuccess(response);
            } catch (HHError e) {
                // After a cancel, the error is logged at debug level instead of being passed to
                // onFailure.
                if (!canceled.get()) {
                    HHLogger.e(TAG, "error when execute http request in requestTaskExecutor", e);
                    callback.onFailure(e.getCode(), e.getMessage());
                } else {
                    HHLogger.d(TAG, "http request task already canceled");
                }
            }
        }

        private void executeUpload(IHHHttpCallback<HHHttpResponse> callback) {
            try {
                HHHttpResponse response = upload(new HHProgressListener(callback));
                callback.onSuccess(response);
            } catch (HHError e) {
                // As with downloads, any error after cancel is reported through onCancel rather
                // than onFailure.
                if (!canceled.get()) {
                    HHLogger.e(TAG, "error when execute http request in requestTaskExecutor",
                        e);
                    callback.onFailure(e.getCode(), e.getMessage());
                } else {
                    HHLogger.d(TAG, "http upload task already canceled");
                    callback.onCancel();
                }
            }
        }

        /** 由拦截器链在创建底层 call 后调用 */
        public void setEngineCall(IHHHttpCall engineCall) {
            // The field is written before the flag is read, while cancel() sets the flag before
            // reading the field. Both are volatile or atomic, so whichever runs second sees the
            // other's write, and the engine call gets cancelled at least once.
            this.engineCall = engineCall;
            if (canceled.get() && engineCall != null) {
                engineCall.cancel();
            }
        }
    }

    public static class HHProgressListener implements IHHHttpProgressCallback {
        private final IHHHttpCallback<HHHttpResponse> callback;

        /**
         * Last percentage passed to the callback. It starts at 0, so the first report comes at 5%
         * or more.
         */
        private int lastProgress = 0;

        public HHProgressListener(IHHHttpCallback<HHHttpResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(long totalBytesRead, long contentLength, boolean done) {
            if (contentLength > 0) {
                // Integer division truncates. With contentLength 1,000,000, reading 73,000 gives
                // 7, which is 5 or more past 0, so it is reported. Then 100,000 gives 10, only 3
                // past 7, so it is skipped. Then 120,000 gives 12 and is reported. Every call that
                // reaches 100 reports it.
                int progress = (int) (totalBytesRead * 100 / contentLength);

                // 进度每增加 5% 或达到 100% 时更新
                if (progress - lastProgress >= 5 || progress == 100) {
                    callback.onProgress(progress);
                    lastProgress = progress;
                }
            } else {
                // A zero or negative length yields no percentages at all, only this warning, and
                // the done flag is not read.
                HHLogger.w(TAG, "content length is 0 or unknown");
            }
        }
    }

    public boolean cancelTaskById(String id) {
        HHLogger.d(TAG, "cancelTaskById");
        // Finds only calls currently inside execute.
        HHRealHttpCall call = runningCallMap.get(id);

        if (call != null) {
            // True means the flag was set and the engine call, if any, was told to abort, not that
            // the call has stopped. The call's own finally may remove the id again.
            call.cancel();
            runningCallMap.remove(id);
            HHLogger.d(TAG, "cancel task success: " + id);
            return true;
        } else {
            HHLogger.d(TAG, "can not find task " + id);
            return false;
        }
    }

    public void config(HHHttpClientConfig config) {
        // Stores a new object built from the argument, while the current engine receives the
        // argument itself. An engine set later through setCustomHttpEngine is not configured by
        // this call.
        this.config = new HHHttpClientConfig(config);
        this.httpEngine.config(config);
    }

    public HHHttpClientConfig getConfig() {
        return this.config;
    }

    public HHHttpTask queryTaskById(String id) {
        HHLogger.d(TAG, "queryTaskById");
        HHRealHttpCall call = runningCallMap.get(id);
        // Null for an unknown id, a call that has not started yet, or one that has finished.
        if (call == null) {
            HHLogger.d(TAG, "can not find http call task");
            return null;
        } else {
            // The call is put in the map only after its executed flag is set, so isExecuted is
            // true for every task returned here.
            HHHttpTask hhHttpTask = new HHHttpTask();
            hhHttpTask.taskId = call.id;
            hhHttpTask.isCanceled = call.isCanceled();
            hhHttpTask.isExecuted = call.isExecuted();
            return hhHttpTask;
        }
    }

    public void setCustomHttpEngine(IHHHttpEngine engine) {
        HHLogger.d(TAG, "setCustomHttpEngine");
        // A null engine restores the shared default. Either way, only engine calls created after
        // this point use the new engine.
        if (engine != null) {
            this.httpEngine = engine;
            HHLogger.d(TAG, "setCustomHttpEngine success");
        } else {
            this.httpEngine = HHHttpClient.DEFAULT_HTTP_ENGINE;
            HHLogger.d(TAG, "setCustomHttpEngine use default http engine");
        }
    }

    public void addInterceptor(IHHInterceptor interceptor) {
        // Nulls are ignored. New interceptors affect only calls that build their chain afterwards,
        // and the logging interceptor added in the constructor stays first.
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    public void addNetworkInterceptor(IHHInterceptor interceptor) {
        // Network interceptors run after every ordinary interceptor, just before the engine.
        if (interceptor != null) {
            networkInterceptors.add(interceptor);
        }
    }

    /**
     * 合并拦截器
     * @return List<IHHInterceptor>
     */
    @NonNull
    private List<IHHInterceptor> buildInterceptorList() {
        // A fresh list per run keeps the chain's indexes stable if interceptors are added while
        // the call runs.
        List<IHHInterceptor> allInterceptors = new ArrayList<>(interceptors);
        allInterceptors.addAll(networkInterceptors);
        return allInterceptors;
    }
}
