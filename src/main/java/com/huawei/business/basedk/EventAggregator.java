/*
 * Routes incoming event data beans for a vehicle to analysers. Events with id 10-1 go only to one
 * shared AliveAnalyser. Events with one of nine listed ids go to a list of eleven analysers,
 * created lazily for each vin and kept in a map. All other ids are ignored. clear, setLimit and
 * removeEvents only forward to the shared AliveAnalyser.
 */
package com.huawei.business.basedk;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basedk.analysis.AliveAnalyser;
import com.huawei.business.basedk.analysis.BaseAnalyser;
import com.huawei.business.basedk.analysis.ConnectionLossAnalyser;
import com.huawei.business.basedk.analysis.FrequentErrorAnalyser;
import com.huawei.business.basedk.analysis.KeyEvent109Analysis;
import com.huawei.business.basedk.analysis.KeyEventCountdownAnalysis;
import com.huawei.business.basedk.analysis.KeyEventDelayedAnalysis;
import com.huawei.business.basedk.analysis.KeyEventTimerAnalysis;
import com.huawei.business.basedk.analysis.LockTimeoutAnalyser;
import com.huawei.business.basedk.analysis.PairingFailureAnalyser;
import com.huawei.business.basedk.analysis.ReconnectAnalyser;
import com.huawei.business.basedk.analysis.EventSequenceAnalyser;
import com.huawei.business.basedk.analysis.UnlockTimeoutAnalyser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventAggregator {
    /**
     * Keyed by vin. Each list is created on first use and is never removed from this map.
     */
    private final Map<String, List<BaseAnalyser>> analyzersByEventKey = new HashMap<>();

    private static final Object LOCK = new Object();

    private static volatile EventAggregator instance;

    /**
     * Shared across all vins, and it alone receives 10-1 events.
     */
    private final AliveAnalyser eventCounter = new AliveAnalyser();

    public static EventAggregator getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EventAggregator();
                }
            }
        }
        return instance;
    }

    private List<BaseAnalyser> getAnalyzers(String vin) {
        // The first event for a vin builds its eleven analysers in this fixed order. Later events
        // for that vin reuse the same instances, so any state they hold carries over between
        // events.
        List<BaseAnalyser> analyzers = analyzersByEventKey.get(vin);
        if (analyzers == null) {
            analyzers = new ArrayList<>();
            analyzers.add(new KeyEventCountdownAnalysis(vin));
            analyzers.add(new KeyEvent109Analysis(vin));
            analyzers.add(new LockTimeoutAnalyser(vin));
            analyzers.add(new ConnectionLossAnalyser(vin));
            analyzers.add(new KeyEventDelayedAnalysis(vin));
            analyzers.add(new UnlockTimeoutAnalyser(vin));
            analyzers.add(new EventSequenceAnalyser(vin));
            analyzers.add(new FrequentErrorAnalyser(vin));
            analyzers.add(new PairingFailureAnalyser(vin));
            analyzers.add(new KeyEventTimerAnalysis(vin));
            analyzers.add(new ReconnectAnalyser(vin));
            analyzersByEventKey.put(vin, analyzers);
        }

        return analyzers;
    }

    /**
     * 分析事件
     *
     * @param vin vin
     * @param bean bean
     */
    public void onEvent(String vin, HiEventReportBean.HiEventDataBean bean) {
        // 10-1 events stop here and never reach the per-vin analysers.
        if ("10-1".equals(bean.getDkeyEventId())) {
            eventCounter.onEvent(bean);
            return;
        }
        // For example, an id such as 5-1 is not in this list, so it is dropped before any analyser
        // is created.
        String[] types = {"2-2", "3-2", "4-4", "6-1", "8-1", "9-1", "10-7", "10-8", "10-9"};
        if (!Arrays.asList(types).contains(bean.getDkeyEventId())) {
            return;
        }
        // A 2-2 event passes only when its result is "10". The other listed ids pass with any
        // result.
        if ("2-2".equals(bean.getDkeyEventId()) && !"10".equals(bean.getDkeyEventResult())) {
            return;
        }
        List<BaseAnalyser> analyzers = getAnalyzers(vin);
        for (BaseAnalyser analyzer : analyzers) {
            // Each analyser gets onSwitchEvent before onEvent for the same bean, and the analysers
            // run in list order.
            analyzer.onSwitchEvent(bean);
            analyzer.onEvent(bean);
        }
    }

    /**
     * 清除事件
     *
     */
    public void clear() {
        eventCounter.onAppInit();
    }

    /**
     * 设置次数
     *
     * @param count count
     */
    public void setLimit(int count) {
        eventCounter.recordLaunch(count);
    }

    /**
     * 移除事件
     *
     * @param vin vin
     */
    public void removeEvents(String vin) {
        // Only the shared analyser is told, and the vin's analyser list stays in the map.
        eventCounter.onPhoneKeyNormal(vin);
    }
}
