/*
 * Base view model that owns a model of type D, a loading LiveData and the Retrofit calls in
 * flight. Models come from a process-wide ParamStore registry that maps each Clearable to the set
 * of view models using it, so view models asking for the same class share one instance. onCleared
 * cancels pending calls and drops this view model from every owner set. A Clearable whose set
 * becomes empty is removed, and its own onCleared is called.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.BaseRequestListener;
import com.elvatra.ads.qiankun.userservice.BaseViewModelCallback;
import com.elvatra.ads.qiankun.userservice.KpiReportViewModel;
import com.elvatra.ads.qiankun.userservice.MessageException;
import com.elvatra.ads.qiankun.userservice.ParamStore;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.interfaces.Clearable;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseViewModel<D extends KpiReportViewModel> extends AndroidViewModel {
    public final D model;
    /**
     * Starts at 0 and is set to 1 when a request is enqueued.
     */
    public final MutableLiveData loadingState;
    public final CopyOnWriteArrayList<Call<?>> runningTasks;

    /**
     * Matches by exact runtime class, so a subclass instance does not satisfy a request for its
     * parent. Example: a second view model asking for CarHolder gets the first one's instance and
     * joins its owner set, which grows to two.
     */
    public final Clearable getSharedObject(Class clazz) {
        Clearable clearable;

        ParamStore paramStore;
        synchronized (ParamStore.class) {
            if (ParamStore.instance == null) {
                ParamStore.instance = new ParamStore();
            }
            paramStore = ParamStore.instance;
        }
        Map<Clearable, Set<Object>> params = paramStore.params;
        if (!params.isEmpty()) {
            for (Map.Entry<Clearable, Set<Object>> entry : params.entrySet()) {
                if (entry.getKey().getClass() == clazz) {
                    entry.getValue().add(this);
                    return entry.getKey();
                }
            }
        }

        // Otherwise the class needs an accessible no-argument constructor; any reflection failure
        // is logged and rethrown as MessageException naming the class.
        try {
            clearable = (Clearable) clazz.getConstructor().newInstance();
        } catch (Exception exception) {
            Log.ex("m2", exception, "createObject Not Create clazz");
            throw new MessageException("创建对象失败:" + clazz.getSimpleName());
        }
        Set<Object> objectList = new HashSet<>();
        objectList.add(this);
        params.put(clearable, objectList);

        return clearable;
    }

    public BaseViewModel(Application application) {
        super(application);
        // createModel runs before loadingState and runningTasks are assigned and before subclass
        // constructors, so it must not use them.
        this.model = this.createModel();
        this.loadingState = new MutableLiveData<>(0);
        this.runningTasks = new CopyOnWriteArrayList<>();
    }

    public abstract D createModel();

    public <T> void executeRequest(Call<T> request, BaseRequestListener responseListener) {
        // LiveData requires setValue to be called on the main thread.
        loadingState.setValue(1);
        // Registered before enqueue so onCleared can cancel the call while it is still pending.
        runningTasks.add(request);
        request.enqueue(new BaseViewModelCallback(this, responseListener));
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // 清除所有正在运行的请求
        for (Call<?> call : this.runningTasks) {
            call.cancel();
            this.runningTasks.remove(call);
        }

        ParamStore paramStore;
        synchronized (ParamStore.class) {
            if (ParamStore.instance == null) {
                ParamStore.instance = new ParamStore();
            }
            paramStore = ParamStore.instance;
        }
        Map<Clearable, Set<Object>> params = paramStore.params;
        Log.i("m2","onCleared() key: ",this);
        if (!params.isEmpty()) {
            Iterator<Map.Entry<Clearable, Set<Object>>> it = params.entrySet().iterator();
            List<Clearable> cleanableList = new ArrayList<>();
            while (it.hasNext()) {
                Map.Entry<Clearable, Set<Object>> entry = it.next();

                for (Iterator<Object> iterator = entry.getValue().iterator(); iterator.hasNext(); ) {
                    // Identity comparison, so only this exact view model is dropped from the set.
                    if (iterator.next() == this) {
                        Log.i("m2","onCleared() remove valueIterator:"+iterator);
                        iterator.remove();
                        break;
                    }
                }
                Set<Object> value = entry.getValue();
                // Example: with two owners, the first clear leaves one and the Clearable stays;
                // the second empties the set, so the entry is removed and the Clearable's
                // onCleared runs after the loop.
                if (value == null || value.isEmpty()) {
                    it.remove();
                    cleanableList.add(entry.getKey());
                }
            }

            if (!cleanableList.isEmpty()) {
                for (Clearable cleanable : cleanableList) {
                    Log.i("m2", "onCleared() cleanable ", cleanable, " invoke onCleared()");
                    cleanable.onCleared();
                }
            }
        }
    }
}
