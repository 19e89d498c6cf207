/*
 * Ties an object to an owner's lifecycle: the constructor keeps only a weak reference to the owner
 * and registers itself on the main thread, and onDestroy logs, then unregisters, so the observer
 * does not keep the owner alive.
 */
package com.huawei.ads.uavp.uavpbase.lifecycleobserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ThreadUtils;

import java.lang.ref.WeakReference;

/**
 * 该类定义了一种规则，用来监听类的生命周期，
 * 多用于例如工具类或单例类的统一管理，避免循环嵌套或内存泄露，
 * 目前该类用途并非唯一，所以该类并不会规定生命周期的执行先后顺序或范围
 */
public class BaseLifecycleObserver implements LogLifecycleObserver {
    @NonNull
    public final WeakReference<LifecycleOwner> mOwner;

    /**
     * 生命周期观察者被监听活体的初始化，需要将类本身放置于想要监控的类中进行初始化
     *
     * @param owner 监听对象，（调用该方法的所有类）
     */
    public BaseLifecycleObserver(@NonNull LifecycleOwner owner) {
        mOwner = new WeakReference<>(owner);
        // Registration is posted to the main thread because lifecycle observers must be added
        // there; until it runs, no lifecycle callbacks arrive.
        ThreadUtils.runOnMain(() -> addSelfAsObserver(owner));
    }

    /**
     * 将类本身加入到观察者生命周期中
     *
     * @param lifecycleOwner 需要被监听的对象
     */
    private void addSelfAsObserver(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 子类若重写onDestroy，建议先执行super.onDestroy
     *
     * @param lifecycleOwner 被监听的对象
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        LogLifecycleObserver.super.onDestroy(lifecycleOwner);
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
