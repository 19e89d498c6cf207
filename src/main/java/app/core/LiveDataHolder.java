/*
 * Holds one MutableLiveData in a static field shared across the process.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataHolder {
    public static final MutableLiveData liveData = new MutableLiveData();
}
