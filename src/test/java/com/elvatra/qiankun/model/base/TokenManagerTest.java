package com.elvatra.qiankun.model.base;

import static org.junit.Assert.assertNull;

import com.elvatra.qiankunapp.PhoneHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The content requests' authenticator (TokenManager), on the 401 answers a gateway gives. */
@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    /** A 401 with an empty body is handed back to the call as it is: no retry, nothing thrown on OkHttp's thread. */
    @Test
    public void unauthorizedWithEmptyBodyIsNotRetried() {
        Response unauthorized = new Response.Builder()
                .request(new Request.Builder().url("https://localhost:8443/cmp/community-content/v1/posts").build())
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Unauthorized")
                .body(ResponseBody.create("", (MediaType) null))
                .build();
        assertNull(TokenManager.INSTANCE.authenticate(null, unauthorized));
    }
}
