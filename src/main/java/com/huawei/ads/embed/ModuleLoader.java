package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 模块加载器类
 */
public class ModuleLoader {
    private static final String TAG = "UAvpModuleLoader";

    /**
     * Maps each registered interface to its implementation class; instances are made lazily in
     * getModule.
     */
    private final Map<Class<? extends MapCallback>, Class<? extends MapCallback>> mModuleClasses = new ArrayMap<>();

    /**
     * Caches one instance per registered interface, so every getModule call returns the same
     * object.
     */
    private final Map<Class<? extends MapCallback>, MapCallback> mModuleInstances = new ArrayMap<>();

    /**
     * 获取模块类的实例
     *
     * @param clazz 注册模块类型
     * @param <T> 模块类泛型
     * @return 外部调用获取的模块类实例
     */
    @NonNull
    public synchronized <T extends MapCallback> T getModule(Class<T> clazz) {
        if (clazz == null) {
            throw new ApplicationException("Do not transfer a null value!");
        }
        T t = (T) mModuleInstances.get(clazz);
        if (t == null) {
            Class<? extends MapCallback> tClass = mModuleClasses.get(clazz);
            if (tClass == null) {
                throw new ApplicationException("This class is not registered!");
            }
            try {
                // 默认采用无参构造器
                t = (T) tClass.newInstance();
            } catch (Exception e) {
                LogUtil2.ex(TAG, e, "No constructor found for empty parameters!");
                // Throws if construction fails and caches nothing, so the next call tries again.
                throw new ApplicationException("No constructor found for empty parameters!");
            }
            mModuleInstances.put(clazz, t);
        }
        return t;
    }

    /**
     * 外部传入模块注册类
     *
     * @param registeredClass 注册模块类型
     * @param moduleImpl 注册模块实现类
     * @param <T> 模块类泛型
     * @return 是否注册成功
     */
    public synchronized <T extends MapCallback> boolean registerModule(Class<T> registeredClass,
                                                     Class<? extends T> moduleImpl) {
        if (registeredClass == null || moduleImpl == null) {
            return false;
        }

        Class<? extends MapCallback> moduleImplInCache = mModuleClasses.get(registeredClass);
        // The first registration wins; a later one for the same interface returns false and leaves
        // it unchanged.
        if (moduleImplInCache == null) {
            mModuleClasses.put(registeredClass, moduleImpl);
            return true;
        }
        return false;
    }

    /**
     * 解注册模块类型
     *
     * @param clazz 模块注册类型
     * @param <T> 模块类泛型
     */
    public synchronized <T> void unRegisterModule(Class<T> clazz) {
        if (clazz == null) {
            throw new ApplicationException("Do not transfer a null value!");
        }
        Class<? extends MapCallback> tClass = mModuleClasses.get(clazz);
        if (tClass != null) {
            // Both the class mapping and any cached instance are removed.
            mModuleClasses.remove(clazz);
            mModuleInstances.remove(clazz);
        }
    }
}
