/*
 * Runs a weather search off the calling thread and always posts exactly one message to the query's
 * handler. The message carries the query's result target as obj and 5 as arg1.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public final class WeatherQueryTask implements Runnable {
    public final WeatherSearchCore query;

    public WeatherQueryTask(WeatherSearchCore query) {
        this.query = query;
    }

    @Override
    public final void run() {
        Message message = MainHandler.getInstance().obtainMessage();
        message.obj = query.resultTarget;
        message.arg1 = 5;
        try {
            ArrayList list = query.search(query.searchQuery);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result", list);
            message.setData(bundle);
            // On success, what is 1000 and the list rides in the bundle under the key result.
            message.what = 1000;
        } catch (AMapException e) {
            // On an AMapException, what carries its error code and no bundle is attached. The
            // return still lets the finally block send the message.
            message.what = e.getErrorCode();
            return;
        } finally {
            // Also runs when some other exception escapes, so the message is sent before that
            // exception propagates.
            query.handler.sendMessage(message);
        }
    }
}
