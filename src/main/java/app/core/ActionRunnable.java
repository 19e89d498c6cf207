/*
 * Packs one deferred call into a Runnable. A constructor stores a selector, a target, an argument
 * and two ints, and run() later switches on the selector, casts target and argument, and hands
 * them to one of five calls. The typed constructors fix the selector at 1, 2 or 3. The general one
 * takes it as given, so 0 and any other value reach the first and last branches. All fields are
 * final, so a queued instance runs with the same selector, references and ints it was built with.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;

import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.qiankun.h5.chrome.BaseWebChromeClient$openFileChooser$callback$1;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int type;
    /**
     * Cast in run() to the class the selected branch expects, so a mismatched object fails there
     * with ClassCastException rather than at construction.
     */
    public final Object target;
    public final Object argument;
    public final int firstValue;
    public final int secondValue;

    /**
     * General form used for selector 0 and the default branch; nothing here checks that target and
     * argument fit the chosen branch.
     */
    public ActionRunnable(int firstValue, Object target, Object argument, int secondValue, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ActionRunnable(int firstValue, String target, int secondValue, HWWalletServiceCallback.GetPassDeviceIdCallback argument) {
        this.type = 1;
        this.firstValue = firstValue;
        this.target = target;
        this.secondValue = secondValue;
        this.argument = argument;
    }

    public ActionRunnable(HwSubTabWidget.SubTabView target, int firstValue, HwSubTabWidget.SubTabView argument, int secondValue) {
        this.type = 2;
        this.target = target;
        this.firstValue = firstValue;
        this.argument = argument;
        this.secondValue = secondValue;
    }

    public ActionRunnable(WebActivityChromeClient target, int firstValue, int secondValue, ValueCallback argument) {
        this.type = 3;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        Object argument = this.argument;
        Object target = this.target;
        // Values other than 0 to 3 fall to the default branch, which expects a
        // WebActivityChromeClient and a file chooser callback.
        switch (type) {
            case 0:
                ((com.huawei.ads.embed.Camera2Controller) target).writeJpegFile((byte[]) argument, firstValue, secondValue);
                break;
            case 1:
                HWWalletService.onPassDeviceIdResult(firstValue, (String) target, secondValue, (HWWalletServiceCallback.GetPassDeviceIdCallback) argument);
                break;
            case 2:
                HwSubTabWidget.d((HwSubTabWidget.SubTabView) target, firstValue, (HwSubTabWidget.SubTabView) argument, secondValue);
                break;
            case 3: {
                WebActivityChromeClient h = (WebActivityChromeClient) target;
                ValueCallback valueCallback = (ValueCallback) argument;
                int defaultMode = WebActivityChromeClient.DEFAULT_MODE;
                // Fails fast if the client is null, before its activity field is read.
                Intrinsics.checkNotNullParameter(h, "this$0");
                // The raw ValueCallback is wrapped in a DispatchCallbacks with selector 19 before
                // it reaches the picker, while the default branch passes its callback unwrapped.
                // The trailing 32 here and 48 there are the only other difference between the two
                // picker calls.
                DispatchCallbacks dispatchCallbacks = new DispatchCallbacks(valueCallback, 19);
                int i2 = this.secondValue;
                AppHelper.openFilePicker(h.activity, dispatchCallbacks, this.firstValue, i2, null, null, 32);
                break;
            }
            default: {
                WebActivityChromeClient h2 = (WebActivityChromeClient) target;
                BaseWebChromeClient$openFileChooser$callback$1 callback = (BaseWebChromeClient$openFileChooser$callback$1) argument;
                int defaultMode2 = WebActivityChromeClient.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(h2, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                int i4 = this.secondValue;
                AppHelper.openFilePicker(h2.activity, callback, this.firstValue, i4, null, null, 48);
                break;
            }
        }
    }
}
