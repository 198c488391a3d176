package cn.aldevia.vatti.ali;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.aldevia.vatti.Const;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an access token of the speech service. Blocking: call it off the main thread.
 */
public class CreateToken {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The token and its expiry time in epoch seconds as "token,expireTime", or "" when none was
     * issued.
     */
    public static String main() {
        HttpUrl url = HttpUrl.get(Const.URL.BASE).newBuilder()
                .addPathSegments("nls/token")
                .addQueryParameter("AccessKeyId", Const.ACCESS_KEY_ID)
                .build();
        // try-with-resources closes the response and its body on every path, including the early
        // return.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return "";
            }
            // A body without a "Token" object, or without its Id or ExpireTime, throws and ends in
            // the catch below, so the caller gets "".
            JsonObject token = JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("Token");
            return token.get("Id").getAsString() + "," + token.get("ExpireTime").getAsLong();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
