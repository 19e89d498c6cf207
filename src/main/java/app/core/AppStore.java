/*
 * Holds shared static state: a mutable retry limit, two untyped task lists and a LiveData for
 * status.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public abstract class AppStore {

    public static int maxRetries = 9;

    public static final ArrayList pendingTasks = new ArrayList();

    public static final ArrayList activeTasks = new ArrayList();

    public static final MutableLiveData statusLiveData = new MutableLiveData();

}
