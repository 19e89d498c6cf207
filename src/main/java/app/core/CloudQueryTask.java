/*
 * Runs one cloud search and posts the outcome to the searcher's handler. The message payload
 * carries the searcher's listener and, on success, the search result.
 */
package app.core;

import android.os.Message;

import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.AMapException;

public final class CloudQueryTask implements Runnable {
    public final CloudSearchCore searcher;
    public final CloudSearch.Query query;
    public CloudQueryTask(CloudSearchCore searcher, CloudSearch.Query query) {
        super();
        this.searcher = searcher;
        this.query = query;
    }

    @Override
    public final void run() {
        Message message = MainHandler.get().obtainMessage();
        try {
            message.arg1 = 12;
            message.what = 700;
            // The payload and listener are attached before searching, so a failed search still
            // reaches the listener, with the result left null.
            CloudSearchMessage searchInfo = new CloudSearchMessage();
            searchInfo.listener = this.searcher.listener;
            message.obj = searchInfo;
            CloudResult cloudResult = CloudSearchCore.search(this.searcher, this.query);
            searchInfo.result = cloudResult;
            message.arg2 = 1000;
        } catch (AMapException e) {
            message.arg2 = e.getErrorCode();
        } finally {
            // This runs on both paths, so every search, failed or not, sends exactly one message.
            this.searcher.handler.sendMessage(message);
        }
    }
}
