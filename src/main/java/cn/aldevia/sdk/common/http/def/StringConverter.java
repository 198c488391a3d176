/*
 * Identity converter for String results: returns the response text unchanged, which is also what
 * JavaHttpRunnable does without a converter when the result class is String.
 */
package cn.aldevia.sdk.common.http.def;

import cn.aldevia.sdk.common.http.HttpConvertable;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;

/**
 * Keeps the response text as it is.
 */
public class StringConverter implements HttpConvertable<String> {
    @Override
    public String onResponseConvert(HttpRunnable<String> httpRunnable, HttpResponse<String> httpResponse, String responseStr) {
        return responseStr;
    }
}
