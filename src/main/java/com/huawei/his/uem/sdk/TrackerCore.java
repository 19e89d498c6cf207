/*
 * The public entry point through which the host app reports clicks, searches, page and fragment
 * views, crashes, slow methods, startup and HTTP data. Most methods wrap their work in an
 * ApiCallBack and run it at once on the calling thread through commApiEntry. If anything fails
 * there, collection is switched off through SprefUtils.closeUemSDK. isUemEnable decides whether
 * collection is on by combining the user Config, its offline flag and whichever stored control
 * record, remote or local, was saved more recently. syncExec is separate: it runs work
 * asynchronously on a small bounded thread pool.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.huawei.his.uem.sdk.callback.ApiCallBack;
import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.callback.UCallBackDefault;
import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.config.SecuritySPref;
import com.huawei.his.uem.sdk.model.AppLaunchModel;
import com.huawei.his.uem.sdk.model.AppSlowFuncModel;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.HttpModels;
import com.huawei.his.uem.sdk.model.OptEventModel;
import com.huawei.his.uem.sdk.model.TraceModel;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemExtra;
import com.huawei.his.uem.sdk.model.UemSearchExtra;
import com.huawei.his.uem.sdk.model.UemSearchItemExtra;
import com.huawei.his.uem.sdk.utils.FragSwitch;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * UEM SDK Core 核心埋点对外埋点API调用
 * sdk最大埋点API入口
 */
