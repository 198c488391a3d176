/*
 * Works out the expected sign on its own, as an MD5 digest, and compares it with the sign header
 * that processRequest writes into an empty header builder. It does this once for a GET query and
 * once for a POST JSON body.
 */
package cn.aldevia.vatti.base.net.interceptor;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.aldevia.vatti.Const;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The sign header: md5 of the sorted non-empty k=v& pairs (sign itself left out) plus the secret. */
@RunWith(RobolectricTestRunner.class)
public class HeaderSignTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest positive, and %032x pads it to 32 lowercase hex digits so
        // leading zeros survive.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static String signOf(Request request) {
        Headers.Builder headers = new Headers.Builder();
        HeaderInterceptorKt.processRequest(request, headers);
        return headers.build().get("sign");
    }

    @Test
    public void getQueryIsSignedSorted() throws Exception {
        // sign=old and the empty value are both excluded; the remaining keys sort accessKeyId
        // before familyId.
        Request request = new Request.Builder()
                .url(Const.URL.BASE + "api/app/v1/device/list?familyId=f1&accessKeyId=k&sign=old&empty=")
                .build();

        // Each pair ends with &, and the secret is appended directly after the last one.
        assertEquals(md5("accessKeyId=k&familyId=f1&" + Const.APP_ACCESS_KEY_SECRET), signOf(request));
    }

    @Test
    public void postJsonBodyIsSignedSorted() throws Exception {
        // The empty nickname and the sign field are left out; timestamp sorts after accessKeyId.
        RequestBody body = RequestBody.create(
                "{\"timestamp\":\"123\",\"accessKeyId\":\"k\",\"nickname\":\"\",\"sign\":\"x\"}",
                MediaType.get("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(Const.URL.BASE + "api/app/v1/user/modify").post(body).build();

        assertEquals(md5("accessKeyId=k&timestamp=123&" + Const.APP_ACCESS_KEY_SECRET), signOf(request));
    }
}
