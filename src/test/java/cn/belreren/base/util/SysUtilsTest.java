/*
 * Checks SysUtils.getMD5Sign against one known digest from two maps that differ only in entry
 * order and in entries the signature must skip.
 */
package cn.belreren.base.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request signing: md5 of the key-sorted "k=v&" pairs followed by the secret. */
@RunWith(RobolectricTestRunner.class)
public class SysUtilsTest {

    @Test
    public void signSortsKeysAndAppendsTheSecret() {
        // Inserted with timestamp first, so matching the digest shows keys are sorted rather than
        // taken in insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("timestamp", "1700000000000");
        params.put("accessKeyId", "ak");
        // md5("accessKeyId=ak&timestamp=1700000000000&secret")
        assertEquals("82bb1886876ef67546e055b28e4bbb56", SysUtils.getMD5Sign(params, "secret"));
    }

    @Test
    public void emptyAndNullValuesAndTheSignItselfAreLeftOut() {
        // Same digest as above, so the empty zone, null token and existing sign entry add nothing.
        Map<String, String> params = new HashMap<>();
        params.put("accessKeyId", "ak");
        params.put("timestamp", "1700000000000");
        params.put("zone", "");
        params.put("token", null);
        params.put("sign", "0123");
        assertEquals("82bb1886876ef67546e055b28e4bbb56", SysUtils.getMD5Sign(params, "secret"));
    }
}
