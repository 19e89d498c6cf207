/*
 * Obtains ViewModels from the right ViewModelStore, which is an app-wide store owned by
 * ADSUserService for AppViewModel and otherwise the store of an AppCompatActivity or Fragment.
 * Each request builds an AndroidViewModelFactory when an Application is known and a plain
 * NewInstanceFactory when it is not. Models are looked up by simple class name, so repeated calls
 * on the same store return the same instance.
 */
package com.elvatra.ads.qiankun.userservice;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;

/**
 * ViewModel相关帮助类.
 */
public abstract class ViewModelHelper {
    /**
     * 获取特定的ViewModel,AppViewModel使用ADSUserService提供的ViewModelStore.
     *
     * @param application Application实例.
     * @return AppViewModel实例.
     */
    public static AppViewModel getAppViewModel(final Application application) {
        // Using ADSUserService's store means every caller of this method shares one AppViewModel
        // instance.
        final ViewModelProvider.NewInstanceFactory factory = createFactory(application);
        return (AppViewModel) obtainViewModel(
                ADSUserService.getInstance().getViewModelStore(), factory, AppViewModel.class);
    }

    /**
     * 通过特定的LifecycleOwner对象创建ViewModel对象.
     *
     * @param lifecycleOwner LifecycleOwner对象.
     * @param clazz          指定ViewModel类型.
     * @return ViewModel对象.
     */
    public static ViewModel getViewModel(final LifecycleOwner lifecycleOwner,
                                         final Class clazz) {
        final ViewModelStore viewModelStore;
        final Application application;
        // Only AppCompatActivity and Fragment owners are supported; any other LifecycleOwner
        // throws MessageException.
        if (lifecycleOwner instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) lifecycleOwner;
            viewModelStore = activity.getViewModelStore();
            application = activity.getApplication();
        } else if (lifecycleOwner instanceof Fragment) {
            final Fragment baseBindFragment = (Fragment) lifecycleOwner;
            viewModelStore = baseBindFragment.getViewModelStore();
            // requireActivity throws if the fragment is not attached to an activity.
            application = baseBindFragment.requireActivity().getApplication();
        } else {
            throw new MessageException("所请求的LifecycleOwner无法创建ViewModel！");
        }

        final ViewModelProvider.NewInstanceFactory factory = createFactory(application);
        return obtainViewModel(viewModelStore, factory, clazz);
    }

    /**
     * 获取ViewModel的方法.
     *
     * @param viewModelStore 对象存储空间.
     * @param factory        创建工厂.
     * @param clazz          指定ViewModel类型.
     * @return ViewModel.
     */
    public static ViewModel obtainViewModel(final ViewModelStore viewModelStore,
                                            final ViewModelProvider.NewInstanceFactory factory,
                                            final Class clazz) {
        final ViewModelProvider.NewInstanceFactory viewModelFactory;
        //若工厂对象为null,则使用默认的工厂对象来创建ViewModel
        if (factory == null) {
            viewModelFactory = ViewModelProvider.NewInstanceFactory.getInstance();
        } else {
            viewModelFactory = factory;
        }

        // The key is the simple class name, so two ViewModel classes with the same simple name
        // share one key in a store, and ViewModelProvider replaces the stored instance when its
        // class differs.
        return new ViewModelProvider(viewModelStore, viewModelFactory)
                .get(clazz.getSimpleName(), clazz);
    }

    /**
     * 创建对象工厂.
     *
     * @param application Application实例.
     * @return NewInstanceFactory实例.
     */
    public static ViewModelProvider.NewInstanceFactory createFactory(final Application application) {
        if (application != null) {
            // AndroidViewModelFactory can build AndroidViewModel subclasses that take the
            // Application in their constructor, as well as plain ViewModels.
            return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        } else {
            return ViewModelProvider.NewInstanceFactory.getInstance();
        }
    }
}