public class TrackerCore {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = 1;
    private static final int MAXIMUM_POOL_SIZE = 3;
    /**
     * Threads are named uem_sdk #1, #2 and so on. The counter never resets, so threads created
     * after an idle timeout keep counting upward.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "uem_sdk #" + mCount.getAndIncrement());
        }
    };

    /**
     * Bounded at 512 waiting tasks. ThreadPoolExecutor adds threads beyond the single core thread
     * only when this queue is full, so a second and third thread start once 512 tasks are waiting.
     * Anything arriving after that is dropped silently by DiscardPolicy.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(512);

    // 初始化业务线程池，队列满时丢弃新任务
    private static ExecutorService executorService = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 5, TimeUnit.SECONDS,
            sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.DiscardPolicy());

    /**
     * crash操作
     *
     * @param model 自定义异常信息
     */
    public static void trackCrash(final Context context, final ExceptionNewModel model, final UCallBack back) {
        // The enable check runs before commApiEntry here, so an exception thrown while checking
        // reaches the caller instead of switching collection off.
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    // A fresh event id is written into the caller's model before it is passed on,
                    // replacing any eid already set.
                    String eid = EventTracker.getUuid();
                    model.setEid(eid);
                    UCallBackDefault backDefault = new UCallBackDefault(back);
                    AppTracker.trackCrash(context, model, backDefault);
                }
            });
        }
    }

    /**
     * Default参数 点击事件UEMEventData 主动调用 Android
     *
     * @param view 点击事件View
     */
    public static void trackEvent(final View view) {
        // No enable check in this method; any failure inside is caught by commApiEntry.
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(view);
            }
        });
    }

    /**
     * 操作事件 主动采集
     *
     * @param model 自定义操作信息
     */
    public static void trackOperationEvent(final Context context, final OptEventModel model, final UCallBack call) {
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    UCallBackDefault backDefault = new UCallBackDefault(call);
                    model.setEid(EventTracker.getUuid());
                    AppTracker.trackOperationEvent(context, model, backDefault);
                }
            });
        }
    }

    /**
     * pageView 操作
     * 适用于 标准版本Activity 复杂页面不适合此操作
     */
    public static String trackPageView(final Context context, final String pageCode, final UemExtra extra) {
        // The id is made before tracking, so the caller always gets it back, even when collection
        // is off or tracking fails.
        final String pageViewId = EventTracker.getUuid();
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                D.d("page \u8fdb\u5165" + D.getPagePath(context) + "\u6807\u51c6\u9875\u9762\u7684\u53ef\u89c6\u65b9\u6cd5 trackPageView");
                // Checked inside the callback, so a failure in the check itself is caught and
                // switches collection off.
                if (isUemEnable()) {
                    ActivityTracker.trackPageView(context, pageViewId, pageCode, extra);
                }
            }
        });
        return pageViewId;
    }

    /**
     * 搜索主动调用 Android
     *
     * @param view 搜索事件的View
     */
    public static void trackSearch(final View view, final UemSearchExtra model) {
        // The two trackSearch overloads differ only in the extra's type, UemSearchExtra or
        // UemSearchItemExtra; Java picks one at compile time from the argument's declared type.
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackSearch(view, model);
            }
        });
    }

    /**
     * Default参数 点击事件 Dialog 主动调用
     *
     * @param dialog 点击事件Dialog的Dialog
     * @param which  which 指定行
     */
    public static void trackEvent(final DialogInterface dialog,final int which) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(dialog,which);
            }
        });
    }

    /**
     * 搜索主动调用 Android
     *
     * @param view 搜索事件的View
     */
    public static void trackSearch(final View view, final UemSearchItemExtra model) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackSearch(view, model);
            }
        });
    }

    /**
     * crash操作
     *
     * @param model 自定义异常信息
     */
    public static void trackCrash(final Context context, final ExceptionNewModel model) {
        // Works like the callback variant above, but no callback is passed to AppTracker.
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    String eid = EventTracker.getUuid();
                    model.setEid(eid);
                    AppTracker.trackCrash(context, model);
                }
            });
        }
    }

    /**
     * rateBar(float, boolean) 点击事件 主动调用 Android
     *
     * @param view 评分控件
     */
    public static void trackEvent(final View view, final float rating, final boolean fromUser) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(view, rating, fromUser);
            }
        });
    }

    /**
     * 操作事件 主动采集
     *
     * @param model 自定义操作信息
     */
    public static void trackOperationEvent(final Context context, final OptEventModel model) {
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    model.setEid(EventTracker.getUuid());
                    AppTracker.trackOperationEvent(context, model);
                }
            });
        }
    }

    /**
     * pageView 操作
     * 适用于 Fragment 复杂页面不适合此操作
     */
    public static String trackPageView(final Object fragment, final String pageCode, final UemExtra extra) {
        // The id is returned even when the object is not a fragment; in that case nothing is
        // tracked.
        final String pageViewId = EventTracker.getUuid();
        if (FragSwitch.isFragment(fragment)) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    D.d("page \u8fdb\u5165" + D.getPagePath(fragment) + "\u975e\u6807\u51c6\u9875\u9762\u7684\u53ef\u89c6\u65b9\u6cd5 trackPageView");
                    if (isUemEnable()) {
                        FragTracker.trackPageView(fragment, pageViewId, pageCode, extra);
                    }
                }
            });
        }
        return pageViewId;
    }

    /**
     * Default参数 List<Item>点击事件 主动调用 Android
     *
     * @param adapterView 点击事件的上下文
     * @param view        点击事件的View
     * @param i           指定item
     */
    public static void trackEvent(final AdapterView adapterView,final  View view, final int i) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(adapterView, view, i);
            }
        });
    }

    /**
     * Default参数 ，可展开组件(list)的点击事件 主动调用 Android
     *
     * @param expandableListView 点击事件的上下文
     * @param view               点击事件的View
     * @param i                  指定list
     */
    public static void trackEvent(final ExpandableListView expandableListView,final View view,final int i) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(expandableListView, view, i);
            }
        });
    }

    /**
     * Default参数 ，可展开组件(list)子item的点击事件 主动调用 Android
     *
     * @param expandableListView 点击事件的上下文
     * @param view               点击事件的View
     * @param group              指定父list的位置
     * @param child              指定子list的位置
     */
    public static void trackEvent(final ExpandableListView expandableListView,final  View view, final int group, final int child) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(expandableListView, view, group, child);
            }
        });
    }

    /**
     * 弹框(dialog)多选选择参数采集 主动调用 Android
     *
     * @param dialog  点击事件Dialog的Dialog
     * @param index   which 指定行
     * @param isCheck 是否选中
     */
    public static void trackEvent(final DialogInterface dialog,final int index,final boolean isCheck) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(dialog, index, isCheck);
            }
        });
    }

    /**
     * 按钮(button)单选选择参数采集 主动调用 Android
     *
     * @param compoundButton   点击事件的控件
     * @param isCheck 当前的状态  true/false
     */
    public static void trackEvent(final CompoundButton compoundButton,final boolean isCheck) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                EventTracker.trackEvent(compoundButton, isCheck);
            }
        });
    }

    /**
     * 携带附加数据的点击事件 主动调用 Android
     *
     * @param paramable 事件附加数据
     */
    public static void trackEvent(final View view,final UemEventExtra paramable) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                // 调用EventTracker 具体实现
                EventTracker.trackEvent(view, paramable);
            }
        });
    }

    /**
     * 核心代码入口，执行出错时关闭采集
     *
     * @param call 执行API具体操作 interface
     */
    public static void commApiEntry(ApiCallBack call) {
        // Runs the work at once on the calling thread; nothing here goes through the thread pool.
        try {
            call.onCall();
        } catch (Exception | java.lang.Error error) {
            // Catching Error as well as Exception stops SDK failures from propagating into the
            // host app.
            D.e("UEM\u6570\u636e\u91c7\u96c6\u6267\u884c\u5f02\u5e38\uff1a" + error.getMessage());
            D.d(error);
            // 出现异常后关闭采集
            try {
                // Any failure switches collection off for about an hour through the local control
                // record, unless offline collection is enabled; a failure while closing is only
                // printed.
                SprefUtils.closeUemSDK();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 用户配置项及https服务下发项筛选
    public static boolean isUemEnable() {
        // Starts false, so every path that does not explicitly enable collection returns off.
        boolean enable = false;
        // 防止SDK没有初始化
        SecuritySPref pref = SprefUtils.getSpref();
        // getSpref creates the store lazily from AppConfigure's context; a null store leaves
        // collection off.
        if (pref != null) {
            Config appCfg = SprefUtils.getAppCfg();
            // 用户配置采集开关
            if (appCfg.isEnable()) {
                // 继续判断无网络 配置项
                if (appCfg.isEnableNoNetWork()) {
                    // Offline collection overrides both control records, so closeUemSDK cannot
                    // switch collection off in this mode.
                    enable = true;
                } else {
                    // Compares save times. A remote record saved at 1,000 and a local one at 5,000
                    // picks the local flag, and on a tie the remote record wins. After closeUemSDK
                    // the local time is an hour ahead, so it wins until a remote record is saved
                    // later than that.
                    long ctrCfg = SprefUtils.getCtrlCfg().getSaveTime();
                    long locCtrl = SprefUtils.getLocCtrl().getSaveTime();
                    // 取保存时间较新的配置
                    if (locCtrl <= ctrCfg) {
                        // 使用远程配置
                        enable = SprefUtils.getCtrlCfg().isEnable();
                    } else {
                        // 使用本地配置
                        enable = SprefUtils.getLocCtrl().isEnable();
                    }

                    // Both log lines read the two records again, so each call parses the stored
                    // JSON several more times.
                    if (enable) {
                        D.d("device \u91c7\u96c6\u5668\u91c7\u96c6\u529f\u80fd \u5f00\u542f - " + ctrCfg + "," + locCtrl + "," + SprefUtils.getCtrlCfg().isEnable() + "," + SprefUtils.getLocCtrl().isEnable());
                    } else {
                        D.e("device \u91c7\u96c6\u5668\u91c7\u96c6\u529f\u80fd \u5173\u95ed - " + ctrCfg + "," + locCtrl + "," + SprefUtils.getCtrlCfg().isEnable() + "," + SprefUtils.getLocCtrl().isEnable());
                    }
                }
            } else {
                D.d("device \u7528\u6237\u914d\u7f6e\u5f00\u5173\uff0c\u5173\u95ed\u91c7\u96c6\u529f\u80fd");
            }
        } else {
            D.d("device \u914d\u7f6e\u6587\u4ef6\u521d\u59cb\u5316\u5931\u8d25\uff0c\u91c7\u96c6\u529f\u80fd\u5173\u95ed");
        }
        // 返回采集使能值
        return enable;
    }

    /**
     * 在线程池中执行任务
     *
     * @param runnable 实现runnable接口
     */
    public static void syncExec(final Runnable runnable) {
        // Despite the name, the work is queued and runs asynchronously on a pool thread. After
        // shutdown tasks are ignored, and when the queue and all three threads are busy the task
        // is dropped silently.
        if (!executorService.isShutdown()) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Only Exception is caught here, and it is only logged: unlike commApiEntry
                    // this does not switch collection off, and an Error escapes on the worker
                    // thread.
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        D.e("UEM\u4efb\u52a1\u7ebf\u7a0b\u6267\u884c\u5f02\u5e38\uff1a" + e.getMessage());
                        D.d(e);
                    }
                }
            });
        }
    }

    /**
     * @param httpModels http数据模型
     */
    public static void trackApi(final HttpModels httpModels) {
        // The enable check is outside commApiEntry, as in trackCrash, so a failing check reaches
        // the caller.
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    PageTracker.addHttpData(httpModels);
                }
            });
        }
    }

    /**
     * @param errorModels http数据模型
     */
    public static void trackErrorApi(final HttpErrorModels errorModels) {
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    PageTracker.addHttpErrorData(errorModels);
                }
            });
        }
    }

    /**
     * 此方法也适用于管理Fragment 适用于标准模式
     *
     * @param fragment 标准模式、支持v4、app等模块
     */
    public static void trackFragEvent(final Object fragment, final int type) {
        // Objects that are not fragments are ignored before any work starts; FragSwitch decides
        // what counts as a fragment.
        if (FragSwitch.isFragment(fragment)) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    if (isUemEnable()) {
                        FragTracker.trackFragEvent(fragment, type);
                    }
                }
            });
        }
    }

    /**
     * 采集Fragment显示/隐藏切换
     *
     * @param fragment Fragment对象
     */
    public static void trackHideChanged(final Object fragment, final boolean hidden) {
        // Unlike trackFragEvent there is no fragment check here; the object goes straight to
        // FragTracker when collection is enabled.
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    FragTracker.trackHiddenChanged(fragment, hidden);
                }
            }
        });
    }

    /**
     * 主动采集页面切换情况，仅适合 Activity 相关
     *
     * @param status 页面状态
     */
    public static void trackPageEvent(final Context context, final int status) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    // 主动采集pageView曝光事件
                    ActivityTracker.trackPageEvent(context, status);
                }
            }
        });
    }

    /**
     * @param model 慢方法模型
     */
    public static void trackSlowFunc(final Context context, final AppSlowFuncModel model) {
        if (isUemEnable()) {
            commApiEntry(new ApiCallBack() {
                @Override
                public void onCall() {
                    model.setEid(EventTracker.getUuid());
                    AppTracker.trackSlowFunc(context, model);
                }
            });
        }
    }

    /**
     * @param model 启动成功模型
     */
    public static void trackStartUp(final Context context, final AppLaunchModel model) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                // The eid is set only when collection is enabled, because the check happens inside
                // the callback.
                if (isUemEnable()) {
                    //增加eid采集
                    model.setEid(EventTracker.getUuid());
                    AppTracker.trackStartUp(context, model);
                }
            }
        });
    }

    /**
     * 采集Fragment对用户可见状态
     *
     * @param fragment Fragment对象
     */
    public static void trackUserVisible(final Object fragment, final boolean isToUserVisible) {
        commApiEntry(new ApiCallBack() {
            @Override
            public void onCall() {
                if (isUemEnable()) {
                    FragTracker.traceUserVisibleHint(fragment, isToUserVisible);
                }
            }
        });
    }

    /**
     * @param extras trace 资源数据
     */
    public static void trackXtraceData(final String pageViewId, final String pageCode, final Map<String, String> extras) {
        // No enable check and no commApiEntry wrapper: exceptions from parsing or from PageTracker
        // reach the caller and do not switch collection off.
        TraceModel model = new TraceModel();
        model.setPageViewId(pageViewId);
        model.setPageCode(pageCode);
        TraceModel.parseResources(model, extras);
        // 调用 接口
        PageTracker.addTraceModel(model);
    }

}
