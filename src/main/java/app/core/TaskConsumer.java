package app.core;

import android.os.Handler;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.util.FileUtil;
import com.huawei.it.wmpackage.WmPackage;
import com.huawei.it.wmpackage.utils.WmPackageUtil;
import com.elvatra.ivcs.sentryvideo.adapter.VideoPosAdapter;
import com.elvatra.ivcs.sentryvideo.adapter.model.VideoPosInfo;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Single consumer for many unrelated callbacks; actionId fixes what is done and what type the
 * element must be, a wrong pair throwing ClassCastException.
 */
public final class TaskConsumer implements Consumer {
    public final int actionId;

    public TaskConsumer(int i) {
        this.actionId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0:
                FileUtil.deleteFilePath((Path) obj);
                return;
            case 1:
                ((Runnable) obj).run();
                return;
            case 2:
                ((Runnable) obj).run();
                return;
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                ((Runnable) obj).run();
                return;
            case 5:
                WmPackage.onCheckCommonJsSuccess((File) obj);
                return;
            case 6:
                WmPackageUtil.deleteRedundantVersion((File) obj);
                return;
            case 7:
                VideoPosAdapter.clearSelection((VideoPosInfo) obj);
                return;
            case 8:
                AttributeStatusTracker attributeStatusTracker = (AttributeStatusTracker) obj;
                // The vehicle id is desensitized before logging.
                Logger.i("MultiVehicleStatusHelper", "[destroy] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(attributeStatusTracker.vehicleId)));
                Handler handler = attributeStatusTracker.handler;
                if (handler != null) {
                    // Pending posts and messages are cleared first so no poll runs after the maps
                    // below are emptied.
                    handler.removeCallbacksAndMessages(null);
                    attributeStatusTracker.handler = null;
                }
                // Polling is switched off even when there was no handler.
                attributeStatusTracker.pollingEnabled = false;
                attributeStatusTracker.statusByVehicle.clear();
                attributeStatusTracker.attributesByVehicle.clear();
                // Passing null to removeReceiver asks the bus to remove a receiver; what a null
                // removes is decided by LiveDataBus.
                LiveDataBus.getInstance().removeReceiver(null);
                return;
            case 9:
                ((Map) obj).clear();
                return;
            case 10:
                ((List) obj).clear();
                return;
            case 11:
                org.jsoup.parser.b parser = (org.jsoup.parser.b) obj;
                // The shared options are read but not used; only the flag argument to f differs
                // between these cases.
                ParserOptions options = ParserOptions.SHARED;
                parser.f(4);
                return;
            case 12:
                org.jsoup.parser.b parser2 = (org.jsoup.parser.b) obj;
                ParserOptions options2 = ParserOptions.SHARED;
                parser2.f(4);
                return;
            case 13:
                org.jsoup.parser.b parser3 = (org.jsoup.parser.b) obj;
                ParserOptions options3 = ParserOptions.SHARED;
                parser3.f(0);
                return;
            case 14:
                org.jsoup.parser.b parser4 = (org.jsoup.parser.b) obj;
                ParserOptions options4 = ParserOptions.SHARED;
                parser4.f(256);
                return;
            case 15:
                org.jsoup.parser.b parser5 = (org.jsoup.parser.b) obj;
                ParserOptions options5 = ParserOptions.SHARED;
                parser5.f(0);
                return;
            case 16:
                org.jsoup.parser.b parser6 = (org.jsoup.parser.b) obj;
                ParserOptions options6 = ParserOptions.SHARED;
                parser6.f(8);
                return;
            case 17:
                org.jsoup.parser.b parser7 = (org.jsoup.parser.b) obj;
                ParserOptions options7 = ParserOptions.SHARED;
                parser7.f(2);
                return;
            case 18:
                org.jsoup.parser.b parser8 = (org.jsoup.parser.b) obj;
                ParserOptions options8 = ParserOptions.SHARED;
                parser8.f(64);
                return;
            case 19:
                org.jsoup.parser.b parser9 = (org.jsoup.parser.b) obj;
                ParserOptions options9 = ParserOptions.SHARED;
                parser9.f(128);
                return;
            case 20:
                org.jsoup.parser.b parser10 = (org.jsoup.parser.b) obj;
                ParserOptions options10 = ParserOptions.SHARED;
                parser10.f(256);
                return;
            case 21:
                org.jsoup.parser.b parser11 = (org.jsoup.parser.b) obj;
                ParserOptions options11 = ParserOptions.SHARED;
                parser11.f(512);
                return;
            case 22:
                org.jsoup.parser.b parser12 = (org.jsoup.parser.b) obj;
                ParserOptions options12 = ParserOptions.SHARED;
                parser12.f(4);
                return;
            default:
                org.jsoup.parser.b parser13 = (org.jsoup.parser.b) obj;
                ParserOptions options13 = ParserOptions.SHARED;
                parser13.f(0);
                return;
        }
    }
}
