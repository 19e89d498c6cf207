/*
 * Checks that a privacy-agreement query whose route answers with an empty JSON array ends in
 * onBusinessError. Each callback stores its own marker in an AtomicReference. The test waits
 * through PhoneHost until one is set, then compares it.
 */
package com.huawei.business.account;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /** The server holds no agreement of the asked type: the caller gets an error, not silence. */
    @Test
    public void emptyAgreementListAnswersAnError() {
        // Every GET on the privacy-policy path answers with [], an agreement list with no entries.
        StandInServer.start().route("GET", "/vcam/v1/accounts/privacy-policy", request -> new JsonArray());
        // An AtomicReference is used because the callback may run on a thread other than the
        // test's.
        AtomicReference<String> answer = new AtomicReference<>();
        AccountApiFactory.createAgreementApi().queryAgreement(AgreementType.PRIVACY,
                new ICallback<QueryAgreementResp, BasicError>() {
                    @Override
                    public void onNetworkError(Throwable t) {
                        // The throwable is kept in the text, so an unexpected network failure
                        // shows in the assertion message.
                        answer.set("network error " + t);
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        answer.set("error");
                    }

                    @Override
                    public void onSuccess(QueryAgreementResp response) {
                        answer.set("agreement");
                    }
                });
        // The wait ends at the first marker set; the assertion then tells an error apart from a
        // success or a network failure.
        PhoneHost.await("the agreement query's answer", () -> answer.get() != null);
        assertEquals("error", answer.get());
    }
}
