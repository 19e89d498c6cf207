/*
 * Process-wide static state: a flag, a current name and value pair, and an observable flag that
 * starts false.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public abstract class AppState {

    public static boolean flag;

    public static String currentName = "";

    public static String currentValue = "";

    public static final MutableLiveData flagLiveData = new MutableLiveData(false);
}
