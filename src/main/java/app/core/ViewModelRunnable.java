/*
 * A Runnable that performs one MainActivityViewModel action chosen by a code fixed at
 * construction. Code 0 calls dispatchPwrAndUnlock and code 1 calls dispatchPwrOffAndLock. Any
 * other code, unknown ones included, calls checkCarStatusDelay.
 */
package app.core;

import com.huawei.ads.rpa.net.MainActivityViewModel;

public final class ViewModelRunnable implements Runnable {
    public final int action;
    public final MainActivityViewModel viewModel;

    public ViewModelRunnable(MainActivityViewModel mainActivityViewModel, int i) {
        this.action = i;
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final void run() {
        int i = this.action;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        switch (i) {
            case 0:
                MainActivityViewModel.dispatchPwrAndUnlock(mainActivityViewModel);
                return;
            case 1:
                MainActivityViewModel.dispatchPwrOffAndLock(mainActivityViewModel);
                return;
            default:
                mainActivityViewModel.checkCarStatusDelay();
                return;
        }
    }
}
