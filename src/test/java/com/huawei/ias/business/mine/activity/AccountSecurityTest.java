/*
 * Runs from settings to deregistration for an account signed in directly through PhoneHost.signIn,
 * with no sign-in screens. The settings ContainerActivity gets a MenuBuilder result with one
 * settings item as its "param" extra and is opened through steps.open. From there each screen is
 * taken with steps.next after a tap. On the way, the test checks the privacy statement's title,
 * then confirms deregistration with an SMS code. It ends by waiting until AccountService has no
 * account for the number and the access token is empty.
 */
package com.huawei.ias.business.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.ias.business.SignInSteps;
import com.huawei.ias.business.webview.IASWebViewActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.velleria.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.CommonUtils2;
import app.core.MenuBuilder;
import app.core.MineMenuItem;
import standin.AccountService;

/** Settings' account row: the account & security screen, its privacy statement, its deregister row, the code sent by SMS, the account gone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private final SignInSteps steps = new SignInSteps();

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        steps.finish();
    }

    @Test
    public void deregisterRemovesTheAccount() {
        // The steps below expect this account's phone to be 13800000004: the code screen shows it
        // masked and AccountService is read under it.
        PhoneHost.signIn("10004");
        MenuBuilder menu = new MenuBuilder();
        menu.setMenu(new MineMenuItem(com.elvatra.qiankun.base.R.string.settings, 0, "type_settings"));
        Intent settingsIntent = CommonUtils2.buildIntentWithExtra(RuntimeEnvironment.getApplication(),
                ContainerActivity.class, "param", menu.build());
        ContainerActivity settings = steps.open(ContainerActivity.class, settingsIntent).get();
        // The account row's id comes from the mine module's R, not the sdk R used for the other
        // screens.
        PhoneHost.tap(settings.findViewById(com.elvatra.qiankun.mine.R.id.item_qk_account));
        PhoneHost.await("account screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        MyAccountActivity account = steps.next(settings, MyAccountActivity.class).get();
        // 关于 -> the privacy statement: its page under the title bar, the title read
        SignInSteps.tap(account, "关于");
        AboutActivity about = steps.next(account, AboutActivity.class).get();
        SignInSteps.tap(about, "关于乾坤账号的隐私声明");
        PhoneHost.await("the statement's page", () -> shadowOf(about).peekNextStartedActivity() != null);
        // The statement screen is started asynchronously after the tap, hence the await just
        // above.
        IASWebViewActivity statement = steps.next(about, IASWebViewActivity.class).get();
        android.widget.TextView title = statement.findViewById(R.id.tv_title);
        PhoneHost.seen(title);
        // The title is checked only after PhoneHost.seen has been called on it.
        assertEquals("隐私声明", title.getText().toString());
        // the page's area under the title bar (a WebView under Robolectric measures itself 0x0)
        PhoneHost.seen((View) statement.findViewById(R.id.awv_webview).getParent());
        // Goes back to the account screen, still open under the statement, to start
        // deregistration.
        PhoneHost.tap(account.findViewById(R.id.deregister_item));

        ValidateCodeActivity code = steps.next(account, ValidateCodeActivity.class).get();
        // Wait until the code screen fills in the masked phone, where the first three and last
        // four digits stay: 13800000004 gives 138****0004.
        PhoneHost.await("phone shown", () -> "138****0004".contentEquals(
                ((android.widget.TextView) code.findViewById(R.id.id_main_login_phone)).getText()));
        PhoneHost.tap(code.findViewById(R.id.id_main_login_get_sms_code));
        PhoneHost.await("SMS", () -> AccountService.lastCode("13800000004") != null);
        // The keypad is looked up once and reused for every digit of the recorded code.
        View keypad = code.findViewById(R.id.layout_num);
        for (char digit : AccountService.lastCode("13800000004").toCharArray()) {
            PhoneHost.tap(SignInSteps.find(keypad, String.valueOf(digit)));
        }
        PhoneHost.tap(code.findViewById(R.id.tv_sure));
        PhoneHost.await("deregister screen", () -> shadowOf(code).peekNextStartedActivity() != null);

        DeregisterActivity deregister = steps.next(code, DeregisterActivity.class).get();
        android.webkit.WebView agreement = deregister.findViewById(R.id.web_view);
        // Agreeing is done only once the agreement's WebView has loaded a URL.
        PhoneHost.await("the agreement shown", () -> shadowOf(agreement).getLastLoadedUrl() != null);
        PhoneHost.tap(deregister.findViewById(R.id.cb_agree));
        PhoneHost.tap(deregister.findViewById(R.id.btn_confirm));
        // The account has to be removed in AccountService first; the next wait then requires the
        // local access token to be empty as well.
        PhoneHost.await("deregistered", () -> AccountService.accountOf("13800000004") == null);
        PhoneHost.await("signed out", () -> UnifiedAccountApiFactory.createUnifiedAccountApi().getAccessToken().isEmpty());
    }
}
