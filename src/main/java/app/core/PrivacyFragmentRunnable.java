/*
 * Captures a dispatcher, a fragment and an action code so that the dispatch can be posted and run
 * later by whichever thread executes the runnable.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.huawei.ads.uavp.sdksource.view.privacy.PrivacyFragmentDispatcher;

/**
 * 按 action 把 fragment 交给 PrivacyFragmentDispatcher 的两个静态入口之一。
 */
public final class PrivacyFragmentRunnable implements Runnable {
    public final PrivacyFragmentDispatcher dispatcher;
    public final Fragment fragment;
    public final int mAction;

    public PrivacyFragmentRunnable(PrivacyFragmentDispatcher PrivacyFragmentDispatcher, Fragment fragment, int action) {
        this.mAction = action;
        this.dispatcher = PrivacyFragmentDispatcher;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mAction){
            // Only action 0 selects the goto call; every other value, including negative ones,
            // takes the replace call.
            case 0:
                this.dispatcher.runGotoAdsStatementFragment(this.fragment);
                break;
            default:
                this.dispatcher.runReplaceAdsStatementFragment(this.fragment);
                break;
        }
    }
}
