/*
 * Base lifecycle observer that registers itself on its owner when built and records whether each
 * destroy is final or caused by a configuration change. The owner is held weakly and dropped on
 * every destroy; onDestroy sets mDestroyFlag or mChangingConfigurations, and rebindLifecycleOwner
 * uses the latter to re-register on a recreated owner. manualClear runs the destroy path for an
 * observer that never got a final destroy, then drops the owner. The application and a lazily
 * fetched AppViewModel are kept for subclasses.
 */
package com.elvatra.ads.qiankun.userservice.common.lifecycleobserver.manager;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.qiankun.userservice.OwnerUtils;
import com.elvatra.ads.qiankun.userservice.ViewModelHelper;
import com.elvatra.ads.qiankun.userservice.common.base.AppViewModel;

import java.lang.ref.WeakReference;

public class BaseLifecycleObserver implements DefaultLifecycleObserver {
    private final Application mApplication;
    protected WeakReference<LifecycleOwner> mOwner;
    protected AppViewModel mAppViewModel;
    private boolean mChangingConfigurations;// onCreate则false，因配置改变而onDestroy则true

    /**
     * 未因配置改变而执行过 onDestroy 时为 true
     */
    private boolean mDestroyFlag;

    public BaseLifecycleObserver(@NonNull LifecycleOwner owner) {
        // The Application is held strongly, unlike the owner, so getApplication and
        // getAppViewModel still work after the owner is gone.
        Application application = OwnerUtils.getApplicationOf(owner);
        this.mApplication = application;
        this.mOwner = new WeakReference<>(owner);
        // Registering here means lifecycle callbacks, replayed up to the owner's current state,
        // can reach this object before a subclass constructor has finished.
        owner.getLifecycle().addObserver(this);
    }

    public @NonNull AppViewModel getAppViewModel() {
        // Fetched on first call from the application and cached; destroy does not clear it.
        if (mAppViewModel == null) {
            mAppViewModel = ViewModelHelper.getAppViewModel(mApplication);
        }
        return mAppViewModel;
    }

    public Application getApplication() {
        return mApplication;
    }

    public LifecycleOwner getLifecycleOwner() {
        // Null after onDestroy or manualClear has run, or once the owner has been collected.
        return mOwner == null ? null : mOwner.get();
    }

    /**
     * 资源释放的关键之一；
     * 判断 fragment 或 activity 所属的 Activity 是否正在因配置改变而重建，
     * 配置改变时发生的资源释放会被拦截掉
     *
     * @return 配置未改变时为 true
     */
    public boolean isNoChangedConfigurations(@NonNull LifecycleOwner owner) {
        Activity activity = null;
        if (owner instanceof Fragment) {
            // A Fragment is judged by its host Activity.
            activity = ((Fragment) owner).requireActivity();
        } else if (owner instanceof Activity) {
            activity = (Activity) owner;
        }
        // An owner that is neither a Fragment nor an Activity has no configuration to change.
        // requireActivity throws for a detached Fragment.
        return activity == null || !activity.isChangingConfigurations();
    }

    /**
     * 根据实际情况，在某些情况下需要手动调用
     * 例如：ViewModel执行onCleared()表明ViewModel不再使用，则应该手动调用进行内存清理
     */
    public void manualClear() {
        // mDestroyFlag stops onDestroy from running twice after a final destroy; after a
        // configuration-change destroy mOwner is already null, so nothing runs here either.
        if (!mDestroyFlag && mOwner != null) {
            LifecycleOwner lifecycleOwner = mOwner.get();
            if (lifecycleOwner != null) {
                onDestroy(lifecycleOwner);
            }
        }
        // The weak reference is dropped even when onDestroy was skipped, so getLifecycleOwner
        // returns null afterwards.
        if (mOwner != null) {
            mOwner.clear();
            mOwner = null;
        }
    }

    @CallSuper
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // A new weak reference replaces any earlier one, pointing at the new owner after
        // recreation.
        mChangingConfigurations = false;
        mOwner = new WeakReference<>(owner);
    }

    @CallSuper
    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Each destroy sets one of the two flags; neither is reset here, and only onCreate resets
        // mChangingConfigurations.
        if (isNoChangedConfigurations(owner)) {
            mDestroyFlag = true;
        } else {
            mChangingConfigurations = true;
        }
        // 移除DefaultLifecycleObserver --> observer
        owner.getLifecycle().removeObserver(this);
        // Dropping the owner here is why a config-change destroy leaves nothing for manualClear to
        // run.
        if (mOwner != null) {
            mOwner.clear();
            mOwner = null;
        }
    }

    /**
     * 新的 owner 创建时调用，仅在配置改变后重新注册
     *
     * @param owner 新的owner
     */
    public void rebindLifecycleOwner(@NonNull LifecycleOwner owner) {
        // Only a configuration-change destroy triggers re-registration; the lifecycle then replays
        // onCreate to this observer, which restores mOwner and resets the flag.
        if (mChangingConfigurations) {
            owner.getLifecycle().addObserver(this);
        }
    }
}
