package com.huawei.ads.embed;

import android.view.View;

/**
 * Callbacks for the control panel buttons; each gets the clicked view.
 */
public interface ControlClickListener {

    /**
     * 点击开始
     *
     * @param view 开始按钮
     */
    void onStartClick(View view);

    /**
     * 点击继续
     *
     * @param view 继续按钮
     */
    void onContinueClick(View view);

    /**
     * 点击暂停
     *
     * @param view 暂停按钮
     */
    void onPauseClick(View view);

    /**
     * 点击退出
     *
     * @param view 退出按钮
     */
    void onExitClick(View view);

    /**
     * 点击AutoSvs路径按钮
     *
     * @param view 路径按钮
     */
    void onAutoSvsPathClick(View view);
}
