/*
 * Keeps one shared registry that maps each module interface to one implementation class and lazily
 * creates one instance per interface. Callers register an implementation first. getModule builds
 * the instance on the first request and returns the cached one after that. unregisterModule asks a
 * live instance canDestroy before calling destroy and dropping both entries. All three methods are
 * synchronized on the singleton, so the two maps change together.
 */
package com.huawei.it.wmcore.modulebus;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;

import java.util.HashMap;
import java.util.Map;

@Keep
public class WmModuleLoader {

    private static final String TAG = "wema:core:WmModuleLoader";
    /**
     * The key is the interface class that callers pass, and the value implements it, as
     * registerModule's signature requires.
     */
    private final Map<Class<? extends IWmModule>, Class<? extends IWmModule>> mModuleClasses = new HashMap<>();
    /**
     * Only getModule fills this map and only unregisterModule removes its entries, so an entry
     * means the instance exists.
     */
    private final Map<Class<? extends IWmModule>, IWmModule> mModuleInstances = new HashMap<>();


    /**
     * 获取模块加载管理器
     *
     * @return {@link WmModuleLoader}
     */
    public static WmModuleLoader getInstance() {
        // SingletonHolder is initialized on first access, so the loader is created lazily and only
        // once.
        return WmModuleLoader.SingletonHolder.INSTANCE;
    }

    /**
     * 获取模块
     *
     * @param module 模块定义类对象 {@link IWmModule}
     * @return 模块实例
     */
    public synchronized <T extends IWmModule> T getModule(Class<T> module) {
        if (module == null) {
            WmLog.e(TAG, "module is null");
            return null;
        }
        IWmModule instance = mModuleInstances.get(module);
        if (instance != null) {
            // This unchecked cast holds because the instance was built from a class registered as
            // a subtype of module.
            return (T) instance;
        }

        Class<? extends IWmModule> implClass = mModuleClasses.get(module);
        if (implClass == null) {
            WmLog.e(TAG, "miss registerModule <" + module.getName() + ">");
            return null;
        }

        try {
            // The class needs an accessible no-argument constructor. Otherwise the exception is
            // logged, null is returned and nothing is cached, so the next call tries again.
            instance = implClass.newInstance();
            if (instance == null) {
                WmLog.e(TAG, "instance module is null <" + module.getName() + ">");
                return null;
            }
            mModuleInstances.put(module, instance);
            return (T) instance;
        } catch (InstantiationException | IllegalAccessException e) {
            WmLog.e(TAG, "failed to instance module <" + module.getName() + ">", e);
            return null;
        }
    }


    /**
     * 注册
     * @param module 模块定义类对象 {@link IWmModule}
     * @param implClass 模块实现类
     */
    public synchronized <T extends IWmModule> boolean registerModule(
        Class<T> module,
        Class<? extends T> implClass
    ) {
        if (module == null || implClass == null) {
            WmLog.e(TAG, "module or implClass is null");
            return false;
        }

        // A second registration for the same interface is refused and the first mapping is kept.
        if (mModuleClasses.get(module) != null) {
            WmLog.w(TAG, "module <" + module.getName() + "> is already registered as <" + mModuleClasses.get(module).getName() + ">");
            return false;
        }

        WmLog.w(TAG, "registerModule <" + module.getName() + "> : <" + implClass.getName() + ">");
        mModuleClasses.put(module, implClass);

        return true;
    }

    /**
     * 取消注册
     * @param module 模块定义类对象 {@link IWmModule}
     */
    public synchronized <T extends IWmModule> boolean unregisterModule(Class<T> module) {
        if (module == null) {
            WmLog.e(TAG, "module is null");
            return false;
        }
        if (mModuleClasses.get(module) == null) {
            WmLog.w(TAG, "module <" + module.getName() + "> is no exist");
            return false;
        }

        // If no instance was ever created, destroy is skipped and only the class mapping is
        // removed.
        IWmModule module1 = mModuleInstances.get(module);
        if (module1 != null) {
            // A module that refuses destruction stays both registered and cached.
            if (!module1.canDestroy()) {
                WmLog.w(TAG, "module <" + module.getName() + "> : <" + module1.getClass().getName() + "> can not destroy");
                return false;
            }
            module1.destroy();
        }

        WmLog.w(TAG, "unregisterModule <" + module.getName() + "> : <" + mModuleClasses.get(module).getName() + ">");
        mModuleClasses.remove(module);
        mModuleInstances.remove(module);

        return true;
    }


    private WmModuleLoader() {
    }

    public static class SingletonHolder {
        private static final WmModuleLoader INSTANCE = new WmModuleLoader();

        private SingletonHolder() {
        }
    }

}
