/*
 * Creates or reuses one BaseLifecycleObserver subclass instance per class per owner, storing
 * instances in an ObserverViewModel held in the owner's ViewModelStore so they outlive
 * configuration changes. Each call also adds a one-shot observer that, on the owner's onCreate,
 * hands the owner to every stored observer so those destroyed by a configuration change
 * re-register. The lookup key is the fixed prefix plus the class's canonical name.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.MessageException;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import java.lang.reflect.Constructor;

public abstract class LifeManager {
    /**
     * Shared builder whose contents must be exactly the prefix between calls; subscribe2 appends
     * to it and trims it back to the saved length.
     */
    public static final StringBuilder keyPrefix = new StringBuilder("com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager.DefaultKey");

    /**
     * 订阅-->传入组件和需要使用的观察者Class文件
     *
     * @param lifecycleOwner 基础组件 LifecycleOwner
     * @param clazz          BaseLifecycleObserver 子类的Class
     * @return 子类的实例对象
     */
    public static BaseLifecycleObserver subscribe2(@NonNull LifecycleOwner lifecycleOwner, @NonNull Class clazz) {
        // Local and anonymous classes have no canonical name, so there is no key to store them
        // under.
        String canonicalName = clazz.getCanonicalName();
        if (canonicalName == null) {
            Log.e("a", "subscribe() Could Not Create Observer");
            throw new MessageException("Local and anonymous classes can not be BaseLifecycleObserver");
        }

        // For an owner that is neither a Fragment nor an AppCompatActivity, the store argument
        // passed is null.
        ObserverViewModel observerViewModel = (ObserverViewModel) ViewModelHelper.obtainViewModel(
                lifecycleOwner instanceof Fragment ? ((Fragment) lifecycleOwner).getViewModelStore()
                        : lifecycleOwner instanceof AppCompatActivity ? ((AppCompatActivity) lifecycleOwner).getViewModelStore()
                        : null,
                null,
                ObserverViewModel.class);

        BaseLifecycleObserver observer;
        // The observer removes itself after its first onCreate. On an owner already past that
        // state, addObserver replays onCreate at once, so rebinding runs during this call.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                for (BaseLifecycleObserver observer : observerViewModel.observers.values()) {
                    observer.rebindLifecycleOwner(owner);
                }
                owner.getLifecycle().removeObserver(this);
            }
        });
        // Example: for class com.x.Foo the key is the prefix followed by ".com.x.Foo", and the
        // delete trims the builder back to the saved length.
        int length = keyPrefix.length();
        keyPrefix.append(".").append(canonicalName);
        String key = keyPrefix.toString();
        keyPrefix.delete(length, keyPrefix.length());
        // A stored instance is returned as is, even though it was built with an earlier owner; it
        // reaches the new owner through rebindLifecycleOwner.
        if (null == (observer = observerViewModel.observers.get(key))) {
            try {
                // getConstructor finds public constructors only, so the class needs a public one
                // taking exactly one LifecycleOwner; any failure, including one thrown inside that
                // constructor, is logged and rethrown as MessageException.
                Constructor c = clazz.getConstructor(LifecycleOwner.class);
                observer = (BaseLifecycleObserver) c.newInstance(lifecycleOwner);
            } catch (Exception e) {
                Log.ex("a", e, "subscribe() Could Not Create Observer ", clazz.getSimpleName());
                throw new MessageException("创建观察者失败！");
            }
            if (!observerViewModel.observers.containsKey(key)) {
                observerViewModel.observers.put(key, observer);
            }
        }
        // The parameter is a raw Class, so callers cast the returned base type to their subclass.
        return (BaseLifecycleObserver) clazz.cast(observer);
    }

}
