/*
 * Base view model that routes fragment clicks. Subclasses supply their observers, the back button
 * id and the back action. When the clicked id matches the back id, onClick runs that action and
 * then sends INTERRUPT_BTN_BACK to the page state machine.
 */
package com.huawei.ads.rpacommon.rda.ui.rdabase;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;

/**
 * RDA通用UI控制
 *
 */
public abstract class RdaBaseCommonViewModel extends ViewModel {
    private static final String TAG = "RdaBaseCommonViewModel";

    /**
     * 子类实现数据观察，UI变化等
     *
     * @param owner 观察者，一般为fragment
     */
    public abstract void attachObserves(LifecycleOwner owner);

    /**
     * 获取back按钮的id
     *
     * @return 整数
     */
    public abstract int getBackId();

    /**
     * back按钮点击后操作
     */
    public abstract void backOperation();

    /**
     * 点击事件的入口函数
     *
     * @param id 点击按钮ID
     */
    public void onClick(Integer id) {
        AdsLogUtil.d(TAG, "RdaBaseCommonViewModel onClick " + id);
        // Any other id is only logged.
        if (getBackId() == id) {
            backOperation();
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BTN_BACK);
        }
    }
}
