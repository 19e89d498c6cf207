/*
 * Applies one of many single-argument actions to an object, chosen by the actionId fixed at
 * construction. The actions include deleting a path or a redundant package version, running a
 * Runnable, handing a checked file to package code, clearing a video selection, tearing down a
 * status tracker, emptying a map or list, and calling set on a jsoup Tag with a fixed value. The
 * argument must be the type the chosen case casts to, or accept throws ClassCastException. Ids
 * above 22 or below 0 fall to the default, which calls set with 0.
 */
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

import org.jsoup.parser.ParseSettings;

public final class TaskConsumer implements Consumer {
    /**
     * Final, so one instance always runs the same action. Ids 1 to 4 behave identically, so
     * changing one of those cases affects only callers built with that exact id.
     */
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
                // Tears down the tracker: stops its handler, disables polling, empties both
                // per-vehicle maps and removes a receiver from the event bus.
                AttributeStatusTracker attributeStatusTracker = (AttributeStatusTracker) obj;
                // The vehicle id is masked by DesensitizeUtil before it reaches the log.
                Logger.i("MultiVehicleStatusHelper", "[destroy] vehicleId= " + DesensitizeUtil.desensitizeStr(String.valueOf(attributeStatusTracker.vehicleId)));
                Handler handler = attributeStatusTracker.handler;
                if (handler != null) {
                    // Passing null removes every pending callback and message, so no queued work
                    // runs after teardown. The field is then nulled, so a repeated call skips this
                    // block.
                    handler.removeCallbacksAndMessages(null);
                    attributeStatusTracker.handler = null;
                }
                // Polling and both maps are reset even when the handler was already null.
                attributeStatusTracker.pollingEnabled = false;
                attributeStatusTracker.statusByVehicle.clear();
                attributeStatusTracker.attributesByVehicle.clear();
                LiveDataBus.getInstance().removeReceiver(null);
                return;
            case 9:
                ((Map) obj).clear();
                return;
            case 10:
                ((List) obj).clear();
                return;
            case 11:
                org.jsoup.parser.Tag parser = (org.jsoup.parser.Tag) obj;
                // The shared settings are read but not used; only the flag argument to set differs
                // between these cases.
                ParseSettings options = ParseSettings.htmlDefault;
                // Tag cases differ only in the value given to set: 4 for 11, 12 and 22; 0 for 13,
                // 15 and the default; 256 for 14 and 20; 8, 2, 64, 128 and 512 for 16 through 19
                // and 21.
                parser.set(4);
                return;
            case 12:
                org.jsoup.parser.Tag parser2 = (org.jsoup.parser.Tag) obj;
                ParseSettings options2 = ParseSettings.htmlDefault;
                parser2.set(4);
                return;
            case 13:
                org.jsoup.parser.Tag parser3 = (org.jsoup.parser.Tag) obj;
                ParseSettings options3 = ParseSettings.htmlDefault;
                parser3.set(0);
                return;
            case 14:
                org.jsoup.parser.Tag parser4 = (org.jsoup.parser.Tag) obj;
                ParseSettings options4 = ParseSettings.htmlDefault;
                parser4.set(256);
                return;
            case 15:
                org.jsoup.parser.Tag parser5 = (org.jsoup.parser.Tag) obj;
                ParseSettings options5 = ParseSettings.htmlDefault;
                parser5.set(0);
                return;
            case 16:
                org.jsoup.parser.Tag parser6 = (org.jsoup.parser.Tag) obj;
                ParseSettings options6 = ParseSettings.htmlDefault;
                parser6.set(8);
                return;
            case 17:
                org.jsoup.parser.Tag parser7 = (org.jsoup.parser.Tag) obj;
                ParseSettings options7 = ParseSettings.htmlDefault;
                parser7.set(2);
                return;
            case 18:
                org.jsoup.parser.Tag parser8 = (org.jsoup.parser.Tag) obj;
                ParseSettings options8 = ParseSettings.htmlDefault;
                parser8.set(64);
                return;
            case 19:
                org.jsoup.parser.Tag parser9 = (org.jsoup.parser.Tag) obj;
                ParseSettings options9 = ParseSettings.htmlDefault;
                parser9.set(128);
                return;
            case 20:
                org.jsoup.parser.Tag parser10 = (org.jsoup.parser.Tag) obj;
                ParseSettings options10 = ParseSettings.htmlDefault;
                parser10.set(256);
                return;
            case 21:
                org.jsoup.parser.Tag parser11 = (org.jsoup.parser.Tag) obj;
                ParseSettings options11 = ParseSettings.htmlDefault;
                parser11.set(512);
                return;
            case 22:
                org.jsoup.parser.Tag parser12 = (org.jsoup.parser.Tag) obj;
                ParseSettings options12 = ParseSettings.htmlDefault;
                parser12.set(4);
                return;
            default:
                org.jsoup.parser.Tag parser13 = (org.jsoup.parser.Tag) obj;
                ParseSettings options13 = ParseSettings.htmlDefault;
                parser13.set(0);
                return;
        }
    }
}
